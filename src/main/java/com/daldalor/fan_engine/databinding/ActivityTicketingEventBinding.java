/*
 * Holds direct references to the views of the ticketing event screen and to the two layouts nested
 * in it, and keeps those nested bindings in step. The static tables tell mapBindings which slot of
 * a 14-entry array each tagged view, id-marked view or included layout goes into, and the
 * constructor reads its fields from those slots. A long of dirty bits records what changed:
 * invalidateAll and onFieldChange set it, and executeBindings clears it, each under the instance
 * lock. Each rebind is passed on to the toolbar and dropdown bindings.
 */
package com.daldalor.fan_engine.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.views.EmptyView;
import com.github.chrisbanes.photoview.PhotoView;

@SuppressWarnings("unchecked")
public class ActivityTicketingEventBinding extends ViewDataBinding {
  /**
   * Describes the layouts included in this one. Each entry gives the slot of the parent view, the
   * include's layout name, the slot its child binding takes and its layout resource. The 14 is the
   * size of the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The dropdown include sits in the view at slot 2 (filtersLayout) and its binding goes to slot
    // 4, which is why sortDropdownLayout reads bindings[4].
    sIncludes.setIncludes(2, 
      new String[] {"include_dropdown_options"},
      new int[] {4},
      new int[] {R.layout.include_dropdown_options});
    // The toolbar include sits inside slot 1 (appBarLayout) and its binding goes to slot 3.
    sIncludes.setIncludes(1, 
      new String[] {"include_toolbar_ticketing"},
      new int[] {3},
      new int[] {R.layout.include_toolbar_ticketing});
    // Maps view ids to slots 5 to 13 for views found by id rather than by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.eventNameTextView, 5);
    sViewsWithIds.put(R.id.dateTextView, 6);
    sViewsWithIds.put(R.id.locationTextView, 7);
    sViewsWithIds.put(R.id.fieldImageView, 8);
    sViewsWithIds.put(R.id.filtersTextView, 9);
    sViewsWithIds.put(R.id.divider, 10);
    sViewsWithIds.put(R.id.available_tickets, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.emptyView, 13);
  }
  // views
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final TextView availableTickets;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final TextView dateTextView;
  @NonNull
  public final View divider;
  @NonNull
  public final EmptyView emptyView;
  @NonNull
  public final TextView eventNameTextView;
  @NonNull
  public final PhotoView fieldImageView;
  @NonNull
  public final LinearLayout filtersLayout;
  @NonNull
  public final TextView filtersTextView;
  @NonNull
  public final TextView locationTextView;
  @NonNull
  public final RecyclerView recyclerView;
  @Nullable
  public final IncludeDropdownOptionsBinding sortDropdownLayout;
  @Nullable
  public final IncludeToolbarTicketingBinding toolbar;

  public ActivityTicketingEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the count of observed local fields, ids 0 and 1, which onFieldChange routes to the
    // dropdown and toolbar bindings.
    super(bindingComponent, root, 2);
    // Walks the view tree once and returns the 14 slots; each cast below must match the object at
    // its slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.appBarLayout = (AppBarLayout) bindings[1];
    // Views at slots 0 to 2 were found by tag, so their tags are cleared once they are captured.
    this.appBarLayout.setTag(null);
    this.availableTickets = (TextView) bindings[11];
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.dateTextView = (TextView) bindings[6];
    this.divider = (View) bindings[10];
    this.emptyView = (EmptyView) bindings[13];
    this.eventNameTextView = (TextView) bindings[5];
    this.fieldImageView = (PhotoView) bindings[8];
    this.filtersLayout = (LinearLayout) bindings[2];
    this.filtersLayout.setTag(null);
    this.filtersTextView = (TextView) bindings[9];
    this.locationTextView = (TextView) bindings[7];
    this.recyclerView = (RecyclerView) bindings[12];
    this.sortDropdownLayout = (IncludeDropdownOptionsBinding) bindings[4];
    // Registers the nested binding as a child of this one so rebinds and the lifecycle owner reach
    // it.
    setContainedBinding(this.sortDropdownLayout);
    this.toolbar = (IncludeToolbarTicketingBinding) bindings[3];
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and schedules
    // the first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit above the two per-include bits 0x1 and 0x2 and marks the whole layout
        // dirty; it is assigned, not or-ed, so earlier bits are dropped.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    sortDropdownLayout.invalidateAll();
    requestRebind();
  }

  /**
   * The own flags are checked first, under the lock, and each nested binding is asked only when
   * those flags are zero.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (sortDropdownLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Takes no variables: the value is ignored and true is returned for any id.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    sortDropdownLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId 0 is the dropdown and 1 is the toolbar; any other id reports no change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSortDropdownLayout((IncludeDropdownOptionsBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((IncludeToolbarTicketingBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 counts: it sets bit 0x1 and returns true so that a rebind follows; other field
   * ids are ignored.
   */
  private boolean onChangeSortDropdownLayout(IncludeDropdownOptionsBinding SortDropdownLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(IncludeToolbarTicketingBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags together under the lock, so a change that arrives during the pass
    // sets a fresh bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // No expressions are evaluated here; the pass only flushes the toolbar and then the dropdown.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.sortDropdownLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ActivityTicketingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTicketingEventBinding)DataBindingUtil.<ActivityTicketingEventBinding>inflate(inflater, R.layout.activity_ticketing_event, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTicketingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check still applies.
    return bind(inflater.inflate(R.layout.activity_ticketing_event, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTicketingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from another layout, or one with no tag, fails
    // here and the message shows the tag found.
    if (!"layout/activity_ticketing_event_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTicketingEventBinding(bindingComponent, view);
  }
}
