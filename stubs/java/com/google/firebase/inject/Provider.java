package com.google.firebase.inject;

// Stand-in for Firebase's inject.Provider: supplies a dependency.
public interface Provider<T> {
    T get();
}
