/*
 * Holds typed references to the activity_comment layout's views and to three included layouts, a
 * toolbar, a profile view and a bottom action bar, each with its own binding. The constructor maps
 * an 8-slot view array, keeps the references and registers the three children. Each child is also
 * an observed field with its own dirty bit: profile 0x1, action bar 0x2, toolbar 0x4.
 * invalidateAll uses 0x8. Lifecycle owner, invalidation, pending checks and rebinding are all
 * forwarded to the children in the order toolbar, profile, action bar.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root RelativeLayout, 1 the profile RelativeLayout, 2 the toolbar, 3 the
        // profile include, 4 the action bar, and 5 to 7 the id-only views. The profile include
        // sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_profile"},
            new int[] {3},
            new int[] {com.daldalor.fan_engine.R.layout.include_profile});
        // The root holds two includes, so their names, slots and layouts are parallel arrays in
        // the same order: include_toolbar goes to slot 2 and include_action_bar to slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "include_action_bar"},
            new int[] {2, 4},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar, com.daldalor.fan_engine.R.layout.include_action_bar});
        // Each id maps to its slot; for example, commentEditText is id-mapped to 7 and the
        // constructor casts bindings[7] to CustomEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.whiteRelativeLayout, 5);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.nameTextView, 6);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.commentEditText, 7);
    }
    // views
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeActionBarBinding bottomActionBar;
    @NonNull
    public final com.daldalor.fan_engine.views.CustomEditText commentEditText;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView nameTextView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeProfileBinding profileView;
    @NonNull
    public final android.widget.RelativeLayout profileRelativeLayout;
    @NonNull
    public final android.widget.RelativeLayout whiteRelativeLayout;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId values 0 to 2 select the three child bindings. The count of 3 passed to
        // super bounds these ids.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileView((com.daldalor.fan_engine.databinding.IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeBottomActionBar((com.daldalor.fan_engine.databinding.IncludeActionBarBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.daldalor.fan_engine.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change with fieldId 0 while mDirtyFlags is 0 leaves it at 0x1, so
     * hasPendingBindings turns true. Other field ids return false and change nothing.
     */
    private boolean onChangeProfileView(com.daldalor.fan_engine.databinding.IncludeProfileBinding ProfileView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2 for the bottom action bar.
     */
    private boolean onChangeBottomActionBar(com.daldalor.fan_engine.databinding.IncludeActionBarBinding BottomActionBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x4. A toolbar change plus a profile change before a rebind
     * gives 0x5.
     */
    private boolean onChangeToolbar(com.daldalor.fan_engine.databinding.IncludeToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three children receive the owner, in the same order used for invalidation and
        // rebinding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
        bottomActionBar.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the locally observed fields, one per included binding, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3);
        // Fills the 8-slot array from the root, resolving both include tables and the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomActionBar = (com.daldalor.fan_engine.databinding.IncludeActionBarBinding) bindings[4];
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomActionBar);
        this.commentEditText = (com.daldalor.fan_engine.views.CustomEditText) bindings[7];
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The two tagged RelativeLayouts have their tags cleared once mapped. The id-only views
        // keep theirs.
        this.rootRelativeLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[6];
        this.profileRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.profileRelativeLayout.setTag(null);
        this.profileView = (com.daldalor.fan_engine.databinding.IncludeProfileBinding) bindings[3];
        setContainedBinding(this.profileView);
        this.toolbar = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        this.whiteRelativeLayout = (android.widget.RelativeLayout) bindings[5];
        // Associates this binding with the root view after mapping.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-rebind bit, above the three per-child bits. Assigning it
                // drops any child bits already set.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        profileView.invalidateAll();
        bottomActionBar.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags win first. Only when they are zero are the toolbar, profile and action bar
            // asked, stopping at the first that is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (bottomActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a child change reported during the
            // rebind sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child executes its own pending bindings, toolbar first, then profile, then action
        // bar.
        executeBindingsOn(toolbar);
        executeBindingsOn(profileView);
        executeBindingsOn(bottomActionBar);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then requires the root tag check in bind to
        // pass.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the activity_comment layout's tag. Otherwise a RuntimeException
        // reports the tag actually found.
        if (!"layout/activity_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentBinding(bindingComponent, view);
    }

}
