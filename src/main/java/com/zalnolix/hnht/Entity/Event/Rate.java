/*
 * Represents one rating question: its text, its type number, its AutoID, the answer options as
 * EventRateAnswer entries, and the chosen answers packed into one string. The RateServer
 * constructor takes the first row and addAnswer appends options from further rows. changeCautraloi
 * toggles one choice at a time in the packed string.
 */
package com.zalnolix.hnht.Entity.Event;

import java.util.ArrayList;
import java.util.List;

public class Rate {
    String cauhoi;
    List<EventRateAnswer> eventRateAnswers;
    String noidungcautraloi;
    int AutoID;
    int loaicauhoi;

    public List<EventRateAnswer> getEventRateAnswers() {
        return eventRateAnswers;
    }

    public void setEventRateAnswers(List<EventRateAnswer> eventRateAnswers) {
        this.eventRateAnswers = eventRateAnswers;
    }

    /**
     * This is the only constructor that sets AutoID and sets the selection string to empty, so
     * changeCautraloi starts from "" here.
     */
    public Rate(RateServer rateServer) {
        this.cauhoi = rateServer.getCauhoi();
        this.loaicauhoi = rateServer.getLoaicauhoi();
        AutoID = rateServer.getID();
        eventRateAnswers = new ArrayList<>();
        noidungcautraloi = "";
        // A row with a null cautraloi gives an empty option list rather than an option with null
        // text.
        if (rateServer.getCautraloi() != null)
            eventRateAnswers.add(new EventRateAnswer(rateServer.getIDCHTL(), rateServer.getCautraloi()));
    }

    /**
     * Leaves eventRateAnswers and noidungcautraloi null and AutoID at 0.
     */
    public Rate(String cauhoi, int loaicauhoi) {
        this.cauhoi = cauhoi;
        this.loaicauhoi = loaicauhoi;
    }

    /**
     * Stores the caller's list itself, not a copy; noidungcautraloi stays null and AutoID 0.
     */
    public Rate(String cauhoi, List<EventRateAnswer> eventRateAnswers, int loaicauhoi) {
        this.cauhoi = cauhoi;
        this.eventRateAnswers = eventRateAnswers;
        this.loaicauhoi = loaicauhoi;
    }

    /**
     * Needs a non-null eventRateAnswers, which the RateServer and three-argument constructors
     * provide and the two-argument one does not. Only IDCHTL and cautraloi are read from the row,
     * not its question fields.
     */
    public void addAnswer(RateServer rateServer) {
        eventRateAnswers.add(new EventRateAnswer(rateServer.getIDCHTL(), rateServer.getCautraloi()));
    }

    /**
     * Toggles answer in a list where each entry ends with a semicolon: "a;" toggled with "b" gives
     * "a;b;", then toggling "a" gives "b;". Whole entries are matched, so "ab" is no match for "b".
     */
    public void changeCautraloi(String answer) {
        // The leading ";" lets the first entry match like the others, and substring(1) strips it
        // again. For "a;b;" with answer "a": ";a;b;" becomes ";b;", which becomes "b;".
        if ((";" + noidungcautraloi).contains(";" + answer + ";"))
            noidungcautraloi = (";" + noidungcautraloi).replace(";" + answer + ";", ";").substring(1);
        else noidungcautraloi += answer + ";";
    }

    public String getNoidungcautraloi() {
        return noidungcautraloi;
    }

    public void setNoidungcautraloi(String noidungcautraloi) {
        this.noidungcautraloi = noidungcautraloi;
    }

    public int getAutoID() {
        return AutoID;
    }

    public void setAutoID(int autoID) {
        AutoID = autoID;
    }

    public int getLoaicauhoi() {
        return loaicauhoi;
    }

    public void setLoaicauhoi(int loaicauhoi) {
        this.loaicauhoi = loaicauhoi;
    }

    public String getCauhoi() {
        return cauhoi;
    }

    public void setCauhoi(String cauhoi) {
        this.cauhoi = cauhoi;
    }
}
