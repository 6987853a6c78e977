/*
 * Gives typed access to the six views of the activity_view_xing_result layout and to one bindable
 * variable, and creates instances through static factories. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which build the
 * concrete subclass and pass the views into the protected constructor. The variable is written
 * through the abstract setM and read back with getM from the protected field mM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of R.layout.activity_view_xing_result (chimp test result); the root LinearLayout is llLayout.
 */
public abstract class ActivityViewXingResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  /**
   * Holds the last value passed to setM; it stays null until then, and getM returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete subclass
   * passes 0. Each view argument is stored as given, so the subclass decides which slot fills
   * which field.
   */
  protected ActivityViewXingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, LinearLayout llLayout, TextView tvGrade,
      TextView tvNext, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.tvGrade = tvGrade;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the caller adds the root itself.
   */
  @NonNull
  public static ActivityViewXingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewXingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewXingResultBinding>inflateInternal(inflater, R.layout.activity_view_xing_result, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so layout attributes on the root element are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityViewXingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewXingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewXingResultBinding>inflateInternal(inflater, R.layout.activity_view_xing_result, null, false, component);
  }

  public static ActivityViewXingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewXingResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewXingResultBinding)bind(component, view, R.layout.activity_view_xing_result);
  }
}
