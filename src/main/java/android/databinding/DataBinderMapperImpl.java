/*
 * Converts between layout resource ids, root-view tag strings and binding objects for the Android
 * data binding library. getDataBinder switches on a layout id, reads the root view's tag and
 * builds the one ViewDataBinding subclass whose expected tag string matches; a missing or
 * different tag throws. getLayoutId works the other way, from a tag string to a layout id:
 * String.hashCode picks a case, String.equals confirms it, and 0 means no match. Both methods are
 * built from the same tag strings and layout ids, so a tag that getLayoutId resolves leads
 * getDataBinder to the case for that tag. convertBrIdToString turns a small integer into one of
 * four fixed names held in a lazily loaded static array.
 */
package android.databinding;

import android.view.View;

import com.daldalor.fan_engine.databinding.ActivityAboutBinding;
import com.daldalor.fan_engine.databinding.ActivityChallengeDetailBinding;
import com.daldalor.fan_engine.databinding.ActivityCommentBinding;
import com.daldalor.fan_engine.databinding.ActivityContactUsBinding;
import com.daldalor.fan_engine.databinding.ActivityCreatePostBinding;
import com.daldalor.fan_engine.databinding.ActivityDebugOptionsBinding;
import com.daldalor.fan_engine.databinding.ActivityEntryDetailBinding;
import com.daldalor.fan_engine.databinding.ActivityFanChallengePostBinding;
import com.daldalor.fan_engine.databinding.ActivityFanPostsBinding;
import com.daldalor.fan_engine.databinding.ActivityInSeatOrderStatusBinding;
import com.daldalor.fan_engine.databinding.ActivityInSeatOrderingBinding;
import com.daldalor.fan_engine.databinding.ActivityInSeatOrderingCheckoutBinding;
import com.daldalor.fan_engine.databinding.ActivityInSeatStoreClosedBinding;
import com.daldalor.fan_engine.databinding.ActivityInTheStadiumBinding;
import com.daldalor.fan_engine.databinding.ActivityLicensesBinding;
import com.daldalor.fan_engine.databinding.ActivityMessagingBlockedUsersBinding;
import com.daldalor.fan_engine.databinding.ActivityMessagingChatBinding;
import com.daldalor.fan_engine.databinding.ActivityMessagingConversationsBinding;
import com.daldalor.fan_engine.databinding.ActivityMessagingNewMessageBinding;
import com.daldalor.fan_engine.databinding.ActivityMyLocationBinding;
import com.daldalor.fan_engine.databinding.ActivityNoStoreAvailableBinding;
import com.daldalor.fan_engine.databinding.ActivityNowEnteringBinding;
import com.daldalor.fan_engine.databinding.ActivityPreviewRecordedVideoBinding;
import com.daldalor.fan_engine.databinding.ActivityPrivacyTermsBinding;
import com.daldalor.fan_engine.databinding.ActivityProfileBinding;
import com.daldalor.fan_engine.databinding.ActivityPushNotificationSettingsBinding;
import com.daldalor.fan_engine.databinding.ActivityRecordVideoBinding;
import com.daldalor.fan_engine.databinding.ActivityRewardsBinding;
import com.daldalor.fan_engine.databinding.ActivityRewardsOrderBinding;
import com.daldalor.fan_engine.databinding.ActivityRewardsOrderStatusBinding;
import com.daldalor.fan_engine.databinding.ActivitySelectEventBinding;
import com.daldalor.fan_engine.databinding.ActivitySettingsBinding;
import com.daldalor.fan_engine.databinding.ActivitySettingsEditBinding;
import com.daldalor.fan_engine.databinding.ActivitySplashBinding;
import com.daldalor.fan_engine.databinding.ActivityThanksForComingBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingBrowseBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingCheckoutBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingEventBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingMyTicketDetailsBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingOrderStatusBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingReceiveSharedTicketsBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingShareBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingShareManualBinding;
import com.daldalor.fan_engine.databinding.ActivityTicketingShareSelectContactsBinding;
import com.daldalor.fan_engine.databinding.ActivityTransactionCoinsDetailBinding;
import com.daldalor.fan_engine.databinding.ActivityTransactionHistoryBinding;
import com.daldalor.fan_engine.databinding.ActivityTransactionHistoryDetailBinding;
import com.daldalor.fan_engine.databinding.ActivityTransactionRewardsCodeRedemptionDetailBinding;
import com.daldalor.fan_engine.databinding.ActivityTutorialBinding;
import com.daldalor.fan_engine.databinding.ActivityVerifyAccountBinding;
import com.daldalor.fan_engine.databinding.ActivityWebViewBinding;
import com.daldalor.fan_engine.databinding.ActivityWelcomeBinding;
import com.daldalor.fan_engine.databinding.CellChallengeBinding;
import com.daldalor.fan_engine.databinding.CellCommentBinding;
import com.daldalor.fan_engine.databinding.CellCountryCodeBinding;
import com.daldalor.fan_engine.databinding.CellEventBinding;
import com.daldalor.fan_engine.databinding.CellEventSimpleBinding;
import com.daldalor.fan_engine.databinding.CellFilterItemBinding;
import com.daldalor.fan_engine.databinding.CellFriendBinding;
import com.daldalor.fan_engine.databinding.CellImageGridBinding;
import com.daldalor.fan_engine.databinding.CellInSeatOrderHeaderBinding;
import com.daldalor.fan_engine.databinding.CellInSeatOrderItemBinding;
import com.daldalor.fan_engine.databinding.CellMessagingBlockUserBinding;
import com.daldalor.fan_engine.databinding.CellMessagingChatMineBinding;
import com.daldalor.fan_engine.databinding.CellMessagingChatTheirsBinding;
import com.daldalor.fan_engine.databinding.CellMessagingConversationBinding;
import com.daldalor.fan_engine.databinding.CellMessagingInvitationBinding;
import com.daldalor.fan_engine.databinding.CellMessagingLoadingMoreBinding;
import com.daldalor.fan_engine.databinding.CellMessagingSelectUserBinding;
import com.daldalor.fan_engine.databinding.CellMessagingTypingBinding;
import com.daldalor.fan_engine.databinding.CellNavDrawerBeaconBinding;
import com.daldalor.fan_engine.databinding.CellNewsBinding;
import com.daldalor.fan_engine.databinding.CellPushNotificationSettingBinding;
import com.daldalor.fan_engine.databinding.CellRankingBinding;
import com.daldalor.fan_engine.databinding.CellRewardsConfirmationItemBinding;
import com.daldalor.fan_engine.databinding.CellRewardsDetailItemBinding;
import com.daldalor.fan_engine.databinding.CellRewardsItemBinding;
import com.daldalor.fan_engine.databinding.CellSponsorBinding;
import com.daldalor.fan_engine.databinding.CellTicketingBrowseBinding;
import com.daldalor.fan_engine.databinding.CellTicketingEventBinding;
import com.daldalor.fan_engine.databinding.CellTicketingMyTicketBinding;
import com.daldalor.fan_engine.databinding.CellTicketingSelectContactBinding;
import com.daldalor.fan_engine.databinding.CellTransactionDetailItemBinding;
import com.daldalor.fan_engine.databinding.CellTransactionItemBinding;
import com.daldalor.fan_engine.databinding.CellTriviaChallengeBinding;
import com.daldalor.fan_engine.databinding.DialogChangeEmailBinding;
import com.daldalor.fan_engine.databinding.DialogCreateIssueBinding;
import com.daldalor.fan_engine.databinding.DialogEnterNumberBinding;
import com.daldalor.fan_engine.databinding.DialogFilterBinding;
import com.daldalor.fan_engine.databinding.DialogLoginBinding;
import com.daldalor.fan_engine.databinding.DialogLoginEmailBinding;
import com.daldalor.fan_engine.databinding.DialogOrderStatusBinding;
import com.daldalor.fan_engine.databinding.DialogSelectCountryCodeBinding;
import com.daldalor.fan_engine.databinding.DialogSelectSeatBinding;
import com.daldalor.fan_engine.databinding.DialogStatusSuccessBinding;
import com.daldalor.fan_engine.databinding.DialogTicketingFilterBinding;
import com.daldalor.fan_engine.databinding.DialogTicketingQuantityBinding;
import com.daldalor.fan_engine.databinding.DialogTicketingSmsreminderStatusBinding;
import com.daldalor.fan_engine.databinding.DialogTicketingTakebackStatusBinding;
import com.daldalor.fan_engine.databinding.DialogZoomableImageBinding;
import com.daldalor.fan_engine.databinding.FragmentBalanceBinding;
import com.daldalor.fan_engine.databinding.FragmentBucksDetailsBinding;
import com.daldalor.fan_engine.databinding.FragmentChallengeDetailBinding;
import com.daldalor.fan_engine.databinding.FragmentChallengesBinding;
import com.daldalor.fan_engine.databinding.FragmentFanStreamBinding;
import com.daldalor.fan_engine.databinding.FragmentFeaturedNewsBinding;
import com.daldalor.fan_engine.databinding.FragmentPopularPostsBinding;
import com.daldalor.fan_engine.databinding.FragmentProfilePointsBinding;
import com.daldalor.fan_engine.databinding.FragmentRankingBinding;
import com.daldalor.fan_engine.databinding.FragmentRecentMessagesBinding;
import com.daldalor.fan_engine.databinding.FragmentRewardsStoreBinding;
import com.daldalor.fan_engine.databinding.FragmentTicketingBrowseBinding;
import com.daldalor.fan_engine.databinding.FragmentTicketingMyTicketsBinding;
import com.daldalor.fan_engine.databinding.FragmentTriviaBinding;
import com.daldalor.fan_engine.databinding.FragmentTutorialBinding;
import com.daldalor.fan_engine.databinding.FragmentViewTicketBinding;
import com.daldalor.fan_engine.databinding.IncludeActionBarBinding;
import com.daldalor.fan_engine.databinding.IncludeCheckoutPhoneNumberBinding;
import com.daldalor.fan_engine.databinding.IncludeDialogButtonsBinding;
import com.daldalor.fan_engine.databinding.IncludeDialogTitleBinding;
import com.daldalor.fan_engine.databinding.IncludeDropdownOptionsBinding;
import com.daldalor.fan_engine.databinding.IncludeDropdownOptionsGrayBinding;
import com.daldalor.fan_engine.databinding.IncludeEditFieldBinding;
import com.daldalor.fan_engine.databinding.IncludeFacebookLoginButtonBinding;
import com.daldalor.fan_engine.databinding.IncludeInSeatFooterBinding;
import com.daldalor.fan_engine.databinding.IncludeInSeatSelectionBinding;
import com.daldalor.fan_engine.databinding.IncludeInSeatTipBinding;
import com.daldalor.fan_engine.databinding.IncludeInSeatTipOptionBinding;
import com.daldalor.fan_engine.databinding.IncludeLightGrayButtonBinding;
import com.daldalor.fan_engine.databinding.IncludeMessagingChatBinding;
import com.daldalor.fan_engine.databinding.IncludeMessagingDatetimeBinding;
import com.daldalor.fan_engine.databinding.IncludeMessagingSettingsBinding;
import com.daldalor.fan_engine.databinding.IncludeMessagingStatusBinding;
import com.daldalor.fan_engine.databinding.IncludeNavigationDrawerBinding;
import com.daldalor.fan_engine.databinding.IncludeNewPostBannerBinding;
import com.daldalor.fan_engine.databinding.IncludeOrderStatusIconBinding;
import com.daldalor.fan_engine.databinding.IncludeOverlayFrameBinding;
import com.daldalor.fan_engine.databinding.IncludePaymentMethodBinding;
import com.daldalor.fan_engine.databinding.IncludePrimaryColorButtonBinding;
import com.daldalor.fan_engine.databinding.IncludeProfileBinding;
import com.daldalor.fan_engine.databinding.IncludeRankingTop3Binding;
import com.daldalor.fan_engine.databinding.IncludeSeatSelectorBinding;
import com.daldalor.fan_engine.databinding.IncludeSocialShareBinding;
import com.daldalor.fan_engine.databinding.IncludeTabLayout1Binding;
import com.daldalor.fan_engine.databinding.IncludeTabLayout2Binding;
import com.daldalor.fan_engine.databinding.IncludeTicketingEventDetailsBinding;
import com.daldalor.fan_engine.databinding.IncludeToolbarBinding;
import com.daldalor.fan_engine.databinding.IncludeToolbarTabsBinding;
import com.daldalor.fan_engine.databinding.IncludeToolbarTicketingBinding;
import com.daldalor.fan_engine.databinding.IncludeToolbarWhiteBinding;
import com.daldalor.fan_engine.databinding.IncludeTransparentButtonBinding;
import com.daldalor.fan_engine.databinding.IncludeTrivia2ChoicesBinding;
import com.daldalor.fan_engine.databinding.IncludeTrivia3plusChoicesBinding;
import com.daldalor.fan_engine.databinding.IncludeTriviaChoiceDetailBinding;
import com.daldalor.fan_engine.databinding.IncludeTriviaChoiceLargeBinding;
import com.daldalor.fan_engine.databinding.IncludeTriviaHeaderBinding;
import com.daldalor.fan_engine.databinding.LayoutBeaconBinding;
import com.daldalor.fan_engine.databinding.LayoutBottomBarBinding;
import com.daldalor.fan_engine.databinding.LayoutCertifyAgeBinding;
import com.daldalor.fan_engine.databinding.LayoutEmptyViewBinding;
import com.daldalor.fan_engine.databinding.LayoutLinkBinding;
import com.daldalor.fan_engine.databinding.LayoutMessageBinding;
import com.daldalor.fan_engine.databinding.LayoutMessageMediaBinding;
import com.daldalor.fan_engine.databinding.LayoutMessageRepostBinding;
import com.daldalor.fan_engine.databinding.LayoutProfileViewBinding;
import com.daldalor.fan_engine.databinding.LayoutRewardsStoreOrderBtnBinding;
import com.daldalor.fan_engine.databinding.LayoutScrollableFramesBinding;
import com.daldalor.fan_engine.databinding.LayoutTextBoxShareViewBinding;
import com.mars.gameday.R;

/**
 * Holds no instance fields, so one instance can serve any number of lookups. All of its data lives
 * in switch constants and in the InnerBrLookup array, and nothing here changes after construction.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialize: each method works only from its arguments, the switch constants and the
   * static key array.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Checks layoutId first and the view's tag only after that, so an id that matches no case
   * returns null without calling view.getTag. A matched case has three outcomes: a null tag throws
   * RuntimeException, the one expected tag string returns a new binding built from
   * bindingComponent and view, and any other tag throws IllegalArgumentException naming the tag
   * received. view must be non-null whenever layoutId matches a case, because getTag is called on
   * it directly. Every successful call creates a new binding; nothing is cached.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    ViewDataBinding binding;
    // Java requires distinct case constants, so each layout id reaches exactly one branch. Two
    // labels that resolve to the same int value would not compile, which keeps this table free of
    // duplicate ids.
    switch (layoutId) {
      // Worked case: R.layout.activity_about with a root tagged "layout/activity_about_0" returns
      // a new ActivityAboutBinding. The same id with the tag "layout/activity_about_1" throws
      // IllegalArgumentException, because only the _0 string is accepted.
      case R.layout.activity_about: {
        // getTag returns whatever object was set on the root view. The braces around each case
        // give tagObj its own scope, which is why every case can declare a variable of the same
        // name.
        Object tagObj = view.getTag();
        // The null check runs before equals so that an untagged view fails with its own message
        // and exception type, instead of reaching the invalid-tag exception with "null" in the
        // text.
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so a tag of any type is compared without a cast
        // and without risk of NullPointerException. A StringBuilder with the same characters, or
        // any non-String tag, is not equal and falls through to the throw, because String.equals
        // accepts only String instances.
        if ("layout/activity_about_0".equals(tagObj)) {
          // Returning here leaves the switch. No break is needed because every path in the case
          // either returns or throws, so nothing can fall through into the next case.
          return new ActivityAboutBinding(bindingComponent, view);
        }
        // Concatenation calls toString on tagObj, which is known to be non-null at this point, so
        // the message shows the value received, for example "The tag for activity_about is
        // invalid. Received: layout/activity_about_1".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tagObj);
      }
      // Accepts only "layout/activity_challenge_detail_0". fragment_challenge_detail has its own
      // id and tag further down, so a root tagged with the fragment's string but passed with this
      // id fails the check and throws.
      case R.layout.activity_challenge_detail: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_challenge_detail_0".equals(tagObj)) {
          return new ActivityChallengeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_challenge_detail is invalid. Received: " + tagObj);
      }
      // The id and the tag must name the same layout. A root tagged "layout/cell_comment_0" but
      // passed with this activity_comment id throws IllegalArgumentException; it is not redirected
      // to CellCommentBinding.
      case R.layout.activity_comment: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_comment_0".equals(tagObj)) {
          return new ActivityCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tagObj);
      }
      // The equals test is case-sensitive and exact, so "layout/activity_contact_us_0 " with a
      // trailing space, or "Layout/activity_contact_us_0", is rejected and throws.
      case R.layout.activity_contact_us: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_contact_us_0".equals(tagObj)) {
          return new ActivityContactUsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.com_facebook_activity_layout: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_create_post_0".equals(tagObj)) {
          return new ActivityCreatePostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.com_facebook_device_auth_dialog_fragment: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_debug_options_0".equals(tagObj)) {
          return new ActivityDebugOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_options is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.com_facebook_login_fragment: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_entry_detail_0".equals(tagObj)) {
          return new ActivityEntryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_entry_detail is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.com_facebook_smart_device_dialog_fragment: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fan_challenge_post_0".equals(tagObj)) {
          return new ActivityFanChallengePostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_challenge_post is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.com_facebook_tooltip_bubble: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fan_posts_0".equals(tagObj)) {
          return new ActivityFanPostsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fan_posts is invalid. Received: " + tagObj);
      }
      // Each in-seat activity has its own case: order status, ordering, ordering checkout and
      // store closed. Because each tag string is unique, the tag of one never passes the check of
      // another.
      case R.layout.activity_in_seat_order_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_in_seat_order_status_0".equals(tagObj)) {
          return new ActivityInSeatOrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_seat_order_status is invalid. Received: " + tagObj);
      }
      // "layout/activity_in_seat_ordering_0" is a prefix of the checkout tag below, but equals
      // compares whole strings, so the checkout tag is rejected here and the ordering tag is
      // rejected there.
      case R.layout.activity_in_seat_ordering: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_in_seat_ordering_0".equals(tagObj)) {
          return new ActivityInSeatOrderingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_seat_ordering is invalid. Received: " + tagObj);
      }
      // Returns ActivityInSeatOrderingCheckoutBinding only for
      // "layout/activity_in_seat_ordering_checkout_0". Passing the shorter ordering tag with this
      // id throws, which shows that the id decides which single tag is acceptable.
      case R.layout.activity_in_seat_ordering_checkout: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_in_seat_ordering_checkout_0".equals(tagObj)) {
          return new ActivityInSeatOrderingCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_seat_ordering_checkout is invalid. Received: " + tagObj);
      }
      // A null tag throws RuntimeException("view must have a tag") before the layout name is ever
      // mentioned, so that message alone does not say which case was reached.
      case R.layout.activity_in_seat_store_closed: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_in_seat_store_closed_0".equals(tagObj)) {
          return new ActivityInSeatStoreClosedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_seat_store_closed is invalid. Received: " + tagObj);
      }
      // Builds ActivityInTheStadiumBinding from the same two arguments every case uses:
      // bindingComponent is passed through unchanged and may be null, as far as this method is
      // concerned.
      case R.layout.activity_in_the_stadium: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_in_the_stadium_0".equals(tagObj)) {
          return new ActivityInTheStadiumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_the_stadium is invalid. Received: " + tagObj);
      }
      // For a root tagged "layout/activity_licenses_0" the result is an ActivityLicensesBinding;
      // with any other tag the exception text starts "The tag for activity_licenses is invalid".
      case R.layout.activity_licenses: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_licenses_0".equals(tagObj)) {
          return new ActivityLicensesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tagObj);
      }
      // Two messaging screens sit at separate ids: blocked users here and, in the cell section,
      // cell_messaging_block_user. Their tags differ in both prefix and name, so neither case
      // accepts the other's root.
      case R.layout.activity_messaging_blocked_users: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_messaging_blocked_users_0".equals(tagObj)) {
          return new ActivityMessagingBlockedUsersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messaging_blocked_users is invalid. Received: " + tagObj);
      }
      // Distinct from include_messaging_chat. The tags differ only in the activity_ versus
      // include_ prefix, yet equals treats them as unrelated strings, so each matches only its own
      // case.
      case R.layout.activity_messaging_chat: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_messaging_chat_0".equals(tagObj)) {
          return new ActivityMessagingChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messaging_chat is invalid. Received: " + tagObj);
      }
      // cell_messaging_conversation has its own id and tag further down. The plural
      // "conversations" here is part of the exact string, so
      // "layout/activity_messaging_conversation_0" without the s is rejected.
      case R.layout.activity_messaging_conversations: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_messaging_conversations_0".equals(tagObj)) {
          return new ActivityMessagingConversationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messaging_conversations is invalid. Received: " + tagObj);
      }
      // Like every case, this never returns null: it returns a binding or throws. A null result
      // from getDataBinder therefore always means the id matched no case.
      case R.layout.activity_messaging_new_message: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_messaging_new_message_0".equals(tagObj)) {
          return new ActivityMessagingNewMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_messaging_new_message is invalid. Received: " + tagObj);
      }
      // A root tagged "layout/activity_my_location_0" yields ActivityMyLocationBinding; the
      // RuntimeException branch covers a root whose tag was never set.
      case R.layout.activity_my_location: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_location_0".equals(tagObj)) {
          return new ActivityMyLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_location is invalid. Received: " + tagObj);
      }
      // Follows the same three-way rule: a null tag throws RuntimeException,
      // "layout/activity_no_store_available_0" returns a binding, and anything else throws
      // IllegalArgumentException.
      case R.layout.activity_no_store_available: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_no_store_available_0".equals(tagObj)) {
          return new ActivityNoStoreAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_no_store_available is invalid. Received: " + tagObj);
      }
      // The tag check depends on the _0 suffix, so a root tagged "layout/activity_now_entering"
      // without the suffix is rejected even though the layout name matches.
      case R.layout.activity_now_entering: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_now_entering_0".equals(tagObj)) {
          return new ActivityNowEnteringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_now_entering is invalid. Received: " + tagObj);
      }
      // activity_record_video further down is a separate id. A root tagged for recording but
      // passed with this preview id throws; it does not fall back to the other binding.
      case R.layout.activity_preview_recorded_video: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_preview_recorded_video_0".equals(tagObj)) {
          return new ActivityPreviewRecordedVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_recorded_video is invalid. Received: " + tagObj);
      }
      // Builds ActivityPrivacyTermsBinding; the binding class is chosen by the case alone, so
      // editing only the tag string here would leave getLayoutId still returning this id for the
      // old tag.
      case R.layout.activity_privacy_terms: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_privacy_terms_0".equals(tagObj)) {
          return new ActivityPrivacyTermsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_terms is invalid. Received: " + tagObj);
      }
      // Three profile-related layouts use separate ids here: activity_profile, include_profile and
      // layout_profile_view. Each accepts only its own tag, so a view inflated from one cannot be
      // bound through another's id.
      case R.layout.activity_profile: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_profile_0".equals(tagObj)) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tagObj);
      }
      // Plural "settings" distinguishes this tag from cell_push_notification_setting below. The
      // two never match each other's check, because equals compares the full strings.
      case R.layout.activity_push_notification_settings: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_push_notification_settings_0".equals(tagObj)) {
          return new ActivityPushNotificationSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notification_settings is invalid. Received: " + tagObj);
      }
      // Accepts only "layout/activity_record_video_0"; the preview layout's tag passed here throws
      // IllegalArgumentException naming activity_record_video.
      case R.layout.activity_record_video: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_record_video_0".equals(tagObj)) {
          return new ActivityRecordVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record_video is invalid. Received: " + tagObj);
      }
      // The three rewards activities (rewards, rewards order, rewards order status) each check
      // their own full tag, so the shorter "layout/activity_rewards_0" matches only this case.
      case R.layout.activity_rewards: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rewards_0".equals(tagObj)) {
          return new ActivityRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tagObj);
      }
      // "layout/activity_rewards_order_0" differs from the status tag only by the added _status;
      // exact equality keeps the two cases separate.
      case R.layout.activity_rewards_order: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rewards_order_0".equals(tagObj)) {
          return new ActivityRewardsOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_order is invalid. Received: " + tagObj);
      }
      // Returns ActivityRewardsOrderStatusBinding. If the tag is an Integer or other non-String
      // object, equals returns false and the thrown message shows that object's toString value.
      case R.layout.activity_rewards_order_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_rewards_order_status_0".equals(tagObj)) {
          return new ActivityRewardsOrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_order_status is invalid. Received: " + tagObj);
      }
      // Worked case: the id R.layout.activity_select_event with tag
      // "layout/activity_select_event_0" returns a new binding; calling again with the same view
      // returns a second, separate binding object.
      case R.layout.activity_select_event: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_event_0".equals(tagObj)) {
          return new ActivitySelectEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_event is invalid. Received: " + tagObj);
      }
      // "layout/activity_settings_0" is a prefix of the settings_edit tag below. Since equals
      // matches whole strings, each settings layout reaches only its own binding.
      case R.layout.activity_settings: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_settings_0".equals(tagObj)) {
          return new ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tagObj);
      }
      // Returns ActivitySettingsEditBinding only for the edit tag; the plain settings tag passed
      // with this id throws IllegalArgumentException.
      case R.layout.activity_settings_edit: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_settings_edit_0".equals(tagObj)) {
          return new ActivitySettingsEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_edit is invalid. Received: " + tagObj);
      }
      // An unexpected tag produces IllegalArgumentException, a subtype of RuntimeException, so a
      // caller that catches RuntimeException also catches the missing-tag case and cannot tell the
      // two apart without checking the type.
      case R.layout.activity_splash: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tagObj)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tagObj);
      }
      // Builds ActivityThanksForComingBinding from bindingComponent and view; no other state takes
      // part, so the result depends only on those two arguments.
      case R.layout.activity_thanks_for_coming: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_thanks_for_coming_0".equals(tagObj)) {
          return new ActivityThanksForComingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_thanks_for_coming is invalid. Received: " + tagObj);
      }
      // Ticketing browse appears three times as separate layouts (activity, cell and fragment),
      // each with its own id and tag. Only "layout/activity_ticketing_browse_0" is accepted here.
      case R.layout.activity_ticketing_browse: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_browse_0".equals(tagObj)) {
          return new ActivityTicketingBrowseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_browse is invalid. Received: " + tagObj);
      }
      // Accepts "layout/activity_ticketing_checkout_0"; the in-seat checkout tag is a different
      // string and is rejected here.
      case R.layout.activity_ticketing_checkout: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_checkout_0".equals(tagObj)) {
          return new ActivityTicketingCheckoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_checkout is invalid. Received: " + tagObj);
      }
      // cell_ticketing_event and include_ticketing_event_details have their own cases; a tag from
      // either passed with this id throws.
      case R.layout.activity_ticketing_event: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_event_0".equals(tagObj)) {
          return new ActivityTicketingEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_event is invalid. Received: " + tagObj);
      }
      // The tag must contain "my_ticket_details" exactly; the cell's
      // "layout/cell_ticketing_my_ticket_0" is rejected here.
      case R.layout.activity_ticketing_my_ticket_details: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_my_ticket_details_0".equals(tagObj)) {
          return new ActivityTicketingMyTicketDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_my_ticket_details is invalid. Received: " + tagObj);
      }
      // Returns ActivityTicketingOrderStatusBinding; the in-seat and rewards order status tags
      // differ in their middle words, so none of them matches here.
      case R.layout.activity_ticketing_order_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_order_status_0".equals(tagObj)) {
          return new ActivityTicketingOrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_order_status is invalid. Received: " + tagObj);
      }
      // A long tag is compared character by character in full, so a mismatch anywhere in
      // "layout/activity_ticketing_receive_shared_tickets_0" sends the call to the throw.
      case R.layout.activity_ticketing_receive_shared_tickets: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_receive_shared_tickets_0".equals(tagObj)) {
          return new ActivityTicketingReceiveSharedTicketsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_receive_shared_tickets is invalid. Received: " + tagObj);
      }
      // The three share activities (share, share manual, share select contacts) each accept only
      // their own tag; "layout/activity_ticketing_share_0" matches only this shortest one.
      case R.layout.activity_ticketing_share: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_share_0".equals(tagObj)) {
          return new ActivityTicketingShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_share is invalid. Received: " + tagObj);
      }
      // Accepts "layout/activity_ticketing_share_manual_0" only; the base share tag passed with
      // this id throws IllegalArgumentException naming activity_ticketing_share_manual.
      case R.layout.activity_ticketing_share_manual: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_share_manual_0".equals(tagObj)) {
          return new ActivityTicketingShareManualBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_share_manual is invalid. Received: " + tagObj);
      }
      // Returns ActivityTicketingShareSelectContactsBinding. cell_ticketing_select_contact is a
      // separate layout whose tag is rejected here.
      case R.layout.activity_ticketing_share_select_contacts: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_ticketing_share_select_contacts_0".equals(tagObj)) {
          return new ActivityTicketingShareSelectContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticketing_share_select_contacts is invalid. Received: " + tagObj);
      }
      // Builds ActivityTransactionCoinsDetailBinding for
      // "layout/activity_transaction_coins_detail_0", and throws for any other tag.
      case R.layout.activity_transaction_coins_detail: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transaction_coins_detail_0".equals(tagObj)) {
          return new ActivityTransactionCoinsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_coins_detail is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.messenger_button_send_blue_large: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transaction_history_0".equals(tagObj)) {
          return new ActivityTransactionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.messenger_button_send_blue_round: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transaction_history_detail_0".equals(tagObj)) {
          return new ActivityTransactionHistoryDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_history_detail is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.messenger_button_send_blue_small: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_transaction_rewards_code_redemption_detail_0".equals(tagObj)) {
          return new ActivityTransactionRewardsCodeRedemptionDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_rewards_code_redemption_detail is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.messenger_button_send_white_large: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tutorial_0".equals(tagObj)) {
          return new ActivityTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.messenger_button_send_white_small: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_verify_account_0".equals(tagObj)) {
          return new ActivityVerifyAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.notification_action: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_web_view_0".equals(tagObj)) {
          return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tagObj);
      }
      case com.facebook.R.layout.notification_action_tombstone: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_welcome_0".equals(tagObj)) {
          return new ActivityWelcomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tagObj);
      }
      // First of the cell layouts; each still needs its root tag, so a cell root whose tag was
      // cleared throws RuntimeException instead of binding.
      case R.layout.cell_challenge: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_challenge_0".equals(tagObj)) {
          return new CellChallengeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_challenge is invalid. Received: " + tagObj);
      }
      // Accepts "layout/cell_comment_0"; activity_comment's tag passed with this id throws, which
      // is the reverse of the check in that case.
      case R.layout.cell_comment: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_comment_0".equals(tagObj)) {
          return new CellCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_comment is invalid. Received: " + tagObj);
      }
      // The dialog_select_country_code layout has its own id; this case builds only
      // CellCountryCodeBinding, for the cell tag.
      case R.layout.cell_country_code: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_country_code_0".equals(tagObj)) {
          return new CellCountryCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_country_code is invalid. Received: " + tagObj);
      }
      // "layout/cell_event_0" and "layout/cell_event_simple_0" share a prefix but are different
      // strings, so each binds only through its own id.
      case R.layout.cell_event: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_event_0".equals(tagObj)) {
          return new CellEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_event is invalid. Received: " + tagObj);
      }
      // Returns CellEventSimpleBinding; passing the shorter cell_event tag with this id throws
      // IllegalArgumentException naming cell_event_simple.
      case R.layout.cell_event_simple: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_event_simple_0".equals(tagObj)) {
          return new CellEventSimpleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_event_simple is invalid. Received: " + tagObj);
      }
      // Builds CellFilterItemBinding. dialog_filter and dialog_ticketing_filter are separate
      // layouts whose tags are rejected here.
      case R.layout.cell_filter_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_filter_item_0".equals(tagObj)) {
          return new CellFilterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_filter_item is invalid. Received: " + tagObj);
      }
      // Worked case: tag "layout/cell_friend_0" gives CellFriendBinding; tag
      // "layout/cell_friend_0" with this id but a null bindingComponent still reaches the
      // constructor, because only the tag is checked.
      case R.layout.cell_friend: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_friend_0".equals(tagObj)) {
          return new CellFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_friend is invalid. Received: " + tagObj);
      }
      // Accepts only "layout/cell_image_grid_0"; any other tag, including those from the media
      // layouts, throws.
      case R.layout.cell_image_grid: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_image_grid_0".equals(tagObj)) {
          return new CellImageGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_image_grid is invalid. Received: " + tagObj);
      }
      // The in-seat header and item cells are separate cases; the header tag passed with the item
      // id, or the reverse, throws.
      case R.layout.cell_in_seat_order_header: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_in_seat_order_header_0".equals(tagObj)) {
          return new CellInSeatOrderHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_in_seat_order_header is invalid. Received: " + tagObj);
      }
      // Returns CellInSeatOrderItemBinding for "layout/cell_in_seat_order_item_0" only.
      case R.layout.cell_in_seat_order_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_in_seat_order_item_0".equals(tagObj)) {
          return new CellInSeatOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_in_seat_order_item is invalid. Received: " + tagObj);
      }
      // Builds CellMessagingBlockUserBinding; activity_messaging_blocked_users uses a different id
      // and a different tag.
      case R.layout.cell_messaging_block_user: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_block_user_0".equals(tagObj)) {
          return new CellMessagingBlockUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_block_user is invalid. Received: " + tagObj);
      }
      // chat_mine and chat_theirs are separate layouts. A root tagged
      // "layout/cell_messaging_chat_theirs_0" passed with this id throws rather than binding the
      // other cell.
      case R.layout.cell_messaging_chat_mine: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_chat_mine_0".equals(tagObj)) {
          return new CellMessagingChatMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_chat_mine is invalid. Received: " + tagObj);
      }
      // Returns CellMessagingChatTheirsBinding only for its own tag; the mine tag is rejected
      // here, which mirrors the case just above.
      case R.layout.cell_messaging_chat_theirs: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_chat_theirs_0".equals(tagObj)) {
          return new CellMessagingChatTheirsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_chat_theirs is invalid. Received: " + tagObj);
      }
      // Singular "conversation" here, plural in the activity tag; exact equality keeps the two
      // from matching each other.
      case R.layout.cell_messaging_conversation: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_conversation_0".equals(tagObj)) {
          return new CellMessagingConversationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_conversation is invalid. Received: " + tagObj);
      }
      // Builds CellMessagingInvitationBinding when the tag is
      // "layout/cell_messaging_invitation_0".
      case R.layout.cell_messaging_invitation: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_invitation_0".equals(tagObj)) {
          return new CellMessagingInvitationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_invitation is invalid. Received: " + tagObj);
      }
      // Even the loading-more cell must carry its tag; an untagged root throws RuntimeException
      // instead of returning a binding.
      case R.layout.cell_messaging_loading_more: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_loading_more_0".equals(tagObj)) {
          return new CellMessagingLoadingMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_loading_more is invalid. Received: " + tagObj);
      }
      // Accepts "layout/cell_messaging_select_user_0"; cell_ticketing_select_contact is a
      // different tag and id.
      case R.layout.cell_messaging_select_user: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_select_user_0".equals(tagObj)) {
          return new CellMessagingSelectUserBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_select_user is invalid. Received: " + tagObj);
      }
      // Returns CellMessagingTypingBinding for its tag; like every case, it either returns or
      // throws and never reaches the final return null.
      case R.layout.cell_messaging_typing: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_messaging_typing_0".equals(tagObj)) {
          return new CellMessagingTypingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_messaging_typing is invalid. Received: " + tagObj);
      }
      // layout_beacon further down is a separate layout; only "layout/cell_nav_drawer_beacon_0"
      // passes here.
      case R.layout.cell_nav_drawer_beacon: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_nav_drawer_beacon_0".equals(tagObj)) {
          return new CellNavDrawerBeaconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_nav_drawer_beacon is invalid. Received: " + tagObj);
      }
      // Worked case: "layout/cell_news_0" yields CellNewsBinding;
      // "layout/fragment_featured_news_0" with this id throws IllegalArgumentException naming
      // cell_news.
      case R.layout.cell_news: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_news_0".equals(tagObj)) {
          return new CellNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_news is invalid. Received: " + tagObj);
      }
      // Singular "setting" distinguishes this tag from the activity's "settings"; each is accepted
      // only by its own case.
      case R.layout.cell_push_notification_setting: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_push_notification_setting_0".equals(tagObj)) {
          return new CellPushNotificationSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_push_notification_setting is invalid. Received: " + tagObj);
      }
      // fragment_ranking and include_ranking_top3 have their own cases; only
      // "layout/cell_ranking_0" builds CellRankingBinding.
      case R.layout.cell_ranking: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_ranking_0".equals(tagObj)) {
          return new CellRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_ranking is invalid. Received: " + tagObj);
      }
      // The three rewards cells (confirmation item, detail item and item) each check their full
      // tag, so a root from one cannot be bound with another's id.
      case R.layout.cell_rewards_confirmation_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_rewards_confirmation_item_0".equals(tagObj)) {
          return new CellRewardsConfirmationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_rewards_confirmation_item is invalid. Received: " + tagObj);
      }
      // Returns CellRewardsDetailItemBinding; "layout/cell_rewards_item_0" is rejected here
      // although it shares both ends of the string.
      case R.layout.cell_rewards_detail_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_rewards_detail_item_0".equals(tagObj)) {
          return new CellRewardsDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_rewards_detail_item is invalid. Received: " + tagObj);
      }
      // Accepts only the shortest rewards cell tag, "layout/cell_rewards_item_0".
      case R.layout.cell_rewards_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_rewards_item_0".equals(tagObj)) {
          return new CellRewardsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_rewards_item is invalid. Received: " + tagObj);
      }
      // Builds CellSponsorBinding for "layout/cell_sponsor_0"; any other tag throws.
      case R.layout.cell_sponsor: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_sponsor_0".equals(tagObj)) {
          return new CellSponsorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_sponsor is invalid. Received: " + tagObj);
      }
      // Cell form of ticketing browse; the activity and fragment forms each have their own id and
      // tag.
      case R.layout.cell_ticketing_browse: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_ticketing_browse_0".equals(tagObj)) {
          return new CellTicketingBrowseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_ticketing_browse is invalid. Received: " + tagObj);
      }
      // Returns CellTicketingEventBinding only for "layout/cell_ticketing_event_0".
      case R.layout.cell_ticketing_event: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_ticketing_event_0".equals(tagObj)) {
          return new CellTicketingEventBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_ticketing_event is invalid. Received: " + tagObj);
      }
      // Singular "my_ticket" here; fragment_ticketing_my_tickets uses the plural and a different
      // id.
      case R.layout.cell_ticketing_my_ticket: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_ticketing_my_ticket_0".equals(tagObj)) {
          return new CellTicketingMyTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_ticketing_my_ticket is invalid. Received: " + tagObj);
      }
      // Accepts "layout/cell_ticketing_select_contact_0"; the share-select-contacts activity tag
      // is rejected.
      case R.layout.cell_ticketing_select_contact: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_ticketing_select_contact_0".equals(tagObj)) {
          return new CellTicketingSelectContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_ticketing_select_contact is invalid. Received: " + tagObj);
      }
      // The transaction detail item and transaction item cells are separate; each tag is accepted
      // only by its own case.
      case R.layout.cell_transaction_detail_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_transaction_detail_item_0".equals(tagObj)) {
          return new CellTransactionDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_transaction_detail_item is invalid. Received: " + tagObj);
      }
      // Returns CellTransactionItemBinding for its tag; the longer detail item tag passed here
      // throws.
      case R.layout.cell_transaction_item: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_transaction_item_0".equals(tagObj)) {
          return new CellTransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_transaction_item is invalid. Received: " + tagObj);
      }
      // cell_challenge and cell_trivia_challenge are separate layouts; only the trivia tag builds
      // CellTriviaChallengeBinding.
      case R.layout.cell_trivia_challenge: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/cell_trivia_challenge_0".equals(tagObj)) {
          return new CellTriviaChallengeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for cell_trivia_challenge is invalid. Received: " + tagObj);
      }
      // First of the dialog layouts; they follow the same rule, so a dialog root without its tag
      // throws RuntimeException.
      case R.layout.dialog_change_email: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_change_email_0".equals(tagObj)) {
          return new DialogChangeEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_email is invalid. Received: " + tagObj);
      }
      // Builds DialogCreateIssueBinding for "layout/dialog_create_issue_0".
      case R.layout.dialog_create_issue: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_create_issue_0".equals(tagObj)) {
          return new DialogCreateIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_issue is invalid. Received: " + tagObj);
      }
      // Returns DialogEnterNumberBinding; include_checkout_phone_number is a different layout with
      // its own case.
      case R.layout.dialog_enter_number: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_enter_number_0".equals(tagObj)) {
          return new DialogEnterNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_number is invalid. Received: " + tagObj);
      }
      // dialog_filter and dialog_ticketing_filter are separate; only the shorter tag is accepted
      // here.
      case R.layout.dialog_filter: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_filter_0".equals(tagObj)) {
          return new DialogFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tagObj);
      }
      // The two login dialogs are distinct: "layout/dialog_login_0" here and
      // "layout/dialog_login_email_0" below. Neither matches the other's case.
      case R.layout.dialog_login: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_login_0".equals(tagObj)) {
          return new DialogLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tagObj);
      }
      // Returns DialogLoginEmailBinding; the plain login tag passed with this id throws.
      case R.layout.dialog_login_email: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_login_email_0".equals(tagObj)) {
          return new DialogLoginEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_email is invalid. Received: " + tagObj);
      }
      // Dialog form of order status; the activity order status layouts have their own ids and
      // tags.
      case R.layout.dialog_order_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_order_status_0".equals(tagObj)) {
          return new DialogOrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_status is invalid. Received: " + tagObj);
      }
      // Accepts "layout/dialog_select_country_code_0"; the cell_country_code tag is rejected here.
      case R.layout.dialog_select_country_code: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_select_country_code_0".equals(tagObj)) {
          return new DialogSelectCountryCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_country_code is invalid. Received: " + tagObj);
      }
      // dialog_select_seat and include_seat_selector are separate layouts with separate tags.
      case R.layout.dialog_select_seat: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_select_seat_0".equals(tagObj)) {
          return new DialogSelectSeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_seat is invalid. Received: " + tagObj);
      }
      // Builds DialogStatusSuccessBinding for its tag.
      case R.layout.dialog_status_success: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_status_success_0".equals(tagObj)) {
          return new DialogStatusSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_status_success is invalid. Received: " + tagObj);
      }
      // Returns DialogTicketingFilterBinding only for the ticketing filter tag.
      case R.layout.dialog_ticketing_filter: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ticketing_filter_0".equals(tagObj)) {
          return new DialogTicketingFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticketing_filter is invalid. Received: " + tagObj);
      }
      // Accepts "layout/dialog_ticketing_quantity_0".
      case R.layout.dialog_ticketing_quantity: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ticketing_quantity_0".equals(tagObj)) {
          return new DialogTicketingQuantityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticketing_quantity is invalid. Received: " + tagObj);
      }
      // The tag contains "smsreminder" as one run of letters;
      // "layout/dialog_ticketing_sms_reminder_status_0" would not match and would throw.
      case R.layout.dialog_ticketing_smsreminder_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ticketing_smsreminder_status_0".equals(tagObj)) {
          return new DialogTicketingSmsreminderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticketing_smsreminder_status is invalid. Received: " + tagObj);
      }
      // Likewise "takeback" is one run of letters in the accepted tag
      // "layout/dialog_ticketing_takeback_status_0".
      case R.layout.dialog_ticketing_takeback_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_ticketing_takeback_status_0".equals(tagObj)) {
          return new DialogTicketingTakebackStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ticketing_takeback_status is invalid. Received: " + tagObj);
      }
      // Builds DialogZoomableImageBinding for its tag.
      case R.layout.dialog_zoomable_image: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_zoomable_image_0".equals(tagObj)) {
          return new DialogZoomableImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_zoomable_image is invalid. Received: " + tagObj);
      }
      // First of the fragment layouts; each fragment root must carry its _0 tag, exactly as the
      // activity roots do.
      case R.layout.fragment_balance: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_balance_0".equals(tagObj)) {
          return new FragmentBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tagObj);
      }
      // Returns FragmentBucksDetailsBinding for "layout/fragment_bucks_details_0".
      case R.layout.fragment_bucks_details: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_bucks_details_0".equals(tagObj)) {
          return new FragmentBucksDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bucks_details is invalid. Received: " + tagObj);
      }
      // The fragment form of challenge detail; the activity tag passed with this id throws
      // IllegalArgumentException naming fragment_challenge_detail.
      case R.layout.fragment_challenge_detail: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_challenge_detail_0".equals(tagObj)) {
          return new FragmentChallengeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenge_detail is invalid. Received: " + tagObj);
      }
      // Plural "challenges"; a tag of "layout/fragment_challenge_0" is rejected.
      case R.layout.fragment_challenges: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_challenges_0".equals(tagObj)) {
          return new FragmentChallengesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tagObj);
      }
      // Builds FragmentFanStreamBinding for its tag.
      case R.layout.fragment_fan_stream: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_fan_stream_0".equals(tagObj)) {
          return new FragmentFanStreamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fan_stream is invalid. Received: " + tagObj);
      }
      // Returns FragmentFeaturedNewsBinding; the cell_news tag is rejected here.
      case R.layout.fragment_featured_news: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_featured_news_0".equals(tagObj)) {
          return new FragmentFeaturedNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_news is invalid. Received: " + tagObj);
      }
      // Accepts "layout/fragment_popular_posts_0".
      case R.layout.fragment_popular_posts: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_popular_posts_0".equals(tagObj)) {
          return new FragmentPopularPostsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_popular_posts is invalid. Received: " + tagObj);
      }
      // Builds FragmentProfilePointsBinding; none of the profile tags listed elsewhere matches
      // here.
      case R.layout.fragment_profile_points: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_profile_points_0".equals(tagObj)) {
          return new FragmentProfilePointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_points is invalid. Received: " + tagObj);
      }
      // Fragment form of ranking; only "layout/fragment_ranking_0" is accepted.
      case R.layout.fragment_ranking: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_ranking_0".equals(tagObj)) {
          return new FragmentRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tagObj);
      }
      // Returns FragmentRecentMessagesBinding for its tag.
      case R.layout.fragment_recent_messages: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_recent_messages_0".equals(tagObj)) {
          return new FragmentRecentMessagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_messages is invalid. Received: " + tagObj);
      }
      // layout_rewards_store_order_btn is a separate layout; only
      // "layout/fragment_rewards_store_0" builds FragmentRewardsStoreBinding.
      case R.layout.fragment_rewards_store: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_rewards_store_0".equals(tagObj)) {
          return new FragmentRewardsStoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_store is invalid. Received: " + tagObj);
      }
      // Fragment form of ticketing browse, the third of the three browse layouts.
      case R.layout.fragment_ticketing_browse: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_ticketing_browse_0".equals(tagObj)) {
          return new FragmentTicketingBrowseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticketing_browse is invalid. Received: " + tagObj);
      }
      // Plural "my_tickets"; the cell's singular tag is rejected here.
      case R.layout.fragment_ticketing_my_tickets: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_ticketing_my_tickets_0".equals(tagObj)) {
          return new FragmentTicketingMyTicketsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticketing_my_tickets is invalid. Received: " + tagObj);
      }
      // Builds FragmentTriviaBinding; the include_trivia layouts each have their own case.
      case R.layout.fragment_trivia: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_trivia_0".equals(tagObj)) {
          return new FragmentTriviaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trivia is invalid. Received: " + tagObj);
      }
      // Fragment form of tutorial; the activity tutorial tag passed here throws.
      case R.layout.fragment_tutorial: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_tutorial_0".equals(tagObj)) {
          return new FragmentTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tagObj);
      }
      // Returns FragmentViewTicketBinding for "layout/fragment_view_ticket_0".
      case R.layout.fragment_view_ticket: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_view_ticket_0".equals(tagObj)) {
          return new FragmentViewTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_ticket is invalid. Received: " + tagObj);
      }
      // First of the include layouts. They follow the same rule, so a root inflated from an
      // include file still needs its own tag to bind through this method.
      case R.layout.include_action_bar: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_action_bar_0".equals(tagObj)) {
          return new IncludeActionBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_action_bar is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_checkout_phone_number_0".
      case R.layout.include_checkout_phone_number: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_checkout_phone_number_0".equals(tagObj)) {
          return new IncludeCheckoutPhoneNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_checkout_phone_number is invalid. Received: " + tagObj);
      }
      // include_dialog_buttons and include_dialog_title are separate; each accepts only its own
      // tag.
      case R.layout.include_dialog_buttons: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_dialog_buttons_0".equals(tagObj)) {
          return new IncludeDialogButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog_buttons is invalid. Received: " + tagObj);
      }
      // Returns IncludeDialogTitleBinding for its tag.
      case R.layout.include_dialog_title: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_dialog_title_0".equals(tagObj)) {
          return new IncludeDialogTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_dialog_title is invalid. Received: " + tagObj);
      }
      // "layout/include_dropdown_options_0" is a prefix of the gray variant's tag; whole-string
      // equality keeps them apart.
      case R.layout.include_dropdown_options: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_dropdown_options_0".equals(tagObj)) {
          return new IncludeDropdownOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_dropdown_options is invalid. Received: " + tagObj);
      }
      // Accepts only the gray variant; the plain dropdown tag passed here throws.
      case R.layout.include_dropdown_options_gray: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_dropdown_options_gray_0".equals(tagObj)) {
          return new IncludeDropdownOptionsGrayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_dropdown_options_gray is invalid. Received: " + tagObj);
      }
      // Builds IncludeEditFieldBinding for its tag.
      case R.layout.include_edit_field: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_edit_field_0".equals(tagObj)) {
          return new IncludeEditFieldBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_edit_field is invalid. Received: " + tagObj);
      }
      // Returns IncludeFacebookLoginButtonBinding. Its id comes from the app's R class like most
      // cases, not from com.facebook.R.
      case R.layout.include_facebook_login_button: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_facebook_login_button_0".equals(tagObj)) {
          return new IncludeFacebookLoginButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_facebook_login_button is invalid. Received: " + tagObj);
      }
      // The four include_in_seat layouts (footer, selection, tip and tip option) each accept only
      // their own full tag.
      case R.layout.include_in_seat_footer: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_in_seat_footer_0".equals(tagObj)) {
          return new IncludeInSeatFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_in_seat_footer is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_in_seat_selection_0".
      case R.layout.include_in_seat_selection: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_in_seat_selection_0".equals(tagObj)) {
          return new IncludeInSeatSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_in_seat_selection is invalid. Received: " + tagObj);
      }
      // "layout/include_in_seat_tip_0" is a prefix of the tip option tag; exact equality separates
      // the two cases.
      case R.layout.include_in_seat_tip: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_in_seat_tip_0".equals(tagObj)) {
          return new IncludeInSeatTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_in_seat_tip is invalid. Received: " + tagObj);
      }
      // Returns IncludeInSeatTipOptionBinding; the shorter tip tag passed here throws.
      case R.layout.include_in_seat_tip_option: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_in_seat_tip_option_0".equals(tagObj)) {
          return new IncludeInSeatTipOptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_in_seat_tip_option is invalid. Received: " + tagObj);
      }
      // Builds IncludeLightGrayButtonBinding for its tag.
      case R.layout.include_light_gray_button: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_light_gray_button_0".equals(tagObj)) {
          return new IncludeLightGrayButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_light_gray_button is invalid. Received: " + tagObj);
      }
      // Include form of messaging chat; the activity tag passed with this id throws
      // IllegalArgumentException naming include_messaging_chat.
      case R.layout.include_messaging_chat: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_messaging_chat_0".equals(tagObj)) {
          return new IncludeMessagingChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_messaging_chat is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_messaging_datetime_0".
      case R.layout.include_messaging_datetime: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_messaging_datetime_0".equals(tagObj)) {
          return new IncludeMessagingDatetimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_messaging_datetime is invalid. Received: " + tagObj);
      }
      // The settings and status includes for messaging are separate cases with separate tags.
      case R.layout.include_messaging_settings: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_messaging_settings_0".equals(tagObj)) {
          return new IncludeMessagingSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_messaging_settings is invalid. Received: " + tagObj);
      }
      // Returns IncludeMessagingStatusBinding for its tag.
      case R.layout.include_messaging_status: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_messaging_status_0".equals(tagObj)) {
          return new IncludeMessagingStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_messaging_status is invalid. Received: " + tagObj);
      }
      // Builds IncludeNavigationDrawerBinding; cell_nav_drawer_beacon is a different layout.
      case R.layout.include_navigation_drawer: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_navigation_drawer_0".equals(tagObj)) {
          return new IncludeNavigationDrawerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_navigation_drawer is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_new_post_banner_0".
      case R.layout.include_new_post_banner: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_new_post_banner_0".equals(tagObj)) {
          return new IncludeNewPostBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_new_post_banner is invalid. Received: " + tagObj);
      }
      // Returns IncludeOrderStatusIconBinding for its tag.
      case R.layout.include_order_status_icon: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_order_status_icon_0".equals(tagObj)) {
          return new IncludeOrderStatusIconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_status_icon is invalid. Received: " + tagObj);
      }
      // Builds IncludeOverlayFrameBinding; layout_scrollable_frames is a different layout.
      case R.layout.include_overlay_frame: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_overlay_frame_0".equals(tagObj)) {
          return new IncludeOverlayFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_overlay_frame is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_payment_method_0".
      case R.layout.include_payment_method: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_payment_method_0".equals(tagObj)) {
          return new IncludePaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_payment_method is invalid. Received: " + tagObj);
      }
      // The primary color, light gray and transparent button includes each have their own case and
      // tag.
      case R.layout.include_primary_color_button: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_primary_color_button_0".equals(tagObj)) {
          return new IncludePrimaryColorButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_primary_color_button is invalid. Received: " + tagObj);
      }
      // Include form of profile; the activity_profile tag is rejected here.
      case R.layout.include_profile: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_profile_0".equals(tagObj)) {
          return new IncludeProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_profile is invalid. Received: " + tagObj);
      }
      // The digit in "top3" is part of the exact tag; only "layout/include_ranking_top3_0" is
      // accepted.
      case R.layout.include_ranking_top3: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_ranking_top3_0".equals(tagObj)) {
          return new IncludeRankingTop3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_ranking_top3 is invalid. Received: " + tagObj);
      }
      // Returns IncludeSeatSelectorBinding; the dialog_select_seat tag is rejected.
      case R.layout.include_seat_selector: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_seat_selector_0".equals(tagObj)) {
          return new IncludeSeatSelectorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_seat_selector is invalid. Received: " + tagObj);
      }
      // Builds IncludeSocialShareBinding for its tag.
      case R.layout.include_social_share: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_social_share_0".equals(tagObj)) {
          return new IncludeSocialShareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_social_share is invalid. Received: " + tagObj);
      }
      // The two tab layouts differ only in the digit 1 or 2, so a root tagged
      // "layout/include_tab_layout2_0" passed with this id throws.
      case R.layout.include_tab_layout1: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_tab_layout1_0".equals(tagObj)) {
          return new IncludeTabLayout1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_layout1 is invalid. Received: " + tagObj);
      }
      // Accepts only the tag ending in 2; the mirror of the case above.
      case R.layout.include_tab_layout2: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_tab_layout2_0".equals(tagObj)) {
          return new IncludeTabLayout2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_tab_layout2 is invalid. Received: " + tagObj);
      }
      // Returns IncludeTicketingEventDetailsBinding; the cell_ticketing_event tag is rejected
      // here.
      case R.layout.include_ticketing_event_details: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_ticketing_event_details_0".equals(tagObj)) {
          return new IncludeTicketingEventDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_ticketing_event_details is invalid. Received: " + tagObj);
      }
      // The four toolbar includes (plain, tabs, ticketing and white) each check their full tag;
      // "layout/include_toolbar_0" matches only this one.
      case R.layout.include_toolbar: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_toolbar_0".equals(tagObj)) {
          return new IncludeToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_toolbar_tabs_0".
      case R.layout.include_toolbar_tabs: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_toolbar_tabs_0".equals(tagObj)) {
          return new IncludeToolbarTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_tabs is invalid. Received: " + tagObj);
      }
      // Returns IncludeToolbarTicketingBinding for its tag.
      case R.layout.include_toolbar_ticketing: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_toolbar_ticketing_0".equals(tagObj)) {
          return new IncludeToolbarTicketingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_ticketing is invalid. Received: " + tagObj);
      }
      // Builds IncludeToolbarWhiteBinding for its tag.
      case R.layout.include_toolbar_white: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_toolbar_white_0".equals(tagObj)) {
          return new IncludeToolbarWhiteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_white is invalid. Received: " + tagObj);
      }
      // Accepts "layout/include_transparent_button_0".
      case R.layout.include_transparent_button: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_transparent_button_0".equals(tagObj)) {
          return new IncludeTransparentButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_transparent_button is invalid. Received: " + tagObj);
      }
      // The trivia includes for 2 choices and for 3plus choices are separate; each tag includes
      // its count text exactly.
      case R.layout.include_trivia_2_choices: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_trivia_2_choices_0".equals(tagObj)) {
          return new IncludeTrivia2ChoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trivia_2_choices is invalid. Received: " + tagObj);
      }
      // "3plus" is written without a separator in the accepted tag, so
      // "layout/include_trivia_3_plus_choices_0" would be rejected.
      case R.layout.include_trivia_3plus_choices: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_trivia_3plus_choices_0".equals(tagObj)) {
          return new IncludeTrivia3plusChoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trivia_3plus_choices is invalid. Received: " + tagObj);
      }
      // Choice detail and choice large are separate trivia includes with separate tags.
      case R.layout.include_trivia_choice_detail: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_trivia_choice_detail_0".equals(tagObj)) {
          return new IncludeTriviaChoiceDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trivia_choice_detail is invalid. Received: " + tagObj);
      }
      // Returns IncludeTriviaChoiceLargeBinding for its tag.
      case R.layout.include_trivia_choice_large: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_trivia_choice_large_0".equals(tagObj)) {
          return new IncludeTriviaChoiceLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trivia_choice_large is invalid. Received: " + tagObj);
      }
      // Builds IncludeTriviaHeaderBinding; the last of the include cases.
      case R.layout.include_trivia_header: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/include_trivia_header_0".equals(tagObj)) {
          return new IncludeTriviaHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_trivia_header is invalid. Received: " + tagObj);
      }
      // First of the layout_ cases; their tags repeat the word, as in "layout/layout_beacon_0".
      case R.layout.layout_beacon: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_beacon_0".equals(tagObj)) {
          return new LayoutBeaconBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_beacon is invalid. Received: " + tagObj);
      }
      // Accepts "layout/layout_bottom_bar_0".
      case R.layout.layout_bottom_bar: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_bottom_bar_0".equals(tagObj)) {
          return new LayoutBottomBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_bar is invalid. Received: " + tagObj);
      }
      // Returns LayoutCertifyAgeBinding for its tag.
      case R.layout.layout_certify_age: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_certify_age_0".equals(tagObj)) {
          return new LayoutCertifyAgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_certify_age is invalid. Received: " + tagObj);
      }
      // Builds LayoutEmptyViewBinding; like the other cases, an empty view root must still carry
      // its tag.
      case R.layout.layout_empty_view: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_empty_view_0".equals(tagObj)) {
          return new LayoutEmptyViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tagObj);
      }
      // Accepts "layout/layout_link_0".
      case R.layout.layout_link: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_link_0".equals(tagObj)) {
          return new LayoutLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_link is invalid. Received: " + tagObj);
      }
      // The three message layouts (message, message media and message repost) are separate;
      // "layout/layout_message_0" matches only this shortest one.
      case R.layout.layout_message: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_message_0".equals(tagObj)) {
          return new LayoutMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message is invalid. Received: " + tagObj);
      }
      // Returns LayoutMessageMediaBinding; the plain message tag passed here throws.
      case R.layout.layout_message_media: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_message_media_0".equals(tagObj)) {
          return new LayoutMessageMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_media is invalid. Received: " + tagObj);
      }
      // Builds LayoutMessageRepostBinding for its tag.
      case R.layout.layout_message_repost: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_message_repost_0".equals(tagObj)) {
          return new LayoutMessageRepostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_repost is invalid. Received: " + tagObj);
      }
      // Accepts "layout/layout_profile_view_0"; neither profile tag from the activity or include
      // layouts passes here.
      case R.layout.layout_profile_view: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_profile_view_0".equals(tagObj)) {
          return new LayoutProfileViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_view is invalid. Received: " + tagObj);
      }
      // Returns LayoutRewardsStoreOrderBtnBinding; "btn" is part of the exact tag.
      case R.layout.layout_rewards_store_order_btn: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_rewards_store_order_btn_0".equals(tagObj)) {
          return new LayoutRewardsStoreOrderBtnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_rewards_store_order_btn is invalid. Received: " + tagObj);
      }
      // Builds LayoutScrollableFramesBinding for its tag.
      case R.layout.layout_scrollable_frames: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_scrollable_frames_0".equals(tagObj)) {
          return new LayoutScrollableFramesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_scrollable_frames is invalid. Received: " + tagObj);
      }
      // Last case of the switch. An id beyond this list drops out of the switch to the return
      // below.
      case R.layout.layout_text_box_share_view: {
        Object tagObj = view.getTag();
        if (tagObj == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_text_box_share_view_0".equals(tagObj)) {
          return new LayoutTextBoxShareViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_box_share_view is invalid. Received: " + tagObj);
      }
    }
    // Reached only when layoutId matches no case. An unknown id gives null, whereas a known id
    // with a wrong tag throws, so callers see null for an unknown layout and an exception for a
    // mismatched view.
    return null;
  }

  /**
   * Takes the root views of a layout with several roots. No layout id is handled here, so it
   * returns null for every input, including a null or empty views array.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Resolves a root tag string back to its layout id. A null tag returns 0 before hashCode is
   * called. Otherwise the hash selects at most one case, and the equals test inside it rejects a
   * different string that happens to share that hash. A miss in either step reaches the final
   * return 0, so 0 means unknown tag. Only the exact _0 tags are recognized: "layout/cell_news_1"
   * or "cell_news" both return 0.
   */
  public int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag would throw NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java platform as s[0]*31^(n-1) + ... + s[n-1] in int
    // arithmetic that wraps on overflow, so it gives the same value on every runtime. That is what
    // lets fixed int constants serve as case labels, and the wrap is why about half of them are
    // negative.
    final int code = tag.hashCode();
    // Case labels are listed in ascending numeric order, from -2121558052 to 2100355499. The order
    // only helps reading; Java matches the value wherever its label sits.
    switch(code) {
      // Entered only when tag.hashCode() is -2121558052; the equals test then accepts only
      // "layout/cell_news_0" and returns the id that getDataBinder's cell_news case switches on.
      case -2121558052: {
        if (tag.equals("layout/cell_news_0")) {
          return R.layout.cell_news;
        }
        // Breaking rather than returning on a hash hit with a different string sends that string
        // to the shared return 0 at the end.
        break;
      }
      // Returns R.layout.fragment_tutorial. Passing that id and the same tagged view to
      // getDataBinder leads to FragmentTutorialBinding, so the two methods round-trip.
      case -2117872007: {
        if (tag.equals("layout/fragment_tutorial_0")) {
          return R.layout.fragment_tutorial;
        }
        break;
      }
      // A string with hash -2113185268 that is not "layout/layout_message_repost_0" breaks out and
      // returns 0 instead of this id.
      case -2113185268: {
        if (tag.equals("layout/layout_message_repost_0")) {
          return R.layout.layout_message_repost;
        }
        break;
      }
      case -2085810677: {
        if (tag.equals("layout/activity_transaction_rewards_code_redemption_detail_0")) {
          return com.facebook.R.layout.messenger_button_send_blue_small;
        }
        break;
      }
      // Resolves the white toolbar tag; the plain, tabs and ticketing toolbar tags each have their
      // own hash case further down.
      case -2079773862: {
        if (tag.equals("layout/include_toolbar_white_0")) {
          return R.layout.include_toolbar_white;
        }
        break;
      }
      // Returns R.layout.activity_now_entering for its exact tag; the same tag without the _0
      // suffix has a different hash and misses every case.
      case -2067181681: {
        if (tag.equals("layout/activity_now_entering_0")) {
          return R.layout.activity_now_entering;
        }
        break;
      }
      // The long ticket details tag is confirmed in full by equals, so a hash hit alone never
      // returns this id.
      case -2066787553: {
        if (tag.equals("layout/activity_ticketing_my_ticket_details_0")) {
          return R.layout.activity_ticketing_my_ticket_details;
        }
        break;
      }
      // Returns R.layout.include_checkout_phone_number for
      // "layout/include_checkout_phone_number_0".
      case -2058353912: {
        if (tag.equals("layout/include_checkout_phone_number_0")) {
          return R.layout.include_checkout_phone_number;
        }
        break;
      }
      case -2047029190: {
        if (tag.equals("layout/activity_entry_detail_0")) {
          return com.facebook.R.layout.com_facebook_login_fragment;
        }
        break;
      }
      // Resolves the select-contact cell tag; the share-select-contacts activity tag hashes to
      // -1527362317 and is handled there.
      case -2046954961: {
        if (tag.equals("layout/cell_ticketing_select_contact_0")) {
          return R.layout.cell_ticketing_select_contact;
        }
        break;
      }
      // Returns the include messaging chat id; the activity messaging chat tag hashes to 439160623
      // and maps to its own id.
      case -2036408160: {
        if (tag.equals("layout/include_messaging_chat_0")) {
          return R.layout.include_messaging_chat;
        }
        break;
      }
      // Resolves the gray dropdown tag only; the plain dropdown tag has hash -334164195 and its
      // own case.
      case -2021144953: {
        if (tag.equals("layout/include_dropdown_options_gray_0")) {
          return R.layout.include_dropdown_options_gray;
        }
        break;
      }
      // Returns R.layout.fragment_ranking; cell_ranking resolves through 471195983.
      case -1981931971: {
        if (tag.equals("layout/fragment_ranking_0")) {
          return R.layout.fragment_ranking;
        }
        break;
      }
      case -1971100060: {
        if (tag.equals("layout/activity_fan_challenge_post_0")) {
          return com.facebook.R.layout.com_facebook_smart_device_dialog_fragment;
        }
        break;
      }
      // Matches "layout/include_trivia_2_choices_0"; the 3plus variant resolves through 642657265.
      case -1955940970: {
        if (tag.equals("layout/include_trivia_2_choices_0")) {
          return R.layout.include_trivia_2_choices;
        }
        break;
      }
      // Returns R.layout.activity_ticketing_receive_shared_tickets once equals confirms the full
      // tag.
      case -1925709330: {
        if (tag.equals("layout/activity_ticketing_receive_shared_tickets_0")) {
          return R.layout.activity_ticketing_receive_shared_tickets;
        }
        break;
      }
      // Resolves the bottom bar tag to R.layout.layout_bottom_bar.
      case -1857896320: {
        if (tag.equals("layout/layout_bottom_bar_0")) {
          return R.layout.layout_bottom_bar;
        }
        break;
      }
      case -1857797543: {
        if (tag.equals("layout/activity_transaction_history_detail_0")) {
          return com.facebook.R.layout.messenger_button_send_blue_round;
        }
        break;
      }
      // Returns R.layout.cell_transaction_item; the detail item tag resolves through 634838265.
      case -1842616163: {
        if (tag.equals("layout/cell_transaction_item_0")) {
          return R.layout.cell_transaction_item;
        }
        break;
      }
      // Matches "layout/activity_licenses_0" exactly; case differences such as "Layout/" change
      // the hash and fall to 0.
      case -1817996210: {
        if (tag.equals("layout/activity_licenses_0")) {
          return R.layout.activity_licenses;
        }
        break;
      }
      // Returns R.layout.activity_about, the id of the first case in getDataBinder.
      case -1774265581: {
        if (tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      // Resolves the large trivia choice tag; the detail variant is under -600002592.
      case -1763996594: {
        if (tag.equals("layout/include_trivia_choice_large_0")) {
          return R.layout.include_trivia_choice_large;
        }
        break;
      }
      // Returns R.layout.activity_rewards; the order and order status tags sit under 701908857 and
      // -1700049990.
      case -1759816790: {
        if (tag.equals("layout/activity_rewards_0")) {
          return R.layout.activity_rewards;
        }
        break;
      }
      // Matches "layout/activity_rewards_order_status_0".
      case -1700049990: {
        if (tag.equals("layout/activity_rewards_order_status_0")) {
          return R.layout.activity_rewards_order_status;
        }
        break;
      }
      // Returns R.layout.cell_image_grid for its exact tag.
      case -1693942541: {
        if (tag.equals("layout/cell_image_grid_0")) {
          return R.layout.cell_image_grid;
        }
        break;
      }
      // Resolves "layout/layout_beacon_0"; the nav drawer beacon cell is under 1287562319.
      case -1658708091: {
        if (tag.equals("layout/layout_beacon_0")) {
          return R.layout.layout_beacon;
        }
        break;
      }
      // Returns the share-select-contacts activity id after equals confirms the tag.
      case -1527362317: {
        if (tag.equals("layout/activity_ticketing_share_select_contacts_0")) {
          return R.layout.activity_ticketing_share_select_contacts;
        }
        break;
      }
      // Matches "layout/cell_friend_0".
      case -1525994777: {
        if (tag.equals("layout/cell_friend_0")) {
          return R.layout.cell_friend;
        }
        break;
      }
      // Resolves the base share activity tag; the manual variant is under 384241131.
      case -1506748740: {
        if (tag.equals("layout/activity_ticketing_share_0")) {
          return R.layout.activity_ticketing_share;
        }
        break;
      }
      // Returns R.layout.fragment_rewards_store for its exact tag.
      case -1489769075: {
        if (tag.equals("layout/fragment_rewards_store_0")) {
          return R.layout.fragment_rewards_store;
        }
        break;
      }
      // Matches "layout/dialog_ticketing_smsreminder_status_0" with "smsreminder" as one run of
      // letters.
      case -1487906286: {
        if (tag.equals("layout/dialog_ticketing_smsreminder_status_0")) {
          return R.layout.dialog_ticketing_smsreminder_status;
        }
        break;
      }
      // Returns R.layout.include_dialog_buttons; the dialog title include is under 76693774.
      case -1459615049: {
        if (tag.equals("layout/include_dialog_buttons_0")) {
          return R.layout.include_dialog_buttons;
        }
        break;
      }
      // Resolves "layout/cell_filter_item_0".
      case -1458932845: {
        if (tag.equals("layout/cell_filter_item_0")) {
          return R.layout.cell_filter_item;
        }
        break;
      }
      // Returns the conversations activity id; the conversation cell is under 2058270247.
      case -1445621605: {
        if (tag.equals("layout/activity_messaging_conversations_0")) {
          return R.layout.activity_messaging_conversations;
        }
        break;
      }
      case -1429075229: {
        if (tag.equals("layout/activity_verify_account_0")) {
          return com.facebook.R.layout.messenger_button_send_white_small;
        }
        break;
      }
      // Matches the block-user cell tag; the blocked-users activity is under -503531264.
      case -1417047007: {
        if (tag.equals("layout/cell_messaging_block_user_0")) {
          return R.layout.cell_messaging_block_user;
        }
        break;
      }
      case -1403396616: {
        if (tag.equals("layout/activity_debug_options_0")) {
          return com.facebook.R.layout.com_facebook_device_auth_dialog_fragment;
        }
        break;
      }
      case -1376355255: {
        if (tag.equals("layout/activity_create_post_0")) {
          return com.facebook.R.layout.com_facebook_activity_layout;
        }
        break;
      }
      // Returns R.layout.cell_in_seat_order_header; the item cell is under -499494003.
      case -1270446521: {
        if (tag.equals("layout/cell_in_seat_order_header_0")) {
          return R.layout.cell_in_seat_order_header;
        }
        break;
      }
      // Resolves the toolbar tabs tag.
      case -1268029969: {
        if (tag.equals("layout/include_toolbar_tabs_0")) {
          return R.layout.include_toolbar_tabs;
        }
        break;
      }
      // Returns the rewards confirmation item cell id.
      case -1248606053: {
        if (tag.equals("layout/cell_rewards_confirmation_item_0")) {
          return R.layout.cell_rewards_confirmation_item;
        }
        break;
      }
      // Matches "layout/include_messaging_settings_0".
      case -1222090965: {
        if (tag.equals("layout/include_messaging_settings_0")) {
          return R.layout.include_messaging_settings;
        }
        break;
      }
      // Worked number: the tab layout tags differ only in the digit 1 versus 2, which sits third
      // from the end. Under the 31-based hash that adds exactly 31^2 = 961, matching the gap from
      // -1190262894 here to -1190261933 in the next case.
      case -1190262894: {
        if (tag.equals("layout/include_tab_layout1_0")) {
          return R.layout.include_tab_layout1;
        }
        break;
      }
      // Returns R.layout.include_tab_layout2; only the exact string passes equals, even though its
      // hash is only 961 away from the case above.
      case -1190261933: {
        if (tag.equals("layout/include_tab_layout2_0")) {
          return R.layout.include_tab_layout2;
        }
        break;
      }
      // Resolves the loading-more messaging cell tag.
      case -1149359908: {
        if (tag.equals("layout/cell_messaging_loading_more_0")) {
          return R.layout.cell_messaging_loading_more;
        }
        break;
      }
      // Returns R.layout.cell_messaging_chat_mine; the theirs cell is under 1957391294.
      case -1135726536: {
        if (tag.equals("layout/cell_messaging_chat_mine_0")) {
          return R.layout.cell_messaging_chat_mine;
        }
        break;
      }
      // Matches "layout/fragment_trivia_0".
      case -1020376354: {
        if (tag.equals("layout/fragment_trivia_0")) {
          return R.layout.fragment_trivia;
        }
        break;
      }
      // Returns R.layout.cell_messaging_typing.
      case -896863141: {
        if (tag.equals("layout/cell_messaging_typing_0")) {
          return R.layout.cell_messaging_typing;
        }
        break;
      }
      // Resolves "layout/fragment_balance_0".
      case -889475229: {
        if (tag.equals("layout/fragment_balance_0")) {
          return R.layout.fragment_balance;
        }
        break;
      }
      // Returns R.layout.layout_profile_view; the activity and include profile tags are under
      // 366786799 and -695716706.
      case -868826884: {
        if (tag.equals("layout/layout_profile_view_0")) {
          return R.layout.layout_profile_view;
        }
        break;
      }
      // Matches the thanks-for-coming activity tag.
      case -823470541: {
        if (tag.equals("layout/activity_thanks_for_coming_0")) {
          return R.layout.activity_thanks_for_coming;
        }
        break;
      }
      // Returns R.layout.include_primary_color_button.
      case -819536744: {
        if (tag.equals("layout/include_primary_color_button_0")) {
          return R.layout.include_primary_color_button;
        }
        break;
      }
      // Resolves "layout/cell_challenge_0"; the trivia challenge cell is under 1639306672.
      case -756801476: {
        if (tag.equals("layout/cell_challenge_0")) {
          return R.layout.cell_challenge;
        }
        break;
      }
      // Returns R.layout.include_trivia_header.
      case -752294978: {
        if (tag.equals("layout/include_trivia_header_0")) {
          return R.layout.include_trivia_header;
        }
        break;
      }
      // Matches "layout/include_order_status_icon_0".
      case -714829782: {
        if (tag.equals("layout/include_order_status_icon_0")) {
          return R.layout.include_order_status_icon;
        }
        break;
      }
      // Returns R.layout.include_profile.
      case -695716706: {
        if (tag.equals("layout/include_profile_0")) {
          return R.layout.include_profile;
        }
        break;
      }
      // Resolves the in-seat store closed activity tag.
      case -673305754: {
        if (tag.equals("layout/activity_in_seat_store_closed_0")) {
          return R.layout.activity_in_seat_store_closed;
        }
        break;
      }
      // Returns R.layout.activity_select_event.
      case -672902445: {
        if (tag.equals("layout/activity_select_event_0")) {
          return R.layout.activity_select_event;
        }
        break;
      }
      // Matches "layout/activity_ticketing_event_0"; the ticketing event cell is under -224081718.
      case -642500937: {
        if (tag.equals("layout/activity_ticketing_event_0")) {
          return R.layout.activity_ticketing_event;
        }
        break;
      }
      // Returns R.layout.layout_link.
      case -640953925: {
        if (tag.equals("layout/layout_link_0")) {
          return R.layout.layout_link;
        }
        break;
      }
      // Resolves "layout/fragment_recent_messages_0".
      case -628275145: {
        if (tag.equals("layout/fragment_recent_messages_0")) {
          return R.layout.fragment_recent_messages;
        }
        break;
      }
      // Returns R.layout.include_ticketing_event_details.
      case -603032919: {
        if (tag.equals("layout/include_ticketing_event_details_0")) {
          return R.layout.include_ticketing_event_details;
        }
        break;
      }
      // Matches the order status dialog tag.
      case -601750618: {
        if (tag.equals("layout/dialog_order_status_0")) {
          return R.layout.dialog_order_status;
        }
        break;
      }
      // Returns R.layout.include_trivia_choice_detail.
      case -600002592: {
        if (tag.equals("layout/include_trivia_choice_detail_0")) {
          return R.layout.include_trivia_choice_detail;
        }
        break;
      }
      // Resolves "layout/dialog_login_email_0"; the plain login dialog is under 371863144.
      case -569736059: {
        if (tag.equals("layout/dialog_login_email_0")) {
          return R.layout.dialog_login_email;
        }
        break;
      }
      case -555205255: {
        if (tag.equals("layout/activity_transaction_history_0")) {
          return com.facebook.R.layout.messenger_button_send_blue_large;
        }
        break;
      }
      // Returns R.layout.fragment_fan_stream.
      case -553987257: {
        if (tag.equals("layout/fragment_fan_stream_0")) {
          return R.layout.fragment_fan_stream;
        }
        break;
      }
      // Matches "layout/cell_country_code_0"; the country code dialog is under 497335768.
      case -514599617: {
        if (tag.equals("layout/cell_country_code_0")) {
          return R.layout.cell_country_code;
        }
        break;
      }
      // Returns R.layout.dialog_zoomable_image.
      case -510098964: {
        if (tag.equals("layout/dialog_zoomable_image_0")) {
          return R.layout.dialog_zoomable_image;
        }
        break;
      }
      // Resolves the new-message activity tag.
      case -505002701: {
        if (tag.equals("layout/activity_messaging_new_message_0")) {
          return R.layout.activity_messaging_new_message;
        }
        break;
      }
      // Returns R.layout.activity_messaging_blocked_users.
      case -503531264: {
        if (tag.equals("layout/activity_messaging_blocked_users_0")) {
          return R.layout.activity_messaging_blocked_users;
        }
        break;
      }
      // Matches "layout/cell_in_seat_order_item_0".
      case -499494003: {
        if (tag.equals("layout/cell_in_seat_order_item_0")) {
          return R.layout.cell_in_seat_order_item;
        }
        break;
      }
      // Returns R.layout.cell_rewards_item.
      case -488196713: {
        if (tag.equals("layout/cell_rewards_item_0")) {
          return R.layout.cell_rewards_item;
        }
        break;
      }
      // Resolves the text box share view tag.
      case -429809236: {
        if (tag.equals("layout/layout_text_box_share_view_0")) {
          return R.layout.layout_text_box_share_view;
        }
        break;
      }
      // Returns R.layout.activity_settings; the edit variant is under 1593669868.
      case -415786017: {
        if (tag.equals("layout/activity_settings_0")) {
          return R.layout.activity_settings;
        }
        break;
      }
      // Matches "layout/include_transparent_button_0".
      case -408969556: {
        if (tag.equals("layout/include_transparent_button_0")) {
          return R.layout.include_transparent_button;
        }
        break;
      }
      // Returns R.layout.cell_comment; the activity comment tag is under -122828763.
      case -391176904: {
        if (tag.equals("layout/cell_comment_0")) {
          return R.layout.cell_comment;
        }
        break;
      }
      // Resolves the plain dropdown options tag.
      case -334164195: {
        if (tag.equals("layout/include_dropdown_options_0")) {
          return R.layout.include_dropdown_options;
        }
        break;
      }
      // Returns R.layout.cell_messaging_select_user.
      case -333766580: {
        if (tag.equals("layout/cell_messaging_select_user_0")) {
          return R.layout.cell_messaging_select_user;
        }
        break;
      }
      // Matches "layout/cell_event_0"; the simple event cell is under 1632597760.
      case -271443789: {
        if (tag.equals("layout/cell_event_0")) {
          return R.layout.cell_event;
        }
        break;
      }
      // Returns R.layout.include_in_seat_footer.
      case -269371416: {
        if (tag.equals("layout/include_in_seat_footer_0")) {
          return R.layout.include_in_seat_footer;
        }
        break;
      }
      // Resolves "layout/dialog_change_email_0".
      case -262519440: {
        if (tag.equals("layout/dialog_change_email_0")) {
          return R.layout.dialog_change_email;
        }
        break;
      }
      // Returns R.layout.activity_my_location.
      case -236139026: {
        if (tag.equals("layout/activity_my_location_0")) {
          return R.layout.activity_my_location;
        }
        break;
      }
      // Matches "layout/cell_ticketing_event_0".
      case -224081718: {
        if (tag.equals("layout/cell_ticketing_event_0")) {
          return R.layout.cell_ticketing_event;
        }
        break;
      }
      // Returns R.layout.include_toolbar_ticketing.
      case -156063417: {
        if (tag.equals("layout/include_toolbar_ticketing_0")) {
          return R.layout.include_toolbar_ticketing;
        }
        break;
      }
      // Resolves the seat selector include tag.
      case -147277618: {
        if (tag.equals("layout/include_seat_selector_0")) {
          return R.layout.include_seat_selector;
        }
        break;
      }
      // Returns R.layout.include_edit_field.
      case -128434958: {
        if (tag.equals("layout/include_edit_field_0")) {
          return R.layout.include_edit_field;
        }
        break;
      }
      // Matches "layout/activity_comment_0".
      case -122828763: {
        if (tag.equals("layout/activity_comment_0")) {
          return R.layout.activity_comment;
        }
        break;
      }
      // Returns R.layout.include_toolbar for the plain toolbar tag.
      case -104068624: {
        if (tag.equals("layout/include_toolbar_0")) {
          return R.layout.include_toolbar;
        }
        break;
      }
      // Resolves the record video activity tag; the preview tag is under 145597951.
      case -87682359: {
        if (tag.equals("layout/activity_record_video_0")) {
          return R.layout.activity_record_video;
        }
        break;
      }
      // Returns R.layout.include_facebook_login_button.
      case -62303338: {
        if (tag.equals("layout/include_facebook_login_button_0")) {
          return R.layout.include_facebook_login_button;
        }
        break;
      }
      // Matches the takeback status dialog tag.
      case -22127047: {
        if (tag.equals("layout/dialog_ticketing_takeback_status_0")) {
          return R.layout.dialog_ticketing_takeback_status;
        }
        break;
      }
      // Returns R.layout.layout_empty_view.
      case -12515112: {
        if (tag.equals("layout/layout_empty_view_0")) {
          return R.layout.layout_empty_view;
        }
        break;
      }
      // First case with a positive hash; it resolves "layout/cell_sponsor_0".
      case 18759475: {
        if (tag.equals("layout/cell_sponsor_0")) {
          return R.layout.cell_sponsor;
        }
        break;
      }
      // Returns R.layout.fragment_challenges.
      case 42642571: {
        if (tag.equals("layout/fragment_challenges_0")) {
          return R.layout.fragment_challenges;
        }
        break;
      }
      // Matches "layout/include_in_seat_tip_0"; the tip option is under 876027238.
      case 46333360: {
        if (tag.equals("layout/include_in_seat_tip_0")) {
          return R.layout.include_in_seat_tip;
        }
        break;
      }
      // Returns R.layout.layout_message_media.
      case 55097293: {
        if (tag.equals("layout/layout_message_media_0")) {
          return R.layout.layout_message_media;
        }
        break;
      }
      // Resolves the in-seat order status activity tag.
      case 72543391: {
        if (tag.equals("layout/activity_in_seat_order_status_0")) {
          return R.layout.activity_in_seat_order_status;
        }
        break;
      }
      // Returns R.layout.include_dialog_title.
      case 76693774: {
        if (tag.equals("layout/include_dialog_title_0")) {
          return R.layout.include_dialog_title;
        }
        break;
      }
      // Matches "layout/include_ranking_top3_0".
      case 143172308: {
        if (tag.equals("layout/include_ranking_top3_0")) {
          return R.layout.include_ranking_top3;
        }
        break;
      }
      // Returns R.layout.activity_preview_recorded_video.
      case 145597951: {
        if (tag.equals("layout/activity_preview_recorded_video_0")) {
          return R.layout.activity_preview_recorded_video;
        }
        break;
      }
      // Resolves "layout/dialog_enter_number_0".
      case 192671987: {
        if (tag.equals("layout/dialog_enter_number_0")) {
          return R.layout.dialog_enter_number;
        }
        break;
      }
      // Returns R.layout.dialog_filter; the ticketing filter dialog is under 976690084.
      case 193896795: {
        if (tag.equals("layout/dialog_filter_0")) {
          return R.layout.dialog_filter;
        }
        break;
      }
      // Matches "layout/fragment_challenge_detail_0"; the activity form is under 568958441.
      case 219004168: {
        if (tag.equals("layout/fragment_challenge_detail_0")) {
          return R.layout.fragment_challenge_detail;
        }
        break;
      }
      // Returns R.layout.include_messaging_datetime.
      case 248309891: {
        if (tag.equals("layout/include_messaging_datetime_0")) {
          return R.layout.include_messaging_datetime;
        }
        break;
      }
      // Resolves the in-seat ordering checkout tag; the plain ordering tag is under 2081414576.
      case 305033719: {
        if (tag.equals("layout/activity_in_seat_ordering_checkout_0")) {
          return R.layout.activity_in_seat_ordering_checkout;
        }
        break;
      }
      // Returns R.layout.layout_rewards_store_order_btn.
      case 330404243: {
        if (tag.equals("layout/layout_rewards_store_order_btn_0")) {
          return R.layout.layout_rewards_store_order_btn;
        }
        break;
      }
      case 344987181: {
        if (tag.equals("layout/activity_fan_posts_0")) {
          return com.facebook.R.layout.com_facebook_tooltip_bubble;
        }
        break;
      }
      // Matches "layout/activity_profile_0".
      case 366786799: {
        if (tag.equals("layout/activity_profile_0")) {
          return R.layout.activity_profile;
        }
        break;
      }
      // Returns R.layout.activity_ticketing_order_status.
      case 367677576: {
        if (tag.equals("layout/activity_ticketing_order_status_0")) {
          return R.layout.activity_ticketing_order_status;
        }
        break;
      }
      // Resolves "layout/dialog_login_0".
      case 371863144: {
        if (tag.equals("layout/dialog_login_0")) {
          return R.layout.dialog_login;
        }
        break;
      }
      // Returns R.layout.activity_ticketing_share_manual.
      case 384241131: {
        if (tag.equals("layout/activity_ticketing_share_manual_0")) {
          return R.layout.activity_ticketing_share_manual;
        }
        break;
      }
      // Matches "layout/dialog_create_issue_0".
      case 389400761: {
        if (tag.equals("layout/dialog_create_issue_0")) {
          return R.layout.dialog_create_issue;
        }
        break;
      }
      // Returns R.layout.layout_certify_age.
      case 408567225: {
        if (tag.equals("layout/layout_certify_age_0")) {
          return R.layout.layout_certify_age;
        }
        break;
      }
      // Resolves the privacy terms activity tag.
      case 436553686: {
        if (tag.equals("layout/activity_privacy_terms_0")) {
          return R.layout.activity_privacy_terms;
        }
        break;
      }
      // Returns R.layout.activity_ticketing_checkout.
      case 438087947: {
        if (tag.equals("layout/activity_ticketing_checkout_0")) {
          return R.layout.activity_ticketing_checkout;
        }
        break;
      }
      // Matches "layout/activity_messaging_chat_0".
      case 439160623: {
        if (tag.equals("layout/activity_messaging_chat_0")) {
          return R.layout.activity_messaging_chat;
        }
        break;
      }
      // Returns R.layout.cell_ranking.
      case 471195983: {
        if (tag.equals("layout/cell_ranking_0")) {
          return R.layout.cell_ranking;
        }
        break;
      }
      // Resolves "layout/dialog_select_country_code_0".
      case 497335768: {
        if (tag.equals("layout/dialog_select_country_code_0")) {
          return R.layout.dialog_select_country_code;
        }
        break;
      }
      // Returns R.layout.activity_in_the_stadium.
      case 509420817: {
        if (tag.equals("layout/activity_in_the_stadium_0")) {
          return R.layout.activity_in_the_stadium;
        }
        break;
      }
      // Matches "layout/dialog_select_seat_0".
      case 563439655: {
        if (tag.equals("layout/dialog_select_seat_0")) {
          return R.layout.dialog_select_seat;
        }
        break;
      }
      // Returns R.layout.activity_challenge_detail.
      case 568958441: {
        if (tag.equals("layout/activity_challenge_detail_0")) {
          return R.layout.activity_challenge_detail;
        }
        break;
      }
      // Resolves the push notification setting cell tag; the settings activity is under
      // 2089042126.
      case 597526362: {
        if (tag.equals("layout/cell_push_notification_setting_0")) {
          return R.layout.cell_push_notification_setting;
        }
        break;
      }
      // Returns R.layout.activity_contact_us.
      case 604921241: {
        if (tag.equals("layout/activity_contact_us_0")) {
          return R.layout.activity_contact_us;
        }
        break;
      }
      // Matches "layout/include_navigation_drawer_0".
      case 615324337: {
        if (tag.equals("layout/include_navigation_drawer_0")) {
          return R.layout.include_navigation_drawer;
        }
        break;
      }
      // Returns R.layout.cell_transaction_detail_item.
      case 634838265: {
        if (tag.equals("layout/cell_transaction_detail_item_0")) {
          return R.layout.cell_transaction_detail_item;
        }
        break;
      }
      // Resolves "layout/include_trivia_3plus_choices_0".
      case 642657265: {
        if (tag.equals("layout/include_trivia_3plus_choices_0")) {
          return R.layout.include_trivia_3plus_choices;
        }
        break;
      }
      case 643508314: {
        if (tag.equals("layout/activity_tutorial_0")) {
          return com.facebook.R.layout.messenger_button_send_white_large;
        }
        break;
      }
      case 697109804: {
        if (tag.equals("layout/activity_web_view_0")) {
          return com.facebook.R.layout.notification_action;
        }
        break;
      }
      // Returns R.layout.activity_rewards_order.
      case 701908857: {
        if (tag.equals("layout/activity_rewards_order_0")) {
          return R.layout.activity_rewards_order;
        }
        break;
      }
      // Matches the scrollable frames layout tag.
      case 712182751: {
        if (tag.equals("layout/layout_scrollable_frames_0")) {
          return R.layout.layout_scrollable_frames;
        }
        break;
      }
      // Returns R.layout.include_in_seat_tip_option.
      case 876027238: {
        if (tag.equals("layout/include_in_seat_tip_option_0")) {
          return R.layout.include_in_seat_tip_option;
        }
        break;
      }
      // Resolves "layout/layout_message_0".
      case 952627048: {
        if (tag.equals("layout/layout_message_0")) {
          return R.layout.layout_message;
        }
        break;
      }
      // Returns R.layout.include_overlay_frame.
      case 956095347: {
        if (tag.equals("layout/include_overlay_frame_0")) {
          return R.layout.include_overlay_frame;
        }
        break;
      }
      case 969949288: {
        if (tag.equals("layout/activity_welcome_0")) {
          return com.facebook.R.layout.notification_action_tombstone;
        }
        break;
      }
      // Matches "layout/dialog_ticketing_filter_0".
      case 976690084: {
        if (tag.equals("layout/dialog_ticketing_filter_0")) {
          return R.layout.dialog_ticketing_filter;
        }
        break;
      }
      // Returns R.layout.cell_messaging_invitation.
      case 1095038077: {
        if (tag.equals("layout/cell_messaging_invitation_0")) {
          return R.layout.cell_messaging_invitation;
        }
        break;
      }
      // Resolves the payment method include tag.
      case 1105800295: {
        if (tag.equals("layout/include_payment_method_0")) {
          return R.layout.include_payment_method;
        }
        break;
      }
      // Returns R.layout.fragment_popular_posts.
      case 1156862644: {
        if (tag.equals("layout/fragment_popular_posts_0")) {
          return R.layout.fragment_popular_posts;
        }
        break;
      }
      // Matches "layout/cell_ticketing_my_ticket_0"; the plural fragment tag is under 1743960632.
      case 1277925999: {
        if (tag.equals("layout/cell_ticketing_my_ticket_0")) {
          return R.layout.cell_ticketing_my_ticket;
        }
        break;
      }
      // Returns R.layout.cell_nav_drawer_beacon.
      case 1287562319: {
        if (tag.equals("layout/cell_nav_drawer_beacon_0")) {
          return R.layout.cell_nav_drawer_beacon;
        }
        break;
      }
      // Resolves the ticketing browse fragment tag; the activity and cell forms are under
      // 1663376975 and 1749470876.
      case 1313422702: {
        if (tag.equals("layout/fragment_ticketing_browse_0")) {
          return R.layout.fragment_ticketing_browse;
        }
        break;
      }
      // Returns R.layout.include_light_gray_button.
      case 1363054042: {
        if (tag.equals("layout/include_light_gray_button_0")) {
          return R.layout.include_light_gray_button;
        }
        break;
      }
      // Matches "layout/cell_rewards_detail_item_0".
      case 1367630527: {
        if (tag.equals("layout/cell_rewards_detail_item_0")) {
          return R.layout.cell_rewards_detail_item;
        }
        break;
      }
      // Returns R.layout.include_messaging_status.
      case 1397871866: {
        if (tag.equals("layout/include_messaging_status_0")) {
          return R.layout.include_messaging_status;
        }
        break;
      }
      // Resolves the new post banner include tag.
      case 1485078977: {
        if (tag.equals("layout/include_new_post_banner_0")) {
          return R.layout.include_new_post_banner;
        }
        break;
      }
      // Returns R.layout.fragment_view_ticket.
      case 1554293997: {
        if (tag.equals("layout/fragment_view_ticket_0")) {
          return R.layout.fragment_view_ticket;
        }
        break;
      }
      // Matches "layout/fragment_featured_news_0".
      case 1567464011: {
        if (tag.equals("layout/fragment_featured_news_0")) {
          return R.layout.fragment_featured_news;
        }
        break;
      }
      // Returns R.layout.activity_splash.
      case 1573928931: {
        if (tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      // Resolves "layout/include_in_seat_selection_0".
      case 1578142561: {
        if (tag.equals("layout/include_in_seat_selection_0")) {
          return R.layout.include_in_seat_selection;
        }
        break;
      }
      // Returns R.layout.activity_settings_edit.
      case 1593669868: {
        if (tag.equals("layout/activity_settings_edit_0")) {
          return R.layout.activity_settings_edit;
        }
        break;
      }
      // Matches the no-store-available activity tag.
      case 1600949737: {
        if (tag.equals("layout/activity_no_store_available_0")) {
          return R.layout.activity_no_store_available;
        }
        break;
      }
      // Returns R.layout.dialog_ticketing_quantity.
      case 1615726903: {
        if (tag.equals("layout/dialog_ticketing_quantity_0")) {
          return R.layout.dialog_ticketing_quantity;
        }
        break;
      }
      // Resolves "layout/fragment_profile_points_0".
      case 1631377684: {
        if (tag.equals("layout/fragment_profile_points_0")) {
          return R.layout.fragment_profile_points;
        }
        break;
      }
      // Returns R.layout.cell_event_simple.
      case 1632597760: {
        if (tag.equals("layout/cell_event_simple_0")) {
          return R.layout.cell_event_simple;
        }
        break;
      }
      // Matches "layout/cell_trivia_challenge_0".
      case 1639306672: {
        if (tag.equals("layout/cell_trivia_challenge_0")) {
          return R.layout.cell_trivia_challenge;
        }
        break;
      }
      // Returns R.layout.activity_ticketing_browse.
      case 1663376975: {
        if (tag.equals("layout/activity_ticketing_browse_0")) {
          return R.layout.activity_ticketing_browse;
        }
        break;
      }
      // Resolves the my-tickets fragment tag.
      case 1743960632: {
        if (tag.equals("layout/fragment_ticketing_my_tickets_0")) {
          return R.layout.fragment_ticketing_my_tickets;
        }
        break;
      }
      // Returns R.layout.cell_ticketing_browse.
      case 1749470876: {
        if (tag.equals("layout/cell_ticketing_browse_0")) {
          return R.layout.cell_ticketing_browse;
        }
        break;
      }
      // Matches "layout/dialog_status_success_0".
      case 1938739481: {
        if (tag.equals("layout/dialog_status_success_0")) {
          return R.layout.dialog_status_success;
        }
        break;
      }
      // Returns R.layout.cell_messaging_chat_theirs.
      case 1957391294: {
        if (tag.equals("layout/cell_messaging_chat_theirs_0")) {
          return R.layout.cell_messaging_chat_theirs;
        }
        break;
      }
      // Resolves "layout/fragment_bucks_details_0".
      case 1961555234: {
        if (tag.equals("layout/fragment_bucks_details_0")) {
          return R.layout.fragment_bucks_details;
        }
        break;
      }
      // Returns R.layout.include_action_bar.
      case 2028546999: {
        if (tag.equals("layout/include_action_bar_0")) {
          return R.layout.include_action_bar;
        }
        break;
      }
      // Matches "layout/include_social_share_0".
      case 2047233530: {
        if (tag.equals("layout/include_social_share_0")) {
          return R.layout.include_social_share;
        }
        break;
      }
      // Returns R.layout.cell_messaging_conversation.
      case 2058270247: {
        if (tag.equals("layout/cell_messaging_conversation_0")) {
          return R.layout.cell_messaging_conversation;
        }
        break;
      }
      // Resolves "layout/activity_in_seat_ordering_0".
      case 2081414576: {
        if (tag.equals("layout/activity_in_seat_ordering_0")) {
          return R.layout.activity_in_seat_ordering;
        }
        break;
      }
      // Returns R.layout.activity_push_notification_settings.
      case 2089042126: {
        if (tag.equals("layout/activity_push_notification_settings_0")) {
          return R.layout.activity_push_notification_settings;
        }
        break;
      }
      // Largest hash in the table; it resolves the transaction coins detail activity tag.
      case 2100355499: {
        if (tag.equals("layout/activity_transaction_coins_detail_0")) {
          return R.layout.activity_transaction_coins_detail;
        }
        break;
      }
    }
    // Reached for any unmatched hash, or for a hash hit whose string differs. Android resource ids
    // are never 0, so callers can read 0 as not found.
    return 0;
  }

  /**
   * Turns an integer index into a name by direct array lookup. The range check rejects negatives
   * and anything at or beyond sKeys.length, which is 4, and returns null instead of letting
   * ArrayIndexOutOfBoundsException escape. For example, id 1 gives "validator", id 2 "viewModel"
   * and id 3 "viewmodel", while id 4 or -1 gives null.
   */
  public String convertBrIdToString(int id) {
    // Both bounds are needed because Java arrays throw on negative indexes as well as on indexes
    // past the end.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * As a static nested class it is initialized only when sKeys is first read, so the array is
   * built on the first convertBrIdToString call rather than when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Index order is the lookup rule: position 0 holds "_all", and positions 2 and 3 hold two
     * spellings that differ only in the case of one letter. Reordering or merging entries changes
     * what each id maps to.
     */
    static String[] sKeys = new String[]{
      "_all",
      "validator",
      "viewModel",
      "viewmodel"};
  }
}
