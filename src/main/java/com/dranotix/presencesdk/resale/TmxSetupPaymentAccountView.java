package com.dranotix.presencesdk.resale;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.volley.Request;
import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.network.TmxNetworkRequest;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue;
import com.dranotix.presencesdk.network.TmxNetworkResponseErrorListener;
import com.dranotix.presencesdk.network.TmxNetworkResponseListener;
import com.google.gson.JsonObject;

/**
 * The screen that sets up the account a member's sales are paid to (deposit: a bank account, or
 * for HOST events a debit card too) or charged from when a sale is refunded (refund: a credit
 * card). It saves the account with the ticketing API and answers with its last digits.
 * Extras in: "is_host_event", "payment_request_code", "payment_flow_key" and, to update the
 * deposit account, "deposit_account_last_digits", "deposit_account_type".
 */
public class TmxSetupPaymentAccountView extends AppCompatActivity implements TmxNetworkRequestListener {

    /**
     * The kinds of account: ACH is a bank account.
     */
    public enum PaymentType {
        UNKNOWN,
        DEBITCARD,
        ACH,
        CREDITCARD
    }

    private static final String PAYMENT_ACCOUNTS_URL = "https://api.vendor.example/tmx/v1/payment-accounts.json";

    private boolean mIsDeposit;
    private PaymentType mType;
    private String mLastDigits;
    private View mError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.presence_sdk_activity_setup_payment_account);
        Bundle extras = getIntent().getExtras();
        // Any flow other than DEPOSIT is handled as a refund.
        mIsDeposit = extras.getSerializable(TmxResalePaymentView.PAYMENT_FLOW_KEY) == TmxResalePaymentView.PaymentFlow.DEPOSIT;
        setTitle(mIsDeposit ? R.string.presence_sdk_resale_payment_page_deposit_account
                : R.string.presence_sdk_resale_payment_page_refund_account);
        mError = findViewById(R.id.presence_sdk_tv_setup_payment_error);
        // A debit card can take HOST payouts; a team pays to a bank account only, and refunds
        // are charged to a credit card.
        findViewById(R.id.presence_sdk_rg_setup_payment_type).setVisibility(
                mIsDeposit && extras.getBoolean("is_host_event") ? View.VISIBLE : View.GONE);
        // On update, the current digits are shown and the type is preselected. Any type but
        // DEBITCARD selects the bank account.
        if (extras.getInt("payment_request_code") == TmxResalePaymentView.UPDATE_DEPOSIT_ACCOUNT) {
            TextView current = findViewById(R.id.presence_sdk_tv_setup_payment_current);
            current.setText(getString(R.string.presence_sdk_setup_payment_current, extras.getString("deposit_account_last_digits")));
            current.setVisibility(View.VISIBLE);
            ((RadioButton) findViewById(extras.getSerializable("deposit_account_type") == PaymentType.DEBITCARD
                    ? R.id.presence_sdk_rb_setup_payment_card : R.id.presence_sdk_rb_setup_payment_bank)).setChecked(true);
        }
        findViewById(R.id.presence_sdk_btn_setup_payment_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(((TextView) findViewById(R.id.presence_sdk_et_setup_payment_number)).getText().toString().trim());
            }
        });
    }

    private void save(String number) {
        mError.setVisibility(View.GONE);
        // A refund is always a credit card. A deposit is a debit card only when the card button is
        // checked, so with the group hidden it is ACH.
        mType = !mIsDeposit ? PaymentType.CREDITCARD
                : ((RadioButton) findViewById(R.id.presence_sdk_rb_setup_payment_card)).isChecked() ? PaymentType.DEBITCARD
                : PaymentType.ACH;
        // The last four digits are kept, or all of them if there are fewer: "4111222233334444"
        // gives "***4444", and "12" gives "***12".
        mLastDigits = "***" + number.substring(Math.max(0, number.length() - 4));
        JsonObject body = new JsonObject();
        body.addProperty("flow", mIsDeposit ? "DEPOSIT" : "REFUND");
        body.addProperty("type", mType.name());
        body.addProperty("number", number);
        boolean host = getIntent().getBooleanExtra("is_host_event", false);
        TmxNetworkRequest request = new TmxNetworkRequest(this, Request.Method.POST, PAYMENT_ACCOUNTS_URL, body.toString(),
                new TmxNetworkResponseListener(this), new TmxNetworkResponseErrorListener(this));
        // The request goes as exactly one backend's: HOST or Archtics.
        request.enableHostRequest(host);
        request.enableArchticsRequest(!host);
        TmxNetworkRequestQueue.getInstance(this).addNewRequest(request);
    }

    /**
     * Saved: the payment page gets the account, and the posting policy, which names the member's
     * accounts, is loaded anew.
     */
    @Override
    public void onResponse(String response) {
        TmxCreatePaymentResponseBody body = TmxCreatePaymentResponseBody.fromJson(response);
        // An answer without a wallet item id is handled as a failure, with status 0.
        if (body == null || body.getWalletItemId() == null) {
            onError(0, response);
            return;
        }
        Intent result = new Intent();
        if (mIsDeposit) {
            // The result keys end in "_key", unlike the extras read in onCreate.
            result.putExtra("deposit_account_last_digits_key", mLastDigits);
            result.putExtra("deposit_account_type_key", mType);
        } else {
            result.putExtra("refund_account_last_digits_key", mLastDigits);
        }
        setResult(RESULT_OK, result);
        // The model is static, and it is null if no resale dialog has opened in this process.
        if (TmxResaleDialogPresenter.getResalePriceModel() != null) {
            TmxResaleDialogPresenter.getResalePriceModel().refreshPostingPolicy();
        }
        finish();
    }

    @Override
    public void onError(int statusCode, String error) {
        // The screen stays open so that Save can be tried again.
        mError.setVisibility(View.VISIBLE);
    }
}
