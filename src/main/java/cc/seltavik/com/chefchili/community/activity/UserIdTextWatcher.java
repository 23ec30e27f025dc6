/*
 * Keeps the activity's enteredUserId in step with the add-participant email field. It flags a
 * space or comma as soon as one is typed, with the same single-user error validateAndSendRequest
 * shows on send.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.seltavik.cc.raw_food.R;

class UserIdTextWatcher implements TextWatcher {
    final ActivityCommunityDetail activity;
    final EditText text;

    UserIdTextWatcher(ActivityCommunityDetail activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The field is written on every change, so the send button always validates the latest
        // text.
        activity.enteredUserId = charSequence.toString();
        if (activity.enteredUserId.contains(" ") || activity.enteredUserId.contains(",")) {
            text.setError(activity.getResources().getString(R.string.msg_error_single_user_request_community));
        }
    }
}
