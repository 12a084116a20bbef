package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless instance. The status passed to onInitializationComplete() is ignored.
 */
public final class SplashInitListener implements OnInitializationCompleteListener {
    public static final  SplashInitListener INSTANCE = new SplashInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
