/*
 * Holds typed references to the three text views of the rewards code redemption detail layout and
 * links its included toolbar binding into the data-binding lifecycle. mapBindings puts the root
 * LinearLayout in slot 0, the toolbar include in slot 1 and the id-mapped text views in slots 2 to
 * 4. Each invalidate, pending check, lifecycle change and binding pass on this object is forwarded
 * to the toolbar binding. The inflate overloads and the tag-checked bind are the ways to obtain an
 * instance.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityTransactionRewardsCodeRedemptionDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, one include and three id-mapped views. The include is declared at
        // index 0, meaning the root view contains include_toolbar and its binding goes in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        // Ids map to slots 2, 3 and 4, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.rewardsCodeRedemptionTitle, 2);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.rewardsCodeName, 3);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.rewardsCodePointsAmount, 4);
    }
    // views
    @android.support.annotation.Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @android.support.annotation.NonNull
    public final android.widget.TextView rewardsCodeName;
    @android.support.annotation.NonNull
    public final android.widget.TextView rewardsCodePointsAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView rewardsCodeRedemptionTitle;

    /**
     * Starting with all bits set keeps hasPendingBindings true until the first binding pass.
     */
    private long mDirtyFlags = -1L;
    public ActivityTransactionRewardsCodeRedemptionDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero local observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Slots that mapBindings cannot match stay null, and the corresponding fields are then
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[1];
        // Makes the toolbar a contained binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker on the root LinearLayout, the same tag that bind checks for.
        this.mboundView01.setTag(null);
        this.rewardsCodeName = (android.widget.TextView) bindings[3];
        this.rewardsCodePointsAmount = (android.widget.TextView) bindings[4];
        this.rewardsCodeRedemptionTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // mboundView0 is assigned above this call, which matters because invalidateAll calls into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single all-dirty bit here, so plain assignment is enough. Holding the
                // lock keeps the write ordered with executeBindings' read-and-clear.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending work for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every id is reported as set, but no value is kept.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar receives the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means an invalidation that arrives after
        // this point is not lost; it keeps the flag set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the toolbar has bindings to execute. The three text views are not written here.
        executeBindingsOn(mboundView0);
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                                                @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                                                @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_transaction_rewards_code_redemption_detail through DataBindingUtil,
        // with optional attachment to root.
        return android.databinding.DataBindingUtil.<ActivityTransactionRewardsCodeRedemptionDetailBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_transaction_rewards_code_redemption_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag in bind.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_transaction_rewards_code_redemption_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTransactionRewardsCodeRedemptionDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout. A missing or foreign tag ends in
        // a RuntimeException that includes the tag.
        if (!"layout/activity_transaction_rewards_code_redemption_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionRewardsCodeRedemptionDetailBinding(bindingComponent, view);
    }
}
