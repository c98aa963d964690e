/*
 * Binds the ticket sharing layout to typed fields. It holds a toolbar and an add-contact button as
 * included child bindings, plus one plain text view found by id. The constructor maps a 4-slot
 * array from the root view, attaches both children and calls invalidateAll. Dirty bits in
 * mDirtyFlags record changes to either child or a full refresh. executeBindings clears those bits
 * and runs the children's bindings, and the lifecycle owner and pending checks are passed on to
 * both children.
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

public class ActivityTicketingShareBinding extends ViewDataBinding {

    /**
     * Holds the included layouts per parent slot; mapBindings uses it to create child bindings at
     * the listed slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 4 to match the bindings array; only parent slot 0 gets an include list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root LinearLayout: the toolbar goes in slot 1 and the light
        // gray button in slot 2, matching the order of the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_light_gray_button"},
            new int[] {1, 2},
            new int[] {R.layout.include_toolbar,
                R.layout.include_light_gray_button});
        // purchasedTicketsTextView has no binding tag, so it is found by id and stored in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purchasedTicketsTextView, 3);
    }
    // views
    @Nullable
    public final IncludeLightGrayButtonBinding addContactButton;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView purchasedTicketsTextView;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x4, which keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * All fields must be assigned before invalidateAll at the end, since that call dereferences
     * toolbar and addContactButton.
     */
    public ActivityTicketingShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of local field slots used by onFieldChange: 0 for toolbar, 1 for
        // addContactButton.
        super(bindingComponent, root, 2);
        // Fills 4 slots from the view tree: the root in 0, the child bindings in 1 and 2, and the
        // id-matched text view in 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addContactButton = (IncludeLightGrayButtonBinding) bindings[2];
        setContainedBinding(this.addContactButton);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag after mapping has used it.
        this.mboundView0.setTag(null);
        this.purchasedTicketsTextView = (TextView) bindings[3];
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x4, dropping any child bits, then refreshes both children
     * and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        addContactButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero, otherwise if either child still has
     * pending work.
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
        if (addContactButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Keeps no variables: returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        addContactButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends field slot 0 to the toolbar handler and slot 1 to the add-contact handler; any other
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAddContactButton((IncludeLightGrayButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A change counts only when fieldId is 0: it sets 0x1 and returns true. The add-contact
     * handler below does the same with 0x2.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddContactButton(IncludeLightGrayButtonBinding AddContactButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags under the lock, then runs the toolbar's bindings before the
     * button's.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(addContactButton);
    }

    /**
     * Delegates to DataBindingUtil with the default component, so the caller controls the parent
     * and whether the view is attached.
     */
    @NonNull
    public static ActivityTicketingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTicketingShareBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ticketing_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTicketingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the view to bind, which checks its tag.
     */
    @NonNull
    public static ActivityTicketingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ticketing_share, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTicketingShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not layout/activity_ticketing_share_0 with a RuntimeException;
     * a matching view gets a new binding.
     */
    @NonNull
    public static ActivityTicketingShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_ticketing_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketingShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): addContactButton
        flag 2 (0x4L): null
    flag mapping end*/
}
