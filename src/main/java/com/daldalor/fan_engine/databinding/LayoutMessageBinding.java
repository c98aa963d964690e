/*
 * Holds typed references to the views of the layout_message card: a header with profile picture,
 * name, time and a winner banner; a title, text and media view; and four alternative footers with
 * like, comment, share and vote controls. The profile picture comes from an included
 * include_profile layout, whose own binding this class holds as a child. That child is registered
 * as observed field 0: changes it reports set bit 0x1 here, while invalidateAll sets bit 0x2.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on
 * to the child as well, so the card and its profile part rebind together. Instances come from the
 * static inflate and bind methods.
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
import com.daldalor.fan_engine.views.MessageMediaView;
import com.daldalor.fan_engine.views.WinnerBannerView;

public class LayoutMessageBinding extends ViewDataBinding {
  /**
   * Sized 28, one entry for each binding slot, so an include can be recorded against any view in
   * the layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Records that the view in slot 1, profileImageLayout, contains one include, include_profile,
    // whose binding mapBindings puts into slot 2; for this reason slots 1 and 2 have no entry in
    // sViewsWithIds.
    sIncludes.setIncludes(1, 
          new String[] { "include_profile"},
          new int[] { 2},
          new int[] { R.layout.include_profile});
    // Id slots run from 3 to 27, after the root at 0, the include's parent at 1 and the included
    // binding at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.voteLayout, 4);
    sViewsWithIds.put(R.id.profileLayout, 5);
    sViewsWithIds.put(R.id.profileModifierImage, 6);
    sViewsWithIds.put(R.id.nameTextView, 7);
    sViewsWithIds.put(R.id.timeTextView, 8);
    sViewsWithIds.put(R.id.bannerWinnerImage, 9);
    sViewsWithIds.put(R.id.challengeTitleTextView, 10);
    sViewsWithIds.put(R.id.contentTextView, 11);
    sViewsWithIds.put(R.id.messageMediaView, 12);
    sViewsWithIds.put(R.id.footerView, 13);
    sViewsWithIds.put(R.id.detailFooterView, 14);
    sViewsWithIds.put(R.id.iconLikeTextView, 15);
    sViewsWithIds.put(R.id.iconCommentTextView, 16);
    sViewsWithIds.put(R.id.fanStreamFooterView, 17);
    sViewsWithIds.put(R.id.likesTextView, 18);
    sViewsWithIds.put(R.id.commentsTextView, 19);
    sViewsWithIds.put(R.id.fanStreamLikeButton, 20);
    sViewsWithIds.put(R.id.shareButton, 21);
    sViewsWithIds.put(R.id.commentButton, 22);
    sViewsWithIds.put(R.id.challengeFooterView, 23);
    sViewsWithIds.put(R.id.voteCountTextView, 24);
    sViewsWithIds.put(R.id.detailVoteButton, 25);
    sViewsWithIds.put(R.id.detailVoteImageView, 26);
    sViewsWithIds.put(R.id.noFooterView, 27);
  }

  /**
   * Starts at -1, all bits set, until the constructor calls invalidateAll; after that, bit 0x1
   * means the profile binding reported a change and bit 0x2 means a full invalidate.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  public final WinnerBannerView bannerWinnerImage;

  @NonNull
  public final LinearLayout challengeFooterView;

  @NonNull
  public final TextView challengeTitleTextView;

  @NonNull
  public final LinearLayout commentButton;

  @NonNull
  public final TextView commentsTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout detailFooterView;

  @NonNull
  public final LinearLayout detailVoteButton;

  @NonNull
  public final ImageView detailVoteImageView;

  @NonNull
  public final LinearLayout fanStreamFooterView;

  @NonNull
  public final ImageView fanStreamLikeButton;

  @NonNull
  public final RelativeLayout footerView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView iconCommentTextView;

  @NonNull
  public final TextView iconLikeTextView;

  @NonNull
  public final TextView likesTextView;

  @NonNull
  public final RelativeLayout messageCardView;

  @NonNull
  public final MessageMediaView messageMediaView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View noFooterView;

  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final ImageView profileModifierImage;

  /**
   * Typed Nullable, yet invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
   * all call it without a null check.
   */
  @Nullable
  public final IncludeProfileBinding profileView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView voteCountTextView;

  @NonNull
  public final LinearLayout voteLayout;

  public LayoutMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 1 reserves one observed local field, id 0, which onFieldChange sends to
    // onChangeProfileView.
    super(bindingComponent, root, 1);
    // 28 slots: the highest index, 27 for noFooterView, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
    this.bannerWinnerImage = (WinnerBannerView) bindings[9];
    this.challengeFooterView = (LinearLayout) bindings[23];
    this.challengeTitleTextView = (TextView) bindings[10];
    this.commentButton = (LinearLayout) bindings[22];
    this.commentsTextView = (TextView) bindings[19];
    this.contentTextView = (TextView) bindings[11];
    this.detailFooterView = (LinearLayout) bindings[14];
    this.detailVoteButton = (LinearLayout) bindings[25];
    this.detailVoteImageView = (ImageView) bindings[26];
    this.fanStreamFooterView = (LinearLayout) bindings[17];
    this.fanStreamLikeButton = (ImageView) bindings[20];
    this.footerView = (RelativeLayout) bindings[13];
    this.headerLayout = (RelativeLayout) bindings[3];
    this.iconCommentTextView = (TextView) bindings[16];
    this.iconLikeTextView = (TextView) bindings[15];
    this.likesTextView = (TextView) bindings[18];
    this.messageCardView = (RelativeLayout) bindings[0];
    this.messageCardView.setTag(null);
    this.messageMediaView = (MessageMediaView) bindings[12];
    this.nameTextView = (TextView) bindings[7];
    this.noFooterView = (View) bindings[27];
    this.profileImageLayout = (RelativeLayout) bindings[1];
    // The include's parent view also has its layout tag cleared, since mapBindings gave it a slot
    // of its own.
    this.profileImageLayout.setTag(null);
    this.profileLayout = (RelativeLayout) bindings[5];
    this.profileModifierImage = (ImageView) bindings[6];
    this.profileView = (IncludeProfileBinding) bindings[2];
    // Makes profileView a child of this binding, so the child's rebinding is driven from this
    // binding's executeBindings.
    setContainedBinding(this.profileView);
    this.shareButton = (ImageView) bindings[21];
    this.timeTextView = (TextView) bindings[8];
    this.voteCountTextView = (TextView) bindings[24];
    this.voteLayout = (LinearLayout) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; the child is then
        // invalidated as well, so both levels rebind on the next pass.
        mDirtyFlags = 0x2L;
    }
    profileView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child is checked outside the lock, so a rebind pending only in the profile binding still
    // counts when this binding's own flags are 0.
    if (profileView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included profile binding uses the same lifecycle owner as the card.
    profileView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Id 0 is the only observed local field, the included profile binding set up in the
        // constructor.
        case 0 :
            return onChangeProfileView((IncludeProfileBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change, fieldId 0, sets bit 0x1 and returns true; a change to any single
   * field of the profile binding returns false and leaves the flags as they are.
   */
  private boolean onChangeProfileView(IncludeProfileBinding ProfileView, int fieldId) {
    // field id 0 means every field changed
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, after the flags are cleared, so one
    // executeBindings call updates both the card and its profile part.
    executeBindingsOn(profileView);
  }
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutMessageBinding)DataBindingUtil.<LayoutMessageBinding>inflate(inflater, com.daldalor.fan_engine.R.layout.layout_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's XML layout params are dropped, then sends the view
    // through bind for the tag check.
    return bind(inflater.inflate(com.daldalor.fan_engine.R.layout.layout_message, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a view inflated from layout_message carries this tag; a null or different tag throws,
    // and the message shows the tag that was found.
    if (!"layout/layout_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutMessageBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): profileView
      flag 1 (0x2L): null
    flag mapping end*/
}
