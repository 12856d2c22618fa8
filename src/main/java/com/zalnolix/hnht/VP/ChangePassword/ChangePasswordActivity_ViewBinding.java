/*
 * ButterKnife binding for ChangePasswordActivity. It finds the current, new and repeated password
 * fields in source and assigns them to the activity. Debounced clicks on btnChangePass are routed
 * to target.btnChangePass(). unbind clears those fields and the listener, and may be called once
 * per binding.
 */
package com.zalnolix.hnht.VP.ChangePassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View btnChangePassView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is searched, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or is not an EditText; the quoted field name appears
    // in that error.
    target.change_current_password = Utils.findRequiredViewAsType(source, R.id.change_current_password, "field 'change_current_password'", EditText.class);
    target.change_new_password = Utils.findRequiredViewAsType(source, R.id.change_new_password, "field 'change_new_password'", EditText.class);
    target.change_renew_password = Utils.findRequiredViewAsType(source, R.id.change_renew_password, "field 'change_renew_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnChangePass, "method 'btnChangePass'");
    // The button is kept only so unbind can remove its listener.
    btnChangePassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnChangePass();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.change_current_password = null;
    target.change_new_password = null;
    target.change_renew_password = null;

    // Removing the listener releases its hold on the activity.
    btnChangePassView.setOnClickListener(null);
    btnChangePassView = null;
  }
}
