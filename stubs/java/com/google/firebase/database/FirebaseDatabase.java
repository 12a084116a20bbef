// Stand-in for the Firebase Realtime Database client: an in-process tree read from the resource
// firebase/database.json that ships with it (its server's content). No network.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final JSONObject root;
    private final Map<String, List<ChildEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase/database.json")) {
                instance = new FirebaseDatabase(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read firebase/database.json", e);
            }
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The node at a "/"-separated path, or null when there is none or it is a leaf. */
    JSONObject nodeAt(String path) {
        JSONObject node = root;
        for (String name : path.split("/")) {
            if (node != null && !name.isEmpty()) {
                node = node.optJSONObject(name);
            }
        }
        return node;
    }

    /** The listeners registered on a path (shared by every reference to it). */
    synchronized List<ChildEventListener> listenersAt(String path) {
        // Keyed by the path string as given, so "/a" and "a" keep separate lists, though nodeAt
        // finds the same node for both. The SDK normalizes paths.
        List<ChildEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        return list;
    }
}
