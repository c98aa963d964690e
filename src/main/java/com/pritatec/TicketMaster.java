/*
 * Cordova plugin whose only action, "launch", copies the first five JSON arguments as strings into
 * extras arg0 to arg4 and starts MainActivity from the Cordova activity.
 */
package com.pritatec;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class TicketMaster extends CordovaPlugin {

    private static final String TAG = "TmTestApp";
    private FragmentActivity myContext;

    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) throws JSONException {
        // Stays false for any other action, which Cordova reports as an invalid action.
        boolean result = false;

        if ("launch".equals(action)) {
            result = true;
            Context context = this.cordova.getActivity();

            Intent intent = new Intent(context,com.pritatec.MainActivity.class);

            // getString throws JSONException when an index is missing, so with fewer than five
            // arguments nothing is started.
            intent.putExtra("arg0",data.getString(0));
            intent.putExtra("arg1",data.getString(1));
            intent.putExtra("arg2",data.getString(2));
            intent.putExtra("arg3",data.getString(3));
            intent.putExtra("arg4",data.getString(4));
            context.startActivity(intent);

            // Success is reported as soon as the activity is requested, before the SDK screen has
            // loaded.
            callbackContext.success();
        }

        return result;
    }
}
