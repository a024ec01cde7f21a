/*
 * A view that draws a day's mood record as a row of bottom-aligned colored blocks across its full
 * width. update stores the segment percentages, their mood indexes and the start and end minutes,
 * then posts a redraw. onDraw turns each percentage into a pixel width through convert and draws
 * the blocks left to right, with each block's height chosen by its mood index. onLayout sets the
 * width and vertical margin that onDraw reads; before it runs, every block has zero width.
 */
package com.yc.pedometer.mood;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfit.R;
import com.yc.pedometer.sports.widget.DensityUtil;

public class DayMoodPanelBarMain extends View {

    private final String TAG = "DaySleepPanelBar";
    private Paint paint = null;
    private Paint paintStartTime=null;
    private Rect mBound;

    private Context mContext;

    /**
     * Only the first four slots, one for each entry in colors, are filled in init; the rest stay
     * null.
     */
    private Paint[] arrPaintArc;
    final int[] colors = new int[]{R.color.mood_interval_color_1,R.color.mood_interval_color_2, R.color.mood_interval_color_3, R.color.mood_interval_color_4};//心情区间颜色
    private  float ScrWidth;

    /**
     * Each entry of timeArray is a segment's share of the width in percent; colorIndex holds the
     * matching mood index and must be at least as long.
     */
    private int[] timeArray;
    private int[] colorIndex;
    private float effectiveWidth;
    private float[] end_px_Interval;

    private int marginTopOrBottom;

    private int viewWidth;
    private int viewHeight;

    private int textSize = 25;

    public DayMoodPanelBarMain(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayMoodPanelBarMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMoodPanelBarMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Draws in a software layer so the blur mask filter on the block paints takes effect.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ScrWidth = getResources().getDisplayMetrics().widthPixels;
        mBound = new Rect();
        final BlurMaskFilter maskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

        arrPaintArc = new Paint[10];
        Resources res = getResources();
        for (int i = 0; i < colors.length; i++) {
            arrPaintArc[i] = new Paint();
            arrPaintArc[i].setColor(res.getColor(colors[i]));
            arrPaintArc[i].setStyle(Paint.Style.FILL);
            arrPaintArc[i].setStrokeWidth(8);
            arrPaintArc[i].setMaskFilter(maskFilter);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(res.getColor(R.color.xyColor));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);


        paintStartTime = new Paint();
        paintStartTime.setAntiAlias(true);
        paintStartTime.setColor(Color.WHITE);
        paintStartTime.setTypeface(Typeface.DEFAULT_BOLD);
        paintStartTime.setTextSize(10);


    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;

        arrPaintArc[0].setTextSize(ScrWidth / 25);
        arrPaintArc[1].setTextSize(ScrWidth /15);

        float temp = 0;//当前矩形的起始横坐标
        if (timeArray!=null){
            // The width array is rebuilt on every draw, so it always matches the current timeArray
            // length.
            end_px_Interval = new float[timeArray.length];
            convert();
            final int valuesSize = timeArray.length;
            for (int i = 0; i < valuesSize; i++) {//画图像

                // Indexes outside 0 to 3 draw nothing but still advance the x position below,
                // leaving a gap; index 3 passes this check but has no branch, so it also leaves a
                // gap.
                if(colorIndex[i]>=0&&colorIndex[i]<=3) {//防止数组index0ut of bound

                    // All blocks share the bottom edge viewHeight - marginTopOrBottom. The top
                    // edge sits 52 dp above it for index 1, 36 dp for index 0 and 30 dp for index
                    // 2, so index 1 is the tallest block.
                    if(colorIndex[i] == 1) {
                        canvas.drawRect(temp,viewHeight - marginTopOrBottom-DensityUtil.dp2px(mContext,52),temp+end_px_Interval[i],viewHeight - marginTopOrBottom,arrPaintArc[colorIndex[i]]);//画矩形

                    }else if (colorIndex[i] == 0) {
                        canvas.drawRect(temp,viewHeight - marginTopOrBottom-DensityUtil.dp2px(mContext,36),temp+end_px_Interval[i],viewHeight - marginTopOrBottom,arrPaintArc[colorIndex[i]]);//画矩形

                    }else if (colorIndex[i] == 2) {
                        canvas.drawRect(temp,viewHeight - marginTopOrBottom-DensityUtil.dp2px(mContext,30),temp+end_px_Interval[i],viewHeight - marginTopOrBottom,arrPaintArc[colorIndex[i]]);//画矩形

                    }
                }
                temp = temp + end_px_Interval[i];
            }

            // 计算开始时间
            int startMinute = this.startMinute;
            if(startMinute<0){
                startMinute = 1440+startMinute;
            }
            int hour=startMinute/60;
            int minute=startMinute%60;
            String myStartMin = String.valueOf(minute);
            if (minute < 10&&minute>=0) {
                myStartMin = "0" + minute;
            }else if(minute<0&&hour<=0){
                hour=23+hour;
                minute=60+minute;
                if (minute < 10&&minute>=0) {
                    myStartMin = "0" + minute;
                }else {
                    myStartMin =String.valueOf(minute);
                }
            }
            String startTime=hour+":"+myStartMin;

            paint.getTextBounds(startTime, 0, String.valueOf(0).length(), mBound);
            float heightText = paint.measureText(startTime);
            float heightHt = mBound.height();
            // 计算结束时间
            int endMinute = this.endMinute;
            if(endMinute<0){
                endMinute = 1440+endMinute;
            }
            hour=endMinute/60;
            minute=endMinute%60;
            String endMin = String.valueOf(minute);
            if (minute < 10&&minute>=0) {
                endMin = "0" + minute;
            }else if(minute<0&&hour<=0){
                hour=23+hour;
                minute=60+minute;
                if (minute < 10&&minute>=0) {
                    endMin = "0" + minute;
                }else {
                    endMin =String.valueOf(minute);
                }
            }
            String endTime=hour+":"+endMin;
            float touchEndX = viewWidth*26/27;
            paint.measureText(endTime);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed , int left , int top , int right , int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Centers the tallest, 52 dp block vertically. For a 200 px tall view where dp2px gives
        // 104 px for 52 dp, the margin is 48 and the blocks' bottom edge sits at 152.
        marginTopOrBottom = (viewHeight -DensityUtil.dp2px(mContext,52))/2;
        effectiveWidth = viewWidth;
    }

    private int startMinute=0;
    private int endMinute=0;

    /**
     * Keeps the caller's arrays by reference, so changing them later alters the next redraw;
     * postInvalidate lets this be called off the UI thread.
     */
    public void update(int[] timeArray,int[] colorIndex,int startMinute,int endMinute) {
        this.timeArray = timeArray;
        this.colorIndex = colorIndex;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        postInvalidate();
    }

    private void convert() {
        //按百分比换算成各区间的像素宽度
        final int valuesSize = timeArray.length;
        for (int i = 0; i < valuesSize; i++) {
            // Example: with a 1000 px wide view and timeArray {25, 50, 25}, the widths are 250,
            // 500 and 250 px, so the blocks span 0–250, 250–750 and 750–1000. Percentages summing
            // above 100 run past the right edge.
            end_px_Interval[i] = effectiveWidth * (timeArray[i]) / 100.0f;//百分比
        }
    }

}
