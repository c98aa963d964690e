package com.zenritor.android.integration.zxing.integrator;

import android.app.Activity;
import android.content.Intent;

import com.zenritor.android.integration.zxing.CaptureActivity;
import com.zenritor.android.integration.zxing.config.ZXingLibConfig;

/**
 * Starts the scan screen for a result, and reads the codes out of that result.
 */
public class IntentIntegrator {

    /**
     * The host activity's onActivityResult must pass this code to parseActivityResult to get the
     * codes.
     */
    private static final int REQUEST_CODE = 0x0ba7;

    public static void initiateScan(Activity activity, ZXingLibConfig config) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra(CaptureActivity.EXTRA_CONFIG, config);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Null when the result is not codes from the scan screen.
     */
    public static IntentResult parseActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled scan is also null, not an empty result.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return null;
        }
        return new IntentResult(intent.getStringArrayListExtra(CaptureActivity.EXTRA_BARCODES));
    }
}
