/*
 * Declares the typed handle for the activity_equal_num layout: final references to its action bar,
 * text views, grid and two LinearLayouts, plus a bindable BaseViewModel. ViewDataBinding inflates
 * or binds the layout by id and builds the generated subclass. That subclass passes the located
 * views into the protected constructor in a fixed order. Callers reach views through the public
 * fields and attach a model with setM.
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

public abstract class ActivityEqualNumBinding extends ViewDataBinding {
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
  public final TextView tvContext;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSuiji;

  /**
   * Stored by the subclass's setM and returned by getM; null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Six of the eight view parameters share a type with another, four TextViews and two
   * LinearLayouts, so a reordering would still compile but bind the wrong views.
   */
  protected ActivityEqualNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, GridLayout gridLayout, LinearLayout llFirst,
      LinearLayout llLayout, TextView tvContext, TextView tvGrade, TextView tvSuiji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.gridLayout = gridLayout;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.tvContext = tvContext;
    this.tvGrade = tvGrade;
    this.tvSuiji = tvSuiji;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityEqualNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; LayoutInflater attaches the tree to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqualNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_equal_num and returns its binding, typed by the
    // generic argument.
    return ViewDataBinding.<ActivityEqualNumBinding>inflateInternal(inflater, R.layout.activity_equal_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEqualNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqualNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached and without parent layout parameters.
    return ViewDataBinding.<ActivityEqualNumBinding>inflateInternal(inflater, R.layout.activity_equal_num, null, false, component);
  }

  public static ActivityEqualNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqualNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_equal_num yields a binding of this type.
    return (ActivityEqualNumBinding)bind(component, view, R.layout.activity_equal_num);
  }
}
