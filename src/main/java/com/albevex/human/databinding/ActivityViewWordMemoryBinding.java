/*
 * Exposes the views of the activity_view_word_memory layout, including two ComRoundTextView
 * fields, and one bindable BaseViewModel held in mM. An instance comes either from the inflate
 * overloads, which load the layout by id through ViewDataBinding.inflateInternal, or from bind,
 * which wraps an already inflated view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. The concrete subclass implements
 * setM, while getM returns the current mM, which may be null.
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

import com.albevex.human.ComRoundTextView;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ActivityViewWordMemoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ComRoundTextView tvNoshow;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ComRoundTextView tvShowed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model set through setM. It is null before any call, and getM reports that as
   * is.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Seven views arrive in sorted field-name order, from actionLeft to tvTitle, with the root
   * LinearLayout as llLayout. A subclass must match this order exactly.
   */
  protected ActivityViewWordMemoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionLeft, FrameLayout actionbar, LinearLayout llLayout,
      ComRoundTextView tvNoshow, TextView tvResult, ComRoundTextView tvShowed, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.tvNoshow = tvNoshow;
    this.tvResult = tvResult;
    this.tvShowed = tvShowed;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to write m into mM, because getM reads that field directly.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityViewWordMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewWordMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewWordMemoryBinding>inflateInternal(inflater, R.layout.activity_view_word_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewWordMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewWordMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the new root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityViewWordMemoryBinding>inflateInternal(inflater, R.layout.activity_view_word_memory, null, false, component);
  }

  public static ActivityViewWordMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewWordMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_view_word_memory.
    return (ActivityViewWordMemoryBinding)bind(component, view, R.layout.activity_view_word_memory);
  }
}
