package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ArticleAdapter;
import adapters.CourseListAdapter;

import app.community.adapter.CommunityListAdapter;
import app.databinding.HomeFragmentBindingBase;

import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AdHelper;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.HashMap;

import localdb.LocalDatabase;

import models.Article;
import models.Recipe;
import models.Tip;

import tasks.BackgroundTask;

/**
 * The home screen: the drawer, a banner, the user header, the search text, the recipe categories
 * and the recipes, and rows leading to channels, community, yoga, tips, articles and cook-with. It
 * runs the cross-app sync and the in-app update check, and reloads its recipes when a screen it
 * started asks it to.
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
    private ArrayList<Recipe> categories = new ArrayList<>();
    private ArrayList communities = new ArrayList();
    private ArrayList<String> joinedCommunityIds = new ArrayList<>();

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
        binding.catTitleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.catItemList.setLayoutManager(new LinearLayoutManager(this));
        binding.articleList.setLayoutManager(new LinearLayoutManager(this));
        binding.foodCommunityList.setLayoutManager(new LinearLayoutManager(this));
        binding.userSignIn.setOnClickListener(v -> showLoginDialog(true, null, null, true, true, false, new LoginListenerImpl(this)));
        openOnClick(R.id.nav_search, binding.searchRecipeText);
        openOnClick(R.id.nav_food_channel, binding.viewAllFoodChannel, binding.viewAllFoodChannelLl);
        openOnClick(R.id.nav_food_community, binding.viewAllFoodCommunity, binding.viewAllFoodCommunityLl);
        openOnClick(R.id.nav_yoga, binding.exploreYoga, binding.viewAllYogaLl);
        openOnClick(R.id.nav_tips, binding.tipsLayout);
        openOnClick(R.id.nav_article, binding.articleViewAll);
        openOnClick(R.id.nav_cook_with, binding.cookWithLl);
        // The sections home does not fill from the local data (remote lists, stories, videos, promos) stay hidden,
        // with the progress bars that would wait for them and the video button that nothing wires.
        for (View section : new View[]{binding.foodChannelList,
                binding.festivalSeparator, binding.festivalTxt, binding.festivalList, binding.successStorySeparator,
                binding.llUserSuccessStory, binding.cardSuccessStoryBanner, binding.trendingSeparator,
                binding.trendingRecipeTxtLl, binding.trendingRecipeList, binding.healthyDietSeparator,
                binding.healthyDietPrefTxt, binding.healthyDietPrefList, binding.popularSeparator,
                binding.popularRecipeTxtLl, binding.popularRecipesList, binding.recommendedSeparator,
                binding.recommendedRecipeTxt, binding.recommendedRecipeList, binding.healthMetricsSeparator,
                binding.healthMetricsTxt, binding.healthMetricsFrag, binding.healthMetricsList,
                binding.recipeVideoSeparator, binding.recipeVideoLayout, binding.appConnectSeparator,
                binding.appConnectPromo, binding.chefchiliPromoLl, binding.floatingVideoLayoutBg, binding.videoFeatureIcon,
                binding.channelProgress, binding.pbSuccessStoryVideo, binding.successStoryProgress, binding.successStoryProgress2, binding.progressBar}) {
            section.setVisibility(View.GONE);
        }
        loadBannerAd();
        setupViewModel();
        initAppUpdate();
        AnalyticsTracker.getInstance(this).trackScreen("Home Page");
        loadHomeUiData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadCommunities();
        if (refreshOnResume || dietScoresChanged) {
            refreshOnResume = false;
            dietScoresChanged = false;
            loadHomeUiData();
        }
    }

    /** A tap on any of views does what the drawer's item navItemId does. */
    private void openOnClick(int navItemId, View... views) {
        for (View view : views) {
            view.setOnClickListener(v -> onNavigationItemSelected(binding.nv.getMenu().findItem(navItemId)));
        }
    }

    /** Shows the user's name when signed in, otherwise the sign-in prompt. */
    private void showUser() {
        boolean signedIn = isFirebaseLoggedIn();
        String name = AppUtils.getDisplayName(this);
        binding.userName.setText(name == null || name.trim().isEmpty() ? getString(R.string.chefchili_user_text) : name);
        binding.userSignIn.setText(R.string.hello_signin_text);
        binding.userName.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        binding.userSignIn.setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    /** Reloads the user header, the recipe categories, the recipes, the tips and the articles shown on home, off the UI thread. */
    public void loadHomeUiData() {
        showUser();
        new BackgroundTask() {
            ArrayList loaded;
            ArrayList<Recipe> loadedCategories;
            ArrayList<Tip> tips;
            ArrayList<Article> articles;

            @Override
            protected void doInBackground() {
                LocalDatabase database = LocalDatabase.getInstance(HomeActivity.this);
                loadedCategories = database.getCourseItems("course");
                tips = database.getTips();
                articles = database.getArticles();
                // The allergies picked on the home filter leave out the recipes tagged with them.
                HashMap<String, ArrayList<String>> allergies = new HashMap<>();
                allergies.put("allergen", AppUtils2.getStringList(getPrefs(HomeActivity.this), "sp_home_filter_allergy_list"));
                loaded = database.getFilteredRecipes(new RecipeFrom.Builder("AllRecipes").setExcludeFilters(allergies).build(), 1);
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                categories = loadedCategories != null ? loadedCategories : new ArrayList<>();
                binding.catTitleList.setAdapter(new CourseListAdapter(categories, "course", (view, position) -> openCategory(position)));
                binding.catTitleList.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
                recipes = loaded != null ? (ArrayList<Recipe>) loaded : new ArrayList<>();
                binding.catItemList.setAdapter(new RecipeTitleAdapter(recipes,
                        (view, position) -> RecipeTitleAdapter.openRecipe(HomeActivity.this, recipes, position, null)));
                binding.catItemList.setVisibility(recipes.isEmpty() ? View.GONE : View.VISIBLE);
                StringBuilder tipLines = new StringBuilder();
                for (Tip tip : tips) {
                    tipLines.append(tipLines.length() == 0 ? "" : "\n").append("\u2022 ").append(tip.getDescription());
                }
                binding.tipsTitle2.setText(tipLines);
                binding.articleList.setAdapter(new ArticleAdapter(articles,
                        (view, position) -> ArticleListActivity.showArticle(HomeActivity.this, articles.get(position))));
                binding.articleList.setVisibility(articles.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }.execute();
    }

    /** Opens the recipe list of a category, as the course list screen does. */
    private void openCategory(int position) {
        HashMap<String, ArrayList<String>> map = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        names.add(categories.get(position).getTitle());
        map.put("course", names);
        Bundle bundle = new Bundle();
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setMap(map).build());
        bundle.putString("title", categories.get(position).getTitle());
        bundle.putBoolean("bk_check_keto_phase", true);
        startActivity(new Intent(this, RecipeListActivity.class).putExtras(bundle));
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
        intent.putStringArrayListExtra("community_joined_list", joinedCommunityIds);
        intent.putExtra("community_list", communities);
        intent.putExtra("BUNDLE", bundle);
        startActivity(intent);
    }

    /** Shows the user's own, joined and invited communities in home's community section; a tap opens one. */
    private void loadCommunities() {
        String userId = AppUtils.getUserId();
        binding.communityProgress.setVisibility(userId == null ? View.GONE : View.VISIBLE);
        if (userId == null) {
            return;
        }
        ArrayList<String> joined = new ArrayList<>();
        AppUtils.fetchUserCommunities(userId, joined, (success, list) -> {
            communities = list;
            joinedCommunityIds = joined;
            binding.communityProgress.setVisibility(View.GONE);
            binding.foodCommunityList.setAdapter(new CommunityListAdapter(this, communities, joinedCommunityIds,
                    community -> startActivity(ActivityCommunityList.communityIntent(this, community, joinedCommunityIds))));
            binding.foodCommunityList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        });
    }
}
