/*
 * Reads codes from camera frames without blocking the main thread. decode hands at most one frame
 * at a time to a single worker thread. The reader's answer is posted back to the main looper,
 * where busy is cleared and the first non-null text goes to the observer. decode and the posted
 * result both run on the main thread, so busy and found need no lock between them.
 */
package camera;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the frame decoders: reads one frame at a time on a worker thread and gives the first text
 * found to the observer on the main thread; then it drops frames until it is attached again.
 */
public abstract class FrameDecoder implements CameraCallback {

    public CameraCallback.Observer observer;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * True from handing a frame to the worker until its result is back on the main thread.
     */
    public boolean busy;
    public boolean found;

    public FrameDecoder(CameraCallback.Observer observer) {
        this.observer = observer;
    }

    @Override
    public void start() {
        // busy is left alone, so a read already running still finishes before new frames are
        // taken.
        found = false;
    }

    // Called on the main thread; a frame that comes while one is being read is dropped.
    @Override
    public void decode(final byte[] yPlane, final int width, final int height, final Rect clip, final int degree) {
        if (busy || found) {
            return;
        }
        // Set before the task is queued, so the next frame arriving during this read returns early
        // at the check above.
        busy = true;
        worker.execute(() -> {
            final String text = read(yPlane, width, height, clip, degree);
            mainHandler.post(() -> {
                // Cleared even when nothing was found, so the next frame gets read.
                busy = false;
                if (text != null && !found && observer != null) {
                    found = true;
                    observer.openResultScreen(text);
                }
            });
        });
    }

    /**
     * The text of a code inside clip, or null when none is found.
     */
    public abstract String read(byte[] yPlane, int width, int height, Rect clip, int degree);
}
