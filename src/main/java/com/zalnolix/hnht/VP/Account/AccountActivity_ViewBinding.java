/*
 * ButterKnife binding for AccountActivity. The constructor finds the menu list, avatar, name,
 * description and version views in source and assigns them to the activity's fields. It also wires
 * the logout button to target.Logout() through a debouncing listener. unbind reverses this by
 * nulling each field and detaching the listener, and it may run only once.
 */
package com.zalnolix.hnht.VP.Account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View btnLogoutView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lvAccountMenu, "field 'mListView'", ListView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountDescription = Utils.findRequiredViewAsType(source, R.id.tvAccountDescription, "field 'tvAccountDescription'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'Logout'");
    // The button is kept so unbind can detach its listener later.
    btnLogoutView = view;
    // The debouncing listener drops clicks that follow each other too quickly, so one double tap
    // calls Logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.ivAvatar = null;
    target.tvAccountName = null;
    target.tvAccountDescription = null;
    target.tvVersion = null;

    // Detaching the listener drops its reference to the activity.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
