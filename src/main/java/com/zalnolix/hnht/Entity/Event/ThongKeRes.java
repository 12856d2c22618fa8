/*
 * Holds two int totals set by the constructor. The events list starts null and is assigned
 * separately through its public field.
 */
package com.zalnolix.hnht.Entity.Event;

import com.zalnolix.hnht.Entity.EventGroup.MyEvent;

import java.util.List;

public class ThongKeRes {
    public int tongthamgiasukien;
    public int tongdiemcme;
    public List<MyEvent> events;

    public ThongKeRes(int tongthamgiasukien, int tongdiemcme) {
        this.tongthamgiasukien = tongthamgiasukien;
        this.tongdiemcme = tongdiemcme;
    }
}
