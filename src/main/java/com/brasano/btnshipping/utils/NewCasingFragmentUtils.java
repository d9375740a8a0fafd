/*
 * Validates the manufacture code (MDOT), the retread code (RDOT) and the retread count (NTR)
 * entered for a casing, and runs the reject or downgrade dialogs when the count or the age reaches
 * a CAM limit. The CAM limits are read from the static DatabaseDataHandler.camDetailRefResponse.
 * checkPntrValidation and checkAgeLimitValidation detect a violation and pass it to
 * handleRejectOrDowngradeScenarios, which shows a dialog. Rejecting saves the casing through the
 * fragment and may ask about the NP work type. rejectCodeChangeHandler then stamps the reject
 * fields, persists the casing and header through the DAOs, shows the disposition and may print a
 * label before popping back to the summary. Each step after a dialog runs later, in its click
 * listener, and the steps share the static newCasingObject field.
 */
package com.brasano.btnshipping.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.github.dkharrat.nexusdialog.controllers.EditTextController;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.activity.GenerateWOPdf;
import com.brasano.btnshipping.bean.dao.FactoryRefDao;
import com.brasano.btnshipping.bean.dao.NewCasingObjectDao;
import com.brasano.btnshipping.bean.dao.WorkOrderHeaderDao;
import com.brasano.btnshipping.bean.dao.WorkOrderSettingsDAO;
import com.brasano.btnshipping.bean.model.NewCasingObject;
import com.brasano.btnshipping.bean.model.WorkOrderHeaderObj;
import com.brasano.btnshipping.bean.realm.master.FactoryCodeRefResponse;
import com.brasano.btnshipping.fragment.BulkCasingFragment;
import com.brasano.btnshipping.fragment.CasingsFragment;
import com.brasano.btnshipping.general.GeneralAlertDialog;
import com.brasano.btnshipping.general.handler.DatabaseDataHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Has only static members; its one piece of state is the static newCasingObject field, shared
 * across all fragments that call it.
 */
public class NewCasingFragmentUtils {
    /**
     * Set by the Reject and Downgrade click handlers from saveOrUpdateCasing(true), and read again
     * by the nested NP Yes/No listeners when they are clicked, so those listeners see whatever
     * this field holds at click time.
     */
    static NewCasingObject newCasingObject;

    /**
     * Returns the last ten characters of the zero-padded input, so inputs shorter than ten
     * characters are left-padded with zeros and longer ones keep only their trailing ten; a null
     * argument throws on length().
     */
    public static String adjustNewCasingScreenId(String stringToDecrement)   {
        String temp = null;
        // Prepending ten zeros then cutting off as many characters as the input has leaves exactly
        // ten, e.g. "123" gives "0000000000123".substring(3) = "0000000123".
        temp = ("0000000000" + stringToDecrement).substring(stringToDecrement.length());
        return temp;
    }

    /**
     * CASING OBJECT and WORK ORDER HEADER are reference param. Not a value copy param.
     */
    public static void checkPntrValidation(EditTextController textController, String NTR, String flag, String current,
                                           Context context, CasingsFragment casingsFragment, Boolean editable, String workOrderId,
                                           int casingsListSize_tracker, final WorkOrderHeaderObj workOrderHeaderObj) {
        // A null NTR or flag, or the flags SC and NP, skip the check entirely; apart from this
        // null test the NTR argument is not used, and the value checked is read from
        // textController instead.
        if(NTR == null || flag == null || flag.equals("SC") || flag.equals("NP")) {

        }
        else    {


            // Default threshold, which stays in force only for the RR flag with current equal to
            // Y.
            int ntr = 1;
            boolean camFlag = false;
            // camFlag records whether the CAM NTR text parses as an int, so the later parseInt on
            // the same text cannot throw.
            if(DatabaseDataHandler.camDetailRefResponse != null && DatabaseDataHandler.camDetailRefResponse.getNtr() != null)   {
                try {
                    // Only checks that the CAM NTR value is numeric.
                    Integer.parseInt(DatabaseDataHandler.camDetailRefResponse.getNtr());
                    camFlag = true;
                }   catch (NumberFormatException nfe) {
                    // camFlag stays false.
                }
            }
            // For any flag other than RR, or for RR with current not Y, the threshold becomes the
            // CAM NTR value, or 0 when there is no numeric CAM NTR; with threshold 0 every
            // non-negative entry counts as a violation. current must be non-null when the flag is
            // RR.
            if (flag == null || !flag.equals("RR") || !current.equals("Y")) {
                ntr = 0;
                if (DatabaseDataHandler.camDetailRefResponse != null && camFlag) {
                    // Example: CAM NTR "3" with flag "RR" and current "N" sets ntr to 3.
                    ntr = Integer.parseInt(DatabaseDataHandler.camDetailRefResponse.getNtr());
                }
            }
            int getNTR = 0;
            try {
                // Empty or non-numeric text makes parseInt throw, which shows the pn_tr alert and
                // ends the check without any reject or downgrade.
                getNTR = Integer.parseInt(textController.getEditText().getText().toString());

            }catch (NumberFormatException nfe) {
                //Generate Alert Message.

                GeneralAlertDialog.createGeneralAlertDialog("", context.getString(R.string.pn_tr), context.getString(R.string.dismiss), context);

                return;
            }
            // The limit is reached when the entered count equals the threshold, not only when it
            // exceeds it: with ntr 3, entries 3 and 4 trigger the CAM action and 2 does not; with
            // the RR/Y threshold of 1, only an entry of 0 passes.
            if(getNTR >= ntr )   {


                // Clearing focus before the dialog appears keeps the field from holding the cursor
                // behind it.
                textController.getEditText().clearFocus();

                /**
                 * Configuring on the basis of CAM/SO rule part.
                 */
                if(DatabaseDataHandler.camDetailRefResponse != null && DatabaseDataHandler.camDetailRefResponse.getNtrAction().equals("REJECT"))  {
                    // Only the exact action texts REJECT and DOWNGRADE lead anywhere; any other
                    // CAM action, or no CAM response, lets the count stand without a dialog.
                    handleRejectOrDowngradeScenarios("NTR_VIOLATION", "REJECT", context, casingsFragment, editable, workOrderId, casingsListSize_tracker,
                        workOrderHeaderObj);
                }
                else if (DatabaseDataHandler.camDetailRefResponse != null && DatabaseDataHandler.camDetailRefResponse.getNtrAction().equals("DOWNGRADE")) {
                    handleRejectOrDowngradeScenarios("NTR_VIOLATION", "DOWNGRADE", context, casingsFragment, editable, workOrderId, casingsListSize_tracker,
                        workOrderHeaderObj);
                }
            }

        }
    }

    /**
     * Shows the CAM violation dialog and returns at once; all saving and updating happens later in
     * the button listeners. rejectReason picks the message and the CAM fields used, and action
     * picks between the reject flow and the downgrade flow.
     */
    private static void handleRejectOrDowngradeScenarios(final String rejectReason, String action, final Context context,
                                                         final CasingsFragment casingsFragment, final boolean editable, final String workOrderId, final int casingsListSize_tracker,
                                                         final WorkOrderHeaderObj workOrderHeaderObj)    {
        // Under REJECT only the reasons NTR_VIOLATION and AGE_VIOLATION show a dialog; any other
        // reason does nothing.
        if(action.equals("REJECT"))    {
            if(rejectReason.equals("NTR_VIOLATION") || rejectReason.equals("AGE_VIOLATION"))   {

                String rejectMessage;
                if(rejectReason.equals("NTR_VIOLATION"))   {
                    rejectMessage = context.getString(R.string.NTR_VIOLATION);
                }
                else {
                    rejectMessage = context.getString(R.string.AGE_VIOLATION);
                }

                // The Reject button carries on the flow, while Dismiss closes the dialog and
                // leaves the casing unchanged.
                new AlertDialog.Builder(context)
                        .setTitle("")
                        .setMessage(rejectMessage)
                        .setPositiveButton(context.getString(R.string.reject), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Saving first gives the casing a stored record; a null result
                                // stops the flow here, so no reject code is written.
                                newCasingObject = casingsFragment.saveOrUpdateCasing(true);

                                if(newCasingObject != null)
                                {
                                    // Marks the fragment as holding a rejected casing before the
                                    // database changes below run.
                                    casingsFragment.setRejectSign(1);
                                    WorkOrderSettingsDAO databaseHandler = new WorkOrderSettingsDAO(context, true);

                                    // The settings type is a comma-separated list of codes read
                                    // from the work order settings table.
                                    String activityName = databaseHandler.getWorkOrderSettingsResponse().getType();


                                    List<String> alphaAndNumTypeList = new ArrayList<>(Arrays.asList(activityName.split(",")));
                                    List<String> alphaAndNumTyperetriveList = new ArrayList<>();

                                    // Trimming lets entries written with spaces after commas, such
                                    // as "AB, NP", still match "NP" exactly.
                                    for (String elem: alphaAndNumTypeList) {
                                        alphaAndNumTyperetriveList.add(elem.trim());
                                    }

                                    // When NP is an allowed type the user is asked whether to
                                    // switch the rejected casing to NP; both answers go on to
                                    // rejectCodeChangeHandler, and only Yes changes the codes.
                                    if(alphaAndNumTyperetriveList.contains("NP"))   {
                                        new AlertDialog.Builder(context)
                                                .setTitle("")
                                                .setMessage(context.getString(R.string.SR_MSG))
                                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // The codes are set on the object before
                                                        // rejectCodeChangeHandler runs, so that handler's
                                                        // UUID update stores them together with the reject
                                                        // code.
                                                        newCasingObject.setC_workType("NP");
                                                        newCasingObject.setC_processCode("NP");

                                                        rejectCodeChangeHandler(rejectReason, context, newCasingObject, editable, workOrderId, casingsListSize_tracker,
                                                                casingsFragment, workOrderHeaderObj);
                                                    }
                                                }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                rejectCodeChangeHandler(rejectReason, context, newCasingObject, editable, workOrderId, casingsListSize_tracker,
                                                        casingsFragment, workOrderHeaderObj);
                                            }
                                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                                    }

                                    else {
                                            // Without NP in the settings the reject goes ahead at
                                            // once with the casing's existing work type.
                                            rejectCodeChangeHandler(rejectReason, context, newCasingObject, editable, workOrderId, casingsListSize_tracker,
                                                    casingsFragment, workOrderHeaderObj);
                                    }
                                }
                            }
                        })
                        .setNegativeButton(context.getString(R.string.dismiss), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }
        else if(action.equals(context.getString(R.string.SR_DOWNGRADE).toUpperCase())  )   {

            // This branch runs when action equals the upper-cased SR_DOWNGRADE resource text; any
            // reason other than NTR_VIOLATION gets the age message here.
            String rejectMessage;
            if(rejectReason.equals("NTR_VIOLATION"))   {
                rejectMessage = context.getString(R.string.NTR_VIOLATION);
            }
            else {
                rejectMessage = context.getString(R.string.AGE_VIOLATION);
            }

            // The Downgrade button saves the casing and then overwrites its tread, axle and
            // application from the CAM fields for the violated rule; No leaves the casing
            // unchanged.
            new AlertDialog.Builder(context)
                    .setTitle("")
                    .setMessage(rejectMessage)
                    .setPositiveButton(context.getString(R.string.downgrade), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Now fetch new casing object
                            if(rejectReason.equals("NTR_VIOLATION"))   {
                                // As in the reject flow, a null saved casing skips all field
                                // changes.
                                newCasingObject = casingsFragment.saveOrUpdateCasing(true);

                                if(newCasingObject != null) {
                                    // populate the NewCasingObjectFields from CAM
                                    // Check camDetailRefResponse Is not null
                                    if(DatabaseDataHandler.camDetailRefResponse != null) {
                                        if(DatabaseDataHandler.camDetailRefResponse.getNtrTread() != null)    {

                                            // The CAM NTR tread value only gates this step; the
                                            // tread written is DatabaseDataHandler.treadName, not
                                            // the CAM value itself.
                                            newCasingObject.setC_tread(DatabaseDataHandler.treadName);
                                        }

                                        if(DatabaseDataHandler.camDetailRefResponse.getNtrAxle() != null)    {
                                            // Fetching Axle Name Based on Id.
                                            newCasingObject.setC_axle(DatabaseDataHandler.getAxleNameBasedonId(DatabaseDataHandler.camDetailRefResponse.getNtrAxle()));
                                        }
                                        if(DatabaseDataHandler.camDetailRefResponse.getNtrAppl() != null)    {
                                            // Fetching Application Name Based on Id.
                                            newCasingObject.setC_appl(DatabaseDataHandler.getApplicationNameBasedonId(DatabaseDataHandler.camDetailRefResponse.getNtrAppl()));
                                        }


                                    }

                                }
                            }
                            else if(rejectReason.equals("AGE_VIOLATION"))   {
                                // Same sequence as the NTR case, driven by the CAM age fields
                                // instead of the NTR fields.
                                newCasingObject = casingsFragment.saveOrUpdateCasing(true);

                                if(newCasingObject != null) {
                                    if(DatabaseDataHandler.camDetailRefResponse != null) {

                                        if(DatabaseDataHandler.camDetailRefResponse.getAgeTread() != null)    {

                                            // As above, the CAM age tread only gates the change
                                            // and treadName supplies the value.
                                            newCasingObject.setC_tread(DatabaseDataHandler.treadName);
                                        }

                                        if(DatabaseDataHandler.camDetailRefResponse.getAgeAxle() != null)    {
                                            // Fetching Axle Name Based on Id.
                                            newCasingObject.setC_axle(DatabaseDataHandler.getAxleNameBasedonId(DatabaseDataHandler.camDetailRefResponse.getAgeAxle()));
                                        }
                                        if(DatabaseDataHandler.camDetailRefResponse.getAgeAppl() != null)    {
                                            // Fetching Application Name Based on Id.
                                            newCasingObject.setC_appl(DatabaseDataHandler.getApplicationNameBasedonId(DatabaseDataHandler.camDetailRefResponse.getAgeAppl()));
                                        }
                                    }
                                }
                            }

                        }
                    })
                    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Returns the age in whole calendar months from the Monday of the MDOT week to today, counting
     * only year and month and ignoring days; mdot is WWYY, and a non-numeric or short value
     * throws.
     */
    public static int calcAge(String mdot)  {
        int mdotWeek = Integer.parseInt(mdot.substring(0, 2));
        Calendar start_calander = Calendar.getInstance();


        // Two-digit years are taken as 2000 to 2099, and everything after the week digits is
        // parsed as the year.
        start_calander.set(Calendar.YEAR,Integer.parseInt(mdot.substring(2)) + 2000);
        start_calander.set(Calendar.WEEK_OF_YEAR, mdotWeek);
        // Week numbering follows the default locale of Calendar.getInstance(). Example: for
        // "1018", if the Monday of week 10 of 2018 falls in March (month 2) and today is in May
        // (month 4) two years later, the result is 2*12 + (4 - 2) = 26.
        start_calander.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        Date date2 = start_calander.getTime();

        java.util.Calendar startDate=new java.util.GregorianCalendar();
        startDate.setTime(date2);
        java.util.Calendar endDate=new java.util.GregorianCalendar();
        endDate.setTime(new Date());
        // The year difference converted to months, then corrected by the month-index difference,
        // which can be negative.
        int difference = (endDate.get(java.util.Calendar.YEAR) - startDate.get(java.util.Calendar.YEAR)) * 12;
        int Month = endDate.get(java.util.Calendar.MONTH) - startDate.get(java.util.Calendar.MONTH);
        difference += Month;
        return difference;

    }

    /**
     * Writes the reject fields onto the casing, persists it, refreshes the header's casing list
     * and totals, and then leads the user through the disposition and label dialogs before
     * returning to the summary. The parameter newCasingObject shadows the static field inside this
     * method.
     */
    private static void rejectCodeChangeHandler(String rejectReason, final Context context, final NewCasingObject newCasingObject,
                                                final boolean editable, final String workOrderId,
                                                final int casingsListSize_tracker, final CasingsFragment casingsFragment,
                                                final WorkOrderHeaderObj workOrderHeaderObj) {
        // DB level update for this casingObject.
        if(rejectReason.equals("NTR_VIOLATION"))   {
            // Each reason maps to a fixed reject code and description; any other reason leaves the
            // code and description unchanged but still records user, date and disposition.
            newCasingObject.setCasing_rejectCode("X98");
            newCasingObject.setC_rejectDescription("CUSTOMER SPEC. # OF RETREADS");
        }
        else if(rejectReason.equals("AGE_VIOLATION"))   {
            newCasingObject.setCasing_rejectCode("X92");
            newCasingObject.setC_rejectDescription("CUSTOMER SPEC. AGE");
        }

        // The reject user is copied from the user name already stored on the casing.
        newCasingObject.setC_rejectUser(newCasingObject.getUserName());

        // "HH" is the 24-hour clock, so a morning time and an evening time produce different
        // strings.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        newCasingObject.setC_rejectDate(timestamp);

        if(DatabaseDataHandler.camDetailRefResponse != null) {
            // The disposition comes only from the CAM response; without one the casing keeps its
            // existing disposition.
            newCasingObject.setCasing_disposition(DatabaseDataHandler.camDetailRefResponse.getDisposal());
        }

        NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(context, true);

        // The casing is written first so that the reload below reads the rejected state from the
        // database.
        newCasingObjectDao.updateCasingObjectBasedonUUID(newCasingObject);

        // The header DAO updates the header row from the casing list loaded into
        // workOrderHeaderObj, so that list must be reloaded before the update.
        WorkOrderHeaderDao workOrderHeaderDao = new WorkOrderHeaderDao(context, true);

        // Reload the casings of the work order header from the database.
        workOrderHeaderObj.setCasingsList(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()));

        if(workOrderHeaderObj.getCasingsList() != null) {
            workOrderHeaderObj.setCasingsList(newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderHeaderObj.getWo_id()));

        }

        // Now update the Work Order Header table for the changed casing.
        workOrderHeaderDao.updateWorkOrderHeaderObjWhenCasingChanged(workOrderHeaderObj);

        // A null or empty disposition skips all dialogs and goes straight back to the summary;
        // otherwise the disposition is shown and the summary is reached only through the label
        // dialog.
        if(newCasingObject.getCasing_disposition() != null)  {
            if(!newCasingObject.getCasing_disposition().equals("")) {
                new AlertDialog.Builder(context)
                    .setTitle("")
                    .setMessage(context.getString(R.string.SR_REJ_DISP) + " " + newCasingObject.getCasing_disposition())
                    .setNegativeButton(context.getString(R.string.Dialog_OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Print label option for reject
                            if (newCasingObject.getCasing_rejectCode() != null
                            && !newCasingObject.getCasing_rejectCode().equals("")) {
                                // When the permission is missing, checkStoragePermission requests
                                // it and returns false, so no label dialog is shown and this
                                // listener ends without popping back.
                                if(checkStoragePermission(context)) {

                                    new AlertDialog.Builder(context)
                                        .setTitle("")
                                        .setMessage(context.getString(R.string.reject_label))
                                        .setPositiveButton(context.getString(R.string.print), new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                GenerateWOPdf wo_pdf = new GenerateWOPdf(context);

                                                NewCasingObjectDao newCasingObjectDao = new NewCasingObjectDao(context, false);

                                                // Read with a DAO flag of false, unlike the true
                                                // flag used above; the size is the total printed on
                                                // the label.
                                                int newCasingObjectListSize = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderId).size();
                                                // indexOf relies on NewCasingObject.equals to find
                                                // the saved casing in the freshly loaded list, and
                                                // gives -1 when it does not match.
                                                int newCasingObjectIndex = newCasingObjectDao.getNewCasingObjectsBasedonWorkOrderId(workOrderId).indexOf(newCasingObject);

                                                // Label position, 1-based. Example: with 5 casings,
                                                // a read-only screen prints 5 of 5; an editable
                                                // screen with the casing at index 2 prints 3 of 5;
                                                // an unmatched casing with tracker 5 prints 6 of 5.
                                                if (!editable) {
                                                    newCasingObjectIndex = newCasingObjectListSize;
                                                } else {
                                                    if(newCasingObjectIndex == -1 ) {
                                                        // Casing not found in the list: fall back to the tracked position.
                                                        newCasingObjectIndex = casingsListSize_tracker;
                                                        newCasingObjectIndex += 1;
                                                    }
                                                    else {
                                                        // Label numbering is 1-based.
                                                        newCasingObjectIndex += 1;
                                                    }
                                                }

                                                if (newCasingObject != null) {
                                                    wo_pdf.createRejectLabel(context, newCasingObject, newCasingObjectIndex, newCasingObjectListSize);
                                                }

                                                DatabaseDataHandler databaseHandler = new DatabaseDataHandler(context);
                                                // A new DatabaseDataHandler is executed after
                                                // printing so that its static reference data is
                                                // reloaded.
                                                databaseHandler.execute("");

                                                // Popping back happens only on editable screens; on
                                                // read-only ones the user stays where they are after
                                                // printing.
                                                if (editable) {
                                                    if(casingsFragment != null)
                                                       casingsFragment.popBackAndUpdateCasingSummaryUI();
                                                }

                                            }
                                        })
                                        .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Cancelling the print still reloads the handler data
                                            // and returns to the summary, whatever the editable
                                            // flag is.
                                            DatabaseDataHandler databaseHandler = new DatabaseDataHandler(context);
                                            databaseHandler.execute("");
                                            if(casingsFragment != null)
                                                casingsFragment.popBackAndUpdateCasingSummaryUI();
                                        }
                                    }).setIcon(android.R.drawable.ic_dialog_alert)
                                            .show();
                                }
                            }

                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
            else if(casingsFragment != null) {
                // Empty disposition text takes the same route as no disposition.
                casingsFragment.popBackAndUpdateCasingSummaryUI();
            }
        }
        else    {
            // No disposition: return to the casing summary.
            if(casingsFragment != null) {
                casingsFragment.popBackAndUpdateCasingSummaryUI();
            }
        }
    }

    /**
     * Checks a WWYY manufacture code and returns whether it is acceptable; the error dialogs
     * appear only when at least one fragment is given, and a non-numeric value fails with a log
     * entry and no dialog.
     */
    public static boolean mdotFieldValidation(String s, Context context, CasingsFragment casingsFragment, BulkCasingFragment bulkCasingFragment, EditTextController mdotController)  {

        // Any length other than exactly four fails before the digits are parsed.
        if(s.length() != 4)  {
            if(casingsFragment != null || bulkCasingFragment != null) {
                GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.mdot_length_is_incorrect), context.getString(R.string.dismiss), context, "mdot", casingsFragment);
            }
            return false;
        }
        else    {
            int currentYear = 0, currentWeek = 0;

            int mdotYear = 0, mdotWeek = 0;
            try {
                // The year is 2000 plus the last two digits, e.g. "2319" gives year 2019 and week
                // 23.
                mdotYear = Integer.parseInt("20" + s.substring(2));
                mdotWeek = Integer.parseInt(s.substring(0,2));
            }
            catch (NumberFormatException nfe) {
                Log.e("mdot incorrect", "format");
                return false;
            }
            currentYear = Calendar.getInstance().get(Calendar.YEAR);

            currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);

            // The current week is read from a fresh Calendar in the default locale, so the result
            // for the current year depends on that locale's week numbering.
            if(mdotYear <= currentYear) {
                if(mdotYear == currentYear) {
                    // In the current year the week must lie between 1 and today's week number,
                    // e.g. week 30 fails while the calendar is in week 20.
                    if(mdotWeek > currentWeek || mdotWeek == 0) {

                        if(casingsFragment != null || bulkCasingFragment != null) {
                            // Using Dialog with listener as when User Will press Dismiss. cursor will automatically
                            // focus at the respective fragment.
                            GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.week_number_is_not_valid_current_year), context.getString(R.string.dismiss), context, "mdot", casingsFragment);

                        }
                        return false;
                    }
                }
                else {
                    // For earlier years any week from 1 to 54 passes, so "5219" is accepted while
                    // "5519" and "0019" are not.
                    if(mdotWeek > 54 || mdotWeek == 0) {

                        if(casingsFragment != null || bulkCasingFragment != null) {
                            // Using Dialog with listener as when User Will press Dismiss. cursor will automatically
                            // focus at the respective fragment.
                            GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.week_number_is_not_valid), context.getString(R.string.dismiss), context, "mdot", casingsFragment);
                        }

                        return false;
                    }
                }

            }
            else if(mdotYear > currentYear) {
                // A year after the current one always fails, whatever the week.
                if(casingsFragment != null || bulkCasingFragment != null) {
                    GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.year_is_in_future), context.getString(R.string.dismiss), context, "mdot",
                            casingsFragment);

                }
                return false;
            }

        }
        return true;
    }

    /**
     * Runs the CAM age rule against the MDOT or RDOT text in the given field and starts the reject
     * or downgrade dialog when the casing is too old; without a CAM response nothing happens.
     */
    public static void checkAgeLimitValidation(String mdot_rdot, EditTextController mdotController_rdotController,
                                               Context context, CasingsFragment casingsFragment, boolean editable,
                                               String workOrderId, int casingsListSize_tracker, WorkOrderHeaderObj workOrderHeaderObj) {

        if(DatabaseDataHandler.camDetailRefResponse != null) {
            // A missing or non-numeric CAM age skips the age check.
            int age;
            try {
                age = Integer.parseInt(DatabaseDataHandler.camDetailRefResponse.getAge());
            } catch (NumberFormatException nfe) {
                return;
            }

            try {
                // An empty field is not an error here, so the age check waits until a value has
                // been entered.
                if(!(mdotController_rdotController.getEditText().getText().toString() == null || mdotController_rdotController.getEditText().getText().toString().equals(""))) {
                    // Throws if the value is not numeric.
                    Integer.parseInt(mdotController_rdotController.getEditText().getText().toString());
                    // calcAge returns months, so the CAM age is compared as a count of months, and
                    // a casing exactly at the limit counts as a violation.
                    if (calcAge(mdotController_rdotController.getEditText().getText().toString())  >= age) {

                        // Only the exact text REJECT rejects; any other CAM age action, including
                        // an empty one, takes the downgrade path, and a null action throws into
                        // the catch below.
                        if(DatabaseDataHandler.camDetailRefResponse.getAgeAction().equals("REJECT"))  {
                            handleRejectOrDowngradeScenarios("AGE_VIOLATION", "REJECT", context, casingsFragment, editable, workOrderId, casingsListSize_tracker,
                                    workOrderHeaderObj);
                        }
                        else    {
                            handleRejectOrDowngradeScenarios("AGE_VIOLATION", "DOWNGRADE", context, casingsFragment, editable, workOrderId, casingsListSize_tracker,
                                    workOrderHeaderObj);
                        }
                    }
                }
            } catch(Exception excep) {
                // Catches every exception from the block, including the substring failure of a
                // value shorter than two characters and any failure inside the dialog setup, and
                // reports them all with the same "should be numbers" alert.
                GeneralAlertDialog.createGeneralAlertDialog("", context.getString(R.string.mdot_should_be_numbers), context.getString(R.string.dismiss), context);

            }
        }
    }

    /**
     * Validates the RDOT value s (factory code followed by week and year) against the factory codes
     * and the MDOT value of mdotController.
     */
    public static  boolean rdotFieldValidation(String s, Context context, EditTextController
            ntrController, EditTextController mdotController, CasingsFragment casingsFragment, BulkCasingFragment bulkCasingFragment, boolean mdotExists)  {
        // An NTR of 0 skips the RDOT validation.
        if(ntrController.getEditText().getText().toString().equals("0"))   {
            Log.e("not true", "why?");
            return true;
        }
        // An empty RDOT passes when there is no MDOT. With an MDOT present it reaches the factory
        // check with an empty factory name, so it passes only if the factory list holds an empty
        // code.
        if(s.length() == 0 && !mdotExists) {
            return true;
        }
        else    {
            // Valid lengths are 7 (three-character factory code plus WWYY) and 8 (four-character
            // factory code plus WWYY).
            if(s.length() > 0 && s.length() != 7 && s.length() != 8) {
                GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.rdot_length_is_incorrect), context.getString(R.string.dismiss), context, "rdot",
                       casingsFragment);
                return false;
            }

            // The prefix length is chosen from the total length, so the four digits at the end are
            // always the week and year.
            String factoryName = "";
            if(s.length() == 7) {
                factoryName = s.substring(0,3);
            }
            else if(s.length() == 8) {
                factoryName = s.substring(0,4);
            }


            FactoryRefDao factoryRefDao = new FactoryRefDao(context, true);


            List<String> factoryCodeList = new ArrayList<>();

            // Codes are lower-cased on both sides, so the factory match ignores case; the list is
            // read from the database on every call.
            for(FactoryCodeRefResponse factoryCodeRefResponse : factoryRefDao.getFactoryCodeResponse()) {
                factoryCodeList.add(factoryCodeRefResponse.getFactoryCode().toLowerCase());
            }
            // An empty branch means the factory code matched and validation continues; a miss
            // fails at once.
            if(factoryCodeList.contains(factoryName.toLowerCase()))   {
            }
            else {
                GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.invalid_factory_code), context.getString(R.string.dismiss), context, "rdot",
                       casingsFragment);
                return false;

            }

            if(s.length() == 7)   {
                Integer first, second,third;
                // For a 7-character RDOT, the factory code is 3 characters and the rest is WWYY.
                // For example "ABC2319" gives week 23 (second) and year 19 (first). The MDOT is
                // read as WWYY: "1018" gives week 10 (fourth) and year 18 (third).
                // These Integer.valueOf calls run inside the try block. Non-numeric input
                // therefore reaches the NumberFormatException branch below.
                try {
                    first = Integer.valueOf(s.substring(5));
                    second = Integer.valueOf(s.substring(3,5));
                    // Throws if the week and year part is not numeric.
                    Integer.parseInt(s.substring(3));

                    // The RDOT's own week and year must pass the same rules as an MDOT, and the
                    // dialogs appear only when casingsFragment is non-null because no bulk
                    // fragment is passed.
                    if(!mdotFieldValidation(s.substring(3), context, casingsFragment, null, mdotController)) {
                        return false;
                    }

                    // Without an MDOT there is nothing to compare the RDOT against.
                    if(mdotController.getEditText().getText().toString().isEmpty()) {
                        return true;
                    }
                    // Expects the MDOT field to hold at least four characters laid out as WWYY.
                    third = Integer.valueOf(mdotController.getEditText().getText().toString().substring(2,4));
                    Integer fourth = Integer.valueOf(mdotController.getEditText().getText().toString().substring(0,2));

                    // Both values come from Integer.valueOf with two digits, so they lie within
                    // the Integer cache and == compares them by value. An RDOT year later than the
                    // MDOT year passes whatever the weeks are.
                    if(first == third) {
                        if (second < fourth) {
                            GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.rdot_lessthan_mdot),
                                    context.getString(R.string.dismiss), context, "mdot", casingsFragment);

                            return false;
                        }
                    }
                    else if(first < third) {
                        // An RDOT year before the MDOT year means the retread predates
                        // manufacture.
                        GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.rdot_lessthan_mdot),
                                context.getString(R.string.dismiss), context, "mdot", casingsFragment);

                        return false;
                    }
                } catch(NumberFormatException nfe)  {
                    GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.tagfragment_numberformatexception), context.getString(R.string.dismiss), context, "rdot", casingsFragment);
                    return false;
                }

            }
            else if(s.length() == 8)   {
                // Same checks as the seven-character case, with the week and year read after a
                // four-character factory code.
                Integer first, second,third;
                try {
                    // rdot year: last two digits
                    first = Integer.valueOf(s.substring(6));
                    // rdot week: the two digits after the factory code
                    second = Integer.valueOf(s.substring(4,6));

                    // This call also fails, without a dialog, when the RDOT's week and year are
                    // not numeric.
                    if(!mdotFieldValidation(s.substring(4), context, casingsFragment, null, mdotController)) {
                        return false;
                    }

                    // Without an MDOT there is nothing to compare the RDOT against.
                    if(mdotController.getEditText().getText().toString().isEmpty()) {
                        return true;
                    }
                    // mdot year: last two digits
                    third = Integer.valueOf(mdotController.getEditText().getText().toString().substring(2,4));
                    // mdot week: first two digits
                    Integer fourth = Integer.valueOf(mdotController.getEditText().getText().toString().substring(0,2));

                    // Example: RDOT "ABCD0520" against MDOT "1020" gives year 20 for both and week
                    // 5 before week 10, so it fails with rdot_lessthan_mdot; "ABCD1220" would
                    // pass.
                    if (first == third) {                       // mdot year == rdot year
                        if (second < fourth)                    // rdot week < mdot week
                        {
                            GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.rdot_lessthan_mdot),
                                    context.getString(R.string.dismiss), context, "mdot", casingsFragment);
                            return false;
                        }

                    } else if (first < third) {
                        //rdot year  < mdot year
                        GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.rdot_lessthan_mdot),
                                context.getString(R.string.dismiss), context, "mdot", casingsFragment);
                        return false;
                    }
                } catch (NumberFormatException nfe) {
                    GeneralAlertDialog.createGeneralAlertDialogWithListener("", context.getString(R.string.tagfragment_numberformatexception), context.getString(R.string.dismiss), context, "rdot", casingsFragment);
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Requests the write storage permission if it is missing. Returns whether it was already granted.
     * */

    public static boolean checkStoragePermission(Context context) {
        // Only WRITE_EXTERNAL_STORAGE is checked, and the result decides whether the label can be
        // printed right now.
        int permissionCheck = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The context must be an Activity or the cast throws. The request is asynchronous, so
            // false here means "not yet granted" and the caller does not retry after the user
            // answers.
            ActivityCompat.requestPermissions((Activity) context ,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 201);
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * This method displays AlertMessage. When its button is pressed the cursor
     * returns to the associated field.
     * */
    public static void createGeneralAlertDialogAndReturnCursorToEditText(String title, String message, String unique_string, Context activity, final EditTextController controller) {

        // Built with the platform android.app.AlertDialog rather than the AppCompat one used
        // elsewhere in this class, so that its positive button can be fetched and re-laid out
        // below.
        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(unique_string, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        controller.getEditText().requestFocus();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .create();
        // The dialog must be shown first, because AlertDialog creates its buttons only then and
        // getButton would return null before that.
        alertDialog.show();

        // The cast relies on the platform dialog placing its buttons in a LinearLayout, and it
        // centres the single positive button in that row.
        LinearLayout.LayoutParams buttonLL =
                (LinearLayout.LayoutParams)alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).getLayoutParams();
        buttonLL.gravity = Gravity.CENTER;
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setLayoutParams(buttonLL);
    }
}
