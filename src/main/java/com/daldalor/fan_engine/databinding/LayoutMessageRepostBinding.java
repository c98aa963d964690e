/*
 * Maps the views of a repost card: the reposter's image, name, time and text, laid out around an
 * included layout_message whose own binding is kept as layoutMessage. Invalidation, pending
 * checks, lifecycle owner and binding execution are each done here first and then passed to that
 * included binding, so the card and the inner message refresh together. The included binding is
 * observed as local field 0, and a change it reports sets bit 0x1 here, while 0x2 is the
 * full-invalidation bit. Instances come from the inflate overloads or from bind, which checks the
 * root tag.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

public class LayoutMessageRepostBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the LinearLayout in slot 1 holds the include of layout_message,
        // whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_message"},
            new int[] {2},
            new int[] {R.layout.layout_message});
        // Ids fill slots 3 to 6, after the card root in slot 0, the LinearLayout in slot 1 and the
        // included binding in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repostProfileImageView, 3);
        sViewsWithIds.put(R.id.repostNameTextView, 4);
        sViewsWithIds.put(R.id.repostTimeTextView, 5);
        sViewsWithIds.put(R.id.repostContentTextView, 6);
    }
    // views
    @Nullable
    public final LayoutMessageBinding layoutMessage;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout repostCardView;
    @NonNull
    public final TextView repostContentTextView;
    @NonNull
    public final TextView repostNameTextView;
    @NonNull
    public final ImageView repostProfileImageView;
    @NonNull
    public final TextView repostTimeTextView;

    public LayoutMessageRepostBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included layoutMessage binding, handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutMessage = (LayoutMessageBinding) bindings[2];
        // Links the included binding to this one, so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.layoutMessage);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the binding tags on the LinearLayout and the card root once the views have been
        // mapped.
        this.mboundView1.setTag(null);
        this.repostCardView = (RelativeLayout) bindings[0];
        this.repostCardView.setTag(null);
        this.repostContentTextView = (TextView) bindings[6];
        this.repostNameTextView = (TextView) bindings[4];
        this.repostProfileImageView = (ImageView) bindings[3];
        this.repostTimeTextView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the 0x1 used for the included binding, so it marks a full
                // rebind of this card on its own.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it rebinds on the same pass.
        layoutMessage.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts as pending for this card.
        if (layoutMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout follows the same lifecycle as this
        // card.
        layoutMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMessage((LayoutMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMessage(LayoutMessageBinding LayoutMessage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; every other
            // fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock so invalidations made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included message layout.
        executeBindingsOn(layoutMessage);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutMessageRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMessageRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates layout_message_repost into root, attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<LayoutMessageRepostBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_message_repost, root, attachToRoot, bindingComponent);
    }
    public static LayoutMessageRepostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMessageRepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind and its tag check.
        return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_message_repost, null, false), bindingComponent);
    }
    public static LayoutMessageRepostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutMessageRepostBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact root tag, including a null tag, fails here with a
        // RuntimeException.
        if (!"layout/layout_message_repost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMessageRepostBinding(bindingComponent, view);
    }
}
