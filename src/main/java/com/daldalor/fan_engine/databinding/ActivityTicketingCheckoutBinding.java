/*
 * Turns the ticketing-checkout layout's views into typed fields and coordinates five included
 * layout bindings: toolbar, event details, login button, payment method and purchase button.
 * Static tables assign 24 slots, with tag-located views in slots 0–4, include bindings in 5–9 and
 * id-located views in 10–23, and the constructor casts each slot into its field. Four of the
 * includes are observed as local fields, and a full change in one of them sets its own dirty bit.
 * Rebinding, invalidation, pending checks and lifecycle owner changes are passed on to all five
 * children. Construction goes through the static inflate and bind methods, which first check the
 * root's tag.
 */
package com.daldalor.fan_engine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTicketingCheckoutBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 equals the number of slots that mapBindings fills, and every cast in the
        // constructor indexes into this range.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(24);
        // The view in slot 3 (userLoggedOutView) holds one include_primary_color_button, whose
        // binding goes to slot 7 (loginButton).
        sIncludes.setIncludes(3, 
            new String[] {"include_primary_color_button"},
            new int[] {7},
            new int[] {com.daldalor.fan_engine.R.layout.include_primary_color_button});
        // The view in slot 4 (userLoggedInView) holds two includes. The three arrays run in
        // parallel, so payment method goes to slot 8 and the second primary color button goes to
        // slot 9 (purchaseButton).
        sIncludes.setIncludes(4, 
            new String[] {"include_payment_method", "include_primary_color_button"},
            new int[] {8, 9},
            new int[] {com.daldalor.fan_engine.R.layout.include_payment_method, com.daldalor.fan_engine.R.layout.include_primary_color_button});
        // The view in slot 1 (appBarLayout) holds include_toolbar, whose binding goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        // The view in slot 2 (contentLayout) holds include_ticketing_event_details, whose binding
        // goes to slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"include_ticketing_event_details"},
            new int[] {6},
            new int[] {com.daldalor.fan_engine.R.layout.include_ticketing_event_details});
        // These views are found by resource id rather than tag, and the constructor reads them
        // back from slots 10 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.fieldImageView, 10);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.sectionTextView, 11);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.numberTicketsTextView, 12);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.changeQuantityTextView, 13);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.logoImageView, 14);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.mobileTextView, 15);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.deliveryMethodMobileOnly, 16);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.ticketPriceLabel, 17);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.ticketPriceTextView, 18);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.totalFeesQuestionImageView, 19);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.totalFeesTextView, 20);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.orderTotalTextView, 21);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.emailTextView, 22);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.changeEmailTextView, 23);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView changeEmailTextView;
    @NonNull
    public final android.widget.TextView changeQuantityTextView;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView deliveryMethodMobileOnly;
    @NonNull
    public final android.widget.TextView emailTextView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeTicketingEventDetailsBinding eventDetailsLayout;
    @NonNull
    public final android.widget.ImageView fieldImageView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding loginButton;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding toolbarBinding;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView mobileTextView;
    @NonNull
    public final android.widget.TextView numberTicketsTextView;
    @NonNull
    public final com.daldalor.fan_engine.views.CustomTextView orderTotalTextView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludePaymentMethodBinding paymentMethodLayout;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding purchaseButton;
    @NonNull
    public final android.widget.TextView sectionTextView;
    @NonNull
    public final android.widget.TextView ticketPriceLabel;
    @NonNull
    public final android.widget.TextView ticketPriceTextView;
    @NonNull
    public final android.widget.ImageView totalFeesQuestionImageView;
    @NonNull
    public final android.widget.TextView totalFeesTextView;
    @NonNull
    public final android.widget.LinearLayout userLoggedInView;
    @NonNull
    public final android.widget.LinearLayout userLoggedOutView;

    public ActivityTicketingCheckoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observed local fields and matches cases 0–3 in onFieldChange. The
        // toolbar include has no field id.
        super(bindingComponent, root, 4);
        // Walks the view tree once. Every index read below must agree with the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        // Views found through a binding tag have that tag cleared once captured. Views found by id
        // keep their tags.
        this.appBarLayout.setTag(null);
        this.changeEmailTextView = (android.widget.TextView) bindings[23];
        this.changeQuantityTextView = (android.widget.TextView) bindings[13];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.deliveryMethodMobileOnly = (android.widget.TextView) bindings[16];
        this.emailTextView = (android.widget.TextView) bindings[22];
        this.eventDetailsLayout = (com.daldalor.fan_engine.databinding.IncludeTicketingEventDetailsBinding) bindings[6];
        setContainedBinding(this.eventDetailsLayout);
        this.fieldImageView = (android.widget.ImageView) bindings[10];
        // loginButton and purchaseButton share one binding class and include layout, so only their
        // slots (7 and 9) tell them apart. Swapping the indices would swap the buttons.
        this.loginButton = (com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) bindings[7];
        setContainedBinding(this.loginButton);
        this.logoImageView = (android.widget.ImageView) bindings[14];
        // The toolbar binding is private and not observed, so changes inside it never reach
        // onFieldChange. It is still invalidated and executed together with the others.
        this.toolbarBinding = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.toolbarBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.mobileTextView = (android.widget.TextView) bindings[15];
        this.numberTicketsTextView = (android.widget.TextView) bindings[12];
        // The cast requires the view at this id to be a CustomTextView. Any other class throws a
        // ClassCastException here.
        this.orderTotalTextView = (com.daldalor.fan_engine.views.CustomTextView) bindings[21];
        this.paymentMethodLayout = (com.daldalor.fan_engine.databinding.IncludePaymentMethodBinding) bindings[8];
        setContainedBinding(this.paymentMethodLayout);
        this.purchaseButton = (com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) bindings[9];
        setContainedBinding(this.purchaseButton);
        this.sectionTextView = (android.widget.TextView) bindings[11];
        this.ticketPriceLabel = (android.widget.TextView) bindings[17];
        this.ticketPriceTextView = (android.widget.TextView) bindings[18];
        this.totalFeesQuestionImageView = (android.widget.ImageView) bindings[19];
        this.totalFeesTextView = (android.widget.TextView) bindings[20];
        this.userLoggedInView = (android.widget.LinearLayout) bindings[4];
        this.userLoggedInView.setTag(null);
        this.userLoggedOutView = (android.widget.LinearLayout) bindings[3];
        this.userLoggedOutView.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from that view.
        setRootTag(root);
        // Schedules the first full bind, including all five children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10L is flag 4, the full-rebind bit. It replaces any pending per-include bits
                // 0x1 to 0x8 instead of adding to them.
                mDirtyFlags = 0x10L;
        }
        // Every include is invalidated, including the unobserved toolbar, and then one rebind is
        // requested for the whole tree.
        toolbarBinding.invalidateAll();
        eventDetailsLayout.invalidateAll();
        loginButton.invalidateAll();
        paymentMethodLayout.invalidateAll();
        purchaseButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock. The children are then checked in the same
            // order as in invalidateAll, and the first pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (eventDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (loginButton.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodLayout.hasPendingBindings()) {
            return true;
        }
        if (purchaseButton.hasPendingBindings()) {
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
        // Passes the same owner to every include so their observers follow one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        eventDetailsLayout.setLifecycleOwner(lifecycleOwner);
        loginButton.setLifecycleOwner(lifecycleOwner);
        paymentMethodLayout.setLifecycleOwner(lifecycleOwner);
        purchaseButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids map 0 to loginButton, 1 to eventDetailsLayout, 2 to paymentMethodLayout and 3
        // to purchaseButton. Ids 0 and 3 cast to the same class, so the id alone picks the button,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginButton((com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) object, fieldId);
            case 1 :
                return onChangeEventDetailsLayout((com.daldalor.fan_engine.databinding.IncludeTicketingEventDetailsBinding) object, fieldId);
            case 2 :
                return onChangePaymentMethodLayout((com.daldalor.fan_engine.databinding.IncludePaymentMethodBinding) object, fieldId);
            case 3 :
                return onChangePurchaseButton((com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below means every property changed
    private boolean onChangeLoginButton(com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding LoginButton, int fieldId) {
        // Example: if login and purchase buttons both report fieldId 0, the flags become 0x1 | 0x8
        // = 0x9. Any other fieldId sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailsLayout(com.daldalor.fan_engine.databinding.IncludeTicketingEventDetailsBinding EventDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 marks eventDetailsLayout.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodLayout(com.daldalor.fan_engine.databinding.IncludePaymentMethodBinding PaymentMethodLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 marks paymentMethodLayout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePurchaseButton(com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding PurchaseButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 marks purchaseButton.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so changes that arrive mid-pass are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children run in the same fixed order as in invalidateAll.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(eventDetailsLayout);
        executeBindingsOn(loginButton);
        executeBindingsOn(paymentMethodLayout);
        executeBindingsOn(purchaseButton);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginButton
        flag 1 (0x2L): eventDetailsLayout
        flag 2 (0x4L): paymentMethodLayout
        flag 3 (0x8L): purchaseButton
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ActivityTicketingCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_ticketing_checkout, optionally attaches it to root and
        // builds this binding through its registered mapper.
        return (ActivityTicketingCheckoutBinding)android.databinding.DataBindingUtil.<com.daldalor.fan_engine.databinding.ActivityTicketingCheckoutBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_ticketing_checkout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTicketingCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingCheckoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, so parent layout params are not applied, and
        // then binds the detached view.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_ticketing_checkout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTicketingCheckoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingCheckoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this layout tag, including one whose tag is null, throws a
        // RuntimeException before any slot is cast.
        if (!"layout/activity_ticketing_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketingCheckoutBinding(bindingComponent, view);
    }
}
