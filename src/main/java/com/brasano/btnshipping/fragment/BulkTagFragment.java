/*
 * Shows a form for creating a run of consecutive tags under one casing and work order, then saves
 * them. setEnv supplies the parent summary, the casing and the work order, and onCreateView binds
 * the views and builds the quantity, grade, brand and notes form. Tapping done validates the
 * input, rejects a run that overlaps existing tag ids, then creates one tag per number, adds each
 * to the work order's list, saves it and returns to the summary. The camera icon fills the first
 * tag from a scan result.
 */
package com.brasano.btnshipping.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.github.dkharrat.nexusdialog.FormController;
import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;
import com.github.dkharrat.nexusdialog.controllers.SelectionController;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.ScanBarcodeActivity;
import com.brasano.btnshipping.bean.dao.CasingObjectsDao;
import com.brasano.btnshipping.bean.dao.GradeRefDao;
import com.brasano.btnshipping.bean.dao.TagObjectsDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.model.CasingSummaryObject;
import com.brasano.btnshipping.bean.model.TagViewObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.GradeRefResponse;
import com.brasano.btnshipping.databinding.FragmentBulkTagBinding;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.utils.CommonUtil;
import com.brasano.btnshipping.utils.PreferenceManager;
import com.brasano.btnshipping.utils.ValueControllerWithSetValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BulkTagFragment extends Fragment{

    FragmentBulkTagBinding fragmentBulkTagBinding;
    Button returntoTagsummaryfromBulk;
    LinearLayout bulkTagForm;
    EditText firstTag;
    private FormController formController = new FormController(getActivity());

    EditTextController qtyEditTextController;
    SelectionController gradeSelectionController;
    EditTextController brandEditTextController;
    EditTextController notesEditTextController;
    ValueControllerWithSetValue clearForm;
    /**
     * These are parallel lists for the grade spinner. Index 0 holds the placeholder text with id
     * "0", and each later index holds one grade's description, with its label at the same position
     * in gradeids.
     */
    ArrayList<String> gradeNames = new ArrayList<>();
    ArrayList<String> gradeids = new ArrayList<>();

    CasingSummaryObject casingSummaryObject;
    TagViewObject tagViewObject;
    private boolean isEditable = true;
    WorkOrderHeaderObj workOrderHeaderObj;

    TagSummaryFragment tagSummaryFragment;

    /**
     * Empties every input and sets the grade spinner back to position 0, its placeholder. Each
     * null check guards a field that is only set once onCreateView has bound the views and built
     * the form.
     */
    View.OnClickListener clearFormListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (firstTag != null) {
                firstTag.getText().clear();
            }
            if (qtyEditTextController != null) {
                qtyEditTextController.getEditText().getText().clear();
            }
            if (gradeSelectionController != null) {
                gradeSelectionController.getSpinner().setSelection(0);
            }
            if (brandEditTextController != null) {
                brandEditTextController.getEditText().getText().clear();
            }
            if (notesEditTextController != null) {
                notesEditTextController.getEditText().getText().clear();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragmentBulkTagBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bulk_tag,container,false);
        View view = fragmentBulkTagBinding.getRoot();

        // Bind ButterKnife ids.
        ButterKnife.bind(this,view);

        // Leaves without saving and makes the parent summary's toolbar visible again. This needs
        // tagSummaryFragment to have been set through setEnv before the click.
        returntoTagsummaryfromBulk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
                tagSummaryFragment.tagSummaryToolBar.setVisibility(View.VISIBLE);
            }
        });
        // setupForm must run after binding because it draws into bulkTagForm, which
        // ButterKnife.bind assigns.
        setupForm();
        setLayoutTypeface();

        return view;
    }

    public void setEnv(TagSummaryFragment tagSummaryFragment) {
        this.tagSummaryFragment = tagSummaryFragment;
    }

    /**
     * Supplies what onClickBulkDone needs: the casing whose attributes each new tag copies, the
     * work order whose tag list is checked and extended, and the parent to return to. The
     * one-argument form sets only the parent, leaving the casing and the work order unset.
     */
    public void setEnv(TagSummaryFragment tagSummaryFragment,CasingSummaryObject casingSummaryObject, WorkOrderHeaderObj workOrderHeaderObj, TagViewObject tagViewObject, boolean isEditable){
        this.tagSummaryFragment = tagSummaryFragment;
        this.casingSummaryObject = casingSummaryObject;
        this.workOrderHeaderObj = workOrderHeaderObj;
        this.tagViewObject = tagViewObject;
        this.isEditable = isEditable;
    }

    /**
     * Builds the five form rows and fills the grade choices from the stored grade reference data.
     * It then renders the section into bulkTagForm; the clear row runs clearFormListener.
     */
    private void setupForm() {

        qtyEditTextController = new EditTextController(getActivity(), getActivity().getString(R.string.bulk_tag_quantity) , getActivity().getString(R.string.bulk_tag_quantity), "", true, InputType.TYPE_CLASS_NUMBER);

        List<GradeRefResponse> gradeRefResponses = new GradeRefDao(getActivity(),true).getGradeRefData();
        gradeids.add("0");
        gradeNames.add(getActivity().getString(R.string.bulk_tag_select));
        for(GradeRefResponse gradeRefResponse : gradeRefResponses) {
            gradeids.add(gradeRefResponse.getLabel());
            gradeNames.add(gradeRefResponse.getDescription());
        }

        gradeSelectionController = new SelectionController(getActivity(),getActivity().getString(R.string.bulk_tag_grade),getActivity().getString(R.string.bulk_tag_grade),true,getActivity().getString(R.string.bulk_tag_select),
                gradeNames, gradeids);

        brandEditTextController = new EditTextController(getActivity(), getActivity().getString(R.string.bulk_tag_brand), getActivity().getString(R.string.bulk_tag_brand));

        notesEditTextController = new EditTextController(getActivity(), getActivity().getString(R.string.bulk_tag_notes), getActivity().getString(R.string.bulk_tag_notes));

        clearForm = new ValueControllerWithSetValue(getActivity(), getActivity().getString(R.string.bulk_tag_clear)
                , null, getActivity().getString(R.string.bulk_tag_clear), clearFormListener);
        clearForm.setTextViewCenter(true);

        LinearLayout layout = bulkTagForm;

        FormSectionController bulkTagFormController = new FormSectionController(getActivity(), "");
        bulkTagFormController.addElement(qtyEditTextController);
        bulkTagFormController.addElement(gradeSelectionController);
        bulkTagFormController.addElement(brandEditTextController);
        bulkTagFormController.addElement(notesEditTextController);
        bulkTagFormController.addElement(clearForm);

        formController.addSection(bulkTagFormController);
        formController.recreateViews(layout);
    }

    private void setLayoutTypeface() {
        fragmentBulkTagBinding.setFontLight("fonts/Roboto-Light.ttf");
        fragmentBulkTagBinding.setFontRegular("fonts/Roboto-Regular.ttf");
        fragmentBulkTagBinding.setFontBold("fonts/Michelin-Bold.ttf");
        fragmentBulkTagBinding.setFontSemiBold("fonts/RobotoCondensed-Bold.ttf");
        fragmentBulkTagBinding.setFontBlack("fonts/Roboto-Black.ttf");
        fragmentBulkTagBinding.setFontIcon("fonts/fontawesome-webfont.ttf");
    }

    /**
     * Runs on the done button. Each check shows a dismissible alert and returns at the first
     * failure, in this order: first tag, quantity, fields the casing requires, then overlap with
     * existing tags. Tags are built, saved and the screen closed only when all checks pass.
     */
    public void onClickBulkDone(View view) {
        String firstTagStr = firstTag.getText().toString();
        Long gradeVal = gradeSelectionController.getSpinner().getSelectedItemId();
        String brand = brandEditTextController.getEditText().getText().toString();
        String notes = notesEditTextController.getEditText().getText().toString();

        // The first tag must be non-blank and at most 10 characters, which is the width that tag
        // ids are padded to below.
        if (firstTagStr != null && !firstTagStr.trim().isEmpty()) {
            if (firstTagStr.length() > 10) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_tag_invalid),
                        getString(R.string.dismiss), getActivity());
                return;
            }
        } else {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_tag_required),
                    getString(R.string.dismiss), getActivity());
            return;
        }

        long firstTagInt = 0;

        try {
            // Non-numeric text fails to parse and gets the same invalid-tag message as an overlong
            // tag.
            firstTagInt = Long.parseLong(firstTagStr);
        } catch (Exception e) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_tag_invalid),
                    getString(R.string.dismiss), getActivity());
            return;
        }

        int qtyInt = 0;
        String qty = qtyEditTextController.getEditText().getText().toString();

        try{
            // An empty or non-numeric quantity counts as missing and gets the required message. A
            // number below 1 gets the invalid message instead.
            qtyInt = Integer.parseInt(qty);
            if (qtyInt < 1) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_qty_invalid),
                        getString(R.string.dismiss), getActivity());
                return;
            }
        } catch (Exception e) {
            GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_qty_required),
                    getString(R.string.dismiss), getActivity());
            return;
        }

        boolean isKeyGradeBlank  = true;
        boolean isKeyBrandBlank = true;
        boolean isKeyNotesBlank = true;
        String grade = "";
        // A selected id above 0 is taken to mean a real grade was picked rather than the
        // placeholder. In that case grade takes the selected spinner item as a String; otherwise
        // it stays empty.
        if (gradeVal > 0) {
            grade = ((String) gradeSelectionController.getSpinner().getSelectedItem());
            isKeyGradeBlank = false;
        }
        if (brand != null && !brand.trim().isEmpty()) {
            isKeyBrandBlank = false;
        }
        if (notes != null && !notes.trim().isEmpty()) {
            isKeyNotesBlank = false;
        }

        Map<String, String> hp = new HashMap<>();
        hp.put("GRADE", grade);
        hp.put("BRAND", brand);
        hp.put("NOTES", notes);

        CommonUtil cp = new CommonUtil();
        // deriveValidation receives the entered values and the casing, and returns the names of
        // fields that must be filled. A name in the list only blocks saving when that field is
        // blank, and the fields are checked in the order grade, brand, notes.
        List<String> dataMissing = cp.deriveValidation(getContext(), hp, casingSummaryObject);

        if (dataMissing != null && dataMissing.size() > 0) {
            if (dataMissing.contains("GRADE") && isKeyGradeBlank) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_grade_required),
                        getString(R.string.dismiss), getActivity());
                return;
            }
            if (dataMissing.contains("BRAND") && isKeyBrandBlank) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_brand_required),
                        getString(R.string.dismiss), getActivity());
                return;
            }
            if (dataMissing.contains("NOTES") && isKeyNotesBlank) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_notes_required),
                        getString(R.string.dismiss), getActivity());
                return;
            }
        }

        boolean isDuplicate = false;
        // The new run covers firstTagInt through firstTagInt + qtyInt - 1, and it is rejected if
        // any existing tag id falls in that range. For example, with first tag 100 and quantity 5
        // the range is 100 to 104, so an existing 103 is a duplicate and 105 is not. Blank ids are
        // skipped, while an id that fails to parse is compared as 0.
        for(TagViewObject tagViewObject : workOrderHeaderObj.getTagsList()) {
            if (tagViewObject == null || tagViewObject.getTag_id() == null || tagViewObject.getTag_id().trim().isEmpty()) {
                continue;
            }
            long existingTagInt = 0;
            try {
                existingTagInt = Long.valueOf(tagViewObject.getTag_id());
            } catch (NumberFormatException nfe) {

            }
            if (firstTagInt == existingTagInt || (existingTagInt > firstTagInt && existingTagInt <= (firstTagInt + qtyInt - 1))) {
                isDuplicate = true;
            }
            // The alert is shown once, for the first clash found, and the loop stops there.
            if (isDuplicate) {
                GeneralAlertDialog.createGeneralAlertDialog("", getString(R.string.bulk_tag_tag_duplicate),
                        getString(R.string.dismiss), getActivity());

                break;
            }
        }

        if (isDuplicate) {
            return;
        }

        List<TagViewObject> bulkTagsList = new ArrayList<>();

        // Tags are numbered consecutively from the first tag. They join the work order's list only
        // after the overlap check, so tags in the same run are never compared with each other.
        for (int i=0; i<qtyInt; i++) {
            TagViewObject tagViewObject = new TagViewObject();
            String tagNo = String.valueOf(firstTagInt+i);
            // Left-pad the tag number with zeros to 10 digits
            if (tagNo.length() < 10) {
                // Pads the number to 10 digits. For 123 the pattern becomes %07d%s, which gives
                // seven zeros followed by 123, so 0000000123. Numbers that are already 10 or more
                // digits long are left unchanged.
                tagNo = String.format("%0"+ (10 -tagNo.length())+"d%s",0,tagNo);
            }
            tagViewObject.setTag_id(tagNo);

            tagViewObject.setTag_grade(grade);
            tagViewObject.setTag_brand(brand);
            tagViewObject.setTag_notes(notes);

            // Each tag points at the casing and copies its application, axle, type, tread and work
            // type into the tag's application, axle, process code, tread and work type.
            tagViewObject.setCasing_object(casingSummaryObject);
            tagViewObject.setCasingId(casingSummaryObject.getC_casingId());

            tagViewObject.setTag_appl(casingSummaryObject.getC_appl());
            tagViewObject.setTag_axle(casingSummaryObject.getC_axle());
            tagViewObject.setTag_processCode(casingSummaryObject.getC_type());
            tagViewObject.setTag_tread(casingSummaryObject.getC_tread());
            tagViewObject.setTag_workType(casingSummaryObject.getC_prwt());

            if(workOrderHeaderObj != null) {
                // Appending to the work order's in-memory list makes these ids part of the overlap
                // check on the next run. Each tag is also stamped with the work order id.
                workOrderHeaderObj.getTagsList().add(tagViewObject);
                tagViewObject.setWo_id(workOrderHeaderObj.getWo_id());
            }

            bulkTagsList.add(tagViewObject);
        }

        TagObjectsDao tagObjectsDao = new TagObjectsDao(getActivity(), true);
        WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(getActivity(), true);
        CasingObjectsDao casingObjectsDao = new CasingObjectsDao(getActivity(), true);

        for (TagViewObject tvo : bulkTagsList) {
            tagObjectsDao.save(tvo);
        }

        // The screen closes and the summary toolbar comes back only after every tag in the run has
        // been saved. The keyboard is hidden last.
        getActivity().getSupportFragmentManager().popBackStack();
        tagSummaryFragment.tagSummaryToolBar.setVisibility(View.VISIBLE);

        CommonUtil.hideKeyboard(getActivity());
    }

    /**
     * Opens the barcode scanner, telling it through CALLER_SCAN that a tag is being scanned. It
     * sets the pause_scanner preference to N before the scanner starts. Request code 202 is the
     * one onActivityResult matches.
     */
    public void onClick_Camera(View v) {

        PreferenceManager pm = PreferenceManager.getInstance();

        // Build the intent
        Intent i = new Intent(getContext(), ScanBarcodeActivity.class);
        i.putExtra("CALLER_SCAN", "SCAN_TAG");
        pm.setValue("pause_scanner", "N");

        startActivityForResult(i, 202);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Only a result from request 202 with result code 200, rather than the standard RESULT_OK,
        // is used. Its tagId extra replaces the first tag text, which is then validated on done
        // like typed input.
        if (requestCode == 202 && resultCode == 200) {
            firstTag.setText(intent.getStringExtra("tagId"));
        }
    }
}
