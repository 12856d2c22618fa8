/*
 * Exercises the account-lookup screen. A name search fills a result list, and the list row's
 * button mails that account's login details. Empty searches are refused, both on a freshly opened
 * form and after Reset. HideEmail masks addresses. The first test follows the whole path from
 * search to alert to the login screen, checking the mail and account on stub.server along the way.
 */
package com.zalnolix.hnht.VP.FindUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;
import com.zalnolix.hnht.VP.Login.LoginActivity;

import org.junit.Test;

public class FindUserActivityTest extends ScreenTest {

    @Test
    public void aFoundAccountGetsItsLoginDetailsMailed() {
        FindUserActivity find = start(FindUserActivity.class);
        find.etFirstName.setText("Bình");
        find.etLastName.setText("Trần Thị");
        // On this screen the btnSignIn id is the search button.
        click(find, R.id.btnSignIn);
        // A hit shows the result panel and hides the register panel, with exactly one matching
        // account in the list.
        assertEquals(View.VISIBLE, find.rlFinduser.getVisibility());
        assertEquals(View.GONE, find.rlRegister.getVisibility());
        assertEquals(1, find.mListView.getAdapter().getCount());
        View row = find.mListView.getAdapter().getView(0, null, find.mListView);
        assertEquals("binh@mail.example", ((TextView) row.findViewById(R.id.tvEmail)).getText().toString());

        click(row.findViewById(R.id.btnSubmit));
        assertTrue(alertMessage().startsWith("Tên đăng nhập và mật khẩu đã được gửi đến email binh@mail.example."));
        // The recorded mail's first element holds the subject, and the account's Password field
        // must still be a JSON primitive after mailing.
        assertEquals("Thông tin đăng nhập", stub.server.lastMail("binh@mail.example")[0]);
        assertTrue(stub.server.account("binh@mail.example").get("Password").isJsonPrimitive());
        pressOk();
        // The login screen starts only after the alert is confirmed with OK.
        assertEquals(LoginActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFormIsRefusedOnOpeningAndAfterReset() {
        FindUserActivity find = start(FindUserActivity.class);
        click(find, R.id.btnSignIn);
        assertEquals("Bạn cần phải nhập thông tin để tìm kiếm.", alertMessage());
        pressOk();
        assertEquals(View.GONE, find.rlFinduser.getVisibility());

        find.etFirstName.setText("Bình");
        find.etBirthday.setText("01/02/1990");
        // Reset must clear both filled fields, so the next search is refused exactly like an empty
        // form and the result panel stays hidden.
        click(find, R.id.btnReset);
        click(find, R.id.btnSignIn);
        assertEquals("Bạn cần phải nhập thông tin để tìm kiếm.", alertMessage());
        pressOk();
        assertEquals(View.GONE, find.rlFinduser.getVisibility());
    }

    @Test
    public void emailsAreMaskedAfterTheFifthCharacter() {
        FindUserActivity find = start(FindUserActivity.class);
        // The local part keeps its first 5 characters; the remaining 6 of this 11-character local
        // part become 6 asterisks, and the domain is unchanged.
        assertEquals("nguye******@mail.example", find.HideEmail("nguyenvanan@mail.example"));
    }
}
