/*
 * Binds the cell_comment layout to typed view references, with an included profile layout held as
 * a child binding. A static table places the include at slot 1 and five view IDs at slots 2 to 6
 * of the array from mapBindings, and the constructor casts each into a field. One dirty bit tracks
 * profile changes and another tracks full invalidation. Invalidation, pending checks, the
 * lifecycle owner and binding passes are all forwarded to the profile binding after this binding's
 * own flags. The bind methods check the root's layout tag before construction.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class CellCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout cellLayout;
    public final RelativeLayout commentHeader;
    public final TextView contentTextView;
    public final ImageView firstDot;
    public final TextView nameTextView;
    @Nullable
    public final IncludeProfileBinding profileView;
    public final TextView timeTextView;
    /**
     * Value 1 marks a profile binding change and value 2 a full invalidation; -1 starts every bit
     * dirty.
     */
    private long mDirtyFlags = -1L;

    public CellCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, which is the profile include.
        super(bindingComponent, root, 1);
        // Seven slots: 0 the root cellLayout, 1 the profile include, 2 to 6 the views found by ID.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cellLayout = (RelativeLayout)bindings[0];
        this.cellLayout.setTag(null);
        this.commentHeader = (RelativeLayout)bindings[2];
        this.contentTextView = (TextView)bindings[6];
        this.firstDot = (ImageView)bindings[4];
        this.nameTextView = (TextView)bindings[3];
        this.profileView = (IncludeProfileBinding)bindings[1];
        // Registers this binding as the profile binding's container.
        this.setContainedBinding(this.profileView);
        this.timeTextView = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only value 2; the profile binding clears its own state in the next call.
            this.mDirtyFlags = 2L;
        }

        this.profileView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's flags are zero, so pending profile work alone still
        // reports true.
        return this.profileView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The profile binding gets the same owner as this one.
        this.profileView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the profile, is handled; other indices return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeProfileView((IncludeProfileBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeProfileView(IncludeProfileBinding ProfileView, int fieldId) {
        // Field ID 0 means the whole profile binding changed: it sets value 1 and returns true;
        // other IDs return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are zeroed under the lock before the profile binding runs, so changes during
            // the pass mark them again.
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.profileView);
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CellCommentBinding)DataBindingUtil.inflate(inflater, R.layout.cell_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the layout tag is checked.
        return bind(inflater.inflate(R.layout.cell_comment, null, false), bindingComponent);
    }

    @NonNull
    public static CellCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the tag "layout/cell_comment_0" throws, naming the tag it found.
        if (!"layout/cell_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellCommentBinding(bindingComponent, view);
        }
    }

    static {
        // Seven slots, matching the count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeNames = new String[]{"include_profile"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayouts = new int[]{R.layout.include_profile};
        // The include sits in the root view at index 0 and fills slot 1 with the include_profile
        // layout.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentHeader, 2);
        sViewsWithIds.put(R.id.nameTextView, 3);
        sViewsWithIds.put(R.id.firstDot, 4);
        sViewsWithIds.put(R.id.timeTextView, 5);
        sViewsWithIds.put(R.id.contentTextView, 6);
    }
}
