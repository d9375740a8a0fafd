/*
 * Stands in for com.github.dkharrat.nexusdialog.FormController of the NexusDialog forms library,
 * which no registry serves. Written from this app's calls, not from the library's code.
 */
package com.github.dkharrat.nexusdialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.github.dkharrat.nexusdialog.controllers.FormElementController;
import com.github.dkharrat.nexusdialog.controllers.FormSectionController;

import java.util.ArrayList;
import java.util.List;

/**
 * A form: an ordered list of sections sharing one model. The views are put into a container by
 * recreateViews.
 */
public class FormController {

    private final FormModel model = new FormModel();
    private final List<FormSectionController> sections = new ArrayList<>();

    /**
     * The context is not kept: fragments build their form while getActivity() is still null, and
     * every element makes its views with its own context.
     */
    public FormController(Context context) {
        // A changed value is shown again by the field of that name, once its view exists.
        model.setOnValueChangedListener(new FormModel.OnValueChangedListener() {
            @Override
            public void onValueChanged(String name) {
                FormElementController element = getElement(name);
                if (element != null && element.isViewCreated()) {
                    element.refresh();
                }
            }
        });
    }

    public void addSection(FormSectionController section) {
        addSection(section, sections.size());
    }

    public void addSection(FormSectionController section, int position) {
        section.setModel(model);
        sections.add(position, section);
    }

    public List<FormSectionController> getSections() {
        return sections;
    }

    /**
     * Returns the first element with this name in any section, or null.
     */
    public FormElementController getElement(String name) {
        for (FormSectionController section : sections) {
            FormElementController element = section.getElement(name);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    /**
     * Empties the container and puts every section's view into it, in order. Views already made
     * are reused, so what the user entered stays.
     */
    public void recreateViews(ViewGroup container) {
        container.removeAllViews();
        for (FormSectionController section : sections) {
            View view = section.getView();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
