package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import m7.k0_2;

public final class ExecutorTaskListener implements z7.a_2.a_3, k7.b_2 {
  public final Object source;
  public final Object callback;

  public ExecutorTaskListener(ExecutorService source, k0_2.b_2 callback) {
    this.source = source;
    this.callback = callback;
  }

  public ExecutorTaskListener(k0_2 source, ScheduledExecutorService callback) {
    this.source = source;
    this.callback = callback;
  }

  @Override
  public void b(z7.b_2 provider) {
    // b assumes the first constructor, with source an ExecutorService and callback a k0_2.b_2.
    ExecutorService executor = (ExecutorService) source;
    k0_2.b_2 listener = (k0_2.b_2) callback;
    ((f7.a_2) provider.get()).a(new ExecutorRunner(executor, listener, 1));
  }
}
