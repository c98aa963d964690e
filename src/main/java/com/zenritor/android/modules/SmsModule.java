package com.zenritor.android.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text message to the user's messaging app, filled in and ready to send.
 */
public class SmsModule {

    Context context;

    public SmsModule(Context context) {
        this.context = context;
    }

    public void sendMessage(String phoneNumber, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phoneNumber, null));
        // "sms_body" is the extra that messaging apps read as the text to fill in.
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
