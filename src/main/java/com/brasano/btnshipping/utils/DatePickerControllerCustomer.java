package com.brasano.btnshipping.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.github.dkharrat.nexusdialog.controllers.DatePickerController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date field that starts filled and can drive a due date: the field starts on today plus its due
 * days (0 unless set), and when a received date linked to a due date field is picked, the due date
 * becomes the picked date plus the due field's days.
 */
public class DatePickerControllerCustomer extends DatePickerController {

    /**
     * Due date field that follows this one; null when none.
     */
    DatePickerControllerCustomer duedatepicker;
    /**
     * Days added to the date this field follows.
     */
    int duedays = 0;

    /**
     * Parameterized Constructor
     *
     * @param context       context
     * @param name          key used in the model for the value
     * @param label         label of the field
     * @param isRequired    whether a value is required
     * @param displayFormat format of the date shown, also the one getDate returns
     */
    public DatePickerControllerCustomer(Context context, String name, String label, boolean isRequired, SimpleDateFormat displayFormat) {
        super(context, name, label, isRequired, displayFormat);
    }

    @Override
    protected View createFieldView() {
        EditText editText = (EditText) super.createFieldView();
        // Uses duedays as it is when the view is made, so setDuedays must come first. Example:
        // with 3 due days the field shows the date three days from today.
        editText.setText(displayFormat.format(addDays(new Date(), duedays)));
        return editText;
    }

    public void setDuedatepicker(DatePickerControllerCustomer duedatepicker) {
        this.duedatepicker = duedatepicker;
    }

    /**
     * The days come as text from the location or plant tables; text that is not a number counts as
     * 0.
     */
    public void setDuedays(String duedays) {
        try {
            // Surrounding spaces are ignored, so " 5 " gives 5 and "-2" gives -2; null or "abc"
            // gives 0.
            this.duedays = Integer.parseInt(duedays.trim());
        } catch (NullPointerException | NumberFormatException e) {
            this.duedays = 0;
        }
    }

    /**
     * The date as shown, in the display format.
     */
    public String getDate() {
        return getEditText().getText().toString();
    }

    /**
     * The shown date, or null when the text is not a date.
     */
    Date getDateValue() {
        return parse(getDate());
    }

    /**
     * Sets this field to the given date plus its due days.
     */
    void followDate(Date from) {
        setDate(addDays(from, duedays));
    }

    @Override
    protected void setDate(Date date) {
        super.setDate(date);
        // Links cascade: if the due field has its own due field, that field follows too. Links
        // must not form a loop, or this recurses without end.
        if (duedatepicker != null) {
            duedatepicker.followDate(date);
        }
    }

    private static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar rolls over month and year ends. Example: the 30th of a 31-day month plus 5 days
        // gives the 4th of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
