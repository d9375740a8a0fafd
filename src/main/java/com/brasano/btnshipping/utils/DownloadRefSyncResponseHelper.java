/*
 * Downloads one referential data table per task from the server and stores it in the local
 * database, while tracking a per-table status and updating the matching row of a sync list. setEnv
 * must be called before execute. onPreExecute shows the row's spinner, doInBackground builds the
 * table URL and queues a Volley request, and the VolleyErrorListener callbacks onSuccessResponse
 * and setUrl either save the parsed rows or record an error. Each table has an index from 0 to 18,
 * taken from its URL by checkPositionByUrl, and that index selects the save case, the status entry
 * and the list row alike. A disabled syncAll button marks a sync-all run: after each table,
 * syncNextRefData starts a fresh task for the next URL, and the static downloadPosition carries
 * the place between tasks. Status lives in a static map shared by every task; success writes it to
 * preferences and through SynchronisationStatusDAO, while an error writes it only through the DAO.
 */
package com.brasano.btnshipping.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.adapter.ReferentialDataAdapter;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.ApplicationRefDao;
import com.brasano.btnshipping.bean.dao.AxleRefDao;
import com.brasano.btnshipping.bean.dao.CAMDetailRefDao;
import com.brasano.btnshipping.bean.dao.CAMMasterRefDao;
import com.brasano.btnshipping.bean.dao.CasingMakeSeriesSizeDao;
import com.brasano.btnshipping.bean.dao.CustomMoldRefDao;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.CustomerPlantAssignmentRefDao;
import com.brasano.btnshipping.bean.dao.DispositionRefDao;
import com.brasano.btnshipping.bean.dao.FactoryRefDao;
import com.brasano.btnshipping.bean.dao.FinishedTreadAssignmentRefDao;
import com.brasano.btnshipping.bean.dao.GradeRefDao;
import com.brasano.btnshipping.bean.dao.MSSRefDao;
import com.brasano.btnshipping.bean.dao.PickupReasonDAO;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.RejectRefDao;
import com.brasano.btnshipping.bean.dao.SiteRefDao;
import com.brasano.btnshipping.bean.dao.SynchronisationStatusDAO;
import com.brasano.btnshipping.bean.dao.TWSRefDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.CasingMakeSeriesSizeObject;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.realm.master.ApplicationRefResponse;
import com.brasano.btnshipping.bean.realm.master.AxleRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMDetailRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMMasterRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomMoldRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerPlantAssignmentRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.DispositionRefResponse;
import com.brasano.btnshipping.bean.realm.master.FactoryCodeRefResponse;
import com.brasano.btnshipping.bean.realm.master.FinishedTreadAssignmentResponse;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;
import com.brasano.btnshipping.bean.realm.master.MSSRefResponse;
import com.brasano.btnshipping.bean.realm.master.PickupRefResponse;
import com.brasano.btnshipping.bean.realm.master.PlantRefResponse;
import com.brasano.btnshipping.bean.realm.master.RejectRefResponse;
import com.brasano.btnshipping.bean.realm.master.SiteRefResponse;
import com.brasano.btnshipping.bean.realm.master.TWSRefResponse;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;
import com.brasano.btnshipping.fragment.RefDataSyncFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * Its string parameters are relative table paths that get appended to the host URL. The instance
 * also acts as the VolleyErrorListener handed to each request, so the request's outcome comes back
 * into this same object.
 */
public class DownloadRefSyncResponseHelper extends AsyncTask<String, String, String> implements VolleyErrorListener {
    /**
     * Maps a make name to its id. retrieveSeriesNameList reads it after cutting the make text at
     * the first dash; the neighbouring maps do the same for series and sizes, or map in the
     * reverse direction.
     */
    public static HashMap<String, String> makeNameIdMap = new HashMap<>();
    public static HashMap<String, String> seriesNameIdMap = new HashMap<>();
    public static HashMap<String, String> sizeNameIdMap = new HashMap<>();
    public static HashMap<String, String> makeIdNameMap = new HashMap<>();
    public static HashMap<String, String> seriesIdNameMap = new HashMap<>();
    public static HashMap<String, String> sizeIdNameMap = new HashMap<>();
    public static ConcurrentHashMap<String,HashSet<String> > makeSerieslistMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,HashSet<String> > seriesSizelistMap = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,HashSet<String> > sizeTreadlistMap =   new ConcurrentHashMap<>();
    public static  ConcurrentHashMap< String,HashSet<Tread> > plantTreadListMap= new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String,String> treadMoldMap = new ConcurrentHashMap<>();
    public static HashMap<String, String> treadIdNameMap = new HashMap<>();
    public static HashMap<String, String> treadNameIdMap = new HashMap<>();
    public static List<Tread> treadList;

    public static String treadName;
    public static ArrayList<String> makeNameList               = new ArrayList<>();
    Context context;
    /**
     * Index of the table that a sync-all run is working on. It is static so it carries into the
     * new helper that syncNextRefData creates for each step, and it picks the URL, the status
     * entry and the save case for that step.
     */
    public static int downloadPosition = 0;
    PreferenceManager preferenceManager;
    /**
     * Configured Gson that turns each downloaded JSON array into a typed list of responses.
     */
    Gson gson = CommonUtil.getGSONBuilder();
    MSSRefDao mssRefDao;
    ArrayList<String> seriesNameList;
    ArrayList<Make> mssRefMakeResponse;
    RefDataSyncFragment refDataSyncFragment;
    Button syncAll;
    RecyclerView refRecyclerView;
    /**
     * Row and status index for a single-table sync, set through setEnv. In sync-all mode
     * doInBackground overwrites it with downloadPosition.
     */
    int position = 0;
    private boolean[] synchronizedStatus = new boolean[19];
    static String storedSynchronizationString = null;
    /**
     * Status per table, keyed 0 to 18 like checkPositionByUrl. Because it is static, every helper
     * instance reads and updates the same entries.
     */
    public static ConcurrentHashMap<Integer, SynchronisationStatus> synchronizationStatus = getSynchronizationMap();
    int passedInUrls = 0;
    String downloadUrl ="";
    /**
     * Number of URLs this task was set up with: 1 means the user synced a single row, and more
     * than 1 means a step of a sync-all run.
     */
    int urlNumbers = 0;
    /**
     * Series ids for the make last passed to retrieveSeriesNameList, with a "0" placeholder at the
     * front.
     */
    ArrayList<String> seriesId = null;

    /**
     * Must run before execute, because onPreExecute and doInBackground use the context, list,
     * preferences and button stored here. The context must be an Activity, since later steps cast
     * it in order to run code on the UI thread.
     */
    public void setEnv(Context context, RecyclerView recyclerView, int position, RefDataSyncFragment fragment,int urlNumbers,String downloadUrl, Button syncAll ) {
        this.position = position;
        this.context = context;
        this.refRecyclerView = recyclerView;
        this.refDataSyncFragment = fragment;
        this.urlNumbers = urlNumbers;
        this.downloadUrl = downloadUrl;
        this.preferenceManager = CommonUtil.getPerferencesInstance(context);
        this.syncAll = syncAll;
    }

    /**
     * Replaces the list used by onPreExecute, setUrl and showProgressBar.
     * showSynchronisationSuccess instead looks rows up through
     * RefDataSyncFragment.getRecyclerView().
     */
    public void setRefRecyclerView(RecyclerView refRecyclerView) {
        this.refRecyclerView = refRecyclerView;
    }
    /**
     * Runs on the UI thread before the download and switches rows to a spinner with an empty date.
     * findViewHolderForAdapterPosition returns null for rows that are not laid out, so off-screen
     * rows are skipped.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Single-row sync: only the row at position changes.
        if(urlNumbers == 1) {
            ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) refRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder.syncStatus != null) {
                holder.syncStatus.setVisibility(View.GONE);
                holder.refDataProgressBar.setVisibility(View.VISIBLE);
                holder.lastSyncDate.setText("");
            }
        }else {
            // At the first step of a sync-all run, the old icon and date are cleared on every
            // visible row, so rows still waiting show no stale result. Only the current row gets a
            // spinner, below.
            if (downloadPosition == 0) {
                for (int i = 0; i < urlNumbers; i++) {
                    ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) refRecyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null && holder.syncStatus != null) {
                        holder.syncStatus.setVisibility(View.GONE);
                        holder.lastSyncDate.setText("");
                    }
                }
            }
            // The current step's row, chosen by downloadPosition, gets the spinner.
            for (int i = 0; i < 1; i++) {
                ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) refRecyclerView.findViewHolderForAdapterPosition(downloadPosition);
                if (holder != null && holder.syncStatus != null) {
                    holder.syncStatus.setVisibility(View.GONE);
                    holder.refDataProgressBar.setVisibility(View.VISIBLE);
                    holder.lastSyncDate.setText("");
                }
            }
        }
    }

    /**
     * Runs off the UI thread. It only marks the table as started and queues the request; the
     * download finishes later in onSuccessResponse or setUrl, so returning here does not mean the
     * table was saved.
     */
    @Override
    protected String doInBackground(String... params) {
        passedInUrls = params.length;
        for (int i = 0; i < 1; i++) {
            // Sync-all: the full URL array is passed in and downloadPosition picks the entry. For
            // example, downloadPosition 4 uses params[4] and sets position to 4.
            if (params.length > 1) {
                position = downloadPosition;
                // The full URL is kept in the shared static CommonUtil.API_BASE_URL and read back
                // below, both for the status index and for the request.
                CommonUtil.API_BASE_URL = CommonUtil.getHostURL(context) + params[downloadPosition];
            } else if (params.length == 1) {
                // Single row: the one URL is params[0].
                CommonUtil.API_BASE_URL = CommonUtil.getHostURL(context) + params[i];
                // The loop counter doubles as the status index. For a tap on row 3, i becomes 3,
                // entry 3 is marked started, and the following i++ ends the loop.
                i = position;
            }
            Log.d("API Base URL", "Val:" + CommonUtil.API_BASE_URL);
            // Single mode marks entry i, which is the row; sync-all marks entry downloadPosition.
            // The started state is saved right away, before the request is queued.
            if(params.length == 1) {
                synchronizationStatus.get(i).setStatus(SynchronisationStatus.SynchronisationTaskStatus.started);
            } else {
                synchronizationStatus.get(downloadPosition).setStatus(SynchronisationStatus.SynchronisationTaskStatus.started);
            }
            saveSynchronizationStatus(synchronizationStatus);
            // Finds the plant whose name matches the signed-in user's location and reads its
            // custom mold flag.
            boolean hasCustomMold = new PlantRefDao(context, true).getHasCustomMoldBasedonName(new UserDAO(context, false).getUser().getLocation().getName());
            // Table index taken from the URL; 18 is the custom mold table.
            final int endElement = checkPositionByUrl(CommonUtil.API_BASE_URL);
            // Custom mold data is only downloaded for locations that use custom molds
            if(!hasCustomMold && endElement == 18) {
                // Skipping the request still records success, so the row shows as synced and the
                // status map stays complete; a sync-all run goes on as after a save.
                showSynchronisationSuccess(CommonUtil.API_BASE_URL);
                // syncNextRefData starts a new AsyncTask, which has to be launched from the UI
                // thread, hence runOnUiThread.
                if(!syncAll.isEnabled()) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            syncNextRefData();
                        }
                    });
                }
                return null;
            }
            try {
                // Passes this helper as the VolleyErrorListener. The inline listeners only log;
                // saving and error handling happen in onSuccessResponse and setUrl.
                CustomerRequest customerRequest = new CustomerRequest(Request.Method.GET, CommonUtil.API_BASE_URL, null,
                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                Log.d("get response", "here");
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("Test", error.toString());
                    }
                }, this) {
                    // Builds the request headers from the value stored under the preference key
                    // headVal. The value is read when Volley asks for the headers, so the latest
                    // stored value is used.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> map = CommonUtil.getHeaders(preferenceManager.getPrefHeadVal("headVal", ""));
                        return map;
                    }

                };
                // 5 s initial timeout, up to 3 retries, backoff multiplier 1. Volley adds timeout
                // times multiplier on each retry, so the waits run 5 s, 10 s, 20 s and 40 s before
                // the request fails.
                customerRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 3, 1));
                // The request runs on Volley's own threads from the app-wide queue, independent of
                // this task's lifetime.
                BTNShippingController.getInstance().addToRequestQueue(customerRequest);
                // Keeps the index inside the array. In single mode params has one element, so this
                // spinner update runs only while downloadPosition is 0, and onPreExecute has
                // already shown the spinner.
                if (params.length > downloadPosition) {
                    showProgressBar( CommonUtil.getHostURL(context) + params[downloadPosition]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Logs the first progress value, so each publishProgress call must pass at least one string.
     */
    @Override
    protected void onProgressUpdate(String... values) {
        Log.d("ANDRO_ASYNC", values[0]);
    }

    /**
     * Runs as soon as doInBackground returns, which is once the request is queued, not when the
     * table is saved.
     */
    @Override
    protected void onPostExecute(String result) {
        Log.e("all execution", "finished");
    }

    /**
     * Parses the array into the entity type of the table at position and saves it through that
     * table's DAO, using AsyncTask's shared serial executor instead of the calling thread. Every
     * case then records success under methodName, whose URL text must resolve through
     * checkPositionByUrl, and in a sync-all run posts syncNextRefData to the UI thread. A position
     * outside 0 to 18 matches no case, so nothing is saved and no next step starts.
     */
    private void saveResponseIntoDatabase(int position, final JSONArray response, String methodName) {
        final Context context = DownloadRefSyncResponseHelper.this.context;
        // Case numbers must match checkPositionByUrl and the order of the adapter's download URLs,
        // because the caller passes a row or download index here while the success status is keyed
        // by URL.
        switch (position) {
            case 0: //get work order settings and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing happens inside the runnable, after onSuccessResponse has
                        // returned, so that method's try/catch does not cover failures here.
                        ArrayList<WorkOrderSettingsResponse> workOrderSettingList = gson.fromJson(response.toString(), new TypeToken<ArrayList<WorkOrderSettingsResponse>>() {
                        }.getType());
                        // Work order settings are stored as one object, so only the first element
                        // is used. An empty array saves nothing.
                        if (!workOrderSettingList.isEmpty()) {
                            WorkOrderSettingsResponse workOrderSettingsResponse = workOrderSettingList.get(0);
                            WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(context, true);
                            workOrderSettingsDAO.save(workOrderSettingsResponse);
                        }
                        showSynchronisationSuccess(methodName);
                        // A disabled syncAll button marks a sync-all run. The next task is started
                        // on the UI thread, where an AsyncTask has to be executed.
                        if(!syncAll.isEnabled()) {
                                ((Activity) context).runOnUiThread(new Runnable() {
                                    public void run() {
                                        syncNextRefData();
                                    }
                                });
                        }
                    }
                });
                break;
            case 1: //get siteref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The whole list goes to the DAO. Only work order settings, TWS and MSS
                        // keep just the first element.
                        ArrayList<SiteRefResponse> siteRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<SiteRefResponse>>() {
                        }.getType());
                        SiteRefDao siteRefDao = new SiteRefDao(context, true);
                        siteRefDao.save(siteRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 2: //get plant ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<PlantRefResponse> plantRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<PlantRefResponse>>() {
                        }.getType());
                        PlantRefDao plantRefDao = new PlantRefDao(context, true);
                        plantRefDao.save(plantRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 3: //get application ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<ApplicationRefResponse> appRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<ApplicationRefResponse>>() {
                        }.getType());
                        ApplicationRefDao applicationRefDao = new ApplicationRefDao(context, true);
                        applicationRefDao.save(appRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 4: //get axle ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<AxleRefResponse> axleRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<AxleRefResponse>>() {
                        }.getType());
                        AxleRefDao axleRefDao = new AxleRefDao(context, true);
                        axleRefDao.save(axleRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 5: //get tws ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<TWSRefResponse> twsRefResponseArrayList = gson.fromJson(response.toString(), new TypeToken<ArrayList<TWSRefResponse>>() {
                        }.getType());
                        // TWS is stored as one object; only the first element is used, and an
                        // empty array saves nothing.
                        if (!twsRefResponseArrayList.isEmpty()) {
                            TWSRefResponse twsRefResponse = twsRefResponseArrayList.get(0);
                            TWSRefDao twsRefDao = new TWSRefDao(context, true);
                            twsRefDao.save(twsRefResponse);
                        }
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 6: //get mss ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<MSSRefResponse> mssRefResponses = gson.fromJson(response.toString(), new TypeToken<ArrayList<MSSRefResponse>>() {
                        }.getType());
                        // MSS is stored as one object; only the first element is used, and an
                        // empty array saves nothing.
                        if (!mssRefResponses.isEmpty()) {
                            MSSRefResponse mssRefResponse = mssRefResponses.get(0);
                            MSSRefDao mssRefDao = new MSSRefDao(context, true);
                            mssRefDao.save(mssRefResponse);
                        }
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 7: //get cam ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CAMMasterRefResponse> camMasterRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CAMMasterRefResponse>>() {
                        }.getType());
                        CAMMasterRefDao camMasterRefDao = new CAMMasterRefDao(context, true);
                        camMasterRefDao.save(camMasterRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 8: //get cam detail ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CAMDetailRefResponse> camDetailRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CAMDetailRefResponse>>() {
                        }.getType());
                        CAMDetailRefDao camDetailRefDao = new CAMDetailRefDao(context, true);
                        camDetailRefDao.save(camDetailRefResponseList);
                        Log.e("numbers", camDetailRefResponseList.size() + " ");
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 9: //get customer ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CustomerResponse> customerResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CustomerResponse>>() {
                        }.getType());
                        CustomerDAO customerDAO = new CustomerDAO(context,true);
                        customerDAO.save(customerResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 10: //get disposition reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<DispositionRefResponse> dispositionResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<DispositionRefResponse>>() {
                        }.getType());
                        DispositionRefDao dispositionRefDao = new DispositionRefDao(context, true);
                        dispositionRefDao.save(dispositionResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 11: //get grade reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<GradeRefResponse> gradeRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<GradeRefResponse>>() {
                        }.getType());
                        GradeRefDao gradeRefDao = new GradeRefDao(context, true);
                        gradeRefDao.save(gradeRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });

                break;
            case 12: //get pickup reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<PickupRefResponse> pickupRefResponseArrayList = gson.fromJson(response.toString(), new TypeToken<ArrayList<PickupRefResponse>>() {
                        }.getType());
                        PickupReasonDAO pickupReasonDAO = new PickupReasonDAO(context, true);
                        pickupReasonDAO.save(pickupRefResponseArrayList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 13: //get reject reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<RejectRefResponse> rejectRefResponsesArrayList = gson.fromJson(response.toString(), new TypeToken<ArrayList<RejectRefResponse>>() {
                        }.getType());
                        RejectRefDao rejectRefDao = new RejectRefDao(context, true);
                        rejectRefDao.save(rejectRefResponsesArrayList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 14: //get factory code reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<FactoryCodeRefResponse> factoryCodeRefResponses = gson.fromJson(response.toString(), new TypeToken<ArrayList<FactoryCodeRefResponse>>() {
                        }.getType());
                        FactoryRefDao factoryRefDao = new FactoryRefDao(context, true);
                        factoryRefDao.save(factoryCodeRefResponses);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 15: //get casing definition reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CasingMakeSeriesSizeObject> casingMakeSeriesSizeObjectList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CasingMakeSeriesSizeObject>>() {
                        }.getType());
                        // Casing definitions are the rows that retrieveSeriesNameList and
                        // retrieveSizeNameList later query by make id and series id.
                        CasingMakeSeriesSizeDao casingMakeSeriesSizeDao = new CasingMakeSeriesSizeDao(context, true);
                        casingMakeSeriesSizeDao.save(casingMakeSeriesSizeObjectList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 16: //get finished tread assignment reference and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<FinishedTreadAssignmentResponse> finishedTreadAssignmentResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<FinishedTreadAssignmentResponse>>() {
                        }.getType());
                        // These assignments are what retrieveTreadNameList later reads tread names
                        // from, by size id.
                        FinishedTreadAssignmentRefDao finishedTreadAssignmentRefDao = new FinishedTreadAssignmentRefDao(context, true);
                        finishedTreadAssignmentRefDao.save(finishedTreadAssignmentResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 17: //get customer plant assignment ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CustomerPlantAssignmentRefResponse> customerPlantAssignmentRefResponseList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CustomerPlantAssignmentRefResponse>>() {
                        }.getType());
                        CustomerPlantAssignmentRefDao customerPlantAssignmentRefDao = new CustomerPlantAssignmentRefDao(context, true);
                        customerPlantAssignmentRefDao.save(customerPlantAssignmentRefResponseList);
                        showSynchronisationSuccess(methodName);
                        if(!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    syncNextRefData();
                                }
                            });
                        }
                    }
                });
                break;
            case 18: //get custom mold ref and save into database
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CustomMoldRefResponse> customMoldRefResponseArrayList = gson.fromJson(response.toString(), new TypeToken<ArrayList<CustomMoldRefResponse>>() {
                        }.getType());
                        CustomMoldRefDao customMoldRefDao = new CustomMoldRefDao(context, true);
                        customMoldRefDao.save(customMoldRefResponseArrayList);
                        showSynchronisationSuccess(methodName);
                        if (!syncAll.isEnabled()) {
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        public void run() {
                                            syncNextRefData();
                                        }
                                    });

                                }
                            });
                        }
                    }
                });
                break;
        }
    }

    /**
     * Error callback of VolleyErrorListener, keyed by the failed URL. The work is delayed 1.5 s
     * through a Handler bound to the calling thread's Looper, so the caller must be on a thread
     * with a Looper. Afterwards the row shows an error icon.
     */
    @Override
    public void setUrl(final String url) {

        new Handler().postDelayed(new Runnable() {

            public void run() {
                ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) refRecyclerView.findViewHolderForAdapterPosition(checkPositionByUrl(url));
                // Custom mold errors go through the success path.
                if(checkPositionByUrl(url) == 18) {
                    showSynchronisationSuccess(url);
                }else {
                    // The failed table's entry is marked finished with an error result and stamped
                    // with both a formatted 24-hour time and epoch milliseconds.
                    synchronizationStatus.get(checkPositionByUrl(url)).setStatus(SynchronisationStatus.SynchronisationTaskStatus.finished);
                    synchronizationStatus.get(checkPositionByUrl(url)).setResult(SynchronisationStatus.SynchronisationResult.error);
                    synchronizationStatus.get(checkPositionByUrl(url)).setLastSynchronizedTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    synchronizationStatus.get(checkPositionByUrl(url)).setLastSynchronizedTimeMillsSecond(System.currentTimeMillis());
                    SynchronisationStatusDAO synchronisationStatusDAO = new SynchronisationStatusDAO(context,true);
                    // Skips the save when the URL matched no table.
                    if(checkPositionByUrl(url) > -1) {
                        synchronisationStatusDAO.save(synchronizationStatus.get(checkPositionByUrl(url)), checkPositionByUrl(url));
                    }
                    // The holder is null when the row is not laid out; the status above is saved
                    // either way.
                    if (holder != null) {
                        holder.refDataProgressBar.setVisibility(View.GONE);
                        holder.syncStatus.setVisibility(View.VISIBLE);
                        holder.syncStatus.setImageResource(R.drawable.sync_error_icon);
                        holder.lastSyncDate.setText(context.getText(R.string.last_synchronised_date) + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                    }
                }
                // Only a sync-all run goes on; after the last table, it re-enables syncAll.
                if(!syncAll.isEnabled()) {
                    // Carrying on after an error means one failed table does not stop the rest of
                    // a sync-all run.
                    syncNextRefData();
                }
            }
        }, 1500);

    }

    /**
     * Maps a URL to its table index by substring, and the first match wins, so a new key that
     * contains an existing key must be checked before it. The whole URL, host included, is
     * searched. For example, a URL ending in plantref returns 2, and one ending in custommoldref
     * passes every earlier test and returns 18; anything else returns -1.
     */
    private int checkPositionByUrl(String calledUrl) {
        if (calledUrl.contains("wosref")) {
            return 0;
        } else if (calledUrl.contains("siteref")) {
            return 1;
        } else if (calledUrl.contains("plantref")) {
            return 2;
        } else if (calledUrl.contains("appref")) {
            return 3;
        } else if (calledUrl.contains("axlref")) {
            return 4;
        } else if (calledUrl.contains("twsref")) {
            return 5;
        } else if (calledUrl.contains("mssref")) {
            return 6;
        } else if (calledUrl.contains("csmref")) {
            return 7;
        } else if (calledUrl.contains("csdref")) {
            return 8;
        } else if (calledUrl.contains("custref")) {
            return 9;
        } else if (calledUrl.contains("dispref")) {
            return 10;
        } else if (calledUrl.contains("graderef")) {
            return 11;
        } else if (calledUrl.contains("pickupref")) {
            return 12;
        } else if (calledUrl.contains("rejectref")) {
            return 13;
        } else if (calledUrl.contains("factorycoderef")) {
            return 14;
        } else if (calledUrl.contains("casingdefinitionref")) {
            return 15;
        } else if (calledUrl.contains("finishedretreadassignmentref")) {
            return 16;
        } else if (calledUrl.contains("customerplantassignmentref")) {
            return 17;
        } else if (calledUrl.contains("custommoldref")) {
            return 18;
        } else {
            return -1;
        }
    }

    /**
     * Success callback of VolleyErrorListener. The index comes from the row in single mode and
     * from downloadPosition in a sync-all run, so urlNumbers set in setEnv decides which. A null
     * array, or urlNumbers below 1, saves nothing and changes no status.
     */
    @Override
    public void onSuccessResponse(String methodName, JSONArray jsonArray) {
        if (jsonArray != null) {
            try {
                if (urlNumbers == 1) {
                    saveResponseIntoDatabase(position, jsonArray, methodName);
                } else if (urlNumbers > 1) {
                    saveResponseIntoDatabase(downloadPosition, jsonArray, methodName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the series name list for a make. The text before the first dash is taken as the make
     * name, so "M1 - 22.5" becomes "M1". Ids come from the casing definition table, duplicates are
     * removed, each id is mapped through seriesIdNameMap with unnamed ids skipped, and "Select"
     * goes first. The deduplicated ids stay in the seriesId field.
     */
    private List<String> retrieveSeriesNameList(String make) {
        make = make.split("-")[0].trim();
        String makeId = makeNameIdMap.get(make);
        if(makeId == null) {
            Log.e("makeiD", makeId);
        }
        // An empty make id yields an empty list, without the Select entry.
        if (makeId.equals("")) {
            return new ArrayList<>();
        } else {
            seriesId = new ArrayList<>();
            seriesId = new CasingMakeSeriesSizeDao(context,true).findObjbyMakeId(makeId);
            List<String> seriesNameList = new ArrayList<String>();
            // Deduplicates in place, so seriesId loses the order in which the DAO returned it.
            removeDuplicateItem(seriesId);
            HashSet<String> seriesNameSet = new HashSet<String>();
            seriesNameSet.addAll(seriesNameList);
            seriesNameList.clear();
            seriesNameList.addAll(seriesNameSet);
            for (String sId : seriesId) {
                String seriesName = seriesIdNameMap.get(sId);
                if (seriesName != null && seriesName != "") {
                    seriesNameList.add(seriesName);
                }
            }
            //Adding select into first position
            seriesNameList.add(0, "Select");
            // Puts "0" at index 0 of seriesId, just as Select sits at index 0 of the names.
            seriesId.add(0, "0");
            return seriesNameList;
        }
    }

    /**
     * Removes duplicates in place by round-tripping through a HashSet, so the order afterwards is
     * the set's iteration order. For example, [b, a, b] becomes two entries in hash order. The
     * list passed in must support clear and addAll.
     */
    private void removeDuplicateItem(List<String> itemList) {
        HashSet<String> itemSet = new HashSet<String>();
        itemSet.addAll(itemList);
        itemList.clear();
        itemList.addAll(itemSet);
    }
    /**
     * Same steps for the sizes under a series: the series name is turned into an id through
     * seriesNameIdMap, the size ids come from the casing definition table, and the result is
     * sorted.
     */
    private List<String> retrieveSizeNameList(String seriesName) {
        List<String> sizeNameList = new ArrayList<String>();
        List<String> sizeIdList = new CasingMakeSeriesSizeDao(context, true).findObjbySeriesId(seriesNameIdMap.get(seriesName));
        removeDuplicateItem(sizeIdList);
        for (String sizeId : sizeIdList) {
            String sizeName = sizeIdNameMap.get(sizeId);
            if (sizeName != null && sizeName != "") {
                sizeNameList.add(sizeName);
            }
        }
        // Natural String order, so "10" sorts before "9". Sorting happens before Select is
        // inserted, so Select stays first.
        Collections.sort(sizeNameList);
        //Adding select into first position
        sizeNameList.add(0, "Select");
        return sizeNameList;
    }
    /**
     * Tread names for a size come from the finished tread assignment table. The DAO result is
     * copied into a new ArrayList so it can be sorted and take the Select entry.
     */
    private List<String> retrieveTreadNameList(String sizeName) {
        FinishedTreadAssignmentRefDao finishedTreadAssignmentRefDao = new FinishedTreadAssignmentRefDao(context, true);
        List<String> treadNameList = new ArrayList<String>(finishedTreadAssignmentRefDao.getTreadNameListBasedonsizeId(sizeNameIdMap.get(sizeName), context));
        Collections.sort(treadNameList);
        //Adding select into first position
        treadNameList.add(0, "Select");
        return treadNameList;
    }
    /**
     * Stores the whole map as JSON under the preference key synchronisationvalue, using a plain
     * Gson instead of the configured gson field.
     */
    private void saveSynchronizationStatus(ConcurrentHashMap<Integer, SynchronisationStatus> saveObject) {
        CommonUtil.getPerferencesInstance(context).setValue("synchronisationvalue", new Gson().toJson(saveObject));
    }
    /**
     * Builds the initial map of 19 entries, keys 0 to 18, each notstarted. It runs once, when the
     * static field synchronizationStatus is initialised at class load.
     */
    static ConcurrentHashMap<Integer, SynchronisationStatus> getSynchronizationMap() {
        return new ConcurrentHashMap<Integer, SynchronisationStatus>() {{
            put(0, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(1, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(2, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(3, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(4, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(5, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(6, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(7, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(8, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(9, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(10, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(11, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(12, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(13, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(14, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(15, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(16, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(17, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
            put(18, new SynchronisationStatus(SynchronisationStatus.SynchronisationTaskStatus.notstarted));
        }};
    }

    /**
     * Marks a table finished with a success result, keyed by the URL text in methodName. It is
     * called from the background save runnables and from doInBackground, so the view update is
     * posted to the UI thread. Unlike setUrl, it writes the whole map to preferences as well as
     * the single entry through SynchronisationStatusDAO.
     */
    private void showSynchronisationSuccess(final String methodName) {
        synchronizationStatus.get(checkPositionByUrl(methodName)).setStatus(SynchronisationStatus.SynchronisationTaskStatus.finished);
        synchronizationStatus.get(checkPositionByUrl(methodName)).setResult(SynchronisationStatus.SynchronisationResult.success);
        synchronizationStatus.get(checkPositionByUrl(methodName)).setLastSynchronizedTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        synchronizationStatus.get(checkPositionByUrl(methodName)).setLastSynchronizedTimeMillsSecond(System.currentTimeMillis());
        saveSynchronizationStatus(synchronizationStatus);
        // The DAO gets only this table's entry under its index; the guard skips it when the URL
        // matched no table.
        final SynchronisationStatusDAO synchronisationStatusDAO = new SynchronisationStatusDAO(context,true);
        if(checkPositionByUrl(methodName) > -1) {
            synchronisationStatusDAO.save(synchronizationStatus.get(checkPositionByUrl(methodName)), checkPositionByUrl(methodName));
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the fragment's static RecyclerView, not the refRecyclerView field. Null
                // holders for off-screen rows are skipped.
                ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) ((RefDataSyncFragment.getRecyclerView().findViewHolderForAdapterPosition(checkPositionByUrl(methodName))));
                if(holder != null) {
                    holder.refDataProgressBar.setVisibility(View.GONE);
                    holder.syncStatus.setVisibility(View.VISIBLE);
                    holder.syncStatus.setImageResource(R.drawable.check_circle_blue);
                    holder.lastSyncDate.setText(context.getText(R.string.last_synchronised_date) + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                }
            }
        });
    }
    /**
     * Starts the next step of a sync-all run. An AsyncTask instance can execute only once, so each
     * step gets a new helper, and downloadPosition is raised before execute so that helper's
     * onPreExecute and doInBackground use the new index. With 19 URLs, finishing index 17 starts
     * 18, and finishing 18 re-enables syncAll, which ends the run.
     */
    private void syncNextRefData() {
        if(downloadPosition < ReferentialDataAdapter.getDownLoadUrls().length - 1) {
            DownloadRefSyncResponseHelper downloadRefSyncResponseHelper = new DownloadRefSyncResponseHelper();
            downloadPosition = downloadPosition + 1;
            // Scrolls the next row into view so findViewHolderForAdapterPosition can find it for
            // the spinner and the result icon.
            RefDataSyncFragment.getRecyclerView().getLayoutManager().scrollToPosition(downloadPosition);
            // Position 0 and urlNumbers equal to the URL count put the new helper in sync-all
            // mode. The whole URL array is passed in, and doInBackground picks
            // params[downloadPosition].
            downloadRefSyncResponseHelper.setEnv(context, refRecyclerView, 0, refDataSyncFragment, ReferentialDataAdapter.getDownLoadUrls().length, "",syncAll);
            downloadRefSyncResponseHelper.execute(ReferentialDataAdapter.getDownLoadUrls());
        } else if(downloadPosition == ReferentialDataAdapter.getDownLoadUrls().length - 1) {
            syncAll.setEnabled(true);
        }
    }

    /**
     * Called from doInBackground, off the UI thread, so the row change is posted to the UI thread.
     * The row comes from the URL's table index, not from position or downloadPosition.
     */
    public void showProgressBar(String url) {
        final String finalUrl = url;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ReferentialDataAdapter.ViewHolder holder = (ReferentialDataAdapter.ViewHolder) refRecyclerView.findViewHolderForAdapterPosition(checkPositionByUrl(finalUrl));
                if (holder != null && holder.syncStatus != null) {
                    Log.e("I am here", "I am here for testing");
                    holder.syncStatus.setVisibility(View.GONE);
                    holder.refDataProgressBar.setVisibility(View.VISIBLE);
                    holder.lastSyncDate.setText("");
                }
            }
        });
    }
}
