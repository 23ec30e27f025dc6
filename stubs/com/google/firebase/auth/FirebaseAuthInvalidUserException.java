/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidUserException, which is not served: the
 * FirebaseAuth stand-in fails a sign-in or password-reset request with it when no user has the
 * email.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends Exception {
    FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
