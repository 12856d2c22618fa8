/*
 * Holds one notification record: an image name, an int id, a title, a sound name, a text message,
 * an int type, a long time value and a read flag, with a getter and a setter for each.
 */
package com.zalnolix.hnht.Entity.DB;

/**
 * Entity mapped to table "notification".
 */
public class DataNotification {

    private String imageName;
    /**
     * A primitive int rather than the Long used by the other entities, so it is never null and is
     * 0 after the no-argument constructor.
     */
    private int id;
    private String title;
    private String sound;
    private String textMessage;
    private int type;
    private long time;
    /**
     * False until set; its getter is getRead rather than isRead.
     */
    private boolean read;

    public DataNotification() {
    }

    /**
     * imageName comes first and id second in this argument order, unlike the field-by-field
     * setters.
     */
    public DataNotification(String imageName, int id, String title, String sound, String textMessage, int type, long time, boolean read) {
        this.imageName = imageName;
        this.id = id;
        this.title = title;
        this.sound = sound;
        this.textMessage = textMessage;
        this.type = type;
        this.time = time;
        this.read = read;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

}
