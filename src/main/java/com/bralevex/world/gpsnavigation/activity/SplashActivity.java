package com.bralevex.world.gpsnavigation.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import common.AdUnitIdProvider;
import app.listeners.ClickActionListener;
import app.listeners.SplashInitListener;

import com.google.android.gms.common.internal.d_2;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bralevex.world.gpsnavigation.R;
import com.bralevex.world.gpsnavigation.notifications.TimeNotification;
import com.bralevex.world.gpsnavigation.utils.AppOpenManager;

import e.h_2;

import h7.f_2;
import h7.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import m7.k_2;
import m7.n0_2;
import m7.q0_2;
import m7.t_2;

import p7.i_2;
import p7.j_2;

import v3.m_2;

/**
 * Schedules a repeating TimeNotification broadcast. It then attaches a listener to the "ID" node
 * of the default Firebase database. When AdUnitIdProvider.c returns false, it shows a
 * no-connection snackbar with a reload action instead.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends h_2 {
    public CoordinatorLayout coordinatorLayout;
    public AppOpenManager appOpenManager;

    @SuppressLint({"WrongConstant", "UnspecifiedImmutableFlag"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        m_2.a(this, SplashInitListener.INSTANCE);

        coordinatorLayout = findViewById(R.id.coordinator);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        long alarmStartTime = Calendar.getInstance().getTimeInMillis();
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, which is two hours. The value fits in an int, so
        // nothing overflows before it widens to long.
        long alarmInterval = 2 * 60 * 60 * 1000;
        Intent intent = new Intent(this, TimeNotification.class);

        // Every launch uses the same intent and request code 0, which gives the same
        // PendingIntent. setRepeating therefore replaces the earlier alarm rather than adding a
        // second one.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag);
        // The start time is now, so the first broadcast fires at once. RTC_WAKEUP wakes the device
        // for each broadcast.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmStartTime, alarmInterval, pendingIntent);

        if (AdUnitIdProvider.c(getApplicationContext())) {
            // Attaches a child listener to the "ID" node of the default Firebase database
            com.google.firebase.a_2 firebaseApp = com.google.firebase.a_2.b();
            firebaseApp.a();
            // Without a configured URL, one is built from the project id. For example, project id
            // "demo" gives host "demo-default-rtdb.firebaseio.com". With neither value set, this
            // throws.
            String databaseUrl = firebaseApp.c.c;
            if (databaseUrl == null) {
                firebaseApp.a();
                if (firebaseApp.c.g == null) {
                    throw new h7.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                StringBuilder append = new StringBuilder().append("https://");
                firebaseApp.a();
                databaseUrl = append.append(firebaseApp.c.g).append("-default-rtdb.firebaseio.com").toString();
            }
            h7.e_2 firebaseDatabase;
            synchronized (h7.e_2.class) {
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new h7.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                firebaseApp.a();
                f_2 databaseComponent = firebaseApp.d.a(f_2.class);
                d_2.g(databaseComponent, "Firebase Database component is not present.");
                p7.e_2 parsedUrl = i_2.c(databaseUrl);
                // The URL must point to the database root. Any path, such as "/users", makes this
                // throw.
                if (!parsedUrl.b.isEmpty()) {
                    throw new h7.b_2("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.b.toString());
                }
                firebaseDatabase = databaseComponent.a(parsedUrl.a);
            }
            // firebaseDatabase.c is created at most once, under the instance's lock, and later
            // callers reuse it.
            synchronized (firebaseDatabase) {
                if (firebaseDatabase.c == null) {
                    firebaseDatabase.c = t_2.a(firebaseDatabase.b, firebaseDatabase.a, firebaseDatabase);
                }
            }
            k_2 repo = firebaseDatabase.c;
            m7.h_2 rootPath = m7.h_2.j;
            q7.i_2 defaultParams = q7.i_2.i;
            if (rootPath.isEmpty()) {
                j_2.b("ID");
            } else {
                j_2.a("ID");
            }
            m7.h_2 childPath = rootPath.q(new m7.h_2("ID"));
            h7.h_2 databaseReference = new h7.c_2(repo, childPath);
            h7.i_2 childEventListener = new h7.i_2() {};
            n0_2 registration = new n0_2(repo, childEventListener, new q7.j_2(childPath, databaseReference.c));
            q0_2 registrationManager = q0_2.b;
            // All map updates happen under this lock. Lists are created on first use, so every key
            // in the map has a list, and an equal registration is appended to the existing list.
            synchronized (registrationManager.a) {
                List<m7.f_2> registrations = registrationManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList<>();
                    registrationManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                // A registration with a non-default spec is also filed under the default spec for
                // the same path.
                if (!registration.f.b()) {
                    q7.j_2 defaultSpec = q7.j_2.a(registration.f.a);
                    n0_2 defaultRegistration = new n0_2(registration.d, registration.e, defaultSpec);
                    List<m7.f_2> defaultRegistrations = registrationManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList<>();
                        registrationManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }
                registration.c = true;
                i_2.b(!registration.g(), "");
                i_2.b(registration.b == null, "");
                registration.b = registrationManager;
            }
            // The listener itself is added later, through execute() on the executor taken from
            // repo, after the bookkeeping above is complete.
            g_2 addListenerTask = new g_2(databaseReference, registration);
            ((p7.b_2) repo.h.e).a.execute(addListenerTask);
        } else {
            Snackbar snackBar = Snackbar.j(coordinatorLayout, "No Internet Connection!", Snackbar.LENGTH_INDEFINITE);
            snackBar.k("RELOAD", new ClickActionListener(this));
            int redColor = c0.a_2.b(this, R.color.red);
            // The cast assumes the first child is a SnackbarContentLayout. Any other type throws
            // ClassCastException.
            View snackBarView = snackBar.c.getChildAt(0);
            TextView actionView = ((SnackbarContentLayout) snackBarView).getActionView();
            actionView.setTextColor(redColor);
            snackBar.l();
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
        // Back closes this activity and the activities below it in the task that share its
        // affinity.
        finishAffinity();
    }
}
