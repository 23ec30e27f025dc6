/*
 * Stand-in for com.google.firebase.auth.SignInMethodQueryResult, which is not served: the sign-in
 * methods of an email, "password" when it has an account of the FirebaseAuth stand-in, else none.
 */
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
