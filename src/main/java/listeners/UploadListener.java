package listeners;

/** Progress of a contribution upload: video compression, then the upload itself. */
public interface UploadListener {
    void onCompressStarted();

    /** progressPercent runs from 0 to 100. */
    void onCompressProgress(float progressPercent);

    void onCompressSuccess();

    /** progress runs from 0 to 100. */
    void onUploadProgress(int progress);

    void onTaskFinished();

    void onFailure(Exception exception);
}
