/*
 * Builds a work-order sync payload from the work orders selected in the WorkorderAdapter list and
 * posts it as JSON to the server, one work order per request. The constructor loads every stored
 * work-order header and a map from grade description to grade label. addUploadTask turns each
 * selected header and its casings into nested maps, sends the first one and hands the rest to
 * AsyncHttpPostHelper. Each helper, once its request ends, starts a new helper with the next work
 * order, so the requests run strictly one after another. The static uploading flag, paths set,
 * context and RecyclerView are shared between the outer class and the static helper.
 */
package com.brasano.btnshipping.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.WorkorderAdapter;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.GradeRefDao;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.RejectRefDao;
import com.brasano.btnshipping.bean.dao.SiteRefDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

public class UploadWorkOrderInfo {

    /**
     * Set to true just before each post and back to false only after a response parses as a JSON
     * array; a failed request or a failed parse leaves it true.
     */
    public static boolean uploading;
    /**
     * Positions in workOrderHeaderObjList of the work orders queued for upload, as returned by
     * getIndex.
     */
    public static Set<Integer> paths = new HashSet<>();
    /**
     * Static so that the static AsyncHttpPostHelper can reach the adapter to report sync status;
     * addUploadTask sets it.
     */
    static RecyclerView recyclerViewWorkOrder;
    /**
     * Shared context, replaced whenever a new instance is built; the helper uses it for the
     * progress dialog and for the hand-off to the UI thread.
     */
    static Context mcontext;
    Gson gson;
    String jsonString;
    String uploadUrlString;
    PreferenceManager preferenceManager;
    WorkOrderHeaderDao workOrderHeaderDao;
    List<WorkOrderHeaderObj> workOrderHeaderObjList;
    static int i;
    /**
     * Maps a grade's description to its label; casing grades are stored as descriptions and sent
     * as labels.
     */
    private HashMap<String, String> gradeIdNamesMap = new HashMap<>();

    public UploadWorkOrderInfo(Context context) {
        this.gson = new Gson();
        this.jsonString = null;
        this.workOrderHeaderDao = new WorkOrderHeaderDao(mcontext, true);
        mcontext = context;
        preferenceManager = CommonUtil.getPerferencesInstance(context);
        uploadUrlString = "https://" + preferenceManager.getValue("sub_domain", "") + "." + preferenceManager.getValue("domain", "") + "/graMobile/workOrderSync";
        // Full list of stored headers, used only by getIndex to turn a work-order id into a
        // position.
        workOrderHeaderObjList = workOrderHeaderDao.getWorkOrderHeaderObjs();

        GradeRefDao mGradeRefDao = new GradeRefDao(mcontext, true);
        List<GradeRefResponse> gradeRefResponseList = mGradeRefDao.getGradeRefData();
        // If two grades share a description, the later one's label overwrites the earlier one.
        for (GradeRefResponse grade : gradeRefResponseList) {
            gradeIdNamesMap.put(grade.getDescription(), grade.getLabel());
        }
    }

    /**
     * Reads the selection from the static WorkorderAdapter.workOrderHeaderObjSelectedList, so the
     * caller must fill that list first. Each header becomes one map holding the header fields plus
     * a wolsRequest list of casing maps. A header with no casings still gets an empty wolsRequest.
     */
    public void addUploadTask(RecyclerView recyclerViewWorkOrder) {

        List<WorkOrderHeaderObj> workOrderHeaderObjList1 = WorkorderAdapter.workOrderHeaderObjSelectedList;

        this.recyclerViewWorkOrder = recyclerViewWorkOrder;
        HashMap<String, ArrayList<HashMap<String, Object>>> uploadObj = new HashMap<>();
        ArrayList<HashMap<String, Object>> workOrderlist = new ArrayList<>();
        HashMap<String, Object> workOrderMap;
        ArrayList<HashMap<String, Object>> arrList;
        HashMap<String, Object> arrMap;
        // Received and due dates are sent as a two-digit month, two-digit day and four-digit year
        // joined by slashes, formatted with the device locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        int length = workOrderHeaderObjList1.size();
        for (int j = 0; j < length; j++) {
            WorkOrderHeaderObj workOrderHeaderObj = workOrderHeaderObjList1.get(j);
            // An id that is not found in workOrderHeaderObjList yields index 0.
            int k = getIndex(workOrderHeaderObj.getWo_id());
            paths.add(k);
            arrList = new ArrayList<>();
            String woId = workOrderHeaderObj.getWo_id();

            List<NewCasingObject> newCasingObjectList = workOrderHeaderDao.getNewCasingList(woId);
            // With no casings, only the header entry is sent, carrying the same fields as the else
            // branch.
            if (newCasingObjectList.size() == 0) {
                workOrderMap = new HashMap<>();
                workOrderMap.put("uuid", workOrderHeaderObj.getUuid());
                workOrderMap.put("workOrderNum", workOrderHeaderObj.getWo_id());
                workOrderMap.put("receivedDate", dateFormat.format(workOrderHeaderObj.getRecDate()));
                workOrderMap.put("dueDate", dateFormat.format(workOrderHeaderObj.getPromDate()));
                workOrderMap.put("customerRefNum", workOrderHeaderObj.getCrn());
                SiteRefDao siteDao = new SiteRefDao(mcontext, true);
                String siteCode = siteDao.findCodeBasedonName(workOrderHeaderObj.getSite());
                workOrderMap.put("siteCode", siteCode);
                PlantRefDao plantRefDao = new PlantRefDao(mcontext, true);
                String plantCode = plantRefDao.getPlantCodeBasedonName(workOrderHeaderObj.getPlant());
                workOrderMap.put("plantCode", plantCode);
                CustomerDAO customerDAO = new CustomerDAO(mcontext, true);
                workOrderMap.put("customerCode", workOrderHeaderObj.getCustomerCode());
                workOrderMap.put("salesId", workOrderHeaderObj.getUserName());
                // Every entry is sent with status Released and ship-to data flagged Y.
                workOrderMap.put("casingStatus", "Released");
                workOrderMap.put("shipToData", "Y");
                workOrderMap.put("wolsRequest", arrList);
                workOrderlist.add(workOrderMap);
            } else {
                CustomerDAO customerDAO = new CustomerDAO(mcontext, true);

                workOrderMap = new HashMap<>();

                for (int i = 0; i < newCasingObjectList.size(); i++) {
                    arrMap = new HashMap<>();
                    NewCasingObject item = newCasingObjectList.get(i);
                    // Casings whose pickup type matches the wheel string, ignoring case, are left
                    // out of wolsRequest; if every casing is a wheel, the list goes out empty.
                    if (!item.getC_pickuptype().equalsIgnoreCase(mcontext.getString(R.string.wheel))) {
                        arrMap.put("casingWheel", item.getC_wheel());
                        arrMap.put("tagNum", item.getC_casingId());
                        // A null process code is sent as null.
                        arrMap.put("processCode", item.getC_processCode() != null ? item.getC_processCode().trim() : null);
                        // Only a process code of sc, after trimming and ignoring case, pulls the
                        // disposal charge key from the customer record for the header's customer
                        // code.
                        if (item.getC_processCode() != null && item.getC_processCode().trim().toLowerCase().equals("sc"))
                            arrMap.put("disposalChargesFk", customerDAO.getCustomerObjBasedonCode(workOrderHeaderObj.getCustomerCode()).getDisposalChargesFk());

                        // Only the part before the first hyphen is sent: a make of "ABC - Steel"
                        // is sent as "ABC".
                        arrMap.put("casingMake", item.getC_make().split("-")[0].trim());
                        arrMap.put("casingSeries", item.getC_series());
                        arrMap.put("casingSize", item.getC_size());
                        arrMap.put("casingTread", item.getC_tread());
                        arrMap.put("moldType", item.getMoldType());
                        arrMap.put("casingAppl", item.getC_appl());
                        arrMap.put("casingAxle", item.getC_axle());
                        arrMap.put("casingColor", item.getC_color());
                        arrMap.put("remainingDepth", item.getC_rtd());

                        // Reject codes X92 and X98 take this branch. It adds the reject code,
                        // description and date and the logged-in user, and sends notes and the DOT
                        // fields only when present. Other casings send those fields even when they
                        // are null, and also send brandNum.
                        if (item.getCasing_rejectCode().trim().equals("X92") || item.getCasing_rejectCode().trim().equals("X98")) {

                            arrMap.put("rejectDCode", item.getCasing_rejectCode().trim());
                            arrMap.put("rejectDescription", item.getC_rejectDescription());
                            arrMap.put("rejectDate", item.getC_rejectDate());
                            Log.d("RejectUser", "rejectUser : " + preferenceManager.getValue("username", ""));

                            if (item.getC_notes() != null) arrMap.put("notes", item.getC_notes());
                            if (item.getC_pntr() != null) arrMap.put("ntr", item.getC_pntr());
                            if (item.getC_mdot() != null) arrMap.put("mDot", item.getC_mdot());
                            if (item.getC_rdot() != null) arrMap.put("rtDot", item.getC_rdot());

                            // An empty grade is sent as empty. Any other value, null included, is
                            // replaced by its label from gradeIdNamesMap, which gives null when
                            // the description is unknown.
                            if (item.getC_grade() != null && item.getC_grade().equals(""))
                                arrMap.put("grade", item.getC_grade());
                            else arrMap.put("grade", gradeIdNamesMap.get(item.getC_grade()));

                            if (item.getC_overrideGrade() != null && item.getC_overrideGrade().equals(""))
                                arrMap.put("overrideGrade", item.getC_overrideGrade());
                            else
                                arrMap.put("overrideGrade", gradeIdNamesMap.get(item.getC_overrideGrade()));

                            if (item.getCasingValue() != null)
                                arrMap.put("casingValue", item.getCasingValue().trim());

                            arrMap.put("workType", item.getC_workType().trim());
                            arrMap.put("rejectUser", preferenceManager.getValue("username", ""));
                            arrMap.put("productionCustomer", item.getCustomerId());

                        } else {
                            arrMap.put("ntr", item.getC_pntr());
                            arrMap.put("mDot", item.getC_mdot());
                            arrMap.put("rtDot", item.getC_rdot());

                            // Same rule as in the reject branch: an empty value stays empty, and
                            // anything else is looked up as a description.
                            if ("".equals(item.getC_grade()))
                                arrMap.put("grade", item.getC_grade());
                            else arrMap.put("grade", gradeIdNamesMap.get(item.getC_grade()));

                            if ("".equals(item.getC_overrideGrade()))
                                arrMap.put("overrideGrade", item.getC_overrideGrade());
                            else
                                arrMap.put("overrideGrade", gradeIdNamesMap.get(item.getC_overrideGrade()));

                            arrMap.put("notes", item.getC_notes());
                            if (item.getCasingValue() != null)
                                arrMap.put("casingValue", item.getCasingValue().trim());

                            arrMap.put("workType", item.getC_workType().trim());
                            arrMap.put("productionCustomer", item.getCustomerId());
                            arrMap.put("brandNum", item.getC_brand());
                        }

                        // The text after the last "-" is looked up as a reject reason:
                        // "A-B-Reason" gives "Reason". A null reject type sends no scRejectCode.
                        String cRejectionType = item.getC_rejectType();
                        String[] sRejectionType = cRejectionType != null ? cRejectionType.split("-") : new String[0];
                        if (item.getC_rejectType() != null && !item.getC_rejectType().equals("") && sRejectionType.length >= 1) {
                            cRejectionType = sRejectionType[sRejectionType.length - 1];
                            RejectRefDao rejectRefDao = new RejectRefDao(mcontext, false);
                            // The reject id found for the reason is sent as text through
                            // String.valueOf.
                            String sRejectionId = String.valueOf(rejectRefDao.getRejectIdBasedonReason(cRejectionType));
                            arrMap.put("scRejectCode", sRejectionId);
                        }

                        arrList.add(arrMap);

                    }
                }
                // The header fields are filled in after the casing loop, so wolsRequest already
                // holds every non-wheel casing.
                workOrderMap.put("uuid", workOrderHeaderObj.getUuid());
                workOrderMap.put("workOrderNum", workOrderHeaderObj.getWo_id());
                workOrderMap.put("receivedDate", dateFormat.format(workOrderHeaderObj.getRecDate()));
                workOrderMap.put("dueDate", dateFormat.format(workOrderHeaderObj.getPromDate()));
                workOrderMap.put("customerRefNum", workOrderHeaderObj.getCrn());
                SiteRefDao siteDao = new SiteRefDao(mcontext, true);
                String siteCode = siteDao.findCodeBasedonName(workOrderHeaderObj.getSite());
                workOrderMap.put("siteCode", siteCode);
                PlantRefDao plantRefDao = new PlantRefDao(mcontext, true);
                CustomerDAO customerDAO1 = new CustomerDAO(mcontext, true);
                String plantCode = plantRefDao.getPlantCodeBasedonName(workOrderHeaderObj.getPlant());
                workOrderMap.put("plantCode", plantCode);
                workOrderMap.put("customerCode", workOrderHeaderObj.getCustomerCode());
                workOrderMap.put("salesId", workOrderHeaderObj.getUserName());
                workOrderMap.put("casingStatus", "Released");
                workOrderMap.put("shipToData", "Y");
                workOrderMap.put("wolsRequest", arrList);
                workOrderlist.add(workOrderMap);
            }

        }

        uploadObj.put("workOrders", workOrderlist);
        // With no selection the payload is still posted, holding an empty workOrders list, and the
        // helper receives an empty remainder.
        if (workOrderlist.size() > 0) {
            // Send the first work order now; the rest are chained one by one
            ArrayList<HashMap<String, Object>> arr = new ArrayList<>();
            arr.add(workOrderlist.get(0));
            uploadObj.put("workOrders", arr);
            // workOrderlist now holds only the unsent work orders, and the helper takes them from
            // the front.
            workOrderlist.remove(0);
        }
        JSONArray teamJsonArray = new JSONArray(workOrderlist);
        // The helper ignores its context argument and uses the static mcontext instead.
        AsyncHttpPostHelper postHelper = new AsyncHttpPostHelper(uploadObj, preferenceManager, workOrderlist, mcontext, uploadUrlString);
        uploading = true;
        // AsyncTask.execute runs doInBackground on a background thread and has to be called from
        // the UI thread.
        postHelper.execute(uploadUrlString);


    }

    /**
     * Searches the stored headers in order by work-order id and returns the first match's
     * position. It returns 0 when nothing matches, which looks the same as a match at position 0.
     */
    private int getIndex(String woId) {
        for (int i = 0; i < workOrderHeaderObjList.size(); i++) {
            if (workOrderHeaderObjList.get(i).getWo_id().equals(woId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Posts one payload, and in its finally block starts a new helper for the next remaining work
     * order. The remaining list shrinks by one per request until it is empty.
     */
    public static class AsyncHttpPostHelper extends AsyncTask<String, String, String> {
        private HashMap<String, ArrayList<HashMap<String, Object>>> mData = null;
        PreferenceManager preferenceManager;
        ArrayList<HashMap<String, Object>> workOrderArr;
        Context context;
        String uploadUrlString;

        public AsyncHttpPostHelper(HashMap<String, ArrayList<HashMap<String, Object>>> map, PreferenceManager preferenceManager, ArrayList<HashMap<String, Object>> workOrderArr, Context context,
                                   String uploadUrlString) {
            this.preferenceManager = preferenceManager;
            this.mData = map;
            this.workOrderArr = workOrderArr;
            this.uploadUrlString = uploadUrlString;
            // Uses the shared static context, not the context parameter.
            this.context = mcontext;
        }

        @Override
        protected String doInBackground(String... strUrl) {

            String result = null;
            ObjectMapper mapper = new ObjectMapper();

            HttpURLConnection httpConn = null;
            String gsonStr = null;

            try {
                try {
                    // The payload is serialized with Jackson. On failure gsonStr stays null and
                    // the method returns before sending anything, but the finally block still runs
                    // and chains the next work order.
                    gsonStr = mapper.writeValueAsString(mData);
                } catch (Exception e) {
                    Log.e("json string", "convert error");
                }
                if (gsonStr != null) {
                    Log.e("json string", gsonStr);
                } else
                    return result;

                URL url = new URL(strUrl[0]);
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setRequestMethod("POST");
                // The Authorization header value comes from the stored headVal preference, or is
                // empty if that is unset.
                httpConn.addRequestProperty("Authorization", preferenceManager.getPrefHeadVal("headVal", ""));
                httpConn.setRequestProperty("Content-Type", "application/json; charset=utf8");


                // DeviceOS is the name of a public Build.VERSION_CODES constant picked by its
                // position in the array: index SDK_INT + 1 when that index is below the array
                // length, otherwise index SDK_INT.
                Field[] fields = Build.VERSION_CODES.class.getFields();
                String codeName = Build.VERSION.SDK_INT + 1 >= fields.length
                        ? fields[Build.VERSION.SDK_INT].getName()
                        : fields[Build.VERSION.SDK_INT + 1].getName();

                String wmtDeviceName;

                final BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();

                if (mBtAdapter != null) {
                    wmtDeviceName = mBtAdapter.getName();
                    // The DeviceName header carries the Bluetooth adapter's name.
                    httpConn.addRequestProperty("DeviceName", wmtDeviceName);
                } else {
                    // Device does not support Bluetooth, so no device name is available
                    wmtDeviceName = "";
                    httpConn.addRequestProperty("DeviceName", wmtDeviceName);
                }

                httpConn.addRequestProperty("DeviceOS", codeName);

                httpConn.setDoOutput(true);

                // The body is encoded as UTF-8 to match the Content-Type header.
                byte[] requestBody = gsonStr.getBytes("UTF-8");

                OutputStream os = httpConn.getOutputStream();
                os.write(requestBody);
                os.close();

                int status = 0;

                httpConn.connect();

                status = httpConn.getResponseCode();
                Log.e("Response Code", status + "");
                // For error status codes, getInputStream throws IOException. That skips parsing
                // and goes to the outer catch, and the chain still continues in finally.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(
                                httpConn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                reader.close();


                try {

                    // The body must be a JSON array. Anything else, including an adapter that is
                    // not a WorkorderAdapter, ends in the catch and leaves uploading true.
                    JSONArray responseArr = new JSONArray(sb.toString());
                    for (int i : paths) {
                    }
                    ((WorkorderAdapter) recyclerViewWorkOrder.getAdapter()).updateSynchronisationStatus(responseArr);
                    uploading = false;
                    // Logs syncStatus of the first response element only. An empty array throws
                    // here, after the adapter update and the flag reset have already run.
                    Log.e("response content", responseArr.getJSONObject(0).getString
                            ("syncStatus"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("json parse", "error");
                }


            } catch (IOException ex) {
                ex.printStackTrace();
            } finally {
                if (httpConn != null) {
                    httpConn.disconnect();
                }
                // This runs whether the request succeeded or failed, so one failed work order does
                // not stop the rest. ShowProcessDialog is called with false only when the
                // remainder is empty, that is, after the last request.
                if (workOrderArr.size() == 0) {
                    CommonUtil.ShowProcessDialog(mcontext, false, 0);
                }
                HashMap<String, ArrayList<HashMap<String, Object>>> uploadObj = new HashMap<>();
                if (workOrderArr.size() > 0) {
                    ArrayList<HashMap<String, Object>> arr = new ArrayList<>();

                    arr.add(workOrderArr.get(0));
                    uploadObj.put("workOrders", arr);

                    workOrderArr.remove(0);
                    // Each finished request also drops the head of the adapter's selection list. A
                    // new addUploadTask call made while the chain runs would read that partly
                    // drained list.
                    if (WorkorderAdapter.workOrderHeaderObjSelectedList.size() > 0)
                        WorkorderAdapter.workOrderHeaderObjSelectedList.remove(0);

                    AsyncHttpPostHelper postHelper = new AsyncHttpPostHelper(uploadObj, preferenceManager, workOrderArr, context, uploadUrlString);
                    uploading = true;
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            postHelper.execute(uploadUrlString);
                        }
                    });
                } else {
                    // When the last request ends, the head of the selection list is dropped as
                    // well.
                    if (workOrderArr.size() == 0 && WorkorderAdapter.workOrderHeaderObjSelectedList.size() > 0)
                        WorkorderAdapter.workOrderHeaderObjSelectedList.remove(0);
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if (mListener != null) {
                mListener.onResult(response);
            }
        }

        interface Listener {
            public void onResult(String response);
        }

        private Listener mListener;

        /**
         * The listener must be set before execute to receive the result, and the chained helpers
         * created in doInBackground get no listener.
         */
        public void setListener(Listener l) {
            mListener = l;
        }

        /**
         * Reads the whole response body with line breaks dropped, returning null if reading fails;
         * the stream is closed either way.
         */
        private String readInputStreamToString(HttpURLConnection connection) {
            String result = null;
            StringBuffer sb = new StringBuffer();
            InputStream is = null;

            try {
                is = new BufferedInputStream(connection.getInputStream());
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                String inputLine = "";
                while ((inputLine = br.readLine()) != null) {
                    sb.append(inputLine);
                }
                result = sb.toString();
            } catch (Exception e) {
                result = null;
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        // Close quietly
                    }
                }
            }

            return result;
        }
    }
}
