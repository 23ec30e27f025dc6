/*
 * Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot, which is not served: a
 * document that a query of the in-memory store found, so it always exists.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String path, Map<String, Object> data) {
        super(path, data);
    }
}
