/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus, which is not served:
 * the app reads nothing from it, so it carries no members.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
