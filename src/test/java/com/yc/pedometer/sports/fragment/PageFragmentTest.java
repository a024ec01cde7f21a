/*
 * Robolectric tests for the first sport page inside MainActivity's ViewPager, reached through
 * firstPage. They check that the page shows its no-device or have-device layout according to the
 * connection flag in shared preferences. They check that each view in BAND_ONLY shows the no-band
 * notice without a band and nothing with one. They check that GO and the heart row open a
 * TuAnFragment for today's record, and that back returns to HomepageFragment. They also check that
 * the settings row starts MoodSettingsActivity.
 */
package com.yc.pedometer.sports.fragment;

import static com.yc.pedometer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfit.R;
import com.yc.pedometer.MainActivity;
import com.yc.pedometer.mood.MoodSettingsActivity;
import com.yc.pedometer.utils.CalendarUtil;
import com.yc.pedometer.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PageFragmentTest {

    /**
     * Views whose clicks should show the no-band notice when nothing is connected and no dialog
     * when a band is.
     */
    private static final int[] BAND_ONLY = {R.id.llNoDev, R.id.iv_add_device, R.id.llSetTarget, R.id.ll_Weather};

    /**
     * The page is looked up again on each call, so a caller that navigates away and back gets the
     * page as it is at that moment.
     */
    private static View firstPage(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager_code);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
    }

    @Test
    public void withoutBandPageShowsNoDeviceAndNotices() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = firstPage(activity);

        assertEquals(View.VISIBLE, page.findViewById(R.id.llNoDev).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llHaveDev).getVisibility());
        for (int id : BAND_ONLY) {
            // Resetting before each click means the latest dialog can only come from this view,
            // not from one clicked earlier in the loop.
            ShadowAlertDialog.reset();
            click(page.findViewById(id));
            assertEquals(activity.getString(R.string.no_band_connected),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
    }

    @Test
    public void withBandPageShowsDeviceAndNoNotice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The flag is written before setup, so the page already sees a connected band when it
        // builds its layout.
        controller.get().getApplication().getSharedPreferences(SPUtil.SP_NAME, 0).edit()
                .putBoolean(SPUtil.BLE_CONNECT_STATUS, true).commit();
        View page = firstPage(controller.setup().get());

        assertEquals(View.VISIBLE, page.findViewById(R.id.llHaveDev).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llNoDev).getVisibility());
        for (int id : BAND_ONLY) {
            click(page.findViewById(id));
        }
        // With a band connected, none of the four clicks may have produced any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void goAndHeartOpenTodaysRecordAndBackReturns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.txtGo, R.id.llHeart}) {
            // firstPage is called on each pass because the previous pass replaced the container's
            // fragment and then went back.
            click(firstPage(activity).findViewById(id));

            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertTrue(shown instanceof TuAnFragment);
            assertEquals(0, shown.getArguments().getInt(TuAnFragment.ARGS_PAGE));
            // The record is opened for page index 0 and for today's date in CalendarUtil's format.
            assertEquals(CalendarUtil.getCalendar(), shown.getArguments().getString(TuAnFragment.ARGS_TIME));

            activity.onBackPressed();
            // Running the queued main-looper work lets the back navigation finish before the
            // container is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomepageFragment);
        }
    }

    @Test
    public void setOpensMoodSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(firstPage(activity).findViewById(R.id.llSet));

        // getNextStartedActivity returns the intent that the activity passed to its last
        // startActivity call.
        assertSame(MoodSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
