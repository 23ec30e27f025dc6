/*
 * Stand-in for com.google.firebase.firestore.EventListener, which is not served: hears snapshots
 * of the in-memory store. The store has no failures to report, so error is always null.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
