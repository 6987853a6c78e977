/*
 * Concrete binding for activity_view_word_memory that locates its seven views once and keeps the
 * model given to setM. mapBindings walks the root with sViewsWithIds, and the constructor casts
 * the resulting slots into the superclass fields. A single mDirtyFlags word under this object's
 * lock marks pending work: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without updating any view.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.human.R;

public class ActivityViewWordMemoryBindingImpl extends ActivityViewWordMemoryBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6; slot 0 is reserved for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.tv_showed, 5);
        sViewsWithIds.put(R.id.tv_noshow, 6);
    }

    public ActivityViewWordMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, six ids plus the root. For example, R.id.tv_showed maps to 5 and
        // R.id.tv_noshow to 6, so bindings[5] becomes tvShowed and bindings[6] becomes tvNoshow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewWordMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.albevex.human.ComRoundTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.albevex.human.ComRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is llLayout, taken from bindings[0]. Clearing its mapping tag comes before
        // setRootTag attaches this binding to it.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2L in place of the initial all-ones value; any nonzero word makes
                // hasPendingBindings return true.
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
        // Only id 1 is accepted and forwarded to setM. A value that is not a BaseViewModel throws
        // on the cast, and null clears the model. Other ids yield false.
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
        // Keeps the reference only; this call neither sets a dirty bit nor requests a rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock, after which hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
