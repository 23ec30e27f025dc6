/*
 * Stand-in for com.google.firebase.auth.FirebaseUser, which is not served: a user of the
 * FirebaseAuth stand-in. It has an email once one is linked; it keeps no profile, so it has no
 * display name.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return null;
    }

    public boolean isAnonymous() {
        return email == null;
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return FirebaseAuth.getInstance().link(uid, credential);
    }

    public Task<Void> delete() {
        FirebaseAuth.getInstance().delete(uid, email);
        return Tasks.forResult(null);
    }
}
