/*
 * Binds MasterTabActivity's pager and tab strip from the layout ids viewpager and tab_layout; the
 * ButterKnife finder fails if either view is missing or has another type. The activity's init()
 * calls ButterKnife.bind before anything uses these fields.
 */
package com.brasano.btnshipping.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brasano.btnshipping.R;
import com.brasano.btnshipping.general.CustomViewPager;

public class MasterTabActivity$$ViewBinder<T extends MasterTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = (CustomViewPager) finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
  }

  /**
   * Clears both view references so the activity stops holding them.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabLayout = null;
  }
}
