/*
 * Holds a from and to string pair as public fields.
 */
package com.zalnolix.hnht.Entity.Event;

public class ThongKeModal {
    public String from;
    public String to;

    public ThongKeModal(String from, String to) {
        this.from = from;
        this.to = to;
    }
}
