/*
 * Exposes the views of the activity_view_result layout as final fields and holds one bindable
 * BaseViewModel in mM. Static inflate overloads load the layout by id through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * The no-component forms pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 * setM is abstract, so the concrete subclass defines how a new model is kept, and getM returns
 * whatever mM currently holds.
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

import com.albevex.human.ComRoundTextView;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ActivityViewResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ComRoundTextView tvNext;

  @NonNull
  public final TextView tvResult;

  /**
   * Null until a model is supplied through setM or setVariable; callers of getM must handle null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Arguments follow the sorted field names, with the root LinearLayout passed as llLayout; a
   * subclass must supply them in this order.
   */
  protected ActivityViewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, LinearLayout llLayout, TextView tvGrade,
      ComRoundTextView tvNext, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llLayout = llLayout;
    this.tvGrade = tvGrade;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
  }

  /**
   * getM returns mM as is, so an implementation must assign the new model to mM.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewResultBinding>inflateInternal(inflater, R.layout.activity_view_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityViewResultBinding>inflateInternal(inflater, R.layout.activity_view_result, null, false, component);
  }

  public static ActivityViewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from R.layout.activity_view_result, since the returned binding
    // is cast to this type.
    return (ActivityViewResultBinding)bind(component, view, R.layout.activity_view_result);
  }
}
