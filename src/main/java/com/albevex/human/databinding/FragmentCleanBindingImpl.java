/*
 * Builds the fragment_clean binding. The constructor has the base class scan the tree into an
 * 11-slot array, using sViewsWithIds to place each view with an id. It hands those slots, cast to
 * their types, to the parent constructor, keeps the root privately, tags it and queues a pass.
 * mDirtyFlags carries the pass state: invalidateAll sets it, hasPendingBindings reports it and
 * executeBindings clears it without updating any view.
 */
package com.albevex.human.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class FragmentCleanBindingImpl extends FragmentCleanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ten view ids to slots 1 through 10; slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMM, 1);
        sViewsWithIds.put(R.id.circleLotteView, 2);
        sViewsWithIds.put(R.id.optimizationView, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.optimization, 6);
        sViewsWithIds.put(R.id.file_management_title, 7);
        sViewsWithIds.put(R.id.rlImage, 8);
        sViewsWithIds.put(R.id.rlVideo, 9);
        sViewsWithIds.put(R.id.rlAudio, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot: circleLotteView, the first parameter, takes bindings[2]
        // because R.id.circleLotteView was put at 2, and tvMM takes bindings[1]. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.albevex.human.ComRoundTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root LinearLayout in slot 0 has no parent field, so it is kept here; clearing its
        // tag and then calling setRootTag lets a later bind on root return this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mDirtyFlags with 0x2, so hasPendingBindings
                // reports true until a pass runs.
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
        // 1 is the binding id of variable m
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
        // Stores the model only; no rebind is requested and no view reads it.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from an expression, so a pass just resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
