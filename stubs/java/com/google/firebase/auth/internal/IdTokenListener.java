// Stand-in for Firebase Auth's IdTokenListener: told when the signed-in user's ID token changes.
package com.google.firebase.auth.internal;

import com.google.firebase.internal.InternalTokenResult;

public interface IdTokenListener {
    void onIdTokenChanged(InternalTokenResult tokenResult);
}
