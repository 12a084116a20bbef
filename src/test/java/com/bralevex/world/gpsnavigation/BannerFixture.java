/*
 * Checks a screen's banner retry by firing the current banner's failure callback directly, twice.
 */
package com.bralevex.world.gpsnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/** Fails a screen's banner load twice, as on a device without network. */
public final class BannerFixture {
    /** The first failure swaps the banner for a fresh one; the second changes nothing. */
    public static void assertOneRetry(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.adView);
        // The container must hold exactly one banner before and after each failure, so the swap
        // replaces the child rather than adding one.
        assertEquals(1, container.getChildCount());
        AdView first = (AdView) container.getChildAt(0);
        // The error passed is null, so the screen's failure handler must not read it.
        first.getAdListener().onAdFailedToLoad(null);
        assertEquals(1, container.getChildCount());
        AdView second = (AdView) container.getChildAt(0);
        assertNotSame(first, second);
        second.getAdListener().onAdFailedToLoad(null);
        assertEquals(1, container.getChildCount());
        assertSame(second, container.getChildAt(0));
    }
}
