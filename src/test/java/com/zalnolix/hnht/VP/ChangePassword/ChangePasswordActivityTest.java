/*
 * Tests the password change screen. The helper fills the current, new and repeated fields and
 * presses the button. The stub server holds the account's password, so each test reads it back to
 * see whether the change went through. Mismatched entries are refused on the device, a wrong
 * current password by the server, and a refusal without a known message is shown as its raw body.
 */
package com.zalnolix.hnht.VP.ChangePassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

public class ChangePasswordActivityTest extends ScreenTest {

    /**
     * Opens a fresh screen on each call, so one test can make several attempts in a row.
     */
    private ChangePasswordActivity change(String current, String next, String again) throws Exception {
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        change.change_current_password.setText(current);
        change.change_new_password.setText(next);
        change.change_renew_password.setText(again);
        click(change, R.id.btnChangePass);
        return change;
    }

    @Test
    public void theNewPasswordIsStoredOnTheServer() throws Exception {
        signInSeedGuest();
        ChangePasswordActivity change = change("matkhau1", "matkhau2", "matkhau2");
        assertEquals("Cập nhật mật khẩu thành công", alertMessage());
        // The stub now holds the new password for the guest's account.
        assertEquals("matkhau2", stub.server.account("an@mail.example").get("Password").getAsString());
        pressOk();
        // Accepting the success dialog closes the screen.
        assertTrue(change.isFinishing());
    }

    @Test
    public void aMismatchIsRefusedLocallyAndAWrongCurrentPasswordByTheServer() throws Exception {
        signInSeedGuest();
        change("matkhau1", "matkhau2", "matkhau3");
        assertEquals("Password và Nhập lại Pasword không giống nhau", alertMessage());
        change("wrong", "matkhau2", "matkhau2");
        assertEquals("Mật khẩu cũ của bạn chưa đúng", alertMessage());
        // Neither refusal changed the stored password.
        assertEquals("matkhau1", stub.server.account("an@mail.example").get("Password").getAsString());
    }

    @Test
    public void aRefusalWithoutAMessageIsShownAsItCame() throws Exception {
        signInSeedGuest();
        // Frees the stub's port so a bare HTTP server can answer every request with status 423 and
        // a JSON body.
        stub.server.stop();
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", stub.port), 0);
        other.createContext("/", exchange -> {
            byte[] body = "{\"error\":\"LOCKED\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(423, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        other.start();
        try {
            change("matkhau1", "matkhau2", "matkhau2");
            // The alert shows the response body word for word.
            assertEquals("{\"error\":\"LOCKED\"}", alertMessage());
        } finally {
            other.stop(0);
            // Puts a new stub server back on the same port once the bare one has stopped.
            stub.server = new StubServer(stub.port);
        }
    }
}
