package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small AsyncTask without type arguments: onPreExecute runs on the calling thread,
 * doInBackground on a worker thread, and onPostExecute back on the main thread (also after a
 * failure in doInBackground, which is only printed).
 */
public abstract class BackgroundTask {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected void onPreExecute() {
    }

    protected abstract void doInBackground();

    protected void onPostExecute() {
    }

    public void execute() {
        onPreExecute();
        EXECUTOR.execute(() -> {
            try {
                doInBackground();
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                MAIN_HANDLER.post(this::onPostExecute);
            }
        });
    }
}
