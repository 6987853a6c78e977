/*
 * Gives typed access to the activity_upgrade layout through three TextView fields and a model slot
 * mM. The static inflate and bind methods resolve the layout id through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. The library returns the concrete binding, which passes the found views to the
 * constructor and fills mM through setM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_upgrade (version, release notes, update button) plus variable m.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Set only by the subclass's setM. getM returns null until a model is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow the field-name order tvContent, tvUpdate, tvVersion. All three are
   * TextViews, so swapped arguments would compile but show text in the wrong view.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvUpdate, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  /**
   * Callers may pass null.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, component);
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks view against activity_upgrade. The cast assumes it returns that layout's
    // binding.
    return (ActivityUpgradeBinding)bind(component, view, R.layout.activity_upgrade);
  }
}
