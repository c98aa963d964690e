/*
 * Binds the layout for receiving shared tickets to typed fields. The static tables tell
 * mapBindings which included layouts and which plain id views sit at which slot of a 12-entry
 * array, and the constructor casts each slot to its field. Four included bindings are attached as
 * children: the toolbar, the event details and the accept and decline buttons. Invalidation,
 * pending checks, the lifecycle owner and binding runs are all passed on to them. mDirtyFlags
 * holds one bit per child plus one for a full refresh; onFieldChange sets a child's bit, and
 * executeBindings clears every bit before running each child's bindings.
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
import com.daldalor.fan_engine.views.EmptyView;

public class ActivityTicketingReceiveSharedTicketsBinding extends ViewDataBinding {

    /**
     * For each parent slot, lists the included layouts: their names, the array slots their
     * bindings go into, and their layout resources. mapBindings reads this to build child binding
     * objects in place of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that take no binding expressions to the slots where mapBindings stores their
     * views, here slots 6 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 12 to match the bindings array; only parent slots 0 and 1 get include lists below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Includes placed directly under slot 0, the root RelativeLayout: the toolbar binding
        // lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        // Includes under slot 1, the ticketShareLayout LinearLayout. The three bindings land in
        // slots 2, 3 and 4 in the order listed, so the name, slot and layout arrays must stay
        // aligned entry by entry.
        sIncludes.setIncludes(1, 
            new String[] {"include_ticketing_event_details", "include_primary_color_button", "include_light_gray_button"},
            new int[] {2, 3, 4},
            new int[] {R.layout.include_ticketing_event_details,
                R.layout.include_primary_color_button,
                R.layout.include_light_gray_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.headerTitleTextView, 7);
        sViewsWithIds.put(R.id.headerDetailTextView, 8);
        sViewsWithIds.put(R.id.eventDetailsLabel, 9);
        sViewsWithIds.put(R.id.emptyStateSpace, 10);
        sViewsWithIds.put(R.id.emptyView, 11);
    }
    // views
    @Nullable
    public final IncludePrimaryColorButtonBinding acceptButton;
    @Nullable
    public final IncludeLightGrayButtonBinding declineButton;
    @NonNull
    public final View emptyStateSpace;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final TextView eventDetailsLabel;
    @Nullable
    public final IncludeTicketingEventDetailsBinding eventDetailsLayout;
    @NonNull
    public final TextView headerDetailTextView;
    @NonNull
    public final TextView headerTitleTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout ticketShareLayout;
    @Nullable
    public final IncludeToolbarBinding toolbar;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10, so
     * right after construction the value is nonzero and a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * Every field is filled from the mapped array before invalidateAll runs. invalidateAll calls
     * into the four child bindings and would hit a null field if it ran earlier.
     */
    public ActivityTicketingReceiveSharedTicketsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local field slots seen by onFieldChange, one per included
        // binding, ids 0 to 3.
        super(bindingComponent, root, 4);
        // Walks the view tree under root and fills 12 slots: plain views by tag or through
        // sViewsWithIds, included layouts as binding objects. Example: the accept button include
        // sits in slot 3 and is cast to IncludePrimaryColorButtonBinding on the next line.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.acceptButton = (IncludePrimaryColorButtonBinding) bindings[3];
        // Makes this binding the container of the child binding.
        setContainedBinding(this.acceptButton);
        this.declineButton = (IncludeLightGrayButtonBinding) bindings[4];
        setContainedBinding(this.declineButton);
        this.emptyStateSpace = (View) bindings[10];
        this.emptyView = (EmptyView) bindings[11];
        this.eventDetailsLabel = (TextView) bindings[9];
        this.eventDetailsLayout = (IncludeTicketingEventDetailsBinding) bindings[2];
        setContainedBinding(this.eventDetailsLayout);
        this.headerDetailTextView = (TextView) bindings[8];
        this.headerTitleTextView = (TextView) bindings[7];
        this.imageView = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the marker tag on the root view once mapBindings has used it to find slot 0.
        this.mboundView0.setTag(null);
        this.ticketShareLayout = (LinearLayout) bindings[1];
        this.ticketShareLayout.setTag(null);
        this.toolbar = (IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks a full refresh with the 0x10 bit, overwriting any child bits rather than adding to
     * them. It then forces the four children to refresh and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        eventDetailsLayout.invalidateAll();
        acceptButton.invalidateAll();
        declineButton.invalidateAll();
        toolbar.invalidateAll();
        // Asks for a later executeBindings pass instead of running the bindings at once.
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or if any child still has pending work.
     * The lock guards only the read of mDirtyFlags; the children are checked in turn, stopping at
     * the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (acceptButton.hasPendingBindings()) {
            return true;
        }
        if (declineButton.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing: any variableId, known or not, gets true, and the value passed in is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Hands the same owner to all four children so that every part of the screen shares it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventDetailsLayout.setLifecycleOwner(lifecycleOwner);
        acceptButton.setLifecycleOwner(lifecycleOwner);
        declineButton.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId counts the constructor's 4 field slots and is not an index into the bindings
     * array. For example, acceptButton is field 0 here but slot 3 in bindings. Ids outside 0 to 3
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAcceptButton((IncludePrimaryColorButtonBinding) object, fieldId);
            case 1 :
                return onChangeEventDetailsLayout((IncludeTicketingEventDetailsBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeDeclineButton((IncludeLightGrayButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change: it ORs in 0x1 and returns true, while any other fieldId
     * leaves the flags alone and returns false. The three handlers below follow the same rule with
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeAcceptButton(IncludePrimaryColorButtonBinding AcceptButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventDetailsLayout(IncludeTicketingEventDetailsBinding EventDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeclineButton(IncludeLightGrayButtonBinding DeclineButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
     * fresh bits for the next one. The four children then run their own bindings in a fixed order.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, inside this pass.
        executeBindingsOn(eventDetailsLayout);
        executeBindingsOn(acceptButton);
        executeBindingsOn(declineButton);
        executeBindingsOn(toolbar);
    }

    /**
     * Uses DataBindingUtil's default component; the new view is attached to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTicketingReceiveSharedTicketsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_ticketing_receive_shared_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check there
     * applies.
     */
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ticketing_receive_shared_tickets, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException unless the view's tag names this layout. For example, a view
     * carrying layout/activity_ticketing_share_0 is rejected here.
     */
    @NonNull
    public static ActivityTicketingReceiveSharedTicketsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_ticketing_receive_shared_tickets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTicketingReceiveSharedTicketsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): acceptButton
        flag 1 (0x2L): eventDetailsLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): declineButton
        flag 4 (0x10L): null
    flag mapping end*/
}
