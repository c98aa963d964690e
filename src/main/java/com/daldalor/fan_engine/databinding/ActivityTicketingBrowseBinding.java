/*
 * Turns the ticketing-browse layout's views into typed fields and passes refresh work on to three
 * included layout bindings: toolbar, tab layout and navigation drawer. The static tables tell
 * mapBindings which of 11 array slots each view or include fills, and the constructor casts each
 * slot into its field. executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner
 * all hand the work to the same three children in a fixed order. Instances come from the static
 * inflate and bind methods, which check the root view's tag before constructing.
 */
package com.daldalor.fan_engine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTicketingBrowseBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the total slot count: tag-located views in slots 0–2, include bindings in 3–5
        // and id-located views in 6–10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The view in slot 2 (mainLayout) holds include_tab_layout1, and that include's binding is
        // placed in slot 4 (tabLayout).
        sIncludes.setIncludes(2, 
            new String[] {"include_tab_layout1"},
            new int[] {4},
            new int[] {com.daldalor.fan_engine.R.layout.include_tab_layout1});
        // The view in slot 1 (collapsingToolbarLayout) holds include_toolbar, whose binding goes
        // to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        // The root in slot 0 (drawerLayout) holds include_navigation_drawer, whose binding goes to
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_drawer"},
            new int[] {5},
            new int[] {com.daldalor.fan_engine.R.layout.include_navigation_drawer});
        // These views are found by resource id rather than by tag, and the constructor reads them
        // back from slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.coordinatorLayout, 6);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.appBarLayout, 7);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.headerImageView, 8);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.headerTitleTextView, 9);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.tabPager, 10);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    @NonNull
    public final android.widget.ImageView headerImageView;
    @NonNull
    public final android.widget.TextView headerTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @Nullable
    private final com.daldalor.fan_engine.databinding.IncludeNavigationDrawerBinding navigationDrawerBinding;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding tabLayout;
    @Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final android.support.v4.view.ViewPager tabPager;

    public ActivityTicketingBrowseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields and matches the single case 0 (tabLayout)
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills an 11-element array, so every index used below must
        // agree with the static tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[7];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        // Views found through a binding tag have that tag cleared once they are captured, which
        // frees it for app use. Views found by id are left as they are.
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[6];
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.headerImageView = (android.widget.ImageView) bindings[8];
        this.headerTitleTextView = (android.widget.TextView) bindings[9];
        this.mainLayout = (android.widget.RelativeLayout) bindings[2];
        this.mainLayout.setTag(null);
        this.navigationDrawerBinding = (com.daldalor.fan_engine.databinding.IncludeNavigationDrawerBinding) bindings[5];
        // Registers this object as the parent of the include's binding, so a rebind that the child
        // requests goes through this binding.
        setContainedBinding(this.navigationDrawerBinding);
        this.toolbarBinding = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.tabLayout = (com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding) bindings[4];
        setContainedBinding(this.tabLayout);
        this.tabPager = (android.support.v4.view.ViewPager) bindings[10];
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit. It overwrites the flags instead of OR-ing
                // them in, so a pending 0x1 from tabLayout is dropped because a full pass covers
                // it.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        tabLayout.invalidateAll();
        navigationDrawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are then checked in a fixed
            // order, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        if (navigationDrawerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
        navigationDrawerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is tabLayout, and any other id is not observed here.
            case 0 :
                return onChangeTabLayout((com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding TabLayout, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0 (tabLayout). Returning true tells the base class that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the same order in which invalidateAll invalidates them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(tabLayout);
        executeBindingsOn(navigationDrawerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityTicketingBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root and builds this
        // binding through its registered mapper.
        return (ActivityTicketingBrowseBinding)android.databinding.DataBindingUtil.<com.daldalor.fan_engine.databinding.ActivityTicketingBrowseBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_ticketing_browse, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTicketingBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingBrowseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params are not applied,
        // and then binds the detached view.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_ticketing_browse, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTicketingBrowseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingBrowseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with a
        // null tag, throws a RuntimeException instead of being mis-cast.
        if (!"layout/activity_ticketing_browse_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketingBrowseBinding(bindingComponent, view);
    }
}
