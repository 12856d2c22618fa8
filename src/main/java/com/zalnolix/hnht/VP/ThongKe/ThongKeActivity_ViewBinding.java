/*
 * Connects ThongKeActivity's annotated fields and click handlers to the views in its layout, and
 * undoes that link later. The constructor looks up each required view and casts it into the
 * matching field. It also wires the three buttons to btnThongKe, chonToNgay and chonDenNgay. The
 * buttons are kept in fields so that unbind can remove their listeners and clear every reference.
 */
package com.zalnolix.hnht.VP.ThongKe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.hnht.R;

public class ThongKeActivity_ViewBinding implements Unbinder {
  private ThongKeActivity target;

  private View view2131296366;

  private View view2131296382;

  private View view2131296381;

  @UiThread
  public ThongKeActivity_ViewBinding(ThongKeActivity target) {
    // With no source given, lookups run against the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThongKeActivity_ViewBinding(final ThongKeActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is not found or the view is not of the given
    // class; the quoted field name goes into that error.
    target.thongke_from_ngay = Utils.findRequiredViewAsType(source, R.id.thongke_from_ngay, "field 'thongke_from_ngay'", EditText.class);
    target.thongke_from_thang = Utils.findRequiredViewAsType(source, R.id.thongke_from_thang, "field 'thongke_from_thang'", EditText.class);
    target.thongke_from_nam = Utils.findRequiredViewAsType(source, R.id.thongke_from_nam, "field 'thongke_from_nam'", EditText.class);
    target.thongke_to_ngay = Utils.findRequiredViewAsType(source, R.id.thongke_to_ngay, "field 'thongke_to_ngay'", EditText.class);
    target.thongke_to_thang = Utils.findRequiredViewAsType(source, R.id.thongke_to_thang, "field 'thongke_to_thang'", EditText.class);
    target.thongke_to_nam = Utils.findRequiredViewAsType(source, R.id.thongke_to_nam, "field 'thongke_to_nam'", EditText.class);
    target.thongke_tong_event = Utils.findRequiredViewAsType(source, R.id.thongke_tong_event, "field 'thongke_tong_event'", TextView.class);
    target.thongke_tong_cme = Utils.findRequiredViewAsType(source, R.id.thongke_tong_cme, "field 'thongke_tong_cme'", TextView.class);
    target.ketqua_sukien = Utils.findRequiredViewAsType(source, R.id.ketqua_sukien, "field 'ketqua_sukien'", LinearLayout.class);
    target.ketqua_cme = Utils.findRequiredViewAsType(source, R.id.ketqua_cme, "field 'ketqua_cme'", LinearLayout.class);
    target.lvTotalEvent = Utils.findRequiredViewAsType(source, R.id.lvTotalEvent, "field 'lvTotalEvent'", ListView.class);
    target.thongke_status = Utils.findRequiredViewAsType(source, R.id.thongke_status, "field 'thongke_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnThongKe, "method 'btnThongKe'");
    view2131296366 = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just passed on,
    // so a fast double tap does not reach btnThongKe twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnThongKe();
      }
    });
    view = Utils.findRequiredView(source, R.id.chonToNgay, "method 'chonToNgay'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chonToNgay();
      }
    });
    view = Utils.findRequiredView(source, R.id.chonDenNgay, "method 'chonDenNgay'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chonDenNgay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThongKeActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thongke_from_ngay = null;
    target.thongke_from_thang = null;
    target.thongke_from_nam = null;
    target.thongke_to_ngay = null;
    target.thongke_to_thang = null;
    target.thongke_to_nam = null;
    target.thongke_tong_event = null;
    target.thongke_tong_cme = null;
    target.ketqua_sukien = null;
    target.ketqua_cme = null;
    target.lvTotalEvent = null;
    target.thongke_status = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
