/*
 * Builds one page of the sports home for the sport number it is created with. It shows either the
 * connected-band layout or the no-band layout. A click opens today's record of that sport in place
 * of the whole home, starts the mood settings, or shows a notice when no band is connected.
 */
package com.yc.pedometer.sports.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yc.gloryfit.R;
import com.yc.pedometer.mood.MoodSettingsActivity;
import com.yc.pedometer.utils.CalendarUtil;
import com.yc.pedometer.utils.SPUtil;
import com.yc.pedometer.utils.ShowAlphaDialog;

/**
 * One sport's page of the sports home. Its page number is the sport's sports_type.
 */
public class PageFragment extends BaseFragment {
    public static final String ARGS_PAGE = "args_page";
    /**
     * Sport number of this page, passed on as the sports_type of the record screen.
     */
    private int mPage;

    // Bound by the committed PageFragment_ViewBinding, so they carry no annotations.
    ImageView ivBg;
    TextView txtWeather;
    TextView txtHeart;
    LinearLayout llHeart;
    TextView txtLatestValue;
    LinearLayout llHaveDev;
    LinearLayout llNoDev;
    ImageView ivAddDevice;
    TextView txtLatestXiaohaoLabel;
    TextView txtMonthLabel;
    ImageView ivWeather;
    TextView ivMonthNumber;
    TextView tvMonthText;
    TextView ivMonthUnit;
    TextView txtWeatherQuality;
    LinearLayout ll_Weather;
    TextView txtUnLinkDevStatus;
    ImageView ivDevType;
    LinearLayout llCenterValue;
    LinearLayout llSetTarget;
    TextView txtGo;
    LinearLayout llSet;

    private Unbinder unbinder;

    /**
     * The page goes into the arguments Bundle, not a constructor, because the system re-creates
     * fragments through the empty constructor and restores only their arguments.
     */
    public static PageFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE, page);

        PageFragment pageFragment = new PageFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only for pages built through newInstance. Reading them here sets mPage
        // again after a re-creation.
        mPage = getArguments().getInt(ARGS_PAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The connection is read once per view creation, so a later change shows only when the
        // view is rebuilt.
        boolean connected = SPUtil.getInstance().getBleConnectStatus();
        llHaveDev.setVisibility(connected ? View.VISIBLE : View.GONE);
        llNoDev.setVisibility(connected ? View.GONE : View.VISIBLE);
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both use the activity's fragment manager, not the child manager, so the record
            // replaces the whole home in R.id.container rather than just this page.
            case R.id.txtGo:
            case R.id.llHeart:
                // Today's record of this sport, over the sports home; Back returns to it.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, TuAnFragment.newInstance(mPage, CalendarUtil.getCalendar()))
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.llSet:
                startActivity(new Intent(getActivity(), MoodSettingsActivity.class));
                break;
            // These four react only when no band is connected. With a band connected, the click
            // does nothing in this fragment.
            case R.id.llNoDev:
            case R.id.iv_add_device:
            case R.id.llSetTarget:
            case R.id.ll_Weather:
                // These need a connected band, as in MoodSettingsActivity.
                if (!SPUtil.getInstance().getBleConnectStatus()) {
                    ShowAlphaDialog.show(1, getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound together with the view, because in a pager the fragment can outlive its view and
        // the bindings would point at destroyed widgets.
        unbinder.unbind();
    }
}
