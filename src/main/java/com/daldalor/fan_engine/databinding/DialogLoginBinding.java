/*
 * Wraps an inflated login dialog layout: a ScrollView root with two LinearLayouts, the first
 * holding a nested title binding and the second holding a nested login button binding plus two
 * nested bindings of the same button layout, alongside a logo image and four text views found by
 * id. The constructor maps twelve slots, keeps the four nested bindings as contained, clears the
 * tags on the three containers and marks everything dirty. Changes from nested bindings set bits
 * in mDirtyFlags through onFieldChange; executeBindings clears them and forwards the work to all
 * four children. Static inflate and bind create instances after checking the root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class DialogLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final IncludePrimaryColorButtonBinding emailButton;
    @Nullable
    public final IncludeFacebookLoginButtonBinding facebookButton;
    @NonNull
    private final LinearLayout firstLayout;
    @NonNull
    public final TextView loginDescriptionTextView;
    @NonNull
    public final TextView loginHeaderTextView;
    /**
     * Bits: 1 facebookButton, 2 phoneButton, 4 emailButton, 8 titleLayout, 16 full rebind. For
     * example, changes from phoneButton and titleLayout leave 2|8 = 10 until executeBindings
     * resets the field to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView orTextView;
    @Nullable
    public final IncludePrimaryColorButtonBinding phoneButton;
    @NonNull
    public final TextView privacyTextView;
    @NonNull
    private final LinearLayout secondLayout;
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    public final ImageView teamLogoImageView;
    @Nullable
    public final IncludeDialogTitleBinding titleLayout;

    static {
        // Twelve slots: 0 ScrollView root; 1 first LinearLayout, hosting the title include at 3; 2
        // second LinearLayout, hosting the facebook include at 4 and button includes at 5 and 6; 7
        // to 11 are views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_dialog_title"}, new int[]{3}, new int[]{R.layout.include_dialog_title});
        // Slots 5 and 6 use the same included layout, so emailButton and phoneButton are told
        // apart only by slot number; swapping the two numbers here swaps the two fields.
        sIncludes.setIncludes(2, new String[]{"include_facebook_login_button", "include_primary_color_button", "include_primary_color_button"}, new int[]{4, 5, 6}, new int[]{R.layout.include_facebook_login_button, R.layout.include_primary_color_button, R.layout.include_primary_color_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The logo and the four text views are found by resource id, so the constructor leaves
        // their tags untouched.
        sparseIntArray.put(R.id.teamLogoImageView, 7);
        sViewsWithIds.put(R.id.loginHeaderTextView, 8);
        sViewsWithIds.put(R.id.loginDescriptionTextView, 9);
        sViewsWithIds.put(R.id.orTextView, 10);
        sViewsWithIds.put(R.id.privacyTextView, 11);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each of the four nested bindings gets the same owner as this one, so all of them follow
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.facebookButton.setLifecycleOwner(lifecycleOwner);
        this.emailButton.setLifecycleOwner(lifecycleOwner);
        this.phoneButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id returns true and nothing is stored.
        return true;
    }

    public DialogLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observed local fields, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // emailButton takes slot 5 and phoneButton slot 6, following the include order in the
        // static block.
        IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding = (IncludePrimaryColorButtonBinding) bindings[5];
        this.emailButton = includePrimaryColorButtonBinding;
        setContainedBinding(includePrimaryColorButtonBinding);
        IncludeFacebookLoginButtonBinding includeFacebookLoginButtonBinding = (IncludeFacebookLoginButtonBinding) bindings[4];
        this.facebookButton = includeFacebookLoginButtonBinding;
        setContainedBinding(includeFacebookLoginButtonBinding);
        this.loginDescriptionTextView = (TextView) bindings[9];
        this.loginHeaderTextView = (TextView) bindings[8];
        ScrollView scrollView = (ScrollView) bindings[0];
        this.rootScrollView = scrollView;
        // The three containers lose the tag used to find them during mapping; the id-mapped views
        // keep theirs.
        scrollView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.firstLayout = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        this.secondLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        this.orTextView = (TextView) bindings[10];
        IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding2 = (IncludePrimaryColorButtonBinding) bindings[6];
        this.phoneButton = includePrimaryColorButtonBinding2;
        setContainedBinding(includePrimaryColorButtonBinding2);
        this.privacyTextView = (TextView) bindings[11];
        this.teamLogoImageView = (ImageView) bindings[7];
        IncludeDialogTitleBinding includeDialogTitleBinding = (IncludeDialogTitleBinding) bindings[3];
        this.titleLayout = includeDialogTitleBinding;
        setContainedBinding(includeDialogTitleBinding);
        // Links this binding to the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Replaces the -1 set above with the full-rebind bit 16 and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any per-child bits, then invalidates every nested
            // binding so all four rebind in full.
            this.mDirtyFlags = 16;
        }
        this.titleLayout.invalidateAll();
        this.facebookButton.invalidateAll();
        this.emailButton.invalidateAll();
        this.phoneButton.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flags are 0, in the order title, facebook, email,
        // phone, stopping at the first child with pending work.
        if (this.titleLayout.hasPendingBindings() || this.facebookButton.hasPendingBindings() || this.emailButton.hasPendingBindings() || this.phoneButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeFacebookButton(IncludeFacebookLoginButtonBinding FacebookButton, int fieldId) {
        // Only fieldId 0 sets a bit; any other id is reported as unhandled, here and in the three
        // handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePhoneButton(IncludePrimaryColorButtonBinding PhoneButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEmailButton(IncludePrimaryColorButtonBinding EmailButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitleLayout(IncludeDialogTitleBinding TitleLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local index to child: 0 facebook, 1 phone, 2 email, 3 title, which is neither slot order nor
     * the order used in executeBindings; any other index returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFacebookButton((IncludeFacebookLoginButtonBinding) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePhoneButton((IncludePrimaryColorButtonBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeEmailButton((IncludePrimaryColorButtonBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeTitleLayout((IncludeDialogTitleBinding) object, fieldId);
    }

    protected void executeBindings() {
        synchronized (this) {
            // Read and zeroed inside one lock, so a change reported after this point sets its bit
            // again and is handled on the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children run in the fixed order title, facebook, email, phone.
        executeBindingsOn(this.titleLayout);
        executeBindingsOn(this.facebookButton);
        executeBindingsOn(this.emailButton);
        executeBindingsOn(this.phoneButton);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given component, which may be null; attachToRoot
        // decides whether root gains the view.
        return (DialogLoginBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_login, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other tag produces a
        // RuntimeException showing the tag it found.
        if ("layout/dialog_login_0".equals(view.getTag())) {
            return new DialogLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
