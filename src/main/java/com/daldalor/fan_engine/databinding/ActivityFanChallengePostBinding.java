/*
 * Binds the challenge-post activity layout to typed view fields and passes binding work on to the
 * one included toolbar layout. The static tables tell mapBindings where each view sits in a
 * nine-slot array: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 8 the views
 * found by id. After the constructor runs, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding's dirty flags first and then on the toolbar
 * binding, so the two stay in step.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.AddTextAndShareView;
import com.daldalor.fan_engine.views.ScrollableFanFrameLayout;

public class ActivityFanChallengePostBinding extends ViewDataBinding {
    /**
     * Include table sized to the nine binding slots; its single entry says the root in slot 0
     * holds the include_toolbar layout, whose binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots so mapBindings can place views that carry an id; slots 0 and
     * 1 are filled by other means and have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AddTextAndShareView addTextAndShareView;
    @NonNull
    public final RelativeLayout bottomView;
    @NonNull
    public final ImageView imageOverlayView;
    @NonNull
    public final ImageView mainImgView;
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * Binding of the included toolbar, kept so each lifecycle call here can be passed on to it.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    /**
     * Only the value 1 is ever assigned, meaning a full rebind is owed; 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final ScrollableFanFrameLayout scrollableFramesLayout;
    @NonNull
    public final RelativeLayout topView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.mainImgView, 3);
        sViewsWithIds.put(R.id.imageOverlayView, 4);
        sViewsWithIds.put(R.id.bottomView, 5);
        sViewsWithIds.put(R.id.scrollableFramesLayout, 6);
        sViewsWithIds.put(R.id.addTextAndShareView, 7);
        sViewsWithIds.put(R.id.nextButton, 8);
    }

    public ActivityFanChallengePostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of length 9 indexed by the slot numbers from the static tables; each cast
        // below assumes the layout puts a view of that type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // All bits are set while the fields are assigned; invalidateAll at the end replaces this
        // with 1.
        this.mDirtyFlags = -1;
        this.addTextAndShareView = (AddTextAndShareView) bindings[7];
        this.bottomView = (RelativeLayout) bindings[5];
        this.imageOverlayView = (ImageView) bindings[4];
        this.mainImgView = (ImageView) bindings[3];
        this.mainLayout = (LinearLayout) bindings[0];
        // The root carried the layout tag that bind checked; once it is cleared, a second bind
        // call on this same view finds a null tag and throws.
        this.mainLayout.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.nextButton = (TextView) bindings[8];
        this.scrollableFramesLayout = (ScrollableFanFrameLayout) bindings[6];
        this.topView = (RelativeLayout) bindings[2];
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The toolbar is marked dirty before the rebind is requested, so the pass that follows
        // also refreshes it.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a clean binding still reports pending work while the
        // toolbar has any.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen together under the lock, so a flag raised during the pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityFanChallengePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanChallengePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        //noinspection UnnecessaryLocalVariable
        ActivityFanChallengePostBinding binding = (ActivityFanChallengePostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fan_challenge_post, root, attachToRoot, bindingComponent);
        return binding;
    }

    @NonNull
    public static ActivityFanChallengePostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanChallengePostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attachment, so bind receives the bare root and checks its
        // tag.
        return bind(inflater.inflate(R.layout.activity_fan_challenge_post, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFanChallengePostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFanChallengePostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Equals is called on the constant, so a view with a null or different tag reaches the
        // RuntimeException, whose message shows the tag found.
        if ("layout/activity_fan_challenge_post_0".equals(view.getTag())) {
            return new ActivityFanChallengePostBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
