/*
 * Shows a scrolling list of countries, each paired with a flag drawable, and loads a banner ad and
 * an interstitial ad when the screen is created. onCreate sets up the action bar, starts the
 * banner through loadBannerAd, reads a launch count from this activity's preferences, starts an
 * interstitial load handled by InterstitialLoadCallback, then fills two parallel lists from fixed
 * arrays and passes them to CountryAdapter. loadBannerAd and its failure listener share the
 * bannerRetried flag, which allows at most one banner reload. The Up arrow and the back key both
 * go through the OnBackPressedDispatcher.
 */
package com.bralevex.world.gpsnavigation.countrydetails;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.gpsnavigation.R;

import ui.adapter.CountryAdapter;
import util.AdUnitIdProvider;
import adload.InterstitialLoadCallback;
import app.ads.CameraIdleListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CountryActivity extends AppCompatActivity {

    /**
     * Assigned once in onCreate from getPreferences, so it holds the preferences file of this
     * activity rather than an app-wide one.
     */
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    /**
     * Set only in onCreate, from preferences; it is 1 when nothing is stored under the key read
     * there.
     */
    public int launchCount;
    /**
     * This class never assigns it itself; the load started in onCreate hands the activity to
     * InterstitialLoadCallback instead.
     */
    public InterstitialAd interstitialAd;

    /**
     * Passed to getPreferences as the mode; 0 is the value of Context.MODE_PRIVATE.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Parallel to flagIds: the name at index i belongs with the drawable at index i, and both
     * lists go to CountryAdapter together, so they must stay the same length and order.
     */
    public ArrayList<String> countryNames;
    public ArrayList<Integer> flagIds;
    /**
     * Looked up in onCreate after setContentView; it is null before that.
     */
    public RecyclerView recyclerView;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;

    /**
     * Builds a new standard-size AdView for adId, puts it in the R.id.adView container and
     * requests an ad. Each call creates a fresh view, and the failure listener removes the old one
     * before calling again, so the container holds one banner at a time. Trace: the first failure
     * sets bannerRetried, removes view one and calls this method, which adds view two; if view two
     * also fails, the listener returns at once and view two stays in the container with no ad.
     */
    public void loadBannerAd(String adId) {
        // Captured by the anonymous listener below, which needs it to remove this AdView on
        // failure.
        RelativeLayout adContainer = findViewById(R.id.adView);
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Retry loading the banner after a failure
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                // Removing the failed view before the recursive call keeps two banners from
                // stacking in the container.
                adContainer.removeView(mAdView);
                // This local shadows the parameter, so the retry always looks up the
                // "third_banner" unit again, even if a different id was passed in the first call.
                String adId = AdUnitIdProvider.getAdUnitId(CountryActivity.this, "third_banner");
                loadBannerAd(adId);
            }
        });

        // The view is attached before loadAd, so it is already in the layout when the request
        // finishes.
        adContainer.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Does not call super. The activity closes on back only if the OnBackPressedDispatcher makes it
     * close.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before loadBannerAd and the recyclerView lookup, because both
        // use findViewById on this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        // getSupportActionBar returns null when the activity theme supplies no action bar. The
        // next lines call it without a check, so this screen requires a theme that has one.
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setTitle("Country List");
        ab.setDisplayHomeAsUpEnabled(true);
        // Runs after setContentView because loadBannerAd looks up R.id.adView. The same
        // "third_banner" key is used for the single retry.
        loadBannerAd(AdUnitIdProvider.getAdUnitId(CountryActivity.this, "third_banner"));

        preferences = getPreferences(DEFAULT_MODE);
        // Returns the default 1 when no int is stored under this key.
        launchCount = preferences.getInt(null, 1);

        // Created with the MyDialog style and a message. This class does not show it.
        progressDialog = new ProgressDialog(this, R.style.MyDialog);
        progressDialog.setMessage("Show Ads...");

        String adId = AdUnitIdProvider.getAdUnitId(CountryActivity.this, "third_interstitial");
        // The load is asynchronous: this call returns right away, and the result later arrives in
        // an InterstitialLoadCallback built around this activity.
        InterstitialAd.load(this, adId, new AdRequest.Builder().build(), new InterstitialLoadCallback(this));

        countryNames = new ArrayList<>();
        flagIds = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler_view);

        // Must line up index for index with name below. For example, index 0 is f_afghanistan and
        // name[0] is "Afghanistan". Inserting or moving an entry in only one array shifts every
        // later flag onto the wrong country.
        int flag[] = {
                R.drawable.f_afghanistan,
                R.drawable.f_armenia,
                R.drawable.f_azerbaijan,
                R.drawable.f_algeria,
                R.drawable.f_angola,
                R.drawable.f_andorra,
                R.drawable.f_austria,
                R.drawable.f_argentina,
                R.drawable.f_australia,
                R.drawable.f_antigua_and_barbuda,
                R.drawable.f_bahrain,
                R.drawable.f_bangladesh,
                R.drawable.f_bhutan,
                R.drawable.f_brunei,
                R.drawable.f_bahamas,
                R.drawable.f_barbados,
                R.drawable.f_belize,
                R.drawable.f_benin,
                R.drawable.f_botswana,
                R.drawable.f_burkina_faso,
                R.drawable.f_burundi,
                R.drawable.f_bulgaria,
                R.drawable.f_belarus,
                R.drawable.f_belgium,
                R.drawable.f_bosnia_and_herzegovina,
                R.drawable.f_bolivia,
                R.drawable.f_brazil,
                R.drawable.f_cambodia,
                R.drawable.f_china,
                R.drawable.f_cyprus,
                R.drawable.f_cameroon,
                R.drawable.f_cape_verde,
                R.drawable.f_central_african_republic,
                R.drawable.f_chad,
                R.drawable.f_comoros,
                R.drawable.f_congo,
                R.drawable.f_chile,
                R.drawable.f_colombia,
                R.drawable.f_croatia,
                R.drawable.f_czech_republic,
                R.drawable.f_canada,
                R.drawable.f_costa_rica,
                R.drawable.f_cuba,
                R.drawable.f_denmark,
                R.drawable.f_djibouti,
                R.drawable.f_congo_democratic,
                R.drawable.f_dominican_republic,
                R.drawable.f_dominica,
                R.drawable.f_east_timor,
                R.drawable.f_egypt,
                R.drawable.f_eritrea,
                R.drawable.f_estonia,
                R.drawable.f_ethiopia,
                R.drawable.f_equatorial_guinea,
                R.drawable.f_el_salvador,
                R.drawable.f_ecuador,
                R.drawable.f_finland,
                R.drawable.f_france,
                R.drawable.f_fiji,
                R.drawable.f_gabon,
                R.drawable.f_gambia,
                R.drawable.f_ghana,
                R.drawable.f_guinea,
                R.drawable.f_guinea_bissau,
                R.drawable.f_greece,
                R.drawable.f_georgia,
                R.drawable.f_grenada,
                R.drawable.f_guatemala,
                R.drawable.f_germany,
                R.drawable.f_guyana,
                R.drawable.f_haiti,
                R.drawable.f_honduras,
                R.drawable.f_hungary,
                R.drawable.f_india,
                R.drawable.f_indonesia,
                R.drawable.f_iran,
                R.drawable.f_iraq,
                R.drawable.f_israel,
                R.drawable.f_iceland,
                R.drawable.f_ireland,
                R.drawable.f_italy,
                R.drawable.f_japan,
                R.drawable.f_jordan,
                R.drawable.f_jamaica,
                R.drawable.f_kazakhstan,
                R.drawable.f_kuwait,
                R.drawable.f_kyrgyzstan,
                R.drawable.f_kenya,
                R.drawable.f_kosovo,
                R.drawable.f_kiribati,
                R.drawable.f_laos,
                R.drawable.f_lebanon,
                R.drawable.f_lesotho,
                R.drawable.f_liberia,
                R.drawable.f_libya,
                R.drawable.f_latvia,
                R.drawable.f_liechtenstein,
                R.drawable.f_lithuania,
                R.drawable.f_luxembourg,
                R.drawable.f_malaysia,
                R.drawable.f_maldives,
                R.drawable.f_mongolia,
                R.drawable.f_myanmar,
                R.drawable.f_madagascar,
                R.drawable.f_malawi,
                R.drawable.f_mali,
                R.drawable.f_mauritania,
                R.drawable.f_morocco,
                R.drawable.f_mozambique,
                R.drawable.f_macedonia,
                R.drawable.f_malta,
                R.drawable.f_moldova,
                R.drawable.f_monaco,
                R.drawable.f_montenegro,
                R.drawable.f_mexico,
                R.drawable.f_micronesia,
                R.drawable.f_marshall_island,
                R.drawable.f_nepal,
                R.drawable.f_north_korea,
                R.drawable.f_namibia,
                R.drawable.f_niger,
                R.drawable.f_nigeria,
                R.drawable.f_netherlands,
                R.drawable.f_norway,
                R.drawable.f_nicaragua,
                R.drawable.f_nauru,
                R.drawable.f_new_zealand,
                R.drawable.f_oman,
                R.drawable.f_pakistan,
                R.drawable.f_philippines,
                R.drawable.f_palau,
                R.drawable.f_papua_new_guinea,
                R.drawable.f_paraguay,
                R.drawable.f_peru,
                R.drawable.f_poland,
                R.drawable.f_portugal,
                R.drawable.f_panama,
                R.drawable.f_qatar,
                R.drawable.f_rwanda,
                R.drawable.f_romania,
                R.drawable.f_russia,
                R.drawable.f_saudi_arabia,
                R.drawable.f_singapore,
                R.drawable.f_south_korea,
                R.drawable.f_sri_lanka,
                R.drawable.f_syria,
                R.drawable.f_sao_tome_and_principe,
                R.drawable.f_senegal,
                R.drawable.f_seychelles,
                R.drawable.f_sierra_leone,
                R.drawable.f_solomon_islands,
                R.drawable.f_somalia,
                R.drawable.f_south_africa,
                R.drawable.f_sudan,
                R.drawable.f_south_sudan,
                R.drawable.f_samoa,
                R.drawable.f_san_marino,
                R.drawable.f_serbia,
                R.drawable.f_slovakia,
                R.drawable.f_slovenia,
                R.drawable.f_spain,
                R.drawable.f_sweden,
                R.drawable.f_switzerland,
                R.drawable.f_suriname,
                R.drawable.f_saint_kitts_and_nevis,
                R.drawable.f_saint_lucia,
                R.drawable.f_saint_vincent,
                R.drawable.f_taiwan,
                R.drawable.f_tajikistan,
                R.drawable.f_thailand,
                R.drawable.f_turkey,
                R.drawable.f_turkmenistan,
                R.drawable.f_tanzania,
                R.drawable.f_togo,
                R.drawable.f_tunisia,
                R.drawable.f_tonga,
                R.drawable.f_tuvalu,
                R.drawable.f_trinidad_and_tobago,
                R.drawable.f_united_arab_emirates,
                R.drawable.f_uzbekistan,
                R.drawable.f_uganda,
                R.drawable.f_ukraine,
                R.drawable.f_united_kingdom,
                R.drawable.f_united_states,
                R.drawable.f_uruguay,
                R.drawable.f_vietnam,
                R.drawable.f_vanuatu,
                R.drawable.f_vatican_city,
                R.drawable.f_venezuela,
                R.drawable.f_yemen,
                R.drawable.f_zambia,
                R.drawable.f_zimbabwe,
        };

        // Keeps the order of flag, not strict alphabetical order, which is why some entries, such
        // as "Cambodia" ahead of "Cameroon" and "Canada", sit out of sequence.
        String name[] = {
                "Afghanistan", "Armenia",
                "Azerbaijan", "Algeria", "Angola", "Andorra", "Austria", "Argentina",
                "Australia", "Antigua and Barbuda",
                "Bahrain", "Bangladesh", "Bhutan", "Brunei", "Bahamas", "Barbados",
                "Belize", "Benin", "Botswana", "Burkina Faso", "Burundi",
                "Bulgaria", "Belarus", "Belgium", "Bosnia and Herzegovina",
                "Bolivia", "Brazil",
                "Cambodia", "China", "Cyprus",
                "Cameroon", "Cape Verde", "Central African Republic", "Chad",
                "Comoros", "Congo", "Chile",
                "Colombia", "Croatia", "Czech Republic", "Canada",
                "Costa Rica", "Cuba", "Denmark",
                "Djibouti", "Congo, Democratic Republic of the",
                "Dominican Republic", "Dominica",
                "East Timor", "Egypt", "Eritrea", "Estonia", "Ethiopia", "Equatorial Guinea", "El Salvador", "Ecuador",
                "Finland", "France", "Fiji",
                "Gabon", "Gambia", "Ghana",
                "Guinea", "Guinea-Bissau",
                "Greece", "Georgia", "Grenada",
                "Guatemala", "Germany", "Guyana",
                "Haiti", "Honduras", "Hungary",
                "India", "Indonesia", "Iran", "Iraq", "Israel",
                "Iceland", "Ireland", "Italy",
                "Japan", "Jordan", "Jamaica",
                "Kazakhstan", "Kuwait", "Kyrgyzstan",
                "Kenya", "Kosovo", "Kiribati",
                "Laos", "Lebanon", "Lesotho", "Liberia", "Libya", "Latvia",
                "Liechtenstein", "Lithuania", "Luxembourg",
                "Malaysia", "Maldives", "Mongolia",
                "Myanmar", "Madagascar", "Malawi", "Mali", "Mauritania",
                "Morocco", "Mozambique", "Macedonia",
                "Malta", "Moldova", "Monaco", "Montenegro", "Mexico",
                "Micronesia", "Marshall Islands", "Nepal", "Korea, North",
                "Namibia", "Niger", "Nigeria",
                "Netherlands", "Norway", "Nicaragua", "Nauru",
                "New Zealand", "Oman", "Pakistan",
                "Philippines", "Palau", "Papua New Guinea", "Paraguay", "Peru", "Poland",
                "Portugal", "Panama", "Qatar",
                "Rwanda", "Romania", "Russia", "Saudi Arabia",
                "Singapore", "Korea, South", "Sri Lanka", "Syria",
                "São Tomé and Príncipe",
                "Senegal", "Seychelles", "Sierra Leone",
                "Solomon Islands", "Somalia",
                "South Africa", "Sudan", "South Sudan", "Samoa",
                "San Marino", "Serbia", "Slovakia",
                "Slovenia", "Spain", "Sweden", "Switzerland",
                "Suriname", "St. Kitts and Nevis", "St. Lucia",
                "St. Vincent and the Grenadines", "Taiwan", "Tajikistan",
                "Thailand", "Turkey", "Turkmenistan", "Tanzania", "Togo", "Tunisia",
                "Tonga", "Tuvalu", "Trinidad and Tobago",
                "United Arab Emirates", "Uzbekistan", "Uganda",
                "Ukraine", "United Kingdom", "United States", "Uruguay", "Vietnam",
                "Vanuatu", "Vatican City", "Venezuela", "Yemen", "Zambia", "Zimbabwe",
        };

        // Bounded by name.length. If flag were shorter, flag[i] would throw
        // ArrayIndexOutOfBoundsException, and if it were longer, the extra drawables would be
        // skipped. The first pass, i = 0, adds "Afghanistan" and R.drawable.f_afghanistan to the
        // two lists.
        for (int i = 0; i < name.length; i++) {
            countryNames.add(name[i]);
            flagIds.add(flag[i]);
        }
        String[] fleg = new String[countryNames.size()];
        // 1 is the value of LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter receives the same two list objects filled above, together with a
        // CameraIdleListener built on this activity.
        CountryAdapter countryAdapter = new CountryAdapter(CountryActivity.this, flagIds, countryNames, new CameraIdleListener(CountryActivity.this));
        recyclerView.setAdapter(countryAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the home (Up) item; any other item goes to the superclass, whose result is
        // returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                // Sends the Up arrow through the same path as the back key, so both end up in
                // getOnBackPressedDispatcher().onBackPressed().
                onBackPressed();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only calls the superclass; onPause and onResume below do the same, so no ad view is paused,
     * resumed or destroyed in these hooks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
