/*
 * Holds two private strings, name and location, with no constructor or methods.
 */
package com.zalnolix.hnht.Entity.Event;

public class EventProgramDetail {
    private String name;
    private String location;
}
