/*
 * Drives the old android.hardware.Camera API for scanning. openCamera picks the back camera, a
 * preview size and a rotation, starts the preview on the texture and reports frameWidth,
 * frameHeight and degree. setFrameRect then maps the on-screen frame into that image with
 * toImageRect. Each preview frame goes first to averageLuma for the listener, then, once both a
 * decoder and a clip exist, to the decoder with the same size, clip and degree.
 */
package camera;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * Scanner controller on the old android.hardware.Camera API (the default): previews the back
 * camera on the texture, tells the listener how bright each frame is and hands the frames to the
 * decoder.
 */
public class LegacyCameraScanner implements CameraScanner, Camera.PreviewCallback {

    public final CameraScanner.Listener listener;
    public Camera camera;
    public CameraCallback callback;
    public SurfaceTexture texture;
    public int viewWidth;
    public int viewHeight;
    public int frameWidth;
    public int frameHeight;
    public int degree;
    /**
     * Null until setFrameRect runs; frames are not decoded while it is null.
     */
    public Rect clip;

    public LegacyCameraScanner(CameraScanner.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        closeCamera();
    }

    @Override
    public void setDecoder(CameraCallback callback) {
        this.callback = callback;
        if (callback != null) {
            callback.start();
        }
    }

    @Override
    public void setFrameRect(int x1, int y1, int x2, int y2) {
        // Uses frameWidth, frameHeight and degree stored by openCamera, so call it after opening;
        // before that the frame size is still zero.
        clip = toImageRect(new Rect(x1, y1, x2, y2), viewWidth, viewHeight, frameWidth, frameHeight, degree);
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // openCamera reads these to choose the aspect ratio, so set them first. Left at zero, the
        // ratio is 0/0 (NaN), no size matches, and the camera's default size is used.
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void openFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public void openCamera(Context context) {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id;
            // If no camera faces back, the loop ends with id equal to the camera count and info
            // holding the last camera's data.
            for (id = 0; id < Camera.getNumberOfCameras(); id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
            camera = Camera.open(id);
            int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            // Display rotation constants run 0 to 3 for 0 to 270 degrees. Example: sensor
            // orientation 90 with rotation 0 gives 90; with rotation 1 it gives (90 - 90 + 360) %
            // 360 = 0. Adding 360 keeps the value non-negative before the modulo.
            degree = (info.orientation - rotation * 90 + 360) % 360;
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = null;
            // The largest size up to 1920x1080 with the view's aspect ratio, else the default one.
            float ratio = (float) Math.max(viewWidth, viewHeight) / Math.min(viewWidth, viewHeight);
            // Example: a 1080x2160 view gives ratio 2.0. Then 1920x960 (ratio 2.0, 1,843,200
            // pixels) passes, and 1280x720 (ratio 1.78, off by 0.22) fails. Taking max over min
            // makes the ratio the same for portrait and landscape views.
            for (Camera.Size s : parameters.getSupportedPreviewSizes()) {
                if (s.width * s.height <= 1920 * 1080 && Math.abs((float) s.width / s.height - ratio) < 0.1f
                        && (size == null || s.width * s.height > size.width * size.height)) {
                    size = s;
                }
            }
            if (size == null) {
                size = parameters.getPreviewSize();
            }
            parameters.setPreviewSize(size.width, size.height);
            // Continuous focus is set only where the camera lists it; otherwise the default focus
            // mode stays.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // Parameters are applied before the preview starts. The texture must already have been
            // passed in through setSurfaceTexture.
            camera.setParameters(parameters);
            camera.setDisplayOrientation(degree);
            camera.setPreviewTexture(texture);
            camera.setPreviewCallback(this);
            camera.startPreview();
            // averageLuma and decode read these fields for every frame.
            frameWidth = size.width;
            frameHeight = size.height;
            listener.openCameraSuccess(frameWidth, frameHeight, degree);
        } catch (IOException | RuntimeException e) {
            // No camera, or it is in use or not permitted: no preview.
            closeCamera();
        }
    }

    @Override
    public void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopping, so no frame reaches this object for a
            // released camera. Nulling the field makes repeated calls no-ops and makes
            // setFlashMode return early.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void closeFlash() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        this.texture = texture;
    }

    public void setFlashMode(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // The list is null when the camera supports no flash modes; both torch calls then do
        // nothing.
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    // NV21 frames: the first width x height bytes are the luminance plane.
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Brightness is reported for every frame, even when no decoder or clip is set.
        listener.cameraBrightnessChanged(averageLuma(data, frameWidth * frameHeight));
        if (callback != null && clip != null) {
            callback.decode(data, frameWidth, frameHeight, clip, degree);
        }
    }

    /**
     * Average of every 16th luminance byte.
     */
    public static int averageLuma(byte[] yPlane, int count) {
        // A long sum cannot overflow here. Example: count 1920x1080 = 2,073,600 samples indices 0,
        // 16, 32 and so on, then divides by (2,073,600 + 15) / 16 = 129,600, the number of samples
        // taken, i.e. count/16 rounded up. A count of zero divides by zero.
        long sum = 0;
        for (int i = 0; i < count; i += 16) {
            // Masking with 0xff turns the signed byte into 0 to 255.
            sum += yPlane[i] & 0xff;
        }
        return (int) (sum / ((count + 15) / 16));
    }

    /**
     * Maps a rect of the preview view to the camera frame. The view shows the frame turned
     * clockwise by degree and scaled to cover it, centred (see AdjustTextureView).
     */
    public static Rect toImageRect(Rect view, int viewWidth, int viewHeight, int width, int height, int degree) {
        // At 90 and 270 the view shows the frame turned, so width and height swap.
        int shownWidth = degree % 180 == 0 ? width : height;
        int shownHeight = degree % 180 == 0 ? height : width;
        // The larger factor makes the frame cover the view, so dx and dy are zero or negative: the
        // overflow hangs off both edges equally. Example: a 1080x2160 view with a 1920x1080 frame
        // at 90 shows 1080x1920, scale = max(1.0, 1.125) = 1.125, dx = (1080 - 1215) / 2 = -67.5,
        // dy = 0.
        float scale = Math.max((float) viewWidth / shownWidth, (float) viewHeight / shownHeight);
        float dx = (viewWidth - shownWidth * scale) / 2;
        float dy = (viewHeight - shownHeight * scale) / 2;
        // u is the rect in the upright, unscaled image, before the rotation is undone.
        Rect u = new Rect((int) ((view.left - dx) / scale), (int) ((view.top - dy) / scale),
                (int) ((view.right - dx) / scale), (int) ((view.bottom - dy) / scale));
        Rect r;
        // Example at 90 on a 1080x1920 view (scale 1, no offset): the view rect (140, 560, 940,
        // 1360) on a 1920x1080 frame becomes (560, 1080 - 940, 1360, 1080 - 140) = (560, 140,
        // 1360, 940).
        switch (degree) {
            case 90:
                r = new Rect(u.top, height - u.right, u.bottom, height - u.left);
                break;
            case 180:
                r = new Rect(width - u.right, height - u.bottom, width - u.left, height - u.top);
                break;
            case 270:
                r = new Rect(width - u.bottom, u.left, width - u.top, u.right);
                break;
            // Any degree other than 90, 180 or 270 is treated as 0.
            default:
                r = u;
        }
        // intersect clips r in place to the frame. A rect wholly outside the frame falls back to
        // the whole frame.
        if (!r.intersect(0, 0, width, height)) {
            r.set(0, 0, width, height);
        }
        return r;
    }
}
