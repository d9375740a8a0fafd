/*
 * Uploads the user's favourite customers to a server endpoint as a JSON array. Instance field
 * initialisers read the static mcontext to build the favourites DAO, the preference manager and
 * the upload URL, so mcontext must be assigned before an instance is created. addUploadTask turns
 * each stored favourite customer code into a map of table name, customer id and user id. It then
 * hands that list to AsyncHttpPostHelper, which serialises it with Gson and POSTs it on a
 * background thread with authorization and device headers.
 */
package com.brasano.btnshipping.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.FavouriteCustomerDao;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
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

public class UploadFavouriteContact {

    /**
     * Raised by addUploadTask just before the post task starts.
     */
    public static boolean uploading;
    public static Set<Integer> paths = new HashSet<Integer>();
    static int i = 0;
    static Context mcontext;
    Gson gson = new Gson();
    String jsonString = null;
    int favouriteCount = 0;
    FavouriteCustomerDao favouriteCustomerDao = new FavouriteCustomerDao(mcontext, true);
    PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(mcontext);
    /**
     * Host comes from the stored "sub_domain" and "domain" preferences, so it reflects whatever
     * they hold when the instance is built.
     */
    String uploadUrlString = "https://" + preferenceManager.getValue("sub_domain", "")
            + "." + preferenceManager.getValue("domain", "") + "/graMobile/custfavrefSync";
    List<String> favouriteModelList = favouriteCustomerDao.getFavouriteCustomers();

    public UploadFavouriteContact() {
        Log.e("Upload URL", uploadUrlString);
    }

    /**
     * Reads favourite customer codes from the DAO and looks up each code's id through CustomerDAO.
     * It wraps each one in a map with keys tableReference, valueFk and userFk, then starts an
     * asynchronous POST of that list to uploadUrlString.
     */
    public void addUploadTask() {
        List<String> favouriteCustomers = favouriteCustomerDao.getFavouriteCustomers();
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm/dd/yyyy", Locale.getDefault());
        ArrayList<HashMap<String, Object>> favouriteCustomerArr = new ArrayList<HashMap<String, Object>>();
        int favouriteCount = favouriteCustomerDao.getFavouriteCustomers().size();

        HashMap<String, ArrayList<HashMap<String, Object>>> mData = new HashMap<String, ArrayList<HashMap<String, Object>>>();
        String[] customerIds;
        String customerCode;
        if (favouriteCount > 0) {
            for (int i = 0; i < favouriteCount; i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                customerCode = favouriteCustomerDao.getFavouriteCustomers().get(i);
                customerIds = new CustomerDAO(mcontext, true).findIdByCustomerCode(customerCode);
                map.put("tableReference", "Customer");
                // Only the first id returned for the code is sent.
                map.put("valueFk", customerIds[0]);
                map.put("userFk", preferenceManager.getValue("user_id", ""));
                favouriteCustomerArr.add(map);
            }
        } else {
            // With no favourites, a single entry with an empty valueFk is still sent, so the
            // server receives one record rather than an empty array.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("tableReference", "Customer");
            map.put("valueFk", "");
            map.put("userFk", preferenceManager.getValue("user_id", ""));
            favouriteCustomerArr.add(map);
        }

        AsyncHttpPostHelper postTask = new AsyncHttpPostHelper(mData, preferenceManager, favouriteCustomerArr, mcontext, uploadUrlString);
        uploading = true;
        postTask.execute(uploadUrlString);
    }

    /**
     * Reads the whole response body, joining lines with no separator. If reading throws, the
     * exception is swallowed and null is returned, because result is only set after the loop
     * completes.
     */
    private String readInputStreamToString(HttpURLConnection connection) {
        StringBuffer sb = new StringBuffer();
        BufferedInputStream bis = null;
        String result = null;
        try {
            bis = new BufferedInputStream(connection.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(bis));
            String inputLine = "";
            while ((inputLine = br.readLine()) != null) {
                sb.append(inputLine);
            }
            result = sb.toString();
        } catch (Exception e) {
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException ie) {
                }
            }
        }
        return result;
    }

    /**
     * Runs the upload off the main thread. params[0] is the target URL, and the result is always
     * null, so outcome is only visible through the log.
     */
    public static class AsyncHttpPostHelper extends AsyncTask<String, String, String> {
        private Listener mListener;
        private HashMap<String, String> custFavValues;

        private HashMap<String, ArrayList<HashMap<String, Object>>> mData = null;
        PreferenceManager preferenceManager;
        ArrayList<HashMap<String, Object>> favouriteCustomerArr;
        String uploadUrlString;
        Context context;

        /**
         * Stores the prepared payload list, URL and preferences for use in doInBackground.
         */
        public AsyncHttpPostHelper(HashMap<String, ArrayList<HashMap<String, Object>>> data, PreferenceManager preferenceManager, ArrayList<HashMap<String, Object>> favouriteCustomerArr, Context context, String uploadUrlString) {
            this.preferenceManager = preferenceManager;
            mData = data;
            this.favouriteCustomerArr = favouriteCustomerArr;
            this.uploadUrlString = uploadUrlString;
            this.context = mcontext;
        }

        public void setListener(Listener listener) {
            mListener = listener;
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                String jsonString = null;
                try {
                    jsonString = new Gson().toJson(favouriteCustomerArr);
                } catch (Exception e) {
                    Log.e("jsonstring", "converterror");
                }

                // A serialisation failure ends the task here, before any connection is opened.
                if (jsonString == null)
                    return null;

                Log.e("jsonstring", jsonString);
                URL url = new URL(params[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                connection.setRequestMethod("POST");
                // The Authorization value is whatever the "headVal" preference holds, or empty if
                // unset.
                connection.addRequestProperty("Authorization", preferenceManager.getPrefHeadVal("headVal",""));
                connection.setRequestProperty("Content-Type", "application/json;charset=utf8");

                // OS name taken from the Build.VERSION_CODES field names, indexed by the SDK level
                Field[] fields = Build.VERSION_CODES.class.getFields();
                // Index is SDK_INT + 1 unless that reaches the array end, in which case SDK_INT is
                // used. For example, with 30 fields and SDK_INT 29, 29 + 1 = 30 ≥ 30, so index 29
                // is read, while SDK_INT 20 reads index 21.
                String osName = fields[Build.VERSION.SDK_INT + 1 >= fields.length ? Build.VERSION.SDK_INT : Build.VERSION.SDK_INT + 1].getName();
                String deviceName = "";
                BluetoothAdapter myDevice = BluetoothAdapter.getDefaultAdapter();
                // A device without a Bluetooth adapter still sends the DeviceName header, with an
                // empty value.
                if (myDevice != null) {
                    deviceName = myDevice.getName();
                    connection.addRequestProperty("DeviceName", deviceName);
                } else {
                    connection.addRequestProperty("DeviceName", deviceName);
                }
                connection.addRequestProperty("DeviceOS", osName);
                connection.setDoOutput(true);

                // The body is written through getOutputStream, which opens the connection itself,
                // so the later connect call does not change the request.
                byte[] outputBytes = jsonString.getBytes("UTF-8");
                OutputStream os = connection.getOutputStream();
                os.write(outputBytes);
                os.close();
                connection.connect();
                Log.e("Response Code Fav", connection.getResponseCode() + "");
                // For error status codes HttpURLConnection.getInputStream throws, which lands in
                // the catch below after the code has been logged.
                BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String line = "";

                StringBuilder sb = new StringBuilder();
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\n");
                }
                in.close();

                // The response text collected above is discarded, and the caller gets null on
                // success and on failure alike.
                return null;

            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return null;
        }

        interface Listener {
            void onResult(String result);
        }
    }

}
