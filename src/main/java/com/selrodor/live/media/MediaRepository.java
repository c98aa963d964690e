package com.selrodor.live.media;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.util.Log;

import com.selrodor.live.utils.AppExecutors;
import com.selrodor.live.utils.BitmapUtils;
import com.selrodor.live.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves the selfie cam's pictures: the captured one in the app's files, a kept one in the app's
 * pictures, where the media scanner finds it.
 */
public class MediaRepository {

    /**
     * How long postDelayedText waits before it delivers the text.
     */
    private static final long TEXT_DELAY = 500; // ms

    private final Context appContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MediaRepository(@NonNull Context context) {
        // The application context is kept, so work on the executors holds no reference to a
        // screen.
        appContext = context.getApplicationContext();
    }

    /**
     * Decodes the captured picture, turns and mirrors it as the preview showed it and saves it.
     *
     * @return store that will hold the picture's Uri, or null when it could not be saved
     */
    @NonNull
    public LiveData<Uri> saveRawPayload(@NonNull final RawPayload payload) {
        // A new store on each call. It gets one value, posted from the IO thread.
        final MutableLiveData<Uri> result = new MutableLiveData<>();
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Uri uri = null;
                // decodeByteArray gives null for data it cannot decode. In that case null is
                // posted.
                Bitmap bitmap = BitmapFactory.decodeByteArray(payload.data, 0, payload.data.length);
                if (bitmap != null) {
                    File directory = new File(appContext.getFilesDir(), "cue");
                    directory.mkdirs();
                    // A time-stamped name, e.g. selfie-1500000000000.jpg, gives each capture its
                    // own file.
                    File file = new File(directory, "selfie-" + System.currentTimeMillis() + ".jpg");
                    uri = BitmapUtils.saveBitmap(
                            BitmapUtils.rotateBitmap(bitmap, payload.deviceOrientationDegrees), file);
                }
                result.postValue(uri);
            }
        });
        return result;
    }

    /**
     * Keeps a picture under the given name.
     *
     * @return store that will hold the name and the kept picture's Uri, or null when it failed
     */
    @NonNull
    public LiveData<Pair<String, Uri>> saveTrack(@NonNull final TrackRequest request) {
        final MutableLiveData<Pair<String, Uri>> result = new MutableLiveData<>();
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The app's own pictures folder on external storage.
                File directory = appContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // For lightshowId "42" and name "CUE_1500" the file is "42-CUE_1500.jpg". Without
                // an id it is just "CUE_1500.jpg".
                String prefix = request.lightshowId != null ? request.lightshowId + "-" : "";
                File destination = new File(directory, prefix + request.name + ".jpg");
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = new FileInputStream(request.location.getPath());
                    out = new FileOutputStream(destination);
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    // Scanned so gallery apps list the kept picture.
                    MediaScannerConnection.scanFile(appContext, new String[]{destination.getPath()}, null, null);
                    // Posted only after the whole file is copied.
                    result.postValue(new Pair<>(request.name, Uri.fromFile(destination)));
                } catch (IOException e) {
                    Log.e("MediaRepository", "Fail to keep picture " + request.location, e);
                    // Null tells the observer the save failed.
                    result.postValue(null);
                } finally {
                    // Both streams are closed whether or not the copy succeeded.
                    IoUtils.closeQuietly(in);
                    IoUtils.closeQuietly(out);
                }
            }
        });
        return result;
    }

    /**
     * Posts the text after a short delay.
     */
    @NonNull
    public LiveData<String> postDelayedText(@Nullable final String text) {
        final MutableLiveData<String> result = new MutableLiveData<>();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main looper, so setValue is allowed here.
                result.setValue(text);
            }
        }, TEXT_DELAY);
        return result;
    }

    /**
     * A picture as the camera gave it, with the rotation of the display it was taken on.
     */
    public static class RawPayload {
        @NonNull
        private final byte[] data;
        private final int deviceOrientationDegrees;

        public RawPayload(@NonNull byte[] data, int deviceOrientationDegrees) {
            this.data = data;
            this.deviceOrientationDegrees = deviceOrientationDegrees;
        }
    }

    /**
     * A picture to keep, with its name and the light show it came from.
     */
    public static class TrackRequest {
        @NonNull
        private final String name;
        @NonNull
        private final Uri location;
        @Nullable
        private final String lightshowId;

        public TrackRequest(@NonNull String name, @NonNull Uri location, @Nullable String lightshowId) {
            this.name = name;
            this.location = location;
            this.lightshowId = lightshowId;
        }
    }
}
