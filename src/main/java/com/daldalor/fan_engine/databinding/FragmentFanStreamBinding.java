/*
 * Binds the fragment_fan_stream layout by finding its root RelativeLayout, an optional tooltip
 * view, the empty-state view, the list and an included sponsor cell, and exposing them as fields.
 * The constructor walks the view tree once through mapBindings using the two static tables,
 * registers the sponsor binding as contained, and marks everything dirty. Later rebinds go through
 * invalidateAll or the field-change callbacks, which set bits in mDirtyFlags, and then
 * executeBindings, which clears those bits and forwards to the sponsor binding. The static inflate
 * and bind factories are the entry points, and bind rejects any view that does not carry this
 * layout's tag.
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

public class FragmentFanStreamBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Bit 0 (value 1) marks a change reported by the sponsor binding and bit 1 (value 2) marks a
     * full invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final View newPostsTooltip;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final CellSponsorBinding sponsorView;

    static {
        // Five slots cover the whole layout, and the cell_sponsor include goes in slot 2 under the
        // root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"cell_sponsor"}, new int[]{2}, new int[]{R.layout.cell_sponsor});
        // Maps each view id to its slot; for example, R.id.recyclerView maps to slot 4, which is
        // why the constructor reads bindings[4] as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.newPostsTooltip, 1);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public FragmentFanStreamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and only sponsorView, local id 0, is
        // observed.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker that bind() checked before
        // setRootTag attaches this binding to the view.
        this.mboundView0.setTag(null);
        this.newPostsTooltip = (View) bindings[1];
        this.recyclerView = (RecyclerView) bindings[4];
        this.sponsorView = (CellSponsorBinding) bindings[2];
        setContainedBinding(this.sponsorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending sponsor bit, but the value 2 alone still keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.sponsorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the included sponsor cell also counts, so anything waiting on this
        // binding waits for the cell too.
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
        // Only field id 0, the all-properties change, dirties this binding; any other property id
        // from the sponsor binding is left unhandled.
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
            // Flags are cleared under the lock before the sponsor rebinds, so a change that
            // arrives during executeBindingsOn sets a fresh bit rather than being lost.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sponsorView);
    }

    @NonNull
    public static FragmentFanStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFanStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFanStreamBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fan_stream, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFanStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFanStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives a detached root, which bind() then
        // checks by its tag.
        return bind(inflater.inflate(R.layout.fragment_fan_stream, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFanStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFanStreamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker, so a view from another layout, or one with no
        // tag, reaches the RuntimeException below, whose message then ends in "null".
        if ("layout/fragment_fan_stream_0".equals(view.getTag())) {
            return new FragmentFanStreamBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
