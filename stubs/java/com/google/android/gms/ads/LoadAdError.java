// Stand-in for the Google Mobile Ads SDK's LoadAdError (only its type is used).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
