package com.yc.pedometer.sports.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yc.gloryfit.R;
import com.yc.pedometer.sports.widget.HomeEnTabLayout;
import com.yc.pedometer.utils.SPUtil;
import com.yc.pedometer.utils.ShowAlphaDialog;

/**
 * The sports home: one PageFragment per sport in a pager, the sport's position in R.array.sports
 * being its sports_type, under a tab row of the sports' names.
 */
public class HomepageFragment extends BaseFragment {

    // Bound by the committed HomepageFragment_ViewBinding, so they carry no annotations.
    HomeEnTabLayout tabCode;
    ViewPager viewPager;
    ImageView txtAdd;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        final String[] sports = getResources().getStringArray(R.array.sports);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PageFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return sports.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return sports[position];
            }
        });
        tabCode.setupWithViewPager(viewPager);
        return view;
    }

    /**
     * The add button. A band is added on the band's side; without a connected one, the notice
     * says so.
     */
    public void onViewClicked() {
        if (!SPUtil.getInstance().getBleConnectStatus()) {
            ShowAlphaDialog.show(1, getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
