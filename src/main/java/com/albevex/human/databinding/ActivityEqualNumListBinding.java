/*
 * Declares the typed handle for the activity_equal_num_list layout. It holds an action bar with
 * its left TextView, the root LinearLayout, a RecyclerView and a context TextView, plus a bindable
 * BaseViewModel. ViewDataBinding inflates or binds the layout by id, then the generated subclass
 * passes the found views into the protected constructor. Callers configure the RecyclerView
 * through its public field and attach a model with setM.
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

public abstract class ActivityEqualNumListBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContext;

  /**
   * Null until the subclass's setM stores a model; getM returns it unchanged.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * actionLeft and tvContext are both TextViews, so swapping them would compile yet cross the two
   * fields.
   */
  protected ActivityEqualNumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, LinearLayout llLayout, RecyclerView recyclerView,
      TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.tvContext = tvContext;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityEqualNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that names it; the tree is attached to
    // root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqualNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_equal_num_list and returns its binding, typed by
    // the generic argument.
    return ViewDataBinding.<ActivityEqualNumListBinding>inflateInternal(inflater, R.layout.activity_equal_num_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEqualNumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqualNumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so the caller must add binding.getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityEqualNumListBinding>inflateInternal(inflater, R.layout.activity_equal_num_list, null, false, component);
  }

  public static ActivityEqualNumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqualNumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_equal_num_list, because the layout id is passed for the
    // lookup before the cast.
    return (ActivityEqualNumListBinding)bind(component, view, R.layout.activity_equal_num_list);
  }
}
