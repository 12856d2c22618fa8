/*
 * Opens the PIN screen and checks that its back action finishes it.
 */
package com.zalnolix.hnht.VP.LoginPin;

import static org.junit.Assert.assertTrue;

import com.zalnolix.hnht.ScreenTest;

import org.junit.Test;

public class LoginPinActivityTest extends ScreenTest {

    @Test
    public void thePinScreenOpensAndGoesBack() {
        LoginPinActivity pin = start(LoginPinActivity.class);
        pin.clickButtonBack();
        assertTrue(pin.isFinishing());
    }
}
