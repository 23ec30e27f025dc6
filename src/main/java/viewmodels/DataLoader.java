package viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a database read off the main thread and delivers its result through LiveData (null when
 * the read fails).
 */
final class DataLoader {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private DataLoader() {
    }

    static <T> LiveData<T> load(Callable<T> query) {
        MutableLiveData<T> data = new MutableLiveData<>();
        EXECUTOR.execute(() -> {
            try {
                data.postValue(query.call());
            } catch (Exception e) {
                e.printStackTrace();
                data.postValue(null);
            }
        });
        return data;
    }
}
