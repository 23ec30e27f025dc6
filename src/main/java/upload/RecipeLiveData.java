package upload;

/**
 * Reports the progress and the outcome of an upload.
 */
public interface RecipeLiveData {
    void onSuccess();

    void onFailure(Exception exception);

    void onProgress(int percentage);
}
