package com.zenritor.android.integration.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.multi.MultipleBarcodeReader;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import com.zenritor.android.integration.zxing.camera.CameraManager;
import com.zenritor.android.integration.zxing.config.ZXingLibConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The scan screen: reads every code in the camera's preview frames and returns those of the first
 * frame that holds any, as a list. Back cancels.
 */
public class CaptureActivity extends Activity implements CameraManager.PreviewCallback {

    public static final String EXTRA_CONFIG = "ZXING_LIB_CONFIG";
    public static final String EXTRA_BARCODES = "SCAN_RESULT_BARCODES";
    /**
     * How long the device vibrates after a successful read.
     */
    private static final long VIBRATION_DURATION_IN_MS = 200;

    /** Several QR codes in a frame need the QR reader of their own; the other reader finds every other kind. */
    private final MultipleBarcodeReader[] readers = {
            new QRCodeMultiReader(), new GenericMultipleBarcodeReader(new MultiFormatReader())
    };
    private ZXingLibConfig config;
    private CameraManager cameraManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a config: onResume and onPreviewFrame read its fields.
        config = (ZXingLibConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        cameraManager = new CameraManager(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The light is set before the preview starts, so the first frames are already lit.
        cameraManager.setTorch(config.useFrontLight);
        cameraManager.startPreview(this);
    }

    @Override
    protected void onPause() {
        // The preview stops and the light goes off before the pause, so neither is left running
        // while the screen is away.
        cameraManager.stopPreview();
        cameraManager.setTorch(false);
        super.onPause();
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        // Only the first width * height bytes are read, as the luminance plane. The crop is the
        // whole frame, and the image is not mirrored.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)));
        // Keeps each text once when both readers find the same code, in the order the codes were
        // found.
        Set<String> barcodes = new LinkedHashSet<>();
        for (MultipleBarcodeReader reader : readers) {
            try {
                // Each reader has its own try, so one reader finding nothing does not skip the
                // other.
                for (Result result : reader.decodeMultiple(bitmap)) {
                    barcodes.add(result.getText());
                }
            } catch (NotFoundException e) {
                // None of this reader's kinds in the frame.
            }
        }
        if (barcodes.isEmpty()) {
            // No code in this frame: wait for the next one.
            return;
        }
        if (config.vibrateOnDecoded) {
            ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(VIBRATION_DURATION_IN_MS);
        }
        // The first frame that yields any code ends the scan; later frames are not read.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_BARCODES, new ArrayList<>(barcodes)));
        finish();
    }
}
