/*
 * Holds one DiaDiem record in three package-private fields that have no accessors.
 */
package com.zalnolix.hnht.Entity.DM;

public class DiaDiem {
    boolean NgungSD;
    int IDDiaDiem;
    String DiaDiem;
}
