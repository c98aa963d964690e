/*
 * Holds the in-seat checkout screen's view tree: event title, order list, tip, rewards, subtotal
 * and total rows, dividers, and six nested bindings for the toolbar, seat selection, tip, payment
 * method, phone number and purchase button includes. The static include table and id table fix the
 * 26 slots that mapBindings fills, and the constructor casts each slot into a field and links the
 * nested bindings as children. No variables are bound here. A dirty-flag long tracks invalidation
 * and nested changes, and executeBindings clears it and runs the six nested bindings in a fixed
 * order. Instances come from the inflate overloads, or from bind on a view tagged for this layout.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.CustomTextView;

public class ActivityInSeatOrderingCheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views without a binding tag to slots 9 to 25. The constructor's casts depend on
     * these exact slot numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView eventTitleView;
    /**
     * Slot 1 holds the toolbar, seat selection and tip includes. It is found by its binding tag
     * rather than by an id, and is reachable only through this private field.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit set of pending work. Bit 1 is the payment method, 2 the purchase button, 4 the tip, 8
     * the phone number, 16 the toolbar and 32 the seat layout, each marking a change in that
     * nested binding. Bit 64 requests a full rebind. It starts as all ones until the constructor's
     * invalidateAll sets it to 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final View paymentDividerView;
    @Nullable
    public final IncludePaymentMethodBinding paymentMethodLayout;
    @NonNull
    public final View phoneNumberDividerView;
    @Nullable
    public final IncludeCheckoutPhoneNumberBinding phoneNumberView;
    @Nullable
    public final IncludePrimaryColorButtonBinding purchaseButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout rewardsApplyLayout;
    @NonNull
    public final TextView rewardsApplyTextView;
    @NonNull
    public final CustomTextView rewardsBalanceTextView;
    @NonNull
    public final ImageView rewardsIconImageView;
    @NonNull
    public final LinearLayout rewardsLineItemLayout;
    @NonNull
    public final TextView rewardsLineItemTextView;
    @Nullable
    public final IncludeInSeatSelectionBinding seatLayout;
    @NonNull
    public final TextView subtotalTextView;
    @NonNull
    public final View tipDividerView;
    @NonNull
    public final TextView tipLabelTextView;
    @Nullable
    public final IncludeInSeatTipBinding tipLayout;
    @NonNull
    public final TextView tipTextView;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final View topDividerView;
    @NonNull
    public final View totalDividerView;
    @NonNull
    public final CustomTextView totalTextView;
    /**
     * Slot 2 holds the payment method, phone number and purchase button includes, so it is located
     * by its binding tag like slot 1.
     */
    @NonNull
    public final LinearLayout userLoggedInView;

    static {
        // 26 slots: 0 is the root, 1 and 2 the two tagged linear layouts, 3 to 8 the nested
        // bindings, and 9 to 25 the views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(26);
        String[] includeNames = new String[]{"include_payment_method", "include_checkout_phone_number", "include_primary_color_button"};
        int[] includeIndexes = new int[]{6, 7, 8};
        int[] includeLayouts = new int[]{R.layout.include_payment_method, R.layout.include_checkout_phone_number, R.layout.include_primary_color_button};
        // Each setIncludes call is keyed by the parent slot that holds the includes. Slot 2 gets
        // payment method, phone number and purchase button in slots 6, 7 and 8. Slot 1, on the
        // next line, gets toolbar, seat selection and tip in slots 3, 4 and 5. Within a call the
        // three arrays are read in parallel.
        includes.setIncludes(2, includeNames, includeIndexes, includeLayouts);
        includes.setIncludes(1, new String[]{"include_toolbar", "include_in_seat_selection", "include_in_seat_tip"}, new int[]{3, 4, 5}, new int[]{R.layout.include_toolbar, R.layout.include_in_seat_selection, R.layout.include_in_seat_tip});
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventTitleView, 9);
        sViewsWithIds.put(R.id.topDividerView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tipDividerView, 12);
        sViewsWithIds.put(R.id.rewardsApplyLayout, 13);
        sViewsWithIds.put(R.id.rewardsIconImageView, 14);
        sViewsWithIds.put(R.id.rewardsBalanceTextView, 15);
        sViewsWithIds.put(R.id.rewardsApplyTextView, 16);
        sViewsWithIds.put(R.id.subtotalTextView, 17);
        sViewsWithIds.put(R.id.tipLabelTextView, 18);
        sViewsWithIds.put(R.id.tipTextView, 19);
        sViewsWithIds.put(R.id.rewardsLineItemLayout, 20);
        sViewsWithIds.put(R.id.rewardsLineItemTextView, 21);
        sViewsWithIds.put(R.id.totalTextView, 22);
        sViewsWithIds.put(R.id.totalDividerView, 23);
        sViewsWithIds.put(R.id.paymentDividerView, 24);
        sViewsWithIds.put(R.id.phoneNumberDividerView, 25);
    }

    public ActivityInSeatOrderingCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observed local fields, one per nested binding, and it matches ids
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6);
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Views located through binding tags have those tags cleared once mapped. That applies to
        // the root, slot 1 and, further down, userLoggedInView.
        this.coordinatorLayout.setTag(null);
        this.eventTitleView = (TextView) bindings[9];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.paymentDividerView = (View) bindings[24];
        this.paymentMethodLayout = (IncludePaymentMethodBinding) bindings[6];
        // Each nested binding is linked as a child right after its cast, so a rebind it requests
        // is routed through this binding.
        this.setContainedBinding(this.paymentMethodLayout);
        this.phoneNumberDividerView = (View) bindings[25];
        this.phoneNumberView = (IncludeCheckoutPhoneNumberBinding) bindings[7];
        this.setContainedBinding(this.phoneNumberView);
        this.purchaseButton = (IncludePrimaryColorButtonBinding) bindings[8];
        this.setContainedBinding(this.purchaseButton);
        this.recyclerView = (RecyclerView) bindings[11];
        this.rewardsApplyLayout = (LinearLayout) bindings[13];
        this.rewardsApplyTextView = (TextView) bindings[16];
        this.rewardsBalanceTextView = (CustomTextView) bindings[15];
        this.rewardsIconImageView = (ImageView) bindings[14];
        this.rewardsLineItemLayout = (LinearLayout) bindings[20];
        this.rewardsLineItemTextView = (TextView) bindings[21];
        this.seatLayout = (IncludeInSeatSelectionBinding) bindings[4];
        this.setContainedBinding(this.seatLayout);
        this.subtotalTextView = (TextView) bindings[17];
        this.tipDividerView = (View) bindings[12];
        this.tipLabelTextView = (TextView) bindings[18];
        this.tipLayout = (IncludeInSeatTipBinding) bindings[5];
        this.setContainedBinding(this.tipLayout);
        this.tipTextView = (TextView) bindings[19];
        this.toolbar = (IncludeToolbarBinding) bindings[3];
        this.setContainedBinding(this.toolbar);
        this.topDividerView = (View) bindings[10];
        this.totalDividerView = (View) bindings[23];
        this.totalTextView = (CustomTextView) bindings[22];
        this.userLoggedInView = (LinearLayout) bindings[2];
        this.userLoggedInView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        this.setRootTag(root);
        // Schedules the first bind, so all six nested bindings run before any change is reported.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Bit 64 alone marks a full rebind, and bits 1 to
            // 32 are dropped because every nested binding is invalidated directly below.
            this.mDirtyFlags = 64L;
        }

        this.toolbar.invalidateAll();
        this.seatLayout.invalidateAll();
        this.tipLayout.invalidateAll();
        this.paymentMethodLayout.invalidateAll();
        this.phoneNumberView.invalidateAll();
        this.purchaseButton.invalidateAll();
        // Asks for a bind pass only after all six children are invalidated, so that pass sees
        // every child as pending.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checks this binding's own flags first, then the children in toolbar, seat, tip, payment,
        // phone and purchase order. Evaluation stops at the first child that reports pending work.
        return this.toolbar.hasPendingBindings() || this.seatLayout.hasPendingBindings() || this.tipLayout.hasPendingBindings() || this.paymentMethodLayout.hasPendingBindings() || this.phoneNumberView.hasPendingBindings() || this.purchaseButton.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the value is ignored and true is returned for
        // every id.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is set here first and then passed to each of the six nested bindings, so every
        // include uses the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.seatLayout.setLifecycleOwner(lifecycleOwner);
        this.tipLayout.setLifecycleOwner(lifecycleOwner);
        this.paymentMethodLayout.setLifecycleOwner(lifecycleOwner);
        this.phoneNumberView.setLifecycleOwner(lifecycleOwner);
        this.purchaseButton.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids do not follow slot order: 0 is the payment method, 1 the purchase button, 2
        // the tip, 3 the phone number, 4 the toolbar and 5 the seat layout. Each id maps to dirty
        // bit 1 << id. For example, a tip change followed by a toolbar change leaves 4 | 16 = 20.
        // An id outside 0 to 5 returns false.
        switch(localFieldId) {
            case 0:
                changed = this.onChangePaymentMethodLayout((IncludePaymentMethodBinding)object, fieldId);
                break;
            case 1:
                changed = this.onChangePurchaseButton((IncludePrimaryColorButtonBinding)object, fieldId);
                break;
            case 2:
                changed = this.onChangeTipLayout((IncludeInSeatTipBinding)object, fieldId);
                break;
            case 3:
                changed = this.onChangePhoneNumberView((IncludeCheckoutPhoneNumberBinding)object, fieldId);
                break;
            case 4:
                changed = this.onChangeToolbar((IncludeToolbarBinding)object, fieldId);
                break;
            case 5:
                changed = this.onChangeSeatLayout((IncludeInSeatSelectionBinding)object, fieldId);
        }

        return changed;
    }

    private boolean onChangePaymentMethodLayout(IncludePaymentMethodBinding PaymentMethodLayout, int fieldId) {
        boolean changed;
        // Only field id 0 marks a change. Any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangePurchaseButton(IncludePrimaryColorButtonBinding PurchaseButton, int fieldId) {
        boolean changed;
        // Same rule as the payment method handler, but setting bit 2 for the purchase button.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeTipLayout(IncludeInSeatTipBinding TipLayout, int fieldId) {
        boolean changed;
        // Same rule, setting bit 4 for the tip layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangePhoneNumberView(IncludeCheckoutPhoneNumberBinding PhoneNumberView, int fieldId) {
        boolean changed;
        // Same rule, setting bit 8 for the phone number view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        boolean changed;
        // Same rule, setting bit 16 for the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeSeatLayout(IncludeInSeatSelectionBinding SeatLayout, int fieldId) {
        boolean changed;
        // Same rule, setting bit 32 for the seat layout.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock, so a flag raised concurrently is either taken
            // in this pass or kept for the next. No view in this layout reads the copied flags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs the nested bindings in the same order as they occupy slots 3 to 8: toolbar, seat,
        // tip, payment method, phone number, purchase button.
        this.executeBindingsOn(this.toolbar);
        this.executeBindingsOn(this.seatLayout);
        this.executeBindingsOn(this.tipLayout);
        this.executeBindingsOn(this.paymentMethodLayout);
        this.executeBindingsOn(this.phoneNumberView);
        this.executeBindingsOn(this.purchaseButton);
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout under root, attaching it when attachToRoot is true,
        // and returns the binding for the new view.
        return (ActivityInSeatOrderingCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.activity_in_seat_ordering_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_in_seat_ordering_checkout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or one
        // with no tag, raises a RuntimeException that includes the tag found.
        if (!"layout/activity_in_seat_ordering_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInSeatOrderingCheckoutBinding(bindingComponent, view);
        }
    }
}
