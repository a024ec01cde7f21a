/*
 * Robolectric tests for MainActivity's home screen. Each test builds and sets up a fresh activity
 * and then drives it with view clicks through the shared click helper. The first test checks that
 * the tab strip has one tab per entry of the sports string array. It also checks that choosing a
 * tab moves the ViewPager and the selected state, and that the page at that position carries its
 * index as an argument. The second test checks that the add button shows the no-band notice until
 * the connection flag is set in shared preferences.
 */
package com.yc.pedometer.sports.fragment;

import static com.yc.pedometer.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfit.R;
import com.yc.pedometer.MainActivity;
import com.yc.pedometer.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomepageFragmentTest {

    @Test
    public void tabsSwitchAndMarkThePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] sports = activity.getResources().getStringArray(R.array.sports);
        // The tab container's first child holds the tab views themselves, so child i lines up with
        // entry i of the sports array.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_code)).getChildAt(0);
        ViewPager pager = activity.findViewById(R.id.viewpager_code);

        assertEquals(sports.length, tabs.getChildCount());
        for (int i = 0; i < sports.length; i++) {
            assertEquals(sports[i], ((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertTrue(tabs.getChildAt(0).isSelected());

        click(tabs.getChildAt(1));

        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
        // Asking the adapter for position 1 gives the fragment for that page, and its ARGS_PAGE
        // argument must equal the position.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(1, page.getArguments().getInt(PageFragment.ARGS_PAGE));
        assertTrue(page.getView().isShown());
    }

    @Test
    public void addButtonNeedsNoBand() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        click(activity.findViewById(R.id.txtAdd));

        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        assertEquals(activity.getString(R.string.no_band_connected), shadowOf(notice).getMessage().toString());

        // Dropping the recorded dialogs first lets the null check below prove that the second
        // click showed none.
        ShadowAlertDialog.reset();
        // commit writes synchronously, so the flag is stored before the next click reads it.
        activity.getSharedPreferences(SPUtil.SP_NAME, 0).edit().putBoolean(SPUtil.BLE_CONNECT_STATUS, true).commit();
        click(activity.findViewById(R.id.txtAdd));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
