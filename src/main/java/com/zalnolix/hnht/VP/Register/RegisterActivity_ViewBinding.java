/*
 * Binds RegisterActivity's form for ButterKnife. The name, birthday, gender, email and two
 * password fields are looked up in the root view and stored on the activity. Four views are tied
 * to activity methods through debouncing click listeners. The birthday field and the find-user
 * button are both fields and click targets, while sign-in and register are click targets only.
 * Every clickable view is also held here so that unbind can remove its listener, and unbind clears
 * all of these and may run only once.
 */
package com.zalnolix.hnht.VP.Register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnRegisterSignInView;
  private View btnRegisterFinduserView;
  private View btnRegisterView;
  private View etBirthdayView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // This constructor searches the activity's window decor view, so setContentView must have run
    // before it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    // The birthday is a TextView, not an EditText, and tapping it calls BirthdayClick.
    view = Utils.findRequiredView(source, R.id.etBirthday, "field 'etBirthday' and method 'BirthdayClick'");
    target.etBirthday = Utils.castView(view, R.id.etBirthday, "field 'etBirthday'", TextView.class);
    etBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BirthdayClick();
      }
    });
    // etGender must be a Spinner in the layout, or this typed lookup fails.
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", Spinner.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.etPass, "field 'etPass'", EditText.class);
    target.etPrePass = Utils.findRequiredViewAsType(source, R.id.etPrePass, "field 'etPrePass'", EditText.class);
    // The view is cast to TextView, so a Button or any other TextView subclass in the layout
    // satisfies it.
    view = Utils.findRequiredView(source, R.id.btnRegisterFinduser, "field 'btnRegisterFinduser' and method 'RegisterFinduser'");
    target.btnRegisterFinduser = Utils.castView(view, R.id.btnRegisterFinduser, "field 'btnRegisterFinduser'", TextView.class);
    btnRegisterFinduserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RegisterFinduser();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterSignIn, "method 'SignIn'");
    btnRegisterSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignIn();
      }
    });
    // The btnRegister id is also bound in LoginActivity_ViewBinding, but each binding searches
    // only its own activity's root, so the two never meet.
    view = Utils.findRequiredView(source, R.id.btnRegister, "method 'RegisterLogin'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.RegisterLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws on a second unbind, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etBirthday = null;
    target.etGender = null;
    target.etEmail = null;
    target.etPass = null;
    target.etPrePass = null;
    target.btnRegisterFinduser = null;

    // Removing the listeners drops the views' hold on the activity that the anonymous listeners
    // captured.
    btnRegisterSignInView.setOnClickListener(null);
    btnRegisterSignInView = null;
    btnRegisterFinduserView.setOnClickListener(null);
    btnRegisterFinduserView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    etBirthdayView.setOnClickListener(null);
    etBirthdayView = null;
  }
}
