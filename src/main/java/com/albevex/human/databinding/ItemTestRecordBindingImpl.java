/*
 * Holds the views of the item_test_record layout and its variable m. The public constructor has
 * mapBindings gather the root and eight id-bearing views into a nine-slot array, which the private
 * constructor passes to the parent fields. setVariable routes variable id 1 to setM, and
 * executeBindings writes nothing to the views, only clearing the dirty flags.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public class ItemTestRecordBindingImpl extends ItemTestRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; slot 0 is the root CardView, hence the 9
    // slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_test_icon, 1);
    sViewsWithIds.put(R.id.iv_test_icon, 2);
    sViewsWithIds.put(R.id.tv_test_name, 3);
    sViewsWithIds.put(R.id.tv_test_time, 4);
    sViewsWithIds.put(R.id.tv_score_label1, 5);
    sViewsWithIds.put(R.id.tv_score_value1, 6);
    sViewsWithIds.put(R.id.tv_score_label2, 7);
    sViewsWithIds.put(R.id.tv_score_value2, 8);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemTestRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemTestRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow sViewsWithIds, not the parameter order: labels sit in slots 5 and 7, values in
    // 6 and 8, name in 3 and time in 4.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending until executeBindings resets it to 0.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setM((BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable BaseViewModel M) {
    // Only the field is updated; no dirty bit is set and no rebind is requested, as
    // executeBindings never reads m.
    this.mM = M;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
