/*
 * Holds typed references to the views of the account verification layout and coordinates four
 * included button bindings inside it. mapBindings puts the ScrollView root in slot 0, the inner
 * LinearLayout in slot 1, the four button includes in slots 2 to 5 and the id-mapped views in
 * slots 6 to 9. Each button binding has one bit in mDirtyFlags, set by onFieldChange when that
 * button reports a whole-object change, and 0x10 means everything is dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each visit all four buttons.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ActivityVerifyAccountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The includes are declared at index 1, so they sit inside the
        // LinearLayout in slot 1, not directly under the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // Two layouts are each used twice: include_primary_color_button fills slots 2 and 4, and
        // include_transparent_button fills slots 3 and 5. Each slot still gets its own binding
        // object.
        sIncludes.setIncludes(1,
            new String[] {"include_primary_color_button", "include_transparent_button", "include_primary_color_button", "include_transparent_button"},
            new int[] {2, 3, 4, 5},
            new int[] {com.daldalor.fan_engine.R.layout.include_primary_color_button, com.daldalor.fan_engine.R.layout.include_transparent_button,
                    com.daldalor.fan_engine.R.layout.include_primary_color_button, com.daldalor.fan_engine.R.layout.include_transparent_button});
        // The id-mapped views take slots 6 to 9, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.topLayout, 6);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.headerTextView, 7);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.confirmationInfoText, 8);
        sViewsWithIds.put(com.daldalor.fan_engine.R.id.confirmationEditText, 9);
    }
    // views
    @android.support.annotation.Nullable
    public final com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding backButton;
    /**
     * A custom EditText from the project's views package, taken from slot 9.
     */
    @android.support.annotation.NonNull
    public final com.daldalor.fan_engine.views.CustomEditText confirmationEditText;
    @android.support.annotation.NonNull
    public final TextView confirmationInfoText;
    @android.support.annotation.NonNull
    public final TextView headerTextView;
    /**
     * The ScrollView root in slot 0, kept only so its layout tag can be cleared.
     */
    @android.support.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The LinearLayout in slot 1 that contains the four button includes.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.Nullable
    public final com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding openEmailButton;
    @android.support.annotation.Nullable
    public final com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding resendLinkButton;
    @android.support.annotation.Nullable
    public final com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding submitConfirmationButton;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout topLayout;

    /**
     * Bits 0x1 to 0x8 track the four buttons and 0x10 is the all-dirty bit. -1 sets every bit, so
     * a new binding counts as pending.
     */
    private long mDirtyFlags = -1L;
    public ActivityVerifyAccountBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Four local observable fields, one per button. Their indices 0 to 3 are the localFieldId
        // values handled by onFieldChange, not the slot numbers.
        super(bindingComponent, root, 4);
        // Any slot that is not matched stays null, and its field is then null.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.backButton = (com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding) bindings[5];
        // Each button is registered as a contained binding so it is handled as part of this
        // binding.
        setContainedBinding(this.backButton);
        this.confirmationEditText = (com.daldalor.fan_engine.views.CustomEditText) bindings[9];
        this.confirmationInfoText = (android.widget.TextView) bindings[8];
        this.headerTextView = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tags on both the root and the inner layout; bind looks for the root's
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.openEmailButton = (com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) bindings[2];
        setContainedBinding(this.openEmailButton);
        this.resendLinkButton = (com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding) bindings[3];
        setContainedBinding(this.resendLinkButton);
        this.submitConfirmationButton = (com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) bindings[4];
        setContainedBinding(this.submitConfirmationButton);
        this.topLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // All four button fields must be assigned before this call, because invalidateAll
        // dereferences each one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10 and drops any per-button bits. 0x10 already stands for a full
                // rebind.
                mDirtyFlags = 0x10L;
        }
        // Each button is invalidated too, so all four rebind on the next pass.
        openEmailButton.invalidateAll();
        resendLinkButton.invalidateAll();
        submitConfirmationButton.invalidateAll();
        backButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the buttons one by one after the local flags and stops at the first that still
        // has work.
        if (openEmailButton.hasPendingBindings()) {
            return true;
        }
        if (resendLinkButton.hasPendingBindings()) {
            return true;
        }
        if (submitConfirmationButton.hasPendingBindings()) {
            return true;
        }
        if (backButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because no variable feeds these views.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All four buttons follow the same lifecycle owner as the parent.
        openEmailButton.setLifecycleOwner(lifecycleOwner);
        resendLinkButton.setLifecycleOwner(lifecycleOwner);
        submitConfirmationButton.setLifecycleOwner(lifecycleOwner);
        backButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field index to its button. For example, a notification with localFieldId 1
        // goes to the resend link button and sets bit 0x2. An index outside 0 to 3 falls through
        // and is declined.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitConfirmationButton((com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) object, fieldId);
            case 1 :
                return onChangeResendLinkButton((com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding) object, fieldId);
            case 2 :
                return onChangeOpenEmailButton((com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) object, fieldId);
            case 3 :
                return onChangeBackButton((com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmitConfirmationButton(com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding SubmitConfirmationButton, int fieldId) {
        // Only a whole-object change (BR._all) marks this button dirty with 0x1 and is accepted.
        // Any other field id returns false and leaves the flags alone.
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResendLinkButton(com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding ResendLinkButton, int fieldId) {
        // A BR._all change from the resend link button sets 0x2. Other field ids are ignored.
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOpenEmailButton(com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding OpenEmailButton, int fieldId) {
        // The open email button's whole-object change sets 0x4.
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackButton(com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding BackButton, int fieldId) {
        // The back button's whole-object change sets 0x8.
        if (fieldId == com.daldalor.fan_engine.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes all five bits at once, so a button change that arrives afterwards is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of all four buttons on every pass. The views that are mapped
        // by id receive no bound values here.
        executeBindingsOn(openEmailButton);
        executeBindingsOn(resendLinkButton);
        executeBindingsOn(submitConfirmationButton);
        executeBindingsOn(backButton);
    }

    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                       @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater,
                                                       @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_verify_account through DataBindingUtil and attaches it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityVerifyAccountBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.activity_verify_account, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then hands the view to the tag-checked bind.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.activity_verify_account, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityVerifyAccountBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_verify_account passes. A null tag, or the tag
        // of another layout, throws before any cast into the ten slots.
        if (!"layout/activity_verify_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyAccountBinding(bindingComponent, view);
    }
}
