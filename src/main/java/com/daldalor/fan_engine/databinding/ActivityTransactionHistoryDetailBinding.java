/*
 * Holds typed references to the views of the transaction history detail layout and links its
 * included toolbar binding into the data-binding lifecycle. The two static tables tell mapBindings
 * where each view goes: slot 0 is the root LinearLayout, slot 1 is the toolbar include, and slots
 * 2 to 18 are the views found by id. The constructor fills the fields from those slots.
 * invalidateAll then marks the binding dirty and schedules a rebind. executeBindings clears that
 * flag and forwards the pass to the toolbar. The static inflate and bind methods create instances;
 * they all end in the tag-checked bind or in DataBindingUtil.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityTransactionHistoryDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Sized 19 to match the slot count passed to mapBindings. setIncludes at index 0 says the root
     * view in slot 0 contains the include_toolbar layout, and its binding is placed in slot 1.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The id slots run from 2 to 18, so 0 and
     * 1 stay free for the root and the toolbar include.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.orderTitleTextView, 2);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.canceledOrderTitleTextView, 3);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.orderNumberTextView, 4);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.orderSummaryTextView, 5);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.itemsContainerLinearLayout, 6);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.subtotalTitleTextView, 7);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.subtotalTextView, 8);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.tipRow, 9);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.tipTitleTextView, 10);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.tipTextView, 11);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.rewardsRow, 12);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.bucksTitleTextView, 13);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.bucksTextView, 14);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.totalSeparatorSecond, 15);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.totalTitleTextView, 16);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.totalTextView, 17);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.transactionIdTextView, 18);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView bucksTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView bucksTitleTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView canceledOrderTitleTextView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout itemsContainerLinearLayout;
    /**
     * Child binding for the included toolbar, taken from slot 1. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all call through it.
     */
    @android.support.annotation.Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding mboundView0;
    /**
     * The root LinearLayout from slot 0. It is kept only so its layout tag can be cleared in the
     * constructor.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @android.support.annotation.NonNull
    public final android.widget.TextView orderNumberTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView orderSummaryTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView orderTitleTextView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rewardsRow;
    @android.support.annotation.NonNull
    public final android.widget.TextView subtotalTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView subtotalTitleTextView;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout tipRow;
    @android.support.annotation.NonNull
    public final android.widget.TextView tipTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tipTitleTextView;
    @android.support.annotation.NonNull
    public final android.view.View totalSeparatorSecond;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView totalTitleTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView transactionIdTextView;

    /**
     * The 0x1 bit is the only flag this class sets. Starting at -1, with every bit set, makes the
     * binding count as pending until the first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;
    public ActivityTransactionHistoryDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 passed to the superclass is the number of local observable fields. It matches
        // onFieldChange, which declines every notification.
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once and fills the 19-slot array from the layout
        // tags and the id table above. A view it does not find leaves its slot null, and the
        // matching field below is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.bucksTextView = (android.widget.TextView) bindings[14];
        this.bucksTitleTextView = (android.widget.TextView) bindings[13];
        this.canceledOrderTitleTextView = (android.widget.TextView) bindings[3];
        this.itemsContainerLinearLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[1];
        // Registers the toolbar as a contained binding, so the toolbar is handled as part of this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from the root. bind checks for this
        // same marker.
        this.mboundView01.setTag(null);
        this.orderNumberTextView = (android.widget.TextView) bindings[4];
        this.orderSummaryTextView = (android.widget.TextView) bindings[5];
        this.orderTitleTextView = (android.widget.TextView) bindings[2];
        this.rewardsRow = (android.widget.LinearLayout) bindings[12];
        this.subtotalTextView = (android.widget.TextView) bindings[8];
        this.subtotalTitleTextView = (android.widget.TextView) bindings[7];
        this.tipRow = (android.widget.LinearLayout) bindings[9];
        this.tipTextView = (android.widget.TextView) bindings[11];
        this.tipTitleTextView = (android.widget.TextView) bindings[10];
        this.totalSeparatorSecond = (android.view.View) bindings[15];
        this.totalTextView = (android.widget.TextView) bindings[17];
        this.totalTitleTextView = (android.widget.TextView) bindings[16];
        this.transactionIdTextView = (android.widget.TextView) bindings[18];
        // Associates this binding with the root view so the library can find it from the view.
        setRootTag(root);
        // Schedules the first full binding pass. mboundView0 must already be assigned, because
        // invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x1 alone stands for "everything dirty". The lock
        // pairs with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar as well, so the parent and the child both rebind on the next
        // pass.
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
        // Even when this binding's own flags are zero, work is still pending if the toolbar has
        // unexecuted bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing. No variable affects what this binding
     * shows.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so both bindings follow one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A concurrent invalidateAll therefore
        // lands either before the swap and is consumed by this pass, or after it and leaves the
        // flag set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is the only part with bindings to run. The views of this layout get no bound
        // values here.
        executeBindingsOn(mboundView0);
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                                  @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and otherwise behaves like the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                                  @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding built for it.
        return android.databinding.DataBindingUtil.<ActivityTransactionHistoryDetailBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_transaction_history_detail, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container. The result goes through the tag check in bind.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_transaction_history_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityTransactionHistoryDetailBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Guards that the view was inflated from activity_transaction_history_detail. A view from
        // another layout, or one with a null tag, throws with the tag in the message (for example
        // "view tag isn't correct on view:null") instead of being cast into the wrong slots.
        if (!"layout/activity_transaction_history_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionHistoryDetailBinding(bindingComponent, view);
    }
}
