/*
 * Wraps the inflated order status screen: a RelativeLayout root with an included toolbar and seven
 * views found by id, covering a bucks counter with a coin image and the order placed, message and
 * order number texts. mapBindings fills nine slots from the static tables, and the constructor
 * casts each slot into its matching public field. No expressions are bound, so the dirty flags
 * only follow changes the toolbar child reports. executeBindings clears them and forwards to the
 * toolbar. Instances come from the static inflate and bind methods, which check the root's layout
 * tag first.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class ActivityRewardsOrderStatusBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 records a toolbar change and bit 1 (value 2) a full invalidation. The -1 start leaves
     * every bit set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout bucksContainer;
    @NonNull
    public final TextView bucksTextView;
    @NonNull
    public final ImageView coinsView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView orderNumberTextView;
    @NonNull
    public final TextView orderNumberTitleTextView;
    @NonNull
    public final TextView orderPlacedTextView;
    @NonNull
    public final TextView takeOrderMessageTextView;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    static {
        // Nine slots: 0 is the root, 1 the toolbar include and 2 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits under the root, slot 0, and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.bucksContainer, 2);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.coinsView, 3);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.bucksTextView, 4);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.orderPlacedTextView, 5);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.takeOrderMessageTextView, 6);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.orderNumberTitleTextView, 7);
        ActivityRewardsOrderStatusBinding.sViewsWithIds.put(R.id.orderNumberTextView, 8);
    }

    public ActivityRewardsOrderStatusBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One locally observed field, the toolbar include at localFieldId 0.
        super(bindingComponent, root, 1);
        // The 9 must equal the slot count in sIncludes, or the id'ed views would not all have a
        // place in the returned array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, ActivityRewardsOrderStatusBinding.sIncludes, ActivityRewardsOrderStatusBinding.sViewsWithIds);
        // Each cast takes the slot assigned by sViewsWithIds, so bucksTextView reads slot 4 even
        // though it is assigned second here.
        this.bucksContainer = (LinearLayout) bindings[2];
        this.bucksTextView = (TextView) bindings[4];
        this.coinsView = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag string from the root once bind has checked it.
        this.mboundView0.setTag(null);
        this.orderNumberTextView = (TextView) bindings[8];
        this.orderNumberTitleTextView = (TextView) bindings[7];
        this.orderPlacedTextView = (TextView) bindings[5];
        this.takeOrderMessageTextView = (TextView) bindings[6];
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Makes the toolbar a contained binding of this one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Starts with a full invalidation so the first pass runs the toolbar child.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh separately from the toolbar's bit 0.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending when this binding's flags are non-zero or the toolbar still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without keeping the value.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * The toolbar child gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only localFieldId 0 maps to the toolbar; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(final IncludeToolbarBinding Toolbar, final int fieldId) {
        // Field id 0 sets bit 0 and asks for a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset to 0 under the lock, so hasPendingBindings turns false. The
            // toolbar child is then executed whatever bits were set.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true.
        return DataBindingUtil.<ActivityRewardsOrderStatusBinding>inflate(inflater, R.layout.activity_rewards_order_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_rewards_order_status, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderStatusBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null or different tag throws a RuntimeException that quotes the tag found.
        if (!"layout/activity_rewards_order_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardsOrderStatusBinding(bindingComponent, view);
    }
}
