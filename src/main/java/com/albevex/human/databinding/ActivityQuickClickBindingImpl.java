/*
 * Connects an inflated activity_quick_click tree to the view fields of the abstract binding. The
 * static sViewsWithIds table gives each view id a slot. mapBindings walks the root once and fills
 * a 16-slot array, and the private constructor hands those slots to the superclass in field order.
 * The layout has no binding expressions, so the dirty-flag cycle only sets and clears a flag:
 * invalidateAll, then requestRebind, then executeBindings. m is stored without any view being
 * updated.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albevex.human.R;

/**
 * Binds activity_quick_click. No expressions: only the views with ids are mapped.
 */
public class ActivityQuickClickBindingImpl extends ActivityQuickClickBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 come from this table and slot 0 is the root, which is why mapBindings is
        // asked for 16 slots. A new id needs both a new entry and a larger count.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_first, 1);
        sViewsWithIds.put(R.id.countTextView, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.ll_result, 4);
        sViewsWithIds.put(R.id.result_time, 5);
        sViewsWithIds.put(R.id.result_accuracy, 6);
        sViewsWithIds.put(R.id.result_best, 7);
        sViewsWithIds.put(R.id.result_min, 8);
        sViewsWithIds.put(R.id.result_max, 9);
        sViewsWithIds.put(R.id.result_avg, 10);
        sViewsWithIds.put(R.id.result_analysis, 11);
        sViewsWithIds.put(R.id.retry_btn, 12);
        sViewsWithIds.put(R.id.back_btn, 13);
        sViewsWithIds.put(R.id.actionbar, 14);
        sViewsWithIds.put(R.id.actionLeft, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQuickClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with R.id.ll_first lands in bindings[1], which the private constructor
        // casts to FrameLayout and passes as llFirst.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQuickClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // The root FrameLayout is kept only in this private field. Clearing its tag removes the
        // marker mapBindings read, and setRootTag then records this binding on the root so a later
        // bind can find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once on the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. Any nonzero value makes
                // hasPendingBindings report work.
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
        // Only variable id 1 is accepted. Any other id returns false, telling the caller that the
        // variable does not belong to this layout.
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
        // Only stores the value. No flag is set and no rebind is requested, since no expression
        // reads m.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
