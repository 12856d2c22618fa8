/*
 * Response body of the Android version query, holding the version string.
 */
package com.zalnolix.hnht.Entity.Res;

public class Version {

    public String version;

}
