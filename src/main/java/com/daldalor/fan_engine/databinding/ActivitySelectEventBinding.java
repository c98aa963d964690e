/*
 * Wraps the inflated event selection screen. A CoordinatorLayout root contains a LinearLayout, and
 * that LinearLayout holds the included toolbar, while a ScrollView, title text, main layout and
 * two further texts are found by id. mapBindings fills eight slots from the static tables, and the
 * constructor casts them into its fields. No expressions are bound, so the dirty flags only follow
 * changes the toolbar child reports, and executeBindings clears them and forwards to that child.
 * Static inflate and bind methods create instances after checking the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class ActivitySelectEventBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView enableLocationText;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ScrollView scrollView;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView viewEventsText;
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include is listed under slot 1, the inner LinearLayout, and takes slot 2. That is
        // why mboundView1 is a field of its own.
        sIncludes.setIncludes(1, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 7: scrollView 3, titleView 4, mainLayout 5,
        // viewEventsText 6, enableLocationText 7.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.mainLayout, 5);
        sViewsWithIds.put(R.id.viewEventsText, 6);
        sViewsWithIds.put(R.id.enableLocationText, 7);
    }

    /**
     * Bit 0 records a toolbar change and bit 1 (value 2) a full invalidation. The field starts at
     * 0 and is set to -1 in the constructor after super returns.
     */
    private long mDirtyFlags;

    public ActivitySelectEventBinding(DataBindingComponent bindingComponent, View root) {
        // One locally observed field, the toolbar include at localFieldId 0.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Both bound layouts at slots 0 and 1 have their layout tags removed, unlike the views
        // found by id.
        this.coordinatorLayout.setTag(null);
        this.enableLocationText = (TextView) bindings[7];
        this.mainLayout = (LinearLayout) bindings[5];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView = (ScrollView) bindings[3];
        this.titleView = (TextView) bindings[4];
        this.toolbar = (IncludeToolbarBinding) bindings[2];
        // Makes the toolbar a contained binding of this one.
        setContainedBinding(this.toolbar);
        this.viewEventsText = (TextView) bindings[6];
        setRootTag(root);
        // Replaces the -1 flags with a full invalidation and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh apart from the toolbar's bit 0.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Reports any variable id as set by returning true, while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to the toolbar child.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; other ids fall through to false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0 and returns true to request a rebind; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock makes hasPendingBindings false until the
        // next change. The toolbar is then executed regardless of the bits read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    public static ActivitySelectEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true, and returns the binding
        // DataBindingUtil builds.
        return (ActivitySelectEventBinding)DataBindingUtil.<ActivitySelectEventBinding>inflate(inflater, R.layout.activity_select_event, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_select_event, null, false), bindingComponent);
    }
    public static ActivitySelectEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag that is null or differs from this string throws a RuntimeException naming the tag
        // found.
        if (!"layout/activity_select_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectEventBinding(bindingComponent, view);
    }
}
