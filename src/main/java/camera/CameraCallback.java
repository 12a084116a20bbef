package camera;

import android.graphics.Rect;

/**
 * A frame decoder: the scanner controllers hand it the luminance plane of camera frames, and its
 * Observer is given the text found.
 */
public interface CameraCallback {

    /**
     * Attached to an opened camera: decode frames again until the next result.
     */
    public void start();

    /**
     * yPlane holds width x height luminance bytes; clip is the scanner frame in it, and degree the
     * clockwise turn that shows the frame upright.
     */
    public void decode(byte[] yPlane, int width, int height, Rect clip, int degree);

    public interface Observer {
        public void openResultScreen(String text);
    }
}
