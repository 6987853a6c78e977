/*
 * Exposes the profile screen's id-carrying views (rounded cards and rows, the avatar, and the
 * level and name text views) together with one UserinfoBean slot. Static factories inflate or bind
 * the fragment_mine layout. Factories without a component pass DataBindingUtil's default component
 * to the deprecated overloads, and ViewDataBinding then builds the subclass that fills the final
 * view fields through the protected constructor. Callers read the public fields directly; getM
 * returns whatever setM last stored.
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

import com.albevex.human.ComRoundImageView;
import com.albevex.human.ComRoundLinearLayout;
import com.albevex.human.R;
import com.albevex.human.login.bean.UserinfoBean;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * cardAbility, cardServices, rlCancelAccount and rlLogout are typed ComRoundLinearLayout, while
   * the other rl and ll rows are plain LinearLayout. The subclass casts each slot to exactly these
   * types, so a changed layout type must be changed here too.
   */
  @NonNull
  public final ComRoundLinearLayout cardAbility;

  @NonNull
  public final ComRoundLinearLayout cardServices;

  /**
   * ivAvatar is the one ComRoundImageView in this binding.
   */
  @NonNull
  public final ComRoundImageView ivAvatar;

  @NonNull
  public final LinearLayout llBestAbility;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llReactionIndex;

  @NonNull
  public final LinearLayout rlAbout;

  @NonNull
  public final LinearLayout rlActivateVip;

  @NonNull
  public final ComRoundLinearLayout rlCancelAccount;

  @NonNull
  public final LinearLayout rlClean;

  @NonNull
  public final ComRoundLinearLayout rlLogout;

  @NonNull
  public final LinearLayout rlMessage;

  @NonNull
  public final LinearLayout rlOrderList;

  @NonNull
  public final LinearLayout rlPrivacy;

  /**
   * The tv fields are plain TextView references. Nothing in this class writes text into them, so
   * callers set their contents.
   */
  @NonNull
  public final TextView tvBestAbility;

  @NonNull
  public final TextView tvCoordinationLevel;

  @NonNull
  public final TextView tvMemoryLevel;

  @NonNull
  public final TextView tvReactionIndex;

  @NonNull
  public final TextView tvReactionLevel;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipTag;

  @NonNull
  public final TextView tvVisualLevel;

  /**
   * Unlike the other bindings here, this slot holds a UserinfoBean rather than a BaseViewModel. It
   * is null until setM runs.
   */
  @Bindable
  protected UserinfoBean mM;

  /**
   * The 22 view parameters follow the field names in alphabetical order, from cardAbility to
   * tvVisualLevel, not the order of the views in the layout. A caller must match each argument to
   * its name.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundLinearLayout cardAbility, ComRoundLinearLayout cardServices, ComRoundImageView ivAvatar,
      LinearLayout llBestAbility, LinearLayout llProfile, LinearLayout llReactionIndex,
      LinearLayout rlAbout, LinearLayout rlActivateVip, ComRoundLinearLayout rlCancelAccount,
      LinearLayout rlClean, ComRoundLinearLayout rlLogout, LinearLayout rlMessage,
      LinearLayout rlOrderList, LinearLayout rlPrivacy, TextView tvBestAbility,
      TextView tvCoordinationLevel, TextView tvMemoryLevel, TextView tvReactionIndex,
      TextView tvReactionLevel, TextView tvUsername, TextView tvVipTag, TextView tvVisualLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAbility = cardAbility;
    this.cardServices = cardServices;
    this.ivAvatar = ivAvatar;
    this.llBestAbility = llBestAbility;
    this.llProfile = llProfile;
    this.llReactionIndex = llReactionIndex;
    this.rlAbout = rlAbout;
    this.rlActivateVip = rlActivateVip;
    this.rlCancelAccount = rlCancelAccount;
    this.rlClean = rlClean;
    this.rlLogout = rlLogout;
    this.rlMessage = rlMessage;
    this.rlOrderList = rlOrderList;
    this.rlPrivacy = rlPrivacy;
    this.tvBestAbility = tvBestAbility;
    this.tvCoordinationLevel = tvCoordinationLevel;
    this.tvMemoryLevel = tvMemoryLevel;
    this.tvReactionIndex = tvReactionIndex;
    this.tvReactionLevel = tvReactionLevel;
    this.tvUsername = tvUsername;
    this.tvVipTag = tvVipTag;
    this.tvVisualLevel = tvVisualLevel;
  }

  /**
   * Each implementation decides what setting the user info does.
   */
  public abstract void setM(@Nullable UserinfoBean M);

  @Nullable
  public UserinfoBean getM() {
    return mM;
  }

  /**
   * With a null root and attachToRoot false, the views get default layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The cast requires the view to come from fragment_mine, because bind chooses the subclass from
   * that layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
