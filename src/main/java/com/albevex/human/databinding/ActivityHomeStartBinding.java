/*
 * Typed handles for the home-start layout: actionLeft, the actionbar holder, ivBg, the root
 * LinearLayout, and tvContext, tvName and tvStart, plus the m variable. Each field is final and is
 * set once by the constructor from views the subclass supplies. The static inflate and bind
 * methods create or attach the binding for R.layout.activity_home_start, using DataBindingUtil's
 * default component unless one is passed.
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
 * Views of R.layout.activity_home_start (test intro screen); the root LinearLayout is llLayout.
 */
public abstract class ActivityHomeStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  /**
   * An ImageView handle, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView ivBg;

  /**
   * LinearLayout handle; the three other views of that type in the layout family are held
   * separately.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  /**
   * Protected so a subclass can write it; getM returns it unchanged, and it is null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  protected ActivityHomeStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, ImageView ivBg, LinearLayout llLayout,
      TextView tvContext, TextView tvName, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.tvContext = tvContext;
    this.tvName = tvName;
    this.tvStart = tvStart;
  }

  /**
   * Left abstract. getM reads mM, so an implementation that does not write mM leaves getM
   * returning null.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityHomeStartBinding>inflateInternal(inflater, R.layout.activity_home_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout params are dropped.
    return ViewDataBinding.<ActivityHomeStartBinding>inflateInternal(inflater, R.layout.activity_home_start, null, false, component);
  }

  public static ActivityHomeStartBinding bind(@NonNull View view) {
    // view must be the root inflated from R.layout.activity_home_start.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated overload passes DataBindingUtil's default component here.
    return (ActivityHomeStartBinding)bind(component, view, R.layout.activity_home_start);
  }
}
