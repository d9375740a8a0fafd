/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.DatePickerController of the
 * NexusDialog forms library, which no registry serves. Written from this app's calls, not from the
 * library's code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A date field. Tapping it opens a date picker on the shown date (today when none); the picked
 * date is shown in the display format and put into the model as a Date.
 */
public class DatePickerController extends LabeledFieldController {

    protected final SimpleDateFormat displayFormat;

    public DatePickerController(Context context, String name, String labelText, boolean isRequired, SimpleDateFormat displayFormat) {
        super(context, name, labelText, isRequired);
        this.displayFormat = displayFormat;
    }

    public EditText getEditText() {
        return (EditText) getFieldView();
    }

    @Override
    protected View createFieldView() {
        EditText editText = new EditText(getContext());
        // The date is only picked, never typed.
        editText.setFocusable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        return editText;
    }

    private void showDatePicker() {
        Calendar calendar = Calendar.getInstance();
        Date shown = parse(getEditText().getText().toString());
        if (shown != null) {
            calendar.setTime(shown);
        }
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                setDate(picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Shows the date and stores it in the model.
     */
    protected void setDate(Date date) {
        getEditText().setText(displayFormat.format(date));
        getModel().setValue(getName(), date);
    }

    /**
     * Reads a date in the display format; null when the text is not one.
     */
    protected Date parse(String text) {
        try {
            return displayFormat.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void refresh() {
        Object value = getModel().getValue(getName());
        String text = value instanceof Date ? displayFormat.format((Date) value) : "";
        if (!text.equals(getEditText().getText().toString())) {
            getEditText().setText(text);
        }
    }
}
