/*
 * Connects AccountInformationActivity to its views. The constructor looks up each required view
 * under the given root and stores fourteen of them in the activity's fields. It also attaches
 * debounced click listeners to eleven views, and each listener forwards to an activity method.
 * Every view that gets a listener is also kept in a private field here, so that unbind() can
 * remove that listener later. unbind() nulls the activity fields and the listeners, and a second
 * call throws.
 */
package com.zalnolix.hnht.VP.AccountInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a repeated unbind() is detected.
   */
  private AccountInformationActivity target;

  /**
   * One field per view that received a click listener, because unbind() must clear each listener;
   * views that only fill an activity field are not kept here.
   */
  private View view2131296433;

  private View view2131296512;

  private View view2131296511;

  private View view2131296501;

  private View view2131296502;

  private View view2131296509;

  private View view2131296429;

  private View view2131296503;

  private View view2131296507;

  private View view2131296361;

  private View view2131296346;

  @UiThread
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    // Searches the window's decor view, so every bound view must already be in the activity's
    // content; a missing required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // quoted text names the field in that error.
    target.info_first_name = Utils.findRequiredViewAsType(source, R.id.info_first_name, "field 'info_first_name'", EditText.class);
    target.info_last_name = Utils.findRequiredViewAsType(source, R.id.info_last_name, "field 'info_last_name'", EditText.class);
    // For views that are both a field and a click target, lookup and cast are split so that the
    // same View instance is stored, remembered and given the listener.
    view = Utils.findRequiredView(source, R.id.etHV, "field 'etHV' and method 'etHV'");
    target.etHV = Utils.castView(view, R.id.etHV, "field 'etHV'", TextView.class);
    view2131296433 = view;
    // The debouncing listener drops clicks that follow an accepted click too quickly, so a fast
    // double tap does not run etHV() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.etHV();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_work, "field 'info_work' and method 'info_work'");
    target.info_work = Utils.castView(view, R.id.info_work, "field 'info_work'", TextView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info_work();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_specialty, "field 'info_specialty' and method 'info_specialty'");
    target.info_specialty = Utils.castView(view, R.id.info_specialty, "field 'info_specialty'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info_specialty();
      }
    });
    target.info_phone_number = Utils.findRequiredViewAsType(source, R.id.info_phone_number, "field 'info_phone_number'", EditText.class);
    target.info_gender = Utils.findRequiredViewAsType(source, R.id.info_gender, "field 'info_gender'", RadioGroup.class);
    target.info_account_number = Utils.findRequiredViewAsType(source, R.id.info_account_number, "field 'info_account_number'", EditText.class);
    // The method called does not always share the view's name: info_action_day calls
    // ActionDayClick(), etBirthday calls BirthdayClick() and info_avatar calls btnEditAvatar1().
    view = Utils.findRequiredView(source, R.id.info_action_day, "field 'info_action_day' and method 'ActionDayClick'");
    target.info_action_day = Utils.castView(view, R.id.info_action_day, "field 'info_action_day'", TextView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ActionDayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_action_location, "field 'info_action_location' and method 'info_action_location'");
    target.info_action_location = Utils.castView(view, R.id.info_action_location, "field 'info_action_location'", TextView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info_action_location();
      }
    });
    view = Utils.findRequiredView(source, R.id.info_nationality, "field 'info_nationality' and method 'info_nationality'");
    target.info_nationality = Utils.castView(view, R.id.info_nationality, "field 'info_nationality'", TextView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info_nationality();
      }
    });
    view = Utils.findRequiredView(source, R.id.etBirthday, "field 'etBirthday' and method 'BirthdayClick'");
    target.etBirthday = Utils.castView(view, R.id.etBirthday, "field 'etBirthday'", TextView.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BirthdayClick();
      }
    });
    target.info_contact = Utils.findRequiredViewAsType(source, R.id.info_contact, "field 'info_contact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.info_avatar, "field 'info_avatar' and method 'btnEditAvatar1'");
    target.info_avatar = Utils.castView(view, R.id.info_avatar, "field 'info_avatar'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEditAvatar1();
      }
    });
    // info_icon_edit, btnSave and btnHuy only get listeners; no activity field holds them, so
    // unbind() has no activity field to clear for them.
    view = Utils.findRequiredView(source, R.id.info_icon_edit, "method 'btnEditAvatar'");
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEditAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'btnSave'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnHuy, "method 'btnHuy'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountInformationActivity target = this.target;
    // After the first unbind() target is null, so any further call fails here before touching
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views.
    target.info_first_name = null;
    target.info_last_name = null;
    target.etHV = null;
    target.info_work = null;
    target.info_specialty = null;
    target.info_phone_number = null;
    target.info_gender = null;
    target.info_account_number = null;
    target.info_action_day = null;
    target.info_action_location = null;
    target.info_nationality = null;
    target.etBirthday = null;
    target.info_contact = null;
    target.info_avatar = null;

    // Removing each listener also drops the anonymous listener object, which holds the
    // constructor's final target and through it the activity.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
