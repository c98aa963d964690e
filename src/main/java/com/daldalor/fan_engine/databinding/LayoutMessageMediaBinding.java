/*
 * Maps the views of the layout_message_media layout to typed fields: a video view, its preview
 * image, a mute block with its text, a loading spinner, a content image and an overlay image. The
 * static id table gives each view a slot in the array that mapBindings fills, and the constructor
 * casts each slot into its field. executeBindings only reads and clears the dirty mask and sets
 * nothing on any view. Instances come from the inflate overloads or from bind on an already
 * inflated view, which checks the root's tag first.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

import im.ene.toro.exoplayer2.ExoVideoView;

public class LayoutMessageMediaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so slots 0 to 7 make
        // the size 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.videoPreviewImageView, 2);
        sViewsWithIds.put(R.id.muteLayout, 3);
        sViewsWithIds.put(R.id.muteTextView, 4);
        sViewsWithIds.put(R.id.loadingSpinner, 5);
        sViewsWithIds.put(R.id.contentImageView, 6);
        sViewsWithIds.put(R.id.overlayImageView, 7);
    }
    // views
    @NonNull
    public final ImageView contentImageView;
    @NonNull
    public final ProgressBar loadingSpinner;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout muteLayout;
    @NonNull
    public final TextView muteTextView;
    @NonNull
    public final ImageView overlayImageView;
    @NonNull
    public final ImageView videoPreviewImageView;
    @NonNull
    public final ExoVideoView videoView;

    public LayoutMessageMediaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields, which matches onFieldChange returning false
        // for every call.
        super(bindingComponent, root, 0);
        // Walks the root's view tree once and places each view in its slot, so bindings[0] is the
        // root and bindings[1] to bindings[7] follow the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentImageView = (ImageView) bindings[6];
        this.loadingSpinner = (ProgressBar) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root, the same tag that bind checks before
        // constructing.
        this.mboundView0.setTag(null);
        this.muteLayout = (RelativeLayout) bindings[3];
        this.muteTextView = (TextView) bindings[4];
        this.overlayImageView = (ImageView) bindings[7];
        this.videoPreviewImageView = (ImageView) bindings[2];
        this.videoView = (ExoVideoView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidation, since this binding tracks no
                // fields of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and returns true.
     */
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
        // Copies and clears the mask under the lock, so an invalidation made after this point sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates layout_message_media into root, attaching only if attachToRoot is true, and returns
     * the binding for its root.
     */
    public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutMessageMediaBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_message_media, root, attachToRoot, bindingComponent);
    }
    public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check also
     * applies here.
     */
    public static LayoutMessageMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_message_media, null, false), bindingComponent);
    }
    public static LayoutMessageMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMessageMediaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; a view with any other tag, or none, fails
        // here with a RuntimeException showing the tag it found.
        if (!"layout/layout_message_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMessageMediaBinding(bindingComponent, view);
    }
}
