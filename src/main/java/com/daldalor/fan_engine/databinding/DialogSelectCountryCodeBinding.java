/*
 * Binds the dialog_select_country_code layout: a RelativeLayout root, one included title layout
 * with its own child binding, and a RecyclerView found by id. The static tables give three slots
 * that the constructor casts into fields. A dirty-flag word under the object's monitor tracks
 * whether the title reported a change or everything was invalidated, and executeBindings clears it
 * before rebinding the title. Instances come from the inflate and bind factories, which check the
 * root's layout tag.
 */
package com.daldalor.fan_engine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class DialogSelectCountryCodeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, which hosts the title include at slot 1, and 2 is the
        // RecyclerView, placed by its id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_dialog_title"},
            new int[] {1},
            new int[] {R.layout.include_dialog_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding titleLayout;

    public DialogSelectCountryCodeBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // One observed local field (the title, localFieldId 0), and three slots to match the
        // IncludedLayouts size.
        super(_bindingComponent, _root, 1);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here; setRootTag then re-tags it so the binding can be
        // found from the view.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.titleLayout = (com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        setRootTag(_root);
        // Starts the binding fully invalidated so the first pass rebinds the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; assigning it discards a pending title bit 0x1.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the title binding; either one pending makes this true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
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
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout(((com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding TitleLayout, int fieldId) {
        // Only fieldId 0, the whole-object change, marks bit 0x1 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the rebind sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectCountryCodeBinding>inflate(inflater, R.layout.dialog_select_country_code, root, attachToRoot, bindingComponent);
    }
    public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectCountryCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation goes through bind, so the tag check applies here as well.
        return bind(inflater.inflate(R.layout.dialog_select_country_code, null, false), bindingComponent);
    }
    public static DialogSelectCountryCodeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectCountryCodeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this exact tag, including a null tag, is rejected with an exception
        // that shows the tag it found.
        if (!"layout/dialog_select_country_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectCountryCodeBinding(bindingComponent, view);
    }
}
