/*
 * Declares the typed view holder for the main layout: four tab views, a FrameLayout content
 * container, the tab bar and the bindable model m. Static inflate overloads inflate
 * R.layout.activity_main and return its binding, bind wraps a tree already inflated, and the
 * constructor stores what the concrete subclass passes. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_main: container flContent, bottom bar llTabs, tabs btn1 to btn4.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayout, not Button; each of btn1 to btn4 is set once in the constructor.
   */
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTabs;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Five of the six arguments are LinearLayouts, so the compiler cannot catch a swapped order; the
   * subclass passes slots 3, 4, 5, 6, 1 and 2 in that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btn1, LinearLayout btn2, LinearLayout btn3, LinearLayout btn4,
      FrameLayout flContent, LinearLayout llTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.flContent = flContent;
    this.llTabs = llTabs;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    // Null until a subclass's setM stores a model.
    return mM;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated tree; with attachToRoot true the tree is also added to
    // root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
