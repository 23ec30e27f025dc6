package listeners;

/** Result of signing in with, or linking, an email credential; exception is null on success. */
public interface LinkCallback {
    void onResult(boolean success, Exception exception);
}
