/*
 * Gives typed access to the views of the activity_push_notification_settings layout and to one
 * included toolbar binding. The constructor maps eight slots from the static tables, registers the
 * toolbar as a contained binding and marks the binding dirty. Invalidation, pending checks, the
 * lifecycle owner and each rebind pass are forwarded to the toolbar, the only include, while this
 * binding observes no fields of its own.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;

public class ActivityPushNotificationSettingsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Single include: the toolbar layout sits in slot 0 (rootLayout) and fills slot 1. The 8
        // must match the slot count given to mapBindings.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] include0 = {"include_toolbar"};
        int[] include0Res = {1};
        int[] include0LayRes = {R.layout.include_toolbar};
        sIncludes.setIncludes(0, include0, include0Res, include0LayRes);
        // Id-bearing views take slots 2 to 7, leaving slot 0 for the root and slot 1 for the
        // toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settingsScrollView, 2);
        sViewsWithIds.put(R.id.allowNotificationsCell, 3);
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.subHeaderText, 5);
        sViewsWithIds.put(R.id.onOffToggle, 6);
        sViewsWithIds.put(R.id.optionsView, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout allowNotificationsCell;
    @NonNull
    public final android.widget.TextView headerText;
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.TextView onOffToggle;
    @NonNull
    public final android.widget.LinearLayout optionsView;
    @NonNull
    public final android.support.v4.widget.NestedScrollView settingsScrollView;
    @NonNull
    public final android.widget.TextView subHeaderText;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, the only flag
     * this class has.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The 0 given to super means no local fields are observed, which is why onFieldChange has no
     * cases. Each cast reads the slot assigned in the static tables, so a slot change there must
     * be matched here.
     */
    public ActivityPushNotificationSettingsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.allowNotificationsCell = (android.widget.RelativeLayout) bindings[3];
        this.headerText = (android.widget.TextView) bindings[4];
        this.toolbarBinding = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so it is located by tag; that tag is cleared once the view is
        // held in a field.
        this.rootLayout.setTag(null);
        this.onOffToggle = (android.widget.TextView) bindings[6];
        this.optionsView = (android.widget.LinearLayout) bindings[7];
        this.settingsScrollView = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.subHeaderText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Comes last because invalidateAll dereferences toolbarBinding, which must already be
        // assigned.
        invalidateAll();
    }

    /**
     * Sets flag 0, invalidates the toolbar include, then asks for a rebind of the whole tree.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True if its own flag is set or the toolbar still has pending work; its own flag is checked
     * first.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Hands the same owner to the toolbar include so observers inside it follow this lifecycle.
     */
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No local fields were reserved, so no id can match and the result is false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flag under the lock and runs the toolbar's bindings; there are no expressions of
     * its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPushNotificationSettingsBinding)DataBindingUtil.<ActivityPushNotificationSettingsBinding>inflate(inflater, R.layout.activity_push_notification_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and binds the view directly, without going through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityPushNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_push_notification_settings, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPushNotificationSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged layout/activity_push_notification_settings_0. A different or
     * missing tag throws RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityPushNotificationSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_push_notification_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPushNotificationSettingsBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
