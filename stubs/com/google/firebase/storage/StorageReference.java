/*
 * Stand-in for com.google.firebase.storage.StorageReference, which is not served: a path in the
 * FirebaseStorage stand-in's folder of the app's own files. Uploads write the file before they
 * return; the download URL is the file's file: Uri, and fails when nothing is stored there.
 */
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class StorageReference {
    static final String FOLDER = "firebase_storage";

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /**
     * A missing object fails the Task with FileNotFoundException here and in delete, where
     * Firebase Storage fails with a StorageException whose code is ERROR_OBJECT_NOT_FOUND.
     */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    public UploadTask putBytes(byte[] bytes) {
        return upload(() -> new ByteArrayInputStream(bytes));
    }

    public UploadTask putFile(Uri uri) {
        return upload(() -> ActivityThread.currentApplication().getContentResolver().openInputStream(uri));
    }

    private UploadTask upload(Callable<InputStream> source) {
        File file = file();
        file.getParentFile().mkdirs();
        try (InputStream in = source.call(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (Exception e) {
            return new UploadTask(Tasks.forException(e));
        }
    }

    public Task<Void> delete() {
        return file().delete() ? Tasks.forResult(null)
                : Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
    }

    private File file() {
        return new File(ActivityThread.currentApplication().getFilesDir(), FOLDER + "/" + path);
    }
}
