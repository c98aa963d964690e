/*
 * Gives typed access to the views of the layout_bottom_bar layout: a root LinearLayout, a divider,
 * previous and next text buttons, and like, share and comment image buttons. The constructor maps
 * the view tree into a seven-slot array by id, stores each slot in a field, and schedules one
 * rebind. No variables or observed fields exist, so the dirty flag only marks that a pass is due,
 * and the pass itself changes no view.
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
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class LayoutBottomBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 1 to 6 to the six id-tagged views; slot 0 is the root, which has no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView commentButton;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView likeButton;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView prevButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Single pending bit. Starting at -1 makes the binding report pending work before its first
     * pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.prevButton, 2);
        sViewsWithIds.put(R.id.likeButton, 3);
        sViewsWithIds.put(R.id.shareButton, 4);
        sViewsWithIds.put(R.id.commentButton, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
    }

    public LayoutBottomBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so onFieldChange is never reached with real data.
        super(bindingComponent, root, 0);
        // Seven slots, with the root at 0. For example, R.id.commentButton is put at 5, so
        // bindings[5] is the comment ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentButton = (ImageView) bindings[5];
        this.divider = (View) bindings[1];
        this.likeButton = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        this.nextButton = (TextView) bindings[6];
        this.prevButton = (TextView) bindings[2];
        this.shareButton = (ImageView) bindings[4];
        // Stores this binding on the root view so the binding can be found from it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the one pending bit and schedules a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * The layout has no variables, so every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    /**
     * Clears the flag so hasPendingBindings turns false; the views are left as they are.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBottomBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bottom_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and runs the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_bottom_bar, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBottomBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one with a null tag, by
        // throwing a RuntimeException that shows the tag.
        if (!"layout/layout_bottom_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new LayoutBottomBarBinding(bindingComponent, view);
        }
    }
}
