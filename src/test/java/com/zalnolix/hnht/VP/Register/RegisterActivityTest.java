/*
 * Drives the sign-up screen through Robolectric. The fill helper types a full form and picks a
 * birth date in the date dialog. Each test then presses register and checks the alert, the account
 * the server holds and the next screen started. A good form leads to activation, bad input is
 * refused before any request, and a held email or identity is refused.
 */
package com.zalnolix.hnht.VP.Register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.ConfirmPassword.ConfirmPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends ScreenTest {

    private RegisterActivity fill(String ho, String ten, String email, int year) {
        RegisterActivity register = start(RegisterActivity.class);
        register.etLastName.setText(ho);
        register.etFirstName.setText(ten);
        // The birthday field opens a date dialog instead of taking typed text, so the date is set
        // through that dialog and its OK button.
        click(register.etBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero here, so 2 is March: the field then reads 5/03/1990 and the
        // server stores the day padded as 05/03.
        picker.updateDate(year, 2, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        register.etGender.setSelection(1);
        register.etEmail.setText(email);
        register.etPass.setText("pw1");
        register.etPrePass.setText("pw1");
        return register;
    }

    @Test
    public void aGoodFormCreatesTheAccountAndLeadsToActivation() {
        RegisterActivity register = fill("Lý", "Cường", "cuong@mail.example", 1990);
        assertEquals("5/03/1990", register.etBirthday.getText().toString());
        click(register, R.id.btnRegisterSignIn);
        assertTrue(alertMessage().startsWith("Mã kích hoạt đã được gửi"));
        // The new account waits for its emailed activation code, so it is stored inactive.
        assertFalse(stub.server.account("cuong@mail.example").get("active").getAsBoolean());
        assertEquals("05/03", stub.server.account("cuong@mail.example").get("NgaySinh").getAsString());
        pressOk();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(ConfirmPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cuong@mail.example", next.getStringExtra("email"));
        assertTrue(register.isFinishing());
    }

    @Test
    public void theLocalChecksRunBeforeAnyCall() {
        RegisterActivity register = fill("", "Cường", "cuong@mail.example", 1990);
        click(register, R.id.btnRegisterSignIn);
        assertEquals("Bạn chưa nhập Họ", alertMessage());
        // Each later click mends the previous fault and brings in a new one.
        register.etLastName.setText("Lý");
        register.etPrePass.setText("other");
        click(register, R.id.btnRegisterSignIn);
        assertEquals("Mật khẩu và nhập lại mật khẩu của bạn không đúng", alertMessage());
        register.etPrePass.setText("pw1");
        register.etEmail.setText("not-an-email");
        click(register, R.id.btnRegisterSignIn);
        assertEquals("Email của bạn không hợp lệ.", alertMessage());
        // The first two clicks carried this address, so finding no account shows that neither
        // reached the server.
        assertEquals(null, stub.server.account("cuong@mail.example"));
    }

    @Test
    public void aHeldEmailIsRefusedAndItsOwnerGetsANewPassword() {
        RegisterActivity register = fill("Lý", "Cường", "an@mail.example", 1990);
        click(register, R.id.btnRegisterSignIn);
        assertTrue(alertMessage().startsWith("Email bạn sử dụng để đăng ký đã có trên hệ thống."));
        // Only the login-details mail carries this subject, so the owner of the held email was
        // sent a new password.
        assertEquals("Thông tin đăng nhập", stub.server.lastMail("an@mail.example")[0]);

        // Relies on a held account with this name and birth date under another email, which the
        // server refuses as USER_EXIST_1 before storing anything.
        register = fill("Nguyễn Văn", "An", "an2@mail.example", 1985);
        click(register, R.id.btnRegisterSignIn);
        assertTrue(alertMessage().startsWith("Thông tin đăng ký này đã có trên hệ thống."));
        assertEquals(null, stub.server.account("an2@mail.example"));
    }
}
