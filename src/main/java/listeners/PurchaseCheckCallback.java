package listeners;

/**
 * Result of the post-login purchase check: whether a benefit is owned, and its id (101 premium,
 * 102 ad-free, 0 none).
 */
public interface PurchaseCheckCallback {
    void onResult(boolean purchased, int benefitId);
}
