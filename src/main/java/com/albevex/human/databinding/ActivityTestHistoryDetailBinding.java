/*
 * Gives typed access to the activity_test_history_detail layout: a back control, a title, time and
 * mode filter buttons with their labels, the two filter menus and their items, a RecyclerView and
 * the root FrameLayout, plus a model slot mM. The static inflate and bind methods resolve the
 * layout id through ViewDataBinding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. The concrete binding supplies the views to the
 * constructor and fills mM through setM.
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

/**
 * Views of R.layout.activity_test_history_detail; the root FrameLayout is rootLayout.
 */
public abstract class ActivityTestHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  /**
   * A LinearLayout, while the text shown beside it is the separate field tvFilterMode.
   */
  @NonNull
  public final LinearLayout btnFilterMode;

  @NonNull
  public final LinearLayout btnFilterTime;

  /**
   * itemMode1 to itemMode4 and itemModeAll all share the TextView type, so nothing but their
   * position in the constructor keeps them apart.
   */
  @NonNull
  public final TextView itemMode1;

  @NonNull
  public final TextView itemMode2;

  @NonNull
  public final TextView itemMode3;

  @NonNull
  public final TextView itemMode4;

  @NonNull
  public final TextView itemModeAll;

  @NonNull
  public final TextView itemTimeAll;

  @NonNull
  public final TextView itemTimeMonth;

  @NonNull
  public final TextView itemTimeWeek;

  /**
   * Holds the mode items itemModeAll and itemMode1 to itemMode4 in the layout's own slot order, as
   * the subclass shows.
   */
  @NonNull
  public final LinearLayout menuFilterMode;

  @NonNull
  public final LinearLayout menuFilterTime;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The field's type comes from androidx RecyclerView, so that library must be on the class path
   * for this class to compile.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvFilterMode;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled only through the subclass's setM. getM returns null until a model is set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters come in ASCII order of the field names, from btnBack to tvTitle, and each is stored
   * unchanged. Many share the TextView type, so passing two of them in swapped places would
   * compile but wire the wrong views.
   */
  protected ActivityTestHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, LinearLayout btnFilterMode, LinearLayout btnFilterTime, TextView itemMode1,
      TextView itemMode2, TextView itemMode3, TextView itemMode4, TextView itemModeAll,
      TextView itemTimeAll, TextView itemTimeMonth, TextView itemTimeWeek,
      LinearLayout menuFilterMode, LinearLayout menuFilterTime, FrameLayout rootLayout,
      RecyclerView rvHistory, TextView tvFilterMode, TextView tvFilterTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilterMode = btnFilterMode;
    this.btnFilterTime = btnFilterTime;
    this.itemMode1 = itemMode1;
    this.itemMode2 = itemMode2;
    this.itemMode3 = itemMode3;
    this.itemMode4 = itemMode4;
    this.itemModeAll = itemModeAll;
    this.itemTimeAll = itemTimeAll;
    this.itemTimeMonth = itemTimeMonth;
    this.itemTimeWeek = itemTimeWeek;
    this.menuFilterMode = menuFilterMode;
    this.menuFilterTime = menuFilterTime;
    this.rootLayout = rootLayout;
    this.rvHistory = rvHistory;
    this.tvFilterMode = tvFilterMode;
    this.tvFilterTime = tvFilterTime;
    this.tvTitle = tvTitle;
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
  public static ActivityTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityTestHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_test_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters apply.
    return ViewDataBinding.<ActivityTestHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_test_history_detail, null, false, component);
  }

  public static ActivityTestHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches view against activity_test_history_detail. The cast relies on it
    // returning that layout's binding.
    return (ActivityTestHistoryDetailBinding)bind(component, view, R.layout.activity_test_history_detail);
  }
}
