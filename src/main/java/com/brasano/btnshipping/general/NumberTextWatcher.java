package com.brasano.btnshipping.general;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * This class formats the number entered in an edit text: it restricts the input to
 * digits, separators and the currency symbol of the default locale, limits the length
 * to four characters, rounds the value up to a whole number and shows it prefixed
 * with the currency symbol.
 */

public class NumberTextWatcher implements TextWatcher {

    private final WeakReference<EditText> editTextWeakReference;

    /**
     * The first length filter is only a start: afterTextChanged replaces all filters with its own
     * set and a fixed four-character limit.
     */
    public NumberTextWatcher(EditText editText, int filterRestriction) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(filterRestriction)});
        editTextWeakReference = new WeakReference<>(editText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EditText editText = editTextWeakReference.get();
        // The filters and gravity are set again on every text change, so they take effect only
        // after the first edit.
        editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        // Allow only digits, separators and the currency symbol of the locale, restricted to four characters
        final String symbol = Currency.getInstance(Locale.getDefault()).getSymbol().replaceAll("\\w", "");
        editText.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                String test ="";
                // The empty text is let through so that deletions are not blocked by the filter.
                if (charSequence.equals(test)){
                    return charSequence;
                }
                if(symbol != null) {
                    if (charSequence.toString().matches("[0-9,.," +symbol+"]+")) {
                        return charSequence;
                    } else return "";
                }else{
                    if (charSequence.toString().matches("[0-9,.]+")) {
                        return charSequence;
                    } else return "";
                }
            }
        }, new InputFilter.LengthFilter(4)});

        editText.setGravity(Gravity.RIGHT);

        // This check runs after editText has already been used, so a cleared weak reference fails
        // before it is reached.
        if (editText == null) return;

        String s = editable.toString();
        if (s.isEmpty()) return;
        // The watcher is removed before setText and added back afterwards; without this, setText
        // would call afterTextChanged again and loop forever.
        editText.removeTextChangedListener(this);

       //Shown Number without currency, separators other than a dot decimal point, And space
        boolean dotDecimal = DecimalFormatSymbols.getInstance().getDecimalSeparator() == '.';
        String cleanString;
        if(symbol == null) {
            cleanString = dotDecimal ? s : s.replaceAll("[.]", "");
        }else{
            cleanString = s.replaceAll(dotDecimal ? "[, " + symbol + "]" : "[., " + symbol + "]", "");
        }
        if (dotDecimal) cleanString = cleanString.replaceAll("\\.(?=.*\\.)", "");

        // If nothing is left after stripping, the field is cleared so that BigDecimal is never
        // built from an empty string.
        if(cleanString.equals("") || cleanString.equals(".")){
            editText.setText("");
            editText.addTextChangedListener(this);
            return;
        }
        // A dot just typed is kept until the digit after it comes.
        if (dotDecimal && cleanString.endsWith(".")) {
            editText.addTextChangedListener(this);
            return;
        }
        //Setting Rounding Method
        BigDecimal parsed = new BigDecimal(cleanString).setScale(0, RoundingMode.UP);

        String formatted = NumberFormat.getInstance().format((parsed));
        editText.setText(symbol+formatted);
        // The cursor is moved only when the text fits the four-character filter; a longer string
        // would give an index past the end of the text.
        if(symbol.length()+formatted.length() <= 4) {
            editText.setSelection(symbol.length() + formatted.length());
        }

        editText.addTextChangedListener(this);
    }
}
