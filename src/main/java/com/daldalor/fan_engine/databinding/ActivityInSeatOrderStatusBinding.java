/*
 * Binds the in-seat order status layout to 21 typed view fields plus the included toolbar binding,
 * and reserves one observed field, local field 0, for that toolbar. mapBindings fills a 22-slot
 * array: slot 0 is the root, slot 1 the toolbar include, and slots 2 to 21 the views found by id.
 * onFieldChange routes local field 0 to onChangeToolbar, which raises the dirty bit of value 1,
 * while invalidateAll uses the bit of value 2. executeBindings clears both bits under the lock and
 * then runs the toolbar's own pending work.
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

public class ActivityInSeatOrderStatusBinding extends ViewDataBinding {
    /**
     * One entry: the root in slot 0 holds include_toolbar, bound into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twenty ids mapped to slots 2 to 21; the root and the toolbar include are located without
     * entries here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout contactButton;
    @NonNull
    public final TextView contactNumberTextView;
    @NonNull
    public final View firstLine;
    /**
     * The root RelativeLayout from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The bit of value 1 records a toolbar change from onChangeToolbar and the bit of value 2 a
     * full invalidation; 0 means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView newOrderButton;
    @NonNull
    public final RelativeLayout newOrderButtonContainer;
    @NonNull
    public final ImageView orderEnRouteImageView;
    @NonNull
    public final TextView orderEnRouteTextView;
    @NonNull
    public final ImageView orderFulfilledImageView;
    @NonNull
    public final LinearLayout orderFulfilledLayout;
    @NonNull
    public final TextView orderFulfilledTextView;
    @NonNull
    public final LinearLayout orderNumberLayout;
    @NonNull
    public final TextView orderNumberTextView;
    @NonNull
    public final LinearLayout orderPayRelaxLayout;
    @NonNull
    public final ImageView orderReceivedImageView;
    @NonNull
    public final LinearLayout orderStatusImagesContainer;
    @NonNull
    public final TextView rowNumber;
    @NonNull
    public final TextView seatNumber;
    @NonNull
    public final LinearLayout seatSelectionLayout;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TextView sectionNumber;
    /**
     * Public so callers can reach the toolbar's own views; it is also the object onFieldChange
     * expects for local field 0.
     */
    @Nullable
    public final IncludeToolbarBinding toolbar;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.orderNumberLayout, 2);
        sViewsWithIds.put(R.id.orderNumberTextView, 3);
        sViewsWithIds.put(R.id.orderPayRelaxLayout, 4);
        sViewsWithIds.put(R.id.seatSelectionLayout, 5);
        sViewsWithIds.put(R.id.sectionNumber, 6);
        sViewsWithIds.put(R.id.rowNumber, 7);
        sViewsWithIds.put(R.id.seatNumber, 8);
        sViewsWithIds.put(R.id.orderStatusImagesContainer, 9);
        sViewsWithIds.put(R.id.orderReceivedImageView, 10);
        sViewsWithIds.put(R.id.firstLine, 11);
        sViewsWithIds.put(R.id.orderFulfilledLayout, 12);
        sViewsWithIds.put(R.id.orderEnRouteImageView, 13);
        sViewsWithIds.put(R.id.orderEnRouteTextView, 14);
        sViewsWithIds.put(R.id.secondLine, 15);
        sViewsWithIds.put(R.id.orderFulfilledImageView, 16);
        sViewsWithIds.put(R.id.orderFulfilledTextView, 17);
        sViewsWithIds.put(R.id.contactButton, 18);
        sViewsWithIds.put(R.id.contactNumberTextView, 19);
        sViewsWithIds.put(R.id.newOrderButtonContainer, 20);
        sViewsWithIds.put(R.id.newOrderButton, 21);
    }

    public ActivityInSeatOrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one local field slot, which is why onFieldChange can receive
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Array length 22 matches slots 0 to 21 from the static tables; each cast below assumes
        // the layout puts that view type in that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // All bits are set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1;
        this.contactButton = (RelativeLayout) bindings[18];
        this.contactNumberTextView = (TextView) bindings[19];
        this.firstLine = (View) bindings[11];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind matched, so a second bind on this same view finds null
        // and throws.
        this.mboundView0.setTag(null);
        this.newOrderButton = (TextView) bindings[21];
        this.newOrderButtonContainer = (RelativeLayout) bindings[20];
        this.orderEnRouteImageView = (ImageView) bindings[13];
        this.orderEnRouteTextView = (TextView) bindings[14];
        this.orderFulfilledImageView = (ImageView) bindings[16];
        this.orderFulfilledLayout = (LinearLayout) bindings[12];
        this.orderFulfilledTextView = (TextView) bindings[17];
        this.orderNumberLayout = (LinearLayout) bindings[2];
        this.orderNumberTextView = (TextView) bindings[3];
        this.orderPayRelaxLayout = (LinearLayout) bindings[4];
        this.orderReceivedImageView = (ImageView) bindings[10];
        this.orderStatusImagesContainer = (LinearLayout) bindings[9];
        this.rowNumber = (TextView) bindings[7];
        this.seatNumber = (TextView) bindings[8];
        this.seatSelectionLayout = (LinearLayout) bindings[5];
        this.secondLine = (View) bindings[15];
        this.sectionNumber = (TextView) bindings[6];
        this.toolbar = (IncludeToolbarBinding) bindings[1];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending toolbar bit: flags of 1 become 2.
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then the toolbar's pending work; either one makes this
        // true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot reserved in the constructor, so every other id falls
        // through to false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id leaves the flags untouched
        // and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps an earlier invalidation: flags of 2 from invalidateAll become 3 after a
            // toolbar change and stay 3 if it repeats.
            this.mDirtyFlags |= 1;
        }
        // Returning true reports that the binding became dirty, so a rebind can be requested.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the same lock that the change handler uses: flags of 3 are read
        // as 3 and left at 0, and a bit raised later waits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work inside this pass.
        executeBindingsOn(this.toolbar);
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        //noinspection UnnecessaryLocalVariable
        ActivityInSeatOrderStatusBinding binding = (ActivityInSeatOrderStatusBinding) DataBindingUtil.inflate(inflater, R.layout.activity_in_seat_order_status, root, attachToRoot, bindingComponent);
        return binding;
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then bind checks the bare root's tag.
        return bind(inflater.inflate(R.layout.activity_in_seat_order_status, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInSeatOrderStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or mismatched tag fails this equals check, and the exception reports the tag
        // found.
        if ("layout/activity_in_seat_order_status_0".equals(view.getTag())) {
            return new ActivityInSeatOrderStatusBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
