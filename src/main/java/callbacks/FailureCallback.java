package callbacks;

/**
 * Outcome of a lookup that answers with a count on success, such as checking that a community
 * still exists.
 */
public interface FailureCallback {
    void onSuccess(int count);

    void onFailure(Exception exception);
}
