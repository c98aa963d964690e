package com.mars.gameday;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

/**
 * The app's launcher: a Cordova shell whose page reaches the plug-ins registered in
 * res/xml/config.xml.
 */
public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();
        // Only a true "cdvStartInBackground" extra hides the task; the page still loads below.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            // True moves the whole task behind others, even when this is not its root activity.
            moveTaskToBack(true);
        }

        // Set by <content src="index.html" /> in config.xml
        loadUrl(launchUrl);
    }
}
