/*
 * Typed view handles for the alphabet layout, plus the m variable. The subclass fills the handles
 * once in its constructor, in the parameter order given here, and the fields are final, so each
 * points at the same view for the binding's lifetime. inflate creates the views and the binding
 * together, and bind wraps a root that is already inflated. Each overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_alphabet.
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
 * Views of R.layout.activity_alphabet (letter memory test); the root LinearLayout is llLayout.
 */
public abstract class ActivityAlphabetBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case; for example, tv_answer1 becomes tvAnswer1 and
   * ll_first becomes llFirst. actionLeft and edtNum keep their ids as written.
   */
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  /**
   * The binding adds no listener and no two-way expression, so typed input is read from the view
   * directly.
   */
  @NonNull
  public final EditText edtNum;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  /**
   * A plain view handle; the binding sets no progress value of its own.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAnswer1;

  @NonNull
  public final TextView tvAnswer2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNum;

  /**
   * Maps to id tv_num1, separate from tvNum, which maps to tv_num.
   */
  @NonNull
  public final TextView tvNum1;

  /**
   * Protected so the subclass's setM can write it. Setting it makes no notifyPropertyChanged call.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityAlphabetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, FrameLayout actionbar, EditText edtNum, LinearLayout llFirst,
      LinearLayout llLayout, LinearLayout llSecond, LinearLayout llThird, ProgressBar progressBar,
      TextView tvAnswer1, TextView tvAnswer2, TextView tvGrade, TextView tvNext, TextView tvNum,
      TextView tvNum1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.edtNum = edtNum;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.progressBar = progressBar;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvGrade = tvGrade;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
  }

  /**
   * Left abstract; getM reads mM, so an implementation has to write mM for getM to return the
   * value.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<ActivityAlphabetBinding>inflateInternal(inflater, R.layout.activity_alphabet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlphabetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is detached and its XML layout params are
    // dropped.
    return ViewDataBinding.<ActivityAlphabetBinding>inflateInternal(inflater, R.layout.activity_alphabet, null, false, component);
  }

  public static ActivityAlphabetBinding bind(@NonNull View view) {
    // view must be the root inflated from R.layout.activity_alphabet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlphabetBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated overload passes DataBindingUtil's default component here.
    return (ActivityAlphabetBinding)bind(component, view, R.layout.activity_alphabet);
  }
}
