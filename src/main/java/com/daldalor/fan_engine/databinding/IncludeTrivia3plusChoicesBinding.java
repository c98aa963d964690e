/*
 * Binds the include_trivia_3plus_choices layout: a root LinearLayout that holds five nested
 * choice-detail bindings. The constructor maps the inflated view tree once, registers each nested
 * binding as contained, and marks everything dirty so the first pass rebinds it all. A change
 * reported by any child sets that child's own bit in mDirtyFlags. executeBindings clears the flags
 * and then runs each child's pending bindings in order, one to five. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all five children, so the children
 * follow this binding's refresh cycle.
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
import android.widget.LinearLayout;

import com.daldalor.fan_engine.R;

public class IncludeTrivia3plusChoicesBinding extends ViewDataBinding {
    /**
     * Describes the five included layouts so that mapBindings creates a child binding for each
     * include instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is captured by id alone; every captured view is either the root or
     * an include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Filled from slot 1 of the mapped array; slots 1 to 5 hold choice1 to choice5 in order.
     */
    @Nullable
    public final IncludeTriviaChoiceDetailBinding choice1Layout;
    @Nullable
    public final IncludeTriviaChoiceDetailBinding choice2Layout;
    @Nullable
    public final IncludeTriviaChoiceDetailBinding choice3Layout;
    @Nullable
    public final IncludeTriviaChoiceDetailBinding choice4Layout;
    @Nullable
    public final IncludeTriviaChoiceDetailBinding choice5Layout;
    /**
     * Root of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout threePlusChoiceLayout;
    /**
     * Bit set of pending work. Bits 1, 2, 4, 8 and 16 belong to the children and are set by the
     * onChange methods; 32 is the full-rebind bit written by invalidateAll. Starting at -1 keeps
     * every bit set until the first invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        // Six slots: the root at 0 plus one for each include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] includeNames = new String[]{"include_trivia_choice_detail", "include_trivia_choice_detail", "include_trivia_choice_detail", "include_trivia_choice_detail", "include_trivia_choice_detail"};
        int[] includeIndexes = new int[]{1, 2, 3, 4, 5};
        int[] includeLayoutIds = new int[]{R.layout.include_trivia_choice_detail, R.layout.include_trivia_choice_detail, R.layout.include_trivia_choice_detail, R.layout.include_trivia_choice_detail, R.layout.include_trivia_choice_detail};
        // Index 0 is the parent view that holds the includes. Entry i of each array lines up with
        // entry i of the others, so the three arrays must stay the same length.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayoutIds);
        sViewsWithIds = null;
    }

    public IncludeTrivia3plusChoicesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observed local fields, matching the five localFieldId cases
        // handled in onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the view tree once and returns six entries, each at the index assigned in
        // sIncludes, so the casts below depend on that index layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.choice1Layout = (IncludeTriviaChoiceDetailBinding) bindings[1];
        // Links the child to this binding so the child's rebind requests go through this parent;
        // the same is done for every child below.
        this.setContainedBinding(this.choice1Layout);
        this.choice2Layout = (IncludeTriviaChoiceDetailBinding) bindings[2];
        this.setContainedBinding(this.choice2Layout);
        this.choice3Layout = (IncludeTriviaChoiceDetailBinding) bindings[3];
        this.setContainedBinding(this.choice3Layout);
        this.choice4Layout = (IncludeTriviaChoiceDetailBinding) bindings[4];
        this.setContainedBinding(this.choice4Layout);
        this.choice5Layout = (IncludeTriviaChoiceDetailBinding) bindings[5];
        this.setContainedBinding(this.choice5Layout);
        this.threePlusChoiceLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.threePlusChoiceLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    /**
     * Marks this binding with bit 32 and every child as fully dirty, then schedules one rebind
     * pass for the whole tree.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any per-child bits set earlier are replaced by the
            // full-rebind bit.
            this.mDirtyFlags = 32L;
        }

        this.choice1Layout.invalidateAll();
        this.choice2Layout.invalidateAll();
        this.choice3Layout.invalidateAll();
        this.choice4Layout.invalidateAll();
        this.choice5Layout.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true if this binding has any bit set or any of the five children still has work.
     * This binding's own flags are checked under the lock first, and the children only if those
     * flags are zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Stops at the first child that reports pending work.
        if (!this.choice1Layout.hasPendingBindings() && !this.choice2Layout.hasPendingBindings() && !this.choice3Layout.hasPendingBindings() && !this.choice4Layout.hasPendingBindings() && !this.choice5Layout.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The layout declares no variables, so any id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the owner down so observation in every child follows the same owner as this binding.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.choice1Layout.setLifecycleOwner(lifecycleOwner);
        this.choice2Layout.setLifecycleOwner(lifecycleOwner);
        this.choice3Layout.setLifecycleOwner(lifecycleOwner);
        this.choice4Layout.setLifecycleOwner(lifecycleOwner);
        this.choice5Layout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot localFieldId to the matching child handler. Slot order is
     * not choice order: slot 2 is choice5 and slot 4 is choice3. For example, a change on slot 3
     * calls onChangeChoice4Layout, which ORs 8 into mDirtyFlags and returns true. Unknown slots
     * return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeChoice1Layout((IncludeTriviaChoiceDetailBinding) object, fieldId);
            case 1:
                return this.onChangeChoice2Layout((IncludeTriviaChoiceDetailBinding) object, fieldId);
            case 2:
                return this.onChangeChoice5Layout((IncludeTriviaChoiceDetailBinding) object, fieldId);
            case 3:
                return this.onChangeChoice4Layout((IncludeTriviaChoiceDetailBinding) object, fieldId);
            case 4:
                return this.onChangeChoice3Layout((IncludeTriviaChoiceDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 1 only when fieldId is 0. Any other field id returns false and leaves the flags
     * untouched. A true result tells the base class that a rebind is needed.
     */
    private boolean onChangeChoice1Layout(IncludeTriviaChoiceDetailBinding choice1Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same as choice1, but with bit 2.
     */
    private boolean onChangeChoice2Layout(IncludeTriviaChoiceDetailBinding choice2Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses bit 4, the third bit, because this child sits in observed slot 2.
     */
    private boolean onChangeChoice5Layout(IncludeTriviaChoiceDetailBinding choice5Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8, for observed slot 3.
     */
    private boolean onChangeChoice4Layout(IncludeTriviaChoiceDetailBinding choice4Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16, for observed slot 4; it is the last per-child bit below the full-rebind bit 32.
     */
    private boolean onChangeChoice3Layout(IncludeTriviaChoiceDetailBinding choice3Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads and clears the flags under the lock, so a change that arrives during the pass sets
     * fresh bits and leads to another pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs each child's pending bindings at once, in order one to five, so all choices are
        // current when this pass returns.
        this.executeBindingsOn(this.choice1Layout);
        this.executeBindingsOn(this.choice2Layout);
        this.executeBindingsOn(this.choice3Layout);
        this.executeBindingsOn(this.choice4Layout);
        this.executeBindingsOn(this.choice5Layout);
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static IncludeTrivia3plusChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTrivia3plusChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this class for it, attaching the view to
        // root only if attachToRoot is true.
        return (IncludeTrivia3plusChoicesBinding) DataBindingUtil.inflate(inflater, R.layout.include_trivia_3plus_choices, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTrivia3plusChoicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTrivia3plusChoicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.include_trivia_3plus_choices, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncludeTrivia3plusChoicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag marks it as the root of this layout. Any other view, including
     * one with a null tag, raises a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static IncludeTrivia3plusChoicesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/include_trivia_3plus_choices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeTrivia3plusChoicesBinding(bindingComponent, view);
        }
    }
}
