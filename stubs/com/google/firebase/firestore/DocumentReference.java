/*
 * Stand-in for com.google.firebase.firestore.DocumentReference, which is not served: reads,
 * writes and listens to one document of the in-memory store. Data is a map of fields.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public Task<Void> set(Object data) {
        firestore.write(path, (Map<?, ?>) data, false);
        return Tasks.forResult(null);
    }

    /** SetOptions offers merge only, so the fields are merged into the stored ones. */
    public Task<Void> set(Object data, SetOptions options) {
        firestore.write(path, (Map<?, ?>) data, true);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            if (!firestore.documents.containsKey(path)) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            firestore.write(path, data, true);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null, false);
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.watch(this::snapshot, snapshot -> snapshot.data, listener);
    }

    private DocumentSnapshot snapshot() {
        synchronized (firestore) {
            return new DocumentSnapshot(path, firestore.documents.get(path));
        }
    }
}
