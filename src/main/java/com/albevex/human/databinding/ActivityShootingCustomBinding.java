/*
 * Gives typed access to the 24 id-bearing views of activity_shooting_custom and holds one bindable
 * BaseViewModel, m. The views include count and time plus/minus buttons, chip TextViews named for
 * counts and times, and a time-limit Switch with its picker row and hint. They also include two
 * option rows and a start button. The static inflate and bind overloads route to the
 * ViewDataBinding helpers with R.layout.activity_shooting_custom, whose concrete subclass maps the
 * views and passes them to the protected constructor. Callers read the fields after inflation. m
 * is stored by the subclass's setM and read back by getM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Views of R.layout.activity_shooting_custom plus bindable variable m.
 */
public abstract class ActivityShootingCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final TextView btnCountMinus;

  @NonNull
  public final TextView btnCountPlus;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnTimeMinus;

  @NonNull
  public final TextView btnTimePlus;

  /**
   * The chip fields are plain TextViews, and the number in each name belongs to the id alone. Any
   * value a chip stands for has to be supplied by the code that handles it.
   */
  @NonNull
  public final TextView chipCount10;

  @NonNull
  public final TextView chipCount15;

  @NonNull
  public final TextView chipCount20;

  @NonNull
  public final TextView chipCount30;

  /**
   * chipTime120 sorts before chipTime15 because fields are ordered by name, not by number. The
   * constructor parameters follow the same order.
   */
  @NonNull
  public final TextView chipTime120;

  @NonNull
  public final TextView chipTime15;

  @NonNull
  public final TextView chipTime30;

  @NonNull
  public final TextView chipTime60;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llTimeChips;

  @NonNull
  public final LinearLayout llTimePicker;

  @NonNull
  public final LinearLayout optionFixed;

  @NonNull
  public final LinearLayout optionMoving;

  /**
   * Declared as android.widget.Switch, so the layout element must be that class or a subclass of
   * it for the cast that fills this field to succeed.
   */
  @NonNull
  public final Switch switchTimeLimit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTimeLimit;

  /**
   * Protected so the subclass's setM can write it. getM returns it, or null if it has not been
   * set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * All 24 views arrive in alphabetical field order. Each one is assigned by position, so a
   * mismatched argument puts the wrong view in a field or fails on its type.
   */
  protected ActivityShootingCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      TextView btnCountMinus,
      TextView btnCountPlus,
      TextView btnStart,
      TextView btnTimeMinus,
      TextView btnTimePlus,
      TextView chipCount10,
      TextView chipCount15,
      TextView chipCount20,
      TextView chipCount30,
      TextView chipTime120,
      TextView chipTime15,
      TextView chipTime30,
      TextView chipTime60,
      LinearLayout llLayout,
      LinearLayout llTimeChips,
      LinearLayout llTimePicker,
      LinearLayout optionFixed,
      LinearLayout optionMoving,
      Switch switchTimeLimit,
      TextView tvCount,
      TextView tvTimeHint,
      TextView tvTimeLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.btnCountMinus = btnCountMinus;
    this.btnCountPlus = btnCountPlus;
    this.btnStart = btnStart;
    this.btnTimeMinus = btnTimeMinus;
    this.btnTimePlus = btnTimePlus;
    this.chipCount10 = chipCount10;
    this.chipCount15 = chipCount15;
    this.chipCount20 = chipCount20;
    this.chipCount30 = chipCount30;
    this.chipTime120 = chipTime120;
    this.chipTime15 = chipTime15;
    this.chipTime30 = chipTime30;
    this.chipTime60 = chipTime60;
    this.llLayout = llLayout;
    this.llTimeChips = llTimeChips;
    this.llTimePicker = llTimePicker;
    this.optionFixed = optionFixed;
    this.optionMoving = optionMoving;
    this.switchTimeLimit = switchTimeLimit;
    this.tvCount = tvCount;
    this.tvTimeHint = tvTimeHint;
    this.tvTimeLimit = tvTimeLimit;
  }

  /**
   * The subclass implements this, and its setVariable for m's id is expected to route here.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityShootingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShootingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShootingCustomBinding>inflateInternal(inflater, R.layout.activity_shooting_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShootingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShootingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShootingCustomBinding>inflateInternal(inflater, R.layout.activity_shooting_custom, null, false, component);
  }

  public static ActivityShootingCustomBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_shooting_custom instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShootingCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the library's binding for this layout id is of this type.
    return (ActivityShootingCustomBinding)bind(component, view, R.layout.activity_shooting_custom);
  }
}
