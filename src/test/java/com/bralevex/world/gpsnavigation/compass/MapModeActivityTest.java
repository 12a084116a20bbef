/*
 * Checks how the map compass screen uses the last known location. With a fix, it marks that point
 * and centres the camera on it at zoom 14. With permission but no fix, it toasts and marks
 * nothing; without permission, the map is never set up. Each test opens a fresh screen and idles
 * the main looper so the map callback and location lookup have run.
 */
package com.bralevex.world.gpsnavigation.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;

import com.bralevex.world.gpsnavigation.activity.LocationFixture;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapModeActivityTest {
    private static MapModeActivity open() {
        MapModeActivity activity = Robolectric.buildActivity(MapModeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void marksLastKnownLocation() {
        LocationFixture.grantAndLocate(LocationManager.GPS_PROVIDER, 35.68, 139.77);
        MapModeActivity activity = open();
        LatLng here = new LatLng(35.68, 139.77);
        assertEquals(1, activity.googleMap.markers.size());
        assertEquals(here, activity.googleMap.markers.get(0).getPosition());
        assertEquals(here, activity.googleMap.getCameraPosition().target);
        assertEquals(14f, activity.googleMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void noFixToasts() {
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        // Both permissions are granted but no location is set, so there is no last known location
        // to mark.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        assertEquals(0, open().googleMap.markers.size());
        assertEquals("Get current location failed!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLocationPermissionTheMapOpensUnused() {
        // No permission is granted in this test, so googleMap stays null.
        assertNull(open().googleMap);
    }
}
