package com.yc.pedometer.sports.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.yc.gloryfit.R;

/**
 * The altitude chart of an exercise record: the same line chart in the altitude colour.
 */
public class HaiBaFloatDetailChartBak extends PolyLineFloatDetailChartBak {

    public HaiBaFloatDetailChartBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLineColor(R.color.chart_altitude);
    }
}
