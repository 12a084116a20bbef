/*
 * Turns a successful token task into the plain token string that the database token request
 * expects.
 */
package app.ads;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

/**
 * Hands a fetched access token to the token request's completion listener (ProviderWrapper).
 */
public final class SuccessForwarder implements OnSuccessListener<GetTokenResult> {
    public final TokenProvider.GetTokenCompletionListener callback;

    // kind: ProviderWrapper passes 1, the only forwarder of this shape.
    public SuccessForwarder(TokenProvider.GetTokenCompletionListener callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(GetTokenResult result) {
        // Only the token string is passed on; the other fields of the result are dropped.
        callback.onSuccess(result.getToken());
    }
}
