package com.yc.pedometer.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the indices of the band commands that wait while a sync is running, in the order they
 * were added.
 */
public class SyncParameterUtils {

    private static SyncParameterUtils instance;
    private final List<Integer> commandIndices = new ArrayList<>();

    public static SyncParameterUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SyncParameterUtils();
        }
        return instance;
    }

    public void addCommandIndex(int index) {
        commandIndices.add(index);
    }
}
