/*
 * Binds the dialog_login_email layout to typed fields: a ScrollView root, three container layouts,
 * views found by id, and four included layouts (title, email field, phone field, sign-in button),
 * each driven by its own child binding. The static tables tell mapBindings which of 16 slots each
 * view or include fills, and the constructor casts those slots into fields and registers the
 * children. One dirty-flag word, guarded by the object's monitor, records which child reported a
 * whole-object change or that everything was invalidated. executeBindings clears that word and
 * re-runs the children in a fixed order. Instances come from the inflate and bind factories, which
 * require the root to carry this layout's tag.
 */
package com.daldalor.fan_engine.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class DialogLoginEmailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots cover every tracked view: 0–3 are the containers, 4–7 the included layouts
        // and 8–15 the views found by id. Each setIncludes call names a container slot and the
        // include slots it hosts. For example, container 1 hosts the title at slot 4 and the
        // button at slot 7, while phoneNumberLayout at slot 3 hosts the phone field at slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"include_edit_field"},
            new int[] {6},
            new int[] {R.layout.include_edit_field});
        sIncludes.setIncludes(2, 
            new String[] {"include_edit_field"},
            new int[] {5},
            new int[] {R.layout.include_edit_field});
        sIncludes.setIncludes(1, 
            new String[] {"include_dialog_title","include_primary_color_button"},
            new int[] {4,7},
            new int[] {R.layout.include_dialog_title,R.layout.include_primary_color_button});
        // Maps resource ids to slots 8–15 so mapBindings can place these views in the array; the
        // constructor reads them back by the same indices, so both sides must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 8);
        sViewsWithIds.put(R.id.detailTextView, 9);
        sViewsWithIds.put(R.id.countryCodeDropdown, 10);
        sViewsWithIds.put(R.id.dropdownTextView, 11);
        sViewsWithIds.put(R.id.dropdownArrowView, 12);
        sViewsWithIds.put(R.id.countryCodeTextView, 13);
        sViewsWithIds.put(R.id.privacyTextView, 14);
        sViewsWithIds.put(R.id.goBackButton, 15);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout countryCodeDropdown;
    @NonNull
    public final android.widget.TextView countryCodeTextView;
    @NonNull
    public final android.widget.TextView detailTextView;
    @NonNull
    public final com.daldalor.fan_engine.views.ArrowView dropdownArrowView;
    @NonNull
    public final android.widget.TextView dropdownTextView;
    /**
     * Included binding for the email field, taken from slot 5, which sits inside the container at
     * slot 2.
     */
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeEditFieldBinding emailAddressField;
    @NonNull
    public final android.widget.TextView goBackButton;
    @NonNull
    public final android.widget.TextView headerTextView;
    /**
     * Root view at slot 0; its tag is cleared in the constructor and then replaced by setRootTag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Included binding for the phone field, taken from slot 6 inside phoneNumberLayout (slot 3).
     */
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeEditFieldBinding phoneNumberField;
    @NonNull
    public final android.widget.LinearLayout phoneNumberLayout;
    @NonNull
    public final android.widget.TextView privacyTextView;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding signInButton;
    @Nullable
    public final com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding titleLayout;

    public DialogLoginEmailBinding(@NonNull android.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The 4 passed up is the count of observed local fields and matches localFieldId 0–3 in
        // onFieldChange. The 16 passed to mapBindings must equal the IncludedLayouts size, or the
        // slot indices below would not line up.
        super(_bindingComponent, _root, 4);
        final Object[] bindings = mapBindings(_bindingComponent, _root, 16, sIncludes, sViewsWithIds);
        this.countryCodeDropdown = (android.widget.LinearLayout) bindings[10];
        this.countryCodeTextView = (android.widget.TextView) bindings[13];
        this.detailTextView = (android.widget.TextView) bindings[9];
        this.dropdownArrowView = (com.daldalor.fan_engine.views.ArrowView) bindings[12];
        this.dropdownTextView = (android.widget.TextView) bindings[11];
        this.emailAddressField = (com.daldalor.fan_engine.databinding.IncludeEditFieldBinding) bindings[5];
        // Registering each included binding right after assignment makes it a child of this
        // binding for rebinding and lifecycle purposes.
        setContainedBinding(this.emailAddressField);
        this.goBackButton = (android.widget.TextView) bindings[15];
        this.headerTextView = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags on the containers removes the markers that mapBindings used to locate
        // them. The root alone is re-tagged by setRootTag so the binding can later be looked up
        // from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNumberField = (com.daldalor.fan_engine.databinding.IncludeEditFieldBinding) bindings[6];
        setContainedBinding(this.phoneNumberField);
        this.phoneNumberLayout = (android.widget.LinearLayout) bindings[3];
        this.phoneNumberLayout.setTag(null);
        this.privacyTextView = (android.widget.TextView) bindings[14];
        this.signInButton = (com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) bindings[7];
        setContainedBinding(this.signInButton);
        this.titleLayout = (com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) bindings[4];
        setContainedBinding(this.titleLayout);
        setRootTag(_root);
        // Although mDirtyFlags starts with every bit set, this call also invalidates the four
        // children and requests a rebind, so the first pass refreshes the whole tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x10 alone stands for a full refresh and
                // replaces any pending per-child bits 0x1–0x8.
                mDirtyFlags = 0x10L;
        }
        titleLayout.invalidateAll();
        emailAddressField.invalidateAll();
        phoneNumberField.invalidateAll();
        signInButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The children are then asked in turn, and
            // the first one with pending work returns true early.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (emailAddressField.hasPendingBindings()) {
            return true;
        }
        if (phoneNumberField.hasPendingBindings()) {
            return true;
        }
        if (signInButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        emailAddressField.setLifecycleOwner(lifecycleOwner);
        phoneNumberField.setLifecycleOwner(lifecycleOwner);
        signInButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observed local field 0–3 to that child's handler: 0 is the button,
        // 1 the phone field, 2 the email field and 3 the title. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInButton(((com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding) object), fieldId);
            case 1 :
                return onChangePhoneNumberField(((com.daldalor.fan_engine.databinding.IncludeEditFieldBinding) object), fieldId);
            case 2 :
                return onChangeEmailAddressField(((com.daldalor.fan_engine.databinding.IncludeEditFieldBinding) object), fieldId);
            case 3 :
                return onChangeTitleLayout(((com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSignInButton(com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding SignInButton, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets this child's bit 0x1 and returns true
        // so a rebind is requested; any other id returns false. The phone (0x2), email (0x4) and
        // title (0x8) handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberField(com.daldalor.fan_engine.databinding.IncludeEditFieldBinding PhoneNumberField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailAddressField(com.daldalor.fan_engine.databinding.IncludeEditFieldBinding EmailAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are snapshotted and cleared under the lock. A change reported while the
        // children rebind therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The children rebind in title, email, phone, button order on every pass, whatever bits
        // the snapshot held.
        executeBindingsOn(titleLayout);
        executeBindingsOn(emailAddressField);
        executeBindingsOn(phoneNumberField);
        executeBindingsOn(signInButton);
    }

    public static DialogLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds in one step and honours
        // attachToRoot.
        return android.databinding.DataBindingUtil.<DialogLoginEmailBinding>inflate(inflater, R.layout.dialog_login_email, root, attachToRoot, bindingComponent);
    }
    public static DialogLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoginEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and passed through bind, so the tag
        // check there still applies.
        return bind(inflater.inflate(R.layout.dialog_login_email, null, false), bindingComponent);
    }
    public static DialogLoginEmailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogLoginEmailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view inflated from another layout, or one
        // with no tag, fails here, and its actual tag appears in the message.
        if (!"layout/dialog_login_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoginEmailBinding(bindingComponent, view);
    }
}
