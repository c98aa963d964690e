/*
 * Binds the seat-selection include layout: it finds the section, row and seat containers, their
 * text views and the change-seat text view once, and exposes them as final fields. inflate and
 * bind either produce or check the root's layout tag and then call the constructor. The
 * constructor maps the views by index and marks the binding dirty. No values are pushed to the
 * views here, so a rebind only clears the dirty state.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class IncludeInSeatSelectionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot in the bindings array where mapBindings stores that view. Slot
        // 0 is reserved for the root, so the seven ids take slots 1 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionLayout, 1);
        sViewsWithIds.put(R.id.sectionTextView, 2);
        sViewsWithIds.put(R.id.rowLayout, 3);
        sViewsWithIds.put(R.id.rowTextView, 4);
        sViewsWithIds.put(R.id.seatLayout, 5);
        sViewsWithIds.put(R.id.seatTextView, 6);
        sViewsWithIds.put(R.id.changeSeatTextView, 7);
    }
    /**
     * Bit mask of pending work. Starting at -1 sets every bit, so the binding counts as pending
     * even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView changeSeatTextView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView rowTextView;
    @NonNull
    public final LinearLayout seatLayout;
    @NonNull
    public final TextView seatTextView;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView sectionTextView;

    public IncludeInSeatSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven id'd views, each placed at the index given in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.changeSeatTextView = (TextView) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, once mapBindings has finished using it.
        this.mboundView0.setTag(null);
        this.rowLayout = (LinearLayout) bindings[3];
        this.rowTextView = (TextView) bindings[4];
        this.seatLayout = (LinearLayout) bindings[5];
        this.seatTextView = (TextView) bindings[6];
        this.sectionLayout = (LinearLayout) bindings[1];
        this.sectionTextView = (TextView) bindings[2];
        // Stores this binding on the root view so a later lookup from that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit. With no observed fields there are no lower
                // bits to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding holds no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses, so an invalidation
        // made after the clear sets its bit again. No view values follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeInSeatSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeInSeatSelectionBinding)DataBindingUtil.<IncludeInSeatSelectionBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_in_seat_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeInSeatSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatSelectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes have nothing to resolve
        // against. The new view is then validated and bound.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_in_seat_selection, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeInSeatSelectionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeInSeatSelectionBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root must carry exactly this tag. Any other view is rejected, and so is one
        // already bound, because the constructor cleared its tag.
        if (!"layout/include_in_seat_selection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeInSeatSelectionBinding(bindingComponent, view);
    }
}
