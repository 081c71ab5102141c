/*
 * Maps a stored type 0 to 27 onto 48 to 75; null or any other value maps to 48.
 */
package com.caltenex.band.my.view.util;

public class TrainingTypeConvertor {
    public static int convert(Integer type) {
        return type == null || type < 0 || type > 27 ? 48 : 48 + type;
    }
}
