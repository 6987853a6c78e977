/*
 * Gives typed access to the views of the activity_xing_xing layout: a TextView, a FrameLayout, a
 * GridLayout, two LinearLayouts and a ContentLoadingProgressBar. The static inflate and bind
 * methods go through ViewDataBinding, which returns a subclass instance. That instance's
 * constructor receives the views already found in the tree and stores each in a public final
 * field. One bindable variable, m of type BaseViewModel, is kept in mM; getM reads it and the
 * subclass supplies setM.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ActivityXingXingBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Backing field for the variable m; it starts null and is written only by a subclass's setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Receives views that are already looked up and stores them unchanged; _localFieldCount goes
   * straight to the base class, which sizes its observed-field tracking from it.
   */
  protected ActivityXingXingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, GridLayout gridLayout, LinearLayout llFirst,
      LinearLayout llLayout, ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.gridLayout = gridLayout;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.progressBar = progressBar;
  }

  /**
   * Left to the subclass, which decides whether setting the model triggers a rebind;
   * ActivityXingXingBindingImpl only stores it.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityXingXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXingXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_xing_xing and returns its binding, passing component on to it.
    return ViewDataBinding.<ActivityXingXingBinding>inflateInternal(inflater, R.layout.activity_xing_xing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static ActivityXingXingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXingXingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityXingXingBinding>inflateInternal(inflater, R.layout.activity_xing_xing, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, instead of inflating a new one.
   */
  public static ActivityXingXingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXingXingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view.
    return (ActivityXingXingBinding)bind(component, view, R.layout.activity_xing_xing);
  }
}
