/*
 * Shows and manages users' photos and videos of one recipe, stored in Firebase Storage and listed
 * in Firestore. onCreate wires two two-column grids, each with a MediaAdapter over the photos or
 * videos list, and then calls loadMedia. loadMedia queries Firestore by recipe_id, refills both
 * lists and notifies the adapters. upload chains a Storage upload, the download URL and a
 * Firestore add. deleteMedia removes the Firestore entry and then the file. Both end in loadMedia,
 * so the grids always show what Firestore returned last.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecipeMediaUploadBinding;
import app.databinding.RecipePhotoVideoItemBinding;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.seltavik.cc.raw_food.R;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Photos and videos users shared of one recipe (term_id, term_name), in two tabs. The signed-in
 * user adds one by picking it from the device: the file goes to Storage under
 * recipe_media/&lt;term_id&gt;/ and an entry (recipe_id, type, url, user, time) to the Firestore
 * collection recipe_media. Users can delete their own entries. A photo opens full screen, a video
 * in the app's VideoPlayer.
 */
public class RecipePhotoVideoActivity extends NavDrawerActivity {
    /**
     * Used both as the Firestore collection name and as the Storage folder prefix.
     */
    private static final String COLLECTION = "recipe_media";

    private RecipeMediaUploadBinding binding;
    private int termId;
    /**
     * These lists are owned here and shared with the adapters by reference. loadMedia clears and
     * refills them in place, so notifyDataSetChanged is enough to refresh.
     */
    private final ArrayList<DocumentSnapshot> photos = new ArrayList<>();
    private final ArrayList<DocumentSnapshot> videos = new ArrayList<>();
    /**
     * Registered as field initialisers, so registration happens before the activity starts, as the
     * Activity Result API requires. Each result, including a null from a cancelled pick, goes to
     * upload with its type.
     */
    private final ActivityResultLauncher<String> photoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> upload(uri, "photo"));
    private final ActivityResultLauncher<String> videoPicker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> upload(uri, "video"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recipe_media_upload_binding_impl);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Defaults to 0 when the caller passes no term_id.
        termId = extras.getInt("term_id");
        String termName = extras.getString("term_name", "");
        setupToolbar(termName, true, null, binding.toolbar);
        binding.recipeName.setText(termName);
        binding.photoTitle.setText(R.string.user_photos_title);
        binding.videoTitle.setText(R.string.user_video_title);
        binding.photoTitle.setOnClickListener(v -> showTab(true));
        binding.videoTitle.setOnClickListener(v -> showTab(false));
        binding.photoRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.videoRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.photoRecycler.setAdapter(new MediaAdapter(photos));
        binding.videoRecycler.setAdapter(new MediaAdapter(videos));
        // The picker filters by MIME type: any image for photos, any video for videos. The layout
        // and the upload button trigger the same picker.
        View.OnClickListener addPhoto = v -> photoPicker.launch("image/*");
        View.OnClickListener addVideo = v -> videoPicker.launch("video/*");
        binding.addPhotoLayout.setOnClickListener(addPhoto);
        binding.uploadPhoto.setOnClickListener(addPhoto);
        binding.addVideoLayout.setOnClickListener(addVideo);
        binding.uploadVideo.setOnClickListener(addVideo);
        // The photo tab is shown first; only one layout and one selector line is visible at a
        // time.
        showTab(true);
        loadMedia();
        loadBannerAd();
    }

    private CollectionReference media() {
        return FirebaseFirestore.getInstance().collection(COLLECTION);
    }

    private void showTab(boolean photoTab) {
        binding.photoLayout.setVisibility(photoTab ? View.VISIBLE : View.GONE);
        binding.videoLayout.setVisibility(photoTab ? View.GONE : View.VISIBLE);
        binding.photoTitleSelector.setVisibility(photoTab ? View.VISIBLE : View.INVISIBLE);
        binding.videoTitleSelector.setVisibility(photoTab ? View.INVISIBLE : View.VISIBLE);
    }

    private void loadMedia() {
        // The listener is tied to this activity, so it is dropped once the activity stops.
        media().whereEqualTo("recipe_id", termId).get().addOnCompleteListener(this, task -> {
            // On failure both lists and the grids keep their previous content.
            if (!task.isSuccessful()) {
                return;
            }
            photos.clear();
            videos.clear();
            // Only type "video" goes to videos; any other or missing type is listed as a photo.
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                (("video".equals(document.get("type"))) ? videos : photos).add(document);
            }
            binding.photoRecycler.getAdapter().notifyDataSetChanged();
            binding.videoRecycler.getAdapter().notifyDataSetChanged();
            // Each tab shows its empty placeholder when its list has no entries.
            binding.emptyPhotoLayout.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
            binding.emptyVideoLayout.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    /** Stores the picked file, then its entry; a cancelled pick (null) does nothing. */
    private void upload(Uri uri, String type) {
        // Without a signed-in user, or when the network check fails, the pick is ignored.
        String uid = AppUtils.getUserId();
        if (uri == null || uid == null || !AppUtils2.checkNetwork(this, true)) {
            return;
        }
        long now = System.currentTimeMillis();
        // The file name is the user id and the time in milliseconds. For termId 42, uid "abc" and
        // now 1700000000000 the path is recipe_media/42/abc_1700000000000.
        StorageReference file = FirebaseStorage.getInstance().getReference().child(COLLECTION + "/" + termId + "/" + uid + "_" + now);
        // onSuccessTask runs only once a download URL was obtained; otherwise the failure passes
        // straight to the completion listener.
        file.putFile(uri)
                .continueWithTask(task -> file.getDownloadUrl())
                .onSuccessTask(url -> {
                    Map<String, Object> entry = new HashMap<>();
                    entry.put("recipe_id", termId);
                    entry.put("type", type);
                    entry.put("url", url.toString());
                    entry.put("user_id", uid);
                    entry.put("user_name", AppUtils.getUserName(this));
                    // created_time is the same millisecond value used in the file name; the grid
                    // formats it as the entry's date.
                    entry.put("created_time", now);
                    return media().add(entry);
                })
                .addOnCompleteListener(this, task -> {
                    // The toast is shown on any failure in the chain. The list is reloaded either
                    // way.
                    if (!task.isSuccessful()) {
                        AppUtils2.showToast(this, R.string.media_upload_failed);
                    }
                    loadMedia();
                });
    }

    private void deleteMedia(DocumentSnapshot document) {
        // The URL is read before deleting, because the callback needs it to find the Storage file.
        Object url = document.get("url");
        media().document(document.getId()).delete().addOnCompleteListener(this, task -> {
            // The file is removed only after the Firestore entry is gone and only when the url
            // field is a String. That delete is not awaited.
            if (task.isSuccessful() && url instanceof String) {
                FirebaseStorage.getInstance().getReferenceFromUrl((String) url).delete();
            }
            loadMedia();
        });
    }

    private void openMedia(DocumentSnapshot document) {
        // String.valueOf turns a missing url into the text "null".
        String url = String.valueOf(document.get("url"));
        if ("video".equals(document.get("type"))) {
            startActivity(new Intent(this, VideoPlayer.class).putExtra("bk_media_url", url));
        } else {
            // The photo's full URL is passed under bk_image_name, the key that
            // FullScreenViewActivity reads for the image.
            startActivity(new Intent(this, FullScreenViewActivity.class).putExtra("bk_image_name", url));
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.ViewHolder> {
        private final ArrayList<DocumentSnapshot> items;

        MediaAdapter(ArrayList<DocumentSnapshot> items) {
            this.items = items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(RecipePhotoVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            DocumentSnapshot document = items.get(position);
            RecipePhotoVideoItemBinding row = holder.binding;
            // Only photos load a picture into the image view; video rows show the play button
            // instead.
            boolean video = "video".equals(document.get("type"));
            if (!video) {
                AppUtils2.loadRecipeImage(RecipePhotoVideoActivity.this, String.valueOf(document.get("url")), row.image, false);
            }
            row.videoPlay.setVisibility(video ? View.VISIBLE : View.GONE);
            row.progressBar.setVisibility(View.GONE);
            // Parts of the shared row layout that this screen doesn't use are hidden on every
            // bind.
            row.mediaLang.setVisibility(View.GONE);
            row.optionItemContainer.setVisibility(View.GONE);
            row.voteUpBadge.setVisibility(View.GONE);
            row.voteDownBadge.setVisibility(View.GONE);
            // Entries without a user_name show the generic user text.
            row.userName.setText(document.get("user_name") == null ? getString(R.string.chefchili_user_text) : String.valueOf(document.get("user_name")));
            Object time = document.get("created_time");
            // created_time is stored as a number of milliseconds; a missing or non-numeric value
            // leaves the date empty.
            row.mediaTime.setText(time instanceof Number ? AppUtils2.getDateFormat(RecipePhotoVideoActivity.this).format(new Timestamp(((Number) time).longValue())) : "");
            // The delete button is shown only when the entry's user_id equals the signed-in user's
            // id.
            boolean own = AppUtils.getUserId() != null && AppUtils.getUserId().equals(document.get("user_id"));
            row.deleteItem.setVisibility(own ? View.VISIBLE : View.GONE);
            row.deleteItem.setOnClickListener(v -> deleteMedia(document));
            row.image.setOnClickListener(v -> openMedia(document));
            row.videoPlay.setOnClickListener(v -> openMedia(document));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final RecipePhotoVideoItemBinding binding;

            ViewHolder(RecipePhotoVideoItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
