/*
 * Tests the question screen of one talk, opened with guest id "1" and talk id 1011. Questions load
 * from the stub server, each flagged by whether it is the guest's own. Sending adds the question
 * to the list, clears the field and keeps it on the server, so reopening the screen shows it
 * again. With the server down, both the load and the send show an alert, and the typed text stays
 * for a retry.
 */
package com.zalnolix.hnht.VP.EventQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.zalnolix.hnht.Entity.Event.QuestionReq;
import com.zalnolix.hnht.Model.Event.EventServer;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;

import org.junit.Test;

import stubserver.StubServer;

public class EventQuestionActivityTest extends ScreenTest {

    @Test
    public void theTalksQuestionsAreListedAndASentOneIsAddedAsTheGuests() throws Exception {
        signInSeedGuest();
        // Stored under guest id "2", so it belongs to someone else and loads with isMe false.
        new EventServer().addQuestion(new QuestionReq("2", 1011, "Liều khởi đầu là bao nhiêu?"));
        EventQuestionActivity screen = start(EventQuestionActivity.class,
                new Intent(app, EventQuestionActivity.class).putExtra("IDKhachMoi", "1").putExtra("IDHoiThaoCT", 1011));
        assertEquals(1, screen.listQuestion.getChildCount());
        assertNotNull(withText(screen.listQuestion, "Liều khởi đầu là bao nhiêu?"));
        assertEquals(false, screen.questions.get(0).isMe());

        screen.etQuestionContent.setText("Có cần chỉnh liều ở người cao tuổi?");
        click(screen, R.id.ivQuestionSend);
        assertEquals(2, screen.listQuestion.getChildCount());
        View mine = screen.listQuestion.getChildAt(1);
        assertEquals("Có cần chỉnh liều ở người cao tuổi?", ((android.widget.TextView) mine.findViewById(R.id.tvQuestionContent)).getText().toString());
        assertEquals(true, screen.questions.get(1).isMe());
        assertEquals("", screen.etQuestionContent.getText().toString());

        // A second screen reloads from the server, and the sent question comes back still marked
        // as the guest's.
        EventQuestionActivity again = start(EventQuestionActivity.class,
                new Intent(app, EventQuestionActivity.class).putExtra("IDKhachMoi", "1").putExtra("IDHoiThaoCT", 1011));
        assertEquals(2, again.questions.size());
        assertEquals(true, again.questions.get(1).isMe());
    }

    @Test
    public void aFailedLoadOrSendIsToldAndTheQuestionCanBeSentAgain() throws Exception {
        signInSeedGuest();
        // Stopping the stub makes the first load fail.
        stub.server.stop();
        EventQuestionActivity screen = start(EventQuestionActivity.class,
                new Intent(app, EventQuestionActivity.class).putExtra("IDKhachMoi", "1").putExtra("IDHoiThaoCT", 1011));
        assertEquals("Đã có lỗi xin quay lại sau", alertMessage());
        pressOk();
        screen.etQuestionContent.setText("Có cần chỉnh liều ở người cao tuổi?");
        click(screen, R.id.ivQuestionSend);
        assertEquals("Câu hỏi của bạn chưa được gửi. Xin thử lại.", alertMessage());
        pressOk();
        assertEquals("Có cần chỉnh liều ở người cao tuổi?", screen.etQuestionContent.getText().toString());

        // A fresh stub on the same port has no earlier questions, so after the resend the list
        // holds only the one just sent.
        stub.server = new StubServer(stub.port);
        click(screen, R.id.ivQuestionSend);
        assertEquals(1, screen.listQuestion.getChildCount());
        assertEquals("", screen.etQuestionContent.getText().toString());
    }
}
