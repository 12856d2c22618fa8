package com.zalnolix.hnht.VP.ThongKe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;

import org.junit.Test;

import java.util.Calendar;

public class ThongKeActivityTest extends ScreenTest {

    @Test
    public void theAttendedEventsOfThePeriodAndTheirPointsAreCounted() throws Exception {
        signInSeedGuest();
        ThongKeActivity screen = start(ThongKeActivity.class);
        screen.thongke_from_ngay.setText("1");
        screen.thongke_from_thang.setText("1");
        screen.thongke_from_nam.setText("" + (Calendar.getInstance().get(Calendar.YEAR) - 1));
        click(screen, R.id.btnThongKe);
        assertEquals("1", screen.thongke_tong_event.getText().toString());
        assertEquals("6", screen.thongke_tong_cme.getText().toString());
        assertEquals(View.GONE, screen.thongke_status.getVisibility());

        click(screen.lvTotalEvent.getAdapter().getView(0, null, screen.lvTotalEvent));
        Intent programme = shadowOf(app).getNextStartedActivity();
        assertEquals(EventSectionActivity.class.getName(), programme.getComponent().getClassName());
        assertEquals("103", programme.getStringExtra("id"));

        screen.thongke_from_nam.setText("" + Calendar.getInstance().get(Calendar.YEAR));
        click(screen, R.id.btnThongKe);
        assertEquals("0", screen.thongke_tong_event.getText().toString());
        assertEquals(View.VISIBLE, screen.thongke_status.getVisibility());
    }

    @Test
    public void daysAndMonthsOutOfRangeCannotBeTyped() throws Exception {
        signInSeedGuest();
        ThongKeActivity screen = start(ThongKeActivity.class);
        screen.thongke_from_ngay.setText("3");
        screen.thongke_from_ngay.append("2");
        assertEquals("3", screen.thongke_from_ngay.getText().toString());
        screen.thongke_from_ngay.append("1");
        assertEquals("31", screen.thongke_from_ngay.getText().toString());
        screen.thongke_to_thang.setText("13");
        assertEquals("", screen.thongke_to_thang.getText().toString());
        screen.thongke_to_thang.setText("0");
        assertEquals("", screen.thongke_to_thang.getText().toString());
    }
}
