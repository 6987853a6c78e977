/*
 * Declares the typed view holder for the hua rong layout: final references to five views and a
 * bindable BaseViewModel m. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding and DataBindingUtil. The protected constructor only stores the views it
 * is handed, and a subclass supplies setM. Overloads without a component pass DataBindingUtil's
 * default component, so they give the same result as the deprecated ones called with it.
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

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_hua_rong (sequence grid game); the code fills gridLayout.
 */
public abstract class ActivityHuaRongBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGrade;

  /**
   * Stays null until setM runs; getM returns it as is.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Stores each view in the field of the same name; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass watches.
   */
  protected ActivityHuaRongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, GridLayout gridLayout, LinearLayout llLayout,
      TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.gridLayout = gridLayout;
    this.llLayout = llLayout;
    this.tvGrade = tvGrade;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityHuaRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuaRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_hua_rong, adds it to root when attachToRoot is true, and returns
    // the binding created for that tree.
    return ViewDataBinding.<ActivityHuaRongBinding>inflateInternal(inflater, R.layout.activity_hua_rong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuaRongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHuaRongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHuaRongBinding>inflateInternal(inflater, R.layout.activity_hua_rong, null, false, component);
  }

  public static ActivityHuaRongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaRongBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated instead of inflating a new one.
    return (ActivityHuaRongBinding)bind(component, view, R.layout.activity_hua_rong);
  }
}
