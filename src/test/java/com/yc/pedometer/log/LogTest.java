/*
 * Drives the three file-backed loggers and checks each call in two places. In Robolectric's
 * captured logcat it looks by tag and priority; in the day's file under the files dir each line
 * reads "tag: message". The files are polled because their lines appear only some time after the
 * call.
 */
package com.yc.pedometer.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.yc.pedometer.TestSupport;
import com.yc.pedometer.utils.CalendarUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Before
    public void newFiles() throws Exception {
        // The loggers keep their file name for the process; each test has its own files dir.
        TestSupport.clearStatic(LogUpdate.class, "fileName");
        TestSupport.clearStatic(LogUtils.class, "fileName");
        TestSupport.clearStatic(LogHome.class, "fileName");
    }

    /**
     * The switches are static and outlive the test, so a failed assertion must not leave them off
     * for the next test.
     */
    @After
    public void switchesOn() {
        LogUpdate.setLogEnable(true);
        LogUpdate.setPrintEnable(true);
        LogUtils.setLogEnable(true);
    }

    /** The lines of a log type's file for today, once it holds count lines. */
    private static List<String> fileLines(int type, int count) throws Exception {
        // Each logger writes to log/<type>/<day>.log: LogUpdate under 8, LogHome under 1 and
        // LogUtils under 101.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "log/" + type + "/" + CalendarUtil.getCalendar() + ".log");
        List<String> lines = Collections.emptyList();
        // Waits at most 500 × 10 ms = 5 s and stops early once count lines are there; on timeout
        // it returns what arrived, so the assertion shows the shortfall.
        for (int i = 0; i < 500 && lines.size() < count; i++) {
            Thread.sleep(10);
            lines = file.exists() ? Files.readAllLines(file.toPath()) : lines;
        }
        return lines;
    }

    private static List<String> logcat(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The priority is the android.util.Log constant, so INFO prints as 4.
            lines.add(item.type + " " + item.msg);
        }
        return lines;
    }

    @Test
    public void everyLevelGoesToLogcatAndTheDaysFileInOrder() throws Exception {
        LogUpdate.i("one");
        LogUpdate.d("T", "two");
        LogUpdate.v(null);
        LogUpdate.w("T", "four");
        LogUpdate.e("T", "five", new IllegalStateException());
        LogHome.i("home");

        // Calls without a tag use the class name, and a null message comes out as the text null.
        assertEquals("[" + Log.INFO + " one, " + Log.VERBOSE + " null]", logcat("LogUpdate").toString());
        assertEquals("[" + Log.DEBUG + " two, " + Log.WARN + " four, " + Log.ERROR + " five]", logcat("T").toString());
        // All five lines share one file in call order, the exception adds nothing to its file
        // line, and LogHome's line goes to its own type.
        assertEquals("[LogUpdate: one, T: two, LogUpdate: null, T: four, T: five]", fileLines(8, 5).toString());
        assertEquals("[LogHome: home]", fileLines(1, 1).toString());
    }

    @Test
    public void logcatAndFileSwitchApart() throws Exception {
        // setLogEnable gates logcat and setPrintEnable gates the file, each independently of the
        // other.
        LogUpdate.setLogEnable(false);
        LogUpdate.i("file only");
        LogUpdate.setLogEnable(true);
        LogUpdate.setPrintEnable(false);
        LogUpdate.i("logcat only");
        LogUpdate.setPrintEnable(true);
        LogUpdate.i("both");

        assertEquals("[" + Log.INFO + " logcat only, " + Log.INFO + " both]", logcat("LogUpdate").toString());
        assertEquals("[LogUpdate: file only, LogUpdate: both]", fileLines(8, 2).toString());
    }

    @Test
    public void longErrorIsLoggedInNumberedPieces() throws Exception {
        String a = "a".repeat(2000);
        String b = "b".repeat(2000);
        String c = "c".repeat(500);

        LogUtils.e("T", a + b + c);

        // The 4500 characters are split into 2000-character pieces: the first two carry the tags
        // "T 0" and "T 1", and the remaining 500 go out under the plain tag.
        assertEquals(Collections.singletonList(Log.ERROR + " " + a), logcat("T 0"));
        assertEquals(Collections.singletonList(Log.ERROR + " " + b), logcat("T 1"));
        assertEquals(Collections.singletonList(Log.ERROR + " " + c), logcat("T"));
        assertEquals(List.of("T: " + a, "T: " + b, "T: " + c), fileLines(101, 3));

        // Unlike the other calls, this one writes nothing at all while logcat is off.
        LogUtils.setLogEnable(false);
        LogUtils.e("T", "quiet");
        LogUtils.setLogEnable(true);
        LogUtils.e("T", "loud");
        assertEquals("T: loud", fileLines(101, 4).get(3));
        // One entry is the 500-character tail and the other is "loud".
        assertEquals(2, logcat("T").size());
    }
}
