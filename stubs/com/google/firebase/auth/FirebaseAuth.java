/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth, which is not served: a plain sign-in that
 * keeps its users on this device, in the app's own preferences ("firebase_auth"), and answers with
 * completed Tasks. A user is anonymous (a guest) until an email and password are linked to it.
 * Nothing is sent anywhere: a password-reset request only checks that the email has an account.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String uid = users().getString("current", null);
        return uid == null ? null : new FirebaseUser(uid, users().getString("email." + uid, null));
    }

    public Task<AuthResult> signInAnonymously() {
        return signIn(UUID.randomUUID().toString().replace("-", ""));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        Exception failure = register(uid, email, password);
        return failure == null ? signIn(uid) : Tasks.forException(failure);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String uid = users().getString("uid." + email, null);
        if (uid == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user with this email address"));
        } else if (!password.equals(users().getString("password." + uid, null))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid"));
        }
        return signIn(uid);
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        List<String> methods = users().contains("uid." + email) ? Collections.singletonList("password") : Collections.emptyList();
        SignInMethodQueryResult result = () -> methods;
        return Tasks.forResult(result);
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        if (!users().contains("uid." + email)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user with this email address"));
        }
        return Tasks.forResult(null);
    }

    public void signOut() {
        users().edit().remove("current").apply();
    }

    /** Gives uid the email and password of the credential; see FirebaseUser.linkWithCredential. */
    Task<AuthResult> link(String uid, AuthCredential credential) {
        Exception failure = register(uid, credential.email, credential.password);
        return failure == null ? signIn(uid) : Tasks.forException(failure);
    }

    /** Forgets the user, and signs it out if it is the current one; see FirebaseUser.delete. */
    void delete(String uid, String email) {
        SharedPreferences.Editor editor = users().edit().remove("uid." + email).remove("email." + uid).remove("password." + uid);
        if (uid.equals(users().getString("current", null))) {
            editor.remove("current");
        }
        editor.apply();
    }

    private Exception register(String uid, String email, String password) {
        if (users().contains("uid." + email)) {
            return new Exception("The email address is already in use by another account");
        }
        users().edit().putString("uid." + email, uid).putString("email." + uid, email).putString("password." + uid, password).apply();
        return null;
    }

    private Task<AuthResult> signIn(String uid) {
        users().edit().putString("current", uid).apply();
        FirebaseUser user = getCurrentUser();
        AuthResult result = () -> user;
        return Tasks.forResult(result);
    }

    private static SharedPreferences users() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }
}
