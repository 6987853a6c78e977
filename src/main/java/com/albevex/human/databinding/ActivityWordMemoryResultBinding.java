/*
 * Gives typed access to five views of activity_word_memory_result and holds one bindable variable.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and those calls construct the concrete subclass that
 * fills the final fields. The variable goes in through the abstract setM and comes back through
 * getM.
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
 * Views of R.layout.activity_word_memory_result; the root LinearLayout is llLayout.
 */
public abstract class ActivityWordMemoryResultBinding extends ViewDataBinding {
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

  /**
   * Null until setM runs; getM returns the stored reference as is.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Fields are assigned in the order given, so the subclass must cast each bindings slot to the
   * matching parameter.
   */
  protected ActivityWordMemoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, LinearLayout llLayout, TextView tvGrade,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.tvGrade = tvGrade;
    this.tvNext = tvNext;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Defaults the component; when attachToRoot is true the root is added to the given parent at
   * once.
   */
  @NonNull
  public static ActivityWordMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordMemoryResultBinding>inflateInternal(inflater, R.layout.activity_word_memory_result, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityWordMemoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordMemoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordMemoryResultBinding>inflateInternal(inflater, R.layout.activity_word_memory_result, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static ActivityWordMemoryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordMemoryResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordMemoryResultBinding)bind(component, view, R.layout.activity_word_memory_result);
  }
}
