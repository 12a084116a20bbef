/*
 * Starts the Mobile Ads SDK, arms a two-hourly broadcast alarm, and then waits on Firebase for ad
 * unit ids before moving on. LaunchCallback writes each child it receives into private
 * preferences. On the first child it posts a single DelayedActionRunnable to the main thread. Back
 * closes this task's activities.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import util.AdUnitIdProvider;
import app.listeners.ClickActionListener;
import app.listeners.DelayedActionRunnable;
import app.listeners.SplashInitListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.notifications.TimeNotification;
import com.bralevex.world.gpsnavigation.utils.AppOpenManager;

import java.util.Calendar;

/**
 * Schedules a repeating TimeNotification broadcast. It then attaches a listener to the "ID" node
 * of the default Firebase database. When AdUnitIdProvider.isNetworkAvailable returns false, it
 * shows a no-connection snackbar with a reload action instead.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public CoordinatorLayout coordinatorLayout;
    public AppOpenManager appOpenManager;
    public DatabaseReference idReference;

    @SuppressLint({"WrongConstant", "UnspecifiedImmutableFlag"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Completion is reported to SplashInitListener.INSTANCE, and the call returns without
        // waiting for it.
        MobileAds.initialize(this, SplashInitListener.INSTANCE);

        coordinatorLayout = findViewById(R.id.coordinator);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long alarmStartTime = Calendar.getInstance().getTimeInMillis();
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours. The int product fits before it is
        // widened to long.
        long alarmInterval = 2 * 60 * 60 * 1000;
        Intent intent = new Intent(this, TimeNotification.class);

        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with the same intent yields the same PendingIntent on every launch, so
        // setRepeating below replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag);
        // Because it starts at the current time, the first broadcast is due at once. Repeating
        // alarms are inexact from API 19, so later ones may drift.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime, alarmInterval, pendingIntent);

        if (AdUnitIdProvider.isNetworkAvailable(getApplicationContext())) {
            // Attaches a child listener to the "ID" node of the default Firebase database
            idReference = FirebaseDatabase.getInstance().getReference("ID");
            idReference.addChildEventListener(new LaunchCallback(this));
        } else {
            Snackbar snackBar = Snackbar.make(coordinatorLayout, "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);
            snackBar.setAction("RELOAD", new ClickActionListener(this));
            int redColor = ContextCompat.getColor(this, R.color.red);
            snackBar.setActionTextColor(redColor);
            snackBar.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity.
        finishAffinity();
    }

    /**
     * The listener on the "ID" node: keeps each child's value (an ad unit id) under its key, where
     * AdUnitIdProvider reads it, and hands on to the start screen once.
     */
    public static class LaunchCallback implements ChildEventListener {
        /**
         * Holds one string entry per child key of the "ID" node.
         */
        public static final String PREFS_NAME = "ad_unit_ids";
        public final SplashActivity activity;
        /**
         * Kept per listener, so each create's new LaunchCallback posts again. Later children only
         * update the prefs.
         */
        private boolean launched;

        public LaunchCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            // A child keyed third_banner is stored under "third_banner", and a null value becomes
            // the string "null" through String.valueOf. apply() updates memory at once and writes
            // to disk later.
            activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(snapshot.getKey(), String.valueOf(snapshot.getValue())).apply();
            // Posted, so it runs after the other children delivered with this one are kept.
            if (!launched) {
                launched = true;
                new Handler(Looper.getMainLooper()).post(new DelayedActionRunnable(this));
            }
        }

        /**
         * Changed or removed children aren't written, so the prefs keep the last added value until
         * the next launch re-adds each child.
         */
        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
        }

        @Override
        public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        }

        /**
         * If the read is cancelled, nothing is posted and the splash screen stays as it is.
         */
        @Override
        public void onCancelled(DatabaseError error) {
        }
    }
}
