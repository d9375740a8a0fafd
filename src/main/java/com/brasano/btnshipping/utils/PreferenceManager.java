package com.brasano.btnshipping.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;

/**
 * One shared wrapper around the app's SharedPreferences. Strings are stored as they are, other
 * objects as Gson JSON.
 */
public class PreferenceManager {

    private static final String PREFERENCE_NAME = "btnshipping_preferences";

    /**
     * Server and device settings that clear() keeps, so the next login still reaches the server.
     * "prev_domain" goes too; the next login records the sub-domain its data comes from.
     */
    private static final String[] KEPT_ON_CLEAR = {"domain", "sub_domain",
            CommonUtil.PREF_WIFI_CHECK, CommonUtil.PREF_SOUND_FEEDBACK};

    private static PreferenceManager preferenceManager;

    private SharedPreferences sharedPreferences;
    private Gson gson = new Gson();

    private PreferenceManager() {
    }

    /**
     * Returns the shared instance, bound to the application preferences of the given context. A
     * null context keeps the binding made before.
     */
    public static synchronized PreferenceManager getInstanceWithInitialization(Context context) {
        // Creating and binding happen under one lock, so concurrent first calls make a single
        // instance.
        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager();
        }
        if (context != null) {
            // The application context is used, so the instance does not hold on to an activity.
            preferenceManager.sharedPreferences = context.getApplicationContext()
                    .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        }
        return preferenceManager;
    }

    /**
     * Returns the shared instance; the first call binds it to the application context.
     */
    public static synchronized PreferenceManager getInstance() {
        // Also rebinds when an instance exists but was created with a null context and has no
        // preferences yet.
        if (preferenceManager == null || preferenceManager.sharedPreferences == null) {
            return getInstanceWithInitialization(BTNShippingController.getController());
        }
        return preferenceManager;
    }

    public String getValue(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        // commit writes to disk before returning and blocks the calling thread until then.
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Stores the object as JSON, e.g. the logged-in user under "user_data".
     */
    public void setValue(String key, Object value) {
        sharedPreferences.edit().putString(key, gson.toJson(value)).commit();
    }

    /**
     * Reads the user stored under key ("user_data"); null when nothing is stored.
     */
    public UserLoginResponse getValue(String key) {
        // Gson returns null for a null string, so a missing key gives null rather than an
        // exception.
        return gson.fromJson(sharedPreferences.getString(key, null), UserLoginResponse.class);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public boolean getSynchronizedValue(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void setSynchronizedValue(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Times are epoch seconds (see SynchronizationCheckHelper).
     */
    public Long getSynchronizationTimeValue(String key, Long defaultValue) {
        // getLong takes a primitive, so a null defaultValue throws NullPointerException.
        return sharedPreferences.getLong(key, defaultValue);
    }

    public void setSynchronizationTimeValue(String key, Long value) {
        // value must not be null; it is unboxed for putLong.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    /**
     * The Authorization value ("headVal") sent by the upload and sync requests.
     */
    public String getPrefHeadVal(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void setHeadVal(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * Drops everything stored for the previous user; the server and device settings in
     * KEPT_ON_CLEAR stay.
     */
    public void clear(Context context) {
        // Opens the preferences from the given context instead of the bound instance, so this
        // works before any getInstance call.
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // All removals go into one editor and take effect together at commit.
        for (String key : preferences.getAll().keySet()) {
            boolean kept = false;
            for (String keptKey : KEPT_ON_CLEAR) {
                // The keys must match exactly, including case.
                if (keptKey.equals(key)) {
                    kept = true;
                }
            }
            if (!kept) {
                editor.remove(key);
            }
        }
        editor.commit();
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).commit();
    }
}
