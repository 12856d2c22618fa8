/*
 * Starts the contact and terms screens and checks that each fills its info text view with its own
 * text, matched by fragments of the heading and body.
 */
package com.zalnolix.hnht.VP.Main;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.Main.DieuKhoanSuDung.DieuKhoanActivity;
import com.zalnolix.hnht.VP.Main.LienHe.LienHeActivity;

import org.junit.Test;

public class InfoActivitiesTest extends ScreenTest {

    @Test
    public void contactAndTermsShowTheirText() {
        TextView contact = start(LienHeActivity.class).findViewById(R.id.info);
        assertTrue(contact.getText().toString().contains("LIÊN HỆ"));
        // Both screens use the same id R.id.info, so each view is looked up on its own started
        // instance.
        TextView terms = start(DieuKhoanActivity.class).findViewById(R.id.info);
        assertTrue(terms.getText().toString().contains("ĐIỀU KHOẢN"));
        assertTrue(terms.getText().toString().contains("đăng ký tài khoản"));
    }
}
