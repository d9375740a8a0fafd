package com.brasano.btnshipping.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Small key/value store over the app's default SharedPreferences. Lists and objects are kept as
 * Gson JSON text: the shipment list under "shipmentList", each shipment's casings under its uuid,
 * the shipment being created under "shipmentObj", and upload error messages under the work order
 * id.
 */
public class TinyDB {

    private SharedPreferences preferences;

    public TinyDB(Context appContext) {
        // The default preferences file is shared with anything else that uses it, so keys here
        // must not clash with other settings.
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    /**
     * Returns "" when nothing is stored under key, never null, so callers can compare the result
     * with "" or "[]" directly.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but a getString right after already sees the new
        // value.
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Stores the object as JSON text under key.
     */
    public void putObject(String key, Object obj) {
        putString(key, new Gson().toJson(obj));
    }

    /**
     * Reads the JSON text under key back into a classOfT object, which the caller casts. Returns
     * null when nothing is stored under key.
     */
    public Object getObject(String key, Class<?> classOfT) {
        return new Gson().fromJson(getString(key), classOfT);
    }
}
