package app.ads;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.connection.PersistentConnection;

/**
 * Forwards foreground and background transitions to {@link PersistentConnection#interrupt(String)}
 * and {@link PersistentConnection#resume(String)}.
 */
public class AnalyticsBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final PersistentConnection analytics;

    public AnalyticsBackgroundListener(ConfigStore configStore, PersistentConnection analytics) {
        this.analytics = analytics;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        // true calls interrupt and false calls resume, both with the same "app_in_background" key.
        if (background) {
            analytics.interrupt("app_in_background");
        } else {
            analytics.resume("app_in_background");
        }
    }
}
