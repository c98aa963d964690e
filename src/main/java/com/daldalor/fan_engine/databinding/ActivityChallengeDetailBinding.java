/*
 * Holds typed references to the views of the activity_challenge_detail layout and to the bindings
 * of its two included layouts, a toolbar and a tab layout. The constructor maps an 11-slot view
 * array once, keeps the references and registers both includes as child bindings. The tab layout
 * binding is also the one observed field: a change reported for it sets bit 0x1, while
 * invalidateAll sets 0x2. A rebind has no values of its own to apply. It clears the flags and runs
 * the pending bindings of the toolbar, then the tab layout.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityChallengeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot plan: 0 is the coordinator root, 1 the collapsing toolbar layout, 2 the content
        // layout, 3 the toolbar include, 4 the tab include, and 5 to 10 the id-only views. Each
        // include is attached to the slot of its parent view: the tab layout inside slot 2, the
        // toolbar inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"include_tab_layout1"},
            new int[] {4},
            new int[] {com.daldalor.fan_engine.R.layout.include_tab_layout1});
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id-to-slot table must agree with the casts in the constructor; for example,
        // tabViewPager is id-mapped to 10 and read from bindings[10].
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.backgroundImageView, 6);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.backgroundImageOverlay, 7);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.challengeTitleTextView, 8);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.challengeDescTextView, 9);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.tabViewPager, 10);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.view.View backgroundImageOverlay;
    @NonNull
    public final android.widget.ImageView backgroundImageView;
    @NonNull
    public final android.widget.TextView challengeDescTextView;
    @NonNull
    public final android.widget.TextView challengeTitleTextView;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding toolbarBinding;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager tabViewPager;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed field, the tab layout binding. This matches the
        // count of 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding TabLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, toolbar first.
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityChallengeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields, the slot handled by case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Fills the 11-slot array from the root view, using the include table and the id table
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[5];
        this.backgroundImageOverlay = (android.view.View) bindings[7];
        this.backgroundImageView = (android.widget.ImageView) bindings[6];
        this.challengeDescTextView = (android.widget.TextView) bindings[9];
        this.challengeTitleTextView = (android.widget.TextView) bindings[8];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[1];
        // Views that the layout tagged for binding have their tags cleared after mapping. The
        // id-only views are left untouched.
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbarBinding = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.tabLayout = (com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding) bindings[4];
        // The tab layout is registered the same way; without this, its own requests would not be
        // routed through this binding.
        setContainedBinding(this.tabLayout);
        this.tabViewPager = (android.support.v4.view.ViewPager) bindings[10];
        // Associates this binding with the root view after the root's layout tag has been
        // consumed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, kept apart from 0x1, which records a tab layout
                // change. Assigning it drops any 0x1 already set.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        tabLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the toolbar and the tab layout in turn; the first
            // non-idle one answers true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a tab change reported mid-rebind
            // sets 0x1 again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order they were registered: toolbar, then tab layout.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(tabLayout);
    }
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    public static ActivityChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChallengeDetailBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_challenge_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_challenge_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChallengeDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying the activity_challenge_detail root tag is accepted; anything else
        // throws with the actual tag in the message.
        if (!"layout/activity_challenge_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChallengeDetailBinding(bindingComponent, view);
    }

}
