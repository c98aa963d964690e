/*
 * Holds typed references to the views of the fragment_view_ticket layout and to two nested
 * bindings, one for the event-details include and one for the primary-colour button include. The
 * constructor has the data binding library walk the inflated tree once, filling a 20-slot array in
 * which each view or child binding sits at a fixed index from the static tables, then copies the
 * slots into final fields. A change reported by either child sets its own bit in mDirtyFlags.
 * executeBindings clears those bits and pushes rebinding down to both children, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both children.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.github.chrisbanes.photoview.PhotoView;

public class FragmentViewTicketBinding extends ViewDataBinding {
    /**
     * Describes each included layout: the slot of the view it sits under, the slot its child
     * binding lands in, and the layout resource used to bind it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each plain view that has an id to its slot in the mapBindings array,
     * covering slots 4 to 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the event-details include; stored in slot 2 and observed as local field 0.
     */
    @Nullable
    public final IncludeTicketingEventDetailsBinding eventDetailsLayout;
    @NonNull
    public final LinearLayout expandButton;
    @NonNull
    public final ImageView expandImageView;
    @NonNull
    public final LinearLayout footerLayout;
    /**
     * Root of the layout at slot 0; it is only used to clear its tag, so it stays private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView rowTextView;
    @NonNull
    public final TextView sectionTextView;
    /**
     * Child binding for the button include under footerLayout; stored in slot 3 and observed as
     * local field 1.
     */
    @Nullable
    public final IncludePrimaryColorButtonBinding sendSmsReminderButton;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView shareNumberTextView;
    @NonNull
    public final TextView sharePendingTextView;
    @NonNull
    public final RelativeLayout sharedTicketLayout;
    @NonNull
    public final TextView sharedWithTextView;
    @NonNull
    public final RelativeLayout showTicketLayout;
    @NonNull
    public final TextView takeBackSharedTicketsTextView;
    @NonNull
    public final TextView ticketCountTextView;
    @NonNull
    public final PhotoView ticketImageView;
    @NonNull
    public final TextView ticketNumberTextView;
    @NonNull
    public final TextView upgradeDetail;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 1 marks an event-details change, bit 2 a button change and bit 4 a full invalidation;
     * the constructor starts it at -1, so every bit is set until the first executeBindings.
     */
    private long mDirtyFlags;

    static {
        // Twenty slots: root 0, footerLayout 1, the two child bindings 2 and 3, and the sixteen
        // id-mapped views 4 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // This include sits under slot 0, the root, and its child binding goes to slot 2.
        sIncludes.setIncludes(0, new String[]{"include_ticketing_event_details"}, new int[]{2}, new int[]{R.layout.include_ticketing_event_details});
        // This include sits under slot 1, footerLayout, and its child binding goes to slot 3.
        sIncludes.setIncludes(1, new String[]{"include_primary_color_button"}, new int[]{3}, new int[]{R.layout.include_primary_color_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separatorView, 4);
        sViewsWithIds.put(R.id.showTicketLayout, 5);
        sViewsWithIds.put(R.id.ticketImageView, 6);
        sViewsWithIds.put(R.id.upgrade_detail, 7);
        sViewsWithIds.put(R.id.sharedTicketLayout, 8);
        sViewsWithIds.put(R.id.sharedWithTextView, 9);
        sViewsWithIds.put(R.id.shareNumberTextView, 10);
        sViewsWithIds.put(R.id.sharePendingTextView, 11);
        sViewsWithIds.put(R.id.expandButton, 12);
        sViewsWithIds.put(R.id.expandImageView, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.ticketNumberTextView, 15);
        sViewsWithIds.put(R.id.sectionTextView, 16);
        sViewsWithIds.put(R.id.rowTextView, 17);
        sViewsWithIds.put(R.id.takeBackSharedTicketsTextView, 18);
        sViewsWithIds.put(R.id.ticketCountTextView, 19);
    }

    public FragmentViewTicketBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 2 is the number of local fields the base class can observe, matching cases 0 and 1
        // in onFieldChange.
        super(dataBindingComponent, view, 2);
        this.mDirtyFlags = -1;
        Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 20, sIncludes, sViewsWithIds);
        this.eventDetailsLayout = (IncludeTicketingEventDetailsBinding) mapBindings[2];
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.eventDetailsLayout);
        this.expandButton = (LinearLayout) mapBindings[12];
        this.expandImageView = (ImageView) mapBindings[13];
        this.footerLayout = (LinearLayout) mapBindings[1];
        // Clears the tag that mapBindings used to find this bound view now that it has been
        // located.
        this.footerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.rowTextView = (TextView) mapBindings[17];
        this.sectionTextView = (TextView) mapBindings[16];
        this.sendSmsReminderButton = (IncludePrimaryColorButtonBinding) mapBindings[3];
        setContainedBinding(this.sendSmsReminderButton);
        this.separatorView = (View) mapBindings[4];
        this.shareNumberTextView = (TextView) mapBindings[10];
        this.sharePendingTextView = (TextView) mapBindings[11];
        this.sharedTicketLayout = (RelativeLayout) mapBindings[8];
        this.sharedWithTextView = (TextView) mapBindings[9];
        this.showTicketLayout = (RelativeLayout) mapBindings[5];
        this.takeBackSharedTicketsTextView = (TextView) mapBindings[18];
        this.ticketCountTextView = (TextView) mapBindings[19];
        this.ticketImageView = (PhotoView) mapBindings[6];
        this.ticketNumberTextView = (TextView) mapBindings[15];
        this.upgradeDetail = (TextView) mapBindings[7];
        this.viewPager = (ViewPager) mapBindings[14];
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        // Marks everything dirty and schedules the first rebind; both child fields must already be
        // assigned because invalidateAll calls into them.
        invalidateAll();
    }

    @NonNull
    public static FragmentViewTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from another layout, or an
        // untagged one, throws with the tag it carried.
        if ("layout/fragment_view_ticket_0".equals(view.getTag())) {
            return new FragmentViewTicketBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches to viewGroup
        // only when attachToRoot is true; the cast relies on this layout mapping to this class.
        return (FragmentViewTicketBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_view_ticket, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static FragmentViewTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent dataBindingComponent) {
        // Inflates with no parent, so the caller must add the view to a hierarchy, and bind still
        // checks the root tag.
        return bind(layoutInflater.inflate(R.layout.fragment_view_ticket, null, false), dataBindingComponent);
    }

    /**
     * Routes by local field: 0 to the event-details child, 1 to the button child; any other id
     * returns false, so nothing is marked dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEventDetailsLayout((IncludeTicketingEventDetailsBinding) object, fieldId);
            case 1:
                return onChangeSendSmsReminderButton((IncludePrimaryColorButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeEventDetailsLayout(IncludeTicketingEventDetailsBinding includeTicketingEventDetailsBinding, int fieldId) {
        // Only fieldId 0, the whole-object notification, dirties this binding. Example: an
        // event-details change takes the flags from 0 to 1, then a button change makes them 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSendSmsReminderButton(IncludePrimaryColorButtonBinding includePrimaryColorButtonBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a change that arrives while the children
        // rebind sets a fresh bit instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Children rebind in a fixed order: event details first, then the button.
        executeBindingsOn(this.eventDetailsLayout);
        executeBindingsOn(this.sendSmsReminderButton);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so the button child is only asked when the event-details child reports
        // nothing pending.
        return this.eventDetailsLayout.hasPendingBindings() || this.sendSmsReminderButton.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are replaced by the full-invalidation bit
            // 4.
            this.mDirtyFlags = 4;
        }
        this.eventDetailsLayout.invalidateAll();
        this.sendSmsReminderButton.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner so any lifecycle-aware data they observe follows the
        // same lifecycle as this binding.
        this.eventDetailsLayout.setLifecycleOwner(lifecycleOwner);
        this.sendSmsReminderButton.setLifecycleOwner(lifecycleOwner);
    }
}
