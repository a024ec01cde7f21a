/*
 * Draws one day's sleep as a horizontal strip of coloured bars, with a fading gradient band under
 * each bar. A caller passes parallel arrays to update(): segment lengths in minutes, segment end
 * times as minute-of-day, and a stage index for each segment. update() stores them and asks for a
 * redraw. onMeasure() fixes the view size and drawing width and rebuilds the gradients. onDraw()
 * then turns each length into a pixel width through convert() and lays the segments out left to
 * right. Where a segment does not start exactly where the previous one ended, it adds a small
 * patch at that segment's start.
 */
package com.yc.pedometer.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfit.R;
import com.yc.pedometer.log.LogHome;
import com.yc.pedometer.sports.widget.DensityUtil;

import java.util.Arrays;

public class DaySleepPanelBarMain extends View {

    /**
     * Pixel width of each segment, reallocated and refilled by convert() on every draw so that it
     * always matches the current timeArray length.
     */
    private float[] end_px_Interval;
    private Context mContext;
    /**
     * timeArray, timePoint and colorIndex are parallel: onDraw reads index i of all three, so they
     * must have equal length and timePoint must hold at least one entry.
     */
    private int[] timeArray;
    private int[] timePoint;
    private int[] colorIndex;

    public DaySleepPanelBarMain(Context context) {
        super(context);
        mContext=context;
        init(null, 0);
    }

    public DaySleepPanelBarMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        init(attrs, 0);
    }

    public DaySleepPanelBarMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        init(attrs, defStyle);
    }

    private Paint mPaint;
    private final String TAG="DaySleepPanelBarMain";
    private Paint paintStartTime;
    /**
     * Paint colours by stage index: the first four back the bars for colorIndex 0 to 3, and the
     * fifth is created but never reached by onDraw.
     */
    final int colors[] = {R.color.color_143d,R.color.color_5bc7, R.color.color_e1ea, R.color.sleep_rem,R.color.white};
    private Paint paint=null;
    private float effectiveWidth;
    /**
     * Total minutes mapped onto effectiveWidth; a value of 0 makes the float division in convert()
     * yield infinite or NaN widths rather than throw.
     */
    private float maxTimeInterval;
    private float ScrWidth;
    private LinearGradient mLinearGradientDeep;
    private LinearGradient mLinearGradientShallow;
    private LinearGradient mLinearGradientSober;
    /**
     * lineHeight is the 6dp coloured bar; shadowHeight is the 60dp gradient band drawn directly
     * beneath it.
     */
    private int lineHeight;
    private int shadowHeight;

    /**
     * Picks text padding and size by screen width: wider than 720 px gives padding 0 and size 40,
     * otherwise padding 4 and size 25.
     */
    public void setCurrentPix(DisplayMetrics dm){
        if(dm.widthPixels>720){
            textPadding=0;
            textSize=40;
        }else{
            textPadding=4;
            textSize=25;
        }
    }

    private RectF[] mRect;
    private int viewWidth;
    private int viewHeight;// 总高
    private int marginTopOrBottom;
    private int[] colorSleepDeep;
    private int[] colorSleepShallow;
    private int[] colorSleepSober;
    private Paint[] arrPaintArc;
    private Paint arrPaintArc2;
    private int textPadding=0;
    private int textSize=40;
    private Paint verticalLinePaint;
    private PathEffect verticalLineEffect;

    private void init(AttributeSet attrs, int defStyle) {

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        colorSleepDeep = new int[]{ContextCompat.getColor(mContext, R.color.color_143d_30),
                ContextCompat.getColor(mContext, R.color.color_143d_0)};
        colorSleepShallow = new int[]{
                ContextCompat.getColor(mContext, R.color.color_5bc7_30),
                ContextCompat.getColor(mContext, R.color.color_5bc7_0)};
        colorSleepSober = new int[]{
                ContextCompat.getColor(mContext, R.color.color_e1ea_30),
                ContextCompat.getColor(mContext, R.color.color_e1ea_0)};

        lineHeight = DensityUtil.dp2px(mContext, 6);
        shadowHeight = DensityUtil.dp2px(mContext, 60);
        // Software layer because the bar paints carry a BlurMaskFilter, which hardware-accelerated
        // drawing does not apply.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE,null);

        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        ScrWidth = dm.widthPixels;

        BlurMaskFilter lBlurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
        // 初始化画笔

        //Paint[]表示 画笔数组， 10表示可以支持10中不同颜色，基本够用了
        arrPaintArc = new Paint[10];
        // 获取资源
        Resources res = getResources();
        // Only colors.length (five) of the ten slots get a Paint; the rest stay null, which is why
        // onDraw limits colorIndex to 0–3 before indexing.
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
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_574f));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);
        Rect rect = new Rect();
        paint.getTextBounds("abcd",0,1,rect);

        paintStartTime = new Paint();
        paintStartTime.setAntiAlias(true);
        paintStartTime.setColor(Color.WHITE);
        paintStartTime.setTypeface(Typeface.DEFAULT_BOLD);
        paintStartTime.setTextSize(10);


        verticalLinePaint = new Paint();
        verticalLinePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(2);
        verticalLinePaint.setAntiAlias(true);
        verticalLinePaint.setColor(Color.LTGRAY);

        // Dash pattern of 5 px on and 5 px off, started 1 px into the pattern.
        float intervals[] = new float[]{5, 5, 5, 5};
        verticalLineEffect = new DashPathEffect(intervals, 1);

        verticalLinePaint.setAntiAlias(true);
        verticalLinePaint.setPathEffect(verticalLineEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null){
            return;
        }

        // 第一段线的开始，左右留出相同的边距
        float start_px_Interval=(viewWidth-effectiveWidth)/2f;


        if (timeArray != null) {

            end_px_Interval = new float[timeArray.length];
            convert();
            float start_px_Interval_temp = start_px_Interval;
            int length = timeArray.length;
            //当前时间点 - 上一个时间点 = 两个时间间隔
            int i_temp = timePoint[0] - timeArray[0];
            for (int i = 0; i < length; i++) {
                if (i == 0) {
                    i_temp = 0;
                } else {
                    // Turns the carried previous end time into the gap between this segment's end
                    // and the previous end, which equals timeArray[i] when the two segments touch.
                    i_temp = timePoint[i] - i_temp;
                }
                int top=marginTopOrBottom;
                // Stages 0–2 sit 17dp from the top and select their own gradient for the band. Any
                // other stage uses marginTopOrBottom, and mPaint keeps whatever shader it already
                // holds.
                if(colorIndex[i]==0) {
                    top = DensityUtil.dp2px(mContext, 17);
                    mPaint.setShader(mLinearGradientDeep);
                } else if(colorIndex[i]==1) {
                    top = DensityUtil.dp2px(mContext, 17);
                    mPaint.setShader(mLinearGradientShallow);
                }else if(colorIndex[i]==2) {
                    top = DensityUtil.dp2px(mContext, 17);
                    mPaint.setShader(mLinearGradientSober);
                }

                //与上一段不连续时，在本段起点补画一小块
                float block_Width=effectiveWidth*2/(maxTimeInterval);

                // Touching segments need no patch. For example, a previous end of 1430 and a
                // current end of 20 give -1410, which equals 30 - 1440 for a 30-minute segment, so
                // a span across midnight counts as touching. For the first segment i_temp is 0, so
                // the patch is drawn unless timeArray[0] is 0 or 1440.
                if(i_temp!=timeArray[i] && i_temp!=timeArray[i]-1440){

                    if(colorIndex[i]>=0&&colorIndex[i]<=3) {
                        canvas.drawRect(start_px_Interval_temp-block_Width, top+lineHeight,
                                start_px_Interval_temp+block_Width, top+lineHeight+shadowHeight,
                                mPaint);
                        canvas.drawRect(start_px_Interval_temp-block_Width, top,
                                start_px_Interval_temp+block_Width, top+lineHeight,
                                arrPaintArc[colorIndex[i]]);
                    }
                }
                if(colorIndex[i]>=0&&colorIndex[i]<=3)
                    canvas.drawRect(start_px_Interval_temp, top,
                        start_px_Interval_temp + end_px_Interval[i], top+lineHeight,
                        arrPaintArc[colorIndex[i]]);

                // The gradient band is drawn for every segment, even when the stage index is
                // outside 0–3 and no bar was drawn above it.
                canvas.drawRect(start_px_Interval_temp, top+lineHeight,
                        start_px_Interval_temp+end_px_Interval[i], top+lineHeight+shadowHeight,
                        mPaint);
                start_px_Interval_temp += end_px_Interval[i];
                // Remember this segment's end so the next pass can measure the gap from it.
                i_temp = timePoint[i];
            }
        }
    }

    /**
     * Smallest positive height measured so far; it starts at the maximum int value so that the
     * first real measurement always replaces it.
     */
    private int lastViewHeight=Integer.MAX_VALUE;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // 高度只允许变小，不允许变大
        if(viewHeight>0)
            if(viewHeight < lastViewHeight)
                lastViewHeight = viewHeight;
            else
                viewHeight = lastViewHeight;
        // Stages outside 0–2 use this as their top: for a 400 px tall view, 50 px.
        marginTopOrBottom = viewHeight/8;

        // Uses 90% of the width, leaving 5% on each side for onDraw's start offset.
        effectiveWidth=viewWidth*0.9f;

        calculationDraw();
    }

    /**
     * Builds three vertical gradients that fade from the first to the second stage colour between
     * 23dp and 103dp. The start, 23dp, is the band's top edge (17dp top plus the 6dp bar), and
     * MIRROR reflects the fade past those bounds.
     */
    private void calculationDraw(){

        mLinearGradientDeep = new LinearGradient(0, DensityUtil.dp2px(mContext, 23),
                0, DensityUtil.dp2px(mContext, 103),
                colorSleepDeep,new float[]{0, 1},Shader.TileMode.MIRROR);
        mLinearGradientShallow = new LinearGradient(0, DensityUtil.dp2px(mContext, 23),
                0, DensityUtil.dp2px(mContext, 103),
                colorSleepShallow,new float[]{0, 1},Shader.TileMode.MIRROR);
        mLinearGradientSober = new LinearGradient(0, DensityUtil.dp2px(mContext, 23),
                0, DensityUtil.dp2px(mContext, 103),
                colorSleepSober,new float[]{0, 1},Shader.TileMode.MIRROR);

    }

    /**
     * Stores the arrays themselves, not copies, so later changes to them by the caller show up on
     * the next draw. postInvalidate allows the call from a non-UI thread.
     */
    public void update(int aMaxTimeInterval, int timeArray[], int colorIndex[], int timePoint[]) {
        this.timeArray=timeArray;
        this.timePoint=timePoint;
        this.colorIndex=colorIndex;
        this.maxTimeInterval=aMaxTimeInterval;

        LogHome.i(TAG,"timeArray="+ Arrays.toString(timeArray));
        LogHome.i(TAG,"timePoint="+ Arrays.toString(timePoint));
        LogHome.i(TAG,"colorIndex="+Arrays.toString(colorIndex));
        LogHome.i(TAG,"maxTimeInterval="+aMaxTimeInterval);
        postInvalidate();
    }

    /**
     * Scales minutes to pixels: 60 minutes with effectiveWidth 900 and maxTimeInterval 480 gives
     * 112.5 px.
     */
    private void convert() {
        for (int i = 0, length = timeArray.length; i < length; i++) {
            end_px_Interval[i] = timeArray[i] * effectiveWidth / maxTimeInterval;
        }
    }

}
