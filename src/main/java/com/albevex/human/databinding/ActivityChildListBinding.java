/*
 * Typed handles for the child-list layout: actionLeft, the actionbar holder, the root
 * LinearLayout, a RecyclerView and tvContext, plus the m variable. The subclass supplies each view
 * once through the constructor. Callers reach the screen through these fields and the static
 * inflate and bind methods, which all end in ViewDataBinding with R.layout.activity_child_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_child_list (Schulte grid sizes) plus bindable variable m.
 */
public abstract class ActivityChildListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  /**
   * The layout's root view, which is slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * The binding sets no adapter and no layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Maps to id tv_context.
   */
  @NonNull
  public final TextView tvContext;

  /**
   * Written by the subclass's setM; null until it is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The parameter order follows the field declarations, not the slot numbers the subclass uses.
   */
  protected ActivityChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      LinearLayout llLayout,
      RecyclerView recyclerView,
      TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
  }

  /**
   * The subclass stores the value in mM, which getM returns.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout params are dropped.
    return ViewDataBinding.<ActivityChildListBinding>inflateInternal(inflater, R.layout.activity_child_list, null, false, component);
  }

  public static ActivityChildListBinding bind(@NonNull View view) {
    // view must be the root inflated from R.layout.activity_child_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated overload passes DataBindingUtil's default component here.
    return (ActivityChildListBinding)bind(component, view, R.layout.activity_child_list);
  }
}
