package listeners;

/** Told when the record-audio permission asked for speech input has been answered. */
public interface SpeechCallback {
    void onPermissionResult();
}
