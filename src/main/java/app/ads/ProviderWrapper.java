/*
 * Implements Firebase Database's TokenProvider on top of a deferred auth provider. The constructor
 * asks the deferred provider to call back through an ActivityCallbacks instance, which fills
 * current. Until then getToken reports success with a null token; afterwards it forwards the
 * provider's access-token success or failure to the caller. Change listeners are attached through
 * the same deferred mechanism.
 */
package app.ads;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link TokenProvider} backed by a deferred {@link InternalAuthProvider}, which is kept once it becomes available.
 */
public class ProviderWrapper implements TokenProvider {

  public final Deferred<InternalAuthProvider> provider;
  public final AtomicReference<InternalAuthProvider> current;

  /**
   * The casts to OptionalProvider here and in addTokenChangeListener require the Deferred passed
   * in to be an OptionalProvider.
   */
  public ProviderWrapper(Deferred<InternalAuthProvider> provider) {
    this.provider = provider;
    current = new AtomicReference<InternalAuthProvider>();
    ((OptionalProvider<InternalAuthProvider>) provider).whenAvailable(new ActivityCallbacks(this));
  }

  @Override
  public void getToken(boolean shouldAbort, TokenProvider.GetTokenCompletionListener callback) {
    // Read once so that the null check and the call use the same reference, even if handle sets
    // current on another thread.
    InternalAuthProvider provider = current.get();
    if (provider != null) {
      provider
          .getAccessToken(shouldAbort)
          .addOnSuccessListener(new SuccessForwarder(callback, 1)
           )
          .addOnFailureListener(new FailureForwarder(callback, 1)
          );
    } else {
        callback.onSuccess(null);
    }
  }

  @Override
  public void addTokenChangeListener(ExecutorService executor, TokenProvider.TokenChangeListener listener) {
      ((OptionalProvider<InternalAuthProvider>) provider).whenAvailable(new ExecutorTaskListener(executor, listener));
  }
}
