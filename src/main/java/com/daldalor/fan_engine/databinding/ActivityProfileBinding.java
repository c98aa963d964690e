/*
 * Gives typed access to the views of the activity_profile layout and keeps its three included
 * layouts (toolbar, profile and tab layout bindings) in step with it. The static tables tell
 * mapBindings which of 26 slots each include and each id-bearing view lands in. The constructor
 * casts those slots into fields, registers the includes as contained bindings and marks everything
 * dirty. Invalidation, pending-binding checks, the lifecycle owner and each rebind pass are passed
 * on to the three child bindings, while whole-object changes from profileView and tabLayout set
 * bits in mDirtyFlags. Instances come from the inflate overloads or from bind, which rejects a
 * view whose tag does not name this layout.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.BR;
import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.ShrinkToFitTextView;

public class ActivityProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include is keyed by the slot of the view group holding it. The tab layout sits in
        // slot 1 (appBarLayout) and fills slot 6, the toolbar sits in slot 2
        // (collapsingToolbarLayout) and fills slot 5, and the profile sits in slot 3
        // (profileContainer) and fills slot 4. The 26 here has to match the slot count passed to
        // mapBindings.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(26);
        String[] include1 = {"include_tab_layout1"};
        int[] include1Res = {6};
        int[] include1LayRes = {R.layout.include_tab_layout1};
        sIncludes.setIncludes(1, include1, include1Res, include1LayRes);
        String[] include0 = {"include_toolbar"};
        int[] include0Res = {5};
        int[] include0LayRes = {R.layout.include_toolbar};
        sIncludes.setIncludes(2, include0, include0Res, include0LayRes);
        String[] include2 = {"include_profile"};
        int[] include2Res = {4};
        int[] include2LayRes = {R.layout.include_profile};
        sIncludes.setIncludes(3, include2, include2Res, include2LayRes);
        // Id-bearing views take slots 7 to 25. Slots 0 to 3 are the root and the include
        // containers, which have no entry here, and slots 4 to 6 are the includes themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImageView, 7);
        sViewsWithIds.put(R.id.nameTextView, 8);
        sViewsWithIds.put(R.id.locationTextView, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
        sViewsWithIds.put(R.id.messageButton, 11);
        sViewsWithIds.put(R.id.messageImageView, 12);
        sViewsWithIds.put(R.id.profileMessageIndicatorView, 13);
        sViewsWithIds.put(R.id.transactionHistoryButton, 14);
        sViewsWithIds.put(R.id.transactionHistoryImageView, 15);
        sViewsWithIds.put(R.id.saintsBucksButton, 16);
        sViewsWithIds.put(R.id.saintsBucksTextView, 17);
        sViewsWithIds.put(R.id.facebookLinkButton, 18);
        sViewsWithIds.put(R.id.messageUserButton, 19);
        sViewsWithIds.put(R.id.messageUserImageView, 20);
        sViewsWithIds.put(R.id.messageUserIndicatorImageView, 21);
        sViewsWithIds.put(R.id.messagingAcceptButton, 22);
        sViewsWithIds.put(R.id.messagingBlockButton, 23);
        sViewsWithIds.put(R.id.teamDescription, 24);
        sViewsWithIds.put(R.id.tabViewPager, 25);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView backgroundImageView;
    @NonNull
    public final android.widget.LinearLayout buttonLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout facebookLinkButton;
    @NonNull
    public final android.widget.TextView locationTextView;
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.RelativeLayout messageButton;
    @NonNull
    public final android.widget.ImageView messageImageView;
    @NonNull
    public final android.widget.RelativeLayout messageUserButton;
    @NonNull
    public final android.widget.ImageView messageUserImageView;
    @NonNull
    public final android.widget.ImageView messageUserIndicatorImageView;
    @NonNull
    public final android.widget.LinearLayout messagingAcceptButton;
    @NonNull
    public final android.widget.LinearLayout messagingBlockButton;
    @NonNull
    public final android.widget.TextView nameTextView;
    @NonNull
    public final android.widget.ImageView profileMessageIndicatorView;
    @Nullable
    public final IncludeProfileBinding profileView;
    @NonNull
    public final android.widget.LinearLayout saintsBucksButton;
    @NonNull
    public final ShrinkToFitTextView saintsBucksTextView;
    @Nullable
    public final IncludeTabLayout1Binding tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager tabViewPager;
    @NonNull
    public final android.widget.ScrollView teamDescription;
    @NonNull
    public final android.widget.RelativeLayout transactionHistoryButton;
    @NonNull
    public final android.widget.ImageView transactionHistoryImageView;
    /**
     * One bit per flag in the mapping at the end of the class. It starts with every bit set, and
     * the constructor's invalidateAll then replaces that with 0x4; every read and write happens
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout profileContainer;

    /**
     * The 2 given to super reserves local field ids 0 and 1, which onFieldChange maps to
     * profileView and tabLayout. mapBindings walks root once and fills a 26-slot array, so each
     * cast below must use the slot its view was given in sIncludes or sViewsWithIds, or it fails
     * or picks up the wrong view.
     */
    public ActivityProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // Slots 0 to 3 have no id entry, so they are located by tag rather than by id; the tag is
        // cleared once the view is held in a field.
        this.appBarLayout.setTag(null);
        this.backgroundImageView = (android.widget.ImageView) bindings[7];
        this.buttonLayout = (android.widget.LinearLayout) bindings[10];
        this.collapsingToolbarLayout = (android.support.design.widget.CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.facebookLinkButton = (android.widget.RelativeLayout) bindings[18];
        this.locationTextView = (android.widget.TextView) bindings[9];
        this.toolbarBinding = (IncludeToolbarBinding) bindings[5];
        // Registering each include as contained ties it to this binding, so a rebind the include
        // requests is routed through this one.
        setContainedBinding(this.toolbarBinding);
        this.profileContainer = (android.widget.LinearLayout) bindings[3];
        this.profileContainer.setTag(null);
        this.messageButton = (android.widget.RelativeLayout) bindings[11];
        this.messageImageView = (android.widget.ImageView) bindings[12];
        this.messageUserButton = (android.widget.RelativeLayout) bindings[19];
        this.messageUserImageView = (android.widget.ImageView) bindings[20];
        this.messageUserIndicatorImageView = (android.widget.ImageView) bindings[21];
        this.messagingAcceptButton = (android.widget.LinearLayout) bindings[22];
        this.messagingBlockButton = (android.widget.LinearLayout) bindings[23];
        this.nameTextView = (android.widget.TextView) bindings[8];
        this.profileMessageIndicatorView = (android.widget.ImageView) bindings[13];
        this.profileView = (IncludeProfileBinding) bindings[4];
        setContainedBinding(this.profileView);
        this.saintsBucksButton = (android.widget.LinearLayout) bindings[16];
        this.saintsBucksTextView = (ShrinkToFitTextView) bindings[17];
        this.tabLayout = (IncludeTabLayout1Binding) bindings[6];
        setContainedBinding(this.tabLayout);
        this.tabViewPager = (android.support.v4.view.ViewPager) bindings[25];
        this.teamDescription = (android.widget.ScrollView) bindings[24];
        this.transactionHistoryButton = (android.widget.RelativeLayout) bindings[14];
        this.transactionHistoryImageView = (android.widget.ImageView) bindings[15];
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll dereferences all three
        // include fields.
        invalidateAll();
    }

    /**
     * Sets only flag 2 (0x4), overwriting any pending 0x1 or 0x2, then invalidates the three
     * includes and asks for one rebind of the whole tree.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        profileView.invalidateAll();
        toolbarBinding.invalidateAll();
        tabLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first, then profileView, toolbarBinding and tabLayout in turn,
     * returning true at the first one with pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner down to each include, so observers inside them follow the lifecycle
     * set here.
     */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is profileView and 1 is tabLayout, matching the 2 reserved in the
     * constructor. toolbarBinding has no id here, and any other id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileView((IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeTabLayout((IncludeTabLayout1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets flag 0 and returns true, while a change
     * to a single field returns false and leaves the flags alone. onChangeTabLayout does the same
     * with flag 1, so if both change the flags become 0x1 | 0x2 = 0x3.
     */
    private boolean onChangeProfileView(IncludeProfileBinding ProfileView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLayout(IncludeTabLayout1Binding TabLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, so a change arriving during the pass sets fresh
     * bits for the next one. This binding has no expressions of its own, so the pass only executes
     * the three includes in order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileView);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(tabLayout);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true, and
     * returns the binding cast to this class.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding)DataBindingUtil.<ActivityProfileBinding>inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so LayoutInflater does not apply layout parameters from the
     * layout's root element, then binds the view directly.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root of this layout must carry the tag layout/activity_profile_0. Any other tag, or
     * none, makes equals fail and throws RuntimeException naming the tag found (a missing tag
     * prints as null).
     */
    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProfileBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): profileView
        flag 1 (0x2L): tabLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
