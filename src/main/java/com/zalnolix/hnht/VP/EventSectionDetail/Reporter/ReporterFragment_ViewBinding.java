/*
 * Looks up the fragment's three views in an inflated layout, stores them in its fields and clears
 * them again on unbind.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Reporter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ReporterFragment_ViewBinding implements Unbinder {
  private ReporterFragment target;

  @UiThread
  public ReporterFragment_ViewBinding(ReporterFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, so the layout must hold
    // all three.
    target.listReporter = Utils.findRequiredViewAsType(source, R.id.listReporter, "field 'listReporter'", LinearLayout.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", ImageView.class);
    target.rlReporter = Utils.findRequiredViewAsType(source, R.id.rlReporter, "field 'rlReporter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReporterFragment target = this.target;
    // A second unbind finds no target and throws, so the fields are cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listReporter = null;
    target.iconArrow = null;
    target.rlReporter = null;
  }
}
