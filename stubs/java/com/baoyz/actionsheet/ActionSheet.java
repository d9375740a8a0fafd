/*
 * Stands in for com.baoyz.actionsheet.ActionSheet of the ActionSheet library, which no registry
 * serves. Written from this app's calls, not from the library's code. Its look comes from the
 * theme attributes in stubs/res/values/actionsheet_attrs.xml, set by the style
 * ActionSheetStyleiOS7.
 */
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brasano.btnshipping.R;

/**
 * A sheet of buttons at the bottom of the screen: the other buttons, then a cancel button. A tap on
 * an other button tells the listener its index and closes the sheet; the cancel button, back, or a
 * tap outside (when allowed) close it as cancelled. The listener hears onDismiss last in every case.
 */
public class ActionSheet extends DialogFragment {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    private static final String ARG_CANCEL_BUTTON_TITLE = "cancel_button_title";
    private static final String ARG_OTHER_BUTTON_TITLES = "other_button_titles";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_on_touch_outside";

    private ActionSheetListener listener;
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    /**
     * The sheet shows as a plain Dialog from this DialogFragment, without animation. The library's
     * ActionSheet is a plain Fragment that slides its own view up over the activity.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        Bundle args = getArguments();
        TypedArray a = context.getTheme().obtainStyledAttributes(R.styleable.ActionSheet);
        float density = context.getResources().getDisplayMetrics().density;
        Drawable background = a.getDrawable(R.styleable.ActionSheet_actionSheetBackground);
        // Every other button gets this one background here. The library picks top, middle, bottom
        // or single backgrounds by the button's position.
        Drawable otherBackground = a.getDrawable(R.styleable.ActionSheet_actionSheetOtherButtonBackground);
        Drawable cancelBackground = a.getDrawable(R.styleable.ActionSheet_actionSheetCancelButtonBackground);
        int otherTextColor = a.getColor(R.styleable.ActionSheet_actionSheetOtherButtonTextColor, Color.BLACK);
        int cancelTextColor = a.getColor(R.styleable.ActionSheet_actionSheetCancelButtonTextColor, Color.BLACK);
        float textSize = a.getDimension(R.styleable.ActionSheet_actionSheetTextSize, 16 * density);
        int padding = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetPadding, (int) (10 * density));
        int spacing = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetButtonSpacing, (int) density);
        int cancelMarginTop = a.getDimensionPixelSize(R.styleable.ActionSheet_actionSheetCancelButtonMarginTop, (int) (8 * density));
        a.recycle();

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        String[] titles = args.getStringArray(ARG_OTHER_BUTTON_TITLES);
        for (int i = 0; titles != null && i < titles.length; i++) {
            final int index = i;
            TextView button = createButton(context, titles[i], otherBackground, otherTextColor, textSize, padding);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isCancel = false;
                    if (listener != null) {
                        listener.onOtherButtonClick(ActionSheet.this, index);
                    }
                    dismiss();
                }
            });
            addButton(layout, button, i == 0 ? 0 : spacing);
        }
        TextView cancelButton = createButton(context, args.getString(ARG_CANCEL_BUTTON_TITLE), cancelBackground, cancelTextColor, textSize, padding);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        addButton(layout, cancelButton, cancelMarginTop);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(background != null ? background : new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static TextView createButton(Context context, String title, Drawable background, int textColor, float textSize, int padding) {
        TextView button = new TextView(context);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        button.setPadding(padding, padding, padding, padding);
        button.setBackground(background);
        button.setClickable(true);
        return button;
    }

    private static void addButton(LinearLayout layout, TextView button, int marginTop) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = marginTop;
        layout.addView(button, params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    /**
     * Collects the titles and the listener, and shows the sheet.
     */
    public static class Builder {

        private final Context context;
        private final FragmentManager fragmentManager;
        private String cancelButtonTitle;
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        Builder(Context context, FragmentManager fragmentManager) {
            this.context = context;
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setCancelButtonTitle(int titleResId) {
            return setCancelButtonTitle(context.getString(titleResId));
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            Bundle args = new Bundle();
            args.putString(ARG_CANCEL_BUTTON_TITLE, cancelButtonTitle);
            args.putStringArray(ARG_OTHER_BUTTON_TITLES, otherButtonTitles);
            args.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
            ActionSheet actionSheet = new ActionSheet();
            actionSheet.setArguments(args);
            actionSheet.listener = listener;
            actionSheet.show(fragmentManager, "actionSheet");
            return actionSheet;
        }
    }
}
