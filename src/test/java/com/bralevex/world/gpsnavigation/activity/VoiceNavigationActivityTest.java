/*
 * Checks the voice navigation screen. The speak button must launch the platform speech recognizer
 * for a result, and the first recognised phrase must become a maps directions request. A missing
 * recognizer, a cancelled result or an empty result list must start nothing further. The screen is
 * opened once per test after a GPS fix, and its controller is kept so lifecycle checks can drive
 * it later.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.speech.RecognizerIntent;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.BannerFixture;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceNavigationActivityTest {
    private ActivityController<VoiceNavigationActivity> screen;
    private VoiceNavigationActivity activity;

    @Before
    public void open() {
        LocationFixture.grantAndLocate(LocationManager.GPS_PROVIDER, 41.9, 12.5);
        screen = Robolectric.buildActivity(VoiceNavigationActivity.class).setup();
        activity = screen.get();
        // Idling here ensures location and map work posted during setup has run before any test
        // body.
        ShadowLooper.idleMainLooper();
    }

    private static Intent phrases(String... said) {
        // Builds the result the way a recognizer returns it: an ArrayList under EXTRA_RESULTS,
        // best match first.
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(said)));
    }

    @Test
    public void speakStartsRecognizerAndPhraseOpensDirections() {
        activity.findViewById(R.id.fab_speak).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));

        // Two alternatives come back; the expected destination below is built from the first one
        // only.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, phrases("Central Park", "central bark"));
        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The space in the phrase is percent-encoded as %20, not replaced by a plus sign.
        assertEquals("http://maps.google.com/maps?daddr=Central%20Park", directions.getDataString());
    }

    @Test
    public void noRecognizerToastsAndCancelledOrEmptyResultOpensNothing() {
        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without a recognizer; the toast shows the screen
        // catches it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.fab_speak).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        // Checking is switched back off, so later starts in this test are only recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Results are delivered directly with request code 1000: first a cancelled one that
        // carries a phrase, then an OK one with an empty list. Neither may start an activity.
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, phrases("Central Park"));
        activity.onActivityResult(1000, Activity.RESULT_OK, phrases());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(activity);
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        LocationFixture.assertUpdatesEndWithScreen(screen);
    }
}
