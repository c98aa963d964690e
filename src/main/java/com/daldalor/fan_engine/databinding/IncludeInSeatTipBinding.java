/*
 * Binds the in-seat tip layout: a label and an error line, a horizontal scroller whose row holds
 * four included tip-option layouts and one included edit field, and a no-tip check box row. The
 * five included bindings are observed as local fields, and each owns one bit of mDirtyFlags, with
 * 0x20 as the invalidate-all bit. Invalidation, pending checks, the lifecycle owner and rebinding
 * all fan out from this binding to the included ones, so callers can work with the parent alone.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class IncludeInSeatTipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. setIncludes says the view at slot 1 (tipLayout) holds the included
        // layouts, which take slots 2 to 6 in the listed order: three options, the custom option,
        // then the edit field.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_in_seat_tip_option", "include_in_seat_tip_option", "include_in_seat_tip_option", "include_in_seat_tip_option", "include_edit_field"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.daldalor.fan_engine.R.layout.include_in_seat_tip_option,
                            com.daldalor.fan_engine.R.layout.include_in_seat_tip_option,
                            com.daldalor.fan_engine.R.layout.include_in_seat_tip_option,
                            com.daldalor.fan_engine.R.layout.include_in_seat_tip_option,
                            com.daldalor.fan_engine.R.layout.include_edit_field});
        // Plain id'd views come after the includes and take slots 7 to 12. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addTipLabelTextView, 7);
        sViewsWithIds.put(R.id.addTipErrorTextView, 8);
        sViewsWithIds.put(R.id.tipScrollView, 9);
        sViewsWithIds.put(R.id.noTipLayout, 10);
        sViewsWithIds.put(R.id.noTipCheckBox, 11);
        sViewsWithIds.put(R.id.noTipTextView, 12);
    }
    /**
     * Bits 0x1 to 0x10 track the five includes and 0x20 means invalidate everything. -1 starts
     * with all bits set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView addTipErrorTextView;
    @NonNull
    public final TextView addTipLabelTextView;
    @Nullable
    public final IncludeEditFieldBinding customEditField;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final CheckBox noTipCheckBox;
    @NonNull
    public final LinearLayout noTipLayout;
    @NonNull
    public final TextView noTipTextView;
    @NonNull
    public final LinearLayout tipLayout;
    @Nullable
    public final IncludeInSeatTipOptionBinding tipOption1;
    @Nullable
    public final IncludeInSeatTipOptionBinding tipOption2;
    @Nullable
    public final IncludeInSeatTipOptionBinding tipOption3;
    @Nullable
    public final IncludeInSeatTipOptionBinding tipOptionCustom;
    @NonNull
    public final HorizontalScrollView tipScrollView;

    public IncludeInSeatTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the count of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addTipErrorTextView = (TextView) bindings[8];
        this.addTipLabelTextView = (TextView) bindings[7];
        this.customEditField = (IncludeEditFieldBinding) bindings[6];
        // Links the included binding to this one so its rebind requests are handled through the
        // parent. Each include below gets the same call.
        setContainedBinding(this.customEditField);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noTipCheckBox = (CheckBox) bindings[11];
        this.noTipLayout = (LinearLayout) bindings[10];
        this.noTipTextView = (TextView) bindings[12];
        this.tipLayout = (LinearLayout) bindings[1];
        // tipLayout has its binding tag cleared after mapping, the same as the root, because it is
        // the view that hosts the includes.
        this.tipLayout.setTag(null);
        this.tipOption1 = (IncludeInSeatTipOptionBinding) bindings[2];
        setContainedBinding(this.tipOption1);
        this.tipOption2 = (IncludeInSeatTipOptionBinding) bindings[3];
        setContainedBinding(this.tipOption2);
        this.tipOption3 = (IncludeInSeatTipOptionBinding) bindings[4];
        setContainedBinding(this.tipOption3);
        this.tipOptionCustom = (IncludeInSeatTipOptionBinding) bindings[5];
        setContainedBinding(this.tipOptionCustom);
        this.tipScrollView = (HorizontalScrollView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the invalidate-all bit alone, dropping any per-include bits.
                // It then invalidates each include before scheduling one rebind for the whole
                // tree.
                mDirtyFlags = 0x20L;
        }
        tipOption1.invalidateAll();
        tipOption2.invalidateAll();
        tipOption3.invalidateAll();
        tipOptionCustom.invalidateAll();
        customEditField.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each include in turn, so a pending
            // change anywhere in the tree reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tipOption1.hasPendingBindings()) {
            return true;
        }
        if (tipOption2.hasPendingBindings()) {
            return true;
        }
        if (tipOption3.hasPendingBindings()) {
            return true;
        }
        if (tipOptionCustom.hasPendingBindings()) {
            return true;
        }
        if (customEditField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables of its own, so the id and value are ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so every part of the tree observes under the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tipOption1.setLifecycleOwner(lifecycleOwner);
        tipOption2.setLifecycleOwner(lifecycleOwner);
        tipOption3.setLifecycleOwner(lifecycleOwner);
        tipOptionCustom.setLifecycleOwner(lifecycleOwner);
        customEditField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId order is option 3, custom, edit field, option 2, option 1, which
        // differs from the layout order. Each case sets its own bit: for example, an _all change
        // on tipOption1 (id 4) ORs in 0x10, and one on tipOption3 (id 0) ORs in 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeTipOption3((IncludeInSeatTipOptionBinding) object, fieldId);
            case 1 :
                return onChangeTipOptionCustom((IncludeInSeatTipOptionBinding) object, fieldId);
            case 2 :
                return onChangeCustomEditField((IncludeEditFieldBinding) object, fieldId);
            case 3 :
                return onChangeTipOption2((IncludeInSeatTipOptionBinding) object, fieldId);
            case 4 :
                return onChangeTipOption1((IncludeInSeatTipOptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipOption3(IncludeInSeatTipOptionBinding TipOption3, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty and requests a rebind. Any
        // narrower field id returns false and leaves the flags alone, and the four handlers below
        // follow the same rule.
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipOptionCustom(IncludeInSeatTipOptionBinding TipOptionCustom, int fieldId) {
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomEditField(IncludeEditFieldBinding CustomEditField, int fieldId) {
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipOption2(IncludeInSeatTipOptionBinding TipOption2, int fieldId) {
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipOption1(IncludeInSeatTipOptionBinding TipOption1, int fieldId) {
        if (fieldId == com.daldalor.fan_engine.BR._all) {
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
        // The flags are taken and cleared under the lock. Then each include's pending bindings run
        // in layout order: the three options, the custom option, then the edit field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tipOption1);
        executeBindingsOn(tipOption2);
        executeBindingsOn(tipOption3);
        executeBindingsOn(tipOptionCustom);
        executeBindingsOn(customEditField);
    }
    @NonNull
    public static IncludeInSeatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against the given parent and builds this binding
        // from the root's tag.
        return (IncludeInSeatTipBinding)DataBindingUtil.<IncludeInSeatTipBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_in_seat_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeInSeatTipBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatTipBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // resolved. The new view is then validated and bound.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_in_seat_tip, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeInSeatTipBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatTipBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted. A view bound earlier has had its tag
        // cleared, so it fails here.
        if (!"layout/include_in_seat_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeInSeatTipBinding(bindingComponent, view);
    }
}
