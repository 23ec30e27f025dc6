/*
 * Stand-in for com.google.firebase.firestore.Transaction, which is not served: the reads and
 * writes of one runTransaction call. The store is held for the whole call, so no other write
 * comes between a read and the writes made from it.
 */
package com.google.firebase.firestore;

public class Transaction {

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        return documentRef.get().getResult();
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        documentRef.set(data, options);
        return this;
    }
}
