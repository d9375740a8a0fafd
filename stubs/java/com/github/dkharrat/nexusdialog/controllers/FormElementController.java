/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.FormElementController of the
 * NexusDialog forms library, which no registry serves. Written from this app's calls, not from the
 * library's code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.content.Context;
import android.view.View;

import com.github.dkharrat.nexusdialog.FormModel;

/**
 * One element of a form (a section or a field), known by its name. Its view is made on first use
 * and kept.
 */
public abstract class FormElementController {

    private final Context context;
    private final String name;
    /**
     * Replaced by the form's model when the element's section is added to a form.
     */
    private FormModel model = new FormModel();
    private View view;

    protected FormElementController(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public FormModel getModel() {
        return model;
    }

    public void setModel(FormModel model) {
        this.model = model;
    }

    public View getView() {
        if (view == null) {
            view = createView();
        }
        return view;
    }

    public boolean isViewCreated() {
        return view != null;
    }

    protected abstract View createView();

    /**
     * Shows the model's current value in the view. Only called once the view exists.
     */
    public abstract void refresh();
}
