/*
 * Connects the activity's mListView field to the view with id list_medical_information, and sets
 * the field back to null on unbind.
 */
package com.zalnolix.hnht.VP.ListMedicaInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ListMedicaInformationActivity_ViewBinding implements Unbinder {
  private ListMedicaInformationActivity target;

  @UiThread
  public ListMedicaInformationActivity_ViewBinding(ListMedicaInformationActivity target) {
    // Without an explicit source view, the whole window's decor view is searched for the bound
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListMedicaInformationActivity_ViewBinding(ListMedicaInformationActivity target,
      View source) {
    this.target = target;

    // Throws an exception naming mListView if the layout has no view with this id, or if that view
    // is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_medical_information, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListMedicaInformationActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
