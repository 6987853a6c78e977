/*
 * Holds typed references to the views of the homepage layout that carry ids, plus one
 * BaseViewModel slot, and offers static factories that inflate or bind that layout. The inflate
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those hand the layout id to ViewDataBinding, which builds the matching subclass and
 * fills the view fields through the protected constructor. The view fields are final and set once,
 * so they keep pointing at the same views for the life of the binding.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewAll;

  @NonNull
  public final RecyclerView rvRecommendedTests;

  @NonNull
  public final TextView tvAvgReaction;

  @NonNull
  public final TextView tvBestScore;

  @NonNull
  public final TextView tvTodayCount;

  /**
   * Holds the last view model given to setM. It is null until a caller sets one, and getM returns
   * it unchanged.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up, in the order of the parameters.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnViewAll, RecyclerView rvRecommendedTests, TextView tvAvgReaction,
      TextView tvBestScore, TextView tvTodayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
    this.rvRecommendedTests = rvRecommendedTests;
    this.tvAvgReaction = tvAvgReaction;
    this.tvBestScore = tvBestScore;
    this.tvTodayCount = tvTodayCount;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout params, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
  }

  /**
   * The view should come from the homepage layout, because bind looks up that layout id to decide
   * which subclass to build before the cast.
   */
  public static FragmentHomepageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
  }
}
