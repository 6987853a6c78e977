/*
 * Turns an inflated activity_num tree into a 24-slot array, with sViewsWithIds placing each view
 * that has an id. It then passes the slots to the parent constructor in the parent's parameter
 * order. The root gets no field of its own here; it arrives as llLayout from slot 0. A dirty mask
 * guarded by the instance lock is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, which updates no view.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albevex.human.R;

/**
 * Binds activity_num; the root is slot 0 and the views with ids fill slots 1 to 23.
 */
public class ActivityNumBindingImpl extends ActivityNumBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 belongs to the root. Each slot must stay below the 24
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.ll_time_bar, 3);
        sViewsWithIds.put(R.id.tv_total_countdown, 4);
        sViewsWithIds.put(R.id.tv_level_count, 5);
        sViewsWithIds.put(R.id.ll_first, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.ll_second, 9);
        sViewsWithIds.put(R.id.edtNum, 10);
        sViewsWithIds.put(R.id.tv_num1, 11);
        sViewsWithIds.put(R.id.ll_third, 12);
        sViewsWithIds.put(R.id.tv_grade, 13);
        sViewsWithIds.put(R.id.tv_answer1, 14);
        sViewsWithIds.put(R.id.tv_answer2, 15);
        sViewsWithIds.put(R.id.tv_next, 16);
        sViewsWithIds.put(R.id.ll_timed_result, 17);
        sViewsWithIds.put(R.id.tv_timed_result_title, 18);
        sViewsWithIds.put(R.id.tv_timed_level_count, 19);
        sViewsWithIds.put(R.id.tv_timed_max_digits, 20);
        sViewsWithIds.put(R.id.tv_timed_accuracy, 21);
        sViewsWithIds.put(R.id.btn_timed_retry, 22);
        sViewsWithIds.put(R.id.btn_timed_back, 23);
    }
    public ActivityNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must be one more than the highest slot: 23 plus one gives 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments pair with the parent's parameters by position. The third, btnTimedBack, is
        // slot 23 and the fifth, edtNum, is slot 10. A slot holding another widget type would fail
        // the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // llLayout is the root from slot 0, so its mapping tag is cleared before setRootTag
        // attaches this binding to it.
        this.llLayout.setTag(null);
        setRootTag(root);
        // Field initializers run once the superclass constructor returns, so the all-ones mask is
        // already set at this point. It is then overwritten with 0x2, the value hasPendingBindings
        // first sees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that will run executeBindings. The mask was set first, inside the lock,
        // so that pass and hasPendingBindings see it.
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
        // Only id 1 is accepted, and it is routed to setM with a cast. Any other id leaves the
        // binding untouched and reports false.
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
        // Stores the model without touching the mask or requesting a rebind, so this call leaves
        // hasPendingBindings unchanged.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable is watched and every
        // change report is declined.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resetting the mask under the lock that invalidateAll uses makes hasPendingBindings
        // return false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
