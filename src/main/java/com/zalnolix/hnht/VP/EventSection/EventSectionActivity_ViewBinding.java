/*
 * Binds EventSectionActivity's list container, status label and search box to its fields and
 * routes the search box's editor actions to search(). unbind undoes all of this.
 */
package com.zalnolix.hnht.VP.EventSection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class EventSectionActivity_ViewBinding implements Unbinder {
  private EventSectionActivity target;

  private View etSectionSearchView;

  @UiThread
  public EventSectionActivity_ViewBinding(EventSectionActivity target) {
    // Uses the window's decor view as root, so views are looked up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventSectionActivity_ViewBinding(final EventSectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.eventDetailListSection = Utils.findRequiredViewAsType(source, R.id.eventDetailListSection, "field 'eventDetailListSection'", LinearLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etSectionSearch, "field 'etSectionSearch' and method 'search'");
    target.etSectionSearch = Utils.castView(view, R.id.etSectionSearch, "field 'etSectionSearch'", EditText.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    etSectionSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventSectionActivity target = this.target;
    // A second unbind fails here, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventDetailListSection = null;
    target.tvLoading = null;
    target.etSectionSearch = null;

    ((TextView) etSectionSearchView).setOnEditorActionListener(null);
    etSectionSearchView = null;
  }
}
