/*
 * Holds the views and the HomeItemBean variable of the item_home_page layout. The static inflate
 * and bind methods return an instance either from a fresh inflation or from a view already showing
 * that layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.item_home_page to ViewDataBinding. Writing
 * mM is left to the abstract setM, and getM just returns it.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.ComRoundLinearLayout;
import com.albevex.human.R;
import com.albevex.human.homepage.bean.HomeItemBean;

public abstract class ItemHomePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ComRoundLinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Observable property m; the subclass's setM announces changes to it with
   * notifyPropertyChanged(1).
   */
  @Bindable
  protected HomeItemBean mM;

  /**
   * The views come in already resolved by the subclass from its bindings array.
   */
  protected ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ComRoundLinearLayout llLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable HomeItemBean M);

  @Nullable
  public HomeItemBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, null, false, component);
  }

  public static ItemHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_page layout; the shared bind result is cast to this
    // type.
    return (ItemHomePageBinding)bind(component, view, R.layout.item_home_page);
  }
}
