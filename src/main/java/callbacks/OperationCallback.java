package callbacks;

/**
 * Outcome of one write or delete on the community store.
 */
public interface OperationCallback {
    void onSuccess();

    void onFailure(Exception exception);
}
