package com.brasano.btnshipping.utils;

import android.content.Context;
import android.view.View;

import com.github.dkharrat.nexusdialog.controllers.FormSectionController;

/**
 * Form section whose title and visibility can be changed after it is built.
 */
public class FormSectionControllerCustomer extends FormSectionController {

    /**
     * Kept here because the view may not exist yet; createView applies it.
     */
    int visibility = View.VISIBLE;

    public FormSectionControllerCustomer(Context context, String title) {
        super(context, title);
    }

    /**
     * Shown at once when the section's view exists, otherwise when it is made.
     */
    public void setTitle(String title) {
        // Must be set before refresh, which redraws from this field.
        this.title = title;
        if (isViewCreated()) {
            refresh();
        }
    }

    /**
     * Applies to the whole section, title and fields.
     */
    public void setVisibility(int visibility) {
        this.visibility = visibility;
        if (isViewCreated()) {
            getView().setVisibility(visibility);
        }
    }

    @Override
    protected View createView() {
        View view = super.createView();
        // Applies a visibility that was set before the view existed.
        view.setVisibility(visibility);
        return view;
    }
}
