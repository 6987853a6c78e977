/*
 * Exposes the activity_num_mode views, the action bar with its actionLeft text, two CardView
 * choices and three chip TextViews, along with an optional BaseViewModel. The seven views arrive
 * already located through the constructor and stay fixed in final fields. Each static inflate or
 * bind overload targets R.layout.activity_num_mode, and fills in DataBindingUtil's default
 * component wherever none is given.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_num_mode (number memory mode picker).
 */
public abstract class ActivityNumModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final CardView cardNormal;

  @NonNull
  public final CardView cardTimed;

  @NonNull
  public final TextView chip20s;

  @NonNull
  public final TextView chip30s;

  @NonNull
  public final TextView chip60s;

  /**
   * Null until the subclass's setM stores a model; nothing in this class writes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters are in ASCII order of field name. actionLeft comes before actionbar because an
   * uppercase L sorts before a lowercase b. The subclass must pass its slots in this same order.
   */
  protected ActivityNumModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, CardView cardNormal, CardView cardTimed,
      TextView chip20s, TextView chip30s, TextView chip60s) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.cardNormal = cardNormal;
    this.cardTimed = cardTimed;
    this.chip20s = chip20s;
    this.chip30s = chip30s;
    this.chip60s = chip60s;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityNumModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_num_mode under the given parent, honours the attach flag, and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityNumModeBinding>inflateInternal(inflater, R.layout.activity_num_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give back a detached root whose layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityNumModeBinding>inflateInternal(inflater, R.layout.activity_num_mode, null, false, component);
  }

  public static ActivityNumModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from activity_num_mode and casts the base-typed result to
    // this type.
    return (ActivityNumModeBinding)bind(component, view, R.layout.activity_num_mode);
  }
}
