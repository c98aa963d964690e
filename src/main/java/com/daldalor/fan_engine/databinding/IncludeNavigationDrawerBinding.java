/*
 * Binds the navigation-drawer layout, exposing its root, background, list and banner views as
 * final fields. Every inflate and bind overload reaches the constructor, which fills five slots
 * with mapBindings, attaches this binding to the root and requests a rebind. No variables or
 * observable fields are bound, so the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears, all under the same lock.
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

public class IncludeNavigationDrawerBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 4; slot 0 is the root, giving the count of 5 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navDrawerBackgroundView, 1);
        sViewsWithIds.put(R.id.navigationDrawerListView, 2);
        sViewsWithIds.put(R.id.adBannerDividerView, 3);
        sViewsWithIds.put(R.id.adBannerImageView, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View adBannerDividerView;
    @NonNull
    public final android.widget.ImageView adBannerImageView;
    @NonNull
    public final android.widget.RelativeLayout navDrawerBackgroundView;
    @NonNull
    public final android.widget.RelativeLayout navigationDrawer;
    @NonNull
    public final android.widget.ListView navigationDrawerListView;

    public IncludeNavigationDrawerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so the base class never calls onFieldChange with a real
        // field.
        super(bindingComponent, root, 0);
        // Views are placed by the slot numbers above, e.g. R.id.adBannerImageView at 4 becomes
        // bindings[4], cast to ImageView; adBannerDividerView is kept as a plain View.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adBannerDividerView = (android.view.View) bindings[3];
        this.adBannerImageView = (android.widget.ImageView) bindings[4];
        this.navDrawerBackgroundView = (android.widget.RelativeLayout) bindings[1];
        this.navigationDrawer = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root so setRootTag can associate this binding with it.
        this.navigationDrawer.setTag(null);
        this.navigationDrawerListView = (android.widget.ListView) bindings[2];
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because the layout has no expressions to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 if this were read before
            // invalidateAll.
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
        synchronized(this) {
            // Copying and zeroing under the lock keeps a concurrent invalidateAll from being
            // half-seen; zeroing is the whole pass here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the drawer layout and returns the binding it creates, attaching
        // it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<IncludeNavigationDrawerBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_navigation_drawer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved; bind then
        // verifies the tag.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_navigation_drawer, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeNavigationDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeNavigationDrawerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag, such as one from another layout, ends in a RuntimeException
        // naming the tag found.
        if (!"layout/include_navigation_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeNavigationDrawerBinding(bindingComponent, view);
    }
}
