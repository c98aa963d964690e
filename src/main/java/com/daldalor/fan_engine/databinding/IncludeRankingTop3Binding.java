/*
 * Binds the top-three ranking card, which holds arrow and rank views plus three copies of the
 * profile layout, each held as its own included binding. The static tables tell mapBindings which
 * of 18 slots hold views found by id and which hold included bindings, and the constructor casts
 * each slot into a field and links the three child bindings. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings handle this binding's dirty flags and then pass through to
 * all three children, so the card and its profiles rebind together. onFieldChange turns a change
 * reported by a child into that child's bit in mDirtyFlags.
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

public class IncludeRankingTop3Binding extends ViewDataBinding {

    /**
     * Sized to the same 18 slots as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry names a parent slot, the layout included there and the slot its binding
        // fills: parent 2 gives slot 5, parent 3 gives slot 6 and parent 1 gives slot 4.
        sIncludes.setIncludes(2, new String[] {"include_profile"},
            new int[] {5}, new int[] {com.daldalor.fan_engine.R.layout.include_profile});
        sIncludes.setIncludes(3, new String[] {"include_profile"},
            new int[] {6}, new int[] {com.daldalor.fan_engine.R.layout.include_profile});
        sIncludes.setIncludes(1, new String[] {"include_profile"},
            new int[] {4}, new int[] {com.daldalor.fan_engine.R.layout.include_profile});
        // Id slots start at 7 because 0 is the root, 1 to 3 are the include parents and 4 to 6 the
        // included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top3FansLayout, 7);
        sViewsWithIds.put(R.id.leftArrowImageView, 8);
        sViewsWithIds.put(R.id.rightArrowImageView, 9);
        sViewsWithIds.put(R.id.fanRankImageView2, 10);
        sViewsWithIds.put(R.id.fanRankText2, 11);
        sViewsWithIds.put(R.id.fanRankImageView3, 12);
        sViewsWithIds.put(R.id.fanRankText3, 13);
        sViewsWithIds.put(R.id.fanRankImageView, 14);
        sViewsWithIds.put(R.id.fanRankTextMiddle, 15);
        sViewsWithIds.put(R.id.top3NameTextView, 16);
        sViewsWithIds.put(R.id.top3PtsTextView, 17);
    }
    /**
     * Bit 0x1 marks profile3View, 0x2 profile1View, 0x4 profile2View and 0x8 a full invalidation;
     * all bits stay set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView fanRankImageView;
    @NonNull
    public final android.widget.ImageView fanRankImageView2;
    @NonNull
    public final android.widget.ImageView fanRankImageView3;
    @NonNull
    public final android.widget.TextView fanRankText2;
    @NonNull
    public final android.widget.TextView fanRankText3;
    @NonNull
    public final android.widget.TextView fanRankTextMiddle;
    @NonNull
    public final android.widget.RelativeLayout fanRelativeLayout;
    @NonNull
    public final android.widget.RelativeLayout fanRelativeLayout2;
    @NonNull
    public final android.widget.RelativeLayout fanRelativeLayout3;
    @NonNull
    public final android.widget.ImageView leftArrowImageView;
    @NonNull
    private final android.support.v7.widget.CardView rootCardView;
    @Nullable
    public final IncludeProfileBinding profile1View;
    @Nullable
    public final IncludeProfileBinding profile2View;
    @Nullable
    public final IncludeProfileBinding profile3View;
    @NonNull
    public final android.widget.ImageView rightArrowImageView;
    @NonNull
    public final android.widget.LinearLayout top3FansLayout;
    @NonNull
    public final android.widget.TextView top3NameTextView;
    @NonNull
    public final android.widget.TextView top3PtsTextView;

    public IncludeRankingTop3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed local fields, ids 0 to 2, one per included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.fanRankImageView = (android.widget.ImageView) bindings[14];
        this.fanRankImageView2 = (android.widget.ImageView) bindings[10];
        this.fanRankImageView3 = (android.widget.ImageView) bindings[12];
        this.fanRankText2 = (android.widget.TextView) bindings[11];
        this.fanRankText3 = (android.widget.TextView) bindings[13];
        this.fanRankTextMiddle = (android.widget.TextView) bindings[15];
        // The three RelativeLayouts are the include parents from sIncludes, not id entries; like
        // the root, their tags are cleared once mapped.
        this.fanRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.fanRelativeLayout.setTag(null);
        this.fanRelativeLayout2 = (android.widget.RelativeLayout) bindings[1];
        this.fanRelativeLayout2.setTag(null);
        this.fanRelativeLayout3 = (android.widget.RelativeLayout) bindings[2];
        this.fanRelativeLayout3.setTag(null);
        this.leftArrowImageView = (android.widget.ImageView) bindings[8];
        this.rootCardView = (android.support.v7.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Slot 6 is the include inside slot 3, so profile1View sits in fanRelativeLayout; likewise
        // profile2View (slot 4) is inside fanRelativeLayout2 and profile3View (slot 5) inside
        // fanRelativeLayout3.
        this.profile1View = (IncludeProfileBinding) bindings[6];
        // Registers the child as contained by this binding, so its rebind requests go through this
        // binding rather than running on their own.
        setContainedBinding(this.profile1View);
        this.profile2View = (IncludeProfileBinding) bindings[4];
        setContainedBinding(this.profile2View);
        this.profile3View = (IncludeProfileBinding) bindings[5];
        setContainedBinding(this.profile3View);
        this.rightArrowImageView = (android.widget.ImageView) bindings[9];
        this.top3FansLayout = (android.widget.LinearLayout) bindings[7];
        this.top3NameTextView = (android.widget.TextView) bindings[16];
        this.top3PtsTextView = (android.widget.TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; each child then marks its own pending work
                // before one rebind is requested for the whole tree.
                mDirtyFlags = 0x8L;
        }
        profile2View.invalidateAll();
        profile3View.invalidateAll();
        profile1View.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be pending while this binding is clean, e.g. after only profile3View was
        // invalidated, so each child is asked in turn and the first pending one ends the search.
        if (profile2View.hasPendingBindings()) {
            return true;
        }
        if (profile3View.hasPendingBindings()) {
            return true;
        }
        if (profile1View.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profile2View.setLifecycleOwner(lifecycleOwner);
        profile3View.setLifecycleOwner(lifecycleOwner);
        profile1View.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order the children were registered for observation; any id outside 0 to 2
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile3View((IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeProfile1View((IncludeProfileBinding) object, fieldId);
            case 2 :
                return onChangeProfile2View((IncludeProfileBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeProfile3View(IncludeProfileBinding ProfileViewObj, int fieldId) {
        // Only field 0 counts; any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile1View(IncludeProfileBinding ProfileViewObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // E.g. with flags at 0x8, a whole-binding change from profile1View gives 0x8 |
                    // 0x2 = 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfile2View(IncludeProfileBinding ProfileViewObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true below tells the base class a rebind is needed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, after which every child runs its own
            // pending bindings in the same order invalidateAll uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(profile2View);
        executeBindingsOn(profile3View);
        executeBindingsOn(profile1View);
    }
    @NonNull
    public static IncludeRankingTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeRankingTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the card and builds this binding, and with it the three profile
        // bindings, in one call.
        return android.databinding.DataBindingUtil.<IncludeRankingTop3Binding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_ranking_top3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeRankingTop3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeRankingTop3Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so root layout params stay unresolved; bind then checks the tag
        // and builds the child bindings.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_ranking_top3, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeRankingTop3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeRankingTop3Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged by this layout passes; anything else, including an untagged view,
        // throws before any slot is mapped.
        if (!"layout/include_ranking_top3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeRankingTop3Binding(bindingComponent, view);
    }
}
