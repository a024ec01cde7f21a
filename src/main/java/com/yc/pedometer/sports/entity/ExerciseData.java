package com.yc.pedometer.sports.entity;

/**
 * One exercise record of ExciseTable. A new instance is the empty record: no samples and no start
 * time.
 */
public class ExerciseData {
    /**
     * JSON of the GPS segments, a list of lists of GPSData.
     */
    public String gpsDataList = "";
    public int heart;
    public int maxHeart;
    /**
     * Seconds.
     */
    public int duration;
    private String startDate = "";
    private int sportsDataFrom;

    /**
     * yyyyMMddHHmmss
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Where the record was measured: 0 for the phone, else the band.
     */
    public int getSportsDataFrom() {
        return sportsDataFrom;
    }

    public void setSportsDataFrom(int sportsDataFrom) {
        this.sportsDataFrom = sportsDataFrom;
    }
}
