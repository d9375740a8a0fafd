package com.brasano.btnshipping.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.dkharrat.nexusdialog.FormController;
import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;
import com.github.dkharrat.nexusdialog.controllers.SearchableSelectionController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.GenerateWOPdf;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.bean.dao.ApplicationRefDao;
import com.brasano.btnshipping.bean.dao.AxleRefDao;
import com.brasano.btnshipping.bean.dao.CAMDetailRefDao;
import com.brasano.btnshipping.bean.dao.CAMMasterRefDao;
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
import com.brasano.btnshipping.bean.realm.master.AxleRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMDetailRefResponse;
import com.brasano.btnshipping.bean.realm.master.CAMMasterRefResponse;
import com.brasano.btnshipping.bean.realm.master.CustomerResponse;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;
import com.brasano.btnshipping.bean.realm.master.RejectRefResponse;
import com.brasano.btnshipping.databinding.FragmentCasingsBinding;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.DatabaseDataHandler;
import com.brasano.btnshipping.general.handler.ErrorFocusUpdateListener;
import com.brasano.btnshipping.general.handler.SeriesListnerInterface;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.CustomerSearchableSelectionController;
import com.brasano.btnshipping.utils.NewCasingFragmentUtils;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.SelectionControllerCustomer;
import com.brasano.btnshipping.utils.ValueControllerWithSetValue;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Besides being the form fragment, the class answers three callbacks: SeriesListnerInterface sends
 * picker changes into loadValue, SelectionDataSource hands out the current tread list, and
 * ErrorFocusUpdateListener moves the cursor to a field named by an alert. Most state lives in
 * package-private fields, many declared at the end of the class, and handlers registered in
 * setupForm read them only when events fire.
 */
public class CasingsFragment extends Fragment implements SeriesListnerInterface, SearchableSelectionController.SelectionDataSource, ErrorFocusUpdateListener {
    /**
     * One Gson instance parses the make list JSON from the MSS reference table, both in setupForm
     * and when the cure type switches back to pre mold.
     */
    Gson gson = new Gson();
    /**
     * Set by setEnv. When true the screen edits a stored casing: setupForm copies its values into
     * the fields, the add button reads Update, the clear button is hidden, and the tag duplicate
     * checks ignore the casing's own tag.
     */
    boolean isEditable = false;
    /**
     * Replaced in onCreateView by the user's barcode_allow_alpha setting. When it is "Y", tags are
     * taken as typed and may hold letters; otherwise tags go through
     * NewCasingFragmentUtils.adjustNewCasingScreenId.
     */
    String isBarcodeAllowAlpha = "N";
    /**
     * Guard for the back button handler: it is raised to 1 on entry and set back to 0 at the end,
     * so a click that arrives while the handler runs is ignored.
     */
    int backFlagClickOnce = 0;
    @Bind(R.id.casing_summary)
    Button backtoCasingSummary;
    @Bind(R.id.clear_form)
    Button clearFormButton;
    @Bind(R.id.casingid_value)
    EditText casingId_value;
    @Bind(R.id.casingidscreen_form_elements_container_casings)
    LinearLayout casings_form_linearLayout;
    /**
     * The work order's main customer at index 0, followed by its associates. More than one entry
     * means the customer is picked from a list instead of being fixed.
     */
    List<CustomerResponse> associateCustomerResponseArr;
    @Bind(R.id.casing_individual_toolbar)
    Toolbar casing_individual_toolbar;
    ArrayList<String> seriesId = null;
    /**
     * Current option lists of the size and tread pickers, rebuilt by loadValue. treadNameList
     * stays null until a size is chosen for the first time.
     */
    List<String> sizeNameList = null;
    /**
     * Current option list of the series picker; loadValue replaces it whenever the make changes.
     */
    List<String> seriesNameList;
    List<String> treadNameList = null;
    ArrayList<String> sizeId = null;
    ArrayList<Series> mssRefSeriesResponse;
    WorkOrderHeaderObj workOrderHeaderObj;
    /**
     * The casing being edited, or null for a new one until saveOrUpdateCasing creates it. After
     * each save it holds the stored casing until clearFormForNewCasingCreation swaps in an empty
     * object.
     */
    NewCasingObject newCasingObject;
    /**
     * Position of the casing in the summary list. It is passed to the NTR and MDOT checks and,
     * while editing, serves as the fallback when the reject label's casing number is worked out.
     */
    private int position = 0;
    /**
     * The four sections are added to this controller only once, so a second setupForm call reuses
     * the same controllers and only redraws their views.
     */
    private FormController formController = new FormController(getActivity());
    /**
     * Selection controllers created in setupForm. They stay null until then, and several handlers
     * test for null before using them.
     */
    SelectionControllerCustomer pickupSelectionController, processCodeController, wheelSelectionController, colorSelectionController,
            worktypeSelectionController, gradeSelectionController, overrideGradeSelectionController, scrapReasonSelectionController, applicationSelectionController, axleSelectionController;
    /**
     * The add/update control is a value field whose click saves the casing; its shown text decides
     * what happens after a save.
     */
    ValueControllerWithSetValue addCasingButtonController;
    /**
     * Searchable pickers whose option lists are swapped at run time through setItems, mostly from
     * loadValue.
     */
    CustomerSearchableSelectionController makeSelectionController, seriesSelectionController, sizeSelectionController, treadSelectionController, customerSelectionController;
    EditTextController pntrEditTextController, mdotEditTextController, rdotEditTextController, rtdEditTextController, brandEditTextController, notesEditTextController, casingValueTextController;
    /**
     * Kept in a field so the same watcher object stays attached to the tag field; it checks for
     * duplicates as the tag is typed or scanned.
     */
    TextWatcher casingIdTextWatcher;
    boolean hasCreatedForm = false;
    /**
     * True only while setupForm copies a stored casing into the fields. The NTR and MDOT text
     * watchers return at once while it is set, so restored values are not checked again.
     */
    boolean loadingFromExisting = false;
    /**
     * Pickup choices, rebuilt by setupForm from string resources. Index 0 is the select prompt;
     * spinner positions run one past these indexes, as the "+ 1" in the edit restore and the
     * "position - 1" lookup show.
     */
    List<String> pickupType;
    /**
     * Lower-case codes that select the stock CAM product. getClaimDetails lower-cases and trims
     * the chosen process code before the lookup, so "CC" and " cc " both match.
     */
    List<String> processCodeArray = new ArrayList<String>() {
        {
            add("cc");
            add("cp");
            add("bs");
            add("ds");
        }
    };
    /**
     * Sorted grade descriptions with the select prompt at index 0. The grade and override grade
     * spinners share this one list.
     */
    ArrayList<String> gradeNames;
    /**
     * Fields rather than locals because the tread branch of loadValue maps an application or axle
     * name back to a spinner position with indexOf + 1.
     */
    ArrayList<String> applicationNames = new ArrayList<>();
    ArrayList<String> axleNames = new ArrayList<>();
    /**
     * Reject reference rows read in setupForm. Their labels in rejectReasons take the form
     * "description-reason", and that full label is what a casing stores as its reject type.
     */
    List<RejectRefResponse> rejectRefResponseList;
    ArrayList<String> rejectReasons;
    /**
     * Set from outside through setRejectSign. When it is 1, the MDOT text watcher and the MDOT
     * focus listeners skip every check.
     */
    private int rejectSign = 0;
    /**
     * Sections for customer, pickup details, casing info and application/axle, created on the
     * first setupForm call and kept afterwards.
     */
    FormSectionController sectionController1, sectionController2, sectionController3, sectionController4;

    @Override
    public void addListenertoSeriesController(String makeName, String seriesName) {
        loadValue(makeName, seriesName);
    }

    @Override
    public List<String> getItems() {
        return treadNameList;
    }


    private OnFragmentInteractionListener mListener;

    /**
     * Forwards the URI only when a listener is attached; otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Drops the interaction listener so the detached fragment no longer holds on to it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void updateCursorFocus(String fieldName) {
        returnCursorBacktoErrorField(fieldName);
        CommonUtil.showKeyboard(getActivity());
    }


    /**
     * Set by the tag text watcher and the tag focus listeners when the entered tag already exists.
     * While it is true, saveOrUpdateCasing returns null without another message. Only the text
     * watcher sets it back to false, after a check that finds no duplicate.
     */
    boolean duplicatedTagNumber = false;

    /**
     * Setup and create the form that is displayed to the user to input the required information
     **/
    private void setupForm() {
        try {
            Map<String, String> rejectReasonMap = new HashMap<>();
            // Section controllers are created only on the first call and kept in fields, so later
            // calls add to the same sections.
            if (sectionController1 == null) {
                sectionController1 = new FormSectionController(getActivity(), getString(R.string.customer));
            }
            if (sectionController2 == null) {
                sectionController2 = new FormSectionController(getActivity(), getString(R.string.pick_up_details));
            }
            if (sectionController3 == null) {
                sectionController3 = new FormSectionController(getActivity(), getString(R.string.casing_info));
            }
            if (sectionController4 == null) {
                sectionController4 = new FormSectionController(getActivity(), getString(R.string.application_axle));
            }

            // Rebuilt on every call. Spinner positions run one past these indexes, so the default
            // selection of 3 later in this method lands on index 2, the tire entry.
            pickupType = new ArrayList<String>() {
                {
                    add(getString(R.string.select));
                    add(getString(R.string.assembly));
                    add(getString(R.string.tire));
                    add(getString(R.string.wheel));
                }
            };


            // The main customer is found by the work order's customer name and its associates by
            // the main customer's id. The main customer is put at index 0, so the first label, for
            // example "001-Main Depot", is also the default choice.
            CustomerDAO customerDAO = new CustomerDAO(getActivity(), true);
            CustomerResponse mainCustomerResponse = customerDAO.getCustomerResponseBasedonCustomerName(workOrderHeaderObj.getCustomer());
            associateCustomerResponseArr = customerDAO.getAssociateList(mainCustomerResponse.getId());
            associateCustomerResponseArr.add(0, mainCustomerResponse);

            customerNameList = new ArrayList<String>();
            for (CustomerResponse customerResponse : associateCustomerResponseArr) {
                String name = customerResponse.getCode() + "-" + customerResponse.getName();
                customerNameList.add(name);
            }
            // A searchable picker appears only when there are associates (more than one entry);
            // otherwise the section shows the work order's customer as a fixed value under the
            // same "customer" key.
            if ((sectionController1.getElement("customer") == null) && associateCustomerResponseArr.size() > 1) {
                customerSelectionController = new CustomerSearchableSelectionController(getActivity(), "customer", "Customer", true, getString(R.string.select), customerNameList, this);
                sectionController1.addElement(customerSelectionController);
            } else {
                sectionController1.addElement(new ValueControllerWithSetValue(getActivity(), "customer", getString(R.string.casing_customer), workOrderHeaderObj.getCustomer(), null));
            }

            if (sectionController2.getElement(getString(R.string.pickup_type)) == null) {
                pickupSelectionController = new SelectionControllerCustomer(getActivity(), "Pickup Type", getString(R.string.pickup_type), true, getString(R.string.select), pickupType, true);
                sectionController2.addElement(pickupSelectionController);
            }
            // Application reference rows are split by their type into four label lists; rows of
            // any other type are ignored. The application and axle lists are fields, the wheel and
            // color lists are local.
            ArrayList<String> wheelNames = new ArrayList<>();
            ArrayList<String> colorNames = new ArrayList<>();
            ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), true);
            List<ApplicationRefResponse> applicationRefResponses = applicationRefDao.getApplicationRefData();
            for (int i = 0; i < applicationRefResponses.size(); i++) {
                if (applicationRefResponses.get(i).getType().equals("APPLICATION")) {
                    applicationNames.add(applicationRefResponses.get(i).getLabel());
                } else if (applicationRefResponses.get(i).getType().equals("AXLE")) {
                    axleNames.add(applicationRefResponses.get(i).getLabel());
                } else if (applicationRefResponses.get(i).getType().equals("WHEEL")) {
                    wheelNames.add(applicationRefResponses.get(i).getLabel());
                } else if (applicationRefResponses.get(i).getType().equals("COLOR")) {
                    colorNames.add(applicationRefResponses.get(i).getLabel());
                }
            }
            // Wheel and color labels are sorted before the select prompt is put at index 0, so the
            // prompt always stays first.
            if (sectionController2.getElement("Wheel") == null) {
                Collections.sort(wheelNames);
                wheelNames.add(0, getString(R.string.select));
                wheelSelectionController = new SelectionControllerCustomer(getActivity(), "Wheel", getString(R.string.wheel), true, getString(R.string.select), wheelNames, true);
                sectionController2.addElement(wheelSelectionController);
            }
            if (sectionController2.getElement("Color") == null) {
                Collections.sort(colorNames);
                colorNames.add(0, getString(R.string.select));
                colorSelectionController = new SelectionControllerCustomer(getActivity(), "Color", getString(R.string.color), true, getString(R.string.select), colorNames, true);
                sectionController2.addElement(colorSelectionController);
            }


            // Process codes come from one comma-separated settings string with its spaces removed.
            // For example "SC, CC,RR" becomes [CC, RR, SC] after sorting, with the select prompt
            // put in front.
            WorkOrderSettingsDAO dao = new WorkOrderSettingsDAO(getActivity(), true);
            String type = dao.getWorkOrderSettingsResponse().getType();
            if (sectionController2.getElement("Process Code") == null) {
                typeArray = new ArrayList(Arrays.asList(type.replace(" ", "").split(",")));
                Collections.sort(typeArray);
                typeArray.add(0, getString(R.string.select));
                processCodeController = new SelectionControllerCustomer(getActivity(), "Process Code", getString(R.string.process_code), true, getString(R.string.select), typeArray, true);
                sectionController2.addElement(processCodeController);
            }
            // The work type spinner uses the same typeArray, so both spinners list the same
            // entries in the same order. workTypeRetrieve relies on this when it turns a process
            // code position into a work type position.
            if (sectionController2.getElement("Work Type") == null) {
                worktypeSelectionController = new SelectionControllerCustomer(getActivity(), "Work Type", getString(R.string.work_type), true, getString(R.string.select), typeArray, true);
                sectionController2.addElement(worktypeSelectionController);
            }
            // Only plants with custom mold get the cure type picker, and their make list starts
            // from the custom mold table. Other plants parse the MSS makes JSON into a list of
            // Make objects.
            if (isHasCustomMold) {
                moldTypeController = new SelectionControllerCustomer(getActivity(), "moldType", "Cure Type", true, getString(R.string.pre_mold), Arrays.asList("Pre Mold", "Custom Mold"), true);
                sectionController2.addElement(moldTypeController);
                custMoldRefDao = new CustomMoldRefDao(getActivity(), true);
                mssRefMakeResponse = custMoldRefDao.getCustomMoldRefData();
            } else {
                MSSRefDao makeSeriesSizeTreadRefDao = new MSSRefDao(getActivity(), true);
                String makesStr = makeSeriesSizeTreadRefDao.getMSSRefData().getMakes();
                Type type2 = new TypeToken<ArrayList<Make>>() {
                }.getType();
                mssRefMakeResponse = gson.fromJson(makesStr, type2);
            }
            // Make labels take the form "make-description", for example "MK1-Sample Make".
            // fetchObject and getClaimDetails split on "-" to get "MK1" back.
            makeNameList = new ArrayList<String>();
            for (Make mssRefResponse : mssRefMakeResponse) {
                String name = mssRefResponse.getMake() + "-" + mssRefResponse.getDescription();
                makeNameList.add(name);
            }
            // Series, size and tread pickers start with only the select prompt; loadValue fills
            // them once the picker before them has a value.
            seriesNameList = new ArrayList<String>();
            if (sectionController3.getElement(getString(R.string.make)) == null) {
                Collections.sort(makeNameList);
                makeNameList.add(0, getString(R.string.select));
                makeSelectionController = new CustomerSearchableSelectionController(getActivity(), getString(R.string.make), getString(R.string.make), true, getString(R.string.select), makeNameList, this);
                sectionController3.addElement(makeSelectionController);
            }

            sizeNameList = new ArrayList<>();
            if (sectionController3.getElement(getString(R.string.series)) == null) {
                seriesNameList.add(0, getString(R.string.select));
                seriesSelectionController = new CustomerSearchableSelectionController(getActivity(), getString(R.string.series), getString(R.string.series), true, getString(R.string.select), seriesNameList, this);
                sectionController3.addElement(seriesSelectionController);
            }
            if (sectionController3.getElement(getString(R.string.size)) == null) {
                sizeNameList.add(0, getString(R.string.select));
                sizeSelectionController = new CustomerSearchableSelectionController(getActivity(), getString(R.string.size), getString(R.string.size), true, getString(R.string.select), sizeNameList, this);
                sectionController3.addElement(sizeSelectionController);
            }

            // allTreadList is empty at this point, so sorting changes nothing and the tread picker
            // starts with just the prompt.
            List<String> allTreadList = new ArrayList<>();
            if (sectionController3.getElement(getString(R.string.tread)) == null) {
                Collections.sort(allTreadList);
                allTreadList.add(0, getString(R.string.select));
                treadSelectionController = new CustomerSearchableSelectionController(getActivity(), getString(R.string.tread), getString(R.string.tread), true, getString(R.string.select), allTreadList, this);
                sectionController3.addElement(treadSelectionController);
            }
            if (sectionController3.getElement(getString(R.string.n_tr)) == null) {
                pntrEditTextController = new EditTextController(getActivity(), getString(R.string.n_tr), getString(R.string.n_tr), "", null);
                sectionController3.addElement(pntrEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.mdot)) == null) {
                mdotEditTextController = new EditTextController(getActivity(), getString(R.string.mdot), getString(R.string.mdot), "", null);
                sectionController3.addElement(mdotEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.rdot)) == null) {
                rdotEditTextController = new EditTextController(getActivity(), getString(R.string.rdot), getString(R.string.rdot), "", null);
                sectionController3.addElement(rdotEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.Brand)) == null) {
                brandEditTextController = new EditTextController(getActivity(), getString(R.string.Brand), getString(R.string.Brand), "", null);
                sectionController3.addElement(brandEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.rtd_32)) == null) {
                rtdEditTextController = new EditTextController(getActivity(), getString(R.string.rtd_32), getString(R.string.rtd_32), "", null);
                sectionController3.addElement(rtdEditTextController);
            }
            if (sectionController3.getElement(getString(R.string.casing_value)) == null) {
                casingValueTextController = new EditTextController(getActivity(), getString(R.string.casing_value), getString(R.string.casing_value), "", null);
                sectionController3.addElement(casingValueTextController);
            }
            // Grade descriptions that are null are skipped. The list is sorted, then the prompt is
            // put first, and the override grade spinner reuses the same list.
            if (sectionController3.getElement(getString(R.string.grade)) == null) {
                GradeRefDao gradeRefDao = new GradeRefDao(getActivity(), true);
                List<GradeRefResponse> gradeRefResponseList = gradeRefDao.getGradeRefData();
                gradeNames = new ArrayList<String>();
                for (GradeRefResponse gradeRefResponse : gradeRefResponseList) {
                    if (gradeRefResponse.getDescription() != null) {
                        gradeNames.add(gradeRefResponse.getDescription());
                    }
                }
                Collections.sort(gradeNames);
                gradeNames.add(0, getString(R.string.select));
                gradeSelectionController = new SelectionControllerCustomer(getActivity(), getString(R.string.grade), getString(R.string.grade), true, getString(R.string.select_one), gradeNames, true);
                sectionController3.addElement(gradeSelectionController);
            }
            if (sectionController3.getElement(getString(R.string.override_grade)) == null) {
                overrideGradeSelectionController = new SelectionControllerCustomer(getActivity(), getString(R.string.override_grade), getString(R.string.override_grade), true, getString(R.string.select_one), gradeNames, true);
                sectionController3.addElement(overrideGradeSelectionController);
            }

            // Reject labels join description and reason with "-". The prompt here is the literal
            // "Select", and checkAllFieldsValidtion compares against that same literal when the
            // process code is SC.
            if (sectionController3.getElement(getString(R.string.scrap_reason)) == null) {
                RejectRefDao rejectRefDao = new RejectRefDao(getActivity(), true);
                rejectRefResponseList = rejectRefDao.getRejectRefData();
                rejectReasons = new ArrayList<String>();
                for (RejectRefResponse rejectRefResponse : rejectRefResponseList) {
                    rejectReasons.add(rejectRefResponse.getDescription() + "-" + rejectRefResponse.getReason());
                    rejectReasonMap.put(rejectRefResponse.getReason(), rejectRefResponse.getDescription());
                }
                Collections.sort(rejectReasons);
                rejectReasons.add(0, "Select");
                scrapReasonSelectionController = new SelectionControllerCustomer(getActivity(), getString(R.string.scrap_reason), getString(R.string.scrap_reason), true, getString(R.string.select), rejectReasons, true);
                sectionController3.addElement(scrapReasonSelectionController);
            }
            if (sectionController4.getElement("Application") == null) {
                Collections.sort(applicationNames);
                applicationNames.add(0, getString(R.string.select));
                applicationSelectionController = new SelectionControllerCustomer(getActivity(), "Application", getString(R.string.application), true, getString(R.string.select), applicationNames, true);
                sectionController4.addElement(applicationSelectionController);
            }
            if (sectionController4.getElement("Axle") == null) {
                Collections.sort(axleNames);
                axleNames.add(0, getString(R.string.select));
                axleSelectionController = new SelectionControllerCustomer(getActivity(), "Axle", getString(R.string.axle), true, getString(R.string.select), axleNames, true);
                sectionController4.addElement(axleSelectionController);
            }

            if (sectionController4.getElement(getString(R.string.notes)) == null) {
                notesEditTextController = new EditTextController(getActivity(), getString(R.string.notes), getString(R.string.notes), "", null);
                sectionController4.addElement(notesEditTextController);
            }
            // The add/update control is a centered value field. Its text is switched to Update
            // when a stored casing is being edited, and the click handler reads that text.
            if (sectionController4.getElement(getString(R.string.add_casing_button)) == null) {
                addCasingButtonController = new ValueControllerWithSetValue(getActivity(), getString(R.string.add_casing_button), null, getString(R.string.add_casing_button), null);
                addCasingButtonController.setTextViewCenter(true);
                sectionController4.addElement(addCasingButtonController);
            }

            // Sections are added only when the form has none. recreateViews then draws every
            // section into the container on each call, so the layout tweaks that follow must come
            // after it.
            LinearLayout linearLayout = casings_form_linearLayout;
            if (formController.getSections().size() == 0) {
                formController.addSection(sectionController1);
                formController.addSection(sectionController2);
                formController.addSection(sectionController3);
                formController.addSection(sectionController4);
            }
            formController.recreateViews(linearLayout);
            // Margins are set here because the label views exist only after recreateViews has run.
            if (wheelSelectionController != null) {
                ((ViewGroup.MarginLayoutParams) wheelSelectionController.getLabelView().getLayoutParams()).setMargins(20, 0, 0, 0);
            }
            if (colorSelectionController != null) {
                ((ViewGroup.MarginLayoutParams) colorSelectionController.getLabelView().getLayoutParams()).setMargins(20, 0, 0, 0);
            }

            if (casingValueTextController != null) {
                //numeric input only
                casingValueTextController.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                // The casing value takes digits only, at most 4 of them.
                InputFilter[] rtdFilterArray = new InputFilter[1];
                rtdFilterArray[0] = new InputFilter.LengthFilter(4);
                casingValueTextController.getEditText().setFilters(rtdFilterArray);
                //set text to be right aligned
                casingValueTextController.getEditText().setGravity(Gravity.RIGHT);
            }

            if (addCasingButtonController != null) {
                ((ViewGroup.MarginLayoutParams) addCasingButtonController.getView().getLayoutParams()).setMargins(0, 20, 0, 0);
                addCasingButtonController.getFieldView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A null result means the save stopped: a check failed, the tag was a
                        // duplicate, or the casing was rejected. The form is then left as it is.
                        // An update scrolls back to the top; a new casing clears the form for the
                        // next one.
                        NewCasingObject newCasingObject = saveOrUpdateCasing(false);
                        if ((newCasingObject == null) || addCasingButtonController.getValue().equals(getActivity().getString(R.string.update))) {
                            if (newCasingObject != null) {
                                ScrollView scrollView_casing = (ScrollView) getActivity().findViewById(R.id.casingScreenScrollView);
                                if (scrollView_casing != null) {
                                    scrollView_casing.scrollTo(0, 0);
                                }
                            }
                        } else {
                            clearFormForNewCasingCreation();
                        }
                    }
                });
            }
            // The click handler above compares the button's text with the Update label, so this
            // text is also what makes later saves keep the form instead of clearing it.
            if (isEditable) {
                addCasingButtonController.setContentValue(getString(R.string.update));
            }
            // NTR is right aligned and numeric, with at most 2 digits.
            if (pntrEditTextController != null) {
                pntrEditTextController.getEditText().setGravity(Gravity.RIGHT);
                pntrEditTextController.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] rtdFilterArray = new InputFilter[1];
                rtdFilterArray[0] = new InputFilter.LengthFilter(2);
                pntrEditTextController.getEditText().setFilters(rtdFilterArray);
                pntrEditTextController.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Runs before every change so that getClaimDetails sets m3Flag from the
                        // current make, series, size and tread before onTextChanged checks the new
                        // value.
                        getClaimDetails();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Scrap (SC) and NP process codes skip the NTR check entirely.
                        if (processCodeController.getSpinner() != null && processCodeController.getSpinner().getSelectedItem() != null && (((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("SC") || ((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("NP"))) {
                            return;
                        }
                        if (loadingFromExisting) return;
                        if (processCodeController.getSpinner() != null) {
                            // The check runs only when the field is not empty, and it receives the
                            // chosen process code, m3Flag, edit state, work order id and list
                            // position.
                            if (pntrEditTextController.getEditText().getText() != null && pntrEditTextController.getEditText().getText().length() > 0) {
                                NewCasingFragmentUtils.checkPntrValidation(pntrEditTextController, pntrEditTextController.getEditText().getText().toString(),
                                        (String) processCodeController.getSpinner().getSelectedItem(), m3Flag, casingsFragmentContext, casingsFragment, isEditable,
                                        workOrderHeaderObj.getWo_id(), position, workOrderHeaderObj);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                pntrEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Leaving NTR empty raises an alert keyed "ntr", which is also stored in
                        // GeneralAlertDialog.alertDialog so the back button can dismiss it. The
                        // alert is skipped once right after the form was cleared for the next
                        // casing.
                        if (!hasFocus && pntrEditTextController.getEditText().getText().toString().equals("")) {
                            if (!createCasingClearPntr) {
                                alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.pntr_empty_when_focus_change), getString(R.string.dismiss), getActivity(), "ntr", casingsFragment);
                                GeneralAlertDialog.alertDialog = alertDialog;
                            }
                            createCasingClearPntr = false;
                        } else if (hasFocus) {
                            // If the field gains focus while an alert is up, the listener is
                            // removed, focus is cleared, and the listener is put back through
                            // addOnFocusChangeListener. Clearing focus therefore does not fire the
                            // empty-field alert a second time.
                            if (alertDialog != null && alertDialog.isShowing()) {
                                pntrEditTextController.getEditText().setOnFocusChangeListener(null);
                                pntrEditTextController.getEditText().clearFocus();
                                addOnFocusChangeListener("ntr");
                            }
                            if (createCasingClearPntr) {
                                createCasingClearPntr = false;
                            }
                        }
                    }
                });
            }
            // MDOT is right aligned and numeric, with at most 4 characters.
            if (mdotEditTextController != null) {
                mdotEditTextController.getEditText().setGravity(Gravity.RIGHT);
                InputFilter[] rtdFilterArray = new InputFilter[1];
                rtdFilterArray[0] = new InputFilter.LengthFilter(4);
                mdotEditTextController.getEditText().setFilters(rtdFilterArray);
                mdotEditTextController.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                mdotEditTextController.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        getClaimDetails();
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // rejectSign set to 1 turns off every MDOT check.
                        if (rejectSign == 1) {
                            return;
                        }
                        if (processCodeController.getSpinner() != null && processCodeController.getSpinner().getSelectedItem() != null && (((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("SC") || ((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("NP"))) {
                            return;
                        }
                        if (loadingFromExisting) return;
                        // With the 4-character filter, the checks start only once a full MDOT has
                        // been typed. The age limit check runs only after mdotFieldValidation
                        // accepts the value.
                        if (mdotEditTextController.getEditText().getText() != null && mdotEditTextController.getEditText().getText().toString().length() >= 4) {
                            if (!NewCasingFragmentUtils.mdotFieldValidation(mdotEditTextController.getEditText().getText().toString(), casingsFragmentContext, casingsFragment, null, mdotEditTextController)) {
                                return;
                            }
                            NewCasingFragmentUtils.checkAgeLimitValidation(mdotEditTextController.getEditText().getText().toString(), mdotEditTextController, casingsFragmentContext, casingsFragment, isEditable, workOrderHeaderObj.getWo_id(), position, workOrderHeaderObj);
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                mdotEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On leaving the field, the same reject and SC/NP skips apply. Validation
                        // is skipped once right after the form was cleared for the next casing.
                        if (!hasFocus) {
                            if (rejectSign == 1) {
                                return;
                            }
                            if (processCodeController.getSpinner() != null && processCodeController.getSpinner().getSelectedItem() != null && processCodeController.getSpinner().getSelectedItem() != null && (((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("SC") || ((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("NP"))) {
                                return;
                            }

                            if (!createCasingClearMdot && !NewCasingFragmentUtils.mdotFieldValidation(mdotEditTextController.getEditText().getText().toString(), casingsFragmentContext, casingsFragment, null, mdotEditTextController)) {
                                alertDialog = new AlertDialog.Builder(getActivity()).create();
                                return;
                            }
                            // Reached only when validation passed or was skipped; resetting the
                            // flag makes the skip apply to one focus change only.
                            createCasingClearMdot = false;
                        } else {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                mdotEditTextController.getEditText().setOnFocusChangeListener(null);
                                mdotEditTextController.getEditText().clearFocus();
                                addOnFocusChangeListener("mdot");
                            }
                            if (createCasingClearMdot) {
                                createCasingClearMdot = false;
                            }
                        }
                    }
                });
            }
            // RDOT accepts up to 8 characters and has no numeric input type, unlike NTR and MDOT.
            if (rdotEditTextController != null) {
                rdotEditTextController.getEditText().setGravity(Gravity.RIGHT);
                InputFilter[] rtdFilterArray = new InputFilter[1];
                rtdFilterArray[0] = new InputFilter.LengthFilter(8);
                rdotEditTextController.getEditText().setFilters(rtdFilterArray);
                rdotEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // On leaving the field, deriveValidation is asked whether RDOT is required
                        // for this work order, and that answer is passed to rdotFieldValidation
                        // together with the NTR and MDOT fields.
                        if (!hasFocus) {
                            CommonUtil commonUtil = new CommonUtil();
                            Map<String, String> tagMap = new HashMap<>();
                            tagMap.put("RDOT", rdotEditTextController.getEditText().getText().toString());
                            List<String> fieldList = commonUtil.deriveValidation(getContext(), tagMap, workOrderHeaderObj);
                            if (!createCasingClearRdot && !NewCasingFragmentUtils.rdotFieldValidation(rdotEditTextController.getEditText().getText().toString(), casingsFragmentContext, pntrEditTextController, mdotEditTextController, casingsFragment, null, fieldList.contains("RDOT"))) {
                                alertDialog = new AlertDialog.Builder(getActivity()).create();
                                return;
                            }
                            createCasingClearRdot = false;
                        } else {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                rdotEditTextController.getEditText().setOnFocusChangeListener(null);
                                rdotEditTextController.getEditText().clearFocus();
                                addOnFocusChangeListener("rdot");
                            }
                            if (createCasingClearRdot) {
                                createCasingClearRdot = false;
                            }
                        }
                    }
                });
            }
            if (brandEditTextController != null) {
                brandEditTextController.getEditText().setGravity(Gravity.RIGHT);
                // Two filters: a 10-character limit and a character filter.
                InputFilter[] brandFilterArray = new InputFilter[2];
                brandFilterArray[0] = new InputFilter.LengthFilter(10);
                brandFilterArray[1] = new InputFilter() {
                    // Each inserted chunk is kept or dropped as a whole, so pasting "AB-12"
                    // inserts nothing, while typing A, B, 1, 2 one key at a time is accepted.
                    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                        // only letters and digits are accepted
                        if (src.equals("") || src.equals(" ") || !src.toString().matches("[a-zA-Z0-9]+")) {
                            return "";
                        }
                        return src;
                    }
                };
                brandEditTextController.getEditText().setFilters(brandFilterArray);
            }
            // Tread depth is numeric, with at most 2 digits.
            if (rtdEditTextController != null) {
                rtdEditTextController.getEditText().setGravity(Gravity.RIGHT);
                rtdEditTextController.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                InputFilter[] rtdFilterArray = new InputFilter[1];
                rtdFilterArray[0] = new InputFilter.LengthFilter(2);
                rtdEditTextController.getEditText().setFilters(rtdFilterArray);
            }
            // With a customer picker, index 0 of the label list is the work order's main customer,
            // so that customer is preselected.
            if (customerNameList.size() > 1) {
                customerSelectionController.getEditText().setText(customerNameList.get(0));
            }
            pickupSelectionController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setGravity(Gravity.RIGHT);
                    // Position 0 is the spinner's own prompt and changes nothing. Otherwise
                    // position - 1 indexes pickupType: position 3 gives index 2, the tire entry,
                    // which hides wheel and color; any other choice shows them.
                    if (position > 0) {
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
            processCodeController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    ((TextView) view).setGravity(Gravity.RIGHT);
                    // The prompt position leaves every field as it is.
                    if (position == 0) {
                        return;
                    }
                    // The work type follows the process code through workTypeRetrieve and is then
                    // locked. For example, choosing CC moves the work type to the RR entry.
                    if (worktypeSelectionController != null) {
                        worktypeSelectionController.getSpinner().setSelection(workTypeRetrieve(position));
                        worktypeSelectionController.getSpinner().setEnabled(false);
                    }
                    if (treadSelectionController != null) {
                        // Tread, application and axle are shown only for AD, BS, CC, CP, DS and
                        // RR. Because position 0 already returned above, the later position == 0
                        // test never shows the tread.
                        if (((Arrays.asList("AD", "BS", "CC", "CP", "DS", "RR")).contains(retriveTypeOrProcessCode(position)))) {
                            treadSelectionController.getView().setVisibility(View.VISIBLE);
                            applicationSelectionController.setVisiblity(View.VISIBLE);
                            axleSelectionController.setVisiblity(View.VISIBLE);
                        } else {
                            treadSelectionController.getView().setVisibility(View.GONE);
                            applicationSelectionController.setVisiblity(View.GONE);
                            axleSelectionController.setVisiblity(View.GONE);
                        }
                        if (position == 0) {
                            treadSelectionController.getView().setVisibility(View.VISIBLE);
                        }

                    }
                    if (casingValueTextController != null) {
                        // A casing value is entered only for CC and CP.
                        if (((Arrays.asList("CC", "CP")).contains(retriveTypeOrProcessCode(position)))) {
                            casingValueTextController.getView().setVisibility(View.VISIBLE);
                        } else {
                            casingValueTextController.getView().setVisibility(View.GONE);
                        }
                    }

                    if (gradeSelectionController != null) {
                        // Grade and override grade are shown only for CC, CP, BS and DS.
                        if (((Arrays.asList("CC", "CP", "BS", "DS")).contains(retriveTypeOrProcessCode(position)))) {
                            gradeSelectionController.getView().setVisibility(View.VISIBLE);
                            overrideGradeSelectionController.getView().setVisibility(View.VISIBLE);
                        } else {
                            gradeSelectionController.getView().setVisibility(View.GONE);
                            overrideGradeSelectionController.getView().setVisibility(View.GONE);
                        }
                    }
                    if (scrapReasonSelectionController != null) {
                        // A scrap reason is shown only for SC, which checkAllFieldsValidtion then
                        // requires.
                        if (retriveTypeOrProcessCode(position).equals("SC")) {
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
            // Touching either spinner takes focus off the tag field first, which runs the tag's
            // focus-loss checks for an empty or duplicate tag.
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
            // moldTypeController exists only for custom mold plants, so this listener is
            // registered only for them.
            if (isHasCustomMold) {
                moldTypeController.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        ((TextView) view).setGravity(Gravity.RIGHT);
                        if(position == 0) {
                            return;
                        }
                        // Position 2 is "Custom Mold" and sets moldType to "M". Any other position
                        // sets "P". After the switch, the make list is rebuilt, and every dependent
                        // picker is reset to the prompt when the cure type changed; the spinner also
                        // reports its first selection when laid out, over a casing loaded for editing.
                        String previousMoldType = moldType;
                        moldType = (position == 2) ? "M" : "P";
                        mssRefMakeResponse.clear();

                        if (moldType.equals("M")) {
                            mssRefMakeResponse.clear();
                            mssRefMakeResponse = custMoldRefDao.getCustomMoldRefData();

                        } else {
                            MSSRefDao makeSeriesSizeTreadRefDao = new MSSRefDao(getActivity(), true);
                            String makesStr = makeSeriesSizeTreadRefDao.getMSSRefData().getMakes();
                            Type type = new TypeToken<ArrayList<Make>>() {
                            }.getType();
                            mssRefMakeResponse = gson.fromJson(makesStr, type);
                        }
                        // The rebuilt list starts with the select prompt and is not sorted, unlike
                        // the list built in setupForm.
                        makeNameList = new ArrayList<String>();
                        makeNameList = new ArrayList<String>() {
                            {
                                add(getString(R.string.select));
                            }
                        };
                        for (Make mssRefResponse : mssRefMakeResponse) {
                            String name = mssRefResponse.getMake() + "-" + mssRefResponse.getDescription();
                            makeNameList.add(name);
                        }
                        makeSelectionController.setItems(makeNameList, casingsFragment);
                        if (!moldType.equals(previousMoldType)) {
                            makeSelectionController.getEditText().setText(getString(R.string.select));
                            seriesSelectionController.getEditText().setText(getString(R.string.select));
                            sizeSelectionController.getEditText().setText(getString(R.string.select));
                            treadSelectionController.getEditText().setText(getString(R.string.select));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            // The stored make, series and size are passed to loadValue first, so each picker's
            // option list matches the casing before the field texts are set.
            if (isEditable) {
                // moldType is set to "M" before loadValue runs, so the lists come from the custom
                // mold table for a custom mold casing.
                if (isHasCustomMold && "M".equals(newCasingObject.getMoldType())) {
                    moldType = "M";
                }
                loadValue(getString(R.string.make), newCasingObject.getC_make());
                loadValue(getString(R.string.series), newCasingObject.getC_series());
                loadValue(getString(R.string.size), newCasingObject.getC_size());
                if (newCasingObject != null) {
                    // Suppresses the NTR and MDOT text watchers while stored values are written
                    // into the fields.
                    loadingFromExisting = true;
                    if (casingId_value != null && !newCasingObject.getC_casingId().equals("")) {
                        casingId_value.setText(newCasingObject.getC_casingId());
                    }
                    if (newCasingObject.getCustomer_name() != null && !newCasingObject.getCustomer_name().equals("")) {
                        if (customerSelectionController != null) {
                            customerSelectionController.getEditText().setText(newCasingObject.getCustomer_name());
                        }
                    }
                    if (newCasingObject.getC_pickuptype() != null && !newCasingObject.getC_pickuptype().equals("")) {
                        // The stored value's list index + 1 gives the spinner position. A value
                        // missing from the list gives -1 + 1 = 0, the prompt.
                        pickupSelectionController.getSpinner().setSelection(pickupType.indexOf(newCasingObject.getC_pickuptype()) + 1);
                    }
                    if (newCasingObject.getC_processCode() != null && !newCasingObject.getC_processCode().equals("")) {
                        // Selecting the process code also fires its listener, which moves and
                        // locks the work type; the stored work type is then applied right after.
                        processCodeController.getSpinner().setSelection(typeArray.indexOf(newCasingObject.getC_processCode()) + 1);
                    }
                    if (newCasingObject.getC_workType() != null && !newCasingObject.getC_workType().equals("")) {
                        worktypeSelectionController.getSpinner().setSelection(typeArray.indexOf(newCasingObject.getC_workType()) + 1);
                    }
                    if (newCasingObject.getC_wheel() != null && !newCasingObject.getC_wheel().equals("")) {
                        if (wheelSelectionController != null) {
                            wheelSelectionController.getSpinner().setSelection(wheelNames.indexOf(newCasingObject.getC_wheel()) + 1);
                        }
                    }
                    if (newCasingObject.getC_color() != null && !newCasingObject.getC_color().equals("")) {
                        if (colorSelectionController != null) {
                            colorSelectionController.getSpinner().setSelection(colorNames.indexOf(newCasingObject.getC_color()) + 1);
                        }
                    }
                    if (newCasingObject.getC_make() != null && !newCasingObject.getC_make().equals("")) {
                        makeSelectionController.getEditText().setText(newCasingObject.getC_make());
                    }
                    // These getters are called without a null check, so a stored casing needs
                    // empty strings rather than nulls for its text fields.
                    if (newCasingObject != null && !newCasingObject.getC_series().equals("")) {
                        seriesSelectionController.getEditText().setText(newCasingObject.getC_series());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_size().equals("")) {
                        sizeSelectionController.getEditText().setText(newCasingObject.getC_size());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_tread().equals("")) {
                        if (treadSelectionController != null) {
                            treadSelectionController.getEditText().setText(newCasingObject.getC_tread());
                        }
                    }
                    if (newCasingObject != null && !newCasingObject.getC_pntr().equals("")) {
                        pntrEditTextController.getEditText().setText(newCasingObject.getC_pntr());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_mdot().equals("")) {
                        mdotEditTextController.getEditText().setText(newCasingObject.getC_mdot());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_rdot().equals("")) {
                        rdotEditTextController.getEditText().setText(newCasingObject.getC_rdot());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_brand().equals("")) {
                        brandEditTextController.getEditText().setText(newCasingObject.getC_brand());
                    }
                    if (newCasingObject != null && !newCasingObject.getC_rtd().equals("")) {
                        rtdEditTextController.getEditText().setText(newCasingObject.getC_rtd());
                    }
                    if (newCasingObject != null && !newCasingObject.getCasingValue().equals("")) {
                        if (casingValueTextController != null) {
                            casingValueTextController.getEditText().setText(newCasingObject.getCasingValue());
                        }
                    }
                    if (gradeSelectionController != null) {
                        if (newCasingObject != null && !newCasingObject.getC_grade().equals("") && gradeNames != null) {
                            // Grade and override grade are mapped through gradeNames, which holds
                            // the prompt at index 0, so the +1 points one past the list's own
                            // index.
                            gradeSelectionController.getSpinner().setSelection(gradeNames.indexOf(newCasingObject.getC_grade()) + 1);
                        }
                    }

                    if (overrideGradeSelectionController != null) {
                        if (newCasingObject != null && !newCasingObject.getC_overrideGrade().equals("") && gradeNames != null) {
                            overrideGradeSelectionController.getSpinner().setSelection(gradeNames.indexOf(newCasingObject.getC_overrideGrade()) + 1);
                        }
                    }

                    if (applicationSelectionController != null) {
                        if (newCasingObject != null && !newCasingObject.getC_appl().equals("")) {
                            applicationSelectionController.getSpinner().setSelection(applicationNames.indexOf(newCasingObject.getC_appl()) + 1);
                        }
                    }
                    if (axleSelectionController != null) {
                        if (newCasingObject != null && !newCasingObject.getC_axle().equals("")) {
                            axleSelectionController.getSpinner().setSelection(axleNames.indexOf(newCasingObject.getC_axle()) + 1);
                        }
                    }

                    if (notesEditTextController != null && !newCasingObject.getC_notes().equals("")) {
                        notesEditTextController.getEditText().setText(newCasingObject.getC_notes());
                    }
                    if (scrapReasonSelectionController != null) {
                        if (newCasingObject != null && !newCasingObject.getC_rejectType().equals("")) {
                            // The reject type is stored as the full "description-reason" label, so
                            // it is looked up in rejectReasons as it stands.
                            scrapReasonSelectionController.getSpinner().setSelection(rejectReasons.indexOf(newCasingObject.getC_rejectType()) + 1);
                        }
                    }

                    // Clearing is not offered while a stored casing is edited.
                    clearFormButton.setVisibility(View.GONE);
                    // A work order that has synced with status SUCCESS is read-only: every
                    // spinner, text field and the add button are disabled.
                    if (workOrderHeaderObj.getSyncStatus().equals("SUCCESS")) {
                        pickupSelectionController.getSpinner().setEnabled(false);
                        processCodeController.getSpinner().setEnabled(false);
                        worktypeSelectionController.getSpinner().setEnabled(false);
                        makeSelectionController.getEditText().setEnabled(false);
                        applicationSelectionController.getSpinner().setEnabled(false);
                        axleSelectionController.getSpinner().setEnabled(false);
                        wheelSelectionController.getSpinner().setEnabled(false);
                        colorSelectionController.getSpinner().setEnabled(false);
                        seriesSelectionController.getEditText().setEnabled(false);
                        sizeSelectionController.getEditText().setEnabled(false);
                        treadSelectionController.getEditText().setEnabled(false);
                        casingId_value.setEnabled(false);
                        pntrEditTextController.getEditText().setEnabled(false);
                        rdotEditTextController.getEditText().setEnabled(false);
                        rtdEditTextController.getEditText().setEnabled(false);
                        brandEditTextController.getEditText().setEnabled(false);
                        notesEditTextController.getEditText().setEnabled(false);
                        casingValueTextController.getEditText().setEnabled(false);
                        scrapReasonSelectionController.getSpinner().setEnabled(false);
                        mdotEditTextController.getEditText().setEnabled(false);

                        if (casingValueTextController != null && casingValueTextController.getEditText() != null) {
                            casingValueTextController.getEditText().setEnabled(false);
                        }
                        if (gradeSelectionController != null && gradeSelectionController.getSpinner() != null) {
                            gradeSelectionController.getSpinner().setEnabled(false);
                        }
                        if (overrideGradeSelectionController != null && overrideGradeSelectionController.getSpinner() != null) {
                            overrideGradeSelectionController.getSpinner().setEnabled(false);
                        }

                        // The first element of the first section is the customer element,
                        // whichever kind it is.
                        if (formController.getSections() != null) {
                            if (formController.getSections().get(0).getElements().get(0) != null) {
                                formController.getSections().get(0).getElements().get(0).getView().setEnabled(false);
                            }
                        }
                        // A fixed customer value sits under the "customer" key; a customer picker
                        // is disabled through its field view.
                        if (customerSelectionController == null) {
                            sectionController1.getElement("customer").getView().setEnabled(false);
                        } else {
                            customerSelectionController.getFieldView().setEnabled(false);
                        }
                        addCasingButtonController.getFieldView().setEnabled(false);
                    }
                    // Validation of NTR and MDOT edits is turned back on once the stored values
                    // are in place.
                    loadingFromExisting = false;
                }
            }
            // A new casing defaults the pickup to position 3, which is pickupType index 2, the
            // tire entry; its listener then hides wheel and color.
            if (!isEditable) {
                if (pickupSelectionController != null) {
                    pickupSelectionController.getSpinner().setSelection(3);
                }
            }
            if (isHasCustomMold) {
                if (moldTypeController != null) {
                    // Index 1 is "Pre Mold" and index 2 is "Custom Mold", matching moldType.
                    moldTypeController.getSpinner().setSelection(moldType.equals("M") ? 2 : 1);
                }
            }
        } catch (Exception e) {
            // Any failure while building the form is only printed, so a missing reference row can
            // leave the form partly built.
            e.printStackTrace();
        }
    }

    public void onClick_scan(View view) {
        // Scanning is possible only for work orders not yet synced with SUCCESS and only with
        // Wi-Fi. Otherwise a Wi-Fi error is shown; a synced order does nothing.
        if (!workOrderHeaderObj.getSyncStatus().equals(getString(R.string.SUCCESS))) {
            if (CommonUtil.checkWifi(getContext())) {
                Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
                intent.putExtra("CALLER_SCAN", "SCAN_TAG");
                // Request code 201 is what onActivityResult matches to take the scanned tag back.
                startActivityForResult(intent, 201);
            } else {
                String wifiErrorMessage = getContext().getString(R.string.api_wifi_error_message);
                CommonUtil.wifiCheckError(getContext(), wifiErrorMessage);
            }
        }
    }

    private void setLayoutTypeface() {
        // Font asset paths are handed to the data binding, which applies them in the layout.
        fragmentCasingsBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentCasingsBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentCasingsBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentCasingsBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentCasingsBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentCasingsBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The tag field starts numeric and becomes free text only when the user's
        // barcode_allow_alpha setting is "Y". The setting is kept in isBarcodeAllowAlpha at the
        // same time.
        fragmentCasingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_casings, container, false);
        View rootView = fragmentCasingsBinding.getRoot();
        EditText no = rootView.findViewById(R.id.casingid_value);
        no.setInputType(InputType.TYPE_CLASS_NUMBER);
        ButterKnife.bind(this, rootView);
        rootView = fragmentCasingsBinding.getRoot();
        if (!(isBarcodeAllowAlpha = new UserDAO(this.getContext(), false).getUser().getBarcode_allow_alpha()).equalsIgnoreCase("Y")) {
        } else {
            no.setInputType(InputType.TYPE_CLASS_TEXT);
            rootView = fragmentCasingsBinding.getRoot();
        }
        ButterKnife.bind(this, rootView);
        // isHasCustomMold must be known before setupForm runs, because setupForm decides from it
        // whether to build the cure type picker and which make table to read.
        PlantRefDao plantRefDao = new PlantRefDao(getActivity(), true);
        isHasCustomMold = plantRefDao.getHasCustomMoldBasedonName(workOrderHeaderObj.getPlant());
        setupForm();
        if (casingId_value != null) {
            casingId_value.requestFocus();
        }
        setLayoutTypeface();
        // These are set after setupForm, but the handlers registered there read them only when
        // events fire, which happens later.
        casingsFragment = this;
        GeneralAlertDialog.shouldDisplayAlertDialog = true;
        casingsFragmentContext = getActivity();

        //if edit the already added casing, set the value to "addNewCasingFromCasingFragment" as true
        if (isEditable) {
            addNewCasingFromCasingFragment = true;
        }
        // Leaving the screen clears focus from the checked fields, dismisses any open alert, pops
        // this fragment and refreshes the casing summary.
        backtoCasingSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (backFlagClickOnce == 0) {
                    backFlagClickOnce++;
                    if (casingId_value != null) {
                        casingId_value.clearFocus();
                    }
                    if (pntrEditTextController != null) {
                        pntrEditTextController.getEditText().clearFocus();
                    }
                    if (mdotEditTextController != null) {
                        mdotEditTextController.getEditText().clearFocus();
                    }
                    if (rdotEditTextController != null) {
                        rdotEditTextController.getEditText().clearFocus();
                    }
                    // The shared alert is dismissed before the pop, so an NTR or tag alert does
                    // not stay on top of the summary screen.
                    if ((GeneralAlertDialog.alertDialog != null) && GeneralAlertDialog.alertDialog.isShowing()) {
                        GeneralAlertDialog.alertDialog.dismiss();
                    }

                    getActivity().getSupportFragmentManager().popBackStack();
                    // The summary's toolbar is made visible again and both update hooks run, so
                    // the summary shows the casing just saved.
                    casingSummaryFragment.casingSummaryToolBar.setVisibility(View.VISIBLE);
                    if (casingUpdateUiListener != null) {
                        casingUpdateUiListener.updateUi();
                    }
                    casingSummaryFragment.updateUi();
                    backFlagClickOnce = 0;
                    CommonUtil.hideKeyboard(getActivity());
                }
            }
        });
        clearFormButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The positive button only dismisses; clearing happens on the negative button,
                // after the user confirms.
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage(getString(R.string.WARN_FOR_CLEARFORM))
                        .setPositiveButton(getString(R.string.dismiss), null)
                        .setNegativeButton(getString(R.string.clear), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                clearFormByClearButton();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .create()
                        .show();
            }
        });
        // this is a callback on text change within casing tag input text edit box

        casingIdTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The duplicate check runs only when the text is exactly 10 characters long, for
                // example a full scan; shorter or longer text skips it and leaves
                // duplicatedTagNumber as it was.
                if ((casingId_value.getText().toString() == null) || casingId_value.getText().toString().equals("") || (casingId_value.getText().toString().length() != 10)) {
                    return;
                }
                // Numeric tags are compared in their adjusted form, and alphanumeric tags as
                // typed.
                String casingId = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
                casingId = (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) ? casingId_value.getText().toString() : casingId;
                NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                // For a new casing, any stored casing with the same tag counts as a duplicate.
                if (newCasingObjectDao.checkNewCasingObjectExists(casingId) && !isEditable) {
                    alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist),
                            getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                    GeneralAlertDialog.alertDialog = alertDialog;
                    duplicatedTagNumber = true;
                    return;
                }
                if (isEditable) {
                    // While editing, a tag counts as a duplicate only when it differs from the
                    // casing's own stored tag and another casing already uses it. Here the raw
                    // text is compared, not the adjusted id.
                    String originalTagNumber = newCasingObject.getC_casingId();
                    if (!originalTagNumber.equals("") && !originalTagNumber.equals(casingId_value.getText().toString())) {
                        if (newCasingObjectDao.checkNewCasingObjectExists(casingId_value.getText().toString())) {
                            alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist),
                                    getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                            GeneralAlertDialog.alertDialog = alertDialog;
                            duplicatedTagNumber = true;
                            return;
                        }
                    }
                }
                // Only a full 10-character check that finds no duplicate clears the flag.
                duplicatedTagNumber = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        casingId_value.addTextChangedListener(casingIdTextWatcher);
        casingId_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // When the tag field loses focus with text, the tag is checked for duplicates,
                // then written back in adjusted form. Leaving it empty raises an alert keyed
                // "casingid", which returns the cursor to the tag.
                if (!hasFocus && casingId_value.getText().toString() != null && !casingId_value.getText().toString().equals("")) {
                    String casingId_Pro = "";
                    if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                        casingId_Pro = casingId_value.getText().toString();
                    } else {
                        casingId_Pro = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
                    }
                    NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                    if (newCasingObjectDao.checkNewCasingObjectExists(casingId_Pro) && !isEditable) {
                        alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                        GeneralAlertDialog.alertDialog = alertDialog;
                        duplicatedTagNumber = true;
                        return;
                    }
                    if (isEditable) {
                        String originalTagNumber = newCasingObject.getC_casingId();
                        if (!originalTagNumber.equals("") && !originalTagNumber.equals(casingId_value.getText().toString())) {
                            if (newCasingObjectDao.checkNewCasingObjectExists(NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString()))) {
                                alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                                GeneralAlertDialog.alertDialog = alertDialog;
                                duplicatedTagNumber = true;
                                return;
                            }
                        }
                    }
                    // Writing the adjusted tag back fires the text watcher again, which repeats
                    // the duplicate check on the final value.
                    casingId_value.setText(casingId_Pro);
                } else if (!hasFocus && casingId_value.getText().toString() != null && casingId_value.getText().toString().equals("")) {
                    String content = getString(R.string.casingid_empty_when_focus_change);
                    alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", content, getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                    GeneralAlertDialog.alertDialog = alertDialog;
                }
            }
        });
        if (isEditable) {
            // Only in edit mode is the clear button's text set and the tag summary entry shown,
            // though setupForm has already hidden the clear button for stored casings.
            clearFormButton.setText(getString(R.string.clear_form));
            // A stored casing lists its tags in the tag summary, opened over this screen.
            View casingTags = rootView.findViewById(R.id.casing_tags);
            casingTags.setVisibility(View.VISIBLE);
            casingTags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The casing's details under the same JSON names; its id, process code and
                    // work type have other names in NewCasingObject.
                    casingSummaryObject = new Gson().fromJson(new Gson().toJson(newCasingObject), CasingSummaryObject.class);
                    casingSummaryObject.setC_casingId(newCasingObject.getC_casingId());
                    casingSummaryObject.setC_type(newCasingObject.getC_processCode());
                    casingSummaryObject.setC_prwt(newCasingObject.getC_workType());
                    TagSummaryFragment tagSummaryFragment = new TagSummaryFragment();
                    tagSummaryFragment.setEnv(casingSummaryObject, workOrderHeaderObj);
                    // The tag summary replaces this screen's container and is added to the back
                    // stack, so going back returns here.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.coordinatorLayoutCasingIndividual, tagSummaryFragment).addToBackStack("gotoTagSummary").commit();
                }
            });
        }
        return rootView;
    }


    /**
     * Must run before the view is created: onCreateView and setupForm read the work order, the
     * edit flag and the casing stored here. casingsFragment is set here as well, for code that
     * runs before onCreateView assigns it.
     */
    public void setEnv(CasingSummaryFragment casingSummaryFragment, WorkOrderHeaderObj workOrderHeaderObj, NewCasingObject newCasingObject, boolean isEditable, int position) {
        this.casingSummaryFragment = casingSummaryFragment;
        this.workOrderHeaderObj = workOrderHeaderObj;
        casingsFragment = this;
        this.isEditable = isEditable;
        this.newCasingObject = newCasingObject;
        this.position = position;
    }

    /**
     * Make labels as shown in the make picker, rebuilt by setupForm and by the cure type listener.
     */
    List<String> makeNameList;

    /**
     * Returns true when every field that the work order's rules require has a value, and the scrap
     * reason when the process code is SC. On the first missing field it shows that field's message
     * and returns false. Values are read from the form, turned into a key-to-value map, and
     * deriveValidation lists the keys that are required.
     */
    private boolean checkAllFieldsValidtion() {

        String pickUpType = "";
        String processCode = "";
        String workType = "";
        String make = "";
        String series = "";
        String size = "";
        String tread = "";
        String application = "";
        String axle = "";
        String wheel = "";
        String color = "";
        String ntr = "";
        String mdot = "";
        String rdot = "";
        String rtd = "";
        String brand = "";
        String notes = "";
        String grade = "";
        String reject = "";
        int pickUpTypeCount = 0;
        int processCodeCount = 0;
        int workTypeCount = 0;
        int makeCount = 0;
        int seriesCount = 0;
        int sizeCount = 0;
        int treadCount = 0;
        int applicationCount = 0;
        int axleCount = 0;
        int wheelCount = 0;
        int colorCount = 0;
        int ntrCount = 0;
        int mdotCount = 0;
        int rtdCount = 0;
        int brandCount = 0;
        int notesCount = 0;
        int rdotCount = 0;
        int rejectCount = 0;

        // Spinner positions are read once here; position 0 is the prompt and position 1 is the
        // list's own select entry.
        int pickUpTypePosition = pickupSelectionController.getSpinner().getSelectedItemPosition();
        int processCodePosition = processCodeController.getSpinner().getSelectedItemPosition();
        int workTypePosition = worktypeSelectionController.getSpinner().getSelectedItemPosition();
        int applicationPosition = applicationSelectionController.getSpinner().getSelectedItemPosition();
        int axlePosition = axleSelectionController.getSpinner().getSelectedItemPosition();
        int wheelPosition = wheelSelectionController.getSpinner().getSelectedItemPosition();
        int colorPosition = colorSelectionController.getSpinner().getSelectedItemPosition();

        // With no grade spinner the position counts as 0, so the grade is "".
        int gradePosition = (gradeSelectionController != null) ? gradeSelectionController.getSpinner().getSelectedItemPosition() : 0;
        if (overrideGradeSelectionController != null) {
            overrideGradeSelectionController.getSpinner().getSelectedItemPosition();
        }

        ntr = (pntrEditTextController != null) ? pntrEditTextController.getEditText().getText().toString() : "";
        mdot = (mdotEditTextController != null) ? mdotEditTextController.getEditText().getText().toString() : "";
        rtd = (rtdEditTextController != null) ? rtdEditTextController.getEditText().getText().toString() : "";
        brand = (brandEditTextController != null) ? brandEditTextController.getEditText().getText().toString() : "";
        notes = (notesEditTextController != null) ? notesEditTextController.getEditText().getText().toString() : "";
        rdot = (rdotEditTextController != null) ? rdotEditTextController.getEditText().getText().toString() : "";
        grade = (gradePosition > 0) ? (String) gradeSelectionController.getSpinner().getSelectedItem() : "";


        // Each count set to 1 marks the field as missing; null, empty and blank text all count as
        // missing.
        if (ntr == null || ntr.trim().isEmpty()) {
            ntrCount = 1;
        }

        if (mdot == null || mdot.trim().isEmpty()) {
            mdotCount = 1;
        }

        if (brand == null || brand.trim().isEmpty()) {
            brandCount = 1;
        }

        if (rtd == null || rtd.trim().isEmpty()) {
            rtdCount = 1;
        }

        if (notes == null || notes.trim().isEmpty()) {
            notesCount = 1;
        }

        if (rdot == null || rdot.trim().isEmpty()) {
            rdotCount = 1;
        }

        // Position 0 or an empty spinner (position -1) leaves the reject reason missing; otherwise
        // its full label is kept.
        if (scrapReasonSelectionController != null) {
            if (scrapReasonSelectionController.getSpinner().getSelectedItemPosition() <= 0)
                rejectCount = 1;
            else
                reject = (String) scrapReasonSelectionController.getSpinner().getSelectedItem();
        }


        // Positions 0 and 1 both mean no choice: the spinner's prompt and the list's own select
        // entry at index 0. Position 2 is the first real value, which is why the test is "> 1".
        if (pickUpTypePosition > 1)
            pickUpType = pickupSelectionController.getSpinner().getSelectedItem().toString();
        else
            pickUpTypeCount = 1;

        if (processCodePosition > 1)
            processCode = processCodeController.getSpinner().getSelectedItem().toString();
        else
            processCodeCount = 1;

        if (workTypePosition > 1)
            workType = worktypeSelectionController.getSpinner().getSelectedItem().toString();
        else
            workTypeCount = 1;

        // Searchable pickers hold text, so both the select label and an empty field (as left by
        // the clear button) count as missing.
        if (!makeSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) && !makeSelectionController.getEditText().getText().toString().equals(""))
            make = makeSelectionController.getEditText().getText().toString();
        else
            makeCount = 1;


        if (!seriesSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) && !seriesSelectionController.getEditText().getText().toString().equals(""))
            series = seriesSelectionController.getEditText().getText().toString();
        else
            seriesCount = 1;

        if (!sizeSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) && !sizeSelectionController.getEditText().getText().toString().equals(""))
            size = sizeSelectionController.getEditText().getText().toString();
        else
            sizeCount = 1;

        if (!treadSelectionController.getEditText().getText().toString().equals(getString(R.string.select)) && !treadSelectionController.getEditText().getText().toString().equals(""))
            tread = treadSelectionController.getEditText().getText().toString();
        else
            treadCount = 1;


        if (applicationPosition > 1)
            application = applicationSelectionController.getSpinner().getSelectedItem().toString();
        else
            applicationCount = 1;

        if (axlePosition > 1)
            axle = axleSelectionController.getSpinner().getSelectedItem().toString();
        else
            axleCount = 1;


        // Wheel and color are required only when the pickup is not Tire. With no pickup chosen,
        // pickUpType is "", so they count as missing.
        if (wheelPosition > 1)
            wheel = wheelSelectionController.getSpinner().getSelectedItem().toString();
        else if (!pickUpType.equals(getString(R.string.tire)))
            wheelCount = 1;

        if (colorPosition > 1)
            color = colorSelectionController.getSpinner().getSelectedItem().toString();
        else if (!pickUpType.equals(getString(R.string.tire)))
            colorCount = 1;
        // Keys in this map must match the names deriveValidation returns, since each required
        // check below tests its key with fieldList.contains.
        CommonUtil commonUtil = new CommonUtil();
        Map<String, String> tagMap = new HashMap<>();
        tagMap.put("PICKUPTYPE", pickUpType);
        tagMap.put("PROCESSCODE", processCode);
        tagMap.put("WORKTYPE", workType);
        tagMap.put("MAKE", make);
        tagMap.put("SERIES", series);
        tagMap.put("SIZE", size);
        tagMap.put("TREAD", tread);
        tagMap.put("APPLICATION", application);
        tagMap.put("AXLE", axle);
        tagMap.put("WHEEL", wheel);
        tagMap.put("COLOR", color);
        tagMap.put("PNTR", ntr);
        tagMap.put("MDOT", mdot);
        tagMap.put("RTD", rtd);
        tagMap.put("BRAND", brand);
        tagMap.put("NOTES", notes);
        tagMap.put("GRADE", grade);
        tagMap.put("RDOT", rdot);
        tagMap.put("REJECT", reject);


        List<String> fieldList = commonUtil.deriveValidation(getContext(), tagMap, workOrderHeaderObj);

        // With a null or empty rule list none of these checks run, and only the SC scrap reason
        // check below can fail.
        if (fieldList != null && fieldList.size() > 0) {
            if (fieldList.contains("PICKUPTYPE") && pickUpTypeCount != 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.pickup_type_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }

            // When the pickup is Wheel, the casing fields (process code through notes, reject) are
            // not required; wheel and color still are.
            int wheelPickFlag = 0;
            if (pickUpTypeCount == 0 && pickupSelectionController != null && ((String) pickupSelectionController.getSpinner().getSelectedItem()).trim().equalsIgnoreCase(getString(R.string.wheel)))
                wheelPickFlag = 1;

            if (fieldList.contains("PROCESSCODE") && processCodeCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.type_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("WORKTYPE") && workTypeCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.worktype_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("MAKE") && makeCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.make_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("SERIES") && seriesCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.series_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("SIZE") && sizeCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.size_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("TREAD") && treadCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.tread_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("APPLICATION") && applicationCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.application_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("AXLE") && axleCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.axle_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("WHEEL") && wheelCount != 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.wheel_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            if (fieldList.contains("COLOR") && colorCount != 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.color_is_required), getString(R.string.dismiss), getActivity());
                return false;
            }


            // NTR and MDOT alerts carry a field key, so dismissing them brings the cursor back to
            // that field through updateCursorFocus.
            if (fieldList.contains("PNTR") && ntrCount != 0 && wheelPickFlag == 0) {
                alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.pntr_required), getString(R.string.dismiss), getActivity(), "ntr", casingsFragment);
                return false;
            }
            if (fieldList.contains("MDOT") && mdotCount != 0 && wheelPickFlag == 0) {
                alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.mdot_required), getString(R.string.dismiss), getActivity(), "mdot", casingsFragment);
                return false;
            }
            if (fieldList.contains("RTD") && rtdCount != 0 && wheelPickFlag == 0) {
                alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.rtd_required), getString(R.string.dismiss), getActivity(), "rdot", casingsFragment);
                return false;
            }


            if (fieldList.contains("BRAND") && (brandCount != 0) && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_brand_required), getString(R.string.dismiss), getActivity());
                return false;
            }

            if (fieldList.contains("NOTES") && (notesCount != 0) && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_notes_required), getString(R.string.dismiss), getActivity());
                return false;
            }
            // An NTR of exactly "0" waives the RDOT requirement. Otherwise a missing RDOT both
            // alerts and moves the cursor straight to that field.
            if (!ntr.equals("0") && fieldList.contains("RDOT") && rdotCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.rdot_required), getString(R.string.dismiss), getActivity());
                returnCursorBacktoErrorField("rdot");
                return false;
            }

            if (fieldList.contains("REJECT") && rejectCount != 0 && wheelPickFlag == 0) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.single_tag_reject_required), getString(R.string.dismiss), getActivity());
                return false;
            } else {
                if (fieldList.contains("SCRAPREASON")) {

                }
            }
        }
        // A scrap process code always needs a scrap reason, whatever the rules say. The literal
        // "Select" entry, no entry at all, or no spinner counts as missing.
        if (processCodeController.getSpinner().getSelectedItem() != null && ((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("SC")) {
            String scrapreason = (scrapReasonSelectionController != null && scrapReasonSelectionController.getSpinner() != null && scrapReasonSelectionController.getSpinner().getSelectedItem() != null) ? ((String) scrapReasonSelectionController.getSpinner().getSelectedItem()).equals("Select") ? null : (String) scrapReasonSelectionController.getSpinner().getSelectedItem() : null;
            if (scrapreason == null) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.single_tag_scrapreason_required), getString(R.string.dismiss), getActivity());
                return false;
            }
        }
        return true;
    }


    /**
     * Counts how many of six attributes a CAM detail row sets (make, size, application, tread,
     * axle, series), from 0 to 6. A row with make and size but nothing else scores 2.
     */
    private int checkNotNullValue(CAMDetailRefResponse camDetailRefResponse) {
        int count = 0;

        if (camDetailRefResponse.getCasingMakeId() != null && !camDetailRefResponse.getCasingMakeId().equals(""))
            count++;
        if (camDetailRefResponse.getCasingSizeId() != null && !camDetailRefResponse.getCasingSizeId().equals(""))
            count++;

        if (camDetailRefResponse.getApplication() != null && !camDetailRefResponse.getApplication().equals(""))
            count++;
        if (camDetailRefResponse.getTread() != null && !camDetailRefResponse.getTread().equals(""))
            count++;

        if (camDetailRefResponse.getAxleId() != null && !camDetailRefResponse.getAxleId().equals(""))
            count++;
        if (camDetailRefResponse.getSeriesId() != null && !camDetailRefResponse.getSeriesId().equals(""))
            count++;

        return count;
    }


    /**
     * Maps a process code position to the work type position. Codes CC, CP, DS, BS and RR map to
     * the RR entry, and any other code to its own position. Example with typeArray [Select, BS,
     * CC, RR, SC]: position 3 is index 2, CC, so the result is indexOf("RR") + 1 = 4; position 5,
     * SC, returns 5.
     */
    private int workTypeRetrieve(int position) {

        if (position == 0) {
            return 0;
        }
        int nIndex = position - 1;
        List<String> rrValue = Arrays.asList("CC", "CP", "DS", "BS", "RR");

        if (typeArray != null) {
            if (rrValue.contains(typeArray.get(nIndex).trim())) {
                // If RR is not among the configured codes, indexOf gives -1 and the work type
                // falls back to position 0, the prompt.
                nIndex = typeArray.indexOf("RR") + 1;
            } else
                nIndex += 1;
        } else
            return 0;
        return nIndex;
    }

    /**
     * Turns a spinner position into the trimmed code it shows: position 0 gives "", and position n
     * gives typeArray[n - 1], so with [Select, BS, CC] position 2 gives "BS".
     */
    private String retriveTypeOrProcessCode(int position) {
        if (position == 0) {
            return "";
        }
        int nIndex = position - 1;
        if (typeArray != null) {
            String retriveValue = typeArray.get(nIndex).trim();
            return retriveValue;
        } else
            return "";
    }

    /**
     * Collects the current form values, resolves the customer, picks the CAM master row for the
     * process code and then the best matching CAM detail row. Those results and the customer are
     * stored in DatabaseDataHandler's static fields, m3Flag is set from the tread, and
     * DatabaseDataHandler is started.
     */
    private void getClaimDetails() {
        String pickUpType = "";
        // Every picker value falls back to "" when it is unset or shows the select label.
        if (pickupSelectionController != null && pickupSelectionController.getSpinner().getSelectedItemPosition() != 0 && !pickupSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            pickUpType = pickupSelectionController.getSpinner().getSelectedItem().toString();
        }
        String processCode = "";
        if (processCodeController != null && processCodeController.getSpinner().getSelectedItemPosition() != 0 && !processCodeController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            processCode = processCodeController.getSpinner().getSelectedItem().toString();
        }
        String workType = "";
        if (worktypeSelectionController != null && worktypeSelectionController.getSpinner().getSelectedItemPosition() != 0 && !worktypeSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            workType = worktypeSelectionController.getSpinner().getSelectedItem().toString();
        }
        String make = "";
        if (makeSelectionController != null && makeSelectionController.getEditText().getText().toString() != null && !makeSelectionController.getEditText().getText().toString().equals(getString(R.string.select))) {
            make = makeSelectionController.getEditText().getText().toString();
        }
        String series = "";
        if (seriesSelectionController != null && seriesSelectionController.getEditText().getText().toString() != null && !seriesSelectionController.getEditText().getText().toString().equals(getString(R.string.select))) {
            series = seriesSelectionController.getEditText().getText().toString();
        }
        String size = "";
        if (sizeSelectionController != null && sizeSelectionController.getEditText().getText().toString() != null && !sizeSelectionController.getEditText().getText().toString().equals(getString(R.string.select))) {
            size = sizeSelectionController.getEditText().getText().toString();
        }
        String treadName = "";
        if (treadSelectionController != null && treadSelectionController.getEditText().getText().toString() != null && !treadSelectionController.getEditText().getText().toString().equals(getString(R.string.select))) {
            treadName = treadSelectionController.getEditText().getText().toString();
        }
        String application = "";
        if (applicationSelectionController != null && applicationSelectionController.getSpinner().getSelectedItemPosition() != 0 && !applicationSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            application = applicationSelectionController.getSpinner().getSelectedItem().toString();
        }
        String axle = "";
        if (axleSelectionController != null && axleSelectionController.getSpinner().getSelectedItemPosition() != 0 && !axleSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            axle = axleSelectionController.getSpinner().getSelectedItem().toString();
        }
        String wheel = "";
        if (wheelSelectionController != null && wheelSelectionController.getSpinner().getSelectedItemPosition() != 0 && !wheelSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            wheel = wheelSelectionController.getSpinner().getSelectedItem().toString();
        }
        String color = "";
        if (colorSelectionController != null && colorSelectionController.getSpinner().getSelectedItemPosition() != 0 && !colorSelectionController.getSpinner().getSelectedItem().toString().equals(getString(R.string.select))) {
            color = colorSelectionController.getSpinner().getSelectedItem().toString();
        }

        String customerName;
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0 && customerSelectionController != null) {
            // A picker label such as "001-Main Depot" is split once on "-" to give "Main Depot";
            // text without "-" is used whole.
            if (customerSelectionController.getEditText().getText().toString().split("-", 2).length > 1)
                customerName = customerSelectionController.getEditText().getText().toString().split("-", 2)[1].trim();
            else
                customerName = customerSelectionController.getEditText().getText().toString();
        } else {
            customerName = workOrderHeaderObj.getCustomer().trim();
        }
        CAMMasterRefDao camMasterRefDao = new CAMMasterRefDao(getActivity(), true);
        CustomerDAO customerDAO = new CustomerDAO(getActivity(), true);
        // The array from findIdByCustomerName is used as [id, code].
        String[] customerIds = customerDAO.findIdByCustomerName(customerName);
        String customerId;
        String customerCode = workOrderHeaderObj.getCustomerCode();
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0 && customerSelectionController != null) {
            // With an associate picker, the customer id and code come from the chosen name.
            // Otherwise they come from the work order's customer code.
            customerId = customerIds[0];
            customerCode = customerIds[1];
        } else {
            customerId = customerDAO.findIdByCustomerCode(workOrderHeaderObj.getCustomerCode())[0];
        }
        // The customer is looked up by code and stored in a static field, where the branches below
        // read it.
        DatabaseDataHandler.customerResponse = customerDAO.getCustomerObjBasedonCode(customerCode);

        // pick the CAM product for the process code
        if (processCode != null && processCode.trim().equals("RO")) {
            if (DatabaseDataHandler.customerResponse != null) {
                camMasterRefResponse = camMasterRefDao.findCustomerResponse(String.valueOf(DatabaseDataHandler.customerResponse.getCamProductSpRoFk()));
            }
        } else if (processCode != null && processCodeArray.contains(processCode.toLowerCase().trim())) {
            if (DatabaseDataHandler.customerResponse != null) {
                camMasterRefResponse = camMasterRefDao.findCustomerResponse(String.valueOf(DatabaseDataHandler.customerResponse.getCamProductSpStockRrFk()));
            }
        } else if (processCode != null && DatabaseDataHandler.customerResponse != null) {
            camMasterRefResponse = camMasterRefDao.findCustomerResponse(String.valueOf(DatabaseDataHandler.customerResponse.getCamProductSpRrFk()));
        }

        Tread tread = null;
        if (camMasterRefResponse != null) {
            // Only the make code before the first "-" is used to find the Make.
            String makeName = make.split("-").length > 1 ? make.split("-")[0] : make;
            MSSRefDao mssRefDao = new MSSRefDao(getActivity(), true);
            Make makeObj = mssRefDao.findMakeByMakeName(makeName);
            String makeId = null;
            if (makeObj != null) {
                makeId = makeObj.getId();
            }
            Size sizeObj = mssRefDao.findSizeBySizeName(size);
            Series seriesObj = mssRefDao.findSeriesBySeriesName(series);
            AxleRefResponse axleRefResponse = new AxleRefDao(getActivity(), true).getAxleObjBasedonLabelName(axle);
            ApplicationRefResponse applicationRefResponse = new ApplicationRefDao(getActivity(), true).findApplicationObjbyLabel(application);
            tread = new TWSRefDao(getActivity(), true).getTreadBasedonTreadDesc(treadName);

            // each matched attribute may also be empty in the CAM detail row
            List<String> args = new ArrayList<>();
            // Each known attribute adds a clause that accepts a row holding that exact value,
            // null, or "". Each such clause adds two arguments. Tread, application and axle take
            // part only while their pickers are visible.
            String selection = "BTMCAMDetailRefData.cam_master_id=?";
            args.add(camMasterRefResponse.getId());
            if (makeId != null) {
                selection += " And (BTMCAMDetailRefData.casing_make_id=? OR (BTMCAMDetailRefData.casing_make_id is null OR BTMCAMDetailRefData.casing_make_id=?))";
                args.add(makeId);
                args.add("");
            }
            if (sizeObj != null) {
                selection += " And (BTMCAMDetailRefData.casing_size_id=? OR (BTMCAMDetailRefData.casing_size_id is null OR BTMCAMDetailRefData.casing_size_id=?))";
                args.add(String.valueOf(sizeObj.getId()));
                args.add("");
            }
            if (seriesObj != null) {
                selection += " And (BTMCAMDetailRefData.seriesId=? OR (BTMCAMDetailRefData.seriesId is null OR BTMCAMDetailRefData.seriesId=?))";
                args.add(String.valueOf(seriesObj.getId()));
                args.add("");
            }
            if (tread != null && treadSelectionController.getView().getVisibility() == View.VISIBLE) {
                selection += " And (BTMCAMDetailRefData.tread_desc=? OR (BTMCAMDetailRefData.tread_desc is null OR BTMCAMDetailRefData.tread_desc=?))";
                args.add(tread.getTreadDesc());
                args.add("");
            }
            if (applicationRefResponse != null && applicationSelectionController.getView().getVisibility() == View.VISIBLE) {
                selection += " And (BTMCAMDetailRefData.application_id=? OR (BTMCAMDetailRefData.application_id is null OR BTMCAMDetailRefData.application_id=?))";
                args.add(String.valueOf(applicationRefResponse.getId()));
                args.add("");
            }
            if (axleRefResponse != null && axleSelectionController.getView().getVisibility() == View.VISIBLE) {
                selection += " And (BTMCAMDetailRefData.axleId=? OR (BTMCAMDetailRefData.axleId is null OR BTMCAMDetailRefData.axleId=?))";
                args.add(String.valueOf(axleRefResponse.getId()));
                args.add("");
            }
            List<CAMDetailRefResponse> camDetailRefResponses = new CAMDetailRefDao(getActivity(), true).findData(selection, args.toArray(new String[args.size()]));
            // keep the most specific row
            if (camDetailRefResponses.size() > 0) {
                // The row with the most attributes set wins, and on a tie the earlier row stays.
                // For example, rows scoring 1, 3 and 3 pick the second row.
                camDetailRefResponse = camDetailRefResponses.get(0);
                int maxCount = checkNotNullValue(camDetailRefResponses.get(0));
                for (int i = 1; i < camDetailRefResponses.size(); i++) {
                    int count = checkNotNullValue(camDetailRefResponses.get(i));
                    if (count > maxCount) {
                        camDetailRefResponse = camDetailRefResponses.get(i);
                        maxCount = count;
                    }
                }
            } else {
                // When nothing matches, the stored detail row is cleared.
                camDetailRefResponse = null;
            }
            DatabaseDataHandler.camDetailRefResponse = camDetailRefResponse;
        }
        if (tread != null) {
            // m3Flag comes from the tread found by its description; if no tread is found it falls
            // back to "N".
            m3Flag = treadName != "" ? tread.getM3Flag() : "N";
        } else {
            m3Flag = "N";
        }
        // DatabaseDataHandler starts only after the static customer and CAM detail values above
        // have been set.
        new DatabaseDataHandler(getActivity()).execute("");
    }

    /**
     * Returns the saved casing, or null when saving stops: empty or duplicate tag, failed checks,
     * or a rejected casing that gets the print prompt. With skipValidation set, the form-wide
     * check, the MDOT and RDOT checks and the success message are skipped.
     */
    public NewCasingObject saveOrUpdateCasing(boolean skipValidation) {
        // Clearing focus first runs the tag's focus-loss listener, which checks for duplicates and
        // writes back the adjusted id before the tag is read here.
        casingId_value.clearFocus();
        if (casingId_value.getText().toString().equals("")) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingid_empty), getString(R.string.dismiss), getActivity());
            returnCursorBacktoErrorField("casingid");
            return null;
        }
        // The duplicate alert was already shown by a tag listener, so this stops with no further
        // message.
        if (duplicatedTagNumber) {
            return null;
        }
        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
        if (!skipValidation && !checkAllFieldsValidtion()) {
            return null;
        }
        if (newCasingObject == null) {
            newCasingObject = new NewCasingObject();
        }
        String originalCasingId;
        int isNewCasing;
        // The result of the UUID check chooses the path: when it is true, the casing is saved with
        // no earlier tag; otherwise it is updated, and the tag it held before this edit is passed
        // along as originalCasingId.
        if (newCasingObjectDao.checkNewCasingObjectExistsUsingCasingUUID(newCasingObject.getCasingUUID())) {
            originalCasingId = "";
            isNewCasing = 1;
        } else {
            originalCasingId = newCasingObject.getC_casingId();
            isNewCasing = 0;
        }
        Log.e("casing id", newCasingObject.getC_casingId() + newCasingObject.getC_casingId().length());
        if (casingId_value != null && casingId_value.getText().toString() != null) {
            try {
                casingId_value.getText().toString();
            } catch (NumberFormatException e) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingId_should_be_number), getString(R.string.dismiss), getContext());
                returnCursorBacktoErrorField("casingid");
                return null;
            }
            String casingId;
            // An adjusted tag that comes back empty is refused with the "should be number"
            // message.
            if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                casingId = casingId_value.getText().toString();
            } else {
                casingId = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
            }
            if (casingId.equals("")) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.casingId_should_be_number), getString(R.string.dismiss), getContext());
                returnCursorBacktoErrorField("casingid");
                return null;
            }
            newCasingObject.setC_casingId(casingId);
        }
        // Spinners at their prompt leave the object's earlier value in place; a chosen select
        // label is stored as "" through getNotDefaultSelectValue.
        if (pickupSelectionController != null && pickupSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_pickuptype(getNotDefaultSelectValue(pickupSelectionController.getSpinner().getSelectedItem().toString()));
        }
        if (processCodeController != null && processCodeController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_processCode(getNotDefaultSelectValue(processCodeController.getSpinner().getSelectedItem().toString()));
        }
        if (worktypeSelectionController != null && worktypeSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_workType(getNotDefaultSelectValue(worktypeSelectionController.getSpinner().getSelectedItem().toString()));
        }
        // Wheel and color are written only while visible, so with a Tire pickup the object keeps
        // whatever wheel and color it already had.
        if (wheelSelectionController != null && wheelSelectionController.getSpinner().getSelectedItemPosition() != 0 && wheelSelectionController.getSpinner().getVisibility() == View.VISIBLE) {
            newCasingObject.setC_wheel(getNotDefaultSelectValue(wheelSelectionController.getSpinner().getSelectedItem().toString()));
        }
        if (colorSelectionController != null && colorSelectionController.getSpinner().getSelectedItemPosition() != 0 && colorSelectionController.getSpinner().getVisibility() == View.VISIBLE) {
            newCasingObject.setC_color(getNotDefaultSelectValue(colorSelectionController.getSpinner().getSelectedItem().toString()));
        }
        // The cure type is stored on every save, "P" for plants without custom mold.
        newCasingObject.setMoldType(moldType);
        if (makeSelectionController != null && makeSelectionController.getEditText().getText().toString() != null) {
            newCasingObject.setC_make(getNotDefaultSelectValue(makeSelectionController.getEditText().getText().toString()));
        }
        if (seriesSelectionController != null && seriesSelectionController.getEditText().getText().toString() != null) {
            newCasingObject.setC_series(getNotDefaultSelectValue(seriesSelectionController.getEditText().getText().toString()));
        }
        if (sizeSelectionController != null && sizeSelectionController.getEditText().getText().toString() != null) {
            newCasingObject.setC_size(getNotDefaultSelectValue(sizeSelectionController.getEditText().getText().toString()));
        }
        // Tread is written only while visible. When editing with the tread hidden, a stored tread
        // is cleared.
        if (treadSelectionController != null && treadSelectionController.getView().getVisibility() == View.VISIBLE && treadSelectionController.getEditText().getText().toString() != null) {
            newCasingObject.setC_tread(getNotDefaultSelectValue(treadSelectionController.getEditText().getText().toString()));
        } else if (isEditable) {
            if (treadSelectionController != null && treadSelectionController.getView().getVisibility() == View.GONE) {
                newCasingObject.setC_tread("");
            }
        }
        if (pntrEditTextController != null && !pntrEditTextController.getEditText().getText().toString().equals("")) {
            newCasingObject.setC_pntr(getNotDefaultSelectValue(pntrEditTextController.getEditText().getText().toString()));
        }
        // MDOT is checked again here unless checks are skipped, since a typed value may not have
        // passed through the focus listener.
        if (mdotEditTextController != null && !mdotEditTextController.getEditText().getText().toString().equals("")) {
            if (!skipValidation && !NewCasingFragmentUtils.mdotFieldValidation(getNotDefaultSelectValue(mdotEditTextController.getEditText().getText().toString()), getActivity(), casingsFragment, null, mdotEditTextController)) {
                return null;
            }
            newCasingObject.setC_mdot(getNotDefaultSelectValue(mdotEditTextController.getEditText().getText().toString()));
        }
        if (rdotEditTextController != null && rdotEditTextController.getEditText().getText().toString() != null) {
            CommonUtil commonUtil = new CommonUtil();
            Map<String, String> tagMap = new HashMap<>();
            tagMap.put("RDOT", rdotEditTextController.getEditText().getText().toString());
            // The RDOT rule is looked up again so rdotFieldValidation knows whether an empty RDOT
            // is allowed.
            List<String> fieldList = commonUtil.deriveValidation(getContext(), tagMap, workOrderHeaderObj);
            if (!skipValidation && pntrEditTextController != null && mdotEditTextController != null && !NewCasingFragmentUtils.rdotFieldValidation(getNotDefaultSelectValue(rdotEditTextController.getEditText().getText().toString()), getActivity(), pntrEditTextController, mdotEditTextController, casingsFragment, null, fieldList.contains("RDOT"))) {
                return null;
            }
            newCasingObject.setC_rdot(getNotDefaultSelectValue(rdotEditTextController.getEditText().getText().toString()));
        }
        if (brandEditTextController != null && brandEditTextController.getEditText().getText().toString() != null) {
            newCasingObject.setC_brand(getNotDefaultSelectValue(brandEditTextController.getEditText().getText().toString()));
        }
        if (rtdEditTextController != null && rtdEditTextController.getEditText().getText().toString() != null) {
            newCasingObject.setC_rtd(getNotDefaultSelectValue(rtdEditTextController.getEditText().getText().toString()));
        }
        // Grade, override grade, casing value and scrap reason are written only when visible and
        // chosen.
        if (gradeSelectionController != null && gradeSelectionController.getSpinner().getVisibility() == View.VISIBLE && gradeSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_grade(getNotDefaultSelectValue(gradeSelectionController.getSpinner().getSelectedItem().toString()));
        }
        if (overrideGradeSelectionController != null && overrideGradeSelectionController.getSpinner().getVisibility() == View.VISIBLE && overrideGradeSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_overrideGrade(getNotDefaultSelectValue(overrideGradeSelectionController.getSpinner().getSelectedItem().toString()));
        }
        if (casingValueTextController != null && casingValueTextController.getView().getVisibility() == View.VISIBLE && casingValueTextController.getEditText().getText().toString() != null) {
            newCasingObject.setCasingValue(getNotDefaultSelectValue(casingValueTextController.getEditText().getText().toString()));
        }
        if (scrapReasonSelectionController != null && scrapReasonSelectionController.getView().getVisibility() == View.VISIBLE && scrapReasonSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_rejectType(getNotDefaultSelectValue(scrapReasonSelectionController.getSpinner().getSelectedItem().toString()));
        }
        if (applicationSelectionController != null && applicationSelectionController.getSpinner().getVisibility() == View.VISIBLE && applicationSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_appl(getNotDefaultSelectValue(applicationSelectionController.getSpinner().getSelectedItem().toString()));
        } else if (isEditable) {
            if (applicationSelectionController != null && applicationSelectionController.getSpinner().getVisibility() == View.GONE) {
                newCasingObject.setC_appl("");
            }
        }
        // Application and axle are shown and hidden together by the process code listener, so the
        // application spinner's visibility decides whether an edited casing loses its stored axle.
        if (axleSelectionController != null && axleSelectionController.getSpinner().getVisibility() == View.VISIBLE && axleSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            newCasingObject.setC_axle(getNotDefaultSelectValue(axleSelectionController.getSpinner().getSelectedItem().toString()));
        } else if (isEditable) {
            if (applicationSelectionController != null && applicationSelectionController.getSpinner().getVisibility() == View.GONE) {
                newCasingObject.setC_axle("");
            }
        }
        if (notesEditTextController != null && notesEditTextController.getEditText().getText().toString() != null) {
            newCasingObject.setC_notes(getNotDefaultSelectValue(notesEditTextController.getEditText().getText().toString()));
        }
        // m3Flag is whatever the last getClaimDetails call left, set before the most recent NTR or
        // MDOT edit.
        newCasingObject.setC_m3Flag(m3Flag);
        newCasingObject.setUserName(workOrderHeaderObj.getUserName());
        // Customer name follows the same rule as in getClaimDetails: the text after the first "-"
        // of the picker label, or the work order's customer.
        String customerName;
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0) {
            if (customerSelectionController != null) {
                if (customerSelectionController.getEditText().getText().toString().split("-", 2).length > 1) {
                    customerName = customerSelectionController.getEditText().getText().toString().split("-", 2)[1].trim();
                } else {
                    customerName = customerSelectionController.getEditText().getText().toString();
                }
            } else {
                customerName = workOrderHeaderObj.getCustomer().trim();
            }
        } else {
            customerName = workOrderHeaderObj.getCustomer().trim();
        }
        newCasingObject.setCustomer_name(customerName);
        CustomerDAO customerDAO = new CustomerDAO(getActivity(), true);
        String[] customerIds = customerDAO.findIdByCustomerName(customerName);
        if (associateCustomerResponseArr != null && associateCustomerResponseArr.size() > 0 && customerSelectionController != null) {
            newCasingObject.setCustomerId(customerIds[0]);
        } else {
            newCasingObject.setCustomerId(customerDAO.findIdByCustomerCode(workOrderHeaderObj.getCustomerCode())[0]);
        }
        newCasingObject.setC_wo_id(workOrderHeaderObj.getWo_id());
        Log.e("casing is new or not", isNewCasing == 1 ? "true" : "false");
        // The same UUID check as above decides again between a plain save and an update under the
        // earlier tag.
        if (newCasingObjectDao.checkNewCasingObjectExistsUsingCasingUUID(newCasingObject.getCasingUUID())) {
            newCasingObjectDao.save(newCasingObject);
        } else {
            newCasingObjectDao.updateCasingObject(newCasingObject, originalCasingId);
        }
        // The header's casing list is reloaded from storage and the header is written back so its
        // totals follow the change.
        workOrderHeaderObj.setCasingsList(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()));
        if (workOrderHeaderObj.getCasingsList() != null) {
            if (isNewCasing == 0) {
                workOrderHeaderObj.setCasingsList(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()));
            }
            new WorkOrderHeaderDao(casingsFragmentContext, true).updateWorkOrderHeaderObjWhenCasingChanged(workOrderHeaderObj);
            // For a rejected casing the method returns null even after saving, so the add button
            // leaves the form as it is. Both dialog buttons start DatabaseDataHandler and go back
            // to the summary; without storage permission no dialog appears.
            if (newCasingObject.getC_rejectType() != null && !newCasingObject.getC_rejectType().equals("")) {
                // rejected casing: offer to print the reject label
                if (NewCasingFragmentUtils.checkStoragePermission(getActivity())) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("")
                            .setMessage(getActivity().getString(R.string.reject_label))
                            .setPositiveButton(getString(R.string.print), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    GenerateWOPdf generateWOPdf = new GenerateWOPdf(getContext());
                                    NewCasingObjectDao casingObjectDao = new NewCasingObjectDao(getActivity(), false);
                                    int casingCount = casingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()).size();
                                    List<NewCasingObject> allCasings = casingObjectDao.getNewCasingObject();
                                    int casingIndex;
                                    // A new casing is numbered as the last one of the work order.
                                    // An edited casing uses its index among all stored casings +
                                    // 1, or position + 1 when it is not found; for example,
                                    // position 2 gives label 3.
                                    if (!isEditable) {
                                        casingIndex = casingCount;
                                    } else {
                                        int indexOf = allCasings.indexOf(newCasingObject);
                                        casingIndex = (indexOf == -1 ? position : indexOf) + 1;
                                    }
                                    if (newCasingObject != null) {
                                        generateWOPdf.createRejectLabel(getActivity(), newCasingObject, casingIndex, casingCount);
                                    }
                                    new DatabaseDataHandler(getActivity()).execute("");
                                    backtoCasingSummary.performClick();
                                }
                            })
                            .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    new DatabaseDataHandler(getActivity()).execute("");
                                    backtoCasingSummary.performClick();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
                return null;
            }
            // The success message is shown only on normal saves.
            if (!skipValidation) {
                CommonUtil.showSucessDialog(getString(R.string.success), getString(R.string.added), getContext());
            }
        }
        // Once a casing has been saved, loadValue keeps the size and tread lists when the make or
        // series is changed again.
        addNewCasingFromCasingFragment = true;
        return newCasingObject;
    }

    /**
     * Maps the select label to "" so prompts are never stored as values; any other text passes
     * through unchanged.
     */
    private String getNotDefaultSelectValue(String value) {
        return value.equals(getString(R.string.select)) ? "" : value;
    }

    /**
     * Does the same as the back button but without its re-entry guard, for callers outside this
     * fragment.
     */
    public void popBackAndUpdateCasingSummaryUI() {
        if (casingId_value != null) {
            casingId_value.clearFocus();
        }
        if (pntrEditTextController != null) {
            pntrEditTextController.getEditText().clearFocus();
        }
        if (mdotEditTextController != null) {
            mdotEditTextController.getEditText().clearFocus();
        }
        if (rdotEditTextController != null) {
            rdotEditTextController.getEditText().clearFocus();
        }
        if ((GeneralAlertDialog.alertDialog != null) && GeneralAlertDialog.alertDialog.isShowing()) {
            GeneralAlertDialog.alertDialog.dismiss();
        }
        getActivity().getSupportFragmentManager().popBackStack();
        casingSummaryFragment.casingSummaryToolBar.setVisibility(View.VISIBLE);
        if (casingUpdateUiListener != null) {
            casingUpdateUiListener.updateUi();
        }
        casingSummaryFragment.updateUi();
        CommonUtil.hideKeyboard(getActivity());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 carries the scanned tag in the "tagId" extra and puts it in the tag
        // field, which fires the duplicate watcher. Result code 1001 reopens the scanner with the
        // same request.
        if (requestCode == 201 && resultCode == 200) {
            casingId_value.setText(data.getStringExtra("tagId"));
        } else if (requestCode == 201 && resultCode == 1001) {
            Intent scanBarcodeActivity = new Intent(getContext(), ScanBarcodeActivity.class);
            scanBarcodeActivity.putExtra("CALLER_SCAN", "SCAN_TAG");
            startActivityForResult(scanBarcodeActivity, 201);
        }
    }

    /**
     * Keeps the customer, pickup, process code, make, series, size, tread and other choices for
     * the next casing of the same kind. It clears NTR, MDOT, RDOT, grades and scrap reason. The
     * clear flags are set before the texts are emptied so the next focus loss does not alert on
     * the empty fields.
     */
    private void clearFormForNewCasingCreation() {
        pntrEditTextController.getEditText().setText("");
        createCasingClearMdot = true;
        createCasingClearPntr = true;
        createCasingClearRdot = true;
        mdotEditTextController.getEditText().setText("");
        rdotEditTextController.getEditText().setText("");
        if (gradeSelectionController != null && gradeSelectionController.getSpinner() != null && gradeSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            gradeSelectionController.getSpinner().setSelection(0);
        }
        if (overrideGradeSelectionController != null && overrideGradeSelectionController.getSpinner() != null && overrideGradeSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            overrideGradeSelectionController.getSpinner().setSelection(0);
        }
        if (scrapReasonSelectionController != null && scrapReasonSelectionController.getSpinner() != null && scrapReasonSelectionController.getSpinner().getSelectedItemPosition() != 0) {
            scrapReasonSelectionController.getSpinner().setSelection(0);
        }
        if (newCasingObject != null) {
            // A fresh object replaces the one just saved, so the next save starts from empty
            // values instead of the stored casing.
            newCasingObject = new NewCasingObject();
        }
        // Alphanumeric tags are cleared, along with the brand. A numeric tag moves on by one, for
        // example 1000000041 becomes 1000000042; that text change runs the duplicate watcher on
        // the new tag.
        if (new UserDAO(getContext(), false).getUser().getBarcode_allow_alpha().equalsIgnoreCase("Y")) {
            casingId_value.setText("");
            casingId_value.requestFocus();
            brandEditTextController.getEditText().setText("");
        } else if (casingId_value != null && !casingId_value.getText().toString().equals("")) {
            // numeric tags continue with the next number
            casingId_value.setText(String.valueOf(Long.parseLong(casingId_value.getText().toString()) + 1L));
            casingId_value.requestFocus();
        }
        ScrollView scrollView_casing = (ScrollView) getActivity().findViewById(R.id.casingScreenScrollView);
        if (scrollView_casing != null) {
            scrollView_casing.scrollTo(0, 0);
        }
    }

    /**
     * Looks up a reference object by picker text: index 0 finds a Make by the code before the
     * first "-" in the loaded make list; 1, 2 and 3 find a series, size or tread by exact name in
     * the custom mold DAO's arrays. Anything not found, or any other index, gives null.
     */
    public Object fetchObject(String key, Integer index) {

        if (index == 0) {
            for (Make make : mssRefMakeResponse) {
                if (make.getMake().equals(key.split("-")[0].trim())) {
                    return make;
                }
            }
        } else if (index == 1) {

            for (Series series : custMoldRefDao.seriesArr) {
                if (series.getSeries().equals(key)) {
                    return series;
                }
            }
        } else if (index == 2) {

            for (Size size : custMoldRefDao.sizeArr) {
                if (size.getSize().equals(key)) {
                    return size;
                }
            }
        } else if (index == 3) {
            for (Tread tread : custMoldRefDao.treadArr) {
                if (tread.getTreadDesc().equals(key)) {
                    return tread;
                }
            }
        }
        return null;

    }


    /**
     * Rebuilds the option list of the picker after the one that changed and resets the pickers
     * below it. The first argument says which picker changed (make, series, size or tread label)
     * and the second is its new text. Custom mold plants in "M" mode read from custMoldRefDao; all
     * others read from the make/series/size/tread map.
     */
    public void loadValue(String makeName, String seriesName) {
        if (makeName.equals(getString(R.string.make))) {
            // In custom mold mode the series list comes from the custom mold table for the chosen
            // make's id, and series, size, tread, application and axle are reset to the prompt.
            if (moldType.equalsIgnoreCase("M") && isHasCustomMold) {
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    seriesNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    Make make = (Make) fetchObject(seriesName, 0);
                    String id = "";
                    if (make != null) {
                        id = make.getId();
                    }
                    seriesNameList = new ArrayList<String>();
                    seriesNameList = custMoldRefDao.getSeriesByNameList(id, seriesNameList);
                    makeSelectionController.getEditText().setText(seriesName);
                    seriesSelectionController.getEditText().setText(getString(R.string.select));
                    sizeSelectionController.getEditText().setText(getString(R.string.select));
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    Collections.sort(seriesNameList);
                    seriesNameList.add(0, getString(R.string.select));
                }
            } else {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                // The select label or an empty text leaves the series list with just the prompt.
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    seriesNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    // The map is keyed by the make code before the first "-". A make missing from
                    // the map also resets the make picker to the prompt.
                    if (makeSeriesSizeTreadMap.getMakeSeriesMap().get(seriesName.split("-")[0].trim()) == null) {
                        seriesNameList = new ArrayList<String>() {
                            {
                                add(getString(R.string.select));
                            }
                        };
                        makeSelectionController.getEditText().setText(getString(R.string.select));
                    } else {
                        seriesNameList = new ArrayList<String>(makeSeriesSizeTreadMap.getMakeSeriesMap().get(seriesName.split("-")[0].trim()));
                        Collections.sort(seriesNameList);
                        seriesNameList.add(0, getString(R.string.select));
                    }
                }
            }
            // The series picker always returns to the prompt after a make change, including during
            // the edit restore, where setupForm writes the stored series afterwards.
            seriesSelectionController.setItems(seriesNameList, casingsFragment);
            seriesSelectionController.getEditText().setText(getString(R.string.select));
            //when editing a casing, keep the size and tread selections
            if (!addNewCasingFromCasingFragment) {
                // These lists are cleared in place, so the tread list that getItems hands out is
                // emptied as well.
                if (sizeNameList != null) {
                    sizeNameList.clear();
                    sizeNameList.add(getString(R.string.select));
                    sizeSelectionController.setItems(sizeNameList, casingsFragment);
                }
                sizeSelectionController.getEditText().setText(getString(R.string.select));
                if (treadNameList != null) {
                    treadNameList.clear();
                    treadNameList.add(getString(R.string.select));
                    treadSelectionController.setItems(treadNameList, casingsFragment);
                }
                treadSelectionController.getEditText().setText(getString(R.string.select));
                applicationSelectionController.getSpinner().setSelection(0);
                axleSelectionController.getSpinner().setSelection(0);
            }
        } else if (makeName.equals(getString(R.string.series))) {
            if (moldType.equalsIgnoreCase("M") && isHasCustomMold) {
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    sizeNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    // Custom mold sizes need both the make id and the series id, found through
                    // fetchObject from the current picker texts.
                    Make make = (Make) fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                    String makeId = "";
                    if (make != null) {
                        makeId = make.getId();
                    }
                    Series series = (Series) fetchObject(seriesName, 1);
                    String seriesId = "";
                    if (series != null) {
                        seriesId = series.getId();
                    }
                    sizeSelectionController.getEditText().setText(getString(R.string.select));
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    sizeNameList = new ArrayList<>();
                    // Custom mold sizes are keyed by the make id and series id joined with "-".
                    sizeNameList = custMoldRefDao.getSizeByNameList(makeId + "-" + seriesId, sizeNameList);
                    seriesSelectionController.getEditText().setText(seriesName);
                    Collections.sort(sizeNameList);
                    sizeNameList.add(0, getString(R.string.select));
                }
            } else {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    sizeNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    // The standard map is keyed by the trimmed series text; a series missing from
                    // it resets the series picker to the prompt.
                    if (makeSeriesSizeTreadMap.getSeriesSizeMap().get(seriesName.trim()) == null) {
                        sizeNameList = new ArrayList<String>() {
                            {
                                add(getString(R.string.select));
                            }
                        };
                        seriesSelectionController.getEditText().setText(getString(R.string.select));
                    } else {
                        sizeNameList = new ArrayList<String>(makeSeriesSizeTreadMap.getSeriesSizeMap().get(seriesName.trim()));
                        Collections.sort(sizeNameList);
                        sizeNameList.add(0, getString(R.string.select));
                    }
                }
            }
            sizeSelectionController.setItems(sizeNameList, casingsFragment);
            // A current size missing from the new list raises a question: Yes resets size, tread,
            // application and axle, and Cancel keeps them. The prompt is always in the list, so an
            // unset size passes.
            if (!isMakeSeriesSizeTreadCombinationValid(sizeNameList)) {
                new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setMessage(getActivity().getString(R.string.size_does_not_belong_to_make_series_combination))
                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                sizeSelectionController.getEditText().setText(getString(R.string.select));
                                treadSelectionController.getEditText().setText(getString(R.string.select));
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
            } else if (!addNewCasingFromCasingFragment) {
                // Before the first save, a valid size still empties the tread list, so a tread
                // must be chosen again.
                if (treadNameList != null) {
                    treadNameList.clear();
                    treadSelectionController.setItems(treadNameList, casingsFragment);
                }
            }
        } else if (makeName.equals(getString(R.string.size))) {
            if (moldType.equalsIgnoreCase("M") && isHasCustomMold) {
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    treadNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    Make make = (Make) fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                    String makeId = "";
                    if (make != null) {
                        makeId = make.getId();
                    }
                    Series series = (Series) fetchObject(seriesSelectionController.getEditText().getText().toString(), 1);
                    String seriesId = "";
                    if (series != null) {
                        seriesId = series.getId();
                    }
                    Size size = (Size) fetchObject(seriesName, 2);
                    String sizeId = "";
                    if (size != null) {
                        sizeId = size.getId();
                    }
                    sizeSelectionController.getEditText().setText(seriesName);
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                    treadNameList = new ArrayList<>();
                    // Custom mold treads are keyed by make id, series id and size id joined with
                    // "-".
                    treadNameList = custMoldRefDao.getTreadByNameList(makeId + "-" + seriesId + "-" + sizeId, treadNameList);
                    Collections.sort(treadNameList);
                    treadNameList.add(0, getString(R.string.select));
                }
            } else {
                MakeSeriesSizeTreadMapDao makeSeriesSizeTreadMapDao = new MakeSeriesSizeTreadMapDao(getActivity(), true);
                MakeSeriesSizeTreadMap makeSeriesSizeTreadMap = makeSeriesSizeTreadMapDao.getMakeSeriesSizeTreadMap();
                if (seriesName.equals(getString(R.string.select)) || seriesName.equals("")) {
                    treadNameList = new ArrayList<String>() {
                        {
                            add(getString(R.string.select));
                        }
                    };
                } else {
                    // The size-tread map is only checked for the size's presence. The list itself
                    // comes from finished tread assignments for the size at this plant, or for
                    // plant id "-1".
                    if (makeSeriesSizeTreadMap.getSizeTreadMap().get(seriesName.trim()) == null) {
                        treadNameList = new ArrayList<String>() {
                            {
                                add(getString(R.string.select));
                            }
                        };
                    } else {
                        PlantRefDao plantRefDao = new PlantRefDao(getActivity(), false);
                        String plantId = plantRefDao.getPlantIdBasedonName(workOrderHeaderObj.getPlant());
                        MSSRefDao msrRefDao = new MSSRefDao(getActivity(), true);
                        Size size = msrRefDao.findSizeBySizeName(seriesName);
                        FinishedTreadAssignmentRefDao finishedTreadAssignmentRefDao = new FinishedTreadAssignmentRefDao(getActivity(), true);
                        List<String> args = new ArrayList<>();
                        args.add(size.getId());
                        String selection = "BTMFinishedTreadAssignment.sizeId=?"
                                + " And (BTMFinishedTreadAssignment.plantFk=? OR (BTMFinishedTreadAssignment.plantFk=?))";
                        args.add(plantId);
                        args.add("-1");
                        treadNameList = finishedTreadAssignmentRefDao.findData(selection, args.toArray(new String[args.size()]));
                        Collections.sort(treadNameList);
                        treadNameList.add(0, getString(R.string.select));
                    }
                }
            }
            treadSelectionController.setItems(treadNameList, casingsFragment);
            // A tread missing from the new list is reset together with application and axle.
            // Before the first save, even a fitting tread is reset.
            if (!checkWhetherMakeSeriesSizeCombinationValidForTread((treadNameList))) {
                treadSelectionController.getEditText().setText(getString(R.string.select));
                applicationSelectionController.getSpinner().setSelection(0);
                axleSelectionController.getSpinner().setSelection(0);
            } else {
                if (!addNewCasingFromCasingFragment) {
                    treadSelectionController.getEditText().setText(getString(R.string.select));
                    applicationSelectionController.getSpinner().setSelection(0);
                    axleSelectionController.getSpinner().setSelection(0);
                }
            }
        } else if (makeName.equals(getString(R.string.tread))) {
            boolean treadFlag = false;
            if (moldType.equalsIgnoreCase("M") && isHasCustomMold) {
                Make make = (Make) fetchObject(makeSelectionController.getEditText().getText().toString(), 0);
                String makeId = "";
                if (make != null) {
                    makeId = make.getId();
                }
                Series series = (Series) fetchObject(seriesSelectionController.getEditText().getText().toString(), 1);
                String seriesId = "";
                if (series != null) {
                    seriesId = series.getId();
                }
                Size size = (Size) fetchObject(sizeSelectionController.getEditText().getText().toString(), 2);
                String sizeId = "";
                if (size != null) {
                    sizeId = size.getId();
                }
                Tread tread = (Tread) fetchObject(seriesName, 3);
                String treadId = "";
                if (tread != null) {
                    treadId = tread.getTreadDesc();
                }
                // fetchObject returns a tread only when its description equals the chosen text, so
                // equal ids mean the custom mold tread was found.
                if (treadId.equals(seriesName)) {
                    treadFlag = true;
                    ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), false);
                    String applicationName = applicationRefDao.findApplicationObjById(tread.getCasingApplicaitonFk());
                    if (!applicationName.isEmpty()) {
                        // Names are turned into spinner positions with indexOf + 1, since index 0
                        // of each list is the prompt.
                        applicationSelectionController.getSpinner().setSelection(applicationNames.indexOf(applicationName) + 1);
                        AxleRefDao axleRefDao = new AxleRefDao(getActivity(), false);
                        String axleName = axleRefDao.findAxleNameById(tread.getAxleFk());
                        axleSelectionController.getSpinner().setSelection(axleNames.indexOf(axleName) + 1);
                    } else {
                        applicationSelectionController.getSpinner().setSelection(0);
                        axleSelectionController.getSpinner().setSelection(0);
                    }
                    // Returning here skips the reset below, which runs only when no tread matched.
                    return;
                }
            } else {
                TWSRefDao twsRefDao = new TWSRefDao(getActivity(), false);
                Tread[] treadRefResponseList = twsRefDao.getTreadData();
                for (Tread treadRefResponse : treadRefResponseList) {
                    if (treadRefResponse.getTreadDesc().equals(seriesName)) {
                        treadFlag = true;
                        ApplicationRefDao applicationRefDao = new ApplicationRefDao(getActivity(), false);
                        String applicationName = applicationRefDao.findApplicationObjById(treadRefResponse.getCasingApplicaitonFk());
                        if (!applicationName.isEmpty()) {
                            applicationSelectionController.getSpinner().setSelection(applicationNames.indexOf(applicationName) + 1);
                            AxleRefDao axleRefDao = new AxleRefDao(getActivity(), false);
                            String axleName = axleRefDao.findAxleNameById(treadRefResponse.getAxleFk());
                            axleSelectionController.getSpinner().setSelection(axleNames.indexOf(axleName) + 1);
                        } else {
                            applicationSelectionController.getSpinner().setSelection(0);
                            axleSelectionController.getSpinner().setSelection(0);
                        }
                        return;
                    }
                }
            }

            if (!treadFlag) {
                treadSelectionController.getEditText().setText(getString(R.string.select));
                applicationSelectionController.getSpinner().setSelection(0);
                axleSelectionController.getSpinner().setSelection(0);
            }
        }
    }

    /**
     * Removes duplicates in place by passing the list through a HashSet, so the order of the
     * remaining items is not kept.
     */
    private void removeDuplicateItem(List<String> items) {
        Set<String> itemsSet = new HashSet<>();
        itemsSet.addAll(items);
        items.clear();
        items.addAll(itemsSet);

    }

    /**
     * Resets every field for a brand-new entry. Searchable pickers are set to "" rather than the
     * prompt, and the form checks count "" as missing just like the prompt.
     */
    private void clearFormByClearButton() {

        casingId_value.setText("");
        pickupSelectionController.getSpinner().setSelection(0);
        if (wheelSelectionController != null)
            wheelSelectionController.getSpinner().setSelection(0);
        if (colorSelectionController != null)
            colorSelectionController.getSpinner().setSelection(0);
        processCodeController.getSpinner().setSelection(0);
        worktypeSelectionController.getSpinner().setSelection(0);
        makeSelectionController.getEditText().setText("");
        seriesSelectionController.getEditText().setText("");
        sizeSelectionController.getEditText().setText("");
        if (treadSelectionController != null)
            treadSelectionController.getEditText().setText("");
        pntrEditTextController.getEditText().setText("");
        mdotEditTextController.getEditText().setText("");
        rdotEditTextController.getEditText().setText("");
        brandEditTextController.getEditText().setText("");
        rtdEditTextController.getEditText().setText("");
        if (casingValueTextController != null && casingValueTextController.getEditText() != null) {
            casingValueTextController.getEditText().setText("");
        }
        if (gradeSelectionController != null)
            gradeSelectionController.getSpinner().setSelection(0);
        if (overrideGradeSelectionController != null)
            overrideGradeSelectionController.getSpinner().setSelection(0);
        if (scrapReasonSelectionController != null)
            scrapReasonSelectionController.getSpinner().setSelection(0);
        if (applicationSelectionController != null)
            applicationSelectionController.getSpinner().setSelection(0);
        if (axleSelectionController != null)
            axleSelectionController.getSpinner().setSelection(0);
        if (notesEditTextController != null)
            notesEditTextController.getEditText().setText("");
    }

    /**
     * Called from outside this class; 1 turns off the MDOT checks in the text watcher and both
     * MDOT focus listeners.
     */
    public void setRejectSign(int rejectSign) {
        this.rejectSign = rejectSign;
    }

    public CasingsFragment() {
        // Required empty public constructor
    }

    /**
     * True when the size picker's current text is in the new list. With ["Select", "11R22.5"], a
     * size "295/75R22.5" fails and the reset question appears.
     */
    private boolean isMakeSeriesSizeTreadCombinationValid(List<String> sizeList) {
        if (sizeList != null && sizeSelectionController != null && sizeSelectionController.getEditText().getText().toString() != null && sizeList.contains(sizeSelectionController.getEditText().getText().toString()))
            return true;
        else
            return false;
    }

    /**
     * True when the tread picker's current text is in the new tread list, which always holds the
     * prompt, so an unset tread passes.
     */
    private boolean checkWhetherMakeSeriesSizeCombinationValidForTread(List<String> treadList) {
        if (treadList != null && treadSelectionController != null && treadSelectionController.getEditText().getText().toString() != null && treadList.contains(treadSelectionController.getEditText().getText().toString()))
            return true;
        else
            return false;
    }

    /**
     * Lets other code leave the screen through the same path as the back button.
     */
    public void callBackSummaryButton() {
        backtoCasingSummary.performClick();
    }

    /**
     * Clears focus from the key-checked fields (tag, MDOT, RDOT, NTR) unless the key names them.
     * Brand, tread depth, casing value and notes are always cleared.
     */
    public void clearFocus(String fieldName) {
        if (casingId_value != null && casingId_value.hasFocus() && !fieldName.equals("casingid")) {
            casingId_value.clearFocus();
        }
        if (mdotEditTextController != null && mdotEditTextController.getEditText().hasFocus() && !fieldName.equals("mdot")) {
            mdotEditTextController.getEditText().clearFocus();
        }
        if (rdotEditTextController != null && rdotEditTextController.getEditText().hasFocus() && !fieldName.equals("rdot")) {
            rdotEditTextController.getEditText().clearFocus();
        }
        if (pntrEditTextController != null && pntrEditTextController.getEditText().hasFocus() && !fieldName.equals("ntr")) {
            pntrEditTextController.getEditText().clearFocus();
        }
        if (brandEditTextController != null) {
            brandEditTextController.getEditText().clearFocus();
        }
        if (rtdEditTextController != null) {
            rtdEditTextController.getEditText().clearFocus();
        }
        if (casingValueTextController != null) {
            casingValueTextController.getEditText().clearFocus();
        }
        if (notesEditTextController != null) {
            notesEditTextController.getEditText().clearFocus();
        }
    }

    private void returnCursorBacktoErrorField(String fieldName) {
        clearFocus(fieldName);
        // alertDialog is cleared before focus moves, so the gain-focus branches of the focus
        // listeners do not push focus away again.
        alertDialog = null;
        switch (fieldName) {
            case "ntr":
                if (pntrEditTextController != null) {
                    pntrEditTextController.getEditText().requestFocus();
                }
                break;
            case "mdot":
                if (mdotEditTextController != null) {
                    mdotEditTextController.getEditText().requestFocus();
                }
                break;
            case "rdot":
                if (rdotEditTextController != null) {
                    rdotEditTextController.getEditText().requestFocus();
                }
                break;
            case "casingid":
                if (casingId_value != null) {
                    casingId_value.requestFocus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts back a field's focus listener after it was removed to clear focus quietly. Each copy
     * repeats the listener from setupForm or onCreateView, with small differences: the MDOT copy
     * does not keep a placeholder dialog, and the NTR copy does not set
     * GeneralAlertDialog.alertDialog. Unknown keys do nothing.
     */
    private void addOnFocusChangeListener(String fieldName) {
        if (fieldName.equals("mdot")) {
            mdotEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (rejectSign == 1) {
                            return;
                        }
                        if (processCodeController.getSpinner() != null && processCodeController.getSpinner().getSelectedItem() != null && processCodeController.getSpinner().getSelectedItem() != null && (((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("SC") || ((String) processCodeController.getSpinner().getSelectedItem()).trim().equals("NP"))) {
                            return;
                        }
                        Log.e("testmdot", "ts");
                        if (!createCasingClearMdot && !NewCasingFragmentUtils.mdotFieldValidation(mdotEditTextController.getEditText().getText().toString(), casingsFragmentContext, casingsFragment, null, mdotEditTextController)) {
                            return;
                        }
                        createCasingClearMdot = false;
                    } else if (alertDialog != null && alertDialog.isShowing()) {
                        mdotEditTextController.getEditText().setOnFocusChangeListener(null);
                        mdotEditTextController.getEditText().clearFocus();
                        // Gaining focus while an alert is up removes this listener, clears focus
                        // and reinstalls the listener, so the field stays unfocused until the
                        // alert is closed.
                        addOnFocusChangeListener("mdot");
                    }
                }
            });
        } else if (fieldName.equals("rdot")) {
            rdotEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        CommonUtil commonUtil = new CommonUtil();
                        Map<String, String> tagMap = new HashMap<>();
                        tagMap.put("RDOT", rdotEditTextController.getEditText().getText().toString());
                        List<String> fieldList = commonUtil.deriveValidation(getContext(), tagMap, workOrderHeaderObj);
                        if (!createCasingClearRdot && !NewCasingFragmentUtils.rdotFieldValidation(rdotEditTextController.getEditText().getText().toString(), casingsFragmentContext, pntrEditTextController, mdotEditTextController, casingsFragment, null, fieldList.contains("RDOT"))) {
                            alertDialog = new AlertDialog.Builder(getActivity()).create();
                            return;
                        }
                        createCasingClearRdot = false;
                    } else if (alertDialog != null && alertDialog.isShowing()) {
                        rdotEditTextController.getEditText().setOnFocusChangeListener(null);
                        rdotEditTextController.getEditText().clearFocus();
                        addOnFocusChangeListener("rdot");
                    }
                }
            });
        } else if (fieldName.equals("casingid")) {
            casingId_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (!hasFocus && casingId_value.getText().toString() != null && !casingId_value.getText().toString().equals("")) {
                        String casingId_Pro;
                        if (isBarcodeAllowAlpha.equalsIgnoreCase("Y")) {
                            casingId_Pro = casingId_value.getText().toString();
                        } else {
                            casingId_Pro = NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString());
                        }
                        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(getActivity(), false);
                        if (newCasingObjectDao.checkNewCasingObjectExists(casingId_Pro) && !isEditable) {
                            alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                            GeneralAlertDialog.alertDialog = alertDialog;
                            duplicatedTagNumber = true;
                            return;
                        }
                        if (isEditable) {
                            String originalTagNumber = newCasingObject.getC_casingId();
                            if (!originalTagNumber.equals("") && !originalTagNumber.equals(casingId_value.getText().toString())) {
                                if (newCasingObjectDao.checkNewCasingObjectExists(NewCasingFragmentUtils.adjustNewCasingScreenId(casingId_value.getText().toString()))) {
                                    alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casing_exist), getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                                    GeneralAlertDialog.alertDialog = alertDialog;
                                    duplicatedTagNumber = true;
                                    return;
                                }
                            }
                        }
                        casingId_value.setText(casingId_Pro);
                    } else {
                        // An empty tag on focus loss raises the alert and stops; a gain of focus
                        // while an alert shows clears it again.
                        if (!hasFocus && casingId_value.getText().toString() != null && casingId_value.getText().toString().equals("")) {
                            alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.casingid_empty_when_focus_change), getString(R.string.dismiss), getActivity(), "casingid", casingsFragment);
                            GeneralAlertDialog.alertDialog = alertDialog;
                            return;
                        }
                        if (hasFocus && alertDialog != null && alertDialog.isShowing()) {
                            casingId_value.setOnFocusChangeListener(null);
                            casingId_value.clearFocus();
                            addOnFocusChangeListener("casingid");
                        }
                    }
                }
            });
        } else if (fieldName.equals("ntr")) {
            pntrEditTextController.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus && pntrEditTextController.getEditText().getText().toString().equals("")) {
                        if (!createCasingClearPntr) {
                            alertDialog = GeneralAlertDialog.createGeneralAlertDialogWithListener("", getString(R.string.pntr_empty_when_focus_change), getString(R.string.dismiss), getActivity(), "ntr", casingsFragment);
                        }
                        createCasingClearPntr = false;
                        return;
                    }
                    // NTR gains focus during an alert: the listener is removed, focus cleared, and
                    // the same listener put back.
                    if (hasFocus && alertDialog != null && alertDialog.isShowing()) {
                        pntrEditTextController.getEditText().setOnFocusChangeListener(null);
                        pntrEditTextController.getEditText().clearFocus();
                        addOnFocusChangeListener("ntr");
                    }
                }
            });
        }
    }

    /**
     * Select prompt followed by the sorted process codes from the work order settings. Both the
     * process code and work type spinners show this list.
     */
    ArrayList<String> typeArray;
    /**
     * Customer labels "code-name", with the work order's main customer first.
     */
    List<String> customerNameList;

    FragmentCasingsBinding fragmentCasingsBinding;
    Context casingsFragmentContext;
    /**
     * Last alert created by a field check, or an unshown placeholder. Focus listeners test
     * isShowing on it to decide whether to clear focus instead of checking, and
     * returnCursorBacktoErrorField sets it to null.
     */
    AlertDialog alertDialog;
    /**
     * Self reference passed to NewCasingFragmentUtils, to dialogs as their focus listener and to
     * setItems; setEnv and onCreateView both assign it.
     */
    CasingsFragment casingsFragment;
    /**
     * The summary screen this one was opened from; leaving the screen shows its toolbar and
     * refreshes it.
     */
    CasingSummaryFragment casingSummaryFragment;
    CasingSummaryObject casingSummaryObject;
    /**
     * Results of the last getClaimDetails call. They are kept between calls and also copied into
     * DatabaseDataHandler's static fields.
     */
    CAMMasterRefResponse camMasterRefResponse;
    CAMDetailRefResponse camDetailRefResponse;
    PreferenceManager preferenceManager;

    /**
     * Optional hook run when leaving the screen, before the summary fragment updates itself.
     */
    public UpdateUiListener casingUpdateUiListener;
    /**
     * Tread flag from the last getClaimDetails call, "N" when no tread was found; it is checked by
     * the NTR rules and stored with the casing.
     */
    private String m3Flag = "";

    /**
     * Set just before the form is cleared for the next casing. Each flag skips one check of its
     * field, and the focus listeners clear it afterwards.
     */
    boolean createCasingClearMdot = false;
    boolean createCasingClearPntr = false;
    boolean createCasingClearRdot = false;

    SelectionControllerCustomer moldTypeController;
    /**
     * Read from the plant reference in onCreateView. Only when true do the cure type picker and
     * the custom mold lists come into play.
     */
    boolean isHasCustomMold = false;
    /**
     * Cure type: "P" for pre mold, "M" for custom mold. It is stored with every casing and,
     * together with isHasCustomMold, chooses the tables loadValue reads.
     */
    String moldType = "P";
    /**
     * Created in setupForm only for custom mold plants; fetchObject indexes 1 to 3 read its
     * series, size and tread arrays.
     */
    CustomMoldRefDao custMoldRefDao;
    /**
     * Makes behind the make picker, from the custom mold table or the parsed MSS JSON; fetchObject
     * index 0 searches it.
     */
    ArrayList<Make> mssRefMakeResponse;

    /**
     * False until the first save, or true from the start when editing. While it is true, loadValue
     * keeps the size and tread selections when an upstream picker changes.
     */
    private boolean addNewCasingFromCasingFragment = false;
}
