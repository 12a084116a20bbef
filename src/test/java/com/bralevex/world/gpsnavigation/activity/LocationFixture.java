/*
 * Sets up Robolectric's shadow location state so that location-dependent screens can start, and
 * checks that a screen's location listeners are registered while it runs and removed once it is
 * destroyed. Call grantAndLocate before building the screen so the permissions, providers and fix
 * are in place when the screen asks for them. assertUpdatesEndWithScreen expects a screen that is
 * already set up.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Both location permissions granted, GPS and network on, and a last known fix from provider. */
public final class LocationFixture {
    public static void grantAndLocate(String provider, double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(provider);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix is registered only for the given provider, even though both GPS and network are
        // enabled.
        shadowOf(lm).setLastKnownLocation(provider, fix);
    }

    /** The screen has location updates running, and they end when it is destroyed. */
    public static void assertUpdatesEndWithScreen(ActivityController<?> screen) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // This fails if no listener is registered, so a screen that never asked for updates cannot
        // pass just by having nothing to remove.
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        // The whole pause, stop, destroy sequence runs, so the check after it passes whichever of
        // these callbacks removes the listener.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }
}
