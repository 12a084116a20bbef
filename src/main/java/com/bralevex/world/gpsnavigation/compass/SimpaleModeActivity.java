/*
 * Shows a simple compass that reads the orientation sensor while the screen is in the foreground,
 * writes the rounded heading and an eight-point direction label into a text view, and turns a
 * compass image by the negative of that heading. onCreate finds the views and the sensor manager,
 * and onResume and onPause register and remove the listener. onSensorChanged does all of the
 * display work, and currentRotation carries the image angle from one event to the next. The action
 * bar's up arrow behaves like the back button.
 */
package com.bralevex.world.gpsnavigation.compass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class SimpaleModeActivity extends AppCompatActivity implements SensorEventListener {
    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;
    /**
     * Angle in degrees that the compass image was last animated to; it starts at 0 and is set to
     * the negated heading after each sensor event.
     */
    public float currentRotation = 0;

    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_simpale_mode);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("Simple Compass");
        mActionBar.setDisplayHomeAsUpEnabled(true);

        compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        headingText = (TextView) findViewById(R.id.tvHeading);
        // TextView that will tell the user what degree is he heading
        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Removing the listener on pause stops sensor events, and the view updates they cause,
        // while the screen is not in the foreground; onResume registers it again.
        sensorManager.unregisterListener(this);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The orientation sensor reports azimuth in degrees in values[0], and SENSOR_DELAY_GAME
        // asks for a fast event rate so the image follows turning closely.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int value) {
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it goes through the back
        // dispatcher and the item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
    @Override
    @SuppressLint("SetTextI18n")
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);
        String direction = "";
        // The heading is a whole number after rounding, so these bounds leave no gaps: 22 gives N,
        // 23 NE, 67 NE, 68 E, and anything from 338 up wraps back to N.
        if (degree < 23 || degree > 337)
            direction = "N";
        else if (degree > 22 && degree < 68)
            direction = "NE";
        else if (degree > 67 && degree < 113)
            direction = "E";
        else if (degree > 112 && degree < 158)
            direction = "SE";
        else if (degree > 157 && degree < 203)
            direction = "S";
        else if (degree > 202 && degree < 248)
            direction = "SW";
        else if (degree > 247 && degree < 293)
            direction = "W";
        else if (degree > 292 && degree < 338)
            direction = "NW";

        // degree is a float, so it prints with one decimal place: a reading of 89.6 rounds to 90
        // and shows as " 90.0" followed by the character 176 and "E".
        headingText.setText(" " + degree + (char) 176 + direction);
        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentRotation,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // how long the animation will take place
        ra.setFillAfter(true);
        // setFillAfter keeps the image at the end angle once the 210 ms animation finishes, rather
        // than letting it return to its starting rotation.
        ra.setDuration(210);

        compassImage.startAnimation(ra);

        // Stored so that the next animation starts from this angle; for example, after a heading
        // of 90 the image rests at -90.
        currentRotation = -degree;
    }
}
