/*
 * Connects EventRateActivity's annotated fields and click method to views found under a root view.
 * listRate and btnSendDanhGia are looked up by id, and clicks on the button are forwarded to
 * btnSendDanhGia() through a debouncing listener. unbind undoes this and clears the references.
 */
package com.zalnolix.hnht.VP.EventRate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class EventRateActivity_ViewBinding implements Unbinder {
  private EventRateActivity target;

  private View btnSendDanhGiaView;

  @UiThread
  public EventRateActivity_ViewBinding(EventRateActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventRateActivity_ViewBinding(final EventRateActivity target, View source) {
    this.target = target;

    View view;
    target.listRate = Utils.findRequiredViewAsType(source, R.id.listRate, "field 'listRate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSendDanhGia, "field 'btnSendDanhGia' and method 'btnSendDanhGia'");
    target.btnSendDanhGia = Utils.castView(view, R.id.btnSendDanhGia, "field 'btnSendDanhGia'", TextView.class);
    btnSendDanhGiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSendDanhGia();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRateActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRate = null;
    target.btnSendDanhGia = null;

    btnSendDanhGiaView.setOnClickListener(null);
    btnSendDanhGiaView = null;
  }
}
