// Stand-in for Firebase's OptionalProvider: an optional dependency. No component runtime runs
// here to supply one, so get() has nothing and handlers wait forever.
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class OptionalProvider<T> implements Provider<T>, Deferred<T> {
    @Override
    public T get() {
        return null;
    }

    @Override
    public void whenAvailable(DeferredHandler<T> handler) {
    }
}
