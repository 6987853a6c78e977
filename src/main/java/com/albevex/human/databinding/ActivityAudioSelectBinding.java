/*
 * Provides only construction for a binding with nothing to access. The static inflate and bind
 * overloads forward to ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_audio_select, using DataBindingUtil's default component when none is given.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

/**
 * Root-only binding for R.layout.activity_audio_select; the layout has no views with ids and no variable.
 */
public abstract class ActivityAudioSelectBinding extends ViewDataBinding {
  /**
   * A pass-through constructor: there are no view fields to assign.
   */
  protected ActivityAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAudioSelectBinding>inflateInternal(inflater, R.layout.activity_audio_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's XML layout params are dropped.
    return ViewDataBinding.<ActivityAudioSelectBinding>inflateInternal(inflater, R.layout.activity_audio_select, null, false, component);
  }

  public static ActivityAudioSelectBinding bind(@NonNull View view) {
    // view must be the root inflated from R.layout.activity_audio_select.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The non-deprecated overload passes DataBindingUtil's default component here.
    return (ActivityAudioSelectBinding)bind(component, view, R.layout.activity_audio_select);
  }
}
