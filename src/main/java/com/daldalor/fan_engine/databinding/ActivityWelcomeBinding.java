/*
 * Binds the activity_welcome layout to typed references, including two included button layouts, a
 * save button and a back button, held as child bindings. A static table assigns the includes and
 * four view IDs to slots of the array from mapBindings, and the constructor casts each slot into a
 * field. Each child has its own dirty bit, set when it reports a change, plus one bit for a full
 * invalidation. Pending checks, lifecycle ownership and binding passes go to both children in
 * save-then-back order. The bind methods reject a root view whose tag does not match this layout.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.CustomEditText;

public class ActivityWelcomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludeTransparentButtonBinding backButton;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    public final CustomEditText firstNameEditText;
    public final CustomEditText lastNameEditText;
    @NonNull
    private final LinearLayout mboundView1;
    public final ImageView profileImage;
    @Nullable
    public final IncludePrimaryColorButtonBinding saveButton;
    public final LinearLayout welcomeButtonView;
    /**
     * Value 1 marks a save button change, value 2 a back button change and value 4 a full
     * invalidation; -1 starts with all bits set.
     */
    private long mDirtyFlags = -1L;

    public ActivityWelcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the save button and 1 the back button, the same order
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Eight slots: 0 the CoordinatorLayout root, 1 the inner LinearLayout, 2 and 3 the two
        // includes, 4 to 7 the views found by ID.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.backButton = (IncludeTransparentButtonBinding)bindings[3];
        this.setContainedBinding(this.backButton);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag(null);
        this.firstNameEditText = (CustomEditText)bindings[6];
        this.lastNameEditText = (CustomEditText)bindings[7];
        this.mboundView1 = (LinearLayout)bindings[1];
        // This inner layout has no public field; its tag is cleared after mapping, like the
        // root's.
        this.mboundView1.setTag(null);
        this.profileImage = (ImageView)bindings[5];
        this.saveButton = (IncludePrimaryColorButtonBinding)bindings[2];
        this.setContainedBinding(this.saveButton);
        this.welcomeButtonView = (LinearLayout)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only value 4; each child resets its own flags through the two calls that
            // follow.
            this.mDirtyFlags = 4L;
        }

        this.saveButton.invalidateAll();
        this.backButton.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Short-circuits, so the back button is asked only when the save button has nothing
        // pending.
        return this.saveButton.hasPendingBindings() || this.backButton.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.saveButton.setLifecycleOwner(lifecycleOwner);
        this.backButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * For example, a whole-object change from the back button arrives as local field 1 and field
     * ID 0, and sets value 2.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeSaveButton((IncludePrimaryColorButtonBinding)object, fieldId);
            case 1:
                return this.onChangeBackButton((IncludeTransparentButtonBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSaveButton(IncludePrimaryColorButtonBinding SaveButton, int fieldId) {
        // Field ID 0 stands for the whole included binding; it sets value 1 and returns true, and
        // any other ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeBackButton(IncludeTransparentButtonBinding BackButton, int fieldId) {
        // Same rule as the save button, but it sets value 2.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Flags are swapped to zero under the lock before the children run, so changes made
            // during the pass are kept for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.saveButton);
        executeBindingsOn(this.backButton);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWelcomeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes the view through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from "layout/activity_welcome_0", or is missing, throws with
        // the tag found in the message.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWelcomeBinding(bindingComponent, view);
        }
    }

    static {
        // Sized for the same eight slots the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includeNames = new String[]{"include_primary_color_button", "include_transparent_button"};
        int[] includeIndexes = new int[]{2, 3};
        int[] includeLayouts = new int[]{R.layout.include_primary_color_button, R.layout.include_transparent_button};
        // Both includes sit in the view at index 1, the inner LinearLayout, and fill slots 2 and 3
        // with their layouts in the listed order.
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeButtonView, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.firstNameEditText, 6);
        sViewsWithIds.put(R.id.lastNameEditText, 7);
    }
}
