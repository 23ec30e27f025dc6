/*
 * Lists ingredients from the local database in a single-column grid and plays the video of a
 * tapped ingredient in YoutubePlayerActivity. It also offers social and support link buttons.
 * Loading runs on a background task. If the intent's "recipe_id" matches an ingredient's id, that
 * video starts on its own once the list is shown. The banner ad is hidden before playback and
 * loaded again when the player returns. Clicks go through AppUtils2 helpers that report state 1,
 * which disables the view, and then state 2, which enables it again and performs the action.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import adapters.IngredientAdapter;

import app.databinding.ActivityIngredientVideoBinding;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import contracts.StartForResultContract;

import localdb.LocalDatabase;

import java.util.ArrayList;

import listeners.ItemActionListener;

import tasks.BackgroundTask;

public class IngredientVideoActivity extends NavDrawerActivity {
    private ActivityIngredientVideoBinding binding;
    private SharedPreferences prefs;
    private ArrayList<Ingredient> ingredients;
    private int recipeId;
    /**
     * Registered as a field initializer, so the launcher exists before the activity is started.
     * Its only result handling is reloading the banner ad.
     */
    ActivityResultLauncher<Intent> youtubeLauncher = registerForActivityResult(
            new StartForResultContract(),
            this::onPlayerResult);

    /**
     * Passes the formatted title, the video URL and an autoplay flag. The tapped view is the
     * shared element of the transition named "youtube_play".
     */
    private void openYoutubePlayer(View view, Ingredient ingredient) {
        Bundle bundle = new Bundle();
        bundle.putString("title", AppUtils2.formatTitle(ingredient.getName()));
        bundle.putString("url", ingredient.getUrl());
        bundle.putBoolean("bk_auto_play", true);
        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtras(bundle);
        ActivityOptionsCompat options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(this, view, "youtube_play");
        youtubeLauncher.launch(intent, options);
        AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction", "Preparation video", "Played");
    }

    private ItemActionListener createIngredientClickListener() {
        return (itemView, position) -> onIngredientItemClicked(itemView, position);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ingredient_video);
    }

    private void onIngredientItemClicked(View view, int position) {
        // The position indexes the same list that was handed to the adapter.
        playIngredientVideo(view, ingredients.get(position));
    }

    private void onPlayerResult(ActivityResult result) {
        loadBannerAd();
    }

    /**
     * State 1 disables the view and state 2 re-enables it and opens the link. Other
     * states are ignored.
     */
    private void onOpenLinkResult(View view, String link, int actionState) {
        if (actionState == 1) {
            view.setEnabled(false);
        } else if (actionState == 2) {
            view.setEnabled(true);
            AppUtils2.openUrl(this, link);
        }
    }

    /**
     * Follows the same two-state rule as onOpenLinkResult, except that state 2 opens the player
     * instead of a link.
     */
    private void onPlayResult(View view, Ingredient ingredient, int actionState) {
        if (actionState == 1) {
            view.setEnabled(false);
        } else if (actionState == 2) {
            view.setEnabled(true);
            openYoutubePlayer(view, ingredient);
        }
    }

    private void bindClickListeners() {
        binding.instagramButton.setOnClickListener(this::onInstagramClicked);
        binding.facebookButton.setOnClickListener(this::onFacebookClicked);
        binding.supportLinkButton.setOnClickListener(this::onSupportLinkClicked);
        binding.tiktokButton.setOnClickListener(this::onTiktokClicked);
        // The TikTok button is removed entirely in a restricted region, and its listener stays
        // attached to the hidden view.
        if (AppUtils2.isRestrictedRegion(this)) {
            binding.tiktokButton.setVisibility(View.GONE);
        }
    }

    private void onInstagramClicked(View view) {
        openSocialLink(view, "https://www.instagram.com/sample_recipes/");
    }

    private void onFacebookClicked(View view) {
        openSocialLink(view, "https://www.facebook.com/SampleRecipes/");
    }

    private void onSupportLinkClicked(View view) {
        openSocialLink(view, AppUtils2.getSupportLink(prefs));
    }

    private void onTiktokClicked(View view) {
        openSocialLink(view, "https://www.tiktok.com/@sample_recipes");
    }

    private void showIngredientList() {
        // A null or empty list shows a message and leaves the recycler without an adapter.
        if (ingredients == null || ingredients.isEmpty()) {
            AppUtils2.showMessage(IngredientVideoActivity.this, R.string.no_tips_found_for_this_ingredient);
            return;
        }
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        // Turning off motion event splitting stops a single multi-touch gesture from being handed
        // to several items at once.
        binding.recyclerView.setMotionEventSplittingEnabled(false);
        IngredientAdapter adapter = new IngredientAdapter(this, ingredients, createIngredientClickListener());
        binding.recyclerView.setAdapter(adapter);
    }

    private void openSocialLink(View view, String url) {
        AppUtils2.performActionWithResult(view, actionState -> onOpenLinkResult(view, url, actionState));
    }

    private void playIngredientVideo(View view, Ingredient ingredient) {
        // Nothing happens unless AppUtils2.ensureLogin returns true. The banner is hidden first,
        // then the player opens through a 20 ms delayed action.
        if (AppUtils2.ensureLogin(this, true)) {
            hideBannerAd();
            AppUtils2.performDelayedAction(view, 20, actionState -> onPlayResult(view, ingredient, actionState));
        }
    }

    private void loadIngredients() {
        // The default is 0, and playRequestedVideo only acts on values above 0, so a missing extra
        // means no video starts on its own.
        recipeId = getIntent().getIntExtra("recipe_id",0);
        setupToolbar(getString(R.string.home_nutrition_video_text), true, null, binding.toolbar);
        loadBannerAd();
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        new BackgroundTask() {
            @Override
            protected void doInBackground() {
                // Runs in the background. The list assigned here is what onPostExecute and the
                // click handlers read afterwards.
                ingredients = LocalDatabase.getInstance(IngredientVideoActivity.this).getIngredients();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                if (ingredients.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                    // Queued rather than called directly, so it runs after the rest of this
                    // callback, including showIngredientList.
                    new Handler().postDelayed(()-> playRequestedVideo(),1);
                    showIngredientList();
                }
                binding.progressLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            }

            // plays the video of the ingredient whose id came with the intent
            private void playRequestedVideo() {
                // Stops at the first ingredient whose id matches. The recycler view stands in as
                // the source view for the transition and for the enable and disable steps.
                if (recipeId>0) {
                    for (Ingredient ingredient : ingredients) {
                        if (recipeId==ingredient.getId()) {
                            System.out.println("Ing video:"+ingredient.getName()+" id:"+recipeId);
                            playIngredientVideo(binding.recyclerView, ingredient);
                            break;
                        }
                    }
                }
            }
        }.execute();
        // Listeners are attached as soon as the task starts, without waiting for the list to load.
        bindClickListeners();
    }

    private boolean checkAppStateAndReadRecipe() {
        AppSession.checkSession();
        if (AppSession.sessionState == 0) {
            AppSession.redirectToStart(this);
            finish();
            return true;
        } else {
            // Sets prefs here because onSupportLinkClicked reads it to build the support link.
            prefs = getPrefs(this);
            AnalyticsTracker.getInstance(this).trackScreen("Ingredient Benefit page");
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkAppStateAndReadRecipe()) {
            return;
        }
        bindLayout();
        loadIngredients();
    }
}
