/*
 * Does nothing when autofocus ends, so one shared INSTANCE can serve every focus request.
 */
package focus;

import android.hardware.Camera;

/**
 * Autofocus callback of the telescope compass; the focus result is not used.
 */
public class FocusCallback implements Camera.AutoFocusCallback {
    public static final FocusCallback INSTANCE = new FocusCallback();

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }
}
