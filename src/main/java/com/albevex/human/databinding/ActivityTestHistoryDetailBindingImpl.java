/*
 * Connects the inflated activity_test_history_detail tree to the eighteen view fields of its
 * parent binding. The public constructor has the library walk the tree into an 18-slot array,
 * placing each view with an id at its index from sViewsWithIds. The private constructor casts and
 * passes the slots in the parent's parameter order, tags the root and schedules a pass.
 * mDirtyFlags, guarded by the instance lock, records whether a pass is pending. The model given to
 * setM is stored only.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.human.R;

/**
 * Binds activity_test_history_detail: the root is slot 0, the views with ids take the slots below.
 */
public class ActivityTestHistoryDetailBindingImpl extends ActivityTestHistoryDetailBinding {

    /**
     * Null because no binding layouts are included.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen ids take slots 1 to 17. The menu containers come just before their items:
        // menuFilterTime at 8 with its items at 9 to 11, and menuFilterMode at 12 with its items
        // at 13 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnFilterTime, 3);
        sViewsWithIds.put(R.id.tvFilterTime, 4);
        sViewsWithIds.put(R.id.btnFilterMode, 5);
        sViewsWithIds.put(R.id.tvFilterMode, 6);
        sViewsWithIds.put(R.id.rvHistory, 7);
        sViewsWithIds.put(R.id.menuFilterTime, 8);
        sViewsWithIds.put(R.id.itemTimeAll, 9);
        sViewsWithIds.put(R.id.itemTimeWeek, 10);
        sViewsWithIds.put(R.id.itemTimeMonth, 11);
        sViewsWithIds.put(R.id.menuFilterMode, 12);
        sViewsWithIds.put(R.id.itemModeAll, 13);
        sViewsWithIds.put(R.id.itemMode1, 14);
        sViewsWithIds.put(R.id.itemMode2, 15);
        sViewsWithIds.put(R.id.itemMode3, 16);
        sViewsWithIds.put(R.id.itemMode4, 17);
    }

    public ActivityTestHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the highest index, 17, plus one for the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTestHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field-name order, not slot order. For example, btnFilterMode comes
        // second but reads slot 5, itemTimeMonth reads 11 before itemTimeWeek reads 10, and
        // rootLayout takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's lookup tag, links the root to this binding, and then marks a pass as
        // pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag set here. A nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, and a value of another type throws ClassCastException. Other
        // ids return false.
        if (1 == variableId) {
            setM((com.albevex.human.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.human.net.model.BaseViewModel M) {
        // Stores the model without setting a flag or requesting a rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
