/*
 * Binds the messaging chat layout: a root user row, a rounded media image with a video button, and
 * a text area holding two profile images and a text bubble. inflate and bind produce or check the
 * root's layout tag and then construct the binding, which maps the six id'd views once and marks
 * itself dirty. There are no variables or observed fields, so a rebind only clears the dirty
 * flags.
 */
package com.daldalor.fan_engine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IncludeMessagingChatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6. The root, userLayout, has no entry here because mapBindings
        // always places it at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediaImageView, 1);
        sViewsWithIds.put(R.id.videoButton, 2);
        sViewsWithIds.put(R.id.textLayout, 3);
        sViewsWithIds.put(R.id.profileImageView, 4);
        sViewsWithIds.put(R.id.textBubble, 5);
        sViewsWithIds.put(R.id.profileImageViewRight, 6);
    }
    /**
     * Bit mask of pending work. -1 sets every bit, so the binding is pending until the first
     * rebind clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RoundedImageView mediaImageView;
    @NonNull
    public final ImageView profileImageView;
    @NonNull
    public final ImageView profileImageViewRight;
    @NonNull
    public final TextView textBubble;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final ImageView videoButton;

    public IncludeMessagingChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six id'd views, each at the index set in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mediaImageView = (RoundedImageView) bindings[1];
        this.profileImageView = (ImageView) bindings[4];
        this.profileImageViewRight = (ImageView) bindings[6];
        this.textBubble = (TextView) bindings[5];
        this.textLayout = (LinearLayout) bindings[3];
        this.userLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag after mapping means a second bind on the same view fails the tag
        // check.
        this.userLayout.setTag(null);
        this.videoButton = (ImageView) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, since no observed fields have bits of their
                // own, and schedules a rebind.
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
        // The binding holds no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the same lock invalidateAll uses. No view values are set, because
        // nothing is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IncludeMessagingChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeMessagingChatBinding)DataBindingUtil.<IncludeMessagingChatBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.include_messaging_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IncludeMessagingChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes have
        // nothing to resolve against. The result is then validated and bound.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.include_messaging_chat, null, false), bindingComponent);
    }
    @NonNull
    public static IncludeMessagingChatBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeMessagingChatBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Anything else, including a root that was already
        // bound, throws before a binding is built.
        if (!"layout/include_messaging_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMessagingChatBinding(bindingComponent, view);
    }
}
