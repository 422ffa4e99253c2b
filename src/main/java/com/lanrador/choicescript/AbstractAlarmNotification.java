/*
 * Each received broadcast makes sure an "alarm" notification channel exists, then posts a
 * notification titled with the app name; tapping it opens the package's launch activity and clears
 * the notification.
 */
package com.lanrador.choicescript;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jalvibex.unnatural.R;

/**
 * Posts a notification that opens the game when tapped.
 */
public abstract class AbstractAlarmNotification extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = context.getString(R.string.app_name);
        NotificationManager manager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists changes nothing but its name, so repeating this
        // on every broadcast is harmless.
        manager.createNotificationChannel(new NotificationChannel("alarm", name, NotificationManager.IMPORTANCE_DEFAULT));
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Notification notification = new Notification.Builder(context, "alarm")
                .setSmallIcon(android.R.drawable.sym_def_app_icon)
                .setContentTitle(name)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        // The fixed id 1 means a later alarm replaces an earlier notification rather than adding a
        // second one.
        manager.notify(1, notification);
    }
}
