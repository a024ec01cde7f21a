package com.yc.pedometer;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yc.pedometer.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher activity under Robolectric, the app's host here, and prints
 * each view the screen shows: its id name and its text (an image's description). Each argument
 * key=value is first stored in SPUtil's file, as the band stores its values: true or false as a
 * boolean, anything else as an int.
 */
public class StartApp {

    public static void main(String[] args) {
        // Robolectric loads the test class anew in its own class loader: a static would not reach it.
        System.setProperty("start.settings", String.join(" ", args));
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                    .getSharedPreferences(SPUtil.SP_NAME, 0).edit();
            for (String setting : System.getProperty("start.settings").split(" ")) {
                String[] pair = setting.split("=", 2);
                if (pair.length < 2) {
                    continue;
                }
                if (pair[1].equals("true") || pair[1].equals("false")) {
                    editor.putBoolean(pair[0], Boolean.parseBoolean(pair[1]));
                } else {
                    editor.putInt(pair[0], Integer.parseInt(pair[1]));
                }
            }
            editor.commit();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            print(activity.findViewById(android.R.id.content), "");
        }
    }

    static void print(View view, String indent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " @" + id)
                + (text == null || text.length() == 0 ? "" : " \"" + text + "\""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
