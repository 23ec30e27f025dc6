package listeners;

/** Answers whether an email address is already registered for sign-in. */
public interface EmailCheckCallback {
    void onResult(boolean registered);
}
