/*
 * Robolectric tests for the launch screen. Online, it stores the ad unit ids and hands on to the
 * start screen. Offline, it shows a snackbar whose reload restarts the splash. On every launch it
 * schedules a repeating alarm for the time notification. findText and setOffline are
 * package-visible so that StartActivityTest can reuse them to find snackbar texts and to cut the
 * network.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.notifications.TimeNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import util.AdUnitIdProvider;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The first visible TextView under root whose text is text, or null. */
    static TextView findText(View root, String text) {
        // Visibility is checked only on the view itself, not on its ancestors. contentEquals
        // compares the text as a CharSequence, so styled text matches too.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The search is depth-first in child order and the first match wins, so when several views
        // share a text, the earliest one in the tree is returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void setOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is how these tests make the app see no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void onlineLaunchKeepsEveryAdIdThenOpensStartScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling runs whatever the splash posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // Exactly one activity is started: a second read finds the queue empty.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // Every child of the "ID" node is kept before the hand-on, the last key included.
        assertEquals("ca-app-pub-0000000000000000/0000000001", AdUnitIdProvider.getAdUnitId(splash, "first_banner"));
        assertEquals("ca-app-pub-0000000000000000/0000000008", AdUnitIdProvider.getAdUnitId(splash, "third_native"));
        assertNull(findText(splash.getWindow().getDecorView(), "No Internet Connection!"));
    }

    @Test
    public void offlineLaunchShowsSnackbarAndReloadRestartsSplash() {
        setOffline();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull(findText(splash.getWindow().getDecorView(), "No Internet Connection!"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Offline, no ad id is stored, so the lookup returns null.
        assertNull(AdUnitIdProvider.getAdUnitId(splash, "first_banner"));

        // RELOAD is the snackbar's action: it finishes this splash and starts a new one.
        findText(splash.getWindow().getDecorView(), "RELOAD").performClick();
        assertTrue(splash.isFinishing());
        Intent restart = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void splashSetsTwoHourlyAlarmForTimeNotification() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE));

        // A single launch leaves exactly one alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours.
        assertEquals(2 * 60 * 60 * 1000L, alarm.getIntervalMs());
        // The alarm fires a broadcast aimed at TimeNotification, not an activity start.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        assertEquals(TimeNotification.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // A second launch replaces the alarm rather than adding one.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}
