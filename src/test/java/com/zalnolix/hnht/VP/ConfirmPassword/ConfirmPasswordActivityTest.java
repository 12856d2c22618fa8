/*
 * Tests the activation screen opened for a freshly created account. The account is made through
 * AccountServer, after which the stub mails an activation code; the test reads that code from the
 * last mail and types it in. It covers resending, confirming with the right code, an empty field
 * and a wrong code.
 */
package com.zalnolix.hnht.VP.ConfirmPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalnolix.hnht.Entity.User.AccountCreate;
import com.zalnolix.hnht.Model.Account.AccountServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import org.junit.Test;

public class ConfirmPasswordActivityTest extends ScreenTest {

    private ConfirmPasswordActivity open() throws Exception {
        new AccountServer().create(new AccountCreate("Cường", "Lý", "cuong@mail.example", "pw1", 0, "1/02/1990"));
        return start(ConfirmPasswordActivity.class, new Intent(app, ConfirmPasswordActivity.class).putExtra("email", "cuong@mail.example"));
    }

    private String mailedCode() {
        // lastMail returns the latest mail to the address; index 1 is its body, whose last word is
        // the code, so a body ending in "mã 4821" yields "4821".
        String body = stub.server.lastMail("cuong@mail.example")[1];
        return body.substring(body.lastIndexOf(' ') + 1);
    }

    @Test
    public void theMailedCodeActivatesTheAccountAndLeadsToLogin() throws Exception {
        ConfirmPasswordActivity confirm = open();
        click(confirm, R.id.btnResend);
        assertEquals("Mã kích hoạt mới đã được gửi đến email của bạn.", alertMessage());
        pressOk();
        // Read after the resend, so this is the newest code.
        String second = mailedCode();

        confirm.etCode.setText(second);
        click(confirm, R.id.btnConfirm);
        assertTrue(stub.server.account("cuong@mail.example").get("active").getAsBoolean());
        pressOk();
        assertEquals(LoginActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() throws Exception {
        ConfirmPasswordActivity confirm = open();
        click(confirm, R.id.btnConfirm);
        assertEquals("Xin nhập mã kích hoạt.", alertMessage());
        pressOk();
        // A leading "x" makes the code wrong while keeping the field non-empty.
        confirm.etCode.setText("x" + mailedCode());
        click(confirm, R.id.btnConfirm);
        assertEquals("Mã kích hoạt của bạn chưa đúng.", alertMessage());
        // A refused code leaves the account inactive on the server.
        assertFalse(stub.server.account("cuong@mail.example").get("active").getAsBoolean());
    }
}
