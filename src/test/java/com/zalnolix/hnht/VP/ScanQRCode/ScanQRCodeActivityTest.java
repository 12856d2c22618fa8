/*
 * Tests the QR scanning screen by handing a guest code straight to handleResult. It then checks
 * either the list of today's events that follows and the check-in made from it, or the alert shown
 * when the guest has no event today.
 */
package com.zalnolix.hnht.VP.ScanQRCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zalnolix.hnht.Entity.Event.RegisterEvent;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.ListCheckIn.ListCheckInActivity;

import org.junit.Test;

public class ScanQRCodeActivityTest extends ScreenTest {

    private ScanQRCodeActivity scan(String code) throws Exception {
        signInSeedGuest();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity scanner = start(ScanQRCodeActivity.class);
        // The decoded result is passed in directly, so no camera frame is needed.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        settle();
        return scanner;
    }

    @Test
    public void aScannedGuestIsCheckedInForTodaysEvent() throws Exception {
        new EventServer().registerEvent(new RegisterEvent(101, "2"));
        // The code is the guest's MaSo, which the server formats as KM plus six digits of IDKhach,
        // so KM000002 is guest 2, registered just above.
        ScanQRCodeActivity scanner = scan("KM000002");
        ListCheckInActivity list = follow(scanner, ListCheckInActivity.class);
        settle(1000);
        ListView events = list.findViewById(R.id.list_event);
        assertEquals(1, events.getAdapter().getCount());
        View row = events.getAdapter().getView(0, null, events);
        assertEquals("Hội nghị Tim mạch thường niên", ((TextView) row.findViewById(R.id.tvMyEventTitle)).getText().toString());

        click(row);
        assertEquals("Điểm danh thành công: Trần Thị Bình - Hội nghị Tim mạch thường niên", alertMessage());
        // Check-in sets the registration's BCheck flag, which the server's statistics count.
        assertTrue(stub.server.registration(2, 101).get("BCheck").getAsBoolean());
        pressOk();
        assertTrue(list.isFinishing());
    }

    @Test
    public void aCodeWithNoEventTodaySaysSo() throws Exception {
        // Nothing registers guest 2 in this test, so the server finds no event running today for
        // it.
        ScanQRCodeActivity scanner = scan("KM000002");
        assertEquals("Quý khách không có sự kiện nào hôm nay.", alertMessage());
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());
    }
}
