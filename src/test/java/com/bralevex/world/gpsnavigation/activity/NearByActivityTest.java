/*
 * Robolectric tests for the nearby-places screen. The screen shows a list of categories, each with
 * its own places, and a search box; typing swaps the categories for a filtered flat list. A tap or
 * the search key opens a Maps geo query, or shows a toast when nothing handles it. The adapter
 * publishes its filtered results from another thread, so type polls until the adapter's places
 * reference changes before the test asserts.
 */
package com.bralevex.world.gpsnavigation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.BannerFixture;
import com.bralevex.world.gpsnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.nearby.NearbyCategory;
import app.nearby.Place;
import ui.adapter.SearchAdapter;

@RunWith(RobolectricTestRunner.class)
public class NearByActivityTest {

    /** Types into the search box and waits for the adapter's filter thread to publish. */
    private static void type(NearByActivity activity, String text) throws InterruptedException {
        // The current list object is remembered. The filter counts as published once
        // adapter.places is a different object, not when its contents change.
        SearchAdapter adapter = (SearchAdapter) activity.searchRecyclerView.getAdapter();
        Object shown = adapter.places;
        ((EditText) activity.findViewById(R.id.searchView)).setText(text);
        // Polls for up to 2000 rounds of 10 ms, about 20 seconds, idling the main looper each
        // round so the posted publish can run. If time runs out, the loop falls through and the
        // later asserts fail instead.
        for (int i = 0; i < 2000 && adapter.places == shown; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last idle runs whatever is still queued on the main looper after the swap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertMapSearch(Intent intent, String place) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Uri.encode turns spaces into %20, so Pet Store must arrive as geo:0,0?q=Pet%20Store.
        assertEquals("geo:0,0?q=" + Uri.encode(place), intent.getDataString());
        assertEquals("com.google.android.apps.maps", intent.getPackage());
    }

    @Test
    public void categoriesShowTheirPlacesAndATapSearchesMaps() {
        NearByActivity activity = Robolectric.buildActivity(NearByActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.groupRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(11, activity.groupRecyclerView.getAdapter().getItemCount());
        // allPlaces is the flat list across all 11 categories: 42 places in all.
        assertEquals(42, NearbyCategory.allPlaces.size());
        // each place carries its own category's name
        int religion = 0, health = 0;
        for (Place place : NearbyCategory.allPlaces) {
            religion += place.category.equals("RELIGION") ? 1 : 0;
            // Category names are compared exactly as stored, so the data must spell it HEATH &
            // CARE.
            health += place.category.equals("HEATH & CARE") ? 1 : 0;
        }
        assertEquals(3, religion);
        assertEquals(6, health);

        // getChildAt reads laid-out rows: position 0 is the first category, TRAVEL, and position 1
        // of its nested list is its second place.
        View firstGroup = activity.groupRecyclerView.getChildAt(0);
        assertEquals("TRAVEL", ((TextView) firstGroup.findViewById(R.id.tv_category)).getText().toString());
        RecyclerView places = firstGroup.findViewById(R.id.rv_places);
        assertEquals(3, places.getAdapter().getItemCount());
        View secondPlace = places.getChildAt(1);
        assertEquals("Railway Station", ((TextView) secondPlace.findViewById(R.id.tv_place)).getText().toString());
        secondPlace.performClick();
        assertMapSearch(shadowOf(activity).getNextStartedActivity(), "Railway Station");
    }

    @Test
    public void typingFiltersPlacesAndTapOrSearchKeyOpensMaps() throws InterruptedException {
        NearByActivity activity = Robolectric.buildActivity(NearByActivity.class).setup().get();
        type(activity, "STORE");
        assertEquals(View.GONE, activity.groupRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, activity.searchRecyclerView.getVisibility());
        // matching ignores case: Jewelry Store, Shoes Store, Pet Store
        assertEquals(3, activity.searchRecyclerView.getAdapter().getItemCount());
        View row = activity.searchRecyclerView.getChildAt(2);
        assertEquals("Pet Store", ((TextView) row.findViewById(R.id.tv_search)).getText().toString());
        row.performClick();
        assertMapSearch(shadowOf(activity).getNextStartedActivity(), "Pet Store");

        EditText box = activity.findViewById(R.id.searchView);
        // The search key opens Maps with the typed query text, not the selected row.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertMapSearch(shadowOf(activity).getNextStartedActivity(), "STORE");
        // another action (done) is not a search
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // without Google Maps both say so in a toast
        shadowOf(activity.getApplication()).checkActivities(true);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The two paths use different toast texts, so each assertion shows which path ran.
        assertEquals("No Google Maps Application!", ShadowToast.getTextOfLatestToast());
        row.performClick();
        assertEquals("No Google Maps Application Found!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An empty query brings back the category view, and the search adapter then holds all 42
        // places rather than none.
        type(activity, "");
        assertEquals(View.VISIBLE, activity.groupRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.searchRecyclerView.getVisibility());
        assertEquals(42, activity.searchRecyclerView.getAdapter().getItemCount());

        // a query with '&' reaches Maps whole
        shadowOf(activity.getApplication()).checkActivities(false);
        type(activity, "Fish & Chips");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Uri.encode turns & into %26 and spaces into %20; an unencoded & would cut the q
        // parameter short.
        assertEquals("geo:0,0?q=Fish%20%26%20Chips", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(Robolectric.buildActivity(NearByActivity.class).setup().get());
    }
}
