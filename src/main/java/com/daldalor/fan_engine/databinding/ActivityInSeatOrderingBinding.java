/*
 * Wraps the in-seat ordering screen's view tree and exposes its coordinator root, its recycler
 * list, its empty-state view and two nested bindings, one for the toolbar include and one for the
 * footer include. The static include table and id table tell mapBindings which of six slots each
 * view lands in. The constructor then casts those slots into fields and links the nested bindings
 * as children. This class binds no variables of its own. A dirty-flag long records invalidation
 * and nested changes, and executeBindings clears it and then runs the toolbar binding and the
 * footer binding, in that order. Instances come from the inflate overloads, or from bind on a view
 * whose tag matches this layout.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.EmptyView;

public class ActivityInSeatOrderingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding tag to fixed slots, so mapBindings can place views
     * that are found only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final EmptyView emptyView;
    @Nullable
    public final IncludeInSeatFooterBinding footerView;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit set of pending work: 1 means the footer changed, 2 means the toolbar changed, 4 means a
     * full rebind was requested. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 4 before the first bind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    static {
        // Six slots: 0 is the root coordinator, 1 the inner linear layout, 2 and 3 the included
        // bindings, and 4 and 5 the views found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeNames = new String[]{"include_toolbar", "include_in_seat_footer"};
        int[] includeIndexes = new int[]{2, 3};
        int[] includeLayouts = new int[]{R.layout.include_toolbar, R.layout.include_in_seat_footer};
        // The 1 is the parent slot that holds both includes. The three arrays are read in
        // parallel, so slot 2 gets the toolbar and slot 3 the footer.
        includes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sIncludes = includes;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
    }

    public ActivityInSeatOrderingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, one per nested binding. It must agree with
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // The root and the inner layout were located through their binding tags, and those tags
        // are cleared once the views are mapped.
        this.coordinatorLayout.setTag(null);
        this.emptyView = (EmptyView) bindings[5];
        this.footerView = (IncludeInSeatFooterBinding) bindings[3];
        // Links the footer as a child, so a rebind it requests is routed through this binding.
        this.setContainedBinding(this.footerView);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        // Schedules the first bind, which runs both nested bindings even if nothing has changed
        // yet.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Bit 4 alone marks a full rebind, and per-child
            // bits are dropped because both children are invalidated directly below.
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        this.footerView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Asks the toolbar first, and the || skips the footer once the toolbar reports pending
        // work.
        return this.toolbar.hasPendingBindings() || this.footerView.hasPendingBindings();
    }

    /**
     * This layout declares no variables, so the value is ignored and true is returned for every
     * id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the footer and 1 is the toolbar. Any other id leaves changed false and
        // marks nothing.
        switch(localFieldId) {
            case 0:
                changed = this.onChangeFooterView((IncludeInSeatFooterBinding)object, fieldId);
                break;
            case 1:
                changed = this.onChangeToolbar((IncludeToolbarBinding)object, fieldId);
        }

        return changed;
    }

    private boolean onChangeFooterView(IncludeInSeatFooterBinding FooterView, int fieldId) {
        boolean changed;
        // Only field id 0 marks the footer dirty, with bit 1. Any other field id returns false and
        // leaves the flags as they were.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        boolean changed;
        // Same rule as for the footer, but with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset share one lock, so a flag raised concurrently is either taken
            // now or kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        this.executeBindingsOn(this.toolbar);
        this.executeBindingsOn(this.footerView);
    }

    @NonNull
    public static ActivityInSeatOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInSeatOrderingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_in_seat_ordering, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInSeatOrderingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_in_seat_ordering, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInSeatOrderingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag exactly. A view from another layout, or one
        // with no tag, raises a RuntimeException that shows the tag found.
        if (!"layout/activity_in_seat_ordering_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityInSeatOrderingBinding(bindingComponent, view);
        }
    }
}
