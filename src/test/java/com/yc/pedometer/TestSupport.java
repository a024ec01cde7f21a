package com.yc.pedometer;

import android.view.View;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/**
 * Test helpers. Robolectric keeps the app's static fields from one test to the next, while each
 * test gets a new application and files dir.
 */
public class TestSupport {

    /**
     * A tap as a user makes it: ButterKnife's debouncer takes the next tap only after the main
     * looper ran.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void clearStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }
}
