/*
 * Fills ListCheckInActivity's mListView from the list_event view and clears it on unbind. The
 * one-argument constructor searches the window's decor view. The lookup fails if the view is
 * missing or is not a ListView.
 */
package com.zalnolix.hnht.VP.ListCheckIn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ListCheckInActivity_ViewBinding implements Unbinder {
  private ListCheckInActivity target;

  @UiThread
  public ListCheckInActivity_ViewBinding(ListCheckInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListCheckInActivity_ViewBinding(ListCheckInActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_event, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCheckInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field, so the check above makes any second unbind throw.
    this.target = null;

    target.mListView = null;
  }
}
