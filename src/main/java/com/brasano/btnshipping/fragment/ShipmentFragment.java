/*
 * Lists shipments stored as JSON in TinyDB, opens a casing-entry screen for one shipment at a
 * time, and posts a shipment's casings to the server's ship endpoint before showing its pack list
 * PDF. The list lives under the "shipmentList" key and is rendered through ShipmentInfoAdapter. It
 * is written back after an add, back navigation, casing removal and a successful submission. Each
 * shipment's casings are stored under its own UUID key. Adding goes through the AddShipment
 * activity, whose result appends a shipment and pushes a CasingAddFragment configured by
 * setCasingFragmentEnv. The submit button opens an ActionSheet whose choices lead to submitAction
 * or to casing removal. shipmentUUID, casingAddFrag and shipmentForSubmit carry the open shipment
 * between these steps.
 */
package com.brasano.btnshipping.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.AddShipment;
import com.brasano.btnshipping.activity.MasterTabActivity;
import com.brasano.btnshipping.activity.ShipmentPdfViewActivity;
import com.brasano.btnshipping.adapter.ShipmentInfoAdapter;
import com.brasano.btnshipping.application.BTNShippingController;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.SiteRefDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.CasingModel;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.bean.model.ShipmentStatus;
import com.brasano.btnshipping.bean.realm.common.ErrorRespose;
import com.brasano.btnshipping.bean.realm.shipment.ShipmentSubmissionResponse;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.databinding.ChildShipmentsBinding;
import com.brasano.btnshipping.databinding.FragmentShipmentBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.exceptions.ErrorHandler;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.ToolBarCaller;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShipmentFragment extends Fragment implements ToolBarCaller, ActionSheet.ActionSheetListener {
    TinyDB tinyDB;
    CasingAddFragment casingAddFrag;
    String headerVal;
    /**
     * Starts true. onClick changes it only when the work order settings contain an
     * auto_generate_pl_num entry; otherwise the value from the previous click is kept.
     */
    boolean isAutoPacklistGeneration = true;
    PreferenceManager preferenceManager = PreferenceManager.getInstance();
    /**
     * Set true after a shipment is added in onActivityResult, so the init run by the following
     * onResume skips reloading from TinyDB once. init then resets it.
     */
    boolean fromAddShipmentActivity = false;


    /**
     * The shipment chosen by displayActionSheet. submitAction, the response handlers and the back
     * button act on it. It starts as an empty model.
     */
    ShipmentModel shipmentForSubmit = new ShipmentModel();
    /**
     * One instance, created when the class loads and returned by getInstance.
     */
    private static ShipmentFragment shipmentFragment = new ShipmentFragment();
    /**
     * Request code for ShipmentPdfViewActivity. Any result with this code triggers refreshPage.
     */
    public static final int PDFREQUESTCODE = 2001;


    @Bind(R.id.shipment_recycler)RecyclerView mRecyclerView;
    private RecyclerView.Adapter shipmentAdapter;
    private RecyclerView.LayoutManager mLinearLayoutManager;
    @Bind(R.id.btn_addShipment) Button btnAddShipment;
    @Bind(R.id.btn_shipment_bulk_upload) Button btn_bulk_upload;
    @Bind(R.id.shipment_back_button_list) Button btn_shipment_back;
    @Bind(R.id.shipment_title_casing) TextView shipment_title;
    @Bind(R.id.shipment_submit_button) Button btn_submit;
    @Bind(R.id.no_shipments) TextView no_shipments_textview;
    @Bind(R.id.coordinatorLayoutShipment) CoordinatorLayout shipmentCoordinatorLayout;

    FragmentShipmentBinding fragmentShipmentBinding;
    ChildShipmentsBinding childShipmentsBinding;

    /**
     * UUID of the shipment whose casing screen is open. It is also the TinyDB key of that
     * shipment's casing list.
     */
    private String shipmentUUID;


    private ArrayList<ShipmentModel> shipmentList = new ArrayList<ShipmentModel>();

    Context shipmentCtx;


    private OnFragmentInteractionListener mListener;

    public static ShipmentFragment getInstance() {
        return shipmentFragment;
    }
    public ShipmentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only fragmentShipmentBinding's root is returned as the view. childShipmentsBinding is
        // used here only to receive a font in setLayoutTypeface.
        fragmentShipmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shipment, container, false);
        childShipmentsBinding = DataBindingUtil.inflate(inflater,R.layout.child_shipments,container,false);
        // The authorization header is read once here. It is later passed to the PDF viewer and
        // used for the request headers in submitAction.
        headerVal = preferenceManager.getValue("authorization_header","");

        View rootView = fragmentShipmentBinding.getRoot();

        // Must follow inflation and come before any use of the @Bind fields. onDestroyView undoes
        // it.
        ButterKnife.bind(this, rootView);

        shipmentCtx = getActivity();
        tinyDB = new TinyDB(getActivity().getApplicationContext());

        String shipmentData = tinyDB.getString("shipmentList");
        // An empty string and "[]" both mean no stored shipments. In that case shipmentList keeps
        // its current contents and the empty-state text stays as it is.
        if(!shipmentData.equals("")&&!shipmentData.equals("[]")){
            Type shipmentTpye = new TypeToken<List<ShipmentModel>>() {}.getType();
            shipmentList = new Gson().fromJson(shipmentData,shipmentTpye);
            no_shipments_textview.setVisibility(View.INVISIBLE);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // init loads and shows the list; process only applies fonts.
        init();
        process();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();

    }
    private void process(){
        setLayoutTypeface();
    }
    private void init(){

        // Skipped exactly once after an add, because the in-memory list was just saved and already
        // holds the new shipment.
        if(!fromAddShipmentActivity){
            String shipmentData = tinyDB.getString("shipmentList");
            if(!shipmentData.equals("")&&!shipmentData.equals("[]")){
                Type shipmentTpye = new TypeToken<List<ShipmentModel>>() {}.getType();
                ArrayList<ShipmentModel> shipmentModelList = new Gson().fromJson(shipmentData,shipmentTpye);
                // The stored list replaces the in-memory one only when their sizes match. For
                // example, with 3 shipments in memory and 3 stored, the stored copies are used.
                // With 3 in memory and 2 stored, the in-memory list is kept.
                if(shipmentModelList.size()==(shipmentList.size())){
                    shipmentList=shipmentModelList;
                    // The open shipment's casing screen goes on with the reloaded shipment, so
                    // the casings it adds (scanned ones on this resume) are saved with the list.
                    for (ShipmentModel shipmentModel : shipmentList) {
                        if (casingAddFrag != null && shipmentModel.getShipmentUUID().equals(shipmentUUID)) {
                            casingAddFrag.setCurrentShipmentModel(shipmentModel);
                        }
                    }
                }

            }}

        // Resetting here means only the resume that directly follows an add skips the reload.
        fromAddShipmentActivity =false;

        // A fresh adapter and layout manager are attached on every resume when the list is
        // non-empty. With an empty list nothing is attached and shipmentAdapter keeps its previous
        // value.
        if(shipmentList!=null&&shipmentList.size()>0) {
            if(no_shipments_textview!=null) {
                no_shipments_textview.setVisibility(View.INVISIBLE);
            }
            if(mRecyclerView!=null) {
                mRecyclerView.setClickable(true);
                shipmentAdapter = new ShipmentInfoAdapter(shipmentList, getActivity(),this);
                mLinearLayoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setAdapter(shipmentAdapter);
                mRecyclerView.setLayoutManager(mLinearLayoutManager);
            }
        }
    }

    /**
     * Passes asset font paths to the layout bindings' font variables.
     */
    private void setLayoutTypeface(){
        fragmentShipmentBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentShipmentBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentShipmentBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentShipmentBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentShipmentBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentShipmentBinding.setFontIcon("fonts/fontawesome-webfont.ttf");

        childShipmentsBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    /**
     * Reads the required fields from the work order settings to decide whether pack list numbers
     * are generated, then opens AddShipment with request code 212. The extras carry "true" or
     * "false" as strings, and the number is "0" when generation is off.
     */
    @OnClick({R.id.btn_addShipment})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_addShipment) {
            WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(getActivity(),true);
            ArrayList<RequiredFields> requiredFieldsList = new Gson().fromJson(workOrderSettingsDAO.getWorkOrderSettingsResponse().getRequiredFields(),new TypeToken<ArrayList<RequiredFields>>(){}.getType());
            if(requiredFieldsList!=null) {
                for (RequiredFields requiredFields : requiredFieldsList) {
                    if(requiredFields.getField().equals("auto_generate_pl_num")){
                        // Any value other than "Y" turns generation off. If the field appears more
                        // than once, the last entry wins.
                        isAutoPacklistGeneration = (requiredFields.getValue().equals("Y"))?true:false;
                    }
                }
            }
            String autoPacklistNumber = (isAutoPacklistGeneration)? generatePacklistNumberAutomatically():"0";
            Intent startAddShipment = new Intent(getActivity(), AddShipment.class);
            startAddShipment.putExtra("autopacklist",(isAutoPacklistGeneration)?"true":"false");
            startAddShipment.putExtra("autopacklistNumber",autoPacklistNumber);
            startActivityForResult(startAddShipment, 212);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only result code 201 from the add screen counts. Other results for 212 leave the list
        // unchanged.
        if (requestCode == 212 && resultCode == 201) {

            // Stores the returned intent in MasterTabActivity's static dataIntent field.
            MasterTabActivity.dataIntent = data;

            // The new shipment is read from the TinyDB key "shipmentObj" rather than from the
            // intent. A null result appends nothing.
            ShipmentModel currentShipmentModel = (ShipmentModel) tinyDB.getObject("shipmentObj",ShipmentModel.class);
            if (currentShipmentModel != null) {
                shipmentList.add(currentShipmentModel);
            }

            CasingAddFragment casingAddFragment = new CasingAddFragment();
            casingAddFragment.getCasingModelList().clear();

            // The back stack entry is named after the shipment's index. For example, the third
            // shipment gives "casingFragment2".
            getFragmentManager().beginTransaction().add(R.id.shipment_summary_root,casingAddFragment)
                    .addToBackStack("casingFragment" + (shipmentList.size() - 1)).commit();
            // The index of the appended shipment is passed; with non-null data the pack number is
            // stored under that same last index.
            setCasingFragmentEnv(casingAddFragment, data, shipmentList.size() - 1, currentShipmentModel);
            Gson shemntGson = new Gson();
            // Saving right after the append keeps the stored and in-memory sizes equal, so the
            // size check in init passes on later resumes.
            tinyDB.putString("shipmentList",shemntGson.toJson(shipmentList));
            fromAddShipmentActivity = true;
        }
        // Any result code from the PDF viewer refreshes the casing list and the shipment list.
        if(requestCode == PDFREQUESTCODE){
            refreshPage();
        }
    }

    @Override
    public void callToolBarAppear(final CasingAddFragment casingAddFragment) {
        // When the fragment has no activity, the toolbar is left untouched.
        if(getActivity()==null){
            return;
        }
        getActivity().findViewById(R.id.toolbarAction).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.tab_layout).setVisibility(View.INVISIBLE);

        getActivity().findViewById(R.id.toolbar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(casingAddFrag.getEditText_manually()!=null){
                    casingAddFrag.getEditText_manually().clearFocus();
                }
                if(getActivity()!=null) {
                    if(getActivity().findViewById(R.id.tab_layout)!=null) {
                        getActivity().findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
                    }
                    if(getActivity().findViewById(R.id.toolbarAction)!=null) {
                        getActivity().findViewById(R.id.toolbarAction).setVisibility(View.GONE);
                        CommonUtil.hideKeyboard(getActivity());
                    }
                }
            }
        });

        getActivity().findViewById(R.id.toolbar_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(casingAddFrag.getEditText_manually()!=null) {
                    casingAddFrag.getEditText_manually().clearFocus();
                }
                getActivity().findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
                getActivity().findViewById(R.id.toolbarAction).setVisibility(View.GONE);
                CommonUtil.hideKeyboard(getActivity());
                casingAddFragment.addCasing();
            }
        });
    }

    /**
     * Puts the header into casing mode: bulk upload and add are hidden, back and submit are shown.
     * The fragment is given the shipment's destination, title and model. position must be the
     * shipment's index in shipmentList, because the back handler writes the casing count to that
     * index.
     */
    public void setCasingFragmentEnv(CasingAddFragment casingAddFragment, Intent data, final int position, final ShipmentModel shipmentModel) {
        shipmentUUID = shipmentModel.getShipmentUUID();
        casingAddFrag = casingAddFragment;
        btn_bulk_upload.setVisibility(View.GONE);
        btn_shipment_back.setVisibility(View.VISIBLE);
        btnAddShipment.setVisibility(View.GONE);
        btn_submit.setVisibility(View.VISIBLE);
        String currentPackNumberString = "";
        // A new shipment brings its pack number in the "pack number" extra, stored under "casing"
        // plus the last index. That equals position when called from onActivityResult. An existing
        // shipment reads the number back from "casing" plus position.
        if (data != null) {
            currentPackNumberString = data.getStringExtra("pack number");
            tinyDB.putString("casing" + (shipmentList.size() - 1), currentPackNumberString);
        } else {
            currentPackNumberString = tinyDB.getString("casing" + position);
        }
        casingAddFragment.setDestinationType(String.valueOf(shipmentModel.getDestinationType()));
        casingAddFragment.setDestinationId(String.valueOf(shipmentModel.getDestinationId()));
        casingAddFragment.setShipmentContext(this);
        casingAddFragment.setCurrentShipmentModel(shipmentModel);
        shipment_title.setText(shipmentModel.getShipmentName());
        casingAddFragment.setShipmentTitleTextView(shipment_title);
        casingAddFragment.setShipmentTitle(shipmentModel.getShipmentName());
        // With no intent the shipment already exists, so its saved casings are loaded into
        // casingAddFrag from TinyDB. A newly added shipment has none yet.
        if(data==null) {
            getCasingList(shipmentUUID);
        }
        btn_shipment_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getActivity()!=null){
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    // Pops entries one at a time until the stack is empty, so every stacked casing
                    // screen closes, not just the top one.
                    while (fm.getBackStackEntryCount()>0){
                        fm.popBackStackImmediate();
                    }
                }

                CommonUtil.hideKeyboard(getActivity());
                getActivity().findViewById(R.id.toolbarAction).setVisibility(View.GONE);
                getActivity().findViewById(R.id.tab_layout).setVisibility(View.VISIBLE);
                btn_shipment_back.setVisibility(View.GONE);
                btnAddShipment.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                btn_bulk_upload.setVisibility(View.GONE);

                shipment_title.setText(shipmentCtx.getText(R.string.shipment_title));
                shipmentAdapter.notifyDataSetChanged();
                if(shipmentList.size()>0) {
                    no_shipments_textview.setVisibility(View.GONE);
                }
                if(casingAddFrag!=null&&casingAddFrag.getEditText_manually()!=null){
                    casingAddFrag.getEditText_manually().setText("");
                }
                mRecyclerView.setVisibility(View.VISIBLE);
                // getCasingList never returns null, so the count is always updated. For example, 5
                // stored casings set casingNumber to 5. Each call also pushes the stored list into
                // casingAddFrag.
                if(getCasingList(shipmentUUID)!=null) {
                    shipmentList.get(position).setCasingNumber(getCasingList(shipmentUUID).size());
                }
                if(shipmentAdapter!=null) {
                    for (int i = 0; i < shipmentList.size(); i++) {
                        // Replaces the list entry that shares shipmentForSubmit's UUID with
                        // shipmentForSubmit itself, unless that entry's status is already
                        // submitted.
                        if(shipmentList.get(i).getShipmentUUID().equals(shipmentForSubmit.getShipmentUUID()) && !shipmentList.get(i).getShipmentStatus().equals(getString(R.string.submitted))){
                            shipmentList.set(i,shipmentForSubmit);
                        }
                    }
                    shipmentAdapter.notifyDataSetChanged();
                }
                // save shipment and casing status
                Gson shemntGson = new Gson();
                // Saved after the count and the replacement, so the next reload in init sees both.
                tinyDB.putString("shipmentList",shemntGson.toJson(shipmentList));
            }


        });
    }

    /**
     * Reads the casing JSON stored under the given UUID, hands the parsed list to casingAddFrag as
     * is (possibly null), and returns that list or a new empty one. casingAddFrag must be
     * non-null. The cast holds because Gson builds an ArrayList for a List type.
     */
    private ArrayList<CasingModel> getCasingList(final String shipmentUuid){
        String json = tinyDB.getString(shipmentUuid);
        Type fooType = new TypeToken<List<CasingModel>>() {}.getType();
        List<CasingModel> casingModelList = new Gson().fromJson(json, fooType);
        casingAddFrag.setCasingModelList(casingModelList);
        if(casingModelList!=null) {
            return (ArrayList<CasingModel>)casingModelList;
        }else{
            return new ArrayList<>();
        }
    }

    public List<ShipmentModel> getShipmentList(){
        return shipmentList;
    }

    /**
     * Replaces the list reference. The adapter built in init keeps whatever list it was given
     * until init runs again.
     */
    public void setShipmentList(ArrayList<ShipmentModel> shipmentModelList) {
        this.shipmentList =shipmentModelList;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Reloads the open shipment's casings from TinyDB into the casing screen and redraws the
     * shipment list. Both casingAddFrag and shipmentAdapter must already be set.
     */
    public void refreshPage(){
        casingAddFrag.refreshCasingAdapter(getCasingList(shipmentUUID));
        shipmentAdapter.notifyDataSetChanged();
    }

    public RecyclerView getmRecyclerView(){
        return mRecyclerView;
    }


    @OnClick(R.id.shipment_submit_button)
    public void displayActionSheet() {
        // The activity theme is switched to the ActionSheet style before the sheet is built.
        getActivity().setTheme(R.style.ActionSheetStyleiOS7);
        for (ShipmentModel currentShipment : shipmentList){
            if(currentShipment.getShipmentUUID().equals(shipmentUUID)){
                shipmentForSubmit = currentShipment;
                if((shipmentForSubmit.getCasings()==null)||shipmentForSubmit.getCasings().size()==0) {
                    ArrayList<CasingModel> tempCasingList = getCasingList(shipmentUUID);
                    if ((tempCasingList == null)||(tempCasingList.size()==0)) {
                        GeneralAlertDialog.createGeneralAlertDialog(getActivity().getString(R.string.validation_error),
                                getActivity().getString(R.string.at_least_one_caisng), getActivity().getString(R.string.dismiss), getActivity());
                        return;
                    } else {
                        shipmentForSubmit.setCasings(tempCasingList);
                    }
                }
            }
        }
        // If no UUID matched, shipmentForSubmit keeps whichever shipment it held before.
        if(shipmentForSubmit!=null && shipmentForSubmit.getShipmentStatus().equals(getString(R.string.submitted))){
            ActionSheet.createBuilder(shipmentCtx, getActivity().getSupportFragmentManager())
                    .setCancelButtonTitle(getString(R.string.popup_negative))
                    .setOtherButtonTitles(getString(R.string.print_packlist))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }
        else {

            ActionSheet.createBuilder(shipmentCtx, getActivity().getSupportFragmentManager())
                    .setCancelButtonTitle(getString(R.string.popup_negative))
                    .setOtherButtonTitles(getString(R.string.submit), getString(R.string.remove_casing))
                    .setCancelableOnTouchOutside(true).setListener(this).show();
        }

    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

        switch (index) {
            case 0:
                if(checkStoragePermission())submitAction();
                break;

            case 1:
                for (ShipmentModel currentShipment : shipmentList){
                    if(currentShipment.getShipmentUUID().equals(shipmentUUID)){
                        casingAddFrag.getCasingModelList().clear();
                        casingAddFrag.getCasingAdapter().notifyDataSetChanged();
                        casingAddFrag.setCasingIds();
                        Gson shemntGson = new Gson();
                        String jsonCasingModelList= shemntGson.toJson(casingAddFrag.getCasingModelList());
                        // Stores an empty casing list under the shipment's UUID, so getCasingList
                        // and submitAction now find nothing for it.
                        tinyDB.putString(currentShipment.getShipmentUUID(),jsonCasingModelList);
                        // Clearing the model's casings as well means the next displayActionSheet
                        // falls back to the now-empty TinyDB list and shows the validation dialog.
                        currentShipment.getCasings().clear();
                        tinyDB.putString("shipmentList",shemntGson.toJson(shipmentList));
                        break;
                    }
                }
                break;

        }
    }
    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permission, int[] grantResult){
        super.onRequestPermissionsResult(requestcode,permission,grantResult);
        switch(requestcode){
            // 201 is the code used by checkStoragePermission. submitAction is called here without
            // reading grantResult.
            case 201:
                submitAction();
                break;
        }
    }

    /**
     * Builds a number of the form locationCode-MMddyy-userId followed by a counter. For example,
     * with code "AB", user id "U1" and today's latest shipment named "AB-<date>-U13", the last
     * segment "U13" minus its 2-character id prefix is "3", giving "AB-<date>-U14". With no
     * shipment today the counter is 1, as in "AB-<date>-U11".
     */
    private String generatePacklistNumberAutomatically(){
        String packlistNumber = "";

        SimpleDateFormat formatter = new SimpleDateFormat("MMddyy");
        String dateString = formatter.format(new Date());
        UserDAO userDAO = new UserDAO(getActivity(),true);
        String locationCode = "";
        // Plant and non-plant users both take the code from their own location.
        if(userDAO.getUser().getLocation().getType().equalsIgnoreCase("Plant")){
            PlantRefDao plantRefDao = new PlantRefDao(getActivity(),true);
            locationCode = userDAO.getUser().getLocation().getCode();
        }else{
            SiteRefDao siteRefDao = new SiteRefDao(getActivity(),true);
            locationCode = userDAO.getUser().getLocation().getCode();
        }

        if(locationCode!=null && locationCode !=""){
            packlistNumber = packlistNumber + locationCode;
        }
        if(dateString!=null && dateString !=""){
            packlistNumber = packlistNumber + "-" + dateString;
        }

        ArrayList<ShipmentModel> todayShipmentList = new ArrayList<>();

        try {
            for(int i=0; i<shipmentList.size(); i++){
                // Today's shipments are picked by parsing each getDate with "MMM dd, yyyy" and
                // comparing it with today formatted and reparsed the same way, so only the
                // calendar day counts. A parse failure ends the loop and keeps the shipments found
                // so far.
                DateFormat format = new SimpleDateFormat("MMM dd, yyyy");
                if(format.parse(shipmentList.get(i).getDate()).compareTo(format.parse(format.format(new Date()))) == 0 )
                    todayShipmentList.add(shipmentList.get(i));
            }
        } catch (Exception e) {
            Log.e("parse date error",e.getMessage());
        }

        if(todayShipmentList.size()>0) {
            // Sorts ascending by date object, so the last element is the latest. A pair where
            // either date is null compares as equal.
            Collections.sort(todayShipmentList, new Comparator<ShipmentModel>() {
                @Override
                public int compare(ShipmentModel lhs, ShipmentModel rhs) {
                    if(lhs.getDateObject()!=null && rhs.getDateObject()!=null){
                        return lhs.getDateObject().getTime() - rhs.getDateObject().getTime()  >= 0 ? 1 : -1;
                    }
                    return 0;

                }
            });
            String lastShipNumber = todayShipmentList.get(todayShipmentList.size() - 1).getShipmentName();
            String []shipnumberSplit = lastShipNumber.split("-");
            String temp = shipnumberSplit[shipnumberSplit.length-1];
            try{
                // Any failure here, such as a segment shorter than the user id or one that is not
                // numeric, falls back to counter 1.
                packlistNumber = packlistNumber + "-"+userDAO.getUser().getId() + (Long.parseLong(temp.substring(userDAO.getUser().getId().length())) + 1);
            }catch (Exception e){
                packlistNumber = packlistNumber + "-"+userDAO.getUser().getId() + "1";
            }
        }else if(userDAO.getUser().getId()!=null && userDAO.getUser().getId() !=""){
            packlistNumber = packlistNumber + "-"+userDAO.getUser().getId() + "1";
        }
        return packlistNumber;
    }

    /**
     * Returns true only when write storage permission is already granted. Otherwise it requests
     * the permission with code 201 and returns false, so the caller waits for
     * onRequestPermissionsResult.
     */
    public boolean checkStoragePermission(){
        boolean result = true;
        int writePermission = ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(writePermission!= PackageManager.PERMISSION_GRANTED){
            result = false;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},201);
        }
        return result;
    }

    public void submitAction(){
        Log.e("submit","actions");
        // Returns before any dialog or request when shipmentForSubmit has no casings.
        if (shipmentForSubmit.getCasings().size() <= 0) {
            return;
        }
        CommonUtil.ShowProcessDialog(getContext(),true, R.string.progress_dialog_loading);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("destination_type", shipmentForSubmit.getDestinationType());
            jsonObject.put("destination_id", shipmentForSubmit.getDestinationId());
            jsonObject.put("packlist", shipmentForSubmit.getShipmentName());
            jsonObject.put("mobileAppTransUuid",shipmentForSubmit.getShipmentUUID());
            List<String> casingIdList = new ArrayList<>();
            // The casing numbers come from TinyDB under shipmentUUID, not from shipmentForSubmit's
            // own list.
            for(CasingModel currentCasing : getCasingList(shipmentUUID)){
                casingIdList.add(currentCasing.getCasingNumber());
            }
            jsonObject.put("casings", new JSONArray(casingIdList));
        } catch (JSONException e) {
            Log.e("json object create","error");
        }
        // An already submitted shipment is not posted again. The progress dialog is closed and the
        // PDF viewer opens with the shipment name and the auth header.
        if(shipmentForSubmit!=null && shipmentForSubmit.getShipmentStatus().equals(getString(R.string.submitted))){
            CommonUtil.ShowProcessDialog(getContext(),false,0);
            Intent showReport = new Intent(getActivity(),ShipmentPdfViewActivity.class);
            showReport.putExtra("shipmentId", shipmentForSubmit.getShipmentName());
            showReport.putExtra("headVal", headerVal);
            showReport.putExtra("shipUUID",shipmentForSubmit.getShipmentUUID());
            startActivityForResult(showReport,PDFREQUESTCODE);
        }else {
            // POSTs the JSON body to the host URL plus "ship". The Volley listeners below run on
            // the main thread.
            JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, CommonUtil.getHostURL(getActivity()) + "ship",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Both the success and the error handler refresh the page before
                            // handling the result.
                            refreshPage();
                            if (response != null) {
                                try {
                                    ShipmentSubmissionResponse shipmentSubmissionResponse = (ShipmentSubmissionResponse) BTNShippingController.getFromJSON(response.toString(), ShipmentSubmissionResponse.class);
                                    // On success the shipment is marked SUBMITTED and given the
                                    // PDF address and id. The list is saved, then the viewer opens
                                    // with the PDF address as "loadUrl".
                                    shipmentForSubmit.setStatus(ShipmentStatus.SUBMITTED);
                                    shipmentForSubmit.setShipmentPdfAddress(shipmentSubmissionResponse.getPackListPdf());
                                    shipmentForSubmit.setShipmentPackListPdfId(shipmentSubmissionResponse.getId());
                                    tinyDB.putString("shipmentList", new Gson().toJson(shipmentList));
                                    Intent showReport = new Intent(getActivity(), ShipmentPdfViewActivity.class);
                                    showReport.putExtra("loadUrl", shipmentForSubmit.getShipmentPdfAddress());
                                    showReport.putExtra("shipUUID",shipmentForSubmit.getShipmentUUID());
                                    showReport.putExtra("shipmentId", shipmentForSubmit.getShipmentName());
                                    startActivityForResult(showReport,PDFREQUESTCODE);
                                    CommonUtil.ShowProcessDialog(getContext(),false,0);
                                } catch (Exception ignore) {
                                    CommonUtil.ShowProcessDialog(getContext(),false,0);
                                    ignore.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            ErrorRespose errorRespose = null;
                            refreshPage();
                            try {

                                // When there is no network response, this throws and is caught.
                                // errorRespose stays null, and ErrorHandler handles the Volley
                                // error below.
                                errorRespose = (ErrorRespose) BTNShippingController.getFromJSON(new String(error.networkResponse.data), ErrorRespose.class);
                            } catch (Exception ignore) {
                                if (error.networkResponse != null && error.networkResponse.data != null) {
                                    Log.d("Error response String:", new String(error.networkResponse.data));
                                }
                            }
                            CommonUtil commonUtil = new CommonUtil();
                            commonUtil.playSounds(getContext(),"failure.wav");
                            if (errorRespose != null) {

                                CommonUtil.ShowProcessDialog(getContext(),false,0);
                                // The server's cause is looked up in the message map. A missing or
                                // empty message falls back to the map's entry for PROCESS_ERROR.
                                String shipmentMessage = (String) (CommonUtil.getShippingAndReceivingMsgHashMap(shipmentCtx).get(errorRespose.getCause()));
                                if (shipmentMessage == null || shipmentMessage.equals("")) {
                                    shipmentMessage = (String) (CommonUtil.getShippingAndReceivingMsgHashMap(shipmentCtx).get(getString(R.string.PROCESS_ERROR)));
                                }
                                CommonUtil.showErrorDialog(shipmentCtx.getString(R.string.error), shipmentMessage, getContext());

                            } else {
                                CommonUtil.ShowProcessDialog(getContext(),false,0);
                                ErrorHandler.volleyErrorResponse(getContext(), error);
                            }
                        }
                    }) {

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Builds the headers from the authorization header read in onCreateView.
                    return CommonUtil.getHeaders(headerVal);
                }

            };
            // Queued on the application-wide Volley request queue.
            BTNShippingController.getInstance().addToRequestQueue(postRequest);
        }
    }
}
