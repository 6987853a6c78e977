/*
 * Connects an inflated activity_response tree to the abstract binding's fields. sViewsWithIds
 * gives sixteen ids their slots, and mapBindings fills a 17-slot array from the root. The private
 * constructor passes the slots to the superclass in field order, with slot 0, the root, becoming
 * llLayout. There are no binding expressions, so invalidateAll and executeBindings only set and
 * clear the dirty flag, and m is stored without touching any view.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albevex.human.R;

/**
 * Binds activity_response. No expressions: only the views with ids are mapped.
 */
public class ActivityResponseBindingImpl extends ActivityResponseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen ids fill slots 1 to 16 and the root takes slot 0, which gives the 17 passed to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.ll_first, 3);
        sViewsWithIds.put(R.id.ll_second, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text1_sub, 6);
        sViewsWithIds.put(R.id.text2, 7);
        sViewsWithIds.put(R.id.text3, 8);
        sViewsWithIds.put(R.id.result_area, 9);
        sViewsWithIds.put(R.id.tv_result_min, 10);
        sViewsWithIds.put(R.id.tv_result_max, 11);
        sViewsWithIds.put(R.id.tv_result_avg, 12);
        sViewsWithIds.put(R.id.tv_result_best, 13);
        sViewsWithIds.put(R.id.tv_result_analysis, 14);
        sViewsWithIds.put(R.id.btn_retry, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
    }

    public ActivityResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.btn_retry sits in slot 15, so bindings[15] becomes btnRetry, the fourth
        // view argument to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and becomes llLayout, so there is no separate private root field
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // llLayout is already assigned by the superclass constructor at this point. Clearing its
        // tag drops the mapping marker, and setRootTag stores this binding on the root for later
        // bind calls.
        this.llLayout.setTag(null);
        setRootTag(root);
        // Marks a pending rebind so that executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Only variable id 1 maps to m. Other ids return false.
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
        // Stores the value only. Nothing reads m in the layout, so no rebind is requested.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero under the lock ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
