/*
 * Wraps an inflated filter dialog layout: a ScrollView root holding a content LinearLayout, which
 * contains a nested title binding, a nested button-row binding and a mainLayout view found by id.
 * The constructor maps the tree into five slots, keeps the two nested bindings as contained,
 * clears the tags on the two mapped containers and marks everything dirty. A change reported by a
 * nested binding sets a bit in mDirtyFlags through onFieldChange, and executeBindings clears the
 * bits and forwards work to both children. The static inflate and bind methods create instances,
 * and bind checks the root tag first.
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
import android.widget.ScrollView;

import com.daldalor.fan_engine.R;

public class DialogFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeDialogButtonsBinding buttonLayout;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Bits: 1 buttons, 2 title, 4 full rebind from invalidateAll. A title change followed by a
     * buttons change gives 2|1 = 3.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public final IncludeDialogTitleBinding titleLayout;

    static {
        // Slots: 0 ScrollView root; 1 content LinearLayout, hosting the title include in slot 2
        // and the buttons include in slot 3; 4 mainLayout.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_dialog_title", "include_dialog_buttons"}, new int[]{2, 3}, new int[]{R.layout.include_dialog_title, R.layout.include_dialog_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // mainLayout is found by resource id rather than by a binding tag, so the constructor
        // leaves its tag as it is.
        sparseIntArray.put(R.id.mainLayout, 4);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings must share this binding's lifecycle owner so their observers start
        // and stop with it.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout; every id returns true and nothing is kept.
        return true;
    }

    public DialogFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        IncludeDialogButtonsBinding includeDialogButtonsBinding = (IncludeDialogButtonsBinding) bindings[3];
        this.buttonLayout = includeDialogButtonsBinding;
        setContainedBinding(includeDialogButtonsBinding);
        this.mainLayout = (LinearLayout) bindings[4];
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.contentLayout = linearLayout;
        // The content layout and the scroll view each lose the tag used to find them during
        // mapping.
        linearLayout.setTag((Object) null);
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        scrollView2.setTag((Object) null);
        IncludeDialogTitleBinding includeDialogTitleBinding = (IncludeDialogTitleBinding) bindings[2];
        this.titleLayout = includeDialogTitleBinding;
        setContainedBinding(includeDialogTitleBinding);
        // Ties this binding to the root view so it can be found from the view later.
        setRootTag(root);
        // Moves the flags from -1 to the full-rebind bit 4 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any per-child bits with the full-rebind bit before invalidating each
            // nested binding.
            this.mDirtyFlags = 4;
        }
        this.titleLayout.invalidateAll();
        this.buttonLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags come out as 0; title is asked before buttons
        // and the check stops at the first with pending work.
        if (this.titleLayout.hasPendingBindings() || this.buttonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeButtonLayout(IncludeDialogButtonsBinding ButtonLayout, int fieldId) {
        // Only fieldId 0 sets a bit; other ids are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTitleLayout(IncludeDialogTitleBinding TitleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeButtonLayout((IncludeDialogButtonsBinding) object, fieldId);
        }
        // Index 0 is the button row and 1 the title, an order that differs from
        // DialogEnterNumberBinding, so an index cannot be assumed to mean the same child across
        // these classes.
        if (localFieldId != 1) {
            return false;
        }
        return onChangeTitleLayout((IncludeDialogTitleBinding) object, fieldId);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Zeroing under the lock means a change reported after this point sets its bit again
            // for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.buttonLayout);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the three-argument path through DataBindingUtil with whatever component is passed,
        // which may be null.
        return (DialogFilterBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_filter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag and causes a RuntimeException
        // showing that tag.
        if ("layout/dialog_filter_0".equals(view.getTag())) {
            return new DialogFilterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
