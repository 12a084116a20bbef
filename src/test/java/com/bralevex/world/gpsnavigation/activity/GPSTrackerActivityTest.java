/*
 * Tests the tracker screen with fine location granted and GPS set on or off per test. Fixes are
 * fed in as last known locations. The tests check the coordinate texts, the map's marker, camera
 * and type, the clipboard after copy, and the dialog shown when GPS is off, whose yes starts
 * location settings and whose no finishes the screen.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.bralevex.world.gpsnavigation.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GPSTrackerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Permission and provider state are set before setup, since the screen reads them while
     * starting.
     */
    private GPSTrackerActivity tracker(boolean gps) {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        GPSTrackerActivity activity = Robolectric.buildActivity(GPSTrackerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Location fix(String provider, double lat, double lng) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null when nothing was copied, so the tests can tell no clip from an empty one.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    @Test
    public void showsLastKnownCoordinatesAndCopiesThem() {
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 12.5, 77.1));
        GPSTrackerActivity activity = tracker(true);
        // The texts are plain double strings: 12.5 shows as "12.5".
        assertEquals("12.5", activity.latitudeText.getText().toString());
        assertEquals("77.1", activity.longitudeText.getText().toString());
        GoogleMap map = activity.googleMap;
        assertTrue(map.isMyLocationEnabled());
        assertEquals(new LatLng(12.5, 77.1), map.markers.get(0).getPosition());
        assertEquals(new LatLng(12.5, 77.1), map.getCameraPosition().target);

        activity.findViewById(R.id.cv_copy).performClick();
        // Copied as latitude, space, comma, space, longitude.
        assertEquals("12.5 , 77.1", clip());
        assertEquals("Location Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyWithoutCoordinatesCopiesNothing() {
        GPSTrackerActivity activity = tracker(true);
        assertEquals("", activity.latitudeText.getText().toString());
        // No last known fix gives empty texts and no marker.
        assertTrue(activity.googleMap.markers.isEmpty());
        activity.findViewById(R.id.cv_copy).performClick();
        assertNull(clip());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gpsOffAsksYesOpensSettingsAndReturnChecksAgainNoFinishes() {
        GPSTrackerActivity activity = tracker(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cv_yes).performClick();
        // Yes both closes the dialog and starts location settings for a result, with request code
        // 1122.
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(1122, settings.requestCode);
        // GPS turned on there; only the network provider has a fix
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
                fix(LocationManager.NETWORK_PROVIDER, -33.9, 18.4));
        // A result for 1122 makes the screen check again, even with a cancel code. Here that
        // brings in the network provider's fix, so the screen falls back to it when GPS has none.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("-33.9", activity.latitudeText.getText().toString());
        assertEquals("18.4", activity.longitudeText.getText().toString());

        // A second screen gets its own dialog, and getLatestDialog now returns that one.
        GPSTrackerActivity other = tracker(false);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_no).performClick();
        assertFalse(dialog.isShowing());
        // No closes the dialog and finishes the screen.
        assertTrue(other.isFinishing());
    }

    @Test
    public void mapTypeLayoutsSwitchTheMapType() {
        GPSTrackerActivity activity = tracker(true);
        int[] ids = {R.id.rel_satellite, R.id.rel_terrain, R.id.rel_hybrid, R.id.rel_normal};
        int[] types = {2, 3, 4, 1}; // MAP_TYPE_SATELLITE, TERRAIN, HYBRID, NORMAL
        // The layouts are clicked in order, ending back on the normal type.
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(types[i], activity.googleMap.getMapType());
        }
    }
}
