// Stand-in for Firebase Database's PersistentConnection: only the interrupt/resume pair called.
package com.google.firebase.database.connection;

public interface PersistentConnection {
    void interrupt(String reason);

    void resume(String reason);
}
