/*
 * Provides a form value controller that shows a clickable ">" arrow in place of a value; each
 * refresh restyles the text view and reattaches the given listener.
 */
package com.brasano.btnshipping.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.dkharrat.nexusdialog.controllers.ValueController;
import com.brasano.btnshipping.R;

public class ValueControllerWithArrow extends ValueController {

    View.OnClickListener listener;

    public ValueControllerWithArrow(Context context, String name, String label, View.OnClickListener listener) {
        super(context, name, label);
        this.listener = listener;
    }

    @Override
    protected View createFieldView() {
        // The layout is inflated with no parent, and the root of value_field must be a TextView
        // for this cast to work.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.value_field, null);
        refresh(view);
        return view;
    }

    private TextView getTextView() {
        return (TextView) getView().findViewById(R.id.value_text);
    }

    /**
     * Sets a fixed text, end padding and height on every call, so the model value that is read
     * here is never displayed.
     */
    private void refresh(TextView view) {
        Object value = getModel().getValue(getName());
        view.setText(">");
        view.setPaddingRelative(0, 0, 15, 0);
        view.setHeight(60);
        view.setOnClickListener(listener);
    }

    @Override
    public void refresh() {
        refresh(getTextView());
    }
}
