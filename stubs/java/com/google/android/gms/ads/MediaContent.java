// Stand-in for the Google Mobile Ads SDK's MediaContent (only its type is used).
package com.google.android.gms.ads;

public interface MediaContent {
}
