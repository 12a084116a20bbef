/*
 * Tests the area screen by tapping points through the map's click listener, then reading the area
 * text, the pin count, the side list and the map's markers and polygons. open calls
 * LocationFixture with a fix at 0, 0 and builds the screen. tap and row are the helpers every test
 * goes through, and each tap drains the main looper so the screen's updates land before the
 * asserts.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.BannerFixture;
import com.bralevex.world.gpsnavigation.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ArealCalcuActivityTest {
    private ActivityController<ArealCalcuActivity> screen;
    private ArealCalcuActivity activity;
    private GoogleMap map;

    @Before
    public void open() {
        LocationFixture.grantAndLocate(LocationManager.GPS_PROVIDER, 0, 0);
        screen = Robolectric.buildActivity(ArealCalcuActivity.class).setup();
        activity = screen.get();
        ShadowLooper.idleMainLooper();
        // The map exposes its click listener, markers and polygons as fields, which the tests call
        // and read directly.
        map = activity.map;
    }

    private void tap(double lat, double lng) {
        // Calls the listener the screen registered, as a real tap would, and then lets queued work
        // run.
        map.onMapClickListener.onMapClick(new LatLng(lat, lng));
        ShadowLooper.idleMainLooper();
    }

    private String row(int position, int id) {
        // The row must already be laid out; findViewHolderForAdapterPosition gives a holder only
        // for bound rows.
        return ((TextView) activity.recyclerView.findViewHolderForAdapterPosition(position)
                .itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void threeOrMoreTapsGiveAreaAndSidesAndResetClearsAll() {
        tap(0, 0);
        tap(0, 0.001);
        // Two pins give no outline and the plain zero text; the area text switches to the (m²)
        // form once a polygon exists.
        assertEquals("Area : 0 m²", activity.areaText.getText().toString());
        assertEquals(0, map.polygons.size());
        tap(0.001, 0);
        // 6,182.16 matches half the square of 111.195 m, the length of 0.001° on a sphere of
        // radius 6,371,009 m. The side values are the WGS84 lengths of 0.001° of longitude
        // (111.32) and of latitude (110.57) at the equator, and the diagonal 156.90 is about the
        // root of their squares summed.
        assertEquals("Area : 6,182.16 (m²)", activity.areaText.getText().toString());
        assertEquals(1, map.polygons.size());
        assertEquals(4, map.markers.size()); // the position mark and three numbered pins
        assertEquals("3", activity.pinText.getText().toString());
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("1 --> 2", row(0, R.id.tv_label));
        assertEquals("111.32 (m)", row(0, R.id.tv_value));
        assertEquals("156.90 (m)", row(1, R.id.tv_value));
        // The last side closes the outline back to pin 1.
        assertEquals("3 --> 1", row(2, R.id.tv_label));
        assertEquals("110.57 (m)", row(2, R.id.tv_value));
        tap(0.002, 0.002); // a further tap redraws the one outline with four sides
        assertEquals(1, map.polygons.size());
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(R.id.m_reset);
        ShadowLooper.idleMainLooper();
        assertEquals("Area : 0 m²", activity.areaText.getText().toString());
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        // Reset removes the position mark too, not just the pins.
        assertEquals(0, map.markers.size());
        assertEquals(0, map.polygons.size());
    }

    @Test
    public void headerTapRaisesAndLowersSideList() {
        View header = activity.findViewById(R.id.viewDetail);
        // The side list moves up by 200 dp in pixels; using density makes the check hold on any
        // screen.
        float listHeight = 200 * activity.getResources().getDisplayMetrics().density;
        header.performClick();
        // One second lets the slide and the arrow flip finish before they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(-listHeight, activity.bottomSheet.getTranslationY(), 0f);
        assertEquals(-1f, activity.detailImage.getScaleY(), 0f);
        header.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0f, activity.bottomSheet.getTranslationY(), 0f);
        assertEquals(1f, activity.detailImage.getScaleY(), 0f);
    }

    @Test
    public void sideLengthMatchesVincentyReferenceLine() {
        // Flinders Peak to Buninyong, 54,972.271 m on the WGS84 ellipsoid
        tap(-37.95103341666667, 144.42486788888888);
        tap(-37.65282113888889, 143.92649552777777);
        // A third pin makes an outline; row 0 is still the side from pin 1 to pin 2.
        tap(-37.0, 145.0);
        assertEquals("54,972.27 (m)", row(0, R.id.tv_value));
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(activity);
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        LocationFixture.assertUpdatesEndWithScreen(screen);
    }

    @Test
    public void gpsOffPromptsOnce() {
        // "location" is the value of Context.LOCATION_SERVICE.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService("location");
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Robolectric.buildActivity(ArealCalcuActivity.class).setup();
        // create and resume both check GPS; one prompt shows
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void resetWithoutLocationPermissionClearsTheArea() {
        String[] location = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(location);
        ArealCalcuActivity denied = Robolectric.buildActivity(ArealCalcuActivity.class).setup().get();
        // Without permission the map is never set, so reset must clear the area text without
        // touching the map.
        assertNull(denied.map);
        shadowOf(denied).clickMenuItem(R.id.m_reset);
        assertEquals("Area : 0 m²", denied.areaText.getText().toString());
    }
}
