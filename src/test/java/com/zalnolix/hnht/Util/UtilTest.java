/*
 * Checks two Util helpers: statusMyEvent2 labels an event from its first and last day, and the
 * server time converters turn UTC timestamps into local text.
 */
package com.zalnolix.hnht.Util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class UtilTest {

    @Test
    public void anEventIsRunningThroughoutItsLastDay() {
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertEquals("Đang diễn ra", new Util().statusMyEvent2(today, today));
        assertEquals("Đã diễn ra", new Util().statusMyEvent2("01/01/2020", "02/01/2020"));
    }

    @Test
    public void theServersUtcTimesAreShownInTheDevicesZone() {
        TimeZone zone = TimeZone.getDefault();
        // Pinning UTC+7 makes the expected text fixed: 01:30Z becomes 08:30, and 20:00Z on the
        // 17th becomes 03:00 on the 18th.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"));
        try {
            assertEquals("08:30 17/12/2026", new Util().convertTimeServer("2026-12-17T01:30:00.000Z"));
            assertEquals("18/12/2026", new Util().convertTimeServerToDay("2026-12-17T20:00:00.000Z"));
        } finally {
            // Restores the zone so later tests keep the device default.
            TimeZone.setDefault(zone);
        }
    }
}
