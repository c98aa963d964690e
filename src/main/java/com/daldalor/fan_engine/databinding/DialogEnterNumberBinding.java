/*
 * Wraps an inflated number-entry dialog layout whose root LinearLayout holds three nested
 * bindings: a title, an edit field and a button row. The constructor maps the view tree into
 * numbered slots, keeps each nested binding and registers it as contained, then marks everything
 * dirty. A change reported by a nested binding sets one bit in mDirtyFlags through onFieldChange.
 * executeBindings clears those bits and hands the work to each nested binding. Instances come from
 * the static inflate and bind methods, and bind only accepts a root view carrying this layout's
 * tag.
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

import com.daldalor.fan_engine.R;

public class DialogEnterNumberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeDialogButtonsBinding buttonLayout;
    @Nullable
    public final IncludeEditFieldBinding customEditField;
    /**
     * Bit set of pending work: 1 edit field, 2 buttons, 4 title, 8 full rebind from invalidateAll.
     * For example, a change from the edit field followed by one from the title leaves 1|4 = 5
     * until executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    public final IncludeDialogTitleBinding titleLayout;

    static {
        // Four slots in total: slot 0 is the root, which hosts the title, edit field and button
        // includes in slots 1, 2 and 3, matching the casts in the constructor.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_dialog_title", "include_edit_field", "include_dialog_buttons"}, new int[]{1, 2, 3}, new int[]{R.layout.include_dialog_title, R.layout.include_edit_field, R.layout.include_dialog_buttons});
        // No views are looked up by resource id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }

    /**
     * Passes the owner on to every nested binding so they observe on the same lifecycle as this
     * one; the three fields are set in the constructor, before this can be called on the instance.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.customEditField.setLifecycleOwner(lifecycleOwner);
        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so nothing is stored and any id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public DialogEnterNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        IncludeDialogButtonsBinding includeDialogButtonsBinding = (IncludeDialogButtonsBinding) bindings[3];
        this.buttonLayout = includeDialogButtonsBinding;
        setContainedBinding(includeDialogButtonsBinding);
        IncludeEditFieldBinding includeEditFieldBinding = (IncludeEditFieldBinding) bindings[2];
        this.customEditField = includeEditFieldBinding;
        setContainedBinding(includeEditFieldBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag that identified the root view during mapping.
        linearLayout.setTag((Object) null);
        IncludeDialogTitleBinding includeDialogTitleBinding = (IncludeDialogTitleBinding) bindings[1];
        this.titleLayout = includeDialogTitleBinding;
        setContainedBinding(includeDialogTitleBinding);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 set above with the single full-rebind bit 8 and schedules a rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-child bits already set are dropped; each nested
            // binding is then invalidated so it also rebinds in full.
            this.mDirtyFlags = 8;
        }
        this.titleLayout.invalidateAll();
        this.customEditField.invalidateAll();
        this.buttonLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock; the children are asked afterwards, outside
        // it, in the order title, edit field, buttons, stopping at the first with pending work.
        if (this.titleLayout.hasPendingBindings() || this.customEditField.hasPendingBindings() || this.buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeCustomEditField(IncludeEditFieldBinding CustomEditField, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id is reported as unhandled and
        // leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeButtonLayout(IncludeDialogButtonsBinding ButtonLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitleLayout(IncludeDialogTitleBinding TitleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local index to child: 0 edit field, 1 buttons, 2 title; any other index returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeCustomEditField((IncludeEditFieldBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeButtonLayout((IncludeDialogButtonsBinding) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeTitleLayout((IncludeDialogTitleBinding) object, fieldId);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing happen inside one lock, so a change reported after this point
            // sets its bit again and is picked up by the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nested bindings run in the fixed order title, edit field, buttons.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.customEditField);
        executeBindingsOn(this.buttonLayout);
    }

    @NonNull
    public static DialogEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogEnterNumberBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_enter_number, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEnterNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then runs the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.dialog_enter_number, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogEnterNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEnterNumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks views inflated from this layout; a view from any other layout gets a
        // RuntimeException that shows its actual tag.
        if ("layout/dialog_enter_number_0".equals(view.getTag())) {
            return new DialogEnterNumberBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
