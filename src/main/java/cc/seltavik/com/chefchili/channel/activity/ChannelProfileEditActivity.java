/*
 * Edits the signed-in user's channel and sends it for approval. On start, fetchChannels fills the
 * form from the user's existing channel if it finds one. Picking a photo stores its device path in
 * photoPaths, in the slot set by pickingPhoto, and previews it. Saving runs in a fixed order:
 * connection check, name and description checks, a chain of uploads for the filled slots, and only
 * after the last upload succeeds, the edit request. The progress dialog stays up over that whole
 * chain; a failed upload or the request's result dismisses it.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import app.databinding.ChannelEditBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.bumptech.glide.Glide;
import com.seltavik.cc.raw_food.R;

import java.io.File;
import java.util.ArrayList;

import upload.RecipeLiveData;

/**
 * The user's channel form: profile and cover photos, channel name (3 to 50 characters) and
 * description (at least 15). Saving uploads the photos picked (as the user's "_Profile_0" and
 * "_Cover_0" pictures, which the channel screens show) and sends the channel for verification; a
 * channel not yet verified is then marked as in verification, which ChannelActivity shows when it
 * comes back.
 */
public class ChannelProfileEditActivity extends NavDrawerActivity {
    private ChannelEditBinding binding;
    private SharedPreferences prefs;
    private ProgressDialog progressDialog;
    /** Picked photos as files on the device: [0] profile, [1] cover. */
    private final String[] photoPaths = new String[2];
    /**
     * Slot for the next picked photo, 0 for profile or 1 for cover. It is set before the picker
     * launches because the result callback receives only the Uri.
     */
    private int pickingPhoto;

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * activity reaches the STARTED state.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> photoPicker = registerForActivityResult(
            new ActivityResultContracts.PickVisualMedia(), this::onPhotoPicked);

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
        // Each counter shows the current length followed by the limit, so 12 characters in the
        // name show "12/50". Filling the fields from a loaded channel updates them too.
        addCounter(binding.etEditChannelName, binding.tvCounter, "/50");
        addCounter(binding.etDescription, binding.tvCounterDescription, "/1000");
        binding.cvSaveChanges.setOnClickListener(this::onSaveClicked);
        binding.ivChangeProfilePic.setOnClickListener(view -> pickPhoto(0));
        binding.ivChangeCoverPic.setOnClickListener(view -> pickPhoto(1));
        AppUtils2.loadProfileImage(this, AppUtils.getUserId() + "_Profile_0", binding.ivCreateChannelProfile, true, false, null);
        // Not cancelable, so the user cannot close it while uploads and the request run; the code
        // must dismiss it on every ending path.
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

    /**
     * Only onTextChanged does work; TextWatcher requires the other two methods.
     */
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
            // Matches the owner case-insensitively and fills from the first match only. With no
            // signed-in user id, nothing is filled.
            if (userId != null && userId.equalsIgnoreCase(channel.getUserId())) {
                binding.etEditChannelName.setText(channel.getChannelName());
                binding.etDescription.setText(channel.getDescription());
                break;
            }
        }
    }

    private void pickPhoto(int which) {
        pickingPhoto = which;
        photoPicker.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    private void onPhotoPicked(Uri uri) {
        // A cancelled picker gives a null Uri. Both that and a Uri that yields no path leave the
        // slot and the preview unchanged.
        String path = uri == null ? null : AppUtils2.getPathFromUri(uri, this);
        if (path != null) {
            photoPaths[pickingPhoto] = path;
            // The preview comes from the local file, so it shows before any upload.
            Glide.with(this).load(new File(path)).into(pickingPhoto == 0 ? binding.ivCreateChannelProfile : binding.ivCreateChannelCover);
        }
    }

    /**
     * Uploads the picked photos, profile then cover, before the request is sent. A failed upload
     * is shown under the photos and nothing is sent.
     */
    private void uploadPhotos(int index, Runnable then) {
        // Walks the two slots in order until index equals the array length, then runs the request.
        // For example, with only a cover picked: slot 0 is null and skipped, slot 1 uploads, and
        // on success index 2 runs then.
        if (index == photoPaths.length) {
            then.run();
            return;
        }
        if (photoPaths[index] == null) {
            uploadPhotos(index + 1, then);
            return;
        }
        // The upload name is the user id plus "_Profile_0" or "_Cover_0" under the profile image
        // folder, the keys the channel screens load pictures by.
        String path = AppUtils2.PROFILE_IMAGE_FOLDER + AppUtils.getUserId() + (index == 0 ? "_Profile_0" : "_Cover_0");
        AppUtils.uploadFile(path, new File(photoPaths[index]), new RecipeLiveData() {
            @Override
            public void onSuccess() {
                // Clearing the slot means a retry after the other photo failed does not upload
                // this one again.
                photoPaths[index] = null;
                uploadPhotos(index + 1, then);
            }

            @Override
            public void onFailure(Exception exception) {
                // The chain stops here and then never runs, so no request is sent. The error
                // reuses the profile error label for either photo.
                progressDialog.dismiss();
                binding.tvProfileError.setText(R.string.upload_photo_video_failed_text);
                binding.tvProfileError.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(int percentage) {
            }
        });
    }

    private void onSaveClicked(View view) {
        if (!AppUtils2.checkConnection(this, true)) {
            return;
        }
        String name = binding.etEditChannelName.getText().toString().trim();
        String description = binding.etDescription.getText().toString().trim();
        binding.tvChannelNameError.setVisibility(View.GONE);
        binding.tvChannelDescriptionError.setVisibility(View.GONE);
        // Trimmed length is checked, so "  ab " trims to 2 characters and fails, while "abc"
        // passes.
        if (name.length() < 3 || name.length() > 50) {
            binding.tvChannelNameError.setText(R.string.channel_valid_name);
            binding.tvChannelNameError.setVisibility(View.VISIBLE);
            return;
        }
        // Only a lower bound of 15 characters is checked for the description.
        if (description.length() < 15) {
            binding.tvChannelDescriptionError.setText(R.string.channel_valid_description);
            binding.tvChannelDescriptionError.setVisibility(View.VISIBLE);
            return;
        }
        // Clears an earlier upload error before the new attempt.
        binding.tvProfileError.setVisibility(View.GONE);
        progressDialog.show();
        // The name and description checked here are the values sent, even if the fields are edited
        // while uploads run.
        uploadPhotos(0, () -> AppUtils.requestChannelDescriptionEdit(AppUtils.getCurrentUserId(), description, name,
                AppUtils.getUserName(this), success -> onRequestResult(name, success)));
    }

    private void onRequestResult(String name, boolean success) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!success) {
            AppUtils2.showToast(this, R.string.retry);
            return;
        }
        // A channel already approved (channel_status true) is not marked again. Otherwise the
        // in-verification flag is written for ChannelActivity to read.
        if (!prefs.getBoolean("channel_status", false)) {
            prefs.edit().putBoolean("channel_verification_in_progress", true).apply();
        }
        // The notification title carries the trimmed channel name after "Channel Request : ".
        FcmIntentService.sendNotification("NewChannelRequest", "Channel Request : " + name,
                getString(R.string.msg_channel_request_sent));
        AppUtils2.showToast(this, R.string.channel_changes_verification_in_progress);
        finish();
    }
}
