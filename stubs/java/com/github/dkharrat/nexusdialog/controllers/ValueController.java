/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.ValueController of the NexusDialog
 * forms library, which no registry serves. Written from this app's calls, not from the library's
 * code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * A read-only field that shows the model's value as text.
 */
public class ValueController extends LabeledFieldController {

    public ValueController(Context context, String name, String labelText) {
        super(context, name, labelText, false);
    }

    @Override
    protected View createFieldView() {
        TextView view = new TextView(getContext());
        show(view);
        return view;
    }

    @Override
    public void refresh() {
        show((TextView) getFieldView());
    }

    private void show(TextView view) {
        Object value = getModel().getValue(getName());
        view.setText(value == null ? "" : value.toString());
    }
}
