package com.brasano.btnshipping.utils;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.FavouriteCustomerDao;
import com.brasano.btnshipping.bean.realm.master.FavouriteCustomerResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Counterpart of UploadFavouriteContact: at login, reads the user's favourite customers from the
 * server (GET custfavref) and replaces the local favourites with them. The request runs on the
 * calling thread; LoginActivity allows network calls on the main thread for it.
 */
public class DownloadFavouriteContact {

    /**
     * Set when the object is made, so the host URL and preferences are read once per instance.
     */
    Context mcontext = BTNShippingController.getController();
    Gson gson = CommonUtil.getGSONBuilder();
    PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(mcontext);
    String downloadUrlString = CommonUtil.getHostURL(mcontext) + "custfavref";

    public DownloadFavouriteContact() {
        Log.e("Download URL", downloadUrlString);
    }

    /**
     * Replaces the local favourites with the customer codes in the reply. A failed request leaves
     * them as they are; a reply that is not a JSON array of objects throws JSONException.
     */
    public void addDownloadTask() throws JSONException {
        String result = readFavourites();
        // A failed read keeps the current favourites rather than clearing them.
        if (result == null)
            return;

        JSONArray favouriteArr = new JSONArray(result);
        // A set, so a code that is returned twice is saved once.
        Set<String> favouriteCustomerCodes = new HashSet<String>();
        for (int i = 0; i < favouriteArr.length(); i++) {
            FavouriteCustomerResponse favourite = gson.fromJson(favouriteArr.getJSONObject(i).toString(), FavouriteCustomerResponse.class);
            favouriteCustomerCodes.add(favourite.getCode());
        }
        // Runs only after the whole reply has parsed, so a JSONException above leaves the stored
        // favourites untouched.
        new FavouriteCustomerDao(mcontext, true).restoreSave(favouriteCustomerCodes);
    }

    /**
     * Returns the reply body, or null when the request fails or the status is not 200.
     */
    private String readFavourites() {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(downloadUrlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Sends the stored login value as it is, or an empty string when none is stored.
            connection.addRequestProperty("Authorization", preferenceManager.getPrefHeadVal("headVal", ""));
            connection.setRequestProperty("Accept", "application/json");

            int status = connection.getResponseCode();
            Log.e("Response Code Fav", status + "");
            if (status != HttpURLConnection.HTTP_OK)
                return null;

            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                // readLine drops line breaks, so they are put back here; they make no difference
                // to the JSON parse.
                sb.append(line).append("\n");
            }
            in.close();
            return sb.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, including the early return on a status other than 200.
                connection.disconnect();
            }
        }
    }
}
