/*
 * Drives the back camera through camera2 for the scanner. openCamera picks a YUV frame size and
 * opens the device; once cameraDevice is set from outside, onCameraDeviceOpened builds the image
 * reader, capture request and session. Each frame's luma plane is copied and its average goes to
 * the listener; when a decoder and a scanner rectangle are both set, the frame is also passed on
 * for decoding. setPreviewSize and setSurfaceTexture must come before openCamera, and setFrameRect
 * after it. The SingletonSemaphore lock is held from open to close, and session stays null outside
 * a configured session.
 */
package camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Semaphore;

/**
 * Scanner controller on the camera2 API (the "newAPI" extra): previews the back camera on the
 * texture and hands the Y plane of ImageReader frames to the decoder. CameraStateCallback reports
 * the device to it.
 */
public class CameraHost implements CameraScanner, ImageReader.OnImageAvailableListener {

    public final CameraScanner.Listener listener;
    // Held from openCamera until the device is closed.
    public final Semaphore cameraLock = SingletonSemaphore.getInstance();
    // Error (80001) and disconnect (80005) from CameraStateCallback, which has released the lock.
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Any message closes the device and reader without releasing the lock again; returning
        // true marks the message handled.
        close(false);
        return true;
    });
    public CameraDevice cameraDevice;
    /**
     * Set only once configuration succeeds and cleared by close; setFlashMode does nothing while
     * it is null.
     */
    public CameraCaptureSession session;
    public CaptureRequest.Builder request;
    public ImageReader imageReader;
    public CameraCallback callback;
    public SurfaceTexture texture;
    public int viewWidth;
    public int viewHeight;
    /**
     * Chosen in openCamera; setFrameRect and onCameraDeviceOpened read it, so they must come after
     * it.
     */
    public Size frameSize;
    public int degree;
    /**
     * Scanner rectangle in frame pixels; frames are not decoded while it is null.
     */
    public Rect clip;

    public CameraHost(CameraScanner.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        closeCamera();
    }

    @Override
    public void setDecoder(CameraCallback callback) {
        this.callback = callback;
        // Starts the new decoder; null only stops decoding, and an earlier decoder is not stopped
        // here.
        if (callback != null) {
            callback.start();
        }
    }

    @Override
    public void setFrameRect(int x1, int y1, int x2, int y2) {
        clip = LegacyCameraScanner.toImageRect(new Rect(x1, y1, x2, y2), viewWidth, viewHeight,
                frameSize.getWidth(), frameSize.getHeight(), degree);
    }

    @Override
    public void setPreviewSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    @Override
    public void openFlash() {
        setFlashMode(CaptureRequest.FLASH_MODE_TORCH);
    }

    @Override
    public void openCamera(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics info = manager.getCameraCharacteristics(id);
                if (info.get(CameraCharacteristics.LENS_FACING) != CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }
                // Preview buffers come turned by the sensor orientation.
                degree = info.get(CameraCharacteristics.SENSOR_ORIENTATION);
                // Long side over short side, so either orientation gives the same ratio; before
                // setPreviewSize the view is 0x0, the ratio is NaN and no size matches.
                float ratio = (float) Math.max(viewWidth, viewHeight) / Math.min(viewWidth, viewHeight);
                Size[] sizes = info.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(ImageFormat.YUV_420_888);
                frameSize = sizes[0];
                // The largest size up to 1920x1080 with the view's aspect ratio, else the first one.
                for (Size s : sizes) {
                    int area = s.getWidth() * s.getHeight();
                    // Example: a 1080x1920 view gives about 1.78. Of 4032x3024, 1920x1080 and
                    // 1280x720, the first is too large, 1920x1080 matches and takes over, and
                    // 1280x720 matches but is smaller. While frameSize is still sizes[0], any
                    // matching size takes it.
                    if (area <= 1920 * 1080 && Math.abs((float) s.getWidth() / s.getHeight() - ratio) < 0.1f
                            && (frameSize == sizes[0] || area > frameSize.getWidth() * frameSize.getHeight())) {
                        frameSize = s;
                    }
                }
                // tryAcquire does not wait: while the lock is held, nothing opens, and the method
                // still returns after this first back camera.
                if (cameraLock.tryAcquire()) {
                    try {
                        manager.openCamera(id, new CameraStateCallback(this), null);
                    } catch (CameraAccessException | SecurityException e) {
                        // Released here only when opening throws; otherwise it stays held until
                        // close releases it.
                        cameraLock.release();
                    }
                }
                return;
            }
        } catch (CameraAccessException e) {
            // No camera to open: no preview.
        }
    }

    public void onCameraDeviceOpened() {
        int width = frameSize.getWidth();
        int height = frameSize.getHeight();
        // Two buffers are what acquireLatestImage needs to skip older frames.
        imageReader = ImageReader.newInstance(width, height, ImageFormat.YUV_420_888, 2);
        imageReader.setOnImageAvailableListener(this, null);
        // Preview buffers get the frame size too, the same size the listener is given in
        // openCameraSuccess.
        texture.setDefaultBufferSize(width, height);
        Surface preview = new Surface(texture);
        try {
            request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(preview);
            request.addTarget(imageReader.getSurface());
            request.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            cameraDevice.createCaptureSession(Arrays.asList(preview, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    session = configured;
                    // session is set first because setFlashMode returns early without it; the
                    // repeating request set there is what starts the preview and the frames.
                    setFlashMode(CaptureRequest.FLASH_MODE_OFF);
                    listener.openCameraSuccess(width, height, degree);
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession configured) {
                    closeCamera();
                }
            }, null);
        } catch (CameraAccessException e) {
            closeCamera();
        }
    }

    @Override
    public void closeCamera() {
        close(true);
    }

    public void close(boolean releaseLock) {
        // The lock is released only while a device is open, so closing twice releases it once.
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
            if (releaseLock) {
                cameraLock.release();
            }
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        session = null;
    }

    @Override
    public void closeFlash() {
        setFlashMode(CaptureRequest.FLASH_MODE_OFF);
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture texture) {
        this.texture = texture;
    }

    public void setFlashMode(int mode) {
        if (session == null) {
            return;
        }
        // The same builder keeps its targets and autofocus, so only the flash mode changes.
        request.set(CaptureRequest.FLASH_MODE, mode);
        try {
            session.setRepeatingRequest(request.build(), null, null);
        } catch (CameraAccessException | IllegalStateException e) {
            // The session closed meanwhile.
        }
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        // Plane 0 is the Y plane, one byte per pixel; rows may be padded.
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] yPlane = new byte[width * height];
        for (int row = 0; row < height; row++) {
            // Rows can be padded: with width 1920 and row stride 1984, row 1 is read at offset
            // 1984 and written at 1920.
            buffer.position(row * plane.getRowStride());
            buffer.get(yPlane, row * width, width);
        }
        // Closed before decoding so the reader can reuse the buffer; the decoder works on the
        // copy.
        image.close();
        listener.cameraBrightnessChanged(LegacyCameraScanner.averageLuma(yPlane, width * height));
        if (callback != null && clip != null) {
            callback.decode(yPlane, width, height, clip, degree);
        }
    }
}
