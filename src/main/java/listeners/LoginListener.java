package listeners;

/**
 * Progress of a sign-in started through NavDrawerActivity (FirebaseUI email sign-in or anonymous
 * sign-in) and of the data syncs that follow it.
 */
public interface LoginListener {
    /** The sign-in has started, or the syncs the caller waits for have started. */
    void start();

    /** Signed in, and with waitForSync every counted sync has answered. */
    void onSuccess();

    /**
     * One counted sync answered. sourceFrom: 101 reviews, 102 EduBank, 103 diet preference, 104
     * user profile, 0 guest login; status is 100 on success and below 0 on failure.
     */
    void onSyncProgress(int sourceFrom, int status);

    /** The sign-in failed or was cancelled. */
    void onFailure();
}
