/*
 * Binds the activity_settings layout: it finds the layout's views and five nested include bindings
 * in the inflated tree, exposes them as typed fields, and passes invalidation, pending-binding
 * checks, the lifecycle owner and binding execution on to the nested bindings. Two static tables
 * drive a single mapBindings pass in the constructor, which fills a 21-slot array that each field
 * is read from. Change reports from four of the nested bindings set bits in mDirtyFlags, and
 * executeBindings clears those bits and runs each nested binding in turn. It holds no variables of
 * its own, so all of its work goes to the nested bindings.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class ActivitySettingsBinding extends ViewDataBinding {
    /**
     * For each tagged container slot, lists which include layouts it holds and the slot of the
     * binding array where each nested binding lands; the constructor reads the include fields from
     * those slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are found by id rather than by tag; every entry
     * uses slots 11 to 20, after the tagged and include slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView emailTextView;
    @NonNull
    public final LinearLayout loggedInView;
    @NonNull
    public final LinearLayout loggedOutView;
    /**
     * Toolbar include, held privately at slot 6; it is reached only through the methods below that
     * pass calls on to nested bindings.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView1;
    /**
     * Tagged containers at slots 2, 4 and 5 hold the sign-out button, profile and messaging
     * includes; they are kept so that their tags can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    public final TextView messageSettingsView;
    @Nullable
    public final IncludeMessagingSettingsBinding messagingLayout;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView notificationHeader;
    @NonNull
    public final TextView phoneNumberTextView;
    @NonNull
    public final TextView profileEditText;
    @Nullable
    public final IncludeProfileBinding profileView;
    @NonNull
    public final RelativeLayout pushNotificationsButton;
    @NonNull
    public final LinearLayout pushNotificationsButtonLayout;
    @NonNull
    public final TextView settingsLabel;
    @Nullable
    public final IncludePrimaryColorButtonBinding signInButton;
    @Nullable
    public final IncludePrimaryColorButtonBinding signOutButton;

    static {
        // The 21 slots split as 0 to 5 for tagged views, 6 to 10 for nested bindings and 11 to 20
        // for views found by id; the same count goes to mapBindings.
        sIncludes = new IncludedLayouts(21);
        // Example: container slot 4 (mboundView4) holds include_profile, whose binding lands at
        // slot 8 and becomes profileView.
        sIncludes.setIncludes(4, new String[]{"include_profile"}, new int[]{8}, new int[]{R.layout.include_profile});
        // The same button layout is included twice: slot 2's copy goes to slot 10 (signOutButton)
        // and slot 3's copy, inside loggedOutView, goes to slot 7 (signInButton), so only the slot
        // number tells them apart.
        sIncludes.setIncludes(2, new String[]{"include_primary_color_button"}, new int[]{10}, new int[]{R.layout.include_primary_color_button});
        sIncludes.setIncludes(5, new String[]{"include_messaging_settings"}, new int[]{9}, new int[]{R.layout.include_messaging_settings});
        sIncludes.setIncludes(3, new String[]{"include_primary_color_button"}, new int[]{7}, new int[]{R.layout.include_primary_color_button});
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{6}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loggedInView, 11);
        sViewsWithIds.put(R.id.profileEditText, 12);
        sViewsWithIds.put(R.id.nameTextView, 13);
        sViewsWithIds.put(R.id.emailTextView, 14);
        sViewsWithIds.put(R.id.phoneNumberTextView, 15);
        sViewsWithIds.put(R.id.settingsLabel, 16);
        sViewsWithIds.put(R.id.notificationHeader, 17);
        sViewsWithIds.put(R.id.pushNotificationsButtonLayout, 18);
        sViewsWithIds.put(R.id.pushNotificationsButton, 19);
        sViewsWithIds.put(R.id.messageSettingsView, 20);
    }

    /**
     * Starts with every bit set so that hasPendingBindings reports true before the first
     * invalidateAll; bits 0x1 to 0x8 mark changes reported by nested bindings and 0x10 marks a
     * full refresh.
     */
    private long mDirtyFlags = -1;

    public ActivitySettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of local field ids, matching the cases 0 to 3 that onFieldChange
        // handles.
        super(bindingComponent, root, 4);
        // Walks the root's view tree once and fills a 21-slot array from the include and id
        // tables; every field below is a cast of one slot.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view; views found only by id, such as
        // emailTextView, keep their tags.
        this.appBarLayout.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailTextView = (TextView) bindings[14];
        this.loggedInView = (LinearLayout) bindings[11];
        this.loggedOutView = (LinearLayout) bindings[3];
        this.loggedOutView.setTag(null);
        this.mboundView1 = (IncludeToolbarBinding) bindings[6];
        // Links the nested binding to this one as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.messageSettingsView = (TextView) bindings[20];
        this.messagingLayout = (IncludeMessagingSettingsBinding) bindings[9];
        setContainedBinding(this.messagingLayout);
        this.nameTextView = (TextView) bindings[13];
        this.notificationHeader = (TextView) bindings[17];
        this.phoneNumberTextView = (TextView) bindings[15];
        this.profileEditText = (TextView) bindings[12];
        this.profileView = (IncludeProfileBinding) bindings[8];
        setContainedBinding(this.profileView);
        this.pushNotificationsButton = (RelativeLayout) bindings[19];
        this.pushNotificationsButtonLayout = (LinearLayout) bindings[18];
        this.settingsLabel = (TextView) bindings[16];
        this.signInButton = (IncludePrimaryColorButtonBinding) bindings[7];
        setContainedBinding(this.signInButton);
        this.signOutButton = (IncludePrimaryColorButtonBinding) bindings[10];
        setContainedBinding(this.signOutButton);
        // Stores this binding on the root view so that it can be fetched from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into each nested
        // binding.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-refresh bit 0x10, invalidates each nested binding,
     * then requests a rebind that will run executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        signInButton.invalidateAll();
        profileView.invalidateAll();
        messagingLayout.invalidateAll();
        signOutButton.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding's own flags are nonzero or any nested binding has pending
     * work; the check stops at the first hit, in the order toolbar, sign-in, profile, messaging,
     * sign-out.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the read of mDirtyFlags is under the lock; the nested bindings are asked
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (signInButton.hasPendingBindings()) {
            return true;
        }
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (messagingLayout.hasPendingBindings()) {
            return true;
        }
        if (signOutButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        signInButton.setLifecycleOwner(lifecycleOwner);
        profileView.setLifecycleOwner(lifecycleOwner);
        messagingLayout.setLifecycleOwner(lifecycleOwner);
        signOutButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0 to 3 stand for profile, messaging, sign-in and sign-out, an order unlike the
     * field order; any other id returns false and marks nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileView((IncludeProfileBinding) object, fieldId);
            case 1 :
                return onChangeMessagingLayout((IncludeMessagingSettingsBinding) object, fieldId);
            case 2 :
                return onChangeSignInButton((IncludePrimaryColorButtonBinding) object, fieldId);
            case 3 :
                return onChangeSignOutButton((IncludePrimaryColorButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data binding library's id for all properties, marks a change: it sets
     * bit 0x1 and returns true. Any other field id returns false.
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
    /**
     * Same rule as onChangeProfileView, with bit 0x2.
     */
    private boolean onChangeMessagingLayout(IncludeMessagingSettingsBinding MessagingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4; after a change from both sign buttons the flags read 0x4 | 0x8 =
     * 0xC.
     */
    private boolean onChangeSignInButton(IncludePrimaryColorButtonBinding SignInButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignOutButton(IncludePrimaryColorButtonBinding SignOutButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change reported while bindings run sets
     * fresh bits for the next pass. It then runs each nested binding's pending bindings in the
     * same order as invalidateAll.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(signInButton);
        executeBindingsOn(profileView);
        executeBindingsOn(messagingLayout);
        executeBindingsOn(signOutButton);
    }
    /**
     * Shortcut that uses the default binding component.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which picks the binding class from the layout resource;
     * the result is cast to this type.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the root tag check
     * below still applies.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's root marker; any other tag, null
     * included, throws a RuntimeException before a binding is built.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
}
