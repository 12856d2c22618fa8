/*
 * Tests the event list, which fetches pages from the stub server one after another and marks the
 * end when a page comes back empty. A row opens the registration screen, and the menu switches the
 * list to this year's events, whose rows hide the image. The last test holds back one page request
 * with a custom I/O scheduler. It checks that a page arriving after the switch is not added to the
 * new list.
 */
package com.zalnolix.hnht.VP.Event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.EventRegister.EventRegisterActivity;

import org.junit.Test;

import com.zalnolix.hnht.Model.Event.EventServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class EventActivityTest extends ScreenTest {

    @Test
    public void thePagesLoadUntilAnEmptyOneAndARowOpensItsRegistration() throws Exception {
        signInSeedGuest();
        EventActivity list = start(EventActivity.class);
        settle(100);
        // Two events and no trailing null: the paging placeholder is gone once an empty page has
        // ended the loading.
        assertEquals(2, list.events.size());
        assertNotNull(list.events.get(1));
        assertEquals(true, list.loaded);
        assertEquals("Hội nghị Tim mạch thường niên", list.events.get(0).getTitle());

        View row = list.mListView.getLayoutManager().findViewByPosition(0);
        assertEquals("CME", ((android.widget.TextView) row.findViewById(R.id.tvTime)).getText().toString());
        click(row);
        assertEquals(EventRegisterActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuSwitchesToThisYearsEvents() throws Exception {
        signInSeedGuest();
        EventActivity list = start(EventActivity.class);
        shadowOf(list).clickMenuItem(R.id.event_year);
        settle(100);
        assertEquals(true, list.mAdapter.isYear);
        assertEquals("Hội nghị Tim mạch thường niên", list.events.get(0).getTitle());
        View row = list.mListView.getLayoutManager().findViewByPosition(0);
        assertEquals(View.GONE, row.findViewById(R.id.event_item_image).getVisibility());
    }

    @Test
    public void aPageStillLoadingWhenTheModeSwitchesStaysOutOfTheNewList() throws Exception {
        signInSeedGuest();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Asked directly, so the expected size of the year list is whatever the stub returns for
        // its first page.
        int yearEvents = new EventServer().getEventYear(year, 0).data.size();
        // The server answers at once, but for the second call, the next page of the first list,
        // which is held back until the year's list is shown, as a slow network might do.
        List<Runnable> held = new ArrayList<>();
        // Every task given to the I/O scheduler is recorded, and all but the second run at once;
        // held.add always returns true for a list, so only the size decides.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(call -> {
            if (held.add(call) && held.size() != 2) call.run();
        }));
        EventActivity list = start(EventActivity.class);
        // A null last entry is the placeholder for the page that is still held.
        assertEquals(null, list.events.get(list.events.size() - 1));
        shadowOf(list).clickMenuItem(R.id.event_year);
        settle(100);
        // Releases the held next-page request only after the year list is shown.
        held.get(1).run();
        settle(100);
        assertEquals(true, list.mAdapter.isYear);
        // The list holds the year's events alone, so the late page was dropped.
        assertEquals(yearEvents, list.events.size());
        assertEquals("Hội nghị Tim mạch thường niên", list.events.get(0).getTitle());
    }
}
