/*
 * A fragment that shows an e-mail and password form; its button starts a sign-in to every backend
 * through TMLoginApi with the typed text. showError reveals the error line, and the next tap hides
 * it again.
 */
package com.dranotix.presencesdk.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotix.presencesdk.R;

/**
 * The sign-in form: one e-mail and password for every backend the team uses.
 */
public class TmxLoginView extends Fragment {

    private TextView mError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.presence_sdk_fragment_login, container, false);
        final TextView email = view.findViewById(R.id.presence_sdk_et_login_email);
        final TextView password = view.findViewById(R.id.presence_sdk_et_login_password);
        // It is kept as a field for showError, which must run after onCreateView has set it.
        mError = view.findViewById(R.id.presence_sdk_tv_login_error);
        view.findViewById(R.id.presence_sdk_btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the old error first means any error shown afterwards belongs to this
                // attempt.
                mError.setVisibility(View.GONE);
                // The text is sent exactly as typed, with no trimming or empty check.
                TMLoginApi.getInstance(v.getContext()).login(email.getText().toString(), password.getText().toString());
            }
        });
        return view;
    }

    public void showError() {
        mError.setVisibility(View.VISIBLE);
    }
}
