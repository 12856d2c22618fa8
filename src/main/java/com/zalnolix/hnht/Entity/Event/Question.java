package com.zalnolix.hnht.Entity.Event;

/**
 * One question row of a session; isMe marks the signed-in guest's own questions.
 */
public class Question {
    private String question;
    private String avatar;
    private String time;
    private boolean sent;
    private boolean isMe;

    public Question(String question, String avatar, String time, boolean sent, boolean isMe) {
        this.question = question;
        this.avatar = avatar;
        this.time = time;
        this.sent = sent;
        this.isMe = isMe;
    }

    public String getQuestion() {
        return question;
    }

    public String getTime() {
        return time;
    }

    public boolean isMe() {
        return isMe;
    }
}
