/*
 * Connects PlanFragment's three @BindView fields to the views found by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.ListPlan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  @UiThread
  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and it names the field in the message.
    target.listPlan = Utils.findRequiredViewAsType(source, R.id.llListPlan, "field 'listPlan'", LinearLayout.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", ImageView.class);
    target.rlPlanFrag = Utils.findRequiredViewAsType(source, R.id.rlPlanFrag, "field 'rlPlanFrag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPlan = null;
    target.iconArrow = null;
    target.rlPlanFrag = null;
  }
}
