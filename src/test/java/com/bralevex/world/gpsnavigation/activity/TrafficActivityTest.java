/*
 * Drives the traffic map screen under Robolectric through each gate that stands before a marked
 * position. With a fix, the screen is expected to show one marker with the camera on it and
 * traffic shown. A 2D/3D toggle changes the tilt, and four cards set the map type. With the GPS
 * provider off, a single prompt appears and nothing is marked until the settings screen returns
 * with GPS on. With location permission denied, there is no map until a later grant. Every test
 * builds a fresh activity after the @Before location setup and idles the main looper so posted map
 * and location work has run before assertions.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.LocationManager;
import android.view.View;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.BannerFixture;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrafficActivityTest {
    @Before
    public void locate() {
        // Every test starts from a network-provider fix at 48.2, 16.37, including the tests that
        // then switch GPS off; later assertions compare against this same point.
        LocationFixture.grantAndLocate(LocationManager.NETWORK_PROVIDER, 48.2, 16.37);
    }

    @Test
    public void marksPositionTogglesTiltAndSwitchesMapTypes() {
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        // Map readiness and the first location arrive through the main looper, so the marker list
        // stays empty until this idle runs.
        ShadowLooper.idleMainLooper();
        GoogleMap map = activity.googleMap;
        LatLng here = new LatLng(48.2, 16.37);
        assertEquals(1, map.markers.size());
        assertEquals(here, map.markers.get(0).getPosition());
        assertEquals(here, map.getCameraPosition().target);
        assertEquals(true, map.isTrafficEnabled());

        View toggle = activity.findViewById(R.id.fab_2d3d);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        // The label names the mode the next tap switches to. The first tap flattens the camera to
        // tilt 0 and shows "3D"; the second tilts to 70 and shows "2D". Neither tap moves the
        // camera target.
        toggle.performClick();
        assertEquals("3D", activity.label2d3d.getText().toString());
        assertEquals(0f, map.getCameraPosition().tilt, 0f);
        assertEquals(here, map.getCameraPosition().target);
        toggle.performClick();
        assertEquals("2D", activity.label2d3d.getText().toString());
        assertEquals(70f, map.getCameraPosition().tilt, 0f);

        // Cards and expected map types are paired by index, so clicking card i must leave the map
        // at types[i].
        int[] ids = {R.id.rel_normal, R.id.rel_satellite, R.id.rel_terrain, R.id.rel_hybrid};
        int[] types = {1, 2, 3, 4}; // MAP_TYPE_NORMAL, SATELLITE, TERRAIN, HYBRID
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(types[i], map.getMapType());
        }
    }

    @Test
    public void gpsOffAsksForSettingsAndMarksNothing() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService("location");
        // Only GPS is switched off and the network fix from setup remains, so the empty marker
        // list shows the screen waits for GPS itself, not just for any location.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.cv_yes));
        // create and resume both check GPS; one prompt shows
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, activity.googleMap.markers.size());
        // While nothing is marked, the 2D/3D button stays hidden.
        assertEquals(View.GONE, activity.fab2d3d.getVisibility());
    }

    @Test
    public void settingsAnswerAfterGpsCameOnMarksPosition() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService("location");
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes).performClick();
        // Tapping yes on the prompt starts the settings screen for a result; 1122 is the request
        // code that result must come back with.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1122, settings.requestCode);

        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Result code 0 is RESULT_CANCELED, so a marker appearing here shows the screen rechecks
        // the provider on return instead of relying on the result code.
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        ShadowLooper.idleMainLooper();
        assertEquals(new LatLng(48.2, 16.37), activity.googleMap.markers.get(0).getPosition());
    }

    @Test
    public void permissionAskedFirstAndPositionMarkedOnlyOnceGranted() {
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        TrafficActivity activity = Robolectric.buildActivity(TrafficActivity.class).setup().get();
        // With both permissions denied, setup must ask for them with request code 10.
        assertEquals(10, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED for both entries; after this answer the map is never set up.
        activity.onRequestPermissionsResult(10, location, new int[] {-1, -1});
        ShadowLooper.idleMainLooper();
        assertNull(activity.googleMap);

        // The shadow grant is made before the result is delivered, so the granted array {0, 0}
        // agrees with the real permission state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        activity.onRequestPermissionsResult(10, location, new int[] {0, 0});
        ShadowLooper.idleMainLooper();
        assertEquals(new LatLng(48.2, 16.37), activity.googleMap.markers.get(0).getPosition());
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        // The shared banner check runs on a fully set-up traffic screen.
        BannerFixture.assertOneRetry(Robolectric.buildActivity(TrafficActivity.class).setup().get());
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        // The controller is passed rather than the activity, so the shared check can move the
        // screen through its later lifecycle steps.
        LocationFixture.assertUpdatesEndWithScreen(Robolectric.buildActivity(TrafficActivity.class).setup());
    }
}
