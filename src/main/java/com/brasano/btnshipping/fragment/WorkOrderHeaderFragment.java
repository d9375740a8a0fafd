/*
 * Builds and drives the work order header form: order number, plant, site, customer, CRN and two
 * dates, laid out in sections by a FormController inside formElementsContainer. onCreateView
 * inflates and binds the views. setupForm then reads the work order settings, fills the selectors
 * from the plant and site tables and, for an editable order, loads the parent fragment's header
 * object into the fields. Picking a customer goes out to CustomerSelectionActivity and comes back
 * through onActivityResult into addCustomerInfo, which rebuilds the customer rows. The casing
 * summary link validates the form, copies it into workOrderHeaderObj, stores it and opens
 * CasingSummaryFragment; the back button and PDF printing save through saveOrUpdateWorkOrder.
 * previousWorkOrderNum is the shared state that lets a changed order number be carried over to the
 * stored casings.
 */
package com.brasano.btnshipping.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.github.dkharrat.nexusdialog.FormController;
import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.CustomerSelectionActivity;
import com.brasano.btnshipping.activity.GenerateWOPdf;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.brasano.btnshipping.bean.dao.SiteRefDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.PlantRefResponse;
import com.brasano.btnshipping.bean.realm.master.SiteRefResponse;
import com.brasano.btnshipping.bean.realm.wo.RequiredFields;
import com.brasano.btnshipping.databinding.FragmentWorkOrderCreationBinding;
import com.brasano.btnshipping.db.TinyDB;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.StringDateConverter;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.DatePickerControllerCustomer;
import com.brasano.btnshipping.utils.EditTextControllerCustomer;
import com.brasano.btnshipping.utils.FormSectionControllerCustomer;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.SelectionControllerCustomer;
import com.brasano.btnshipping.utils.ValueControllerWithArrow;
import com.brasano.btnshipping.utils.ValueControllerWithSetValue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WorkOrderHeaderFragment extends Fragment implements ActionSheet.ActionSheetListener {

    /**
     * These views are filled by the ViewBinder class in the same package, which assigns the fields
     * directly, so they must stay visible to that class rather than private.
     */
    LinearLayout formElementsContainer;
    Button backToWorkorderSummary;
    Toolbar workorderHeaderToolbar;
    Button workOrderSubmit;
    /**
     * Data binding object of the inflated layout, kept so that setLayoutTypeface can set its font
     * variables after inflation.
     */
    FragmentWorkOrderCreationBinding fragmentWorkOrderCreationBinding;
    SelectionControllerCustomer plantEditController;
    SelectionControllerCustomer siteSelectionController;
    EditTextControllerCustomer editTextControllerCustomer;
    TinyDB tinyDB;
    ValueControllerWithSetValue customerValueSetController;
    EditTextControllerCustomer crnNumberController;
    DatePickerControllerCustomer receiveDatePickerController;
    DatePickerControllerCustomer dueDatePickerController;
    UserDAO userDAO;
    List<String> plantRefResponseName;
    List<String> siteRefResponseName;
    /**
     * Customer last shown by addCustomerInfo; the save paths copy the full record, and on the
     * casing summary path its code, into the header. Stays null until a customer is picked or
     * loaded from an edited order.
     */
    CustomerResponse selectedCustomer;
    /**
     * The form holds up to four sections in this order: the optional error section at index 0, the
     * work order fields at sectionStartIndex, sectionController1 at sectionStartIndex + 1, and
     * sectionController2 at sectionStartIndex + 2 once a customer is shown.
     */
    FormSectionControllerCustomer sectionController1;
    FormSectionController sectionController2;
    Gson gson = new Gson();
    /**
     * Set from the 'auto_generate_wo' setting in setupForm. It decides whether the number field is
     * editTextControllerCustomer, which can be prefilled, or woNumberEditTextController, typed by
     * the user; exactly one of the two is created.
     */
    boolean autoGenerateId = false;
    /**
     * Value of the 'user_last_synched_wo' setting, the base from which a new number is counted up;
     * autoGenerateWorkOrderId treats null or empty as "0".
     */
    String lastSynchronizedWorkOrderId = "";
    /**
     * Parent fragment: it supplies the header object to edit and owns the summary toolbar that is
     * shown again on back.
     */
    WorkOrderFragment workOrderFragment;
    /**
     * Reference to this fragment for use inside anonymous listeners, where this would mean the
     * listener itself.
     */
    WorkOrderHeaderFragment workOrderHeaderFragment;
    private FormController formController;
    /**
     * Header being edited. It is null for a new order until the casing summary link creates it,
     * and saveOrUpdateWorkOrder does nothing while it is null.
     */
    private WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * True when an existing order is opened; addErrorSection also forces it to true when an error
     * message was set.
     */
    boolean isEditable = false;
    FormSectionControllerCustomer errorMsgSection;
    ValueControllerWithSetValue errorMsgSetValue;
    /**
     * Set through setErrorMsg before the view is created; a non-empty value adds an error section
     * at the top of the form.
     */
    String errorMsg = "";
    /**
     * Order number as stored before the current edit. After the form is copied into the header,
     * the saving paths compare it with the new number and, if they differ, move the casings to the
     * new number with updateCasingAndTagObjs.
     */
    String previousWorkOrderNum = "";
    EditTextController woNumberEditTextController = null;
    /**
     * 0 normally, 1 when the error section occupies index 0; every section lookup by index adds
     * it.
     */
    int sectionStartIndex = 0;
    /**
     * Chooses the action in onOtherButtonClick in place of the tapped index; it keeps its initial
     * 0 here, which is the print action.
     */
    int actionIndex = 0;
    /**
     * Counter read by the back button handler, which sets it to 1 while it runs and back to 0 at
     * its end.
     */
    int backFlagClickOnce = 0;

    public WorkOrderHeaderFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with an empty argument bundle. The parent fragment and the edit flag
     * are kept in plain fields, so they must be set here (or through setIsEditable) before
     * onCreateView reads them in setupForm.
     */
    public static WorkOrderHeaderFragment newInstance(WorkOrderFragment workOrderFragment, boolean isEditable) {
        WorkOrderHeaderFragment fragment = new WorkOrderHeaderFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.workOrderFragment = workOrderFragment;
        fragment.isEditable = isEditable;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;
        // The data binding inflate supplies the root view, and ButterKnife then binds the named
        // views onto that same root, so both work on one hierarchy.
        fragmentWorkOrderCreationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order_creation, container, false);
        view = fragmentWorkOrderCreationBinding.getRoot();
        /*Instantiating Fields of View*/
        ButterKnife.bind(this, view);
        userDAO = new UserDAO(getActivity(), true);
        workOrderHeaderFragment = this;
        // setupForm needs the bound formElementsContainer and userDAO, so it runs after both; the
        // controllers it creates are linked just after it.
        setupForm();
        // The receive date picker gets a reference to the due date picker; both exist only once
        // setupForm has run.
        receiveDatePickerController.setDuedatepicker(dueDatePickerController);
        // For users whose location type matches the site string, the plant selector is also handed
        // the due date picker, the plant names and the receive date picker.
        if (userDAO.getUser().getLocation().getType().equalsIgnoreCase(getString(R.string.site))) {
            plantEditController.setDuedatepicker(dueDatePickerController, plantRefResponseName, getActivity(), receiveDatePickerController);
        }
        setLayoutTypeface();
        /**
         * Going back saves an editable work order and returns to the work order summary.
         */
        backToWorkorderSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is handled only while the counter is 0. The order matters: an editable
                // order is saved while the form is still alive, the listener is told, the keyboard
                // is hidden, and only then is this fragment popped and the parent's toolbar shown.
                if (backFlagClickOnce == 0) {
                    backFlagClickOnce++;
                    if (isEditable) saveOrUpdateWorkOrder();
                    // updateUiListener is public and may be unset; the null check keeps back
                    // navigation working without it.
                    if (updateUiListener != null) updateUiListener.updateUi();
                    CommonUtil.hideKeyboard(getActivity());
                    getActivity().getSupportFragmentManager().popBackStack();
                    // The parent's summary toolbar is made visible again directly through its
                    // field.
                    workOrderFragment.toolbarWorkorderSummary.setVisibility(View.VISIBLE);
                    backFlagClickOnce = 0;
                }
            }
        });

        workOrderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The action sheet draws with the activity theme, so this style is applied before
                // the sheet is built.
                getActivity().setTheme(R.style.ActionSheetStyleiOS7);
                // Marks a PDF run as allowed; onOtherButtonClick requires this flag and clears it
                // when it starts generating.
                CommonUtil.getPerferencesInstance(getActivity()).setBooleanValue("pdfgenerationfinished", true);
                List newCasingObjectList = new ArrayList<>();
                // Casings are looked up by the header's order number. A new, unsaved order has no
                // header and so has nothing to print.
                if (workOrderHeaderObj != null) {
                    newCasingObjectList = new WorkOrderHeaderDao(getActivity(), false).getNewCasingList(workOrderHeaderObj.getWo_id());
                }
                // Offers a single print option only when the order has at least one casing; the
                // sheet's callbacks come back to this fragment through ActionSheetListener.
                if (workOrderHeaderObj != null && newCasingObjectList != null && newCasingObjectList.size() > 0) {
                    ActionSheet.createBuilder(getActivity(), getActivity().getSupportFragmentManager())
                            .setCancelButtonTitle(getString(R.string.popup_negative))
                            .setOtherButtonTitles(getString(R.string.workorder_print_workorder_pdf))
                            .setCancelableOnTouchOutside(true).setListener(workOrderHeaderFragment).show();

                } else {
                    // No header or no casings: a plain alert says there is nothing to print.
                    GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.nothing_to_print), getString(R.string.dismiss), getActivity());
                }
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupForm() {
        // A fresh FormController is built each time the view is created. addErrorSection must run
        // first because it may insert the error section at index 0 and sets the sectionStartIndex
        // used below.
        formController = new FormController(getActivity());
        addErrorSection();
        // sectionController1 starts with a casing link and a clear button, and addCustomerInfo
        // later turns it into the customer details section. sectionController2 is added to the
        // form only once a customer is shown.
        sectionController1 = new FormSectionControllerCustomer(getActivity(), "SECTION1");
        sectionController2 = new FormSectionController(getActivity(), getString(R.string.casing_head));

        // Section holding the work order fields. It is appended without an index at the end of
        // this method's setup, right after the optional error section, so it sits at
        // sectionStartIndex.
        FormSectionController sectionController3 = new FormSectionController(getActivity(), getString(R.string.WORK_ORDER));
        // The settings response stores its required fields as a JSON array string, which Gson
        // turns into RequiredFields objects. A null result keeps the defaults: no auto numbering
        // and an empty last synchronized number.
        WorkOrderSettingsDAO workOrderSettingsDAO = new WorkOrderSettingsDAO(getActivity(), true);
        // data from response
        ArrayList<RequiredFields> fields = gson.fromJson(workOrderSettingsDAO.getWorkOrderSettingsResponse().getRequiredFields(), new TypeToken<ArrayList<RequiredFields>>() {
        }.getType());
        if (fields != null) {
            for (RequiredFields field : fields) {
                // Auto numbering is on only for the exact value "Y"; any other value turns it off.
                // If a key appears more than once, the last entry wins.
                if (field.getField().equals("auto_generate_wo")) {
                    autoGenerateId = field.getValue().equals("Y") ? true : false;
                }
                if (field.getField().equals("user_last_synched_wo")) {
                    lastSynchronizedWorkOrderId = field.getValue();
                }
            }
        }
        // New orders with auto numbering get a prefilled number; editable orders start empty here
        // and receive their stored number further down. Both number controllers use the key "work
        // order number", so later lookups by that key find whichever one was added.
        if (autoGenerateId) {
            if (!isEditable) {
                editTextControllerCustomer = new EditTextControllerCustomer(getActivity(), "work order number", getString(R.string.workorder_no), autoGenerateWorkOrderId(lastSynchronizedWorkOrderId));
            } else {
                editTextControllerCustomer = new EditTextControllerCustomer(getActivity(), "work order number", getString(R.string.workorder_no), null);
            }
            sectionController3.addElement(editTextControllerCustomer);
        } else {
            // Declared as EditTextController but built as EditTextControllerCustomer, which lets
            // the cast after recreateViews succeed in both numbering modes.
            woNumberEditTextController = new EditTextControllerCustomer(getActivity(), "work order number", getString(R.string.workorder_no), null);
            sectionController3.addElement(woNumberEditTextController);
        }

        String selectNatemess = getString(R.string.select);
        PlantRefDao plantRefDao = new PlantRefDao(getActivity(), true);
        List<PlantRefResponse> plantRefResponsesList = plantRefDao.getPlantRefData();
        // Plant names are trimmed and sorted alphabetically. The spinner positions set below are
        // these list indexes plus one, because position 0 holds the leading entry that validation
        // treats as unset.
        plantRefResponseName = new ArrayList<>();
        for (PlantRefResponse plantRefResponse : plantRefResponsesList) {
            String organisationName = plantRefResponse.getName().trim();
            plantRefResponseName.add(organisationName);
        }
        Collections.sort(plantRefResponseName);
        plantEditController = new SelectionControllerCustomer(getActivity(), "plant", getString(R.string.plant), true, selectNatemess, plantRefResponseName, true);
        sectionController3.addElement(plantEditController);

        SiteRefDao siteRefDao = new SiteRefDao(getActivity(), true);
        List<SiteRefResponse> siteRefResponses = siteRefDao.getSiteRefData();
        siteRefResponseName = new ArrayList<>();
        for (SiteRefResponse siteRefResponse : siteRefResponses) {
            String organisationName = siteRefResponse.getName().trim();
            siteRefResponseName.add(organisationName);
        }
        Collections.sort(siteRefResponseName);
        if (userDAO.getUser().getLocation().getType().equalsIgnoreCase(getString(R.string.site))) {
            // users located at a site start with their own site
            siteSelectionController = new SelectionControllerCustomer(getActivity(), "site", getString(R.string.site), true, userDAO.getUser().getLocation().getName(), siteRefResponseName, true);
        } else {
            siteSelectionController = new SelectionControllerCustomer(getActivity(), "site", getString(R.string.site), true, selectNatemess, siteRefResponseName, true);
        }
        sectionController3.addElement(siteSelectionController);

        View.OnClickListener custumervalueCustomerClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer picking happens in CustomerSelectionActivity, and request code 201
                // routes the result to onActivityResult. The user's location id goes along as
                // plantCode, and the 'fragment' extra names this caller.
                Intent intent = new Intent(getActivity(), CustomerSelectionActivity.class);
                intent.putExtra("fragment", "workorderheader");
                intent.putExtra("plantCode", userDAO.getUser().getLocation().getId());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, 201);
            }
        };

        // The customer row shows ">" until a customer is chosen. addCustomerInfo sets it to the
        // name followed by ">", and checks elsewhere treat a bare ">" as no customer.
        customerValueSetController = new ValueControllerWithSetValue(getActivity(), "Customer", getString(R.string.casing_customer), ">", custumervalueCustomerClickListener);
        sectionController3.addElement(customerValueSetController);
        crnNumberController = new EditTextControllerCustomer(getActivity(), "CRN number", getString(R.string.crn_no), null);
        sectionController3.addElement(crnNumberController);
        // Both date pickers use the MM/dd/yyyy pattern, the same one getDateFromString parses, so
        // the picker texts convert back to dates.
        receiveDatePickerController = new DatePickerControllerCustomer(getActivity(), "receive date", getString(R.string.received), true, new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()));
        sectionController3.addElement(receiveDatePickerController);

        dueDatePickerController = new DatePickerControllerCustomer(getActivity(), "due date", getString(R.string.due), true, new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()));
        // The due day count of the user's location is passed to the due date picker.
        dueDatePickerController.setDuedays(userDAO.getUser().getLocation().getDueDays());
        sectionController3.addElement(dueDatePickerController);
        formController.addSection(sectionController3);

        sectionController1.setTitle(getString(R.string.casing_head));

        ValueControllerWithArrow casingSummaryController = new ValueControllerWithArrow(getActivity(), "casingSummary", getString(R.string.casing_head), casingSummary);
        sectionController1.addElement(casingSummaryController);
        // Clear button; its listener asks for confirmation before clearing anything.
        ValueControllerWithSetValue clearFormController = new ValueControllerWithSetValue(getActivity(), "Clear Form", null, getString(R.string.clear_form), clearFormlistener);
        sectionController1.addElement(clearFormController);
        clearFormController.setTextViewCenter(true);
        // Inserted at sectionStartIndex + 1, right after the work order section.
        formController.addSection(sectionController1, sectionStartIndex + 1);
        // recreateViews builds the views of all sections into formElementsContainer. The edit
        // texts exist only after this call, so the number and CRN fields are configured just after
        // it: numeric input of at most 10 characters for the number, at most 20 for the CRN.
        formController.recreateViews(formElementsContainer);
        ((EditTextControllerCustomer) formController.getElement("work order number")).getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        ((EditTextControllerCustomer) formController.getElement("work order number")).getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        ((EditTextControllerCustomer) formController.getElement("CRN number")).getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Plant users get their own plant selected and locked. indexOf on the trimmed location
        // name plus one gives the spinner position; a name missing from the list gives -1 + 1 = 0,
        // the unset entry.
        if (userDAO.getUser().getLocation().getType().toLowerCase().equals("plant")) {
            plantEditController.getSpinner().setSelection((plantRefResponseName.indexOf(userDAO.getUser().getLocation().getName().trim()) + 1));
            plantEditController.getSpinner().setEnabled(false);
        }
        // Site users get their own site selected and locked in the same way, using the sorted site
        // list.
        if (userDAO.getUser().getLocation().getType().equalsIgnoreCase("site")) {
            siteSelectionController.getSpinner().setSelection((siteRefResponseName.indexOf(userDAO.getUser().getLocation().getName().trim()) + 1));
            siteSelectionController.getSpinner().setEnabled(false);
        }
        // Editing takes the parent's header object by reference, so this fragment and the parent
        // point at the same instance until it is reloaded.
        if (isEditable) {
            if (workOrderFragment.workOrderHeaderObj != null) {
                Log.w("checkfornull", "1");
                workOrderHeaderObj = workOrderFragment.workOrderHeaderObj;
                // Remembering the stored number lets a later save detect a renumbering.
                previousWorkOrderNum = workOrderHeaderObj.getWo_id();
                if (autoGenerateId) {
                    editTextControllerCustomer.getEditText().setText(workOrderHeaderObj.getWo_id());
                    if (isEditable) {
                        editTextControllerCustomer.setEditTextFocusable(true);
                        // A number that has been synchronized (status "SUCCESS") cannot be
                        // changed; unsynchronized numbers stay editable.
                        if (workOrderHeaderObj.getSyncStatus().equals("SUCCESS"))
                            editTextControllerCustomer.getEditText().setEnabled(false);
                    }
                } else {
                    Log.w("checkfornull", "2");
                    woNumberEditTextController.getEditText().setText(workOrderHeaderObj.getWo_id());
                    if (workOrderHeaderObj.getSyncStatus().equals("SUCCESS"))
                        woNumberEditTextController.getEditText().setEnabled(false);
                }
                // The position is again the list index plus one, so a stored plant or site that is
                // not in the current list lands on position 0.
                if (plantRefResponseName != null && plantRefResponseName.size() > 0)
                    plantEditController.getSpinner().setSelection((plantRefResponseName.indexOf(workOrderHeaderObj.getPlant()) + 1));
                if (siteRefResponseName != null && siteRefResponseName.size() > 0)
                    siteSelectionController.getSpinner().setSelection((siteRefResponseName.indexOf(workOrderHeaderObj.getSite()) + 1));
                crnNumberController.getEditText().setText(workOrderHeaderObj.getCrn());
                // Dates are shown only when stored; StringDateConverter formats them for the edit
                // text.
                if (workOrderHeaderObj.getRecDate() != null) {
                    receiveDatePickerController.getEditText().setText(StringDateConverter.convertDateToString(workOrderHeaderObj.getRecDate()));
                }
                if (workOrderHeaderObj.getPromDate() != null)
                    dueDatePickerController.getEditText().setText(StringDateConverter.convertDateToString(workOrderHeaderObj.getPromDate()));
                if (workOrderHeaderObj.getSyncStatus().equals("SUCCESS")) {
                    // a synchronized work order can no longer be edited
                    siteSelectionController.getSpinner().setEnabled(false);
                    plantEditController.getSpinner().setEnabled(false);
                    crnNumberController.getEditText().setEnabled(false);
                    receiveDatePickerController.getEditText().setEnabled(false);
                    dueDatePickerController.getEditText().setEnabled(false);
                    customerValueSetController.getView().setEnabled(false);
                }
                // The customer is stored as a JSON string. It is parsed back into a
                // CustomerResponse and rendered through the same addCustomerInfo path as a fresh
                // pick.
                if (workOrderHeaderObj.getCustomerResponse() != null && workOrderHeaderObj.getCustomerResponse() != "") {
                    CustomerResponse customerResponse = gson.fromJson(workOrderHeaderObj.getCustomerResponse(), new TypeToken<CustomerResponse>() {
                    }.getType());
                    addCustomerInfo(customerResponse);
                }
            }
        } else {
            // New order: whichever number field exists is made focusable.
            if (editTextControllerCustomer != null) {
                editTextControllerCustomer.getEditText().setFocusable(true);
            } else if (woNumberEditTextController != null) {
                woNumberEditTextController.getEditText().setFocusable(true);
            }
        }
        // When the number field loses focus with fewer than ten characters, its text is rewritten
        // by CommonUtil.appendZero; text at the input filter's maximum of ten characters is left
        // alone.
        if (autoGenerateId) {
            editTextControllerCustomer.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        if (editTextControllerCustomer.getEditText() != null && editTextControllerCustomer.getEditText().getText().toString().length() < 10) {
                            String finalZeros = editTextControllerCustomer.getEditText().getText().toString();
                            editTextControllerCustomer.getEditText().setText(CommonUtil.appendZero(finalZeros));
                        }
                    }
                }
            });
        } else {
            // The same rule applies to a typed number.
            woNumberEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (!b) {
                        if (woNumberEditTextController.getEditText() != null && woNumberEditTextController.getEditText().getText().toString().length() < 10) {
                            String finalZeros = woNumberEditTextController.getEditText().getText().toString();
                            woNumberEditTextController.getEditText().setText(CommonUtil.appendZero(finalZeros));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Passes font asset paths to variables of the data-bound layout; onCreateView calls it after
     * inflation.
     */
    private void setLayoutTypeface() {
        fragmentWorkOrderCreationBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentWorkOrderCreationBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentWorkOrderCreationBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentWorkOrderCreationBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentWorkOrderCreationBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentWorkOrderCreationBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 201 is the customer picker's request code; a cancelled pick changes nothing.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            // The picked customer arrives as a serialized extra.
            CustomerResponse customerResponse = (CustomerResponse) data.getSerializableExtra("customerObj");
            // For an existing header the customer is written through at once: its code goes on the
            // header, and if the order is already stored, the header row and the customer id and
            // name on its casings are updated. Without a header only the form rows change.
            if (workOrderHeaderObj != null) {
                workOrderHeaderObj.setCustomerCode(customerResponse == null ? "" : customerResponse.getCode());
                WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
                WorkOrderHeaderObj checkWorkOrder = workOrderHeaderDao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObj.getWo_id());
                if (checkWorkOrder != null) {
                    workOrderHeaderDao.updateWorkOrderHeaderObjectHeaderSection(workOrderHeaderObj);
                    workOrderHeaderDao.findAndUpdateCasingObjectBasedOnWorkOrderIdAndName(workOrderHeaderObj.getWo_id(), customerResponse.getId(), customerResponse.getName());

                }
                // Casings held by NewCasingObjectDao for this order number receive the customer id
                // and name when at least one of the two is present.
                NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), true);
                if (newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()) != null && (customerResponse.getId() != null || customerResponse.getName() != null)) {
                    newCasingObjectDao.updateCasingCustomerIdAndName(workOrderHeaderObj.getWo_id(), customerResponse.getId(), customerResponse.getName());
                }
            }
            // The form rows are rebuilt in every case, with or without a header.
            addCustomerInfo(customerResponse);
        }
    }

    /**
     * Builds a new order number as the user id, left-padded with zeros to at least three
     * characters, followed by a counter. With no stored orders the counter comes from the last
     * synchronized number or the larger saved 'workOrderLargestId' preference. With stored orders
     * it comes from the largest of the stored numbers, that value and the preference, counted up
     * by idwithLettersPlusOne.
     */
    public String autoGenerateWorkOrderId(String workOrderId) {
        WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
        int size = workOrderHeaderDao.getWorkOrderHeaderObjs().size();
        // No orders are stored on the device yet.
        if (size == 0) {
            if (autoGenerateId && !isEditable) {
                // The prefix width is the user id length, at least 3. Example: id "12" gives
                // length 3 and prefix "012"; id "1234" gives length 4 and no padding.
                int a1 = userDAO.getUser().getId().length();
                int bcd = 3;
                int length = a1 > bcd ? a1 : bcd;
                String zeros = "";
                for (int i = 0; i < (length - a1); i++) {
                    zeros = zeros + "0";
                }
                // A missing base is counted from 0.
                if (lastSynchronizedWorkOrderId == null || (lastSynchronizedWorkOrderId != null && lastSynchronizedWorkOrderId.equals(""))) {
                    lastSynchronizedWorkOrderId = "0";
                }
                String woId = "";
                woId = zeros + userDAO.getUser().getId();
                String idWodIncrement = "";
                long idIncrement = 0;
                try {
                    PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(getActivity());
                    // A larger saved preference value replaces the synchronized base. Both must
                    // parse as long, or the catch below runs.
                    if (!preferenceManager.getValue("workOrderLargestId", "").equals("")) {
                        if (Long.parseLong(lastSynchronizedWorkOrderId) < Long.parseLong(preferenceManager.getValue("workOrderLargestId", "")))
                            lastSynchronizedWorkOrderId = preferenceManager.getValue("workOrderLargestId", "");
                    }
                    // The counter is everything after the prefix width. Example: base "0120000041"
                    // with length 3 gives "0000041", parsed as 41. A base no longer than the
                    // prefix leaves the counter at 0.
                    if (lastSynchronizedWorkOrderId.length() > length) {
                        idIncrement = Long.parseLong(lastSynchronizedWorkOrderId.substring(length));
                    }
                } catch (NumberFormatException ex) {
                    // Non-numeric base: one longer than the prefix has its tail counted up by
                    // idwithLettersPlusOne, so "00000a9" becomes "00000b0". Otherwise the counter
                    // starts at 1, padded to seven digits after a 3-character prefix or six after
                    // a 4-character one, and stays empty for longer prefixes. The result is
                    // returned right away.
                    if (lastSynchronizedWorkOrderId.length() > length)
                        idWodIncrement = idwithLettersPlusOne(lastSynchronizedWorkOrderId.substring(length));
                    else {
                        if (length == 3) {
                            idWodIncrement = "0000001";
                        } else if (length == 4) {
                            idWodIncrement = "000001";
                        }
                    }
                    ex.printStackTrace();
                    return woId + idWodIncrement;
                }
                // The next counter value is padded so that prefix plus counter is ten characters:
                // 41 becomes "0000042" after "012", giving "0120000042". Prefixes of five or more
                // characters get no counter text.
                idIncrement++;
                String idincseven = "";
                if (length == 3) {
                    idincseven = String.format("%07d", idIncrement);
                } else if (length == 4) {
                    idincseven = String.format("%06d", idIncrement);
                }
                woId = woId + idincseven;
                return woId;
            } else if (autoGenerateId && isEditable) {
                int a = userDAO.getUser().getId().length();
                int bcd = 3;
                int length = a > bcd ? a : bcd;
                String zeros = "";
                for (int i = 0; i < (length - a); i++) {
                    zeros = zeros + "0";
                }
                String woId = zeros + userDAO.getUser().getId();
                String idWodIncrement = "";
                if (length == 3) {
                    idWodIncrement = String.format("%07d", Long.parseLong(workOrderId));
                } else if (length == 4) {
                    idWodIncrement = String.format("%06d", Long.parseLong(workOrderId));
                }
                woId = woId + idWodIncrement;
                return woId;
            } else {
                // Without auto numbering no number is produced and the result is empty.
                String.valueOf(workOrderId.toCharArray());
                return "";
            }

        } else {
            // Stored numbers are compared as strings by Collections.max, which matches numeric
            // order for digit strings of equal length: "0120000042" beats "0120000041".
            List<WorkOrderHeaderObj> workOrderHeaderObjs = workOrderHeaderDao.getWorkOrderHeaderObjs();
            List<String> list = new ArrayList<String>();
            for (WorkOrderHeaderObj workOrderHeaderObj : workOrderHeaderObjs) {
                list.add(workOrderHeaderObj.getWo_id());
            }
            String largestId = Collections.max(list);
            if (lastSynchronizedWorkOrderId == null || (lastSynchronizedWorkOrderId != null && lastSynchronizedWorkOrderId.equals(""))) {
                lastSynchronizedWorkOrderId = "0";
            }
            // The larger of the stored maximum, the last synchronized number and the saved
            // preference wins, compared as longs. If any of them does not parse, the comparison
            // stops and the value reached so far is used.
            try {
                if (Long.parseLong(largestId) < Long.parseLong(lastSynchronizedWorkOrderId)) {
                    largestId = lastSynchronizedWorkOrderId;
                }
                PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(getActivity());
                if (!preferenceManager.getValue("workOrderLargestId", "").equals("")) {
                    long preferenceLargestId = Long.parseLong(preferenceManager.getValue("workOrderLargestId", ""));
                    if (Long.parseLong(largestId) < preferenceLargestId)
                        largestId = preferenceManager.getValue("workOrderLargestId", "");
                }
            } catch (NumberFormatException ex) {
            }
            // user id, padded with zeros to at least three characters
            int a = userDAO.getUser().getId().length();
            int bcd = 3;
            int length = a > bcd ? a : bcd;
            String zeros = "";
            for (int i = 0; i < (length - a); i++) {
                zeros = zeros + "0";
            }
            // The prefix is the current user's id; only the tail after the prefix width is taken
            // from largestId and counted up. Example: "0120000042" with length 3 gives
            // "0120000043".
            String preId = zeros + userDAO.getUser().getId();
            return preId + idwithLettersPlusOne(largestId.substring(length));
        }
    }


    /**
     * Runs the checks in order and stops at the first failure, showing its alert and returning
     * false; true lets the casing summary open.
     */
    private boolean checkAllValidations() {
        //step1-If work order ids are not auto generated, the work order number is a required field
        if (!autoGenerateId) {
            if (woNumberEditTextController != null) {
                if (woNumberEditTextController.getEditText().getText().toString() == null || woNumberEditTextController.getEditText().getText().toString().equals("")) {
                    GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.wo_number_is_required), getString(R.string.dismiss), getActivity());
                    return false;
                }
            }
        }
        //step2-If 'Plant' is unset, the user must be prompted to select a Plant before saving.
        if (plantEditController.getSpinner().getSelectedItem() == null || plantEditController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.plant_is_required), getString(R.string.dismiss), getActivity());
            return false;
        }
        //step3-If 'Site' is unset, the user must be prompted to select a Site before saving.
        if (siteSelectionController.getSpinner().getSelectedItemPosition() == 0) {
            // Position 0 counts as unset here, while the plant check above compares the selected
            // text with the select prompt.
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.site_is_required), getString(R.string.dismiss), getActivity());
            return false;
        }
        //step4-If 'Customer' is unset, the user must be prompted to select a Customer before saving.
        if (customerValueSetController.getValue().equals(">")) {
            // A bare ">" is the customer row's initial value, so no customer has been chosen.
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.customer_is_required), getString(R.string.dismiss), getActivity());
            return false;
        }
        //step5-The 'Received Date' must not be after the 'Due date'.
        Date receiveDate = getDateFromString(receiveDatePickerController.getDate());
        Date dueDate = getDateFromString(dueDatePickerController.getDate());
        // Dates that are empty or don't parse come back null and skip this check; equal dates pass
        // because after is strict.
        if (receiveDate != null && dueDate != null && receiveDate.after(dueDate)) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.rec_due_date_validation), getString(R.string.dismiss), getActivity());
            return false;
        }
        return true;
    }

    /**
     * Parses picker text in MM/dd/yyyy with the default locale. Text that does not parse yields
     * null, which every caller here treats as no date.
     */
    public Date getDateFromString(String myDate) {
        Date date;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        try {
            date = sdf.parse(myDate);
        } catch (ParseException e) {
            date = null;
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Shows a customer in the form: the customer row gets the name, the details section gets fresh
     * rows, and the casing link moves to a separate section. The customer must not be null and
     * must have a name, since the name is trimmed without a check.
     */
    private void addCustomerInfo(CustomerResponse customerResponse) {
        ((FormSectionController) formController.getSections().get(sectionStartIndex + 1)).removeElement("casingSummary");
        ((FormSectionController) formController.getSections().get(sectionStartIndex + 1)).removeElement("Clear Form");
        // Kept so the save paths can store the full record and its code.
        selectedCustomer = customerResponse;
        FormSectionController formSectionController = (FormSectionController) formController.getSections().get(sectionStartIndex + 1);
        // The Customer row lives in the work order section at sectionStartIndex. A trailing ">" is
        // appended, and the save paths strip it again by dropping the last character.
        ValueControllerWithSetValue valueControllerWithSetValue = (ValueControllerWithSetValue) ((FormSectionController) formController.getSections().get(sectionStartIndex)).getElement("Customer");
        valueControllerWithSetValue.setContentValue(customerResponse.getName().trim() + ">");
        // Rows from a previous pick are removed first, so picking again replaces them instead of
        // adding duplicates; City and State are removed but not added back here.
        List<String> arrayList = new ArrayList<String>() {{
            add("Customer number");
            add("Customer Name");
            add("Address");
            add("City");
            add("State");
            add("Phone");
            add("Email");
            add("Notes");
        }};
        for (String item : arrayList) {
            ((FormSectionController) formController.getSections().get(sectionStartIndex + 1)).removeElement(item);
        }
        // Each row shows the trimmed value, or an empty string when the value is null or empty, so
        // all six rows exist after this call.
        if (selectedCustomer.getCode() != null && !selectedCustomer.getCode().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Customer number", getString(R.string.workorder_customer_number), selectedCustomer.getCode().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Customer number", getString(R.string.workorder_customer_number), "", null));
        if (selectedCustomer.getName() != null && !selectedCustomer.getName().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Customer Name", getString(R.string.workorder_customer_name), selectedCustomer.getName().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Customer Name", getString(R.string.workorder_customer_name), "", null));
        if (selectedCustomer.getAddress1() != null && !selectedCustomer.getAddress1().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Address", getString(R.string.workorder_customer_address), selectedCustomer.getAddress1().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Address", getString(R.string.workorder_customer_address), "", null));
        if (selectedCustomer.getPhone() != null && !selectedCustomer.getPhone().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Phone", getString(R.string.workorder_customer_phone), selectedCustomer.getPhone().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Phone", getString(R.string.workorder_customer_phone), "", null));
        if (selectedCustomer.getEmail() != null && !selectedCustomer.getEmail().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Email", getString(R.string.workorder_customer_email), selectedCustomer.getEmail().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Email", getString(R.string.workorder_customer_email), "", null));

        if (selectedCustomer.getNote() != null && !selectedCustomer.getNote().equals(""))
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Notes", getString(R.string.workorder_customer_notes), selectedCustomer.getNote().trim(), null));
        else
            formSectionController.addElement(new ValueControllerWithSetValue(getActivity(), "Notes", getString(R.string.workorder_customer_notes), "", null));

        // A section count of sectionStartIndex + 2 means sectionController2 is not yet in the
        // form. It is then added once, holding the casing summary link and, for new orders only,
        // the clear button; on later picks it is already present and left as it is.
        if (formController.getSections().size() == sectionStartIndex + 2) {
            ValueControllerWithArrow casingSummaryController = new ValueControllerWithArrow(getActivity(), "casingSummary", getString(R.string.casing_summary), casingSummary);
            sectionController2.addElement(casingSummaryController);
            if (!isEditable) {
                ValueControllerWithSetValue clearFormController = new ValueControllerWithSetValue(getActivity(), "Clear Form", null, getString(R.string.clear_form), clearFormlistener);
                sectionController2.addElement(clearFormController);
                clearFormController.setTextViewCenter(true);
            }
            formController.addSection(sectionController2, sectionStartIndex + 2);
        }
        // The section is retitled and all views are rebuilt so the changes appear.
        sectionController1.setTitle(getString(R.string.customer_detail_heading));
        formController.recreateViews(formElementsContainer);
    }

    /**
     * Asks for confirmation before clearing: the positive button only dismisses the dialog, and
     * the negative button does the clearing.
     */
    View.OnClickListener clearFormlistener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(getActivity()).setTitle("").setMessage(getString(R.string.WARN_FOR_CLEARFORM))
                    .setPositiveButton(getString(R.string.dismiss), null)
                    .setNegativeButton(getString(R.string.clear), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (!autoGenerateId && woNumberEditTextController != null) {
                                woNumberEditTextController.getEditText().setText("");
                            }
                            // Site users keep their locked site and lose the plant choice; plant
                            // users keep their plant and lose the site choice.
                            if (userDAO.getUser().getLocation() != null && userDAO.getUser().getLocation().getType() != null && userDAO.getUser().getLocation().getType().equalsIgnoreCase(getString(R.string.site))) {
                                if (siteSelectionController != null)
                                    plantEditController.clearSpinner();
                            }
                            if (userDAO.getUser().getLocation() != null && userDAO.getUser().getLocation().getType() != null && userDAO.getUser().getLocation().getType().equalsIgnoreCase(getString(R.string.plant))) {
                                if (plantEditController != null)
                                    siteSelectionController.clearSpinner();
                            }
                            // The customer row, the CRN and the customer detail rows in
                            // sectionController1 are blanked, while the rows themselves stay in
                            // the form. Dates and selectedCustomer are not touched.
                            if (customerValueSetController != null)
                                customerValueSetController.clearValue();
                            if (crnNumberController != null)
                                crnNumberController.clearValue();
                            if (sectionController1 != null) {
                                if (sectionController1.getElement("Customer number") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Customer number")).setContentValue("");
                                if (sectionController1.getElement("Customer Name") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Customer Name")).setContentValue("");
                                if (sectionController1.getElement("Address") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Address")).setContentValue("");
                                if (sectionController1.getElement("Phone") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Phone")).setContentValue("");
                                if (sectionController1.getElement("Email") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Email")).setContentValue("");
                                if (sectionController1.getElement("Notes") != null)
                                    ((ValueControllerWithSetValue) sectionController1.getElement("Notes")).setContentValue("");
                            }
                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).create().show();
        }
    };

    /**
     * Opens the casing summary after validating and storing the header; every path that fails
     * validation returns without navigating.
     */
    View.OnClickListener casingSummary = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (checkAllValidations()) {
                // Re-enables the auto number field, which setupForm disables for a synchronized
                // order.
                if (autoGenerateId) {
                    editTextControllerCustomer.getEditText().setEnabled(true);
                } else {
                    if (woNumberEditTextController != null) {
                        // A manually entered number must not be empty or equal zero. It must parse
                        // as a long.
                        boolean invalidNumber;
                        try {
                            invalidNumber = woNumberEditTextController.getEditText().getText().toString().equals("") || Long.parseLong(woNumberEditTextController.getEditText().getText().toString()) == 0;
                        } catch (NumberFormatException e) {
                            invalidNumber = true;
                        }
                        // Example: "0000000000" parses to 0 and "12a" throws, so both show the
                        // alert.
                        if (invalidNumber) {
                            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.work_order_number_null_all_zeros), getString(R.string.dismiss), getActivity());
                            return;
                        }
                    }
                }
                // A new order starts from an empty header. An existing one is reloaded from the
                // database by its current number, so the copy below starts from the stored record.
                if (workOrderHeaderObj == null) {
                    Log.w("workordereader", "null");
                    workOrderHeaderObj = new WorkOrderHeaderObj();
                } else {
                    Log.w("workordereader", "notnull");
                    WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), false);
                    workOrderHeaderObj = workOrderHeaderDao.getWorkOrderbasedonWorkOrderId(workOrderHeaderObj.getWo_id());
                }
                // previousWorkOrderNum takes the number before the form value is copied in, so a
                // renumbering can be detected below.
                if (workOrderHeaderObj != null) {
                    previousWorkOrderNum = workOrderHeaderObj.getWo_id();
                }

                // The reload returns null when the order is not stored yet; the auto-number path
                // creates a header in that case.
                if (editTextControllerCustomer != null) {
                    if (workOrderHeaderObj == null) {
                        workOrderHeaderObj = new WorkOrderHeaderObj();
                    }
                    Log.d("position", editTextControllerCustomer.getEditText().getText().toString());
                    workOrderHeaderObj.setWo_id(editTextControllerCustomer.getEditText().getText().toString());
                } else if (woNumberEditTextController != null) {
                    Log.d("woNumberTextController", woNumberEditTextController.getEditText().getText().toString());
                    workOrderHeaderObj.setWo_id(woNumberEditTextController.getEditText().getText().toString());
                }
                if (plantEditController != null && !plantEditController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select)))
                    workOrderHeaderObj.setPlant(plantEditController.getSpinner().getSelectedItem().toString());
                if (siteSelectionController != null && !siteSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select)))
                    workOrderHeaderObj.setSite(siteSelectionController.getSpinner().getSelectedItem().toString());
                // The name is stored without its trailing ">", so "North Depot>" becomes "North
                // Depot"; the code from selectedCustomer also goes on the header.
                if (customerValueSetController != null && !customerValueSetController.getValue().equals(">")) {
                    String customerName = customerValueSetController.getValue();
                    workOrderHeaderObj.setCustomer(customerName.substring(0, customerName.length() - 1));
                    workOrderHeaderObj.setCustomerCode(selectedCustomer.getCode());
                }
                if (crnNumberController != null && !(crnNumberController.getEditText().getText().toString() == null || crnNumberController.getEditText().getText().toString().equals("")))
                    workOrderHeaderObj.setCrn(crnNumberController.getEditText().getText().toString());
                // Dates are copied only when they parse; text that does not parse leaves the
                // header's previous date.
                if (receiveDatePickerController != null && (receiveDatePickerController.getDate() != null || receiveDatePickerController.getDate() != "")) {
                    Date recDate = getDateFromString(receiveDatePickerController.getDate());
                    if (recDate != null) {
                        workOrderHeaderObj.setRecDate(recDate);
                    }
                }
                if (dueDatePickerController != null && (dueDatePickerController.getDate() != null || dueDatePickerController.getDate() != "")) {
                    Date dueDate = getDateFromString(dueDatePickerController.getDate());
                    if (dueDate != null) {
                        workOrderHeaderObj.setPromDate(dueDate);
                    }
                }
                // The creation date is reset to now on every pass through this link.
                workOrderHeaderObj.setCreateDate(new Date());
                if (selectedCustomer != null) {
                    workOrderHeaderObj.setCustomerResponse(selectedCustomer);
                }
                // A changed number moves the casings to it before the header is stored.
                if (!previousWorkOrderNum.equals(workOrderHeaderObj.getWo_id())) {
                    updateCasingAndTagObjs();
                }
                getActivity().findViewById(R.id.workorder_header_toolbar).setVisibility(View.GONE);
                CasingSummaryFragment fragment = new CasingSummaryFragment();
                fragment.setWorkOrderHeaderObj(workOrderHeaderObj);
                fragment.setEnv(workOrderHeaderFragment);
                // Update first. Zero updated rows means the header is new, and
                // saveOrUpdateWorkOrder then copies the form again and inserts it.
                WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
                int updatedRecords = workOrderHeaderDao.updateWorkOrderHeaderObjectHeaderSection(workOrderHeaderObj);
                if (updatedRecords == 0) {
                    saveOrUpdateWorkOrder();
                }
                // The casing summary replaces the content of coordinatorLayoutWorkOrderHeader
                // under the back stack name "gotoCasingSummary", so going back returns here.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.coordinatorLayoutWorkOrderHeader, fragment).addToBackStack("gotoCasingSummary").commit();
                workorderHeaderToolbar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Dismissing the sheet needs no action.
     */
    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    /**
     * PDF generation waits for storage permission; when it is missing, the request is made and
     * onRequestPermissionsResult continues. The 'pdfgenerationfinished' preference must still be
     * true; the print button sets it, and it is set to false just before generating.
     */
    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        if (actionIndex == 0) {
            boolean isGranted = checkStoragePermission();
            PreferenceManager preferenceManager = CommonUtil.getPerferencesInstance(getActivity());
            if (isGranted && preferenceManager.getBooleanValue("pdfgenerationfinished", true)) {
                long startTime = System.currentTimeMillis();
                GenerateWOPdf generateWOPdf = new GenerateWOPdf(getContext());
                // When the typed number differs from the stored one, the form is saved first, so
                // the header and its casings carry the new number before the PDF is built.
                if (editTextControllerCustomer != null && !previousWorkOrderNum.equals(editTextControllerCustomer.getEditText().getText().toString())) {
                    saveOrUpdateWorkOrder();
                }
                preferenceManager.setBooleanValue("pdfgenerationfinished", false);
                // Logs the time from the start to just before generation, which covers the save.
                Log.e("timeelapsed", (System.currentTimeMillis() - startTime) + "");
                // workOrderHeaderObj is passed as it is; the two trailing arguments are null here.
                generateWOPdf.createWOPdf(getContext(), workOrderHeaderObj, null, null);
            }
        }
    }

    /**
     * Same value as the customer picker's request code; the two results arrive through different
     * callbacks, onActivityResult and onRequestPermissionsResult.
     */
    private final int REQUEST_ACCESS_CODE = 201;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request continues to PDF generation, and a denial does nothing.
        // This path neither checks nor clears the 'pdfgenerationfinished' preference.
        if (requestCode == REQUEST_ACCESS_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GenerateWOPdf generateWOPdf = new GenerateWOPdf(getContext());
            if (editTextControllerCustomer != null && !previousWorkOrderNum.equals(editTextControllerCustomer.getEditText().getText().toString())) {
                saveOrUpdateWorkOrder();
            }
            generateWOPdf.createWOPdf(getContext(), workOrderHeaderObj, null, null);
        }
    }

    /**
     * Returns true when write storage permission is already held. Otherwise it starts the request
     * and returns false, so the caller stops and waits for the callback.
     */
    public boolean checkStoragePermission() {
        int permissionCheck = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isGranted = true;
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            String[] permissionName = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permissionName, REQUEST_ACCESS_CODE);
            isGranted = false;
        }
        return isGranted;
    }

    /**
     * Moves stored casings from previousWorkOrderNum to the header's current number. Callers
     * invoke it only after comparing the two numbers and before previousWorkOrderNum is
     * overwritten.
     */
    private void updateCasingAndTagObjs() {
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), true);
        newCasingObjectDao.updateNewCasingObjectWorkOrderId(previousWorkOrderNum, workOrderHeaderObj.getWo_id());
    }

    public void onButtonPressed(Uri uri) {
    }

    /**
     * Public; the back button calls it when it is not null.
     */
    public UpdateUiListener updateUiListener;

    /**
     * Must be called before the view is created, because addErrorSection reads errorMsg during
     * setupForm.
     */
    public void setErrorMsg(String error_message) {
        errorMsg = error_message;
    }

    // An error message gets its own section on top, which shifts the other sections down.
    private void addErrorSection() {
        // Besides the shift, a message also forces editing mode, so setupForm loads the parent's
        // header. Without a message, an invisible section is built but never added to the form.
        if (errorMsg != null && !errorMsg.equals("")) {
            errorMsgSection = new FormSectionControllerCustomer(getActivity(), "Error Message");
            errorMsgSetValue = new ValueControllerWithSetValue(getActivity(), "error value", null, errorMsg, null);
            errorMsgSetValue.setTextLeft(true);
            errorMsgSection.addElement(errorMsgSetValue);
            errorMsgSection.setVisibility(View.VISIBLE);
            formController.addSection(errorMsgSection, 0);
            sectionStartIndex = 1;
            isEditable = true;
        } else {
            errorMsgSection = new FormSectionControllerCustomer(getActivity(), "error message");
            errorMsgSection.setVisibility(View.INVISIBLE);
            sectionStartIndex = 0;
        }
    }

    /**
     * Adds one to a key of digits and letters, working from the last character to the first like
     * an odometer. Digits wrap from 9 to 0, lowercase z to a and uppercase Z to A, each passing a
     * carry in tens to the character on its left. Other characters stay unchanged and let the
     * carry pass. A carry out of the first character is dropped, so "999" becomes "000". Examples:
     * "a9" becomes "b0", "Az" becomes "Ba".
     */
    private String idwithLettersPlusOne(String key) {
        char cChar = 0;
        int tens = 0;

        for (int i = key.length() - 1; i >= 0; --i) {
            if (Character.isDigit(key.charAt(i))) {
                long intNumInLastRecord = 0;
                if ((i) < key.length() - 1) { //for inner digits that are not last index
                    intNumInLastRecord = Long.parseLong(key.substring(i, i + 1));
                    if (intNumInLastRecord + tens > 9) {
                        tens = 1;
                        intNumInLastRecord = 0;
                    } else {
                        intNumInLastRecord = intNumInLastRecord + tens;
                        tens = 0;
                    }
                    key = key.substring(0, i) + intNumInLastRecord + key.substring(i + 1);
                } else if (i == key.length() - 1) {
                    // Last character: add one plus the carry; tens is still 0 here because this is
                    // the first character processed.
                    intNumInLastRecord = Long.parseLong(key.substring(i, i + 1));
                    intNumInLastRecord = intNumInLastRecord + tens + 1;
                    if (intNumInLastRecord > 9) {
                        tens = 1;
                        intNumInLastRecord = 0;
                    } else {
                        tens = 0;
                    }
                    key = key.substring(0, i) + intNumInLastRecord;
                }
            } else if (key.charAt(i) >= 'a' && key.charAt(i) <= 'z') {
                if (i < key.length() - 1) {
                    // Letters are compared by char code, so 'z' plus a carry of 1 exceeds 'z' and
                    // wraps to 'a'.
                    if (key.charAt(i) + tens > 'z') {
                        cChar = 'a';
                        tens = 1;
                    } else {
                        cChar = (char) (key.charAt(i) + tens);
                        tens = 0;
                    }
                    key = key.substring(0, i) + cChar + key.substring(i + 1);
                } else {
                    if (key.charAt(i) + 1 + tens > 'z') {
                        cChar = 'a';
                        tens = 1;

                    } else {
                        cChar = (char) (key.charAt(i) + 1 + tens);
                        tens = 0;
                    }
                    key = key.substring(0, i) + cChar;
                }
            } else if (key.charAt(i) >= 'A' && key.charAt(i) <= 'Z') {
                if (i < key.length() - 1) {
                    if (key.charAt(i) + tens > 'Z') {
                        cChar = 'A';
                        tens = 1;
                    } else {
                        cChar = (char) (key.charAt(i) + tens);
                        tens = 0;

                    }
                    key = key.substring(0, i) + cChar + key.substring(i + 1);

                } else if (i == key.length() - 1) {
                    if (key.charAt(i) + 1 + tens > 'Z') {
                        cChar = 'A';
                        tens = 1;
                    } else {
                        cChar = (char) (key.charAt(i) + 1 + tens);
                        tens = 0;
                    }
                    key = key.substring(0, i) + cChar;
                }
            }
        }
        return key;
    }

    /**
     * Copies the form into the existing header and stores it, updating the matching row or
     * inserting a new one; with no header it does nothing. Unlike the casing summary path, the
     * auto number goes through CommonUtil.appendZero, the customer code is not copied, and the
     * user name from preferences is set.
     */
    public void saveOrUpdateWorkOrder() {
        if (workOrderHeaderObj != null) {
            // The number stored before this save, compared at the end to carry casings over to a
            // new number.
            previousWorkOrderNum = workOrderHeaderObj.getWo_id();
            if (editTextControllerCustomer != null) {
                workOrderHeaderObj.setWo_id(CommonUtil.appendZero(editTextControllerCustomer.getEditText().getText().toString()));
            } else if (woNumberEditTextController != null) {
                workOrderHeaderObj.setWo_id(woNumberEditTextController.getEditText().getText().toString());
            }
            if (plantEditController != null && !plantEditController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select)))
                workOrderHeaderObj.setPlant(plantEditController.getSpinner().getSelectedItem().toString());
            if (siteSelectionController != null && !siteSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select)))
                workOrderHeaderObj.setSite(siteSelectionController.getSpinner().getSelectedItem().toString());
            if (customerValueSetController != null && !customerValueSetController.getValue().equals(">")) {
                String customerName = customerValueSetController.getValue();
                workOrderHeaderObj.setCustomer(customerName.substring(0, customerName.length() - 1));
            }
            if (crnNumberController != null && !(crnNumberController.getEditText().getText().toString() == null || crnNumberController.getEditText().getText().toString().equals("")))
                workOrderHeaderObj.setCrn(crnNumberController.getEditText().getText().toString());
            if (receiveDatePickerController != null && (receiveDatePickerController.getDate() != null || receiveDatePickerController.getDate() != "")) {
                Date recDate = getDateFromString(receiveDatePickerController.getDate());
                if (recDate != null) {
                    workOrderHeaderObj.setRecDate(recDate);
                }
            }
            if (dueDatePickerController != null && (dueDatePickerController.getDate() != null || dueDatePickerController.getDate() != "")) {
                Date dueDate = getDateFromString(dueDatePickerController.getDate());
                if (dueDate != null) {
                    workOrderHeaderObj.setPromDate(dueDate);
                }
            }
            if (selectedCustomer != null) {
                workOrderHeaderObj.setCustomerResponse(selectedCustomer);
            }
            // The user name comes from the shared PreferenceManager instance under 'username',
            // with an empty default.
            workOrderHeaderObj.setUserName(PreferenceManager.getInstance().getValue("username", ""));
            WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
            // Zero updated rows means no stored header matches, so the header is saved as a new
            // record.
            int updatedRecords = workOrderHeaderDao.updateWorkOrderHeaderObjectHeaderSection(workOrderHeaderObj);
            if (updatedRecords == 0) {
                workOrderHeaderDao.save(workOrderHeaderObj);
            }
            if (!previousWorkOrderNum.equals(workOrderHeaderObj.getWo_id())) {
                updateCasingAndTagObjs();
            }
        }
    }

    /**
     * Takes effect only if called before setupForm runs in onCreateView.
     */
    public void setIsEditable(boolean editable) {
        isEditable = editable;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
