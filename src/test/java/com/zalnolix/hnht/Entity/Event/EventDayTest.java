/*
 * Checks that EventDay, built from a day that Gson parsed, labels the date with its weekday and
 * groups programmes into sections by session name and hours.
 */
package com.zalnolix.hnht.Entity.Event;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.zalnolix.hnht.Entity.EventGroup.Ngay;

import org.junit.Test;

public class EventDayTest {

    @Test
    public void programmesOfOneSessionNameAndHoursShareOneSection() {
        Ngay ngay = new Gson().fromJson("{\"Ngay\":\"17/12/2026\",\"Phien\":["
                + "{\"TenPhien\":\"Phiên 1\",\"tugio\":\"08:00\",\"dengio\":\"10:00\",\"TenChuongTrinh\":\"Tim mạch\",\"DiaDiem\":\"P1\",\"Ngay\":\"17/12/2026\",\"Session\":[]},"
                + "{\"TenPhien\":\"Phiên 1\",\"tugio\":\"08:00\",\"dengio\":\"11:00\",\"TenChuongTrinh\":\"Nội tiết\",\"DiaDiem\":\"P2\",\"Ngay\":\"17/12/2026\",\"Session\":[]},"
                + "{\"TenPhien\":\"Phiên 1\",\"tugio\":\"08:00\",\"dengio\":\"10:00\",\"TenChuongTrinh\":\"Hô hấp\",\"DiaDiem\":\"P3\",\"Ngay\":\"17/12/2026\",\"Session\":[]}]}",
                Ngay.class);

        EventDay day = new EventDay(ngay);

        assertEquals("THỨ 5, 17/12/2026", day.getDate());
        // "Tim mạch" and "Hô hấp" share the session name and 08:00-10:00, so they form one
        // section. "Nội tiết" ends at 11:00 and gets its own section, which makes two.
        assertEquals(2, day.getEventSections().size());
        EventSection first = day.getEventSections().get(0);
        assertEquals(2, first.getEventPrograms().size());
        assertEquals("Hô hấp", first.getEventPrograms().get(1).getName());
        // A programme's time is its start hour and end hour joined by a dash.
        assertEquals("08:00-10:00", first.getEventPrograms().get(1).getTime());
        assertEquals("17/12/2026", first.getEventPrograms().get(1).getDay());
        assertEquals("11:00", day.getEventSections().get(1).getTimeEnd());
    }
}
