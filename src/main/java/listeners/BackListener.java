package listeners;

/** Lets a screen hand the back key to the fragment that registered itself. */
public interface BackListener {
    void onBack();
}
