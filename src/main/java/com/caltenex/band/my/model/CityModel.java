/*
 * Read-only city entry that pairs a display name with its pinyin spelling.
 */
package com.caltenex.band.my.model;

public class CityModel {
    private String name;
    private String pinyin;

    public CityModel(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
