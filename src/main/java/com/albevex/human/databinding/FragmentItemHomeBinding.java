/*
 * Exposes the three id-carrying views of the paged list layout (a PageRefreshLayout, a
 * RecyclerView and a StateLayout) and one BaseViewModel slot. Static factories inflate or bind
 * that layout. Factories without a component fall through to the deprecated overloads with
 * DataBindingUtil's default component. ViewDataBinding then builds the matching subclass, which
 * passes the views to the protected constructor.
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

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class FragmentItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final StateLayout state;

  /**
   * Holds the model last given to setM. It is null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  protected FragmentItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView rvTask, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvTask = rvTask;
    this.state = state;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated layout is added to root; otherwise
    // root only shapes the layout params.
    return ViewDataBinding.<FragmentItemHomeBinding>inflateInternal(inflater, R.layout.fragment_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemHomeBinding>inflateInternal(inflater, R.layout.fragment_item_home, null, false, component);
  }

  public static FragmentItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the fragment_item_home layout.
    return (FragmentItemHomeBinding)bind(component, view, R.layout.fragment_item_home);
  }
}
