package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Binding for R.layout.item_test_record. It holds the eight views that carry ids and the variable
 * m. Get instances from inflate or bind rather than the constructor; the concrete class is
 * ItemTestRecordBindingImpl.
 */
public abstract class ItemTestRecordBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTestIcon;

  @NonNull
  public final ImageView ivTestIcon;

  @NonNull
  public final TextView tvScoreLabel1;

  @NonNull
  public final TextView tvScoreLabel2;

  @NonNull
  public final TextView tvScoreValue1;

  @NonNull
  public final TextView tvScoreValue2;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTestTime;

  /**
   * Read with getM. Whether assigning it updates the views is left to the subclass's setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observable fields to track. ItemTestRecordBindingImpl passes
   * 0, so no field changes are watched.
   */
  protected ItemTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTestIcon, ImageView ivTestIcon, TextView tvScoreLabel1, TextView tvScoreLabel2,
      TextView tvScoreValue1, TextView tvScoreValue2, TextView tvTestName, TextView tvTestTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTestIcon = cvTestIcon;
    this.ivTestIcon = ivTestIcon;
    this.tvScoreLabel1 = tvScoreLabel1;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvScoreValue1 = tvScoreValue1;
    this.tvScoreValue2 = tvScoreValue2;
    this.tvTestName = tvTestName;
    this.tvTestTime = tvTestTime;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies the layout params
   * for the inflated root.
   */
  @NonNull
  public static ItemTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors for
   * compile time processed DataBingdingComponent modules. This variant of the method
   * is deprecated for that purpose.
   */
  @Deprecated
  @NonNull
  public static ItemTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestRecordBinding>inflateInternal(inflater, R.layout.item_test_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes of the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ItemTestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors for
   * compile time processed DataBingdingComponent modules. This variant of the method
   * is deprecated for that purpose.
   */
  @Deprecated
  @NonNull
  public static ItemTestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestRecordBinding>inflateInternal(inflater, R.layout.item_test_record, null, false, component);
  }

  /**
   * The view must be the root of an already inflated item_test_record layout. The binding is
   * looked up on it or created for it.
   */
  @NonNull
  public static ItemTestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors for
   * compile time processed DataBingdingComponent modules. This variant of the method
   * is deprecated for that purpose.
   */
  @Deprecated
  @NonNull
  public static ItemTestRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestRecordBinding)bind(component, view, R.layout.item_test_record);
  }
}
