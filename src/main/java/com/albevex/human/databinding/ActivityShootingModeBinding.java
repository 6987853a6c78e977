/*
 * Gives typed access to the activity_shooting_mode layout: the action bar, the back control, three
 * card containers and the root, plus a model slot mM. The static inflate and bind methods resolve
 * the layout id through ViewDataBinding. The overloads without a component delegate to the
 * deprecated ones, passing DataBindingUtil's default component. The library returns the concrete
 * binding, whose constructor passes the found views to this class's constructor and whose setM
 * fills mM.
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
 * Views of R.layout.activity_shooting_mode plus bindable variable m.
 */
public abstract class ActivityShootingModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout cardCustom;

  @NonNull
  public final LinearLayout cardFixed;

  @NonNull
  public final LinearLayout cardMoving;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Filled only by the subclass's setM. It stays null, and getM returns null, until a model is
   * set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive in ASCII order of the field names: actionLeft, actionbar, cardCustom, cardFixed,
   * cardMoving, llLayout. The three card views share one type, so swapping two of them would still
   * compile but wire the wrong view.
   */
  protected ActivityShootingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      LinearLayout cardCustom,
      LinearLayout cardFixed,
      LinearLayout cardMoving,
      LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.cardCustom = cardCustom;
    this.cardFixed = cardFixed;
    this.cardMoving = cardMoving;
    this.llLayout = llLayout;
  }

  /**
   * Callers may pass null.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityShootingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShootingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShootingModeBinding>inflateInternal(inflater, R.layout.activity_shooting_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShootingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShootingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply.
    return ViewDataBinding.<ActivityShootingModeBinding>inflateInternal(inflater, R.layout.activity_shooting_mode, null, false, component);
  }

  public static ActivityShootingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShootingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches view against activity_shooting_mode. The cast relies on it returning
    // that layout's binding.
    return (ActivityShootingModeBinding)bind(component, view, R.layout.activity_shooting_mode);
  }
}
