/*
 * Cordova plugin whose only action, show, opens CUEActivity from the host activity and reports
 * success right after the start request, without waiting on that activity. Any other action
 * returns false, which Cordova reports back to JavaScript as an invalid action.
 */
package com.talrodex.plugins.cuelive;

import android.app.Activity;
import android.content.Intent;

import com.selrodor.live.CUEActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CueLive extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean result = false;

        if (action.equals("show")) {
            result = true;
            this.show(callbackContext);
        }

        return result;
    }

    private void show(CallbackContext callbackContext) {
        Activity cordovaActivity = cordova.getActivity();

        Intent intent = new Intent(cordovaActivity, CUEActivity.class);

        cordovaActivity.startActivity(intent);

        callbackContext.success();
    }

}
