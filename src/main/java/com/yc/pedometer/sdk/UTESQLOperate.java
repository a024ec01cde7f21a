/*
 * Opens the app's SQLite database through one shared helper and reads exercise records from it.
 * The first caller of getInstance fixes the context. The helper builds every table through
 * UTESQLUtil when the database file is first created, and getExciseDataByDate returns the newest
 * record of a day and sports type, or an empty ExerciseData.
 */
package com.yc.pedometer.sdk;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yc.pedometer.sports.entity.ExerciseData;

/**
 * The app's local store. Its tables are those of UTESQLUtil, all made when the database is first
 * created.
 */
public class UTESQLOperate {

    private static final String DATABASE_NAME = "pedometer.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file: a new file runs
     * onCreate, and a higher number here runs onUpgrade on an existing file.
     */
    private static final int DATABASE_VERSION = 1;

    private static UTESQLOperate instance;
    private final SQLiteOpenHelper helper;

    private UTESQLOperate(Context context) {
        // The application context, so this long-lived singleton keeps no Activity alive.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                UTESQLUtil util = UTESQLUtil.getInstance();
                util.createWeatherTable(db);
                util.createTrainingTable(db);
                util.createStepTotalTable(db);
                util.createSleepTotalTable(db);
                util.createRate24HourTable(db);
                util.createBpAllDateTable(db);
                util.createBodyFatTable(db);
                util.createEcgTable(db);
                util.createBandInfoTable(db);
                util.createAlarmEventTable(db);
                util.createExciseTable(db);
                util.createCustomDialTable(db);
                util.createTemperatureTable(db);
                util.createOxygenTable(db);
                util.createPTimedTestTable(db);
                util.createRideTable(db);
                util.createBallSportsTable(db);
                util.createSwimTable(db);
                util.createSkipTable(db);
                util.createMapTable(db);
                util.createRemindAppTable(db);
                util.createMoodPressureFatigueTable(db);
                util.createStandingTimeTable(db);
                util.createTimeZoneTable(db);
                util.createCustomizeSMSTable(db);
                util.createSosCallTable(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Only the first call's context is used. Later calls return the same instance whatever context
     * they pass.
     */
    public static UTESQLOperate getInstance(Context context) {
        if (instance == null) {
            instance = new UTESQLOperate(context);
        }
        return instance;
    }

    /**
     * The latest exercise record of one day (yyyyMMdd) and sports type, or an empty record when
     * there is none.
     */
    public ExerciseData getExciseDataByDate(String date, int sportsType) {
        ExerciseData data = new ExerciseData();
        SQLiteDatabase db = helper.getReadableDatabase();
        // StartDate is yyyyMMddHHmmss, so sorting its text in descending order puts the latest
        // start first, and the limit of 1 keeps only that row. Try-with-resources closes the
        // cursor.
        try (Cursor cursor = db.query("ExciseTable", null, "calendar = ? and sports_type = ?",
                new String[]{date, String.valueOf(sportsType)}, null, null, "StartDate desc", "1")) {
            // With no row, the fields keep the empty record's values: blank start and GPS text,
            // and zero heart, maximum heart and duration.
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the
                // column, rather than reading index -1.
                data.setStartDate(cursor.getString(cursor.getColumnIndexOrThrow("StartDate")));
                data.heart = cursor.getInt(cursor.getColumnIndexOrThrow("heart"));
                data.maxHeart = cursor.getInt(cursor.getColumnIndexOrThrow("sport_max_heart"));
                data.duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                data.setSportsDataFrom(cursor.getInt(cursor.getColumnIndexOrThrow("sports_data_from_type")));
                data.gpsDataList = cursor.getString(cursor.getColumnIndexOrThrow("GpsDataList"));
            }
        }
        return data;
    }
}
