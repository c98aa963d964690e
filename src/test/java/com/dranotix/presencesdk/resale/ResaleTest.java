/*
 * Checks the resale flow: listing a ticket once deposit and refund accounts are set up, editing
 * and then cancelling a listing, and what TmxResalePaymentView shows for a given posting policy.
 * The first two tests act on the screen as a user would through PresenceHost, then compare the
 * result with PresenceStandIns.recorded() and with the analytic broadcasts heard since the test
 * began. The third writes the policy statics on TmxResalePriceModel by reflection, builds the
 * payment page in a bare FragmentActivity and reads its visible texts.
 */
package com.dranotix.presencesdk.resale;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.PresenceHost;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.mars.gameday.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import presenceservers.PresenceStandIns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResaleTest {

    @Test
    public void aTicketIsListedOnceTheDepositAndRefundAccountsAreSetUp() {
        Host host = PresenceHost.signedIn("false", "trader@example.com");
        // Listening starts before the first tap, so analytics index 0 is the first event this flow
        // sends.
        List<Intent> analytics = PresenceHost.hearAnalytics(host);
        host.tap("Mars Fan Fest");
        PresenceHost.waitUntilShown(host, "Seat 31\n  Adult\n  Ticket details\n  Share\n  Transfer\n  Sell");
        host.tap("Sell");
        host.settle();
        // Pressing Next with no price entered must show the validation message before a price is
        // typed.
        PresenceHost.click(host, R.id.presence_sdk_btn_resale_next);
        PresenceHost.waitUntilShown(host, "Enter a price above zero.");
        PresenceHost.type(host, R.id.presence_sdk_et_resale_price, "50");
        PresenceHost.click(host, R.id.presence_sdk_btn_resale_next);
        // The amounts add up: a listing price of 50.00 plus 5.00 in buyer fees plus 2.75 in tax
        // gives 57.75 for the buyer.
        PresenceHost.waitUntilShown(host, "Listing price\n  $50.00\n  Buyer fees\n  $5.00\n  Tax\n  $2.75\n  Buyer pays\n  $57.75\n"
                + "  Add deposit account\n  Add refund account\n  Confirm");

        host.tap("Add deposit account");
        host.settle();
        // A three-digit number is refused with an error. The twelve-digit number is then accepted
        // and shown masked by its last four digits, as ***6789.
        PresenceHost.type(host, R.id.presence_sdk_et_setup_payment_number, "123");
        PresenceHost.click(host, R.id.presence_sdk_btn_setup_payment_save);
        PresenceHost.waitUntilShown(host, "This account could not be saved. Check the number.");
        PresenceHost.type(host, R.id.presence_sdk_et_setup_payment_number, "000123456789");
        PresenceHost.click(host, R.id.presence_sdk_btn_setup_payment_save);
        PresenceHost.waitUntilShown(host, "Deposit account\n  ***6789\n  Add refund account");
        // With only the deposit account set, the dialog's next button stays disabled; it is
        // enabled once the refund account is added as well.
        assertFalse(Host.dialog(host.top()).findViewById(R.id.presence_sdk_btn_resale_next).isEnabled());
        // Tapping the saved account reopens the setup page showing that account as current, and
        // back returns to the summary.
        host.tap("***6789");
        host.settle();
        assertTrue(Host.screen(host.top()).contains("Current account: ***6789"));
        host.back();
        host.tap("Add refund account");
        host.settle();
        // The refund setup shows no current account, so the deposit account just saved does not
        // carry over to the refund side.
        assertFalse(Host.screen(host.top()), Host.screen(host.top()).contains("Current account"));
        PresenceHost.type(host, R.id.presence_sdk_et_setup_payment_number, "4111111111119999");
        PresenceHost.click(host, R.id.presence_sdk_btn_setup_payment_save);
        PresenceHost.waitUntilShown(host, "Refund account\n  ***9999\n  Confirm");
        assertTrue(Host.dialog(host.top()).findViewById(R.id.presence_sdk_btn_resale_next).isEnabled());

        host.tap("Confirm");
        PresenceHost.waitUntilShown(host, "Seat 31\n  Adult\n  Listed for sale at $50.00");
        // The posting id is generated, so it is matched with P-\d+. The line must name the ticket,
        // the price and both masked accounts.
        assertTrue(PresenceStandIns.recorded().stream().anyMatch(record -> record.matches(
                "posting P-\\d+ of T-13 \\(Sec GA Row - Seat 31\\) at 50.00, paid out to deposit \\*\\*\\*6789, refunds \\*\\*\\*9999: listed")));
        assertEquals(PresenceEventAnalytics.ACTION_POSTING_INITIATED, analytics.get(0).getAction());
    }

    @Test
    public void aListingsPriceIsEditedThenTheListingIsCancelled() {
        Host host = PresenceHost.signedIn("false", "trader@example.com");
        List<Intent> analytics = PresenceHost.hearAnalytics(host);
        host.tap("Mars vs Comets");
        // This event's seat 2 starts out already listed at 40.00.
        PresenceHost.waitUntilShown(host, "Seat 2\n  Adult\n  Listed for sale at $40.00");

        host.tap("Edit listing");
        host.settle();
        host.tap("Price per ticket");
        host.settle();
        PresenceHost.type(host, R.id.presence_sdk_et_resale_price, "45");
        PresenceHost.click(host, R.id.presence_sdk_btn_resale_next);
        PresenceHost.waitUntilShown(host, "Seat 2\n  Adult\n  Listed for sale at $45.00");
        host.tap("Edit listing");
        host.settle();
        host.tap("Delete listing");
        host.settle();
        // Cancelling the listing returns the ticket to its unlisted actions, with Sell shown
        // again.
        host.tap("Cancel listing");
        PresenceHost.waitUntilShown(host, "Seat 2\n  Adult\n  Ticket details\n  Share\n  Transfer\n  Sell");

        List<String> recorded = PresenceStandIns.recorded();
        assertTrue(recorded.toString(), recorded.contains("posting P-1 of T-14 (Sec 110 Row A Seat 2): price now 45.00"));
        assertTrue(recorded.contains("posting P-1 of T-14 (Sec 110 Row A Seat 2): cancelled, the tickets are available"));
        // The edit comes first; the second event belongs to the cancellation, and only its posting
        // id P-1 is checked.
        assertEquals(PresenceEventAnalytics.ACTION_POSTING_EDITED, analytics.get(0).getAction());
        assertEquals("P-1", analytics.get(1).getStringExtra(PresenceEventAnalytics.EXTRA_POSTING_ID));
    }

    @Test
    public void thePaymentPageShowsThePolicysAccountsAndPayoutMethods() {
        // When a host policy has a debit card, a bank account and a card refund account, the page
        // shows the debit card with a CARD prefix (CARD***1234) rather than the bank account 5555,
        // and shows the refund as CARD***9999.
        String hostPolicy = "{'policies':[{'depositDebitCardAccount':{'lastFour':'1234','description':'Card Debit'},"
                + "'depositBankAccount':{'lastFour':'5555'},'refundAccount':{'lastFour':'9999','type':'Card'}}]}";
        assertEquals("Deposit account CARD***1234 | Refund account CARD***9999", page(true, hostPolicy));
        // A bank deposit account alone shows as ***4321 with no prefix. A refund account without a
        // type leaves the "Add refund account" prompt in place.
        assertEquals("Deposit account ***4321 | Add refund account",
                page(true, "{'policies':[{'depositBankAccount':{'lastFour':'4321'},'refundAccount':{'lastFour':'8888'}}]}"));
        // An empty policy list gives both add prompts.
        assertEquals("Add deposit account | Add refund account", page(true, "{'policies':[]}"));
        // For a team policy, depositAccount uses lastDigits, and BANK_ACCOUNT and check among the
        // allowed methods add "Personal check". There is no " | " between them, so both texts come
        // from the same child of the page.
        assertEquals("Deposit account ***6789 Personal check",
                page(false, "{'policies':[{'depositAccount':{'lastDigits':'6789'},'allowedPaymentMethods':['BANK_ACCOUNT','check']}]}"));
        // account_credit shows as "Seller credit", and wire adds no text.
        assertEquals("Seller credit", page(false, "{'policies':[{'allowedPaymentMethods':['account_credit','wire']}]}"));
    }

    /** The texts of a payment page for a HOST or team event with the posting policy, its parts split by " | ". */
    private static String page(boolean host, String policy) {
        // The host flag picks which static receives the parsed policies; the page is built with
        // the same flag.
        if (host) {
            ReflectionHelpers.setStaticField(TmxResalePriceModel.class, "sHostPostingPolicy",
                    TmxResalePostingPolicyHostResponseBody.fromJson(policy).mPolicies);
        } else {
            ReflectionHelpers.setStaticField(TmxResalePriceModel.class, "sArchticsPostingPolicy",
                    TmxResalePostingPolicyArchticsResponseBody.fromJson(policy).mPolicies);
        }
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup creates the activity, so the fragment's views are inflated
        // with PresenceTheme attributes.
        controller.get().setTheme(R.style.PresenceTheme);
        FragmentActivity activity = controller.setup().get();
        TmxResalePaymentView page = TmxResalePaymentView.newInstance(host);
        // commitNow attaches the fragment at once, so getView is not null in the loop below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) page.getView()).getChildCount(); i++) {
            StringBuilder part = new StringBuilder();
            texts(((ViewGroup) page.getView()).getChildAt(i), part);
            // Each direct child of the page becomes one part, joined by " | ". For example, the
            // parts "Deposit account ***4321 " and "Add refund account " give "Deposit account
            // ***4321 | Add refund account", and a hidden child adds an empty part and no
            // separator.
            texts.append(texts.length() > 0 && part.length() > 0 ? " | " : "").append(part.toString().trim());
        }
        return texts.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden rows
        // never reach the text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView, buttons included since they extend it, adds its text and a space.
        // ViewGroups are then walked in child order, depth first.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
