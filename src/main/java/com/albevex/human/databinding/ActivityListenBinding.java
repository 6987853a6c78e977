/*
 * Declares the typed view holder for the listen layout: eight final view references, including the
 * two LinearLayout groups llFirst and llResult, and the bindable model m. The static inflate
 * methods inflate R.layout.activity_listen and return its binding, and bind wraps an existing
 * tree. The constructor only stores the views passed by the concrete subclass, which also
 * implements setM. The non-deprecated overloads delegate to the deprecated ones with
 * DataBindingUtil's default component.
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
 * Views of R.layout.activity_listen (hearing reaction test) plus bindable variable m.
 */
public abstract class ActivityListenBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final FrameLayout actionbar;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @Bindable
  protected BaseViewModel mM;

  /**
   * Argument order matches field order, with llFirst before llLayout and llResult. The subclass
   * must keep this order, because several arguments share a type and a swap would still compile.
   */
  protected ActivityListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft,
      FrameLayout actionbar,
      LinearLayout llFirst,
      LinearLayout llLayout,
      LinearLayout llResult,
      TextView tvNext,
      TextView tvResult,
      TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionbar = actionbar;
    this.llFirst = llFirst;
    this.llLayout = llLayout;
    this.llResult = llResult;
    this.tvNext = tvNext;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    // Null until setM has been called on the subclass.
    return mM;
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityListenBinding>inflateInternal(inflater, R.layout.activity_listen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListenBinding>inflateInternal(inflater, R.layout.activity_listen, null, false, component);
  }

  public static ActivityListenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for view belongs to activity_listen.
    return (ActivityListenBinding)bind(component, view, R.layout.activity_listen);
  }
}
