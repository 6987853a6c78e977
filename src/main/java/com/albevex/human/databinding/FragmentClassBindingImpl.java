/*
 * Builds the fragment_class binding. The constructor has the base class scan the tree into a
 * 30-slot array, placing each view with an id at the slot sViewsWithIds gives it. It then passes
 * those slots, cast to their widget types, to the parent constructor. It keeps the root privately,
 * tags it and queues a pass. Rebinding turns on mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it without updating any view.
 */
package com.albevex.human.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.R;

public class FragmentClassBindingImpl extends FragmentClassBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of the 29 view ids to its slot in the bindings array; slot 0 is kept for the root
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.cv_filter, 4);
        sViewsWithIds.put(R.id.iv_filter, 5);
        sViewsWithIds.put(R.id.cv_stats, 6);
        sViewsWithIds.put(R.id.tv_total_tests, 7);
        sViewsWithIds.put(R.id.tv_avg_reaction, 8);
        sViewsWithIds.put(R.id.tv_best_score, 9);
        sViewsWithIds.put(R.id.ll_tabs, 10);
        sViewsWithIds.put(R.id.tv_tab_history, 11);
        sViewsWithIds.put(R.id.tv_tab_analytics, 12);
        sViewsWithIds.put(R.id.rv_history, 13);
        sViewsWithIds.put(R.id.ll_empty_history, 14);
        sViewsWithIds.put(R.id.ll_analytics, 15);
        sViewsWithIds.put(R.id.radar_chart, 16);
        sViewsWithIds.put(R.id.trend_chart, 17);
        sViewsWithIds.put(R.id.tv_reaction_score, 18);
        sViewsWithIds.put(R.id.tv_reaction_level, 19);
        sViewsWithIds.put(R.id.tv_memory_score, 20);
        sViewsWithIds.put(R.id.tv_memory_level, 21);
        sViewsWithIds.put(R.id.tv_coordination_score, 22);
        sViewsWithIds.put(R.id.tv_coordination_level, 23);
        sViewsWithIds.put(R.id.tv_visual_score, 24);
        sViewsWithIds.put(R.id.tv_visual_level, 25);
        sViewsWithIds.put(R.id.cv_filter_popup, 26);
        sViewsWithIds.put(R.id.tv_filter_all, 27);
        sViewsWithIds.put(R.id.tv_filter_week, 28);
        sViewsWithIds.put(R.id.tv_filter_month, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: 0 for the root and 1 through 29 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not passed in slot order. cvFilterPopup, the third
        // parameter, takes bindings[26] because R.id.cv_filter_popup was put at 26, and tvTitle
        // takes bindings[2]. The count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.github.mikephil.charting.charts.RadarChart) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.github.mikephil.charting.charts.LineChart) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            );
        // The root ConstraintLayout in slot 0 has no field in the parent class, so it is kept
        // here. Its tag is cleared before setRootTag records this binding on root, so a later bind
        // on root finds this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones mDirtyFlags with 0x2; any nonzero value counts
                // as pending.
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
            // The cast throws ClassCastException if variable is not null and not a BaseViewModel.
            setM((com.albevex.human.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.albevex.human.net.model.BaseViewModel M) {
        // Only stores the model; no rebind is requested, and no view reads it.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes its value from an expression, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
