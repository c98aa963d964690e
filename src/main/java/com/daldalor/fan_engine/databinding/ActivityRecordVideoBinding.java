/*
 * Gives typed access to the fourteen id-bearing views of the activity_record_video layout, with no
 * included layouts and no observed fields. The views include a SurfaceView, a RecordProgressView
 * and a CustomImageButton. The constructor maps fifteen slots, stores each view in a field and
 * marks the binding dirty, and a rebind pass then only clears that mark. Instances come from the
 * inflate overloads or from bind, which checks the root's layout tag first.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.CustomImageButton;
import com.daldalor.fan_engine.views.EmptyView;
import com.daldalor.fan_engine.views.RecordProgressView;

public class ActivityRecordVideoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings is given null and only the id table decides the slots.
        sIncludes = null;
        // Views with ids take slots 1 to 14 and the root takes slot 0, giving the 15 slots passed
        // to mapBindings. The black_line and top_controls ids become the fields blackLine and
        // topControls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.top_controls, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.cameraButton, 4);
        sViewsWithIds.put(R.id.flashButton, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.tutorialTextView, 7);
        sViewsWithIds.put(R.id.doneButton, 8);
        sViewsWithIds.put(R.id.black_line, 9);
        sViewsWithIds.put(R.id.progressLayout, 10);
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.recordingProgressText, 12);
        sViewsWithIds.put(R.id.recorder_bottom, 13);
        sViewsWithIds.put(R.id.recordVideoButton, 14);
    }
    // views
    @NonNull
    public final View blackLine;
    @NonNull
    public final android.widget.ImageView cameraButton;
    @NonNull
    public final android.widget.ImageView cancelButton;
    @NonNull
    public final android.widget.TextView doneButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final android.widget.ImageView flashButton;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout progressLayout;
    @NonNull
    public final RecordProgressView progressView;
    @NonNull
    public final CustomImageButton recordVideoButton;
    @NonNull
    public final android.widget.RelativeLayout recorderBottom;
    @NonNull
    public final android.widget.TextView recordingProgressText;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.RelativeLayout topControls;
    @NonNull
    public final android.widget.TextView tutorialTextView;
    /**
     * Starts with every bit set and is set to 0x1 by the constructor's invalidateAll;
     * hasPendingBindings reports whether it is nonzero.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 given to super means no observed fields. Each field reads the slot its id was given in
     * sViewsWithIds, so the two must stay in step.
     */
    public ActivityRecordVideoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.blackLine = (View) bindings[9];
        this.cameraButton = (android.widget.ImageView) bindings[4];
        this.cancelButton = (android.widget.ImageView) bindings[3];
        this.doneButton = (android.widget.TextView) bindings[8];
        this.emptyView = (EmptyView) bindings[6];
        this.flashButton = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root has no id entry, so it is located by tag, and that tag is cleared once the view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[10];
        this.progressView = (RecordProgressView) bindings[11];
        this.recordVideoButton = (CustomImageButton) bindings[14];
        this.recorderBottom = (android.widget.RelativeLayout) bindings[13];
        this.recordingProgressText = (android.widget.TextView) bindings[12];
        this.surfaceView = (android.view.SurfaceView) bindings[1];
        this.topControls = (android.widget.RelativeLayout) bindings[2];
        this.tutorialTextView = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Marks the binding dirty only after every field is set, so the first rebind pass sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * With no includes, invalidating means setting flag 0 and asking for a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Depends only on its own flags: true from construction until the first executeBindings pass
     * zeroes them, and again after each invalidateAll.
     */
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

    /**
     * No local fields are registered, so the switch is empty and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only snapshots and zeroes the flags under the lock; with no expressions or includes, nothing
     * is written to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true, and
     * returns the binding cast to this class.
     */
    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecordVideoBinding)DataBindingUtil.<ActivityRecordVideoBinding>inflate(inflater, R.layout.activity_record_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so layout parameters from the root element are not applied,
     * then binds the view directly.
     */
    @NonNull
    public static ActivityRecordVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_record_video, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRecordVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException unless the root carries the tag layout/activity_record_video_0,
     * including when the tag is null.
     */
    @NonNull
    public static ActivityRecordVideoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_record_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRecordVideoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
