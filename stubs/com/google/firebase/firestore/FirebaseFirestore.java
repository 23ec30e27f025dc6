/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore, which is not served: a small
 * document store. Documents are maps kept under their paths ("collection/id", and
 * deeper for sub-collections); each write stores a fresh copy in which whole numbers are Long,
 * as the real store gives them back. Reads and writes answer with completed Tasks, and snapshot
 * listeners hear, on the main thread, the current state and then each change of it. The documents
 * are kept in the file "firestore" of the app's own files, written after each change and read
 * when the store is first asked for, so they are there after a restart of the app; each
 * application (each Robolectric test) starts with its own files. Nothing leaves the device.
 */
package com.google.firebase.firestore;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Application application = ActivityThread.currentApplication();
    private final File file = new File(application.getFilesDir(), "firestore");
    final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final List<Watcher<?>> watchers = new CopyOnWriteArrayList<>();

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                documents.putAll((Map<String, Map<String, Object>>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null || instance.application != ActivityThread.currentApplication()) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs updateFunction while no other write can reach the store, and answers with its result. */
    public synchronized <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        try {
            return Tasks.forResult(updateFunction.apply(new Transaction()));
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** Stores the fields at path (merged into the stored ones if asked), or deletes it for null. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Map<?, ?> data, boolean merge) {
        if (data == null) {
            documents.remove(path);
        } else {
            Map<String, Object> fields = new HashMap<>();
            if (merge && documents.containsKey(path)) {
                fields.putAll(documents.get(path));
            }
            fields.putAll((Map<String, Object>) copy(data));
            documents.put(path, fields);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(documents);
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (Watcher<?> watcher : watchers) {
            watcher.run();
        }
    }

    /** Calls listener with what read gives, now and whenever the state taken from it changes. */
    synchronized <T> ListenerRegistration watch(Supplier<T> read, Function<T, Object> state, EventListener<T> listener) {
        Watcher<T> watcher = new Watcher<>(read, state, listener);
        watchers.add(watcher);
        watcher.run();
        return watcher;
    }

    /** A copy of a stored or given value: whole numbers as Long, others as Double, lists and maps copied. */
    static Object copy(Object value) {
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        } else if (value instanceof Number) {
            return ((Number) value).longValue();
        } else if (value instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(copy(item));
            }
            return list;
        } else if (value instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }

    /** The order of orderBy: numbers by value, like values by their own order, others as text. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        } else if (a instanceof Comparable && b != null && a.getClass() == b.getClass()) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private final class Watcher<T> implements Runnable, ListenerRegistration {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Supplier<T> read;
        private final Function<T, Object> state;
        private final EventListener<T> listener;
        private Object lastState = this;

        Watcher(Supplier<T> read, Function<T, Object> state, EventListener<T> listener) {
            this.read = read;
            this.state = state;
            this.listener = listener;
        }

        @Override
        public void run() {
            T value = read.get();
            Object newState = state.apply(value);
            if (!Objects.equals(newState, lastState)) {
                lastState = newState;
                mainHandler.post(() -> {
                    if (watchers.contains(this)) {
                        listener.onEvent(value, null);
                    }
                });
            }
        }

        @Override
        public void remove() {
            watchers.remove(this);
        }
    }
}
