/*
 * Holds the views of the layout_engine_toolbar layout, which declares no variables. The public
 * constructor has mapBindings fill a four-slot array, slot 0 being the root FrameLayout and slots
 * 1 to 3 the views registered in sViewsWithIds. The private constructor hands them to the parent
 * fields and schedules one rebind, which only clears the dirty flags.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class LayoutEngineToolbarBindingImpl extends LayoutEngineToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionLeft, 1);
    sViewsWithIds.put(R.id.actionTitle, 2);
    sViewsWithIds.put(R.id.actionRight, 3);
  }

  private long mDirtyFlags = -1L;

  public LayoutEngineToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutEngineToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Right is slot 3 and title slot 2, so the casts follow sViewsWithIds, not the parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.actionbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every id and value, even though the layout has no variable to set.
      return true;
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
