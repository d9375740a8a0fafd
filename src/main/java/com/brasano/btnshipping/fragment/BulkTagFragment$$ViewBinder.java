/*
 * Binds a BulkTagFragment's back button, form container and first-tag field by id. Clicks on the
 * done button and the camera icon are routed to onClickBulkDone and onClick_Camera through
 * debouncing listeners. The two views wired only for clicks are never stored in fields, so unbind
 * has just three references to clear.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class BulkTagFragment$$ViewBinder<T extends BulkTagFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel_bulktag, "field 'returntoTagsummaryfromBulk'");
    target.returntoTagsummaryfromBulk = (Button) finder.castView(view, R.id.cancel_bulktag, "field 'returntoTagsummaryfromBulk'");
    view = finder.findRequiredView(source, R.id.form_elements_container_bulk_tag_creation, "field 'bulkTagForm'");
    target.bulkTagForm = (LinearLayout) finder.castView(view, R.id.form_elements_container_bulk_tag_creation, "field 'bulkTagForm'");
    view = finder.findRequiredView(source, R.id.bulk_firsttag_edit, "field 'firstTag'");
    target.firstTag = (EditText) finder.castView(view, R.id.bulk_firsttag_edit, "field 'firstTag'");
    // Taps that arrive before a debounced tap has been handled are dropped, so a double tap on
    // done cannot run onClickBulkDone twice and save the tags twice.
    view = finder.findRequiredView(source, R.id.add_bulktag_done, "method 'onClickBulkDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickBulkDone(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bulktag_camera_icon, "method 'onClick_Camera'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick_Camera(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.returntoTagsummaryfromBulk = null;
    target.bulkTagForm = null;
    target.firstTag = null;
  }
}
