/*
 * Declares the typed view holder for the login layout: final references to two buttons, a checkbox
 * and a text view, plus the bindable model m. Static inflate overloads inflate
 * R.layout.activity_login and return its binding, bind attaches one to an existing tree, and the
 * constructor only stores the views the concrete subclass passes. The overloads without a
 * component delegate to the deprecated ones with DataBindingUtil's default component.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

/**
 * Typed view holder for R.layout.activity_login: the two login buttons, the agreement box and its text.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGuestLogin;

  @NonNull
  public final Button btnWechatLogin;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvAgreement;

  @Bindable
  protected BaseViewModel mM;

  /**
   * btnGuestLogin and btnWechatLogin share the type Button, so swapping them at the call would
   * compile yet bind the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGuestLogin, Button btnWechatLogin, CheckBox cbAgree, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuestLogin = btnGuestLogin;
    this.btnWechatLogin = btnWechatLogin;
    this.cbAgree = cbAgree;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setM(@Nullable BaseViewModel m);

  /**
   * Returns the last value given to setM, or null if it was never called.
   */
  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that was already inflated instead of creating a new one.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
