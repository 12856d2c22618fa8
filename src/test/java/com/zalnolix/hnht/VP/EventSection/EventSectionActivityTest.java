/*
 * Tests the programme screen of an event, opened with the event id and a check flag. It loads the
 * programme from the stub server and lists it by days. A programme opens its detail screen, which
 * receives the id, the flag and the programme as JSON. A search from the keyboard keeps only
 * matching entries and shows a notice in the loading text when none match.
 */
package com.zalnolix.hnht.VP.EventSection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.Event.EventProgram;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.EventSectionDetail.EventSectionDetailActivity;

import org.junit.Test;

public class EventSectionActivityTest extends ScreenTest {

    private EventSectionActivity open(String id) {
        EventSectionActivity screen = start(EventSectionActivity.class,
                new Intent(app, EventSectionActivity.class).putExtra("id", id).putExtra("check", true));
        // Waits 300 ms after opening so the programme has loaded before any check.
        settle(300);
        return screen;
    }

    @Test
    public void theProgrammeShowsItsDaysAndAProgrammeOpensItsDetail() throws Exception {
        signInSeedGuest();
        EventSectionActivity screen = open("101");
        // Two days in the list, and the loading text is hidden once data is shown.
        assertEquals(2, screen.eventDetailListSection.getChildCount());
        assertEquals(View.GONE, screen.tvLoading.getVisibility());
        assertNotNull(withText(screen.eventDetailListSection, "Phiên toàn thể"));
        assertNotNull(withText(screen.eventDetailListSection, "08:00 - 10:00"));

        // The text view sits inside the programme's row, so its parent is what takes the click.
        click((View) withText(screen.eventDetailListSection, "Tăng huyết áp").getParent());
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(EventSectionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("check", false));
        EventProgram programme = new Gson().fromJson(detail.getStringExtra("data"), EventProgram.class);
        assertEquals("Phòng 2", programme.getLocation());
        // The programme passed on is the one in "Phòng 2", whose first session has autoid 1013.
        assertEquals(1013, programme.getSessions().get(0).getAutoid().intValue());
    }

    @Test
    public void theSearchKeepsOnlyWhatMatchesAndSaysWhenNothingDoes() throws Exception {
        signInSeedGuest();
        EventSectionActivity screen = open("101");
        // Lowercase "phòng 2" still matches the location "Phòng 2", so matching ignores case and
        // covers the location, not only titles.
        screen.etSectionSearch.setText("phòng 2");
        screen.etSectionSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search result is awaited the same way as the first load.
        settle(300);
        assertEquals(1, screen.eventDetailListSection.getChildCount());
        assertNotNull(withText(screen.eventDetailListSection, "Tăng huyết áp"));
        assertNull(withText(screen.eventDetailListSection, "Suy tim"));

        screen.etSectionSearch.setText("không có");
        screen.etSectionSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        assertEquals(0, screen.eventDetailListSection.getChildCount());
        // With nothing left, the loading text turns into the empty notice.
        assertEquals("Hội thảo chưa có chương trình.", screen.tvLoading.getText().toString());
    }
}
