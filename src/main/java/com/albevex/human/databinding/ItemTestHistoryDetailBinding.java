/*
 * Holds seven views of the item_test_history_detail layout (two LinearLayouts and five TextViews)
 * plus a BaseViewModel variable m. Its static factories either inflate that layout or bind to an
 * existing view of it. Calls without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding. getM reads mM
 * back, and writing it is left to the abstract setM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class ItemTestHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutExtraScores;

  @NonNull
  public final LinearLayout layoutMainScores;

  @NonNull
  public final TextView tvScore1Label;

  @NonNull
  public final TextView tvScore1Value;

  @NonNull
  public final TextView tvScore2Label;

  @NonNull
  public final TextView tvScore2Value;

  @NonNull
  public final TextView tvTime;

  /**
   * Observable property m of type BaseViewModel.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The parameters come in alphabetical order of field name, not slot order, so the subclass must
   * match each view to its parameter by name.
   */
  protected ItemTestHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutExtraScores, LinearLayout layoutMainScores, TextView tvScore1Label,
      TextView tvScore1Value, TextView tvScore2Label, TextView tvScore2Value, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutExtraScores = layoutExtraScores;
    this.layoutMainScores = layoutMainScores;
    this.tvScore1Label = tvScore1Label;
    this.tvScore1Value = tvScore1Value;
    this.tvScore2Label = tvScore2Label;
    this.tvScore2Value = tvScore2Value;
    this.tvTime = tvTime;
  }

  /**
   * Abstract; the concrete class only stores m here.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ItemTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<ItemTestHistoryDetailBinding>inflateInternal(inflater, R.layout.item_test_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTestHistoryDetailBinding>inflateInternal(inflater, R.layout.item_test_history_detail, null, false, component);
  }

  public static ItemTestHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_test_history_detail layout; the shared bind result is cast
    // to this type.
    return (ItemTestHistoryDetailBinding)bind(component, view, R.layout.item_test_history_detail);
  }
}
