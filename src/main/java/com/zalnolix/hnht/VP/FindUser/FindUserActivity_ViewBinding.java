/*
 * Binds the activity's seven view fields and wires five click handlers to its methods. It keeps
 * each clicked view so unbind can detach the listeners and null every reference. The one-argument
 * constructor searches the window's decor view. The two-argument one does the lookups, and a
 * missing id or wrong view type fails at once.
 */
package com.zalnolix.hnht.VP.FindUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class FindUserActivity_ViewBinding implements Unbinder {
  private FindUserActivity target;

  /**
   * These are the views whose listeners unbind must remove; the four buttons among them have no
   * field on the activity.
   */
  private View etBirthdayView;
  private View btnRegisterLoginView;
  private View btnSignInView;
  private View btnResetView;
  private View btnCancelView;

  @UiThread
  public FindUserActivity_ViewBinding(FindUserActivity target) {
    // The decor view covers everything set by setContentView, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindUserActivity_ViewBinding(final FindUserActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    // etBirthday is both a field and a click target, so it is found once, cast to TextView for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.etBirthday, "field 'etBirthday' and method 'BirthdayClick'");
    target.etBirthday = Utils.castView(view, R.id.etBirthday, "field 'etBirthday'", TextView.class);
    etBirthdayView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // previous click's reset, so a fast double tap calls BirthdayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BirthdayClick();
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_finduser, "field 'mListView'", ListView.class);
    target.rlRegister = Utils.findRequiredViewAsType(source, R.id.rlRegister, "field 'rlRegister'", RelativeLayout.class);
    target.etGender = Utils.findRequiredViewAsType(source, R.id.etGender, "field 'etGender'", Spinner.class);
    target.rlFinduser = Utils.findRequiredViewAsType(source, R.id.rlFinduser, "field 'rlFinduser'", RelativeLayout.class);
    // Buttons bound only to methods are looked up without a cast and stored here, not on the
    // activity.
    view = Utils.findRequiredView(source, R.id.btnRegisterLogin, "method 'RegisterLogin'");
    btnRegisterLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.RegisterLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSignIn, "method 'SignIn'");
    btnSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.SignIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReset, "method 'btnReset'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'Back'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindUserActivity target = this.target;
    // A second unbind throws, so the listeners are removed once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.etBirthday = null;
    target.mListView = null;
    target.rlRegister = null;
    target.etGender = null;
    target.rlFinduser = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    etBirthdayView.setOnClickListener(null);
    etBirthdayView = null;
    btnRegisterLoginView.setOnClickListener(null);
    btnRegisterLoginView = null;
    btnSignInView.setOnClickListener(null);
    btnSignInView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
