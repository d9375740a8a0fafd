/*
 * Lets the user create or edit a shipment by entering a pack list number and choosing a
 * destination: either a plant or site from a NumberPicker, or a customer returned by
 * CustomerSelectionActivity. onCreate sets the data-bound layout, then init binds views and
 * highlights the plant/site segment from the user's location type. process fills the picker from
 * LocationDAO and preloads the form from intent extras. Segment clicks set isPlantSiteSelected and
 * isCustomer, which Next reads to fill a ShipmentModel. The model is stored in TinyDB under
 * shipmentObj, and the activity finishes with result 201.
 */
package com.brasano.btnshipping.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.LocationDAO;
import com.brasano.btnshipping.bean.dao.SynchronisationStatusDAO;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.model.ShipmentModel;
import com.brasano.btnshipping.bean.model.ShipmentStatus;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.LocationMasterResponse;
import com.brasano.btnshipping.bean.realm.user.Location;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;
import com.brasano.btnshipping.databinding.ActivityAddShipmentBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.general.ActivitySwitch;
import com.brasano.btnshipping.general.DownloadHelper.CustomerInfoDownloader;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DownloadRefSyncResponseHelper;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.SynchronisationStatus;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddShipment extends AppCompatActivity implements ActivitySwitch {

    /**
     * These widget fields are filled by ButterKnife.bind in init; they are null until that call.
     */
    Button shipmentNextBtn;
    Button shipmentCancelBtn;
    TextView shipmentLocationValue;
    EditText editTextPacklist;

    Button segmentSelectPlantSite;
    Button segmentSelectCustomer;

    TextView selectCustomerTxt;
    NumberPicker mPickerUI;

    RelativeLayout customerSelectionLayout;

    RelativeLayout plantSiteSelectionLayout;

    TextView customer_name_value;
    TextView customer_name;

    TextView customer_number_value;
    TextView customer_number;

    TextView customer_address_value;
    TextView customer_address;

    TextView customer_phone_value;
    TextView customer_phone;

    TextView customer_email;
    TextView customer_email_value;

    TextView customer_notes;
    TextView customer_notes_value;

    /**
     * Taken from preferences in process. When it is null, the location label and picker stay unset
     * and locations stays the empty list from init.
     */
    UserLoginResponse userData;

    ShipmentModel shipment;
    /**
     * Kept in the same order as the picker's displayed names, so picker index i means
     * locations.get(i); Next and the edit-restore loop both depend on this.
     */
    List<Location> locations;

    String userId;
    String userLocationType;
    String headerVal;
    Context mContext;
    /**
     * isCustomer, together with isPlantSiteSelected, decides which destination Next records.
     */
    Boolean isPlant = false, isSite = false, isCustomer = false;
    Context addShipmentCtx;
    LocationMasterResponse selectedLocation;
    CustomerResponse selectedCustomer;
    /**
     * Starts true, so pressing Next without touching the segments records the plant/site chosen on
     * the picker.
     */
    Boolean isPlantSiteSelected = true;
    CustomerInfoDownloader customerInfoDownloader;
    FrameLayout shipment_head;
    FrameLayout shipment_with_casing_head;

    /**
     * Set only when the screen is opened to edit an existing shipment. It is then reused as the
     * shipment saved on Next.
     */
    ShipmentModel shipmentModelFromCasingAddFragment;
    Button shipment_back_button;
    String autoPackListNum = "";
    String isBarcodeAllowAlpha = "N";

    ActivityAddShipmentBinding activityAddShipmentBinding;
    TinyDB tinyDB;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityAddShipmentBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_shipment);

        // init must run after the content view is set, because ButterKnife.bind looks up views in
        // it. It must also run before process, which uses preferenceManager and the bound widgets.
        init();
        process();
    }

    /**
     * Reads the saved session values and prepares the form. Called once from onCreate, after init.
     */
    private void process() {
        setLayoutTypeface();
        headerVal = preferenceManager.getValue("authorization_header", "");
        userId = preferenceManager.getValue("user_id", "");
        userData = preferenceManager.getValue("user_data");

        if (userData != null) {

            mContext = this;
            customerInfoDownloader = new CustomerInfoDownloader();

            // Shows the user's own location name as the origin label and keeps its type.
            shipmentLocationValue.setText(userData.getLocation().getName());
            userLocationType = userData.getLocation().getType();
            locations = new LocationDAO(this, false).getLocations();
            List<String> locationList = new ArrayList<String>();

            // Copies the names in DAO order so that picker positions match indexes in locations.
            for (int location_idx = 0; location_idx < locations.size(); location_idx++) {
                locationList.add(locations.get(location_idx).getName());
            }
            // With an empty location list the picker is left unconfigured.
            if (!locationList.isEmpty()) {
                mPickerUI.setMinValue(0);
                // For example, three locations give picker values 0 to 2. With wrapping off,
                // scrolling stops at either end.
                mPickerUI.setMaxValue(locationList.size() - 1);
                mPickerUI.setWrapSelectorWheel(false);

                String[] valueSet = locationList.toArray(new String[0]);
                mPickerUI.setDisplayedValues(valueSet);
            }
        }
        // Both extras present means the screen was reopened to edit a shipment passed as JSON. Its
        // destination and pack list name are restored into the form.
        if ((getIntent().getStringExtra("currentshipmentModel") != null) && (getIntent().getStringExtra("fromCasingAddFragment") != null)) {
            Gson gson = new Gson();
            String obj = getIntent().getStringExtra("currentshipmentModel");
            Type objType = new TypeToken<ShipmentModel>() {
            }.getType();
            // Because this object becomes the saved shipment on Next, fields the form does not
            // edit, such as casing number and status, carry over unchanged.
            shipmentModelFromCasingAddFragment = gson.fromJson(obj, objType);

            String userlocationType = new UserDAO(this, false).getUser().getLocation().getType();

            // Destination type 2 is a customer. Any other value restores the picker by matching
            // the stored ship code against each location code.
            if (shipmentModelFromCasingAddFragment.getDestinationType() != 2) {
                if (userlocationType.equals("SITE")) {
                    isSite = true;
                    segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_select);
                    segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
                } else if (userlocationType.equals("PLANT")) {
                    isPlant = true;
                    segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_select);
                    segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
                }
                // Stays at index 0 when no location code matches, so the picker then shows the
                // first location.
                int spinnerPosition = 0;
                for (int loc_id = 0; loc_id < locations.size(); loc_id++) {
                    if (locations.get(loc_id).getCode().equals(shipmentModelFromCasingAddFragment.getShipCode())) {
                        spinnerPosition = loc_id;
                        break;
                    }
                }

                mPickerUI.setValue(spinnerPosition);
            } else {
                isCustomer = true;
                // performClick goes through the bound listener to onClick. That shows the customer
                // layout and sets isPlantSiteSelected to false and isCustomer to true.
                segmentSelectCustomer.performClick();
                // The shipment's customer counts as picked, so a Next without re-picking keeps
                // its id and code.
                CustomerResponse customerObj = new CustomerDAO(this, false).getCustomerbyCode(shipmentModelFromCasingAddFragment.getShipCode());
                this.selectedCustomer = customerObj;
                TextView selectedCustomer = findViewById(R.id.select_customer_txt);
                selectedCustomer.setText(mContext.getText(R.string.SH_SELECT_CUSTOMER) + " " + customerObj.getName());
            }

            editTextPacklist.setText(shipmentModelFromCasingAddFragment.getShipmentName());

        } else {
            // For a new shipment, the pack list field is prefilled only when autopacklist is
            // exactly the string "true" and a number is supplied.
            if ((getIntent().getStringExtra("autopacklistNumber") != null) && "true".equals(getIntent().getStringExtra("autopacklist"))) {

                editTextPacklist.setText(getIntent().getStringExtra("autopacklistNumber"));
            }
            editTextPacklist.clearFocus();
        }
        // Every path ends with focus on the pack list field, so the clearFocus just above does not
        // leave it unfocused.
        editTextPacklist.requestFocus();
    }

    /**
     * Binds the views, creates the preference accessor that process reads, and highlights the
     * plant/site segment when the user's location type is SITE or PLANT. Other types leave the
     * segment with its layout styling.
     */
    private void init() {
        addShipmentCtx = this;
        tinyDB = new TinyDB(getApplicationContext());
        ButterKnife.bind(this);
        // An empty list gives Next and the restore loop a non-null list if process skips loading
        // locations because userData is null.
        locations = new ArrayList<>();
        preferenceManager = CommonUtil.getPerferencesInstance(addShipmentCtx);

        String userlocationType = new UserDAO(this, false).getUser().getLocation().getType();
        if (userlocationType.equals("SITE")) {
            isSite = true;
            segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_select);
            segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
        } else if (userlocationType.equals("PLANT")) {
            isPlant = true;
            segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_select);
            segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
        }
    }

    /**
     * Passes typeface asset paths into data-binding variables; the layout decides which views use
     * each one.
     */
    private void setLayoutTypeface() {
        activityAddShipmentBinding.setFontLight("fonts/Roboto-Light.ttf");
        activityAddShipmentBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        activityAddShipmentBinding.setFontBold("fonts/Michelin-Bold.ttf");
        activityAddShipmentBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        activityAddShipmentBinding.setFontBlack("fonts/Roboto-Black.ttf");
        activityAddShipmentBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Shared handler for the four bound views, chosen by view id.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.shipmentNextBtn:

                // An empty pack list number shows a validation dialog and keeps the screen open.
                // Text made only of spaces passes this check.
                if (editTextPacklist.getText().toString().equals("")) {
                    GeneralAlertDialog.createGeneralAlertDialog(getString(R.string.validation_err), getString(R.string.validation_err_reason), getString(R.string.dismiss), this);
                } else {

                    CommonUtil.hideKeyboard(this);

                    Intent openAddCasingIntent = new Intent();
                    openAddCasingIntent.putExtra("pack number", editTextPacklist.getText().toString());

                    // destination type: 0 = plant, 1 = site, 2 = customer
                    int destinationType = -1;
                    long destinationId = -1L;
                    String code = "";
                    // With the plant/site segment active, the picker's current index picks the
                    // location used for type, code and id.
                    if (isPlantSiteSelected) {

                        if (locations != null) {
                            // A location of type SITE gives 1; any other type gives 0.
                            destinationType = locations.get(mPickerUI.getValue()).getType().equals("SITE") ? 1 : 0;
                        }
                        openAddCasingIntent.putExtra("type", destinationType);
                        code = locations.get(mPickerUI.getValue()).getCode();
                        destinationId = getPlantSiteId();
                        openAddCasingIntent.putExtra("destinationId", destinationId);
                    }
                    // Runs after the plant/site branch. In customer mode, only this branch fills
                    // the destination. With no customer chosen, getCustomerId gives 0.
                    if (isCustomer) {
                        destinationId = getCustomerId();
                        if (getCustomerCode() != "") code = getCustomerCode();
                        destinationType = 2;
                        openAddCasingIntent.putExtra("type", destinationType);
                        openAddCasingIntent.putExtra("destinationId", destinationId);
                    }

                    // A new shipment starts as a DRAFT with zero casings. An edited one keeps its
                    // other values; only the fields set below are overwritten.
                    if (shipmentModelFromCasingAddFragment == null) {
                        shipment = new ShipmentModel();
                        shipment.setCasingNumber(0);
                        shipment.setStatus(ShipmentStatus.DRAFT);
                    } else
                        shipment = shipmentModelFromCasingAddFragment;

                    Date date = new Date();

                    // The formatter is built without a locale, so the month name follows the
                    // device's default locale.
                    SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
                    String stringDate = formatter.format(date);

                    shipment.setDate(stringDate);
                    shipment.setShipmentName(editTextPacklist.getText().toString());
                    shipment.setDestinationType(destinationType);
                    shipment.setDestinationId(destinationId);
                    shipment.setShipCode(code);

                    // The full shipment reaches the caller through TinyDB under shipmentObj. The
                    // result intent carries only pack number, type and destinationId.
                    tinyDB.putObject("shipmentObj", shipment);

                    // The result code is 201, not RESULT_OK, so the caller must check for 201 to
                    // read these extras.
                    setResult(201, openAddCasingIntent);
                    MasterTabActivity.backToShipmentPage = 1;
                    finish();
                }
                break;

            case R.id.shipmentCancelBtn:
                finish();
                break;
            // Each segment tap swaps the visible layout and sets both flags together, so exactly
            // one destination mode is active.
            case R.id.segment_select_plant_site:
                setOptionLayoutVisibility(true);
                isPlantSiteSelected = true;
                isCustomer = false;
                break;
            case R.id.segment_select_customer:
                setOptionLayoutVisibility(false);
                isPlantSiteSelected = false;
                isCustomer = true;
                break;

        }
    }

    /**
     * Styles the two segment buttons as a selected/unselected pair and shows the matching option
     * layout. The parameter hides the field of the same name and does not change it.
     */
    public void setOptionLayoutVisibility(boolean isPlantSiteSelected) {
        int customerSelectionLayoutVisibility = View.GONE, plantSiteSelectionLayoutVisibility = View.GONE;

        if (isPlantSiteSelected) {
            segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_select);
            segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
            segmentSelectCustomer.setBackgroundResource(R.drawable.segment_right_unselect);
            segmentSelectCustomer.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorPrimaryDark));
            customerSelectionLayoutVisibility = View.GONE;
            plantSiteSelectionLayoutVisibility = View.VISIBLE;
        } else {
            segmentSelectPlantSite.setBackgroundResource(R.drawable.segment_left_unselect);
            segmentSelectPlantSite.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorPrimaryDark));
            segmentSelectCustomer.setBackgroundResource(R.drawable.segment_right_select);
            segmentSelectCustomer.setTextColor(ContextCompat.getColor(addShipmentCtx, R.color.colorWhite));
            customerSelectionLayoutVisibility = View.VISIBLE;
            plantSiteSelectionLayoutVisibility = View.GONE;
        }

        customerSelectionLayout.setVisibility(customerSelectionLayoutVisibility);

        // The click listener is attached only while the customer layout is shown. Later
        // customer-mode calls replace it with an identical one.
        if (customerSelectionLayoutVisibility == View.VISIBLE)
            customerSelectionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final int CUSTOMER_SYNC_ID = 9;
                    boolean isDownloadAvailable = false;

                    // Uses the in-memory customer sync status (entry 9) when it has a last sync
                    // time, and otherwise loads it from SynchronisationStatusDAO. The list counts
                    // as available if that status succeeded or no sync is needed.
                    String lastSynchronizedTime = DownloadRefSyncResponseHelper.synchronizationStatus.get(CUSTOMER_SYNC_ID).getLastSynchronizedTime();
                    SynchronisationStatus synchronizationStatusForCustomer = lastSynchronizedTime != null ? DownloadRefSyncResponseHelper.synchronizationStatus.get(CUSTOMER_SYNC_ID) : new SynchronisationStatusDAO(addShipmentCtx, true).getSynchronisationStatus(9);
                    isDownloadAvailable = synchronizationStatusForCustomer != null && (synchronizationStatusForCustomer.getResult() == SynchronisationStatus.SynchronisationResult.success ||
                            !synchronizationStatusForCustomer.checkWhetherNeedToSynchronise()) ? true : false;

                    // otherwise the customer list counts as available when the last sync was today
                    if (!isDownloadAvailable) {
                        final SimpleDateFormat sdf = new SimpleDateFormat("MMddyy");
                        String todayDate = sdf.format(new Date());
                        try {
                            // Compares the stored last_synchronised_date, read in MMddyy form,
                            // with today's date at day precision. A parse failure is caught and
                            // leaves the flag false.
                            isDownloadAvailable =
                                    (((preferenceManager.getValue("last_synchronised_date", "") == null) && (preferenceManager.getValue("last_synchronised_date", "") == "")) ?
                                            sdf.parse(todayDate).compareTo(sdf.parse(todayDate)) == 0 ? true : false :
                                            sdf.parse(preferenceManager.getValue("last_synchronised_date", "")).compareTo(sdf.parse(todayDate)) == 0 ? true : false
                            );
                        } catch (Exception e) {
                        }

                    }

                    // With no usable list, customers are downloaded only over Wi-Fi, and a Wi-Fi
                    // error is shown otherwise. With a list, CustomerSelectionActivity opens with
                    // request code 201, which onActivityResult handles.
                    if (!isDownloadAvailable) {
                        if (CommonUtil.checkWifi(mContext)) {
                            customerInfoDownloader.getCustomerList("custref", mContext);
                        } else {
                            String onWifiErrorMessage = mContext.getString(R.string.api_wifi_error_message);
                            CommonUtil.wifiCheckError(mContext, onWifiErrorMessage);
                        }
                    } else
                        startActivityForResult(
                                new Intent(AddShipment.this, CustomerSelectionActivity.class),
                                201
                        );
                }
            });
        plantSiteSelectionLayout.setVisibility(plantSiteSelectionLayoutVisibility);

    }


    public void goToTabActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and still passes the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goToTabActivity();

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request 201 is handled. A cancelled picker leaves the previous
        // customer selection in place.
        if ((requestCode == 201) && (resultCode == RESULT_OK)) {
            CustomerResponse selectedCustomer = (CustomerResponse) data.getSerializableExtra("customerObj");
            // This becomes the selection that Next reads through getCustomerId and
            // getCustomerCode.
            this.selectedCustomer = selectedCustomer;
            TextView custName = findViewById(R.id.select_customer_txt);
            custName.setText(mContext.getText(R.string.SH_SELECT_CUSTOMER) + " " + selectedCustomer.getName());
            // Each label/value pair is made visible. A value view gets new text only when that
            // field is non-empty; otherwise it keeps its previous text.
            customer_number.setVisibility(View.VISIBLE);
            customer_number_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getCode() != null) && !selectedCustomer.getCode().equals(""))
                customer_number_value.setText(selectedCustomer.getCode().trim());
            customer_name.setVisibility(View.VISIBLE);
            customer_name_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getName() != null) && !selectedCustomer.getName().equals(""))
                customer_name_value.setText(selectedCustomer.getName().trim());
            customer_address.setVisibility(View.VISIBLE);
            customer_address_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getAddress1() != null) && !selectedCustomer.getAddress1().equals(""))
                customer_address_value.setText(selectedCustomer.getAddress1());
            customer_phone.setVisibility(View.VISIBLE);
            customer_phone_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getPhone() != null) && !selectedCustomer.getPhone().equals(""))
                customer_phone_value.setText(selectedCustomer.getPhone());
            customer_email.setVisibility(View.VISIBLE);
            customer_email_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getEmail() != null) && !selectedCustomer.getEmail().equals(""))
                customer_email_value.setText(selectedCustomer.getEmail());
            customer_notes.setVisibility(View.VISIBLE);
            customer_notes_value.setVisibility(View.VISIBLE);
            if ((selectedCustomer.getNote() != null) && !selectedCustomer.getNote().equals(""))
                customer_notes_value.setText(selectedCustomer.getNote());
        }
    }


    @Override
    public void startCustomerSelectionActivity() {
        startActivityForResult(
                new Intent(AddShipment.this, CustomerSelectionActivity.class),
                201
        );
    }

    /**
     * Reloads locations from LocationDAO and takes the id at the picker index, parsed as a long.
     * This relies on the DAO returning the same order as when the picker was filled.
     */
    public long getPlantSiteId() {
        String selectedLocation = mPickerUI.getDisplayedValues()[mPickerUI.getValue()];

        return Long.parseLong(new LocationDAO(this, false).getLocations().get(mPickerUI.getValue()).getId());
    }

    public long getCustomerId() {
        // Customer ids are stored as strings and parsed here. The result is 0 when no customer has
        // been chosen.
        return selectedCustomer != null ? Long.parseLong(selectedCustomer.getId()) : 0L;
    }

    public String getCustomerCode() {
        // Returns the empty string when no customer has been chosen.
        return selectedCustomer != null ? selectedCustomer.getCode() : "";
    }
}
