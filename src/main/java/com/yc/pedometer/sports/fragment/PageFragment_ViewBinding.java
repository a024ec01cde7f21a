/*
 * Wires a fragment's views: each field is assigned from the inflated source by resource id, and
 * seven clickable containers and buttons forward their clicks to one shared onViewClicked(View).
 * The constructor does all lookups at bind time, so the layout must contain every id listed.
 * unbind clears the fields and then removes the listeners through the views it kept.
 */
package com.yc.pedometer.sports.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yc.gloryfit.R;

public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  /**
   * Each ...ClickView field holds the view that got a listener, so unbind can still reach it after
   * the fragment's field is nulled.
   */
  private View llHeartClickView;

  private View llNoDevClickView;

  private View ivAddDeviceClickView;

  private View llWeatherClickView;

  private View llSetTargetClickView;

  private View txtGoClickView;

  private View llSetClickView;

  /**
   * Lookups run in order, and the first missing id stops the constructor. Views bound before it
   * are left assigned.
   */
  public PageFragment_ViewBinding(final PageFragment target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.txtWeather = Utils.findRequiredViewAsType(source, R.id.txtWeather, "field 'txtWeather'", TextView.class);
    target.txtHeart = Utils.findRequiredViewAsType(source, R.id.txtHeart, "field 'txtHeart'", TextView.class);
    // findRequiredView throws IllegalStateException, naming this description, when the id is
    // absent. castView throws when the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llHeart, "field 'llHeart' and method 'onViewClicked'");
    target.llHeart = Utils.castView(view, R.id.llHeart, "field 'llHeart'", LinearLayout.class);
    llHeartClickView = view;
    // The clicked view is passed through, so the fragment's single handler tells the seven sources
    // apart by the view it receives. The debouncing listener drops further clicks until a
    // re-enable posted to the main thread has run, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLatestValue = Utils.findRequiredViewAsType(source, R.id.txtLatestValue, "field 'txtLatestValue'", TextView.class);
    target.llHaveDev = Utils.findRequiredViewAsType(source, R.id.llHaveDev, "field 'llHaveDev'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNoDev, "field 'llNoDev' and method 'onViewClicked'");
    target.llNoDev = Utils.castView(view, R.id.llNoDev, "field 'llNoDev'", LinearLayout.class);
    llNoDevClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id uses snake case while the field is camel case. The description string names
    // the field, not the id.
    view = Utils.findRequiredView(source, R.id.iv_add_device, "field 'ivAddDevice' and method 'onViewClicked'");
    target.ivAddDevice = Utils.castView(view, R.id.iv_add_device, "field 'ivAddDevice'", ImageView.class);
    ivAddDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtLatestXiaohaoLabel = Utils.findRequiredViewAsType(source, R.id.txtLatestXiaohaoLabel, "field 'txtLatestXiaohaoLabel'", TextView.class);
    target.txtMonthLabel = Utils.findRequiredViewAsType(source, R.id.txtMonthLabel, "field 'txtMonthLabel'", TextView.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.ivWeather, "field 'ivWeather'", ImageView.class);
    // ivMonthNumber and ivMonthUnit are bound as TextView despite their prefixes. The cast follows
    // the class argument, not the name.
    target.ivMonthNumber = Utils.findRequiredViewAsType(source, R.id.iv_month_number, "field 'ivMonthNumber'", TextView.class);
    target.tvMonthText = Utils.findRequiredViewAsType(source, R.id.tv_month_text, "field 'tvMonthText'", TextView.class);
    target.ivMonthUnit = Utils.findRequiredViewAsType(source, R.id.iv_month_unit, "field 'ivMonthUnit'", TextView.class);
    target.txtWeatherQuality = Utils.findRequiredViewAsType(source, R.id.txtWeatherQuality, "field 'txtWeatherQuality'", TextView.class);
    // This field keeps its underscore, and unbind clears the same name.
    view = Utils.findRequiredView(source, R.id.ll_Weather, "field 'll_Weather' and method 'onViewClicked'");
    target.ll_Weather = Utils.castView(view, R.id.ll_Weather, "field 'll_Weather'", LinearLayout.class);
    llWeatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtUnLinkDevStatus = Utils.findRequiredViewAsType(source, R.id.txtUnLinkDevStatus, "field 'txtUnLinkDevStatus'", TextView.class);
    target.ivDevType = Utils.findRequiredViewAsType(source, R.id.ivDevType, "field 'ivDevType'", ImageView.class);
    target.llCenterValue = Utils.findRequiredViewAsType(source, R.id.llCenterValue, "field 'llCenterValue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSetTarget, "field 'llSetTarget' and method 'onViewClicked'");
    target.llSetTarget = Utils.castView(view, R.id.llSetTarget, "field 'llSetTarget'", LinearLayout.class);
    llSetTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGo, "field 'txtGo' and method 'onViewClicked'");
    target.txtGo = Utils.castView(view, R.id.txtGo, "field 'txtGo'", TextView.class);
    txtGoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSet, "field 'llSet' and method 'onViewClicked'");
    target.llSet = Utils.castView(view, R.id.llSet, "field 'llSet'", LinearLayout.class);
    llSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Every field the constructor set is nulled here, and every one of the seven listeners is
   * removed.
   */
  @Override
  public void unbind() {
    PageFragment target = this.target;
    // A repeated unbind fails fast, because this.target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.txtWeather = null;
    target.txtHeart = null;
    target.llHeart = null;
    target.txtLatestValue = null;
    target.llHaveDev = null;
    target.llNoDev = null;
    target.ivAddDevice = null;
    target.txtLatestXiaohaoLabel = null;
    target.txtMonthLabel = null;
    target.ivWeather = null;
    target.ivMonthNumber = null;
    target.tvMonthText = null;
    target.ivMonthUnit = null;
    target.txtWeatherQuality = null;
    target.ll_Weather = null;
    target.txtUnLinkDevStatus = null;
    target.ivDevType = null;
    target.llCenterValue = null;
    target.llSetTarget = null;
    target.txtGo = null;
    target.llSet = null;

    // The kept views are used here because the fragment's fields are already null. Each listener
    // is detached before its reference is dropped.
    llHeartClickView.setOnClickListener(null);
    llHeartClickView = null;
    llNoDevClickView.setOnClickListener(null);
    llNoDevClickView = null;
    ivAddDeviceClickView.setOnClickListener(null);
    ivAddDeviceClickView = null;
    llWeatherClickView.setOnClickListener(null);
    llWeatherClickView = null;
    llSetTargetClickView.setOnClickListener(null);
    llSetTargetClickView = null;
    txtGoClickView.setOnClickListener(null);
    txtGoClickView = null;
    llSetClickView.setOnClickListener(null);
    llSetClickView = null;
  }
}
