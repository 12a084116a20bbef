/*
 * Builds a native ad mediation configuration by passing the context, two bundles, flag, location,
 * two ints and two strings to MediationAdConfiguration.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.nativead.NativeAdOptions;

@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * Under the class annotation every constructor argument, including location and both strings,
     * is treated as non-null by default.
     */
    public MediationNativeAdConfiguration(Context context, String value, Bundle bundle, Bundle bundle2, boolean flag, Location location, int firstValue, int secondValue, String text, String text2, NativeAdOptions options) {
        // Arguments go to the parent in the order received, so their order must match its
        // constructor.
        super(context, value, bundle, bundle2, flag, location, firstValue, secondValue, text, text2);
    }
}
