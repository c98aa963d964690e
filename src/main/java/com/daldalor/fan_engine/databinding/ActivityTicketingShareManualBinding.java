/*
 * Binds the manual ticket sharing layout to typed fields. There are three included child bindings
 * (a toolbar, a recipient edit field and a next button) and one text view found by id. The
 * constructor maps a 5-slot array from the root, attaches the children and invalidates everything.
 * mDirtyFlags keeps one bit per child plus a full-refresh bit. onFieldChange sets bits,
 * executeBindings clears them and runs each child in turn, and the lifecycle owner and pending
 * checks are passed on to the children.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class ActivityTicketingShareManualBinding extends ViewDataBinding {

    /**
     * Table of included layouts keyed by parent slot; mapBindings creates a child binding for each
     * entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the bindings array; only parent slot 0 has includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // All three includes sit under the root LinearLayout and land in slots 1, 2 and 3. The
        // names, slots and layout resources pair up by position, so reordering one array means
        // reordering all three.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_edit_field", "include_primary_color_button"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_toolbar,
                R.layout.include_edit_field,
                R.layout.include_primary_color_button});
        // The text view carries no binding tag, so mapBindings finds it by this id and stores it
        // in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchasedTicketsTextView, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final IncludePrimaryColorButtonBinding nextButton;
    @NonNull
    public final TextView purchasedTicketsTextView;
    @Nullable
    public final IncludeEditFieldBinding recipientEditField;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    /**
     * Every bit set at first; invalidateAll in the constructor overwrites it with 0x8, so a rebind
     * is pending once the object exists.
     */
    private long mDirtyFlags = -1L;

    /**
     * invalidateAll must stay last: it calls into toolbar, recipientEditField and nextButton,
     * which are only non-null once assigned above.
     */
    public ActivityTicketingShareManualBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of local field slots: 0 nextButton, 1 recipientEditField, 2 toolbar.
        // This order differs from the bindings array slots.
        super(bindingComponent, root, 3);
        // Fills 5 slots. Example: the edit field include is under the root at slot 2, so
        // bindings[2] holds an IncludeEditFieldBinding rather than a view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root view once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.nextButton = (IncludePrimaryColorButtonBinding) bindings[3];
        setContainedBinding(this.nextButton);
        this.purchasedTicketsTextView = (TextView) bindings[4];
        this.recipientEditField = (IncludeEditFieldBinding) bindings[2];
        setContainedBinding(this.recipientEditField);
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit 0x8 alone, dropping any child bits, then forces all three children
     * to refresh and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        recipientEditField.invalidateAll();
        nextButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero, else if any of the three children has
     * pending work, checked in order until one does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (recipientEditField.hasPendingBindings()) {
            return true;
        }
        if (nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: every variableId gets true, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same lifecycle owner to all three children.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        recipientEditField.setLifecycleOwner(lifecycleOwner);
        nextButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by field slot from the constructor's count of 3: 0 to nextButton, 1 to
     * recipientEditField, 2 to toolbar. Other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNextButton((IncludePrimaryColorButtonBinding) object, fieldId);
            case 1 :
                return onChangeRecipientEditField((IncludeEditFieldBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets a bit and returns true, here 0x1. The edit field and toolbar handlers
     * below use 0x2 and 0x4 under the same rule.
     */
    private boolean onChangeNextButton(IncludePrimaryColorButtonBinding NextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecipientEditField(IncludeEditFieldBinding RecipientEditField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags to zero under the lock so changes made during the pass are kept for the next
     * one. It then runs the toolbar, edit field and next button bindings in that order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(recipientEditField);
        executeBindingsOn(nextButton);
    }

    @NonNull
    public static ActivityTicketingShareManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with the given component and casts the result to this type.
     */
    @NonNull
    public static ActivityTicketingShareManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTicketingShareManualBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ticketing_share_manual, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTicketingShareManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then uses bind, so the layout tag is verified.
     */
    @NonNull
    public static ActivityTicketingShareManualBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ticketing_share_manual, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTicketingShareManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/activity_ticketing_share_manual_0. Any other tag, or none,
     * ends in a RuntimeException that quotes the tag it found.
     */
    @NonNull
    public static ActivityTicketingShareManualBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_ticketing_share_manual_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketingShareManualBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nextButton
        flag 1 (0x2L): recipientEditField
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
