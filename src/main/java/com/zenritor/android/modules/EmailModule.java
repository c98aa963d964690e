package com.zenritor.android.modules;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands an e-mail to the user's mail app, filled in and ready to send.
 */
public class EmailModule {

    Context context;

    public EmailModule(Context context) {
        this.context = context;
    }

    public void sendEmail(String email, String subject, String body) {
        // ACTION_SENDTO with a mailto Uri offers only mail apps. Starting it throws
        // ActivityNotFoundException when none is installed.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        context.startActivity(intent);
    }
}
