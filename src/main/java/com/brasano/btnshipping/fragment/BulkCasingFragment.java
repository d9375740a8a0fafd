/*
 * Lets a user enter a starting casing id and a quantity, then saves that many casings with
 * consecutive ids and one shared set of form details into the current work order. setEnv must
 * supply the work order and summary fragment before onCreateView, whose setupForm builds a
 * four-section form from stored reference data. Make, series, size and tread picks arrive in
 * loadValue, which refills the next list down and resets the fields below it. The Add button runs
 * saveBulkCasings, which checks the id range for existing casings and the required fields, saves
 * the casings and on success returns to the summary.
 */
package com.brasano.btnshipping.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.github.dkharrat.nexusdialog.FormController;
import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;
import com.github.dkharrat.nexusdialog.controllers.SearchableSelectionController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.bean.dao.ApplicationRefDao;
import com.brasano.btnshipping.bean.dao.AxleRefDao;
import com.brasano.btnshipping.bean.dao.CustomMoldRefDao;
import com.brasano.btnshipping.bean.dao.CustomerDAO;
import com.brasano.btnshipping.bean.dao.FinishedTreadAssignmentRefDao;
import com.brasano.btnshipping.bean.dao.GradeRefDao;
import com.brasano.btnshipping.bean.dao.MSSRefDao;
import com.brasano.btnshipping.bean.dao.MakeSeriesSizeTreadMapDao;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.RejectRefDao;
import com.brasano.btnshipping.bean.dao.TWSRefDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.Make;
import com.brasano.btnshipping.bean.model.MakeSeriesSizeTreadMap;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.Series;
import com.brasano.btnshipping.bean.model.Size;
import com.brasano.btnshipping.bean.model.Tread;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.ApplicationRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMDetailRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;
import com.brasano.btnshipping.bean.realm.master.RejectRefResponse;
import com.brasano.btnshipping.bean.realm.user.UserLoginResponse;
import com.brasano.btnshipping.databinding.FragmentBulkCasingBinding;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.NumberTextWatcher;
import com.brasano.btnshipping.general.handler.ErrorFocusUpdateListener;
import com.brasano.btnshipping.general.handler.SeriesListnerInterface;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.CustomerSearchableSelectionController;
import com.brasano.btnshipping.utils.NewCasingFragmentUtils;
import com.brasano.btnshipping.utils.SelectionControllerCustomer;
import com.brasano.btnshipping.utils.ValueControllerWithSetValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays three callback roles. As SeriesListnerInterface it receives make, series, size and tread
 * picks. As SelectionDataSource it hands the current tread list to searchable selectors. As
 * ErrorFocusUpdateListener it moves focus back to a field after an error dialog.
 */
public class BulkCasingFragment extends Fragment implements SeriesListnerInterface, SearchableSelectionController.SelectionDataSource, ErrorFocusUpdateListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Optional extra refresh hook. The back button calls it after popping this screen and before
     * refreshing the summary fragment; when it is null, only the summary fragment is refreshed.
     */
    public UpdateUiListener casingUpdateUiListener;
    Context bulkCasingsFragmentContext;
    Button clearFormButton;
    SelectionControllerCustomer worktypeSelectionController;
    SelectionControllerCustomer pickupSelectionController;
    List<String> pickupType;
    ValueControllerWithSetValue addCasingButtonController;
    SelectionControllerCustomer processCodeController;
    Button backtoCasingSummary;
    WorkOrderHeaderObj workOrderHeaderObj;
    NewCasingObject newCasingObject;
    FragmentBulkCasingBinding bulkCasingsFragmentBinding;
    CustomerSearchableSelectionController customerSelectionController, makeSelectionController,
            seriesSelectionController, sizeSelectionController, treadSelectionController;
    CasingSummaryObject casingSummaryObject;
    CAMDetailRefResponse camDetailRefResponse;
    SelectionControllerCustomer moldTypeController, wheelSelectionController, colorSelectionController, scrapReasonSelectionController, gradeSelectionController, applicationSelectionController, axleSelectionController;
    EditTextController brandEditTextController, notesEditTextController, casingValueTextController;
    CustomMoldRefDao custMoldRefDao;
    /**
     * These three initializers run when the fragment object is constructed, not when it is
     * attached. The stored user's barcode_allow_alpha value decides whether a typed id is kept as
     * typed ("Y", case ignored) or passed through adjustNewCasingScreenId in the focus listener
     * and the save loop.
     */
    UserDAO userDao = new UserDAO(getContext(), false);
    UserLoginResponse userData = userDao.getUser();
    String isBarcodeAllowAlpha = userData.getBarcode_allow_alpha();
    AlertDialog alertDialog;
    SelectionControllerCustomer overrideGradeSelectionController;
    Gson gson = new Gson();
    boolean isEditable = false;
    int backFlagClickOnce = 0;
    ArrayList<Series> mssRefSeriesResponse;
    ArrayList<Make> mssRefMakeResponse;
    List<String> makeNameList;
    List<String> seriesNameList;
    ArrayList<String> seriesId = null;
    List<String> sizeNameList = null;
    List<CustomerResponse> associateCustomerResponseArr;
    List<String> customerNameList;
    List<String> treadNameList = null;
    ArrayList<String> sizeId = null;
    List<RejectRefResponse> rejectRefResponseList;
    BulkCasingFragment bulkCasingFragment;
    List<String> processCodeArray = new ArrayList<String>() {{
        add("cc");
        add("cp");
        add("bs");
        add("ds");
    }};
    /**
     * These are fields rather than locals because loadValue later calls indexOf on them to turn a
     * tread's application and axle names into spinner positions. By then each list is sorted and
     * starts with the select entry.
     */
    ArrayList<String> applicationNames = new ArrayList<>();
    ArrayList<String> axleNames = new ArrayList<>();
    /**
     * setupForm fills this list and also hands it to the override grade selector, so both spinners
     * share one list instance.
     */
    ArrayList<String> gradeNames;
    ArrayList<String> rejectReasons;
    private String mParam1;
    private String mParam2;
    private int position = 0;
    /**
     * Holds the four form sections. setupForm adds them only while the controller has no sections,
     * so a second setupForm call redraws the existing sections instead of duplicating them.
     */
    private FormController formController = new FormController(getActivity());
    boolean hasCreatedForm = false;
    private int rejectSign = 0;
    /**
     * Set to true by checkWhetherCasingIdsExist when some id in the requested range is already
     * stored. saveBulkCasings refuses to save while it is true. The focus and quantity listeners
     * reset it to false before rechecking.
     */
    boolean duplicatedTagNumber = false;
    /**
     * Nothing in this class reassigns it, so every casing saved here gets this value as its m3
     * flag.
     */
    private String m3Flag = "";
    /**
     * Built at the end of onCreateView and shown by the Add button while the save runs. Every
     * early return in saveBulkCasings cancels it, and so does the success path before leaving the
     * screen.
     */
    Toast toast = null;
    boolean isHasCustomMold;
    /**
     * Sorted process code list read from work order settings, with the select entry at index 0.
     * Both the process code and work type spinners use this one list instance.
     * retriveTypeOrProcessCode and workTypeRetrieve index it as spinner position minus one.
     */
    ArrayList<String> typeArray;
    LinearLayout casings_form_linearLayout;
    TextWatcher casingIdTextWatcher;
    FormSectionController sectionController1, sectionController2, sectionController3, sectionController4;
    EditText casing_qualityValue, casingId_value;
    /**
     * Holds "P" or "M". The cure type spinner switches it, saveBulkCasings stores it on each
     * casing, and loadValue uses it together with isHasCustomMold to choose between the standard
     * make/series/size/tread map and the custom mold reference data.
     */
    String moldType = "P";

    public BulkCasingFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created: onCreateView reads workOrderHeaderObj for the
     * plant, and the back button uses the summary fragment. The passed casing object and index are
     * stored, but saveBulkCasings replaces newCasingObject with a fresh object for each casing it
     * saves.
     */
    public void setEnv(CasingSummaryFragment fragment, WorkOrderHeaderObj workOrderHeaderObj, NewCasingObject newCasingObject, boolean b, int index) {
        casingSummaryFragment = fragment;
        this.workOrderHeaderObj = workOrderHeaderObj;
        bulkCasingFragment = this;
        isEditable = b;
        this.newCasingObject = newCasingObject;
        position = index;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BulkCasingFragment.
     */
    public static BulkCasingFragment newInstance(String param1, String param2) {
        BulkCasingFragment fragment = new BulkCasingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; an instance built
        // directly and set up through setEnv skips this block.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    CasingSummaryFragment casingSummaryFragment;

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        new Exception();
        // The layout is inflated through data binding so setLayoutTypeface can push font paths
        // into the binding.
        bulkCasingsFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_casing, container, false);
        View view = bulkCasingsFragmentBinding.getRoot();
        ButterKnife.bind(this, view);
        // This must happen before setupForm, because it decides whether the form gets a cure type
        // selector and whether makes load from the custom mold table or from the standard
        // reference JSON.
        isHasCustomMold = new PlantRefDao(getActivity(), true).getHasCustomMoldBasedonName(workOrderHeaderObj.getPlant());
        setupForm();

        // Starts with the cursor in the casing id field. Its focus listener runs the id checks as
        // soon as the user moves to another field.
        if (casingId_value != null) {
            casingId_value.requestFocus();
        }
        setLayoutTypeface();
        bulkCasingFragment = this;
        bulkCasingsFragmentContext = getActivity();
        // Leaving the screen follows a fixed order. Focus is cleared first, so no focus-loss
        // dialog opens on the way out. Any pending dialog is dismissed, the back stack is popped,
        // and then the summary toolbar and data are refreshed. saveBulkCasings also triggers this
        // path through performClick after a successful save.
        backtoCasingSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (casingId_value != null) {
                    casingId_value.clearFocus();
                }
                if (casing_qualityValue != null) {
                    casing_qualityValue.clearFocus();
                }
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                getActivity().getSupportFragmentManager().popBackStack();
                casingSummaryFragment.casingSummaryToolBar.setVisibility(View.VISIBLE);
                if (casingUpdateUiListener != null) {
                    casingUpdateUiListener.updateUi();
                }
                casingSummaryFragment.updateUi();
                CommonUtil.hideKeyboard(getActivity());
            }
        });


        clearFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing needs confirmation: the positive button only closes the dialog, and
                // only the negative "clear" button calls clearFormByClearButton.
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage(getString(R.string.WARN_FOR_CLEARFORM))
                        .setPositiveButton(getString(R.string.dismiss), null)
                        .setNegativeButton(getString(R.string.clear), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                clearFormByClearButton();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .create()
                        .show();
            }
        });


        casingIdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // While the user types, the duplicate-range check runs only when the id is exactly
                // 10 characters long. Shorter ids are checked when the field loses focus.
                if (casingId_value.getText().toString() != null && !casingId_value.getText().toString().equals("") && casingId_value.getText().toString().length() == 10) {
                    String handleCasingId = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
                    if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                        handleCasingId = casingId_value.getText().toString();
                    }
                    NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                    checkWhetherCasingIdsExist();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // set keylistener on casingid editview
        casingId_value.addTextChangedListener(casingIdTextWatcher);

        // On losing focus with text, the adjusted form of the id (or the raw text when
        // alphanumeric barcodes are allowed) is written back into the field. The duplicate flag is
        // cleared and the range rechecked first.
        casingId_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && casingId_value.getText().toString() != null && !casingId_value.getText().toString().equals("")) {
                    String casingId = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
                    if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                        casingId = casingId_value.getText().toString();
                    }
                    duplicatedTagNumber = false;
                    checkWhetherCasingIdsExist();
                    // setText fires the text watcher above, so if the rewritten id is 10
                    // characters long the range is checked a second time.
                    casingId_value.setText(casingId);
                } else if (!hasFocus && casingId_value.getText().toString() != null && casingId_value.getText().toString().equals("")) {
                    // An empty id on focus loss opens a dialog tagged "casingid" that carries this
                    // fragment as its listener. returnCursorBacktoErrorField matches that tag to
                    // put the cursor back in the id field.
                    alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casingid_empty_when_focus_change), getString(R.string.dismiss), getActivity(), "casingid", bulkCasingFragment);
                }
            }
        });
        // Asks for a numeric keyboard, since the quantity is later read with Integer.parseInt to
        // size the id range.
        casing_qualityValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        casing_qualityValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the quantity changes the range of ids to be saved, so the
                // duplicate flag is reset and the whole range checked again.
                duplicatedTagNumber = false;
                checkWhetherCasingIdsExist();
            }
        });
        casing_qualityValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // An empty quantity on focus loss opens a dialog tagged "casingquality". When the
                // field regains focus while that dialog reference is still held, the listener is
                // detached before focus is cleared, so the clearFocus call cannot open a second
                // empty-quantity dialog. addOnFocusChangeListener then reattaches an equivalent
                // listener.
                if (!hasFocus && casing_qualityValue.getText().toString().equals("")) {
                    alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_quality_empty), getString(R.string.dismiss), getActivity(), "casingquality", bulkCasingFragment);
                } else if (hasFocus && alertDialog != null) {
                    casing_qualityValue.setOnFocusChangeListener(null);
                    casing_qualityValue.clearFocus();
                    addOnFocusChangeListener("casingquality");
                }
            }
        });
        // The toast is built once here and reused by every Add tap, so later cancel calls in
        // saveBulkCasings act on the same instance that was shown.
        toast = Toast.makeText(getActivity(), getString(R.string.generate_casings_and_please_wait), Toast.LENGTH_LONG);
        return view;
    }

    /**
     * Forwards a URI to the host activity only when the host implemented
     * OnFragmentInteractionListener at attach time.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the hosting context implements the interface; onDetach
        // drops it again.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void addListenertoSeriesController(String name, String value) {
        loadValue(name, value);
    }

    @Override
    public void updateCursorFocus(String errorField) {
        returnCursorBacktoErrorField(errorField);
    }

    /**
     * Implemented by activities that host this fragment to receive
     * interaction events from it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public List<String> getItems() {
        return treadNameList;
    }

    private OnFragmentInteractionListener mListener;

    /**
     * Builds the four sections and their controllers, then wires the spinner listeners. Each
     * element is added only when its section does not yet hold that key, so the controllers and
     * sections survive a repeated call. Any exception is printed and ends setup at that point,
     * which leaves the controllers created after it null or unwired.
     */
    private void setupForm() {
        Map<String, String> rejectMap = new HashMap<>();
        try {
            if (sectionController1 == null)
                sectionController1 = new FormSectionController(getActivity(), getString(R.string.customer));
            if (sectionController2 == null)
                sectionController2 = new FormSectionController(getActivity(), getString(R.string.pick_up_details));
            if (sectionController3 == null)
                sectionController3 = new FormSectionController(getActivity(), getString(R.string.casing_info));
            if (sectionController4 == null)
                sectionController4 = new FormSectionController(getActivity(), getString(R.string.application_axle));

            // The three pickup names come from string resources. They are sorted and then get the
            // select entry at index 0, so the spinner positions follow the sorted order.
            pickupType = new ArrayList<String>() {{
                add(getString(R.string.assembly));
                add(getString(R.string.tire));
                add(getString(R.string.wheel));
            }};

            // The work order's own customer is looked up by name and inserted at index 0 ahead of
            // its associates. Each entry is shown as "code-name", for example "C01-North Yard".
            CustomerDAO customerDAO = new CustomerDAO(getActivity(), true);
            CustomerResponse customerResponse = customerDAO.getCustomerId(workOrderHeaderObj.getCustomer());
            associateCustomerResponseArr = customerDAO.getAssociateList(customerResponse.getId());
            associateCustomerResponseArr.add(0, customerResponse);
            customerNameList = new ArrayList<>();
            for (CustomerResponse customese : associateCustomerResponseArr) {
                String customer = customese.getCode() + "-" + customese.getName();
                customerNameList.add(customer);
            }

            // A searchable customer picker appears only when associates exist, meaning more than
            // one entry. Otherwise the customer shows as a fixed value from the work order, and
            // customerSelectionController stays null, which saveBulkCasings checks.
            if (sectionController1.getElement("customer") == null && associateCustomerResponseArr.size() > 1) {
                customerSelectionController = new CustomerSearchableSelectionController(
                        getActivity(), "customer", "Customer", true, getString(R.string.select), customerNameList, this);
                sectionController1.addElement(customerSelectionController);
            } else {
                ValueControllerWithSetValue customervaluecontroller = new ValueControllerWithSetValue(
                        getActivity(), "customer", getString(R.string.casing_customer), workOrderHeaderObj.getCustomer(), null);
                sectionController1.addElement(customervaluecontroller);
            }

            if (sectionController2.getElement("Pickup Type") == null) {
                Collections.sort(pickupType);
                pickupType.add(0, getString(R.string.select));
                pickupSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Pickup Type", getString(R.string.pickup_type), true, getString(R.string.select), pickupType, true);
                sectionController2.addElement(pickupSelectionController);

            }

            // One reference table holds four kinds of labels. They are split by type, and labels
            // of other types are skipped. Application and axle names go into fields for later
            // lookups in loadValue, while wheel and color names stay local.
            ArrayList<String> wheelNames = new ArrayList<>();
            ArrayList<String> colorNames = new ArrayList<>();
            ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), true);
            List<ApplicationRefResponse> applicationRefResponseList = applicationRefDao.getApplicationRefData();
            for (ApplicationRefResponse applicationRefResponse : applicationRefResponseList) {
                if (applicationRefResponse.getType().equals("APPLICATION")) {
                    applicationNames.add(applicationRefResponse.getLabel());
                } else if (applicationRefResponse.getType().equals("AXLE")) {
                    axleNames.add(applicationRefResponse.getLabel());
                } else if (applicationRefResponse.getType().equals("WHEEL")) {
                    wheelNames.add(applicationRefResponse.getLabel());
                } else if (applicationRefResponse.getType().equals("COLOR")) {
                    colorNames.add(applicationRefResponse.getLabel());

                }
            }
            if (sectionController2.getElement("Wheel") == null) {
                Collections.sort(wheelNames);
                wheelNames.add(0, getString(R.string.select));
                wheelSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Wheel", getString(R.string.wheel), true, getString(R.string.select), wheelNames, true);
                sectionController2.addElement(wheelSelectionController);
            }

            if (sectionController2.getElement("Color") == null) {
                Collections.sort(colorNames);
                colorNames.add(0, getString(R.string.select));
                colorSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Color", getString(R.string.color), true, getString(R.string.select), colorNames, true);
                sectionController2.addElement(colorSelectionController);
            }
            // Process codes come from one comma-separated settings string. For example "CC, SC,BS"
            // becomes ["BS","CC","SC"] after removing spaces and sorting, then
            // ["Select","BS","CC","SC"] once the select entry is prepended.
            WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(getActivity(), true);
            String type = workOrderSettingsDAO.getWorkOrderSettingsResponse().getType();
            if (sectionController2.getElement("Type") == null) {
                typeArray = new ArrayList<String>(Arrays.asList(type.replace(" ", "").split(",")));
                Collections.sort(typeArray);
                typeArray.add(0, getString(R.string.select));
                processCodeController = new SelectionControllerCustomer(
                        getActivity(), "Process Code", getString(R.string.process_code), true, getString(R.string.select), typeArray, true);
                sectionController2.addElement(processCodeController);

            }

            // The work type spinner shows the same typeArray as process code. Its position is set
            // from the process code listener through workTypeRetrieve rather than chosen freely.
            if (sectionController2.getElement("Work Type") == null) {
                worktypeSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Work Type", getString(R.string.work_type), true, getString(R.string.select), typeArray, true);
                sectionController2.addElement(worktypeSelectionController);
            }

            // For plants with custom mold, a cure type selector is added and the makes come from
            // the custom mold table. Otherwise they come from the stored reference record, whose
            // makes field is a JSON array that Gson turns into a list of Make.
            if (isHasCustomMold) {
                moldTypeController = new SelectionControllerCustomer(
                        getActivity(), "moldType", "Cure Type", true, getString(R.string.pre_mold), Arrays.asList("Pre Mold", "Custom Mold"), true);
                sectionController2.addElement(moldTypeController);
                custMoldRefDao = new CustomMoldRefDao(getActivity(), true);
                mssRefMakeResponse = custMoldRefDao.getCustomMoldRefData();
            } else {
                MSSRefDao mssRefDao = new MSSRefDao(getActivity(), true);
                Type makeType = new TypeToken<ArrayList<Make>>() {
                }.getType();
                mssRefMakeResponse = gson.fromJson(mssRefDao.getMSSRefData().getMakes(), makeType);
            }
            // Make labels take the form "make-description". fetchObject and loadValue recover the
            // make code by splitting at the first hyphen.
            makeNameList = new ArrayList<>();
            for (Make make : mssRefMakeResponse) {
                String makeString = make.getMake() + "-" + make.getDescription();
                makeNameList.add(makeString);
            }
            seriesNameList = new ArrayList<>();
            // Only the make list is filled now. Series and size start with just the select entry
            // and are filled by loadValue when a make or series is picked.
            if (sectionController3.getElement("Make") == null) {
                Collections.sort(makeNameList);
                makeNameList.add(0, getString(R.string.select));
                makeSelectionController = new CustomerSearchableSelectionController(
                        getActivity(), getString(R.string.make), getString(R.string.make), true, getString(R.string.select), makeNameList, this);
                sectionController3.addElement(makeSelectionController);
            }

            sizeNameList = new ArrayList<>();

            if (sectionController3.getElement("Series") == null) {
                seriesNameList.add(0, getString(R.string.select));
                seriesSelectionController = new CustomerSearchableSelectionController(
                        getActivity(), getString(R.string.series), getString(R.string.series), true, getString(R.string.select), seriesNameList, this);
                sectionController3.addElement(seriesSelectionController);
            }

            if (sectionController3.getElement("Size") == null) {
                sizeNameList.add(0, getString(R.string.select));
                sizeSelectionController = new CustomerSearchableSelectionController(
                        getActivity(), getString(R.string.size), getString(R.string.size), true, getString(R.string.select), sizeNameList, this);
                sectionController3.addElement(sizeSelectionController);
            }

            // The tread picker also starts with only the select entry; loadValue fills it when a
            // size is picked.
            ArrayList<String> treadNames = new ArrayList<>();
            if (sectionController3.getElement(getString(R.string.tread)) == null) {
                treadNames.add(0, getString(R.string.select));
                treadSelectionController = new CustomerSearchableSelectionController(
                        getActivity(), getString(R.string.tread), getString(R.string.tread), true, getString(R.string.select), treadNames, this);
                sectionController3.addElement(treadSelectionController);
            }
            if (sectionController3.getElement(getString(R.string.Brand)) == null) {
                brandEditTextController = new EditTextController(
                        getActivity(), getString(R.string.Brand), getString(R.string.Brand), "", null);
                sectionController3.addElement(brandEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.casing_value)) == null) {
                casingValueTextController = new EditTextController(
                        getActivity(), getString(R.string.casing_value), getString(R.string.casing_value), "", null);
                sectionController3.addElement(casingValueTextController);
            }
            // Grade descriptions are sorted and then prefixed with the select entry before the
            // grade spinner is built.
            if (sectionController3.getElement(getString(R.string.grade)) == null) {
                GradeRefDao gradeRefDao = new GradeRefDao(getActivity(), true);
                List<GradeRefResponse> gradeRefResponseList = gradeRefDao.getGradeRefData();
                gradeNames = new ArrayList<>();
                for (GradeRefResponse gradeRefResponse : gradeRefResponseList) {
                    gradeNames.add(gradeRefResponse.getDescription());
                }
                Collections.sort(gradeNames);
                gradeNames.add(0, getString(R.string.select));
                gradeSelectionController = new SelectionControllerCustomer(
                        getActivity(), getString(R.string.grade), getString(R.string.grade), true, getString(R.string.select_one), gradeNames, true);
                sectionController3.addElement(gradeSelectionController);

            }
            // Reuses gradeNames, so the override grade offers the same choices in the same order
            // as grade.
            if (sectionController3.getElement(getString(R.string.override_grade)) == null) {

                overrideGradeSelectionController = new SelectionControllerCustomer(
                        getActivity(), getString(R.string.override_grade), getString(R.string.override_grade), true, getString(R.string.select_one), gradeNames, true);
                sectionController3.addElement(overrideGradeSelectionController);

            }
            // Reject labels are "description-reason", sorted, with the literal "Select" prepended;
            // checkAllFieldsValidtion compares the scrap reason selection against that same
            // literal.
            if (sectionController3.getElement(getString(R.string.scrap_reason)) == null) {
                RejectRefDao rejectRefDao = new RejectRefDao(getActivity(), true);
                rejectRefResponseList = rejectRefDao.getRejectRefData();
                rejectReasons = new ArrayList<>();
                for (RejectRefResponse rejectRefResponse : rejectRefResponseList) {
                    rejectReasons.add(rejectRefResponse.getDescription() + "-" + rejectRefResponse.getReason());
                    rejectMap.put(rejectRefResponse.getReason(), rejectRefResponse.getDescription());
                }
                Collections.sort(rejectReasons);
                rejectReasons.add(0, "Select");
                scrapReasonSelectionController = new SelectionControllerCustomer(
                        getActivity(), getString(R.string.scrap_reason), getString(R.string.scrap_reason), true, getString(R.string.select_one), rejectReasons, true);
                sectionController3.addElement(scrapReasonSelectionController);

            }
            // Sorting happens here, after setup filled the lists, so the select entry ends up at
            // index 0 and the names follow in sorted order.
            if (sectionController4.getElement("Application") == null) {
                Collections.sort(applicationNames);
                applicationNames.add(0, getString(R.string.select));
                applicationSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Application", getString(R.string.application), true, getString(R.string.select), applicationNames, true);
                sectionController4.addElement(applicationSelectionController);
            }
            if (sectionController4.getElement("Axle") == null) {
                Collections.sort(axleNames);
                axleNames.add(0, getString(R.string.select));
                axleSelectionController = new SelectionControllerCustomer(
                        getActivity(), "Axle", getString(R.string.axle), true, getString(R.string.select), axleNames, true);
                sectionController4.addElement(axleSelectionController);
            }
            if (sectionController4.getElement(getString(R.string.notes)) == null) {
                notesEditTextController = new EditTextController(
                        getActivity(), getString(R.string.notes), getString(R.string.notes), "", null);
                sectionController4.addElement(notesEditTextController);
            }
            // The Add button is a value controller with centred text rather than a real Button;
            // its click is wired below through getFieldView.
            if (sectionController4.getElement(getString(R.string.add_casing_button)) == null) {
                addCasingButtonController = new ValueControllerWithSetValue(getActivity(), getString(R.string.add_bulk_casings), null, getString(R.string.add_casing_button), null);
                addCasingButtonController.setTextViewCenter(true);
                sectionController4.addElement(addCasingButtonController);
            }
            ViewGroup formPane = casings_form_linearLayout;
            // Sections are attached once; recreateViews then draws every section into the layout's
            // form container.
            if (formController.getSections().size() == 0) {
                formController.addSection(sectionController1);
                formController.addSection(sectionController2);
                formController.addSection(sectionController3);
                formController.addSection(sectionController4);
            }
            formController.recreateViews(formPane);
            // The label margins are applied after recreateViews, because the label views exist
            // only once the form has been drawn.
            if (wheelSelectionController != null)
                ((ViewGroup.MarginLayoutParams) wheelSelectionController.getLabelView().getLayoutParams()).setMargins(20, 0, 0, 0);
            if (colorSelectionController != null)
                ((ViewGroup.MarginLayoutParams) colorSelectionController.getLabelView().getLayoutParams()).setMargins(20, 0, 0, 0);
            if (casingValueTextController != null) {
                // The casing value field gets a NumberTextWatcher and right alignment to match the
                // other value fields.
                casingValueTextController.getEditText().addTextChangedListener(new NumberTextWatcher(casingValueTextController.getEditText(), 4));
                casingValueTextController.getEditText().setGravity(Gravity.RIGHT);
            }
            if (addCasingButtonController != null) {
                ((ViewGroup.MarginLayoutParams) addCasingButtonController.getView().getLayoutParams()).setMargins(0, 20, 0, 0);
                addCasingButtonController.getFieldView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toast is shown first and the save is posted 200 ms later on the same
                        // thread's handler. This gives the toast a chance to appear before the
                        // save loop, which calls the database once per casing, occupies the main
                        // thread.
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A failed save has already shown its own dialog and cancelled the
                                // toast. On success the back button's click handler is reused to
                                // leave the screen and refresh the summary.
                                if (saveBulkCasings()) {
                                    Log.e("saved", "successfully bulk casings");
                                    toast.cancel();
                                    backtoCasingSummary.performClick();
                                }
                            }
                        }, 200);

                    }
                });
            }
            if (brandEditTextController != null){
                brandEditTextController.getEditText().setGravity(Gravity.RIGHT);
                // Brand input is capped at 10 characters, and each inserted chunk must be wholly
                // letters and digits or it is dropped: pasting "AB12" is kept, while "AB-12"
                // inserts nothing.
                InputFilter[] filters = new InputFilter[2];
                filters[0] = new InputFilter.LengthFilter(10);
                filters[1] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (!source.equals("") && !source.equals(" ") && source.toString().matches("[a-zA-Z0-9]+")) {
                            return source;
                        }
                        return "";
                    }
                };
                brandEditTextController.getEditText().setFilters(filters);

            }
            // With associates present, the picker starts on entry 0, which is the work order's own
            // customer.
            if (customerNameList.size() > 1) {
                customerSelectionController.getEditText().setText(customerNameList.get(0));
            }
            // A position p above 0 is matched against pickupType.get(p - 1). When that name is the
            // tire label, wheel and color are hidden. Any other name shows them again.
            pickupSelectionController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setGravity(Gravity.RIGHT);
                    if (position > 0) {
                        // check whether selected value is tire
                        if (pickupType.get(position - 1).equals(getString(R.string.tire))) {
                            wheelSelectionController.setVisiblity(View.GONE);
                            colorSelectionController.setVisiblity(View.GONE);
                        } else {
                            wheelSelectionController.setVisiblity(View.VISIBLE);
                            colorSelectionController.setVisiblity(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Position 0 returns early and leaves every dependent field as it was. Other positions
            // map to a code through retriveTypeOrProcessCode, and that code decides which fields
            // below are shown.
            processCodeController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setGravity(Gravity.RIGHT);
                    if (position == 0) {
                        return;
                    }
                    if (worktypeSelectionController != null) {
                        // Work type follows process code and is locked once a code is chosen.
                        // clearFormByClearButton resets its selection, but it stays disabled.
                        worktypeSelectionController.getSpinner().setSelection(workTypeRetrieve(position));
                        worktypeSelectionController.getSpinner().setEnabled(false);
                    }
                    if (treadSelectionController != null) {
                        String type_processcode = retriveTypeOrProcessCode(position);
                        // Tread, application and axle are shown only for the codes in this list
                        // and hidden for every other code. Hidden fields are left out when saving.
                        List<String> treadVisible = Arrays.asList("AD", "BS", "CC", "CP", "DS", "RR");
                        if (!treadVisible.contains(type_processcode)) {
                            treadSelectionController.getView().setVisibility(View.GONE);
                            applicationSelectionController.setVisiblity(View.GONE);
                            axleSelectionController.setVisiblity(View.GONE);
                        } else {
                            treadSelectionController.getView().setVisibility(View.VISIBLE);
                            applicationSelectionController.setVisiblity(View.VISIBLE);
                            axleSelectionController.setVisiblity(View.VISIBLE);
                        }
                        if (position == 0)
                            treadSelectionController.getView().setVisibility(View.VISIBLE);
                    }
                    if (casingValueTextController != null) {
                        String type_processcode = retriveTypeOrProcessCode(position);
                        // The casing value field is visible only for CC and CP.
                        List<String> open = Arrays.asList("CC", "CP");
                        if (!open.contains(type_processcode)) {
                            casingValueTextController.getView().setVisibility(View.GONE);
                        } else {
                            casingValueTextController.getView().setVisibility(View.VISIBLE);
                        }
                    }
                    if (gradeSelectionController != null) {
                        String type_processcode = retriveTypeOrProcessCode(position);
                        // Grade and override grade share one visibility rule: they are shown for
                        // CC, CP, BS and DS.
                        List<String> gradeVisible = Arrays.asList("CC", "CP", "BS", "DS");
                        if (!gradeVisible.contains(type_processcode)) {
                            gradeSelectionController.getView().setVisibility(View.GONE);
                            if (overrideGradeSelectionController != null)
                                overrideGradeSelectionController.getView().setVisibility(View.GONE);
                        } else {
                            gradeSelectionController.getView().setVisibility(View.VISIBLE);
                            if (overrideGradeSelectionController != null)
                                overrideGradeSelectionController.getView().setVisibility(View.VISIBLE);
                        }
                    }
                    if (scrapReasonSelectionController != null) {
                        String type_processcode = retriveTypeOrProcessCode(position);
                        // The scrap reason appears only for SC; checkAllFieldsValidtion separately
                        // requires a reason whenever SC is the selected process code.
                        if (type_processcode.equals("SC")) {

                            scrapReasonSelectionController.getView().setVisibility(View.VISIBLE);
                            scrapReasonSelectionController.getSpinner().setGravity(Gravity.RIGHT);
                        } else {
                            scrapReasonSelectionController.getView().setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }

            });

            // Touching either spinner takes focus from the casing id field, so its focus-loss
            // checks and dialogs run before the user picks a value. Returning false lets the
            // spinner still handle the touch.
            pickupSelectionController.getSpinner().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (casingId_value != null) {
                        casingId_value.clearFocus();
                    }
                    return false;
                }
            });
            processCodeController.getSpinner().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (casingId_value != null) {
                        casingId_value.clearFocus();
                    }
                    return false;
                }
            });

            if (isHasCustomMold) {
                // Picking a cure type swaps the make source: position 2 means custom mold ("M")
                // and position 1 means standard ("P"). The make list is then rebuilt and all four
                // cascade pickers are reset to the select entry, because their old values may not
                // exist in the new source.
                moldTypeController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ((TextView) view).setGravity(Gravity.RIGHT);
                        if (position == 0)
                            return;
                        moldType = (position == 2) ? "M" : "P";
                        mssRefMakeResponse.clear();
                        if (moldType.equals("M")) {
                            mssRefMakeResponse.clear();
                            mssRefMakeResponse = custMoldRefDao.getCustomMoldRefData();
                        } else {
                            MSSRefDao mssRefDao = new MSSRefDao(getActivity(), true);
                            Type makeType = new TypeToken<ArrayList<Make>>() {
                            }.getType();
                            mssRefMakeResponse = gson.fromJson(mssRefDao.getMSSRefData().getMakes(), makeType);
                        }

                        // refresh the array
                        makeNameList = new ArrayList<>();
                        // Unlike setupForm, this rebuild puts the select entry first and keeps the
                        // makes in source order without sorting them.
                        makeNameList = new ArrayList<String>() {{
                            add(getString(R.string.select));
                        }};
                        for (Make make : mssRefMakeResponse) {
                            String makeString = make.getMake() + "-" + make.getDescription();
                            makeNameList.add(makeString);
                        }
                        makeSelectionController.setItems(makeNameList, bulkCasingFragment);
                        makeSelectionController.getEditText().setText(getString(R.string.select));
                        seriesSelectionController.getEditText().setText(getString(R.string.select));
                        sizeSelectionController.getEditText().setText(getString(R.string.select));
                        treadSelectionController.getEditText().setText(getString(R.string.select));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            if (pickupSelectionController != null) {
                // Starts the pickup spinner at position 3. With the select entry at 0, this is the
                // last of the three sorted pickup names.
                pickupSelectionController.getSpinner().setSelection(3);
            }
            if (isHasCustomMold) {
                // Selecting position 1 fires the listener above, so moldType becomes "P" and the
                // makes reload from the standard source.
                if (moldTypeController != null)
                    moldTypeController.getSpinner().setSelection(1);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Scanning is offered only while the work order's sync status differs from the success label,
     * and only with Wi-Fi. The scanner runs with request code 201, and onActivityResult puts the
     * returned tag into the id field.
     */
    public void onClick_scan(View v) {
        if (!workOrderHeaderObj.getSyncStatus().equals(getString(R.string.SUCCESS))) {
            if (CommonUtil.checkWifi(getContext())) {
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                intent.putExtra("CALLER_SCAN", "SCAN_TAG");
                startActivityForResult(intent, 201);
            } else {
                String message = getContext().getString(R.string.api_wifi_error_message);
                CommonUtil.wifiCheckError(getContext(), message);
            }
        }
    }

    /**
     * Passes font asset paths into the binding's variables for the layout to apply.
     */
    private void setLayoutTypeface() {
        bulkCasingsFragmentBinding.setFontLight("fonts/Roboto-Light.ttf");
        bulkCasingsFragmentBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        bulkCasingsFragmentBinding.setFontBold("fonts/Michelin-Bold.ttf");
        bulkCasingsFragmentBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        bulkCasingsFragmentBinding.setFontBlack("fonts/Roboto-Black.ttf");
        bulkCasingsFragmentBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Reads every field, sends the values to CommonUtil.deriveValidation under fixed keys, and
     * checks the returned required-key list. The first missing required field in a fixed order
     * opens a dialog and returns false. An SC process code then also needs a scrap reason. It
     * returns true only when these checks pass.
     */
    private boolean checkAllFieldsValidtion() {
        String brand, notes;
        // For the spinners tested here, a position counts as chosen only when it is above 1, so
        // positions 0 and 1 both count as empty.
        int pickupType_position = pickupSelectionController.getSpinner().getSelectedItemPosition();
        int processCode_position = processCodeController.getSpinner().getSelectedItemPosition();
        int workType_position = worktypeSelectionController.getSpinner().getSelectedItemPosition();

        int application_position = applicationSelectionController.getSpinner().getSelectedItemPosition();
        int axle_position = axleSelectionController.getSpinner().getSelectedItemPosition();
        int wheel_position = wheelSelectionController.getSpinner().getSelectedItemPosition();
        int color_position = colorSelectionController.getSpinner().getSelectedItemPosition();
        int grade_position = gradeSelectionController.getSpinner().getSelectedItemPosition();
        brand = brandEditTextController != null ? brandEditTextController.getEditText().getText().toString() : "";
        notes = notesEditTextController != null ? notesEditTextController.getEditText().getText().toString() : "";
        String gradeSelected = grade_position > 0 ? (String) gradeSelectionController.getSpinner().getSelectedItem() : "";

        // Brand and notes count as missing when they are blank after trimming.
        boolean brandCheck = (brand == null || brand.trim().isEmpty()) ? true : false;
        boolean notesCheck = (notes == null || notes.trim().isEmpty()) ? true : false;
        boolean reasonCheck = false;
        String selectedReason = "";
        // A scrap reason position of 0 or below counts as missing; otherwise its label goes into
        // the REJECT entry.
        if (scrapReasonSelectionController != null) {
            int reason_position = scrapReasonSelectionController.getSpinner().getSelectedItemPosition();
            if (reason_position <= 0) {
                reasonCheck = true;
            } else {
                selectedReason = (String) scrapReasonSelectionController.getSpinner().getSelectedItem();
            }
        }
        boolean pickupType_Empty = false;
        String selectedPickupType;
        if (pickupType_position > 1) {
            selectedPickupType = (String) pickupSelectionController.getSpinner().getSelectedItem();

        } else {
            pickupType_Empty = true;
            selectedPickupType = "";

        }
        boolean processCode_Empty = false;
        String processCode = "";
        if (processCode_position > 1) {
            processCode = (String) processCodeController.getSpinner().getSelectedItem();
        } else {
            processCode_Empty = true;
        }
        boolean workType_Empty = false;
        String workType = "";
        if (workType_position > 1) {
            workType = (String) worktypeSelectionController.getSpinner().getSelectedItem();

        } else {
            workType_Empty = true;
        }
        String make = "";
        boolean make_Empty = false;
        if (makeSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) || makeSelectionController.getEditText().getText().toString().equals("")) {
            make_Empty = true;
        } else {
            make = makeSelectionController.getEditText().getText().toString();
        }
        String series = "";
        boolean series_Empty = false;
        if (seriesSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) || seriesSelectionController.getEditText().getText().toString().equals("")) {
            series_Empty = true;
        } else {
            series = seriesSelectionController.getEditText().getText().toString();
        }
        String size = "";
        boolean size_Empty = false;
        if (sizeSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) || sizeSelectionController.getEditText().getText().toString().equals("")) {
            size_Empty = true;
        } else {
            size = sizeSelectionController.getEditText().getText().toString();
        }
        String tread = "";
        boolean tread_Empty = false;
        if (treadSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) || treadSelectionController.getEditText().getText().toString().equals("")) {
            tread_Empty = true;
        } else {
            tread = treadSelectionController.getEditText().getText().toString();
        }
        String application = "";
        boolean application_Empty = false;
        if (application_position > 1) {
            application = (String) applicationSelectionController.getSpinner().getSelectedItem();
        } else {
            application_Empty = true;
        }
        String axle = "";
        boolean axle_Empty = false;
        if (axle_position > 1) {
            axle = (String) axleSelectionController.getSpinner().getSelectedItem();
        } else {
            axle_Empty = true;
        }
        String wheel = "";
        // An unchosen wheel or color counts as missing unless the pickup type is the tire label.
        // For example, pickup "tire" with no wheel gives wheel_Empty false, while any other pickup
        // with no wheel gives true.
        boolean wheel_Empty = true;
        if (wheel_position > 1) {
            wheel = (String) wheelSelectionController.getSpinner().getSelectedItem();
            wheel_Empty = false;
        } else {
            if (!selectedPickupType.equals(getString(R.string.tire)))
                wheel_Empty = true;
            else
                wheel_Empty = false;
        }
        String color = "";
        boolean color_Empty = true;
        if (color_position > 1) {
            color = (String) colorSelectionController.getSpinner().getSelectedItem();
            color_Empty = false;
        } else {
            if (!selectedPickupType.equals(getString(R.string.tire)))
                color_Empty = true;
            else
                color_Empty = false;
        }

        // check validation here
        Map<String, String> datas = new HashMap<>();
        datas.put("PICKUPTYPE", selectedPickupType);
        datas.put("PROCESSCODE", processCode);
        datas.put("WORKTYPE", workType);
        datas.put("MAKE", make);
        datas.put("SERIES", series);
        datas.put("SIZE", size);
        datas.put("TREAD", tread);
        datas.put("APPLICATION", application);
        datas.put("AXLE", axle);
        datas.put("WHEEL", wheel);
        datas.put("COLOR", color);
        datas.put("BRAND", brand);
        datas.put("NOTES", notes);
        datas.put("GRADE", gradeSelected);
        datas.put("REJECT", selectedReason);

        CommonUtil commonutil = new CommonUtil();
        // deriveValidation receives the collected values and the work order, and returns the keys
        // of the fields it requires. A null or empty result skips every required-field check
        // below.
        List<String> RequiredFields = commonutil.deriveValidation(getContext(), datas, workOrderHeaderObj);
        if (RequiredFields != null && RequiredFields.size() > 0) {

            if (RequiredFields.contains("PICKUPTYPE") && pickupType_Empty) {

                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.pickup_type_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            // With the wheel pickup type, most field checks are skipped. Pickup type, wheel and
            // color are still enforced because their checks do not test isWheel.
            boolean isWheel = (!pickupType_Empty) && ((String) pickupSelectionController.getSpinner().getSelectedItem()).trim().equalsIgnoreCase(getString(R.string.wheel));
            if (RequiredFields.contains("PROCESSCODE") && processCode_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.type_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("WORKTYPE") && workType_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.worktype_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("MAKE") && make_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.make_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("SERIES") && series_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.series_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("SIZE") && size_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.size_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("TREAD") && tread_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.tread_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("APPLICATION") && application_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.application_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("AXLE") && axle_Empty && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.axle_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("WHEEL") && wheel_Empty) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.wheel_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("COLOR") && color_Empty) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.color_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("BRAND") && brandCheck && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_brand_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("NOTES") && notesCheck && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_notes_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (RequiredFields.contains("REJECT") && reasonCheck && !isWheel) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.single_tag_reject_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            RequiredFields.contains("SCRAPREASON");
        }
        // This rule applies even when deriveValidation returned no required fields: SC needs a
        // scrap reason other than the literal "Select".
        String selectedProcessCode = (String) processCodeController.getSpinner().getSelectedItem();
        if (selectedProcessCode != null && selectedProcessCode.trim().equals("SC")) {
            String selectedItem = scrapReasonSelectionController != null && scrapReasonSelectionController.getSpinner() != null && scrapReasonSelectionController.getSpinner().getSelectedItem() != null && !((String) scrapReasonSelectionController.getSpinner().getSelectedItem()).equals("Select") ? (String) scrapReasonSelectionController.getSpinner().getSelectedItem() : null;
            if (selectedItem == null) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.single_tag_scrapreason_required), getString(R.string.dismiss), getActivity());
                return false;
            }
        }
        return true;
    }

    /**
     * Resets every input to its first entry or to empty text. The make, series, size and tread
     * pickers get "" rather than the select label, which checkAllFieldsValidtion treats as empty
     * too. The customer and cure type are left as they are.
     */
    private void clearFormByClearButton() {
        casingId_value.setText("");
        pickupSelectionController.getSpinner().setSelection(0);
        if (wheelSelectionController != null)
            wheelSelectionController.getSpinner().setSelection(0);
        if (casing_qualityValue != null)
            casing_qualityValue.setText("");
        if (colorSelectionController != null)
            colorSelectionController.getSpinner().setSelection(0);
        processCodeController.getSpinner().setSelection(0);
        worktypeSelectionController.getSpinner().setSelection(0);
        makeSelectionController.getEditText().setText("");
        seriesSelectionController.getEditText().setText("");
        sizeSelectionController.getEditText().setText("");
        if (treadSelectionController != null)
            treadSelectionController.getEditText().setText("");
        brandEditTextController.getEditText().setText("");
        if (casingValueTextController != null) {
            if (casingValueTextController.getEditText() != null) casingValueTextController.getEditText().setText("");
        }
        if (gradeSelectionController != null) gradeSelectionController.getSpinner().setSelection(0);
        if (overrideGradeSelectionController != null) overrideGradeSelectionController.getSpinner().setSelection(0);
        if (scrapReasonSelectionController != null) scrapReasonSelectionController.getSpinner().setSelection(0);
        if (applicationSelectionController != null)
            applicationSelectionController.getSpinner().setSelection(0);
        if (axleSelectionController != null)
            axleSelectionController.getSpinner().setSelection(0);
        if (notesEditTextController != null) notesEditTextController.getEditText().setText("");
    }

    /**
     * Maps a process code position to a work type position. For example, with typeArray
     * ["Select","BS","CC","RR","SC"], position 3 reads "CC", which is in the allow list, so it
     * returns indexOf("RR") + 1 = 4. Position 5 reads "SC" and returns 5 unchanged. If "RR" is
     * absent, an allowed code gives -1 + 1 = 0.
     */
    private int workTypeRetrieve(int position) {
        if (position == 0) {
            return 0;
        } else {
            List<String> allow = Arrays.asList("CC", "CP", "DS", "BS", "RR");
            if (typeArray != null) {
                if (allow.contains(typeArray.get(position - 1).trim())) {
                    return typeArray.indexOf("RR") + 1;
                } else {
                    return ((position - 1) + 1);
                }
            } else {
                return 0; // for safety
            }
        }

    }

    /**
     * Spinner position p reads typeArray.get(p - 1), trimmed; position 0 or a missing list gives
     * "".
     */
    private String retriveTypeOrProcessCode(int position) {
        if (position == 0) {
            return "";
        }
        if (typeArray != null)
            return typeArray.get(position - 1).trim();
        else
            return "";
    }


    /**
     * Looks up a cascade object by its label. Type 0 searches the current makes, comparing the
     * make code with the text before the first hyphen ("ABC-Desc" matches code "ABC"). Types 1 to
     * 3 match series, size and tread names exactly in custMoldRefDao's arrays, which exist only in
     * custom mold mode. It returns null when nothing matches or for any other type.
     */
    public Object fetchObject(String name, Integer objectType) {
        switch (objectType) {
            case 0: {
                // make
                Make mObject = null;
                for (Make m : mssRefMakeResponse) {
                    String modelName = m.getMake();
                    String[] modelOnly = name.split("-");
                    if (modelName.equals(modelOnly[0].trim())) {
                        mObject = m;
                        break;
                    }

                }
                return mObject;

            }
            case 1: {
                // series
                Series mObject = null;
                for (Series m : custMoldRefDao.seriesArr) {
                    String modelName = m.getSeries();
                    if (modelName.equals(name)) {
                        mObject = m;
                        break;
                    }
                }
                return mObject;

            }
            case 2: {
                // size
                Size mObject = null;
                for (Size m : custMoldRefDao.sizeArr) {
                    String modelName = m.getSize();
                    if (modelName.equals(name)) {
                        mObject = m;
                        break;
                    }
                }
                return mObject;

            }
            case 3: {
                // tread
                Tread mObject = null;
                for (Tread m : custMoldRefDao.treadArr) {
                    String modelName = m.getTreadDesc();
                    if (modelName.equals(name)) {
                        mObject = m;
                        break;
                    }
                }
                return mObject;

            }
        }
        return null;
    }

    /**
     * Drives the make → series → size → tread cascade. Each branch fills the next list from either
     * the standard map (standard mold, or a plant without custom mold) or custom mold data keyed
     * by ids, then resets the fields below. A tread pick instead fills application and axle from
     * that tread.
     */
    public void loadValue(String controllerName, String value) {

        if (controllerName.equals(getString(R.string.make))) {
            if (!moldType.equalsIgnoreCase("M") || !isHasCustomMold) {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    // In standard mode the make code is the text before the first hyphen of the
                    // label. A code missing from the make-to-series map leaves only the select
                    // entry and resets the make picker's text.
                    String[] makeArr = value.split("-");
                    String selectedMakeName = makeArr[0].trim();
                    if (makeSeriesSizeTreadMap.getMakeSeriesMap().get(selectedMakeName) == null) {
                        seriesNameList = new ArrayList<String>() {{
                            add(getString(R.string.select));
                        }};
                        makeSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                    } else {
                        List<String> listOfSeries = new ArrayList<>(makeSeriesSizeTreadMap.getMakeSeriesMap().get(selectedMakeName));
                        Collections.sort(listOfSeries);
                        seriesNameList = listOfSeries;
                        seriesNameList.add(0, getString(R.string.select));
                    }
                } else {
                    seriesNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            } else {
                // In custom mold mode the series are looked up by the make's id. A make that
                // cannot be found gives an empty id string to that lookup.
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    Object objMake = fetchObject(value, 0);
                    Make make = (Make) objMake;
                    String makeId = make != null ? make.getId() : "";
                    seriesNameList = new ArrayList<>();
                    seriesNameList = custMoldRefDao.getSeriesByNameList(makeId, seriesNameList);
                    makeSelectionController.getEditText().setText(value);
                    seriesSelectionController.getEditText().setText(getString(R.string.select));
                    sizeSelectionController.getEditText().setText(getString(R.string.select));
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    Collections.sort(seriesNameList);
                    seriesNameList.add(0, getString(R.string.select));
                } else {
                    seriesNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            }
            // A new make invalidates everything below it: series is refilled, and size and tread
            // are cleared to just the select entry.
            seriesSelectionController.setItems(seriesNameList, bulkCasingFragment);
            seriesSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
            // These lists are cleared in place, so the controllers' current item lists change at
            // once before setItems hands them over again.
            if (sizeNameList != null) {
                sizeNameList.clear();
                sizeNameList.add(getString(R.string.select));
                sizeSelectionController.setItems(sizeNameList, bulkCasingFragment);
            }
            sizeSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));

            if (treadNameList != null) {
                treadNameList.clear();
                treadNameList.add(getString(R.string.select));
                treadSelectionController.setItems(treadNameList, bulkCasingFragment);
            }
            treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));

            applicationSelectionController.getSpinner().setSelection(0);
            axleSelectionController.getSpinner().setSelection(0);
            return;
        }
        if (controllerName.equals(getString(R.string.series))) {

            // The series code (text before the first hyphen) keys the series-to-size map. A series
            // missing from the map leaves only the select entry and resets the series picker's
            // text.
            if (!moldType.equalsIgnoreCase("M") || !isHasCustomMold) {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    String[] seriesArr = value.split("-");
                    String selectedseriesName = seriesArr[0].trim();
                    if (makeSeriesSizeTreadMap.getSeriesSizeMap().get(selectedseriesName) == null) {
                        sizeNameList = new ArrayList<String>() {{
                            add(getString(R.string.select));
                        }};
                        seriesSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                    } else {
                        List<String> listOfSize = new ArrayList<>(makeSeriesSizeTreadMap.getSeriesSizeMap().get(selectedseriesName));
                        Collections.sort(listOfSize);
                        sizeNameList = listOfSize;
                        sizeNameList.add(0, getString(R.string.select));
                    }
                } else {
                    sizeNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            } else {
                // Custom mold sizes need both the make id, read back from the make picker's text,
                // and the id of the chosen series.
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    Object obj = fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                    Make m = (Make) obj;
                    String makeId = m != null ? m.getId() : "";

                    obj = fetchObject(value, 1);
                    Series s = (Series) obj;
                    String seriesId = s != null ? s.getId() : "";

                    sizeSelectionController.getEditText().setText(getString(R.string.select));
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    sizeNameList = new ArrayList<>();
                    // Custom mold sizes are keyed by make ID and series ID joined with "-".
                    sizeNameList = custMoldRefDao.getSizeByNameList(makeId + "-" + seriesId, sizeNameList);
                    seriesSelectionController.getEditText().setText(value);
                    Collections.sort(sizeNameList);
                    sizeNameList.add(0, getString(R.string.select));
                } else {
                    sizeNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            }
            sizeSelectionController.setItems(sizeNameList, bulkCasingFragment);
            // validate
            if (!isMakeSeriesSizeTreadCombinationValid(sizeNameList)) {
                new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage(getActivity().getString(R.string.size_does_not_belong_to_make_series_combination))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                sizeSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                                treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                                applicationSelectionController.getSpinner().setSelection(0);
                                axleSelectionController.getSpinner().setSelection(0);
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            } else {
                if (treadNameList != null) {
                    treadNameList.clear();
                    treadSelectionController.setItems(treadNameList, bulkCasingFragment);
                }
            }
            return;
        }

        // Size picks choose the treads. In standard mode the size-to-tread map only gates the
        // lookup, and the tread names themselves come from the finished tread assignment table.
        if (controllerName.equals(getString(R.string.size))) {
            if (!moldType.equalsIgnoreCase("M") || !isHasCustomMold) {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    String[] sizeArr = value.split("-");
                    String selectedsizeName = sizeArr[0].trim();
                    if (makeSeriesSizeTreadMap.getSizeTreadMap().get(selectedsizeName) == null) {
                        treadNameList = new ArrayList<String>() {{
                            add(getString(R.string.select));
                        }};
                    } else {
                        // The tread query is limited to the picked size's id and a plant key equal
                        // to either the work order's plant id or the fixed value -1. The arguments
                        // follow the placeholder order, for example [sizeId, plantId, "-1"].
                        PlantRefDao plantRefDao = new PlantRefDao(getActivity(), false);
                        String plantId = plantRefDao.getPlantIdBasedonName(workOrderHeaderObj.getPlant());

                        MSSRefDao mssRefDao = new MSSRefDao(getActivity(), true);
                        Size size = mssRefDao.findSizeBySizeName(value);

                        FinishedTreadAssignmentRefDao finishedTreadAssignmentRefDao = new FinishedTreadAssignmentRefDao(getActivity(), true);
                        List<String> args = new ArrayList<>();
                        args.add(size.getId());
                        String where = "BTMFinishedTreadAssignment.sizeId=?" + " And (BTMFinishedTreadAssignment.plantFk=?" + " OR (BTMFinishedTreadAssignment.plantFk=?))";
                        args.add(plantId);
                        args.add("-1");
                        List<String> listOfTread = finishedTreadAssignmentRefDao.findData(where, args.toArray(new String[args.size()]));
                        Collections.sort(listOfTread);
                        treadNameList = listOfTread;
                        treadNameList.add(0, getString(R.string.select));
                    }
                } else {
                    if (treadNameList != null) {
                        treadNameList.clear();
                    }
                    treadNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            } else {
                // Custom mold treads need the ids of the make, series and size, each read back
                // from its picker's text or from the picked value.
                if (!value.equals(getString(R.string.select)) && !value.equals("")) {
                    Object obj = fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                    Make make = (Make) obj;
                    String makeId = make != null ? make.getId() : "";

                    obj = fetchObject(seriesSelectionController.getEditText().getText().toString(), 1);
                    Series series = (Series) obj;
                    String seriesId = series != null ? series.getId() : "";

                    obj = fetchObject(value, 2);
                    Size size = (Size) obj;
                    String sizeId = size != null ? size.getId() : "";

                    sizeSelectionController.getEditText().setText(value);
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    treadNameList = new ArrayList<>();
                    // Custom mold treads are keyed by make ID, series ID and size ID joined with "-".
                    treadNameList = custMoldRefDao.getTreadByNameList(makeId + "-" + seriesId + "-" + sizeId, treadNameList);
                    Collections.sort(treadNameList);
                    treadNameList.add(0, getString(R.string.select));
                } else {
                    treadNameList = new ArrayList<String>() {{
                        add(getString(R.string.select));
                    }};
                }
            }
            treadSelectionController.setItems(treadNameList, bulkCasingFragment);
            // validate
            if (!checkWhetherMakeSeriesSizeCombinationValidForTread(treadNameList)) {
                treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                applicationSelectionController.getSpinner().setSelection(0);
                axleSelectionController.getSpinner().setSelection(0);
            } else {
                treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                applicationSelectionController.getSpinner().setSelection(0);
                axleSelectionController.getSpinner().setSelection(0);
            }
            return;
        }

        // A tread pick fills application and axle from that tread. In standard mode the tread is
        // matched by exact description in the TWS reference data; if none matches, the tread,
        // application and axle are reset.
        if (controllerName.equals(getString(R.string.tread))) {

            if (!moldType.equalsIgnoreCase("M") || !isHasCustomMold) {
                TWSRefDao twsRefDao = new TWSRefDao(getActivity(), false);
                Tread[] treads = twsRefDao.getTreadData();
                boolean flag = false;
                for (Tread t : treads) {
                    if (t.getTreadDesc().equals(value)) {
                        ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), false);
                        String app = applicationRefDao.findApplicationObjById(t.getCasingApplicaitonFk());
                        // indexOf runs on the list that already starts with the select entry, and
                        // one is added. For example, with ["Select","Drive","Steer"], "Drive"
                        // gives 1 + 1 = 2. An unknown name gives -1 + 1 = 0.
                        int appSelected = applicationNames.indexOf(app) + 1;
                        applicationSelectionController.getSpinner().setSelection(appSelected);

                        AxleRefDao axleRefDao = new AxleRefDao(getActivity(), false);
                        String axleName = axleRefDao.findAxleNameById(t.getAxleFk());
                        int axleIndex = axleNames.indexOf(axleName) + 1;
                        axleSelectionController.getSpinner().setSelection(axleIndex);
                        flag = true;
                        break;
                    }
                }
                if (!flag) {
                    treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    return;
                }
            } else {
                // In custom mold mode the tread is fetched by name from the custom mold arrays. A
                // missing tread yields "", which fails the name match unless the picked value is
                // also empty.
                Object obj = fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                Make make = (Make) obj;
                String makeId = make != null ? make.getId() : "";

                obj = fetchObject(seriesSelectionController.getEditText().getText().toString(), 1);
                Series series = (Series) obj;
                String seriesId = series != null ? series.getId() : "";

                obj = fetchObject(sizeSelectionController.getEditText().getText().toString(), 2);
                Size size = (Size) obj;
                String sizeId = size != null ? size.getId() : "";

                obj = fetchObject(value, 3);
                Tread tread = (Tread) obj;
                String treadName = tread != null ? tread.getTreadDesc() : "";

                if (treadName.equals(value)) {
                    ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), false);
                    String app = applicationRefDao.findApplicationObjById(tread.getCasingApplicaitonFk());
                    // An empty application name resets application and axle to position 0 instead
                    // of looking up their positions.
                    if (!app.isEmpty()) {
                        int appSelected = applicationNames.indexOf(app) + 1;
                        applicationSelectionController.getSpinner().setSelection(appSelected);

                        AxleRefDao axleRefDao = new AxleRefDao(getActivity(), false);
                        String axleName = axleRefDao.findAxleNameById(tread.getAxleFk());
                        int axleIndex = axleNames.indexOf(axleName) + 1;
                        axleSelectionController.getSpinner().setSelection(axleIndex);
                    } else {
                        applicationSelectionController.getSpinner().setSelection(0);
                        axleSelectionController.getSpinner().setSelection(0);
                    }


                } else {
                    treadSelectionController.getEditText().setText(getContext().getText(R.string.CS_OPTION_SELECT));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    return;
                }
            }
        }


    }

    private int checkNotNullValue(CAMDetailRefResponse camDetailRefResponse) {
        int count = 0;
        if (camDetailRefResponse.getCasingMakeId() != "") {
            count++;
        }
        if (camDetailRefResponse.getCasingSizeId() != "") {
            count++;
        }
        if (camDetailRefResponse.getApplication() != "") {
            count++;
        }
        if (camDetailRefResponse.getTread() != "") {
            count++;
        }
        if (camDetailRefResponse.getAxleId() != "") {
            count++;
        }
        if (camDetailRefResponse.getSeriesId() != "") {
            count++;
        }
        return count;
    }


    /**
     * True when the size text currently shown is one of the entries in the given list. Null lists
     * or a null size controller give false.
     */
    private boolean isMakeSeriesSizeTreadCombinationValid(List<String> sizeNameList) {
        boolean isvalid = false;
        if (sizeNameList != null && sizeSelectionController != null && sizeSelectionController.getEditText().getText().toString() != null && sizeNameList.contains(sizeSelectionController.getEditText().getText().toString())) {
            isvalid = true;
        }
        return isvalid;
    }

    /**
     * The tread counterpart of the size check: true only when the tread text shown is one of the
     * given names.
     */
    private boolean checkWhetherMakeSeriesSizeCombinationValidForTread(List<String> treadNameList) {
        boolean isvalid = false;
        if (treadNameList != null && treadSelectionController != null && treadSelectionController.getEditText().getText().toString() != null && treadNameList.contains(treadSelectionController.getEditText().getText().toString())) {
            isvalid = true;
        }
        return isvalid;
    }

    // save bulk casings
    public boolean saveBulkCasings() {
        // Taking focus from the id field runs its focus listener, which rewrites the id and
        // refreshes duplicatedTagNumber before the checks below read them. Later failures each
        // cancel the toast and return false, most with a dialog, and the method returns true only
        // after every casing has been saved.
        casingId_value.clearFocus();
        if (casingId_value.getText().toString() == null || casingId_value.getText().toString().equals("")) {
            toast.cancel();
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingid_empty), getString(R.string.dismiss), getActivity());
            return false;
        }

        if (casing_qualityValue.getText().toString().equals("")) {
            toast.cancel();
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casing_quality_empty), getString(R.string.dismiss), getActivity());
            return false;
        }

        // Both fields were confirmed non-empty above, so the quantity is parsed before the
        // duplicate flag is consulted.
        int qty = Integer.parseInt(casing_qualityValue.getText().toString());
        if (duplicatedTagNumber) {
            toast.cancel();
            return false;
        }
        if (casing_qualityValue != null && !casing_qualityValue.getText().toString().equals("")) {
            if (casingId_value != null && !casingId_value.getText().toString().equals("")) {
                long casingId;
                try {
                    casingId = Long.parseLong(casingId_value.getText().toString());
                } catch (NumberFormatException e) {
                    toast.cancel();
                    GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingId_should_be_number), getString(R.string.dismiss), getContext());
                    return false;
                }
                // The range covers the start id up to start plus quantity minus one. For example,
                // start 1000 with quantity 3 checks 1000, 1001 and 1002, each after
                // adjustNewCasingScreenId. A start id that is not a number fails here, so bulk ids
                // must be numeric even when alphanumeric barcodes are allowed.
                for (long i = casingId; i < (qty + casingId); i++) {
                    // check whether the id is existing in the system
                    String tagNumber = NewCasingFragmentUtils.adjustNewCasingScreenId(String.valueOf(i));
                    NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                    if (newCasingObjectDao.checkNewCasingObjectExists(tagNumber)) {
                        toast.cancel();
                        GeneralAlertDialog.createGeneralAlertDialogForCasingId("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), casingId_value);
                        return false;
                    }
                }
            }
        }
        // Field validation runs only after the id range is known to be free, so a duplicate id is
        // reported before any missing field.
        if (!checkAllFieldsValidtion()) {
            toast.cancel();
            return false;
        }
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
        String pickupType = "";
        String type = "";
        String workType = "";
        String wheel = "";
        String color = "";
        String make = "";
        String series = "";
        String size = "";
        String tread = "";
        String brand = "";
        String grade = "";
        String overrideGrade = "";
        String casingValue = "";
        String rejectReason = "";
        String application = "";
        String axle = "";
        String notes = "";
        // A value is taken only from a controller that exists, has a real choice and, for several
        // of them, is visible. Fields hidden by the pickup or process code listeners are therefore
        // saved as "".
        if (this.pickupSelectionController != null && pickupSelectionController.getSpinner().getSelectedItemPosition() != 0)
            pickupType = getNotDefaultSelectValue(this.pickupSelectionController.getSpinner().getSelectedItem().toString());
        if (this.processCodeController != null && processCodeController.getSpinner().getSelectedItemPosition() != 0)
            type = getNotDefaultSelectValue(this.processCodeController.getSpinner().getSelectedItem().toString());
        if (this.worktypeSelectionController != null && worktypeSelectionController.getSpinner().getSelectedItemPosition() != 0)
            workType = getNotDefaultSelectValue(this.worktypeSelectionController.getSpinner().getSelectedItem().toString());
        if (this.wheelSelectionController != null && wheelSelectionController.getSpinner().getSelectedItemPosition() != 0 && wheelSelectionController.getSpinner().getVisibility() == View.VISIBLE)
            wheel = getNotDefaultSelectValue(this.wheelSelectionController.getSpinner().getSelectedItem().toString());
        if (this.colorSelectionController != null && colorSelectionController.getSpinner().getSelectedItemPosition() != 0 && colorSelectionController.getSpinner().getVisibility() == View.VISIBLE)
            color = getNotDefaultSelectValue(colorSelectionController.getSpinner().getSelectedItem().toString());
        if (this.makeSelectionController != null && makeSelectionController.getEditText().getText().toString() != null)
            make = getNotDefaultSelectValue(this.makeSelectionController.getEditText().getText().toString());
        if (this.seriesSelectionController != null && seriesSelectionController.getEditText().getText().toString() != null)
            series = getNotDefaultSelectValue(this.seriesSelectionController.getEditText().getText().toString());
        if (this.sizeSelectionController != null && sizeSelectionController.getEditText().getText().toString() != null)
            size = getNotDefaultSelectValue(this.sizeSelectionController.getEditText().getText().toString());
        if (this.treadSelectionController != null && treadSelectionController.getView().getVisibility() == View.VISIBLE && treadSelectionController.getEditText().getText().toString() != null)
            tread = getNotDefaultSelectValue(this.treadSelectionController.getEditText().getText().toString());
        if (this.brandEditTextController != null && brandEditTextController.getEditText().getText().toString() != null)
            brand = getNotDefaultSelectValue(this.brandEditTextController.getEditText().getText().toString());
        if (this.gradeSelectionController != null && gradeSelectionController.getSpinner().getVisibility() == View.VISIBLE && gradeSelectionController.getSpinner().getSelectedItemPosition() != 0)
            grade = getNotDefaultSelectValue(this.gradeSelectionController.getSpinner().getSelectedItem().toString());
        if (this.overrideGradeSelectionController != null && overrideGradeSelectionController.getSpinner().getVisibility() == View.VISIBLE && overrideGradeSelectionController.getSpinner().getSelectedItemPosition() != 0)
            overrideGrade = getNotDefaultSelectValue(this.overrideGradeSelectionController.getSpinner().getSelectedItem().toString());
        if (this.casingValueTextController != null && casingValueTextController.getView().getVisibility() == View.VISIBLE && casingValueTextController.getEditText().getText().toString() != null)
            casingValue = getNotDefaultSelectValue(this.casingValueTextController.getEditText().getText().toString());
        if (this.scrapReasonSelectionController != null && scrapReasonSelectionController.getView().getVisibility() == View.VISIBLE && scrapReasonSelectionController.getSpinner().getSelectedItemPosition() != 0)
            rejectReason = getNotDefaultSelectValue(this.scrapReasonSelectionController.getSpinner().getSelectedItem().toString());
        if (this.applicationSelectionController != null && applicationSelectionController.getSpinner().getVisibility() == View.VISIBLE && applicationSelectionController.getSpinner().getSelectedItemPosition() != 0)
            application = getNotDefaultSelectValue(this.applicationSelectionController.getSpinner().getSelectedItem().toString());
        if (this.axleSelectionController != null && axleSelectionController.getSpinner().getVisibility() == View.VISIBLE && axleSelectionController.getSpinner().getSelectedItemPosition() != 0)
            axle = getNotDefaultSelectValue(this.axleSelectionController.getSpinner().getSelectedItem().toString());
        if (this.notesEditTextController != null && notesEditTextController.getEditText().getText().toString() != null)
            notes = getNotDefaultSelectValue(this.notesEditTextController.getEditText().getText().toString());
        String customerCode = "";
        // With a customer picker, the text after the first hyphen of its "code-name" label is
        // used: "C01-North Yard" gives "North Yard". Text without a hyphen is used whole. Without
        // a picker, the work order's customer is used.
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0) {
            if (customerSelectionController != null)
                customerCode = customerSelectionController.getEditText().getText().toString().split("-", 2).length > 1 ? customerSelectionController.getEditText().getText().toString().split("-", 2)[1].trim() : customerSelectionController.getEditText().getText().toString();
            else
                customerCode = workOrderHeaderObj.getCustomer().trim();
        } else {
            customerCode = workOrderHeaderObj.getCustomer().trim();
        }
        // handle customer detail
        CustomerDAO customerDAO = new CustomerDAO(getActivity(), true);
        String[] ids = customerDAO.findIdByCustomerName(customerCode);
        String customerId = "";
        // The id comes from a lookup by the picked customer's name when the picker exists.
        // Otherwise it comes from the work order's customer code, taking the first match in both
        // cases.
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0 && customerSelectionController != null)
            customerId = ids[0];
        else
            customerId = customerDAO.findIdByCustomerCode(workOrderHeaderObj.getCustomerCode())[0];

        // Each pass builds a new casing with id start + i and the same field values, then saves
        // it. A failure partway returns false, and casings saved in earlier passes stay saved.
        for (int i = 0; i < qty; i++) {
            String casingIdAfterAdjust;
            newCasingObject = new NewCasingObject();
            // offset the starting casing id by i
            try {
                casingIdAfterAdjust = String.valueOf(Long.parseLong(casingId_value.getText().toString()) + i);
            } catch (NumberFormatException e) {
                toast.cancel();
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingId_should_be_number), getString(R.string.dismiss), getContext());
                return false;
            }
            // Unless alphanumeric barcodes are allowed, each id goes through
            // adjustNewCasingScreenId, and an empty result stops the loop with the "should be
            // number" dialog.
            if (!isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                casingIdAfterAdjust = NewCasingFragmentUtils.adjustNewCasingScreenId(casingIdAfterAdjust);
            }

            if (casingIdAfterAdjust.equals("")) {
                toast.cancel();
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingId_should_be_number), getString(R.string.dismiss), getContext());
                return false;
            }

            newCasingObject.setC_casingId(casingIdAfterAdjust);
            newCasingObject.setC_pickuptype(pickupType);
            newCasingObject.setC_processCode(type);
            newCasingObject.setC_workType(workType);
            newCasingObject.setC_wheel(wheel);
            newCasingObject.setC_color(color);
            newCasingObject.setMoldType(moldType);
            newCasingObject.setC_make(make);
            newCasingObject.setC_series(series);
            newCasingObject.setC_size(size);
            newCasingObject.setC_tread(tread);
            newCasingObject.setC_brand(brand);
            newCasingObject.setC_grade(grade);
            newCasingObject.setC_overrideGrade(overrideGrade);
            newCasingObject.setCasingValue(casingValue);

            newCasingObject.setC_rejectType(rejectReason);
            newCasingObject.setC_appl(application);
            newCasingObject.setC_axle(axle);
            newCasingObject.setC_notes(notes);
            newCasingObject.setC_m3Flag(m3Flag);
            newCasingObject.setUserName(workOrderHeaderObj.getUserName());
            newCasingObject.setCustomer_name(customerCode);
            newCasingObject.setCustomerId(customerId);
            newCasingObject.setC_wo_id(workOrderHeaderObj.getWo_id());
            // The casing is saved on its own, added to the work order's in-memory list when that
            // list exists, and then the work order header is updated, once per casing.
            newCasingObjectDao.save(newCasingObject);
            if (workOrderHeaderObj.getCasingsList() != null) {
                workOrderHeaderObj.getCasingsList().add(newCasingObject);
            }
            WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(bulkCasingsFragmentContext, true);
            workOrderHeaderDao.updateWorkOrderHeaderObjWhenCasingChanged(workOrderHeaderObj);

        }
        return true;
    }

    /**
     * Turns the select label into "" so that placeholder choices are saved as empty values.
     */
    private String getNotDefaultSelectValue(String selection) {
        return selection.equals(getString(R.string.select)) ? "" : selection;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner started by onClick_scan (request 201) returning result code 200 fills
        // the id. Setting the text fires the id text watcher.
        if (requestCode == 201 && resultCode == 200) {
            casingId_value.setText(data.getStringExtra("tagId"));
        }
    }

    /**
     * Returns true and sets duplicatedTagNumber at the first stored id in the range, after
     * pointing a dialog at the id field. It returns false when either field is empty or the id is
     * not a number. It never sets the flag back to false, so callers reset it first.
     */
    private boolean checkWhetherCasingIdsExist() {
        if (casing_qualityValue != null && !casing_qualityValue.getText().toString().equals("")) {
            if (casingId_value != null && !casingId_value.getText().toString().equals("")) {
                int qty = Integer.parseInt(casing_qualityValue.getText().toString());
                long startId;
                try {
                    startId = Long.parseLong(casingId_value.getText().toString());
                } catch (NumberFormatException e) {
                    return false;
                }
                NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                for (long i = startId; i < (qty + startId); i++) {
                    // check whether the id is existing in the system
                    String tagNumber = NewCasingFragmentUtils.adjustNewCasingScreenId(String.valueOf(i));
                    if (newCasingObjectDao.checkNewCasingObjectExists(tagNumber)) {
                        GeneralAlertDialog.createGeneralAlertDialogForCasingId("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), casingId_value);
                        duplicatedTagNumber = true;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Clears focus from every free-text field that exists, so no field is left focused before a
     * field is picked again.
     */
    public void clearFocus() {
        if (casingId_value != null) {
            casingId_value.clearFocus();
        }
        if (casing_qualityValue != null) {
            casing_qualityValue.clearFocus();
        }
        if (brandEditTextController != null) brandEditTextController.getEditText().clearFocus();
        if (casingValueTextController != null) {
            casingValueTextController.getEditText().clearFocus();
        }
        if (notesEditTextController != null) {
            notesEditTextController.getEditText().clearFocus();
        }
    }

    /**
     * Dropping the alertDialog reference lets the quantity field's focus listener treat later
     * focus normally. The field named by the tag then gets focus; an unknown tag only clears
     * focus.
     */
    private void returnCursorBacktoErrorField(String errorField) {
        clearFocus();
        alertDialog = null;
        switch (errorField) {
            case "casingid":
                if (casingId_value != null) {
                    casingId_value.requestFocus();
                }
                break;

            case "casingquality":
                if (casing_qualityValue != null) {
                    casing_qualityValue.requestFocus();
                }
                break;

        }
    }

    /**
     * Reattaches the quantity focus listener that the listener itself detaches while it clears
     * focus. Other tags are ignored.
     */
    private void addOnFocusChangeListener(String tag) {
        switch (tag) {
            case "casingquality":
                casing_qualityValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus && casing_qualityValue.getText().toString().equals("")) {
                            alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_quality_empty), getString(R.string.dismiss), getActivity(), "casingquality", bulkCasingFragment);
                        } else if (hasFocus && alertDialog != null) {
                            casing_qualityValue.setOnFocusChangeListener(null);
                            casing_qualityValue.clearFocus();
                            addOnFocusChangeListener("casingquality");
                        }
                    }
                });
                break;
        }
    }
}
