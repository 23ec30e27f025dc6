package callbacks;

/**
 * Result of deleting a user's communities. status 4 means there was nothing left to delete;
 * message carries the back-end's answer for the content deletion that follows.
 */
public interface DeleteCallback {
    void onResult(int status, String message);

    void onFailure();
}
