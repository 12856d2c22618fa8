/*
 * ButterKnife binding for ConfirmPasswordActivity. It assigns the email prompt and code field from
 * source and routes debounced clicks on the confirm and resend buttons to Confirm() and
 * ReSendMail(). unbind nulls both fields and detaches both listeners, and may run once per
 * binding.
 */
package com.zalnolix.hnht.VP.ConfirmPassword;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ConfirmPasswordActivity_ViewBinding implements Unbinder {
  private ConfirmPasswordActivity target;

  private View btnConfirmView;
  private View btnResendView;

  @UiThread
  public ConfirmPasswordActivity_ViewBinding(ConfirmPasswordActivity target) {
    // The decor view is searched, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPasswordActivity_ViewBinding(final ConfirmPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws; the quoted field name appears in the error.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'Confirm'");
    // Each button is kept so unbind can detach its listener.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResend, "method 'ReSendMail'");
    // The shared view variable is reused for the second button; its earlier value is already saved
    // in btnConfirmView.
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ReSendMail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPasswordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmail = null;
    target.etCode = null;

    // Detaching the listeners drops their references to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnResendView.setOnClickListener(null);
    btnResendView = null;
  }
}
