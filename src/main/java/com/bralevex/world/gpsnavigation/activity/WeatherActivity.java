/*
 * Shows the weather layout under its title and hands the close button to ToolbarActionListener
 * with this activity.
 */
package com.bralevex.world.gpsnavigation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ToolbarActionListener;

import com.bralevex.world.gpsnavigation.R;

/**
 * Weather screen, opened from the home screen; its one control closes it.
 */
public class WeatherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds nothing without a layout.
        setContentView(R.layout.activity_weather);
        setTitle("Weather");
        findViewById(R.id.btn_close).setOnClickListener(new ToolbarActionListener(this));
    }
}
