/*
 * Robolectric tests for the greeting notifications and their repeating alarm. setLocalHour moves
 * the default time zone so that local time reads hour:30, and each step then calls
 * TimeNotification.onReceive and records the posted title, or null if nothing was posted. The
 * expected list requires that a window's greeting is not posted twice in a row, and that after the
 * night greeting the morning one comes back. The alarm checks read AlarmManager through its
 * shadow, and restoreZone puts the real zone back after every test.
 */
package com.bralevex.world.gpsnavigation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.bralevex.world.gpsnavigation.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Captured when the test instance is built, before any setLocalHour call, so that restoreZone
     * can undo the fake zone; otherwise later tests in the same JVM would run in it.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /** Makes the local time now hour:30 by choosing the default time zone's offset. */
    private static void setLocalHour(int hour) {
        // Current minute of the UTC day, 0 to 1439.
        long utcMinute = System.currentTimeMillis() / 60000 % 1440;
        // Java's % keeps the sign, so +1440 makes the value non-negative before the shift to
        // -720..719. Example: hour 10 and UTC 15:00 (minute 900) gives 630-900 = -270, then
        // (-270+1440+720)%1440 = 450, and 450-720 = -270, which is UTC-4:30, so local time is
        // 10:30. The half hour leaves a margin so that a minute ticking over during the test
        // cannot change the hour.
        long offset = ((hour * 60 + 30 - utcMinute) % 1440 + 1440 + 720) % 1440 - 720;
        TimeZone.setDefault(new SimpleTimeZone((int) (offset * 60000), "test"));
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * The repeat interval is 2 h = 7,200,000 ms, and the PendingIntent must be a broadcast to
     * TimeNotification.
     */
    private static void assertTwoHourlyTimeNotificationAlarm(ShadowAlarmManager.ScheduledAlarm alarm) {
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(TimeNotification.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachTimeWindowPostsItsGreetingOncePerCycle() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        int[] hours = {5, 10, 6, 11, 13, 16, 14, 17, 19, 23, 20, 0, 6, 14};
        String[] expected = {null, "Good Morning", null, null, null, "Good AfterNoon", null, null, null,
                "Good Night", null, null, "Good Morning", "Good AfterNoon"};
        List<String> posted = new ArrayList<>();
        for (int hour : hours) {
            setLocalHour(hour);
            new TimeNotification().onReceive(context, new Intent());
            List<Notification> all = notifications.getAllNotifications();
            // The title comes from EXTRA_TITLE of the first posted notification. cancelAll clears
            // it so that the next hour sees only its own posting.
            posted.add(all.isEmpty() ? null : all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            manager.cancelAll();
        }
        assertEquals(java.util.Arrays.asList(expected), posted);

        // A greeting opens the home screen, and posting it sets the two-hourly alarm again.
        setLocalHour(21);
        new TimeNotification().onReceive(context, new Intent());
        Notification night = notifications.getNotification(123);
        assertEquals(MainActivity.class.getName(),
                shadowOf(night.contentIntent).getSavedIntent().getComponent().getClassName());
        // Exactly one alarm, so posting again replaces the alarm rather than adding a second one.
        assertEquals(1, alarms().getScheduledAlarms().size());
        assertTwoHourlyTimeNotificationAlarm(alarms().getNextScheduledAlarm());
    }

    @Test
    public void bootCompletedReRegistersAlarm() {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(
                new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()), 0);
        // The manifest must route BOOT_COMPLETED for this package to RegisterNotification.
        assertEquals(RegisterNotification.class.getName(), receivers.get(0).activityInfo.name);

        // Any other action, here TIME_CHANGED, must leave no alarm scheduled.
        new RegisterNotification().onReceive(context, new Intent(Intent.ACTION_TIME_CHANGED));
        assertNull(alarms().getNextScheduledAlarm());
        new RegisterNotification().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTwoHourlyTimeNotificationAlarm(alarms().getNextScheduledAlarm());
    }
}
