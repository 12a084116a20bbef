/*
 * Robolectric tests for ParkingActivity, which saves parking spots as rows of the "location" table
 * in FavouritesDbHelper and lists them in a RecyclerView. The tests either seed rows directly or
 * add them through the add dialog, then click rows and menu items and check the database, the
 * list, the toasts and the started intents. openAddDialog depends on idle advancing the main
 * looper by one second, because the add dialog only appears after the progress dialog. rows reads
 * through the activity's own helper, so it counts exactly what the activity wrote.
 */
package com.bralevex.world.gpsnavigation.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.BannerFixture;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.activity.LocationFixture;

import java.time.Duration;
import java.util.Collections;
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
import org.robolectric.shadows.ShadowToast;

import favourites.FavouritesDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ParkingActivityTest {

    private static void idle() {
        // Runs every main-looper task due within the next second, including the delayed switch
        // from the progress dialog to the add dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The add card: progress dialog first, the add dialog a second later. */
    private static void openAddDialog(ParkingActivity activity) {
        activity.findViewById(R.id.cv_add).performClick();
        assertTrue(activity.adProgressDialog.isShowing());
        idle();
        assertFalse(activity.adProgressDialog.isShowing());
        assertTrue(activity.addParkingDialog.isShowing());
    }

    private static long rows(ParkingActivity activity) {
        return DatabaseUtils.queryNumEntries(activity.dbHelper.getReadableDatabase(), "location");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app makes a new Geocoder per lookup; this answers every one with one address. */
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 Rue de Rivoli");
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = ShadowStreetGeocoder.class)
    public void addWithTitleAndLocationSavesARow() {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted up front, so the activity can read the last known location
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is on, so no GPS-off prompt covers the add dialog (see gpsOffPromptsOnce).
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        // This fix is what the shadow geocoder turns into "1 Rue de Rivoli".
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ParkingActivity activity = Robolectric.buildActivity(ParkingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.noParkingLayout.getVisibility());
        openAddDialog(activity);
        assertEquals("1 Rue de Rivoli", activity.parkingLocationText.getText().toString());
        // Compared with the activity's own dateTime field, so the test does not depend on the date
        // format.
        assertEquals(activity.dateTime, activity.parkingDateTimeText.getText().toString());

        // A blank title sets an error on the field, keeps the dialog open and writes no row.
        activity.saveCard.performClick();
        assertEquals("fill blank field", activity.parkingTitleEditText.getError().toString());
        assertTrue(activity.addParkingDialog.isShowing());
        assertEquals(0, rows(activity));

        activity.parkingTitleEditText.setText("Car");
        activity.saveCard.performClick();
        assertFalse(activity.addParkingDialog.isShowing());
        assertEquals(1, rows(activity));
        // The empty-state layout becomes INVISIBLE, not GONE, once a row exists.
        assertEquals(View.INVISIBLE, activity.noParkingLayout.getVisibility());
        // Lets the RecyclerView lay out the new row before getChildAt(0) reads it.
        shadowOf(Looper.getMainLooper()).idle();
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Car", text(row, R.id.parking_title));
        assertEquals("1 Rue de Rivoli", text(row, R.id.text_view_fav_inflate_design));
        assertEquals(activity.dateTime, text(row, R.id.date_time));
    }

    @Test
    public void addWithoutLocationShowsToastAndSavesNothing() {
        // No permission and no fix, so a save with a title only shows the wait toast.
        ParkingActivity activity = Robolectric.buildActivity(ParkingActivity.class).setup().get();
        openAddDialog(activity);
        activity.parkingTitleEditText.setText("Car");
        activity.saveCard.performClick();
        assertEquals("Please wait getting your location...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.addParkingDialog.isShowing());
        assertEquals(0, rows(activity));
        // cancel closes the add dialog
        activity.cancelCard.performClick();
        assertFalse(activity.addParkingDialog.isShowing());
    }

    @Test
    public void rowActionsAndDeletes() {
        // Seeds two rows through a separate helper and closes it before the activity opens the
        // database. The activity then lists Car first.
        FavouritesDbHelper helper = new FavouritesDbHelper(RuntimeEnvironment.getApplication());
        for (String[] parking : new String[][]{{"Car", "1 Main St"}, {"Bike", "2 High St"}}) {
            ContentValues values = new ContentValues();
            values.put("date", "01-02-2024 10:00:00 AM");
            values.put("title", parking[0]);
            values.put("address", parking[1]);
            helper.getWritableDatabase().insert("location", null, values);
        }
        helper.close();
        ParkingActivity activity = Robolectric.buildActivity(ParkingActivity.class).setup().get();
        // Without this, getNextStartedActivity below would return the permission request instead
        // of the map intent.
        shadowOf(activity).clearNextStartedActivities(); // the permission request
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.noParkingLayout.getVisibility());
        View row = activity.recyclerView.getChildAt(0);
        assertEquals("Car", text(row, R.id.parking_title));

        row.findViewById(R.id.rel_navigation).performClick();
        Intent navigate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // The address is percent-encoded (the space becomes %20). The seeded rows carry no
        // coordinates, and the link shows @0.0,0.0.
        assertEquals("https://www.google.com/maps/search/1%20Main%20St/@0.0,0.0", navigate.getDataString());

        row.findViewById(R.id.rel_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1 Main St", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Parking Location is Copied", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.rel_share).performClick();
        // Share wraps the ACTION_SEND intent in a chooser; the inner intent is carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("1 Main St", share.getStringExtra(Intent.EXTRA_TEXT));

        // delete one: the row's own dialog, then yes
        row.findViewById(R.id.rel_delete).performClick();
        // The row's own confirmation dialog is a separate dialog from activity.deleteDialog, so it
        // is found as the latest shown dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete?", ((TextView) confirm.findViewById(R.id.tv_Title)).getText().toString());
        confirm.findViewById(R.id.cv_yes).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, rows(activity));
        // After the refresh, Bike moves up to position 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Bike", text(activity.recyclerView.getChildAt(0), R.id.parking_title));
        // Deleting must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // delete all from the menu
        shadowOf(activity).clickMenuItem(R.id.m_delete);
        assertTrue(activity.deleteDialog.isShowing());
        activity.deleteDialog.findViewById(R.id.cv_yes).performClick();
        assertFalse(activity.deleteDialog.isShowing());
        assertEquals(0, rows(activity));
        // Delete-all clears both the table and the in-memory list.
        assertEquals(0, activity.parkingList.size());
        assertEquals(View.VISIBLE, activity.noParkingLayout.getVisibility());

        // delete with none saved
        shadowOf(activity).clickMenuItem(R.id.m_delete);
        // With nothing saved, the menu shows a toast instead of the dialog.
        assertFalse(activity.deleteDialog.isShowing());
        assertEquals("Parking location is not available for delete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(Robolectric.buildActivity(ParkingActivity.class).setup().get());
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        LocationFixture.grantAndLocate(LocationManager.NETWORK_PROVIDER, 48.85, 2.35);
        LocationFixture.assertUpdatesEndWithScreen(Robolectric.buildActivity(ParkingActivity.class).setup());
    }

    @Test
    public void gpsOffPromptsOnce() {
        LocationFixture.grantAndLocate(LocationManager.NETWORK_PROVIDER, 48.85, 2.35);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is off while the network still gives a fix, so the activity has cause to show the
        // GPS prompt.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Robolectric.buildActivity(ParkingActivity.class).setup();
        // create and resume both check GPS; one prompt shows
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void upgradeRebuildsTheParkingTable() {
        FavouritesDbHelper helper = new FavouritesDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", "Car");
        db.insert("location", null, values);
        // onUpgrade is called directly on the open database from version 1 to 2. The table must
        // exist afterwards but be empty, meaning the rows are dropped, not migrated.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "location"));
        helper.close();
    }
}
