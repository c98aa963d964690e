/*
 * Maps the views of a profile view: a header holding an included include_profile layout
 * (profileView), a name text, a row of message, history and coins buttons with their icons and
 * coin count, a sign-in text and an included cell_nav_drawer_beacon layout (beaconNavItem) under
 * the root. The two included bindings are observed as local fields 0 and 1, which set dirty bits
 * 0x1 and 0x2, while 0x4 marks a full invalidation. Invalidation, pending checks, lifecycle owner
 * and binding execution all act on this binding first, then profileView, then beaconNavItem.
 * Instances come from the inflate overloads or from bind after a check of the root tag.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.daldalor.fan_engine.views.ShrinkToFitTextView;

public class LayoutProfileViewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; the root in slot 0 holds the beacon include, placed in slot 3, and
        // profileHeader in slot 1 holds the profile include, placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"cell_nav_drawer_beacon"},
            new int[] {3},
            new int[] {R.layout.cell_nav_drawer_beacon});
        sIncludes.setIncludes(1, 
            new String[] {"include_profile"},
            new int[] {2},
            new int[] {R.layout.include_profile});
        // The remaining ids fill slots 4 to 14, following the root, header and both included
        // bindings in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTextView, 4);
        sViewsWithIds.put(R.id.buttonLayout, 5);
        sViewsWithIds.put(R.id.messageButton, 6);
        sViewsWithIds.put(R.id.messageImageView, 7);
        sViewsWithIds.put(R.id.messageIndicatorImageView, 8);
        sViewsWithIds.put(R.id.historyButton, 9);
        sViewsWithIds.put(R.id.transactionHistoryImageView, 10);
        sViewsWithIds.put(R.id.coinsButton, 11);
        sViewsWithIds.put(R.id.rewardsIconImageView, 12);
        sViewsWithIds.put(R.id.coinsTextView, 13);
        sViewsWithIds.put(R.id.signInTextView, 14);
    }
    // views
    @Nullable
    public final CellNavDrawerBeaconBinding beaconNavItem;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout coinsButton;
    @NonNull
    public final ShrinkToFitTextView coinsTextView;
    @NonNull
    public final LinearLayout historyButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout messageButton;
    @NonNull
    public final ImageView messageImageView;
    @NonNull
    public final ImageView messageIndicatorImageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final LinearLayout profileHeader;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeProfileBinding profileView;
    @NonNull
    public final ImageView rewardsIconImageView;
    @NonNull
    public final TextView signInTextView;
    @NonNull
    public final ImageView transactionHistoryImageView;

    public LayoutProfileViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: profileView as id 0 and beaconNavItem as id 1.
        super(bindingComponent, root, 2);
        // Fills a 15-slot array from one walk of the root's tree, placing each view or included
        // binding at the slot its table gives.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.beaconNavItem = (CellNavDrawerBeaconBinding) bindings[3];
        // Links the beacon binding to this one so its rebinds run inside this binding's passes.
        setContainedBinding(this.beaconNavItem);
        this.buttonLayout = (LinearLayout) bindings[5];
        this.coinsButton = (LinearLayout) bindings[11];
        this.coinsTextView = (ShrinkToFitTextView) bindings[13];
        this.historyButton = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and, further down, on profileHeader, the two views
        // that hold includes.
        this.mboundView0.setTag(null);
        this.messageButton = (RelativeLayout) bindings[6];
        this.messageImageView = (ImageView) bindings[7];
        this.messageIndicatorImageView = (ImageView) bindings[8];
        this.nameTextView = (TextView) bindings[4];
        this.profileHeader = (LinearLayout) bindings[1];
        this.profileHeader.setTag(null);
        this.profileView = (com.daldalor.fan_engine.databinding.IncludeProfileBinding) bindings[2];
        // Links the profile binding to this one in the same way as the beacon binding.
        setContainedBinding(this.profileView);
        this.rewardsIconImageView = (ImageView) bindings[12];
        this.signInTextView = (TextView) bindings[14];
        this.transactionHistoryImageView = (ImageView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The children's changes use 0x1 and 0x2, so the full-invalidation flag takes the
                // next bit, 0x4.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too, so one rebind refreshes the whole view.
        profileView.invalidateAll();
        beaconNavItem.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this view, with
        // profileView checked before beaconNavItem.
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (beaconNavItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included layouts the same lifecycle owner as this view, in the same order as
        // the other forwarding methods.
        profileView.setLifecycleOwner(lifecycleOwner);
        beaconNavItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 goes to the profile handler and 1 to the beacon handler; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileView((IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeBeaconNavItem((CellNavDrawerBeaconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileView(IncludeProfileBinding ProfileView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other fieldIds are
        // ignored.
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
    private boolean onChangeBeaconNavItem(CellNavDrawerBeaconBinding BeaconNavItem, int fieldId) {
        // Only fieldId 0 sets bit 0x2 and returns true; other fieldIds are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so changes reported during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs pending bindings of the profile include, then of the beacon include.
        executeBindingsOn(profileView);
        executeBindingsOn(beaconNavItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_profile_view into root, attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutProfileViewBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_profile_view, root, attachToRoot, bindingComponent);
    }
    public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_profile_view, null, false), bindingComponent);
    }
    public static LayoutProfileViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutProfileViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including a null tag, fails here with a
        // RuntimeException showing the tag it found.
        if (!"layout/layout_profile_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutProfileViewBinding(bindingComponent, view);
    }
}
