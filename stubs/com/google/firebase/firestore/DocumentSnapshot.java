/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot, which is not served: one document
 * of the in-memory store as it was when read. Values come back as copies, whole numbers as Long.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.copy(data);
    }

    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.copy(data.get(field));
    }
}
