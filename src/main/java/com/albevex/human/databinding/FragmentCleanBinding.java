/*
 * Gives typed access to ten views of the fragment_clean layout. They include a
 * LottieAnimationView, a ComRoundTextView, four LinearLayouts and text views of two kinds. The
 * static inflate and bind methods go through ViewDataBinding, which returns a subclass instance.
 * Its constructor receives the views already found and stores each in a public final field. One
 * bindable variable, m of type BaseViewModel, is held in mM, read by getM and written by the
 * subclass's setM.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.albevex.human.ComRoundTextView;
import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public abstract class FragmentCleanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView circleLotteView;

  @NonNull
  public final TextView fileManagementTitle;

  @NonNull
  public final ComRoundTextView optimization;

  @NonNull
  public final LinearLayout optimizationView;

  @NonNull
  public final LinearLayout rlAudio;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final LinearLayout rlVideo;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView tvMM;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Backing field for m; it starts null and only a subclass's setM writes it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameters follow field-name order; the caller must match each view to its field, and
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView circleLotteView, TextView fileManagementTitle,
      ComRoundTextView optimization, LinearLayout optimizationView, LinearLayout rlAudio,
      LinearLayout rlImage, LinearLayout rlVideo, AppCompatTextView tips, TextView tvMM,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLotteView = circleLotteView;
    this.fileManagementTitle = fileManagementTitle;
    this.optimization = optimization;
    this.optimizationView = optimizationView;
    this.rlAudio = rlAudio;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.tips = tips;
    this.tvMM = tvMM;
    this.tvNumber = tvNumber;
  }

  /**
   * Left to the subclass; FragmentCleanBindingImpl only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new tree is added to root.
   */
  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_clean and returns its binding, passing component through.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from fragment_clean rather than inflating anew.
   */
  public static FragmentCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is cast to this type.
    return (FragmentCleanBinding)bind(component, view, R.layout.fragment_clean);
  }
}
