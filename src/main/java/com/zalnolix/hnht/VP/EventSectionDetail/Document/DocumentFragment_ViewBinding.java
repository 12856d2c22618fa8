/*
 * Connects DocumentFragment's four view fields to views in its inflated layout and clears them
 * again on unbind. ButterKnife.bind creates it. Each lookup throws, naming the field, if the id is
 * missing or the view has another type.
 */
package com.zalnolix.hnht.VP.EventSectionDetail.Document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class DocumentFragment_ViewBinding implements Unbinder {
  private DocumentFragment target;

  @UiThread
  public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
    this.target = target;

    target.listDocument = Utils.findRequiredViewAsType(source, R.id.llListDocument, "field 'listDocument'", LinearLayout.class);
    target.tableListDocument = Utils.findRequiredViewAsType(source, R.id.listDocument, "field 'tableListDocument'", LinearLayout.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", ImageView.class);
    target.doctument_check = Utils.findRequiredViewAsType(source, R.id.doctument_check, "field 'doctument_check'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentFragment target = this.target;
    // unbind works once; a second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDocument = null;
    target.tableListDocument = null;
    target.iconArrow = null;
    target.doctument_check = null;
  }
}
