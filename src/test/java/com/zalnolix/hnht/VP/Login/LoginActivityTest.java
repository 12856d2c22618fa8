/*
 * Exercises sign-in. Good credentials store the guest in the local database under id 1 and open
 * home with FLAG_ACTIVITY_CLEAR_TOP. Each kind of bad input or server failure produces its own
 * alert. An unactivated account is sent to the activation screen with the typed email. The eye
 * icon switches the password field between plain text and hidden.
 */
package com.zalnolix.hnht.VP.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.InputType;

import com.zalnolix.hnht.Entity.DB.DataUser;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.Util.Global;
import com.zalnolix.hnht.VP.ConfirmPassword.ConfirmPasswordActivity;
import com.zalnolix.hnht.VP.Main.MainActivity;

import org.junit.Test;

public class LoginActivityTest extends ScreenTest {

    /**
     * Each call starts a fresh login screen, fills both fields and presses the button; the caller
     * checks the outcome, whether an alert or a started activity.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        login.etUser.setText(email);
        login.etPass.setText(password);
        click(login, R.id.btn_login);
        return login;
    }

    @Test
    public void goodCredentialsStoreTheGuestAndOpenHome() {
        LoginActivity login = login("an@mail.example", "matkhau1");
        // The signed-in guest is stored under id 1 with the code and role the server returned.
        DataUser user = Global.mDaoSession.getDataUserDao().load(1L);
        assertEquals("1", user.getIDKhach());
        assertEquals("KM000001", user.getMaSo());
        assertEquals("SCAN", user.getRole());
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flag is checked with a bit mask, so other flags on the intent do not matter.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void emptyFieldsAndRefusedCredentialsShowTheirAlerts() {
        // The four refusals come in this order: empty email, empty password, unknown address,
        // wrong password, each with its own message.
        login("", "x");
        assertEquals("Xin nhập Email", alertMessage());
        login("an@mail.example", "");
        assertEquals("Xin nhập Mật khẩu", alertMessage());
        login("nobody@mail.example", "x");
        assertEquals("Email của bạn chưa đúng.", alertMessage());
        login("an@mail.example", "wrong");
        assertEquals("Mật khẩu của bạn chưa đúng.", alertMessage());
        // With the server stopped, valid credentials give the app's internet-failure string, and
        // no guest is stored under id 1.
        stub.server.stop();
        login("an@mail.example", "matkhau1");
        assertEquals(app.getString(R.string.alert_internet_fail), alertMessage());
        assertNull(Global.mDaoSession.getDataUserDao().load(1L));
    }

    @Test
    public void anInactiveAccountLeadsToActivationWithTheTypedEmail() throws Exception {
        // An account made through AccountServer.create is not activated yet, which is the case
        // this test needs.
        new com.zalnolix.hnht.Model.Account.AccountServer().create(
                new com.zalnolix.hnht.Entity.User.AccountCreate("Cường", "Lý", "cuong@mail.example", "pw1", 0, "1/02/1990"));
        LoginActivity login = login("cuong@mail.example", "pw1");
        assertTrue(alertMessage().startsWith("Tài khoản của bạn chưa được kích hoạt."));
        pressOk();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ConfirmPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The activation screen receives the email exactly as it was typed.
        assertEquals("cuong@mail.example", next.getStringExtra("email"));
    }

    @Test
    public void theEyeShowsAndHidesThePassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login.ivViewPassword);
        // The first click shows the password as plain text, and the second restores the text class
        // with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT, login.etPass.getInputType());
        click(login.ivViewPassword);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, login.etPass.getInputType());
    }
}
