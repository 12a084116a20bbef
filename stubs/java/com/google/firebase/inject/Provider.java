// Stand-in for Firebase's inject.Provider: supplies a dependency.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
