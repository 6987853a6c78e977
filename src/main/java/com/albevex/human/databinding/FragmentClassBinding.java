/*
 * Gives typed access to the 29 views of the fragment_class layout. Among them are a RadarChart and
 * a LineChart from MPAndroidChart, a RecyclerView, three CardViews and eighteen TextViews. The
 * static inflate and bind methods go through ViewDataBinding, which returns a subclass instance.
 * Its protected constructor receives the views already found in the tree, and each one lands in a
 * public final field. A single bindable variable, m of type BaseViewModel, is held in mM; getM
 * reads it and the subclass writes it through setM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvFilter;

  @NonNull
  public final CardView cvFilterPopup;

  @NonNull
  public final CardView cvStats;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAnalytics;

  @NonNull
  public final LinearLayout llEmptyHistory;

  @NonNull
  public final LinearLayout llTabs;

  /**
   * Only the chart views are exposed; this class sets no chart data or styling.
   */
  @NonNull
  public final RadarChart radarChart;

  /**
   * Holds just the RecyclerView; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final LineChart trendChart;

  @NonNull
  public final TextView tvAvgReaction;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvCoordinationLevel;

  @NonNull
  public final TextView tvCoordinationScore;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterMonth;

  @NonNull
  public final TextView tvFilterWeek;

  @NonNull
  public final TextView tvMemoryLevel;

  @NonNull
  public final TextView tvMemoryScore;

  @NonNull
  public final TextView tvReactionLevel;

  @NonNull
  public final TextView tvReactionScore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTabAnalytics;

  @NonNull
  public final TextView tvTabHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTests;

  @NonNull
  public final TextView tvVisualLevel;

  @NonNull
  public final TextView tvVisualScore;

  /**
   * Backing field for the variable m; it starts null and only a subclass's setM writes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come in field-name order, not layout order. Eighteen of them are TextViews, so a
   * swapped pair would still compile but point fields at the wrong views; the caller must match
   * each argument to its field. _localFieldCount goes straight to the base class.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, CardView cvFilter, CardView cvFilterPopup, CardView cvStats,
      ImageView ivFilter, LinearLayout llAnalytics, LinearLayout llEmptyHistory,
      LinearLayout llTabs, RadarChart radarChart, RecyclerView rvHistory, LineChart trendChart,
      TextView tvAvgReaction, TextView tvBestScore, TextView tvCoordinationLevel,
      TextView tvCoordinationScore, TextView tvFilterAll, TextView tvFilterMonth,
      TextView tvFilterWeek, TextView tvMemoryLevel, TextView tvMemoryScore,
      TextView tvReactionLevel, TextView tvReactionScore, TextView tvSubtitle,
      TextView tvTabAnalytics, TextView tvTabHistory, TextView tvTitle, TextView tvTotalTests,
      TextView tvVisualLevel, TextView tvVisualScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.cvFilter = cvFilter;
    this.cvFilterPopup = cvFilterPopup;
    this.cvStats = cvStats;
    this.ivFilter = ivFilter;
    this.llAnalytics = llAnalytics;
    this.llEmptyHistory = llEmptyHistory;
    this.llTabs = llTabs;
    this.radarChart = radarChart;
    this.rvHistory = rvHistory;
    this.trendChart = trendChart;
    this.tvAvgReaction = tvAvgReaction;
    this.tvBestScore = tvBestScore;
    this.tvCoordinationLevel = tvCoordinationLevel;
    this.tvCoordinationScore = tvCoordinationScore;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterMonth = tvFilterMonth;
    this.tvFilterWeek = tvFilterWeek;
    this.tvMemoryLevel = tvMemoryLevel;
    this.tvMemoryScore = tvMemoryScore;
    this.tvReactionLevel = tvReactionLevel;
    this.tvReactionScore = tvReactionScore;
    this.tvSubtitle = tvSubtitle;
    this.tvTabAnalytics = tvTabAnalytics;
    this.tvTabHistory = tvTabHistory;
    this.tvTitle = tvTitle;
    this.tvTotalTests = tvTotalTests;
    this.tvVisualLevel = tvVisualLevel;
    this.tvVisualScore = tvVisualScore;
  }

  /**
   * Left to the subclass; FragmentClassBindingImpl only stores the value and requests no rebind.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_class and returns its binding, passing component through to it.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_class, instead of inflating a new
   * one.
   */
  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the result is cast to
    // this type.
    return (FragmentClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
