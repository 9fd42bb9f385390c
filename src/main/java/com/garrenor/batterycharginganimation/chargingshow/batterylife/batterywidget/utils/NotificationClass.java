/*
 * Builds and posts one status-bar notification whose tap opens ActivityMain with extras marking
 * the launch as coming from a notification. The constructor prepares the launch PendingIntent, the
 * NotificationCompat builder and, on Android O and later, the channel. updateTitle reuses that
 * builder and manager, so it needs the constructor's setup first, and it reposts under one fixed
 * id.
 */
package com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.R;
import com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.activities.ActivityMain;

public class NotificationClass extends Notification {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public Context context;
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;
    public PendingIntent contentIntent;

    public NotificationClass(Context context) {
        this.context = context;

        Intent notificationIntent = new Intent(context, ActivityMain.class)
                .putExtra("optimize", "yes");
        notificationIntent.putExtra("notification", true);
        // NEW_TASK is required to start an activity from a non-activity context, and CLEAR_TASK
        // empties any existing task so ActivityMain starts as its fresh root.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);



        // Above R, meaning Android 12 and later, a PendingIntent must state its mutability, so
        // FLAG_IMMUTABLE is passed there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
            contentIntent = PendingIntent.getActivity(context, DEFAULT_REQUEST_CODE,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

        }else
        {
            // Without FLAG_ONE_SHOT this pending intent opens the app on every tap.
            contentIntent = PendingIntent.getActivity(context, DEFAULT_REQUEST_CODE,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        }

        // Build notification
        builder = new NotificationCompat.Builder(context, "charging_animation_effect")
                .setSmallIcon(R.drawable.ic_bg_4)
                .setContentTitle(this.context.getString(R.string.ad_show))
                .setContentText(this.context.getString(R.string.ad_click_here))
                .setStyle(new NotificationCompat.BigTextStyle())
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH).
                setContentIntent(contentIntent);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from O on, and this id must equal the builder's channel id or the
        // notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("charging_animation_effect", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

        }


    }

    public void updateTitle(String title) {
        builder.setContentTitle(title);
        Notification not = builder.build();
        // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all action.
        not.flags |= Notification.FLAG_NO_CLEAR;
        // Reusing id 1 makes each call replace the earlier notification instead of adding another.
        notificationManager.notify(1, not);
    }


}
