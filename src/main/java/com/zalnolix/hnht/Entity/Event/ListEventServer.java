/*
 * Wraps a public list of EventServer objects, null until assigned.
 */
package com.zalnolix.hnht.Entity.Event;

import java.util.List;

public class ListEventServer {
    public List<EventServer> data;
}
