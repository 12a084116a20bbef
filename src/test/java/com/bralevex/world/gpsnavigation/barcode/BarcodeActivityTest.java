/*
 * Exercises the barcode scanner screen against a shadow camera. A preview frame carrying a QR code
 * must open the result screen with the decoded text. Five dark frames in a row must reveal the
 * flash button, and that button must toggle torch mode and its icon. Setup registers a back camera
 * turned by 90 degrees, builds the activity, and fires the texture listener by hand, which opens
 * the camera and starts the preview. Frames are built at the preview size read in setup, and the
 * camera registry is cleared after each test.
 */
package com.bralevex.world.gpsnavigation.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.bralevex.world.gpsnavigation.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import camera.LegacyCameraScanner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    ActivityController<BarcodeActivity> controller;
    BarcodeActivity activity;
    Camera camera;
    int width;
    int height;

    @Before
    public void openScanner() {
        // A back camera mounted turned by 90 degrees, as on phones.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        controller = Robolectric.buildActivity(BarcodeActivity.class).setup();
        activity = controller.get();
        // Robolectric never makes the texture available on its own, so the listener is invoked
        // here with the view's own width and height.
        activity.scannerView.getSurfaceTextureListener().onSurfaceTextureAvailable(
                new SurfaceTexture(false), activity.scannerView.getWidth(), activity.scannerView.getHeight());
        // The cast reaches the camera through the legacy scanner, so the activity must be using
        // that controller type for setup to pass.
        camera = ((LegacyCameraScanner) activity.scannerController).camera;
        assertTrue(shadowOf(camera).isPreviewing());
        width = camera.getParameters().getPreviewSize().width;
        height = camera.getParameters().getPreviewSize().height;
    }

    @After
    public void forgetCamera() {
        ShadowCamera.clearCameraInfo();
    }

    /** An NV21 frame of one grey level. */
    byte[] frame(int luma) {
        // NV21 is a full-size luma plane followed by interleaved V and U samples at quarter
        // resolution, so the buffer is width*height*3/2 bytes; a 640x480 preview gives 460800.
        byte[] data = new byte[width * height * 3 / 2];
        Arrays.fill(data, 0, width * height, (byte) luma);
        // 128 is zero chroma, which leaves the frame a pure grey set by the luma value.
        Arrays.fill(data, width * height, data.length, (byte) 128);
        return data;
    }

    @Test
    public void frameWithQrCodeOpensResult() throws Exception {
        String text = "https://example.com/scan?id=42";
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        byte[] data = frame(255);
        // The 200x200 code is centred; with a 640x480 preview it starts at column 220 and row 140.
        // The preview must be at least 200 pixels each way, or the indexes below run out of range.
        int left = (width - 200) / 2;
        int top = (height - 200) / 2;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                if (code.get(x, y)) {
                    // Set modules are painted black (luma 0) on the white frame, and the chroma
                    // plane is left as it is.
                    data[(top + y) * width + left + x] = 0;
                }
            }
        }
        Intent started = null;
        // Decoding finishes off the main thread, so the same frame is fed again each round, with a
        // short sleep and a looper idle, until a start is recorded or 500 rounds (about five
        // seconds of sleeping) pass.
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(camera).invokePreviewCallback(data);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(BarcodeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(text, started.getStringExtra("Result"));
    }

    @Test
    public void fiveDarkFramesInARowShowFlash() {
        View flash = activity.findViewById(R.id.btn_flash);
        // A bright frame breaks the run.
        for (int luma : new int[] {10, 10, 10, 10, 200, 50, 50, 50, 50}) {
            shadowOf(camera).invokePreviewCallback(frame(luma));
        }
        assertEquals(View.GONE, flash.getVisibility());
        // This zero frame follows four frames at 50, making five dark frames in a row after the
        // bright 200; the earlier run of four 10s was not enough.
        shadowOf(camera).invokePreviewCallback(frame(0));
        assertEquals(View.VISIBLE, flash.getVisibility());
    }

    @Test
    public void flashButtonTogglesTorchAndIcon() {
        Camera.Parameters parameters = camera.getParameters();
        // Torch is advertised as a supported flash mode before the first tap.
        parameters.set("flash-mode-values", "off,torch");
        camera.setParameters(parameters);
        ImageView flash = activity.findViewById(R.id.btn_flash);

        flash.performClick();
        assertTrue(flash.isSelected());
        // Selected state, icon resource and camera flash mode must all change together on each
        // tap.
        assertEquals(R.drawable.ic_flash, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());

        flash.performClick();
        assertFalse(flash.isSelected());
        assertEquals(R.drawable.ic_flashoff, shadowOf(flash.getDrawable()).getCreatedFromResId());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // Leaving the screen frees the camera for other apps.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }
}
