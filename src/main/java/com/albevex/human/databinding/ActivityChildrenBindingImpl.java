/*
 * Concrete binding for activity_children. It maps the inflated tree into a 19-slot array, casts
 * each slot to its view type and passes the views up to the abstract parent. Slot 0 is the
 * NestedScrollView root and slots 1 to 18 come from the static id table. A long of dirty flags,
 * guarded by the instance lock, records whether a rebind is pending. invalidateAll raises it,
 * requestRebind schedules executeBindings and executeBindings clears it. setM only stores the
 * model, and the binding pass writes nothing to the views.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class ActivityChildrenBindingImpl extends ActivityChildrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.retry_btn goes to
        // slot 17, which the private constructor passes on as retryBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_layout, 1);
        sViewsWithIds.put(R.id.actionbar, 2);
        sViewsWithIds.put(R.id.actionLeft, 3);
        sViewsWithIds.put(R.id.ll_first, 4);
        sViewsWithIds.put(R.id.tv_context, 5);
        sViewsWithIds.put(R.id.tv_grade, 6);
        sViewsWithIds.put(R.id.gridLayout, 7);
        sViewsWithIds.put(R.id.result_area, 8);
        sViewsWithIds.put(R.id.result_time, 9);
        sViewsWithIds.put(R.id.result_accuracy, 10);
        sViewsWithIds.put(R.id.result_best, 11);
        sViewsWithIds.put(R.id.result_min, 12);
        sViewsWithIds.put(R.id.result_max, 13);
        sViewsWithIds.put(R.id.result_avg, 14);
        sViewsWithIds.put(R.id.result_personal_best, 15);
        sViewsWithIds.put(R.id.result_analysis, 16);
        sViewsWithIds.put(R.id.retry_btn, 17);
        sViewsWithIds.put(R.id.back_btn, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityChildrenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 18, for back_btn, so the array needs 19 entries: the 18 mapped ids
        // plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the parent constructor's parameter
        // order, not slot order; for example actionLeft comes from slot 3 and actionbar from slot
        // 2.
        super(bindingComponent, root, 0
            , (com.csdn.roundview.RoundTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.albevex.human.ComRoundButton) bindings[18]
            , (android.widget.GridLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.albevex.human.ComRoundLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.albevex.human.ComRoundButton) bindings[17]
            , (com.albevex.human.ComRoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that inflation left on the root content view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding as pending from the start so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with one nonzero value, which is enough for
                // hasPendingBindings to return true.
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
        // 1 is the id of the variable "m"
        if (1 == variableId) {
            // A null variable passes the cast and clears the model; an object of any other type
            // throws ClassCastException.
            setM((com.albevex.human.net.model.BaseViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.human.net.model.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no field change is tracked, so false tells the base
        // class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
