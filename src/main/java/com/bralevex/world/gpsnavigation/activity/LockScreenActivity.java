/*
 * Declares an activity with no behaviour of its own. PageCallback only holds a reference to one
 * instance of it for other code to use.
 */
package com.bralevex.world.gpsnavigation.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen shown over the lock screen (the manifest sets showWhenLocked). Nothing starts it yet.
 */
public class LockScreenActivity extends AppCompatActivity {

    /**
     * Holds the screen for DelayedActionRunnable, which closes it and removes its task.
     */
    public static final class PageCallback {
        public final LockScreenActivity activity;

        public PageCallback(LockScreenActivity activity) {
            this.activity = activity;
        }
    }
}
