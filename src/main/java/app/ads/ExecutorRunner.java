/*
 * Adapts auth ID-token change events to the database token-change listener, handing each delivery
 * to the executor it was created with.
 */
package app.ads;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;

import java.util.concurrent.ExecutorService;

/**
 * Passes each new ID token to a token change listener, on the executor it was registered with
 * (ExecutorTaskListener).
 */
public final class ExecutorRunner implements IdTokenListener {
    public final ExecutorService executor;
    public final TokenProvider.TokenChangeListener listener;

    // kind: ExecutorTaskListener passes 1, the only forwarder of this shape.
    public ExecutorRunner(ExecutorService executor, TokenProvider.TokenChangeListener listener, int kind) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onIdTokenChanged(final InternalTokenResult tokenResult) {
        // Runs on the executor's thread, not the caller's, and reads the token there; each change
        // queues its own task.
        executor.execute(() -> listener.onTokenChange(tokenResult.getToken()));
    }
}
