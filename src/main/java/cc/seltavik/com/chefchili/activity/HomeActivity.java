package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.HomeFragmentBindingBase;

import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AdHelper;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import localdb.LocalDatabase;

import models.Recipe;

import tasks.BackgroundTask;

/**
 * The home screen: the drawer, a banner and the recipes. It runs the cross-app sync and the
 * in-app update check, and reloads its recipes when a screen it started asks it to.
 */
public class HomeActivity extends NavDrawerActivity {
    /** Set by screens whose results change what home shows; home reloads on its next resume. */
    public static boolean refreshOnResume;
    /** Set when the stored diet scores change; home reloads on its next resume. */
    public static boolean dietScoresChanged;
    /** Rewarded videos offered when a daily limit is reached; rewardedVideoHelper is the same one. */
    public static AdHelper rewardedAdHelper;
    public static AdHelper rewardedVideoHelper;

    private HomeFragmentBindingBase binding;
    private ArrayList<Recipe> recipes = new ArrayList<>();

    /** Logs that a free user was shown the premium offer (a daily limit or a locked recipe). */
    public static void logPremiumPromptShown(Context context) {
        AnalyticsTracker.getInstance(context)
                .trackEvent("premium", "Premium prompt shown", context.getClass().getSimpleName());
    }

    /** A daily limit was reached and the premium offer is shown. */
    public static void onLimitReached(Context context) {
        logPremiumPromptShown(context);
    }

    public static void trackLimitReached(Context context) {
        logPremiumPromptShown(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.home_fragment_binding);
        rewardedAdHelper = rewardedVideoHelper = new AdHelper();
        setupToolbar(getString(R.string.app_name), true, binding.drawerLayout, binding.toolbar);
        binding.nv.setNavigationItemSelectedListener(this);
        binding.popularRecipesList.setLayoutManager(new LinearLayoutManager(this));
        loadBannerAd();
        setupViewModel();
        initAppUpdate();
        AnalyticsTracker.getInstance(this).trackScreen("Home Page");
        loadHomeUiData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume || dietScoresChanged) {
            refreshOnResume = false;
            dietScoresChanged = false;
            loadHomeUiData();
        }
    }

    /** Reloads the recipes shown on home, off the UI thread. */
    public void loadHomeUiData() {
        new BackgroundTask() {
            ArrayList loaded;

            @Override
            protected void doInBackground() {
                loaded = LocalDatabase.getInstance(HomeActivity.this)
                        .getFilteredRecipes(new RecipeFrom.Builder("AllRecipes").build(), 1);
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                recipes = loaded != null ? (ArrayList<Recipe>) loaded : new ArrayList<>();
                binding.popularRecipesList.setAdapter(new RecipeTitleAdapter(recipes,
                        (view, position) -> RecipeTitleAdapter.openRecipe(HomeActivity.this, recipes, position, null)));
                binding.popularRecipesList.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }.execute();
    }

    /** The diet preference arrived after login; the recipes shown may depend on it. */
    public void onDietPrefSynced() {
        loadHomeUiData();
    }

    /** Opens the community list; fromHome tells it whether home's own section opened it. */
    public void openCommunityList(boolean fromHome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_community_intent_from_home", fromHome);
        Intent intent = new Intent(this, ActivityCommunityList.class);
        intent.putStringArrayListExtra("community_joined_list", new ArrayList<>());
        intent.putExtra("community_list", new ArrayList());
        intent.putExtra("BUNDLE", bundle);
        startActivity(intent);
    }
}
