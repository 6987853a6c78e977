/*
 * Builds the profile binding: it looks up its 22 id-carrying views in one pass, keeps the
 * NestedScrollView root apart, and tracks a dirty-flag word. The constructor maps the views,
 * passes them in alphabetical field order to the parent, tags the root, then queues a first pass.
 * setM only stores the UserinfoBean and executeBindings only clears the flags, so view contents
 * are left to callers.
 */
package com.albevex.human.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevex.human.ComRoundImageView;
import com.albevex.human.ComRoundLinearLayout;
import com.albevex.human.R;
import com.albevex.human.login.bean.UserinfoBean;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get slots 1 to 22 in layout order, and slot 0 is the root, so mapBindings below is
        // given an array size of 23.
        sViewsWithIds.put(R.id.ll_profile, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(R.id.tv_vip_tag, 4);
        sViewsWithIds.put(R.id.ll_reaction_index, 5);
        sViewsWithIds.put(R.id.tv_reaction_index, 6);
        sViewsWithIds.put(R.id.ll_best_ability, 7);
        sViewsWithIds.put(R.id.tv_best_ability, 8);
        sViewsWithIds.put(R.id.card_ability, 9);
        sViewsWithIds.put(R.id.tv_reaction_level, 10);
        sViewsWithIds.put(R.id.tv_memory_level, 11);
        sViewsWithIds.put(R.id.tv_visual_level, 12);
        sViewsWithIds.put(R.id.tv_coordination_level, 13);
        sViewsWithIds.put(R.id.card_services, 14);
        sViewsWithIds.put(R.id.rlActivateVip, 15);
        sViewsWithIds.put(R.id.rlClean, 16);
        sViewsWithIds.put(R.id.rlPrivacy, 17);
        sViewsWithIds.put(R.id.rlMessage, 18);
        sViewsWithIds.put(R.id.rlAbout, 19);
        sViewsWithIds.put(R.id.rlOrderList, 20);
        sViewsWithIds.put(R.id.rlLogout, 21);
        sViewsWithIds.put(R.id.rlCancelAccount, 22);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A view missing from the layout leaves its slot null, and the non-null view field then
        // holds null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its table slot. For example, cardAbility was put at slot 9,
        // so bindings[9] is passed first, and rlCancelAccount at slot 22 is passed as the ninth
        // view. The casts throw ClassCastException if a layout view's type differs.
        super(bindingComponent, root, 0
            , (ComRoundLinearLayout) bindings[9]
            , (ComRoundLinearLayout) bindings[14]
            , (ComRoundImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (ComRoundLinearLayout) bindings[22]
            , (LinearLayout) bindings[16]
            , (ComRoundLinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        // The root has no id entry and always sits at bindings[0], cast to NestedScrollView.
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's lookup tag, and setRootTag links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 under the lock, so a pass is pending until executeBindings
                // resets the flags to zero.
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
        // Only id 1 is stored, through setM, which needs a UserinfoBean or null. Other ids return
        // false so the caller can tell the variable is not declared here.
        if (1 == variableId) {
            setM((UserinfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable UserinfoBean M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, as the 0 passed to the
        // parent constructor shows.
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
