/*
 * Gives typed access to the seventeen views of the activity_response layout, including the root
 * LinearLayout exposed as llLayout, and holds one bindable BaseViewModel variable, m. Each static
 * inflate and bind overload resolves to the ViewDataBinding helpers with
 * R.layout.activity_response. Their concrete subclass fills the protected constructor with the
 * mapped views. Afterwards the public final fields are fixed references that callers use directly.
 * m is written by the subclass's setM and read back through getM.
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
 * Views of R.layout.activity_response (reaction test) plus bindable variable m.
 */
public abstract class ActivityResponseBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnRetry;

  /**
   * llFirst is a TextView in this layout, unlike the FrameLayout of the same name in the
   * activity_quick_click binding. Code shared between the two cannot treat it as a container.
   */
  @NonNull
  public final TextView llFirst;

  /**
   * Refers to the layout's root view, so it is the same view the binding treats as its root.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout resultArea;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Sub;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvResultAnalysis;

  @NonNull
  public final TextView tvResultAvg;

  @NonNull
  public final TextView tvResultBest;

  @NonNull
  public final TextView tvResultMax;

  @NonNull
  public final TextView tvResultMin;

  /**
   * Written only through the subclass's setM. getM returns whatever was stored last, or null if
   * nothing has been set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive in alphabetical field order. The subclass casts each slot to the type listed
   * here, so changing a widget class in the layout must be mirrored in this signature.
   */
  protected ActivityResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      TextView btnBack,
      TextView btnRetry,
      TextView llFirst,
      LinearLayout llLayout,
      LinearLayout llSecond,
      LinearLayout resultArea,
      TextView text1,
      TextView text1Sub,
      TextView text2,
      TextView text3,
      TextView tvResultAnalysis,
      TextView tvResultAvg,
      TextView tvResultBest,
      TextView tvResultMax,
      TextView tvResultMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.btnBack = btnBack;
    this.btnRetry = btnRetry;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.llSecond = llSecond;
    this.resultArea = resultArea;
    this.text1 = text1;
    this.text1Sub = text1Sub;
    this.text2 = text2;
    this.text3 = text3;
    this.tvResultAnalysis = tvResultAnalysis;
    this.tvResultAvg = tvResultAvg;
    this.tvResultBest = tvResultBest;
    this.tvResultMax = tvResultMax;
    this.tvResultMin = tvResultMin;
  }

  /**
   * Implemented by the subclass, whose setVariable forwards m's id here.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResponseBinding>inflateInternal(inflater, R.layout.activity_response, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its layout parameters unresolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResponseBinding>inflateInternal(inflater, R.layout.activity_response, null, false, component);
  }

  public static ActivityResponseBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_response instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library's binding for this layout id is of this type.
    return (ActivityResponseBinding)bind(component, view, R.layout.activity_response);
  }
}
