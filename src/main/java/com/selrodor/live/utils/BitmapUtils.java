package com.selrodor.live.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class BitmapUtils {


    /**
     * Save a bitmap to specified file
     *
     * @param bitmap bitmap to be saved
     * @param file   file storing new bitmap
     * @return new file Uri
     */
    @Nullable
    @WorkerThread
    public static Uri saveBitmap(@NonNull Bitmap bitmap, @NonNull File file) {
        Uri uri = null;

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
            // The return value of compress is ignored, so a failed encode still yields a Uri to a
            // possibly empty file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            // Returns null only when the file cannot be opened for writing.
            uri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            Log.e("BitmapUtils", "File not found: " + file.getPath(), e);
        } finally {
            IoUtils.closeQuietly(stream);
        }

        return uri;
    }

    /**
     * Mirror & Rotate a bitmap
     *
     * @param source  original bitmap
     * @param degrees rotation to be applied, range [-360 .. 360]
     * @return the result bitmap
     */
    @NonNull
    @WorkerThread
    public static Bitmap rotateBitmap(@NonNull Bitmap source, @FloatRange(from = -360, to = 360) float degrees) {
        // create a matrix object
        Matrix matrix = new Matrix();

        // The rotation is applied before the horizontal flip; swapping the two changes the
        // rotation direction of the result. For example 90 becomes a -90 rotation, then x is
        // negated.
        matrix.postRotate(-degrees); // anti-clockwise
        matrix.postScale(-1, 1); // MIRROR


        // create a new bitmap from the original using the matrix to transform the result
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The source is recycled and must not be used by the caller afterwards, even if
        // createBitmap handed back the same instance.
        source.recycle();
        return rotated;
    }
}
