/*
 * Stands in for com.github.dkharrat.nexusdialog.controllers.SearchableSelectionController of the
 * NexusDialog forms library, which no registry serves. Written from this app's calls, not from the
 * library's code.
 */
package com.github.dkharrat.nexusdialog.controllers;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A field whose value is picked from a long list. Tapping the field opens a dialog with a search
 * box over the list; typing keeps the items that contain the text (ignoring case), and tapping an
 * item puts it into the field and the model.
 */
public class SearchableSelectionController extends LabeledFieldController {

    /**
     * Supplies the list each time the dialog opens.
     */
    public interface SelectionDataSource {
        List<String> getItems();
    }

    private final String placeholder;
    private final SelectionDataSource dataSource;

    public SearchableSelectionController(Context context, String name, String labelText, boolean isRequired,
                                         String placeholder, SelectionDataSource dataSource) {
        super(context, name, labelText, isRequired);
        this.placeholder = placeholder;
        this.dataSource = dataSource;
    }

    public EditText getEditText() {
        return (EditText) getFieldView();
    }

    protected List<String> getItems() {
        return dataSource.getItems();
    }

    @Override
    protected View createFieldView() {
        EditText editText = new EditText(getContext());
        // Typing is done in the dialog, so the field itself only takes taps.
        editText.setFocusable(false);
        editText.setHint(placeholder);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
        return editText;
    }

    private void showSearchDialog() {
        final List<String> items = new ArrayList<>(getItems());
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(items));
        EditText search = new EditText(getContext());
        search.setSingleLine(true);
        ListView list = new ListView(getContext());
        list.setAdapter(adapter);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().toLowerCase(Locale.getDefault());
                adapter.clear();
                for (String item : items) {
                    if (item.toLowerCase(Locale.getDefault()).contains(text)) {
                        adapter.add(item);
                    }
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(adapter.getItem(position));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Called when the user picks an item.
     */
    protected void setSelection(String item) {
        getEditText().setText(item);
        getModel().setValue(getName(), item);
    }

    @Override
    public void refresh() {
        Object value = getModel().getValue(getName());
        String text = value == null ? "" : value.toString();
        if (!text.equals(getEditText().getText().toString())) {
            getEditText().setText(text);
        }
    }
}
