/*
 * Gives typed access to the views of the activity_view layout plus one bindable variable, a
 * BaseViewModel held in mM. Callers get an instance through the inflate overloads, which load the
 * layout by id, or through bind, which wraps a view already inflated from it. Both routes pass
 * DataBindingUtil.getDefaultComponent() unless a component is given. setM is left abstract so the
 * concrete subclass decides how a new model is kept, while getM returns whatever mM currently
 * holds.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ActivityViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvGrade;

  /**
   * Starts null and stays null until setM or setVariable supplies a model, so getM may return
   * null.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Views arrive in sorted field-name order, with the root LinearLayout as llLayout; a subclass
   * must keep this sequence.
   */
  protected ActivityViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, GridLayout gridLayout, LinearLayout llFirst,
      LinearLayout llLayout, TextView tvGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.gridLayout = gridLayout;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.tvGrade = tvGrade;
  }

  /**
   * getM reads mM directly, so an implementation has to write the new model there for getM to see
   * it.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root gets no parent layout params and must
    // be attached by the caller.
    return ViewDataBinding.<ActivityViewBinding>inflateInternal(inflater, R.layout.activity_view, null, false, component);
  }

  public static ActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_view, because the result is cast to this type.
    return (ActivityViewBinding)bind(component, view, R.layout.activity_view);
  }
}
