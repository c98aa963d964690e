/*
 * Connects the dialog_ticketing_filter layout to typed fields. The constructor takes the views out
 * of the inflated tree by slot number, using the two static tables, and links the included title
 * and button bindings. No variables are bound, so a rebind only runs the two included bindings.
 * mDirtyFlags records what needs rebinding: a reported include change or invalidateAll sets a bit,
 * and executeBindings reads and clears it. The factories build an instance only when the root view
 * carries this layout's tag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.wefika.horizontalpicker.HorizontalPicker;

public class DialogTicketingFilterBinding extends ViewDataBinding {
    /**
     * Include table for slot 0, the root: the title layout fills slot 1 and the button layout slot
     * 2, out of seven slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 6; the root and the two includes get their slots without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeDialogButtonsBinding buttonLayout;
    @NonNull
    public final TextView deliveryMethodMobileOnly;
    @NonNull
    public final LinearLayout handicapButton;
    @NonNull
    public final CheckBox handicapCheckBox;
    @NonNull
    public final HorizontalPicker horizontalPicker;
    /**
     * Bit 1 marks a button-include change, bit 2 a title-include change and bit 4 a full refresh;
     * read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final IncludeDialogTitleBinding titleLayout;

    public DialogTicketingFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 2 is the count of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(dataBindingComponent, view, 2);
        // Starts with every bit set; the invalidateAll call at the end narrows it to bit 4.
        this.mDirtyFlags = -1;
        // One walk of the view tree fills an array of 7, indexed by the slots set in the static
        // tables.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.buttonLayout = (IncludeDialogButtonsBinding) mapBindings[2];
        setContainedBinding(this.buttonLayout);
        this.deliveryMethodMobileOnly = (TextView) mapBindings[6];
        this.handicapButton = (LinearLayout) mapBindings[4];
        this.handicapCheckBox = (CheckBox) mapBindings[5];
        this.horizontalPicker = (HorizontalPicker) mapBindings[3];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's binding tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.titleLayout = (IncludeDialogTitleBinding) mapBindings[1];
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_dialog_title", "include_dialog_buttons"}, new int[]{1, 2}, new int[]{R.layout.include_dialog_title, R.layout.include_dialog_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.horizontalPicker, 3);
        sViewsWithIds.put(R.id.handicapButton, 4);
        sViewsWithIds.put(R.id.handicapCheckBox, 5);
        sViewsWithIds.put(R.id.deliveryMethodMobileOnly, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending include bits (1 or 2) are replaced by the
            // full-refresh bit 4.
            this.mDirtyFlags = 4;
        }
        // The includes are invalidated before requestRebind, so the pass it schedules finds them
        // dirty as well.
        this.titleLayout.invalidateAll();
        this.buttonLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are 0 do the includes decide, title
            // before buttons, stopping at the first true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings() || this.buttonLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button include and 1 the title include; any other id counts as no
        // change.
        if (localFieldId == 0) {
            return onChangeButtonLayout((IncludeDialogButtonsBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTitleLayout((IncludeDialogTitleBinding) object, fieldId);
    }

    private boolean onChangeButtonLayout(IncludeDialogButtonsBinding includeDialogButtonsBinding, int fieldId) {
        // Only field id 0 sets a bit; other ids return false and leave the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitleLayout(IncludeDialogTitleBinding includeDialogTitleBinding, int fieldId) {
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
        // Reading and resetting under one lock means a bit set by another thread after this point
        // is kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Title first, then buttons; each runs its own pending bindings.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.buttonLayout);
    }

    @NonNull
    public static DialogTicketingFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (DialogTicketingFilterBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ticketing_filter, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DialogTicketingFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflated with no parent and not attached, so bind must still check the root's tag before
        // building the binding.
        return bind(layoutInflater.inflate(R.layout.dialog_ticketing_filter, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static DialogTicketingFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // A view from another layout, or one with no tag, fails this check; the exception message
        // shows the tag found, printed as "null" when absent.
        if ("layout/dialog_ticketing_filter_0".equals(view.getTag())) {
            return new DialogTicketingFilterBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
