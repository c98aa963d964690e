/*
 * Shows the member's events in a list. onCreateView starts with an empty adapter and requests the
 * events; then onResponse swaps in the parsed list, or onError shows a failure message. The parent
 * fragment is cast to the interaction listener and handed to the adapter.
 */
package com.dranotix.presencesdk.eventlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.network.TmxNetworkRequestListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's events; choosing one goes to the parent fragment, which implements
 * {@link OnListFragmentInteractionListener}.
 */
public class TmxEventListView extends Fragment implements TmxNetworkRequestListener {

    private TmxEventListRecyclerViewAdapter mAdapter;
    private TextView mMessage;

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(TmxEventListModel.EventInfo eventInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_fragment_event_list, container, false);
        mMessage = view.findViewById(R.id.presence_sdk_tv_event_list_message);
        RecyclerView list = view.findViewById(R.id.presence_sdk_rv_event_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The cast throws ClassCastException when the parent fragment does not implement the
        // listener; a null parent passes through as a null listener.
        mAdapter = new TmxEventListRecyclerViewAdapter(getContext(), new ArrayList<TmxEventListModel.EventInfo>(),
                (OnListFragmentInteractionListener) getParentFragment());
        list.setAdapter(mAdapter);
        TmxEventListModel.requestEvents(getContext(), this);
        return view;
    }

    @Override
    public void onResponse(String response) {
        // Answers that arrive after the fragment left its activity are dropped.
        if (!isAdded()) {
            return;
        }
        List<TmxEventListModel.EventInfo> events = TmxEventListModel.getEvents(response);
        mAdapter.swapList(events);
        // The no-events text replaces any earlier failure text and is shown only for an empty
        // list, which includes an answer that failed to parse.
        mMessage.setText(R.string.presence_sdk_no_events);
        mMessage.setVisibility(events.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int statusCode, String error) {
        // Status and body are ignored, so the same failure text shows for every error.
        if (isAdded()) {
            mMessage.setText(R.string.presence_sdk_events_failed);
            mMessage.setVisibility(View.VISIBLE);
        }
    }
}
