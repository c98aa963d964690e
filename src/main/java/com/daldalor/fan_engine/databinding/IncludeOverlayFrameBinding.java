/*
 * Binds the overlay-frame layout, giving callers its text, background image and overlay image
 * views. The inflate and bind overloads funnel into the constructor, which maps four slots, keeps
 * the root layout private, links this binding to the root and asks for a rebind. The dirty-flag
 * word is shared by invalidateAll, hasPendingBindings and executeBindings under one lock; with no
 * bound expressions a rebind only clears it.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class IncludeOverlayFrameBinding extends ViewDataBinding {

    /**
     * No included layouts, so views are found only through the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 for the three ids plus slot 0 for the root make the 4 used in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frameText, 1);
        sViewsWithIds.put(R.id.frameBackgroundImage, 2);
        sViewsWithIds.put(R.id.frameOverlayImage, 3);
    }
    /**
     * Starts fully set; the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView frameBackgroundImage;
    @NonNull
    public final android.widget.ImageView frameOverlayImage;
    @NonNull
    public final android.widget.TextView frameText;
    /**
     * Private, so callers reach the root only through the base class's root view.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public IncludeOverlayFrameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // E.g. R.id.frameOverlayImage maps to 3 and is read from bindings[3] as an ImageView
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameBackgroundImage = (android.widget.ImageView) bindings[2];
        this.frameOverlayImage = (android.widget.ImageView) bindings[3];
        this.frameText = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served bind's check; clearing it lets setRootTag store this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset together, so after this pass hasPendingBindings returns
            // false unless invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeOverlayFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOverlayFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil with the caller's parent and attach
        // choice.
        return android.databinding.DataBindingUtil.<IncludeOverlayFrameBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_overlay_frame, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeOverlayFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOverlayFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root keeps unresolved layout params before bind
        // checks it.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_overlay_frame, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeOverlayFrameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeOverlayFrameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for any view not inflated from this layout, including one
        // with no tag.
        if (!"layout/include_overlay_frame_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOverlayFrameBinding(bindingComponent, view);
    }
}
