/*
 * Binds the fragment_trivia layout by exposing its empty-state view and list and an included
 * sponsor cell backed by a child binding. The constructor maps the view tree once via mapBindings,
 * registers the sponsor binding as contained, and marks everything dirty. Changes are tracked as
 * bits in mDirtyFlags: invalidateAll or a sponsor change sets them, and executeBindings clears
 * them before forwarding to the sponsor binding. Instances are created only through the inflate
 * and bind factories, which check the root view's layout tag.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.EmptyView;

public class FragmentTriviaBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Bit 0 (value 1) records a sponsor change and bit 1 (value 2) a full invalidation; zero means
     * nothing is waiting to be bound.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final CellSponsorBinding sponsorView;

    static {
        // Four slots: the root in slot 0, the cell_sponsor include in slot 1, and the id-mapped
        // views below in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"cell_sponsor"}, new int[]{1}, new int[]{R.layout.cell_sponsor});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the indexes the constructor uses, so recyclerView is bindings[2]
        // and emptyView is bindings[3].
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }

    public FragmentTriviaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, sponsorView with local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain layout tag once mapping is done; setRootTag then ties the view
        // to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.sponsorView = (CellSponsorBinding) bindings[1];
        setContainedBinding(this.sponsorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 replaces any pending sponsor bit, and the sponsor itself is invalidated
            // next, so no sponsor change is lost.
            this.mDirtyFlags = 2L;
        }
        this.sponsorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included sponsor cell also makes this binding report pending.
        if (this.sponsorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sponsorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSponsorView((CellSponsorBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSponsorView(CellSponsorBinding sponsorView2, int fieldId) {
        // Only the all-properties change, field id 0, dirties this binding; other ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock before the sponsor rebinds, so any change reported
            // meanwhile leaves a fresh bit set.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sponsorView);
    }

    @NonNull
    public static FragmentTriviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTriviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTriviaBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trivia, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTriviaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTriviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, and hands the root to bind() for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_trivia, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTriviaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTriviaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards the fixed slot indexes; a view from another layout would break the
        // casts in the constructor, so it throws here instead.
        if ("layout/fragment_trivia_0".equals(view.getTag())) {
            return new FragmentTriviaBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
