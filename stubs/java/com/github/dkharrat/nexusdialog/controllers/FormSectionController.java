/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.FormSectionController of the
 * NexusDialog forms library, which no registry serves. Written from this app's calls, not from the
 * library's code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.dkharrat.nexusdialog.FormModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of form elements. Its view is a vertical layout with the title on top and one row
 * per element; elements added or removed later show up in it at once.
 */
public class FormSectionController extends FormElementController {

    protected String title;
    private final List<FormElementController> elements = new ArrayList<>();
    private TextView titleView;

    /**
     * The title is also the section's name.
     */
    public FormSectionController(Context context, String title) {
        super(context, title);
        this.title = title;
    }

    @Override
    public void setModel(FormModel model) {
        super.setModel(model);
        for (FormElementController element : elements) {
            element.setModel(model);
        }
    }

    public List<FormElementController> getElements() {
        return elements;
    }

    /**
     * Returns the first element with this name, or null.
     */
    public FormElementController getElement(String name) {
        for (FormElementController element : elements) {
            if (name.equals(element.getName())) {
                return element;
            }
        }
        return null;
    }

    public void addElement(FormElementController element) {
        element.setModel(getModel());
        elements.add(element);
        if (isViewCreated()) {
            addElementView((ViewGroup) getView(), element);
        }
    }

    /**
     * Removes the first element with this name; nothing happens when there is none.
     */
    public void removeElement(String name) {
        FormElementController element = getElement(name);
        if (element == null) {
            return;
        }
        elements.remove(element);
        if (isViewCreated() && element.isViewCreated()) {
            ((ViewGroup) getView()).removeView(element.getView());
        }
    }

    @Override
    protected View createView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        titleView = new TextView(getContext());
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding * 2, padding * 2, padding * 2, padding);
        layout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showTitle();
        for (FormElementController element : elements) {
            addElementView(layout, element);
        }
        return layout;
    }

    @Override
    public void refresh() {
        showTitle();
    }

    /**
     * An empty title takes no room.
     */
    private void showTitle() {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void addElementView(ViewGroup layout, FormElementController element) {
        View view = element.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
