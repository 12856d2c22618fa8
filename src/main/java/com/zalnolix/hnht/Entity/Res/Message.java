/*
 * Response body carrying one message string, returned by several API calls.
 */
package com.zalnolix.hnht.Entity.Res;

public class Message  {

    public String message;

}
