/*
 * Waits for a deferred auth provider and, once it exists, registers an ExecutorRunner built from
 * the stored executor and listener as that provider's ID-token listener. This ties the listener to
 * the provider as soon as the provider is available.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ExecutorTaskListener implements Deferred.DeferredHandler, ConnectionTokenProvider {
  /**
   * Either an ExecutorService or a TokenProvider, depending on the constructor. It is kept as
   * Object and cast in handle.
   */
  public final Object source;
  public final Object callback;

  public ExecutorTaskListener(ExecutorService source, TokenProvider.TokenChangeListener callback) {
    this.source = source;
    this.callback = callback;
  }

  public ExecutorTaskListener(TokenProvider source, ScheduledExecutorService callback) {
    this.source = source;
    this.callback = callback;
  }

  @Override
  public void handle(Provider provider) {
    // handle assumes the first constructor, with source an ExecutorService and callback a
    // TokenChangeListener.
    ExecutorService executor = (ExecutorService) source;
    TokenProvider.TokenChangeListener listener = (TokenProvider.TokenChangeListener) callback;
    ((InternalAuthProvider) provider.get()).addIdTokenListener(new ExecutorRunner(executor, listener, 1));
  }
}
