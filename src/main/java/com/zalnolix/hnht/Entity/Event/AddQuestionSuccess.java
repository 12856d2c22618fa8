/*
 * Carries a single package-private int id and declares no methods.
 */
package com.zalnolix.hnht.Entity.Event;

public class AddQuestionSuccess {
    int id;

}
