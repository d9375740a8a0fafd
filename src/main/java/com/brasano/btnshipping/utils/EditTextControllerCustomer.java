package com.brasano.btnshipping.utils;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.github.dkharrat.nexusdialog.controllers.EditTextController;

/**
 * Text field that can start with a value, e.g. the next generated work order number.
 */
public class EditTextControllerCustomer extends EditTextController {

    String value;

    /**
     * Parameterized Constructor
     *
     * @param context context
     * @param name    key used in the model for the value
     * @param label   label of the field
     * @param value   text the field starts with, or null for an empty field
     */
    public EditTextControllerCustomer(Context context, String name, String label, String value) {
        super(context, name, label);
        this.value = value;
    }

    @Override
    protected View createFieldView() {
        EditText editText = (EditText) super.createFieldView();
        // A null value leaves the field as the base class made it.
        if (value != null) {
            editText.setText(value);
        }
        return editText;
    }

    /**
     * Lets the field take focus by touch as well as by key.
     */
    public void setEditTextFocusable(boolean focusable) {
        // setFocusable(true) on its own leaves focus by touch off, so both flags are set together.
        getEditText().setFocusable(focusable);
        getEditText().setFocusableInTouchMode(focusable);
    }

    public void clearValue() {
        // Clears only the shown text; the constructor's value is still used if the view is made
        // again.
        getEditText().setText("");
    }
}
