/*
 * Public holder that pairs an Android View with the WidgetViewType value given at construction.
 */
package com.brasano.btnshipping.bean.common;

import android.view.View;

import com.brasano.btnshipping.generic.IConstant;

public class ViewTypeObj {

    public IConstant.WidgetViewType viewType;
    public View cView;

    public ViewTypeObj(View cView, IConstant.WidgetViewType viewType) {
        this.cView = cView;
        this.viewType = viewType;
    }
}
