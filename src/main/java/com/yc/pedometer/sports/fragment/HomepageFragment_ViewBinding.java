/*
 * Finds the tab layout, view pager and add button in the inflated view and stores them in the
 * fragment's fields. Debounced clicks on the add button go to the fragment's no-argument
 * onViewClicked. unbind reverses all of this and works only once per binding.
 */
package com.yc.pedometer.sports.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.gloryfit.R;
import com.yc.pedometer.sports.widget.HomeEnTabLayout;

public class HomepageFragment_ViewBinding implements Unbinder {
  private HomepageFragment target;

  /**
   * The add button is kept here as well, so unbind can detach its listener after the fragment's
   * own field has been nulled.
   */
  private View txtAddClickView;

  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    target.tabCode = Utils.findRequiredViewAsType(source, R.id.tab_code, "field 'tabCode'", HomeEnTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_code, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txtAdd, "field 'txtAdd' and method 'onViewClicked'");
    target.txtAdd = Utils.castView(view, R.id.txtAdd, "field 'txtAdd'", ImageView.class);
    txtAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomepageFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCode = null;
    target.viewPager = null;
    target.txtAdd = null;

    txtAddClickView.setOnClickListener(null);
    txtAddClickView = null;
  }
}
