/*
 * Binds LoginActivity's views and click handlers for ButterKnife. The constructor looks up each
 * required view in the given root and stores the two text fields and the password icon on the
 * activity. It also wires five views to activity methods through debouncing listeners. Each
 * clickable view is kept in a field here so that unbind can detach its listener. unbind clears the
 * activity's view fields and these references, and it may run once, since a second call throws.
 */
package com.zalnolix.hnht.VP.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btn_loginView;
  private View btnMainView;
  private View btnForgotPasswordView;
  private View ivViewPasswordView;
  private View btnRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the activity's window decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etUser = Utils.findRequiredViewAsType(source, R.id.etUser, "field 'etUser'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.etPass, "field 'etPass'", EditText.class);
    // This view is both the ivViewPassword field and the ShowPassword trigger, so it is looked up
    // once untyped and then cast.
    view = Utils.findRequiredView(source, R.id.ivViewPassword, "field 'ivViewPassword' and method 'ShowPassword'");
    target.ivViewPassword = Utils.castView(view, R.id.ivViewPassword, "field 'ivViewPassword'", ImageView.class);
    ivViewPasswordView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier one is still pending, so
    // a quick double tap calls ShowPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowPassword();
      }
    });
    // The login button has no activity field, and neither do the main, forgot-password and
    // register buttons after it, so only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'Login'");
    btn_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMain, "method 'btnMain'");
    btnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'ForgotPassword'");
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'LoginRegister'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginRegister();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran, and this check makes a second call fail instead of
    // reaching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUser = null;
    target.etPass = null;
    target.ivViewPassword = null;

    // Listeners are cleared before the references are dropped, so the views stop holding the
    // activity that the anonymous listeners captured.
    btn_loginView.setOnClickListener(null);
    btn_loginView = null;
    btnMainView.setOnClickListener(null);
    btnMainView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    ivViewPasswordView.setOnClickListener(null);
    ivViewPasswordView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
