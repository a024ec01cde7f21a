package com.yc.pedometer.sports.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfit.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Line chart of one exercise record's samples. The values are scaled so that MAXVALUE (or, while
 * it is unset, the largest value) reaches the top; the x values run from the left edge to the
 * right. Under the line, the start and the record's duration are drawn as labels.
 */
public class PolyLineFloatDetailChartBak extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Number> values = new ArrayList<>();
    private List<Number> xValues = new ArrayList<>();
    private int MAXVALUE;
    private int duration;

    public PolyLineFloatDetailChartBak(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DensityUtil.dp2px(context, 2));
        setLineColor(R.color.chart_line);
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_gray));
        textPaint.setTextSize(DensityUtil.dp2px(context, 12));
    }

    protected void setLineColor(int colorRes) {
        linePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * The record's duration in seconds, shown as the right label.
     */
    public void setBottomText(int duration) {
        this.duration = duration;
        invalidate();
    }

    public void setDailyList(List<Number> values, List<Number> xValues) {
        this.values = values;
        this.xValues = xValues;
        invalidate();
    }

    /**
     * The value at the top of the chart; 0 or less scales to the largest value.
     */
    public void setMAXVALUE(int maxValue) {
        MAXVALUE = maxValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = textPaint.getTextSize();
        float bottom = getHeight() - textHeight * 1.5f;
        String end = formatSeconds(duration);
        canvas.drawText(formatSeconds(0), 0, getHeight() - textHeight / 3, textPaint);
        canvas.drawText(end, getWidth() - textPaint.measureText(end), getHeight() - textHeight / 3, textPaint);
        if (values.isEmpty()) {
            return;
        }
        float max = MAXVALUE;
        float lastX = xValues.get(xValues.size() - 1).floatValue();
        if (max <= 0) {
            for (Number value : values) {
                max = Math.max(max, value.floatValue());
            }
        }
        float[] points = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            points[2 * i] = lastX > 0 ? getWidth() * xValues.get(i).floatValue() / lastX : 0;
            points[2 * i + 1] = max > 0 ? bottom - bottom * values.get(i).floatValue() / max : bottom;
        }
        for (int i = 2; i < points.length; i += 2) {
            canvas.drawLine(points[i - 2], points[i - 1], points[i], points[i + 1], linePaint);
        }
    }

    private static String formatSeconds(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
