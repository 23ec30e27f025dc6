package listeners;

/** Called when an interstitial closes (true) or when there was none to show (false). */
public interface AdDismissCallback {
    void onAdClosed(boolean shown);
}
