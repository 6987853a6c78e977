/*
 * Concrete binding for item_home_fragment that copies a HomeItemDataBean's name and type into
 * tvName and tvType. setM or setVariable(1, bean) raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll raises bit 0x2. executeBindings later takes and clears the flags under the
 * instance lock. If either bit was set, it reads the bean once and writes both texts. The views
 * are located once in the constructor through mapBindings and kept in the base class fields.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class ItemHomeFragmentBindingImpl extends ItemHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_bg is found by id, into slot 3; the other slots (0 the root llLayout, 1 tvName,
        // 2 tvType) are filled by mapBindings from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
    }

    public ItemHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.albevex.human.ComRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the views that were found by tag; ivBg came from its id and is
        // left alone.
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // The first pass writes both texts even if setM is never called, giving them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2. That value still passes
                // the 0x3 check in executeBindings, so the same work runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with all bits set and stays non-zero until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (m) is accepted; any other id returns false and changes nothing, and
        // an object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setM((com.albevex.human.homepage.bean.HomeItemDataBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.human.homepage.bean.HomeItemDataBean M) {
        this.mM = M;
        synchronized(this) {
            // Marks m changed; the order after this is to tell property listeners about id 1, then
            // schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags in one locked step means a setM that arrives while the
        // texts are written sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mMType = null;
        // Reading mM once keeps both texts from the same bean within this pass.
        com.albevex.human.homepage.bean.HomeItemDataBean m = mM;
        java.lang.String mMName = null;

        // 0x3 covers both bits. For example, after only setM, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 1, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and both TextViews are given null text.
                if (m != null) {
                    // read m.type
                    mMType = m.getType();
                    // read m.name
                    mMName = m.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mMName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, mMType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
