/*
 * On boot completion, schedules a repeating wake-up alarm that broadcasts to TimeNotification
 * every two hours, with the first alarm due immediately; any other broadcast action is ignored.
 */
package com.bralevex.world.gpsnavigation.notifications;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class RegisterNotification extends BroadcastReceiver {

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // Set the alarm here.
            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);
            Calendar calendar = Calendar.getInstance();
            // 2 * 60 * 60000 = 7,200,000 ms, which is two hours. This PendingIntent matches the
            // one TimeNotification schedules, so setting it again replaces that alarm rather than
            // adding a second one.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    2 * 60 * 60000, PendingIntent.getBroadcast(context, 0,
                            new Intent(context, TimeNotification.class),
                            PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }
}
