/*
 * Connects EventRegisterActivity to its layout: the constructor looks up each required view by id,
 * stores the typed views in the activity's fields and wires the two buttons to
 * EventRegisterRegister and btnEventDetail through debouncing click listeners. unbind reverses
 * this, clearing the fields and detaching both listeners, and may run only once.
 */
package com.zalnolix.hnht.VP.EventRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class EventRegisterActivity_ViewBinding implements Unbinder {
  private EventRegisterActivity target;

  private View view2131296342;

  private View view2131296337;

  @UiThread
  public EventRegisterActivity_ViewBinding(EventRegisterActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventRegisterActivity_ViewBinding(final EventRegisterActivity target, View source) {
    this.target = target;

    View view;
    // The register button is both a field and a click target, so it is looked up once and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btnEventRegister, "field 'btnEventRegister' and method 'EventRegisterRegister'");
    target.btnEventRegister = Utils.castView(view, R.id.btnEventRegister, "field 'btnEventRegister'", TextView.class);
    view2131296342 = view;
    // DebouncingOnClickListener ignores a rapid second click, so a double tap calls
    // EventRegisterRegister once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.EventRegisterRegister();
      }
    });
    target.tvMyEventTitle = Utils.findRequiredViewAsType(source, R.id.tvMyEventTitle, "field 'tvMyEventTitle'", TextView.class);
    target.tvEventRegisterTime = Utils.findRequiredViewAsType(source, R.id.tvEventRegisterTime, "field 'tvEventRegisterTime'", TextView.class);
    target.tvEventRegisterLocation = Utils.findRequiredViewAsType(source, R.id.tvEventRegisterLocation, "field 'tvEventRegisterLocation'", TextView.class);
    target.tvEventRegisterType = Utils.findRequiredViewAsType(source, R.id.tvEventRegisterType, "field 'tvEventRegisterType'", TextView.class);
    target.tvEventRegistePoint = Utils.findRequiredViewAsType(source, R.id.tvEventRegistePoint, "field 'tvEventRegistePoint'", TextView.class);
    target.imageTitle = Utils.findRequiredViewAsType(source, R.id.imageTitle, "field 'imageTitle'", RelativeLayout.class);
    // The detail button is only a click target, so no field receives it.
    view = Utils.findRequiredView(source, R.id.btnEventDetail, "method 'btnEventDetail'");
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEventDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRegisterActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEventRegister = null;
    target.tvMyEventTitle = null;
    target.tvEventRegisterTime = null;
    target.tvEventRegisterLocation = null;
    target.tvEventRegisterType = null;
    target.tvEventRegistePoint = null;
    target.imageTitle = null;

    // Detaching the listeners stops the views from reaching the activity through them.
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
  }
}
