/*
 * Turns a failed token task into the string error that the database token request expects.
 */
package app.ads;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.database.core.TokenProvider;

/**
 * Hands a failed access token fetch to the token request's completion listener (ProviderWrapper).
 */
public final class FailureForwarder implements OnFailureListener {
    public final TokenProvider.GetTokenCompletionListener callback;

    // kind: ProviderWrapper passes 1, the only forwarder of this shape.
    public FailureForwarder(TokenProvider.GetTokenCompletionListener callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // Only the message is passed on, so the exception's type and cause are lost; a null
        // message arrives as null.
        callback.onError(e.getMessage());
    }
}
