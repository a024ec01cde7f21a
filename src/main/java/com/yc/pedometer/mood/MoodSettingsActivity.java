/*
 * A settings screen for the automatic mood test: an on/off switch, a test interval and a daily
 * time period, all stored through SPUtil. The switch and the two rows each check the stored BLE
 * connection status first and show ShowAlphaDialog type 1 instead when disconnected. Changing the
 * switch or the interval saves the value, refreshes the labels and pushes both values to the
 * device. The time period is edited in MoodTimePeriodActivity and is only refreshed here when that
 * screen returns. Row clickability and text colors follow the stored switches.
 */
package com.yc.pedometer.mood;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.gloryfit.R;
import com.yc.pedometer.BaseDrawsActivity;
import com.yc.pedometer.column.GlobalVariable;
import com.yc.pedometer.info.CountSetInfo;
import com.yc.pedometer.oxygen.OxygenCircleSetDialog;
import com.yc.pedometer.sdk.WriteCommandToBLE;
import com.yc.pedometer.utils.SPUtil;
import com.yc.pedometer.utils.ShowAlphaDialog;
import com.yc.pedometer.utils.StringUtil;
import com.yc.pedometer.utils.SyncParameterUtils;

public class MoodSettingsActivity extends BaseDrawsActivity {
    /**
     * Application context, handed to the BLE writer and sync singletons.
     */
    private Context mContext;

    @BindView(R.id.oxygen_auto_test_switch)
    ImageView oxygen_auto_test_switch;
    @BindView(R.id.rl_time_period)
    RelativeLayout rl_time_period;
    @BindView(R.id.rl_test_circle)
    RelativeLayout rl_test_circle;
    @BindView(R.id.cycle_value)
    TextView cycle_value;
    @BindView(R.id.time_period_value)
    TextView time_period_value;

    @BindView(R.id.time_period)
    TextView time_period;
    @BindView(R.id.test_cycle)
    TextView test_cycle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mood_settings);
        // Binding must come before the update calls, which use the bound views. It also attaches
        // the click listeners, which make the rows clickable, so the setClickable calls that
        // follow decide the rows' final state.
        ButterKnife.bind(this);
        mContext = getApplicationContext();

        updateAutoStatus();
        updateOxygenCycle();
        updateOxygenTimePeriod();
    }

    @OnClick({R.id.back, R.id.oxygen_auto_test_switch, R.id.rl_time_period, R.id.rl_test_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.oxygen_auto_test_switch:
                if (SPUtil.getInstance().getBleConnectStatus()) {
                    boolean autoDetectTime = SPUtil.getInstance().getMoodAutoSwitch();
                    // The new value is saved before the refresh and the sync, since both read it
                    // back from SPUtil.
                    SPUtil.getInstance().setMoodAutoSwitch(!autoDetectTime);
                    updateAutoStatus();
                    syncOxygenAutomaticTestInterval();
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_test_circle:
                 if (SPUtil.getInstance().getBleConnectStatus()) {
                     showCircleDialog1();
                 } else {
                     ShowAlphaDialog.show(1,this);
                 }
                break;
            case R.id.rl_time_period:
                if (SPUtil.getInstance().getBleConnectStatus()) {
                    Intent i = new Intent(this,MoodTimePeriodActivity.class);
                    // Request code 101 pairs with the check in onActivityResult, which only acts
                    // when the child screen returns result 102.
                    startActivityForResult(i,101);
                } else {
                    ShowAlphaDialog.show(1,this);
                }

                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 101 && resultCode == 102){
            updateOxygenTimePeriod();
            // Also recolors the period labels, as the period switch read by timePeriodEnable may
            // have changed in the child screen.
            timePeriodEnable();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateAutoStatus() {
        boolean isChecked = SPUtil.getInstance().getMoodAutoSwitch();
        if (isChecked) {
            oxygen_auto_test_switch.setBackgroundResource(R.drawable.switch_on);
        } else {
            oxygen_auto_test_switch.setBackgroundResource(R.drawable.switch_off);
        }
        changeAutoItemClickable(isChecked);
    }

    private void syncOxygenAutomaticTestInterval() {
        // With SYNC_CLICK_ENABLE set, the switch state and interval go straight to the device in
        // one command; otherwise command index 134 is handed to SyncParameterUtils.
        if (GlobalVariable.SYNC_CLICK_ENABLE) {
            boolean enable = SPUtil.getInstance().getMoodAutoSwitch();
            int interval = SPUtil.getInstance().getMoodAutoInterval();
            WriteCommandToBLE.getInstance(mContext).setMoodPressureFatigueAutoTest(enable, interval);
        } else {
            SyncParameterUtils.getInstance(mContext).addCommandIndex(134);
        }
    }

    private void showCircleDialog1() {
        CountSetInfo currentInfo = new CountSetInfo();
        int time = SPUtil.getInstance().getMoodAutoInterval();
        // Maps the stored minutes to a wheel position from 1 to 7, e.g. 120 minutes to 4. A value
        // not in the list falls back to position 3, the one for 60 minutes.
        int current = 3;
        String format = "%s " + StringUtil.getInstance().getStringResources(R.string.fminute);
        switch (time) {
            case 10:
                current = 1;
                break;
            case 30:
                current = 2;
                break;
            case 60:
                current = 3;
                break;
            case 120:
                current = 4;
                break;
            case 180:
                current = 5;
                break;
            case 240:
                current = 6;
                break;
            case 360:
                current = 7;
                break;
        }
        currentInfo.setCount(current);
        // Bounds 1 to 7 with step 1 match the seven positions above.
        currentInfo.setMin(1);
        currentInfo.setMax(7);
        currentInfo.setScale(1);
        currentInfo.setFormat(format);
        showCircleDialog(currentInfo);
    }

    private void showCircleDialog(CountSetInfo currentInfo) {
        OxygenCircleSetDialog.Builder builder = new OxygenCircleSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Saves the chosen wheel position's interval in minutes, refreshes the label, then
                // sends the setting to the device.
                CountSetInfo oxygenCircleInfo = builder.getCurrentInfo();
                int current = oxygenCircleInfo.getCount();
                int minutes = OxygenCircleSetDialog.getCircleMinutes(current);
                SPUtil.getInstance().setMoodAutoInterval(minutes);
                updateOxygenCycle();
                syncOxygenAutomaticTestInterval();
                dialog.dismiss();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // The wheel is set to the current position only after the dialog has been shown.
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.train_cycle), currentInfo);
    }

    private void updateOxygenCycle() {
        String result;
        int time = SPUtil.getInstance().getMoodAutoInterval();
        // Values below 60 show as minutes, the rest as whole hours by integer division: 30 gives
        // every 30 minutes, 120 gives every 2 hours, and 90 would show every 1 hour.
        if (time < 60){
            result = String.format(StringUtil.getInstance().getStringResources(R.string.every_n_minutes), time);
        }else{
            result = String.format(StringUtil.getInstance().getStringResources(R.string.every_n_hour), time/60);
        }

        cycle_value.setText(result);
    }

    private void updateOxygenTimePeriod() {
        // Stored times are minutes after midnight, and the four branches zero-pad hour and minute
        // separately. For example, 545 becomes 9 h 5 min and shows as "09:05", while 725 shows as
        // "12:05".
        int startTime = SPUtil.getInstance().getMoodAutoStartTime();
        int start_hour = startTime / 60;
        int start_min = startTime % 60;

        String start_time = "";
        if (start_min < 10 && start_hour < 10) {
            start_time = "0"+start_hour + ":0" + start_min ;
        } else if (start_min < 10 && start_hour > 9) {
            start_time = start_hour + ":0" + start_min ;
        } else if (start_min > 9 && start_hour < 10) {
            start_time = "0"+start_hour + ":" + start_min;
        }else{
            start_time = start_hour + ":" + start_min;
        }

        int endTime = SPUtil.getInstance().getMoodAutoEndTime();
        int end_hour = endTime / 60;
        int end_min = endTime % 60;

        String end_time = "";
        if (end_min < 10 && end_hour < 10) {
            end_time = "0"+end_hour + ":0" + end_min ;
        } else if (end_min < 10 && end_hour > 9) {
            end_time = end_hour + ":0" + end_min ;
        } else if (end_min > 9 && end_hour < 10) {
            end_time = "0"+end_hour + ":" + end_min;
        }else{
            end_time = end_hour + ":" + end_min;
        }
        // The period shows as start~end, e.g. "09:05~12:05".
        time_period_value.setText(start_time + "~" + end_time);
    }

    private void changeAutoItemClickable(boolean isChecked) {
        // While the switch is off, both rows stop taking taps and all four labels turn gray.
        int color = getResources().getColor(R.color.text_black);
        if (!isChecked) {
            color = getResources().getColor(R.color.text_gray);
        }
        rl_time_period.setClickable(isChecked);
        rl_test_circle.setClickable(isChecked);
        time_period.setTextColor(color);
        time_period_value.setTextColor(color);
        test_cycle.setTextColor(color);
        cycle_value.setTextColor(color);
        // Runs last so the period labels get their own color, overriding the one just set: they
        // stay gray unless the period switch is also on.
        timePeriodEnable();
    }

    //根据心情自动测试开关与时间段开关状态设置时间段显示颜色
    private void timePeriodEnable(){
        boolean isChecked = SPUtil.getInstance().getMoodAutoSwitch();
        boolean timePeriodEnable = SPUtil.getInstance().getMoodTimePeriodSwitch();
        boolean enable = isChecked && timePeriodEnable;

        int color = getResources().getColor(R.color.text_black);
        if (!enable) {
            color = getResources().getColor(R.color.text_gray);
        }
        time_period.setTextColor(color);
        time_period_value.setTextColor(color);
    }
}
