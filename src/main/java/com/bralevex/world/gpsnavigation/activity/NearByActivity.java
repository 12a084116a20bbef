/*
 * Shows a list of nearby-place categories and swaps it for a filtered list of places as soon as
 * the search field holds text. The static NearbyCategory.allPlaces list is cleared on each create,
 * and that same list object is passed to the search adapter. A banner is requested into the adView
 * container, with one retry on failure. Back and the up arrow both go to the back dispatcher.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.AdUnitIdProvider;
import app.listeners.DelayedActionRunnable;
import app.listeners.SearchActionListener;
import app.nearby.NearbyCategory;
import app.nearby.Place;

import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.utils.view.WrapContentLLManager;

import ui.adapter.NearbyGroupAdapter;
import ui.adapter.SearchAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class NearByActivity extends AppCompatActivity {
    /**
     * Only one of the two lists is visible at a time, because every branch below sets one VISIBLE
     * and the other GONE.
     */
    public RecyclerView groupRecyclerView, searchRecyclerView;
    /**
     * Holds the field's text as of the last change, or the layout's initial text right after
     * onCreate.
     */
    public String searchText;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;

    /**
     * Adds a banner to R.id.adView and requests it. On a load failure the method calls itself
     * again with the "third_banner" id, once: the failed view is removed first.
     */
    public void loadBannerAd(String adUnitId) {
        RelativeLayout adView = findViewById(R.id.adView);
        AdView adView1 = new AdView(this);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(adUnitId);

        adView1.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (bannerRetried) {
                    return;
                }
                bannerRetried = true;
                // The failed view is taken out first, so the retry's new AdView doesn't sit beside
                // it in the container.
                adView.removeView(adView1);
                // The id is read again with the same key that onCreate uses.
                loadBannerAd(AdUnitIdProvider.getAdUnitId(NearByActivity.this, "third_banner"));
            }
        });
        adView.addView(adView1);
        // The view is added before loadAd, so the banner draws into the container once it arrives.
        adView1.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back goes only to the OnBackPressedDispatcher.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Near by Place");
        actionBar.setDisplayHomeAsUpEnabled(true);

        loadBannerAd(AdUnitIdProvider.getAdUnitId(this, "third_banner"));

        // Cleared before the categories are made, so places kept from an earlier visit to this
        // screen don't carry over.
        NearbyCategory.allPlaces.clear();

        ArrayList<NearbyCategory> nearbyCategories = new ArrayList<>();
        // Eleven categories, passed to the group adapter in this order.
        nearbyCategories.add(new NearbyCategory("TRAVEL"));
        nearbyCategories.add(new NearbyCategory("FINANCE"));
        nearbyCategories.add(new NearbyCategory("RELIGION"));
        nearbyCategories.add(new NearbyCategory("HEATH & CARE"));
        nearbyCategories.add(new NearbyCategory("FUEL & MAINTENANCE"));
        nearbyCategories.add(new NearbyCategory("FOOD & CONFECTIONERS"));
        nearbyCategories.add(new NearbyCategory("SHOPPING CENTERS"));
        nearbyCategories.add(new NearbyCategory("ENTERTAINMENT"));
        nearbyCategories.add(new NearbyCategory("EDUCATION"));
        nearbyCategories.add(new NearbyCategory("MEDICAL"));
        nearbyCategories.add(new NearbyCategory("VISITING PLACES"));

        groupRecyclerView = findViewById(R.id.rv_group);
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the first item at the top.
        groupRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        groupRecyclerView.setAdapter(new NearbyGroupAdapter(this, nearbyCategories));

        //SearchAdapter
        ArrayList<Place> allPlaces = NearbyCategory.allPlaces;
        searchRecyclerView = findViewById(R.id.rv_search);

        searchRecyclerView.setLayoutManager(new WrapContentLLManager(this));
        // Given the static list object itself, so the clear above and this adapter refer to the
        // same list.
        SearchAdapter searchAdapter = new SearchAdapter(this, allPlaces);
        searchRecyclerView.setAdapter(searchAdapter);

        EditText searchInput = findViewById(R.id.searchView);

        // At this point the field holds the text the layout gives it. An empty field shows the
        // categories and hides the search list.
        searchText = searchInput.getText().toString();
        if (!searchText.equals("")) {
            groupRecyclerView.setVisibility(RecyclerView.GONE);
            searchRecyclerView.setVisibility(RecyclerView.VISIBLE);
        } else {
            groupRecyclerView.setVisibility(RecyclerView.VISIBLE);
            searchRecyclerView.setVisibility(RecyclerView.GONE);
        }

        searchInput.setOnEditorActionListener(new SearchActionListener(this));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString();
                // android.widget.Filter filters on a worker thread and publishes on the UI thread,
                // so the results may appear a moment after the lists are swapped below.
                searchAdapter.getFilter().filter(s);
                // Reads the field, which holds the same text as s. Empty text brings the
                // categories back.
                if (searchInput.getText().toString().equals("")) {
                    groupRecyclerView.setVisibility(RecyclerView.VISIBLE);
                    searchRecyclerView.setVisibility(RecyclerView.GONE);
                    // After 100 ms, a DelayedActionRunnable built with this activity runs on the
                    // main thread, whose looper this no-argument Handler takes.
                    new Handler().postDelayed(new DelayedActionRunnable(NearByActivity.this), 100);
                } else {
                    searchRecyclerView.setVisibility(RecyclerView.VISIBLE);
                    groupRecyclerView.setVisibility(RecyclerView.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home is the up arrow enabled in onCreate, and it takes the same path as the back
            // key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
