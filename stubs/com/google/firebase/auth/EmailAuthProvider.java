/*
 * Stand-in for com.google.firebase.auth.EmailAuthProvider, which is not served: makes the email and
 * password credential that FirebaseUser.linkWithCredential takes.
 */
package com.google.firebase.auth;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password);
    }
}
