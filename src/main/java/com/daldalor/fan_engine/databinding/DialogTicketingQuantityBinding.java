/*
 * Connects the dialog_ticketing_quantity layout to typed fields: the body text, the horizontal
 * picker, the warning row and its text, plus the included title and button bindings. The
 * constructor looks up each view by the slot that the static tables give it and makes the includes
 * child bindings. This binding has no variables of its own, so executeBindings only clears
 * mDirtyFlags and runs the two includes. The factories build an instance only for a root view
 * tagged with this layout.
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
import com.wefika.horizontalpicker.HorizontalPicker;

public class DialogTicketingQuantityBinding extends ViewDataBinding {
    /**
     * Includes inside slot 0, the root: the title goes to slot 1 and the buttons to slot 2; seven
     * slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for the plain views: body 3, picker 4, warning layout 5, warning text 6.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView bodyTextView;
    @Nullable
    public final IncludeDialogButtonsBinding buttonLayout;
    @NonNull
    public final HorizontalPicker horizontalPicker;
    /**
     * Bits: 1 for a button-include change, 2 for a title-include change, 4 for a full refresh;
     * guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final IncludeDialogTitleBinding titleLayout;
    @NonNull
    public final LinearLayout warningLayout;
    @NonNull
    public final TextView warningTextView;

    public DialogTicketingQuantityBinding(DataBindingComponent dataBindingComponent, View view) {
        // The 2 matches the two local field ids, 0 and 1, handled in onFieldChange.
        super(dataBindingComponent, view, 2);
        this.mDirtyFlags = -1;
        // The returned array has length 7; each cast below relies on the view in that slot having
        // the declared type.
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.bodyTextView = (TextView) mapBindings[3];
        this.buttonLayout = (IncludeDialogButtonsBinding) mapBindings[2];
        setContainedBinding(this.buttonLayout);
        this.horizontalPicker = (HorizontalPicker) mapBindings[4];
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // The root's binding tag is cleared now that it is mapped.
        this.mboundView0.setTag(null);
        this.titleLayout = (IncludeDialogTitleBinding) mapBindings[1];
        setContainedBinding(this.titleLayout);
        this.warningLayout = (LinearLayout) mapBindings[5];
        this.warningTextView = (TextView) mapBindings[6];
        // Attaches this binding to the root view for later lookup.
        setRootTag(view);
        // Replaces the initial all-ones flags with 4 and schedules the first pass.
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_dialog_title", "include_dialog_buttons"}, new int[]{1, 2}, new int[]{R.layout.include_dialog_title, R.layout.include_dialog_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.bodyTextView, 3);
        sViewsWithIds.put(R.id.horizontalPicker, 4);
        sViewsWithIds.put(R.id.warningLayout, 5);
        sViewsWithIds.put(R.id.warningTextView, 6);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing, so bits 1 and 2 give way to 4.
            this.mDirtyFlags = 4;
        }
        // Includes are marked first so the rebind requested next also refreshes them.
        this.titleLayout.invalidateAll();
        this.buttonLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask answers at once; otherwise the title include and then the button
            // include are asked.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings() || this.buttonLayout.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; the result is true for any id and value.
        return true;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 selects the button include, 1 the title include; other ids return false.
        if (localFieldId == 0) {
            return onChangeButtonLayout((IncludeDialogButtonsBinding) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTitleLayout((IncludeDialogTitleBinding) object, fieldId);
    }

    private boolean onChangeButtonLayout(IncludeDialogButtonsBinding includeDialogButtonsBinding, int fieldId) {
        // A change with any field id other than 0 is ignored and leaves the flags as they are.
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
        // The mask is read and set to 0 in one locked step, so a bit set after this step is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the pending bindings of the title include, then of the button include.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.buttonLayout);
    }

    @NonNull
    public static DialogTicketingQuantityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingQuantityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (DialogTicketingQuantityBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ticketing_quantity, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DialogTicketingQuantityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingQuantityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // The layout is inflated unattached, then passed to bind, which checks its root tag.
        return bind(layoutInflater.inflate(R.layout.dialog_ticketing_quantity, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static DialogTicketingQuantityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTicketingQuantityBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Any other tag, including none, throws, and the message shows the tag found.
        if ("layout/dialog_ticketing_quantity_0".equals(view.getTag())) {
            return new DialogTicketingQuantityBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
