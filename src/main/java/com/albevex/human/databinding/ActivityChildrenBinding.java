/*
 * Declares the typed handle for the activity_children layout: one final reference per view that
 * carries an id, plus a bindable BaseViewModel slot. The static inflate and bind methods give the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass passes each
 * located view into the protected constructor. Callers then read views straight off the public
 * fields and attach a model through setM. The view fields are set once in the constructor and
 * never reassigned.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.csdn.roundview.RoundTextView;
import com.albevex.human.ComRoundButton;
import com.albevex.human.ComRoundLinearLayout;
import com.albevex.human.ComRoundTextView;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ActivityChildrenBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final ComRoundButton backBtn;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView resultAccuracy;

  @NonNull
  public final TextView resultAnalysis;

  @NonNull
  public final ComRoundLinearLayout resultArea;

  @NonNull
  public final TextView resultAvg;

  @NonNull
  public final TextView resultBest;

  @NonNull
  public final TextView resultMax;

  @NonNull
  public final TextView resultMin;

  @NonNull
  public final TextView resultPersonalBest;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final ComRoundButton retryBtn;

  @NonNull
  public final ComRoundTextView tvContext;

  @NonNull
  public final TextView tvGrade;

  /**
   * Written only by the subclass's setM and returned as is by getM; null until a model is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives views already cast by the subclass. Many parameters share a type, such as the nine
   * TextViews, so swapping two of them would still compile but put the wrong view behind a field.
   */
  protected ActivityChildrenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionLeft, FrameLayout actionbar, ComRoundButton backBtn, GridLayout gridLayout,
      LinearLayout llFirst, LinearLayout llLayout, TextView resultAccuracy, TextView resultAnalysis,
      ComRoundLinearLayout resultArea, TextView resultAvg, TextView resultBest, TextView resultMax,
      TextView resultMin, TextView resultPersonalBest, TextView resultTime, ComRoundButton retryBtn,
      ComRoundTextView tvContext, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.backBtn = backBtn;
    this.gridLayout = gridLayout;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.resultAccuracy = resultAccuracy;
    this.resultAnalysis = resultAnalysis;
    this.resultArea = resultArea;
    this.resultAvg = resultAvg;
    this.resultBest = resultBest;
    this.resultMax = resultMax;
    this.resultMin = resultMin;
    this.resultPersonalBest = resultPersonalBest;
    this.resultTime = resultTime;
    this.retryBtn = retryBtn;
    this.tvContext = tvContext;
    this.tvGrade = tvGrade;
  }

  /**
   * Implemented by the generated subclass, the only place mM is written.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the four-argument overload. LayoutInflater
    // attaches the tree to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_children and returns the binding created for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // parameters; the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityChildrenBinding>inflateInternal(inflater, R.layout.activity_children, null, false, component);
  }

  public static ActivityChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildrenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_children; the layout id goes along for the lookup and the
    // result is cast to this type.
    return (ActivityChildrenBinding)bind(component, view, R.layout.activity_children);
  }
}
