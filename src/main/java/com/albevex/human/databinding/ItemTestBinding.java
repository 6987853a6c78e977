/*
 * Holds the eight child views of the item_test layout and a BaseViewModel variable m. Its static
 * factories either inflate item_test or bind to a view already showing it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.item_test to ViewDataBinding. getM returns the mM field as last written by a subclass.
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

import com.csdn.roundview.RoundTextView;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivIconBackground;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final RoundTextView tvDifficulty;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * Observable property m of type BaseViewModel.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The view parameters come in alphabetical order of field name, not the layout's slot order, so
   * the subclass must match them by name and not by position.
   */
  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View ivIconBackground, ImageView ivStar, TextView tvDescription,
      RoundTextView tvDifficulty, TextView tvDuration, TextView tvRating, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconBackground = ivIconBackground;
    this.ivStar = ivStar;
    this.tvDescription = tvDescription;
    this.tvDifficulty = tvDifficulty;
    this.tvDuration = tvDuration;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete class decides what storing m triggers.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view comes back detached.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_test layout; the shared bind result is cast to this type.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
