// Stand-in for Firebase Database's ConnectionTokenProvider: a type the app implements; none of its
// members is called.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
}
