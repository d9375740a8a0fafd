/*
 * Builds the list of casings for one shipment. A casing ID entered in the text field is checked
 * with a GET to the server's ship/scan path. An accepted casing goes to the top of the list, is
 * shown through CasingAdapter, and is saved to TinyDB under the shipment's UUID and inside the
 * stored "shipmentList". On each resume, scan results stored as JSON under the "ship_list"
 * preference are added the same way. Adding a casing dereferences shipmentFragment and
 * currentShipmentModel, so their setters must be called first. Shipment header edits go through
 * AddShipment and return in onActivityResult.
 */
package com.brasano.btnshipping.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.adapter.CasingAdapter;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.LocationDAO;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.model.CasingModel;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.bean.realm.common.ErrorRespose;
import com.brasano.btnshipping.bean.realm.shipment.ShipScanResponse;
import com.brasano.btnshipping.bean.realm.wo.WorkOrderHeader;
import com.brasano.btnshipping.databinding.ActivityShipmentDetailsBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.ToolBarCaller;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CasingAddFragment extends Fragment {

    private OnFragmentInteractionListener mListener;
    /**
     * getInstance hands out this one shared fragment. Its casing list, shipment and destination
     * fields therefore carry over between every caller that uses it.
     */
    private static CasingAddFragment casingAddFragment = new CasingAddFragment();
    /**
     * onActivityResult compares this value with the result code, not the request code. The request
     * code it checks is 212.
     */
    public static int SCAN_REQUEST = 201;
    /**
     * Reset to false before each validation request. It is set to true only when a parsed response
     * leads to adding the casing or to the different-destination dialog. If it is still false at
     * the end of onResponse, the generic casing error dialog is shown.
     */
    boolean callStatus;
    EditText editText_manually;
    public TextView casing_ids;
    RecyclerView mRecyclerView;
    TextView no_casing_text;
    TextView cameraIcon;
    TextView scan_text;
    RelativeLayout shipment_info_layout;
    private RecyclerView.Adapter casingAdapter;
    private RecyclerView.LayoutManager mLinearLayoutManager;
    /**
     * Newest casing first, because addValidatedCasingId inserts at index 0. The adapter built in
     * init is given this list, and the current shipment receives it through setCasings.
     */
    private List<CasingModel> casingModelList = new ArrayList<>();
    private String shipmentTitle;
    private ShipmentModel currentShipmentModel;
    ActivityShipmentDetailsBinding casingAddBinding;
    Context casingAddContext;
    PreferenceManager preferenceManager = PreferenceManager.getInstance();
    CasingModel casingModel;
    ShipmentFragment shipmentFragment;
    TinyDB tinyDB;
    /**
     * "Y" in any case switches the entry field to text input in onResume. Any other value gives
     * numeric input.
     */
    String isBarcodeAllowAlpha = "N";
    /**
     * Holds entries parsed from the "ship_list" preference during one onResume. It is cleared
     * after they are added.
     */
    List<ShipScanResponse> cameraList = new ArrayList<>();

    /**
     * Stored as strings. onActivityResult turns missing extras into "0". Only a destination type
     * of "2" makes checkCasingValidtity compare the work order's customer ID with destinationId.
     */
    private String destinationType = "0", destinationId = "0";
    /**
     * Set during a response when the work order's plant, site or customer does not match the
     * shipment's destination. It is reset as soon as the warning dialog is built, so it never
     * carries over to the next scan.
     */
    private boolean isSHDifferent = false;
    TextView shipmentToptitle;

    public static CasingAddFragment getInstance() {
        return casingAddFragment;
    }

    public void setShipmentContext(ShipmentFragment shipmentFragment) {
        this.shipmentFragment = shipmentFragment;
    }

    public void setShipmentTitle(String shipmentTitle) {
        this.shipmentTitle = shipmentTitle;
    }

    public CasingAddFragment() {
        // Required empty public constructor
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = null;
        // The layout is inflated through data binding so setLayoutTypeface can set font variables
        // on it. ButterKnife then binds its fields to the same root view.
        casingAddBinding = DataBindingUtil.inflate(inflater, R.layout.activity_shipment_details, container, false);
        v = casingAddBinding.getRoot();
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        // init runs before the code below. It recreates casingAdapter, so the casingAdapter !=
        // null block further down runs on every resume.
        init();
        process();
        super.onResume();
        UserDAO userDAO = new UserDAO(getContext(), false);
        // Reads the user's barcode setting on every resume, so a changed setting takes effect the
        // next time the fragment is shown.
        isBarcodeAllowAlpha = userDAO.getUser().getBarcode_allow_alpha();
        if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
            editText_manually.setRawInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            editText_manually.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (casingAdapter != null) {
            // Get the scanned list from the preferences and add the casings
            String casingIds = preferenceManager.getValue("ship_list", "");
            if (casingIds != null && !casingIds.isEmpty()) {
                // The stored value is a JSON array of ShipScanResponse objects. An empty or
                // missing value leaves cameraList as it was.
                cameraList = new Gson().fromJson(casingIds, (new TypeToken<List<ShipScanResponse>>() {
                }.getType()));
            }
            // The key is cleared before the entries are added. Otherwise the same scans would be
            // added again on the next resume.
            preferenceManager.setValue("ship_list", "");
            for (ShipScanResponse shipScanResponse : cameraList) {
                // fromLongRunning is true here. Duplicates are then reported with the casing
                // number in the message, and the text field is not cleared.
                addValidatedCasingId(shipScanResponse.getWorkOrder(), shipScanResponse, true);
            }
            cameraList.clear();
            casingAdapter.notifyDataSetChanged();
            if (casingModelList != null && casingModelList.size() > 0) {
                no_casing_text.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // The listener and focus are set after the list is refreshed, so the field is ready for
        // the next scan or typed ID.
        editText_manually.setOnEditorActionListener(addTextViewListener);
        editText_manually.requestFocus();
    }

    TextView.OnEditorActionListener addTextViewListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the IME_NULL action with a key-down event adds a casing, which is what a
            // hardware Enter key produces. For other actions such as IME_ACTION_DONE the event can
            // be null, but the && stops before event is read.
            if (actionId == EditorInfo.IME_NULL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                addCasing();
            }
            // Returns true for every editor action, so the field never passes an action on to
            // default handling.
            return true;
        }
    };

    /**
     * Sets up the views and the casing list.
     */
    private void init() {
        tinyDB = new TinyDB(getActivity());
        casingAddContext = getActivity();
        setLayoutTypeface();
        String title = shipmentTitle;

        // The count label is rebuilt from the current list each time the view is set up. For
        // example, with 3 casings it shows the RC_CASING_SIZE text followed by " : 3".
        if (casingModelList != null) {
            casing_ids.setText(casingAddContext.getText(R.string.RC_CASING_SIZE) + " : " +
                    casingModelList.size());

        } else {
            casing_ids.setText(casingAddContext.getText(R.string.RC_CASING_SIZE_ZERO));

        }
        // A shipment whose status is exactly "Submitted" (case-sensitive) and that has a casing
        // list becomes read-only. The scan icon and label are hidden and manual entry is disabled.
        if (currentShipmentModel != null && currentShipmentModel.getCasings() != null && currentShipmentModel.getShipmentStatus().equals("Submitted")) {
            cameraIcon.setVisibility(View.INVISIBLE);
            scan_text.setVisibility(View.INVISIBLE);
            editText_manually.setEnabled(false);
            mRecyclerView.setClickable(false);
        }

        editText_manually.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Each time the entry field gains focus, the fragment is registered with the
                // parent shipment fragment through its ToolBarCaller callback.
                if (b) {
                    register(shipmentFragment);
                }
            }
        });
        shipment_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                Intent intentShiment = new Intent(getActivity(), AddShipment.class);
                // The shipment is passed as JSON, and the flag marks the caller. Request code 212
                // is what onActivityResult checks to apply the edited details.
                intentShiment.putExtra("currentshipmentModel", gson.toJson(currentShipmentModel));
                intentShiment.putExtra("fromCasingAddFragment", "true");
                startActivityForResult(intentShiment, 212);
            }
        });

        // The adapter is given the same list object that addValidatedCasingId changes, so
        // notifyDataSetChanged is enough to show new casings.
        casingAdapter = new CasingAdapter(casingModelList, getActivity(), currentShipmentModel, this,
                shipmentFragment);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setAdapter(casingAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    private void process() {

    }

    private void setLayoutTypeface() {
        // Font asset paths are passed as binding variables. casingAddBinding must already be set
        // by onCreateView.
        casingAddBinding.setFontLight("fonts/Roboto-Light.ttf");
        casingAddBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        casingAddBinding.setFontBold("fonts/Michelin-Bold.ttf");
        casingAddBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        casingAddBinding.setFontBlack("fonts/Roboto-Black.ttf");
        casingAddBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, which nulls the bound views. Code that touches them after
        // this point, such as a late network callback, would find null fields.
        ButterKnife.unbind(this);

    }

    public void register(ToolBarCaller funkyObject) {
        // ShipmentFragment is passed here from the focus listener, so it must implement
        // ToolBarCaller.
        funkyObject.callToolBarAppear(this);
    }

    public EditText getEditText_manually() {
        return editText_manually;
    }

    public void addCasing() {
        String addCasingId = editText_manually.getText().toString();
        // An empty field sends no request. Any other text is normalized by CommonUtil.appendZero,
        // the same normalization used for duplicate checks, and appended to the ship/scan path.
        if (addCasingId.equals("")) {
            return;
        }
        checkCasingValidtity("ship/scan/" + CommonUtil.appendZero(addCasingId));
    }

    /**
     * To set the casing models
     *
     * @param casingModelList casingModelList
     */
    public void setCasingModelList(List<CasingModel> casingModelList) {
        // A null list is ignored and the current list is kept. Otherwise the field is replaced and
        // any existing adapter is told to redraw.
        if (casingModelList == null) {
            return;
        }
        this.casingModelList = casingModelList;

        if (casingAdapter != null) {
            casingAdapter.notifyDataSetChanged();
        }

    }

    public void refreshCasingAdapter(List<CasingModel> casingModels) {
        // Builds a fresh adapter over the given list. casingModelList and getCasingModelList keep
        // referring to the field, not to this argument.
        casingAdapter = new CasingAdapter(casingModels, getActivity(), currentShipmentModel, this, shipmentFragment);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setAdapter(casingAdapter);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Validate Casing
     */
    private void checkCasingValidtity(String casingValidationURL) {
        try {
            callStatus = false;
            // The preference instance is fetched again with this context before the request,
            // because getHeaders reads the "headVal" entry from it.
            preferenceManager = CommonUtil.getPerferencesInstance(casingAddContext);
            CommonUtil.ShowProcessDialog(casingAddContext, true, R.string.validatingCasing);
            // The full URL is written into the static CommonUtil.API_BASE_URL, so it is shared
            // with any other code that reads that field.
            CommonUtil.API_BASE_URL = CommonUtil.getHostURL(casingAddContext) + casingValidationURL;
            Log.d("API Base URL", "Val:" + CommonUtil.API_BASE_URL);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, CommonUtil.API_BASE_URL, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                //To parse the WorkOrder and to add it to adapter.
                                try {
                                    // The whole response body is turned into a ShipScanResponse. A
                                    // parse failure falls into the catch below, leaves callStatus
                                    // false, and leads to the generic error dialog.
                                    final ShipScanResponse shipScanResponse = CommonUtil.getGSONBuilder().fromJson(response.toString(), ShipScanResponse.class);
                                    LocationDAO locationDAO = new LocationDAO(
                                            getActivity(), true);
                                    String destinationname = "";
                                    // Without a current shipment, destinationname stays "" and
                                    // neither the plant nor the site branch matches, so only the
                                    // customer check below can flag a mismatch.
                                    if (currentShipmentModel != null)
                                        destinationname = locationDAO.findLocationTypeByCode(currentShipmentModel.getShipCode());

                                    // For a plant or site destination, the work order's plant or
                                    // site code is compared with the shipment's ship code. A null
                                    // or blank code on the work order never counts as different.
                                    if (destinationname.toLowerCase().equals("plant")) {
                                        if (shipScanResponse.getWorkOrder() != null &&
                                                shipScanResponse.getWorkOrder().getPlant() != null &&
                                                shipScanResponse.getWorkOrder().getPlant().getCode() != null &&
                                                !shipScanResponse.getWorkOrder().getPlant().getCode().equals("") &&
                                                !shipScanResponse.getWorkOrder().getPlant().getCode().equals(currentShipmentModel.getShipCode())) {
                                            isSHDifferent = true;
                                        }
                                    } else if (destinationname.toLowerCase().equals("site")) {
                                        if (shipScanResponse.getWorkOrder() != null &&
                                                shipScanResponse.getWorkOrder().getSite() != null &&
                                                shipScanResponse.getWorkOrder().getSite().getCode() != null &&
                                                !shipScanResponse.getWorkOrder().getSite().getCode().equals("") &&
                                                !shipScanResponse.getWorkOrder().getSite().getCode().equals(currentShipmentModel.getShipCode())) {
                                            isSHDifferent = true;
                                        }
                                    } else if (destinationType != null && destinationType.equals("2")) {
                                        if (shipScanResponse.getWorkOrder() != null &&
                                                shipScanResponse.getWorkOrder().getCustomer() != null &&
                                                shipScanResponse.getWorkOrder().getCustomer().getId() != null &&
                                                !shipScanResponse.getWorkOrder().getCustomer().getId().equals("") &&
                                                !shipScanResponse.getWorkOrder().getCustomer().getId().equals(destinationId)
                                                ) {
                                            isSHDifferent = true;
                                        }

                                    }

                                    if (shipScanResponse != null) {
                                        // The casing is not added yet. The user chooses between
                                        // dismissing and proceeding, and callStatus is set so the
                                        // generic error dialog is skipped.
                                        if (isSHDifferent) {
                                            isSHDifferent = false;
                                            callStatus = true;
                                            final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                                    .setTitle(getString(R.string.shipment_title_single))
                                                    .setMessage(getString(R.string.SH_DIFFERENT))
                                                    .setCancelable(true)
                                                    .setPositiveButton(getString(R.string.dismiss), null)
                                                    .setNegativeButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int id) {

                                                            // shipScanResponse is passed as null, so
                                                            // addValidatedCasingId reads the casing number from
                                                            // the text field. The field must therefore still
                                                            // hold the entered ID when this runs.
                                                            addValidatedCasingId(shipScanResponse.getWorkOrder(), null, false);
                                                            editText_manually.setText("");
                                                        }
                                                    })
                                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                                    .create();

                                            // Moves focus to the dismiss button when the dialog
                                            // appears, so a key press from the entry device lands
                                            // on dismiss rather than proceed.
                                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                                @Override
                                                public void onShow(DialogInterface dialogInterface) {
                                                    Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                    b.setFocusable(true);
                                                    b.setFocusableInTouchMode(true);
                                                    b.requestFocus();

                                                }
                                            });

                                            dialog.show();
                                            // Replaces the dismiss button's default handler so
                                            // that the entered ID is also cleared. It is set after
                                            // show() because the dialog's buttons are only
                                            // available once it has been shown.
                                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                    editText_manually.setText("");
                                                }
                                            });
                                        } else {
                                            callStatus = true;
                                            // The casing number again comes from the text field,
                                            // because no ShipScanResponse is passed.
                                            addValidatedCasingId(shipScanResponse.getWorkOrder(), null, false);
                                            editText_manually.setText("");
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Covers a null response, a parse failure, and a parsed response that
                            // is null. In each case nothing was added and no warning dialog was
                            // shown.
                            if (!callStatus) {
                                GeneralAlertDialog.createGeneralAlertDialog(getString(R.string.casing_err), getString(R.string.casing_err_report),
                                        casingAddContext.getString(R.string.dismiss), casingAddContext);
                            }
                            // The progress dialog opened before the request is closed after every
                            // success path, including the error dialog case.
                            CommonUtil.ShowProcessDialog(casingAddContext, false, R.string.progress_dialog_downloading);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The entered ID is cleared straight away on any failure, before the
                            // error body is examined.
                            editText_manually.setText("");

                            ErrorRespose errorRespose = null;
                            try {
                                // If networkResponse is null, or its body does not parse, the
                                // catch leaves errorRespose null and the generic ErrorHandler path
                                // below is used. The catch logs the raw body when there is one.
                                String errRespose = new String(error.networkResponse.data);
                                errorRespose = (ErrorRespose) BTNShippingController.getFromJSON(errRespose, ErrorRespose.class);
                            } catch (Exception e) {
                                if (error.networkResponse != null && error.networkResponse.data != null) {
                                    String errorString = new String(error.networkResponse.data);
                                    Log.d("Error response String:", errorString);

                                }

                            }
                            new CommonUtil().playSounds(getContext(), "failure.wav");
                            if (errorRespose != null) {
                                CommonUtil.ShowProcessDialog(getContext(), false, 0);
                                // The server's cause string is looked up in the app's shipping and
                                // receiving message map. A missing or blank entry falls back to
                                // the message stored under the PROCESS_ERROR key.
                                String hashEntry = (String) CommonUtil.getShippingAndReceivingMsgHashMap(casingAddContext).get(errorRespose.getCause());
                                if (hashEntry == null || hashEntry.equals("")) {
                                    hashEntry = (String) CommonUtil.getShippingAndReceivingMsgHashMap(casingAddContext).get(casingAddContext.getString(R.string.PROCESS_ERROR));
                                }
                                // A cause that maps to the same text as SH_DIFFERENT gets the
                                // shipment-titled dialog instead of the plain error dialog.
                                if (hashEntry.equalsIgnoreCase(getString(R.string.SH_DIFFERENT))) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                            .setTitle(getString(R.string.shipment_title_single))
                                            .setMessage(hashEntry)
                                            .setCancelable(true)
                                            .setPositiveButton(getString(R.string.dismiss), null)
                                            .setNegativeButton(getString(R.string.proceed), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int id) {

                                                }
                                            })
                                            .setIcon(android.R.drawable.ic_dialog_alert)
                                            .create();
                                    alertDialog.show();

                                } else {
                                    CommonUtil.showErrorDialog(casingAddContext.getString(R.string.error), hashEntry, getContext());
                                }
                            } else {
                                CommonUtil.ShowProcessDialog(casingAddContext, false, 0);
                                // Used when the error body could not be read as an ErrorRespose.
                                // It hides the progress dialog and leaves reporting to the shared
                                // Volley error handler.
                                ErrorHandler.volleyErrorResponse(casingAddContext, error);
                            }
                        }
                    }) {
                /**
                 * Passing some request headers
                 * */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The header value is read when Volley asks for headers, which happens when
                    // the request is sent, not when it is built.
                    String headValue = preferenceManager.getPrefHeadVal("headVal", "");
                    return CommonUtil.getHeaders(headValue);
                }

            };
            // Queued on the application-wide Volley queue. Both listeners run later, on the main
            // thread.
            BTNShippingController.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Only failures while building or queueing the request land here. The progress dialog
            // is closed and a toast is shown.
            CommonUtil.ShowProcessDialog(casingAddContext, false, 0);
            CommonUtil.showLongToast(casingAddContext, casingAddContext.getResources().getString(R.string.alert_error));
        }
    }

    public void setCurrentShipmentModel(ShipmentModel shipmentModel) {
        this.currentShipmentModel = shipmentModel;
    }

    /**
     * To get casing adapter object
     *
     * @return casingAdapter object
     */
    public RecyclerView.Adapter getCasingAdapter() {
        return casingAdapter;
    }

    /**
     * add the validated casing id to local database.
     */
    public void addValidatedCasingId(WorkOrderHeader wo, ShipScanResponse shipScanResponse, boolean fromLongRunning) {
        // The casing number comes from the text field when shipScanResponse is null, and from
        // shipScanResponse.getCasingId() otherwise. Both go through appendZero before every
        // comparison and before storage.
        boolean isCasingIsDuplicate = false;
        casingModel = new CasingModel();
        List<CasingModel> casingModels = new ArrayList<>();
        //Loop all shipments and then check for other package exist
        boolean isOtherPackageExist = false;
        if (shipScanResponse == null) {
            // Every other shipment in the parent fragment's list, told apart by UUID, is searched
            // in full for the same casing number. shipmentFragment and currentShipmentModel must
            // not be null.
            for (ShipmentModel model : shipmentFragment.getShipmentList()) {
                if (!model.getShipmentUUID().equals(currentShipmentModel.getShipmentUUID())) {
                    if (model.getCasings() != null) {
                        for (CasingModel casingModel : model.getCasings()) {
                            if (casingModel.getCasingNumber().equals(CommonUtil.appendZero(editText_manually.getText().toString()))) {
                                isOtherPackageExist = true;
                            }
                        }
                    }
                }
            }
        } else {
            for (ShipmentModel model : shipmentFragment.getShipmentList()) {
                if (!model.getShipmentUUID().equals(currentShipmentModel.getShipmentUUID())) {
                    if (model.getCasings() != null) {
                        for (CasingModel casingModel : model.getCasings()) {
                            if (casingModel.getCasingNumber().equals(CommonUtil.appendZero(shipScanResponse.getCasingId()))) {
                                isOtherPackageExist = true;
                            }
                        }
                    }
                }
            }
        }

        //Check the same package in same shipment
        if (casingModelList.size() > 0) {
            // The current shipment's own list is checked separately. A match there is reported as
            // a duplicate, and that check takes priority over a match in another shipment.
            if (shipScanResponse == null) {
                for (CasingModel model : casingModelList) {
                    if (model.getCasingNumber().equals(CommonUtil.appendZero(editText_manually.getText().toString())))
                        isCasingIsDuplicate = true;
                }
            } else {
                for (CasingModel model : casingModelList) {
                    if (model.getCasingNumber().equals(CommonUtil.appendZero(shipScanResponse.getCasingId())))
                        isCasingIsDuplicate = true;
                }
            }
        }

        // Manual entry path: the first matching check shows its error, hides the keyboard, clears
        // the field and returns without adding. For example, a casing already in another shipment
        // but not in this one gets the already_exist_other_package message.
        if (isCasingIsDuplicate && !fromLongRunning) {
            GeneralAlertDialog.createGeneralAlertDialog(casingAddContext.getString(R.string.error),
                    casingAddContext.getString(R.string.already_exist), casingAddContext.getString(R.string.dismiss), casingAddContext);
            CommonUtil.hideKeyboard(getActivity());
            editText_manually.setText("");
            return;
        } else if (isOtherPackageExist && !fromLongRunning) {
            GeneralAlertDialog.createGeneralAlertDialog(casingAddContext.getString(R.string.error),
                    casingAddContext.getString(R.string.already_exist_other_package), casingAddContext.getString(R.string.dismiss), casingAddContext);
            CommonUtil.hideKeyboard(getActivity());
            editText_manually.setText("");
            return;
        }
        // Stored scan path: the message names the casing, and the field is left alone.
        // shipScanResponse must not be null here, which onResume guarantees.
        if (isCasingIsDuplicate && fromLongRunning) {
            GeneralAlertDialog.createGeneralAlertDialog(casingAddContext.getString(R.string.error),
                    casingAddContext.getString(R.string.casing) + CommonUtil.appendZero(shipScanResponse.getCasingId()) + casingAddContext.getString(R.string.is_alread_exist),
                    casingAddContext.getString(R.string.dismiss), casingAddContext);
            return;
        } else if (isOtherPackageExist && fromLongRunning) {
            GeneralAlertDialog.createGeneralAlertDialog(casingAddContext.getString(R.string.error),
                    casingAddContext.getString(R.string.casing) + CommonUtil.appendZero(shipScanResponse.getCasingId()) + casingAddContext.getString(R.string.is_already_exist_other_package),
                    casingAddContext.getString(R.string.dismiss), casingAddContext);
            return;
        }

        if (shipScanResponse == null) {
            casingModel.setCasingNumber(CommonUtil.appendZero(editText_manually.getText().toString()));
        } else {
            casingModel.setCasingNumber(CommonUtil.appendZero(shipScanResponse.getCasingId()));
        }
        casingModel.setWorkOrderHeader(wo);
        // New casings go to the front, so the list shows the most recent first.
        casingModelList.add(0, casingModel);
        CommonUtil.hideKeyboard(getActivity());
        casingAdapter.notifyDataSetChanged();
        editText_manually.setText("");
        // The label and list visibility are updated here because this can be the first casing,
        // when the "no casing" text is still shown.
        casing_ids.setText(casingAddContext.getText(R.string.RC_CASING_SIZE) + " : " +
                casingModelList.size());
        if (casingModelList.size() > 0) {
            no_casing_text.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        // The list is attached to the shipment before anything is saved, so the shipment carries
        // its casings.
        currentShipmentModel.setCasings(casingModelList);
        Gson gson = new Gson();
        String casingstring = gson.toJson(casingModelList);
        // Saved twice: the casing list as JSON under the shipment's UUID, and the parent
        // fragment's whole shipment list under "shipmentList".
        tinyDB.putString(currentShipmentModel.getShipmentUUID(), casingstring);
        tinyDB.putString("shipmentList", gson.toJson(shipmentFragment.getShipmentList()));

        //To play success sound
        new CommonUtil().playSounds(getActivity(), "success.wav");
        CommonUtil.ShowProcessDialog(getActivity(), false, R.string.progress_dialog_loading);
        CommonUtil.showSucessDialog("Success", "test", getActivity());

    }

    /**
     * OnClick operations for scan image
     *
     * @param view view
     */
    public void onClick_scan(View view) {
        // Without Wi-Fi the scanner is not opened and the Wi-Fi error message is shown.
        if (CommonUtil.checkWifi(getContext())) {
            Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
            intent.putExtra("CALLER_SCAN", "SHIPPING");
            // Started with startActivity, so no result comes back to onActivityResult. Casings
            // reach this fragment only through addCasing or the "ship_list" preference read in
            // onResume.
            startActivity(intent);
        } else {
            String message = getContext().getString(R.string.api_wifi_error_message);
            CommonUtil.wifiCheckError(getContext(), message);
        }
    }

    public void setCasingIds() {
        casing_ids.setText(casingAddContext.getText(R.string.RC_CASING_SIZE) + " : " +
                casingModelList.size());
    }

    public List<CasingModel> getCasingModelList() {
        return casingModelList;
    }

    /**
     * Applies the edited shipment details to the current shipment and the stored shipment list.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the AddShipment request, 212, from the shipment info click, and only when
        // the result code equals SCAN_REQUEST (201). Any other pair is ignored.
        if (requestCode == 212 && resultCode == CasingAddFragment.SCAN_REQUEST) {

            // The result intent is also kept in MasterTabActivity's static dataIntent, so other
            // screens can read it.
            MasterTabActivity.dataIntent = data;
            // Missing extras become "0", which turns off the customer comparison in
            // checkCasingValidtity until a type of "2" arrives.
            destinationType = String.valueOf(data.getIntExtra("type", 0));
            destinationId = String.valueOf(data.getLongExtra("destinationId", 0));

            // A missing "shipmentObj" entry leaves the edited details unapplied.
            ShipmentModel shipmentObj = (ShipmentModel) tinyDB.getObject("shipmentObj", ShipmentModel.class);
            if (shipmentObj == null) {
                return;
            }
            shipmentTitle = shipmentObj.getShipmentName();
            if (shipmentToptitle != null) {
                shipmentToptitle.setText(shipmentTitle);
            }
            // The name of the shipment waiting to be submitted in the parent fragment is updated
            // only when that shipment has the same UUID.
            if (shipmentObj != null && shipmentObj.getShipmentName() != null &&
                    shipmentFragment != null && shipmentFragment.shipmentForSubmit != null
                    && shipmentObj.getShipmentUUID().equals(shipmentFragment.shipmentForSubmit.getShipmentUUID())) {
                shipmentFragment.shipmentForSubmit.setShipmentName(shipmentObj.getShipmentName());
            }

            // The TinyDB instance is replaced with one built on the application context before the
            // stored list is read and rewritten.
            tinyDB = new TinyDB(getActivity().getApplicationContext());
            ArrayList<ShipmentModel> list = new ArrayList<>();
            String shipmentString = tinyDB.getString("shipmentList");
            // An empty "" or "[]" stored list skips everything below. In that case the current
            // shipment's date, destination and ship code are not updated either.
            if (!shipmentString.equals("") && !shipmentString.equals("[]")) {
                Type type = new TypeToken<List<ShipmentModel>>() {
                }.getType();
                Gson gson = new Gson();
                list = gson.fromJson(shipmentString, type);
                boolean isShipmentFound = false;
                // The first stored shipment with a matching UUID and the current shipment both
                // receive the edited date, name, destination type, destination ID and ship code.
                for (ShipmentModel model : list) {
                    if (model.getShipmentUUID().equals(shipmentObj.getShipmentUUID())) {
                        currentShipmentModel.setDate(shipmentObj.getDate());
                        model.setDate(shipmentObj.getDate());
                        model.setShipmentName(shipmentObj.getShipmentName());
                        currentShipmentModel.setShipmentName(shipmentObj.getShipmentName());
                        model.setDestinationType(shipmentObj.getDestinationType());
                        currentShipmentModel.setDestinationType(shipmentObj.getDestinationType());
                        model.setDestinationId(shipmentObj.getDestinationId());
                        currentShipmentModel.setDestinationId(shipmentObj.getDestinationId());
                        model.setShipCode(shipmentObj.getShipCode());
                        currentShipmentModel.setShipCode(shipmentObj.getShipCode());
                        isShipmentFound = true;
                        break;
                    }
                }
                // When no stored shipment matches, only the in-memory current shipment is updated.
                // The stored list is still written back unchanged.
                if (!isShipmentFound) {
                    currentShipmentModel.setDate(shipmentObj.getDate());
                    currentShipmentModel.setShipmentName(shipmentObj.getShipmentName());
                    currentShipmentModel.setDestinationType(shipmentObj.getDestinationType());
                    currentShipmentModel.setDestinationId(shipmentObj.getDestinationId());
                    currentShipmentModel.setShipCode(shipmentObj.getShipCode());
                }

                String shipmentListString = gson.toJson(list);
                tinyDB.putString("shipmentList", shipmentListString);
            }
        }
    }

    public void setShipmentTitleTextView(TextView shipmentToptitle) {
        this.shipmentToptitle = shipmentToptitle;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

}
