/*
 * Pairs an answer option's text with its IDCHTL number; Rate builds these from RateServer rows,
 * one per option.
 */
package com.zalnolix.hnht.Entity.Event;

public class EventRateAnswer {
    int IDCHTL;
    String answer;

    public EventRateAnswer(int IDCHTL, String answer) {
        this.answer = answer;
        this.IDCHTL = IDCHTL;
    }

    public int getIDCHTL() {
        return IDCHTL;
    }

    public void setIDCHTL(int IDCHTL) {
        this.IDCHTL = IDCHTL;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
