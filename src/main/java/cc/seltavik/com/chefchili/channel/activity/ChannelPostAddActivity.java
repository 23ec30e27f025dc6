/*
 * Collects a caption and photos from the device, uploads the photos to storage one at a time, then
 * stores the post as a map through AppUtils.addChannelPost. Callbacks chain the steps:
 * onPostClicked starts uploadPhotos at index 0, and each success moves on to the next index. After
 * the last photo, save runs, and its result reaches onSaved, which closes the screen on success. A
 * failed upload or save turns the Post button back on and keeps the screen open. title, save and
 * onSaved are protected, so a subclass can change them.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.PostPhotoAdapter;

import app.databinding.CommunityPostBindingBase;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import upload.RecipeLiveData;

/**
 * Screen for writing a new channel post: a caption and photos picked from the device. Post
 * uploads the photos and stores the post where the Posts tab and the channel read it; a post with
 * neither caption nor photo is refused. Extras: "channel_name" and "channel_user_name" of the
 * user's channel.
 */
public class ChannelPostAddActivity extends NavDrawerActivity {
    protected CommunityPostBindingBase binding;
    /** Picked photos as files on the device, or stored ones as storage paths. */
    protected final ArrayList<String> photos = new ArrayList<>();
    /**
     * Built over photos; each change to photos is followed by a notify call on this adapter.
     */
    protected PostPhotoAdapter photoAdapter;

    /**
     * Registered as a field initializer, before the activity starts, as the result API requires;
     * the picked images come back as URIs to onPhotosPicked.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> photoPicker = registerForActivityResult(
            new ActivityResultContracts.PickMultipleVisualMedia(), this::onPhotosPicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_post_binding);
        binding.tvChannelName.setText(getIntent().getStringExtra("channel_name"));
        binding.tvUserName.setText(getIntent().getStringExtra("channel_user_name"));
        AppUtils2.loadProfileImage(this, AppUtils.getUserId() + "_Profile_0", binding.ivUserImage, true, false, null);
        photoAdapter = new PostPhotoAdapter(this, photos, this::removePhoto);
        binding.recyclerPostItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerPostItem.setAdapter(photoAdapter);
        binding.ivSelectPhotos.setOnClickListener(view -> photoPicker.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build()));
        binding.btnPost.setOnClickListener(this::onPostClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is set again on each resume, with the title from title().
        setupToolbar(getString(title()), true, null, binding.toolbar);
    }

    protected int title() {
        return R.string.title_add_post;
    }

    private void onPhotosPicked(List<Uri> uris) {
        for (Uri uri : uris) {
            // URIs that give no file path are dropped; a cancelled pick delivers an empty list and
            // adds nothing.
            String path = AppUtils2.getPathFromUri(uri, this);
            if (path != null) {
                photos.add(path);
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void removePhoto(int position) {
        // Positions outside 0 to size-1 are ignored instead of throwing.
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            photoAdapter.notifyDataSetChanged();
        }
    }

    private void onPostClicked(View view) {
        String caption = binding.etPostCaption.getText().toString().trim();
        // The caption was trimmed, so a caption of only spaces counts as empty.
        if (caption.isEmpty() && photos.isEmpty()) {
            AppUtils2.showToast(this, R.string.msg_post_empty);
            return;
        }
        if (!AppUtils2.checkConnection(this, true)) {
            return;
        }
        // The button stays off until onSaved, so a second tap cannot start a second upload chain.
        binding.btnPost.setEnabled(false);
        binding.progressBar.setVisibility(View.VISIBLE);
        uploadPhotos(0, new ArrayList<>(), caption);
    }

    /**
     * Uploads the picked photos one after another, then saves the post with their storage paths.
     * Photos already in storage are kept as they are.
     */
    private void uploadPhotos(int index, ArrayList<String> paths, String caption) {
        // Reached after the last photo, or at once when there are no photos; paths then holds one
        // storage path per photo, in the order of photos.
        if (index == photos.size()) {
            save(caption, paths);
            return;
        }
        String photo = photos.get(index);
        // Device files are absolute paths that start with "/"; any other entry is taken as already
        // in storage and kept without uploading.
        if (!photo.startsWith("/")) {
            paths.add(photo);
            uploadPhotos(index + 1, paths, caption);
            return;
        }
        // The name has the form user_contribution/channel_media/<user id>_<millis>_<index>; the
        // index keeps names distinct when two uploads start in the same millisecond.
        String path = "user_contribution/channel_media/" + AppUtils.getUserId() + "_" + System.currentTimeMillis() + "_" + index;
        AppUtils.uploadFile(path, new File(photo), new RecipeLiveData() {
            @Override
            public void onSuccess() {
                paths.add(path);
                uploadPhotos(index + 1, paths, caption);
            }

            @Override
            public void onFailure(Exception exception) {
                // Stops the chain: later photos are not uploaded and no post is stored.
                onSaved(false);
            }

            @Override
            public void onProgress(int percentage) {
            }
        });
    }

    /** Stores the post with the fields the Posts tab and the channel show and sort by. */
    protected void save(String caption, ArrayList<String> paths) {
        Map<String, Object> post = new HashMap<>();
        post.put("caption", caption);
        post.put("channel_name", binding.tvChannelName.getText().toString());
        post.put("channel_user_name", binding.tvUserName.getText().toString());
        post.put("user_id", AppUtils.getUserId());
        post.put("photo_list", paths);
        post.put("video_list", new ArrayList<>());
        post.put("vote_up", 0);
        post.put("comments_count", 0);
        // The time is stored as a string of epoch milliseconds.
        post.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        AppUtils.addChannelPost(post, this::onSaved);
    }

    protected void onSaved(boolean success) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnPost.setEnabled(true);
        if (!success) {
            AppUtils2.showToast(this, R.string.upload_photo_video_failed_text);
            return;
        }
        // RESULT_OK tells the screen that opened this one that a post was stored.
        setResult(RESULT_OK);
        finish();
    }
}
