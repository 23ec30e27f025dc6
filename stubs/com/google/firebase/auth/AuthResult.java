/*
 * Stand-in for com.google.firebase.auth.AuthResult, which is not served: the user that a sign-in
 * of the FirebaseAuth stand-in signed in.
 */
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
