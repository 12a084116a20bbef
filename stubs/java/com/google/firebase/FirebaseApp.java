// Stand-in for Firebase's FirebaseApp: only the background-state listener type the app implements.
package com.google.firebase;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public interface BackgroundStateChangeListener {
        void onBackgroundStateChanged(boolean background);
    }
}
