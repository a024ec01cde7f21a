/*
 * Opens MoodSettingsActivity with preferences seeded in SPUtil's file and taps its rows as a user
 * would. It checks labels, text colours, switch drawables, stored values and band commands, which
 * are read back in sending order from the log tag WriteCommandToBLE. The time-period screen is
 * reached through an activity-for-result request, and its result is fed back by hand. The band
 * counts as connected only when the stored BLE_CONNECT_STATUS flag is set.
 */
package com.yc.pedometer.mood;

import static com.yc.pedometer.TestSupport.click;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yc.gloryfit.R;
import com.yc.pedometer.column.GlobalVariable;
import com.yc.pedometer.oxygen.OxygenCircleSetDialog;
import com.yc.pedometer.utils.SPUtil;
import com.yc.pedometer.utils.SyncParameterUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoodSettingsActivityTest {

    /**
     * Each test gets a fresh application, so the values committed here start from empty in every
     * test.
     */
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences(SPUtil.SP_NAME, 0);

    @After
    public void syncEnabledAgain() {
        // The flag is static and survives into later tests, and duringSyncTheCommandWaits clears
        // it.
        GlobalVariable.SYNC_CLICK_ENABLE = true;
    }

    private MoodSettingsActivity open() {
        return Robolectric.buildActivity(MoodSettingsActivity.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private static int switchImage(Activity activity, int id) {
        // Compares the drawable resource id the background was created from, such as switch_on or
        // switch_off.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static List<String> bandCommands() {
        List<String> commands = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WriteCommandToBLE")) {
            commands.add(item.msg);
        }
        return commands;
    }

    @Test
    public void withoutBandEveryRowShowsNoticeAndChangesNothing() {
        // The switch is stored on so that the cycle and period rows are clickable and reach the
        // connection check.
        sp.edit().putBoolean(SPUtil.MOOD_AUTO_SWITCH, true).commit();
        MoodSettingsActivity activity = open();

        for (int id : new int[]{R.id.oxygen_auto_test_switch, R.id.rl_test_circle, R.id.rl_time_period}) {
            // Clears the dialog record so that the latest alert belongs to this tap only.
            ShadowDialog.reset();
            click(activity.findViewById(id));
            assertEquals(activity.getString(R.string.no_band_connected),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
        assertTrue(SPUtil.getInstance().getMoodAutoSwitch());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(bandCommands().isEmpty());
    }

    @Test
    public void switchAndIntervalAreSavedAndSentInMinutes() {
        sp.edit().putBoolean(SPUtil.BLE_CONNECT_STATUS, true).commit();
        MoodSettingsActivity activity = open();
        // With no stored switch the screen starts with the switch off.
        assertEquals(R.drawable.switch_off, switchImage(activity, R.id.oxygen_auto_test_switch));

        click(activity.findViewById(R.id.oxygen_auto_test_switch));

        assertEquals(R.drawable.switch_on, switchImage(activity, R.id.oxygen_auto_test_switch));
        // With nothing stored, the interval sent is 60 minutes.
        assertEquals("[setMoodPressureFatigueAutoTest enable=true interval=60]", bandCommands().toString());

        click(activity.findViewById(R.id.rl_test_circle));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OxygenCircleSetDialog);
        assertEquals(activity.getString(R.string.train_cycle), ((TextView) dialog.findViewById(R.id.dialog_title)).getText());
        NumberPicker wheel = dialog.findViewById(R.id.wheel);
        // The wheel offers seven fixed choices in minutes, and its value is an index into them.
        assertArrayEquals(new String[]{"10 minutes", "30 minutes", "60 minutes", "120 minutes", "180 minutes",
                "240 minutes", "360 minutes"}, wheel.getDisplayedValues());
        assertEquals("60 minutes", wheel.getDisplayedValues()[wheel.getValue()]);
        // Index 3 is 120 minutes, which the row shows as 120 / 60 = 2 hours.
        wheel.setValue(3);
        click(dialog.findViewById(R.id.confirm));

        assertFalse(dialog.isShowing());
        assertEquals("every 2 hours", text(activity, R.id.cycle_value));
        assertEquals(120, SPUtil.getInstance().getMoodAutoInterval());
        // Confirming sends a second command with the same switch state and the new interval.
        assertEquals("setMoodPressureFatigueAutoTest enable=true interval=120", bandCommands().get(1));

        click(activity.findViewById(R.id.back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timePeriodScreenSetsThePeriodShownOnReturn() {
        sp.edit().putBoolean(SPUtil.BLE_CONNECT_STATUS, true).putBoolean(SPUtil.MOOD_AUTO_SWITCH, true).commit();
        MoodSettingsActivity settings = open();
        int gray = settings.getColor(R.color.text_gray);
        int black = settings.getColor(R.color.text_black);
        // With no stored period the label shows 08:00~22:00, and the row stays grey because the
        // period's own switch is still off.
        assertEquals("08:00~22:00", text(settings, R.id.time_period_value));
        assertEquals(gray, color(settings, R.id.time_period));

        click(settings.findViewById(R.id.rl_time_period));
        ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(MoodTimePeriodActivity.class.getName(), request.intent.getComponent().getClassName());
        // The period screen is built from the intent the settings screen asked for, as the system
        // would launch it.
        MoodTimePeriodActivity period = Robolectric.buildActivity(MoodTimePeriodActivity.class, request.intent).setup().get();

        click(period.findViewById(R.id.time_period_switch));
        assertEquals(R.drawable.switch_on, switchImage(period, R.id.time_period_switch));
        pickTime(period, R.id.rl_start_time, 9, 5);
        pickTime(period, R.id.rl_end_time, 22, 10);
        assertEquals("09:05", text(period, R.id.start_time_value));
        assertEquals("22:10", text(period, R.id.end_time_value));
        click(period.findViewById(R.id.back));
        assertTrue(period.isFinishing());
        // Back finishes the period screen with result code 102, which the settings screen then
        // receives.
        assertEquals(102, shadowOf(period).getResultCode());

        shadowOf(settings).receiveResult(request.intent, 102, null);

        // Times are stored as minutes of the day: 9 × 60 + 5 = 545 and 22 × 60 + 10 = 1330.
        assertEquals(545, SPUtil.getInstance().getMoodAutoStartTime());
        assertEquals(1330, SPUtil.getInstance().getMoodAutoEndTime());
        assertEquals("09:05~22:10", text(settings, R.id.time_period_value));
        // The row turns black because the period switch was turned on before returning.
        assertEquals(black, color(settings, R.id.time_period));
    }

    private static void pickTime(Activity activity, int row, int hour, int minute) {
        click(activity.findViewById(row));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker's time and confirms it through the positive button, as choosing a time
        // and tapping OK would.
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void wheelOpensAtTheStoredIntervalAndLabelsFollowIt() {
        sp.edit().putBoolean(SPUtil.BLE_CONNECT_STATUS, true).putBoolean(SPUtil.MOOD_AUTO_SWITCH, true)
                .putInt(SPUtil.MOOD_AUTO_INTERVAL, 30).commit();
        MoodSettingsActivity activity = open();
        assertEquals("every 30 minutes", text(activity, R.id.cycle_value));
        click(activity.findViewById(R.id.rl_test_circle));
        NumberPicker wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel);
        assertEquals("30 minutes", wheel.getDisplayedValues()[wheel.getValue()]);

        // An interval that no item has opens the wheel at 60 minutes; 90 shows as whole hours.
        sp.edit().putInt(SPUtil.MOOD_AUTO_INTERVAL, 90).commit();
        activity = open();
        // The label uses whole hours, and 90 / 60 = 1.
        assertEquals("every 1 hours", text(activity, R.id.cycle_value));
        click(activity.findViewById(R.id.rl_test_circle));
        wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel);
        assertEquals("60 minutes", wheel.getDisplayedValues()[wheel.getValue()]);
    }

    @Test
    public void periodLabelPadsHoursAndMinutes() {
        // 570 is 9 h 30 min and 1325 is 22 h 5 min, and single digits get a leading zero.
        sp.edit().putInt(SPUtil.MOOD_AUTO_START_TIME, 570).putInt(SPUtil.MOOD_AUTO_END_TIME, 1325).commit();
        assertEquals("09:30~22:05", text(open(), R.id.time_period_value));
        // The two ends of a day, minute 0 and minute 1439, show as 00:00 and 23:59.
        sp.edit().putInt(SPUtil.MOOD_AUTO_START_TIME, 0).putInt(SPUtil.MOOD_AUTO_END_TIME, 1439).commit();
        assertEquals("00:00~23:59", text(open(), R.id.time_period_value));
    }

    @Test
    public void rowColoursFollowBothSwitches() {
        MoodSettingsActivity activity = open();
        int gray = activity.getColor(R.color.text_gray);
        int black = activity.getColor(R.color.text_black);
        // With nothing stored every row is grey and the cycle row ignores taps.
        assertEquals(gray, color(activity, R.id.test_cycle));
        assertEquals(gray, color(activity, R.id.cycle_value));
        assertEquals(gray, color(activity, R.id.time_period));
        assertFalse(activity.findViewById(R.id.rl_test_circle).isClickable());

        sp.edit().putBoolean(SPUtil.MOOD_AUTO_SWITCH, true).commit();
        activity = open();
        // The auto switch alone turns the cycle value black and makes the period row tappable. The
        // period value stays grey until MOOD_TIME_PERIOD_SWITCH is also on.
        assertEquals(black, color(activity, R.id.cycle_value));
        assertEquals(gray, color(activity, R.id.time_period_value));
        assertTrue(activity.findViewById(R.id.rl_time_period).isClickable());

        sp.edit().putBoolean(SPUtil.MOOD_TIME_PERIOD_SWITCH, true).commit();
        activity = open();
        assertEquals(black, color(activity, R.id.time_period_value));
    }

    @Test
    public void duringSyncTheCommandWaits() throws Exception {
        sp.edit().putBoolean(SPUtil.BLE_CONNECT_STATUS, true).commit();
        // With the flag cleared, the screen behaves as it does during a sync.
        GlobalVariable.SYNC_CLICK_ENABLE = false;
        MoodSettingsActivity activity = open();

        click(activity.findViewById(R.id.oxygen_auto_test_switch));

        // The tap is still saved, but the command waits instead of being sent.
        assertTrue(SPUtil.getInstance().getMoodAutoSwitch());
        assertTrue(bandCommands().isEmpty());
        // The queue is private and has no getter, so it is read through reflection.
        Field pending = SyncParameterUtils.class.getDeclaredField("commandIndices");
        pending.setAccessible(true);
        List<?> indices = (List<?>) pending.get(SyncParameterUtils.getInstance(activity));
        // The singleton keeps entries from earlier tests, so only the last entry, 134, is checked.
        assertEquals(134, indices.get(indices.size() - 1));
    }
}
