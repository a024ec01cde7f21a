/*
 * Fills a horizontal scroll row with one text tab per page of a ViewPager's adapter and keeps the
 * selection matched to the pager in both directions. A tap sets the page, and each page change
 * reselects its tab and scrolls to it. setupWithViewPager needs the adapter set first.
 */
package com.yc.pedometer.sports.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfit.R;

/**
 * The sports home's tab row: one tab per page title of a ViewPager. A tap on a tab shows its page,
 * and the tab of the current page is selected.
 */
public class HomeEnTabLayout extends HorizontalScrollView {

    /**
     * HorizontalScrollView takes a single child, so the tabs go into this strip.
     */
    private final LinearLayout tabStrip;

    public HomeEnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // 12dp in pixels: at density 3 that is (int)(36 + 0.5) = 36.
        int padding = DensityUtil.dp2px(getContext(), 12);
        // Clears the tabs of any earlier call so they are not added twice.
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            // A colour state list, so setSelected in selectTab changes the tab's colour.
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.tab_text));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on later changes, so the starting page is selected here.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // Scrolls the row so the selected tab's left edge comes to its left side, as far as the
        // scroll range allows.
        smoothScrollTo(tabStrip.getChildAt(position).getLeft(), 0);
    }
}
