/*
 * Connects SettingActivity's fields and switch handlers to the views of its layout. The
 * constructor looks up each view by ID, throwing if one is missing or of the wrong type. It then
 * attaches checked-change listeners that forward to NotificationSession and NotificationMeeting.
 * unbind reverses this: it clears the fields, detaches both listeners and drops the target, so a
 * second call throws.
 */
package com.zalnolix.hnht.VP.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View swNotificationSessionView;
  private View swNotificationMeetingView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvNotificationChangeMeeting = Utils.findRequiredViewAsType(source, R.id.tvNotificationChangeMeeting, "field 'tvNotificationChangeMeeting'", Spinner.class);
    target.tvNotificationMeeting = Utils.findRequiredViewAsType(source, R.id.tvNotificationMeeting, "field 'tvNotificationMeeting'", TextView.class);
    target.tvNotificationSession = Utils.findRequiredViewAsType(source, R.id.tvNotificationSession, "field 'tvNotificationSession'", TextView.class);
    target.swNotificationChangeSession = Utils.findRequiredViewAsType(source, R.id.swNotificationChangeSession, "field 'swNotificationChangeSession'", Spinner.class);
    // The description string names both the field and the handler method and appears in the
    // exception if the view is absent.
    view = Utils.findRequiredView(source, R.id.swNotificationSession, "field 'swNotificationSession' and method 'NotificationSession'");
    target.swNotificationSession = Utils.castView(view, R.id.swNotificationSession, "field 'swNotificationSession'", Switch.class);
    // The switch view is kept apart from the target's field, so unbind can still remove its
    // listener after the field is set to null.
    swNotificationSessionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every checked change, including setChecked calls from initSpinner, not only on
        // taps.
        target.NotificationSession(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.swNotificationMeeting, "field 'swNotificationMeeting' and method 'NotificationMeeting'");
    target.swNotificationMeeting = Utils.castView(view, R.id.swNotificationMeeting, "field 'swNotificationMeeting'", Switch.class);
    swNotificationMeetingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.NotificationMeeting(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvNotificationChangeMeeting = null;
    target.tvNotificationMeeting = null;
    target.tvNotificationSession = null;
    target.swNotificationChangeSession = null;
    target.swNotificationSession = null;
    target.swNotificationMeeting = null;

    ((CompoundButton) swNotificationSessionView).setOnCheckedChangeListener(null);
    swNotificationSessionView = null;
    ((CompoundButton) swNotificationMeetingView).setOnCheckedChangeListener(null);
    swNotificationMeetingView = null;
  }
}
