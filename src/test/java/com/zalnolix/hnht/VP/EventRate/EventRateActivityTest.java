/*
 * Tests the rating form of an event, whose six questions mix single choice with five or two
 * options, checkboxes for several topics, and free text. Answers are gathered on send, and the
 * stub server records them by question id. An unanswered question sends nothing, and a form with
 * no answer at all is refused. Ticked topics are sent joined in the order they were ticked, each
 * followed by a semicolon.
 */
package com.zalnolix.hnht.VP.EventRate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.zalnolix.hnht.R;
import com.zalnolix.hnht.ScreenTest;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class EventRateActivityTest extends ScreenTest {

    /**
     * Signs in and opens the form for event 101; the event id travels as a string extra.
     */
    private EventRateActivity open() throws Exception {
        signInSeedGuest();
        return start(EventRateActivity.class, new Intent(app, EventRateActivity.class).putExtra("idEvent", "101"));
    }

    @Test
    public void everyKindOfQuestionIsDrawnAndItsAnswerSent() throws Exception {
        EventRateActivity rate = open();
        assertEquals(6, rate.listRate.getChildCount());
        RadioGroup suitable = rate.listRate.getChildAt(0).findViewById(R.id.rgAnswer);
        assertEquals(5, suitable.getChildCount());
        // The fourth of five options, sent as "Phù hợp" for question 11; the second question is
        // left blank on purpose.
        click(suitable.getChildAt(3));
        RadioGroup organisation = rate.listRate.getChildAt(1).findViewById(R.id.rgAnswer);
        assertEquals("Rất tốt", ((RadioButton) organisation.getChildAt(4)).getText().toString());
        RadioGroup again = rate.listRate.getChildAt(2).findViewById(R.id.rgAnswer);
        assertEquals(2, again.getChildCount());
        click(again.getChildAt(0));
        RadioGroup channel = rate.listRate.getChildAt(3).findViewById(R.id.rgAnswer);
        assertTrue(channel.getChildAt(1) instanceof RadioButton);
        click(channel.getChildAt(1));
        RadioGroup topics = rate.listRate.getChildAt(4).findViewById(R.id.rgAnswer);
        assertEquals(4, topics.getChildCount());
        // Topics are ticked by click and then changed with setChecked, so the sent text follows
        // check changes, not only clicks: ticking 0 and 2, unticking 2 and ticking 3 gives "Tim
        // mạch;Dinh dưỡng;".
        click(topics.getChildAt(0));
        click(topics.getChildAt(2));
        ((CheckBox) topics.getChildAt(2)).setChecked(false);
        ((CheckBox) topics.getChildAt(3)).setChecked(true);
        EditText comment = rate.listRate.getChildAt(5).findViewById(R.id.etRateAnswer);
        comment.setText("Nên có thêm ca lâm sàng");

        click(rate, R.id.btnSendDanhGia);
        assertEquals("Cảm ơn bạn đã đánh giá.", alertMessage());
        Map<Integer, String> sent = new HashMap<>();
        // Maps each recorded answer by its question id for the checks below.
        for (JsonObject answer : stub.server.answers(1, 101)) {
            sent.put(answer.get("IDCauhoi").getAsInt(), answer.get("noidungcautraloi").getAsString());
        }
        assertEquals("Phù hợp", sent.get(11));
        // The untouched question has no entry at all.
        assertEquals(null, sent.get(12));
        assertEquals("Yes", sent.get(13));
        assertEquals("Website", sent.get(14));
        assertEquals("Tim mạch;Dinh dưỡng;", sent.get(15));
        assertEquals("Nên có thêm ca lâm sàng", sent.get(16));
        pressOk();
        assertTrue(rate.isFinishing());
    }

    @Test
    public void aTopicWhoseNameHoldsAnotherIsTickedAfterItAndBothAreSent() throws Exception {
        signInSeedGuest();
        // Event 102 lists the topic "Tim mạch nhi", which contains "Tim mạch"; ticking it first
        // and the shorter one second must keep both, in tick order.
        EventRateActivity rate = start(EventRateActivity.class, new Intent(app, EventRateActivity.class).putExtra("idEvent", "102"));
        RadioGroup topics = rate.listRate.getChildAt(4).findViewById(R.id.rgAnswer);
        click(topics.getChildAt(3));
        click(topics.getChildAt(0));
        click(rate, R.id.btnSendDanhGia);
        assertEquals("Tim mạch nhi;Tim mạch;", stub.server.answers(1, 102).get(0).get("noidungcautraloi").getAsString());
    }

    @Test
    public void sendingWithNoAnswerIsRefused() throws Exception {
        EventRateActivity rate = open();
        click(rate, R.id.btnSendDanhGia);
        assertEquals("Bạn chưa trả lời câu hỏi nào.", alertMessage());
        // Nothing reached the server, and the send button is still shown for another try.
        assertTrue(stub.server.answers(1, 101).isEmpty());
        assertEquals(View.VISIBLE, rate.btnSendDanhGia.getVisibility());
    }
}
