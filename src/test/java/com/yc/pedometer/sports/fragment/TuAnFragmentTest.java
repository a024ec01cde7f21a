/*
 * Robolectric tests for the record chart fragment that GO opens from the first sport page. Each
 * test resets the UTESQLOperate singleton and writes rows straight into ExciseTable of
 * pedometer.db through store. It then opens the chart with openChart and reads its text views,
 * plus, through draw, the line segments and text painted by its three polyline charts. Together
 * the tests check that today's latest record of sport type 0 is the one shown, how the summaries
 * come from the sample list, the miles conversion, and the empty state when no record matches.
 */
package com.yc.pedometer.sports.fragment;

import static com.yc.pedometer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfit.R;
import com.yc.pedometer.MainActivity;
import com.yc.pedometer.TestSupport;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.yc.pedometer.utils.CalendarUtil;
import com.yc.pedometer.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TuAnFragmentTest {

    private static final String SAMPLES = "[[{\"speed\":4,\"altitude\":10,\"heart\":100},"
            + "{\"speed\":6,\"altitude\":30,\"heart\":120},{\"speed\":8,\"altitude\":20,\"heart\":0}]]";
    /**
     * Today's date from CalendarUtil serves as the calendar column and as the StartDate prefix.
     * The time assertion splits it into four year, two month and two day digits.
     */
    private final String today = CalendarUtil.getCalendar();

    @Before
    public void freshStore() throws Exception {
        // Clearing the cached instance makes each test open the store afresh instead of reusing
        // one built for an earlier test's application.
        TestSupport.clearStatic(UTESQLOperate.class, "instance");
    }

    private void store(String startTime, int sportsType, int heart, String samples) {
        // The result is discarded: the query runs only so the store creates pedometer.db and its
        // tables before the raw insert below needs ExciseTable.
        UTESQLOperate.getInstance(RuntimeEnvironment.getApplication()).getExciseDataByDate(today, 0);
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("pedometer.db", 0, null);
        ContentValues row = new ContentValues();
        row.put("calendar", today);
        // StartDate is the date followed by hhmmss, so "083000" becomes 08:30:00 on today.
        row.put("StartDate", today + startTime);
        row.put("sports_type", sportsType);
        row.put("heart", heart);
        row.put("sport_max_heart", 120);
        row.put("duration", 1800);
        row.put("sports_data_from_type", 0);
        // samples is a JSON array of point arrays, and each point holds speed, altitude and heart.
        row.put("GpsDataList", samples);
        db.insert("ExciseTable", null, row);
        db.close();
    }

    /** Opens the record chart from the first sport page's GO, as a user does. */
    private View openChart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_code);
        click(((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.txtGo));
        // Advancing the main looper by 20 ms lets the fragment transaction and any posted loading
        // finish before the container is read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return activity.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ShadowCanvas draw(View chart) {
        // The bitmap has the chart's laid-out size, so drawn coordinates can be compared with
        // getWidth.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void showsLatestRecordOfTheDayAndSport() {
        // Of the three rows, 08:30 and 07:00 are sport 0 and 09:00 is sport 1. The expected values
        // come only from the 08:30 row: the latest sport 0 start wins, and the later sport 1
        // record is ignored.
        store("083000", 0, 110, SAMPLES);
        store("070000", 0, 90, "[[{\"speed\":20,\"altitude\":99,\"heart\":150}]]");
        store("090000", 1, 90, "[[{\"speed\":20,\"altitude\":99,\"heart\":150}]]");
        // Heart support is turned on so the heart fields are filled.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.SP_NAME, 0).edit()
                .putBoolean(SPUtil.SUPPORT_HEART_FUNCTION, true).commit();

        View root = openChart();

        assertEquals(today.substring(0, 4) + "-" + today.substring(4, 6) + "-" + today.substring(6) + " 08:30:00",
                text(root, R.id.txtTime));
        // The sample speeds 4, 6 and 8 average to 6.00, and the fastest is 8.00.
        assertEquals("6.00", text(root, R.id.txtAvgSpeed));
        assertEquals("8.00", text(root, R.id.txtJisuSpeed));
        assertEquals("km/h", text(root, R.id.Speed_unit));
        assertEquals("30", text(root, R.id.txtPaSheng));
        assertEquals("10", text(root, R.id.txtXiaJiang));
        // 110 and 120 equal both the row's heart and sport_max_heart columns and the mean and peak
        // of the non-zero sample hearts (100 and 120).
        assertEquals("110", text(root, R.id.txtAvgHeart));
        assertEquals("120", text(root, R.id.txtHighHeart));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_speed).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.llaltitude).getVisibility());

        // Three points make two segments; the speed line reaches the top at its largest value (8),
        // the heart line at the record's maximum (120), which its second point has.
        View speedChart = root.findViewById(R.id.speedPolyChart);
        ShadowCanvas speed = draw(speedChart);
        assertEquals(2, speed.getLinePaintHistoryCount());
        // Canvas y grows downward, so a stopY of 0 is the chart's top edge, and the segments span
        // from x 0 to the full width.
        assertEquals(0f, speed.getDrawnLine(0).startX, 0.01f);
        assertEquals(speedChart.getWidth(), speed.getDrawnLine(1).stopX, 0.01f);
        assertEquals(0f, speed.getDrawnLine(1).stopY, 0.01f);
        ShadowCanvas heart = draw(root.findViewById(R.id.heartPolyChart));
        assertEquals(2, heart.getLinePaintHistoryCount());
        assertEquals(0f, heart.getDrawnLine(0).stopY, 0.01f);
        // The altitude chart also draws two segments for its three samples.
        assertEquals(2, draw(root.findViewById(R.id.haibaPolyChart)).getLinePaintHistoryCount());
        // The time labels run from 00:00:00 to the row's 1800-second duration, which is 00:30:00.
        assertEquals("00:00:00", speed.getDrawnTextEvent(0).text);
        assertEquals("00:30:00", speed.getDrawnTextEvent(1).text);
    }

    @Test
    public void milesConvertTheSpeeds() {
        store("083000", 0, 110, SAMPLES);
        // KM_TYPE false switches the display to miles.
        RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.SP_NAME, 0).edit()
                .putBoolean(SPUtil.KM_TYPE, false).commit();

        View root = openChart();

        // 6 and 8 km/h divided by 1.609 give about 3.728 and 4.971, shown as 3.73 and 4.97.
        assertEquals("3.73", text(root, R.id.txtAvgSpeed));
        assertEquals("4.97", text(root, R.id.txtJisuSpeed));
        assertEquals("mph", text(root, R.id.Speed_unit));
    }

    @Test
    public void noRecordOpensEmpty() {
        // The only record is sport type 1, so the sport 0 chart has no record to show.
        store("083000", 1, 110, SAMPLES);

        View root = openChart();

        assertEquals("", text(root, R.id.txtTime));
        assertEquals("", text(root, R.id.txtAvgSpeed));
        assertEquals(View.GONE, root.findViewById(R.id.llHeart).getVisibility());
        // An empty chart draws no line segments.
        assertEquals(0, draw(root.findViewById(R.id.speedPolyChart)).getLinePaintHistoryCount());
    }
}
