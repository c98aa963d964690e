/*
 * Holds typed references to the views of the include_in_seat_footer layout and to two nested
 * bindings, the seat-selection include and the primary-colour button include, both placed directly
 * under the LinearLayout root. Construction fills a ten-slot array from the inflated tree: the
 * root at slot 0, the seat-selection child at 1, the button child at 2 and the id-mapped views at
 * 3 to 9. Local field 0 watches the button and local field 1 the seat layout, and each sets its
 * own bit in mDirtyFlags. executeBindings clears the bits and then rebinds the seat layout before
 * the button, while invalidateAll, hasPendingBindings and setLifecycleOwner forward to both
 * children.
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
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.CustomTextView;

public class IncludeInSeatFooterBinding extends ViewDataBinding {
    /**
     * Describes the two includes under the root: their names, the slots their child bindings land
     * in and the layouts used to bind them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each plain view that has an id to its slot, 3 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the button include; stored in slot 2 but observed as local field 0.
     */
    @Nullable
    public final IncludePrimaryColorButtonBinding checkoutButton;
    @NonNull
    public final TextView checkoutNoRewardsButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView rewardsApplyTextView;
    @NonNull
    public final CustomTextView rewardsBalanceTextView;
    @NonNull
    public final ImageView rewardsIconImageView;
    @NonNull
    public final LinearLayout rewardsLayout;
    /**
     * Child binding for the seat-selection include; stored in slot 1 but observed as local field
     * 1, so slot order and field order are reversed.
     */
    @Nullable
    public final IncludeInSeatSelectionBinding seatLayout;
    @NonNull
    public final TextView totalCountTextView;
    @NonNull
    public final CustomTextView totalPriceTextView;
    /**
     * Bit 1 marks a checkout-button change, bit 2 a seat-layout change and bit 4 a full
     * invalidation; the constructor starts it at -1, so every bit is set until the first
     * executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Names, slots and layouts are parallel arrays, so include_in_seat_selection goes to slot
        // 1 and include_primary_color_button to slot 2, both under slot 0.
        sIncludes.setIncludes(0, new String[]{"include_in_seat_selection", "include_primary_color_button"}, new int[]{1, 2}, new int[]{R.layout.include_in_seat_selection, R.layout.include_primary_color_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewardsLayout, 3);
        sViewsWithIds.put(R.id.rewardsIconImageView, 4);
        sViewsWithIds.put(R.id.rewardsBalanceTextView, 5);
        sViewsWithIds.put(R.id.rewardsApplyTextView, 6);
        sViewsWithIds.put(R.id.totalCountTextView, 7);
        sViewsWithIds.put(R.id.totalPriceTextView, 8);
        sViewsWithIds.put(R.id.checkoutNoRewardsButton, 9);
    }

    public IncludeInSeatFooterBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the number of local fields observed, matching cases 0 and 1 in onFieldChange.
        super(dataBindingComponent, view, 2);
        this.mDirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.checkoutButton = (IncludePrimaryColorButtonBinding) mapBindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.checkoutButton);
        this.checkoutNoRewardsButton = (TextView) mapBindings[9];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the tag that mapBindings used to find the root now that it has been located.
        this.mboundView0.setTag(null);
        this.rewardsApplyTextView = (TextView) mapBindings[6];
        this.rewardsBalanceTextView = (CustomTextView) mapBindings[5];
        this.rewardsIconImageView = (ImageView) mapBindings[4];
        this.rewardsLayout = (LinearLayout) mapBindings[3];
        this.seatLayout = (IncludeInSeatSelectionBinding) mapBindings[1];
        // Same container link for the seat-selection child.
        setContainedBinding(this.seatLayout);
        this.totalCountTextView = (TextView) mapBindings[7];
        this.totalPriceTextView = (CustomTextView) mapBindings[8];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        // Both child fields are assigned above because invalidateAll calls into them.
        invalidateAll();
    }

    @NonNull
    public static IncludeInSeatFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInSeatFooterBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it carried.
        if ("layout/include_in_seat_footer_0".equals(view.getTag())) {
            return new IncludeInSeatFooterBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static IncludeInSeatFooterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInSeatFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeInSeatFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches to viewGroup
        // only when attachToRoot is true.
        return (IncludeInSeatFooterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.include_in_seat_footer, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static IncludeInSeatFooterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the caller must add the view to a hierarchy, and bind still
        // checks the root tag.
        return bind(layoutInflater.inflate(R.layout.include_in_seat_footer, null, false), dataBindingComponent);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the checkout button and field 1 the seat layout; any other id returns false
        // without marking anything.
        switch (localFieldId) {
            case 0:
                return onChangeCheckoutButton((IncludePrimaryColorButtonBinding) object, fieldId);
            case 1:
                return onChangeSeatLayout((IncludeInSeatSelectionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCheckoutButton(IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding, int fieldId) {
        // Only fieldId 0, the whole-object notification, dirties this binding. Example: a
        // seat-layout change takes the flags from 0 to 2, then a checkout-button change makes them
        // 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSeatLayout(IncludeInSeatSelectionBinding includeInSeatSelectionBinding, int fieldId) {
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
        // Snapshot and reset happen under the lock, so a change that arrives while the children
        // rebind sets a fresh bit instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The seat layout rebinds before the checkout button.
        executeBindingsOn(this.seatLayout);
        executeBindingsOn(this.checkoutButton);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so the checkout button is only asked when the seat layout reports
        // nothing pending.
        return this.seatLayout.hasPendingBindings() || this.checkoutButton.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are replaced by the full-invalidation bit 4
            // before both children are invalidated.
            this.mDirtyFlags = 4;
        }
        this.seatLayout.invalidateAll();
        this.checkoutButton.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so any lifecycle-aware data they observe follows the
        // same lifecycle as this binding.
        this.seatLayout.setLifecycleOwner(lifecycleOwner);
        this.checkoutButton.setLifecycleOwner(lifecycleOwner);
    }
}
