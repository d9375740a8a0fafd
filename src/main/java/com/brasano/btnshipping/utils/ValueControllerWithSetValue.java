/*
 * A nexusdialog form field that shows a fixed text, not the model value, in a TextView inflated
 * from a layout, with the given click listener attached. createFieldView styles the new view
 * through refresh, and later refresh calls look the view up by id. The center and left flags are
 * applied once on the next refresh and then reset, so set them before that refresh.
 */
package com.brasano.btnshipping.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.dkharrat.nexusdialog.controllers.ValueController;
import com.brasano.btnshipping.R;

/**
 * Text display field.
 */
public class ValueControllerWithSetValue extends ValueController {
    TextView textView;
    View.OnClickListener listener;
    boolean center = false;
    boolean left = false;
    String valueContent;

    /**
     * Parameterized Constructor
     *
     * @param context      context
     * @param modelKey     key used in the model for the value
     * @param label        label of the field
     * @param valueContent value of the text view
     */
    public ValueControllerWithSetValue(Context context, String modelKey, String label, String valueContent, View.OnClickListener listener) {
        super(context, modelKey, label);
        this.valueContent = valueContent;
        this.listener = listener;
    }

    @Override
    protected View createFieldView() {
        TextView v = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.value_field, null);
        // Styling runs before the view is returned, so flags set before the field is created take
        // effect here.
        refresh(v);
        textView = v;
        return v;
    }

    private TextView getTextView() {
        return ((TextView) getView().findViewById(R.id.value_text));
    }

    private void refresh(TextView textView) {
        getModel().getValue(getName());
        // Every refresh restores the constructor text, so text set by setContentValue or
        // clearValue is replaced.
        textView.setText(valueContent);
        textView.setOnClickListener(listener);
        textView.setPaddingRelative(0,0,15,0);
        // The gravity and color set here stay on the view after the flag resets, until something
        // else changes them.
        if (center) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#4286f4"));
            center = false;
        }

        // This block runs after the center block, so when both flags are set, left gravity is the
        // one that stays.
        if (left) {
            textView.setPaddingRelative(0,0,15,0);
            textView.setGravity(Gravity.LEFT);
            textView.setTextColor(Color.parseColor("#4286f4"));
            left = false;
        }
    }

    @Override
    public void refresh() {
        refresh(getTextView());
    }

    public void setContentValue(String value) {
        getTextView().setText(value);
    }

    public void setTextViewCenter(boolean center) {
        this.center = center;
    }

    public void clearValue() {
        getTextView().setText(">");
    }

    public String getValue() {
        return getTextView().getText().toString();
    }

    public void setTextLeft(boolean left) {
        this.left = left;
    }

}
