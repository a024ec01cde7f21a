package com.yc.pedometer.info;

/**
 * A value picked on a wheel: the current count, its range, the step between two items and the
 * format of an item's label.
 */
public class CountSetInfo {

    private int count;
    private int min;
    private int max;
    private int scale;
    private String format;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
