package com.brasano.btnshipping.utils;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.brasano.btnshipping.bean.dao.PlantRefDao;
import com.github.dkharrat.nexusdialog.controllers.SelectionController;

import java.util.Date;
import java.util.List;

/**
 * Spinner field that can be hidden, reset to its prompt, and, for the plant field, move the due
 * date when another plant is chosen.
 */
public class SelectionControllerCustomer extends SelectionController {

    /**
     * Spinner position last handled by the due date listener, so the selection the spinner reports
     * when it is first laid out does not move a due date that was loaded from a stored work order.
     */
    int handledPosition;

    /**
     * Parameterized Constructor
     *
     * @param context          context
     * @param name             key used in the model for the value
     * @param label            label of the field
     * @param isRequired       whether a value is required
     * @param prompt           text shown at position 0, before the items
     * @param items            items shown from position 1 on
     * @param useItemsAsValues whether the model stores the item itself rather than its index
     */
    public SelectionControllerCustomer(Context context, String name, String label, boolean isRequired, String prompt,
                                       List<String> items, boolean useItemsAsValues) {
        super(context, name, label, isRequired, prompt, items, useItemsAsValues);
    }

    /**
     * Hides or shows the whole row, label and spinner.
     */
    public void setVisiblity(int visibility) {
        getView().setVisibility(visibility);
    }

    /**
     * Goes back to the prompt.
     */
    public void clearSpinner() {
        // Position 0 is the prompt. The due date listener therefore treats this as no plant and
        // leaves the due date.
        getSpinner().setSelection(0);
    }

    /**
     * When the user chooses another plant, the plant's due days are read from the plant reference
     * table and the due date becomes the received date plus those days. The earlier listener of the
     * spinner still runs first.
     *
     * @param duedatepicker     due date field to move
     * @param plantNames        the items of this spinner, so position p is plantNames.get(p - 1)
     * @param context           context for the plant table
     * @param receivedatepicker received date field the due date counts from
     */
    public void setDuedatepicker(final DatePickerControllerCustomer duedatepicker, final List<String> plantNames,
                                 final Context context, final DatePickerControllerCustomer receivedatepicker) {
        // The listener set before this one is kept and called first, so whatever it does on a
        // selection still happens.
        final AdapterView.OnItemSelectedListener previous = getSpinner().getOnItemSelectedListener();
        // Seeding with the current position makes the call the spinner makes for its
        // already-selected item return early. A due date loaded from a stored work order is left
        // as it is.
        handledPosition = getSpinner().getSelectedItemPosition();
        getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (previous != null) {
                    previous.onItemSelected(parent, view, position, id);
                }
                // Choosing the plant that is already handled also leaves the due date alone.
                if (position == handledPosition) {
                    return;
                }
                handledPosition = position;
                // The prompt is no plant, so the due date stays.
                if (position == 0) {
                    return;
                }
                // Position 0 is the prompt, so item p sits at p - 1. For example, position 3 reads
                // plantNames.get(2).
                String dueDays = new PlantRefDao(context, true).getPlantDueDateBasedonName(plantNames.get(position - 1));
                duedatepicker.setDuedays(dueDays);
                Date received = receivedatepicker.getDateValue();
                // With no received date, only the due days are stored and the due date is not
                // moved.
                if (received != null) {
                    duedatepicker.followDate(received);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (previous != null) {
                    previous.onNothingSelected(parent);
                }
            }
        });
    }
}
