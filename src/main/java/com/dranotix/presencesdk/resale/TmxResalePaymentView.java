/*
 * Runs the payment step of a resale dialog, where the seller picks a payout method and adds or
 * views deposit and refund accounts. The fragment creates a TmxResalePaymentPresenter in onCreate
 * and hands itself to it once the layout is inflated; the package-private enable methods then set
 * up the account rows and payout radio buttons. Account rows and radios start
 * TmxSetupPaymentAccountView for a result, and onActivityResult writes the returned digits into
 * the presenter and asks it to refresh. The parent TmxResaleDialogView's next button is enabled
 * from these selections. On next, the choices go to the parent, and if the posting policy is still
 * loading the fragment listens for the policy callbacks before moving on.
 */
package com.dranotix.presencesdk.resale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.dranotix.presencesdk.R;

/**
 * The type Tmx resale payment page.
 */

public final class TmxResalePaymentView
        extends Fragment implements TmxResalePriceModel.PostingPolicyListener {
    /**
     * Request codes 1 to 4 serve as startActivityForResult codes and are also written into the
     * launch bundle as "payment_request_code". onActivityResult treats 1 and 3 as deposit results
     * and 2 and 4 as refund results, so the four values must stay distinct.
     */
    private final static int ADD_REFUND_ACCOUNT = 2;
    static final String CLAWBACK_WALLET_ID = "clawback_wallet_id";
    private static final String TAG = TmxResalePaymentView.class.getSimpleName();
    static final int UPDATE_DEPOSIT_ACCOUNT = 3;
    private static final int UPDATE_REFUND_ACCOUNT = 4;
    /**
     * These labels are static, so every instance shares them. Each one is overwritten with
     * localized resource text when its matching enable method runs, just before it is set on its
     * radio button.
     */
    private static String PERSONAL_CHECK = "";
    private static String SELLER_CREDIT = "";
    private static String BANK_ACCOUNT = "";
    /**
     * The constant ADD_DEPOSIT_ACCOUNT.
     */
    static final int ADD_DEPOSIT_ACCOUNT = 1;
    /**
     * The constant PAYMENT_FLOW_KEY.
     */
    static final String PAYMENT_FLOW_KEY = "payment_flow_key";
    private FrameLayout mFlRefundAccount;
    private FrameLayout mFlDepositAccount;
    private AppCompatImageView mIvRefundAccount;
    private AppCompatImageView mIvDepositAccount;
    private AppCompatTextView mTvCurrentDepositAccountInfo;
    private AppCompatTextView mTvRefundAccountAction;
    private AppCompatTextView mTvDepositAccountAction;
    private AppCompatTextView mTvCurrentRefundAccountInfo;
    /**
     * Holds "bank_account", "check" or "account_credit", set by the matching radio click listener.
     * It stays null until one of them is clicked, and it is copied into the result that the next
     * button sends to the parent.
     */
    private String chosenPayoutMethod;
    private LinearLayout mLlBankAccount;

    private RadioGroup mRgAllowedPayoutMethodGroup;
    private AppCompatRadioButton mRbSellerCredit;
    private AppCompatRadioButton mRbPersonalCheck;
    private AppCompatRadioButton mRbBankAccount;


    /**
     * mDepositAccountReady is set when a deposit account is shown, either on the deposit row or
     * through the bank radio with last digits. It gates both updatePaymentViewUI and the bank
     * radio's check listener. mRefundAccountReady alone decides the next button in the host-event
     * flow.
     */
    private boolean mDepositAccountReady = false;
    private boolean mRefundAccountReady = false;
    /**
     * Created in onCreate, before onCreateView uses it. It keeps the deposit and refund digits and
     * the deposit type that onActivityResult writes and the next button reads.
     */
    private TmxResalePaymentPresenter mPresenter;
    private View mView;

    /**
     * Set only when the hosting fragment is a TmxResaleDialogView, and cleared in onDestroyView.
     * While it is null, updatePaymentViewUI and the next click listener do nothing.
     */
    private TmxResaleDialogView parentFragment;

    /**
     * New instance tmx resale payment page.
     * @param isHostEvent a flag indicating if User wants to Host/Resale the event
     * @return the tmx resale payment page
     */
    public static TmxResalePaymentView newInstance(boolean isHostEvent) {
        // The "is_host_event" flag chooses how the next button is gated: by refund account in the
        // host flow, or by payout radio otherwise. It also decides whether adding a deposit
        // account unchecks the other payout radios. Other code relies on getArguments() being
        // non-null, which this factory guarantees.
        TmxResalePaymentView fragment = new TmxResalePaymentView();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_host_event", isHostEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create the presenter
        mPresenter = new TmxResalePaymentPresenter();
    }

    //On update account info
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no extras is ignored. resultCode is not read, so only the presence of
        // extras and the request code decide what is applied.
        if (data != null && data.getExtras() != null) {
            Bundle extras = data.getExtras();
            //Add DEPOSIT or update DEPOSIT
            if (ADD_DEPOSIT_ACCOUNT == requestCode ||
                UPDATE_DEPOSIT_ACCOUNT == requestCode) {
                // Reads the "_key" variants of the deposit keys, which differ from the keys this
                // fragment writes into its outgoing bundle. Both presenter fields are set before
                // refreshDepositAccount is called, so that call runs against the new values.
                mPresenter.mDepositAccountLastDigits = extras
                        .getString("deposit_account_last_digits_key");
                mPresenter.mDepositAccountType =
                        (TmxSetupPaymentAccountView.PaymentType) extras
                                .getSerializable("deposit_account_type_key");
                mPresenter.refreshDepositAccount();
            }
            //Add REFUND or update REFUND
            else if (ADD_REFUND_ACCOUNT == requestCode ||
                     UPDATE_REFUND_ACCOUNT == requestCode) {
                // A refund result carries only last digits here. No account type is read back for
                // refunds.
                mPresenter.mRefundAccountLastDigits = extras
                        .getString("refund_account_last_digits_key");
                mPresenter.refreshRefundAccount();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.presence_sdk_fragment_resale_payment,
                container,
                false);



        // payout methods
        mLlBankAccount = mView.findViewById(R.id.presence_sdk_ll_payout_bank_account);

        // The bank account radio is not looked up here. It is found inside mLlBankAccount only
        // when enableShowBankAccount runs, so it stays null until then, which is why later code
        // checks it for null.
        mRbSellerCredit = mView.findViewById(R.id.sellerCreditRb);
        mRbPersonalCheck = mView.findViewById(R.id.personalCheckRb);
        mRgAllowedPayoutMethodGroup = mView.findViewById(R.id.presence_sdk_rg_resale_payout_method_group);
        mRgAllowedPayoutMethodGroup.setOrientation(RadioGroup.VERTICAL);


        //To set the Refund Account info
        mFlRefundAccount = mView.findViewById(R.id.presence_sdk_fl_resale_payment_refund_account);
        mFlDepositAccount = mView.findViewById(R.id.presence_sdk_fl_resale_payment_deposit_account);

        // All views are looked up before the presenter takes the view, so any enable method it
        // calls from here finds its fields already assigned.
        mPresenter.onTakeView(TmxResalePaymentView.this);
        // Inside a TmxResaleDialogView, this page relabels the parent's forward button as confirm
        // and routes its clicks to onNextClickListener.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof TmxResaleDialogView ) {
                parentFragment = (TmxResaleDialogView)getParentFragment();
                parentFragment.setForwardText(getString(R.string.presence_sdk_confirm));
                parentFragment.setHeight(240f);
                parentFragment.setOnNextClickListener(onNextClickListener);
            }
        }

        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaching the next listener and the posting-policy listener stops the parent and the
        // price model from calling into this fragment after its view is gone.
        if (parentFragment != null) {
            parentFragment.setOnNextClickListener(null);
        }
        TmxResalePriceModel.removePostingPolicyListener(TmxResalePaymentView.this);

        parentFragment = null;
    }

    /**
     * Any payout radio click enables the parent's next button directly, without the readiness
     * checks made in updatePaymentViewUI.
     */
    private void updateUserSelectedPayoutMethod(String payoutMethod) {
        parentFragment.setNextBtnEnabled(true);
        chosenPayoutMethod = payoutMethod;
    }

    /**
     * Empty digits show an "add deposit account" label, and clicking the radio opens the
     * add-deposit screen, with the deposit marked not ready. Non-empty digits, for example "1234",
     * are shown beside the radio. Clicking the digits opens the deposit update screen, clicking
     * the radio selects bank payout, and the deposit is marked ready.
     */
    void enableShowBankAccount(String lastFourDigits) {

        mLlBankAccount.setVisibility(View.VISIBLE);
        AppCompatTextView tvLastFourDigits = mLlBankAccount.findViewById(R.id.presence_sdk_tv_payout_bank_last_digits);

        mRbBankAccount = mLlBankAccount.findViewById(R.id.presence_sdk_rb_payout_bank_account);
        // Margins and padding are passed as raw pixel values, 32 and 24, not converted from dp.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 32, 0, 0);

        mRbBankAccount.setLayoutParams(layoutParams);
        mRbBankAccount.setPadding(24, 0, 0, 0);



        // if no bankaccount
        if (TextUtils.isEmpty(lastFourDigits)) {
            mRbBankAccount.setTextColor(getResources().getColor(R.color.presence_sdk_tm_brand_blue));
            mRbBankAccount.setOnClickListener(mAddDepositAccountListener);
        } else {
            // bank account available
            tvLastFourDigits.setText(lastFourDigits);
            tvLastFourDigits.setVisibility(View.VISIBLE);
            tvLastFourDigits.setLayoutParams(layoutParams);
            tvLastFourDigits.setPadding(0, 0, 10,0);
            tvLastFourDigits.setTextColor(getResources().getColor(R.color.presence_sdk_tm_brand_blue));
            tvLastFourDigits.setOnClickListener(mShowDepositAccountListener);

            mRbBankAccount.setTextColor(getResources().getColor(R.color.presence_sdk_tm_brand_blue));
            mRbBankAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exclusivity is handled by hand: the other radios are unchecked and the
                    // group's check is cleared before this radio is checked. This radio is looked
                    // up inside mLlBankAccount rather than from the group.
                    updateUserSelectedPayoutMethod("bank_account");

                    if (mRbSellerCredit != null) {
                        mRbSellerCredit.setChecked(false);
                    }
                    if (mRbPersonalCheck != null) {
                        mRbPersonalCheck.setChecked(false);
                    }
                    mRgAllowedPayoutMethodGroup.clearCheck();
                    mRbBankAccount.setChecked(true);
                }
            });

        }


        mRgAllowedPayoutMethodGroup.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(lastFourDigits)) {
            // The label follows the same empty-digits test as the listeners above, so the radio
            // reads as an existing deposit account or as a prompt to add one.
            BANK_ACCOUNT = getText(R.string.presence_sdk_resale_payment_page_deposit_account) != null ? getText(R.string.presence_sdk_resale_payment_page_deposit_account).toString() : "";
            mDepositAccountReady = true;
        } else {
            BANK_ACCOUNT = getText(R.string.presence_sdk_resale_payment_page_add_deposit_account) != null ? getText(R.string.presence_sdk_resale_payment_page_add_deposit_account).toString() : "";
            mDepositAccountReady=false;
        }
        mRbBankAccount.setText(BANK_ACCOUNT);

        // While no deposit account is ready, this listener unchecks the radio as soon as it
        // becomes checked, so bank payout cannot stay selected without an account.
        mRbBankAccount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // check if bank account available
                if (!mDepositAccountReady && compoundButton.isChecked()) {
                    compoundButton.setChecked(false);
                }
            }
        });
    }

    /**
     * Shows the personal check radio with the same pixel spacing as the bank radio. Its click
     * records "check" and clears the other two choices, then checks itself.
     */
    void enableShowPersonalCheck() {
        mRbPersonalCheck.setVisibility(View.VISIBLE);

        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 32, 0, 0);

        mRbPersonalCheck.setLayoutParams(layoutParams);
        mRbPersonalCheck.setPadding(24, 0, 0, 0);


        mRbPersonalCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateUserSelectedPayoutMethod("check");

                if (mRbSellerCredit != null) {
                    mRbSellerCredit.setChecked(false);
                }
                if (mRbBankAccount != null) {
                    mRbBankAccount.setChecked(false);
                }
                // clearCheck runs before setChecked(true). In the reverse order, the group's clear
                // would undo the choice just made.
                mRgAllowedPayoutMethodGroup.clearCheck();
                mRbPersonalCheck.setChecked(true);
            }
        });
        mRgAllowedPayoutMethodGroup.setVisibility(View.VISIBLE);
        PERSONAL_CHECK = getText(R.string.presence_sdk_resale_payout_method_personal_check) != null ? getText(R.string.presence_sdk_resale_payout_method_personal_check).toString() : "";
        mRbPersonalCheck.setText(PERSONAL_CHECK);
    }

    void enableShowSellerCredit() {
        mRbSellerCredit.setVisibility(View.VISIBLE);
        // Unlike the other two radios, these layout params are built from the context with no
        // attribute set.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(getContext(), null);
        layoutParams.setMargins(0, 32, 0, 0);
        mRbSellerCredit.setLayoutParams(layoutParams);
        mRbSellerCredit.setPadding(24, 0, 0, 0);

        mRbSellerCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records "account_credit" and enables next, then makes this radio the only
                // checked payout choice, using the same uncheck, clear and check order as the
                // other radios.
                updateUserSelectedPayoutMethod("account_credit");

                if (mRbBankAccount != null) {
                    mRbBankAccount.setChecked(false);
                }
                if (mRbPersonalCheck != null) {
                    mRbPersonalCheck.setChecked(false);
                }
                mRgAllowedPayoutMethodGroup.clearCheck();
                mRbSellerCredit.setChecked(true);
            }
        });

        mRgAllowedPayoutMethodGroup.setVisibility(View.VISIBLE);
        SELLER_CREDIT = getText(R.string.presence_sdk_resale_payout_method_seller_credit) != null ? getText(R.string.presence_sdk_resale_payout_method_seller_credit).toString() : "";
        mRbSellerCredit.setText(SELLER_CREDIT);
    }


    /**
     * Hide the Refund Account UI
     */
    void enableHideRefundAccountButton() {
        mFlRefundAccount.setVisibility(View.GONE);
    }


    /**
     * Hide the Deposit Account UI
     */
    void enableHideDepositAccountButton() {
        mFlDepositAccount.setVisibility(View.GONE);
    }


    /**
     * Enable the Refund Account button with the given account info
     */
    void enableShowRefundAccountButton(String accountNumber, TmxSetupPaymentAccountView.PaymentType paymentType) {
        mIvRefundAccount = mView.findViewById(R.id.presence_sdk_iv_resale_payment_refund_account);
        mIvRefundAccount.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.presence_sdk_ic_paymentcard_colored));

        mTvRefundAccountAction = mView.findViewById(R.id.presence_sdk_tv_resale_payment_refund_account_action);
        mTvRefundAccountAction.setText(getString(R.string.presence_sdk_resale_payment_page_refund_account));
        mTvRefundAccountAction.setTextColor(ContextCompat.getColor(getContext(),
                R.color.presence_sdk_gray_1));

        mTvCurrentRefundAccountInfo = mView.findViewById(R.id.presence_sdk_tv_resale_payment_refund_account_info);
        mTvCurrentRefundAccountInfo.setVisibility(View.VISIBLE);
        mTvCurrentRefundAccountInfo.setText(accountNumber);
        mFlRefundAccount.setOnClickListener(mShowRefundAccountListener);
        mRefundAccountReady = true;
    }


    /**
     * Enable Add Refund Account Button
     */
    void enableAddRefundAccountButton() {
        // Switches the row to its add state with a plus icon and hides the account text. With
        // mRefundAccountReady false, updatePaymentViewUI keeps next disabled in the host flow.
        mIvRefundAccount = mView.findViewById(R.id.presence_sdk_iv_resale_payment_refund_account);
        mIvRefundAccount.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.presence_sdk_ic_plus_colored));

        mTvRefundAccountAction = mView.findViewById(R.id.presence_sdk_tv_resale_payment_refund_account_action);
        mTvRefundAccountAction.setText(getString(R.string.presence_sdk_resale_payment_page_add_refund_account));
        mTvRefundAccountAction.setTextColor(ContextCompat.getColor(getContext(),
                R.color.presence_sdk_subtitle_blue));

        mTvCurrentRefundAccountInfo = mView.findViewById(R.id.presence_sdk_tv_resale_payment_refund_account_info);
        mTvCurrentRefundAccountInfo.setVisibility(View.GONE);
        mFlRefundAccount.setOnClickListener(mAddRefundAccountListener);
        mRefundAccountReady = false;
    }


    /**
     * Enable show Deposit Account button
     *
     * @param accountNumber the account number
     * @param paymentType   the payment type
     */
    void enableShowDepositAccountButton(String accountNumber, TmxSetupPaymentAccountView.PaymentType paymentType) {
        // ACH gets the bank icon, and credit or debit card types get the card icon. Any other
        // type, including null, leaves whatever icon the view already had.
        mIvDepositAccount = mView.findViewById(R.id.presence_sdk_iv_resale_payment_deposit_account);

        //BankAccount or credit/debit card logo will be set
        if (TmxSetupPaymentAccountView.PaymentType.ACH == paymentType) {
            mIvDepositAccount.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.presence_sdk_ic_bankaccount_colored));
        } else if (TmxSetupPaymentAccountView.PaymentType.CREDITCARD == paymentType ||
                TmxSetupPaymentAccountView.PaymentType.DEBITCARD == paymentType) {
            mIvDepositAccount.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    R.drawable.presence_sdk_ic_paymentcard_colored));
        }

        mTvDepositAccountAction = mView.findViewById(R.id.presence_sdk_tv_resale_payment_deposit_account_action);
        mTvDepositAccountAction.setText(getString(R.string.presence_sdk_resale_payment_page_deposit_account));
        mTvDepositAccountAction.setTextColor(ContextCompat.getColor(getContext(),
                R.color.presence_sdk_gray_1));

        mTvCurrentDepositAccountInfo = mView.findViewById(R.id.presence_sdk_tv_resale_payment_deposit_account_info);
        mTvCurrentDepositAccountInfo.setText(accountNumber);
        mTvCurrentDepositAccountInfo.setVisibility(View.VISIBLE);
        mFlDepositAccount.setOnClickListener(mShowDepositAccountListener);
        // This flag is the same one enableShowBankAccount sets, so showing a deposit account here
        // also lets the bank radio stay checked.
        mDepositAccountReady = true;
    }


    /**
     * Enable add Deposit Account
     */
    void enableAddDepositAccountButton() {
        mIvDepositAccount = mView.findViewById(R.id.presence_sdk_iv_resale_payment_deposit_account);
        mIvDepositAccount.setImageDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.presence_sdk_ic_plus_colored));
        mTvDepositAccountAction = mView.findViewById(R.id.presence_sdk_tv_resale_payment_deposit_account_action);
        mTvDepositAccountAction.setText(getString(R.string.presence_sdk_resale_payment_page_add_deposit_account));
        mTvDepositAccountAction.setTextColor(ContextCompat.getColor(getContext(),
                R.color.presence_sdk_subtitle_blue));
        mTvCurrentDepositAccountInfo = mView.findViewById(R.id.presence_sdk_tv_resale_payment_deposit_account_info);
        mTvCurrentDepositAccountInfo.setVisibility(View.GONE);
        mFlDepositAccount.setOnClickListener(mAddDepositAccountListener);
        mDepositAccountReady = false;
    }



    // Opens the setup page to add a deposit account
    private final View.OnClickListener mAddDepositAccountListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean checkPaymentOption = getArguments().getBoolean("is_host_event");
            if (!checkPaymentOption) {
                if (mRbSellerCredit != null) {
                    mRbSellerCredit.setChecked(false);
                }
                if (mRbPersonalCheck != null) {
                    mRbPersonalCheck.setChecked(false);
                }
            }
            Intent depositAccountIntent = new Intent(getContext(),TmxSetupPaymentAccountView.class);
            Bundle bundle =  getArguments();
            bundle.putInt("payment_request_code", ADD_DEPOSIT_ACCOUNT);
            bundle.putSerializable(PAYMENT_FLOW_KEY, PaymentFlow.DEPOSIT);
            depositAccountIntent.putExtras(bundle);
            startActivityForResult(depositAccountIntent,ADD_DEPOSIT_ACCOUNT);
        }
    };

    /**
     * Starts the refund setup screen in add mode. Unlike the deposit add listener, it leaves the
     * payout radios as they are.
     */
    private final View.OnClickListener mAddRefundAccountListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent refundAccountIntent = new Intent(getContext(),TmxSetupPaymentAccountView.class);
            // The same arguments Bundle is changed in place, so the request code is set again:
            // one left by an earlier deposit click would tell the setup screen the wrong page.
            Bundle bundle =  getArguments();
            bundle.putInt("payment_request_code", ADD_REFUND_ACCOUNT);
            bundle.putSerializable(PAYMENT_FLOW_KEY, PaymentFlow.REFUND);
            refundAccountIntent.putExtras(bundle);
            startActivityForResult(refundAccountIntent,ADD_REFUND_ACCOUNT);
        }
    };


    /**
     * Passes the presenter's current deposit digits and type, under keys without the "_key"
     * suffix, so the setup screen opens on the existing account in update mode.
     */
    private final View.OnClickListener mShowDepositAccountListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent showDepositAccount = new Intent(getContext(),TmxSetupPaymentAccountView.class);
            Bundle bundle =  getArguments();
            bundle.putString("deposit_account_last_digits", mPresenter.mDepositAccountLastDigits);
            bundle.putSerializable("deposit_account_type",mPresenter.mDepositAccountType);
            bundle.putInt("payment_request_code",UPDATE_DEPOSIT_ACCOUNT);
            bundle.putSerializable(PAYMENT_FLOW_KEY, PaymentFlow.DEPOSIT);
            showDepositAccount.putExtras(bundle);
            startActivityForResult(showDepositAccount, UPDATE_DEPOSIT_ACCOUNT);
        }
    };

    /**
     * Opens the refund setup screen in update mode. No refund digits are added to the bundle.
     */
    private final View.OnClickListener mShowRefundAccountListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent showRefundAccount = new Intent(getContext(),TmxSetupPaymentAccountView.class);
            Bundle bundle =  getArguments();
            bundle.putInt("payment_request_code", UPDATE_REFUND_ACCOUNT);
            bundle.putSerializable(PAYMENT_FLOW_KEY, PaymentFlow.REFUND);
            showRefundAccount.putExtras(bundle);
            startActivityForResult(showRefundAccount, UPDATE_REFUND_ACCOUNT);
        }
    };

    /**
     * Runs only while the fragment is visible and resumed and has a parent; in this file it is
     * called from onResume. If no deposit account is ready and no radio in the group is checked,
     * next is disabled at once. Otherwise the host flow enables next only when a refund account is
     * ready. The other flow enables it when any payout radio is checked. Example: not host, no
     * deposit, personal check checked, so the group id is not -1 and next is enabled.
     */
    private void updatePaymentViewUI() {
        if (isVisible() && isResumed() && parentFragment != null) {

            // check if user selected bank account
            if (!mDepositAccountReady) {
                int checkedId = mRgAllowedPayoutMethodGroup.getCheckedRadioButtonId();
                if (checkedId == -1) {
                    parentFragment.setNextBtnEnabled(false);
                    return;
                }
            }

            boolean canResale = getArguments().getBoolean("is_host_event");
            //Update the Payment Page view
            if (canResale) {
                boolean isDeposit = mRefundAccountReady;
                parentFragment.setNextBtnEnabled(isDeposit);
            } else {
                boolean isDeposit = false;

                // The three blocks OR together the checked states, and each null radio is skipped.
                // The bank radio is null until enableShowBankAccount has run.
                if (mRbBankAccount != null) {
                    boolean isDeposit1 = false;
                    isDeposit1 = (isDeposit1 || mRbBankAccount.isChecked());
                    isDeposit = isDeposit1;
                }

                if (mRbPersonalCheck != null) {
                    boolean isDeposit2 = isDeposit;
                    isDeposit2 = (isDeposit2 || mRbPersonalCheck.isChecked());
                    isDeposit = isDeposit2;
                }

                if (mRbSellerCredit != null) {
                    boolean isDeposit3 = isDeposit;
                    isDeposit3 = (isDeposit3 || mRbSellerCredit.isChecked());
                    isDeposit = isDeposit3;
                }
                parentFragment.setNextBtnEnabled(isDeposit);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePaymentViewUI();
    }

    /**
     * Copies the presenter's digits and deposit type and the chosen payout method into a
     * PaymentOptionsResult, and hands it to the parent before any page change. While the posting
     * policy is still refreshing, the fragment registers as a listener and shows progress, and a
     * policy callback finishes the step. Otherwise the parent moves to the next page at once.
     */
    private View.OnClickListener onNextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (parentFragment != null) {
                TmxResaleDialogPresenter.PaymentOptionsResult result = new
                        TmxResaleDialogPresenter.PaymentOptionsResult();
                result.depositAccountLastDigits = mPresenter.mDepositAccountLastDigits;
                result.refundAccountLastDigits = mPresenter.mRefundAccountLastDigits;
                result.depositAccountType = mPresenter.mDepositAccountType;
                result.chosenPayoutMethod = chosenPayoutMethod;

                parentFragment.setPaymentPageResult(result);

                if (TmxResalePriceModel.isRefreshingPostingPolicy()) {
                    //Wait until listener returns
                    TmxResalePriceModel.addPostingPolicyListener(TmxResalePaymentView.this);
                    //Show progress
                    parentFragment.showProgress(true);
                } else {
                    parentFragment.showNextPage();
                }
            }
        }
    };



    /**
     * Loading start needs no action, because progress is already shown by the next click.
     */
    @Override
    public void onStartLoadingPostingPolicy() {
        //Do nothing
    }

    /**
     * The listener is removed first, so later policy events cannot advance the dialog again.
     * Progress is then hidden and the next page shown.
     */
    @Override
    public void onReceivedHostPolicy() {
        TmxResalePriceModel.removePostingPolicyListener(TmxResalePaymentView.this);
        parentFragment.showProgress(false);
        parentFragment.showNextPage();
    }

    /**
     * On a policy error the listener is removed and progress hidden, but the dialog stays on this
     * page. The error code and message are not used here.
     */
    @Override
    public void onReceivedHostPolicyError(int errorCode, String errorMessage) {
        TmxResalePriceModel.removePostingPolicyListener(TmxResalePaymentView.this);
        parentFragment.showProgress(false);
    }

    /**
     * Archtics policy success ends the wait the same way a host policy does: unregister, hide
     * progress, go to the next page.
     */
    @Override
    public void onReceivedArchticsPolicy() {
        TmxResalePriceModel.removePostingPolicyListener(TmxResalePaymentView.this);
        parentFragment.showProgress(false);
        parentFragment.showNextPage();
    }

    /**
     * Like the host policy error, this ends the wait without advancing, so the user stays on the
     * payment page.
     */
    @Override
    public void onReceivedArchticsPolicyError(int errorCode, String errorMessage) {
        TmxResalePriceModel.removePostingPolicyListener(TmxResalePaymentView.this);
        parentFragment.showProgress(false);
    }


    /**
     * Put into the setup screen's extras under PAYMENT_FLOW_KEY to say whether it handles the
     * deposit account or the refund account.
     */
    enum PaymentFlow{
        DEPOSIT,
        REFUND
    }
}
