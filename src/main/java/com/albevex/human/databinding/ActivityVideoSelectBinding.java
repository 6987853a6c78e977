/*
 * Exposes the views of the activity_video_select layout as typed final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The inflate twins hand R.layout.activity_video_select to
 * ViewDataBinding.inflateInternal, and the bind twin hands it to ViewDataBinding's own bind. The
 * fields are assigned only in the protected constructor, so a subclass must pass every view when
 * it is built.
 */
package com.albevex.human.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.human.ComRoundTextView;
import com.albevex.human.R;

public abstract class ActivityVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ComRoundTextView deleteBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView pictureSelectRecycler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout selectedAll;

  @NonNull
  public final ImageView selectedAllImg;

  @NonNull
  public final AppCompatTextView selectedAllTxt;

  /**
   * Parameters follow the field names in sorted order, not their place in the layout, so a
   * subclass has to supply the views in exactly this sequence. _localFieldCount goes to the
   * superclass unchanged.
   */
  protected ActivityVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundTextView deleteBtn, ImageView ivLeft, LinearLayout llEmpty,
      RecyclerView pictureSelectRecycler, RelativeLayout rlTitle, LinearLayout selectedAll,
      ImageView selectedAllImg, AppCompatTextView selectedAllTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.ivLeft = ivLeft;
    this.llEmpty = llEmpty;
    this.pictureSelectRecycler = pictureSelectRecycler;
    this.rlTitle = rlTitle;
    this.selectedAll = selectedAll;
    this.selectedAllImg = selectedAllImg;
    this.selectedAllTxt = selectedAllTxt;
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityVideoSelectBinding>inflateInternal(inflater, R.layout.activity_video_select, null, false, component);
  }

  public static ActivityVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_video_select layout, since the cast relies on the
    // binding built for that layout id being of this type.
    return (ActivityVideoSelectBinding)bind(component, view, R.layout.activity_video_select);
  }
}
