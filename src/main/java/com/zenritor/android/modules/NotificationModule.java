/*
 * Posts a local notification with the given title and text; tapping it opens the sending context's
 * class and dismisses the notification. Every notification uses EXP_NOTIFICATION_ID, so a new one
 * replaces the one before instead of stacking.
 */
package com.zenritor.android.modules;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.zenritor.android.utils.ExpUtils;

public class NotificationModule {

    public static final int EXP_NOTIFICATION_ID = 3412890;

    Context context;
    NotificationManager notificationManager;

    public NotificationModule(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void sendLocalNotification(String text, String title) {
        Intent resultIntent = new Intent(context, context.getClass());
        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so the new
        // intent is the one used.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        int notificationIcon = ExpUtils.getDrawableResource(context, "notification_icon");

        Notification.Builder notificationBuilder = new Notification.Builder(context)
                .setSmallIcon(notificationIcon)
                .setAutoCancel(true)
                .setContentIntent(resultPendingIntent)
                .setContentTitle(title)
                .setContentText(text);

        Notification notification = notificationBuilder.build();
        notificationManager.notify(EXP_NOTIFICATION_ID, notification);
    }
}
