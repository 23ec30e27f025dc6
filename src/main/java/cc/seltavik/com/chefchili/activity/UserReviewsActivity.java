/*
 * Shows the current user's recipe reviews in a list, where tapping a row opens the recipe detail
 * screen, a right swipe opens the review editor and a left swipe asks to delete the review.
 * onCreate checks the session, binds the layout and then either observes the view model's review
 * list at once or first runs a user-review sync whose state callbacks show the spinner, start
 * observing and hide the spinner. Each list the observer receives replaces the adapter and
 * rebuilds recipeIds, which is kept index-aligned with reviews. Results from the detail screen
 * (730) and the editor (1888) observe the list again. A counter in shared preferences decides when
 * an interstitial ad is loaded and shown on back press.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.UserReviewsAdapter;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import database.AppDatabase;

import app.databinding.ReviewSyncBindingBase;

import java.util.ArrayList;

import listeners.ItemActionListener;

import models.RecipeReview;

import viewmodels.UserReviewsViewModel;

/**
 * User reviews page. A user can view all reviews posted by them and
 * edit or delete them. This is possible via the swipe gesture for
 * editing and delete of the reviews
 */
public class UserReviewsActivity extends NavDrawerActivity {

    private ReviewSyncBindingBase binding;
    /**
     * Same list object the adapter renders, and index-aligned with recipeIds: entry i of recipeIds
     * is the term id of review i.
     */
    private ArrayList reviews;
    private ArrayList recipeIds;
    private UserReviewsViewModel viewModel;
    /**
     * Shared by initViews, loadReviews and onActivityResult so every subscription goes to
     * showReviews; finish sets it to null.
     */
    private Observer reviewsObserver;
    private ItemActionListener itemClickListener;
    private UserReviewsAdapter reviewAdapter;
    private String userId;
    private Activity activity;
    private SharedPreferences preferences;
    /**
     * One Paint reused on every swipe frame; only its colour changes between left and right
     * swipes.
     */
    private final Paint swipePaint = new Paint();
    /**
     * Row position of the last swipe, kept so onActivityResult can redraw that row after the
     * editor returns.
     */
    private int selectedPosition;

    /**
     * Only loads the ad, at the same threshold onBackPressed uses to show it. For example, counter
     * 0 loads nothing, the first back press stores 1, and on the next visit the ad is loaded here
     * and shown on back press.
     */
    private void maybeShowInterstitial() {
        int interstitialsSeen = preferences.getInt("sp_recipe_review_interstitial_count", 0);
        if (interstitialsSeen >= 1) {
            loadInterstitialAd();
        }
    }

    /**
     * When offline nothing is opened, and notifyItemChanged rebinds the row that ItemTouchHelper
     * left swiped off screen, so it slides back into place.
     */
    private void openReviewEditor(final int position) {
        if (AppUtils2.isOnline(this, null)) {
            Intent intent = new Intent(this, RecipeReviewsActivity.class);
            intent.putExtra("term_id", ((RecipeReview) reviews.get(position)).getTermId());
            intent.putExtra("term_name", ((RecipeReview) reviews.get(position)).getTermName());
            intent.putExtra("imageName", ((RecipeReview) reviews.get(position)).getImageName());
            intent.putExtra("intent_for_review_edit", true);
            intent.putExtra("intent_form_user_review", true);
            // Request code 1888 is matched in onActivityResult to refresh the list and restore the
            // swiped row.
            startActivityForResult(intent, 1888);
        } else {
            reviewAdapter.notifyItemChanged(position);
        }
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_reviews);
    }

    /**
     * The counter is reset to 0 only when the ad was actually shown; otherwise it stays at 1 or
     * more and the next back press tries again.
     */
    private void finishAfterInterstitial(final boolean interstitialShown) {
        if (interstitialShown) {
            preferences.edit().putInt("sp_recipe_review_interstitial_count", 0).apply();
        }
        // Calls the superclass directly so the overridden onBackPressed, with its ad logic, does
        // not run a second time.
        super.onBackPressed();
    }

    /**
     * State 1 disables the row so it cannot be tapped again while the animation runs; state 2
     * re-enables it and opens the detail screen. Any other state is ignored.
     */
    private void onSwipeState(final View itemView, final int position, final int swipeState) {
        if (swipeState == 1) {
            itemView.setEnabled(false);
        } else if (swipeState == 2) {
            itemView.setEnabled(true);
            openRecipeDetail(position);
        }
    }

    private void onItemSwiped(final View itemView, final int position) {
        // Wired as the adapter's item listener in initViews, so it runs for row taps the adapter
        // reports and then opens the detail screen through the animation callback.
        AppUtils2.animateClick(itemView, 450, state -> onSwipeState(itemView, position, state));
    }

    /**
     * Run on the UI thread after sync state 1; it subscribes to the reviews and hides the spinner
     * even if subscribing threw.
     */
    private void loadReviews() {
        try {
            if (viewModel != null && userId != null) {
                viewModel.getUserReviews(userId).observe((LifecycleOwner) activity, reviewsObserver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View progressView = binding.progressLayout;
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    private void hideProgress() {
        View progressView = binding.progressLayout;
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * Codes from the user-review sync: 0 shows the spinner, 1 starts observing and 2 only hides
     * the spinner. The activity null checks skip callbacks that arrive after finish has cleared
     * the field.
     */
    private void onLoadStateChanged(final int loadState) {
        switch (loadState) {
            case 0:
                if (activity != null) {
                    View progressView = binding.progressLayout;
                    if (progressView != null) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                if (activity != null) {
                    // runOnUiThread makes the view work happen on the main thread whichever thread
                    // delivers the callback.
                    runOnUiThread(this::loadReviews);
                }
                break;
            case 2:
                if (activity != null) {
                    runOnUiThread(this::hideProgress);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Run through AppUtils2.runInBackground. It deletes the stored review by term id and then
     * calls updateRecipeReview with the review and term ids. Exceptions are printed and swallowed,
     * so the row is still removed from the list.
     */
    private static void deleteReviewFromDatabase(final RecipeReview reviewModel) {
        try {
            AppDatabase appDatabase = GlobalApplication.getDatabase();
            appDatabase.deleteReview(reviewModel.getTermId());
            appDatabase.updateRecipeReview(reviewModel.getReviewId(), reviewModel.getTermId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the review before passing it to AppUtils.syncReview: rating 0, null text, status,
     * sync status and created time 0, and modified time set to now.
     */
    private void onDeleteConfirmed(int position, DialogInterface dialogInterface, int which) {
        RecipeReview reviewModel = (RecipeReview) reviews.get(position);
        reviewModel.setRating(0F);
        reviewModel.setReviewText(null);
        reviewModel.setModifiedTime(System.currentTimeMillis());
        reviewModel.setStatus(0);
        reviewModel.setSyncStatus(0);
        reviewModel.setCreatedTime(0L);

        AppUtils.syncReview(reviewModel, true);

        AppUtils2.runInBackground(() -> deleteReviewFromDatabase(reviewModel));

        // Removes the same index from both lists to keep them aligned. For example, deleting
        // position 1 of [A,B,C] leaves [A,C] with ids [a,c], so a later position 1 still maps to
        // C's id. reviews is the list the adapter holds, so the adapter sees the removal.
        reviews.remove(position);
        recipeIds.remove(position);
        reviewAdapter.notifyDataSetChanged();
        // Removing the last review switches to the "no reviews" message.
        if (reviews.size() == 0) {
            showEmptyState();
        }
        reviewAdapter.notifyItemChanged(position);
    }

    /**
     * Dismissing without deleting rebinds the row so the swiped-out item returns.
     */
    private void onDeleteCancelled(int position, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        reviewAdapter.notifyItemChanged(position);
    }

    /**
     * Observer callback. A non-empty list replaces the adapter and rebuilds recipeIds. The spinner
     * is hidden here only when offline or when reviews were already synced; otherwise sync state 2
     * hides it.
     */
    private void showReviews(final ArrayList fetchedReviews) {
        if (fetchedReviews != null && fetchedReviews.size() > 0) {
            reviews = fetchedReviews;
            reviewAdapter = new UserReviewsAdapter(this, fetchedReviews, itemClickListener);
            binding.reviewsRecycler.setAdapter(reviewAdapter);
            // Rebuilt from scratch for each new list so its indexes match this list exactly.
            recipeIds = new ArrayList();

            ItemTouchHelper mIth = new ItemTouchHelper(createSwipeCallback());
            mIth.attachToRecyclerView(binding.reviewsRecycler);

            for (RecipeReview reviewModel : (ArrayList<RecipeReview>) reviews) {
                recipeIds.add(reviewModel.getTermId());
            }

            if (AppUtils2.isNetworkAvailable(this)) {
                if (GlobalApplication.reviewsSynced) {
                    binding.progressLayout.setVisibility(View.GONE);
                }
            } else {
                binding.progressLayout.setVisibility(View.GONE);
            }
        } else {
            System.out.println("Review not found");
            // An empty list during the first sync does not show the empty state; only an empty
            // list after reviewsSynced does.
            if (GlobalApplication.reviewsSynced) {
                showEmptyState();
            }
        }
    }

    /**
     * Passes the tapped position together with the whole term-id list and its size. Request code
     * 730 makes onActivityResult observe the reviews again on return.
     */
    private void openRecipeDetail(final int position) {
        if (reviews != null && reviews.size() > 0) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(this, RecipeDetailActivity.class);
            bundle.putInt("selectedRecipePos", position);
            bundle.putInt("recipe_count", recipeIds.size());
            bundle.putIntegerArrayList("recipe_id_list", recipeIds);
            intent.putExtras(bundle);
            startActivityForResult(intent, 730);
        }
    }

    /**
     * Needs binding from bindLayout. preferences must be set before maybeShowInterstitial reads
     * it, and activity before the LifecycleOwner casts and the swipe icon loading use it.
     */
    private void initViews() {
        activity = this;
        preferences = getPrefs(this);
        setupToolbar(AppUtils.getUserReviewsTitle(this), true, null, binding.toolbar);
        loadBannerAd();
        maybeShowInterstitial();
        binding.reviewsRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.progressLayout.setVisibility(View.GONE);
        binding.noReviewsText.setVisibility(View.GONE);
        userId = AppUtils.getUserId();

        binding.reviewsRecycler.setLayoutManager(layoutManager);
        viewModel = new ViewModelProvider(this).get(UserReviewsViewModel.class);
        recipeIds = new ArrayList();
        // Both callbacks are created before any observe call, so showReviews always has
        // itemClickListener to give the adapter.
        itemClickListener = (view, position) -> onItemSwiped(view, position);
        reviewsObserver = reviewList -> showReviews((ArrayList) reviewList);

        // Observes straight away when reviews are already synced or when isFirebaseLoggedIn is
        // false; otherwise it syncs first and onLoadStateChanged starts observing.
        if (GlobalApplication.reviewsSynced || !isFirebaseLoggedIn()) {
            if (viewModel != null && userId != null) {
                viewModel.getUserReviews(userId).observe((LifecycleOwner) activity, reviewsObserver);
            }
            binding.progressLayout.setVisibility(View.GONE);
        } else {
            try {
                AppUtils.syncUserReviews(this::onLoadStateChanged);
            } catch (Exception e) {
                // If starting the sync throws, no state callback will hide the spinner, so it is
                // hidden here.
                e.printStackTrace();
                binding.progressLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true after restarting the session and finishing when the state is 0, so onCreate
     * stops before it binds any views. Otherwise it logs the screen view and returns false.
     */
    private boolean checkAccessAndFinish() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        } else {
            AnalyticsTracker.getInstance(this).logScreen("User review page");
        }
        return false;
    }

    // shows empty reviews state
    private void showEmptyState() {
        binding.reviewsRecycler.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.GONE);
        binding.noReviewsText.setText(getResources().getString(R.string.no_reviews));
        binding.noReviewsText.setVisibility(View.VISIBLE);
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button, and both buttons either
     * remove the swiped row or restore it.
     */
    private void showDeleteDialog(final int position) {
        TextView dialogTitle = new TextView(this);
        dialogTitle.setText(getResources().getString(R.string.alert_title));
        dialogTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.common_color_green_rich));
        dialogTitle.setPadding(10, 10, 10, 10);
        dialogTitle.setGravity(Gravity.CENTER);
        dialogTitle.setTextColor(Color.WHITE);
        dialogTitle.setTextSize(20);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false).setCustomTitle(dialogTitle)
                .setMessage(R.string.shopping_remove_from_list_mgs)
                .setPositiveButton(R.string.shopping_ingredient_delete, (dialogInterface, which) -> onDeleteConfirmed(position, dialogInterface, which))
                .setNegativeButton(R.string.cancel, (dialog, which) -> onDeleteCancelled(position, dialog, which));

        AlertDialog alertToShow = builder.show();
        // The button and message views exist only after show(), so they are looked up afterwards.
        // A null transformation method stops the button text from being shown in all caps.
        Button btn = alertToShow.findViewById(android.R.id.button1);
        btn.setTransformationMethod(null);
        Button btn1 = alertToShow.findViewById(android.R.id.button2);
        btn1.setTransformationMethod(null);
        TextView textView = alertToShow.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        alertToShow.show();
    }

    /**
     * Clears the view model, activity and observer after finishing. Sync callbacks test activity
     * for null to skip late work.
     */
    @Override
    public void finish() {
        super.finish();
        viewModel = null;
        activity = null;
        reviewsObserver = null;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the detail screen always observes the reviews again.
            case 730: {
                viewModel.getUserReviews(userId).observe(this, reviewsObserver);
            }
            break;
            case 1888: {
                // The list is observed again only on RESULT_OK with a refresh or delete flag, but
                // the swiped row is rebound in every case so it slides back.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    if (data.getBooleanExtra("is_recipe_refreshed", false)
                            || data.getBooleanExtra("is_recipe_review_deleted", false)) {
                        viewModel.getUserReviews(userId).observe(this, reviewsObserver);
                    }
                }
                reviewAdapter.notifyItemChanged(selectedPosition);
            }
            break;
            default:
                // Nothing
        }
    }

    @Override
    public void onBackPressed() {
        // For non-premium users a counter of 1 or more shows the ad, and finishAfterInterstitial
        // then resets it. Otherwise the counter goes up by one and the screen closes without an
        // ad.
        if (!GlobalApplication.isPremiumUser(preferences)) {
            int interstitialsSeen = preferences.getInt("sp_recipe_review_interstitial_count", 0);
            if (interstitialsSeen >= 1) {
                showInterstitialAd(this::finishAfterInterstitial);
            } else {
                preferences.edit().putInt("sp_recipe_review_interstitial_count", interstitialsSeen + 1).apply();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops setup when the session check has already finished the activity.
        if (checkAccessAndFinish()) {
            return;
        }
        bindLayout();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // swipe implementation
    public ItemTouchHelper.SimpleCallback createSwipeCallback() {
        // Drag flags 0 turn off reordering; only left and right swipes are handled.
        return new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull final RecyclerView recyclerView, @NonNull final RecyclerView.ViewHolder viewHolder, @NonNull final RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(final RecyclerView.ViewHolder viewHolder, final int swipedDirection) {
                // Saved so onActivityResult can rebind the row after the editor returns.
                final int position = viewHolder.getAdapterPosition();
                selectedPosition = position;
                // A left swipe asks to delete; any other direction, which here means right, opens
                // the editor.
                if (swipedDirection == ItemTouchHelper.LEFT) {
                    showDeleteDialog(position);
                } else {
                    openReviewEditor(position);
                }
            }

            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                Bitmap icon;
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = ((float) itemView.getBottom() - itemView.getTop()) / 3;
                    if (dX > 0) {
                        // Set your color for positive displacement (left to right)
                        swipePaint.setColor(ContextCompat.getColor(itemView.getContext(), R.color.item_swipe_left_bg));
                        // Draw Rect with varying right side, equal to displacement dX
                        canvas.drawRect((float) itemView.getLeft(), (float) itemView.getTop(), dX,
                                (float) itemView.getBottom(), swipePaint);
                        // Set the image icon for Right swipe
                        float leftEditIconReview = itemView.getLeft() + height;
                        float topEditIconReview = itemView.getTop() + height;
                        float rightEditIconReview = itemView.getLeft() + 2 * height;
                        float bottomEditIconReview = itemView.getBottom() - height;
                        try {
                            RectF editIconReview = new RectF(leftEditIconReview, topEditIconReview, rightEditIconReview, bottomEditIconReview);
                            icon = AppUtils2.getBitmap(activity, R.drawable.edit_button_white);
                            canvas.drawBitmap(icon, null, editIconReview, swipePaint);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (dX < 0) { // Swiping to left
                        // Set your color for negative displacement (right to left)
                        swipePaint.setColor(ContextCompat.getColor(itemView.getContext(), R.color.item_swipe_right_bg));
                        // Draw Rect with varying left side, equal to the item's right side plus negative displacement dX
                        canvas.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(),
                                (float) itemView.getRight(), (float) itemView.getBottom(), swipePaint);
                        // Set the image icon for Left swipe
                        float leftDeleteIconReview = itemView.getRight() - 2 * height;
                        float topDeleteIconReview = itemView.getTop() + height;
                        float rightDeleteIconReview = itemView.getRight() - height;
                        float bottomDeleteIconReview = itemView.getBottom() - height;
                        try {
                            RectF deleteIconReview = new RectF(leftDeleteIconReview, topDeleteIconReview,
                                    rightDeleteIconReview, bottomDeleteIconReview);
                            icon = AppUtils2.getBitmap(activity, R.drawable.delete_white);
                            canvas.drawBitmap(icon, null, deleteIconReview, swipePaint);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Always called, so the default behaviour still moves the row by dX after the
                // background is drawn.
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
    }
}
