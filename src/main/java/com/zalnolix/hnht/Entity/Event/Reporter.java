/*
 * Holds one speaker's six text fields. The constructor sets them once and getters only read them
 * back. There are no setters or checks, so null or empty values pass through unchanged.
 */
package com.zalnolix.hnht.Entity.Event;

/**
 * A session's speaker as the speaker tab and its dialog show them.
 */
public class Reporter {
    private String avatar;
    private String description;
    private String name;
    private String address;
    private String email;
    private String chuyenkhoa;

    /**
     * All six parameters are Strings, so passing them out of order still compiles. The order must
     * be avatar, description, name, address, email, chuyenkhoa.
     */
    public Reporter(String avatar, String description, String name, String address, String email, String chuyenkhoa) {
        this.avatar = avatar;
        this.description = description;
        this.name = name;
        this.address = address;
        this.email = email;
        this.chuyenkhoa = chuyenkhoa;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getChuyenkhoa() {
        return chuyenkhoa;
    }
}
