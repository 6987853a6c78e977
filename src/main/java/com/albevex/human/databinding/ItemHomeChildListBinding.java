/*
 * Exposes the name and score text views of one child list row and its rounded root layout, with
 * static factories that inflate or bind the item_home_child_list layout. This binding declares no
 * variable, so there is no model getter or setter. The component-free factories delegate to the
 * deprecated overloads with DataBindingUtil's default component, and ViewDataBinding creates the
 * subclass that fills the three final fields.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.ComRoundRelativeLayout;
import com.albevex.human.R;

public abstract class ItemHomeChildListBinding extends ViewDataBinding {
  /**
   * llLayout is the row's root view, a ComRoundRelativeLayout.
   */
  @NonNull
  public final ComRoundRelativeLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  /**
   * The views arrive in parameter order: root layout, then name, then score.
   */
  protected ItemHomeChildListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundRelativeLayout llLayout, TextView tvName, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  /**
   * When inflating rows for a RecyclerView, pass the parent with attachToRoot false so the row
   * gets the parent's layout params but is not added twice.
   */
  @NonNull
  public static ItemHomeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChildListBinding>inflateInternal(inflater, R.layout.item_home_child_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeChildListBinding>inflateInternal(inflater, R.layout.item_home_child_list, null, false, component);
  }

  public static ItemHomeChildListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChildListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_home_child_list, since the cast trusts bind to return this
    // type.
    return (ItemHomeChildListBinding)bind(component, view, R.layout.item_home_child_list);
  }
}
