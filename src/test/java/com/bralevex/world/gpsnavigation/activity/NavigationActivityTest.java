package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.bralevex.world.gpsnavigation.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {

    private static void setGps(boolean enabled) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
    }

    @Test
    public void pageFinishedOnMapsLinkOpensMapsApp() {
        setGps(true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        // With GPS on, setup shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("https://www.google.com/maps", shadowOf(activity.webView).getLastLoadedUrl());

        // Runs the client callbacks for the first load, so the screen's page-load handling has
        // happened once before the later loads.
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        // Calling onPageStarted directly puts the screen into its loading state: the WebView is
        // hidden and the dialog is up.
        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, "https://www.google.com/maps/place/x", null);
        assertEquals(View.GONE, activity.webView.getVisibility());
        assertTrue(activity.loadingDialog.isShowing());
        // An ordinary page is shown in place.
        activity.webView.loadUrl("https://www.google.com/maps/place/x");
        // After idling, an ordinary https page brings the WebView back and closes the dialog
        // without starting any activity.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertFalse(activity.loadingDialog.isShowing());

        activity.webView.loadUrl("intent://maps.app.goo.gl/?link=https%3A%2F%2Fmaps.app.goo.gl%2FAbC12");
        ShadowLooper.idleMainLooper();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals(Uri.parse("https://maps.app.goo.gl/AbC12"), maps.getData());
        // The intent is pinned to the Maps package, and the web view is restored as well, so the
        // screen is usable when the user returns.
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void gpsOffShowsDialogYesOpensSettingsNoFinishes() {
        setGps(false);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so the user must choose Yes or No.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.cv_yes).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(1122, settings.requestCode);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second instance is needed because Yes left the first one alive; GPS is still off, so
        // this one shows its own dialog.
        NavigationActivity other = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.cv_no).performClick();
        assertTrue(other.isFinishing());
        assertFalse(second.isShowing());
    }

    @Test
    public void locationIsGrantedToTheMapsOwnOriginOnly() {
        setGps(true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        Map<String, Boolean> allowed = new HashMap<>();
        // Records the decision for each origin so that both prompts can be checked afterwards.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> allowed.put(origin, allow);
        chrome.onGeolocationPermissionsShowPrompt("https://www.google.com/", callback);
        chrome.onGeolocationPermissionsShowPrompt("https://www.example.com/", callback);
        // Any origin other than the map's is refused outright, not left unanswered: an unanswered
        // origin would make get return null, and assertEquals(false, ...) would fail.
        assertEquals(true, allowed.get("https://www.google.com/"));
        assertEquals(false, allowed.get("https://www.example.com/"));
    }

    @Test
    public void mapsLinkWithoutMapsAppShowsTheWebMapAgain() {
        setGps(true);
        NavigationActivity activity = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(activity.webView).performSuccessfulPageLoadClientCallbacks();
        // With checkActivities on and nothing resolving the Maps intent, the start fails. The test
        // expects no started activity, the WebView shown again and the dialog closed.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.webView.loadUrl("intent://maps.app.goo.gl/?link=https%3A%2F%2Fmaps.app.goo.gl%2FAbC12");
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertFalse(activity.loadingDialog.isShowing());
    }
}
