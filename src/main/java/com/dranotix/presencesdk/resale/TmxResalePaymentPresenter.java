/*
 * Presenter for the resale payment view: it turns the first posting policy into masked account
 * strings and then tells the view which buttons to show. onTakeView stores the view, takes the
 * price model when the parent is the resale dialog, and reads the host-event flag. It then calls
 * refreshView, which first fills the shared fields and afterwards enables the buttons. Host
 * tickets get deposit and refund account buttons, with a debit card deposit preferred over a bank
 * account. Archtics tickets get options chosen from the policy's allowed payment methods.
 */
package com.dranotix.presencesdk.resale;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dranotix.presencesdk.util.Log;

import java.util.List;

/**
 * Class is in charge of the logic of the TmxResalePaymentView.
 * It is the middleman between the view (TmxResalePaymentView) and the data (Model)
 */
class TmxResalePaymentPresenter {

    private static final String TAG = TmxResalePaymentPresenter.class.getSimpleName();

    private TmxResalePaymentView mView;

    @Nullable
    private TmxResalePriceModel mModel;

    /**
     * Masked strings in the form type***digits, for example "XY***4321". They stay null until
     * preparation finds digits.
     */
    String mDepositAccountLastDigits;
    String mRefundAccountLastDigits;

    /**
     * Stays UNKNOWN when no deposit account is found; while it is UNKNOWN, the host deposit string
     * is not built.
     */
    TmxSetupPaymentAccountView.PaymentType mDepositAccountType = TmxSetupPaymentAccountView.PaymentType.UNKNOWN;

    private boolean mIsHostTicket;

    void onTakeView(TmxResalePaymentView view) {
        mView = view;
        if (mView != null) {
            if (mView.getParentFragment() != null && mView.getParentFragment() instanceof TmxResaleDialogView) {
                mModel = TmxResaleDialogPresenter.getResalePriceModel();
            }

            if (mView.getArguments() != null) {
                // A missing flag reads as false, so the ticket is handled as Archtics.
                mIsHostTicket = mView.getArguments().getBoolean("is_host_event");
            }
            refreshView();
        }
    }

    private void refreshView() {
        // Must run first, because both refresh paths read the fields it sets.
        preparePaymentInfoForResaleFlowViews();

        if (mIsHostTicket) {
            refreshDepositAccount();
            refreshRefundAccount();
        }
        else {
            refreshArchticsSpecificPaymentOptions();
        }
    }

    private void preparePaymentInfoForResaleFlowViews() {
        //region Host logic
        if (mIsHostTicket) {
            List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> postingPolicies =
                    TmxResalePriceModel.getHostPostingPolicy();

            // Only the first policy is used. A null or empty list logs a warning and leaves every
            // field unchanged.
            TmxResalePostingPolicyHostResponseBody.HostPostingPolicy postingPolicy = ((postingPolicies != null) && !postingPolicies.isEmpty()) ? postingPolicies.get(0) : null;
            if (postingPolicy != null) {
                String lastFourDigits = "";
                String cardTypeDescription = "";

                // A debit card wins over a bank account. A bank account has no type description,
                // so its string is just "***" plus the last four digits.
                if ((postingPolicy.mDepositDebitCardAccount != null) && !TextUtils.isEmpty(postingPolicy.mDepositDebitCardAccount.mLastFour)) {
                    lastFourDigits = postingPolicy.mDepositDebitCardAccount.mLastFour;
                    cardTypeDescription = TmxResaleUtil.shortenCardTypeName(postingPolicy.mDepositDebitCardAccount.mDescription);
                    mDepositAccountType = TmxSetupPaymentAccountView.PaymentType.DEBITCARD;
                }
                else if ((postingPolicy.mDepositBankAccount != null) && !TextUtils.isEmpty(postingPolicy.mDepositBankAccount.mLastFour)) {
                    lastFourDigits = postingPolicy.mDepositBankAccount.mLastFour;
                    mDepositAccountType = TmxSetupPaymentAccountView.PaymentType.ACH;
                }
                else {
                    Log.w(TAG, "no payment info available for host");
                }

                if (!TextUtils.isEmpty(lastFourDigits) && (mDepositAccountType != TmxSetupPaymentAccountView.PaymentType.UNKNOWN)) {
                    // shortenCardTypeName can yield null; String.format would print "null" for it,
                    // so it is replaced with an empty string.
                    if (cardTypeDescription == null) {
                        cardTypeDescription = "";
                    }

                    // Example: a shortened type "XY" and last four "4321" give "XY***4321".
                    mDepositAccountLastDigits = String.format("%s***%s", cardTypeDescription, lastFourDigits);
                }

                //region Refund account
                if (postingPolicy.mRefundAccount != null) {
                    // The locals are reset so deposit values cannot leak into the refund string.
                    lastFourDigits = "";
                    cardTypeDescription = "";

                    if (!TextUtils.isEmpty(postingPolicy.mRefundAccount.mLastFour)) {
                        lastFourDigits = postingPolicy.mRefundAccount.mLastFour;
                        cardTypeDescription = TmxResaleUtil.shortenCardTypeName(postingPolicy.mRefundAccount.mType);
                    }
                    // Unlike the deposit, the refund string needs a non-empty type as well as
                    // digits. Otherwise mRefundAccountLastDigits keeps its earlier value, which
                    // starts as null.
                    if (!TextUtils.isEmpty(cardTypeDescription) && !TextUtils.isEmpty(lastFourDigits)) {
                        mRefundAccountLastDigits = String.format("%s***%s",
                                cardTypeDescription, lastFourDigits);
                    }
                }
            }
            else {
                Log.w(TAG, "no posting policy available for host");
            }
        }
        //endregion
        else {
            List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> policies =
                    TmxResalePriceModel.getArchticsPostingPolicy();

            TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy policy = ((policies != null) && !policies.isEmpty()) ? policies.get(0) : null;
            // An Archtics deposit is always typed ACH, with no type prefix: "***" plus the digits.
            if ((policy != null) && (policy.mDepositAccount != null)) {
                String lastDigits = policy.mDepositAccount.mLastDigits;

                if (!TextUtils.isEmpty(lastDigits)) {
                    mDepositAccountLastDigits = String.format("***%s", lastDigits);
                    mDepositAccountType = TmxSetupPaymentAccountView.PaymentType.ACH;
                }
            }
        }
    }

    private void refreshArchticsSpecificPaymentOptions() {
        // Both buttons are hidden first; the allowed methods below then enable what applies.
        mView.enableHideRefundAccountButton(); // never exists for Archtics
        mView.enableHideDepositAccountButton(); // never exists for Archtics

        // The bank account is shown whenever digits are known, even if the policy does not list
        // bank_account.
        if (!TextUtils.isEmpty(mDepositAccountLastDigits)) {
            mView.enableShowBankAccount(mDepositAccountLastDigits);
        }

        {
            List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> policies =
                    TmxResalePriceModel.getArchticsPostingPolicy();

            if ((policies != null) && !policies.isEmpty()) {
                List<String> allowedMethods = policies.get(0).mAllowedPaymentMethods;
                if ((allowedMethods != null) && !allowedMethods.isEmpty()) {
                    mView.enableHideRefundAccountButton();

                    // Matching ignores case, and unknown values are skipped. A bank_account entry
                    // shows the bank account again, possibly with null digits.
                    for(String payment : allowedMethods) {
                        if("bank_account".equalsIgnoreCase(payment)) {
                            mView.enableShowBankAccount(mDepositAccountLastDigits);
                        }
                        else if ("check".equalsIgnoreCase(payment)) {
                            mView.enableShowPersonalCheck();
                        }
                        else if ("account_credit".equalsIgnoreCase(payment)) {
                            mView.enableShowSellerCredit();
                        }
                    }
                }
            }
        }
    }

    void refreshDepositAccount() {
        if (mIsHostTicket) {
            if (!TextUtils.isEmpty(mDepositAccountLastDigits)) {
                mView.enableShowDepositAccountButton(mDepositAccountLastDigits, mDepositAccountType);
            }
            else {
                mView.enableAddDepositAccountButton();
            }
        }
        else {
            // On the Archtics path the digits are passed through even when they are null or empty.
            mView.enableShowBankAccount(mDepositAccountLastDigits);
        }
    }

    void refreshRefundAccount() {
        if (mIsHostTicket) {
            if (!TextUtils.isEmpty(mRefundAccountLastDigits)) {
                // The refund account is always shown as CREDITCARD, whatever type the policy
                // reports.
                mView.enableShowRefundAccountButton(mRefundAccountLastDigits,
                        TmxSetupPaymentAccountView.PaymentType.CREDITCARD);
            }
            else {
                mView.enableAddRefundAccountButton();
            }
        }
        else {
            mView.enableHideRefundAccountButton();
        }
    }
}
