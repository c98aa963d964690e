/*
 * Binds the cell_challenge layout, which has no includes, to twelve typed view references. The
 * static ID table gives each view with an ID a fixed slot in the array from mapBindings, and the
 * constructor casts slot 0 as the root and the rest into fields. There are no observed fields or
 * child bindings, so one dirty flag is the only state, and a binding pass only clears it.
 * Inflating without a parent goes through bind, which checks the root's layout tag before
 * construction.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class CellChallengeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout bodyLayout;
    public final TextView challengeBodyTextView;
    public final TextView challengeExpiresTextView;
    public final ImageView challengeImageView;
    @NonNull
    public final RelativeLayout challengeLayout;
    public final TextView challengeTitleTextView;
    public final TextView enterChallengeButton;
    public final TextView headerEarnTextView;
    public final ImageView headerImageView;
    @NonNull
    public final RelativeLayout headerLayout;
    public final TextView headerTitleTextView;
    public final TextView viewAllButton;
    /**
     * Only value 1 is used, set by invalidateAll; -1 marks everything dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public CellChallengeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so onFieldChange never gets a field to handle.
        super(bindingComponent, root, 0);
        // Twelve slots: 0 is the root challengeLayout and 1 to 11 are the views listed in the
        // static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bodyLayout = (RelativeLayout)bindings[5];
        this.challengeBodyTextView = (TextView)bindings[8];
        this.challengeExpiresTextView = (TextView)bindings[9];
        this.challengeImageView = (ImageView)bindings[6];
        this.challengeLayout = (RelativeLayout)bindings[0];
        // Only the root's tag is cleared; every other view is found by its ID.
        this.challengeLayout.setTag(null);
        this.challengeTitleTextView = (TextView)bindings[7];
        this.enterChallengeButton = (TextView)bindings[11];
        this.headerEarnTextView = (TextView)bindings[4];
        this.headerImageView = (ImageView)bindings[2];
        this.headerLayout = (RelativeLayout)bindings[1];
        this.headerTitleTextView = (TextView)bindings[3];
        this.viewAllButton = (TextView)bindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // With no children to reset, invalidation is just this flag and a rebind request.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Without children, pending work depends on this one flag alone.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist, so every change report returns false and requests no rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Only zeroes the flags under the lock.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CellChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CellChallengeBinding)DataBindingUtil.inflate(inflater, R.layout.cell_challenge, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CellChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent and hands the view to bind, so the tag check runs.
        return bind(inflater.inflate(R.layout.cell_challenge, null, false), bindingComponent);
    }

    @NonNull
    public static CellChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellChallengeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than "layout/cell_challenge_0", including none, throws with the found tag
        // in the message.
        if (!"layout/cell_challenge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellChallengeBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers must match the casts in the constructor; for example, slot 11 becomes
        // enterChallengeButton there.
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.headerImageView, 2);
        sViewsWithIds.put(R.id.headerTitleTextView, 3);
        sViewsWithIds.put(R.id.headerEarnTextView, 4);
        sViewsWithIds.put(R.id.bodyLayout, 5);
        sViewsWithIds.put(R.id.challengeImageView, 6);
        sViewsWithIds.put(R.id.challengeTitleTextView, 7);
        sViewsWithIds.put(R.id.challengeBodyTextView, 8);
        sViewsWithIds.put(R.id.challengeExpiresTextView, 9);
        sViewsWithIds.put(R.id.viewAllButton, 10);
        sViewsWithIds.put(R.id.enterChallengeButton, 11);
    }
}
