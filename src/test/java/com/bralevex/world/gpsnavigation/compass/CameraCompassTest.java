/*
 * Runs both camera compass screens through one shared scenario. A surface is created and sized by
 * hand, and the camera preview must attach to it with display orientation 90. Two-finger moves
 * step the zoom, a one-finger lift starts autofocus, an orientation event sets the heading text,
 * and destroying the surface releases the camera. A custom SurfaceView shadow supplies a holder
 * with a real Surface, and the orientation sensor is registered before the screen resumes.
 */
package com.bralevex.world.gpsnavigation.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.bralevex.world.gpsnavigation.R;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSurfaceView;

/** Telescope and camera compass: preview on the surface, pinch zoom, tap focus, heading. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraCompassTest.ShadowLiveSurfaceView.class)
public class CameraCompassTest {

    /** A SurfaceView whose holder has a surface, so surfaceChanged runs as on a device. */
    @Implements(SurfaceView.class)
    public static class ShadowLiveSurfaceView extends ShadowSurfaceView {
        /**
         * The same holder instance goes to the screen through getHolder and to the test through
         * getFakeSurfaceHolder, so the callbacks the screen adds are the ones createSurface fires.
         */
        final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            final Surface surface = new Surface();

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }
    }

    static MotionEvent touch(int action, float... xs) {
        // Builds one pointer per x value, with ids counting up from 0, all on row y = 200, so the
        // spacing between two pointers is just the difference of their x values.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 200;
        }
        // Event and down times, meta state, button state, edge flags, device and source are 0; x
        // and y precision are 1.
        return MotionEvent.obtain(0, 0, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Pinch with the fingers spacing apart (on one row). */
    static MotionEvent pinch(float spacing) {
        // The pointers sit at x = 100 and x = 100 + spacing, so pinch(50) puts them 50 pixels
        // apart.
        return touch(MotionEvent.ACTION_MOVE, 100, 100 + spacing);
    }

    static ShadowSurfaceView.FakeSurfaceHolder createSurface(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // surfaceCreated reaches every callback first, then surfaceChanged follows with format
            // 0 and size 320x400, the order a device delivers them.
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(0, 320, 400);
        return holder;
    }

    <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        ShadowSensorManager sensors = shadowOf((SensorManager) controller.get().getSystemService(SensorManager.class));
        // The orientation sensor is added after create but before start and resume, so it is
        // present when the screen registers for it.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        return controller.start().resume().visible().get();
    }

    /**
     * The camera comes through a Supplier because the screen replaces its field with null once the
     * surface is destroyed.
     */
    void previewZoomFocusAndHeading(Activity activity, SurfaceView view, Supplier<Camera> camera) {
        ShadowSurfaceView.FakeSurfaceHolder holder = createSurface(view);
        ShadowCamera shadow = shadowOf(camera.get());
        // After the surface calls alone, the preview must already be running on the test's holder.
        assertTrue(shadow.isPreviewing());
        assertSame(holder, shadow.getPreviewDisplay());
        assertEquals(90, shadow.getDisplayOrientation());

        Camera.Parameters parameters = camera.get().getParameters();
        parameters.set("zoom-supported", "true");
        // Zoom is enabled with a maximum of 2 and reset to 0, so the steps below reach both
        // limits.
        parameters.set("max-zoom", 2);
        parameters.setZoom(0);
        camera.get().setParameters(parameters);
        // One step per move toward the pinch direction, kept within 0..max.
        float[] spacings = {50, 100, 150, 150, 60, 30, 10};
        // Trace: spacing 50 then 100 widens, stepping 0→1→2. At 150 the zoom holds at the maximum
        // 2, and a repeated 150 leaves it there. Spacing 60 then 30 narrows, stepping 2→1→0, and
        // 10 narrows again but the zoom stays at 0.
        int[] zooms = {1, 2, 2, 2, 1, 0, 0};
        for (int i = 0; i < spacings.length; i++) {
            assertTrue(activity.onTouchEvent(pinch(spacings[i])));
            assertEquals("move " + i, zooms[i], camera.get().getParameters().getZoom());
        }

        // Lifting one finger asks for autofocus; a pinch cancels it.
        assertTrue(activity.onTouchEvent(touch(MotionEvent.ACTION_UP, 120)));
        // ACTION_UP with a single pointer is the tap-to-focus path.
        assertTrue(shadow.hasRequestedAutoFocus());
        activity.onTouchEvent(pinch(40));
        // A pinch after the tap must cancel the pending autofocus request.
        assertFalse(shadow.hasRequestedAutoFocus());

        shadowOf(activity.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION),
                        new float[] {90, 0, 0}).build());
        // An orientation value of 90 reaches the heading text with a leading space, one decimal
        // and the E sector.
        assertEquals(" 90.0°E", ((TextView) activity.findViewById(R.id.tvHeading)).getText().toString());

        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            // Destroying the surface must release the camera and clear the screen's field, which
            // the Supplier then reads as null.
            callback.surfaceDestroyed(holder);
        }
        assertTrue(shadow.isReleased());
        assertNull(camera.get());
        // with the camera gone, touches and a surface change are ignored
        assertTrue(activity.onTouchEvent(pinch(80)));
        assertTrue(activity.onTouchEvent(touch(MotionEvent.ACTION_UP, 120)));
        holder.emitSurfaceChanged(0, 320, 400);
    }

    @Test
    public void telescopePreviewStartsAndPinchZooms() {
        TelescopeModeActivity activity = start(TelescopeModeActivity.class);
        // The lambda reads the field on each call, so the null after surfaceDestroyed is seen.
        previewZoomFocusAndHeading(activity, activity.surfaceView, () -> activity.camera);
    }

    @Test
    public void cameraModePreviewStartsAndPinchZooms() {
        CameraModeActivity activity = start(CameraModeActivity.class);
        previewZoomFocusAndHeading(activity, activity.surfaceView, () -> activity.camera);
    }
}
