/*
 * Wraps an error text in a public field set at construction.
 */
package com.zalnolix.hnht.Entity.Service;

public class ErrorMessage {

    public String message;

    public ErrorMessage(String message) {
        this.message = message;
    }
}
