/*
 * Covers the my-events screen. By default it lists talks saved in the local DataMyEvent table, and
 * a row opens that talk's detail for its event. The event_start menu item switches the list to
 * events registered on the server, and those rows open the event's programme screen with check
 * set.
 */
package com.zalnolix.hnht.VP.MyEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalnolix.hnht.Entity.DB.DataMyEvent;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.EventSection.EventSectionActivity;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import org.junit.Test;

public class MyEventActivityTest extends ScreenTest {

    @Test
    public void theSavedTalksAreListedAndOpenTheirDetailForTheirEvent() throws Exception {
        signInSeedGuest();
        // The saved talk has id 1011014, talk 1014 and event 101, and a day already past.
        Global.mDaoSession.getDataMyEventDao().insert(new DataMyEvent(1011014L, 1014, 101, "Phòng 1", "Can thiệp mạch vành",
                "Đặt stent mạch vành", "01/01/2020", "13:30-16:00", "{\"name\":\"Can thiệp mạch vành\"}"));
        MyEventActivity screen = start(MyEventActivity.class);
        settle(1000);
        View row = screen.mListView.getAdapter().getView(0, null, screen.mListView);
        assertEquals("Đặt stent mạch vành", ((TextView) row.findViewById(R.id.tvMySesstionTitle)).getText().toString());
        // A talk on a past day shows the status for an event that has already taken place.
        assertEquals("Đã diễn ra", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        click(row);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(EventSectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The event id reaches the detail screen as the string "101".
        assertEquals("101", detail.getStringExtra("id"));
    }

    @Test
    public void theMenuListsTheEventsRegisteredOnTheServer() throws Exception {
        signInSeedGuest();
        MyEventActivity screen = start(MyEventActivity.class);
        // The menu item is clicked through the activity's shadow, then the test waits for the
        // server list to load.
        shadowOf(screen).clickMenuItem(R.id.event_start);
        settle(1000);
        assertEquals(1, screen.mListView.getAdapter().getCount());
        View row = screen.mListView.getAdapter().getView(0, null, screen.mListView);
        assertEquals("Khóa đào tạo Hô hấp cơ bản", ((TextView) row.findViewById(R.id.tvMyEventTitle)).getText().toString());
        click(row);
        Intent programme = shadowOf(app).getNextStartedActivity();
        assertEquals(EventSectionActivity.class.getName(), programme.getComponent().getClassName());
        // The programme screen receives event 103 as a string and check set to true.
        assertEquals("103", programme.getStringExtra("id"));
        assertTrue(programme.getBooleanExtra("check", false));
    }
}
