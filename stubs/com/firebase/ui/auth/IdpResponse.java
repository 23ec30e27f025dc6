/*
 * Stand-in for com.firebase.ui.auth.IdpResponse, which is not served: KickoffActivity hands back no
 * response, so a sign-in result carries none (null).
 */
package com.firebase.ui.auth;

public class IdpResponse {
    private IdpResponse() {
    }
}
