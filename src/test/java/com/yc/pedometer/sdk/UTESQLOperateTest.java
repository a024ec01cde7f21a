/*
 * Opens the app database from scratch and checks that the tables it holds match the expected list
 * exactly, in any order.
 */
package com.yc.pedometer.sdk;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yc.pedometer.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class UTESQLOperateTest {

    @Test
    public void freshInstallHoldsEveryTable() throws Exception {
        // A singleton left from an earlier test would still point at that test's application and
        // files dir, so a new one is made here.
        TestSupport.clearStatic(UTESQLOperate.class, "instance");
        // The query is made only to open the database, so that its tables exist before they are
        // listed.
        UTESQLOperate.getInstance(RuntimeEnvironment.getApplication()).getExciseDataByDate("20260101", 0);

        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("pedometer.db", 0, null);
        TreeSet<String> tables = new TreeSet<>();
        try (Cursor cursor = db.rawQuery("select name from sqlite_master where type = 'table'", null)) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Android adds android_metadata to the databases it opens, and SQLite adds sqlite_sequence
        // once a table uses AUTOINCREMENT, so neither is part of the app's own schema.
        tables.remove("android_metadata");
        tables.remove("sqlite_sequence");

        // TreeSets compare by content, so any extra or absent table fails the check, and the
        // failure message lists both sets sorted.
        assertEquals(new TreeSet<>(Arrays.asList("weather_table_name", "recent_city_table", "city_table_zh",
                "city_table_en", "training_table_name", "step_total_table", "sleep_total_table",
                "rate_24_hour_table_name", "blood_pressure_all_data_table", "body_fat_table", "ecg_table",
                "band_info_table", "alarm_clock_table", "clock_period", "event_table", "ExciseTable",
                "custom_dial_table", "temperature_table", "oxygen_table", "bp_timed_test_table",
                "ride_table_name", "ball_sports_table_name", "swim_table_name", "skip_table_name",
                "map_table_", "remind_app_table", "mood_pressure_fatigue_table", "standing_time_table",
                "time_zone_table", "customize_sms_table", "sos_call_table")), tables);
    }
}
