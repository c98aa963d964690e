/*
 * Holds typed references to the views of the activity_about layout and to the binding of the
 * toolbar layout included in it. A View is wrapped through inflate or bind. The constructor maps
 * the view tree once into an index array, picks the fields out of it and schedules a first rebind.
 * There are no variables, so a rebind only marks this binding clean and passes execution on to the
 * toolbar binding. invalidateAll, hasPendingBindings and setLifecycleOwner reach down to that
 * child in the same way.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 to 4 the
        // views found by id. setIncludes(0, ...) says the include_toolbar layout sits inside slot
        // 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.daldalor.fan_engine.R.layout.include_toolbar});
        // Each id maps to its slot in the array that mapBindings returns, so these numbers must
        // match the indexes cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.debugScrollView, 2);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.mainLayout, 3);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.logoImageView, 4);
    }
    // views
    @NonNull
    public final android.support.v4.widget.NestedScrollView debugScrollView;
    @NonNull
    public final android.widget.ImageView logoImageView;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @Nullable
    private final com.daldalor.fan_engine.databinding.IncludeToolbarBinding toolbarBinding;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed here and this always
        // reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar has its own binding, so the same owner is passed on to it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills a 5-slot array, using sIncludes for the include
        // and sViewsWithIds for the id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.debugScrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.logoImageView = (android.widget.ImageView) bindings[4];
        this.mainLayout = (android.widget.LinearLayout) bindings[3];
        this.toolbarBinding = (com.daldalor.fan_engine.databinding.IncludeToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so the child's rebind requests
        // are routed through this one.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view after mapping; setRootTag then associates this
        // binding with the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this layout uses. Plain assignment replaces any earlier
                // bits instead of OR-ing into them.
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; only when they are zero does the answer depend on the
            // toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a change that arrives during the rebind
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, since this binding has no values of its own to
        // apply.
        executeBindingsOn(toolbarBinding);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag set for the activity_about layout. A view from any
        // other layout fails here with a RuntimeException.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }

}
