/*
 * Binds the messaging-settings layout to final view fields and tracks whether a rebind is pending.
 * The inflate and bind factories all end in the constructor, which checks nothing itself but is
 * reached through bind's tag check or DataBindingUtil. The constructor maps the root and six views
 * found by id into slots, tags the root with this binding and requests a first rebind.
 * invalidateAll, hasPendingBindings and executeBindings share the single mDirtyFlags word under
 * the object's lock; a rebind pass only clears it, since the layout binds no expressions.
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

public class IncludeMessagingSettingsBinding extends ViewDataBinding {

    /**
     * No layouts are included here, so mapBindings only has the id table below to go on.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so ids take
     * 1 to 6 and the array needs 7 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.blockedUsersLayout, 1);
        sViewsWithIds.put(R.id.privacySeekbar, 2);
        sViewsWithIds.put(R.id.messageSettingsNoMessages, 3);
        sViewsWithIds.put(R.id.messageSettingsFriendsOnly, 4);
        sViewsWithIds.put(R.id.messageSettingsAllMessages, 5);
        sViewsWithIds.put(R.id.privacyDetailsText, 6);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout blockedUsersLayout;
    @NonNull
    public final android.widget.TextView messageSettingsAllMessages;
    @NonNull
    public final android.widget.TextView messageSettingsFriendsOnly;
    @NonNull
    public final android.widget.TextView messageSettingsNoMessages;
    @NonNull
    public final android.widget.LinearLayout messagingSettings;
    @NonNull
    public final android.widget.TextView privacyDetailsText;
    @NonNull
    public final android.widget.SeekBar privacySeekbar;

    public IncludeMessagingSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0);
        // For example R.id.privacySeekbar is mapped to 2, so it lands in bindings[2] and is cast
        // to SeekBar below; changing a view's type in the layout makes that cast throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.blockedUsersLayout = (android.widget.LinearLayout) bindings[1];
        this.messageSettingsAllMessages = (android.widget.TextView) bindings[5];
        this.messageSettingsFriendsOnly = (android.widget.TextView) bindings[4];
        this.messageSettingsNoMessages = (android.widget.TextView) bindings[3];
        this.messagingSettings = (android.widget.LinearLayout) bindings[0];
        // The root carries the layout tag that bind checks; clearing it here lets setRootTag
        // attach this binding to the root instead.
        this.messagingSettings.setTag(null);
        this.privacyDetailsText = (android.widget.TextView) bindings[6];
        this.privacySeekbar = (android.widget.SeekBar) bindings[2];
        setRootTag(root);
        // Leaves a rebind requested, so hasPendingBindings returns true until the first
        // executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags; a plain long write is not
        // guaranteed atomic across threads without it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a concurrent invalidateAll is
        // either cleared by this pass or survives for the next one, never lost halfway.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Here DataBindingUtil inflates and binds in one call, using the given parent for layout
        // params and attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<IncludeMessagingSettingsBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_messaging_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container; the result still goes through bind's tag check.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_messaging_settings, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMessagingSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes an untagged view fail with this RuntimeException
        // rather than a NullPointerException.
        if (!"layout/include_messaging_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMessagingSettingsBinding(bindingComponent, view);
    }
}
