/*
 * Shows the details of one country, chosen by name, on a screen that also carries a banner ad.
 * onCreate inflates the layout, starts the banner through loadBannerAd, binds the nine detail
 * views into public fields and then reads the "data" string extra from the launching intent. A
 * first switch turns that name into an integer index: it matches String.hashCode against case
 * labels and confirms the match with equals. A second switch on the index writes fixed texts and a
 * flag drawable into the bound views and returns. The banner runs on its own path: loadBannerAd
 * builds an AdView whose failure listener may rebuild it once, guarded by bannerRetried, and the
 * action bar's up arrow is routed into back handling.
 */
package com.bralevex.world.gpsnavigation.countrydetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.bralevex.world.gpsnavigation.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import util.AdUnitIdProvider;

/**
 * Extends AppCompatActivity so that onCreate can use getSupportActionBar and onBackPressed can
 * reach the OnBackPressedDispatcher; AppCompatActivity also requires an AppCompat theme, or it
 * throws while the content view is being set. All state lives in plain instance fields, so a
 * recreated activity, for example after a rotation, starts with newly bound views and
 * bannerRetried back at false.
 */
public class CountryDetailsActivity extends AppCompatActivity {
    /**
     * The nine view fields are public and non-final. Each stays null until onCreate binds it after
     * setContentView, so anything that reads them earlier gets null. Within this class each is
     * assigned once per activity instance and afterwards only written through setText or
     * setImageResource.
     */
    public TextView capital;
    public TextView continent;
    public TextView area;
    public TextView callingCode;
    public TextView currency;
    /**
     * The only field that is not a TextView: it receives a drawable resource id for the chosen
     * country rather than a string. It is bound from the flag_list_view_design id, which must
     * belong to an ImageView in the inflated layout, or the cast in onCreate throws.
     */
    public ImageView flagImage;
    public TextView language;
    public TextView population;
    public TextView countryName;
    /**
     * Set by the first banner failure; a second failure is left alone, so one retry at most.
     */
    public boolean bannerRetried;

    /**
     * Builds a banner AdView for the given unit id, puts it in the container found by the adView
     * id and starts one load. Within this class it runs at most twice per activity instance: once
     * from onCreate and once from the failure listener below. Each call creates a new AdView, so
     * the retry does not reuse the view whose request failed.
     */
    public void loadBannerAd(String adUnitId) {
        // findViewById only works after setContentView, and onCreate inflates the layout before
        // calling this method. The adView id must name a RelativeLayout, or the cast throws
        // ClassCastException. The local is captured by the anonymous listener, so it must stay
        // effectively final.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.adView);
        // The activity is the context, so this view belongs to this screen only; a new instance is
        // made on every call, including the retry.
        AdView adview = new AdView(this);
        // BANNER is the standard fixed banner size of 320 by 50 density-independent pixels. Both
        // the size and the unit id are set before loadAd, which needs them in place when the
        // request starts.
        adview.setAdSize(AdSize.BANNER);
        // The id comes from the caller. In this class both the first load and the retry get it
        // from AdUnitIdProvider under the "third_banner" key, and it is passed on here without any
        // check.
        adview.setAdUnitId(adUnitId);
        // The listener is attached before loadAd so that a failure of this request cannot be
        // missed. On failure the "third_banner" id is looked up again and this method calls
        // itself once; the failed view is taken out of the container first.
        adview.setAdListener(new AdListener() {
            // The ads library calls this when this particular view's request fails. The
            // LoadAdError is not read, so every failure reason, from no fill to a network error,
            // is handled the same way: one retry after the first failure and nothing after that.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Add a new banner and try loading again
                if (bannerRetried) {
                    // The view that failed second is not removed here. It stays attached inside
                    // the container without an ad, and this activity instance sends no further
                    // request.
                    return;
                }
                // The flag is set before the recursive call, so the new view's listener, which
                // reads the same field, already sees true if its own request fails. Nothing in
                // this class clears the flag, which limits the retries to one per activity
                // instance.
                bannerRetried = true;
                // The failed view is removed first, so this retry path leaves only one AdView in
                // the container at a time; the call on the next line adds the new one.
                relativeLayout.removeView(adview);
                // CountryDetailsActivity.this is needed because plain this inside the anonymous
                // AdListener refers to the listener, which is not a Context. The unit id is
                // fetched again through the same key, and loadBannerAd then builds a new view,
                // listener and request from scratch.
                loadBannerAd(AdUnitIdProvider.getAdUnitId(CountryDetailsActivity.this, "third_banner"));
            }
        });
        // No layout parameters are passed, so the container's defaults apply. For a RelativeLayout
        // these wrap the content and, with no placement rules, put the view at the container's
        // top-left corner. The view is added before loadAd, so it is already attached while its
        // request is in flight.
        relativeLayout.addView(adview);
        // A plain request with no keywords or extras; build() produces the AdRequest that loadAd
        // sends on the next line.
        AdRequest.Builder builder = new AdRequest.Builder();
        // loadAd returns without waiting for the ad. Success or failure arrives later through the
        // listener set above, so no statement after this call can depend on the result.
        adview.loadAd(builder.build());
    }

    /**
     * The inherited back behaviour is not invoked here, so the OnBackPressedDispatcher alone decides
     * whether the screen closes. The toolbar's up arrow also ends up here through
     * onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        // If no enabled callback is registered with the dispatcher, the dispatcher falls back to
        // the activity's default back action, which finishes this screen.
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Runs the whole setup in a fixed order: content view, action bar, banner, view binding, then
     * the two switches that fill the views. Every branch of the second switch ends in return, so a
     * statement placed after that switch would never run. The SetTextI18n suppression only hides
     * the Android lint warning about literal strings passed to setText and has no effect at
     * runtime.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first so that AppCompat can set up its delegate and restore
        // saved state before the layout and the action bar are touched.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the adView container and the detail views. Every
        // findViewById below depends on this call having run, including the one inside
        // loadBannerAd.
        setContentView(R.layout.activity_country_details);
        // getSupportActionBar returns null when the theme provides no action bar. The next lines
        // call it without a null check, so this screen depends on a theme that supplies one.
        ActionBar actionBar = getSupportActionBar();
        // A fixed English title that does not change with the chosen country.
        actionBar.setTitle("Country Details");
        // The first switch overwrites this value with a case index when a name is confirmed, or
        // with -1 in its default branch. A path that leaves that switch without any assignment
        // keeps this starting 1, and the second switch then takes case 1.
        int countryIndex = 1;
        // Shows the up arrow in the action bar; taps on it arrive in onOptionsItemSelected with
        // the id android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The banner request goes out before the detail views are bound. The two parts share no
        // state, so swapping the order would not change what the views show.
        loadBannerAd(AdUnitIdProvider.getAdUnitId(this, "third_banner"));

        // Each cast assumes the id belongs to a view of that type, or it throws ClassCastException
        // here. An id that is missing from the inflated layout yields null, and the failure then
        // shows up only later, at the first setText on that field.
        this.countryName = (TextView) findViewById(R.id.country_name);
        this.capital = (TextView) findViewById(R.id.capital_name);
        this.continent = (TextView) findViewById(R.id.continent_name);
        this.population = (TextView) findViewById(R.id.population);
        this.area = (TextView) findViewById(R.id.area);
        this.language = (TextView) findViewById(R.id.language);
        this.currency = (TextView) findViewById(R.id.currency);
        this.callingCode = (TextView) findViewById(R.id.calling_code);
        // The flag view has its own id; every case of the second switch calls setImageResource on
        // it, so it must be an ImageView.
        this.flagImage = (ImageView) findViewById(R.id.flag_list_view_design);
        // The launching intent must carry a String extra named "data" with the country name. If
        // the extra is missing, str is null, and str.hashCode() in the switch below throws
        // NullPointerException before any detail view is filled. By then the banner request has
        // already started.
        String str = getIntent().getStringExtra("data");
        // Map the country name to its index in the details switch below
        switch (str.hashCode()) {
            // Nearly all cases follow one pattern: when equals succeeds, assign the index and
            // break inside the if. No break follows the if, so when the hash matches but equals
            // fails, control falls into the next case's body and tests that name as well. This
            // continues downward until some equals succeeds or an unconditional break is reached.
            case -2141908065:
                if (str.equals("Sierra Leone")) {
                    // Worked trace: "Sierra Leone" has a hash equal to this label, equals holds,
                    // countryIndex becomes 102 and the break ends this switch. The second switch's
                    // case 102 then writes Freetown, Africa, +232 and the Sierra Leone flag.
                    countryIndex = 102;
                    break;
                }
            // Fall-through example: a string whose hash equals the Sierra Leone label but which is
            // not "Sierra Leone" has no break to stop it. It enters this case and tests "Costa
            // Rica", then "Israel", and so on down the cases until one equals holds or it reaches
            // the unconditional break after the Tanzania check.
            case -2100387967:
                if (str.equals("Costa Rica")) {
                    // Costa Rica gets 163, inside the run of indexes the second switch fills with
                    // North America as the continent text. The index only has to match the case
                    // number that holds this country's data.
                    countryIndex = 163;
                    break;
                }
            case -2095341728:
                if (str.equals("Israel")) {
                    // Index values do not follow label order: the case above gives 163 and this
                    // one gives 14. Adding a country means choosing an unused case number in the
                    // second switch and writing that same number here.
                    countryIndex = 14;
                    break;
                }
            case -2074113111:
                if (str.equals("Botswana")) {
                    countryIndex = 63;
                    break;
                }
            case -2070403900:
                if (str.equals("Jordan")) {
                    countryIndex = 16;
                    break;
                }
            case -2041733735:
                if (str.equals("Kosovo")) {
                    // Kosovo gets 132 in the Europe run. Its currency text in that case names two
                    // currencies in a single literal.
                    countryIndex = 132;
                    break;
                }
            case -2036087297:
                if (str.equals("Kuwait")) {
                    countryIndex = 18;
                    break;
                }
            case -2032517217:
                // Only the exact text "United States" sets 180. Shorter or lower-case forms such
                // as "USA" or "united states" fail this equals.
                if (str.equals("United States")) {
                    countryIndex = 180;
                    break;
                }
            case -2025997777:
                if (str.equals("Latvia")) {
                    countryIndex = 133;
                    break;
                }
            case -1997626693:
                if (str.equals("Malawi")) {
                    countryIndex = 90;
                    break;
                }
            case -1993568043:
                if (str.equals("Mexico")) {
                    // Worked trace: "Mexico" matches this label, countryIndex becomes 173 and case
                    // 173 writes Mexico City, Spanish, Mexican peso and +52.
                    countryIndex = 173;
                    break;
                }
            case -1984638431:
                if (str.equals("Monaco")) {
                    countryIndex = 140;
                    break;
                }
            case -1955869026:
                if (str.equals("Norway")) {
                    countryIndex = 143;
                    break;
                }
            case -1929887963:
                // Multi-word keys are compared as whole strings, so the single spaces and the
                // lower-case "and" must appear exactly as written here.
                if (str.equals("Bosnia and Herzegovina")) {
                    countryIndex = 118;
                    break;
                }
            case -1911679976:
                if (str.equals("Panama")) {
                    countryIndex = 175;
                    break;
                }
            case -1898810230:
                if (str.equals("Poland")) {
                    countryIndex = 144;
                    break;
                }
            case -1835785125:
                if (str.equals("Russia")) {
                    // Russia's index 147 and Kazakhstan's 17 lead to the same calling code text,
                    // "+7". The index, not any displayed field, is what tells the two apart.
                    countryIndex = 147;
                    break;
                }
            case -1834479281:
                if (str.equals("Rwanda")) {
                    countryIndex = 98;
                    break;
                }
            case -1821978438:
                if (str.equals("Serbia")) {
                    countryIndex = 149;
                    break;
                }
            case -1805740532:
                if (str.equals("Sweden")) {
                    countryIndex = 153;
                    break;
                }
            case -1797291544:
                if (str.equals("Taiwan")) {
                    countryIndex = 36;
                    break;
                }
            case -1778564402:
                if (str.equals("Turkey")) {
                    // Turkey gets 39, which falls among the cases whose continent text is Asia.
                    // Case 39 writes Ankara, Turkish, Turkish lira and +90.
                    countryIndex = 39;
                    break;
                }
            case -1778454635:
                if (str.equals("Tuvalu")) {
                    countryIndex = 58;
                    break;
                }
            case -1763368164:
                if (str.equals("Uganda")) {
                    countryIndex = 110;
                    break;
                }
            case -1726992506:
                if (str.equals("Luxembourg")) {
                    countryIndex = 136;
                    break;
                }
            case -1702981847:
                // The key contains the comma and the full trailing phrase. "Congo" on its own is a
                // different string with its own label, and it yields 71, not 72.
                if (str.equals("Congo, Democratic Republic of the")) {
                    countryIndex = 72;
                    break;
                }
            case -1691889586:
                // Only the full name matches; shorter forms such as "UK" or "Great Britain" are
                // other strings and do not reach 156.
                if (str.equals("United Kingdom")) {
                    countryIndex = 156;
                    break;
                }
            case -1687873386:
                if (str.equals("Barbados")) {
                    countryIndex = 160;
                    break;
                }
            case -1679843352:
                if (str.equals("Comoros")) {
                    countryIndex = 70;
                    break;
                }
            case -1640292497:
                // The escapes stand for ã, é and í. String.equals compares char by char, so a
                // sender that writes these letters in decomposed form, a base letter followed by a
                // combining accent, does not match this key even though the text looks the same on
                // screen.
                if (str.equals("S\u00e3o Tom\u00e9 and Pr\u00edncipe")) {
                    countryIndex = 99;
                    break;
                }
            case -1628560509:
                if (str.equals("Switzerland")) {
                    countryIndex = 154;
                    break;
                }
            case -1625417420:
                if (str.equals("Zambia")) {
                    countryIndex = 111;
                    break;
                }
            case -1592524213:
                if (str.equals("Croatia")) {
                    countryIndex = 120;
                    break;
                }
            case -1585862804:
                if (str.equals("Marshall Islands")) {
                    countryIndex = 49;
                    break;
                }
            case -1547815356:
                if (str.equals("Suriname")) {
                    // Suriname gets 190 in the South America run, whose case sets Dutch as the
                    // language and Paramaribo as the capital.
                    countryIndex = 190;
                    break;
                }
            case -1442428969:
                if (str.equals("Cape Verde")) {
                    countryIndex = 67;
                    break;
                }
            case -1395995040:
                if (str.equals("Moldova")) {
                    countryIndex = 139;
                    break;
                }
            case -1390138320:
                if (str.equals("Morocco")) {
                    countryIndex = 93;
                    break;
                }
            case -1364848382:
                if (str.equals("Hungary")) {
                    countryIndex = 128;
                    break;
                }
            case -1357076128:
                if (str.equals("Australia")) {
                    // 46 opens the run of indexes that the second switch groups under Australia &
                    // Oceania. The indexes there are grouped by continent rather than by alphabet,
                    // which is why the numbers assigned here look unordered.
                    countryIndex = 46;
                    break;
                }
            case -1351107383:
                if (str.equals("Ethiopia")) {
                    countryIndex = 78;
                    break;
                }
            case -1284813001:
                if (str.equals("Bulgaria")) {
                    countryIndex = 119;
                    break;
                }
            case -1252611147:
                if (str.equals("Romania")) {
                    countryIndex = 146;
                    break;
                }
            case -1119566907:
                if (str.equals("Myanmar")) {
                    countryIndex = 24;
                    break;
                }
            case -1077783494:
                if (str.equals("Denmark")) {
                    countryIndex = 122;
                    break;
                }
            case -1070036580:
                if (str.equals("South Sudan")) {
                    countryIndex = 106;
                    break;
                }
            case -1019673374:
                if (str.equals("Slovakia")) {
                    countryIndex = 150;
                    break;
                }
            case -1019551327:
                if (str.equals("Slovenia")) {
                    countryIndex = 151;
                    break;
                }
            case -1000832298:
                if (str.equals("Iceland")) {
                    countryIndex = 129;
                    break;
                }
            case -961132210:
                if (str.equals("Dominican Republic")) {
                    // Dominican Republic gets 166; the shorter key "Dominica" further down gets
                    // 165, and neither string is taken for the other.
                    countryIndex = 166;
                    break;
                }
            case -957891545:
                // The Korean keys put the direction after a comma, "Korea, North" and "Korea,
                // South", and the second switch displays the same comma form as the country name.
                if (str.equals("Korea, North")) {
                    countryIndex = 26;
                    break;
                }
            case -953271057:
                if (str.equals("Korea, South")) {
                    countryIndex = 33;
                    break;
                }
            case -950777817:
                if (str.equals("Burkina Faso")) {
                    countryIndex = 64;
                    break;
                }
            case -934919112:
                if (str.equals("Tajikistan")) {
                    countryIndex = 37;
                    break;
                }
            case -932513904:
                if (str.equals("Micronesia")) {
                    countryIndex = 50;
                    break;
                }
            case -928898448:
                if (str.equals("Netherlands")) {
                    // Worked trace: "Netherlands" gives 142, and case 142 writes Amsterdam, Dutch,
                    // Euro and +31 along with the Netherlands flag.
                    countryIndex = 142;
                    break;
                }
            case -908239893:
                if (str.equals("Namibia")) {
                    countryIndex = 95;
                    break;
                }
            case -884569212:
                if (str.equals("Afghanistan")) {
                    // 0 is a valid index and selects the first case of the second switch; only -1,
                    // set in default, means no country was recognised.
                    countryIndex = 0;
                    break;
                }
            case -770596381:
                if (str.equals("Bangladesh")) {
                    // Bangladesh gets 3. That case writes an area literal without a space before
                    // the unit, and the view shows it exactly as typed.
                    countryIndex = 3;
                    break;
                }
            case -684851599:
                if (str.equals("Nigeria")) {
                    countryIndex = 97;
                    break;
                }
            case -650363255:
                if (str.equals("Senegal")) {
                    countryIndex = 100;
                    break;
                }
            case -571395033:
                if (str.equals("Ireland")) {
                    countryIndex = 130;
                    break;
                }
            case -564327172:
                if (str.equals("Colombia")) {
                    countryIndex = 185;
                    break;
                }
            case -532216159:
                if (str.equals("Philippines")) {
                    countryIndex = 29;
                    break;
                }
            case -527402766:
                if (str.equals("St. Vincent and the Grenadines")) {
                    // The key spells out "the Grenadines" with the lower-case article and keeps
                    // the period after "St."; any other form fails this equals.
                    countryIndex = 178;
                    break;
                }
            case -526928289:
                if (str.equals("St. Lucia")) {
                    countryIndex = 177;
                    break;
                }
            case -488250169:
                if (str.equals("Argentina")) {
                    countryIndex = 181;
                    break;
                }
            case -476071272:
                if (str.equals("East Timor")) {
                    // The key uses the form "East Timor", and case 41 displays the same form with
                    // the flag image f_east_timor.
                    countryIndex = 41;
                    break;
                }
            // Unlike the cases around it, this case has its break after the if, so the break runs
            // whether or not equals succeeds. A fall-through that began at any earlier label
            // therefore stops here. If no equals succeeded on the way, countryIndex still holds
            // its starting 1.
            case -474401122:
                if (str.equals("Tanzania")) {
                    countryIndex = 107;
                }
                break;
            // This label has no name check: a string whose hash equals it breaks out at once, and
            // countryIndex keeps its starting value.
            case -429727725:
                break;
            // From here on the cases go back to the pattern with no break after the if. A string
            // with this label's hash that is not "Honduras" tests "Nicaragua", then each later
            // name. If none matches, it ends in default, which sets -1.
            case -392857044:
                if (str.equals("Honduras")) {
                    countryIndex = 171;
                    break;
                }
            case -382183221:
                if (str.equals("Nicaragua")) {
                    countryIndex = 174;
                    break;
                }
            case -379278997:
                if (str.equals("Solomon Islands")) {
                    countryIndex = 56;
                    break;
                }
            case -370895703:
                if (str.equals("Kiribati")) {
                    countryIndex = 48;
                    break;
                }
            case -365109388:
                if (str.equals("Somalia")) {
                    countryIndex = 103;
                    break;
                }
            case -266153680:
                if (str.equals("Mongolia")) {
                    countryIndex = 23;
                    break;
                }
            case -244247871:
                if (str.equals("New Zealand")) {
                    // Worked trace: "New Zealand" matches this label and equals, countryIndex
                    // becomes 52, and case 52 writes Wellington, English, New Zealand dollar and
                    // +64.
                    countryIndex = 52;
                    break;
                }
            case -241428163:
                if (str.equals("Ecuador")) {
                    countryIndex = 186;
                    break;
                }
            case -163519108:
                if (str.equals("Jamaica")) {
                    countryIndex = 172;
                    break;
                }
            case -148183597:
                if (str.equals("Zimbabwe")) {
                    countryIndex = 112;
                    break;
                }
            case -125790041:
                if (str.equals("Seychelles")) {
                    countryIndex = 101;
                    break;
                }
            case -87791936:
                if (str.equals("Cambodia")) {
                    countryIndex = 6;
                    break;
                }
            case -84921230:
                if (str.equals("Cameroon")) {
                    countryIndex = 66;
                    break;
                }
            case -61342438:
                if (str.equals("Equatorial Guinea")) {
                    countryIndex = 76;
                    break;
                }
            case -58267956:
                if (str.equals("Madagascar")) {
                    countryIndex = 89;
                    break;
                }
            // The first positive label. The labels run in ascending numeric order through the
            // whole switch. That order decides which checks a fall-through passes, not which label
            // a given hash selects.
            case 2099048:
                if (str.equals("Chad")) {
                    countryIndex = 69;
                    break;
                }
            case 2111569:
                if (str.equals("Cuba")) {
                    countryIndex = 164;
                    break;
                }
            case 2189666:
                if (str.equals("Fiji")) {
                    countryIndex = 47;
                    break;
                }
            case 2287414:
                if (str.equals("Iran")) {
                    countryIndex = 12;
                    break;
                }
            case 2287417:
                if (str.equals("Iraq")) {
                    countryIndex = 13;
                    break;
                }
            case 2360889:
                if (str.equals("Laos")) {
                    countryIndex = 20;
                    break;
                }
            case 2390577:
                if (str.equals("Mali")) {
                    countryIndex = 91;
                    break;
                }
            case 2461355:
                if (str.equals("Oman")) {
                    countryIndex = 27;
                    break;
                }
            case 2483992:
                if (str.equals("Peru")) {
                    // Peru gets 189 in the South America run. That case's language text holds
                    // three languages, one of them written with an é escape.
                    countryIndex = 189;
                    break;
                }
            case 2612419:
                if (str.equals("Togo")) {
                    countryIndex = 108;
                    break;
                }
            case 64070352:
                if (str.equals("Benin")) {
                    countryIndex = 62;
                    break;
                }
            case 65078525:
                if (str.equals("Chile")) {
                    countryIndex = 184;
                    break;
                }
            case 65078583:
                if (str.equals("China")) {
                    countryIndex = 7;
                    break;
                }
            case 65291722:
                // Exact "Congo" gives 71, the entry with Brazzaville as its capital; the longer
                // Democratic Republic key is a separate string handled above.
                if (str.equals("Congo")) {
                    countryIndex = 71;
                    break;
                }
            case 66911291:
                if (str.equals("Egypt")) {
                    countryIndex = 75;
                    break;
                }
            case 68557447:
                if (str.equals("Gabon")) {
                    countryIndex = 79;
                    break;
                }
            case 68764979:
                if (str.equals("Ghana")) {
                    countryIndex = 81;
                    break;
                }
            case 69487845:
                if (str.equals("Haiti")) {
                    countryIndex = 170;
                    break;
                }
            case 70793495:
                // Worked trace: "India" matches the 70793495 label, countryIndex becomes 10, and
                // case 10 writes New Delhi, Hindi, Rupee and +91 before returning.
                if (str.equals("India")) {
                    countryIndex = 10;
                    break;
                }
            case 70969475:
                if (str.equals("Italy")) {
                    countryIndex = 131;
                    break;
                }
            case 71341030:
                // Worked trace: "Japan" matches the 71341030 label, equals confirms it,
                // countryIndex becomes 15, and case 15 writes Tokyo, Asia, +81 and the Japan flag.
                if (str.equals("Japan")) {
                    countryIndex = 15;
                    break;
                }
            case 72382524:
                if (str.equals("Kenya")) {
                    countryIndex = 84;
                    break;
                }
            case 73413677:
                if (str.equals("Libya")) {
                    countryIndex = 88;
                    break;
                }
            case 74108325:
                if (str.equals("Malta")) {
                    countryIndex = 138;
                    break;
                }
            case 75040453:
                if (str.equals("Nauru")) {
                    countryIndex = 51;
                    break;
                }
            case 75154276:
                if (str.equals("Nepal")) {
                    countryIndex = 25;
                    break;
                }
            case 75264921:
                // "Niger" and "Nigeria" are compared as whole strings, so neither is taken for the
                // other; no prefix matching happens anywhere in this switch.
                if (str.equals("Niger")) {
                    countryIndex = 96;
                    break;
                }
            case 76878319:
                if (str.equals("Palau")) {
                    countryIndex = 53;
                    break;
                }
            case 77809525:
                if (str.equals("Qatar")) {
                    countryIndex = 30;
                    break;
                }
            case 79650257:
                if (str.equals("Samoa")) {
                    countryIndex = 55;
                    break;
                }
            case 80085417:
                if (str.equals("Spain")) {
                    countryIndex = 152;
                    break;
                }
            case 80237007:
                // "Sudan" and "South Sudan" are separate keys with separate indexes, 105 and 106,
                // so their detail cases stay independent.
                if (str.equals("Sudan")) {
                    countryIndex = 105;
                    break;
                }
            case 80369860:
                if (str.equals("Syria")) {
                    countryIndex = 35;
                    break;
                }
            case 80991565:
                if (str.equals("Tonga")) {
                    countryIndex = 57;
                    break;
                }
            case 85310250:
                if (str.equals("Yemen")) {
                    countryIndex = 45;
                    break;
                }
            case 103549682:
                if (str.equals("Kyrgyzstan")) {
                    countryIndex = 19;
                    break;
                }
            case 131201883:
                if (str.equals("Malaysia")) {
                    countryIndex = 21;
                    break;
                }
            case 133498567:
                if (str.equals("Maldives")) {
                    countryIndex = 22;
                    break;
                }
            case 142878344:
                // Kazakhstan gets 17. Its case writes a population in a short millions form, which
                // shows that the population view takes free text, not a number.
                if (str.equals("Kazakhstan")) {
                    countryIndex = 17;
                    break;
                }
            case 177506006:
                if (str.equals("Eritrea")) {
                    countryIndex = 77;
                    break;
                }
            case 216141213:
                if (str.equals("Estonia")) {
                    countryIndex = 123;
                    break;
                }
            case 266709622:
                if (str.equals("Mozambique")) {
                    countryIndex = 94;
                    break;
                }
            case 279645707:
                if (str.equals("Antigua and Barbuda")) {
                    // 158 is the first index of the North America run; its case writes a calling
                    // code that joins +1 and an area code.
                    countryIndex = 158;
                    break;
                }
            case 292443024:
                if (str.equals("Montenegro")) {
                    countryIndex = 141;
                    break;
                }
            case 370902121:
                if (str.equals("Czech Republic")) {
                    countryIndex = 121;
                    break;
                }
            case 433477730:
                // The abbreviation "St." with its period is part of this key, as in the other St.
                // entries; a spelled-out "Saint" form does not match.
                if (str.equals("St. Kitts and Nevis")) {
                    countryIndex = 176;
                    break;
                }
            case 469701189:
                if (str.equals("Macedonia")) {
                    countryIndex = 137;
                    break;
                }
            case 474922009:
                if (str.equals("Liechtenstein")) {
                    countryIndex = 134;
                    break;
                }
            case 499614468:
                if (str.equals("Singapore")) {
                    countryIndex = 32;
                    break;
                }
            case 508078963:
                if (str.equals("Central African Republic")) {
                    countryIndex = 68;
                    break;
                }
            case 614217844:
                if (str.equals("Uzbekistan")) {
                    countryIndex = 43;
                    break;
                }
            case 638824746:
                if (str.equals("Trinidad and Tobago")) {
                    countryIndex = 179;
                    break;
                }
            case 655246558:
                if (str.equals("Saudi Arabia")) {
                    countryIndex = 31;
                    break;
                }
            case 659851373:
                if (str.equals("South Africa")) {
                    countryIndex = 104;
                    break;
                }
            case 695337775:
                if (str.equals("Tunisia")) {
                    countryIndex = 109;
                    break;
                }
            case 708306508:
                if (str.equals("San Marino")) {
                    countryIndex = 148;
                    break;
                }
            case 748389889:
                // Algeria's 60 is the first index of the run that the second switch places under
                // its Africa marker.
                if (str.equals("Algeria")) {
                    countryIndex = 60;
                    break;
                }
            case 794006110:
                if (str.equals("Portugal")) {
                    countryIndex = 145;
                    break;
                }
            case 797373627:
                if (str.equals("Turkmenistan")) {
                    countryIndex = 40;
                    break;
                }
            case 803175817:
                if (str.equals("Andorra")) {
                    // Andorra's 113 opens the Europe run, which continues up to 157.
                    countryIndex = 113;
                    break;
                }
            case 811710550:
                if (str.equals("Finland")) {
                    countryIndex = 124;
                    break;
                }
            case 828611831:
                if (str.equals("El Salvador")) {
                    countryIndex = 167;
                    break;
                }
            case 925271332:
                if (str.equals("Papua New Guinea")) {
                    countryIndex = 54;
                    break;
                }
            case 925702077:
                if (str.equals("Armenia")) {
                    countryIndex = 114;
                    break;
                }
            case 938117018:
                if (str.equals("Djibouti")) {
                    countryIndex = 74;
                    break;
                }
            case 956880505:
                if (str.equals("Venezuela")) {
                    countryIndex = 192;
                    break;
                }
            case 1017581365:
                if (str.equals("Austria")) {
                    countryIndex = 115;
                    break;
                }
            case 1043246589:
                if (str.equals("Pakistan")) {
                    countryIndex = 28;
                    break;
                }
            case 1055593895:
                if (str.equals("Thailand")) {
                    countryIndex = 38;
                    break;
                }
            case 1104942777:
                if (str.equals("Sri Lanka")) {
                    countryIndex = 34;
                    break;
                }
            case 1201607520:
                // "Dominica" and "Dominican Republic" are distinct keys with indexes 165 and 166;
                // only an exact match of the shorter name lands here.
                if (str.equals("Dominica")) {
                    countryIndex = 165;
                    break;
                }
            case 1225918843:
                if (str.equals("C\u00f4te d'Ivoire")) {
                    countryIndex = 73;
                    break;
                }
            case 1235905958:
                if (str.equals("Paraguay")) {
                    countryIndex = 188;
                    break;
                }
            case 1299996251:
                if (str.equals("Ukraine")) {
                    countryIndex = 155;
                    break;
                }
            case 1321772231:
                if (str.equals("Bahamas")) {
                    countryIndex = 159;
                    break;
                }
            case 1322267389:
                // Neighbouring labels carry unrelated indexes: the Bahamas case just above gives
                // 159 in the North America run, while Bahrain here gives 2 in the Asia run.
                if (str.equals("Bahrain")) {
                    countryIndex = 2;
                    break;
                }
            case 1343600073:
                if (str.equals("Lithuania")) {
                    countryIndex = 135;
                    break;
                }
            case 1380648057:
                if (str.equals("Guinea-Bissau")) {
                    countryIndex = 83;
                    break;
                }
            case 1439988344:
                if (str.equals("Belarus")) {
                    countryIndex = 116;
                    break;
                }
            case 1440158435:
                if (str.equals("Belgium")) {
                    countryIndex = 117;
                    break;
                }
            case 1474019620:
                if (str.equals("Indonesia")) {
                    countryIndex = 11;
                    break;
                }
            case 1503360766:
                if (str.equals("Uruguay")) {
                    countryIndex = 191;
                    break;
                }
            case 1585805502:
                // "Georgia" maps to 9, in the Asia run of the second switch. A single key stands
                // for this name, so every sender that passes "Georgia" gets that case.
                if (str.equals("Georgia")) {
                    countryIndex = 9;
                    break;
                }
            case 1588421523:
                if (str.equals("Germany")) {
                    countryIndex = 126;
                    break;
                }
            case 1715851317:
                if (str.equals("Lebanon")) {
                    countryIndex = 85;
                    break;
                }
            case 1726521636:
                if (str.equals("Bolivia")) {
                    countryIndex = 182;
                    break;
                }
            case 1731973798:
                if (str.equals("Lesotho")) {
                    countryIndex = 86;
                    break;
                }
            case 1781677121:
                if (str.equals("Mauritania")) {
                    countryIndex = 92;
                    break;
                }
            case 1830490730:
                if (str.equals("Liberia")) {
                    countryIndex = 87;
                    break;
                }
            case 1876243149:
                if (str.equals("Guatemala")) {
                    countryIndex = 169;
                    break;
                }
            case 1898102672:
                if (str.equals("Vanuatu")) {
                    countryIndex = 59;
                    break;
                }
            case 1904187325:
                if (str.equals("Burundi")) {
                    countryIndex = 65;
                    break;
                }
            case 1948624170:
                if (str.equals("Grenada")) {
                    countryIndex = 168;
                    break;
                }
            case 1965660714:
                if (str.equals("Angola")) {
                    countryIndex = 61;
                    break;
                }
            case 1986121803:
                if (str.equals("Belize")) {
                    countryIndex = 161;
                    break;
                }
            case 1989170290:
                if (str.equals("Bhutan")) {
                    countryIndex = 4;
                    break;
                }
            case 1989603931:
                // The key has no trailing space, while the name displayed by case 157 has one. The
                // lookup text and the shown text are separate literals and can be changed
                // independently.
                if (str.equals("Vatican City")) {
                    countryIndex = 157;
                    break;
                }
            case 1997815692:
                if (str.equals("Brazil")) {
                    countryIndex = 183;
                    break;
                }
            case 1998399853:
                if (str.equals("Brunei")) {
                    countryIndex = 5;
                    break;
                }
            case 2011108078:
                if (str.equals("Canada")) {
                    // Canada gets 162. Its case sets a capital literal that includes the province
                    // after a comma.
                    countryIndex = 162;
                    break;
                }
            case 2033349046:
                if (str.equals("Cyprus")) {
                    countryIndex = 8;
                    break;
                }
            case 2076734371:
                if (str.equals("United Arab Emirates")) {
                    countryIndex = 42;
                    break;
                }
            case 2112320571:
                if (str.equals("France")) {
                    countryIndex = 125;
                    break;
                }
            case 2118806296:
                if (str.equals("Vietnam")) {
                    countryIndex = 44;
                    break;
                }
            case 2125596007:
                if (str.equals("Gambia")) {
                    countryIndex = 80;
                    break;
                }
            case 2141060237:
                if (str.equals("Greece")) {
                    countryIndex = 127;
                    break;
                }
            case 2143958671:
                // Exact matching keeps these names apart: "Guinea", "Guinea-Bissau" and
                // "Equatorial Guinea" are three keys leading to 82, 83 and 76.
                if (str.equals("Guinea")) {
                    countryIndex = 82;
                    break;
                }
            case 2144423113:
                // The last label; a failed equals here falls straight into default.
                if (str.equals("Guyana")) {
                    countryIndex = 187;
                    break;
                }
            // Reached when no label equals the hash, and also by fall-through from the open-ended
            // cases after the Tanzania check. -1 matches no case in the second switch, so that
            // switch's default leaves the views as inflated.
            default:
                countryIndex = -1;
                break;
        }

        // Each case writes all eight text views and the flag, then returns. There are no breaks,
        // so no case runs into the next. Every value is a literal: changing a country's data means
        // editing its case here, while changing which text selects it means editing the first
        // switch, whose index must keep matching this case number.
        switch (countryIndex) {
            case 0:
                // Texts go to setText exactly as written, with no trimming and no number
                // formatting, so the spaces, punctuation and separators in a literal are exactly
                // what the view shows.
                this.countryName.setText("Afghanistan");
                this.capital.setText("kabul");
                this.continent.setText("Asia");
                this.population.setText("32,225,560");
                this.area.setText("652,230 sq km ");
                this.language.setText("Pashto  and Dari");
                this.currency.setText("Afghani");
                this.callingCode.setText("+93");
                // setImageResource swaps the image shown by the flag view and loads the drawable
                // on the calling thread, here the main thread during onCreate.
                flagImage.setImageResource(R.drawable.f_afghanistan);
                // return also ends onCreate. No statement follows the switch today, but a
                // statement added after it would be skipped for every recognised country.
                return;
            case 1:
                // No name in the first switch assigns 1, so this case runs only when countryIndex
                // keeps its starting value.
                this.countryName.setText("Azerbaijan");
                this.capital.setText("Baku");
                this.continent.setText("Asia");
                this.population.setText("10,067,108");
                this.area.setText("86,600 sq km ");
                this.language.setText("Azerbaijani");
                this.currency.setText("Manat");
                this.callingCode.setText("+994");
                flagImage.setImageResource(R.drawable.f_azerbaijan);
                return;
            case 2:
                this.countryName.setText("Bahrain");
                this.capital.setText("Al-Man\u00e1mah");
                this.continent.setText("Asia");
                this.population.setText("1,543,300");
                this.area.setText("665 sq km ");
                this.language.setText("Arabic");
                this.currency.setText("Bahrain dinar");
                this.callingCode.setText("+973");
                flagImage.setImageResource(R.drawable.f_bahrain);
                return;
            case 3:
                this.countryName.setText("Bangladesh");
                this.capital.setText("Dhaka");
                this.continent.setText("Asia");
                this.population.setText("168,726,358");
                this.area.setText("1,47,570 sqkm");
                this.language.setText("Bangla");
                this.currency.setText("Bangladeshi Taka");
                this.callingCode.setText("+880");
                flagImage.setImageResource(R.drawable.f_bangladesh);
                return;
            case 4:
                this.countryName.setText("Bhutan");
                this.capital.setText("Thimphu");
                this.continent.setText("Asia");
                this.population.setText("741,672");
                this.area.setText("47,000 sq km");
                this.language.setText("Dzongkha");
                this.currency.setText("Ngultrum");
                this.callingCode.setText("+975");
                flagImage.setImageResource(R.drawable.f_bhutan);
                return;
            case 5:
                this.countryName.setText("Brunei");
                this.capital.setText("Bandar Seri Begawan");
                this.continent.setText("Asia");
                this.population.setText("459,500");
                this.area.setText("5,770 sq km)");
                this.language.setText("Malay");
                this.currency.setText("Brunei dollar");
                this.callingCode.setText("+673");
                flagImage.setImageResource(R.drawable.f_brunei);
                return;
            case 6:
                this.countryName.setText("Cambodia");
                this.capital.setText("Phnom Penh");
                this.continent.setText("Asia");
                this.population.setText("15,288,489");
                this.area.setText("181,040 sq km");
                this.language.setText("Khmer");
                this.currency.setText("Riel");
                this.callingCode.setText("+855");
                flagImage.setImageResource(R.drawable.f_cambodia);
                return;
            case 7:
                this.countryName.setText("China");
                this.capital.setText("Beijing");
                this.continent.setText("Asia");
                // Population and area are display strings with the separators typed in, not
                // numbers; nothing in this class parses or compares them.
                this.population.setText("1,402,944,920");
                this.area.setText("9,596,960 sq km");
                this.language.setText("Standard Chinese or Mandarin");
                // A slash joins two currency names in one literal; the currency view has no notion
                // of a single code.
                this.currency.setText("Yuan/Renminbi");
                this.callingCode.setText("+86");
                flagImage.setImageResource(R.drawable.f_china);
                return;
            case 8:
                this.countryName.setText("Cyprus");
                this.capital.setText("Necosia");
                this.continent.setText("Asia");
                this.population.setText("875,900");
                this.area.setText("9,241 sq km");
                this.language.setText("Greek, Turkish");
                this.currency.setText("Euro");
                this.callingCode.setText("+357");
                flagImage.setImageResource(R.drawable.f_cyprus);
                return;
            case 9:
                this.countryName.setText("Georgia");
                this.capital.setText("Tbilisi");
                this.continent.setText("Asia");
                this.population.setText("3,716,858");
                this.area.setText("69,700 sq km");
                this.language.setText("Georgian");
                this.currency.setText("Lari ");
                this.callingCode.setText("+995");
                flagImage.setImageResource(R.drawable.f_georgia);
                return;
            case 10:
                this.countryName.setText("India");
                this.capital.setText("New Delhi");
                this.continent.setText("Asia");
                this.population.setText("1,363,073,325");
                this.area.setText("3,287,590 sq km ");
                this.language.setText("Hindi");
                this.currency.setText("Rupee");
                this.callingCode.setText("+91");
                flagImage.setImageResource(R.drawable.f_india);
                return;
            case 11:
                this.countryName.setText("Indonesia");
                this.capital.setText("Jakarta");
                this.continent.setText("Asia");
                this.population.setText("266,911,900");
                this.area.setText("1,919,440 sq km ");
                this.language.setText("Bahasa Indonesia");
                this.currency.setText("Rupiah");
                this.callingCode.setText("+62");
                flagImage.setImageResource(R.drawable.f_indonesia);
                return;
            case 12:
                this.countryName.setText("Iran");
                this.capital.setText("Tehran");
                this.continent.setText("Asia");
                this.population.setText("83,502,940");
                this.area.setText("1,648,000 sq km ");
                this.language.setText("Persian ");
                this.currency.setText("Rial");
                this.callingCode.setText("+98");
                flagImage.setImageResource(R.drawable.f_iran);
                return;
            case 13:
                this.countryName.setText("Iraq");
                this.capital.setText("Baghdad");
                this.continent.setText("Asia");
                this.population.setText("40,150,200");
                this.area.setText("433,970 sq km");
                this.language.setText("Arabic");
                this.currency.setText("U.S. dollar");
                this.callingCode.setText("+964");
                flagImage.setImageResource(R.drawable.f_iraq);
                return;
            case 14:
                this.countryName.setText("Israel");
                this.capital.setText("Jerusalem");
                this.continent.setText("Asia");
                this.population.setText("9,205,775");
                this.area.setText("20,770 sq km");
                this.language.setText("Hebrew");
                this.currency.setText("Shekel");
                this.callingCode.setText("+972");
                flagImage.setImageResource(R.drawable.f_israel);
                return;
            case 15:
                this.countryName.setText("Japan");
                this.capital.setText("Tokyo");
                this.continent.setText("Asia");
                this.population.setText("125,900,000");
                this.area.setText("377,915 sq km");
                this.language.setText("Japanese");
                this.currency.setText("Yen");
                this.callingCode.setText("+81");
                flagImage.setImageResource(R.drawable.f_japan);
                return;
            case 16:
                this.countryName.setText("Jordan");
                this.capital.setText("Amman");
                this.continent.setText("Asia");
                this.population.setText("10,695,008");
                this.area.setText("89,342 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Jordanian dinar");
                this.callingCode.setText("+962");
                flagImage.setImageResource(R.drawable.f_jordan);
                return;
            case 17:
                this.countryName.setText("Kazakhstan");
                this.capital.setText("Astana");
                this.continent.setText("Asia");
                // This population uses a short "17.95 m" form, while most cases spell out every
                // digit; the view shows whichever form the literal holds.
                this.population.setText("17.95 m");
                this.area.setText("2,717,300 sq km ");
                this.language.setText("Kazakh, Russian");
                this.currency.setText("Tenge");
                // The same "+7" text is also set for Russia in case 147.
                this.callingCode.setText("+7");
                flagImage.setImageResource(R.drawable.f_kazakhstan);
                return;
            case 18:
                this.countryName.setText("Kuwait");
                // The capital text repeats the country name here, as it also does for Singapore,
                // Djibouti, Luxembourg, Monaco and San Marino. The two views are filled
                // separately.
                this.capital.setText("Kuwait");
                this.continent.setText("Asia");
                this.population.setText("4,207,083");
                this.area.setText("17,819 sq km");
                this.language.setText("Arabic , English");
                this.currency.setText("Kuwaiti dinar ");
                this.callingCode.setText("+965");
                flagImage.setImageResource(R.drawable.f_kuwait);
                return;
            case 19:
                this.countryName.setText("Kyrgyzstan");
                this.capital.setText("Bishkek");
                this.continent.setText("Asia");
                this.population.setText("6,533,500");
                this.area.setText("191,300 sq km ");
                this.language.setText("Kyrgyz");
                this.currency.setText("Som");
                this.callingCode.setText("+996");
                flagImage.setImageResource(R.drawable.f_kyrgyzstan);
                return;
            case 20:
                this.countryName.setText("Laos");
                this.capital.setText("Vientiane");
                this.continent.setText("Asia");
                this.population.setText("7,123,205");
                this.area.setText("236,800 sq km");
                this.language.setText("Lao");
                this.currency.setText("New Kip");
                this.callingCode.setText("+856");
                flagImage.setImageResource(R.drawable.f_laos);
                return;
            case 21:
                this.countryName.setText("Malaysia");
                this.capital.setText("Kuala Lumpur");
                this.continent.setText("Asia");
                this.population.setText("32,800,760");
                this.area.setText("329,750 sq km ");
                this.language.setText("Bahasa Melayu");
                this.currency.setText("Ringgit");
                this.callingCode.setText("+60 ");
                flagImage.setImageResource(R.drawable.f_malaysia);
                return;
            case 22:
                this.countryName.setText("Maldives");
                this.capital.setText("Mal\u00e9");
                this.continent.setText("Asia");
                this.population.setText("374,775");
                this.area.setText("300 sq km ");
                this.language.setText("Maldivian Dhivehi");
                this.currency.setText("Rufiya");
                this.callingCode.setText("+960");
                flagImage.setImageResource(R.drawable.f_maldives);
                return;
            case 23:
                this.countryName.setText("Mongolia");
                this.capital.setText("Ulaan Baatar");
                this.continent.setText("Asia");
                this.population.setText("3,320,916");
                this.area.setText("1,565,000 sq km");
                this.language.setText("Mongolian");
                this.currency.setText("Tugrik");
                this.callingCode.setText("+976");
                flagImage.setImageResource(R.drawable.f_mongolia);
                return;
            case 24:
                this.countryName.setText("Myanmar");
                this.capital.setText("Rangoon");
                this.continent.setText("Asia");
                this.population.setText("54,817,919");
                this.area.setText("678,500 sq km");
                this.language.setText("Burmese");
                this.currency.setText("Kyat");
                this.callingCode.setText("+95");
                flagImage.setImageResource(R.drawable.f_myanmar);
                return;
            case 25:
                this.countryName.setText("Nepal");
                this.capital.setText("Kathmandu");
                this.continent.setText("Asia");
                this.population.setText("29,996,478");
                this.area.setText("140,800 sq km ");
                this.language.setText("Nepali ");
                this.currency.setText("Nepalese rupee");
                this.callingCode.setText("+977");
                flagImage.setImageResource(R.drawable.f_nepal);
                return;
            case 26:
                this.countryName.setText("Korea, North");
                this.capital.setText("Pyongyang");
                this.continent.setText("Asia");
                this.population.setText("25,450,000");
                this.area.setText("120,540 sq km ");
                this.language.setText("Korean");
                // The currency is written in lower case here; the view shows the case of the
                // literal as it stands.
                this.currency.setText("won");
                this.callingCode.setText("+850");
                // Drawable names follow their own scheme, here north_korea rather than the
                // displayed comma form; each case names its image explicitly.
                flagImage.setImageResource(R.drawable.f_north_korea);
                return;
            case 27:
                this.countryName.setText("Oman");
                this.capital.setText("Muscat");
                this.continent.setText("Asia");
                this.population.setText("4,645,249");
                this.area.setText("212,460 sq km ");
                this.language.setText("Arabic ");
                this.currency.setText("Omani rial");
                this.callingCode.setText("+968");
                flagImage.setImageResource(R.drawable.f_oman);
                return;
            case 28:
                this.countryName.setText("Pakistan");
                this.capital.setText("Islamabad");
                this.continent.setText("Asia");
                this.population.setText("220,892,331");
                this.area.setText("803,940 sq km ");
                this.language.setText("Urdu ");
                this.currency.setText("Pakistan rupee");
                this.callingCode.setText("+92");
                flagImage.setImageResource(R.drawable.f_pakistan);
                return;
            case 29:
                this.countryName.setText("Philippines");
                this.capital.setText("Manila");
                this.continent.setText("Asia");
                this.population.setText("108,715,823");
                this.area.setText("300,000 sq km ");
                this.language.setText("Filipino, English");
                this.currency.setText("Peso");
                this.callingCode.setText("+63");
                flagImage.setImageResource(R.drawable.f_philippines);
                return;
            case 30:
                this.countryName.setText("Qatar");
                this.capital.setText("Doha");
                this.continent.setText("Asia");
                this.population.setText("2,795,484");
                this.area.setText("11,437 sq km");
                this.language.setText("Arabic ");
                this.currency.setText("Qatari riyal");
                this.callingCode.setText("+974");
                flagImage.setImageResource(R.drawable.f_qatar);
                return;
            case 31:
                this.countryName.setText("Saudi Arabia");
                this.capital.setText("Riyadh");
                this.continent.setText("Asia");
                this.population.setText("34,218,169");
                this.area.setText("2,149,690 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Riyal");
                this.callingCode.setText("+966");
                flagImage.setImageResource(R.drawable.f_saudi_arabia);
                return;
            case 32:
                this.countryName.setText("Singapore");
                this.capital.setText("Singapore");
                this.continent.setText("Asia");
                this.population.setText("5,703,600");
                this.area.setText("692.7 sq km)");
                this.language.setText("Mandarin ");
                this.currency.setText("Singapore dollar");
                this.callingCode.setText("+65");
                flagImage.setImageResource(R.drawable.f_singapore);
                return;
            case 33:
                this.countryName.setText("Korea, South");
                this.capital.setText("Seoul");
                this.continent.setText("Asia");
                this.population.setText("51,780,579");
                this.area.setText("96,920 sq km");
                this.language.setText("Korean, English");
                this.currency.setText("won");
                this.callingCode.setText("+82");
                flagImage.setImageResource(R.drawable.f_south_korea);
                return;
            case 34:
                this.countryName.setText("Sri Lanka");
                this.capital.setText("Colombo");
                this.continent.setText("Asia");
                this.population.setText("21,803,000");
                this.area.setText("65,610 sq km");
                this.language.setText("Sinhala ");
                this.currency.setText("Sri Lanka rupee");
                this.callingCode.setText("+94");
                flagImage.setImageResource(R.drawable.f_sri_lanka);
                return;
            case 35:
                this.countryName.setText("Syria");
                this.capital.setText("Damascus");
                this.continent.setText("Asia");
                this.population.setText("17,500,657");
                this.area.setText("185,180 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Syrian pound");
                this.callingCode.setText("+963");
                flagImage.setImageResource(R.drawable.f_syria);
                return;
            case 36:
                this.countryName.setText("Taiwan");
                this.capital.setText("Taipei");
                this.continent.setText("Asia");
                this.population.setText("23,596,493");
                this.area.setText("35,980 sq km");
                // Worked trace: "Taiwan" reaches 36 in the first switch, and this case writes
                // Taipei, Mandarin, New Taiwan dollar and +886.
                this.language.setText("Mandarin");
                this.currency.setText("New Taiwan dollar");
                this.callingCode.setText("+886");
                flagImage.setImageResource(R.drawable.f_taiwan);
                return;
            case 37:
                this.countryName.setText("Tajikistan");
                this.capital.setText("Dushanbe");
                this.continent.setText("Asia");
                this.population.setText("9,127,000");
                this.area.setText("143,100 sq km");
                this.language.setText("Tajik ");
                this.currency.setText("somoni");
                this.callingCode.setText("+992");
                flagImage.setImageResource(R.drawable.f_tajikistan);
                return;
            case 38:
                this.countryName.setText("Thailand");
                this.capital.setText("Bangkok");
                this.continent.setText("Asia");
                this.population.setText("66,513,017");
                this.area.setText("514,000 sq km");
                this.language.setText("Thai");
                this.currency.setText("baht");
                this.callingCode.setText("+66");
                flagImage.setImageResource(R.drawable.f_thailand);
                return;
            case 39:
                this.countryName.setText("Turkey");
                this.capital.setText("Ankara");
                this.continent.setText("Asia");
                this.population.setText("83,154,997");
                this.area.setText("780,580 sq km");
                this.language.setText("Turkish");
                this.currency.setText("Turkish lira");
                this.callingCode.setText("+90");
                flagImage.setImageResource(R.drawable.f_turkey);
                return;
            case 40:
                this.countryName.setText("Turkmenistan");
                this.capital.setText("Ashgabat");
                this.continent.setText("Asia");
                this.population.setText("6,031,187");
                this.area.setText("488,100 sq km");
                this.language.setText("Turkmen");
                this.currency.setText("Manat");
                this.callingCode.setText("+993");
                flagImage.setImageResource(R.drawable.f_turkmenistan);
                return;
            case 41:
                this.countryName.setText("East Timor");
                this.capital.setText("Dili");
                this.continent.setText("Asia");
                this.population.setText("1,387,149");
                this.area.setText("14,609 sq km");
                this.language.setText("Tetum, Portuguese");
                this.currency.setText("U.S. dollar");
                this.callingCode.setText("+670");
                flagImage.setImageResource(R.drawable.f_east_timor);
                return;
            case 42:
                this.countryName.setText("United Arab Emirates");
                this.capital.setText("Abu Dhabi");
                this.continent.setText("Asia");
                this.population.setText("9,890,400");
                this.area.setText("83,600 sq km");
                this.language.setText("Arabic");
                this.currency.setText("U.A.E. dirham");
                this.callingCode.setText("+971");
                flagImage.setImageResource(R.drawable.f_united_arab_emirates);
                return;
            case 43:
                this.countryName.setText("Uzbekistan");
                this.capital.setText("Tashkent");
                this.continent.setText("Asia");
                this.population.setText("34,220,862");
                this.area.setText("447,400 sq km");
                this.language.setText("Uzbek");
                this.currency.setText("Uzbekistani sum");
                this.callingCode.setText("+998");
                flagImage.setImageResource(R.drawable.f_uzbekistan);
                return;
            case 44:
                this.countryName.setText("Vietnam");
                this.capital.setText("Hanoi");
                this.continent.setText("Asia");
                this.population.setText("96,208,984");
                this.area.setText("329,560 sq km");
                this.language.setText("Vietnamese");
                this.currency.setText("Dong");
                this.callingCode.setText("+84");
                flagImage.setImageResource(R.drawable.f_vietnam);
                return;
            case 45:
                this.countryName.setText("Yemen");
                this.capital.setText("Aden");
                this.continent.setText("Asia");
                this.population.setText("29,825,968");
                this.area.setText("527,969 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Rial");
                this.callingCode.setText("+967");
                flagImage.setImageResource(R.drawable.f_yemen);
                return;
            //Australia & Oceania
            case 46:
                // From 46 onward the continent text becomes Australia & Oceania. The marker above
                // is only a comment, and each case still writes its own continent string.
                this.countryName.setText("Australia");
                this.capital.setText("Canberra");
                this.continent.setText("Australia & Oceania");
                this.population.setText("25,730,137");
                this.area.setText("7,692,024 sq km");
                this.language.setText("English");
                this.currency.setText("Australian dollar");
                this.callingCode.setText("+61");
                flagImage.setImageResource(R.drawable.f_australia);
                return;
            case 47:
                this.countryName.setText("Fiji");
                this.capital.setText("Suva");
                this.continent.setText("Australia & Oceania");
                this.population.setText("884,887");
                this.area.setText("18,270 sq km");
                this.language.setText("English ");
                this.currency.setText("Fiji dollar");
                this.callingCode.setText("+679");
                flagImage.setImageResource(R.drawable.f_fiji);
                return;
            case 48:
                this.countryName.setText("Kiribati");
                this.capital.setText("Tarawa");
                this.continent.setText("Australia & Oceania");
                this.population.setText("120,100");
                this.area.setText("811 sq km ");
                this.language.setText("English ");
                this.currency.setText("Australian dollar");
                this.callingCode.setText("+686");
                flagImage.setImageResource(R.drawable.f_kiribati);
                return;
            case 49:
                this.countryName.setText("Marshall Islands");
                this.capital.setText("Majuro");
                this.continent.setText("Australia & Oceania");
                this.population.setText("55,500");
                this.area.setText("181 sq km ");
                this.language.setText("Marshallese");
                this.currency.setText("U.S. Dollar");
                this.callingCode.setText("+692");
                // The image name is singular, f_marshall_island, while the displayed name is
                // plural; the drawable name and the display text do not depend on each other.
                flagImage.setImageResource(R.drawable.f_marshall_island);
                return;
            case 50:
                this.countryName.setText("Micronesia");
                this.capital.setText("Palikir");
                this.continent.setText("Australia & Oceania");
                this.population.setText("104,468");
                this.area.setText("702 sq km ");
                this.language.setText("English ");
                this.currency.setText("U.S. Dollar");
                this.callingCode.setText("+691");
                flagImage.setImageResource(R.drawable.f_micronesia);
                return;
            case 51:
                this.countryName.setText("Nauru");
                // Dashes fill the capital view when the case has no city name. The view is still
                // written, so no text from the layout remains in it.
                this.capital.setText("-----");
                this.continent.setText("Australia & Oceania");
                this.population.setText("11,000");
                this.area.setText("21 sq km");
                this.language.setText("Nauruan");
                this.currency.setText("Australian dollar");
                this.callingCode.setText("+674");
                flagImage.setImageResource(R.drawable.f_nauru);
                return;
            case 52:
                this.countryName.setText("New Zealand");
                this.capital.setText("Wellington");
                this.continent.setText("Australia & Oceania");
                this.population.setText("5,006,575");
                this.area.setText("268,680 sq km ");
                this.language.setText("English");
                this.currency.setText("New Zealand dollar");
                this.callingCode.setText("+64");
                flagImage.setImageResource(R.drawable.f_new_zealand);
                return;
            case 53:
                this.countryName.setText("Palau");
                this.capital.setText("Melekeok");
                this.continent.setText("Australia & Oceania");
                this.population.setText("17,900");
                this.area.setText("458 sq km ");
                this.language.setText("Palauan, English");
                this.currency.setText("U.S. dollar ");
                this.callingCode.setText("+680");
                flagImage.setImageResource(R.drawable.f_palau);
                return;
            case 54:
                this.countryName.setText("Papua New Guinea");
                this.capital.setText("Port Moresby");
                this.continent.setText("Australia & Oceania");
                this.population.setText("8,935,000");
                this.area.setText("462,840 sq km");
                this.language.setText("Tok Pisin, English, Hiri Motu");
                this.currency.setText("Kina");
                this.callingCode.setText("+675");
                flagImage.setImageResource(R.drawable.f_papua_new_guinea);
                return;
            case 55:
                this.countryName.setText("Samoa");
                this.capital.setText("Apia");
                this.continent.setText("Australia & Oceania");
                this.population.setText("200,874");
                this.area.setText("2,944 sq km ");
                this.language.setText("Samoan, English");
                this.currency.setText("Tala");
                this.callingCode.setText("+685");
                flagImage.setImageResource(R.drawable.f_samoa);
                return;
            case 56:
                this.countryName.setText("Solomon Islands");
                this.capital.setText("Honiara");
                this.continent.setText("Australia & Oceania");
                this.population.setText("680,806");
                this.area.setText("28,450 sq km");
                this.language.setText("English ");
                this.currency.setText("Solomon Islands dollar");
                this.callingCode.setText("+677");
                flagImage.setImageResource(R.drawable.f_solomon_islands);
                return;
            case 57:
                this.countryName.setText("Tonga");
                // Apostrophes inside a double-quoted Java literal need no escape, as here and in
                // the Pa'anga currency text below.
                this.capital.setText("Nuku'alofa");
                this.continent.setText("Australia & Oceania");
                this.population.setText("100,651");
                this.area.setText("748 sq km");
                this.language.setText("English and Tongan ");
                this.currency.setText("Pa'anga");
                this.callingCode.setText("+676");
                flagImage.setImageResource(R.drawable.f_tonga);
                return;
            case 58:
                this.countryName.setText("Tuvalu");
                this.capital.setText("Funafuti");
                this.continent.setText("Australia & Oceania");
                this.population.setText("10,200");
                this.area.setText("26 sq km");
                // Multi-language entries are a single comma-separated string. Whether a long value
                // wraps or is cut depends on the TextView's attributes in the layout.
                this.language.setText("Tuvaluan, English, Samoan, Kiribati");
                this.currency.setText("Australian dollar");
                this.callingCode.setText("+688");
                flagImage.setImageResource(R.drawable.f_tuvalu);
                return;
            case 59:
                this.countryName.setText("Vanuatu");
                this.capital.setText("Port Vila");
                this.continent.setText("Australia & Oceania");
                this.population.setText("304,500");
                this.area.setText("12,200 sq km");
                this.language.setText("Bislama, French, English ");
                this.currency.setText("Vatu");
                this.callingCode.setText("+678");
                flagImage.setImageResource(R.drawable.f_vanuatu);
                return;
            // Africa
            case 60:
                // 60 starts the indexes listed under the Africa marker; their continent strings
                // are still set case by case.
                this.countryName.setText("Algeria");
                this.capital.setText("Algiers");
                this.continent.setText("Africa");
                // The \t escape is part of the literal, so the population text set on the view
                // ends with a tab character.
                this.population.setText("43,000,000\t");
                this.area.setText("2,381,741 sq km ");
                this.language.setText("Berber");
                this.currency.setText("Dinar");
                this.callingCode.setText("+213");
                flagImage.setImageResource(R.drawable.f_algeria);
                return;
            case 61:
                this.countryName.setText("Angola");
                this.capital.setText("Luanda");
                this.continent.setText("Africa");
                this.population.setText("31,127,674");
                this.area.setText("1,246,699 sq km ");
                this.language.setText("Portuguese");
                this.currency.setText("New Kwanza");
                this.callingCode.setText("+244");
                flagImage.setImageResource(R.drawable.f_angola);
                return;
            case 62:
                this.countryName.setText("Benin");
                this.capital.setText("Porto-Novo");
                this.continent.setText("Africa");
                this.population.setText("11,733,059");
                this.area.setText("112,620 sq km ");
                this.language.setText("French");
                // Several countries share the "CFA Franc" text; the currency, like the other
                // fields, is free text and carries no code.
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+229");
                flagImage.setImageResource(R.drawable.f_benin);
                return;
            case 63:
                this.countryName.setText("Botswana");
                this.capital.setText("Gaborone");
                this.continent.setText("Africa");
                this.population.setText("2,338,851");
                this.area.setText("600,370 sq km");
                this.language.setText("English");
                this.currency.setText("Pula");
                this.callingCode.setText("+267");
                flagImage.setImageResource(R.drawable.f_botswana);
                return;
            case 64:
                this.countryName.setText("Burkina Faso");
                this.capital.setText("Ouagadougou");
                this.continent.setText("Africa");
                this.population.setText("21,510,181");
                this.area.setText("274,200 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+226 ");
                flagImage.setImageResource(R.drawable.f_burkina_faso);
                return;
            case 65:
                this.countryName.setText("Burundi");
                this.capital.setText("Bujumbura");
                this.continent.setText("Africa");
                this.population.setText("10,953,317");
                this.area.setText("27,830 sq km");
                this.language.setText("Kirundi");
                this.currency.setText("Burundi franc");
                this.callingCode.setText("+257 ");
                flagImage.setImageResource(R.drawable.f_burundi);
                return;
            case 66:
                this.countryName.setText("Cameroon");
                this.capital.setText("Yaound\u00e9");
                this.continent.setText("Africa");
                this.population.setText("26,545,864");
                this.area.setText("475,440 sq km");
                this.language.setText("French, English");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+237 ");
                flagImage.setImageResource(R.drawable.f_cameroon);
                return;
            case 67:
                this.countryName.setText("Cape Verde");
                this.capital.setText("Praia");
                this.continent.setText("Africa");
                this.population.setText("550,483");
                this.area.setText("4,030 sq km");
                this.language.setText("Portuguese");
                this.currency.setText("Cape Verdean escudo");
                this.callingCode.setText("+238 ");
                flagImage.setImageResource(R.drawable.f_cape_verde);
                return;
            case 68:
                this.countryName.setText("Central African Republic");
                this.capital.setText("Bangui");
                this.continent.setText("Africa");
                this.population.setText("5,496,011");
                this.area.setText("622,980 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+236");
                flagImage.setImageResource(R.drawable.f_central_african_republic);
                return;
            case 69:
                this.countryName.setText("Chad");
                this.capital.setText("N'Djamena");
                this.continent.setText("Africa");
                this.population.setText("16,244,513");
                this.area.setText("1,284,000 sq km");
                this.language.setText("French, Arabic");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+235");
                flagImage.setImageResource(R.drawable.f_chad);
                return;
            case 70:
                this.countryName.setText("Comoros");
                this.capital.setText("Moroni ");
                this.continent.setText("Africa");
                this.population.setText("873,724");
                this.area.setText("2,170 sq km");
                this.language.setText("Arabic and French");
                this.currency.setText("Franc");
                this.callingCode.setText("+269");
                flagImage.setImageResource(R.drawable.f_comoros);
                return;
            case 71:
                this.countryName.setText("Congo");
                this.capital.setText("Brazzaville");
                this.continent.setText("Africa");
                this.population.setText("5,518,092");
                this.area.setText("342,000 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+242");
                flagImage.setImageResource(R.drawable.f_congo);
                return;
            case 72:
                // The name shown keeps the comma form of the key. The image is f_congo_democratic,
                // separate from the f_congo image used in case 71.
                this.countryName.setText("Congo, Democratic Republic of the");
                this.capital.setText("Kinshasa");
                this.continent.setText("Africa");
                this.population.setText("89,561,404");
                this.area.setText("2,345,410 sq km");
                this.language.setText("French");
                this.currency.setText("Congolese franc");
                this.callingCode.setText("+243");
                flagImage.setImageResource(R.drawable.f_congo_democratic);
                return;
            case 73:
                this.countryName.setText("C\u00f4te d'Ivoire");
                this.capital.setText("Yamoussoukro ");
                this.continent.setText("Africa");
                this.population.setText("26,378,274");
                this.area.setText("322,460 sq km)");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+225");
                flagImage.setImageResource(R.drawable.f_ivory_coast);
                return;
            case 74:
                this.countryName.setText("Djibouti");
                this.capital.setText("Djibouti");
                this.continent.setText("Africa");
                this.population.setText("1,078,373");
                this.area.setText("23,000 sq km");
                this.language.setText("French and Arabic ");
                this.currency.setText("Djibouti franc");
                this.callingCode.setText("+253");
                flagImage.setImageResource(R.drawable.f_djibouti);
                return;
            case 75:
                this.countryName.setText("Egypt");
                this.capital.setText("Cairo");
                this.continent.setText("Africa");
                this.population.setText("100,464,595");
                this.area.setText("1,001,450 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Egyptian pound");
                this.callingCode.setText("+20");
                flagImage.setImageResource(R.drawable.f_egypt);
                return;
            case 76:
                this.countryName.setText("Equatorial Guinea");
                this.capital.setText("Malabo");
                this.continent.setText("Africa");
                this.population.setText("1,454,789");
                this.area.setText("28,050 sq km");
                this.language.setText("Spanish ");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+240");
                flagImage.setImageResource(R.drawable.f_equatorial_guinea);
                return;
            case 77:
                this.countryName.setText("Eritrea");
                this.capital.setText("Asmara");
                this.continent.setText("Africa");
                this.population.setText("3,497,117");
                this.area.setText("121,320 sq km");
                this.language.setText("Tigrinya ");
                this.currency.setText("Nakfa");
                this.callingCode.setText("+291");
                flagImage.setImageResource(R.drawable.f_eritrea);
                return;
            case 78:
                this.countryName.setText("Ethiopia");
                this.capital.setText("Addis Ababa");
                this.continent.setText("Africa");
                this.population.setText("98,665,000");
                this.area.setText("1,127,127 sq km");
                this.language.setText("Oromo");
                this.currency.setText("Birr");
                this.callingCode.setText("+251");
                flagImage.setImageResource(R.drawable.f_ethiopia);
                return;
            case 79:
                this.countryName.setText("Gabon");
                this.capital.setText("Libreville");
                this.continent.setText("Africa");
                this.population.setText("2,172,579");
                this.area.setText("267,667 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+241");
                flagImage.setImageResource(R.drawable.f_gabon);
                return;
            case 80:
                this.countryName.setText("Gambia");
                this.capital.setText("Banjul");
                this.continent.setText("Africa");
                this.population.setText("2,347,706");
                this.area.setText("11,300 sq km");
                this.language.setText("English");
                this.currency.setText("Dalasi");
                this.callingCode.setText("+220");
                flagImage.setImageResource(R.drawable.f_gambia);
                return;
            case 81:
                this.countryName.setText("Ghana");
                this.capital.setText("Accra");
                this.continent.setText("Africa");
                this.population.setText("30,280,811");
                this.area.setText("239,460 sq km ");
                this.language.setText("Asante ");
                this.currency.setText("Cedi");
                this.callingCode.setText("+233");
                flagImage.setImageResource(R.drawable.f_ghana);
                return;
            case 82:
                this.countryName.setText("Guinea");
                this.capital.setText("Conakry");
                this.continent.setText("Africa");
                this.population.setText("12,218,357");
                this.area.setText("245,861 sq km ");
                this.language.setText("French");
                this.currency.setText("Guinean franc");
                this.callingCode.setText("+224");
                flagImage.setImageResource(R.drawable.f_guinea);
                return;
            case 83:
                this.countryName.setText("Guinea-Bissau");
                this.capital.setText("Bissau");
                this.continent.setText("Africa");
                this.population.setText("1,604,528");
                this.area.setText("36,120 sq km ");
                this.language.setText("Portuguese");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+245");
                flagImage.setImageResource(R.drawable.f_guinea_bissau);
                return;
            case 84:
                this.countryName.setText("Kenya");
                this.capital.setText("Nairobi");
                this.continent.setText("Africa");
                this.population.setText("47,564,296");
                this.area.setText("582,650");
                this.language.setText("English ");
                this.currency.setText("Kenya shilling");
                this.callingCode.setText("+254");
                flagImage.setImageResource(R.drawable.f_kenya);
                return;
            case 85:
                this.countryName.setText("Lebanon");
                this.capital.setText("Beirut");
                // Although 85 lies among the Africa indexes, this case shows Asia. The continent
                // view follows the literal in each case, not the index range.
                this.continent.setText("Asia");
                this.population.setText("6,825,442");
                this.area.setText("10,400 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Lebanese pound");
                this.callingCode.setText("+961");
                flagImage.setImageResource(R.drawable.f_lebanon);
                return;
            case 86:
                this.countryName.setText("Lesotho");
                this.capital.setText("Maseru");
                this.continent.setText("Africa");
                this.population.setText("2,007,201");
                this.area.setText("30,350 sq km ");
                this.language.setText("English, Sesotho");
                this.currency.setText("Maluti");
                this.callingCode.setText("+266");
                flagImage.setImageResource(R.drawable.f_lesotho);
                return;
            case 87:
                this.countryName.setText("Liberia");
                this.capital.setText("Monrovia");
                this.continent.setText("Africa");
                this.population.setText("4,475,353");
                this.area.setText("111,370 sq km");
                this.language.setText("English 4.09 m ");
                this.currency.setText("Liberian dollar");
                this.callingCode.setText("+231");
                flagImage.setImageResource(R.drawable.f_liberia);
                return;
            case 88:
                this.countryName.setText("Libya");
                this.capital.setText("Tripoli");
                this.continent.setText("Africa");
                this.population.setText("6,871,287");
                this.area.setText("1,759,540 sq km ");
                this.language.setText("Arabic");
                this.currency.setText("Libyan dinar");
                this.callingCode.setText("+218");
                flagImage.setImageResource(R.drawable.f_libya);
                return;
            case 89:
                this.countryName.setText("Madagascar");
                this.capital.setText("Antananarivo");
                this.continent.setText("Africa");
                this.population.setText("26,251,309");
                this.area.setText("587,040 sq km ");
                this.language.setText("Malagasy and French");
                this.currency.setText("Malagasy franc");
                this.callingCode.setText("+261");
                flagImage.setImageResource(R.drawable.f_madagascar);
                return;
            case 90:
                this.countryName.setText("Malawi");
                this.capital.setText("Lilongwe");
                this.continent.setText("Africa");
                this.population.setText("19,129,952");
                this.area.setText("118,480 sq km");
                this.language.setText("Chichewa");
                this.currency.setText("Kwacha");
                this.callingCode.setText("+265");
                flagImage.setImageResource(R.drawable.f_malawi);
                return;
            case 91:
                this.countryName.setText("Mali");
                this.capital.setText("Bamako");
                this.continent.setText("Africa");
                this.population.setText("20,250,833");
                this.area.setText("1,240,000 sq km");
                this.language.setText("French ");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+223");
                flagImage.setImageResource(R.drawable.f_mali);
                return;
            case 92:
                this.countryName.setText("Mauritania");
                this.capital.setText("Nouakchott");
                this.continent.setText("Africa");
                this.population.setText("4,077,347");
                this.area.setText("1,030,700 sq km ");
                this.language.setText("Arabic");
                this.currency.setText("Ouguiya");
                this.callingCode.setText("+222");
                flagImage.setImageResource(R.drawable.f_mauritania);
                return;
            case 93:
                this.countryName.setText("Morocco");
                this.capital.setText("Rabat");
                this.continent.setText("Africa");
                this.population.setText("35,917,454");
                this.area.setText("446,550 sq km ");
                this.language.setText("Arabic");
                this.currency.setText("Dirham");
                this.callingCode.setText("+212");
                flagImage.setImageResource(R.drawable.f_morocco);
                return;
            case 94:
                this.countryName.setText("Mozambique");
                this.capital.setText("Maputo");
                this.continent.setText("Africa");
                this.population.setText("30,066,648");
                this.area.setText("801,590 sq km ");
                this.language.setText("Emakhuwa");
                this.currency.setText("Metical");
                this.callingCode.setText("+258");
                flagImage.setImageResource(R.drawable.f_mozambique);
                return;
            case 95:
                this.countryName.setText("Namibia");
                this.capital.setText("Windhoek");
                this.continent.setText("Africa");
                this.population.setText("2,458,936");
                this.area.setText("825,418 sq km ");
                this.language.setText("English");
                this.currency.setText("Namibian dollar");
                this.callingCode.setText("+264");
                flagImage.setImageResource(R.drawable.f_namibia);
                return;
            case 96:
                this.countryName.setText("Niger");
                this.capital.setText("Niamey");
                this.continent.setText("Africa");
                this.population.setText("22,314,743");
                this.area.setText("1,267,000 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+227");
                flagImage.setImageResource(R.drawable.f_niger);
                return;
            case 97:
                this.countryName.setText("Nigeria");
                this.capital.setText("Abuja");
                this.continent.setText("Africa");
                this.population.setText("206,139,587");
                this.area.setText("923,768 sq km ");
                this.language.setText("English");
                this.currency.setText("Naira");
                this.callingCode.setText("+234");
                flagImage.setImageResource(R.drawable.f_nigeria);
                return;
            case 98:
                this.countryName.setText("Rwanda");
                this.capital.setText("Kigali");
                this.continent.setText("Africa");
                this.population.setText("12,374,397");
                this.area.setText("26,338 sq km");
                this.language.setText("Kinyarwanda, French, and English");
                this.currency.setText("Rwanda franc");
                this.callingCode.setText("+250");
                flagImage.setImageResource(R.drawable.f_rwanda);
                return;
            case 99:
                // The same escapes as in the lookup key display São Tomé and Príncipe; the display
                // text and the key are still separate literals.
                this.countryName.setText("S\u00e3o Tom\u00e9 and Pr\u00edncipe");
                this.capital.setText("S\u00e3o Tom\u00e9");
                this.continent.setText("Africa");
                this.population.setText("210,240");
                this.area.setText("1,001 sq km ");
                this.language.setText("Portuguese");
                this.currency.setText("dobra");
                this.callingCode.setText("+239");
                flagImage.setImageResource(R.drawable.f_sao_tome_and_principe);
                return;
            case 100:
                this.countryName.setText("Senegal");
                this.capital.setText("Dakar");
                this.continent.setText("Africa");
                this.population.setText("16,705,608");
                this.area.setText("196,190 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+221");
                flagImage.setImageResource(R.drawable.f_senegal);
                return;
            case 101:
                this.countryName.setText("Seychelles");
                this.capital.setText("Victoria");
                this.continent.setText("Africa");
                this.population.setText("98,055");
                this.area.setText("456 sq km");
                this.language.setText("Seychellois Creole ");
                this.currency.setText("Seychelles rupee");
                this.callingCode.setText("+248");
                flagImage.setImageResource(R.drawable.f_seychelles);
                return;
            case 102:
                this.countryName.setText("Sierra Leone");
                this.capital.setText("Freetown");
                this.continent.setText("Africa");
                this.population.setText("7,901,454");
                this.area.setText("71,740 sq km");
                this.language.setText("English");
                this.currency.setText("Leone");
                this.callingCode.setText("+232");
                flagImage.setImageResource(R.drawable.f_sierra_leone);
                return;
            case 103:
                this.countryName.setText("Somalia");
                this.capital.setText("Mogadishu");
                this.continent.setText("Africa");
                this.population.setText("15,893,219");
                this.area.setText("637,657 sq km");
                this.language.setText("Somali");
                this.currency.setText("Somali shilling");
                this.callingCode.setText("+252");
                flagImage.setImageResource(R.drawable.f_somalia);
                return;
            case 104:
                this.countryName.setText("South Africa");
                this.capital.setText("Pretoria");
                this.continent.setText("Africa");
                this.population.setText("58,775,022");
                this.area.setText("1,219,912 sq km");
                // The longest language literal in this switch; the view receives it whole, as a
                // single comma-separated line.
                this.language.setText("English, Afrikaans, Zulu, Xhosa, Southern Sotho, Tswana, Northern Sotho, Venda, Tsonga, Swati, Ndebele");
                this.currency.setText("Rand");
                this.callingCode.setText("+27");
                flagImage.setImageResource(R.drawable.f_south_africa);
                return;
            case 105:
                this.countryName.setText("Sudan");
                this.capital.setText("Khartoum");
                this.continent.setText("Africa");
                this.population.setText("42,559,145");
                this.area.setText("1,861,484 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Dinar");
                this.callingCode.setText("+249");
                flagImage.setImageResource(R.drawable.f_sudan);
                return;
            case 106:
                this.countryName.setText("South Sudan");
                this.capital.setText("Juba");
                this.continent.setText("Africa");
                this.population.setText("12,778,250");
                this.area.setText("644,329 sq km");
                this.language.setText("English");
                this.currency.setText("Dinar");
                this.callingCode.setText("+211");
                flagImage.setImageResource(R.drawable.f_south_sudan);
                return;
            case 107:
                this.countryName.setText("Tanzania");
                this.capital.setText("Dar es Salaam");
                this.continent.setText("Africa");
                this.population.setText("57,637,628");
                this.area.setText("945,087 sq km");
                this.language.setText("Swahili, English");
                this.currency.setText("Tanzanian shilling");
                this.callingCode.setText("+255");
                flagImage.setImageResource(R.drawable.f_tanzania);
                return;
            case 108:
                this.countryName.setText("Togo");
                this.capital.setText("Lom\u00e9");
                this.continent.setText("Africa");
                this.population.setText("7,538,000");
                this.area.setText("56,785 sq km");
                this.language.setText("French");
                this.currency.setText("CFA Franc");
                this.callingCode.setText("+228");
                flagImage.setImageResource(R.drawable.f_togo);
                return;
            case 109:
                this.countryName.setText("Tunisia");
                this.capital.setText("Tunis");
                this.continent.setText("Africa");
                this.population.setText("11,722,038");
                this.area.setText("163,610 sq km");
                this.language.setText("Arabic");
                this.currency.setText("Tunisian dinar");
                this.callingCode.setText("+216");
                flagImage.setImageResource(R.drawable.f_tunisia);
                return;
            case 110:
                this.countryName.setText("Uganda");
                this.capital.setText("Kampala");
                this.continent.setText("Africa");
                this.population.setText("41,590,300");
                this.area.setText("236,040 sq km");
                this.language.setText("English");
                this.currency.setText("Ugandan new shilling");
                this.callingCode.setText("+256");
                flagImage.setImageResource(R.drawable.f_uganda);
                return;
            case 111:
                this.countryName.setText("Zambia");
                this.capital.setText("Lusaka ");
                this.continent.setText("Africa");
                this.population.setText("17,885,422");
                this.area.setText("290,586  sq km");
                this.language.setText("English");
                this.currency.setText("Kwacha");
                this.callingCode.setText("+260");
                flagImage.setImageResource(R.drawable.f_zambia);
                return;
            case 112:
                this.countryName.setText("Zimbabwe");
                this.capital.setText("Harare");
                this.continent.setText("Africa");
                this.population.setText("15,159,624");
                this.area.setText("390,580 sq km");
                this.language.setText("English ");
                this.currency.setText("u.s dollar");
                this.callingCode.setText("+263");
                flagImage.setImageResource(R.drawable.f_zimbabwe);
                return;
            //Europe
            case 113:
                // 113 opens the Europe run of indexes, which continues to 157.
                this.countryName.setText("Andorra");
                this.capital.setText("Andorra la Vella");
                this.continent.setText("Europe");
                this.population.setText("77,543");
                this.area.setText("451 sq km");
                this.language.setText("Catal\u00e1n");
                this.currency.setText("Euro");
                this.callingCode.setText("+376");
                flagImage.setImageResource(R.drawable.f_andorra);
                return;
            case 114:
                this.countryName.setText("Armenia");
                this.capital.setText("Yerevan");
                // Armenia's continent is written as Europe, whereas Georgia (9) and Cyprus (8)
                // show Asia; each case's own literal decides.
                this.continent.setText("Europe");
                this.population.setText("2,956,900");
                this.area.setText("29,800 sq km ");
                this.language.setText("Armenian");
                this.currency.setText("Dram");
                this.callingCode.setText("+374");
                flagImage.setImageResource(R.drawable.f_armenia);
                return;
            case 115:
                this.countryName.setText("Austria");
                this.capital.setText("Vienna");
                this.continent.setText("Europe");
                this.population.setText("8,902,600");
                this.area.setText("83,870 sq km ");
                // The parentheses are part of the language literal and are shown as typed.
                this.language.setText("(Austrian German)");
                this.currency.setText("Euro");
                this.callingCode.setText("+43");
                flagImage.setImageResource(R.drawable.f_austria);
                return;
            case 116:
                this.countryName.setText("Belarus");
                // The capital text carries two spellings, one in parentheses; the view shows the
                // string as a whole.
                this.capital.setText("Mensk (Minsk)");
                this.continent.setText("Europe");
                this.population.setText("9,397,800");
                this.area.setText("207,600 sq km) ");
                this.language.setText("Belarusian");
                this.currency.setText("Belorussian ruble");
                this.callingCode.setText("+375");
                flagImage.setImageResource(R.drawable.f_belarus);
                return;
            case 117:
                this.countryName.setText("Belgium");
                this.capital.setText("Brussels");
                this.continent.setText("Europe");
                this.population.setText("11,534,131");
                this.area.setText("30,528 sq km ");
                this.language.setText("Dutch");
                this.currency.setText("Euro ");
                this.callingCode.setText("+32");
                flagImage.setImageResource(R.drawable.f_belgium);
                return;
            case 118:
                this.countryName.setText("Bosnia and Herzegovina");
                this.capital.setText("Sarajevo");
                this.continent.setText("Europe");
                this.population.setText("3,301,000");
                this.area.setText("51,129 sq km");
                this.language.setText("Bosnian");
                this.currency.setText("Marka");
                this.callingCode.setText("+387");
                flagImage.setImageResource(R.drawable.f_bosnia_and_herzegovina);
                return;
            case 119:
                this.countryName.setText("Bulgaria");
                this.capital.setText("Sofia");
                this.continent.setText("Europe");
                this.population.setText("6,951,482");
                this.area.setText("110,910 sq km");
                this.language.setText("Bulgarian");
                this.currency.setText("Lev");
                this.callingCode.setText("+359");
                flagImage.setImageResource(R.drawable.f_bulgaria);
                return;
            case 120:
                this.countryName.setText("Croatia");
                this.capital.setText("Zagreb");
                this.continent.setText("Europe");
                this.population.setText("4,076,246");
                this.area.setText("56,542 sq km");
                this.language.setText("Croatian");
                this.currency.setText("Kuna");
                this.callingCode.setText("+385");
                flagImage.setImageResource(R.drawable.f_croatia);
                return;
            case 121:
                this.countryName.setText("Czech Republic");
                this.capital.setText("Prague");
                this.continent.setText("Europe");
                this.population.setText("10,693,939");
                this.area.setText("78,866 sq km");
                this.language.setText("Czech");
                this.currency.setText("Koruna");
                this.callingCode.setText("+420");
                flagImage.setImageResource(R.drawable.f_czech_republic);
                return;
            case 122:
                this.countryName.setText("Denmark");
                this.capital.setText("Copenhagen");
                this.continent.setText("Europe");
                this.population.setText("5,824,857");
                this.area.setText("43,094\u202f sq km ");
                this.language.setText("Danish");
                this.currency.setText("Danish krone");
                this.callingCode.setText("+45");
                flagImage.setImageResource(R.drawable.f_denmark);
                return;
            case 123:
                this.countryName.setText("Estonia");
                this.capital.setText("Tallinn");
                this.continent.setText("Europe");
                this.population.setText("1,328,976");
                this.area.setText("43,211 sq km");
                this.language.setText("Estonian");
                this.currency.setText("Kroon");
                this.callingCode.setText("+372");
                flagImage.setImageResource(R.drawable.f_estonia);
                return;
            case 124:
                this.countryName.setText("Finland");
                this.capital.setText("Helsinki");
                this.continent.setText("Europe");
                this.population.setText("5,498,806");
                this.area.setText("338,145 sq km");
                this.language.setText("Finnish");
                this.currency.setText("Euro");
                this.callingCode.setText("+358");
                flagImage.setImageResource(R.drawable.f_finland);
                return;
            case 125:
                this.countryName.setText("France");
                this.capital.setText("Paris");
                this.continent.setText("Europe");
                this.population.setText("67,067,000");
                this.area.setText("547,030 sq km");
                // Worked trace: "France" reaches 125 in the first switch, and this case writes
                // Paris, French, a Euro literal and +33 along with the France flag.
                this.language.setText("French");
                this.currency.setText("Euro ");
                this.callingCode.setText("+33");
                flagImage.setImageResource(R.drawable.f_france);
                return;
            case 126:
                this.countryName.setText("Germany");
                this.capital.setText("Berlin");
                this.continent.setText("Europe");
                this.population.setText("83,149,300");
                this.area.setText("357,021 sq km ");
                this.language.setText("German");
                this.currency.setText("Euro ");
                this.callingCode.setText("+49");
                flagImage.setImageResource(R.drawable.f_germany);
                return;
            case 127:
                this.countryName.setText("Greece");
                this.capital.setText("Athens");
                this.continent.setText("Europe");
                this.population.setText("10,724,599");
                this.area.setText("131,940 sq km");
                this.language.setText("Greek");
                this.currency.setText("Euro ");
                this.callingCode.setText("+30");
                flagImage.setImageResource(R.drawable.f_greece);
                return;
            case 128:
                this.countryName.setText("Hungary");
                this.capital.setText("Budapest");
                this.continent.setText("Europe");
                this.population.setText("9,769,000");
                this.area.setText("93,030 sq km ");
                this.language.setText("Magyar ");
                this.currency.setText("Forint");
                this.callingCode.setText("+36");
                flagImage.setImageResource(R.drawable.f_hungary);
                return;
            case 129:
                this.countryName.setText("Iceland");
                this.capital.setText("Reykjavik");
                this.continent.setText("Europe");
                this.population.setText("366,130");
                this.area.setText("103,000 sq km");
                this.language.setText("Icelandic, English, Nordic languages");
                this.currency.setText("Icelandic kr\u00f3na");
                this.callingCode.setText("+354");
                flagImage.setImageResource(R.drawable.f_iceland);
                return;
            case 130:
                this.countryName.setText("Ireland");
                this.capital.setText("Dublin");
                this.continent.setText("Europe");
                this.population.setText("4,921,500");
                this.area.setText("70,280 sq km");
                this.language.setText("English, Irish");
                this.currency.setText("Euro");
                this.callingCode.setText("+353");
                flagImage.setImageResource(R.drawable.f_ireland);
                return;
            case 131:
                this.countryName.setText("Italy");
                this.capital.setText("Rome");
                this.continent.setText("Europe");
                this.population.setText("60,238,522");
                this.area.setText("301,230 sq km ");
                this.language.setText("Italian");
                this.currency.setText("Euro ");
                this.callingCode.setText("+39");
                flagImage.setImageResource(R.drawable.f_italy);
                return;
            case 132:
                this.countryName.setText("Kosovo");
                this.capital.setText("Pristina");
                this.continent.setText("Europe");
                this.population.setText("1,795,666");
                this.area.setText("10,908 sq km ");
                this.language.setText("Albanian, Serbian");
                // The currency view can hold several currencies with their codes in a single
                // literal, as here.
                this.currency.setText("euro (EUR) and  Serbian Dinar (RSD)");
                this.callingCode.setText("+383");
                flagImage.setImageResource(R.drawable.f_kosovo);
                return;
            case 133:
                this.countryName.setText("Latvia");
                this.capital.setText("Riga");
                this.continent.setText("Europe");
                this.population.setText("1,904,600");
                this.area.setText("64,589 sq km");
                this.language.setText("Latvian");
                this.currency.setText("euro");
                this.callingCode.setText("+371");
                flagImage.setImageResource(R.drawable.f_latvia);
                return;
            case 134:
                this.countryName.setText("Liechtenstein");
                this.capital.setText("Vaduz");
                this.continent.setText("Europe");
                this.population.setText("38,749");
                this.area.setText("161 sq km ");
                this.language.setText("German");
                this.currency.setText("Swiss franc");
                this.callingCode.setText("+423");
                flagImage.setImageResource(R.drawable.f_liechtenstein);
                return;
            case 135:
                this.countryName.setText("Lithuania");
                this.capital.setText("Vilnius");
                this.continent.setText("Europe");
                this.population.setText("2,793,271");
                this.area.setText("65,200 sq km");
                this.language.setText("Lithuanian");
                this.currency.setText("Litas");
                this.callingCode.setText("+370");
                flagImage.setImageResource(R.drawable.f_lithuania);
                return;
            case 136:
                this.countryName.setText("Luxembourg");
                this.capital.setText("Luxembourg");
                this.continent.setText("Europe");
                this.population.setText("626,108");
                this.area.setText("2,585 sq km ");
                this.language.setText("Luxermbourgish ");
                this.currency.setText("Euro");
                this.callingCode.setText("+352");
                flagImage.setImageResource(R.drawable.f_luxembourg);
                return;
            case 137:
                this.countryName.setText("Macedonia");
                this.capital.setText("Skopje");
                this.continent.setText("Europe");
                this.population.setText("2,077,132");
                this.area.setText("25,333 sq km ");
                this.language.setText("Macedonian ");
                this.currency.setText("Denar");
                this.callingCode.setText("+389");
                flagImage.setImageResource(R.drawable.f_macedonia);
                return;
            case 138:
                this.countryName.setText("Malta");
                this.capital.setText("Valletta");
                this.continent.setText("Europe");
                this.population.setText("493,559");
                this.area.setText("321 sq km");
                this.language.setText("Maltese ");
                this.currency.setText("Euro");
                this.callingCode.setText("+356");
                flagImage.setImageResource(R.drawable.f_malta);
                return;
            case 139:
                this.countryName.setText("Moldova");
                this.capital.setText("Chisinau");
                this.continent.setText("Europe");
                this.population.setText("2,681,735");
                this.area.setText("33,843 sq km");
                this.language.setText("Moldovan");
                this.currency.setText("Leu");
                this.callingCode.setText("+373");
                flagImage.setImageResource(R.drawable.f_moldova);
                return;
            case 140:
                this.countryName.setText("Monaco");
                this.capital.setText("Monaco");
                this.continent.setText("Europe");
                this.population.setText("38,100");
                // The area literal uses a decimal point; like the other fields, it is shown, not
                // parsed.
                this.area.setText("2.0 sq km");
                this.language.setText("French");
                this.currency.setText("Euro");
                this.callingCode.setText("+377");
                flagImage.setImageResource(R.drawable.f_monaco);
                return;
            case 141:
                this.countryName.setText("Montenegro");
                this.capital.setText("Podgorica");
                this.continent.setText("Europe");
                this.population.setText("622,359");
                this.area.setText("14,026 sq km");
                this.language.setText("Serbian");
                this.currency.setText("Euro");
                this.callingCode.setText("+382 ");
                flagImage.setImageResource(R.drawable.f_montenegro);
                return;
            case 142:
                this.countryName.setText("Netherlands");
                this.capital.setText("Amsterdam");
                this.continent.setText("Europe");
                this.population.setText("17,473,081");
                this.area.setText("41,526 sq km ");
                this.language.setText("Dutch");
                this.currency.setText("Euro");
                this.callingCode.setText("+31");
                flagImage.setImageResource(R.drawable.f_netherlands);
                return;
            case 143:
                this.countryName.setText("Norway");
                this.capital.setText("Oslo");
                this.continent.setText("Europe");
                this.population.setText("5,372,355");
                this.area.setText("324,220 sq km ");
                this.language.setText("Bokm\u00e5l Norwegian");
                this.currency.setText("Norwegian krone");
                this.callingCode.setText("+47");
                flagImage.setImageResource(R.drawable.f_norway);
                return;
            case 144:
                this.countryName.setText("Poland");
                this.capital.setText("Warsaw");
                this.continent.setText("Europe");
                this.population.setText("38,379,000");
                this.area.setText("312,685 sq km ");
                this.language.setText("Polish");
                this.currency.setText("Zloty");
                this.callingCode.setText("+48");
                flagImage.setImageResource(R.drawable.f_poland);
                return;
            case 145:
                this.countryName.setText("Portugal");
                this.capital.setText("Lisbon");
                this.continent.setText("Europe");
                this.population.setText("10,276,617");
                this.area.setText("92,391 sq km");
                this.language.setText("Portuguese");
                this.currency.setText("Euro ");
                this.callingCode.setText("+351");
                flagImage.setImageResource(R.drawable.f_portugal);
                return;
            case 146:
                this.countryName.setText("Romania");
                this.capital.setText("Bucharest");
                this.continent.setText("Europe");
                this.population.setText("19,405,156");
                this.area.setText("237,500 sq km ");
                this.language.setText("Romanian");
                this.currency.setText("lei");
                this.callingCode.setText("+40");
                flagImage.setImageResource(R.drawable.f_romania);
                return;
            case 147:
                this.countryName.setText("Russia");
                this.capital.setText("Moscow");
                this.continent.setText("Europe");
                this.population.setText("146,745,098");
                this.area.setText("17,075,200 sq km");
                this.language.setText("Russian");
                this.currency.setText("Russian ruble");
                // Calling code texts are not unique across cases; the same "+7" appears in case
                // 17.
                this.callingCode.setText("+7");
                flagImage.setImageResource(R.drawable.f_russia);
                return;
            case 148:
                this.countryName.setText("San Marino");
                this.capital.setText("San Marino");
                this.continent.setText("Europe");
                this.population.setText("33,553");
                this.area.setText("60 sq km");
                this.language.setText("Italian");
                this.currency.setText("Euro");
                this.callingCode.setText("+378");
                flagImage.setImageResource(R.drawable.f_san_marino);
                return;
            case 149:
                this.countryName.setText("Serbia");
                this.capital.setText("Belgrade");
                this.continent.setText("Europe");
                this.population.setText("6,963,764");
                this.area.setText("77,474 sq km");
                this.language.setText("Serbian");
                this.currency.setText("Euro, Yugoslav ");
                this.callingCode.setText("+381");
                flagImage.setImageResource(R.drawable.f_serbia);
                return;
            case 150:
                this.countryName.setText("Slovakia");
                this.capital.setText("Bratislava");
                this.continent.setText("Europe");
                this.population.setText("5,457,873");
                this.area.setText("48,845 sq km");
                this.language.setText("Slovak ");
                this.currency.setText("Koruna");
                this.callingCode.setText("+421");
                flagImage.setImageResource(R.drawable.f_slovakia);
                return;
            case 151:
                this.countryName.setText("Slovenia");
                this.capital.setText("Ljubljana");
                this.continent.setText("Europe");
                this.population.setText("2,095,861");
                this.area.setText("20,273 sq km");
                this.language.setText("Slovenian ");
                this.currency.setText("Euro ");
                this.callingCode.setText("+386");
                flagImage.setImageResource(R.drawable.f_slovenia);
                return;
            case 152:
                this.countryName.setText("Spain");
                this.capital.setText("Madrid");
                this.continent.setText("Europe");
                this.population.setText("47,100,396");
                this.area.setText("504,782 sq km");
                this.language.setText("Castilian Spanish ");
                this.currency.setText("Euro ");
                this.callingCode.setText("+34");
                flagImage.setImageResource(R.drawable.f_spain);
                return;
            case 153:
                this.countryName.setText("Sweden");
                this.capital.setText("Stockholm");
                this.continent.setText("Europe");
                this.population.setText("10,343,403");
                this.area.setText("449,964 sq km");
                this.language.setText("Swedish");
                this.currency.setText("Krona");
                this.callingCode.setText("+46");
                flagImage.setImageResource(R.drawable.f_sweden);
                return;
            case 154:
                this.countryName.setText("Switzerland");
                this.capital.setText("Bern");
                this.continent.setText("Europe");
                this.population.setText("8,603,899");
                this.area.setText("41,290 sq km");
                this.language.setText("German");
                this.currency.setText("Swiss franc");
                this.callingCode.setText("+41");
                flagImage.setImageResource(R.drawable.f_switzerland);
                return;
            case 155:
                this.countryName.setText("Ukraine");
                this.capital.setText("Kyiv");
                this.continent.setText("Europe");
                this.population.setText("41,830,619");
                this.area.setText("603,700 sq km");
                this.language.setText("Ukrainian");
                this.currency.setText("Hryvna");
                this.callingCode.setText("+380");
                flagImage.setImageResource(R.drawable.f_ukraine);
                return;
            case 156:
                this.countryName.setText("United Kingdom");
                this.capital.setText("London");
                this.continent.setText("Europe");
                this.population.setText("66,796,807");
                this.area.setText("244,820 sq km");
                this.language.setText("English");
                this.currency.setText("Pound sterling ");
                this.callingCode.setText("+44");
                flagImage.setImageResource(R.drawable.f_united_kingdom);
                return;
            case 157:
                // The displayed name ends with a space that the lookup key in the first switch
                // does not have. Once the index is chosen, the two literals have no link.
                this.countryName.setText("Vatican City ");
                // As for Nauru, dashes take the place of the capital.
                this.capital.setText("------");
                this.continent.setText("Europe");
                this.population.setText("825");
                // A fractional area below one square kilometre, kept as text like every other
                // area.
                this.area.setText("0.44 sq km");
                this.language.setText("Italian, Latin, French ");
                this.currency.setText("Euro");
                this.callingCode.setText("+379");
                flagImage.setImageResource(R.drawable.f_vatican_city);
                return;
            //NORTH  AMERICA
            case 158:
                // 158 opens the North America run, which lasts until 180.
                this.countryName.setText("Antigua and Barbuda");
                this.capital.setText("St. John's");
                this.continent.setText("North America");
                this.population.setText("96,453");
                this.area.setText("440 sq km ");
                this.language.setText("English");
                this.currency.setText("East Caribbean dollar");
                // Calling codes in this run join +1 and a three-digit area code into one string
                // with no separator, as in +1268 here.
                this.callingCode.setText("+1268");
                flagImage.setImageResource(R.drawable.f_antigua_and_barbuda);
                return;
            case 159:
                this.countryName.setText("Bahamas");
                this.capital.setText("Nassau");
                this.continent.setText("North America");
                this.population.setText("385,340");
                this.area.setText("13,940 sq km ");
                this.language.setText("English");
                this.currency.setText("Bahamian dollar");
                this.callingCode.setText("+1242");
                flagImage.setImageResource(R.drawable.f_bahamas);
                return;
            case 160:
                this.countryName.setText("Barbados");
                this.capital.setText("Bridgetown");
                this.continent.setText("North America");
                this.population.setText("287,025");
                this.area.setText("431 sq km ");
                this.language.setText("English");
                this.currency.setText("Barbados dollar");
                this.callingCode.setText("+1246");
                flagImage.setImageResource(R.drawable.f_barbados);
                return;
            case 161:
                this.countryName.setText("Belize");
                this.capital.setText("Belmopan");
                this.continent.setText("North America");
                this.population.setText("408,487");
                this.area.setText("22,966 sq km");
                this.language.setText("English");
                this.currency.setText("Belize dollar");
                this.callingCode.setText("+501");
                flagImage.setImageResource(R.drawable.f_belize);
                return;
            case 162:
                this.countryName.setText("Canada");
                this.capital.setText("Ottawa, Ontario");
                this.continent.setText("North America");
                this.population.setText("38,052,784");
                this.area.setText("9,984,670 sq km");
                this.language.setText("English ");
                this.currency.setText("Canadian dollar");
                this.callingCode.setText("+1 ");
                flagImage.setImageResource(R.drawable.f_canada);
                return;
            case 163:
                this.countryName.setText("Costa Rica");
                this.capital.setText("San Jos\u00e9");
                this.continent.setText("North America");
                this.population.setText("5,058,007");
                this.area.setText("51,100 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Col\u00f3n");
                this.callingCode.setText("+506");
                flagImage.setImageResource(R.drawable.f_costa_rica);
                return;
            case 164:
                this.countryName.setText("Cuba");
                this.capital.setText("Havana");
                this.continent.setText("North America");
                this.population.setText("11,209,628");
                this.area.setText("110,860 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Cuban Peso");
                this.callingCode.setText("+53");
                flagImage.setImageResource(R.drawable.f_cuba);
                return;
            case 165:
                this.countryName.setText("Dominica");
                this.capital.setText("Roseau");
                this.continent.setText("North America");
                this.population.setText("71,808");
                this.area.setText("751 sq km");
                this.language.setText("English");
                this.currency.setText("East Caribbean dollar");
                this.callingCode.setText("+1767");
                flagImage.setImageResource(R.drawable.f_dominica);
                return;
            case 166:
                this.countryName.setText("Dominican Republic");
                this.capital.setText("Santo Domingo");
                this.continent.setText("North America");
                this.population.setText("10,358,320");
                this.area.setText("48,730 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Dominican Peso");
                this.callingCode.setText("+1809");
                flagImage.setImageResource(R.drawable.f_dominican_republic);
                return;
            case 167:
                this.countryName.setText("El Salvador");
                this.capital.setText("San Salvador");
                this.continent.setText("North America");
                this.population.setText("6,486,201");
                this.area.setText("21,040 sq km");
                this.language.setText("Spanish");
                // Two currencies are joined with a semicolon in one literal; Panama in case 175
                // does the same.
                this.currency.setText("Col\u00f3n; U.S. dollar");
                this.callingCode.setText("+503");
                flagImage.setImageResource(R.drawable.f_el_salvador);
                return;
            case 168:
                this.countryName.setText("Grenada");
                this.capital.setText("St. George's");
                this.continent.setText("North America");
                this.population.setText("112,003");
                this.area.setText("339 sq km ");
                this.language.setText("English");
                this.currency.setText("East Caribbean dollar");
                this.callingCode.setText("+1473");
                flagImage.setImageResource(R.drawable.f_grenada);
                return;
            case 169:
                this.countryName.setText("Guatemala");
                this.capital.setText("Guatemala City");
                this.continent.setText("North America");
                this.population.setText("16,604,026");
                this.area.setText("108,890 sq km ");
                this.language.setText("Spanish ");
                this.currency.setText("Quetzal");
                this.callingCode.setText("+502");
                flagImage.setImageResource(R.drawable.f_guatemala);
                return;
            case 170:
                this.countryName.setText("Haiti");
                this.capital.setText("Port-au-Prince");
                this.continent.setText("North America");
                this.population.setText("11,577,779");
                this.area.setText("27,750 sq km");
                this.language.setText("Creole and French");
                this.currency.setText("Gourde");
                this.callingCode.setText("+509");
                flagImage.setImageResource(R.drawable.f_haiti);
                return;
            case 171:
                this.countryName.setText("Honduras");
                this.capital.setText("Tegucigalpa");
                this.continent.setText("North America");
                // Like Kazakhstan, this population is given in a short millions form rather than
                // in full digits.
                this.population.setText("8.60 m");
                this.area.setText("112,090 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Lempira");
                this.callingCode.setText("+504");
                flagImage.setImageResource(R.drawable.f_honduras);
                return;
            case 172:
                this.countryName.setText("Jamaica");
                this.capital.setText("Kingston");
                this.continent.setText("North America");
                this.population.setText("2,948,279");
                this.area.setText("10,991 sq km");
                this.language.setText("English, Jamaican Creole");
                this.currency.setText("Jamaican dollar");
                this.callingCode.setText("+1876");
                flagImage.setImageResource(R.drawable.f_jamaica);
                return;
            case 173:
                this.countryName.setText("Mexico");
                this.capital.setText("Mexico City");
                this.continent.setText("North America");
                this.population.setText("127,792,286");
                this.area.setText("1,972,550 sq km ");
                this.language.setText("Spanish ");
                this.currency.setText("Mexican peso");
                this.callingCode.setText("+52");
                flagImage.setImageResource(R.drawable.f_mexico);
                return;
            case 174:
                this.countryName.setText("Nicaragua");
                this.capital.setText("Managua");
                this.continent.setText("North America");
                this.population.setText("6,460,411");
                this.area.setText("129,494 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Gold cordoba");
                this.callingCode.setText("+505");
                flagImage.setImageResource(R.drawable.f_nicaragua);
                return;
            case 175:
                this.countryName.setText("Panama");
                this.capital.setText("Panama City");
                this.continent.setText("North America");
                this.population.setText("4,218,808");
                this.area.setText("78,200 sq km");
                this.language.setText("Spanish ");
                this.currency.setText("balboa; U.S. dollar");
                this.callingCode.setText("+507");
                flagImage.setImageResource(R.drawable.f_panama);
                return;
            case 176:
                this.countryName.setText("St. Kitts and Nevis");
                this.capital.setText("Basseterre ");
                this.continent.setText("North America");
                this.population.setText("52,823");
                this.area.setText("261 sq km ");
                this.language.setText("English");
                this.currency.setText("East Caribbean dollar");
                this.callingCode.setText("+1869");
                flagImage.setImageResource(R.drawable.f_saint_kitts_and_nevis);
                return;
            case 177:
                this.countryName.setText("St. Lucia");
                this.capital.setText("Castries");
                this.continent.setText("North America");
                this.population.setText("178,696");
                this.area.setText("616 sq km");
                this.language.setText("English");
                this.currency.setText("East Caribbean dollar");
                this.callingCode.setText("+1758");
                flagImage.setImageResource(R.drawable.f_saint_lucia);
                return;
            case 178:
                this.countryName.setText("St. Vincent and the Grenadines");
                this.capital.setText("Kingstown");
                this.continent.setText("North America");
                this.population.setText("110,608");
                this.area.setText("389 sq km ");
                this.language.setText("English, French patois");
                this.currency.setText("East Caribbean dollar");
                this.callingCode.setText("+1784");
                flagImage.setImageResource(R.drawable.f_saint_vincent);
                return;
            case 179:
                this.countryName.setText("Trinidad and Tobago");
                this.capital.setText("Port-of-Spain");
                this.continent.setText("North America");
                this.population.setText("1,363,985");
                this.area.setText("5,131 sq km");
                this.language.setText("English");
                this.currency.setText("Trinidad and Tobago dollar");
                this.callingCode.setText("+1868");
                flagImage.setImageResource(R.drawable.f_trinidad_and_tobago);
                return;
            case 180:
                this.countryName.setText("United States");
                this.capital.setText("Washington, DC");
                this.continent.setText("North America");
                this.population.setText("329,804,878");
                this.area.setText("9,631,420 sq km");
                this.language.setText("English ");
                this.currency.setText("dollar");
                // "+1" is shown here, and a "+1" text is also set for Canada in case 162; the text
                // views do not normalise either value.
                this.callingCode.setText("+1");
                flagImage.setImageResource(R.drawable.f_united_states);
                return;
            //South America
            case 181:
                // 181 opens the South America run, the last group, which ends at 192.
                this.countryName.setText("Argentina");
                this.capital.setText("Buenos Aires");
                this.continent.setText("South America");
                this.population.setText("44,938,712");
                this.area.setText("2,766,890 sq km");
                // The qualifier "de facto" is part of the language literal and is shown with it.
                this.language.setText("de facto Spanish");
                this.currency.setText("Peso");
                this.callingCode.setText("+54");
                flagImage.setImageResource(R.drawable.f_argentina);
                return;
            case 182:
                this.countryName.setText("Bolivia");
                this.capital.setText("La Paz");
                this.continent.setText("South America");
                this.population.setText("11,469,896");
                this.area.setText("1,098,580 sq km ");
                this.language.setText("Spanish");
                this.currency.setText("Boliviano");
                this.callingCode.setText("+591");
                flagImage.setImageResource(R.drawable.f_bolivia);
                return;
            case 183:
                this.countryName.setText("Brazil");
                this.capital.setText("Bras\u00edlia");
                this.continent.setText("South America");
                this.population.setText("211,614,732");
                this.area.setText("8,511,965 sq km ");
                this.language.setText("Portuguese");
                this.currency.setText("Real");
                this.callingCode.setText("+55");
                flagImage.setImageResource(R.drawable.f_brazil);
                return;
            case 184:
                this.countryName.setText("Chile");
                this.capital.setText("Santiago");
                this.continent.setText("South America");
                this.population.setText("19,107,216");
                this.area.setText("756,950 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Chilean Peso");
                this.callingCode.setText("+56");
                flagImage.setImageResource(R.drawable.f_chile);
                return;
            case 185:
                this.countryName.setText("Colombia");
                // The capital literal uses two escapes, é and á, which the view shows as accented
                // letters.
                this.capital.setText("Santaf\u00e9 de Bogot\u00e1");
                this.continent.setText("South America");
                this.population.setText("49,395,678");
                this.area.setText("1,138,910 sq km");
                this.language.setText("spanish");
                this.currency.setText("Colombian Peso");
                this.callingCode.setText("+57");
                flagImage.setImageResource(R.drawable.f_colombia);
                return;
            case 186:
                this.countryName.setText("Ecuador");
                this.capital.setText("Quito");
                this.continent.setText("South America");
                this.population.setText("17,499,312");
                this.area.setText("283,560 sq km");
                this.language.setText("Spanish");
                this.currency.setText("U.S. dollar");
                this.callingCode.setText("+593");
                flagImage.setImageResource(R.drawable.f_ecuador);
                return;
            case 187:
                this.countryName.setText("Guyana");
                this.capital.setText("Georgetown");
                this.continent.setText("South America");
                this.population.setText("782,766");
                this.area.setText("214,970 sq km ");
                this.language.setText("English");
                this.currency.setText("Guyanese dollar");
                this.callingCode.setText("+592");
                flagImage.setImageResource(R.drawable.f_guyana);
                return;
            case 188:
                this.countryName.setText("Paraguay");
                this.capital.setText("Asunci\u00f3n");
                this.continent.setText("South America");
                this.population.setText("7,252,672");
                this.area.setText("406,750 sq km ");
                this.language.setText("Spanish, Guaran\u00ed ");
                this.currency.setText("Guaran\u00ed");
                this.callingCode.setText("+595");
                flagImage.setImageResource(R.drawable.f_paraguay);
                return;
            case 189:
                this.countryName.setText("Peru");
                this.capital.setText("Lima");
                this.continent.setText("South America");
                this.population.setText("32,824,358");
                this.area.setText("1,285,220 sq km");
                // The language text lists three languages, with the é in Quéchua written as an
                // escape.
                this.language.setText("Spanish , Qu\u00e9chua, Aymara");
                this.currency.setText("Nuevo sol");
                this.callingCode.setText("+51");
                flagImage.setImageResource(R.drawable.f_peru);
                return;
            case 190:
                this.countryName.setText("Suriname");
                this.capital.setText("Paramaribo");
                this.continent.setText("South America");
                this.population.setText("581,372");
                this.area.setText("163,270 sq km");
                this.language.setText("Dutch");
                this.currency.setText("Surinamese dollar");
                this.callingCode.setText("+597");
                flagImage.setImageResource(R.drawable.f_suriname);
                return;
            case 191:
                this.countryName.setText("Uruguay");
                this.capital.setText("Montevideo");
                this.continent.setText("South America");
                this.population.setText("3,518,552");
                this.area.setText("176,220 sq km");
                this.language.setText("Spanish, Portunol, or Brazilero");
                this.currency.setText("Uruguay peso");
                this.callingCode.setText("+598");
                flagImage.setImageResource(R.drawable.f_uruguay);
                return;
            // 192 is the highest index that the first switch can assign; -1, the only value it
            // gives outside 0 to 192, reaches default below.
            case 192:
                this.countryName.setText("Venezuela");
                this.capital.setText("Caracas");
                this.continent.setText("South America");
                this.population.setText("32,219,521");
                this.area.setText("912,050 sq km");
                this.language.setText("Spanish");
                this.currency.setText("Bolivar");
                this.callingCode.setText("+58");
                flagImage.setImageResource(R.drawable.f_venezuela);
                return;
            // Reached for -1. It returns without touching the views, so they keep whatever text
            // and image the inflated layout gave them, while the title and the banner set earlier
            // stay in place.
            default:
                return;
        }
    }

    /**
     * Only forwards to the superclass. Activity checks that lifecycle overrides call super and
     * throws SuperNotCalledException otherwise, so any teardown added here must keep this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Also only forwards to the superclass and adds no work of its own when the screen pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only forwards to the superclass; the views and the banner keep the state that onCreate and
     * loadBannerAd set.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Handles only the up arrow enabled in onCreate; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // Sends the up arrow into onBackPressed, so the up arrow and the back key leave the
            // screen through the same dispatcher path.
            onBackPressed();
            // Returning true marks the tap as consumed, so the superclass never sees the home
            // item.
            return true;
        }
        // Any other item gets the default handling, and its return value is passed back unchanged.
        return super.onOptionsItemSelected(menuItem);
    }
}
