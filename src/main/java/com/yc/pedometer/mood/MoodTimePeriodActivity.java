/*
 * Edits the automatic mood test's time period: a switch plus a start and end time, each read from
 * and written straight to SPUtil, with start and end kept as minutes of the day. Every change is
 * stored at once and the views are then refilled from the stored values, so the screen holds no
 * copy of its own.
 */
package com.yc.pedometer.mood;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.gloryfit.R;
import com.yc.pedometer.BaseDrawsActivity;
import com.yc.pedometer.utils.SPUtil;

import java.util.Locale;

/**
 * The time period of the automatic mood test: its switch and its start and end, stored through
 * SPUtil as minutes of the day. Leaving returns result 102, on which MoodSettingsActivity shows
 * the new period.
 */
public class MoodTimePeriodActivity extends BaseDrawsActivity {

    @BindView(R.id.time_period_switch)
    ImageView time_period_switch;
    @BindView(R.id.start_time_value)
    TextView start_time_value;
    @BindView(R.id.end_time_value)
    TextView end_time_value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_time_period);
        ButterKnife.bind(this);
        // Set before anything else, so the result is 102 however the screen is left, by its own
        // back button or by the system Back.
        setResult(102);

        updateSwitch();
        updateTimes();
    }

    @OnClick({R.id.back, R.id.time_period_switch, R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.time_period_switch:
                // Flips the stored value. apply() updates the in-memory preferences at once, so
                // updateSwitch below already reads the new state.
                SPUtil.getInstance().setMoodTimePeriodSwitch(!SPUtil.getInstance().getMoodTimePeriodSwitch());
                updateSwitch();
                break;
            case R.id.rl_start_time:
                pickTime(true);
                break;
            case R.id.rl_end_time:
                pickTime(false);
                break;
            default:
                break;
        }
    }

    private void pickTime(final boolean isStart) {
        // Opens the 24-hour picker at the stored time split into hour and minute, so 480 opens at
        // 8 and 0.
        int time = isStart ? SPUtil.getInstance().getMoodAutoStartTime() : SPUtil.getInstance().getMoodAutoEndTime();
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (isStart) {
                    // Back to minutes of the day, from 0 to 1439: 22:30 is stored as 22 * 60 + 30
                    // = 1350.
                    SPUtil.getInstance().setMoodAutoStartTime(hourOfDay * 60 + minute);
                } else {
                    SPUtil.getInstance().setMoodAutoEndTime(hourOfDay * 60 + minute);
                }
                updateTimes();
            }
        }, time / 60, time % 60, true).show();
    }

    private void updateSwitch() {
        if (SPUtil.getInstance().getMoodTimePeriodSwitch()) {
            time_period_switch.setBackgroundResource(R.drawable.switch_on);
        } else {
            time_period_switch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    private void updateTimes() {
        start_time_value.setText(formatTime(SPUtil.getInstance().getMoodAutoStartTime()));
        end_time_value.setText(formatTime(SPUtil.getInstance().getMoodAutoEndTime()));
    }

    private static String formatTime(int minuteOfDay) {
        // Locale.US keeps ASCII digits. 1350 gives 22 and 30, shown as "22:30".
        return String.format(Locale.US, "%02d:%02d", minuteOfDay / 60, minuteOfDay % 60);
    }
}
