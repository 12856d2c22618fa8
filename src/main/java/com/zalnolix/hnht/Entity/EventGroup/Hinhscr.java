package com.zalnolix.hnht.Entity.EventGroup;

/**
 * The speaker's "hinhscr" object; the app reads nothing of it.
 */
public class Hinhscr {
}
