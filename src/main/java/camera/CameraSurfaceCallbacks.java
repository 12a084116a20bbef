package camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * Operations a camera surface backend exposes, from setup through preview to closing and release.
 */
public interface CameraSurfaceCallbacks {

    public void setCallback(CameraCallback callback);

    public void openCamera(Context context);

    public void startPreview();

    public void stopPreview();

    public void setPreviewSize(int width, int height);

    /**
     * The preview region is given as two corner points.
     */
    public void setPreviewRect(int x1, int y1, int x2, int y2);

    public void closeCamera();

    public void release();

    public void setPreviewTexture(SurfaceTexture texture);

    /**
     * Declares no methods.
     */
    public interface Listener {
    }
}
