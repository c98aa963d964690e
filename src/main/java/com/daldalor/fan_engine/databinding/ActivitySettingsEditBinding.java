/*
 * Binds the activity_settings_edit layout: it finds the layout's views and seven nested include
 * bindings in the inflated tree, exposes them as typed fields, and passes invalidation,
 * pending-binding checks, the lifecycle owner and binding execution on to the nested bindings. A
 * single mapBindings pass in the constructor fills a 14-slot array from the two static tables.
 * Each of the seven nested bindings can report a change through onFieldChange, which sets one bit
 * in mDirtyFlags; executeBindings clears the bits and runs the nested bindings. The binding keeps
 * no variables of its own.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class ActivitySettingsEditBinding extends ViewDataBinding {
    /**
     * For each tagged container slot, names the include layouts it holds and the array slots their
     * bindings go to; one container may hold more than one include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id: loggedInView at slot 12 and profileEditText at slot 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout editProfileButton;
    @Nullable
    public final IncludeEditFieldBinding emailAddressField;
    @Nullable
    public final IncludeEditFieldBinding firstNameField;
    @Nullable
    public final IncludeEditFieldBinding lastNameField;
    @NonNull
    public final NestedScrollView loggedInView;
    /**
     * The root RelativeLayout at slot 0, which directly holds the toolbar and save-button
     * includes.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Containers at slots 2, 3 and 4 for the edit-field includes; they are kept only so that their
     * tags can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    public final IncludeEditFieldBinding phoneNumberField;
    @NonNull
    public final TextView profileEditText;
    @Nullable
    public final IncludeProfileBinding profileView;
    @Nullable
    public final IncludePrimaryColorButtonBinding saveButton;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    static {
        // Slots 0 to 4 are tagged containers, 5 to 11 are nested bindings and 12 to 13 are views
        // found by id, 14 slots in all.
        sIncludes = new IncludedLayouts(14);
        // The root holds two includes, listed in matching order across the three arrays:
        // include_toolbar goes to slot 5 (toolbar) and include_primary_color_button goes to slot
        // 11 (saveButton).
        sIncludes.setIncludes(0, new String[]{"include_toolbar", "include_primary_color_button"}, new int[]{5, 11}, new int[]{R.layout.include_toolbar, R.layout.include_primary_color_button});
        // Example: container slot 3 holds one include_edit_field, which is read back from slot 9
        // as emailAddressField.
        sIncludes.setIncludes(3, new String[]{"include_edit_field"}, new int[]{9}, new int[]{R.layout.include_edit_field});
        sIncludes.setIncludes(1, new String[]{"include_profile"}, new int[]{6}, new int[]{R.layout.include_profile});
        // Slot 2 holds two copies of include_edit_field: the first lands at slot 7
        // (firstNameField) and the second at slot 8 (lastNameField), so the order in these arrays
        // decides which field is which.
        sIncludes.setIncludes(2, new String[]{"include_edit_field", "include_edit_field"}, new int[]{7, 8}, new int[]{R.layout.include_edit_field, R.layout.include_edit_field});
        sIncludes.setIncludes(4, new String[]{"include_edit_field"}, new int[]{10}, new int[]{R.layout.include_edit_field});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loggedInView, 12);
        sViewsWithIds.put(R.id.profileEditText, 13);
    }

    /**
     * All bits are set at the start so that a pending check returns true before the first
     * invalidateAll; bits 0x1 to 0x40 are the seven change bits and 0x80 is the full-refresh bit.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the count of local field ids, one for each case 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // One pass over the root's tree fills the 14 slots, looked up by tag and by the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.editProfileButton = (LinearLayout) bindings[1];
        // Clears the tag that was used to find this view; loggedInView and profileEditText, which
        // are found by id, are left alone.
        this.editProfileButton.setTag(null);
        this.emailAddressField = (IncludeEditFieldBinding) bindings[9];
        // Each nested binding is linked to this one as its container right after its slot is read.
        setContainedBinding(this.emailAddressField);
        this.firstNameField = (IncludeEditFieldBinding) bindings[7];
        setContainedBinding(this.firstNameField);
        this.lastNameField = (IncludeEditFieldBinding) bindings[8];
        setContainedBinding(this.lastNameField);
        this.loggedInView = (NestedScrollView) bindings[12];
        // The root view itself is slot 0, so its tag is cleared as well, and setRootTag below
        // attaches this binding to it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.phoneNumberField = (IncludeEditFieldBinding) bindings[10];
        setContainedBinding(this.phoneNumberField);
        this.profileEditText = (TextView) bindings[13];
        this.profileView = (IncludeProfileBinding) bindings[6];
        setContainedBinding(this.profileView);
        this.saveButton = (IncludePrimaryColorButtonBinding) bindings[11];
        setContainedBinding(this.saveButton);
        this.toolbar = (IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because it calls into all seven nested bindings, which must already be
        // assigned.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x80, dropping any change bits, then invalidates the seven
     * nested bindings and requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        profileView.invalidateAll();
        firstNameField.invalidateAll();
        lastNameField.invalidateAll();
        emailAddressField.invalidateAll();
        phoneNumberField.invalidateAll();
        saveButton.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags first under the lock, then each nested binding in invalidateAll's
     * order; the first true ends the check, and it returns false only when all of them are idle.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (firstNameField.hasPendingBindings()) {
            return true;
        }
        if (lastNameField.hasPendingBindings()) {
            return true;
        }
        if (emailAddressField.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberField.hasPendingBindings()) {
            return true;
        }
        if (saveButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Holds no variables: returns true for any id without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
        firstNameField.setLifecycleOwner(lifecycleOwner);
        lastNameField.setLifecycleOwner(lifecycleOwner);
        emailAddressField.setLifecycleOwner(lifecycleOwner);
        phoneNumberField.setLifecycleOwner(lifecycleOwner);
        saveButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local ids to nested bindings: 0 profile, 1 save, 2 phone, 3 first name, 4 email, 5 last
     * name, 6 toolbar. An unknown id returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileView((IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeSaveButton((IncludePrimaryColorButtonBinding) object, fieldId);
            case 2 :
                return onChangePhoneNumberField((IncludeEditFieldBinding) object, fieldId);
            case 3 :
                return onChangeFirstNameField((IncludeEditFieldBinding) object, fieldId);
            case 4 :
                return onChangeEmailAddressField((IncludeEditFieldBinding) object, fieldId);
            case 5 :
                return onChangeLastNameField((IncludeEditFieldBinding) object, fieldId);
            case 6 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties (fieldId 0) sets bit 0x1 and returns true, so the base class
     * schedules a rebind; other field ids return false.
     */
    private boolean onChangeProfileView(IncludeProfileBinding ProfileView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSaveButton(IncludePrimaryColorButtonBinding SaveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4; if the first name has also changed, the flags hold 0x4 | 0x8 = 0xC.
     */
    private boolean onChangePhoneNumberField(IncludeEditFieldBinding PhoneNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameField(IncludeEditFieldBinding FirstNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the email field, under the same fieldId 0 rule.
     */
    private boolean onChangeEmailAddressField(IncludeEditFieldBinding EmailAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameField(IncludeEditFieldBinding LastNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, the highest change bit, just below the full-refresh bit 0x80.
     */
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and resets mDirtyFlags under the lock so that later reports start a new set of bits,
     * then runs the pending bindings of every nested binding, toolbar first and saveButton last.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(profileView);
        executeBindingsOn(firstNameField);
        executeBindingsOn(lastNameField);
        executeBindingsOn(emailAddressField);
        executeBindingsOn(phoneNumberField);
        executeBindingsOn(saveButton);
    }
    /**
     * Shortcut that uses the default binding component.
     */
    @NonNull
    public static ActivitySettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds its binding, which is cast here to this
     * class.
     */
    @NonNull
    public static ActivitySettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes the view through bind, so the root tag check still runs.
     */
    @NonNull
    public static ActivitySettingsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settings_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view unless its tag equals this layout's root marker, a null tag included;
     * otherwise it builds a new binding over that view.
     */
    @NonNull
    public static ActivitySettingsEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsEditBinding(bindingComponent, view);
    }
}
