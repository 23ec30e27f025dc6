/*
 * Stand-in for com.google.firebase.auth.AuthCredential, which is not served: an email and password
 * from EmailAuthProvider, to link to a user of the FirebaseAuth stand-in.
 */
package com.google.firebase.auth;

public class AuthCredential {
    final String email;
    final String password;

    AuthCredential(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
