package listeners;

/** Reports that an operation has finished, and whether it succeeded. */
public interface CompletionCallback {
    void onComplete(boolean success);
}
