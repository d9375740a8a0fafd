package com.brasano.btnshipping.utils;

import android.content.Context;

import com.brasano.btnshipping.general.handler.SeriesListnerInterface;
import com.github.dkharrat.nexusdialog.controllers.SearchableSelectionController;

import java.util.List;

/**
 * Searchable field with its own item list, which can be replaced, e.g. the series of the chosen
 * make. Each pick is passed on to the listener with the field's name, so the screen can fill the
 * fields that depend on it.
 */
public class CustomerSearchableSelectionController extends SearchableSelectionController {

    List<String> items;
    SeriesListnerInterface listener;

    /**
     * Parameterized Constructor
     *
     * @param context     context
     * @param name        key used in the model for the value, and passed to the listener
     * @param label       label of the field
     * @param isRequired  whether a value is required
     * @param placeholder hint shown while the field is empty
     * @param items       items to pick from
     * @param listener    the screen: told about each pick, and the library's data source
     */
    public <T extends SearchableSelectionController.SelectionDataSource & SeriesListnerInterface> CustomerSearchableSelectionController(
            Context context, String name, String label, boolean isRequired, String placeholder, List<String> items, T listener) {
        // The listener is both the library's data source and the pick callback, hence the bounded
        // type T.
        super(context, name, label, isRequired, placeholder, listener);
        this.items = items;
        this.listener = listener;
    }

    /**
     * Replaces the items; the next search dialog shows them.
     */
    public void setItems(List<String> items, SeriesListnerInterface listener) {
        // This changes only the list and the pick callback; the data source given to the base
        // class in the constructor stays.
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected List<String> getItems() {
        return items;
    }

    @Override
    protected void setSelection(String item) {
        super.setSelection(item);
        // Called after the base class has handled the pick, with the field's name so one listener
        // can serve several fields.
        listener.addListenertoSeriesController(getName(), item);
    }
}
