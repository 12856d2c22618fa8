package com.zalnolix.hnht.Entity.Res;

/**
 * Element of the reply to an event registration; the app reads nothing of it.
 */
public class RegisterEventRes {
}
