/*
 * Binds the ticket details screen: a root RelativeLayout, a nested toolbar binding and a
 * PhotoViewPager found by id. mapBindings fills a 3-slot array from the static tables, and the
 * constructor reads each field from its slot. One dirty-bit long, guarded by the instance lock,
 * holds a bit for the toolbar and a full-rebind bit. Invalidation, the lifecycle owner and each
 * rebind are passed on to the toolbar binding.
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
import android.widget.RelativeLayout;

import com.daldalor.fan_engine.R;
import com.daldalor.fan_engine.utilities.PhotoViewPager;

@SuppressWarnings("unchecked")
public class ActivityTicketingMyTicketDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The toolbar include sits inside the root view at slot 0, and its binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"include_toolbar"},
      new int[] {1},
      new int[] {R.layout.include_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Only the pager is found by id, and it goes to slot 2.
    sViewsWithIds.put(R.id.viewPager, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @Nullable
  public final IncludeToolbarBinding toolbar;
  @NonNull
  public final PhotoViewPager viewPager;

  public ActivityTicketingMyTicketDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one observed local field, id 0, which is the toolbar.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root was found by its tag, which is cleared after capture.
    this.mboundView0.setTag(null);
    this.toolbar = (IncludeToolbarBinding) bindings[1];
    // Makes the toolbar a child binding so rebinds and the lifecycle owner reach it.
    setContainedBinding(this.toolbar);
    this.viewPager = (PhotoViewPager) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit just above the toolbar's bit 0x1; the assignment drops any
        // earlier bits.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar is asked only when this binding's own flags are zero.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Takes no variables: any id returns true and the value is dropped.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
    // Only field id 0 of the toolbar sets bit 0x1 and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags together under the lock, so a change made during the pass is kept
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Nothing of its own is bound; the pass only flushes the toolbar.
    executeBindingsOn(this.toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTicketingMyTicketDetailsBinding)DataBindingUtil.<ActivityTicketingMyTicketDetailsBinding>inflate(inflater, R.layout.activity_ticketing_my_ticket_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and hands the view to bind, which checks its tag.
    return bind(inflater.inflate(R.layout.activity_ticketing_my_ticket_details, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTicketingMyTicketDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root tag, including a view with a null tag.
    if (!"layout/activity_ticketing_my_ticket_details_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTicketingMyTicketDetailsBinding(bindingComponent, view);
  }
}
