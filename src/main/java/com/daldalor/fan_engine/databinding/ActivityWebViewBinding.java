/*
 * Binds the activity_web_view layout to typed view references. A static table maps the toolbar
 * include and two view IDs to slots of the array returned by mapBindings, and the constructor
 * casts each slot into a field. The toolbar binding is registered as a child, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach it after this binding
 * handles its own dirty flags. The overloads without a component argument pass DataBindingUtil's
 * default component.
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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.EmptyView;

public class ActivityWebViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final EmptyView emptyView;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    public final IncludeToolbarBinding toolbar;
    public final WebView webView;
    /**
     * Value 1 marks a change reported by the toolbar binding and value 2 is what invalidateAll
     * sets; starting at -1 makes every bit read as dirty until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; field 0 is the toolbar, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Four slots, as the static block lays them out: 0 is the root, 1 the toolbar include, 2
        // the WebView and 3 the EmptyView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (EmptyView)bindings[3];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (IncludeToolbarBinding)bindings[1];
        this.setContainedBinding(this.toolbar);
        this.webView = (WebView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only value 2 is set here; the toolbar's own state is reset by its invalidateAll just
            // below.
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's flags are zero, so pending toolbar work still makes the
        // whole binding report true.
        return this.toolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and stores nothing, whatever the ID.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((IncludeToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Field ID 0 means the included binding changed as a whole: it sets value 1 and returns
        // true; any other field ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that arrives during the pass
            // sets them again and is handled by a later rebind.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWebViewBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind, so the layout tag check applies
        // on this path too.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or none, throws with the tag found
        // in the message.
        if (!"layout/activity_web_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityWebViewBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = new String[]{"include_toolbar"};
        int[] includeIndexes = new int[]{1};
        int[] includeLayouts = new int[]{R.layout.include_toolbar};
        // The include sits in the view at index 0, the root, and fills slot 1 with the
        // include_toolbar layout.
        sIncludes.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
}
