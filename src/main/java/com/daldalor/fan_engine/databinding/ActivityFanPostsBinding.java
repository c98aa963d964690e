/*
 * Binds the fan-posts activity layout, whose root and an inner linear layout each hold an included
 * layout, to typed fields and passes binding work on to both included bindings. mapBindings fills
 * a six-slot array: slot 0 is the drawer root, slot 1 the linear layout, slot 2 the toolbar
 * include, slot 3 the navigation-drawer include, and slots 4 and 5 the grid and empty views found
 * by id. Each lifecycle method updates this binding's dirty flags first, then the toolbar binding,
 * then the drawer binding, so all three stay in step.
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
import android.widget.GridView;
import android.widget.LinearLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.EmptyView;

public class ActivityFanPostsBinding extends ViewDataBinding {
    /**
     * Two entries: the root in slot 0 holds include_navigation_drawer, bound into slot 3, and the
     * view in slot 1 holds include_toolbar, bound into slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Binding of the included navigation drawer from slot 3.
     */
    @Nullable
    private final IncludeNavigationDrawerBinding mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds, so this view is located without an id; it is the
     * parent of the toolbar include.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Binding of the included toolbar from slot 2.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView11;
    private long mDirtyFlags;
    @NonNull
    public final GridView recentPostsGridView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_navigation_drawer"}, new int[]{3}, new int[]{R.layout.include_navigation_drawer});
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recentPostsGridView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    public ActivityFanPostsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array length 6 matches slots 0 to 5 used by the static tables and by the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the layout tag that bind checked, so calling bind again on this same view throws.
        this.drawerLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[5];
        this.mboundView0 = (IncludeNavigationDrawerBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Its tag is cleared once mapBindings has placed it, the same as the root's.
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        this.recentPostsGridView = (GridView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 marks a full rebind; the layout has no variables to track separately.
            this.mDirtyFlags = 1;
        }
        // Both included bindings are marked dirty before requestRebind, so the next pass refreshes
        // all three.
        this.mboundView11.invalidateAll();
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks short-circuit in order: own flags, then toolbar, then drawer; any one being dirty
        // means work is pending.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so no notification ever marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a flag raised during the pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Pending work of the included bindings runs in the same order in which invalidateAll
        // marked them.
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityFanPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        //noinspection UnnecessaryLocalVariable
        ActivityFanPostsBinding binding = (ActivityFanPostsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fan_posts, root, attachToRoot, bindingComponent);
        return binding;
    }

    @NonNull
    public static ActivityFanPostsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind receives the bare root and checks its tag.
        return bind(inflater.inflate(R.layout.activity_fan_posts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFanPostsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanPostsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this equals check, and the exception message shows the tag
        // found.
        if ("layout/activity_fan_posts_0".equals(view.getTag())) {
            return new ActivityFanPostsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
