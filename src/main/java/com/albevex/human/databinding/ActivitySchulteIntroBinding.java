/*
 * Gives typed access to four views of activity_schulte_intro and holds one bindable BaseViewModel,
 * m. The four views are the actionbar, its left action, a start button and the root LinearLayout.
 * The inflate and bind overloads all route to the ViewDataBinding helpers with
 * R.layout.activity_schulte_intro. Their concrete subclass passes the mapped views to the
 * protected constructor, after which the fields do not change.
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

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_schulte_intro plus bindable variable m.
 */
public abstract class ActivitySchulteIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final TextView btnStart;

  /**
   * Refers to the layout's root view.
   */
  @NonNull
  public final LinearLayout llLayout;

  /**
   * Set through the subclass's setM. getM returns the stored value, or null if none has been set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The views must be passed in this alphabetical order, because each one is assigned by position.
   */
  protected ActivitySchulteIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      TextView btnStart,
      LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.btnStart = btnStart;
    this.llLayout = llLayout;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivitySchulteIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchulteIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchulteIntroBinding>inflateInternal(inflater, R.layout.activity_schulte_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchulteIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchulteIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchulteIntroBinding>inflateInternal(inflater, R.layout.activity_schulte_intro, null, false, component);
  }

  public static ActivitySchulteIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchulteIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library's binding for this layout id is of this type.
    return (ActivitySchulteIntroBinding)bind(component, view, R.layout.activity_schulte_intro);
  }
}
