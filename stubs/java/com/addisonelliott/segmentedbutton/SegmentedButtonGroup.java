/*
 * Stands in for com.addisonelliott.segmentedbutton.SegmentedButtonGroup of the SegmentedButton
 * library, which no registry serves. Written from this app's calls, not from the library's code.
 */
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of SegmentedButtons (its children in the layout) of which at most one is selected. The
 * selected one is drawn filled. Every tap on a button selects it and tells the listener, also a tap
 * on the button already selected; setPosition only changes the look. A position outside the buttons
 * selects none.
 */
public class SegmentedButtonGroup extends LinearLayout {

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private static final int COLOR = Color.parseColor("#4286f4");

    private final List<SegmentedButton> buttons = new ArrayList<>();
    private OnPositionChangedListener onPositionChangedListener;
    private int position = -1;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof SegmentedButton) {
            final SegmentedButton button = (SegmentedButton) child;
            buttons.add(button);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tapped = buttons.indexOf(button);
                    setPosition(tapped, false);
                    if (onPositionChangedListener != null) {
                        onPositionChangedListener.onPositionChanged(tapped);
                    }
                }
            });
            showSelection();
        }
    }

    /**
     * Selects the button at this position without telling the listener. The group does not
     * animate, so animate makes no difference.
     */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        showSelection();
    }

    public void setOnPositionChangedListener(OnPositionChangedListener onPositionChangedListener) {
        this.onPositionChangedListener = onPositionChangedListener;
    }

    private void showSelection() {
        for (int i = 0; i < buttons.size(); i++) {
            SegmentedButton button = buttons.get(i);
            boolean selected = i == position;
            button.setSelected(selected);
            button.setBackgroundColor(selected ? COLOR : Color.TRANSPARENT);
            button.setTextColor(selected ? Color.WHITE : COLOR);
        }
    }
}
