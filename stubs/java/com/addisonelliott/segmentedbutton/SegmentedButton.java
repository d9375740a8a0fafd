/*
 * Stands in for com.addisonelliott.segmentedbutton.SegmentedButton of the SegmentedButton library,
 * which no registry serves. Written from this app's calls, not from the library's code.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One button of a SegmentedButtonGroup: a centred text label (android:text) that the group marks
 * as selected or not.
 */
public class SegmentedButton extends TextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
