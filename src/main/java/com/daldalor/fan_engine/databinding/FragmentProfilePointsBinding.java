/*
 * Binds the fragment_profile_points root without any variables; state is one dirty flag that the
 * constructor raises and the scheduled binding pass lowers again, with every access made under the
 * object's lock.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the fragment_profile_points layout: its tagged root only, with no variables and no views of
 * its own.
 */
public class FragmentProfilePointsBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    public FragmentProfilePointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Registers zero local field observers, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the reads in hasPendingBindings and the reset in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts any id and value, null included, keeping neither and returning true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
