// Stand-in for Firebase's DatabaseError: the in-process tree has no rules and no network, so none
// is ever raised.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
