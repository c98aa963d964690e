/*
 * Holds typed references to the views of the layout_empty_view layout: a background image over two
 * blocks, one for loading with a spinner and a caption, and one for the empty state with top text,
 * an image, main text and detail text. The constructor takes all ten views, the root included,
 * from one mapBindings pass keyed by the slot table in the static block, then tags the root and
 * asks for a first rebind. The layout declares no variables, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears one bit. Callers get
 * an instance from inflate, or from bind on a view already inflated from this layout.
 */
package com.daldalor.fan_engine.databinding;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class LayoutEmptyViewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 9 follow the order of these puts; slot 0 is the root, which carries no id
    // entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImageView, 1);
    sViewsWithIds.put(R.id.loadingLayout, 2);
    sViewsWithIds.put(R.id.loadingSpinner, 3);
    sViewsWithIds.put(R.id.loadingText, 4);
    sViewsWithIds.put(R.id.emptyLayout, 5);
    sViewsWithIds.put(R.id.emptyStatusTopText, 6);
    sViewsWithIds.put(R.id.emptyStatusImage, 7);
    sViewsWithIds.put(R.id.emptyStatusText, 8);
    sViewsWithIds.put(R.id.emptyStatusDetailText, 9);
  }

  /**
   * Begins at -1 so the binding reads as fully dirty before the constructor's invalidateAll resets
   * it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyStatusDetailText;

  @NonNull
  public final ImageView emptyStatusImage;

  @NonNull
  public final TextView emptyStatusText;

  @NonNull
  public final TextView emptyStatusTopText;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView loadingText;

  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutEmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten is the highest slot, 9, plus one for the root at 0; null sIncludes means no view in this
    // layout holds an include.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.backgroundImageView = (ImageView) bindings[1];
    this.emptyLayout = (LinearLayout) bindings[5];
    this.emptyStatusDetailText = (TextView) bindings[9];
    this.emptyStatusImage = (ImageView) bindings[7];
    this.emptyStatusText = (TextView) bindings[8];
    this.emptyStatusTopText = (TextView) bindings[6];
    this.loadingLayout = (LinearLayout) bindings[2];
    this.loadingSpinner = (ProgressBar) bindings[3];
    this.loadingText = (TextView) bindings[4];
    // The root is a RelativeLayout here, so the cast fails if the layout XML gives it a different
    // root type.
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout-name tag that bind matched, on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that every view field is set before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x1 under the same lock that executeBindings and hasPendingBindings use, so the
        // three see one consistent value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole of the work, since no expression in this layout writes to
      // a view.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates layout_empty_view into root, attaching only if attachToRoot is
    // true, and returns this binding built from the result.
    return (LayoutEmptyViewBinding)DataBindingUtil.<LayoutEmptyViewBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_empty_view, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so XML layout params on the root are dropped; bind then checks the tag
    // and builds the binding.
    return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_empty_view, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view with a null tag, or a tag for another layout, fails here and throws with the tag in
    // the message.
    if (!"layout/layout_empty_view_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutEmptyViewBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
