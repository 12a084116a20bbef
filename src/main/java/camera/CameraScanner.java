/*
 * Defines the calls that drive a camera scanning backend and the callbacks it makes back. In
 * LegacyCameraScanner, the texture and preview size are set before openCamera, and the frame rect
 * after it, because the rect is mapped using the frame size the camera picked. The Listener hears
 * the frame size and rotation once per open, then the brightness of every frame.
 */
package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * Operations a camera surface backend exposes, from setup through preview to closing and release.
 */
public interface CameraScanner {

    public void setDecoder(CameraCallback callback); // the decoder for the frames; null detaches it

    public void openCamera(Context context); // open the camera and start the preview

    public void openFlash(); // torch on

    public void closeFlash(); // torch off

    public void setPreviewSize(int width, int height); // size of the preview view

    /**
     * The preview region is given as two corner points.
     */
    public void setFrameRect(int x1, int y1, int x2, int y2); // the scanner frame, in preview view coordinates

    public void closeCamera();

    public void release();

    public void setSurfaceTexture(SurfaceTexture texture);

    /**
     * Told the average luminance of each frame, and the frame size and rotation once the camera is
     * open.
     */
    public interface Listener {
        public void cameraBrightnessChanged(int yPixelAvg);

        /**
         * frameDegree is the same rotation the backend uses to turn frames for display and to map
         * the frame rect.
         */
        public void openCameraSuccess(int frameWidth, int frameHeight, int frameDegree);
    }
}
