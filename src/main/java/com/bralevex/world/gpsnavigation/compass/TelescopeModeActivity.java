/*
 * Shows a live back-camera preview together with a compass image and heading text. The SurfaceView
 * holder callbacks open the camera when the surface is created, restart the preview when the
 * surface changes, and release the camera and null the field when it is destroyed. Touches act on
 * that camera field: a pinch steps the zoom and a single-finger lift requests autofocus.
 * Separately, the orientation sensor drives the heading text and the rotating compass image in the
 * same way as the simple mode, with the listener tied to both the start/stop and resume/pause
 * lifecycle calls.
 */
package com.bralevex.world.gpsnavigation.compass;

import android.annotation.SuppressLint;
import android.content.Context;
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

import focus.FocusCallback;

import java.util.List;

public class TelescopeModeActivity extends AppCompatActivity implements SurfaceHolder.Callback, SensorEventListener {
    public static final int INITIAL_STATE = 0;
    public SurfaceView surfaceView;
    public float currentRotation = 0;
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    public Camera.Parameters cameraParameters;
    public SensorManager sensorManager;
    public ImageView compassImage;
    /**
     * Spacing in pixels between the first two fingers at the previous multi-touch move; it is
     * compared with the new spacing to choose between zooming in and zooming out.
     */
    public float pinchDistance;
    public TextView headingText;
    @Override
    public void onBackPressed()
    {
        getOnBackPressedDispatcher().onBackPressed();
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_telescope_mode);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setTitle("Telescope Compass");
        mActionBar.setDisplayHomeAsUpEnabled(true);

        // link those objects with their respective
        // ids that we have given in .XML file
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        RelativeLayout root = (RelativeLayout) findViewById(R.id.relative);

        surfaceHolder = surfaceView.getHolder();
        // Registering the activity as the holder callback makes surfaceCreated, surfaceChanged and
        // surfaceDestroyed open, restart and release the camera.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        compassImage = (ImageView) findViewById(R.id.imageViewCompass);
        headingText = (TextView) findViewById(R.id.tvHeading);
        // TextView that will tell the user what degree is he heading
        // initialize your android device sensor capabilities
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Parameters are read again from the camera on every touch, so zoom steps start from the
        // camera's current zoom level.
        if (this.camera != null)
        {
            this.cameraParameters = this.camera.getParameters();
        }
        else
        {
            // With no open camera (it failed to open or was released) the touch is consumed and
            // ignored.
            return true;
        }
        int action = event.getAction();
        // Two or more fingers count as a pinch: each move event changes the zoom by at most one
        // level, kept within 0 to getMaxZoom().
        if (event.getPointerCount() > 1)
        {
            // handle multi-touch events
            if (action == MotionEvent.ACTION_MOVE && cameraParameters.isZoomSupported())
            {
                camera.cancelAutoFocus();
                Camera.Parameters currentCameraParameters = cameraParameters;
                if (camera != null)
                {
                    int maxZoom = currentCameraParameters.getMaxZoom();
                    int currentZoom = currentCameraParameters.getZoom();
                    float newDist = getFingerSpacing(event);
                    // For example, with pinchDistance 200, a new spacing of 230 raises the zoom by
                    // one level, 170 lowers it by one, and exactly 200 leaves it as it is.
                    if (newDist > pinchDistance)
                    {
                        //zoom in
                        if (currentZoom < maxZoom)
                            currentZoom++;
                    }
                    else if (newDist < pinchDistance)
                    {
                        //zoom out
                        if (currentZoom > 0)
                            currentZoom--;
                    }
                    // Saving this spacing makes the next move compare against the latest finger
                    // position, so the zoom follows the direction the fingers are moving now.
                    pinchDistance = newDist;
                    currentCameraParameters.setZoom(currentZoom);
                    camera.setParameters(currentCameraParameters);
                }
            }
        }
        else if (action == MotionEvent.ACTION_UP)
        {
            //handle single touch events
            Camera.Parameters currentCameraParameters = cameraParameters;
            int pointerId = event.getPointerId(0);
            int pointerIndex = event.findPointerIndex(pointerId);
            // Get the pointer's current position
            float x = event.getX(pointerIndex);
            float y = event.getY(pointerIndex);
            // Autofocus starts only when the camera lists FOCUS_MODE_AUTO; the null check covers
            // parameters that report no focus modes.
            List<String> supportedFocusModes = currentCameraParameters.getSupportedFocusModes();
            if (supportedFocusModes != null && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            {
                camera.autoFocus(FocusCallback.INSTANCE);
            }
        }
        // Every touch is reported as consumed, whether or not it changed the zoom or the focus.
        return true;
    }

    /**
     * Straight-line distance between pointers 0 and 1; for example, fingers at (0,0) and (30,40)
     * give 50. It may only be called while at least two pointers are down.
     */
    private float getFingerSpacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // neglect the 1st time, when no preview exists, and a camera that failed to open
        if (surfaceHolder.getSurface() == null || camera == null) {
            return;
        }
        // otherwise stop the current preview
        camera.stopPreview();
        // The preview has to be stopped before setPreviewDisplay can point it at the holder again;
        // startPreview then resumes it on the resized surface.
        try {
            // start the camera again with new holder
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
        }
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSensorChanged(SensorEvent event)
    {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);
        String direction = "";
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

        // Same output as the simple mode: a heading of 180 shows " 180.0", then the character 176,
        // then "S".
        headingText.setText(" " + degree + (char) 176 + direction);
        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentRotation,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // how long the animation will take place
        ra.setFillAfter(true);
        ra.setDuration(210);

        compassImage.startAnimation(ra);

        // Kept so that the next animation starts from the angle where this one leaves the image.
        currentRotation = -degree;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is registered in both onStart and onResume and removed in both onPause and
        // onStop.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    @Override
    public void onStop() {
        super.onStop();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The Surface has been created, acquire the camera and tell it where
        // to draw.
        try {
            // Camera.open() with no argument opens the first back-facing camera. If it throws,
            // camera is not assigned and the method returns before any preview starts, which the
            // null checks in onTouchEvent and surfaceChanged then handle.
            camera = Camera.open();
            // Rotates the preview image by 90 degrees clockwise on screen.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
        } catch (RuntimeException exception) {
            System.err.println(exception);
            return;
        }
        try {
            // The preview goes to the holder passed in; if this fails the error is only printed,
            // and the open camera is still released by surfaceDestroyed.
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception exception) {
            try {
                System.err.println(exception);
            } catch (RuntimeException ex2) {
                System.err.println(ex2);
            }
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing the camera when the surface goes away frees it for other apps. Nulling the
        // field makes touches and surface changes ignore the camera until surfaceCreated opens it
        // again.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
