/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.SelectionController of the NexusDialog
 * forms library, which no registry serves. Written from this app's calls, not from the library's
 * code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down field. The spinner shows the prompt at position 0 and the items after it, so item i
 * sits at position i + 1. Choosing an item puts its value into the model; the prompt stands for no
 * value.
 */
public class SelectionController extends LabeledFieldController {

    private final String prompt;
    private final List<String> items;
    /**
     * The model value of each item, or null to use the item's index.
     */
    private final List<?> values;

    public SelectionController(Context context, String name, String labelText, boolean isRequired, String prompt,
                               List<String> items, boolean useItemsAsValues) {
        this(context, name, labelText, isRequired, prompt, items, useItemsAsValues ? items : null);
    }

    public SelectionController(Context context, String name, String labelText, boolean isRequired, String prompt,
                               List<String> items, List<?> values) {
        super(context, name, labelText, isRequired);
        this.prompt = prompt;
        this.items = items;
        this.values = values;
    }

    public Spinner getSpinner() {
        return (Spinner) getFieldView();
    }

    @Override
    protected View createFieldView() {
        Spinner spinner = new Spinner(getContext());
        List<String> entries = new ArrayList<>();
        entries.add(prompt);
        entries.addAll(items);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getModel().setValue(getName(), position == 0 ? null : valueAt(position - 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                getModel().setValue(getName(), null);
            }
        });
        return spinner;
    }

    private Object valueAt(int index) {
        return values == null ? Integer.valueOf(index) : values.get(index);
    }

    @Override
    public void refresh() {
        Object value = getModel().getValue(getName());
        int index = -1;
        if (value != null) {
            index = values == null ? (Integer) value : values.indexOf(value);
        }
        getSpinner().setSelection(index + 1);
    }
}
