package com.yc.pedometer.oxygen;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.yc.gloryfit.R;
import com.yc.pedometer.info.CountSetInfo;

/**
 * Picks an automatic test interval on a wheel. The wheel's positions 1 to 7 stand for the
 * intervals of CIRCLE_MINUTES, and each item shows its interval through the info's format.
 */
public class OxygenCircleSetDialog extends Dialog {

    private static final int[] CIRCLE_MINUTES = {10, 30, 60, 120, 180, 240, 360};

    public OxygenCircleSetDialog(Context context) {
        super(context);
    }

    /**
     * The interval in minutes of a wheel position from 1 to 7.
     */
    public static int getCircleMinutes(int position) {
        return CIRCLE_MINUTES[position - 1];
    }

    public static class Builder {
        private final Context context;
        private DialogInterface.OnClickListener confirmListener;
        private DialogInterface.OnClickListener cancelListener;
        private TextView title;
        private NumberPicker wheel;
        private CountSetInfo info;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setConfirmButton(DialogInterface.OnClickListener listener) {
            confirmListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            cancelListener = listener;
            return this;
        }

        public OxygenCircleSetDialog create() {
            final OxygenCircleSetDialog dialog = new OxygenCircleSetDialog(context);
            dialog.setContentView(R.layout.dialog_oxygen_circle);
            title = dialog.findViewById(R.id.dialog_title);
            wheel = dialog.findViewById(R.id.wheel);
            dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            return dialog;
        }

        /**
         * Fills the created dialog: its title, and one wheel item per position from the info's
         * min to its max in steps of its scale, the info's count selected.
         */
        public void initWheelWiew(String titleText, CountSetInfo info) {
            this.info = info;
            title.setText(titleText);
            int items = (info.getMax() - info.getMin()) / info.getScale() + 1;
            String[] labels = new String[items];
            for (int i = 0; i < items; i++) {
                labels[i] = String.format(info.getFormat(), getCircleMinutes(info.getMin() + i * info.getScale()));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(items - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue((info.getCount() - info.getMin()) / info.getScale());
        }

        /**
         * The info with the wheel's position as its count.
         */
        public CountSetInfo getCurrentInfo() {
            info.setCount(info.getMin() + wheel.getValue() * info.getScale());
            return info;
        }
    }
}
