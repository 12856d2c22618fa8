/*
 * Checks that convertRateServerToRate folds the server's flat question rows into one Rate per
 * question, with each answer row added to its question.
 */
package com.zalnolix.hnht.Model.Util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnolix.hnht.Entity.Event.Rate;
import com.zalnolix.hnht.Entity.Event.RateServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilServerTest {

    @Test
    public void answerRowsOfOneQuestionBecomeOneRate() {
        List<RateServer> rows = new Gson().fromJson("["
                + "{\"ID\":7,\"cauhoi\":\"Nội dung?\",\"loaicauhoi\":3,\"cautraloi\":\"A\",\"IDCHTL\":1},"
                + "{\"ID\":9,\"cauhoi\":\"Ý kiến?\",\"loaicauhoi\":4},"
                + "{\"ID\":7,\"cauhoi\":\"Nội dung?\",\"loaicauhoi\":3,\"cautraloi\":\"B\",\"IDCHTL\":2}]",
                new TypeToken<List<RateServer>>() {}.getType());

        List<Rate> rates = new UtilServer().convertRateServerToRate(rows);

        // The two ID 7 rows merge into one Rate placed ahead of ID 9, and their answers keep row
        // order, so the second answer is "B". The row with no answer fields gives an empty answer
        // list.
        assertEquals(2, rates.size());
        assertEquals(7, rates.get(0).getAutoID());
        assertEquals(2, rates.get(0).getEventRateAnswers().size());
        assertEquals("B", rates.get(0).getEventRateAnswers().get(1).getAnswer());
        assertEquals(9, rates.get(1).getAutoID());
        assertEquals(0, rates.get(1).getEventRateAnswers().size());
    }
}
