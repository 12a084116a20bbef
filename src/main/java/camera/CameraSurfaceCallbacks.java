package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * Operations a camera surface backend exposes, from setup through preview to closing and release.
 */
public interface CameraSurfaceCallbacks {

    public void b(CameraCallback callback); // the decoder for the frames; null detaches it

    public void f(Context context); // open the camera and start the preview

    public void e(); // torch on

    public void h(); // torch off

    public void d(int width, int height); // size of the preview view

    /**
     * The preview region is given as two corner points.
     */
    public void c(int x1, int y1, int x2, int y2); // the scanner frame, in preview view coordinates

    public void g(); // close the camera

    public void a(); // release everything

    public void i(SurfaceTexture texture); // the texture to preview on

    /**
     * Told the average luminance of each frame (D) and the frame size and rotation once the camera
     * is open (E).
     */
    public interface Listener {
        public void D(int yPixelAvg);

        public void E(int frameWidth, int frameHeight, int frameDegree);
    }
}
