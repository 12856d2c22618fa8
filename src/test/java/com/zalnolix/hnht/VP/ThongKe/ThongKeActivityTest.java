/*
 * Tests the statistics screen. Pressing the button counts the events the signed-in guest attended
 * that start in the typed range, and their CME points. A row opens that event's programme, and the
 * day and month fields reject values out of range. A reply that arrives after the screen is gone
 * changes nothing.
 */
package com.zalnolix.hnht.VP.ThongKe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class ThongKeActivityTest extends ScreenTest {

    @Test
    public void theAttendedEventsOfThePeriodAndTheirPointsAreCounted() throws Exception {
        signInSeedGuest();
        ThongKeActivity screen = start(ThongKeActivity.class);
        screen.thongke_from_ngay.setText("1");
        screen.thongke_from_thang.setText("1");
        // Starting from 1 January of last year relies on the seed guest having one checked-in
        // event in that range, worth 6 points.
        screen.thongke_from_nam.setText("" + (Calendar.getInstance().get(Calendar.YEAR) - 1));
        click(screen, R.id.btnThongKe);
        assertEquals("1", screen.thongke_tong_event.getText().toString());
        assertEquals("6", screen.thongke_tong_cme.getText().toString());
        assertEquals(View.GONE, screen.thongke_status.getVisibility());

        click(screen.lvTotalEvent.getAdapter().getView(0, null, screen.lvTotalEvent));
        Intent programme = shadowOf(app).getNextStartedActivity();
        assertEquals(EventSectionActivity.class.getName(), programme.getComponent().getClassName());
        assertEquals("103", programme.getStringExtra("id"));

        // From 1 January of this year the same event, which started last year, drops out, so the
        // empty-state text shows.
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
        // Typing 2 after 3 would make day 32, so it is refused and 3 stays; typing 1 gives 31,
        // which is kept.
        screen.thongke_from_ngay.append("2");
        assertEquals("3", screen.thongke_from_ngay.getText().toString());
        screen.thongke_from_ngay.append("1");
        assertEquals("31", screen.thongke_from_ngay.getText().toString());
        // Months outside 1 to 12 are refused whole, leaving the field empty.
        screen.thongke_to_thang.setText("13");
        assertEquals("", screen.thongke_to_thang.getText().toString());
        screen.thongke_to_thang.setText("0");
        assertEquals("", screen.thongke_to_thang.getText().toString());
    }

    @Test
    public void aCountStillComingWhenTheScreenIsLeftReachesItNoMore() throws Exception {
        signInSeedGuest();
        List<Runnable> held = new ArrayList<>();
        // IO work is queued in held instead of being run, so the count request waits until the
        // test releases it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(held::add));
        ActivityController<ThongKeActivity> screen = Robolectric.buildActivity(ThongKeActivity.class).setup();
        String shown = screen.get().thongke_tong_event.getText().toString();
        screen.get().findViewById(R.id.btnThongKe).performClick();
        // The progress spins until the count comes, so it is closed here to let the clock run.
        while (!(ShadowDialog.getLatestDialog() instanceof SpotsDialog)) shadowOf(Looper.getMainLooper()).runOneTask();
        ShadowDialog.getLatestDialog().dismiss();
        screen.pause().stop().destroy();
        // The first queued IO task, taken to be the count, is released only after the screen is
        // destroyed.
        held.get(0).run();
        settle();
        // A late reply must not reach the destroyed screen's views.
        assertEquals(shown, screen.get().thongke_tong_event.getText().toString());
    }
}
