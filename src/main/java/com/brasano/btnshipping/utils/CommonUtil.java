package com.brasano.btnshipping.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.realm.wo.BusinessDependencyRules;
import com.brasano.btnshipping.bean.realm.wo.RequiredBusinessFields;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderSettingsResponse;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared helpers: server address and headers, Gson, connection checks, dialogs, toasts, keyboard,
 * fonts, sounds, message maps for server error codes and the casing field rules.
 */
public class CommonUtil {

    /**
     * Full URL of the last request built; every caller overwrites it right before its request.
     */
    public static String API_BASE_URL = "";

    /**
     * Boolean preferences written by the settings screens. Both default to on.
     */
    public static final String PREF_WIFI_CHECK = "wifi_check";
    public static final String PREF_SOUND_FEEDBACK = "sound_feedback";

    /**
     * Target length for appendZero.
     */
    private static final int BARCODE_LENGTH = 10;
    /**
     * In milliseconds, passed to postDelayed.
     */
    private static final long SUCCESS_DIALOG_DURATION = 1000;

    /**
     * At most one progress dialog exists across all screens; ShowProcessDialog dismisses it before
     * making another.
     */
    private static ProgressDialog progressDialog;
    /**
     * Keyed by asset path and never emptied; guarded by its own lock.
     */
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();
    /**
     * Created on first use in playSounds. soundIds maps an asset name to its sample id, and both
     * are guarded by the lock on soundIds.
     */
    private static SoundPool soundPool;
    private static final HashMap<String, Integer> soundIds = new HashMap<>();

    public static PreferenceManager getPerferencesInstance(Context context) {
        return PreferenceManager.getInstanceWithInitialization(context);
    }

    /**
     * Base address of the REST service, e.g. https://plant1.example.com/graMobile/, built from the
     * "sub_domain" and "domain" settings. Paths such as "user" or "ship/scan/..." are appended.
     */
    public static String getHostURL(Context context) {
        PreferenceManager preferenceManager = getPerferencesInstance(context);
        return "https://" + preferenceManager.getValue("sub_domain", "") + "."
                + preferenceManager.getValue("domain", "") + "/graMobile/";
    }

    /**
     * Request headers for every call; hash is the complete Authorization value from
     * getHashedUserCredentials.
     */
    public static Map<String, String> getHeaders(String hash) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json;charset=UTF-8");
        headers.put("Accept", "application/json");
        headers.put("Authorization", hash);
        return headers;
    }

    /**
     * HTTP Basic value: "Basic " + base64(user:password). It is stored as "headVal" and
     * "authorization_header" and sent unchanged as the Authorization header.
     */
    public static String getHashedUserCredentials(String userName, String password) {
        String credentials = userName + ":" + password;
        // NO_WRAP keeps line breaks out of the header value. User "a" with password "b" gives
        // "a:b", which encodes to "YTpi", so the result is "Basic YTpi".
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static Gson getGSONBuilder() {
        // A new Gson per call with default settings, so null fields are left out when serializing.
        return new GsonBuilder().create();
    }

    /**
     * True when Wi-Fi is connected, or when the Wi-Fi check is switched off in the settings.
     */
    public static boolean checkWifi(Context context) {
        // A missing preference counts as on.
        if (!getPerferencesInstance(context).getBooleanValue(PREF_WIFI_CHECK, true)) {
            return true;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null on a device without Wi-Fi.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    /**
     * True when any network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, for example in airplane mode.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void wifiCheckError(Context context, String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.api_wifi_warning_title)
                .setMessage(message)
                .setPositiveButton(R.string.dismiss, null)
                .setIcon(R.drawable.warning_icon)
                .show();
    }

    /**
     * Shows (show true) or hides the one shared progress dialog. messageId 0 shows no message.
     * Showing again replaces the dialog that is open.
     */
    public static void ShowProcessDialog(Context context, boolean show, int messageId) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // Left open by a screen that has closed since (login's logo download); its window
                // is already gone.
                e.printStackTrace();
            }
        }
        // Cleared even when only hiding, so the static field no longer holds the dialog or its
        // context.
        progressDialog = null;
        if (show) {
            progressDialog = new ProgressDialog(context);
            if (messageId != 0) {
                progressDialog.setMessage(context.getString(messageId));
            }
            // Back cannot close it; only a call with show false does.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Short confirmation that closes itself after a second, so scanning can go on.
     */
    public static void showSucessDialog(String title, String message, Context context) {
        final AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.check_circle_blue)
                .create();
        alertDialog.show();
        // Posted to the main thread, where the dialog was shown and must be dismissed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back or an outside touch may already have closed the dialog.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        }, SUCCESS_DIALOG_DURATION);
    }

    public static void showErrorDialog(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dismiss, null)
                .setIcon(R.drawable.warning_icon)
                .show();
    }

    /**
     * Error dialog for the scan screen: closing it sets "pause_scanner" back to "N", so the
     * scanner takes the next barcode.
     */
    public static void showSyncErrorDialog(String title, String message, final Context context) {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dismiss, null)
                .setIcon(R.drawable.warning_icon)
                .create();
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs however the dialog closes, including back and outside touches, not only
                // through the button.
                getPerferencesInstance(context).setValue("pause_scanner", "N");
            }
        });
        alertDialog.show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the soft keyboard for the view that has focus.
     */
    public static void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused no keyboard opens, so the caller must give a view focus first.
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Left-pads a barcode or work order number with zeros to 10 characters: "12345" gives
     * "0000012345", "" gives "0000000000". Longer values are returned unchanged.
     */
    public static String appendZero(String value) {
        StringBuilder padded = new StringBuilder();
        // Adds 10 minus length zeros, and none at 10 or more. A null value throws
        // NullPointerException.
        for (int i = value.length(); i < BARCODE_LENGTH; i++) {
            padded.append('0');
        }
        return padded.append(value).toString();
    }

    /**
     * Messages for the cause codes of ship/scan, ship and receive/scan errors. The codes are the
     * names of the string resources. Callers fall back to the entry keyed by the PROCESS_ERROR
     * text itself, so that entry is added too.
     */
    public static HashMap<String, String> getShippingAndReceivingMsgHashMap(Context context) {
        HashMap<String, String> msgMap = new HashMap<>();
        msgMap.put("PROCESS_ERROR", context.getString(R.string.PROCESS_ERROR));
        msgMap.put(context.getString(R.string.PROCESS_ERROR), context.getString(R.string.PROCESS_ERROR));
        msgMap.put("SH_UNAUTHORIZED", context.getString(R.string.SH_UNAUTHORIZED));
        msgMap.put("SH_DIFFERENT", context.getString(R.string.SH_DIFFERENT));
        msgMap.put("SH_CASING_NOT_FOUND", context.getString(R.string.SH_CASING_NOT_FOUND));
        msgMap.put("SH_CASING_ALREADY_SHIPPED", context.getString(R.string.SH_CASING_ALREADY_SHIPPED));
        msgMap.put("SH_CASING_NOT_READY", context.getString(R.string.SH_CASING_NOT_READY));
        msgMap.put("SH_PACKLIST_EXISTS", context.getString(R.string.SH_PACKLIST_EXISTS));
        msgMap.put("RC_CASING_NOT_FOUND", context.getString(R.string.RC_CASING_NOT_FOUND));
        msgMap.put("RC_CASING_ALREADY_RECEIVED", context.getString(R.string.RC_CASING_ALREADY_RECEIVED));
        msgMap.put("RC_INVALID_LOCATION", context.getString(R.string.RC_INVALID_LOCATION));
        return msgMap;
    }

    /**
     * Messages for the codes in a work order sync reply ("CODE:field:value" entries of
     * errorMsgs); the codes are the names of the string resources.
     */
    public static HashMap<String, String> getErrorMsgHashMap(Context context) {
        HashMap<String, String> msgMap = new HashMap<>();
        msgMap.put("PROCESS_ERROR", context.getString(R.string.PROCESS_ERROR));
        msgMap.put("WO_ERR_DUPLICATE_WO", context.getString(R.string.WO_ERR_DUPLICATE_WO));
        msgMap.put("WO_ERR_INVALID_CUSTOMER", context.getString(R.string.WO_ERR_INVALID_CUSTOMER));
        msgMap.put("WO_ERR_INVALID_PLANT", context.getString(R.string.WO_ERR_INVALID_PLANT));
        msgMap.put("WO_ERR_INVALID_SITE", context.getString(R.string.WO_ERR_INVALID_SITE));
        msgMap.put("WO_ERR_DUPLICATE_TAG", context.getString(R.string.WO_ERR_DUPLICATE_TAG));
        msgMap.put("WO_ERR_INVALID_VALUE", context.getString(R.string.WO_ERR_INVALID_VALUE));
        return msgMap;
    }

    /**
     * Text of the string resource with the given name; throws Resources.NotFoundException for an
     * unknown name.
     */
    public static String getStringResourceByName(Context context, String name) {
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws.
        int resId = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return context.getString(resId);
    }

    /**
     * Typeface from an assets path such as "fonts/Roboto-Light.ttf"; null for a null path, which
     * leaves the view's default font.
     */
    public static Typeface getTypeface(String fontPath) {
        // Uses the application context, so callers need none. It shares the cache with the private
        // overload.
        return getTypeface(BTNShippingController.getController(), fontPath);
    }

    public static Typeface getRobotoRegular(Context context) {
        return getTypeface(context, "fonts/Roboto-Regular.ttf");
    }

    private static Typeface getTypeface(Context context, String fontPath) {
        if (fontPath == null) {
            return null;
        }
        // The lookup and the load both run under the lock, so two threads never load the same file
        // twice.
        synchronized (typefaceCache) {
            Typeface typeface = typefaceCache.get(fontPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                typefaceCache.put(fontPath, typeface);
            }
            return typeface;
        }
    }

    /**
     * Plays a sound from assets ("success.wav", "failure.wav") unless sounds are switched off in
     * the settings. A sound is loaded once and played when loading completes.
     */
    public void playSounds(Context context, String fileName) {
        // A missing preference counts as on.
        if (!getPerferencesInstance(context).getBooleanValue(PREF_SOUND_FEEDBACK, true)) {
            return;
        }
        synchronized (soundIds) {
            if (soundPool == null) {
                // At most two sounds play at once; a further play stops the lowest-priority
                // stream.
                soundPool = new SoundPool.Builder().setMaxStreams(2).build();
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool pool, int sampleId, int status) {
                        // Status 0 means loaded. Every sample plays here when it finishes loading,
                        // so a file's first request is heard once loading completes. Later
                        // requests play the stored id.
                        if (status == 0) {
                            pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                        }
                    }
                });
            }
            Integer soundId = soundIds.get(fileName);
            if (soundId != null) {
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
                return;
            }
            try {
                // A missing asset throws IOException and nothing is stored, so the next call tries
                // to load it again.
                soundIds.put(fileName, soundPool.load(context.getAssets().openFd(fileName), 1));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Field keys (PICKUPTYPE, BRAND, REJECT, ...) the work order settings make required for a
     * casing: every requiredFields entry with value "Y"; the requiredField list of each business
     * dependency rule whose field has the rule's value; and REJECT when a reject rule's field has
     * its value. Field values come from the object's @ValidatorMapping fields, overridden by
     * fieldValues.
     */
    public List<String> deriveValidation(Context context, Map<String, String> fieldValues, Object casingObject) {
        Map<String, String> values = new HashMap<>();
        if (casingObject != null) {
            // getDeclaredFields sees only the class's own fields, not inherited ones;
            // setAccessible opens private ones.
            for (Field field : casingObject.getClass().getDeclaredFields()) {
                ValidatorMapping mapping = field.getAnnotation(ValidatorMapping.class);
                if (mapping == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(casingObject);
                    // Null fields are left out, so no rule on them can match.
                    if (value != null) {
                        values.put(mapping.name(), value.toString());
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        if (fieldValues != null) {
            // Applied last so fieldValues win. A null value here removes the object's value from
            // matching.
            values.putAll(fieldValues);
        }

        List<String> requiredFieldList = new ArrayList<>();
        WorkOrderSettingsResponse settings = new WorkOrderSettingsDAO(context, true).getWorkOrderSettingsResponse();
        Gson gson = getGSONBuilder();

        // Gson returns null for null or empty JSON text, hence the null checks.
        RequiredFields[] requiredFields = gson.fromJson(settings.getRequiredFields(), RequiredFields[].class);
        if (requiredFields != null) {
            for (RequiredFields requiredField : requiredFields) {
                // The contains checks keep each key once, in the order it was first added.
                if ("Y".equals(requiredField.getValue()) && !requiredFieldList.contains(requiredField.getField())) {
                    requiredFieldList.add(requiredField.getField());
                }
            }
        }

        BusinessDependencyRules[] dependencyRules = gson.fromJson(settings.getBusinessDependencyRules(), BusinessDependencyRules[].class);
        if (dependencyRules != null) {
            for (BusinessDependencyRules rule : dependencyRules) {
                // Rules test only the collected values, so fields that one rule makes required
                // never trigger other rules.
                if (!hasValue(values, rule.getField(), rule.getValue()) || rule.getRequiredBusinessFields() == null) {
                    continue;
                }
                for (RequiredBusinessFields businessField : rule.getRequiredBusinessFields()) {
                    if (!requiredFieldList.contains(businessField.getField())) {
                        requiredFieldList.add(businessField.getField());
                    }
                }
            }
        }

        RequiredFields[] rejectRules = gson.fromJson(settings.getRejectRules(), RequiredFields[].class);
        if (rejectRules != null) {
            for (RequiredFields rejectRule : rejectRules) {
                // REJECT is added once however many reject rules match.
                if (hasValue(values, rejectRule.getField(), rejectRule.getValue()) && !requiredFieldList.contains("REJECT")) {
                    requiredFieldList.add("REJECT");
                }
            }
        }
        return requiredFieldList;
    }

    /**
     * True when the field's value equals the rule value, ignoring case and outer spaces.
     */
    private static boolean hasValue(Map<String, String> values, String field, String ruleValue) {
        String value = values.get(field);
        // Null on either side never matches. A value of " yes " matches a rule value of "YES".
        return value != null && ruleValue != null && value.trim().equalsIgnoreCase(ruleValue.trim());
    }
}
