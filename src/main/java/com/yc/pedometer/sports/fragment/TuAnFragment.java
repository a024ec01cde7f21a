/*
 * Shows the charts and summary labels for one stored exercise record. newInstance stores a page
 * number and a date string as arguments, and onCreate reads them back. onCreateView then uses them
 * to load the record, parses its GPS samples from JSON into a list of segments, and fills the
 * speed, heart and altitude charts plus the summary text. The heart section is hidden when the
 * heart function is unsupported. The altitude and speed sections are shown only for pages 0, 1 and
 * 8 when the record's data source is 0. onDestroyView releases the view bindings.
 */
package com.yc.pedometer.sports.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfit.R;
import com.yc.pedometer.sdk.UTESQLOperate;
import com.yc.pedometer.sports.device.Utils;
import com.yc.pedometer.sports.entity.ExerciseData;
import com.yc.pedometer.sports.entity.GPSData;
import com.yc.pedometer.sports.widget.HaiBaFloatDetailChartBak;
import com.yc.pedometer.sports.widget.PolyLineFloatDetailChartBak;
import com.yc.pedometer.utils.CalendarUtil;
import com.yc.pedometer.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class TuAnFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and onCreate. Both must use the same strings.
     */
    public static final String ARGS_PAGE = "args_page";
    public static final String ARGS_TIME = "args_time";
    /**
     * Passed as the second record-lookup argument and compared against 0, 1 and 8 to choose which
     * sections are visible.
     */
    private int mPage = 0;

    @BindView(R.id.speedPolyChart)
    PolyLineFloatDetailChartBak speedPolyChart;

    @BindView(R.id.heartPolyChart)
    PolyLineFloatDetailChartBak heartPolyChart;


    @BindView(R.id.txtPaSheng)
    TextView txtPaSheng;
    @BindView(R.id.txtXiaJiang)
    TextView txtXiaJiang;
    @BindView(R.id.txtJisuSpeed)
    TextView txtJisuSpeed;
    @BindView(R.id.txtAvgSpeed)
    TextView txtAvgSpeed;

    @BindView(R.id.txtHighHeart)
    TextView txtHighHeart;

    @BindView(R.id.txtAvgHeart)
    TextView txtAvgHeart;

    @BindView(R.id.txtTime)
    TextView txtTime;

    @BindView(R.id.haibaPolyChart)
    HaiBaFloatDetailChartBak haibaPolyChart;

    @BindView(R.id.llHeart)
    LinearLayout llHeart;

    @BindView(R.id.llaltitude)
    LinearLayout llaltitude;

    @BindView(R.id.ll_speed)
    LinearLayout ll_speed;
    @BindView(R.id.netScrollView)
    NestedScrollView netScrollView;

    /**
     * Instances must come from here: onCreate calls getArguments() without a null check, so a
     * fragment built with the plain constructor would fail there.
     */
    public static TuAnFragment newInstance(int page, String time) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE, page);
        bundle.putString(ARGS_TIME, time);

        TuAnFragment pageFragment = new TuAnFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPage = getArguments().getInt(ARGS_PAGE);
        date = getArguments().getString(ARGS_TIME);
    }

    /**
     * Set in onCreateView and used in onDestroyView, so it is only valid between those two calls.
     */
    Unbinder unbinder;
    public String date;
    /**
     * Set true once views are bound and false in onDestroyView.
     */
    boolean isCreated;
    @BindView(R.id.Speed_unit)
    TextView Speed_unit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tuan, container, false);
        // Binding must come before any @BindView field is touched below.
        unbinder = ButterKnife.bind(this, view);
        isCreated = true;


        if (!SPUtil.getInstance().isSupportHeartFunction()) {
            llHeart.setVisibility(View.GONE);
        }
        // The returned record is dereferenced directly, so the lookup must yield a record for this
        // date and page.
        ExerciseData exerciseData = UTESQLOperate.getInstance(getContext()).getExciseDataByDate(date, this.mPage);
        List<List<GPSData>> listLists = new ArrayList<>();
        // A null or empty JSON string leaves listLists empty, and the charts are then skipped. The
        // literal JSON null makes Gson return null, which the check below also covers.
        if (!TextUtils.isEmpty(exerciseData.gpsDataList)) {
            listLists = new Gson().fromJson(exerciseData.gpsDataList, new TypeToken<List<List<GPSData>>>() {
            }.getType());
        }


        // The start time is shown even when the record has no GPS samples.
        txtTime.setText(CalendarUtil.displayDateTimeSecond(exerciseData.getStartDate()));

        if (listLists != null && listLists.size() > 0) {
            List<Number> speedlist = new ArrayList<>();
            List<Number> haibalist = new ArrayList<>();
            List<Number> speedXlist = new ArrayList<>();
            List<Number> heartXlist = new ArrayList<>();
            List<Number> heartlist = new ArrayList<>();
            List<Number> gpsXlist = new ArrayList<>();
            // Sentinels: the first real value always replaces them.
            int maxHeart = Integer.MIN_VALUE;
            int minValue = Integer.MAX_VALUE;
            int maxHeight = Integer.MIN_VALUE;
            int minHeight = Integer.MAX_VALUE;

            float maxSpeed = Integer.MIN_VALUE;
            float totalSpeed = 0;
            int sampleCount = 0;

            // heartSampleCount counts samples with a positive heart rate. It decides whether the
            // heart summary is shown.
            int heartSampleCount = 0;
            //为了每段是连续的１２３４，　不是一　一　一或者　二　二　二这样
            if (listLists != null && listLists.size() > 0) {
                // Only the first segment decides whether samples are processed. If it is null or
                // empty, later segments are ignored, and the charts below get empty lists.
                List<GPSData> gpsDataList = listLists.get(0);
                if (gpsDataList != null && gpsDataList.size() > 0) {
                    // The heart range is seeded only from a positive reading, so a zero, meaning
                    // no reading, never becomes the minimum.
                    if (gpsDataList.get(0).heart > 0) {
                        minValue = gpsDataList.get(0).heart;
                        maxHeart = gpsDataList.get(0).heart;
                    }

                    maxHeight = gpsDataList.get(0).altitude;
                    minHeight = gpsDataList.get(0).altitude;

                    maxSpeed = gpsDataList.get(0).speed;

                    for (List<GPSData> list : listLists) {
                        for (GPSData gpsData : list) {
                            if (gpsData.heart > 0) {
                                heartSampleCount++;
                            }

                            if (gpsData.heart > 0) {
                                if (gpsData.heart < minValue) {
                                    minValue = gpsData.heart;
                                }
                                if (gpsData.heart > maxHeart) {
                                    maxHeart = gpsData.heart;
                                }
                            }

                            if (gpsData.speed > maxSpeed) {
                                maxSpeed = gpsData.speed;
                            }

                            if (maxHeight < gpsData.altitude) {
                                maxHeight = gpsData.altitude;
                            }
                            if (minHeight > gpsData.altitude) {
                                minHeight = gpsData.altitude;
                            }

                            // sampleCount runs across all segments, so two segments of three
                            // samples give x values 0 to 5.
                            speedXlist.add(sampleCount);
                            // A negative speed is clamped to 0 and written back into the sample,
                            // so totalSpeed also uses the clamped value. Example: speeds 3, -1 and
                            // 5 give a total of 8 over 3 samples, an average of about 2.67 before
                            // formatting.
                            if (SPUtil.getInstance().isKmType()) {
                                if (gpsData.speed < 0) {
                                    gpsData.speed = 0;
                                }
                                speedlist.add(gpsData.speed);
                            } else {
                                if (gpsData.speed < 0) {
                                    gpsData.speed = 0;
                                }
                                // In imperial mode only the chart value is converted. totalSpeed
                                // and maxSpeed stay in the stored unit and are converted at
                                // display time.
                                speedlist.add(Utils.km2yl(gpsData.speed));
                            }

                            heartXlist.add(sampleCount);
                            heartlist.add((float) gpsData.heart);
                            gpsXlist.add(sampleCount);
                            haibalist.add((float) gpsData.altitude);
                            totalSpeed = totalSpeed + gpsData.speed;
                            sampleCount++;
                        }

                    }
                    if (minHeight == Integer.MAX_VALUE) {
                        minHeight = 0;
                    }
                    if (maxHeight == Integer.MIN_VALUE) {
                        maxHeight = 0;
                    }
                    // The labels show the record's own heart and maxHeart fields. The sample scan
                    // only decides whether to show them, and the labels keep their layout text
                    // when no sample has a positive heart value.
                    if (heartSampleCount > 0) {//有心率值才更新
                        txtAvgHeart.setText(exerciseData.heart + "");
                        txtHighHeart.setText(exerciseData.maxHeart + "");
                    }
                    // The lowest altitude goes to txtXiaJiang and the highest to txtPaSheng.
                    txtXiaJiang.setText(minHeight + "");
                    txtPaSheng.setText(maxHeight + "");
                    if (SPUtil.getInstance().isKmType()) {
                        // sampleCount is at least 1 here, because the first segment was non-empty,
                        // so the division is safe.
                        txtAvgSpeed.setText(Utils.formatDecimal(totalSpeed / sampleCount) + "");
                        txtJisuSpeed.setText(Utils.formatDecimal(maxSpeed) + "");
                        Speed_unit.setText(getString(R.string.Speed_unit_metric));
                    } else {
                        // The sum is converted first and then divided, which gives the converted
                        // average because the same conversion is applied to the total.
                        txtAvgSpeed.setText(Utils.formatDecimal(Utils.km2yl(totalSpeed) / sampleCount) + "");
                        txtJisuSpeed.setText(Utils.formatDecimal(Utils.km2yl(maxSpeed)) + "");
                        Speed_unit.setText(getString(R.string.Speed_unit_imperial));
                    }
                }
            }

            // All three charts take the record's duration as their bottom text. The heart chart's
            // maximum comes from the record, not from the samples.
            speedPolyChart.setBottomText(exerciseData.duration);
            heartPolyChart.setBottomText(exerciseData.duration);
            haibaPolyChart.setBottomText(exerciseData.duration);
            speedPolyChart.setDailyList(speedlist, speedXlist);
            heartPolyChart.setDailyList(heartlist, heartXlist);
            heartPolyChart.setMAXVALUE(exerciseData.maxHeart);
            haibaPolyChart.setDailyList(haibalist, gpsXlist);

        }
        // Both sections are hidden first, so the condition below alone decides whether they
        // appear.
        llaltitude.setVisibility(View.GONE);
        ll_speed.setVisibility(View.GONE);
        if ((mPage == 0 || mPage == 1 || mPage == 8) && exerciseData.getSportsDataFrom() == 0) {
            llaltitude.setVisibility(View.VISIBLE);
            ll_speed.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * isCreated is cleared before the bound views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreated = false;
        unbinder.unbind();
    }

    boolean isVisable;

    /**
     * isVisable mirrors the latest hint and can be set before any view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisable = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
