/*
 * Holds one flat row: a question's ID, text and type number, plus one answer text with its IDCHTL.
 * Rate takes the question fields from the first row and one EventRateAnswer from each row whose
 * answer text is not null.
 */
package com.zalnolix.hnht.Entity.Event;

public class RateServer {
    int ID;
    String cauhoi;
    int loaicauhoi;
    String cautraloi;
    int IDCHTL;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCauhoi() {
        return cauhoi;
    }

    public void setCauhoi(String cauhoi) {
        this.cauhoi = cauhoi;
    }

    public int getLoaicauhoi() {
        return loaicauhoi;
    }

    public void setLoaicauhoi(int loaicauhoi) {
        this.loaicauhoi = loaicauhoi;
    }

    public String getCautraloi() {
        return cautraloi;
    }

    public void setCautraloi(String cautraloi) {
        this.cautraloi = cautraloi;
    }

    public int getIDCHTL() {
        return IDCHTL;
    }

    public void setIDCHTL(int IDCHTL) {
        this.IDCHTL = IDCHTL;
    }
}
