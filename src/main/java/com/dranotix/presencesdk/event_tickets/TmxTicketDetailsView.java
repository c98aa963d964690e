/*
 * A full-screen dialog fragment that lists one ticket's details. newInstance puts the column count
 * and the ticket into the arguments; onCreate reads the column count and creates the presenter,
 * which lives as long as the fragment. onCreateView sets up the themed toolbar and the
 * RecyclerView and then hands itself to the presenter, which calls populateEventList back right
 * away with a new adapter. onDestroyView clears the presenter's view reference, so a later
 * onCreateView can attach the view again.
 */
package com.dranotix.presencesdk.event_tickets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventanalytic.PresenceEventAnalytics;
import com.dranotix.presencesdk.util.PresenceSdkBrandingColor;
import com.dranotix.presencesdk.util.PresenceSdkTheme;
import com.dranotix.presencesdk.util.PresenceSdkThemeUtil;

public class TmxTicketDetailsView extends DialogFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Package-visible so the presenter reads the ticket back under the same key that newInstance
     * wrote it with.
     */
    static final String TICKET_DETAILS_INFO_KEY = "ticket_details_info_key";

    /**
     * Stays 1 when the fragment was created without arguments.
     */
    private int mColumnCount = 1;
    private TmxTicketDetailsPresenter mPresenter;
    private RecyclerView m_rvTicketDetails;

    public static TmxTicketDetailsView newInstance(int columnCount, TmxEventTicketsResponseBody.EventTicket ticketInfo) {
        TmxTicketDetailsView fragment = new TmxTicketDetailsView();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        // The ticket goes into the Bundle as a Serializable, and the presenter casts it back to
        // EventTicket.
        args.putSerializable(TICKET_DETAILS_INFO_KEY, ticketInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }

        mPresenter = new TmxTicketDetailsPresenter();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An empty frame that fills its parent (-1 is MATCH_PARENT) acts as the dialog content
        // until the fragment's own view is attached.
        RelativeLayout frame = new RelativeLayout(getActivity());
        frame.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        final Dialog dialog = new Dialog(getActivity());
        // Android requires window features to be requested before setContentView, so this call has
        // to come first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(frame);

        if(dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // The white background and MATCH_PARENT width and height make the dialog fill the
            // screen.
            dialog.getWindow().setLayout(-1, -1);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_fragment_ticketdetailsitem_list, container, false);

        Toolbar toolbar = view.findViewById(R.id.presence_sdk_tb_ticket_details);

        PresenceSdkTheme selectedTheme = PresenceSdkThemeUtil.getTheme(getContext());
        // The toolbar background comes from the branding color and the title text color from the
        // selected theme.
        int dynamicBackgroundColor = PresenceSdkBrandingColor.getBrandingColor(getContext());
        toolbar.setBackgroundColor(dynamicBackgroundColor);
        toolbar.setTitleTextColor(selectedTheme.getColor());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TmxTicketDetailsView.this.dismiss();
            }
        });

        Drawable drawable;
        // The dark theme gets the black cancel icon and every other theme gets the white one;
        // tapping the icon dismisses the dialog.
        if (PresenceSdkThemeUtil.getTheme(getActivity()) == PresenceSdkTheme.DARK) {
            drawable = ContextCompat.getDrawable(getActivity(),R.drawable.presence_sdk_ic_cancel_black);
        } else {
            drawable = ContextCompat.getDrawable(getActivity(),R.drawable.presence_sdk_ic_cancel_white);
        }

        toolbar.setNavigationIcon(drawable);
        Context context = view.getContext();
        m_rvTicketDetails = view.findViewById(R.id.presence_sdk_ticket_details_list);
        // Counts of 1 or less, including 0 or negative values, use a vertical list; larger counts
        // use a grid with that many spans.
        if (mColumnCount <= 1) {
            m_rvTicketDetails.setLayoutManager(new LinearLayoutManager(context));
        } else {
            m_rvTicketDetails.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }
        m_rvTicketDetails.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        m_rvTicketDetails.setHasFixedSize(true);

        // This must come after m_rvTicketDetails is assigned, because the presenter calls
        // populateEventList during this call, and that method sets the adapter on it.
        mPresenter.onTakeView(TmxTicketDetailsView.this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so the event fires again each time the screen returns to the
        // foreground, not only the first time it opens.
        PresenceEventAnalytics.sendAnalyticEvent(getContext(),
                "com.dranotix.presencesdk.eventanalytic.action.TICKETDETAILSSCREENSHOWED");
    }

    void populateEventList(TmxTicketDetailsAdapter adapter) {
        m_rvTicketDetails.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter outlives the view hierarchy, so it is told here to drop its reference to
        // the view whose layout is being destroyed.
        mPresenter.onDestroy();
    }
}
