/*
 * Holds typed references to the views of the include_trivia_header layout: a root LinearLayout and
 * ten id-tagged children, among them text views, an icon and a points banner. The constructor maps
 * the view tree once, stores the views in fields, and schedules one rebind. The layout has no
 * variables or observed fields, so the dirty flag only records the single full-rebind bit.
 * executeBindings writes nothing to the views, and callers set their content through the fields.
 */
package com.daldalor.fan_engine.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.PointsBannerView;

public class IncludeTriviaHeaderBinding extends ViewDataBinding {
    /**
     * Null because the header contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root,
     * which has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ImageView iconImageView;
    @NonNull
    public final RelativeLayout iconLayout;
    @NonNull
    public final PointsBannerView pointsImageView;
    @NonNull
    public final RelativeLayout pointsRelativeLayout;
    @NonNull
    public final TextView pointsTextView;
    @NonNull
    public final RelativeLayout profileRelativeLayout;
    @NonNull
    public final TextView questionTextView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView titleTextView;
    /**
     * Only bit 1 is ever set, by invalidateAll. Starting at -1 keeps the binding pending until the
     * first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileRelativeLayout, 1);
        sViewsWithIds.put(R.id.iconLayout, 2);
        sViewsWithIds.put(R.id.iconImageView, 3);
        sViewsWithIds.put(R.id.countdownText, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.timeTextView, 6);
        sViewsWithIds.put(R.id.pointsRelativeLayout, 7);
        sViewsWithIds.put(R.id.pointsImageView, 8);
        sViewsWithIds.put(R.id.pointsTextView, 9);
        sViewsWithIds.put(R.id.questionTextView, 10);
    }

    public IncludeTriviaHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so no change listeners are registered.
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 plus the ten ids numbered 1 to 10 in sViewsWithIds. For
        // example, R.id.countdownText is put at 4, so bindings[4] below is the countdown TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.countdownText = (TextView) bindings[4];
        this.iconImageView = (ImageView) bindings[3];
        this.iconLayout = (RelativeLayout) bindings[2];
        // The root is private and is used here only to clear its marker tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsImageView = (PointsBannerView) bindings[8];
        this.pointsRelativeLayout = (RelativeLayout) bindings[7];
        this.pointsTextView = (TextView) bindings[9];
        this.profileRelativeLayout = (RelativeLayout) bindings[1];
        this.questionTextView = (TextView) bindings[10];
        this.timeTextView = (TextView) bindings[6];
        this.titleTextView = (TextView) bindings[5];
        // Attaches this binding to the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets the single full-rebind bit and asks for a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables exist, so every id is accepted and ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags makes hasPendingBindings return false after the pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static IncludeTriviaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTriviaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeTriviaHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.include_trivia_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeTriviaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTriviaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.include_trivia_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static IncludeTriviaHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeTriviaHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise a RuntimeException reports the tag
        // it found.
        if (!"layout/include_trivia_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeTriviaHeaderBinding(bindingComponent, view);
        }
    }
}
