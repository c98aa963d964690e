/*
 * Asks for microphone and camera access through a button and notifies the hosting controller once
 * both are granted. The controller is looked up when the fragment attaches. onCreateView binds the
 * three texts and wires the button to requestPermissions, whose answer comes back to
 * onRequestPermissionsResult in this fragment. onCUEDataUpdate replaces the texts with non-empty
 * values from the CUE data.
 */
package com.selrodor.live.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrodor.live.CUEPermissionController;
import com.selrodor.live.R;
import com.selrodor.live.model.CUEData;
import com.selrodor.live.utils.SupportFragmentUtils;

@Keep
public class CUEMicPermissionsFragment extends BaseCueFragment {

    @Keep
    public static CUEMicPermissionsFragment newInstance() {
        return new CUEMicPermissionsFragment();
    }

    /**
     * Matched in onRequestPermissionsResult; any other request code falls through to the base
     * handler.
     */
    private static final int REQUEST_PERMISSIONS_AUDIO_CAMERA = 0;

    private CUEPermissionController mListener;

    private TextView mPermissionsTitle, mPermissionBodyText, mPermissionsFooterText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved at attach time, before any permission result can arrive; onPermissionsAccepted
        // is the only call made on it here.
        mListener = SupportFragmentUtils.getListener(this, CUEPermissionController.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cue_fragment_mic_permissions, container, false);
        mPermissionsTitle = view.findViewById(R.id.micviewTitle);
        mPermissionBodyText = view.findViewById(R.id.micviewbody);
        mPermissionsFooterText = view.findViewById(R.id.micviewfooter);

        view.findViewById(R.id.micview_enable_mic_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both permissions go in one request, so grantResults lists RECORD_AUDIO at index
                // 0 and CAMERA at index 1.
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_PERMISSIONS_AUDIO_CAMERA);
            }
        });

        return view;
    }

    /**
     * Fills the title, body and footer texts from the given data.
     *
     * @param data the cue data
     */
    @Override
    protected void onCUEDataUpdate(@NonNull CUEData data) {
        if (!TextUtils.isEmpty(data.getMicViewTitle())) {
            mPermissionsTitle.setText(data.getMicViewTitle());
        }
        if (!TextUtils.isEmpty(data.getMicViewBody())) {
            mPermissionBodyText.setText(data.getMicViewBody());
        }
        if (!TextUtils.isEmpty(data.getMicViewFooter())) {
            mPermissionsFooterText.setText(data.getMicViewFooter());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSIONS_AUDIO_CAMERA:
                // The length check covers an interrupted request, which returns empty arrays. A
                // denial of either permission calls nothing and leaves this screen up, so the
                // button can be pressed again; for example, {GRANTED, DENIED} skips the listener.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mListener.onPermissionsAccepted();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
