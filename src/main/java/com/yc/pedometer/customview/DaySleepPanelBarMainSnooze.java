/*
 * Draws one day's sleep as a stepped chart, with each stage at its own height band, and labels the
 * first segment's start time and the last segment's end time under it. update() stores parallel
 * arrays of segment lengths in minutes, end minute-of-day times and stage indices, then requests a
 * redraw. onLayout() takes the view size and makes the full width the timeline. onDraw() sizes
 * each segment through convert(), picks a band from the stage and from whether the device reports
 * REM support, and patches the starts of segments that do not touch the previous one.
 */
package com.yc.pedometer.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.yc.gloryfit.R;
import com.yc.pedometer.column.GetFunctionList;
import com.yc.pedometer.log.LogHome;

import java.util.Arrays;

/**
 * 睡眠界面内部图表
 */
public class DaySleepPanelBarMainSnooze extends View {
    /**
     * Pixel width of each segment, rebuilt by convert() on every draw.
     */
    private float[] end_px_Interval;
    private Context mContext;
    /**
     * Parallel arrays read by the same index in onDraw; they must have equal length and at least
     * one entry, because the labels read timePoint[0] and timePoint[length-1].
     */
    private int[] timeArray;
    private int[] timePoint;
    private int[] colorIndex;

    public DaySleepPanelBarMainSnooze(Context context) {
        super(context);
        mContext=context;
        init(null, 0);
    }

    public DaySleepPanelBarMainSnooze(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(attrs, 0);
    }

    public DaySleepPanelBarMainSnooze(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init(attrs, defStyle);
    }

    private final String TAG="DaySleepPanelBar";
    private Paint paintStartTime;
    /**
     * Bar colours by stage index; onDraw only draws indices 0–3, so the fifth Paint is never used
     * for a bar.
     */
    final int colors[] = {R.color.sleep_deep,R.color.sleep_shallow, R.color.sleep_active, R.color.sleep_rem,R.color.green};
    private Paint paint=null;
    private float effectiveWidth;
    private float ScrWidth;

    /**
     * Chooses text padding from screen height: at least 1500 px gives 0, 1000–1499 px gives 6, and
     * below 1000 px gives 4. The string array argument is not read.
     */
    public void setCurrentPix(String[] dm,DisplayMetrics metrics){

        //获取屏幕高度
        int HEIGHT = metrics.heightPixels;
        if(HEIGHT>=1500){
            textPadding=0;
        }else if(HEIGHT<1500 && HEIGHT>=1000) {
            textPadding=6;
        }else if(HEIGHT<1000){
            textPadding=4;
        }
    }

    private int viewWidth;
    private int viewHeight;// 总高
    private int marginTopOrBottom;
    private Paint[] arrPaintArc;
    private Paint arrPaintArc2;
    private int textPadding=0;
    private int textSize=25;
    private Rect mBound;

    private void init(AttributeSet attrs, int defStyle) {
        // Software layer so the BlurMaskFilter on the bar paints is applied.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        ScrWidth = dm.widthPixels;

        mBound=new Rect();
        BlurMaskFilter lBlurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
        // 初始化画笔

        //Paint[]表示 画笔数组， 10表示可以支持10中不同颜色，基本够用了
        arrPaintArc = new Paint[10];
        // 获取资源
        Resources res = getResources();
        // Fills only the first five of the ten Paint slots; the guard in onDraw keeps indices
        // within those five.
        for (int i = 0; i < colors.length; i++) {
            arrPaintArc[i] = new Paint();
            // 初始化颜色
            arrPaintArc[i].setColor(res.getColor(colors[i]));
            arrPaintArc[i].setStyle(Paint.Style.FILL);
            arrPaintArc[i].setStrokeWidth(8); // 线的宽度
            // 层级蒙版过滤器，修饰绘制
            arrPaintArc[i].setMaskFilter(lBlurMaskFilter);
        }

        arrPaintArc2 = new Paint();
        // 初始化颜色
        arrPaintArc2.setColor(res.getColor(colors[2]));
        arrPaintArc2.setStyle(Paint.Style.FILL);
        arrPaintArc2.setStrokeWidth(8); // 线的宽度
        // 层级蒙版过滤器，修饰绘制
        arrPaintArc2.setMaskFilter(lBlurMaskFilter);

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
        if (canvas == null){
            return;
        }
        arrPaintArc[0].setTextSize(ScrWidth / 25);
        arrPaintArc[1].setTextSize(ScrWidth / 15);

        if (timeArray != null) {

            end_px_Interval = new float[timeArray.length];
            convert();
            // The chart begins at the left edge because effectiveWidth equals the full view width.
            float start_px_Interval_temp=0;
            int length = timeArray.length;
            int i_temp = timePoint[0] - timeArray[0];

            for (int i = 0; i < length; i++) {
                if (i == 0) {
                    i_temp = 0;
                } else {
                    // Gap between this segment's end and the previous end, which is carried in
                    // i_temp; for touching segments it equals timeArray[i].
                    i_temp = timePoint[i] - i_temp;
                }
                // Patch half-width worth two minutes of timeline, e.g. 1000 px over 500 minutes
                // gives 4 px.
                float block_Width=effectiveWidth*2/(maxTimeInterval);
                if(colorIndex[i]>=0&&colorIndex[i]<=3) {
                    float top=marginTopOrBottom;
                    float bottom=viewHeight-marginTopOrBottom;
                    // Feature flag 8 decides whether the chart uses four bands, including REM, or
                    // three.
                    boolean isSupportRem=GetFunctionList.isSupportFunction_Seven(8);
                    if(isSupportRem){
                        //支持深睡、浅睡、清醒、REM，按四档高度绘制
                        if(colorIndex[i] == 0){
                            // Bands stack upward from the bottom by stage index. With viewHeight
                            // 400 the usable area is y 50–350; in four-band mode stage 0 takes
                            // 275–350, stage 1 200–275, stage 2 125–200 and stage 3 50–125.
                            top = bottom - (bottom - top) / 4;
                        }else if(colorIndex[i] == 1){
                            float height = bottom - top;
                            top = bottom - 2*height / 4;
                            bottom = bottom - height / 4;
                        }else if(colorIndex[i] == 2){
                            float height = bottom - top;
                            top = bottom - 3*height / 4;
                            bottom = bottom - height*2 / 4;
                        }else if(colorIndex[i] == 3){
                            bottom = bottom - (bottom - top)*3 / 4;
                        }else{
                            top = 0;
                            bottom = 0;
                        }
                    }else{
                        //不支持REM时按三档高度绘制
                        if(colorIndex[i] == 0) {
                            // Three-band mode on the same 50–350 area: stage 0 takes 250–350,
                            // stage 1 150–250 and stage 2 50–150. Stage 3 reaches the else branch
                            // and becomes a zero-height rectangle.
                            top = bottom - (bottom - top) / 3;
                        }else if(colorIndex[i] == 1){
                            float height = bottom - top;
                            top = bottom - 2*height / 3;
                            bottom = bottom - height / 3;
                        }else if(colorIndex[i] == 2){
                            bottom = bottom - (bottom - top)*2 / 3;
                        }else{
                            top = 0;
                            bottom = 0;
                        }
                    }

                    //与上一段不连续时，在本段起点补画一小块
                    if(i_temp==timeArray[i] || i_temp==timeArray[i]-1440){

                    }else{
                        // Patch centred on this segment's start when it does not touch the
                        // previous one; a gap of timeArray[i] - 1440 still counts as touching
                        // across midnight.
                        canvas.drawRect(start_px_Interval_temp - block_Width, top, start_px_Interval_temp + block_Width, bottom, arrPaintArc[colorIndex[i]]);
                    }
                    canvas.drawRect(start_px_Interval_temp, top, start_px_Interval_temp + end_px_Interval[i], bottom, arrPaintArc[colorIndex[i]]);
                }
                start_px_Interval_temp += end_px_Interval[i];
                i_temp = timePoint[i];

            }

            // Start of the first segment is its end minus its length, wrapped once into the day:
            // an end of 30 and a length of 90 give -60, which becomes 1380, shown as 23:00.
            int time1=timePoint[0] - timeArray[0];
            if(time1<0) {
                time1+=1440;
            }
            int startHour=time1/60;
            int startminite=time1%60;

            String mMinute=String.valueOf(startminite);
            if(startminite<10&&startminite>=0){
                mMinute="0"+startminite;
            }else if(startminite<0&&startHour<=0){
                // Reached only if the value stays negative after one +1440. Java's truncating
                // division then gives, for -30, hour 0 and minute -30, which this branch turns
                // into 23:30.
                startHour+=23;
                startminite+=60;
                if(startminite<10&&startminite>=0){
                    mMinute="0"+startminite;
                }else{
                    mMinute=String.valueOf(startminite);
                }
            }
            String firstTime1=startHour+":"+mMinute;
            // The end index is 1, so only the first character's bounds are measured; the label
            // height comes from that digit alone.
            paint.getTextBounds(firstTime1, 0, String.valueOf(0).length(), mBound);

            // Places the baseline half a character height above the bottom edge, in the space
            // below the bottom band margin.
            float textY = viewHeight - mBound.height()/2f;

            canvas.drawText(firstTime1, 5, textY, paint);


            // 计算最后一段结束时间
            int time2=timePoint[length-1];
            if(time2<0) {
                time2+=1440;
            }
            int endHour=time2/60;
            int endminite=time2%60;
            String mMinute2=String.valueOf(endminite);
            if(endminite<10&&endminite>=0){
                mMinute2="0"+endminite;
            }else if(endminite<0&&endHour<=0){
                endHour+=23;
                endminite+=60;
                if(endminite<10&&endminite>=0){
                    mMinute2="0"+endminite;
                }else{
                    mMinute2=String.valueOf(endminite);
                }
            }
            String lastTime2=endHour+":"+mMinute2;
            // Right-aligns the end label with a 5 px gap, matching the 5 px left inset of the
            // start label.
            canvas.drawText(lastTime2, viewWidth - paint.measureText(lastTime2) - 5, textY, paint);

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is taken here instead of in onMeasure. Before the first layout, viewWidth and
        // effectiveWidth stay 0, and so every segment width is 0.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        marginTopOrBottom = viewHeight/8;
        effectiveWidth=viewWidth;
    }

    /**
     * Keeps references to the caller's arrays and requests a redraw; the log lines are written
     * without the TAG field.
     */
    public void update(int aMaxTimeInterval, int timeArray[], int colorIndex[], int timePoint[]) {
        this.timeArray=timeArray;
        this.timePoint=timePoint;
        this.colorIndex=colorIndex;
        this.maxTimeInterval=aMaxTimeInterval;

        LogHome.i("timeArray="+Arrays.toString(timeArray));
        LogHome.i("timePoint="+Arrays.toString(timePoint));
        LogHome.i("colorIndex="+Arrays.toString(colorIndex));
        LogHome.i("maxTimeInterval="+aMaxTimeInterval);
        postInvalidate();
    }
    private float maxTimeInterval;
    /**
     * Minutes to pixels: 120 minutes on a 1000 px view with maxTimeInterval 600 gives 200 px.
     */
    private void convert() {
        for (int i = 0, length = timeArray.length; i < length; i++) {
            end_px_Interval[i] = timeArray[i] * effectiveWidth / maxTimeInterval;
        }
    }

}
