/*
 * Passes camera2 device state changes on to its CameraHost. On open it stores the device in the
 * host and then calls onCameraDeviceOpened. On disconnect or error it releases the host's
 * cameraLock and, when the host has a handler, posts a message whose code tells the two cases
 * apart.
 */
package camera;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.util.Log;

public class CameraStateCallback extends CameraDevice.StateCallback {

    public final CameraHost owner;

    public CameraStateCallback(CameraHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDisconnected(final CameraDevice camera) {
        Log.e("XCodeScanner", CameraStateCallback.class.getName() + ".onDisconnected()");
        // The lock is released before the handler check, so it is freed even when no handler is
        // set.
        owner.cameraLock.release();
        Handler handler = owner.handler;
        // With a null handler the event is only logged and released, not reported.
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(80005));
        }
    }

    @Override
    public void onError(final CameraDevice camera, final int error) {
        Log.e("XCodeScanner", CameraStateCallback.class.getName() + ".onError() error = " + error);
        owner.cameraLock.release();
        Handler handler = owner.handler;
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(80001));
        }
    }

    @Override
    public void onOpened(final CameraDevice camera) {
        Log.d("XCodeScanner", CameraStateCallback.class.getName() + ".onOpened()");
        // The device is stored first so the host can use it inside onCameraDeviceOpened.
        owner.cameraDevice = camera;
        owner.onCameraDeviceOpened();
    }
}
