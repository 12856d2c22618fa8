/*
 * Describes one menu entry with a title, a description and a category from TypeMenu. The category
 * picks both the colored icon returned by getAvatar and the intent built by GetIntentMenu, so both
 * methods need a non-null type.
 */
package com.zalnolix.hnht.Entity.Service;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.zalnolix.hnht.R;
import com.zalnolix.hnht.VP.Main.MainActivity;

public class Menu {

    private String title;
    private TypeMenu type;
    private String description;

    public Menu(String title, String description, TypeMenu type) {
        this.title = title;
        this.description = description;
        this.type = type;
    }

    /**
     * A null title comes back as an empty string, and getDescription does the same for the
     * description.
     */
    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TypeMenu getType() {
        return type;
    }

    public void setType(TypeMenu type) {
        this.type = type;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Loads the drawable that matches the type, and each of the four constants has one. A null
     * type makes the switch throw NullPointerException.
     */
    public Drawable getAvatar(Context context) {
        Drawable avatar = null;
        switch (type) {
            case HeThong:
                avatar = context.getResources().getDrawable(R.drawable.menu_red);
                break;
            case Kho:
                avatar = context.getResources().getDrawable(R.drawable.menu_yallow);
                break;
            case CNTT:
                avatar = context.getResources().getDrawable(R.drawable.menu_green);
                break;
            case HoiChan:
                avatar = context.getResources().getDrawable(R.drawable.menu_pink);
                break;
        }
        return avatar;
    }

    /**
     * Starts with an intent for MainActivity. The CNTT and HeThong branches swap it for a new
     * intent to the same activity, and other types keep the first one. A null type throws in the
     * switch.
     */
    public Intent GetIntentMenu(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        switch (type) {
            case CNTT:
                intent = new Intent(context, MainActivity.class);
                break;
            case HeThong:
                intent = new Intent(context, MainActivity.class);
                break;
        }
        return intent;
    }

    public enum TypeMenu {
        HoiChan, HeThong, CNTT, Kho
    }


}
