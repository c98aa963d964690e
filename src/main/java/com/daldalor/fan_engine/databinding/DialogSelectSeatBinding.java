/*
 * Binds the dialog_select_seat layout: a LinearLayout root hosting a title and a button bar, and
 * an inner LinearLayout hosting three seat-selector includes for section, row and seat. The five
 * included layouts each have a child binding, registered in the constructor from seven mapped
 * slots. A dirty-flag word under the object's monitor records which child reported a whole-object
 * change or that everything was invalidated. executeBindings clears the word and rebinds the
 * children top to bottom. Instances come from the inflate and bind factories, which check the
 * root's layout tag.
 */
package com.daldalor.fan_engine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class DialogSelectSeatBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, which hosts the title at 2 and the buttons at 6; 1 is the
        // inner container, which hosts section, row and seat at 3, 4 and 5. All three selectors
        // share one layout file but get separate slots and bindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_seat_selector","include_seat_selector","include_seat_selector"},
            new int[] {3,4,5},
            new int[] {R.layout.include_seat_selector,R.layout.include_seat_selector,R.layout.include_seat_selector});
        sIncludes.setIncludes(0, 
            new String[] {"include_dialog_title","include_dialog_buttons"},
            new int[] {2,6},
            new int[] {R.layout.include_dialog_title,R.layout.include_dialog_buttons});
        // No view is looked up by id alone, so every slot comes from a container or an include.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeDialogButtonsBinding buttonLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding rowView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding seatView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding sectionView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding titleLayout;

    public DialogSelectSeatBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Five observed local fields, one per included binding, matching localFieldId 0–4 in
        // onFieldChange; 7 matches the IncludedLayouts size.
        super(_bindingComponent, _root, 5);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds);
        this.buttonLayout = (com.daldalor.fan_engine.databinding.IncludeDialogButtonsBinding) bindings[6];
        setContainedBinding(this.buttonLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The field names differ from the slot order: slot 4 is the row, slot 5 the seat and slot
        // 3 the section, matching the order in the include table.
        this.rowView = (com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) bindings[4];
        setContainedBinding(this.rowView);
        this.seatView = (com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) bindings[5];
        setContainedBinding(this.seatView);
        this.sectionView = (com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) bindings[3];
        setContainedBinding(this.sectionView);
        this.titleLayout = (com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        setRootTag(_root);
        // Starts the binding fully invalidated so the first pass refreshes all five children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh flag, one above the five per-child bits 0x1–0x10,
                // and assigning it clears those bits.
                mDirtyFlags = 0x20L;
        }
        titleLayout.invalidateAll();
        sectionView.invalidateAll();
        rowView.invalidateAll();
        seatView.invalidateAll();
        buttonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in display order; the first one with
        // pending work returns true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (sectionView.hasPendingBindings()) {
            return true;
        }
        if (rowView.hasPendingBindings()) {
            return true;
        }
        if (seatView.hasPendingBindings()) {
            return true;
        }
        if (buttonLayout.hasPendingBindings()) {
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
        sectionView.setLifecycleOwner(lifecycleOwner);
        rowView.setLifecycleOwner(lifecycleOwner);
        seatView.setLifecycleOwner(lifecycleOwner);
        buttonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId order is not slot order. Section is 0 (bit 0x1), row 1 (0x2), buttons 2
        // (0x4), title 3 (0x8) and seat 4 (0x10). A whole-object change from the seat selector
        // therefore ORs 0x10 into the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionView(((com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) object), fieldId);
            case 1 :
                return onChangeRowView(((com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) object), fieldId);
            case 2 :
                return onChangeButtonLayout(((com.daldalor.fan_engine.databinding.IncludeDialogButtonsBinding) object), fieldId);
            case 3 :
                return onChangeTitleLayout(((com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) object), fieldId);
            case 4 :
                return onChangeSeatView(((com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSectionView(com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding SectionView, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1 and returns true to request a
        // rebind; other ids return false. The four handlers below follow the same rule with their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowView(com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding RowView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonLayout(com.daldalor.fan_engine.databinding.IncludeDialogButtonsBinding ButtonLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatView(com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding SeatView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes reported while the
        // children rebind set fresh bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children rebind in layout order: title, section, row, seat, buttons.
        executeBindingsOn(titleLayout);
        executeBindingsOn(sectionView);
        executeBindingsOn(rowView);
        executeBindingsOn(seatView);
        executeBindingsOn(buttonLayout);
    }

    public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogSelectSeatBinding>inflate(inflater, R.layout.dialog_select_seat, root, attachToRoot, bindingComponent);
    }
    public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation still goes through bind, so the root tag is checked on this path too.
        return bind(inflater.inflate(R.layout.dialog_select_seat, null, false), bindingComponent);
    }
    public static DialogSelectSeatBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogSelectSeatBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is missing or names another layout is rejected, and the exception
        // message carries that tag.
        if (!"layout/dialog_select_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSelectSeatBinding(bindingComponent, view);
    }
}
