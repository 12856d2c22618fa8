/*
 * ButterKnife binding for ForgotPasswordActivity. It assigns the email field from source and
 * routes debounced clicks on tvRegister and btnSubmit to ForgotPasswordRegister() and
 * onClickSubmit(). unbind nulls the field and detaches both listeners, and may run once per
 * binding.
 */
package com.zalnolix.hnht.VP.ForgotPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View tvRegisterView;
  private View btnSubmitView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The decor view is searched, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if etEmail is missing or not an EditText; the quoted field name appears in that
    // error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRegister, "method 'ForgotPasswordRegister'");
    // Each clickable view is kept so unbind can detach its listener.
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ForgotPasswordRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The first unbind clears target, so a second call throws.
    this.target = null;

    target.etEmail = null;

    // Removing the listeners drops their references to the activity.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
