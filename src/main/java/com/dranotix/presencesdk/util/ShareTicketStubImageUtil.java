/*
 * Captures a ticket view as a PNG in the app cache and builds intents to share that image and to
 * report the share. generateBitmap(Context, View) writes the file to cacheDir/tmx-stubs/stub.png.
 * generateTicketStubShareImageIntent resolves the same path through a FileProvider, so it should
 * run after the image has been written. The analytic intent carries only the directory and file
 * name constants, plus the event id and name when eventInfo is given.
 */
package com.dranotix.presencesdk.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.dranotix.presencesdk.R;
import com.dranotix.presencesdk.eventlist.TmxEventListModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareTicketStubImageUtil {

    private static final String IMAGE_DIR = "tmx-stubs";
    private static final String IMAGE_FILENAME = "/stub.png";

    private ShareTicketStubImageUtil(){}

    /**
     * Renders the view through its drawing cache, copies that bitmap, then crops off the lower
     * part; a 1000 px tall capture keeps rows 0 to 599.
     */
    static Bitmap generateBitmap(@NonNull View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        final int offsetPerc = 40; // crop off the bottom 40%
        // Dividing by 100.0 keeps the ratio a double, so 40 becomes 0.4 rather than integer 0;
        // 1000 px gives an offset of 400.
        final int heightOffset = (int) Math.round(bitmap.getHeight() * (offsetPerc / 100.0));

        return Bitmap.createBitmap(
                bitmap,
                0, 0,
                bitmap.getWidth(), bitmap.getHeight() - heightOffset);
    }

    /**
     * Hides the ticket state frame so it is left out of the captured image; the finally block
     * shows it again and turns the drawing cache off even when writing fails.
     */
    public static void generateBitmap(@NonNull final Context context, @NonNull View tmxTicketsPagerView) {
        View ticketStateFrame = tmxTicketsPagerView.findViewById(R.id.presence_sdk_fl_ticket_state);
        ticketStateFrame.setVisibility(View.INVISIBLE);
        Bitmap bitmap = generateBitmap(tmxTicketsPagerView);

        FileOutputStream out;

        try {
            File cacheDir = new File(context.getCacheDir(), IMAGE_DIR);
            cacheDir.mkdirs();
            // Overwrites any earlier stub.png, so only the latest capture is kept.
            out = new FileOutputStream(cacheDir + IMAGE_FILENAME);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            // A write failure is only printed; the method still returns normally.
            e.printStackTrace();
        } finally {
            ticketStateFrame.setVisibility(View.VISIBLE);
            tmxTicketsPagerView.setDrawingCacheEnabled(false);
        }
    }

    public static Intent getShareAnalyticEventIntent(TmxEventListModel.EventInfo eventInfo) {
        Intent shareEventIntent = new Intent("com.dranotix.presencesdk.eventanalytic.action.TICKETSTUBIMAGESHARED");
        shareEventIntent.putExtra("share_ticket_image_path", IMAGE_DIR);
        shareEventIntent.putExtra("share_ticket_image_filename", IMAGE_FILENAME);

        if(eventInfo != null) {
            shareEventIntent.putExtra("share_ticket_event_id", eventInfo.mHostEventId);
            shareEventIntent.putExtra("share_ticket_event_name", eventInfo.mEventName);
        }

        return shareEventIntent;
    }

    public static Intent generateTicketStubShareImageIntent(@NonNull Context context) {
        Intent shareIntent = new Intent();

        final File imagePath = new File(context.getCacheDir(), IMAGE_DIR);
        final File imageFile = new File(imagePath, IMAGE_FILENAME);

        // The authority is the app's package name plus ".fileprovider"; getUriForFile throws if no
        // matching provider covers this cache path.
        Uri imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", imageFile);
        // When no URI is produced, a bare intent with no action or data is returned.
        if (imageUri != null) {
            shareIntent.setType("image/*");
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the receiving app read access to the content URI, which it could not open
            // otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(imageUri, context.getContentResolver().getType(imageUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }
        return shareIntent;
    }
}
