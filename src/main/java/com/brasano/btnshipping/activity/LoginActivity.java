/*
 * Runs the login screen, which enables the login button only while both text fields hold text. On
 * login it checks Wi-Fi and whether the user or domain changed since the last login, then sends a
 * chain of network requests. A successful user request saves the user and several preference
 * values and then requests the location list. A non-empty location list is saved, a zone logo
 * request is queued, and the activity closes and opens MasterTabActivity. The asynchronous
 * callbacks share the credentials, the hashed header and the callStatus flag, and each request
 * rewrites CommonUtil.API_BASE_URL before it is built.
 */
package com.brasano.btnshipping.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.LocationDAO;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.ZoneLogoDAO;
import com.brasano.btnshipping.bean.model.ZoneLogo;
import com.brasano.btnshipping.bean.realm.user.Location;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;
import com.brasano.btnshipping.databinding.ActivityLoginBinding;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DownloadFavouriteContact;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    /**
     * The five view fields have no initializers because LoginActivity$$ViewBinder assigns them
     * when ButterKnife.bind runs in init.
     */
    EditText editTextUsername;

    EditText editTextPassword;

    Button btnLogin;

    CoordinatorLayout coordinatorLayout;

    TextView settings;

    /**
     * Generated binding for activity_login; setLayoutTypeface passes it the font paths.
     */
    ActivityLoginBinding activityLoginBinding;
    Context loginCtx;
    /**
     * The typed credentials are captured when login starts. headerVal is the hashed credential
     * string that each request's getHeaders reads at send time, so it must be set before a request
     * is queued.
     */
    String usernameVal,passwordVal,headerVal;
    /**
     * Success flag shared by the user and location callbacks. It is set true once the user is
     * saved, reset to false at the start of getMasterLocationList, and set true again only when a
     * non-empty location list is saved.
     */
    boolean callStatus = false;
    /**
     * Stays "N" until a user response supplies its own value, which is then stored under
     * barcode_allow_alpha.
     */
    String isBarcodeAllowAlpha = "N";
    String userId;
    TextWatcher inputTextWatcher;
    PreferenceManager preferenceManager;
    /**
     * The order matters: the layout must be set before init binds the views, and init must bind
     * them before process attaches listeners to the text fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
        process();
    }

    @Override
    public void onBackPressed() {
        // Do not allow back button event on Login Screen
    }

    /**
     * Example: username "ops" with an empty password gives false, so the button stays disabled.
     * Any non-empty content counts, including only spaces.
     */
    private boolean loginBtnValidate() {

        if (editTextUsername.getText().length() > 0 && editTextPassword.getText().length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void process()
    {
        setLayoutTypeface();

        // The keyboard's Enter key or Done action also starts a login. OnLoginRequest checks the
        // button's enabled state itself, so this path still needs both fields filled. Returning
        // false leaves the event unconsumed.
        editTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    OnLoginRequest();
                }
                return false;
            }
        });


        // Both fields share one watcher, so a change in either re-evaluates both and updates the
        // button's enabled state and colour together.
        inputTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                boolean normal = loginBtnValidate();
                btnLogin.setEnabled(normal);
                if (normal) {
                    btnLogin.setTextColor(ContextCompat.getColor(loginCtx, R.color.colorAccent));
                } else {
                    btnLogin.setTextColor(ContextCompat.getColor(loginCtx, R.color.colorLightGray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        editTextUsername.addTextChangedListener(inputTextWatcher);
        editTextPassword.addTextChangedListener(inputTextWatcher);
    }
    
    private void init()
    {
        loginCtx = LoginActivity.this;
        // Fills the view fields through the generated ViewBinder, which also routes clicks on the
        // login button and the settings view to onClick.
        ButterKnife.bind(this);
        // To Handle network calls within main thread
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        preferenceManager = CommonUtil.getPerferencesInstance(loginCtx);

        // The button starts disabled and gray because the fields begin empty and the watcher only
        // reacts to later edits.
        btnLogin.setEnabled(false);
        btnLogin.setTextColor(ContextCompat.getColor(loginCtx, R.color.colorLightGray));

    }

    private void setLayoutTypeface()
    {
        // Hands font file paths to the layout binding; the layout decides which views use which
        // font.
        activityLoginBinding.setFontLight("fonts/Roboto-Light.ttf");
        activityLoginBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        activityLoginBinding.setFontBold("fonts/Michelin-Bold.ttf");
        activityLoginBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        activityLoginBinding.setFontBlack("fonts/Roboto-Black.ttf");
        activityLoginBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Shared handler for both bound views, chosen by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Login:
                OnLoginRequest();
                break;
            case R.id.settings:
                Intent intent = new Intent(LoginActivity.this, SettingsActivity.class);
                startActivity(intent);
                break;
        }
    }

    public void OnLoginRequest() {

        // The guard is repeated here because the editor action path calls this method directly
        // rather than through the button.
        if(btnLogin.isEnabled())
        {
            usernameVal = editTextUsername.getText().toString();
            passwordVal = editTextPassword.getText().toString();
            // Hides the soft keyboard so it does not cover the dialogs or the progress indicator
            // that follow.
            View focus = this.getCurrentFocus();
            if (focus != null) {
                InputMethodManager manager = (InputMethodManager) getSystemService(  Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow( focus.getWindowToken(), 0);
            }

            // Without Wi-Fi the user sees a warning but can still go on with the positive button,
            // which sends the same user request.
            if(CommonUtil.checkWifi(loginCtx))
            {
                // The stored username and prev_domain come from the last successful login;
                // sub_domain is the currently configured domain and defaults to an empty string.
                String prev_username = preferenceManager.getValue("username", null);
                String prev_domain = preferenceManager.getValue("prev_domain", null);
                String curr_domain = preferenceManager.getValue("sub_domain", "");
                // With no earlier login on record, the request goes straight out. Otherwise the
                // stored username is trimmed and compared case-insensitively. A stored " Ops " and
                // a typed "ops" on the same domain skip the dialog, while a different user or
                // domain asks for confirmation first.
                if(prev_username!=null && prev_domain!=null) {
                    if (prev_username.trim().equalsIgnoreCase(usernameVal)
                            && prev_domain.equalsIgnoreCase(curr_domain)) {
                        OnUserRequest("user");
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(loginCtx);
                        builder.setTitle(R.string.api_user_switch_title)
                                .setMessage(R.string.api_user_switch_message)
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // Confirming a switch clears the stored preferences,
                                        // including the received list and the largest work order
                                        // id, before logging in as the new user.
                                        if (preferenceManager != null) {
                                            preferenceManager.clear(loginCtx);
                                            preferenceManager.remove("recieve_list");
                                            preferenceManager.remove("workOrderLargestId");
                                        }
                                        dialog.dismiss();
                                        OnUserRequest("user");
                                    }
                                })
                                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.setIcon(R.drawable.warning_icon);
                        dialog.show();
                    }
                }
                else
                {
                    OnUserRequest("user");
                }
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(loginCtx);
                builder.setTitle(R.string.api_wifi_warning_title)
                        .setMessage(R.string.api_wifi_warning_message)
                        .setPositiveButton(R.string.popup_positive, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                OnUserRequest("user");
                            }
                        })
                        .setNegativeButton(R.string.popup_negative, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog dialog = builder.create();
                dialog.setIcon(R.drawable.warning_icon);
                dialog.show();
            }
        }
    }

    public void OnUserRequest(String apiEndPoint)
    {
        try {

            // The loading dialog opens before the request is queued; the response callback, the
            // error callback and the catch below each close it again.
            CommonUtil.ShowProcessDialog(loginCtx,true,R.string.progress_dialog_loading);

            // The endpoint is appended to the configured host, e.g. "user" or "ship/locations".
            // The request reads this URL when it is constructed just below.
            CommonUtil.API_BASE_URL = CommonUtil.getHostURL(loginCtx) + apiEndPoint;

            // The header is hashed from the typed credentials and stored under headVal before the
            // request goes out.
            headerVal = CommonUtil.getHashedUserCredentials(usernameVal, passwordVal);

            preferenceManager.setHeadVal("headVal", headerVal);
            Log.d("API Base URL","Val:"+ CommonUtil.API_BASE_URL);
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, CommonUtil.API_BASE_URL, null,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    if (response != null) {

                                        // The hashed header is attached to the parsed user, and
                                        // its location gets the user id as parent before saving,
                                        // so the stored location is linked to its user.
                                        UserLoginResponse userLoginResponse = (UserLoginResponse) BTNShippingController.getFromJSON(response.toString(), UserLoginResponse.class);
                                        //Set Credential in User Object.
                                        userLoginResponse.setHashedCredentials(headerVal);

                                        userId = userLoginResponse.getId();
                                        isBarcodeAllowAlpha = userLoginResponse.getBarcode_allow_alpha();
                                        userLoginResponse.getLocation().setParentid(userLoginResponse.getId());
                                        UserDAO userDAO = new UserDAO(loginCtx, true);
                                        userDAO.save(userLoginResponse);
                                        // Set only after the save succeeds; an exception before
                                        // this point leaves callStatus as it was, which leads to
                                        // the user error below.
                                        callStatus = true;
                                        preferenceManager.setValue("authorization_header", headerVal);
                                        preferenceManager.setValue("user_id", userId);
                                        preferenceManager.setValue("full_name", userLoginResponse.getName());
                                        preferenceManager.setValue("username", userLoginResponse.getLogin());
                                        // Records the current sub_domain as prev_domain, which the
                                        // next login compares against to detect a domain switch.
                                        preferenceManager.setValue("prev_domain", preferenceManager.getValue("sub_domain", ""));
                                        preferenceManager.setValue("location_name", userLoginResponse.getLocation().getName());
                                        preferenceManager.setValue("location_contact", userLoginResponse.getLocation().getPhoneNumber());
                                        preferenceManager.setValue("user_data", userLoginResponse);
                                        preferenceManager.setValue("barcode_allow_alpha", isBarcodeAllowAlpha);
                                    }

                                    // The favourite contact download is queued whenever a response
                                    // arrives, even a null one, and before the outcome is checked.
                                    DownloadFavouriteContact contactDownload = new DownloadFavouriteContact();
                                    try {
                                        contactDownload.addDownloadTask();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Closes the dialog, then either moves on to the location list or
                                // shows the user error when the response was null or failed to
                                // process.
                                CommonUtil.ShowProcessDialog(loginCtx,false,0);
                                if(callStatus) {
                                    getMasterLocationList("ship/locations");
                                }
                                else
                                {
                                    ErrorHandler.userErrorHandler(loginCtx);
                                }

                            }

                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failures close the dialog and pass the error to
                        // ErrorHandler; no later request is made.
                        CommonUtil.ShowProcessDialog(loginCtx,false,0);
                        ErrorHandler.volleyErrorResponse(loginCtx, error);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // headerVal is read when the request is sent, so the value current at that
                        // moment is used.
                        return CommonUtil.getHeaders(headerVal);
                    }
                };
                // Add the request to the RequestQueue.
                BTNShippingController.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(loginCtx,false,0);
            CommonUtil.showLongToast(loginCtx, loginCtx.getResources().getString(R.string.alert_error));
        }

    }

    public void getMasterLocationList(String apiEndPoint)
    {
        try {

            // Cleared first, so only a non-empty, saved location list lets the screen advance.
            callStatus = false;
            CommonUtil.ShowProcessDialog(loginCtx,true,R.string.progress_dialog_downloading);

            CommonUtil.API_BASE_URL = CommonUtil.getHostURL(loginCtx) + apiEndPoint;

            // Recomputed from the same stored credentials, giving the same header as the user
            // request.
            headerVal = CommonUtil.getHashedUserCredentials(usernameVal, passwordVal);

            Log.d("API Base URL","Val:"+ CommonUtil.API_BASE_URL);
                JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(Request.Method.GET, CommonUtil.API_BASE_URL, null,
                        new Response.Listener<JSONArray>() {

                            @Override
                            public void onResponse(JSONArray response) {

                                try {
                                    if (response != null) {

                                        Gson gson = CommonUtil.getGSONBuilder();

                                        // The TypeToken keeps the ArrayList<Location> element type
                                        // for Gson, so the list holds Location objects rather than
                                        // untyped maps.
                                        java.lang.reflect.Type listType = new TypeToken<ArrayList<Location>>() {
                                        }.getType();
                                        ArrayList<Location> locationList = gson.fromJson(response.toString(), listType);

                                        // A null or empty list counts as failure: callStatus stays
                                        // false and the user error is shown.
                                        if (locationList != null && locationList.size() > 0) {
                                            LocationDAO locationDAO = new LocationDAO(loginCtx, true);
                                            locationDAO.save(locationList);
                                            callStatus = true;
                                            CommonUtil.ShowProcessDialog(loginCtx,false,R.string.progress_dialog_downloading);
                                            // fetchZoneLogoImage only queues its request, so the
                                            // activity finishes and MasterTabActivity starts
                                            // without waiting for the logo response.
                                            fetchZoneLogoImage();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(callStatus) {

                                    // Finishing here keeps the login screen out of the back stack
                                    // behind MasterTabActivity.
                                    LoginActivity.this.finish();
                                    Intent masterintent = new Intent(LoginActivity.this, MasterTabActivity.class);
                                    startActivity(masterintent);
                                }
                                else
                                {
                                    // Closes the dialog opened at the start of this method before
                                    // showing the user error.
                                    CommonUtil.ShowProcessDialog(loginCtx,false,0);
                                    ErrorHandler.userErrorHandler(loginCtx);
                                }

                            }

                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        CommonUtil.ShowProcessDialog(loginCtx,false,0);
                        ErrorHandler.volleyErrorResponse(loginCtx, error);
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return CommonUtil.getHeaders(headerVal);
                    }
                };
                // Add the request to the RequestQueue.
                BTNShippingController.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(loginCtx,false,0);
            CommonUtil.showLongToast(loginCtx, loginCtx.getResources().getString(R.string.alert_error));
        }

    }


    public void fetchZoneLogoImage()
    {
        try {

            CommonUtil.ShowProcessDialog(loginCtx,true,R.string.progress_dialog_downloading);

            // Uses a fixed endpoint and reuses the headerVal left by the earlier requests, because
            // this method does not recompute it.
            CommonUtil.API_BASE_URL = CommonUtil.getHostURL(loginCtx) + "getzoneimage";

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, CommonUtil.API_BASE_URL, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                if (response != null) {

                                    Gson gson = CommonUtil.getGSONBuilder();
                                    java.lang.reflect.Type logoType = new TypeToken<ZoneLogo>() {
                                    }.getType();
                                    // The parsed logo is saved through ZoneLogoDAO; a parse or
                                    // save failure is only logged and shows nothing to the user.
                                    ZoneLogo zoneLogo = gson.fromJson(response.toString(), logoType);
                                    Log.i("Image data 1 :", zoneLogo.getZoneLogo() );
                                    if (zoneLogo != null) {
                                        ZoneLogoDAO zonelogoDao = new ZoneLogoDAO(loginCtx, true);
                                        zonelogoDao.save(zoneLogo);
                                        Log.i("Image data", zoneLogo.getZoneLogo() );
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("Image data Exception :", e.getMessage() );
                            }

                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed logo request closes the dialog and passes the error to
                    // ErrorHandler.
                    CommonUtil.ShowProcessDialog(loginCtx,false,0);
                    ErrorHandler.volleyErrorResponse(loginCtx, error);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return CommonUtil.getHeaders(headerVal);
                }
            };

            BTNShippingController.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (Exception e) {
            // If building or queuing the request throws, the dialog closes and the generic error
            // toast appears, as in the other two request methods.
            e.printStackTrace();
            CommonUtil.ShowProcessDialog(loginCtx,false,0);
            CommonUtil.showLongToast(loginCtx, loginCtx.getResources().getString(R.string.alert_error));
        }

    }

}
