/*
 * Tests the address screen with a geocoder shadow whose answer each test picks. open sets the
 * shadow's flag, calls LocationFixture with a GPS fix at 52.5, 13.4, builds the activity and
 * drains the main looper. The tests then move the camera, press copy, and read the address text,
 * the clipboard and the latest toast.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.BannerFixture;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressFindActivityTest.ShadowPlaceGeocoder.class)
public class AddressFindActivityTest {
    /**
     * The app makes a new Geocoder per lookup, and Robolectric's ShadowGeocoder keeps its answer per
     * instance, so this shadow answers every Geocoder: one address naming the point, or none.
     */
    @Implements(Geocoder.class)
    public static class ShadowPlaceGeocoder {
        /**
         * Static, so every Geocoder instance sees it; open sets it before the screen is built.
         */
        static boolean known = true;

        /**
         * max is ignored; the list holds one address or none. The line prints the doubles as Java
         * writes them, so 40.0, -3.5 gives "Street at 40.0,-3.5".
         */
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            List<Address> list = new ArrayList<>();
            if (known) {
                Address address = new Address(Locale.US);
                address.setAddressLine(0, "Street at " + lat + "," + lng);
                list.add(address);
            }
            return list;
        }
    }

    private AddressFindActivity open(boolean known) {
        ShadowPlaceGeocoder.known = known;
        LocationFixture.grantAndLocate(LocationManager.GPS_PROVIDER, 52.5, 13.4);
        AddressFindActivity activity = Robolectric.buildActivity(AddressFindActivity.class).setup().get();
        // Runs work queued on the main thread before the test reads the screen.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsGeocodedAddressFollowsCameraAndCopiesIt() {
        AddressFindActivity activity = open(true);
        assertEquals("Street at 52.5,13.4", activity.addressText.getText().toString());

        // Moving the camera and draining the looper must give a fresh lookup at the camera's new
        // centre.
        activity.map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.0, -3.5)));
        ShadowLooper.idleMainLooper();
        assertEquals("Street at 40.0,-3.5", activity.addressText.getText().toString());

        activity.findViewById(R.id.cv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the text shown last, not the first address.
        assertEquals("Street at 40.0,-3.5", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Address Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noAddressLeavesTextEmptyAndCopyFails() {
        AddressFindActivity activity = open(false);
        // An empty geocoder answer leaves the text empty rather than showing an error.
        assertEquals("", activity.addressText.getText().toString());

        activity.findViewById(R.id.cv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // With no address, copy writes no clip at all and reports failure instead.
        assertFalse(clipboard.hasPrimaryClip());
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(open(true));
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        LocationFixture.grantAndLocate(LocationManager.GPS_PROVIDER, 52.5, 13.4);
        LocationFixture.assertUpdatesEndWithScreen(Robolectric.buildActivity(AddressFindActivity.class).setup());
    }

    @Test
    public void gpsOffPromptsOnce() {
        // Here the fix comes from the network provider, while GPS is switched off below.
        LocationFixture.grantAndLocate(LocationManager.NETWORK_PROVIDER, 52.5, 13.4);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Robolectric.buildActivity(AddressFindActivity.class).setup();
        // create and resume both check GPS; one prompt shows
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
