/*
 * Lays out each day chart at full screen width and 400 px height and draws it into a bitmap
 * canvas. It then checks the rectangles and text that the canvas shadow recorded, in drawing
 * order, against positions worked out from the same interval data, with colours compared as
 * resolved resource colours.
 */
package com.yc.pedometer.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yc.gloryfit.R;
import com.yc.pedometer.mood.DayMoodPanelBarMain;
import com.yc.pedometer.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowCanvas.RectPaintHistoryEvent;

/**
 * Each day chart as a screen fills it: screen-wide, 400 px high, fed with the README's example.
 */
@RunWith(RobolectricTestRunner.class)
public class DayChartsTest {

    private static final int HEIGHT = 400;
    private final Context context = RuntimeEnvironment.getApplication();
    private final int width = context.getResources().getDisplayMetrics().widthPixels;
    private final float density = context.getResources().getDisplayMetrics().density;

    /**
     * Converts dp to px with rounding to the nearest pixel: at density 1.5, dp(17) gives 25.5 +
     * 0.5, truncated to 26.
     */
    private int dp(int dp) {
        return (int) (dp * density + 0.5f);
    }

    private ShadowCanvas layOutAndDraw(View view) {
        // Without the forced-layout flag, a second measure with unchanged specs would reuse the
        // cached size, and one chart below is drawn twice.
        view.forceLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, HEIGHT);
        Canvas canvas = new Canvas(Bitmap.createBitmap(width, HEIGHT, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    private void assertRect(RectPaintHistoryEvent rect, float left, float top, float right, float bottom, int colorRes) {
        assertEquals(left, rect.left, 0.01f);
        assertEquals(top, rect.top, 0.01f);
        assertEquals(right, rect.right, 0.01f);
        assertEquals(bottom, rect.bottom, 0.01f);
        // A zero colour skips the colour check, which the shadow rectangles rely on.
        if (colorRes != 0) {
            assertEquals(context.getColor(colorRes), rect.paint.getColor());
        }
    }

    @Test
    public void moodBarDrawsEachIntervalByWidthAndHeight() {
        DayMoodPanelBarMain bar = new DayMoodPanelBarMain(context);
        bar.update(new int[]{20, 40, 20, 20}, new int[]{0, 1, 3, 2}, 480, 1320);

        ShadowCanvas canvas = layOutAndDraw(bar);

        // The tallest bar, 52 dp, is centred vertically and the others share its bottom: at
        // density 1, (400 - 52) / 2 = 174, so bottom = 400 - 174 = 226.
        float bottom = HEIGHT - (HEIGHT - dp(52)) / 2;
        // Index 3 is left blank and only moves x on.
        assertEquals(3, canvas.getRectPaintHistoryCount());
        // x runs from 0 to 0.2w to 0.6w, the kind-3 interval leaves 0.6w–0.8w empty, and the last
        // fills 0.8w to w; kinds 0, 1 and 2 are 36, 52 and 30 dp tall.
        assertRect(canvas.getDrawnRect(0), 0, bottom - dp(36), width * 0.2f, bottom, R.color.mood_interval_color_1);
        assertRect(canvas.getDrawnRect(1), width * 0.2f, bottom - dp(52), width * 0.6f, bottom, R.color.mood_interval_color_2);
        assertRect(canvas.getDrawnRect(2), width * 0.8f, bottom - dp(30), width, bottom, R.color.mood_interval_color_3);
    }

    @Test
    public void sleepBarDrawsSegmentsShadowsAndStartBlocks() {
        DaySleepPanelBarMain bar = new DaySleepPanelBarMain(context);
        bar.update(480, new int[]{120, 60, 120, 120}, new int[]{0, 1, 2, 3}, new int[]{60, 120, 300, 420});

        ShadowCanvas canvas = layOutAndDraw(bar);

        // 480 minutes fill 90% of the width after a 5% left margin, so each minute is 0.9w / 480
        // px wide.
        float unit = width * 0.9f / 480;
        float x0 = width * 0.05f;
        float top = dp(17);
        float line = dp(6);
        float shadow = dp(60);
        float block = 2 * unit;
        // The first segment and the third, which starts an hour after the second ended, get a start
        // block; the second and fourth follow on.
        assertEquals(12, canvas.getRectPaintHistoryCount());
        // A start block spans two minutes on either side of the segment start, and its shadow
        // hangs 60 dp below the 6 dp line.
        assertRect(canvas.getDrawnRect(0), x0 - block, top + line, x0 + block, top + line + shadow, 0);
        assertRect(canvas.getDrawnRect(1), x0 - block, top, x0 + block, top + line, R.color.color_143d);
        // x advances by each duration in turn, so the segments sit end to end at 0–120, 120–180
        // and 180–300 minutes.
        assertRect(canvas.getDrawnRect(2), x0, top, x0 + 120 * unit, top + line, R.color.color_143d);
        assertRect(canvas.getDrawnRect(3), x0, top + line, x0 + 120 * unit, top + line + shadow, 0);
        assertRect(canvas.getDrawnRect(4), x0 + 120 * unit, top, x0 + 180 * unit, top + line, R.color.color_5bc7);
        float x2 = x0 + 180 * unit;
        assertRect(canvas.getDrawnRect(7), x2 - block, top, x2 + block, top + line, R.color.color_e1ea);
        assertRect(canvas.getDrawnRect(8), x2, top, x2 + 120 * unit, top + line, R.color.color_e1ea);
        // REM keeps the margin as its top.
        float margin = HEIGHT / 8;
        // The REM line sits at 400 / 8 = 50 px instead of 17 dp and spans 300 to 420 minutes.
        assertRect(canvas.getDrawnRect(10), x2 + 120 * unit, margin, x0 + 420 * unit, margin + line, R.color.sleep_rem);
    }

    @Test
    public void snoozeChartDrawsStageBandsAndClockLabels() {
        DaySleepPanelBarMainSnooze chart = new DaySleepPanelBarMainSnooze(context);
        chart.update(480, new int[]{120, 60, 120, 120}, new int[]{0, 1, 2, 3}, new int[]{60, 120, 300, 420});

        // No REM bit stored: three bands, REM drawn flat.
        ShadowCanvas three = layOutAndDraw(chart);
        // This chart has no margin, so each of the 480 minutes is w / 480 px.
        float unit = width / 480f;
        // Indices 0 and 3 are left unchecked; the checked bands are 100 px tall, stacked up from
        // 350: deep 250–350, shallow 150–250, active 50–150.
        assertEquals(6, three.getRectPaintHistoryCount());
        assertRect(three.getDrawnRect(1), 0, 250, 120 * unit, 350, R.color.sleep_deep);
        assertRect(three.getDrawnRect(2), 120 * unit, 150, 180 * unit, 250, R.color.sleep_shallow);
        assertRect(three.getDrawnRect(4), 180 * unit, 50, 300 * unit, 150, R.color.sleep_active);
        assertRect(three.getDrawnRect(5), 300 * unit, 0, 420 * unit, 0, R.color.sleep_rem);
        assertEquals("23:00", three.getDrawnTextEvent(0).text);
        // The first clock label starts 5 px in, and 480 minutes after 23:00 gives the closing
        // 7:00.
        assertEquals(5f, three.getDrawnTextEvent(0).x, 0.01f);
        assertEquals("7:00", three.getDrawnTextEvent(1).text);

        // The same chart is drawn again without a new update, so the switch to four bands has to
        // come from reading SPUtil's file at this draw.
        context.getSharedPreferences(SPUtil.SP_NAME, 0).edit().putInt(SPUtil.FUNCTION_LIST_SEVEN, 8).commit();
        ShadowCanvas four = layOutAndDraw(chart);
        // Four bands share the same 300 px between 50 and 350 at 75 px each, which gives REM a
        // real height of 50–125.
        assertRect(four.getDrawnRect(1), 0, 275, 120 * unit, 350, R.color.sleep_deep);
        assertRect(four.getDrawnRect(2), 120 * unit, 200, 180 * unit, 275, R.color.sleep_shallow);
        assertRect(four.getDrawnRect(4), 180 * unit, 125, 300 * unit, 200, R.color.sleep_active);
        assertRect(four.getDrawnRect(5), 300 * unit, 50, 420 * unit, 125, R.color.sleep_rem);
    }
}
