package com.yc.pedometer.sports.entity;

/**
 * One GPS sample of an exercise record, read by Gson from the record's GpsDataList JSON.
 */
public class GPSData {
    public int heart;
    public int altitude;
    public float speed;
}
