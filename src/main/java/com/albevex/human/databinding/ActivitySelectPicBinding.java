/*
 * Typed binding for the activity_select_pic layout. It exposes no view fields and no variable, so
 * callers reach views only through the root that ViewDataBinding holds. Each inflate and bind
 * overload passes R.layout.activity_select_pic to the ViewDataBinding helpers, and the concrete
 * subclass calls the protected constructor with just the root.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

/**
 * Root-only binding for R.layout.activity_select_pic; the layout has no views with ids and no variable.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  /**
   * The local-field count comes from the subclass, which passes zero because nothing observable is
   * bound.
   */
  protected ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, null, false, component);
  }

  public static ActivitySelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id. The cast holds only when that binding is of
    // this type.
    return (ActivitySelectPicBinding)bind(component, view, R.layout.activity_select_pic);
  }
}
