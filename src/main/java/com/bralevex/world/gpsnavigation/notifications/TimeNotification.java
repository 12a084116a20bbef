/*
 * Shows at most one greeting notification per time-of-day window, driven by a two-hour repeating
 * alarm that broadcasts to this receiver. Each onReceive reads three flags from the MY_PREFS_NAME
 * preferences and picks the window for the current local hour. If that window's flag is already
 * set, it returns early; otherwise it sets the flag, posts the greeting through showNotification
 * and re-arms the alarm. The night window clears the morning and afternoon flags, and the morning
 * window clears the night flag, so the cycle restarts each day.
 */
package com.bralevex.world.gpsnavigation.notifications;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.MainActivity;

import java.util.Calendar;
import java.util.Date;

public class TimeNotification extends BroadcastReceiver {
    /**
     * editor and preferences point at the same MY_PREFS_NAME file and are reassigned on every
     * onReceive; countM and countN are refreshed from that file at the same point.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;
    public int countM = 0;
    public int countN = 0;

    /**
     * Builds and posts a notification that opens mainActivityClass when tapped and clears itself
     * when touched; posting with an id that is already shown replaces that notification.
     */
    public static void showNotification(Context context, int id, String channelID, String channelName, String title, String body
            , int icon, Class mainActivityClass) {
        Notification.Builder notificationBuilder = new Notification.Builder(context);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, channelID);
        Intent resultIntent = new Intent(context, mainActivityClass);
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder.setContentIntent(pendingIntent);
        int smallIcon = icon;
        mBuilder.setSmallIcon(smallIcon);
        CharSequence ticker = "ticker value";
        mBuilder.setTicker(ticker);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(8);
        mBuilder.setGroup(channelID);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        mBuilder.setSound(sound);
        mBuilder.setContentTitle(title);
        mBuilder.setOngoing(false);
        NotificationCompat.BigTextStyle bigTextStyle =
                new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(body);
        mBuilder.setStyle(bigTextStyle);
        mBuilder.setContentText(body);

        Notification notification = mBuilder.build();
        // These legacy fields are set after build(): the LED blinks 800 ms on and 1000 ms off, and
        // default vibration and sound are added to the defaults.
        notification.flags |= Notification.FLAG_SHOW_LIGHTS |
                Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_VIBRATE |
                Notification.DEFAULT_SOUND;
        notification.ledARGB = 0xffffa500;
        notification.ledOnMS = 800;
        notification.ledOffMS = 1000;

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8.0 a notification is shown only if its channel exists, so the channel is
        // created before notify; creating an existing channel id again does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(id, notification);
    }

    @SuppressLint({"CommitPrefEdits", "WrongConstant"})
    @Override
    public void onReceive(Context context, Intent intent) {

        editor = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE).edit();
        preferences = context.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Date d = new Date();
        // Gives the local hour, 0 to 23, from the deprecated Date API. Hours 0–5, 11–13 and 17–19
        // fall in no window, so a broadcast at those times does nothing.
        int h = d.getHours();

        countM = preferences.getInt("CountM", 0);
        countN = preferences.getInt("CountN", 0);
        int countE = preferences.getInt("CountE", 0);

        // Example: at 07:00 with CountM 0, the greeting shows and CountM becomes 1. The re-armed
        // alarm fires again at once and near 09:00, and both find CountM 1 and return, until the
        // night branch resets it.
        if (h >= 6 && h <= 10) {
            if (countM == 0) {
                // Clearing CountN here lets the night greeting show again this evening.
                editor.putInt("CountN", 0);
                editor.putInt("CountM", 1);
                editor.apply();
            } else {
                return;
            }
            // All three greetings share id 123 and channel maps, so a new one replaces any
            // greeting still on screen.
            showNotification(context, 123, "maps", "Navigation", "Good Morning", "Good Morning Have A Nice Day!!!", R.mipmap.ic_launcher, MainActivity.class);
            // Re-arming with the same PendingIntent replaces the existing alarm, so the two-hour
            // cycle restarts from now.
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    2 * 60 * 60000, PendingIntent.getBroadcast(context, 0,
                            new Intent(context, TimeNotification.class),
                            PendingIntent.FLAG_UPDATE_CURRENT));

        } else if (h >= 14 && h <= 16) {
            // CountE is cleared only by the night branch, so the afternoon greeting appears once
            // between one night greeting and the next.
            if (countE == 0) {
                editor.putInt("CountE", 1);
                editor.apply();
            } else {
                return;
            }

            showNotification(context, 123, "maps", "Navigation", "Good AfterNoon", "Your friend sent a location, you want track location of your friend.", R.mipmap.ic_launcher, MainActivity.class);
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    2 * 60 * 60000, PendingIntent.getBroadcast(context, 0,
                            new Intent(context, TimeNotification.class),
                            PendingIntent.FLAG_UPDATE_CURRENT));

        } else if (h >= 20 && h <= 23) {
            // Clears the morning and afternoon flags for the next day and sets CountN; the morning
            // branch clears CountN again.
            if (countN == 0) {
                editor.putInt("CountM", 0);
                editor.putInt("CountE", 0);
                editor.putInt("CountN", 1);
                editor.apply();
            } else {
                return;
            }
            showNotification(context, 123, "maps", "Navigation", "Good Night", "Drive slowly, Don't sleep or over speed when driving , Take care!", R.mipmap.ic_launcher, MainActivity.class);
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    2 * 60 * 60000, PendingIntent.getBroadcast(context, 0,
                            new Intent(context, TimeNotification.class),
                            PendingIntent.FLAG_UPDATE_CURRENT));

        }

    }
}
