/*
 * Builds the homepage binding: it finds the id-carrying views once, keeps a dirty-flag word, and
 * clears that word when the library runs a binding pass. Construction maps the views from the
 * static id table, passes them to the parent constructor, tags the root, then marks the binding
 * dirty so a first pass is queued. setM only stores the model and executeBindings writes nothing
 * into views, so the flags mainly feed hasPendingBindings.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevex.human.R;
import com.albevex.human.net.model.BaseViewModel;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // five ids need an array of 6, the count passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_today_count, 1);
        sViewsWithIds.put(R.id.tv_avg_reaction, 2);
        sViewsWithIds.put(R.id.tv_best_score, 3);
        sViewsWithIds.put(R.id.rv_recommended_tests, 4);
        sViewsWithIds.put(R.id.btn_view_all, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * mapBindings walks the root's view tree once and returns the views placed by the slots in
     * sViewsWithIds.
     */
    public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the table, not the layout. btnViewAll was given slot 5, so
        // bindings[5] comes first, while tvTodayCount with slot 1 comes last. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag the root carried, which mapBindings used to locate it. setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on the binding keeps reads and writes of mDirtyFlags consistent across
        // invalidateAll, hasPendingBindings and executeBindings.
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2. hasPendingBindings
                // then reports true until executeBindings resets the word to zero.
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
        // Only id 1 is accepted, and it is routed to setM with a cast that throws
        // ClassCastException for anything but a BaseViewModel or null. Any other id returns false.
        if (1 == variableId) {
            setM((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the constructor registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
