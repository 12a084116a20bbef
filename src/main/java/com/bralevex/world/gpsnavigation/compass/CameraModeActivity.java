/*
 * Shows a camera preview behind a rotating compass dial. The SurfaceHolder callbacks control the
 * camera: surfaceCreated opens it and starts the preview, surfaceChanged restarts the preview, and
 * surfaceDestroyed stops and releases it, leaving camera null. The orientation sensor listener is
 * registered in onStart and onResume and unregistered in onPause and onStop. Each reading updates
 * the heading label and animates the dial. While the camera is open, a two-finger move steps the
 * zoom and lifting a single finger requests autofocus.
 */
package com.bralevex.world.gpsnavigation.compass;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public class CameraModeActivity extends AppCompatActivity implements SurfaceHolder.Callback, SensorEventListener {
    public static final int DEFAULT_FLAGS = 0;
    //Camera Compass
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * Null until surfaceCreated opens it successfully, and null again after surfaceDestroyed.
     * onTouchEvent, surfaceChanged and handleZoom all check it before use.
     */
    public Camera camera;

    public SensorManager sensorManager;
    public ImageView compassImage;
    public TextView headingText;

    /**
     * The last target angle given to the dial. It becomes the start angle of the next animation,
     * so the dial turns on from where it stopped.
     */
    public float currentAngle = 0f;
    /**
     * Finger spacing from the previous two-finger move. It starts at 0 and is never reset, so the
     * first move of a new pinch is compared with the last spacing of the previous pinch.
     */
    public float lastPinchDistance;

    /**
     * Fetched again from the camera on every touch before the zoom or focus handlers use it.
     */
    public Camera.Parameters cameraParameters;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_mode);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Camera Compass");
        actionBar.setDisplayHomeAsUpEnabled(true);

        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        RelativeLayout reLay = (RelativeLayout) findViewById(R.id.relative);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        headingText = (TextView) findViewById(R.id.tvHeading);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an open camera, the touch is consumed and ignored.
        if (camera != null){
            cameraParameters = camera.getParameters();
        } else {
            return true;
        }
        int action = event.getAction();
        if (event.getPointerCount() > 1) {
            if (action == MotionEvent.ACTION_MOVE) {
                if (cameraParameters.isZoomSupported() == true) {
                    camera.cancelAutoFocus();
                    handleZoom(event, cameraParameters);
                }
            }
        } else {
            if (action == MotionEvent.ACTION_UP) {
                // Focus is requested only when a single finger is lifted, never during a pinch.
                handleFocus(event, cameraParameters);
            }
        }
        return true;
    }

    private void handleFocus(MotionEvent event, Camera.Parameters params) {
        int pointerId = event.getPointerId(0);
        int pointerIndex = event.findPointerIndex(pointerId);
        // Get the pointer's current position
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        List<String> supportedFocusModes = params.getSupportedFocusModes();
        // Autofocus runs only when the camera lists FOCUS_MODE_AUTO; the empty callback ignores
        // whether focusing succeeded.
        if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {
                }
            });
        }
    }

    /**
     * Determine if finger is moving in positive or negative direction
     */
    private void handleZoom(MotionEvent event, Camera.Parameters params) {
        // Each move changes the zoom by at most one step, clamped to the range 0 to getMaxZoom.
        // For example, with a maximum of 30 and a current zoom of 10, a spacing that grows from
        // 200 to 210 gives 11. An unchanged spacing keeps 10.
        if (camera != null) {
            int maxZoomValue = params.getMaxZoom();
            int currentZoomValue = params.getZoom();
            // If finger spacing is increasing, increase zoom level
            float dx = event.getX(0) - event.getX(1);
            float dy = event.getY(0) - event.getY(1);
            float newPinchDistance = (float) Math.sqrt(dx * dx + dy * dy);
            if (newPinchDistance > lastPinchDistance) {
                //zoom in
                if (currentZoomValue < maxZoomValue) {
                    currentZoomValue++;
                }
            } else if (newPinchDistance < lastPinchDistance) {
                //zoom out
                if (currentZoomValue > 0) {
                    currentZoomValue--;
                }
            }
            lastPinchDistance = newPinchDistance;
            // The parameters are written back on every move, even when the zoom level did not
            // change.
            params.setZoom(currentZoomValue);
            camera.setParameters(params);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int i, int i1, int i2) {
        // Called only after surfaceCreated. If opening the camera failed there, camera is null and
        // there is nothing to restart.
        if (surfaceHolder.getSurface() == null || camera == null){
            // preview surface does not exist
            return;
        }
        // stop preview before restarting it on the holder
        camera.stopPreview();

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();

        } catch (Exception e){
            return;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent event) {

        // Math.round yields whole degrees, stored as a float. A heading of 45 is therefore shown
        // as " 45.0°NE".
        float degree = Math.round(event.values[0]);

        String dir = "";

        // Each direction covers a 45-degree sector centred on it. For whole degrees, the N sector
        // is 0–22 and 338 and up, NE is 23–67, E is 68–112, and so on up to NW at 293–337. A
        // reading that rounds to 360 falls in N.
        if (degree < 23 || degree > 337) {
            dir = "N";
        } else if (degree > 22 && degree < 68) {
            dir = "NE";
        } else if (degree > 67 && degree < 113) {
            dir = "E";
        } else if (degree > 112 && degree < 158) {
            dir = "SE";
        } else if (degree > 157 && degree < 203) {
            dir = "S";
        } else if (degree > 202 && degree < 248) {
            dir = "SW";
        } else if (degree > 247 && degree < 293) {
            dir = "W";
        } else if (degree > 292 && degree < 338) {
            dir = "NW";
        }

        headingText.setText(" " + degree + "°" + dir);

        // The animation turns the dial about its centre, from the previous angle to the negative
        // heading. For example, a heading of 90 turns it to -90, against the device's rotation.
        RotateAnimation ra = new RotateAnimation(
                currentAngle,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        // setFillAfter keeps the dial at its end angle once the 210 ms animation finishes;
        // otherwise it would snap back.
        ra.setFillAfter(true);
        ra.setDuration(210);
        compassImage.startAnimation(ra);
        currentAngle = -degree;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration also happens in onResume. unregisterListener in onPause and onStop removes
        // this listener from every sensor.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    public void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            // Camera.open throws a RuntimeException when the camera cannot be opened. The
            // exception is only printed and camera stays null, so the dial still works without a
            // preview.
            camera = Camera.open();
            //rotate camera to portrait mode
            camera.setDisplayOrientation(90);
            Camera.Parameters params = camera.getParameters();
            camera.setParameters(params);

        }
        catch (RuntimeException e)
        {
            System.err.println(e);
            return;
        }
        // If the preview fails to start, the camera stays open, and surfaceDestroyed still stops
        // and releases it.
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            try {
                System.err.println(e);
            } catch (RuntimeException ex){
                System.err.println(ex);
            }

            return;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            // Clearing the field stops the touch handlers from using a released camera and lets
            // the next surfaceCreated open a fresh one.
            camera = null;
        }
    }

}
