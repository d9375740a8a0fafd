/*
 * Runs the casing receive screen. The user enters or scans a casing id and a location, and the id
 * is posted to the server's receive/scan endpoint. Each accepted casing is added to the top of a
 * list shown in a RecyclerView. The list lives in memory in casinglist and is mirrored as JSON in
 * preferences under "recieve_list", so process() can rebuild it when the view is created or the
 * fragment resumes. View fields are filled by ButterKnife in onCreateView and nulled in
 * onDestroyView, and every handler here relies on them being bound.
 */
package com.brasano.btnshipping.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.adapter.ReceiveRecylerAdapter;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.realm.common.ErrorRespose;
import com.brasano.btnshipping.bean.realm.receving.ReceivingRequest;
import com.brasano.btnshipping.bean.realm.receving.ReceivingResponse;
import com.brasano.btnshipping.components.zxing.integrator.IntentIntegrator;
import com.brasano.btnshipping.components.zxing.integrator.IntentResult;
import com.brasano.btnshipping.databinding.FragmentReceiveBinding;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveFragment extends Fragment {

    private OnFragmentInteractionListener mListener;
    EditText casingid, location;
    TextView count, scannerIcon;
    Button clearRecieveList;
    RelativeLayout noCasingLayout;
    RecyclerView recyclerView;
    private ReceiveRecylerAdapter receiveRecylerAdapter;
    /**
     * Created empty in the constructor so it is not null before process() runs. process() replaces
     * it only when a stored list is found.
     */
    List<ReceivingResponse> casinglist;
    PreferenceManager preferenceManager;
    Context receiveCtx;
    String headerVal;
    /**
     * Holds "N" until onCreateView reads the user's setting. Any value other than "Y", ignoring
     * case, is treated as numeric-only.
     */
    String isBarcodeAllowAlpha="N";
    FragmentReceiveBinding fragmentReceiveBinding;

    public ReceiveFragment() {
        casinglist = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are set up before any view exists because process() and the click handlers
        // read and write the stored list through them.
        preferenceManager = PreferenceManager.getInstanceWithInitialization(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentReceiveBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_receive, container, false);
        View view = fragmentReceiveBinding.getRoot();
        // Binding must come first, because the input-type choice below uses the bound casingid
        // field.
        ButterKnife.bind(this, view);
        UserDAO userDAO = new UserDAO(getContext(), false);
        isBarcodeAllowAlpha = userDAO.getUser().getBarcode_allow_alpha();
        if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
            casingid.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            casingid.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // init() has to run before process(), since process() uses receiveCtx, set by init(), for
        // the count label and the adapter.
        init();
        process();
        return view;
    }


    @Override
    public void onResume() {
        // Reloads the stored list every time the fragment comes back to the foreground, so values
        // saved while it was paused are shown. It also builds a fresh adapter each time.
        process();
        super.onResume();
    }

    private void process() {

        // A null or empty stored value leaves casinglist unchanged, and the count label keeps its
        // previous text.
        String receiveplayList = preferenceManager.getValue("recieve_list", "");
        if(receiveplayList != null && !receiveplayList.isEmpty() ) {
            casinglist = new Gson().fromJson(receiveplayList, new TypeToken<List<ReceivingResponse>>() {
            }.getType());
            // For example, three stored casings show "3 " followed by the RC_CASING_SIZE text.
            count.setText(casinglist.size() + " " + receiveCtx.getText(R.string.RC_CASING_SIZE));

        }
        // A new adapter over the current list instance is made on each call. The success callback
        // in receiveSacn notifies whichever adapter the latest process() created.
        receiveRecylerAdapter = new ReceiveRecylerAdapter(casinglist, receiveCtx);
        LinearLayoutManager mLayoutManagerBox = new LinearLayoutManager(getActivity());
        mLayoutManagerBox.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManagerBox);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(receiveRecylerAdapter);
        // With an empty list only the RecyclerView is hidden; the empty-state layout's visibility
        // is left as it was.
        if(casinglist != null && casinglist.size() > 0) {
            noCasingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }

    }


    private void init() {
        receiveCtx = getActivity();
        setLayoutTypeface();
    }

    private void setLayoutTypeface() {
        fragmentReceiveBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentReceiveBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentReceiveBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentReceiveBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentReceiveBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentReceiveBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Entering the barcode field swaps the activity's tab bar for the toolbar, and onClick_cancel
     * swaps them back.
     */
    public void onClick_barcode(View v) {
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.GONE);
        getActivity().findViewById(R.id.my_toolbar).setVisibility(View.VISIBLE);
    }

    public void onFocusChange_barcode(View v, boolean p2) {
        // Only gaining focus triggers the swap; losing focus leaves both bars as they are.
        if (p2) {
            getActivity().findViewById(R.id.tab_layout).setVisibility(View.GONE);
            getActivity().findViewById(R.id.my_toolbar).setVisibility(View.VISIBLE);
        }
    }

    public void onClick_cancel(View v) {
        // The keyboard is hidden with the clicked view's window token before the tab bar is
        // restored.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        getActivity().findViewById(R.id.my_toolbar).setVisibility(View.GONE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
    }

    /**
     * Removing the stored JSON means a later process() finds nothing to restore. Clearing the
     * in-memory list means new scans start from an empty list.
     */
    public void onClickReceiveClear(View v) {
        preferenceManager.remove("recieve_list");
        count.setText(receiveCtx.getText(R.string.RC_CASING_SIZE_ZERO));
        casinglist.clear();
        recyclerView.setVisibility(View.INVISIBLE);
        noCasingLayout.setVisibility(View.VISIBLE);

    }

    public void onClick_add(View v) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // The scan is sent only when CommonUtil reports Wi-Fi. Otherwise an error message is shown
        // and the typed id stays in the field.
        boolean wifi_status =  CommonUtil.checkWifi(getContext());
        if(wifi_status)receiveSacn();
        else {
            String msg_wifi_error =  getContext().getString(R.string.api_wifi_error_message);
            CommonUtil.wifiCheckError(getContext(),msg_wifi_error);
        }
    }


    /**
     * Posts the entered id with the location to receive/scan, and does nothing when the field is
     * empty. Volley calls one of the listeners below when the request completes.
     */
    public void receiveSacn() {

        if (casingid.getText() != null && casingid.getText().length() > 0) {
            String casingId = casingid.getText().toString();
            // Numeric casing ids are left-padded with zeros to 10 digits
            if(casingId.length() < 10 && !isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                // For a numeric id "12345", padlen is 5 and the format becomes "%05d%s", giving
                // "00000" + "12345" = "0000012345". Ids of 10 or more characters are sent as
                // typed, and alphanumeric ids are never padded.
                int padlen = 10 - casingId.length();
                String pad = String.format("%0"+padlen+"d%s", 0, casingId);
                casingId = pad;
            }

            Log.d("Casing request",casingId);

            ReceivingRequest receivingRequest = new ReceivingRequest(casingId, location.getText().toString(), false);
            // The request goes through the controller's JSON serializer and then into a
            // JSONObject, the body type JsonObjectRequest takes. A parse failure is only printed.
            String receivingRequestStr = BTNShippingController.getToJSON(receivingRequest, null);
            Log.d("receivingRequestStr",receivingRequestStr);
            JSONObject myJSON = null;
            try {
                myJSON = new JSONObject(receivingRequestStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                CommonUtil.ShowProcessDialog(getContext(), true, R.string.progress_dialog_loading);
                // The endpoint is written into the static CommonUtil.API_BASE_URL before use, so
                // that field holds whichever URL was set last.
                CommonUtil.API_BASE_URL = CommonUtil.getHostURL(getContext()) + "receive/scan";
                // The authorization header is read again for each scan and kept in headerVal,
                // which getHeaders below hands to CommonUtil.
                headerVal = preferenceManager.getValue("authorization_header", "");
                Log.d("API Base URL", "Val:" + CommonUtil.API_BASE_URL);
                JsonObjectRequest receivingRequestJSON = new JsonObjectRequest(Request.Method.POST,
                        CommonUtil.API_BASE_URL, myJSON, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            try {
                                ReceivingResponse receivingResponse = (ReceivingResponse) BTNShippingController.getFromJSON(response.toString(), ReceivingResponse.class);
                                // Index 0 puts the newest casing first. The whole list is then
                                // saved again as JSON, so a later process() restores it in the
                                // same order.
                                casinglist.add(0, receivingResponse);
                                count.setText(casinglist.size() + " " + receiveCtx.getText(R.string.RC_CASING_SIZE));
                                noCasingLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                Gson gson = new Gson();
                                String json = gson.toJson(casinglist);
                                preferenceManager.setValue("recieve_list", json);
                                receiveRecylerAdapter.notifyDataSetChanged();
                                CommonUtil commonUtil = new CommonUtil();
                                commonUtil.playSounds(getContext(), "success.wav");
                                // The progress dialog shown before the request is dismissed only
                                // after the list, count and stored copy have been updated.
                                CommonUtil.ShowProcessDialog(receiveCtx, false, R.string.progress_dialog_loading);
                                CommonUtil.showSucessDialog("Success", "test", getContext());
                                casingid.setText("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The input is cleared before anything else on failure, so the next scan
                        // starts from an empty field.
                        casingid.setText("");
                        ErrorRespose errorRespose = null;
                        try {

                            // If the response has no body, or the body does not parse as
                            // ErrorRespose, the catch logs any raw body and errorRespose stays
                            // null.
                            errorRespose = (ErrorRespose) BTNShippingController.getFromJSON(new String(error.networkResponse.data), ErrorRespose.class);
                        } catch (Exception e) {
                            if (error.networkResponse != null && error.networkResponse.data != null) {
                                Log.d("Error response String:", new String(error.networkResponse.data));
                            }

                        }
                        CommonUtil commonUtil = new CommonUtil();
                        commonUtil.playSounds(getContext(), "failure.wav");
                        // A parsed error is shown as a message looked up by its cause. Any other
                        // failure goes to ErrorHandler along with the Volley error.
                        if (errorRespose != null) {
                            CommonUtil.ShowProcessDialog(getContext(), false, 0);
                            String message = (String) CommonUtil.getShippingAndReceivingMsgHashMap(receiveCtx).get(errorRespose.getCause());
                            // A missing or empty entry for the cause falls back to the entry
                            // stored under the PROCESS_ERROR string.
                            if (message == null || message.equals("")) {
                                message = (String) CommonUtil.getShippingAndReceivingMsgHashMap(receiveCtx).get(getString(R.string.PROCESS_ERROR));
                            }
                            CommonUtil.showErrorDialog(getString(R.string.error), message, getContext());
                        } else {
                            CommonUtil.ShowProcessDialog(getContext(), false, 0);
                            ErrorHandler.volleyErrorResponse(getContext(), error);
                        }
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return CommonUtil.getHeaders(headerVal);
                    }

                };
                // The call returns at once; the result arrives later in the listeners above, on
                // the queue the app controller shares.
                BTNShippingController.getInstance().addToRequestQueue(receivingRequestJSON);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public boolean onEditorAction_barcode(TextView p1, int p2, KeyEvent event) {

        // Java's precedence makes this (an event is present and its key is Enter) or the action is
        // Done. Either the hardware Enter key or the keyboard's Done button submits. Returning
        // false still lets default handling run.
        if (event != null&& (event.getKeyCode() ==KeyEvent.KEYCODE_ENTER)||p2==EditorInfo.IME_ACTION_DONE) {
            onClick_add(p1);
        }
        return false;
    }

    public void onClick_scan(View v) {
        boolean wifi_status =  CommonUtil.checkWifi(getContext());
        if(wifi_status)
        {
            // The typed location is saved under "recieve_location" before the scanner activity
            // starts, and the intent carries CALLER_SCAN set to RECEIVING.
            preferenceManager.setValue("recieve_location", location.getText().toString());
            Intent i = new Intent(getContext(), ScanBarcodeActivity.class);
            i.putExtra("CALLER_SCAN", "RECEIVING");
            startActivity(i);
        }
        else {
            String msg_wifi_error =  getContext().getString(R.string.api_wifi_error_message);
            CommonUtil.wifiCheckError(getContext(),msg_wifi_error);
    }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only logs the parsed content and format when the check passes; nothing is added to the
        // list or sent from here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null&&requestCode== Activity.RESULT_OK) {
            Log.d("Scanner content:", result.getContents());
            Log.d("Scanner Result:", result.getFormatName());
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment keeps no listener reference after it leaves its
        // activity.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the view binder's unbind, nulling the view fields that process() and the handlers
        // use.
        ButterKnife.unbind(this);
    }
}
