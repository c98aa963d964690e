/*
 * Holds typed references to the views of the include_action_bar layout: the bottomActionBar root
 * plus the add-photo button, the edit text and the send button. The constructor has the data
 * binding library fill a four-slot array from the inflated tree, with the root at slot 0 and the
 * id-mapped views at slots 1 to 3, then copies the slots into final fields. With no included
 * layouts and no observed fields, mDirtyFlags only tracks whether an invalidation is waiting:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.CustomEditText;
import com.daldalor.fan_engine.views.SendButtonView;

public class IncludeActionBarBinding extends ViewDataBinding {
    /**
     * Null because this layout nests no other binding, so mapBindings locates views only through
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot, 1 to 3; the root takes slot 0 without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView addPhotoImageButton;
    @NonNull
    public final LinearLayout bottomActionBar;
    @NonNull
    public final CustomEditText editText;
    @NonNull
    public final SendButtonView sendImageButton;
    /**
     * invalidateAll sets bit 1; the constructor starts it at -1 until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.addPhotoImageButton, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.sendImageButton, 3);
    }

    public IncludeActionBarBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Zero observable local fields, because this binding watches no objects or child bindings.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.addPhotoImageButton = (ImageView) mapBindings[1];
        this.bottomActionBar = (LinearLayout) mapBindings[0];
        // Clears the tag that mapBindings used to find the root now that it has been located.
        this.bottomActionBar.setTag(null);
        this.editText = (CustomEditText) mapBindings[2];
        this.sendImageButton = (SendButtonView) mapBindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        invalidateAll();
    }

    @NonNull
    public static IncludeActionBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeActionBarBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws with the tag
        // it carried.
        if ("layout/include_action_bar_0".equals(view.getTag())) {
            return new IncludeActionBarBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (IncludeActionBarBinding) DataBindingUtil.inflate(layoutInflater, R.layout.include_action_bar, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static IncludeActionBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the caller must add the view to a hierarchy, and bind still
        // checks the root tag.
        return bind(layoutInflater.inflate(R.layout.include_action_bar, null, false), dataBindingComponent);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        // Resets the flags under the lock; there are no expressions or child bindings to run.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1, so hasPendingBindings reports true until the next executeBindings resets
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
