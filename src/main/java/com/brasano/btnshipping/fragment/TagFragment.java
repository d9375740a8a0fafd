/*
 * Lets the user add or change one tag of a casing inside a work order. setEnv must supply the
 * summary fragment, the casing and the work order header, plus the tag when editing, before the
 * view is built. onCreateView then builds a form from the grade and reject reference tables and
 * fills it when editing. Done validates the entries against CommonUtil.deriveValidation and the
 * work order's existing tag numbers, then saves through TagObjectsDao. It pops back to the summary
 * and notifies tagUpdateUiListener. The camera icon opens ScanBarcodeActivity with request code
 * 203, and the scanned number comes back through onActivityResult.
 */
package com.brasano.btnshipping.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.dkharrat.nexusdialog.FormController;
import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;
import com.github.dkharrat.nexusdialog.controllers.SelectionController;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.bean.dao.GradeRefDao;
import com.brasano.btnshipping.bean.dao.RejectRefDao;
import com.brasano.btnshipping.bean.dao.TagObjectsDao;
import com.brasano.btnshipping.bean.dao.UserDAO;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.TagViewObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;
import com.brasano.btnshipping.bean.realm.master.RejectRefResponse;
import com.brasano.btnshipping.databinding.ContentSingleTagCreationBinding;
import com.brasano.btnshipping.databinding.FragmentTagBinding;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.UpdateUiListener;
import com.brasano.btnshipping.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for one tag of a casing: the tag number, typed or scanned, and its NTR, DOT, RTD, brand,
 * grade, notes and scrap reason. It adds a new tag, or, when setEnv passes a tag with isEditable
 * true, changes that tag. Done checks the input against the work order settings, stores the tag
 * and returns to the tag summary.
 */
public class TagFragment extends Fragment {

    /**
     * Set by the summary's adapter for the tag it opens: its position and the number of tags.
     */
    public int rejectPos;
    public int totalTags;
    /**
     * Told to refresh once the tag is stored.
     */
    public UpdateUiListener tagUpdateUiListener;

    FragmentTagBinding fragmentTagBinding;
    ContentSingleTagCreationBinding contentSingleTagCreationBinding;
    /**
     * The tag number field of the included layout; onCreateView limits its input and onClickDone
     * reads it.
     */
    EditText tagValue;
    /**
     * Owns the form's sections; setupForm fills it and draws its views into the layout's
     * container.
     */
    private FormController formController;
    EditTextController pntrEditTextController, mdotEditTextController, rdotEditTextController, rtdEditTextController,
            brandEditTextController, notesEditTextController;
    SelectionController gradeSelectionController, scrapReasonSelectionController;
    /**
     * gradeNames and gradeids run in parallel: index i of each belongs to the same grade, with
     * gradeids holding its label and gradeNames its description.
     */
    ArrayList<String> gradeNames = new ArrayList<>();
    ArrayList<String> gradeids = new ArrayList<>();
    /**
     * Sorted entries; spinner position p shows entry p - 1, so the sort order is also the order
     * that onClickDone and fillForm index by.
     */
    ArrayList<String> rejectReasons = new ArrayList<>();

    /**
     * Needed by returnToTagSummary for its toolbar, so setEnv must have set it before back or Done
     * is tapped.
     */
    TagSummaryFragment tagSummaryFragment;
    /**
     * The source of the details copied onto a new tag, and the casing whose required fields
     * deriveValidation returns.
     */
    CasingSummaryObject casingSummaryObject;
    /**
     * Supplies the work order id for the duplicate check, and the tag list a new tag is added to.
     */
    WorkOrderHeaderObj workOrderHeaderObj;
    TagViewObject tagViewObject;
    /**
     * True when tagViewObject is an existing tag to change, false for a new tag.
     */
    private boolean isEditable = false;

    /**
     * Call before the fragment's view is created, since onCreateView reads isEditable and
     * tagViewObject to decide whether to fill the form.
     */
    public void setEnv(TagSummaryFragment tagSummaryFragment, CasingSummaryObject casingSummaryObject, WorkOrderHeaderObj workOrderHeaderObj, TagViewObject tagViewObject, boolean isEditable) {
        this.tagSummaryFragment = tagSummaryFragment;
        this.casingSummaryObject = casingSummaryObject;
        this.workOrderHeaderObj = workOrderHeaderObj;
        this.tagViewObject = tagViewObject;
        this.isEditable = isEditable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTagBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag, container, false);
        View view = fragmentTagBinding.getRoot();
        // The form content is an included layout with a binding of its own.
        contentSingleTagCreationBinding = DataBindingUtil.findBinding(view.findViewById(R.id.tag_value));
        tagValue = contentSingleTagCreationBinding.tagValue;
        setLayoutTypeface();

        // Tag numbers follow the user's barcode rule: letters only when allowed, ten characters
        // at most.
        String isBarcodeAllowAlpha = new UserDAO(getContext(), false).getUser().getBarcode_allow_alpha();
        // Only Y, in any case, allows letters; N, any other value or null gives a numeric
        // keyboard.
        if ("Y".equalsIgnoreCase(isBarcodeAllowAlpha)) {
            tagValue.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            tagValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // setFilters replaces any filters the layout gave the field.
        tagValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // The form must exist before fillForm runs, since fillForm writes into its controllers and
        // looks entries up in the lists that setupForm builds.
        setupForm();
        if (isEditable && tagViewObject != null) {
            fillForm();
        }

        fragmentTagBinding.returntoTagsummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToTagSummary();
            }
        });
        fragmentTagBinding.addTagNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDone(v);
            }
        });
        contentSingleTagCreationBinding.singletagCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick_Camera(v);
            }
        });
        return view;
    }

    private void setupForm() {
        formController = new FormController(getActivity());
        // PNTR, MDOT, RDOT and RTD take numbers only; brand and notes below use the shorter
        // constructor with no input type given.
        pntrEditTextController = new EditTextController(getActivity(), getString(R.string.n_tr), getString(R.string.n_tr), "", false, InputType.TYPE_CLASS_NUMBER);
        mdotEditTextController = new EditTextController(getActivity(), getString(R.string.mdot), getString(R.string.mdot), "", false, InputType.TYPE_CLASS_NUMBER);
        rdotEditTextController = new EditTextController(getActivity(), getString(R.string.rdot), getString(R.string.rdot), "", false, InputType.TYPE_CLASS_NUMBER);
        rtdEditTextController = new EditTextController(getActivity(), getString(R.string.rtd_32), getString(R.string.rtd_32), "", false, InputType.TYPE_CLASS_NUMBER);
        brandEditTextController = new EditTextController(getActivity(), getString(R.string.Brand), getString(R.string.Brand));

        // Grades are kept by description, as BulkTagFragment stores them.
        for (GradeRefResponse gradeRefResponse : new GradeRefDao(getActivity(), true).getGradeRefData()) {
            gradeids.add(gradeRefResponse.getLabel());
            gradeNames.add(gradeRefResponse.getDescription());
        }
        // Built after the loop, so the spinner lists every grade in the order GradeRefDao returned
        // them.
        gradeSelectionController = new SelectionController(getActivity(), getString(R.string.grade), getString(R.string.grade), false,
                getString(R.string.select), gradeNames, gradeids);

        notesEditTextController = new EditTextController(getActivity(), getString(R.string.notes), getString(R.string.notes));

        // Entries read "description-reason", as on the casing screen; the summary shows the part
        // before the first "-".
        for (RejectRefResponse rejectRefResponse : new RejectRefDao(getActivity(), true).getRejectRefData()) {
            rejectReasons.add(rejectRefResponse.getDescription() + "-" + rejectRefResponse.getReason());
        }
        // Sorted as text, so entries fall in description order, whatever order the reference table
        // returned.
        Collections.sort(rejectReasons);
        scrapReasonSelectionController = new SelectionController(getActivity(), getString(R.string.scrap_reason), getString(R.string.scrap_reason), false,
                getString(R.string.select), rejectReasons, true);

        FormSectionController tagFormController = new FormSectionController(getActivity(), "");
        tagFormController.addElement(pntrEditTextController);
        tagFormController.addElement(mdotEditTextController);
        tagFormController.addElement(rdotEditTextController);
        tagFormController.addElement(rtdEditTextController);
        tagFormController.addElement(brandEditTextController);
        tagFormController.addElement(gradeSelectionController);
        tagFormController.addElement(notesEditTextController);
        tagFormController.addElement(scrapReasonSelectionController);

        formController.addSection(tagFormController);
        // fillForm and onClickDone read the controllers' fields only after the views are drawn
        // here.
        formController.recreateViews(contentSingleTagCreationBinding.formElementsContainerSingleTagCreation);
    }

    /**
     * Shows the tag being changed. The spinners hold their prompt at position 0, so an entry sits
     * one position after its index in the list.
     */
    private void fillForm() {
        tagValue.setText(tagViewObject.getTag_id());
        pntrEditTextController.getEditText().setText(tagViewObject.getTag_pntr());
        mdotEditTextController.getEditText().setText(tagViewObject.getTag_mdot());
        rdotEditTextController.getEditText().setText(tagViewObject.getTag_rdot());
        rtdEditTextController.getEditText().setText(tagViewObject.getTag_rtd());
        brandEditTextController.getEditText().setText(tagViewObject.getTag_brand());
        notesEditTextController.getEditText().setText(tagViewObject.getTag_notes());
        // indexOf gives -1 for a grade not in the list, so the + 1 lands on position 0 and the
        // prompt shows; a grade at index 2 lands on position 3.
        gradeSelectionController.getSpinner().setSelection(gradeNames.indexOf(tagViewObject.getTag_grade()) + 1);
        // The stored reject type must match a full description-reason entry to be found; anything
        // else leaves the prompt selected.
        scrapReasonSelectionController.getSpinner().setSelection(rejectReasons.indexOf(tagViewObject.getTag_rejectType()) + 1);
    }

    private void setLayoutTypeface() {
        fragmentTagBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentTagBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentTagBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentTagBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentTagBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentTagBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Checks the input, then stores the tag: a new one with the casing's details copied onto it,
     * as BulkTagFragment does, or the changes to the tag being edited.
     */
    public void onClickDone(View view) {
        // Trimmed first, so a number made only of spaces counts as empty.
        String tagId = tagValue.getText().toString().trim();
        if (tagId.isEmpty()) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_tag_required), getString(R.string.dismiss), getActivity());
            return;
        }
        // Stored ten characters long, like the tags BulkTagFragment makes.
        tagId = CommonUtil.appendZero(tagId);

        String pntr = pntrEditTextController.getEditText().getText().toString().trim();
        String mdot = mdotEditTextController.getEditText().getText().toString().trim();
        String rdot = rdotEditTextController.getEditText().getText().toString().trim();
        String rtd = rtdEditTextController.getEditText().getText().toString().trim();
        String brand = brandEditTextController.getEditText().getText().toString().trim();
        String notes = notesEditTextController.getEditText().getText().toString().trim();
        // Position 0 is the prompt, so a grade or reason is chosen only above it.
        int gradePosition = gradeSelectionController.getSpinner().getSelectedItemPosition();
        // Maps back through the same offset fillForm uses: position 3 reads gradeNames.get(2).
        String grade = gradePosition > 0 ? gradeNames.get(gradePosition - 1) : "";
        int reasonPosition = scrapReasonSelectionController.getSpinner().getSelectedItemPosition();
        String scrapReason = reasonPosition > 0 ? rejectReasons.get(reasonPosition - 1) : "";

        // These are the values deriveValidation checks against; the scrap reason is not in the map
        // but is still tested below under the key REJECT.
        Map<String, String> hp = new HashMap<>();
        hp.put("PNTR", pntr);
        hp.put("MDOT", mdot);
        hp.put("RDOT", rdot);
        hp.put("RTD", rtd);
        hp.put("BRAND", brand);
        hp.put("NOTES", notes);
        hp.put("GRADE", grade);
        // Returns the field keys this casing needs; a key only blocks saving while its input is
        // blank.
        List<String> dataMissing = new CommonUtil().deriveValidation(getContext(), hp, casingSummaryObject);
        // When the list is null, no required-field check runs and saving goes on.
        if (dataMissing != null) {
            // Checks run in form order and stop at the first blank required field, so each dialog
            // names one field.
            if (dataMissing.contains("PNTR") && pntr.isEmpty()) {
                showError(R.string.pntr_required);
                return;
            }
            if (dataMissing.contains("MDOT") && mdot.isEmpty()) {
                showError(R.string.mdot_required);
                return;
            }
            // RDOT is not required when PNTR is "0", as on the casing screen.
            if (!pntr.equals("0") && dataMissing.contains("RDOT") && rdot.isEmpty()) {
                showError(R.string.rdot_required);
                return;
            }
            if (dataMissing.contains("RTD") && rtd.isEmpty()) {
                showError(R.string.rtd_required);
                return;
            }
            if (dataMissing.contains("BRAND") && brand.isEmpty()) {
                showError(R.string.bulk_tag_brand_required);
                return;
            }
            if (dataMissing.contains("GRADE") && grade.isEmpty()) {
                showError(R.string.bulk_tag_grade_required);
                return;
            }
            if (dataMissing.contains("NOTES") && notes.isEmpty()) {
                showError(R.string.bulk_tag_notes_required);
                return;
            }
            // A reason counts as given only when the spinner sits above its prompt.
            if (dataMissing.contains("REJECT") && scrapReason.isEmpty()) {
                showError(R.string.single_tag_reject_required);
                return;
            }
        }

        // One DAO serves both the duplicate check and the save that follows.
        TagObjectsDao tagObjectsDao = new TagObjectsDao(getActivity(), true);
        // A tag number may be used once per work order; a tag being edited may keep its own.
        boolean keepsOwnNumber = isEditable && tagViewObject != null && tagId.equals(tagViewObject.getTag_id());
        // The check uses the number after appendZero, so it compares in the same form that tags
        // are stored in.
        if (!keepsOwnNumber && tagObjectsDao.checkTagViewObjExist(tagId, workOrderHeaderObj.getWo_id())) {
            showError(R.string.bulk_tag_tag_duplicate);
            return;
        }

        // Editing changes only the fields on the form; the casing details copied when the tag was
        // made are left as they were.
        if (isEditable && tagViewObject != null) {
            setTagValues(tagViewObject, tagId, pntr, mdot, rdot, rtd, brand, grade, notes, scrapReason);
            tagObjectsDao.updateTagViewObject(tagViewObject);
        } else {
            TagViewObject newTag = new TagViewObject();
            setTagValues(newTag, tagId, pntr, mdot, rdot, rtd, brand, grade, notes, scrapReason);
            // A new tag copies the casing object and its casingId, c_appl, c_axle, c_type, c_tread
            // and c_prwt values as they stand at save time.
            newTag.setCasing_object(casingSummaryObject);
            newTag.setCasingId(casingSummaryObject.getC_casingId());
            newTag.setTag_appl(casingSummaryObject.getC_appl());
            newTag.setTag_axle(casingSummaryObject.getC_axle());
            // The casing's c_type becomes the tag's process code.
            newTag.setTag_processCode(casingSummaryObject.getC_type());
            newTag.setTag_tread(casingSummaryObject.getC_tread());
            newTag.setTag_workType(casingSummaryObject.getC_prwt());
            newTag.setWo_id(workOrderHeaderObj.getWo_id());
            // Added to the header's in-memory list as well as saved, so the header holds the new
            // tag without a reload.
            workOrderHeaderObj.getTagsList().add(newTag);
            tagObjectsDao.save(newTag);
        }

        CommonUtil.hideKeyboard(getActivity());
        // Back is popped before the listener runs; popBackStack only queues the pop, so the
        // summary may refresh while this form is still attached.
        returnToTagSummary();
        if (tagUpdateUiListener != null) {
            tagUpdateUiListener.updateUi();
        }
    }

    /**
     * Writes the form's values onto either an edited or a new tag, so both paths store the same
     * nine fields.
     */
    private void setTagValues(TagViewObject tag, String tagId, String pntr, String mdot, String rdot, String rtd,
                              String brand, String grade, String notes, String scrapReason) {
        tag.setTag_id(tagId);
        tag.setTag_pntr(pntr);
        tag.setTag_mdot(mdot);
        tag.setTag_rdot(rdot);
        tag.setTag_rtd(rtd);
        tag.setTag_brand(brand);
        tag.setTag_grade(grade);
        tag.setTag_notes(notes);
        tag.setTag_rejectType(scrapReason);
    }

    /**
     * Every validation message uses the same dialog, with no title and a dismiss button.
     */
    private void showError(int messageId) {
        GeneralAlertDialog.createGeneralAlertDialog("", getString(messageId), getString(R.string.dismiss), getActivity());
    }

    private void returnToTagSummary() {
        // Removes this form from the back stack and shows the summary's toolbar again.
        getActivity().getSupportFragmentManager().popBackStack();
        tagSummaryFragment.tagSummaryToolBar.setVisibility(View.VISIBLE);
    }

    public void onClick_Camera(View v) {
        Intent intent = new Intent(getContext(), ScanBarcodeActivity.class);
        // The CALLER_SCAN extra names the caller for ScanBarcodeActivity, here SCAN_TAG.
        intent.putExtra("CALLER_SCAN", "SCAN_TAG");
        // Request code 203 is matched in onActivityResult.
        startActivityForResult(intent, 203);
    }

    /**
     * 200 brings the scanned tag number; 1001 asks for another scan, so the scanner is opened
     * again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The scanner answers with its own result codes, not RESULT_OK; any other code, such as a
        // cancel, leaves the field unchanged.
        if (requestCode == 203 && resultCode == 200) {
            tagValue.setText(data.getStringExtra("tagId"));
        } else if (requestCode == 203 && resultCode == 1001) {
            // onClick_Camera does not read its view argument, so null is passed.
            onClick_Camera(null);
        }
    }
}
