/*
 * Shows a bottom sheet with three options: price per ticket, payment accounts and delete listing.
 * onCreate builds the presenter from the arguments. onCreateView inflates the layout, wires the
 * click handlers and hands the fragment to the presenter, and onViewCreated forwards the cancel
 * listener. onShow fixes the sheet height and peek height at 164dp and installs a callback that
 * dismisses the fragment once the sheet is hidden. Choosing price per ticket raises an overlay and
 * opens the resale dialog with a copy of the arguments. The overlay stays until
 * disableOverlayScreen is called, which also dismisses the sheet.
 */
package com.dranotix.presencesdk.resale;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.util.DeviceDimensionHelper;

/**
 * This class display the edit resale view as a bottomSheet.
 */

public class TmxEditResaleView extends BottomSheetDialogFragment implements DialogInterface.OnShowListener {

    public static TmxEditResaleView newInstance(Bundle bundle) {
        TmxEditResaleView fragment = new TmxEditResaleView();
        // A null bundle leaves the fragment without arguments, so the presenter receives null and
        // its token and posting fields stay null.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private FrameLayout mFlPricePerTicket;
    private FrameLayout mFlPaymentAccounts;
    private FrameLayout mFlDeleteListing;
    private BottomSheetBehavior mBottomSheetBehavior;

    private View mView;
    private View mVOverlay;

    private TmxEditResalePresenter mPresenter;
    private TmxCancelResaleListener mListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here, before onCreateView calls onTakeView on it.
        mPresenter = new TmxEditResalePresenter(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R
                        .layout.presence_sdk_fragment_edit_resale_options_dialog,
                container, false);

        mFlPricePerTicket = (FrameLayout) mView.findViewById(R.id.presence_sdk_fl_price_per_ticket);
        mFlPaymentAccounts = (FrameLayout) mView.findViewById(R.id.presence_sdk_fl_payment_accounts);
        mFlDeleteListing = (FrameLayout) mView.findViewById(R.id.presence_sdk_fl_delete_listing);

        mFlPricePerTicket.setOnClickListener(PricePerTicketListener);
        mFlPaymentAccounts.setOnClickListener(PaymentAccountsListener);
        mFlDeleteListing.setOnClickListener(DeleteListingListener);

        //Overlay screen which won't allow any clicks in the fragment when is shown
        mVOverlay = mView.findViewById(R.id.presence_sdk_resell_edit_overlay_main);

        // Handed to the presenter only after the click handlers and overlay are set up.
        mPresenter.onTakeView(this);
        return mView;
    }

    /**
     * The visible, clickable overlay absorbs touches, so no option can be tapped again while the
     * resale dialog is open.
     */
    private void enableOverlayScreen() {
        mVOverlay.setVisibility(View.VISIBLE);
        mVOverlay.setClickable(true);
    }

    /**
     * Hides the overlay and then dismisses the whole sheet; nothing in this class calls it.
     */
    public void disableOverlayScreen() {
        mVOverlay.setClickable(false);
        mVOverlay.setVisibility(View.GONE);
        dismiss();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is copied to the presenter only once, here, so setListener must be called
        // before the view is created for delete to work.
        mPresenter.setListener(mListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Registering as show listener lets onShow resize the sheet once the dialog's views exist.
        dialog.setOnShowListener(this);
        return dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

        // design_bottom_sheet is the id of the container that BottomSheetDialog places the content
        // in.
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        // Setting based on the bottomSheet dialog
        if (bottomSheet != null) {
            bottomSheet.getLayoutParams().height =
                    (int) DeviceDimensionHelper.convertDpToPixel(164f, getContext());
        }

        // The parent of the inflated view is the sheet container. The cast throws
        // ClassCastException if its layout params are not CoordinatorLayout params.
        CoordinatorLayout.LayoutParams param = ((CoordinatorLayout.LayoutParams) ((View) mView.getParent()).getLayoutParams());
        CoordinatorLayout.Behavior behavior = param.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            mBottomSheetBehavior = ((BottomSheetBehavior) behavior);
            mBottomSheetBehavior.setBottomSheetCallback(BottomSheetListener);
            // The peek height matches the forced sheet height, so the collapsed sheet shows all of
            // its 164dp.
            mBottomSheetBehavior.setPeekHeight((int) DeviceDimensionHelper.convertDpToPixel(164f, getContext()));
        }
    }

    public void setListener(TmxCancelResaleListener listener) {
        mListener = listener;
    }

    private final View.OnClickListener PricePerTicketListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            enableOverlayScreen();
            // The bundle is copied so the "is_resale_edit" flag is not added to this fragment's
            // own arguments. An empty bundle is used if this fragment has no arguments.
            Bundle bundle = TmxEditResaleView.this.getArguments() != null
                    ? new Bundle(TmxEditResaleView.this.getArguments()) : new Bundle();
            bundle.putBoolean("is_resale_edit", true);
            TmxResaleDialogView tmxResaleDialogView = TmxResaleDialogView.newInstance(bundle);
            // Makes this fragment the target, with request code 1001, of the resale dialog opened
            // in edit mode.
            tmxResaleDialogView.setTargetFragment(TmxEditResaleView.this, 1001);
            // Shown in the fragment manager this fragment belongs to, not in its child manager as
            // the cancel dialog is.
            tmxResaleDialogView.show(TmxEditResaleView.this.getFragmentManager(), tmxResaleDialogView.getTag());
        }
    };

    private final View.OnClickListener PaymentAccountsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    private final View.OnClickListener DeleteListingListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Delete goes through the presenter, which holds the tokens and posting id the cancel
            // dialog needs.
            mPresenter.showCancelPostingDialog();
        }
    };

    /**
     * This Listener manages the behaviour of the bottom sheet
     */
    private final BottomSheetBehavior.BottomSheetCallback BottomSheetListener =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dragging the sheet to hidden dismisses the fragment, so it is not left alive
                    // with an invisible sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };
}
