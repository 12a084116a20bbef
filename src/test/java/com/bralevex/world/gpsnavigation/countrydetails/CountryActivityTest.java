/*
 * Tests the country list and country detail screens. The list must show 192 rows, each with a flag
 * resource named after its country. Taps open the detail screen with the country name in the
 * "data" extra; every third launch goes through a progress dialog, and a stored launch count
 * survives reopening the list. The detail screen is built from that extra and must show facts for
 * every listed name and empty fields for an unknown one.
 */
package com.bralevex.world.gpsnavigation.countrydetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.BannerFixture;
import com.bralevex.world.gpsnavigation.R;

import java.text.Normalizer;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    private static CountryDetailsActivity details(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryDetailsActivity.class).putExtra("data", name);
        // Detail screens are only created, not started or resumed, since every field read here is
        // already filled by then.
        return Robolectric.buildActivity(CountryDetailsActivity.class, intent).create().get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void everyRowShowsItsNameWithItsOwnFlag() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each row is bound into a fresh holder of view type 0 instead of being laid out, so rows
        // that would sit off screen are checked too.
        assertEquals(192, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            String name = text(holder.itemView.findViewById(R.id.tv_country));
            int flag = shadowOf(((ImageView) holder.itemView.findViewById(R.id.country_flag)).getDrawable()).getCreatedFromResId();
            // the flag file is named after the country, apart from a few short forms
            String expected = "f_" + Normalizer.normalize(name, Normalizer.Form.NFD).replaceAll("\\p{M}", "")
                    .toLowerCase(Locale.ROOT).replace("st. ", "saint ").replaceAll("[ .,-]+", "_")
                    .replaceAll("^(korea)_(north|south)$", "$2_$1")
                    .replace("_democratic_republic_of_the", "_democratic").replace("marshall_islands", "marshall_island")
                    .replace("saint_vincent_and_the_grenadines", "saint_vincent");
            // Trace: "Guinea-Bissau" gives "f_guinea_bissau", and "Korea, North" gives
            // "korea_north", which the swap turns into "f_north_korea". Accents are dropped by
            // decomposing the name and deleting the marks. The country name is the failure
            // message, so a mismatch names its row.
            assertEquals(name, expected, activity.getResources().getResourceEntryName(flag));
        }
    }

    @Test
    public void rowTapsOpenDetailsAndEveryThirdGoesThroughTheProgressDialog() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Idling lets the RecyclerView lay out its rows so getChildAt returns views.
        shadowOf(Looper.getMainLooper()).idle();
        // the stored count starts at 1: taps one and two open directly, tap three waits
        String[] expected = {"Afghanistan", "Armenia"};
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CountryDetailsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(expected[i], started.getStringExtra("data"));
            assertFalse(activity.progressDialog.isShowing());
        }
        list.getChildAt(2).performClick();
        // On the third tap the dialog shows, and no start is recorded until the 1000 ms delay has
        // passed on the main looper.
        assertTrue(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("Azerbaijan", started.getStringExtra("data"));
        assertFalse(activity.progressDialog.isShowing());
        // Starting from a stored count of 1, three taps leave the count at 4.
        assertEquals(4, activity.launchCount);
        // the next tap opens directly again
        list.getChildAt(3).performClick();
        assertEquals("Algeria", shadowOf(activity).getNextStartedActivity().getStringExtra("data"));
        // the count is kept for the next visit to the list
        assertEquals(5, Robolectric.buildActivity(CountryActivity.class).create().get().launchCount);

        // The intent started after the dialog is reused to build the detail screen, so the extra
        // the list set is what drives the facts shown.
        CountryDetailsActivity details = Robolectric.buildActivity(CountryDetailsActivity.class, started).setup().get();
        assertEquals("Azerbaijan", text(details.countryName));
        assertEquals("Baku", text(details.capital));
        assertEquals("+994", text(details.callingCode));
    }

    @Test
    public void everyListedNameGivesItsOwnFacts() {
        CountryActivity list = Robolectric.buildActivity(CountryActivity.class).create().get();
        for (String name : list.countryNames) {
            CountryDetailsActivity details = details(name);
            // The shown name is trimmed before comparing, so padding around it is allowed; each
            // failure message is the country name.
            assertEquals(name, name, text(details.countryName).trim());
            assertFalse(name, text(details.capital).isEmpty());
            assertTrue(name, text(details.callingCode).startsWith("+"));
            int flag = shadowOf(details.flagImage.getDrawable()).getCreatedFromResId();
            // The detail flag must be the same resource the list holds in flagIds at that name's
            // index in countryNames.
            assertEquals(name, list.flagIds.get(list.countryNames.indexOf(name)).intValue(), flag);
        }
        CountryDetailsActivity japan = details("Japan");
        assertEquals("Tokyo", text(japan.capital));
        assertEquals("Yen", text(japan.currency));
        // a name the list does not hold leaves the fields empty
        CountryDetailsActivity unknown = details("Atlantis");
        assertEquals("", text(unknown.countryName));
        assertEquals("", text(unknown.capital));
    }

    @Test
    public void factsMatchTheirCountry() {
        // Spot checks of single facts: continents, capitals with punctuation, calling codes, and
        // area and population with thousands separators.
        assertEquals("Europe", text(details("France").continent));
        assertEquals("Asia", text(details("Lebanon").continent));
        assertEquals("N'Djamena", text(details("Chad").capital));
        assertEquals("Abu Dhabi", text(details("United Arab Emirates").capital));
        assertEquals("+267", text(details("Botswana").callingCode));
        assertEquals("+245", text(details("Guinea-Bissau").callingCode));
        assertEquals("+250", text(details("Rwanda").callingCode));
        assertEquals("2,149,690 sq km", text(details("Saudi Arabia").area));
        assertEquals("4,207,083", text(details("Kuwait").population));
        assertEquals("2,948,279", text(details("Jamaica").population));
    }

    @Test
    public void failedBannerIsRetriedOnce() {
        BannerFixture.assertOneRetry(Robolectric.buildActivity(CountryActivity.class).setup().get());
        // The banner retry is checked on the list screen and on a created detail screen alike.
        BannerFixture.assertOneRetry(details("Japan"));
    }
}
