/*
 * Lets the signed-in user rate and review a recipe and shows one other user's latest review.
 * onCreate observes two LiveData values from RecipeDetailViewModel: the user's review goes to
 * onUserReviewLoaded, which picks the form or the read-only card, and the latest review fills
 * otherReviews. saveReview and deleteReview build a RecipeReview with toRecipeReview, write it to
 * the local database on DB_EXECUTOR and call AppUtils.syncReview. Neither waits for those writes
 * before updating the screen. userReview holds the current state that edit, cancel and delete all
 * act on.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RateReviewBindingBase;
import app.databinding.RecipeReviewItemBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.google.firebase.auth.FirebaseUser;
import com.seltavik.cc.raw_food.R;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import models.RecipeReview;
import models.Review;
import viewmodels.RecipeDetailViewModel;

/**
 * Rating and review of one recipe (term_id, term_name, imageName). A signed-in user sees their own
 * review with edit and delete, or the form to write one (straight away with
 * intent_for_review_edit); below it the recipe's latest review by someone else. Saving or
 * deleting stores the review locally, sends it with AppUtils.syncReview and returns RESULT_OK with
 * is_recipe_refreshed or is_recipe_review_deleted.
 */
public class RecipeReviewsActivity extends NavDrawerActivity {
    /**
     * Drives the counter text and the truncation in saveReview.
     */
    private static final int MAX_REVIEW_LENGTH = 500;
    /**
     * A static single-thread executor shared by all instances, so local writes from save and
     * delete run one at a time in the order they were submitted.
     */
    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();

    private RateReviewBindingBase binding;
    private RecipeDetailViewModel viewModel;
    private int termId;
    private String termName;
    private String imageName;
    /**
     * Null when the user has no review; one with rating 0 and no comment is also treated as none.
     */
    private Review userReview;
    private final ArrayList<Review> otherReviews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rate_review_binding);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        termId = extras.getInt("term_id");
        termName = extras.getString("term_name", "");
        imageName = extras.getString("imageName");
        setupToolbar(termName, true, null, binding.toolbar);
        loadBannerAd();
        viewModel = new ViewModelProvider(this).get(RecipeDetailViewModel.class);
        binding.otherReviewsList.setLayoutManager(new LinearLayoutManager(this));
        binding.otherReviewsList.setAdapter(new OtherReviewAdapter());
        binding.editUserReview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length, for example "12/500". Longer text is cut only when
                // saving.
                binding.tvCounterDescription.setText(s.length() + "/" + MAX_REVIEW_LENGTH);
            }
        });
        // Starting value before any text; setText in showForm fires the watcher and updates it.
        binding.tvCounterDescription.setText("0/" + MAX_REVIEW_LENGTH);
        binding.submitButton.setOnClickListener(v -> saveReview());
        binding.cancelEdit.setOnClickListener(v -> cancelEdit());
        // Edit reopens the form filled with the current review.
        binding.edit.setOnClickListener(v -> showForm(userReview));
        binding.delete.setOnClickListener(v -> deleteReview());
        boolean editNow = extras.getBoolean("intent_for_review_edit", false);
        FirebaseUser user = AppUtils.getCurrentUser();
        // Signed-out users see neither their own review area nor the rating prompt, only the other
        // reviews.
        if (user == null) {
            binding.userReviewLayout.setVisibility(View.GONE);
            binding.rateAppText.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            // editNow is captured, so each emission of the user's review opens the form when the
            // caller asked for edit mode.
            viewModel.getUserReview(termId, user).observe(this, review -> onUserReviewLoaded(review, editNow));
        }
        // The latest review is loaded for every user, signed in or not.
        viewModel.getLatestReview(termId).observe(this, this::onLatestReviewLoaded);
    }

    private void onUserReviewLoaded(Review review, boolean editNow) {
        binding.progressBar.setVisibility(View.GONE);
        // A review with rating 0 and no comment counts as none; that is the state deleteReview
        // leaves behind.
        userReview = review != null && (review.getRating() > 0 || AppUtils2.isNotEmpty(review.getComment())) ? review : null;
        if (userReview == null || editNow) {
            // The form opens empty for a new review, or filled with the existing review in edit
            // mode.
            showForm(userReview);
        } else {
            showUserReview(userReview);
        }
    }

    private void onLatestReviewLoaded(Review review) {
        otherReviews.clear();
        // The user's own review is shown in its own card, not again in the list.
        if (review != null && (AppUtils.getUserId() == null || !AppUtils.getUserId().equals(review.getUserId()))) {
            // At most one review is ever listed.
            otherReviews.add(review);
        }
        binding.otherReviewsList.getAdapter().notifyDataSetChanged();
        binding.emptyText.setVisibility(otherReviews.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showForm(Review review) {
        binding.userReviewLayout.setVisibility(View.VISIBLE);
        binding.editReviewLayout.setVisibility(View.VISIBLE);
        binding.viewReviewLayout.setVisibility(View.GONE);
        binding.rateAppText.setVisibility(View.VISIBLE);
        // A new review starts with zero stars.
        binding.editUserRate.setRating(review == null ? 0f : review.getRating());
        binding.editUserReview.setText(review == null || review.getComment() == null ? "" : review.getComment());
        // Cancel is offered only when there is a saved review to return to.
        binding.cancelEdit.setVisibility(review == null ? View.GONE : View.VISIBLE);
    }

    private void showUserReview(Review review) {
        binding.userReviewLayout.setVisibility(View.VISIBLE);
        binding.editReviewLayout.setVisibility(View.GONE);
        binding.viewReviewLayout.setVisibility(View.VISIBLE);
        binding.rateAppText.setVisibility(View.GONE);
        AppUtils2.loadUserImage(this, binding.currentUserImage, R.drawable.user_default, true);
        String name = TextUtils.isEmpty(review.getUserName()) ? AppUtils.getUserName(this) : review.getUserName();
        binding.currentUserName.setText(TextUtils.isEmpty(name) ? getString(R.string.chefchili_user_text) : name);
        binding.ivReviewUserNameEdit.setVisibility(View.GONE);
        binding.viewUserRate.setRating(review.getRating());
        // Shows the updated time, or the created time when updated is 0, which is how a review
        // that was never edited is stored.
        binding.reviewDate.setText(AppUtils2.getDateFormat(this).format(new Timestamp(review.getUpdatedTime() == 0L ? review.getCreatedTime() : review.getUpdatedTime())));
        binding.currentUserReview.setText(review.getComment() == null ? "" : review.getComment());
        binding.currentUserReview.setVisibility(AppUtils2.isNotEmpty(review.getComment()) ? View.VISIBLE : View.GONE);
    }

    private void cancelEdit() {
        // Without a saved review, cancel does nothing and the form stays open.
        if (userReview != null) {
            showUserReview(userReview);
        }
    }

    /** A rating is required; the comment may be empty. Needs the network, like every review change. */
    private void saveReview() {
        float rating = binding.editUserRate.getRating();
        // Zero stars is rejected with a toast before any other check.
        if (rating <= 0f) {
            AppUtils2.showToast(this, R.string.review_rating_required);
            return;
        }
        String uid = AppUtils.getUserId();
        if (uid == null || !AppUtils2.checkNetwork(this, true)) {
            return;
        }
        String comment = binding.editUserReview.getText().toString().trim();
        // Trimmed text longer than 500 characters keeps its first 500; 520 characters become 500.
        if (comment.length() > MAX_REVIEW_LENGTH) {
            comment = comment.substring(0, MAX_REVIEW_LENGTH);
        }
        long now = System.currentTimeMillis();
        Review review = new Review();
        // An edit keeps the existing id. A new review gets the user id, an underscore and the
        // recipe id, for example "abc_42".
        review.setId(userReview != null ? userReview.getId() : uid + "_" + termId);
        review.setRecipeId(termId);
        review.setUserId(uid);
        review.setUserName(AppUtils.getUserName(this));
        review.setUserPhoto(AppUtils.getUserPhotoUrl());
        // Guests are stored as type 1, the value OtherReviewAdapter checks to show the guest
        // label.
        review.setUserType(AppUtils.isGuestUser() ? 1 : 0);
        review.setRating(rating);
        review.setComment(comment);
        // On an edit the created time is kept and updated becomes now. A first save has updated 0,
        // so showUserReview dates it by its created time.
        review.setCreatedTime(userReview != null ? userReview.getCreatedTime() : now);
        review.setUpdatedTime(userReview != null ? now : 0L);
        RecipeReview recipeReview = toRecipeReview(review);
        // Saving uses status 1; deleteReview writes status 0. Both reset syncStatus to 0.
        recipeReview.setStatus(1);
        recipeReview.setSyncStatus(0);
        // The local writes run off the main thread. The sync, the card and the result below don't
        // wait for them.
        DB_EXECUTOR.execute(() -> {
            GlobalApplication.getDatabase().insertReview(review);
            GlobalApplication.getDatabase().insertRecipeReview(recipeReview);
        });
        // The second argument is false when saving and true when deleting.
        AppUtils.syncReview(recipeReview, false);
        userReview = review;
        showUserReview(review);
        AppUtils2.showToast(this, R.string.review_saved);
        // The result is replaced on every save or delete, so only the last action's flag reaches
        // the caller.
        setResult(Activity.RESULT_OK, new Intent().putExtra("is_recipe_refreshed", true));
    }

    /** The same clearing as the user's review list: rating 0, no text, status 0, then synced and removed. */
    private void deleteReview() {
        if (userReview == null || !AppUtils2.checkNetwork(this, true)) {
            return;
        }
        // Built from userReview before it is cleared below.
        RecipeReview recipeReview = toRecipeReview(userReview);
        recipeReview.setRating(0f);
        recipeReview.setReviewText(null);
        recipeReview.setModifiedTime(System.currentTimeMillis());
        recipeReview.setStatus(0);
        recipeReview.setSyncStatus(0);
        // The rating, text and created time are cleared, and status 0 is sent.
        recipeReview.setCreatedTime(0L);
        AppUtils.syncReview(recipeReview, true);
        // The id is copied first because userReview is set to null before the executor runs the
        // lambda.
        String reviewId = userReview.getId();
        DB_EXECUTOR.execute(() -> {
            // Local rows are removed by recipe id, and the recipe review is updated by review id
            // and recipe id.
            GlobalApplication.getDatabase().deleteReview(termId);
            GlobalApplication.getDatabase().updateRecipeReview(reviewId, termId);
        });
        userReview = null;
        // After deleting, the empty form shows without a cancel button because userReview is now
        // null.
        showForm(null);
        setResult(Activity.RESULT_OK, new Intent().putExtra("is_recipe_review_deleted", true));
    }

    /**
     * termName and imageName come from this screen's extras, not from the Review; the Review's
     * updated time becomes the modified time.
     */
    private RecipeReview toRecipeReview(Review review) {
        RecipeReview recipeReview = new RecipeReview();
        recipeReview.setReviewId(review.getId());
        recipeReview.setTermId(termId);
        recipeReview.setTermName(termName);
        recipeReview.setImageName(imageName);
        recipeReview.setUserId(review.getUserId());
        recipeReview.setRating(review.getRating());
        recipeReview.setReviewText(review.getComment());
        recipeReview.setCreatedTime(review.getCreatedTime());
        recipeReview.setModifiedTime(review.getUpdatedTime());
        return recipeReview;
    }

    /** Reviews of other users: photo, name, date, rating and comment. */
    private class OtherReviewAdapter extends RecyclerView.Adapter<OtherReviewAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(RecipeReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Review review = otherReviews.get(position);
            // Type 1 marks a guest, as set in saveReview.
            boolean guest = review.getUserType() == 1;
            // In this binding thumbnail is the user_image view, date the user_name view and name
            // the review_date view.
            AppUtils2.loadUserAvatar(RecipeReviewsActivity.this, guest, review.getUserName(), review.getUserPhoto(), holder.binding.thumbnail, R.drawable.user_default, true, false);
            // Guests show the guest label instead of their stored name.
            holder.binding.date.setText(guest ? getString(R.string.sign_in_guest_text) : review.getUserName());
            // Only the created time is shown here; an edit's updated time is not used in this
            // list.
            holder.binding.name.setText(AppUtils2.getDateFormat(RecipeReviewsActivity.this).format(new Timestamp(review.getCreatedTime())));
            holder.binding.ratingBar.setRating(review.getRating());
            holder.binding.comment.setText(review.getComment() == null ? "" : review.getComment());
            // The row's header is hidden in this list.
            holder.binding.header.setVisibility(View.GONE);
        }

        @Override
        public int getItemCount() {
            return otherReviews.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final RecipeReviewItemBinding binding;

            ViewHolder(RecipeReviewItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
