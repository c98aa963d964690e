/*
 * Binds the fragment_ranking layout by exposing its empty-state view and list, plus two included
 * layouts, a sponsor cell and a top-three section, each with its own child binding. The
 * constructor maps the view tree once through mapBindings with the static tables, registers both
 * child bindings as contained so their changes reach this one, and marks everything dirty. Each
 * child owns one bit of mDirtyFlags, and a full invalidation owns a third bit. executeBindings
 * clears all bits and then runs the children in order, sponsor first and top three second, and the
 * inflate and bind factories create instances only for views tagged with this layout's marker.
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

public class FragmentRankingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EmptyView emptyView;
    /**
     * Bit 0 (value 1) is the sponsor cell, bit 1 (value 2) is the top-three include, and bit 2
     * (value 4) is a full invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public final CellSponsorBinding sponsorView;
    @Nullable
    public final IncludeRankingTop3Binding top3Layout;

    static {
        // Five slots in total, with both includes nested under the root in slot 0: cell_sponsor
        // goes in slot 1 and include_ranking_top3 in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"cell_sponsor", "include_ranking_top3"}, new int[]{1, 2}, new int[]{R.layout.cell_sponsor, R.layout.include_ranking_top3});
        // Plain views found by id take the remaining slots, recyclerView slot 3 and emptyView slot
        // 4, and the constructor reads the bindings array by these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
    }

    public FragmentRankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is sponsorView and id 1 is top3Layout, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag drops the layout marker that bind() checked, before
        // setRootTag links the view to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.sponsorView = (CellSponsorBinding) bindings[1];
        setContainedBinding(this.sponsorView);
        this.top3Layout = (IncludeRankingTop3Binding) bindings[2];
        setContainedBinding(this.top3Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 overwrites any pending child bits, which is enough because a full
            // invalidation also invalidates both children on the next lines.
            this.mDirtyFlags = 4L;
        }
        this.sponsorView.invalidateAll();
        this.top3Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns false only when this binding's flags are zero and neither child has pending
        // work; either child being pending yields true.
        if (!this.sponsorView.hasPendingBindings()) {
            if (!this.top3Layout.hasPendingBindings()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children get the same owner so that each included layout follows the host's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.sponsorView.setLifecycleOwner(lifecycleOwner);
        this.top3Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSponsorView((CellSponsorBinding) object, fieldId);
            case 1:
                return onChangeTop3Layout((IncludeRankingTop3Binding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSponsorView(CellSponsorBinding sponsorView2, int fieldId) {
        // Only field id 0, the all-properties change, sets the sponsor bit; any other id is
        // reported as unhandled with false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTop3Layout(IncludeRankingTop3Binding top3Layout2, int fieldId) {
        // The same rule applies to the top-three include, but it sets bit 1 (value 2), so a change
        // in both children gives flags of 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock before running the children means a change reported while
            // they rebind sets a new bit and schedules another pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sponsorView);
        executeBindingsOn(this.top3Layout);
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentRankingBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflate, with no parent and no attach, so the new root carries only its
        // layout tag, which bind() verifies.
        return bind(inflater.inflate(R.layout.fragment_ranking, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws; for example, passing the root of fragment_trivia
        // fails here because its tag names a different layout.
        if ("layout/fragment_ranking_0".equals(view.getTag())) {
            return new FragmentRankingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
