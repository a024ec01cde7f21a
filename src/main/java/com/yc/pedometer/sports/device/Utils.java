package com.yc.pedometer.sports.device;

import java.util.Locale;

public class Utils {

    /**
     * Kilometres (or km/h) to miles (or mph).
     */
    public static float km2yl(float km) {
        return km * 0.6213712f;
    }

    /**
     * Two decimals, with a dot in every locale.
     */
    public static String formatDecimal(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
