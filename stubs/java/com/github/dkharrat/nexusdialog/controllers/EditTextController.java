/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.EditTextController of the NexusDialog
 * forms library, which no registry serves. Written from this app's calls, not from the library's
 * code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.github.dkharrat.nexusdialog.validations.InputValidator;
import com.github.dkharrat.nexusdialog.validations.ValidationError;

import java.util.Collections;
import java.util.Set;

/**
 * A text field. What the user types goes into the model under the field's name, and the first
 * failed check (required, then the validators) is shown as the field's error.
 */
public class EditTextController extends LabeledFieldController {

    private final String placeholder;
    private final Set<InputValidator> validators;
    private final int inputType;

    public EditTextController(Context context, String name, String labelText) {
        this(context, name, labelText, null, false, null, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * @param placeholder hint shown while the field is empty
     * @param validators  checks run on every change; may be null
     */
    public EditTextController(Context context, String name, String labelText, String placeholder, Set<InputValidator> validators) {
        this(context, name, labelText, placeholder, false, validators, InputType.TYPE_CLASS_TEXT);
    }

    /**
     * @param inputType one of the {@link InputType} values
     */
    public EditTextController(Context context, String name, String labelText, String placeholder, boolean isRequired, int inputType) {
        this(context, name, labelText, placeholder, isRequired, null, inputType);
    }

    private EditTextController(Context context, String name, String labelText, String placeholder, boolean isRequired,
                               Set<InputValidator> validators, int inputType) {
        super(context, name, labelText, isRequired);
        this.placeholder = placeholder;
        this.validators = validators == null ? Collections.<InputValidator>emptySet() : validators;
        this.inputType = inputType;
    }

    public EditText getEditText() {
        return (EditText) getFieldView();
    }

    @Override
    protected View createFieldView() {
        final EditText editText = new EditText(getContext());
        editText.setHint(placeholder);
        editText.setInputType(inputType);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                getModel().setValue(getName(), text);
                ValidationError error = validate(text);
                editText.setError(error == null ? null : error.getMessage());
            }
        });
        return editText;
    }

    private ValidationError validate(String text) {
        if (isRequired() && text.trim().isEmpty()) {
            return new ValidationError(getName() + " is required");
        }
        for (InputValidator validator : validators) {
            ValidationError error = validator.validate(text, getName());
            if (error != null) {
                return error;
            }
        }
        return null;
    }

    /**
     * Leaves the text alone when it already matches, so the cursor does not jump while typing.
     */
    @Override
    public void refresh() {
        Object value = getModel().getValue(getName());
        String text = value == null ? "" : value.toString();
        if (!text.equals(getEditText().getText().toString())) {
            getEditText().setText(text);
        }
    }
}
