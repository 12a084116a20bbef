// Stand-in for Firebase's DataSnapshot: one child of the in-process tree, its key and value.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The value as the data file holds it: a String, Number or Boolean for a leaf. */
    public Object getValue() {
        // A non-leaf child comes back as an org.json JSONObject where the SDK gives a Map. Whole
        // numbers that fit an int come back as Integer where the SDK gives Long.
        return value;
    }
}
