/*
 * Shows and hides a "Loading..." progress dialog that the back button can't dismiss, created once
 * in the constructor. Both calls cast the context to Activity and post the change to its UI
 * thread, so they can be called from any thread, but the context must be an Activity.
 */
package com.zenritor.android.modules;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class LoadingModule {

    private Context context;
    private ProgressDialog progressDialog;

    public LoadingModule(Context context) {
        this.context = context;
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.setCancelable(false);
    }

    public void show() {
        Activity activity = (Activity) this.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.show();
            }
        });
    }

    public void hide() {
        Activity activity = (Activity) this.context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.hide();
            }
        });
    }

}
