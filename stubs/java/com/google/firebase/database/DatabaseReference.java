// Stand-in for Firebase's DatabaseReference: a path in FirebaseDatabase's in-process tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** As the real SDK does, tells the listener of each child on the main thread, in key order. */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        final List<ChildEventListener> registered = database.listenersAt(path);
        registered.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject node = database.nodeAt(path);
                if (node == null) {
                    return;
                }
                List<String> keys = new ArrayList<>();
                for (Iterator<String> it = node.keys(); it.hasNext(); ) {
                    keys.add(it.next());
                }
                // Plain string order, so key "10" comes before "9". The SDK puts integer-like keys
                // first, in numeric order.
                Collections.sort(keys);
                String previousChildName = null;
                for (String key : keys) {
                    // A listener removed meanwhile hears nothing more.
                    if (!registered.contains(listener)) {
                        return;
                    }
                    listener.onChildAdded(new DataSnapshot(key, node.opt(key)), previousChildName);
                    previousChildName = key;
                }
            }
        });
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.listenersAt(path).remove(listener);
    }
}
