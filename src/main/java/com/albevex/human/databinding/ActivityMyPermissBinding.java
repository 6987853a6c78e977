/*
 * Holds the RecyclerView of the activity_my_permiss layout and an optional BaseViewModel, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument supplies DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls the ViewDataBinding helpers with
 * R.layout.activity_my_permiss.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_my_permiss (the permission list) plus variable m.
 */
public abstract class ActivityMyPermissBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled through setM in the subclass; getM returns it as stored, so it is null until setM runs.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The view arrives already located in the inflated tree by the subclass; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ActivityMyPermissBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given parent and attach flag, and returns the binding created
    // for the new tree.
    return ViewDataBinding.<ActivityMyPermissBinding>inflateInternal(inflater, R.layout.activity_my_permiss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPermissBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved
    // against any container, and the view comes back detached.
    return ViewDataBinding.<ActivityMyPermissBinding>inflateInternal(inflater, R.layout.activity_my_permiss, null, false, component);
  }

  public static ActivityMyPermissBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPermissBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPermissBinding)bind(component, view, R.layout.activity_my_permiss);
  }
}
