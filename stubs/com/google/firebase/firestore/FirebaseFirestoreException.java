/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException, which is not served: the
 * failure of an update of a document that the in-memory store does not hold.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
