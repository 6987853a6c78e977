/*
 * Exposes the 24 views of the activity_num layout, from the action bar and countdown bar through
 * the entry, grading and timed result panels, together with an optional BaseViewModel. The
 * constructor receives every view already located by the subclass and fixes each one in a final
 * field, so the references do not change for the binding's lifetime. The static inflate and bind
 * overloads end in ViewDataBinding helpers called with R.layout.activity_num, and those without a
 * component use DataBindingUtil's default component.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_num (number memory test, untimed or timed); the root LinearLayout is llLayout.
 */
public abstract class ActivityNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final TextView btnTimedBack;

  @NonNull
  public final TextView btnTimedRetry;

  @NonNull
  public final EditText edtNum;

  @NonNull
  public final LinearLayout llFirst;

  /**
   * This is the layout's root, filled from slot 0 by the subclass rather than held in a separate
   * field.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llTimeBar;

  @NonNull
  public final LinearLayout llTimedResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLevelCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTimedAccuracy;

  @NonNull
  public final TextView tvTimedLevelCount;

  @NonNull
  public final TextView tvTimedMaxDigits;

  @NonNull
  public final TextView tvTimedResultTitle;

  @NonNull
  public final TextView tvTotalCountdown;

  /**
   * Null until the subclass's setM stores a model; getM hands back exactly what was stored.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come in ASCII order of field name, not in layout order. For instance, actionLeft is
   * first though it sits in slot 2, and tvTotalCountdown is last though it sits in slot 4. The
   * subclass passes its cast slots in this same order, so adding or renaming a view means changing
   * both lists together.
   */
  protected ActivityNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, TextView btnTimedBack, TextView btnTimedRetry,
      EditText edtNum, LinearLayout llFirst, LinearLayout llLayout, LinearLayout llSecond,
      LinearLayout llThird, LinearLayout llTimeBar, LinearLayout llTimedResult,
      ProgressBar progressBar, TextView tvAnswer1, TextView tvAnswer2, TextView tvGrade,
      TextView tvLevelCount, TextView tvNext, TextView tvNum, TextView tvNum1,
      TextView tvTimedAccuracy, TextView tvTimedLevelCount, TextView tvTimedMaxDigits,
      TextView tvTimedResultTitle, TextView tvTotalCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.btnTimedBack = btnTimedBack;
    this.btnTimedRetry = btnTimedRetry;
    this.edtNum = edtNum;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llTimeBar = llTimeBar;
    this.llTimedResult = llTimedResult;
    this.progressBar = progressBar;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvGrade = tvGrade;
    this.tvLevelCount = tvLevelCount;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvTimedAccuracy = tvTimedAccuracy;
    this.tvTimedLevelCount = tvTimedLevelCount;
    this.tvTimedMaxDigits = tvTimedMaxDigits;
    this.tvTimedResultTitle = tvTimedResultTitle;
    this.tvTotalCountdown = tvTotalCountdown;
  }

  /**
   * The subclass only assigns the model to mM here.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that have no custom component
    // never touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_num under the given parent, honouring the attach flag, and returns the
    // binding ViewDataBinding creates for the new tree.
    return ViewDataBinding.<ActivityNumBinding>inflateInternal(inflater, R.layout.activity_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is returned detached, and its layout
    // parameters are not resolved against a container.
    return ViewDataBinding.<ActivityNumBinding>inflateInternal(inflater, R.layout.activity_num, null, false, component);
  }

  public static ActivityNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from activity_num. The result is cast to this type because
    // the helper returns the base ViewDataBinding.
    return (ActivityNumBinding)bind(component, view, R.layout.activity_num);
  }
}
