/*
 * Tests the start screen. It loads the catalogues, asks the server for the app version and opens
 * the home screen when they agree. When they differ it shows an update alert, and a notification
 * intent goes straight to its screen.
 */
package com.zalnolix.hnht.VP.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.Login.LoginActivity;
import com.zalnolix.hnht.VP.Main.MainActivity;

import org.junit.Test;

public class SplashActivityTest extends ScreenTest {

    @Test
    public void startLoadsTheCataloguesAndOpensHomeAfterTheVersionCheck() {
        SplashActivity splash = start(SplashActivity.class);
        assertTrue(Global.dm.getKhoa().contains("Tim mạch"));
        // The catalogue is already read during start, but the version answer needs the looper to
        // run.
        settle(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anotherVersionOnTheServerAsksForTheUpdateAndGoesNoFurther() {
        // A version other than the app's stops the start at the alert.
        stub.server.version = "2.0";
        SplashActivity splash = start(SplashActivity.class);
        settle(1000);
        assertEquals("Phiên Bản hiện tại của ứng dụng không phù hợp. Xin cập nhật phiên bản mới nhất.", alertMessage());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNotificationOpensItsScreen() {
        Intent intent = new Intent(app, SplashActivity.class).putExtra("id", "5").putExtra("type", "1");
        SplashActivity splash = start(SplashActivity.class, intent);
        // This activity is started during start itself, with no wait for the version check.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
