/*
 * Read-only holder for one document's three strings, all fixed by the constructor. The date stays
 * as text, so nothing here parses or checks its format.
 */
package com.zalnolix.hnht.Entity.Service;

/**
 * One medical-information document: its date (dd/MM/yyyy or ""), link and name.
 */
public class MedicalInformation {
    private String date;
    private String link;
    private String name;

    public MedicalInformation(String date, String link, String name) {
        this.date = date;
        this.link = link;
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }
}
