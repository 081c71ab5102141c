/*
 * Keeps the Application in a static field so other classes can reach a Context, the private "band"
 * preferences and the band.db database.
 */
package com.caltenex.band.my;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import com.caltenex.band.my.model.db.BandDbHelper;

public class BandApplication extends Application {
    private static BandApplication app;
    private BandDbHelper dbHelper;

    public static Context getContext() {
        return app;
    }

    public static SharedPreferences prefs() {
        return app.getSharedPreferences("band", MODE_PRIVATE);
    }

    public static SQLiteDatabase db() {
        return app.dbHelper.getWritableDatabase();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any static accessor is used; until then app is null.
        app = this;
        dbHelper = new BandDbHelper(this);
    }
}
