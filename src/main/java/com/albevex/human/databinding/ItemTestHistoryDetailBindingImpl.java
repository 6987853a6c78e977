/*
 * Concrete binding for item_test_history_detail that finds its eight views once and stores the
 * BaseViewModel m without showing it. setM writes the field and nothing else, so no rebind follows
 * it. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings only resets the flags
 * to zero. The views keep whatever the layout or outside code puts in them.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class ItemTestHistoryDetailBindingImpl extends ItemTestHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child is found by id, into slots 1 to 7; slot 0 is the CardView root kept in
        // mboundView0.
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.layoutMainScores, 2);
        sViewsWithIds.put(R.id.tvScore1Label, 3);
        sViewsWithIds.put(R.id.tvScore1Value, 4);
        sViewsWithIds.put(R.id.tvScore2Label, 5);
        sViewsWithIds.put(R.id.tvScore2Value, 6);
        sViewsWithIds.put(R.id.layoutExtraScores, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTestHistoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTestHistoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 7 layoutExtraScores, 2 layoutMainScores, 3 and 4 tvScore1Label and
        // tvScore1Value, 5 and 6 tvScore2Label and tvScore2Value, 1 tvTime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root's lookup tag is cleared; the children were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which clears the flags and writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright with 0x2 rather than adding a bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 goes to setM; any other id returns false, and a value that is not a BaseViewModel
        // fails the cast.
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
        // No dirty bit or rebind request here, so hasPendingBindings is unaffected by this call.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
