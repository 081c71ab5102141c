/*
 * Mutable row model for the user settings list: a title, an icon load request, a background id and
 * the setting the row opens.
 */
package com.caltenex.band.my.model;

import com.squareup.picasso.RequestCreator;

public class UserSettingModel {
    private String name;
    /**
     * A Picasso RequestCreator, that is a prepared image request and not a loaded bitmap.
     */
    private RequestCreator icon;
    private SettingType type;
    private int itemBg;

    public enum SettingType {USER_INFO, GOAL_STEPS, ABOUT}

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RequestCreator getIcon() {
        return icon;
    }

    public void setIcon(RequestCreator icon) {
        this.icon = icon;
    }

    public SettingType getType() {
        return type;
    }

    public void setType(SettingType type) {
        this.type = type;
    }

    public int getItemBg() {
        return itemBg;
    }

    public void setItemBg(int itemBg) {
        this.itemBg = itemBg;
    }
}
