/*
 * Reads ad unit ids from the private preferences the splash screen writes, and checks for a live
 * network connection before they are fetched.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bralevex.world.gpsnavigation.activity.SplashActivity;

/**
 * Ad unit ids by ad slot key ("first_banner" ...), as the splash kept them from the Firebase "ID"
 * node, and the network check made before fetching them.
 */
public class AdUnitIdProvider {

    /** The id kept for key, or null when none has been fetched yet. */
    public static String getAdUnitId(Context context, String key) {
        return context.getSharedPreferences(SplashActivity.LaunchCallback.PREFS_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives null, so this returns false; a network that exists but is not
        // connected also gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
