/*
 * Robolectric tests for the home screen's grid of controls. A tap count is kept, and every other
 * tap goes through a one-second progress dialog before the target screen opens. Controls that need
 * GPS are blocked behind a location dialog while GPS is off. Feedback, rate and the overlay offer
 * each start the expected intents. home prepares the overlay and GPS shadow state and then builds
 * the activity, and opened reads which screen was started. The tap count is shared across activity
 * instances, as tapCountOutlivesTheScreen shows, so each test reasons about its parity from the
 * taps it makes.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.barcode.BarcodeActivity;
import com.bralevex.world.gpsnavigation.compass.CompassActivity;
import com.bralevex.world.gpsnavigation.countrydetails.CountryActivity;
import com.bralevex.world.gpsnavigation.parking.ParkingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The shadow settings must be set before buildActivity, because setup runs creation, and
     * creation is where the overlay offer appears when overlayAllowed is false.
     */
    private static MainActivity home(boolean gps, boolean overlayAllowed) {
        ShadowSettings.setCanDrawOverlays(overlayAllowed);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * This returns null when nothing was started. getNextStartedActivity also removes the intent
     * it returns, so each start is seen only once.
     */
    private static String opened(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachControlOpensItsScreenEveryOtherTapThroughTheProgressDialog() {
        // ids and screens are parallel arrays: ids[i] must open screens[i], so a new control has
        // to be added to both at the same position.
        int[] ids = {R.id.btn_navigation, R.id.btn_weather, R.id.btn_traffic, R.id.btn_gps_tracker,
                R.id.btn_nearby, R.id.btn_parking, R.id.btn_barcode, R.id.btn_voice, R.id.btn_address,
                R.id.btn_compass, R.id.btn_country, R.id.btn_area};
        Class<?>[] screens = {NavigationActivity.class, WeatherActivity.class, TrafficActivity.class,
                GPSTrackerActivity.class, NearByActivity.class, ParkingActivity.class, BarcodeActivity.class,
                VoiceNavigationActivity.class, AddressFindActivity.class, CompassActivity.class,
                CountryActivity.class, ArealCalcuActivity.class};
        MainActivity activity = home(true, true);
        // Each control is tapped twice, so the shared count is even again before the next control
        // starts; the loop depends on the count being even at the first tap.
        for (int i = 0; i < ids.length; i++) {
            // even count: progress dialog, the screen after 1000 ms, dialog gone
            activity.findViewById(ids[i]).performClick();
            assertTrue(activity.progressDialog.isShowing());
            // Advancing 999 ms and then 1 ms pins the delay at exactly 1000 ms: the screen must
            // not open before then and must open at that moment.
            ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
            assertNull(opened(activity));
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            assertEquals(screens[i].getName(), opened(activity));
            assertFalse(activity.progressDialog.isShowing());
            // odd count: the screen at once
            activity.findViewById(ids[i]).performClick();
            assertFalse(activity.progressDialog.isShowing());
            assertEquals(screens[i].getName(), opened(activity));
        }
    }

    @Test
    public void tapCountOutlivesTheScreen() {
        MainActivity first = home(true, true);
        first.findViewById(R.id.btn_compass).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        first.finish();
        // This is a fresh instance, but its compass tap is the second tap overall, so it is odd
        // and opens at once. The count therefore lives outside any single MainActivity.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.btn_compass).performClick();
        assertFalse(again.progressDialog.isShowing());
        assertEquals(CompassActivity.class.getName(), opened(again));
    }

    @Test
    public void gpsOffAsksForLocationYesOpensSettingsNoFinishes() {
        MainActivity activity = home(false, true);
        // Every control except barcode and country is listed here; each of these ten must show the
        // location dialog instead of starting anything.
        int[] guarded = {R.id.btn_navigation, R.id.btn_weather, R.id.btn_traffic, R.id.btn_gps_tracker,
                R.id.btn_nearby, R.id.btn_parking, R.id.btn_voice, R.id.btn_address, R.id.btn_compass,
                R.id.btn_area};
        Dialog last = null;
        for (int id : guarded) {
            activity.findViewById(id).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A new dialog must appear on every tap. If a control showed none, getLatestDialog
            // would return the previous one and assertNotSame would fail.
            assertNotSame(last, dialog);
            assertTrue(dialog.isShowing());
            assertFalse(activity.progressDialog.isShowing());
            assertNull(opened(activity));
            dialog.dismiss();
            last = dialog;
        }
        // barcode and countries need no GPS; the refused taps left the count at 0 (ad path)
        activity.findViewById(R.id.btn_barcode).performClick();
        assertTrue(activity.progressDialog.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BarcodeActivity.class.getName(), opened(activity));
        // The barcode tap moved the count to 1, so this country tap is odd and opens with no
        // dialog and no delay.
        activity.findViewById(R.id.btn_country).performClick();
        assertEquals(CountryActivity.class.getName(), opened(activity));

        activity.findViewById(R.id.btn_weather).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_yes).performClick();
        // Yes starts location settings for a result with request code 1122, and the home screen
        // stays open; No, below, finishes it.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(1122, settings.requestCode);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_weather).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackOpensMailChooser() {
        // GPS is off, yet feedback still starts the chooser at once: it is not a guarded control
        // and shows no progress dialog.
        MainActivity activity = home(false, true);
        activity.findViewById(R.id.btn_feedback).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"feedback@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("(Feedback) GPS Navigation", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void rateOpensStorePageOrElseTheMarketLink() {
        MainActivity activity = home(true, true);
        // The expected URL is built from the runtime package name, so the check holds for any
        // application id.
        String id = activity.getPackageName();
        activity.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + id), store.getData());

        // no app takes http: the market: link is used
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store.app";
        info.activityInfo.name = "store.app.Details";
        // Only the market: intent resolves. With checkActivities on, the test expects the http:
        // start to fail and the market link to be started instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, info);
        activity.findViewById(R.id.btn_rate).performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void overlayOfferYesOpensItsSettingsNoCloses() {
        // With overlays disallowed, setup shows the offer straight away, so the latest dialog is
        // that offer and no tap is needed.
        MainActivity activity = home(true, false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Allow display over other apps?",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.cv_yes).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.intent.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), settings.intent.getData());
        // 101 differs from the 1122 used for location settings, so the two results can be told
        // apart.
        assertEquals(101, settings.requestCode);
        assertTrue(activity.overlayPermissionPending);
        assertFalse(dialog.isShowing());

        // A second instance is built in the same test. Its No choice must close only the dialog,
        // leave the activity running and start nothing for a result.
        MainActivity other = home(true, false);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivityForResult());
    }
}
