/*
 * Stand-in for com.firebase.ui.auth.KickoffActivity, the screen that AuthUI's sign-in intent opens,
 * which is not served: a plain screen with an email field (id android.R.id.text1), a password
 * field (text2) and a button (button1). The button signs in through the FirebaseAuth stand-in,
 * creating the account when no user has the email, and finishes with RESULT_OK; a failure, or an
 * email that is not an address (with FirebaseUI's message), shows on the fields. Back finishes with
 * the default RESULT_CANCELED. The stand-in's Tasks are complete when returned, so their outcome
 * is read at once.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;

public class KickoffActivity extends Activity {
    private EditText emailField;
    private EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emailField = field(android.R.id.text1, "Email", InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        passwordField = field(android.R.id.text2, "Password", InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button signInButton = new Button(this);
        signInButton.setId(android.R.id.button1);
        signInButton.setText("Sign in");
        signInButton.setOnClickListener(view -> signIn());

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(emailField);
        layout.addView(passwordField);
        layout.addView(signInButton);
        setContentView(layout);
    }

    private EditText field(int id, String hint, int variation) {
        EditText field = new EditText(this);
        field.setId(id);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_TEXT | variation);
        return field;
    }

    private void signIn() {
        String email = emailField.getText().toString().trim();
        String password = passwordField.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            (email.isEmpty() ? emailField : passwordField).setError("Required");
            return;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("That email address isn't correct");
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Task<AuthResult> task = auth.signInWithEmailAndPassword(email, password);
        if (task.getException() instanceof FirebaseAuthInvalidUserException) {
            task = auth.createUserWithEmailAndPassword(email, password);
        }
        if (task.isSuccessful()) {
            setResult(RESULT_OK);
            finish();
        } else {
            passwordField.setError(task.getException().getMessage());
        }
    }
}
