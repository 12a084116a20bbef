package app.ads;

import g7.a0_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m7.k0_2;

/**
 * A {@link k0_2} backed by a deferred {@link f7.a_2}, which is kept once it becomes available.
 */
public class ProviderWrapper implements k0_2 {

  public final z7.a_2<f7.a_2> provider;
  public final AtomicReference<f7.a_2> current;

  public ProviderWrapper(z7.a_2<f7.a_2> provider) {
    this.provider = provider;
    // The ActivityCallbacks registered below fill current once the provider is available.
    current = new AtomicReference<f7.a_2>();
    ((a0_2) provider).a(new ActivityCallbacks(this));
  }

  @Override
  public void a(boolean shouldAbort, k0_2.a_2 callback) {
    f7.a_2 provider = current.get();
    // Until the provider is available, the callback receives null immediately instead of waiting.
    if (provider != null) {
      provider
          .b(shouldAbort)
          .f(new SuccessForwarder(callback, 1)
           )
          .d(new FailureForwarder(callback, 1)
          );
    } else {
        ((m7.c_2) callback).a(null);
    }
  }

  @Override
  public void b(ExecutorService executor, k0_2.b_2 listener) {
      ((a0_2) provider).a(new ExecutorTaskListener(executor, listener));
  }
}
