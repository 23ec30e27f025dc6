/*
 * Stand-in for com.google.firebase.storage.FirebaseStorage, which is not served: the bucket is the
 * folder firebase_storage in the app's own files, so nothing leaves the device.
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    /** The reference of a download URL given by this stand-in: the file: Uri of a stored file. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        String folder = StorageReference.FOLDER + "/";
        return new StorageReference(fullUrl.substring(fullUrl.indexOf(folder) + folder.length()));
    }
}
