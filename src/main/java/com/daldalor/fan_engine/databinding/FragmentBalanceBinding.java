/*
 * Connects the fragment_balance layout to typed fields: a scrolling root, a linear container, a
 * relative container, eleven id-mapped views and two instances of the primary-color button
 * include. Unlike the dialog bindings, the includes sit in different parents: the sign-in button
 * inside the linear container at slot 1 and the redeem-rewards button inside the relative
 * container at slot 2. No variables are bound, so a rebind clears mDirtyFlags and runs both
 * include bindings. A root view tagged for this layout is needed to build an instance.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class FragmentBalanceBinding extends ViewDataBinding {
    /**
     * Two include entries sharing one layout: slot 2's container gets the redeem-rewards button in
     * slot 3, slot 1's container gets the sign-in button in slot 4; sixteen slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for slots 5 to 15; slots 0 to 2 are the tagged containers and 3 and 4 the
     * includes.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bucksCoinsView;
    @NonNull
    public final LinearLayout bucksContainer;
    @NonNull
    public final TextView bucksTextView;
    @NonNull
    public final TextView coinsLabel;
    @NonNull
    public final RelativeLayout detailsButton;
    @NonNull
    public final TextView earn2TextView;
    @NonNull
    public final TextView earnTextView;
    @NonNull
    public final LinearLayout emptyBucksContainer;
    @NonNull
    public final RelativeLayout historyButton;
    /**
     * Bit 1 marks a sign-in include change, bit 2 a redeem-rewards include change and bit 4 a full
     * refresh; accessed only under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    public final IncludePrimaryColorButtonBinding redeemRewardsButton;
    @Nullable
    public final IncludePrimaryColorButtonBinding signInButton;
    @NonNull
    public final TextView signInTextView;
    @NonNull
    public final ImageView teamLogoImageView;

    public FragmentBalanceBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 2 is the number of observed local fields: 0 for the sign-in include and 1 for the
        // redeem-rewards include.
        super(dataBindingComponent, view, 2);
        // Every bit set at first; invalidateAll at the end replaces this with 4.
        this.mDirtyFlags = -1;
        // The array has 16 entries; each cast below assumes the view in that slot has the declared
        // type, for example slot 15 must be a RelativeLayout.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds);
        this.bucksCoinsView = (ImageView) mapBindings[8];
        this.bucksContainer = (LinearLayout) mapBindings[7];
        this.bucksTextView = (TextView) mapBindings[9];
        this.coinsLabel = (TextView) mapBindings[6];
        this.detailsButton = (RelativeLayout) mapBindings[15];
        this.earn2TextView = (TextView) mapBindings[13];
        this.earnTextView = (TextView) mapBindings[12];
        this.emptyBucksContainer = (LinearLayout) mapBindings[11];
        this.historyButton = (RelativeLayout) mapBindings[14];
        this.mboundView0 = (NestedScrollView) mapBindings[0];
        // Slots 0, 1 and 2 each had a binding tag so they could be found; those tags are cleared
        // once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) mapBindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) mapBindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 is the include declared under slot 2 in the static block, so this is the one
        // inside the relative container.
        this.redeemRewardsButton = (IncludePrimaryColorButtonBinding) mapBindings[3];
        setContainedBinding(this.redeemRewardsButton);
        // Slot 4 is the include declared under slot 1, the linear container.
        this.signInButton = (IncludePrimaryColorButtonBinding) mapBindings[4];
        setContainedBinding(this.signInButton);
        this.signInTextView = (TextView) mapBindings[10];
        this.teamLogoImageView = (ImageView) mapBindings[5];
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"include_primary_color_button"}, new int[]{3}, new int[]{R.layout.include_primary_color_button});
        // Same include layout as the line above, but in a different parent and slot, so the two
        // buttons stay separate bindings.
        sIncludes.setIncludes(1, new String[]{"include_primary_color_button"}, new int[]{4}, new int[]{R.layout.include_primary_color_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.teamLogoImageView, 5);
        sViewsWithIds.put(R.id.coinsLabel, 6);
        sViewsWithIds.put(R.id.bucksContainer, 7);
        sViewsWithIds.put(R.id.bucksCoinsView, 8);
        sViewsWithIds.put(R.id.bucksTextView, 9);
        sViewsWithIds.put(R.id.signInTextView, 10);
        sViewsWithIds.put(R.id.emptyBucksContainer, 11);
        sViewsWithIds.put(R.id.earnTextView, 12);
        sViewsWithIds.put(R.id.earn2TextView, 13);
        sViewsWithIds.put(R.id.historyButton, 14);
        sViewsWithIds.put(R.id.detailsButton, 15);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bits 1 and 2 are dropped in favour of the full-refresh bit 4.
            this.mDirtyFlags = 4;
        }
        // Both includes are marked before requestRebind, so the scheduled pass also refreshes
        // them.
        this.redeemRewardsButton.invalidateAll();
        this.signInButton.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own mask is enough; otherwise redeem-rewards is asked first, then sign-in,
            // stopping at the first true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.redeemRewardsButton.hasPendingBindings() || this.signInButton.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.redeemRewardsButton.setLifecycleOwner(lifecycleOwner);
        this.signInButton.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order differs from the include order in the static block: 0 is the sign-in button
        // and 1 the redeem-rewards button, so the bit set for each follows this mapping, not the
        // slot numbers.
        if (localFieldId == 0) {
            return onChangeSignInButton((IncludePrimaryColorButtonBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeRedeemRewardsButton((IncludePrimaryColorButtonBinding) object, fieldId);
    }

    private boolean onChangeSignInButton(IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding, int fieldId) {
        // Only field id 0 marks bit 1; any other field id returns false with the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRedeemRewardsButton(IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding, int fieldId) {
        // Same rule for the redeem-rewards include, which sets bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Read and reset in one locked step, so a change marked by another thread after the reset
        // waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs redeem-rewards first, then sign-in, the same order used in invalidateAll and
        // setLifecycleOwner.
        executeBindingsOn(this.redeemRewardsButton);
        executeBindingsOn(this.signInButton);
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // When attachToRoot is false the parent is passed but the view is not added to it.
        return (FragmentBalanceBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_balance, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBalanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and passed to bind, so the tag check below decides whether the
        // binding is built.
        return bind(layoutInflater.inflate(R.layout.fragment_balance, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A root inflated from another layout, or with no tag at all, throws here, and the message
        // shows the tag found.
        if ("layout/fragment_balance_0".equals(view.getTag())) {
            return new FragmentBalanceBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
