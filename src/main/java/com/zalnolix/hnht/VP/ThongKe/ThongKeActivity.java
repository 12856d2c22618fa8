/*
 * Statistics screen where the user picks a from date and a to date, and sees the events attended
 * along with total counts. Dates are either typed into day, month and year fields or chosen in two
 * date pickers that fill those fields. btnThongKe turns them into day/month/year strings and
 * passes them, with the current user's IDKhach, to the presenter. The presenter answers through
 * upDateThongke or updateFail, and onDestroy makes it drop pending requests.
 */
package com.zalnolix.hnht.VP.ThongKe;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnolix.hnht.Entity.Event.ThongKeRes;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.Util.System.InputFilterMinMax;
import com.zalnolix.hnht.Util.System.MyActivity;

import java.util.Calendar;

public class ThongKeActivity extends MyActivity implements IThongKe.View {
    private PresenterThongKe presenterThongKe;


    @BindView(R.id.thongke_from_ngay)
    EditText thongke_from_ngay;
    @BindView(R.id.thongke_from_thang)
    EditText thongke_from_thang;
    @BindView(R.id.thongke_from_nam)
    EditText thongke_from_nam;
    @BindView(R.id.thongke_to_ngay)
    EditText thongke_to_ngay;
    @BindView(R.id.thongke_to_thang)
    EditText thongke_to_thang;
    @BindView(R.id.thongke_to_nam)
    EditText thongke_to_nam;
    @BindView(R.id.thongke_tong_event)
    TextView thongke_tong_event;
    @BindView(R.id.thongke_tong_cme)
    TextView thongke_tong_cme;
    @BindView(R.id.ketqua_sukien)
    LinearLayout ketqua_sukien;
    @BindView(R.id.ketqua_cme)
    LinearLayout ketqua_cme;
    @BindView(R.id.lvTotalEvent)
    ListView lvTotalEvent;
    @BindView(R.id.thongke_status)
    TextView thongke_status;


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.thongke_act);
        ButterKnife.bind(this);
        presenterThongKe = new PresenterThongKe(this);
        hideAllTitle();
        showButtonBack();
        setTitleLeft("Thống Kê");
        showTitleLeft();
        // Day fields get InputFilterMinMax bounds of 1 to 31 and month fields 1 to 12; the year
        // fields get no filter, and the day bound does not depend on the month.
        thongke_from_ngay.setFilters(new InputFilter[]{new InputFilterMinMax("1", "31")});
        thongke_from_thang.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
        thongke_to_ngay.setFilters(new InputFilter[]{new InputFilterMinMax("1", "31")});
        thongke_to_thang.setFilters(new InputFilter[]{new InputFilterMinMax("1", "12")});
    }

    @Override
    public void clickButtonBack() {
        super.onBackPressed();

    }

    @OnClick(R.id.btnThongKe)
    public void btnThongKe() {
        String from = "";
        String to = "";
        String from_ngay = thongke_from_ngay.getText().toString();
        String from_thang = thongke_from_thang.getText().toString();
        String from_nam = thongke_from_nam.getText().toString();

        String to_ngay = thongke_to_ngay.getText().toString();
        String to_thang = thongke_to_thang.getText().toString();
        String to_nam = thongke_to_nam.getText().toString();

        // A date is built only when all three of its fields are non-empty, with no zero padding:
        // day 5, month 3 and year y give "5/3/y". A partly filled date is ignored.
        if (from_ngay.length() > 0 && from_thang.length() > 0 && from_nam.length() > 0) {
            from = from_ngay + "/" + from_thang + "/" + from_nam;
        }
        // An empty from falls back to the fixed start value, which leaves the range open at the
        // beginning.
        if (from.length() == 0) {
            from = "1/1/1970";
        }
        if (to_ngay.length() > 0 && to_thang.length() > 0 && to_nam.length() > 0) {
            to = to_ngay + "/" + to_thang + "/" + to_nam;
        }
        // An empty to falls back to today. Calendar.MONTH counts from 0, hence the +1, so March
        // gives 3.
        if (to.length() == 0) {
            Calendar calendar=Calendar.getInstance();
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH)+1;
            int year = calendar.get(Calendar.YEAR);
            to = day + "/" + month + "/" + year;
        }
        // The user from getUser_2 is dereferenced directly, so a user must be present when the
        // button is pressed.
        presenterThongKe.thongke(getUser_2().getIDKhach(), from, to);
    }

    private DatePickerDialog.OnDateSetListener toDatePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // DatePicker months are 0-based, so the +1 writes the calendar month; the listener
            // writes the same text the user could have typed.
            thongke_to_ngay.setText("" + selectedDay);
            thongke_to_thang.setText(""+ (selectedMonth + 1));
            thongke_to_nam.setText(""+ selectedYear);
        }
    };
    private DatePickerDialog.OnDateSetListener fromDatePickerListener = new DatePickerDialog.OnDateSetListener() {

        // when dialog box is closed, below method will be called.
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            thongke_from_ngay.setText("" + selectedDay);
            thongke_from_thang.setText(""+ (selectedMonth + 1));
            thongke_from_nam.setText(""+ selectedYear);

        }
    };

    public void initFromDayPicker() {
        // The picker opens on today's date, not on whatever the fields already hold.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, fromDatePickerListener, mYear, mMonth, mDay);
        dialog.show();
    }
    public void initToDayPicker() {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, toDatePickerListener, mYear, mMonth, mDay);
        dialog.show();

    }

    /**
     * Bound to chonToNgay, this opens the picker that fills the from fields; chonDenNgay opens the
     * one for the to fields.
     */
    @OnClick(R.id.chonToNgay)
    public void chonToNgay() {
        initFromDayPicker();
    }
    @OnClick(R.id.chonDenNgay)
    public void chonDenNgay() {
        initToDayPicker();
    }


    @Override
    public void upDateThongke(ThongKeRes thongKeRes) {
        // An empty event list shows the status text and any other list hides it; the totals and
        // the list are shown in both cases.
        if(thongKeRes.events.size()==0){
            thongke_status.setVisibility(android.view.View.VISIBLE);
        }else{
            thongke_status.setVisibility(android.view.View.GONE);
        }
        // A new adapter replaces the old one on every result, so the list shows only the latest
        // range.
        ThongKeAdapter adapter= new ThongKeAdapter(this,thongKeRes.events);
        lvTotalEvent.setAdapter(adapter);
        thongke_tong_event.setVisibility(android.view.View.VISIBLE);
        thongke_tong_cme.setVisibility(android.view.View.VISIBLE);
        lvTotalEvent.setVisibility(android.view.View.VISIBLE);
        thongke_tong_event.setText(""+thongKeRes.tongthamgiasukien);
        thongke_tong_cme.setText(""+thongKeRes.tongdiemcme );
    }

    @Override
    public void updateFail(String messg) {
        showAlert(this, "Thông báo", messg, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenterThongKe.dispose();
    }
}
