/*
 * Hosts the resale dialog's pages and hands each decision to a TmxResaleDialogPresenter. The
 * presenter is made once per fragment in onCreate, bound to each new view and unbound when the
 * view is destroyed. Next goes to the price step unless a child page has set its own click
 * listener; the pages reach the presenter through setPaymentPageResult and showNextPage. Closing,
 * whether by cancel or by a finished request, also tells a TmxEditResaleView target to lift its
 * overlay.
 */
package com.dranotix.presencesdk.resale;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.event_tickets.PriceBreakdownItemView;
import com.dranotix.presencesdk.util.DeviceDimensionHelper;

/**
 * The dialog that lists tickets for sale, page by page (see TmxResaleDialogPresenter), or, with
 * "is_resale_edit", sets a listing's price. Its arguments: "event_id", "ticket_ids",
 * "is_host_event", "posting_id" (to edit), "host_access_token", "archtics_access_token".
 */
public class TmxResaleDialogView extends DialogFragment {

    public static final String EVENT_ID_KEY = "event_id";
    public static final String TICKET_IDS_KEY = "ticket_ids";

    private TmxResaleDialogPresenter mPresenter;
    private View mPricePage;
    private TextView mPrice;
    private LinearLayout mListedPrice;
    private View mPageContainer;
    private View mProgress;
    private TextView mError;
    private Button mNext;
    @Nullable
    private View.OnClickListener mOnNextClickListener;

    public static TmxResaleDialogView newInstance(Bundle args) {
        TmxResaleDialogView fragment = new TmxResaleDialogView();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in onCreate, not onCreateView, so one presenter, with its running requests and page
        // state, outlives the view being rebuilt.
        mPresenter = new TmxResaleDialogPresenter(getContext(), getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_fragment_resale_dialog, container, false);
        ((TextView) view.findViewById(R.id.presence_sdk_tv_resale_title)).setText(mPresenter.isEdit()
                ? R.string.presence_sdk_resale_edit_title : R.string.presence_sdk_resale_title);
        mPricePage = view.findViewById(R.id.presence_sdk_ll_resale_price_page);
        mPrice = view.findViewById(R.id.presence_sdk_et_resale_price);
        mListedPrice = view.findViewById(R.id.presence_sdk_ll_resale_listed_price);
        mPageContainer = view.findViewById(R.id.presence_sdk_fl_resale_page);
        mProgress = view.findViewById(R.id.presence_sdk_pb_resale);
        mError = view.findViewById(R.id.presence_sdk_tv_resale_error);
        mNext = view.findViewById(R.id.presence_sdk_btn_resale_next);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press clears the last error before the next step can show a new one.
                mError.setVisibility(View.GONE);
                if (mOnNextClickListener != null) {
                    mOnNextClickListener.onClick(v);
                } else {
                    // The text is trimmed, so " 25 " reads as 25.
                    mPresenter.onPriceEntered(mPrice.getText().toString().trim());
                }
            }
        });
        mPresenter.onTakeView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the presenter, whose late answers then find no view.
        mPresenter.onTakeView(null);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel, by back or an outside touch, closes the edit options as close() does, though
        // no request has finished.
        closeEditView();
    }

    public void setForwardText(String text) {
        mNext.setText(text);
    }

    /**
     * @param height the least height of the page, in dp
     */
    public void setHeight(float height) {
        // The dp value is turned into pixels for the current screen before it is set as the
        // container's least height.
        mPageContainer.setMinimumHeight((int) DeviceDimensionHelper.convertDpToPixel(height, getContext()));
    }

    public void setOnNextClickListener(@Nullable View.OnClickListener listener) {
        mOnNextClickListener = listener;
    }

    public void setNextBtnEnabled(boolean enabled) {
        mNext.setEnabled(enabled);
    }

    public void setPaymentPageResult(TmxResaleDialogPresenter.PaymentOptionsResult result) {
        mPresenter.setPaymentPageResult(result);
    }

    public void showProgress(boolean show) {
        mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNextPage() {
        mPresenter.showNextPage();
    }

    void showPaymentPage(Fragment page) {
        mPricePage.setVisibility(View.GONE);
        // The price page is hidden, not removed; the new page fills the page container.
        getChildFragmentManager().beginTransaction().replace(R.id.presence_sdk_fl_resale_page, page).commit();
    }

    /**
     * Shows what a buyer pays for a ticket at the price: the price, the fees, the tax, the total.
     */
    void showListedPrice(TmxPostingGetListedPriceResponseBody body) {
        // Cleared first so that pressing Next again with a new price does not stack a second set
        // of rows.
        mListedPrice.removeAllViews();
        addPriceRow(R.string.presence_sdk_resale_listing_price, body.getListedPrice());
        addPriceRow(R.string.presence_sdk_resale_buyer_fees, body.mBuyerFees);
        addPriceRow(R.string.presence_sdk_resale_tax, body.mTax);
        // Only the total row gets the total style; if the total is missing there is nothing to
        // style.
        PriceBreakdownItemView total = addPriceRow(R.string.presence_sdk_resale_buyer_total, body.mTotal);
        if (total != null) {
            total.setTotalStyle();
        }
    }

    @Nullable
    private PriceBreakdownItemView addPriceRow(int label, @Nullable TmxPostingGetListedPriceResponseBody.Price price) {
        // A missing price or amount leaves its row out rather than showing zero.
        if (price == null || price.mAmount == null) {
            return null;
        }
        PriceBreakdownItemView row = new PriceBreakdownItemView(getContext());
        // The amount arrives as text, such as "12.50", and is parsed here; text that is not a
        // number throws.
        row.bind(getString(label), Double.parseDouble(price.mAmount));
        mListedPrice.addView(row);
        return row;
    }

    void showError(int message) {
        mError.setText(message);
        mError.setVisibility(View.VISIBLE);
    }

    /**
     * Done: the dialog closes, and with it the edit options it was opened from.
     */
    void close() {
        closeEditView();
        // Dismissal is allowed after state is saved, as close runs from a network answer.
        dismissAllowingStateLoss();
    }

    private void closeEditView() {
        // Only a TmxEditResaleView target is told; any other target, or none, is ignored.
        if (getTargetFragment() instanceof TmxEditResaleView) {
            ((TmxEditResaleView) getTargetFragment()).disableOverlayScreen();
        }
    }
}
