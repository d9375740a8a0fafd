/*
 * Connects RefDataSyncFragment to its layout through ButterKnife. bind finds the sync-all button
 * and the RecyclerView by id and stores them in the fragment's fields, throwing if either is
 * missing. unbind sets both fields back to null.
 */
package com.brasano.btnshipping.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.brasano.btnshipping.R;

public class RefDataSyncFragment$$ViewBinder<T extends com.brasano.btnshipping.fragment.RefDataSyncFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_syncall, "field 'synAll'");
    target.synAll = finder.castView(view, R.id.btn_syncall, "field 'synAll'");
    view = finder.findRequiredView(source, R.id.referential_sync_recycler, "field 'mRefSyncRecyclerView'");
    target.mRefSyncRecyclerView = finder.castView(view, R.id.referential_sync_recycler, "field 'mRefSyncRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.synAll = null;
    target.mRefSyncRecyclerView = null;
  }
}
