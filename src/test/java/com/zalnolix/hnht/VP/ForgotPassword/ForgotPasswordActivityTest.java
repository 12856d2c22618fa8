/*
 * Covers the password-reset screen. A known email gets a new password mailed and the guest is sent
 * on to login, with the reset screen finishing. An empty field is refused without leaving the
 * progress dialog up. An unknown address and an unreachable server produce different alerts.
 */
package com.zalnolix.hnht.VP.ForgotPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import dmax.dialog.SpotsDialog;

public class ForgotPasswordActivityTest extends ScreenTest {

    @Test
    public void aNewPasswordIsMailedAndTheGuestGoesToLogin() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        // The address is padded with spaces and still succeeds, so the screen trims the input
        // before lookup.
        forgot.etEmail.setText(" an@mail.example ");
        click(forgot, R.id.btnSubmit);
        assertEquals("Mật khẩu mới của bạn đã được gửi về email.", alertMessage());
        String[] mail = stub.server.lastMail("an@mail.example");
        assertEquals("Mật khẩu mới", mail[0]);
        // The last space-separated word of the mail body must equal the Password now stored for
        // the account, so the mailed password is the one that was set.
        assertEquals(mail[1].substring(mail[1].lastIndexOf(' ') + 1), stub.server.account("an@mail.example").get("Password").getAsString());
        pressOk();
        assertEquals(LoginActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void anEmptyEmailIsRefusedAndTheProgressGoesAway() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        click(forgot, R.id.btnSubmit);
        assertEquals("Bạn chưa nhập email.", alertMessage());
        // Only SpotsDialog instances are checked, because the alert is also among the shown
        // dialogs and is still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SpotsDialog) assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void anUnknownEmailAndANetworkFailureAreToldApart() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        forgot.etEmail.setText("ai@mail.example");
        click(forgot, R.id.btnSubmit);
        assertEquals("Email của bạn chưa đúng.", alertMessage());
        pressOk();
        // Stopping the server turns the same submit into the network alert instead of the
        // unknown-email alert.
        stub.server.stop();
        click(forgot, R.id.btnSubmit);
        assertEquals("Xin kiểm tra lại mạng", alertMessage());
    }
}
