package com.brasano.btnshipping.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off. MasterTabActivity turns it off, so pages change only
 * through the tabs (setCurrentItem still works). Paging is on until setPagingEnabled(false).
 */
public class CustomViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both overrides check the flag. Without the intercept check the pager would still take drags
     * from its pages, and without the touch check it would still page on touches that reach it.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off the touch is not consumed, so a swipe does not move the pages.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With paging off touches are left to the page's own views.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
