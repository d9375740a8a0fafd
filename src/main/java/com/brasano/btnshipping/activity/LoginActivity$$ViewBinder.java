/*
 * Binds the login layout's views to LoginActivity's fields and handles their clicks. bind finds
 * five views by resource id and casts each into its field on the target. It gives the login button
 * and the settings view debounced click listeners that forward to the target's onClick, and unbind
 * clears the same five fields.
 */
package com.brasano.btnshipping.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasano.btnshipping.R;

public class LoginActivity$$ViewBinder<T extends com.brasano.btnshipping.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a string naming the field and method that need the view, so a missing id
   * fails with a message that points at them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_text_username, "field 'editTextUsername'");
    target.editTextUsername = finder.castView(view, R.id.edit_text_username, "field 'editTextUsername'");
    view = finder.findRequiredView(source, R.id.edit_text_password, "field 'editTextPassword'");
    target.editTextPassword = finder.castView(view, R.id.edit_text_password, "field 'editTextPassword'");
    view = finder.findRequiredView(source, R.id.btn_Login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btn_Login, "field 'btnLogin'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    target.coordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'coordinatorLayout'");
    view = finder.findRequiredView(source, R.id.settings, "field 'settings' and method 'onClick'");
    target.settings = finder.castView(view, R.id.settings, "field 'settings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.editTextUsername = null;
    target.editTextPassword = null;
    target.btnLogin = null;
    target.coordinatorLayout = null;
    target.settings = null;
  }
}
