/*
 * Hosts the SDK's content in one child slot, presence_sdk_main_content, which showChild swaps.
 * Once its view exists it registers with PresenceSDK and as TMLoginApi's internal listener, then
 * asks ConfigManager for the configuration. On success it hides the message and shows the event
 * list or the sign-in form according to login state; on failure it shows an error text instead.
 * Login callbacks then drive the slot: completed logins reload the events, failures reach the
 * form, and a picked event shows its tickets. onDestroyView undoes both registrations.
 */
package com.dranotix.presencesdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.event_tickets.TmxEventTicketsView;
import com.dranotix.presencesdk.eventlist.TmxEventListModel;
import com.dranotix.presencesdk.eventlist.TmxEventListView;
import com.dranotix.presencesdk.login.CompletionCallback;
import com.dranotix.presencesdk.login.ConfigManager;
import com.dranotix.presencesdk.login.TMLoginApi;
import com.dranotix.presencesdk.login.TMLoginInternalListener;
import com.dranotix.presencesdk.login.TmxLoginView;
import com.dranotix.presencesdk.login.UserInfoManager;

/**
 * The SDK's screen. Once the team's configuration has come it shows the sign-in form, or, for a
 * signed-in member, the event list; an event's tickets replace the list.
 */
public class MainView extends Fragment implements TMLoginInternalListener,
        TmxEventListView.OnListFragmentInteractionListener {

    /**
     * The layout's status text, hidden once configuration succeeds or set to the failure text if
     * it does not.
     */
    private TextView mMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_view_main, container, false);
        mMessage = view.findViewById(R.id.presence_sdk_tv_main_message);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PresenceSDK.getPresenceSDK(getContext()).setMainView(this);
        // Registering here and clearing in onDestroyView limits login callbacks to the time this
        // view exists.
        TMLoginApi.getInstance(getContext()).setInternalListener(this);
        ConfigManager.getInstance(getContext()).requestConfiguration(new CompletionCallback() {
            @Override
            public void onCompletion(boolean success, String message) {
                // The answer can arrive after the fragment is detached, when getContext() is null,
                // so it is ignored then.
                if (!isAdded()) {
                    return;
                }
                if (success) {
                    mMessage.setVisibility(View.GONE);
                    showChild(TMLoginApi.getInstance(getContext()).isLoggedIn() ? new TmxEventListView() : new TmxLoginView());
                } else {
                    // The message stays visible with the failure text, no child is shown, and
                    // nothing in this callback retries.
                    mMessage.setText(R.string.presence_sdk_config_failed);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both registrations are cleared so the SDK and the login API stop pointing at this
        // fragment once its view is gone.
        PresenceSDK.getPresenceSDK(getContext()).setMainView(null);
        TMLoginApi.getInstance(getContext()).setInternalListener(null);
    }

    /**
     * Replaces whatever occupies the slot. Committing with state loss allowed lets callbacks that
     * arrive after the state is saved still switch screens, but such a switch may not survive a
     * restore.
     */
    private void showChild(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.presence_sdk_main_content, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Tells the member that the backend's session has ended; they sign in again from the form.
     */
    public void showReloginDialog(final TMLoginApi.BackendName backendName) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.presence_sdk_relogin_title)
                .setMessage(R.string.presence_sdk_relogin_message)
                .setCancelable(false)
                .setPositiveButton(R.string.presence_sdk_relogin_sign_in, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // That backend is signed out before the form replaces the current child.
                        TMLoginApi.getInstance(getContext()).logOut(backendName);
                        showChild(new TmxLoginView());
                    }
                })
                .show();
    }

    @Override
    public void onListFragmentInteraction(TmxEventListModel.EventInfo eventInfo) {
        // The tickets replace the list in the same slot and no back-stack entry is added.
        showChild(TmxEventTicketsView.newInstance(eventInfo));
    }

    /**
     * A login, or a renewal of the tokens, has been answered by every backend: the member's events
     * are shown afresh.
     */
    @Override
    public void onLoginAllCompleted() {
        // If the member is not logged in after completion, the current child is left in place.
        if (isAdded() && TMLoginApi.getInstance(getContext()).isLoggedIn()) {
            showChild(new TmxEventListView());
        }
    }

    @Override
    public void onLoginFailed(TMLoginApi.BackendName backendName, String errorMessage) {
        // Only the sign-in form can show the error; if any other child is in the slot, the failure
        // is dropped.
        Fragment child = getChildFragmentManager().findFragmentById(R.id.presence_sdk_main_content);
        if (child instanceof TmxLoginView) {
            ((TmxLoginView) child).showError();
        }
    }

    /**
     * The remaining callbacks leave the screen unchanged.
     */
    @Override
    public void onLoginCancelled(TMLoginApi.BackendName service) {
    }

    @Override
    public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
    }

    @Override
    public void onLoginSuccessful(TMLoginApi.BackendName backendName, String identityToken) {
    }

    @Override
    public void onMemberUpdated(TMLoginApi.BackendName backendName, @Nullable UserInfoManager.MemberInfo memberInfo) {
    }

    @Override
    public void onLoginMethodUsed(TMLoginApi.BackendName service, TMLoginApi.LoginMethod loginMethod) {
    }

    @Override
    public void onCacheCleared() {
    }

    @Override
    public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
    }

    @Override
    public void onLogoutAllSuccessful() {
    }
}
