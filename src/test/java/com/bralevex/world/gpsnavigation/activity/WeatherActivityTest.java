/*
 * Follows the weather button from the home screen to the weather screen, then checks that the
 * weather screen's close control finishes it. Overlay permission and an enabled GPS provider are
 * set before home opens. The intent home starts is reused to build the weather screen, so that
 * screen sees whatever extras home put in it.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.bralevex.world.gpsnavigation.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {

    @Test
    public void opensFromHomeAndItsControlClosesIt() {
        ShadowSettings.setCanDrawOverlays(true);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_weather).performClick();
        // Advances the main looper by one second, so a start that home posts with a delay of up to
        // a second has run before the intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherActivity.class.getName(), intent.getComponent().getClassName());

        WeatherActivity weather = Robolectric.buildActivity(WeatherActivity.class, intent).setup().get();
        // After setup from home's intent, the weather screen must stay up until its close control
        // is tapped.
        assertFalse(weather.isFinishing());
        weather.findViewById(R.id.btn_close).performClick();
        assertTrue(weather.isFinishing());
    }
}
