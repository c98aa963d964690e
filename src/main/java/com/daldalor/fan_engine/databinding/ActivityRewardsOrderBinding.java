/*
 * Wraps the inflated rewards order screen: a RelativeLayout root holding an included toolbar, a
 * ListView and a BottomPlaceOrderLayout bar. The static tables give mapBindings four slots: the
 * root in 0, the toolbar include in 1, and the two views found by id in 2 and 3. The constructor
 * casts those slots into its fields. No variables are bound, so the dirty flags only track changes
 * the toolbar child reports. executeBindings clears them and forwards to that child.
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
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.BottomPlaceOrderLayout;

public class ActivityRewardsOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a toolbar change and bit 1 (value 2) a full invalidation. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final BottomPlaceOrderLayout bottomBarContainer;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include hangs under slot 0, the root, and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.listView, 2);
        ActivityRewardsOrderBinding.sViewsWithIds.put(R.id.bottomBarContainer, 3);
    }

    public ActivityRewardsOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One locally observed field, the toolbar include at localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, ActivityRewardsOrderBinding.sIncludes, ActivityRewardsOrderBinding.sViewsWithIds);
        this.bottomBarContainer = (BottomPlaceOrderLayout) bindings[3];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag string from the root after bind has verified it.
        this.mboundView0.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // A full invalidation marks the first pass as pending and queues a rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 lies above bit 0, so a full refresh is marked without implying the toolbar
            // reported a change.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Pending if this binding's flags are non-zero or the toolbar still has work.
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
     * Accepts any variable id by returning true; nothing is stored or invalidated.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Hands the same owner to the toolbar child.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id returns false and causes no
        // rebind.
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
        // Field id 0 sets bit 0 and returns true to request a rebind; other field ids leave the
        // flags alone.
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
            // Resetting the flags to 0 under the lock makes hasPendingBindings false until the
            // next change. The toolbar child is then executed unconditionally.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityRewardsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and hands back the binding
        // DataBindingUtil creates.
        return DataBindingUtil.<ActivityRewardsOrderBinding>inflate(inflater, R.layout.activity_rewards_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardsOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_rewards_order, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardsOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A missing or different tag stops binding with a RuntimeException that shows the tag
        // found.
        if (!"layout/activity_rewards_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardsOrderBinding(bindingComponent, view);
    }
}
