package cc.seltavik.com.chefchili.channel.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.ChannelEditBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * The user's channel form: channel name (3 to 50 characters) and description (at least 15).
 * Saving sends the channel for verification; a channel not yet verified is then marked as in
 * verification, which ChannelActivity shows when it comes back.
 */
public class ChannelProfileEditActivity extends NavDrawerActivity {
    private ChannelEditBinding binding;
    private SharedPreferences prefs;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getPrefs(this);
        binding = DataBindingUtil.setContentView(this, R.layout.channel_edit_binding_impl);
        binding.tvOwnerName.setText(AppUtils.getUserName(this));
        binding.tvChannelNameError.setVisibility(View.GONE);
        binding.tvChannelDescriptionError.setVisibility(View.GONE);
        binding.llCoverError.setVisibility(View.GONE);
        binding.tvProfileError.setVisibility(View.GONE);
        addCounter(binding.etEditChannelName, binding.tvCounter, "/50");
        addCounter(binding.etDescription, binding.tvCounterDescription, "/1000");
        binding.cvSaveChanges.setOnClickListener(this::onSaveClicked);
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCancelable(false);
        AppUtils.fetchChannels(AppUtils.getUserId(), (loaded, channels) -> onChannelsLoaded(loaded, channels));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbarWithIcon(getString(R.string.title_channel_profile), true, null, binding.toolbar,
                R.drawable.community_actionbar_gradient);
    }

    private static void addCounter(EditText input, TextView counter, String limit) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                counter.setText(text.length() + limit);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * An existing channel of the user fills the form.
     */
    private void onChannelsLoaded(boolean loaded, ArrayList channels) {
        if (!loaded || channels == null) {
            return;
        }
        String userId = AppUtils.getUserId();
        for (Object item : channels) {
            ChannelDto channel = (ChannelDto) item;
            if (userId != null && userId.equalsIgnoreCase(channel.getUserId())) {
                binding.etEditChannelName.setText(channel.getChannelName());
                binding.etDescription.setText(channel.getDescription());
                break;
            }
        }
    }

    private void onSaveClicked(View view) {
        if (!AppUtils2.checkConnection(this, true)) {
            return;
        }
        String name = binding.etEditChannelName.getText().toString().trim();
        String description = binding.etDescription.getText().toString().trim();
        binding.tvChannelNameError.setVisibility(View.GONE);
        binding.tvChannelDescriptionError.setVisibility(View.GONE);
        if (name.length() < 3 || name.length() > 50) {
            binding.tvChannelNameError.setText(R.string.channel_valid_name);
            binding.tvChannelNameError.setVisibility(View.VISIBLE);
            return;
        }
        if (description.length() < 15) {
            binding.tvChannelDescriptionError.setText(R.string.channel_valid_description);
            binding.tvChannelDescriptionError.setVisibility(View.VISIBLE);
            return;
        }
        progressDialog.show();
        AppUtils.requestChannelDescriptionEdit(AppUtils.getCurrentUserId(), description, name,
                AppUtils.getUserName(this), success -> onRequestResult(name, success));
    }

    private void onRequestResult(String name, boolean success) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!success) {
            AppUtils2.showToast(this, R.string.retry);
            return;
        }
        if (!prefs.getBoolean("channel_status", false)) {
            prefs.edit().putBoolean("channel_verification_in_progress", true).apply();
        }
        FcmIntentService.sendNotification("NewChannelRequest", "Channel Request : " + name,
                getString(R.string.msg_channel_request_sent));
        AppUtils2.showToast(this, R.string.channel_changes_verification_in_progress);
        finish();
    }
}
