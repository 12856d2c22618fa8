/*
 * Connects EventSectionDetailActivity's annotated fields to the views of its layout, and the rate
 * button's click to btnEventRate. The constructor looks up each ID under the given root and casts
 * the view to the field's type; the one-argument form searches the window's decor view. unbind
 * reverses this by nulling every field and removing the click listener, and it may run only once
 * per binding.
 */
package com.zalnolix.hnht.VP.EventSectionDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class EventSectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private EventSectionDetailActivity target;

  /**
   * Kept so unbind can remove the listener even after the target's field has been nulled.
   */
  private View btnEventRateView;

  @UiThread
  public EventSectionDetailActivity_ViewBinding(EventSectionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventSectionDetailActivity_ViewBinding(final EventSectionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the ID is missing from the layout or the view has another type;
    // mPager accepts the WrapContentHeightViewPager subclass.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'mPager'", ViewPager.class);
    target.btnEventDetailMenu1 = Utils.findRequiredViewAsType(source, R.id.btnEventDetailMenu1, "field 'btnEventDetailMenu1'", TextView.class);
    target.btnEventDetailMenu2 = Utils.findRequiredViewAsType(source, R.id.btnEventDetailMenu2, "field 'btnEventDetailMenu2'", TextView.class);
    target.btnEventDetailMenu3 = Utils.findRequiredViewAsType(source, R.id.btnEventDetailMenu3, "field 'btnEventDetailMenu3'", TextView.class);
    target.tvEventDetailNote = Utils.findRequiredViewAsType(source, R.id.tvEventDetailNote, "field 'tvEventDetailNote'", TextView.class);
    target.mBankQuestionMessage = Utils.findRequiredViewAsType(source, R.id.rlBankQuestionMessage, "field 'mBankQuestionMessage'", RelativeLayout.class);
    target.mEventDetailLoading = Utils.findRequiredViewAsType(source, R.id.tvEventDetailLoading, "field 'mEventDetailLoading'", TextView.class);
    target.EventDetailSectionTitle = Utils.findRequiredViewAsType(source, R.id.EventDetailSectionTitle, "field 'EventDetailSectionTitle'", TextView.class);
    target.EventDetailSectionLocation = Utils.findRequiredViewAsType(source, R.id.EventDetailSectionLocation, "field 'EventDetailSectionLocation'", TextView.class);
    target.EventDetailSectionName = Utils.findRequiredViewAsType(source, R.id.EventDetailSectionName, "field 'EventDetailSectionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnEventRate, "field 'btnEventRate' and method 'btnEventRate'");
    target.btnEventRate = Utils.castView(view, R.id.btnEventRate, "field 'btnEventRate'", TextView.class);
    btnEventRateView = view;
    // The debouncing listener ignores clicks that arrive before the main thread has re-enabled it
    // after the last one, so a rapid double tap reaches btnEventRate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEventRate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSectionDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.btnEventDetailMenu1 = null;
    target.btnEventDetailMenu2 = null;
    target.btnEventDetailMenu3 = null;
    target.tvEventDetailNote = null;
    target.mBankQuestionMessage = null;
    target.mEventDetailLoading = null;
    target.EventDetailSectionTitle = null;
    target.EventDetailSectionLocation = null;
    target.EventDetailSectionName = null;
    target.btnEventRate = null;

    btnEventRateView.setOnClickListener(null);
    btnEventRateView = null;
  }
}
