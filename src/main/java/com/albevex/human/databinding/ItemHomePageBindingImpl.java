/*
 * Concrete binding for item_home_page that shows a HomeItemBean's name in tvName. setM and
 * setVariable(1, bean) store the bean, set dirty bit 0x1 and request a rebind, while invalidateAll
 * sets bit 0x2. executeBindings swaps the flags for zero under the instance lock. If bit 0x1 or
 * 0x2 was set, it reads the name and writes it. The three views are found once, in the
 * constructor.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class ItemHomePageBindingImpl extends ItemHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_bg is the only view found by id, into slot 2; slot 0 (llLayout, the root) and slot 1
        // (tvName) come from binding tags.
        sViewsWithIds.put(R.id.iv_bg, 2);
    }

    public ItemHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.albevex.human.ComRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the lookup tags from the two views that were found by tag.
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Ensures a first pass sets tvName, to null if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; since executeBindings tests 0x3, a replaced
                // 0x1 still triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings clears the flags; the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 1 returns false, and a non-HomeItemBean object throws ClassCastException at
        // the cast.
        if (1 == variableId) {
            setM((com.albevex.human.homepage.bean.HomeItemBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.human.homepage.bean.HomeItemBean M) {
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step keeps a setM made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mMName = null;
        com.albevex.human.homepage.bean.HomeItemBean m = mM;

        // For example, after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the name is
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves mMName null, so tvName gets null text.
                if (m != null) {
                    // read m.name
                    mMName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
