/*
 * Creates the band.db schema from a table list and gives every table an autoincrement integer id
 * column.
 */
package com.caltenex.band.my.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BandDbHelper extends SQLiteOpenHelper {
    /**
     * Each entry is a table name with its column list; columns without a type rely on SQLite's
     * dynamic typing, and only date is declared INTEGER.
     */
    private static final String[] TABLES = {
            "Achievement(date INTEGER,steps,sleep)",
            "AppUsage(date INTEGER,usage)",
            "Sleep(date INTEGER,deep,shallow,detail,score)",
            "Step(date INTEGER,steps,distance,calory,time)",
            "OnceHeartRate(date INTEGER,heartRate)",
            "MovementHeartRate(date INTEGER,endTime,type,average)",
            "ActiveHeartRate(date INTEGER,endDate,average)",
            "BloodPressure(date INTEGER,sbp,dbp)",
            "BloodOxygen(date INTEGER,bloodOxygen)",
            "Alarm(hour,minute,repeat,switchOn)",
            "GpsRun(date INTEGER,endTime,distance)"};

    public BandDbHelper(Context context) {
        super(context, "band.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String t : TABLES) {
            // Inserts the id column after the entry's only "(", e.g. "AppUsage(date
            // INTEGER,usage)" becomes "AppUsage(id INTEGER PRIMARY KEY AUTOINCREMENT,date
            // INTEGER,usage)".
            db.execSQL("CREATE TABLE " + t.replace("(", "(id INTEGER PRIMARY KEY AUTOINCREMENT,"));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
