/*
 * Connects EventQuestionActivity's annotated fields and its send handler to views in a layout. The
 * constructor looks up listQuestion, scrollEventQuestion and etQuestionContent by id and sets a
 * click listener on ivQuestionSend that calls ivQuestionSend(). unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.zalnolix.hnht.VP.EventQuestion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class EventQuestionActivity_ViewBinding implements Unbinder {
  private EventQuestionActivity target;

  /**
   * Keeps the send view so unbind can remove its listener.
   */
  private View view2131296532;

  @UiThread
  public EventQuestionActivity_ViewBinding(EventQuestionActivity target) {
    // Uses the window's decor view as the root, so it finds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventQuestionActivity_ViewBinding(final EventQuestionActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.listQuestion = Utils.findRequiredViewAsType(source, R.id.listQuestion, "field 'listQuestion'", LinearLayout.class);
    target.scrollEventQuestion = Utils.findRequiredViewAsType(source, R.id.scrollEventQuestion, "field 'scrollEventQuestion'", NestedScrollView.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.etQuestionContent, "field 'etQuestionContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivQuestionSend, "method 'ivQuestionSend'");
    view2131296532 = view;
    // The debouncing listener drops a second tap that comes before the main thread has run again,
    // so a double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivQuestionSend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventQuestionActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listQuestion = null;
    target.scrollEventQuestion = null;
    target.etQuestionContent = null;

    view2131296532.setOnClickListener(null);
    view2131296532 = null;
  }
}
