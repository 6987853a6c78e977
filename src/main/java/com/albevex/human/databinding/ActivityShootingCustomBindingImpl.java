/*
 * Turns the inflated activity_shooting_custom view tree into the typed view fields of its parent
 * binding, and tracks whether a binding pass is pending. The public constructor has the library
 * walk the tree into a 24-slot array, using sViewsWithIds to place each view that has an id. The
 * private constructor casts each slot to its field and then schedules the first pass. setM stores
 * model m, but executeBindings writes nothing to the views. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.albevex.human.R;

/**
 * Binds activity_shooting_custom. No expressions: only the views with ids are mapped.
 */
public class ActivityShootingCustomBindingImpl extends ActivityShootingCustomBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, so the indexes run from 1 to 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.btn_count_minus, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.btn_count_plus, 5);
        sViewsWithIds.put(R.id.chip_count_10, 6);
        sViewsWithIds.put(R.id.chip_count_15, 7);
        sViewsWithIds.put(R.id.chip_count_20, 8);
        sViewsWithIds.put(R.id.chip_count_30, 9);
        sViewsWithIds.put(R.id.option_fixed, 10);
        sViewsWithIds.put(R.id.option_moving, 11);
        sViewsWithIds.put(R.id.switch_time_limit, 12);
        sViewsWithIds.put(R.id.tv_time_hint, 13);
        sViewsWithIds.put(R.id.ll_time_picker, 14);
        sViewsWithIds.put(R.id.btn_time_minus, 15);
        sViewsWithIds.put(R.id.tv_time_limit, 16);
        sViewsWithIds.put(R.id.btn_time_plus, 17);
        sViewsWithIds.put(R.id.ll_time_chips, 18);
        sViewsWithIds.put(R.id.chip_time_15, 19);
        sViewsWithIds.put(R.id.chip_time_30, 20);
        sViewsWithIds.put(R.id.chip_time_60, 21);
        sViewsWithIds.put(R.id.chip_time_120, 22);
        sViewsWithIds.put(R.id.btn_start, 23);
    }

    public ActivityShootingCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must be one more than the highest index in sViewsWithIds. A smaller count
        // would leave no slot for btn_start at index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShootingCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in that slot: slot 1 holds the FrameLayout
        // actionbar, slot 12 the Switch, and slot 0 the root LinearLayout. The 0 means no
        // observable fields are tracked, so onFieldChange is never consulted.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then links the root view
        // to this binding, and invalidateAll schedules the first pass.
        this.llLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. 0x2L is the only flag this class
                // sets, and executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released. It schedules executeBindings instead of calling it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set and invalidateAll leaves 0x2L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is taken, and it is cast to BaseViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false to tell the caller the variable
        // was not set.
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
        // Only stores the model. No dirty flag is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never leads to a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
