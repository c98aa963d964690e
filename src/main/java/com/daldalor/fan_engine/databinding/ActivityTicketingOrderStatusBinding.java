/*
 * Binds the order status screen: text views found by id, two dividers, and five nested bindings.
 * These are a toolbar, three copies of one status icon layout and a button layout. The static
 * tables place each element in a 16-slot array filled by mapBindings, and the constructor casts
 * each slot to its field. A dirty-bit long, guarded by the instance lock, holds one bit for each
 * of four observed nested bindings plus a full-rebind bit. Invalidation, the lifecycle owner and
 * rebinds are passed on to all five nested bindings.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

@SuppressWarnings("unchecked")
public class ActivityTicketingOrderStatusBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 16 slots: 0 to 3 come from tagged views, 4 to 8 from includes and 9 to 15 from
    // ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The toolbar include is inside slot 1 (appBarLayout) and goes to slot 4, which the
    // constructor reads into mboundView1.
    sIncludes.setIncludes(1, 
      new String[] {"include_toolbar"},
      new int[] {4},
      new int[] {R.layout.include_toolbar});
    // The button include sits in the container at slot 2 and goes to slot 8.
    sIncludes.setIncludes(2, 
      new String[] {"include_primary_color_button"},
      new int[] {8},
      new int[] {R.layout.include_primary_color_button});
    // One container at slot 3 holds three includes of the same layout at slots 5, 6 and 7, which
    // become statusIcon1Layout, statusIcon2Layout and statusIcon3Layout in that order.
    sIncludes.setIncludes(3, 
      new String[] {"include_order_status_icon", "include_order_status_icon", "include_order_status_icon"},
      new int[] {5, 6, 7},
      new int[] {R.layout.include_order_status_icon,
          R.layout.include_order_status_icon,
          R.layout.include_order_status_icon});
    // Ids map to slots 9 to 15, which the constructor casts to the text views and dividers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderNumberTextView, 9);
    sViewsWithIds.put(R.id.sectionRowTicketsTextView, 10);
    sViewsWithIds.put(R.id.eventNameTextView, 11);
    sViewsWithIds.put(R.id.dateTextView, 12);
    sViewsWithIds.put(R.id.statusDivider1, 13);
    sViewsWithIds.put(R.id.statusDivider2, 14);
    sViewsWithIds.put(R.id.errorTextView, 15);
  }
  // views
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final TextView dateTextView;
  @NonNull
  public final TextView errorTextView;
  @NonNull
  public final TextView eventNameTextView;
  @Nullable
  private final IncludeToolbarBinding mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @Nullable
  public final IncludePrimaryColorButtonBinding nextButton;
  @NonNull
  public final TextView orderNumberTextView;
  @NonNull
  public final TextView sectionRowTicketsTextView;
  @NonNull
  public final View statusDivider1;
  @NonNull
  public final View statusDivider2;
  @Nullable
  public final IncludeOrderStatusIconBinding statusIcon1Layout;
  @Nullable
  public final IncludeOrderStatusIconBinding statusIcon2Layout;
  @Nullable
  public final IncludeOrderStatusIconBinding statusIcon3Layout;

  public ActivityTicketingOrderStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 observed local fields, ids 0 to 3, which onFieldChange maps to the button and
    // the three icons; the toolbar has no id here, so it has no dirty bit.
    super(bindingComponent, root, 4);
    // Walks the tree once; each cast below must match the object at its slot.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.appBarLayout = (AppBarLayout) bindings[1];
    // Slots 0 to 3 were found by tag, and their tags are cleared after capture.
    this.appBarLayout.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.dateTextView = (TextView) bindings[12];
    this.errorTextView = (TextView) bindings[15];
    this.eventNameTextView = (TextView) bindings[11];
    this.mboundView1 = (IncludeToolbarBinding) bindings[4];
    // The toolbar binding is kept private as mboundView1, but it is still registered as a child.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.nextButton = (IncludePrimaryColorButtonBinding) bindings[8];
    setContainedBinding(this.nextButton);
    this.orderNumberTextView = (TextView) bindings[9];
    this.sectionRowTicketsTextView = (TextView) bindings[10];
    this.statusDivider1 = (View) bindings[13];
    this.statusDivider2 = (View) bindings[14];
    this.statusIcon1Layout = (IncludeOrderStatusIconBinding) bindings[5];
    // Each icon binding is registered as its own child, although all three share one layout.
    setContainedBinding(this.statusIcon1Layout);
    this.statusIcon2Layout = (IncludeOrderStatusIconBinding) bindings[6];
    setContainedBinding(this.statusIcon2Layout);
    this.statusIcon3Layout = (IncludeOrderStatusIconBinding) bindings[7];
    setContainedBinding(this.statusIcon3Layout);
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-rebind bit above the four per-include bits 0x1 to 0x8; the assignment
        // drops any earlier bits.
        mDirtyFlags = 0x10L;
    }
    // Each nested binding is invalidated too, and then one rebind is scheduled.
    mboundView1.invalidateAll();
    statusIcon1Layout.invalidateAll();
    statusIcon2Layout.invalidateAll();
    statusIcon3Layout.invalidateAll();
    nextButton.invalidateAll();
    requestRebind();
  }

  /**
   * Checks the own flags first, then the nested bindings in the order toolbar, icons 1 to 3,
   * button; the first one with work ends the check.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    if (statusIcon1Layout.hasPendingBindings()) {
        return true;
    }
    if (statusIcon2Layout.hasPendingBindings()) {
        return true;
    }
    if (statusIcon3Layout.hasPendingBindings()) {
        return true;
    }
    if (nextButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Takes no variables: any id returns true and the value is ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // After the base call, the owner is passed to all five nested bindings.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
    statusIcon1Layout.setLifecycleOwner(lifecycleOwner);
    statusIcon2Layout.setLifecycleOwner(lifecycleOwner);
    statusIcon3Layout.setLifecycleOwner(lifecycleOwner);
    nextButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids are not in icon order: id 1 is icon 2 and id 2 is icon 1. Each handler sets its own
    // bit; for example, a change on icon 1 sets 0x4 and a change on icon 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeNextButton((IncludePrimaryColorButtonBinding) object, fieldId);
      case 1 :
        return onChangeStatusIcon2Layout((IncludeOrderStatusIconBinding) object, fieldId);
      case 2 :
        return onChangeStatusIcon1Layout((IncludeOrderStatusIconBinding) object, fieldId);
      case 3 :
        return onChangeStatusIcon3Layout((IncludeOrderStatusIconBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 belongs to the button, and only field id 0 of that binding counts as a change; the
   * three icon handlers below follow the same rule with their own bits.
   */
  private boolean onChangeNextButton(IncludePrimaryColorButtonBinding NextButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusIcon2Layout(IncludeOrderStatusIconBinding StatusIcon2Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusIcon1Layout(IncludeOrderStatusIconBinding StatusIcon1Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatusIcon3Layout(IncludeOrderStatusIconBinding StatusIcon3Layout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags together under the lock, so a change during the pass waits for
    // the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Only nested bindings are flushed, toolbar first and button last, in the same order
    // invalidateAll uses.
    executeBindingsOn(this.mboundView1);
    executeBindingsOn(this.statusIcon1Layout);
    executeBindingsOn(this.statusIcon2Layout);
    executeBindingsOn(this.statusIcon3Layout);
    executeBindingsOn(this.nextButton);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ActivityTicketingOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTicketingOrderStatusBinding)DataBindingUtil.<ActivityTicketingOrderStatusBinding>inflate(inflater, R.layout.activity_ticketing_order_status, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTicketingOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingOrderStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates unattached and then checks the tag through bind.
    return bind(inflater.inflate(R.layout.activity_ticketing_order_status, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTicketingOrderStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingOrderStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without this layout's root tag, or with no tag at all, makes bind throw before any
    // binding is built.
    if (!"layout/activity_ticketing_order_status_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTicketingOrderStatusBinding(bindingComponent, view);
  }
}
