/*
 * Checks the compass menu and the simple compass screen. Each menu card must open its own mode.
 * The simple mode must turn orientation events into heading text while resumed and drop its
 * listener when paused. Headings go through the shadow sensor manager to whatever listeners the
 * screen registered, and the text view is read back after each event.
 */
package com.bralevex.world.gpsnavigation.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.view.View;

import com.bralevex.world.gpsnavigation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {

    @Test
    public void eachCardOpensItsMode() {
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Cards and mode classes are paired by index, and each click is checked against the next
        // started intent, so a card that opens the wrong mode fails at its own index.
        int[] cards = {R.id.cv_simple, R.id.cv_map, R.id.cv_telescope, R.id.cv_camera};
        Class<?>[] modes = {SimpaleModeActivity.class, MapModeActivity.class,
                TelescopeModeActivity.class, CameraModeActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(modes[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Sends a heading through the sensor manager to the listeners the screen registered. */
    static String heading(ShadowSensorManager sensors, Sensor sensor, View text, float degrees) {
        sensors.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(sensor, new float[] {degrees, 0, 0}).build());
        // Listeners receive the event during the send call, so the text can be read straight after
        // it.
        return ((android.widget.TextView) text).getText().toString();
    }

    @Test
    public void orientationEventTurnsHeadingWhileResumed() {
        ActivityController<SimpaleModeActivity> controller =
                Robolectric.buildActivity(SimpaleModeActivity.class).create();
        SimpaleModeActivity activity = controller.get();
        ShadowSensorManager sensors = shadowOf(activity.sensorManager);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added between create and start, so it exists when the screen registers and
        // hasListener can match it after resume.
        sensors.addSensor(sensor);
        controller.start().resume().visible();
        assertTrue(sensors.hasListener(activity, sensor));

        View text = activity.findViewById(R.id.tvHeading);
        assertEquals(" 90.0°E", heading(sensors, sensor, text, 90f));
        // Rounded to whole degrees before the sector is picked.
        assertEquals(" 23.0°NE", heading(sensors, sensor, text, 22.6f));
        assertEquals(" 337.0°NW", heading(sensors, sensor, text, 337.4f));
        // 359.6 rounds to 360.0 and reads N, not NW, so the top of the range wraps back to north.
        assertEquals(" 360.0°N", heading(sensors, sensor, text, 359.6f));
        assertEquals(" 180.0°S", heading(sensors, sensor, text, 180f));

        controller.pause();
        // Pausing must unregister the screen from every sensor, not only from this one.
        assertFalse(sensors.hasListener(activity));
    }
}
