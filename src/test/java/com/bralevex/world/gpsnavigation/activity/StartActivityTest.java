/*
 * Robolectric tests for the start screen's cards. The start card checks three permissions and then
 * connectivity, then shows a one-second progress dialog and opens the home screen. Rate and policy
 * open web pages, back asks before exiting, and the permission result shows granted or denied
 * feedback. setUp builds a fresh activity before each test, so permission and network shadow state
 * is changed after setup but before a card is clicked. shows idles the looper before searching
 * with SplashActivityTest.findText, so pending UI work has run.
 */
package com.bralevex.world.gpsnavigation.activity;

import static com.bralevex.world.gpsnavigation.activity.SplashActivityTest.findText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bralevex.world.gpsnavigation.R;

import java.util.concurrent.TimeUnit;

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
public class StartActivityTest {
    /**
     * The order matters: the request is compared with assertArrayEquals, so the activity must ask
     * for these three in exactly this order.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.CAMERA"};
    private StartActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    private boolean shows(String text) {
        ShadowLooper.idleMainLooper();
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    @Test
    public void startWithPermissionsMissingRequestsThem() {
        // Only the two location permissions are granted. The missing camera permission alone is
        // enough to trigger a request for all three.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        activity.startCard.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 200 is also the request code that the result handler checks in
        // permissionResultGrantedAndDenied.
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        assertFalse(activity.progressDialog.isShowing());
        // Only the system's permission screen starts; the click goes no further.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // Advancing two seconds, past the one-second delay, proves that no delayed home start was
        // queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startOfflineShowsSnackbarWhoseActionOpensSettings() {
        grantAll();
        // Connectivity is cut after setUp built the activity, so the check happens at click time.
        SplashActivityTest.setOffline();
        activity.startCard.performClick();

        assertTrue(shows("No Internet Connection!"));
        assertFalse(activity.progressDialog.isShowing());
        // With every permission granted, no request is made; the connectivity check alone stops
        // the click.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        findText(activity.getWindow().getDecorView(), "TURN ON").performClick();
        assertEquals("android.settings.DATA_ROAMING_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void startWithAllWellShowsProgressThenOpensHome() {
        grantAll();
        activity.startCard.performClick();

        assertTrue(activity.progressDialog.isShowing());
        // This is the same exact 1000 ms delay, checked with the same 999 ms plus 1 ms split as on
        // the home screen.
        ShadowLooper.idleMainLooper(999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(activity.progressDialog.isShowing());
        // The start screen is not finished after opening home, so it stays in the back stack.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateOpensStorePageAndFallsBackToMarket() {
        activity.rateCard.performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The package id is written out here, so this test also fails if the application id
        // changes.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.bralevex.world.gpsnavigation"), store.getData());

        // With no browser, the market: link is used.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bralevex.world.gpsnavigation"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new android.content.pm.ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, storeApp);
        activity.rateCard.performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void policyOpensItsPage() {
        activity.policyCard.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());
        // The policy card asks for no permissions.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void backShowsExitDialogNoClosesItExitFinishes() {
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No only dismisses the dialog; the activity keeps running.
        exit.findViewById(R.id.lout_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Each back press builds a new dialog rather than showing the old one again.
        assertTrue(second != exit && second.isShowing());
        second.findViewById(R.id.lout_exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(second.isShowing());
    }

    @Test
    public void permissionResultGrantedAndDenied() {
        int granted = PackageManager.PERMISSION_GRANTED;
        int denied = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{granted, granted, granted});
        assertTrue(shows("Permission Granted"));
        // When everything is granted there is only a message, no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Another request code, or an interrupted request, changes nothing.
        activity.onRequestPermissionsResult(7, PERMISSIONS, new int[]{denied, denied, denied});
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[0]);
        // This is checked after both calls: neither may show the denied text or a dialog.
        assertFalse(shows("Permission Denied!!"));
        assertNull(ShadowDialog.getLatestDialog());

        // One denial among three grants counts as denied: any single result that is not granted
        // takes the denied path.
        activity.onRequestPermissionsResult(200, PERMISSIONS, new int[]{granted, denied, granted});
        assertTrue(shows("Permission Denied!!"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need to allow permissions", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled, so the user must press its button.
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button closes the dialog and asks again for all three permissions, with
        // request code 200.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(200, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
    }
}
