/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException, which is not
 * served: the FirebaseAuth stand-in fails a sign-in with it when the password is wrong.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends Exception {
    FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
