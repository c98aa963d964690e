/*
 * Wraps the inflated rewards screen, whose root is a DrawerLayout holding two included layouts: a
 * tabbed toolbar and a navigation drawer, each with its own child binding. The static tables tell
 * mapBindings which slot of the bindings array gets the root and which gets each include. The
 * constructor takes the objects out of those slots, registers the children and marks everything
 * dirty. The class has no expressions of its own, so its dirty bits only record changes the two
 * children report, and executeBindings clears them and forwards to both children.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class ActivityRewardsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 tracks the toolbar include, bit 1 the drawer include and bit 2 (value 4) a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending until
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final IncludeNavigationDrawerBinding navigationDrawer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @Nullable
    public final IncludeToolbarTabsBinding toolbarTabs;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under slot 0, the DrawerLayout root. The tabbed toolbar lands
        // in slot 1 and the drawer in slot 2, the same indexes the constructor casts from, so the
        // two must change together.
        sIncludes.setIncludes(0, new String[]{"include_toolbar_tabs", "include_navigation_drawer"}, new int[]{1, 2}, new int[]{R.layout.include_toolbar_tabs, R.layout.include_navigation_drawer});
        // No views are looked up by id, so only the root and the two includes get slots.
        sViewsWithIds = null;
    }

    public ActivityRewardsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, ActivityRewardsBinding.sIncludes, ActivityRewardsBinding.sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Drops the layout tag string from the root view; bind checked it before construction.
        this.drawerLayout.setTag(null);
        this.navigationDrawer = (IncludeNavigationDrawerBinding) bindings[2];
        // Registers each child as contained by this binding so its rebinding runs through this
        // one.
        this.setContainedBinding(this.navigationDrawer);
        this.toolbarTabs = (IncludeToolbarTabsBinding) bindings[1];
        this.setContainedBinding(this.toolbarTabs);
        this.setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings also runs both
        // children.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 marks a full refresh apart from the two per-include bits, without claiming
            // either child changed.
            this.mDirtyFlags = 4L;
        }
        this.toolbarTabs.invalidateAll();
        this.navigationDrawer.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or either child still has
     * work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarTabs.hasPendingBindings()) {
            return true;
        }
        if (this.navigationDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id without storing the value or marking anything dirty.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    /**
     * Passes the owner to both includes so their observers follow the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarTabs.setLifecycleOwner(lifecycleOwner);
        this.navigationDrawer.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId 0 is the toolbar include and 1 the drawer include; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0: {
                return this.onChangeToolbarTabs((IncludeToolbarTabsBinding) object, fieldId);
            }
            case 1: {
                return this.onChangeNavigationDrawer((IncludeNavigationDrawerBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbarTabs(final IncludeToolbarTabsBinding ToolbarTabs, final int fieldId) {
        // Only field id 0 sets bit 0 and returns true to ask for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNavigationDrawer(final IncludeNavigationDrawerBinding NavigationDrawer, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is what lets hasPendingBindings return false
            // afterward. Execution then forwards to both children whichever bits were set.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarTabs);
        ViewDataBinding.executeBindingsOn(this.navigationDrawer);
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns this binding type.
        return DataBindingUtil.<ActivityRewardsBinding>inflate(inflater, R.layout.activity_rewards, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_rewards, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRewardsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRewardsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any tag other than this exact string, including a null tag, ends in a RuntimeException
        // naming the tag that was found.
        if (!"layout/activity_rewards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRewardsBinding(bindingComponent, view);
    }
}
