/*
 * Stands in for com.github.dkharrat.nexusdialog.FormModel of the NexusDialog forms library, which
 * no registry serves. Written from this app's calls, not from the library's code.
 */
package com.github.dkharrat.nexusdialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the values of a form's fields, keyed by field name.
 */
public class FormModel {

    /**
     * Told when a field's value changes, so the form can refresh the field of that name.
     */
    interface OnValueChangedListener {
        void onValueChanged(String name);
    }

    private final Map<String, Object> values = new HashMap<>();
    private OnValueChangedListener listener;

    public Object getValue(String name) {
        return values.get(name);
    }

    /**
     * Stores the value. The listener hears only about real changes, so a field that writes its
     * own input here is not refreshed in a loop.
     */
    public void setValue(String name, Object value) {
        Object old = values.put(name, value);
        if (listener != null && (old == null ? value != null : !old.equals(value))) {
            listener.onValueChanged(name);
        }
    }

    void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }
}
