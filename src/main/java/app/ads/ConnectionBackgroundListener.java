/*
 * Passes the app's background state to a persistent connection, pausing it in the background and
 * resuming it in the foreground; the connection is the only state kept.
 */
package app.ads;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.connection.PersistentConnection;

/**
 * Forwards foreground and background transitions to {@link PersistentConnection#interrupt(String)}
 * and {@link PersistentConnection#resume(String)}.
 */
public class ConnectionBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final PersistentConnection connection;

    public ConnectionBackgroundListener(ConfigStore configStore, PersistentConnection connection) {
        // Only the connection is kept; the first argument is not stored.
        this.connection = connection;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
        // true calls interrupt and false calls resume, both with the same "app_in_background" key.
        if (background) {
            connection.interrupt("app_in_background");
        } else {
            connection.resume("app_in_background");
        }
    }
}
