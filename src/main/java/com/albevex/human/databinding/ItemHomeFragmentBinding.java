/*
 * Holds the views and the HomeItemDataBean variable of the item_home_fragment layout. Its static
 * factories return an instance in one of two ways: by inflating that layout, or by attaching to a
 * view that already shows it. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Writing the variable is
 * left to the abstract setM, while getM only reads the protected mM field back.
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
import com.albevex.human.homepage.bean.HomeItemDataBean;

public abstract class ItemHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ComRoundLinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected HomeItemDataBean mM;

  /**
   * The view arguments arrive already looked up and cast by the subclass; _localFieldCount is how
   * many observable fields the binding watches, and the subclass passes 0.
   */
  protected ItemHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ComRoundLinearLayout llLayout, TextView tvName, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  public abstract void setM(@Nullable HomeItemDataBean M);

  @Nullable
  public HomeItemDataBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemHomeFragmentBinding>inflateInternal(inflater, R.layout.item_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view comes back detached.
    return ViewDataBinding.<ItemHomeFragmentBinding>inflateInternal(inflater, R.layout.item_home_fragment, null, false, component);
  }

  public static ItemHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_home_fragment layout; the shared bind result is cast to
    // this type.
    return (ItemHomeFragmentBinding)bind(component, view, R.layout.item_home_fragment);
  }
}
