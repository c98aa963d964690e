/*
 * Holds typed references to the views of the layout_certify_age layout: a title, body text, a
 * checkbox row with its label, a gray line and a bottom row with cancel and submit buttons. The
 * constructor fills every view field from a single mapBindings pass over the view tree, using the
 * slot numbers set in the static block, then tags the root and marks itself dirty. The layout has
 * no variables or observed fields, so a rebind only clears the dirty flag. The static inflate and
 * bind methods are the ways in, and bind refuses any view whose tag names another layout.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldalor.fan_engine.R;

public class LayoutCertifyAgeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the root,
    // so ids begin at 1 and the constructor reads the fields back by these same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 1);
    sViewsWithIds.put(R.id.certifyBodyTextView, 2);
    sViewsWithIds.put(R.id.certifyContainer, 3);
    sViewsWithIds.put(R.id.certifyCheckbox, 4);
    sViewsWithIds.put(R.id.certifyText, 5);
    sViewsWithIds.put(R.id.bottomGrayLine, 6);
    sViewsWithIds.put(R.id.bottomLayout, 7);
    sViewsWithIds.put(R.id.cancelButton, 8);
    sViewsWithIds.put(R.id.submitButton, 9);
  }

  /**
   * Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll; after
   * that, only bit 0x1 is used, as the flag mapping at the end notes.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final View bottomGrayLine;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView certifyBodyTextView;

  @NonNull
  public final CheckBox certifyCheckbox;

  @NonNull
  public final RelativeLayout certifyContainer;

  @NonNull
  public final TextView certifyText;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView titleTextView;

  public LayoutCertifyAgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots: the root at index 0 plus the nine ids in sViewsWithIds; sIncludes is null because
    // this layout holds no included binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.bottomGrayLine = (View) bindings[6];
    this.bottomLayout = (LinearLayout) bindings[7];
    this.cancelButton = (TextView) bindings[8];
    this.certifyBodyTextView = (TextView) bindings[2];
    this.certifyCheckbox = (CheckBox) bindings[4];
    this.certifyContainer = (RelativeLayout) bindings[3];
    this.certifyText = (TextView) bindings[5];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout-name tag that bind checked on this root view.
    this.mboundView0.setTag(null);
    this.submitButton = (TextView) bindings[9];
    this.titleTextView = (TextView) bindings[1];
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks this object, so a flag set here is not lost while
    // executeBindings is swapping it to 0.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
      // After this swap, hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static LayoutCertifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutCertifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is true,
    // and builds this binding from the tagged root view.
    return (LayoutCertifyAgeBinding)DataBindingUtil.<LayoutCertifyAgeBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_certify_age, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutCertifyAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutCertifyAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's XML layout params are not applied, then checks and
    // wraps the view through bind.
    return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_certify_age, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutCertifyAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutCertifyAgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Calling equals on the constant means a null tag fails the check and throws, rather than
    // causing a null dereference; a view from any other layout fails the same way.
    if (!"layout/layout_certify_age_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutCertifyAgeBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
