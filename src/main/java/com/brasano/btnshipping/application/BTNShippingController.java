/*
 * Sets up process-wide state when the app starts: onCreate stores the application context and this
 * object in static fields and builds one shared retry policy. Network code passes requests to
 * addToRequestQueue, which applies that policy and adds them to one Volley queue that is created
 * the first time it is needed. The static JSON helpers use the Gson from CommonUtil to serialise
 * request objects, optionally with extra properties, and to parse responses. Static accessors such
 * as getController, getInstance and getVersionNo rely on onCreate having run.
 */
package com.brasano.btnshipping.application;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.facebook.stetho.Stetho;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.common.KeyValueParams;
import com.brasano.btnshipping.utils.CommonUtil;

import java.util.ArrayList;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * Base class to maintain global application state using volley
 */
@ReportsCrashes(
        mode = ReportingInteractionMode.DIALOG,
        resDialogTitle = R.string.title_crash_dialog,
        resDialogCommentPrompt = R.string.label_crash_comment,
        resDialogText = R.string.message_crash_text,
        resDialogOkToast = R.string.message_crash_report_sending
)
public class BTNShippingController extends MultiDexApplication {

    public static String errorAlert;

    //Request Queue
    RetryPolicy policy;
    public static RequestQueue mRequestQueue;

    public static BTNShippingController instance;
    public static Context ctx;

    public static Context getController() {
        return ctx;
    }

    /**
     * Must run first in onCreate, because getVersionNo and the request queue's cache setup read
     * the static fields it fills. With DefaultRetryPolicy(40000, 1, 1f) a request waits 40000 ms,
     * then retries once with the timeout grown by 40000 × 1 to 80000 ms.
     */
    private void init() {
        ctx = getApplicationContext();
        instance = this;

        //retry policy - Time out interval and retry
        policy = new DefaultRetryPolicy(40000, 1, 1f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        process();

        Stetho.initializeWithDefaults(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any of their classes can be loaded.
        MultiDex.install(this);
    }

    private void process() {


    }


    public static synchronized BTNShippingController getInstance() {
        return instance;
    }

    /**
     * When params are given, the object is turned into a JSON tree and each key/value is added as
     * a property, replacing any field with the same name; the tree is then serialised in place of
     * the first result. Example: {"a":1} with one param keyed b ends with both a and b. The
     * request must serialise to a JSON object, or getAsJsonObject fails.
     */
    public static String getToJSON(Object request, ArrayList<KeyValueParams> keyValueParams) {
        Gson gson = CommonUtil.getGSONBuilder();
        String json = gson.toJson(request);

        if (keyValueParams != null) {
            JsonElement jsonTree = gson.toJsonTree(request);
            for (int i = 0; i < keyValueParams.size(); i++) {
                jsonTree.getAsJsonObject().addProperty(keyValueParams.get(i).getRequestKey(), keyValueParams.get(i).getRequestValue());
            }
            json = gson.toJson(jsonTree);
        }

        return json;
    }

    /**
     * Returns an untyped result that the caller casts to className; Gson returns null for null or
     * empty input.
     */
    public static Object getFromJSON(String jsonStr, Class<?> className) {
        Gson gson = CommonUtil.getGSONBuilder();
        Object obj = gson.fromJson(jsonStr, className);
        return obj;
    }

    /**
     * Built once with a 10 MB disk cache in the app cache directory and an HttpURLConnection
     * network, then started so its dispatcher threads take requests; later calls return the same
     * static queue.
     */
    public RequestQueue getmRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this);
            DiskBasedCache cache = new DiskBasedCache(instance.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            mRequestQueue = new RequestQueue(cache, network);
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    /**
     * Replaces any retry policy the caller set with the shared one.
     */
    public <T> void addToRequestQueue(Request<T> req) {
        req.setRetryPolicy(policy);
        getmRequestQueue().add(req);
    }


    public void cancelPendingRequest(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);

        }
    }

    /**
     * Any failure, including a null ctx before onCreate, is printed and leaves the empty version
     * string.
     */
    public static String getVersionNo() {
        String versionNumber = "";
        try {
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            versionNumber = pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionNumber;
    }
}
