/*
 * Sets everything up once in the constructor. mapBindings fills a five-slot array from the root,
 * the slots are cast and passed to the parent in field order, the root's tags are settled, and a
 * first rebind is scheduled. Afterwards m can be set through setM or setVariable, but
 * executeBindings only resets the dirty flags.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albevex.human.R;

/**
 * Binds activity_child_list. No expressions: only the views with ids are mapped.
 */
public class ActivityChildListBindingImpl extends ActivityChildListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings looks only at views in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put gives an id a fixed slot index in the bindings array.
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.tv_context, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ActivityChildListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChildListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, becomes llLayout, and bindings[4] is the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root
        // view.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
        // Only variable id 1 is handled, and another type throws ClassCastException. Any other id
        // returns false.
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
        // Stores the value only; no flag is set and no rebind is requested.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the binding's lock without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
