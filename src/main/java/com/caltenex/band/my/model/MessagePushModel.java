/*
 * Row model for one message-push option: a type code, name, icon and background ints, plus an
 * enable flag.
 */
package com.caltenex.band.my.model;

public class MessagePushModel {
    private int type;
    private int name;
    private int icon;
    private int itemBg;
    private boolean enable;

    public MessagePushModel(int type, int name, int icon, int itemBg, boolean enable) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.itemBg = itemBg;
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getItemBg() {
        return itemBg;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Only the flag can change after construction; the other values stay fixed for the row's life.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
