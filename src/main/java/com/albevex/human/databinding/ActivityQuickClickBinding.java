/*
 * Gives typed access to the fifteen id-bearing views of the activity_quick_click layout and holds
 * one bindable BaseViewModel variable, m. Every static inflate and bind overload routes to the
 * ViewDataBinding helpers with R.layout.activity_quick_click. Its concrete subclass maps the views
 * and passes them into the protected constructor. After that the public final fields are fixed
 * references that callers use directly. setM is abstract, so the subclass decides how m is stored,
 * and getM returns the protected mM field that the subclass writes.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_quick_click (moving-target tap test) plus bindable variable m.
 */
public abstract class ActivityQuickClickBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. It is non-null only
   * while the layout keeps a view with the matching id.
   */
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * llFirst is typed as a FrameLayout here. If the layout's element changes to another widget
   * class, this type must change with it, or the cast that fills the field fails.
   */
  @NonNull
  public final FrameLayout llFirst;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView resultAccuracy;

  @NonNull
  public final TextView resultAnalysis;

  @NonNull
  public final TextView resultAvg;

  @NonNull
  public final TextView resultBest;

  @NonNull
  public final TextView resultMax;

  @NonNull
  public final TextView resultMin;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final TextView retryBtn;

  @Bindable
  protected BaseViewModel mM;

  /**
   * View parameters arrive in alphabetical field order, not layout order. The subclass must pass
   * each view in the matching position, because every field is typed and assigned by position.
   */
  protected ActivityQuickClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      TextView backBtn,
      TextView countTextView,
      ImageView iconImageView,
      FrameLayout llFirst,
      LinearLayout llResult,
      TextView resultAccuracy,
      TextView resultAnalysis,
      TextView resultAvg,
      TextView resultBest,
      TextView resultMax,
      TextView resultMin,
      TextView resultTime,
      TextView retryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.backBtn = backBtn;
    this.countTextView = countTextView;
    this.iconImageView = iconImageView;
    this.llFirst = llFirst;
    this.llResult = llResult;
    this.resultAccuracy = resultAccuracy;
    this.resultAnalysis = resultAnalysis;
    this.resultAvg = resultAvg;
    this.resultBest = resultBest;
    this.resultMax = resultMax;
    this.resultMin = resultMin;
    this.resultTime = resultTime;
    this.retryBtn = retryBtn;
  }

  /**
   * Implemented by the subclass, whose setVariable also routes here for m's id.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default binding component. root supplies layout parameters, and it becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityQuickClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickClickBinding>inflateInternal(inflater, R.layout.activity_quick_click, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityQuickClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuickClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickClickBinding>inflateInternal(inflater, R.layout.activity_quick_click, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_quick_click instead of inflating a
   * new one.
   */
  public static ActivityQuickClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuickClickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library bind for this layout id. The cast holds only when the
    // binding made for that layout is of this type.
    return (ActivityQuickClickBinding)bind(component, view, R.layout.activity_quick_click);
  }
}
