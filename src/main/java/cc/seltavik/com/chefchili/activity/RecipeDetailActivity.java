/*
 * Shows one recipe, picked from an id list passed in the intent, and handles what the user does on
 * that page. onCreate runs initFromIntent, bindLayout, initViewModels, loadRecipeData and
 * bindClickListeners in that order. loadRecipeData subscribes to the recipe and recipe-details
 * LiveData, and their observers fill the views and the shared fields recipe, recipeDetails,
 * ingredients, servingCount and baseServingCount that most later actions read. For signed-in users
 * a live viewer count is kept in step by pairing incrementCurrentRecipeViewCount with
 * decrementCurrentRecipeViewCount around the static NavDrawerActivity.currentRecipeId, so the view
 * is closed whenever the page is left. Hands-free mode reads the method steps aloud with
 * TextToSpeech and can listen for spoken commands through SpeechRecognizer. Printing, sharing,
 * favourites, the shopping list, reviews and daily free-use limits complete the page.
 */
package cc.seltavik.com.chefchili.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import cc.seltavik.com.chefchili.utils.AdHelper;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppBarStateChangeListener;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.MethodTextFormatter;
import cc.seltavik.com.chefchili.utils.RecipePrintHtmlBuilder;
import cc.seltavik.com.chefchili.utils.ServingSpinnerAdapter;
import cc.seltavik.com.chefchili.utils.UnitConverter;

import com.seltavik.cc.raw_food.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.ListenerRegistration;

import viewmodels.RecipeDetailViewModel;
import viewmodels.RecipeListViewModel;
import viewmodels.RecipeViewModel;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import database.AppDatabase;

import localdb.LocalDatabase;

import app.databinding.RecipeDetailBindingBase;

import models.Appliance;
import models.FilterItem;
import models.KetoRecipeCount;
import models.NameTranslation;
import models.Nutrient;
import models.PrintOption;
import models.RecentlyViewed;
import models.Recipe;
import models.RecipeDetails;
import models.ReportedItem;
import models.ReportedUser;
import models.Review;
import models.ShoppingItem;

import fragments.KetoPhaseDialogFragment;

import listeners.ItemActionListener;
import callbacks.KetoPhaseRadioButtonCallback;
import listeners.LoginListener;
import listeners.SpeechCallback;

import adapters.ApplianceAdapter;
import adapters.IngredientAdapter;
import adapters.RecipeListHorizontalAdapter;
import adapters.RelatedRecipeAdapter;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import tasks.BackgroundTask;

/**
 * Serves as its own SpeechCallback, so the record-audio permission result resumes reading through
 * onPermissionResult. As a KetoPhaseRadioButtonCallback it receives the chosen phase in
 * onKetoPhaseSelected.
 */
public class RecipeDetailActivity extends NavDrawerActivity implements SpeechCallback, KetoPhaseRadioButtonCallback {

    /**
     * Set by bindLayout, and nearly every method reaches the views through it, so none of them may
     * run before onCreate has passed bindLayout.
     */
    private RecipeDetailBindingBase binding;
    /**
     * Flipped on each tick of titleTimer so the media title alternates between the photos and
     * videos strings.
     */
    private boolean showPhotoTitle;
    private final boolean initialized = false;
    /**
     * Recreated by initSpeechRecognizerDialog, which destroys the old one first, and destroyed in
     * onDestroy. Used for voice commands in hands-free mode.
     */
    private SpeechRecognizer speechRecognizer;
    private Bundle extras;
    /**
     * recipeId is the entry of recipeIdList at selectedRecipePos. baseServingCount is the recipe's
     * own serving count and servingCount is the spinner's choice. Their ratio scales ingredient
     * quantities and method text; for example, base 4 and chosen 6 give a factor of 1.5.
     */
    private int recipeId, servingCount, baseServingCount;
    /**
     * Replaced by a new instance on each setIngredientAdapter call rather than updated in place.
     */
    private IngredientAdapter ingredientAdapter;
    /**
     * When true, onRecipeLoaded shows the full recipe even where it would otherwise stay locked.
     */
    private boolean fromFavorites = false;
    /**
     * Receives onPermissionResult after the record-audio request. It is set to this activity when
     * hands-free starts and cleared to null when speech stops or the last step finishes.
     */
    private SpeechCallback speechCallback;
    private TextToSpeech textToSpeech;
    /**
     * Index of the next step speakNextStep will read. pauseSpeech and repeatSpeechStep move it
     * back by one.
     */
    private int stepIndex = 0;
    /**
     * Method text split into numbered steps. speakNextStep builds it on first use and resetSpeech
     * clears it.
     */
    private String[] instructionSteps;
    /**
     * True once the final step has started. From then on stepIndex is neither advanced nor moved
     * back, and onDone ends hands-free mode.
     */
    private boolean lastStepSpoken = false;
    /**
     * Snapshot of the method text taken when reading starts. Steps are located in it for
     * highlighting, so it stays fixed until resetSpeech clears it.
     */
    private String instructionText;
    private RecipeViewModel recipeViewModel;
    private RecipeDetailViewModel viewModel;
    private RecipeListViewModel recipeListViewModel;
    private Recipe recipe;
    private RecipeDetails recipeDetails;
    /**
     * originalIngredients holds the unscaled list from the recipe details, and ingredients holds
     * the list being shown. They are the same list object until a serving change makes
     * rebuildIngredients produce scaled copies.
     */
    private ArrayList<Ingredient> ingredients, originalIngredients;
    private SharedPreferences.Editor prefsEditor;
    private AppDatabase database;
    /**
     * Latest viewer count from the stats listener. onViewCountClick reports one less, leaving this
     * user out.
     */
    private int currentViewCount;
    /**
     * Set to false when TextToSpeech starts an utterance and back to true when it finishes, so the
     * recognizer is not restarted while the device is talking.
     */
    private boolean listeningEnabled = true;
    /**
     * Ids that can be paged through; selectedRecipePos indexes into this list.
     */
    private ArrayList<Integer> recipeIdList;
    private int selectedRecipePos;
    private SharedPreferences prefs;
    /**
     * LiveData of the Recipe row. onNewIntent removes recipeObserver from it before replacing it
     * with the LiveData for a new id.
     */
    private LiveData recipeSource;
    /**
     * Formatted calories, kept so the meal planner receives the same text the page shows.
     */
    private String calorieText;
    /**
     * True when the page is opened for the menu feature, which hides the tag row and related
     * recipes.
     */
    private boolean forMenuFeature = false;
    /**
     * Related recipes currently shown; openRecipeAtPosition reads the tapped position from this
     * list.
     */
    private ArrayList<Recipe> recipeList2;
    private ItemActionListener itemClickListener;
    /**
     * Not a real ingredient. Only its inShoppingList flag is used, meaning that every ingredient
     * is on the shopping list, and that flag drives the add-all and remove-all button.
     */
    private Ingredient shoppingIngredient;
    /**
     * Cached latest review from loadUserReview. hasUserReview records that such a load has
     * completed, and forceReviewRefresh decides whether showReviewState reloads it.
     */
    private Review userReview;
    private boolean hasUserReview = false;
    private boolean forceReviewRefresh;
    /**
     * Id of the recipe whose view was last counted, which stops a re-emitting recipe LiveData from
     * counting the view twice. decrementCurrentRecipeViewCount resets it to 0 so a later load can
     * count again.
     */
    private int viewedRecipeId;
    /**
     * Pulse animation running on the view-count icon; it is stopped before each new count is
     * shown.
     */
    private ObjectAnimator pulseAnimator;
    /**
     * Timer that alternates the media title. It is cancelled before a new one starts and in
     * onDestroy.
     */
    private CountDownTimer titleTimer;
    private ServingSpinnerAdapter servingAdapter;
    /**
     * Whether the recipe has a video URL. The app bar listener uses it to decide whether the
     * header video button comes back when the bar expands.
     */
    private boolean hasVideo;
    /**
     * Single-entry maps from recipe id to added or removed, holding at most one map per recipe.
     * finish returns them as the result so the caller can update its own list.
     */
    private ArrayList favouriteUpdates;
    /**
     * Both launchers are registered in the constructor because registerForActivityResult has to be
     * called before the activity reaches the started state.
     */
    ActivityResultLauncher<Intent> mealPlannerLauncher;
    ActivityResultLauncher<Intent> youtubeLauncher;
    /**
     * Firestore listener on this recipe's live counts. It is removed before a new one is added, in
     * finish and in onDestroy.
     */
    private ListenerRegistration recipeStatsListener;
    /**
     * Id of the recipe whose view finishRecipeView closes when onNewIntent switches recipes.
     */
    private int lastRecipeId;
    /**
     * Time at which the current view was counted. recordViewDuration measures from it and then
     * resets it to 0.
     */
    private long viewStartTime;
    /**
     * Set when the view is closed because the user leaves for another screen. onResume then counts
     * the view again and clears the flag.
     */
    private boolean viewCountPending;
    /**
     * Number of consecutive retryable recognizer errors. Listening restarts only while it stays
     * below 3, and it is reset to 0 each time a spoken step finishes.
     */
    private int speechErrorCount;
    /**
     * Login state seen when the data was last loaded. onResume compares it with the current state
     * to decide whether to reload.
     */
    private boolean loadedLoggedIn;
    private boolean wasRegisteredUser;
    /**
     * Set to this in loadRecipeData and onNewIntent, and to null in onDestroy. Login callbacks
     * check it before touching the page.
     */
    Activity activeActivity;
    private LiveData recipeLiveData;

    /**
     * The observers are kept in fields so onNewIntent can detach them from the old LiveData and
     * attach the same objects to the LiveData for the new id.
     */
    private Observer recipeObserver;
    private Observer ingredientsObserver;
    private Observer reviewObserver;
    private Observer userRecipeObserver;
    private Observer recipeListObserver;

    public RecipeDetailActivity() {
        this.mealPlannerLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> this.onMealPlannedResult(result));
        this.youtubeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> this.onVideoResult(result));
    }

    /**
     * The steps run in a fixed order: the intent sets recipeId before loadRecipeData queries by
     * it, and the layout must be bound before any view is touched. When the session check restarts
     * the app, nothing after it runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's chosen language to the base context before the layout is inflated.
        AppUtils2.applyLocale(this.getBaseContext());
        if (this.initFromIntent()) {
            return;
        }
        this.bindLayout();
        this.initViewModels();
        this.loadRecipeData();
        this.bindClickListeners();
        this.hideRecipeCallout();
    }

    private void onFavouriteLayoutClick(final View v) {
        this.binding.favouriteIcon.performClick();
    }

    private void onFavouriteCountClick(final View v) {
        this.binding.favouriteIcon.performClick();
    }

    /**
     * Returns true only when the session check finds status 0, and the caller then stops.
     * Otherwise it reads the extras, closes any view still counted as open from a previous recipe
     * page, picks recipeId and returns false.
     */
    private boolean initFromIntent() {
        AppSession.checkSession();
        if (AppSession.status == 0) {
            AppSession.restart(this);
            this.finish();
            return true;
        }
        this.extras = this.getIntent().getExtras();
        this.prefs = this.getPrefs(this);
        this.prefsEditor = this.prefs.edit();
        if (this.textToSpeech != null && this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        }
        this.fromFavorites = this.extras.getBoolean("fromFavorites");
        this.forMenuFeature = this.extras.getBoolean("bk_for_menu_feature", false);
        // currentRecipeId is shared through NavDrawerActivity. A non-zero value is a view still
        // counted as open, and it is closed here so the count does not include it twice.
        final int currentId = NavDrawerActivity.currentRecipeId;
        if (currentId != 0) {
            this.decrementCurrentRecipeViewCount(currentId);
            this.viewCountPending = false;
        }
        NavDrawerActivity.currentRecipeId = 0;
        // With the list [12, 40, 7] and selectedRecipePos 1, recipeId becomes 40. A missing or
        // empty list finishes the activity instead.
        this.recipeIdList = this.extras.getIntegerArrayList("recipe_id_list");
        this.selectedRecipePos = this.extras.getInt("selectedRecipePos");
        if (this.recipeIdList != null && this.recipeIdList.size() > 0) {
            this.recipeId = this.recipeIdList.get(this.selectedRecipePos);
        }
        else {
            this.finish();
        }
        // Placeholder whose flag backs the add-all shopping button; see updateShoppingState.
        this.shoppingIngredient = new Ingredient();
        // Preloads an interstitial only when onBackPressed would show one on this exit.
        this.showInterstitialIfNeeded();
        AnalyticsTracker.getInstance(this).logEvent("Recipe Detail Page");
        return false;
    }

    private void bindLayout() {
        // DataBindingUtil.setContentView inflates the layout, sets it as the content view and
        // returns the generated binding in one step.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail);
        this.binding.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * All three view models are scoped to this activity, so they survive configuration changes and
     * end with it.
     */
    private void initViewModels() {
        this.recipeViewModel = new ViewModelProvider(this).get(RecipeViewModel.class);
        this.recipeListViewModel = new ViewModelProvider(this).get(RecipeListViewModel.class);
        this.viewModel = new ViewModelProvider(this).get(RecipeDetailViewModel.class);
    }

    /**
     * Called from onCreate and called again from onResume after the login state changes, so it
     * rebinds observers and views for the same recipeId. It records the login state it ran with,
     * requests ads and subscribes to the recipe and details LiveData. The views that data fills
     * start out hidden here.
     */
    private void loadRecipeData() {
        this.activeActivity = this;
        // Remembers whether the user was signed in, and whether as a registered rather than a
        // guest user, so onResume can detect a later change.
        if (this.isFirebaseLoggedIn()) {
            this.loadedLoggedIn = true;
            this.wasRegisteredUser = !AppUtils.isGuestUser();
        }
        this.loadNativeAds();
        // Without a signed-in user the review area offers sign-in; otherwise it offers writing a
        // review.
        if (AppUtils.getCurrentUser() == null) {
            this.binding.signInReviewLayout.setVisibility(View.VISIBLE);
            this.binding.writeReviewLayout.setVisibility(View.GONE);
        }
        else {
            this.binding.signInReviewLayout.setVisibility(View.GONE);
            this.binding.writeReviewLayout.setVisibility(View.VISIBLE);
        }
        this.database = GlobalApplication.getDatabase();
        // recipeSource feeds onRecipeLoaded and recipeLiveData feeds onRecipeDetailsLoaded. The
        // app name is passed through to getRecipeDetails unchanged.
        this.recipeSource = this.recipeViewModel.getRecipe(this.recipeId);
        this.recipeLiveData = this.recipeViewModel.getRecipeDetails(this.recipeId, this.getString(R.string.app_name));
        // The very first open shows the unit-system prompt, and a later open shows the favourite
        // hint once. Each flag is cleared before its prompt appears, so each prompt shows at most
        // once even if the page is left early.
        if (this.prefs.getBoolean("first_time_home_load_recipe_details", true)) {
            this.prefsEditor.putBoolean("first_time_home_load_recipe_details", false).apply();
            this.showUnitSystemPrompt();
        }
        else if (this.prefs.getBoolean("show_recipe_detail_edubank_hint", true)) {
            this.prefsEditor.putBoolean("show_recipe_detail_edubank_hint", false).apply();
            this.showEdubankHint();
        }
        // A marquee scrolls only while the TextView is focused and selected, which is why the
        // focus and selection calls follow setting MARQUEE.
        this.binding.recipeTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.binding.recipeTitle.setFocusable(true);
        this.binding.recipeTitle.setFocusableInTouchMode(true);
        this.binding.recipeTitle.requestFocus();
        this.binding.recipeTitle.setSelected(true);
        this.binding.methodText.setTextIsSelectable(false);
        // The counters, video buttons and unit button stay hidden until the recipe or details data
        // arrive and decide whether to show them.
        this.binding.favouriteCountText.setVisibility(View.INVISIBLE);
        this.binding.viewCountLayout.setVisibility(View.INVISIBLE);
        this.binding.videoPlayButton.setVisibility(View.GONE);
        this.binding.videoThumbButton.setVisibility(View.GONE);
        this.binding.unitConversionButton.setVisibility(View.GONE);
        AppUtils2.loadDrawableInto(this, this.binding.reviewCalloutImage, R.drawable.icn_review_callout);
        // Builds the recognizer early so hands-free mode can start listening without further
        // setup.
        this.initSpeechRecognizerDialog();
        this.observeRecipe();
        this.observeRecipeDetails();
        this.loadRelatedRecipes();
        // Forced, so the review section ignores any cached latest review.
        this.refreshUserReview(true);
        this.recordRecipeViewAsync(this.recipeId);
        // Posted with short delays so the keto counters and the periodic account check run after
        // onCreate has finished.
        new Handler().postDelayed(this::updateKetoPhaseViewCount, 100L);
        new Handler().postDelayed(this::checkUserLoginStatus, 150L);
    }

    /**
     * A positive phase that differs from the stored one is saved, restarts the keto upgrade wait,
     * closes the open view and reopens the app through the splash screen. The same phase again
     * does nothing, and phase -1 only restarts the wait.
     */
    @Override
    public void onKetoPhaseSelected(final int phase) {
        if (phase > 0) {
            if (GlobalApplication.getKetoPhase(this.prefs) != phase) {
                GlobalApplication.setKetoPhase(this.prefs, phase);
                this.prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis()).apply();
                this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
                System.out.println("Calling splash from Recipe Detail after Keto Phase upgrade");
                AppUtils2.openSplash(this);
            }
        }
        else if (phase == -1) {
            this.prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Details arrive separately from the Recipe row; onRecipeDetailsLoaded handles them.
     */
    private void observeRecipeDetails() {
        this.ingredientsObserver = details -> this.onRecipeDetailsLoaded((RecipeDetails) details);
        if (this.recipeLiveData != null) {
            this.recipeLiveData.observe(this, this.ingredientsObserver);
        }
    }

    /**
     * Null emissions are ignored, so data already on screen stays there.
     */
    private void onRecipeDetailsLoaded(final RecipeDetails details) {
        if (details != null) {
            this.recipeDetails = details;
            this.binding.ingredientsRecycler.setLayoutManager(new LinearLayoutManager(this));
            this.binding.ingredientsRecycler.setHasFixedSize(false);
            this.ingredients = new ArrayList<Ingredient>();
            this.originalIngredients = new ArrayList<Ingredient>();
            // Both fields end up pointing at the list from the details, so the unscaled originals
            // share one object with the shown list until a serving change replaces ingredients
            // with scaled copies.
            this.ingredients = this.originalIngredients = this.recipeDetails.getIngredients();
            this.binding.unitConversionButton.setVisibility(View.VISIBLE);
            // The adapter needs recipe, which comes from the other LiveData and may not have
            // arrived yet. The short delay and the retry in refreshIngredientTextDelayed give it
            // time to arrive.
            new Handler().postDelayed(this::refreshIngredientTextDelayed, 50L);
            this.setupTags(this.recipeDetails.getTags());
            // Tag syncing is posted after the tag row has been set up.
            new Handler().postDelayed(this::loadRecipeTags, 100L);
        }
    }

    /**
     * Second and last attempt after refreshIngredientTextDelayed has failed; a failure here is
     * only logged.
     */
    private void refreshIngredientText() {
        try {
            this.setIngredientAdapter();
            this.binding.methodText.setText(this.formatServings(this.recipeDetails.getMethod()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Fills the ingredient list and the method text. If that throws, for example because recipe is
     * still null, it tries once more through refreshIngredientText 800 ms later.
     */
    private void refreshIngredientTextDelayed() {
        try {
            this.setIngredientAdapter();
            this.binding.methodText.setText(this.formatServings(this.recipeDetails.getMethod()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            new Handler().postDelayed(this::refreshIngredientText, 800L);
        }
    }

    /**
     * Appliances are read from the Recipe row, so this is posted from onRecipeLoaded after recipe
     * has been set.
     */
    private void loadAppliances() {
        this.setupAppliances(this.binding.appliancesRecycler, this.recipe.getAppliances());
    }

    /**
     * Keeps the database insert off the main thread; each call uses a fresh single-thread
     * executor.
     */
    private void recordRecipeViewAsync(final int recipeId) {
        Executors.newSingleThreadExecutor().execute(() -> this.recordRecipeView(recipeId));
    }

    /**
     * Stores the server count in recipe, so later favourite toggles in updateFavouriteState adjust
     * from that value. A count of zero or less hides the text.
     */
    private void showFavouriteCount(final int favouriteCount) {
        this.recipe.setFavouriteCount(favouriteCount);
        if (favouriteCount > 0) {
            this.binding.favouriteCountText.setVisibility(View.VISIBLE);
            this.binding.favouriteCountText.setText(AppUtils2.formatCount(favouriteCount));
        }
        else {
            this.binding.favouriteCountText.setVisibility(View.INVISIBLE);
            this.binding.favouriteCountText.setText("");
        }
    }

    /**
     * Any running pulse is stopped and dropped first, so at most one animator exists. The count is
     * shown only above 1, because 1 is this viewer alone. animate makes the icon pulse on live
     * updates.
     */
    private void showViewCount(final int viewCount, final boolean animate) {
        if (this.pulseAnimator != null) {
            try {
                this.pulseAnimator.removeAllListeners();
                this.pulseAnimator.end();
                this.pulseAnimator.cancel();
                this.pulseAnimator = null;
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (viewCount > 1) {
            this.binding.viewCountLayout.setVisibility(View.VISIBLE);
            this.binding.viewCountText.setText(AppUtils2.formatCount(viewCount));
            if (animate) {
                this.pulseAnimator = AppUtils2.startPulseAnimation(this.binding.viewCountIcon, null);
            }
        }
        else {
            this.binding.viewCountLayout.setVisibility(View.INVISIBLE);
            this.binding.viewCountText.setText("");
        }
    }

    /**
     * Runs on a background thread. It inserts the recipe into recently viewed and, once more than
     * 20 entries exist, runs the delete query LocalDatabase supplies for the oldest entry.
     * Failures are only logged.
     */
    private void recordRecipeView(final int recipeId) {
        try {
            final RecentlyViewed recentlyViewed = new RecentlyViewed();
            recentlyViewed.setRecipeId(recipeId);
            this.database.insertRecentlyViewed(recentlyViewed);
            if (this.database.getRecentlyViewedCount() > 20) {
                final String query = LocalDatabase.getInstance(this).getDeleteOldestRecentQuery();
                final SimpleSQLiteQuery sqliteQuery = new SimpleSQLiteQuery(query);
                this.database.deleteOldestRecent(sqliteQuery);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saves whole seconds viewed, with a minimum of 1. 450 ms elapsed becomes 1001 / 1000 = 1 and
     * 65,300 ms becomes 65; with no start time the elapsed time is 0, which also becomes 1. The
     * start time is then cleared so a second call cannot reuse it.
     */
    private void recordViewDuration(final int recipeId) {
        final long currentTimeMillis = System.currentTimeMillis();
        long elapsed;
        if (this.viewStartTime > 0L) {
            elapsed = currentTimeMillis - this.viewStartTime;
        }
        else {
            elapsed = 0L;
        }
        AppUtils.saveRecipeViewDuration(recipeId, (elapsed < 1000L ? 1001L : elapsed) / 1000L);
        this.viewStartTime = 0L;
    }

    /**
     * Removes any earlier listener so only one recipe's counts drive the views, then listens for
     * this recipe's counts.
     */
    private void observeRecipeStats(final Recipe recipe) {
        if (this.recipeStatsListener != null) {
            try {
                this.recipeStatsListener.remove();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.recipeStatsListener = AppUtils.listenRecipeStats(null, recipe.getId(), (success, data) -> this.onRecipeStatsChanged(success, data));
    }

    /**
     * Needs recipeDetails, so it is posted only from onRecipeDetailsLoaded.
     */
    private void loadRecipeTags() {
        new TagSyncTask(this, this.recipeDetails.getTags()).execute();
    }

    /**
     * The tag adapter receives the raw tag list, and taps come back through onTagAction.
     */
    private void setupTags(final ArrayList list) {
        this.binding.tagsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.binding.tagsRecycler.setHasFixedSize(false);
        final RecyclerView.Adapter adapter = new RecipeListHorizontalAdapter(list, this, (action, intent) -> this.onTagAction(action, intent));
        this.binding.tagsRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // In the menu feature the tag row stays hidden even though its adapter is set.
        this.binding.tagsLayout.setVisibility(this.forMenuFeature ? View.GONE : View.VISIBLE);
    }

    /**
     * First recomputes the add-all shopping button from ingredients, then builds a new adapter
     * with baseServingCount and the recipe name. It throws if recipe has not loaded yet, and its
     * callers catch that.
     */
    private void setIngredientAdapter() {
        this.updateShoppingState(this.ingredients);
        this.ingredientAdapter = new IngredientAdapter(this.ingredients, this.baseServingCount, this, this.recipe.getName(), this.recipeId, (action, intent) -> this.onIngredientAction(action, intent));
        this.binding.ingredientsRecycler.setAdapter(this.ingredientAdapter);
        this.ingredientAdapter.notifyDataSetChanged();
    }

    /**
     * Ingredient tips open for a result with request code 3217; other actions start normally.
     * Either way the user leaves the page, so the open view is closed.
     */
    private void onIngredientAction(final int action, final Intent intent) {
        if (action != IngredientAdapter.ACTION_INGREDIENT_TIPS) {
            this.startActivity(intent);
        }
        else {
            this.startActivityForResult(intent, 3217);
        }
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
    }

    /**
     * Action 201 starts for a result with request code 2. Other tag actions are logged with the
     * intent's tableName and started normally. The open view is closed in both cases.
     */
    private void onTagAction(final int action, final Intent intent) {
        if (action != 201) {
            final String tableName = intent.getStringExtra("tableName");
            AnalyticsTracker.getInstance(this).trackEvent("user_action", tableName + " clicked", "from detail");
            this.startActivity(intent);
        }
        else {
            this.startActivityForResult(intent, 2);
        }
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
    }

    /**
     * Reuses one observer across calls and attaches it to a fresh LiveData for the current user's
     * review. showReviewState handles the result and reads the force flag stored here.
     */
    private void loadUserRecipeReview(final boolean force) {
        this.forceReviewRefresh = force;
        if (this.userRecipeObserver == null) {
            this.userRecipeObserver = review -> this.showReviewState((Review) review);
        }
        this.viewModel.getUserReview(this.recipeId, AppUtils.getCurrentUser()).observe(this, this.userRecipeObserver);
    }

    /**
     * Loads the recipe's latest review into onUserReviewLoaded; this is used when the user has no
     * review of their own.
     */
    private void loadUserReview() {
        if (this.reviewObserver == null) {
            this.reviewObserver = review -> this.onUserReviewLoaded((Review) review);
        }
        this.viewModel.getLatestReview(this.recipeId).observe(this, this.reviewObserver);
    }

    /**
     * The banner request is always made. Native ads are requested only when the user is not
     * ad-free, and a failure there is only logged.
     */
    private void loadNativeAds() {
        this.loadBannerAd();
        if (!GlobalApplication.isAdFree(this.prefs)) {
            try {
                this.loadAdsWithId();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The first call stores the current time and returns. Later calls wait until upgradeDelay has
     * passed since that time, then need at least one view and at least a tenth of the phase's
     * recipe count, using integer division. With 85 phase-1 recipes, 85 * 10 / 100 = 8 views are
     * needed, and at 8 views the upgrade dialog appears.
     */
    private void checkKetoPhaseUpgrade(final int phase, final long upgradeDelay) {
        final long currentTimeMillis = System.currentTimeMillis();
        final long firstOpenDate = this.prefs.getLong("sp_keto_phase_recipe_first_open_date", 0L);
        if (firstOpenDate == 0L) {
            this.prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", currentTimeMillis).apply();
            return;
        }
        if (currentTimeMillis < firstOpenDate + upgradeDelay) {
            return;
        }
        System.out.println(" Keto Phase Upgrade call: date true");
        // The counts are read from the local database on the calling thread.
        final KetoRecipeCount counts = LocalDatabase.getInstance(this).getKetoRecipeCounts(true, null, null);
        String message = this.getString(R.string.keto_phase_2_upgrade_msg);
        int requiredViews;
        int viewCount;
        // updateKetoPhaseViewCount passes only phases 1 and 2. Any other phase leaves both numbers
        // at 0, and no dialog appears because viewCount must be positive.
        if (phase != 1) {
            if (phase != 2) {
                requiredViews = 0;
                viewCount = 0;
            }
            else {
                requiredViews = counts.getPhase2Count() * 10 / 100;
                viewCount = this.prefs.getInt("sp_keto_phase_2_recipe_view_count", 0);
                message = this.getString(R.string.keto_phase_3_upgrade_msg);
            }
        }
        else {
            requiredViews = counts.getPhase1Count() * 10 / 100;
            viewCount = this.prefs.getInt("sp_keto_phase_1_recipe_view_count", 0);
            message = this.getString(R.string.keto_phase_2_upgrade_msg);
        }
        System.out.println("Phase:" + phase + " total recipe view:" + viewCount + " recipe % count:" + requiredViews);
        if (viewCount > 0 && viewCount >= requiredViews) {
            System.out.println(" Keto Phase Upgrade call: Recipe view count true");
            // The dialog cannot be cancelled. Start opens the phase choice, and Skip restarts the
            // wait from the time of this check.
            new AlertDialog.Builder(this).setMessage(message).setTitle(R.string.keto_phase_text_on_setting).setCancelable(false).setPositiveButton(R.string.keto_phase_upgrade_button_start, (dialog, which) -> this.onKetoStartClick(dialog, which)).setNegativeButton(R.string.keto_phase_upgrade_button_skip, (dialog, which) -> this.onKetoSkipClick(currentTimeMillis, dialog, which)).show();
        }
    }

    private void loadAdsWithId() {
        this.loadFirstNativeAd(this.getAdmobNativeId());
    }

    /**
     * Runs only in the keto app. It raises the total and the current phase's view counter, then
     * checks for an upgrade: phase 1 after 1,209,600,000 ms (14 days), phase 2 after 2,592,000,000
     * ms (30 days). Phase 3 is counted but no upgrade is checked for it.
     */
    private void updateKetoPhaseViewCount() {
        if (!GlobalApplication.isKetoApp(this)) {
            return;
        }
        final int phase = GlobalApplication.getKetoPhase(this.prefs);
        this.prefsEditor.putInt("sp_keto_phase_recipe_view_count", this.prefs.getInt("sp_keto_phase_recipe_view_count", 0) + 1).apply();
        if (phase != 1) {
            if (phase != 2) {
                if (phase == 3) {
                    this.prefsEditor.putInt("sp_keto_phase_3_recipe_view_count", this.prefs.getInt("sp_keto_phase_3_recipe_view_count", 0) + 1).apply();
                }
            }
            else {
                this.prefsEditor.putInt("sp_keto_phase_2_recipe_view_count", this.prefs.getInt("sp_keto_phase_2_recipe_view_count", 0) + 1).apply();
                this.checkKetoPhaseUpgrade(phase, 2592000000L);
            }
        }
        else {
            this.prefsEditor.putInt("sp_keto_phase_1_recipe_view_count", this.prefs.getInt("sp_keto_phase_1_recipe_view_count", 0) + 1).apply();
            this.checkKetoPhaseUpgrade(phase, 1209600000L);
        }
    }

    /**
     * The ad template is shown and the placeholder hidden before the request is made. Up to 3
     * native ads are requested, and each one is passed to setNativeAd. The listener changes the
     * container height on failure or on load.
     */
    private void loadFirstNativeAd(final String adUnitId) {
        final AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        this.binding.nativeAdTemplate.setVisibility(View.VISIBLE);
        this.binding.adPlaceholder.setVisibility(View.GONE);
        builder.forNativeAd(this::setNativeAd).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(final LoadAdError loadAdError) {
                System.out.println("loadFirstNativeAd : error : " + loadAdError.getCode());
                // Height 0 collapses the ad container on failure; WRAP_CONTENT restores it once an
                // ad loads.
                RecipeDetailActivity.this.binding.nativeAdContainer.getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                RecipeDetailActivity.this.binding.nativeAdContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        final AdLoader adLoader = builder.build();
        if (!adLoader.isLoading()) {
            adLoader.loadAds(new AdRequest.Builder().build(), 3);
        }
    }

    private void setNativeAd(final NativeAd nativeAd) {
        this.binding.nativeAdTemplate.setNativeAd(nativeAd);
    }

    /**
     * Only a container with a measured height above 0 can hold a visible ad, so the template's ad
     * is destroyed only in that case.
     */
    private void hideNativeAdIfShown() {
        if (this.binding.nativeAdContainer.getHeight() > 0) {
            try {
                if (this.binding.nativeAdTemplate.isShown()) {
                    this.binding.nativeAdTemplate.destroyNativeAd();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private String getAdmobNativeId() {
        return this.getResources().getString(R.string.admob_native_id);
    }

    /**
     * Common pattern for the click animations here: state 1, when the animation starts, disables
     * the view to block repeated taps; state 2, when it ends, re-enables the view and performs the
     * action.
     */
    private void onRelatedRecipeState(final int position, final int state) {
        if (state == 1) {
            this.binding.relatedRecipesRecycler.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.relatedRecipesRecycler.setEnabled(true);
            this.openRecipeAtPosition(position, true);
        }
    }

    /**
     * Taps are ignored while a running click animation has the list disabled.
     */
    private void onRelatedRecipeClick(final View view, final int position) {
        final View recycler = this.binding.relatedRecipesRecycler;
        if (recycler != null && recycler.isEnabled()) {
            AppUtils2.animateItemClick(view, state -> this.onRelatedRecipeState(position, state));
        }
    }

    private void refreshReviews() {
        this.refreshUserReview(true);
    }

    private void observeRecipe() {
        this.recipeObserver = loaded -> this.onRecipeLoaded((Recipe) loaded);
        if (this.recipeSource != null) {
            this.recipeSource.observe(this, this.recipeObserver);
        }
    }

    /**
     * The related-recipe query takes a list of ids; here it holds only the current recipe.
     */
    private void loadRelatedRecipes() {
        this.recipeListObserver = list -> this.showRelatedRecipes((ArrayList) list);
        this.itemClickListener = (view, position) -> this.onRelatedRecipeClick(view, position);
        final ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(this.recipeId);
        this.recipeListViewModel.getRelatedRecipes(list).observe(this, this.recipeListObserver);
    }

    /**
     * Runs after onNewIntent so the newly shown recipe adds to the keto view counters.
     */
    private void refreshViewCounters() {
        this.updateKetoPhaseViewCount();
    }

    /**
     * Requests a refresh of this recipe's server counts, only for signed-in users.
     */
    private void refreshRecipeCounts(final int recipeId) {
        if (this.isFirebaseLoggedIn()) {
            AppUtils.refreshRecipeCounts(recipeId);
        }
    }

    private void hideRecipeCallout() {
        this.binding.calloutLayout.setVisibility(View.GONE);
    }

    /**
     * The three add-media buttons behave the same way and differ only in the source label sent to
     * analytics.
     */
    private void onAddMediaCollapsedClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> this.onAddMediaCollapsedState(view, state));
    }

    private void onAddMediaExpandedClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> this.onAddMediaExpandedState(view, state));
    }

    private void onAddMediaClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> this.onAddMediaState(view, state));
    }

    private void onAddMediaState(final View view, final int state) {
        if (state == 1) {
            this.binding.addMediaButton.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.addMediaButton.setEnabled(true);
            this.openMediaContribution(view, "from list");
        }
    }

    private void onAddMediaExpandedState(final View view, final int state) {
        if (state == 1) {
            this.binding.addMediaButton.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.addMediaButton.setEnabled(true);
            this.openMediaContribution(view, "from image");
        }
    }

    private void onAddMediaCollapsedState(final View view, final int state) {
        if (state == 1) {
            this.binding.addMediaButton.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.addMediaButton.setEnabled(true);
            this.openMediaContribution(view, "from action");
        }
    }

    /**
     * Needs network. Signed-in users go straight to the photo/video page and others get a login
     * prompt. After a successful login the page waits 2.5 s with a progress dialog, refreshes the
     * review, and opens the photo page 0.8 s later.
     */
    private void openMediaContribution(final View anchor, final String source) {
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "Media Contribution page open", source);
        if (AppUtils2.checkNetwork(this, true)) {
            if (AppUtils.getCurrentUser() != null) {
                this.openPhotoVideoActivity(this, false);
            }
            else {
                this.showLoginDialog(true, this.getString(R.string.sign_in_msg_photo_video), null, true, true, false, new LoginListener() {
                    private void openMediaAfterLogin(final View view) {
                        RecipeDetailActivity.this.openPhotoVideoActivity(view.getContext(), true);
                    }

                    private void onLoginDelayFinished(final ProgressDialog dialog, final View view) {
                        dialog.dismiss();
                        RecipeDetailActivity.this.refreshUserReview(true);
                        new Handler().postDelayed(() -> this.openMediaAfterLogin(view), 800L);
                    }

                    @Override
                    public void onSyncProgress(final int current, final int total) {
                    }

                    @Override
                    public void onFailure() {
                    }

                    // activeActivity is null once onDestroy has run, so a login that finishes
                    // after the page has closed does nothing.
                    @Override
                    public void onSuccess() {
                        if (RecipeDetailActivity.this.activeActivity != null) {
                            AnalyticsTracker.getInstance(RecipeDetailActivity.this.activeActivity).trackEvent("login_behaviour", "Firebase login", "from recipe photo");
                            final ProgressDialog dialog = new ProgressDialog(anchor.getContext());
                            dialog.setMessage(RecipeDetailActivity.this.getString(R.string.loading_data));
                            dialog.show();
                            new Handler().postDelayed(() -> this.onLoginDelayFinished(dialog, anchor), 2500L);
                        }
                    }

                    @Override
                    public void start() {
                    }
                });
            }
        }
    }

    /**
     * The toast leaves this viewer out: with 5 current viewers, "@" is replaced by 4. A count of 1
     * or less shows nothing.
     */
    private void onViewCountClick(final View view) {
        if (this.currentViewCount > 1) {
            AppUtils2.showToastMessage(this, this.getString(R.string.recipe_current_view_msg).replaceAll("@", AppUtils2.formatCount(this.currentViewCount - 1)));
        }
    }

    /**
     * Called on a background executor by toggleShoppingList.
     */
    private void removeAllShoppingItems() {
        GlobalApplication.getShoppingDao().deleteRecipeItems(this.recipeId);
    }

    /**
     * Null stays null. Method text without the "@#@" marker, or shown at the base serving count,
     * is only formatted. Otherwise the marked quantities are scaled by servingCount /
     * baseServingCount, for example 6 / 4 = 1.5, before formatting.
     */
    private String formatServings(final String methodText) {
        if (methodText == null) {
            return null;
        }
        final MethodTextFormatter formatter = new MethodTextFormatter();
        if (!methodText.contains("@#@")) {
            return formatter.format(methodText);
        }
        if (this.baseServingCount == this.servingCount) {
            return formatter.format(methodText);
        }
        return formatter.format(formatter.scale(methodText, (float) this.servingCount / this.baseServingCount));
    }

    /**
     * Posted from onRecipeLoaded once recipe has been set.
     */
    private void refreshCurrentRecipeCounts() {
        this.refreshRecipeCounts(this.recipe.getId());
    }

    /**
     * The view is closed after a delay of 1500 ms when coming from a login and 5 ms otherwise.
     * Request code 1889 brings back whether a review was reported on that page.
     */
    private void openPhotoVideoActivity(final Context context, final boolean afterLogin) {
        new Handler().postDelayed(this::clearCurrentRecipeView, afterLogin ? 1500L : 5L);
        final Intent intent = new Intent(context, RecipePhotoVideoActivity.class);
        intent.putExtra("term_id", this.recipe.getId());
        intent.putExtra("term_name", this.recipe.getName());
        intent.putExtra("imageName", this.recipe.getImageName());
        this.startActivityForResult(intent, 1889);
    }

    private void clearCurrentRecipeView() {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
    }

    /**
     * Passes the currently scaled ingredients and the chosen serving count, so the nutrition
     * values match the page. A null list is replaced by an empty one first.
     */
    private void openNutritionValues() {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        final Intent intent = new Intent(this, NutritionValuesActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putString("title", this.recipe.getName().trim());
        if (this.ingredients == null) {
            this.ingredients = new ArrayList<Ingredient>();
        }
        bundle.putParcelableArrayList("ingredient_list", this.ingredients);
        bundle.putInt("bk_recipe_serving_count", this.servingCount);
        bundle.putString("bk_image_name", this.recipe.getImageName());
        bundle.putBoolean("isRecipeImageClick", true);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    /**
     * In add state, each ingredient without a type gets the default type, its ingredient id is
     * looked up on this thread, and the row is saved on a background executor; flags and the
     * button update at once. In remove state all of the recipe's shopping rows are deleted in the
     * background and every flag is cleared.
     */
    private void toggleShoppingList(final View view) {
        if (!this.shoppingIngredient.isInShoppingList()) {
            for (int i = 0; i < this.ingredients.size(); ++i) {
                if (this.ingredients.get(i).getType() == null) {
                    this.ingredients.get(i).setType(this.getString(R.string.base_ingredient_default_type));
                }
                final int ingredientId = LocalDatabase.getInstance(this).getIngredientId(this.ingredients.get(i).getName());
                // The loop index is copied to a final local so the background task saves the row
                // at that position.
                final int position = i;
                Executors.newSingleThreadExecutor().execute(() -> this.saveShoppingItem(ingredientId, position));
                this.ingredients.get(i).setInShoppingList(true);
            }
            Snackbar.make(view, R.string.shopping_single_ingredient_added_msg, Snackbar.LENGTH_SHORT).setAnchorView(this.binding.bottomBar).setAction(R.string.shopping_view_list, view2 -> this.openShoppingList(view2)).setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color)).show();
            this.ingredientAdapter.notifyDataSetChanged();
            this.shoppingIngredient.setInShoppingList(true);
            this.updateShoppingButton(this.shoppingIngredient);
            AnalyticsTracker.getInstance(this).logEvent("Shopping list added");
        }
        else {
            Executors.newSingleThreadExecutor().execute(this::removeAllShoppingItems);
            Snackbar.make(view, R.string.shopping_all_ingredients_removed_msg, Snackbar.LENGTH_SHORT).setAnchorView(this.binding.bottomBar).show();
            this.shoppingIngredient.setInShoppingList(false);
            this.updateShoppingButton(this.shoppingIngredient);
            for (int j = 0; j < this.ingredients.size(); ++j) {
                this.ingredients.get(j).setInShoppingList(false);
            }
            this.ingredientAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True only when no ingredient is missing from the shopping list, so an empty list counts as
     * all in.
     */
    public void updateShoppingState(final ArrayList<Ingredient> list) {
        boolean allInShoppingList = true;
        for (int i = 0; i < list.size(); ++i) {
            if (!list.get(i).isInShoppingList()) {
                allInShoppingList = false;
            }
        }
        this.shoppingIngredient.setInShoppingList(allInShoppingList);
        this.updateShoppingButton(this.shoppingIngredient);
    }

    /**
     * Inserts or updates one shopping row, keyed by the recipe and the looked-up ingredient id,
     * with the ingredient's current, possibly scaled, quantity and unit. The count check decides
     * between update and insert.
     */
    private void saveShoppingItem(final int ingredientId, final int position) {
        final ShoppingItem item = new ShoppingItem(this.recipeId, this.recipe.getName(), ingredientId, this.ingredients.get(position).getName(), this.ingredients.get(position).getQuantity(), 0, this.ingredients.get(position).getUnit(), this.ingredients.get(position).getIngredientId(), this.ingredients.get(position).getType(), this.ingredients.get(position).getCategory());
        if (GlobalApplication.getShoppingDao().getItemCount(this.recipeId, ingredientId) > 0) {
            GlobalApplication.getShoppingDao().updateItem(item);
        }
        else {
            GlobalApplication.getShoppingDao().insertItem(item);
        }
    }

    /**
     * Builds new scaled copies from the unscaled originals and carries over each shopping flag
     * from the shown list at the same index. Quantity is original / base * chosen, formatted with
     * English symbols so the decimal point stays parseable. "2" with base 4 and 6 chosen gives
     * 3.0, shown as "3"; "0.5" with base 4 and 2 chosen gives 0.25. Non-numeric quantities throw,
     * and that ingredient is kept unscaled.
     */
    private ArrayList<Ingredient> rebuildIngredients() {
        final ArrayList<Ingredient> list = new ArrayList<Ingredient>();
        if (this.originalIngredients != null) {
            for (final Ingredient ingredient : this.originalIngredients) {
                final Ingredient scaled = new Ingredient(ingredient.getUniqueId(), ingredient.getName(), ingredient.getDisplayName(), ingredient.getQuantity(), ingredient.getUnit(), ingredient.getIngredientId(), ingredient.getImageName(), ingredient.getType(), ingredient.getCategory(), ingredient.getDescription(), ingredient.getNote(), ingredient.getWeight(), ingredient.getWeightUnit(), this.ingredients.get(list.size()).isInShoppingList());
                try {
                    final double quantity = Float.parseFloat(ingredient.getQuantity()) / this.baseServingCount * this.servingCount;
                    final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
                    String pattern;
                    // Below 1, two decimals are kept so small amounts do not round to 0; from 1
                    // up, one decimal is enough.
                    if (quantity < 1.0) {
                        pattern = "#.##";
                    }
                    else {
                        pattern = "###.#";
                    }
                    final NumberFormat format = new DecimalFormat(pattern, decimalFormatSymbols);
                    scaled.setQuantity(format.format(quantity));
                    // The weight is rounded with the same pattern and then parsed back into a
                    // float.
                    scaled.setWeight(Float.parseFloat(format.format(ingredient.getWeight() / this.baseServingCount * this.servingCount)));
                    // Items already on the shopping list get their stored quantity changed to the
                    // new scaled amount in the background.
                    if (scaled.isInShoppingList()) {
                        Executors.newSingleThreadExecutor().execute(() -> this.updateShoppingQuantity(scaled));
                    }
                }
                catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
                list.add(scaled);
            }
        }
        return list;
    }

    /**
     * Runs on a background thread and finds the shopping row by recipe id and the ingredient id
     * looked up from the name.
     */
    private void updateShoppingQuantity(final Ingredient ingredient) {
        try {
            final int ingredientId = LocalDatabase.getInstance(this).getIngredientId(ingredient.getName());
            GlobalApplication.getShoppingDao().updateQuantity(this.recipeId, ingredientId, ingredient.getQuantity());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both titles start with the photos text. The timer ticks every 9,000 ms for 180,000 ms, about
     * 20 ticks. Each tick fades the large title and flips showPhotoTitle, and when the fade
     * reports state 2, both titles take the text matching the flipped value.
     */
    private void startPhotoVideoTitleAnimation() {
        this.binding.userMediaTitle.setText(this.getString(R.string.user_photos_title));
        this.binding.userMediaTitleSmall.setText(this.getString(R.string.user_photos_title));
        if (this.titleTimer != null) {
            this.titleTimer.cancel();
        }
        this.titleTimer = new CountDownTimer(180000L, 9000L) {
            private void showTitle(final int state) {
                if (state == 2) {
                    final String title = RecipeDetailActivity.this.getString(RecipeDetailActivity.this.showPhotoTitle ? R.string.user_photos_title : R.string.user_video_title);
                    RecipeDetailActivity.this.binding.userMediaTitle.setText(title);
                    RecipeDetailActivity.this.binding.userMediaTitleSmall.setText(title);
                }
            }

            @Override
            public void onTick(final long millisUntilFinished) {
                AppUtils2.fadeView(RecipeDetailActivity.this.binding.userMediaTitle, 400L, state -> this.showTitle(state));
                RecipeDetailActivity.this.showPhotoTitle = !RecipeDetailActivity.this.showPhotoTitle;
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void onMealPlannerClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> this.onMealPlannerState(view, state));
    }

    /**
     * The first-time meal planner toast is shown once, and its flag is stored before the planner
     * opens.
     */
    private void onMealPlannerState(final View view, final int state) {
        if (state == 1) {
            this.binding.mealPlannerButton.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.mealPlannerButton.setEnabled(true);
            if (this.prefs.getBoolean("mealPlannerFirstLoad", true)) {
                AppUtils2.showToast(view.getContext(), R.string.first_time_menu_planner_msg);
                this.prefsEditor.putBoolean("mealPlannerFirstLoad", false).apply();
            }
            this.openMealPlannerForRecipe();
        }
    }

    /**
     * Closes the open view, then launches the planner with the recipe's id, name, image, calorie
     * text and cooking time. The result comes back to onMealPlannedResult.
     */
    private void openMealPlannerForRecipe() {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        final Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", this.recipe.getId());
        bundle.putString("recipe_name", this.recipe.getName());
        bundle.putString("recipe_image", this.recipe.getImageName());
        bundle.putString("recipe_calorie", this.calorieText);
        bundle.putString("recipe_time", this.recipe.getCookingTime());
        final Intent intent = new Intent(this, MealPlannerActivity.class);
        intent.putExtras(bundle);
        this.mealPlannerLauncher.launch(intent);
    }

    /**
     * A snackbar offering to open the planner list appears only when the planner reports that the
     * recipe was planned.
     */
    private void onMealPlannedResult(final ActivityResult activityResult) {
        if (activityResult.getData() != null && activityResult.getData().getBooleanExtra("bk_is_meal_planned", false)) {
            try {
                Snackbar.make(this.findViewById(android.R.id.content), R.string.remove_planned_menu_title_msg, Snackbar.LENGTH_LONG).setAnchorView(this.binding.bottomBar).setAction(R.string.open_text_button, view -> this.openMealPlanner(view)).setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color)).show();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void openMealPlanner(final View view) {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        this.startActivity(new Intent(this, MealPlannerListActivity.class));
    }

    private void onUnitConversionClick(final View view) {
        this.openUnitConversion();
    }

    /**
     * The share text is built by ShareTask.
     */
    private void onShareClick(final View view) {
        new ShareTask().execute();
    }

    private void openUnitConversion() {
        this.startActivity(new Intent(this, UnitConversionActivity.class));
    }

    /**
     * Asked only once, because the flag is stored before the dialog shows. The dialog cannot be
     * cancelled, so the user has to choose between the two unit systems.
     */
    private void showUnitSystemPrompt() {
        if (!this.prefs.getBoolean("is_mks_system_asked", false)) {
            this.prefsEditor.putBoolean("is_mks_system_asked", true).apply();
            new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.alert_msg_unit_sytem_choose).setPositiveButton(R.string.alert_msg_unit_sytem_mks_txt, (dialog, which) -> this.onMetricUnitChosen(dialog, which)).setNegativeButton(R.string.alert_msg_unit_sytem_lps_txt, (dialog, which) -> this.onImperialUnitChosen(dialog, which)).show();
        }
    }

    private void onMetricUnitChosen(final DialogInterface dialogInterface, final int which) {
        this.setUnitSystem(true);
        dialogInterface.dismiss();
    }

    private void onImperialUnitChosen(final DialogInterface dialogInterface, final int which) {
        this.setUnitSystem(false);
        dialogInterface.dismiss();
    }

    /**
     * Stores the choice, then clears and recreates the ingredient adapter so the rows are rebound.
     * The confirmation toast follows 400 ms later.
     */
    private void setUnitSystem(final boolean metric) {
        this.prefsEditor.putBoolean("mks_system_enabled", metric).apply();
        this.binding.ingredientsRecycler.setAdapter(null);
        this.setIngredientAdapter();
        this.binding.ingredientsRecycler.invalidate();
        new Handler().postDelayed(this::showPrefMessage, 400L);
    }

    private void showPrefMessage() {
        AppUtils2.showToast(this, R.string.pref_choosen3);
    }

    /**
     * These four static helpers disable the tapped view while the click animation starts and
     * enable it in any other state.
     */
    private static void setAllReviewsEnabled(final View view, final int state) {
        view.setEnabled(state != 1);
    }

    /**
     * The reviews page opens at once, without waiting for the animation to end.
     */
    private void onReviewsClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> setAllReviewsEnabled(view, state));
        this.openReviews(false);
    }

    private static void setEditReviewEnabled(final View view, final int state) {
        view.setEnabled(state != 1);
    }

    private void onEditReviewClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> setEditReviewEnabled(view, state));
        this.openReviews(true);
    }

    private static void setReviewCountEnabled(final View view, final int state) {
        view.setEnabled(state != 1);
    }

    private void onReviewCountClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> setReviewCountEnabled(view, state));
        this.openReviews(false);
    }

    private static void setAddReviewEnabled(final View view, final int state) {
        view.setEnabled(state != 1);
    }

    /**
     * Needs network. Signed-in users refresh their review and open the reviews page; others see a
     * login prompt handled by ReviewLoginListener.
     */
    private void onAddReviewClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> setAddReviewEnabled(view, state));
        if (AppUtils2.checkNetwork(this, true)) {
            if (AppUtils.getCurrentUser() != null) {
                this.refreshUserReview(true);
                this.openReviews(false);
            }
            else {
                this.showLoginDialog(true, this.getString(R.string.sign_in_msg_review), null, true, true, false, new ReviewLoginListener());
            }
        }
    }

    /**
     * Package-private so ReviewLoginListener can call it. It opens the reviews page only when
     * canOpenReviews allows it, closing the open view first. forEdit is passed as the edit flag,
     * and the result returns with request code 1888.
     */
    final void openReviews(final boolean forEdit) {
        if (AppUtils2.canOpenReviews(this, null)) {
            this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
            final Intent intent = new Intent(this, RecipeReviewsActivity.class);
            intent.putExtra("term_id", this.recipe.getId());
            intent.putExtra("term_name", this.recipe.getName());
            intent.putExtra("imageName", this.recipe.getImageName());
            intent.putExtra("free_status", this.recipe.isFree());
            intent.putExtra("intent_for_review_edit", forEdit);
            this.startActivityForResult(intent, 1888);
        }
    }

    /**
     * When a name is added, the edit button hides and the reviewer name shows the account's name.
     */
    private void onEditNameClick(final Review review, final View view) {
        this.showAddDetailDialog(added -> this.onUserNameAdded(review, added));
    }

    private void onUserNameAdded(final Review review, final boolean added) {
        if (added) {
            this.binding.editNameButton.setVisibility(View.GONE);
            review.setUserName(AppUtils.getUserName(this));
            this.binding.reviewerName.setText(review.getUserName());
        }
    }

    /**
     * Builds the overflow menu for the latest review shown. The edit item is hidden, the report
     * item is retitled for reporting the comment, and the report-user item keeps its inflated
     * title. Choices go to ReportMenuListener.
     */
    private void onReviewOptionsClick(final View view) {
        final PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_report_option, popupMenu.getMenu());
        final MenuItem editItem = popupMenu.getMenu().findItem(R.id.option_edit_item);
        final MenuItem reportItem = popupMenu.getMenu().findItem(R.id.option_report_item);
        popupMenu.getMenu().findItem(R.id.option_report_user);
        editItem.setVisible(false);
        reportItem.setTitle(R.string.report_user_comment);
        reportItem.setIcon(R.drawable.icn_report_comment_icon);
        popupMenu.setForceShowIcon(true);
        popupMenu.setOnMenuItemClickListener(new ReportMenuListener());
        popupMenu.show();
    }

    /**
     * Needs network. Reports userReview and shows progress until onReviewReportSent runs.
     */
    final void reportReview() {
        if (AppUtils2.checkNetwork(this, true)) {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(this.getString(R.string.report_progress));
            progressDialog.show();
            AppUtils.reportReview(this.userReview, success -> this.onReviewReportSent(this, progressDialog, success));
        }
    }

    /**
     * On success it records the report locally, forces a review reload and confirms with a toast;
     * on failure it shows a failure toast. The progress dialog is dismissed in both cases.
     */
    private void onReviewReportSent(final Context context, final ProgressDialog progressDialog, final boolean success) {
        if (success) {
            this.saveReportEntry(this.userReview, 1);
            this.refreshUserReview(true);
            AppUtils2.showToast(context, R.string.report_item_success);
            progressDialog.dismiss();
        }
        else {
            AppUtils2.showToast(context, R.string.report_fail);
            progressDialog.dismiss();
        }
    }

    /**
     * The reported time is the review's update time, or its creation time when the update time is
     * 0. The user id falls back to the anonymous id when empty. The insert runs on a background
     * executor.
     */
    private void saveReportEntry(final Review review, final int reportType) {
        final ReportedItem reportedItem = new ReportedItem();
        reportedItem.setItemId(review.getId());
        reportedItem.setReportType(reportType);
        final long updatedTime = review.getUpdatedTime();
        reportedItem.setReportedTime(updatedTime == 0L ? review.getCreatedTime() : updatedTime);
        final String userId = review.getUserId();
        reportedItem.setUserId(!AppUtils2.isNotEmpty(userId) ? review.getAnonymousId() : userId);
        Executors.newSingleThreadExecutor().execute(() -> saveReportedItem(reportedItem));
    }

    private static void saveReportedItem(final ReportedItem reportedItem) {
        GlobalApplication.getDatabase().insertReportedItem(reportedItem);
    }

    /**
     * Needs network before the confirmation dialog is shown.
     */
    final void confirmReportUser() {
        if (AppUtils2.checkNetwork(this, true)) {
            new AlertDialog.Builder(this).setMessage(R.string.report_user_message).setPositiveButton(R.string.report_ok_button, (dialog, which) -> this.onReportConfirmed(dialog, which)).setNegativeButton(R.string.cancel_title_case, (dialog, which) -> dismissDialog(dialog, which)).show();
        }
    }

    private static void ignoreDialogClick(final DialogInterface dialogInterface, final int which) {
    }

    private static void dismissDialog(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }

    /**
     * Checks the network again because time may pass while the dialog is open. The reported id is
     * the user id, or the anonymous id when the user id is empty; if both are missing nothing is
     * sent. The dialog is dismissed in every case.
     */
    private void onReportConfirmed(final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final String anonymousId = this.userReview.getAnonymousId();
            String reportedId = this.userReview.getUserId();
            if (!AppUtils2.isNotEmpty(reportedId)) {
                reportedId = anonymousId;
            }
            if (reportedId != null) {
                final long currentTimeMillis = System.currentTimeMillis();
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(this.getString(R.string.report_progress));
                progressDialog.show();
                final String userId = reportedId;
                AppUtils.reportUser(reportedId, anonymousId, currentTimeMillis, success -> this.onUserReportSent(userId, currentTimeMillis, anonymousId, this, progressDialog, success));
            }
        }
        dialogInterface.dismiss();
    }

    /**
     * On success the reported ids are stored on a background thread. The progress dialog is
     * dismissed either way.
     */
    private void onUserReportSent(final String userId, final long reportedTime, final String anonymousId, final Context context, final ProgressDialog progressDialog, final boolean success) {
        if (success) {
            Executors.newSingleThreadExecutor().execute(() -> this.saveReportedUsers(userId, reportedTime, anonymousId));
            AppUtils2.showToast(context, R.string.report_user_success);
            progressDialog.dismiss();
        }
        else {
            AppUtils2.showToast(context, R.string.report_fail);
            progressDialog.dismiss();
        }
    }

    /**
     * Runs on a background thread. It stores the reported user id and, when it differs, the
     * anonymous id as well. The refresh is posted through runOnUiThread because new Handler()
     * needs a thread with a Looper.
     */
    private void saveReportedUsers(final String userId, final long reportedTime, final String anonymousId) {
        final ReportedUser reportedUser = new ReportedUser(userId, 1, reportedTime);
        this.database.insertReportedUser(reportedUser);
        if (anonymousId != null && !anonymousId.equalsIgnoreCase(userId)) {
            final ReportedUser anonymousUser = new ReportedUser(anonymousId, 1, reportedTime);
            this.database.insertReportedUser(anonymousUser);
        }
        this.runOnUiThread(this::scheduleReviewRefresh);
    }

    private void scheduleReviewRefresh() {
        new Handler().postDelayed(this::refreshReviews, 300L);
    }

    private static void ignoreResult(final boolean result) {
    }

    /**
     * Changes the local count by one and shows it only for signed-in users with a positive count,
     * then sends the change to the server and the local database. favouriteUpdates keeps one entry
     * per recipe: the old map for this id is removed before the new one is added, so adding and
     * then removing leaves only {id: false}.
     */
    private void updateFavouriteState(final boolean added) {
        if (added) {
            this.recipe.setFavouriteCount(this.recipe.getFavouriteCount() + 1);
        }
        else {
            this.recipe.setFavouriteCount(this.recipe.getFavouriteCount() - 1);
        }
        if (this.isFirebaseLoggedIn() && this.recipe.getFavouriteCount() > 0) {
            this.binding.favouriteCountText.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.favouriteCountText.setVisibility(View.INVISIBLE);
        }
        this.binding.favouriteCountText.setText((this.recipe.getFavouriteCount() > 0) ? AppUtils2.formatCount(this.recipe.getFavouriteCount()) : "0");
        AppUtils.updateFavouriteCount(this.recipe.getId(), added, result -> ignoreResult(result));
        Executors.newSingleThreadExecutor().execute(this::saveFavouriteCount);
        if (this.favouriteUpdates == null) {
            this.favouriteUpdates = new ArrayList();
        }
        Map map = null;
        final Iterator iterator = this.favouriteUpdates.iterator();
        while (iterator.hasNext()) {
            final Map entry = (Map) iterator.next();
            if (entry.containsKey(this.recipe.getId())) {
                map = entry;
                break;
            }
        }
        if (map != null) {
            this.favouriteUpdates.remove(map);
        }
        final HashMap<Integer, Boolean> hashMap = new HashMap<Integer, Boolean>();
        hashMap.put(this.recipe.getId(), added);
        this.favouriteUpdates.add(hashMap);
    }

    /**
     * Runs on a background executor.
     */
    private void saveFavouriteCount() {
        GlobalApplication.getDatabase().updateFavourite(this.recipe.getId(), this.recipe.isFavourite(), this.recipe.isFirebaseFavourite());
    }

    /**
     * Stops any hands-free speech, then starts this activity for the chosen id list and position
     * with CLEAR_TOP. A scroll to the top is posted so the page opens at its header.
     */
    private void openRecipeDetail(final ArrayList<Integer> list, final int selectedRecipePos, final boolean scrollToTop) {
        this.stopSpeechAndClose();
        final Intent intent = new Intent(this, RecipeDetailActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("recipe_count", list.size());
        bundle.putInt("selectedRecipePos", selectedRecipePos);
        bundle.putIntegerArrayList("recipe_id_list", list);
        intent.putExtras(bundle);
        try {
            this.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (scrollToTop) {
            this.scheduleScrollToTop();
        }
    }

    /**
     * Scrolls the nested scroll view to the top and expands the app bar; errors are only logged.
     */
    private void scrollToTop() {
        try {
            final NestedScrollView scrollView = this.binding.nestedScrollView;
            if (scrollView != null) {
                scrollView.fullScroll(View.FOCUS_UP);
                this.binding.nestedScrollView.scrollTo(0, 0);
                this.binding.appBarLayout.setExpanded(true);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void scheduleScrollToTop() {
        new Handler().postDelayed(this::scrollToTop, 10L);
    }

    /**
     * Does nothing when there are no related recipes. A locked recipe shows the premium dialog
     * instead: the feature flag is on, the unlock window has expired, the user is not premium and
     * the recipe is not free. Otherwise all related ids are passed with the tapped position, and
     * an alcoholic recipe first needs the age confirmation unless it was already given.
     */
    private void openRecipeAtPosition(final int position, final boolean scrollToTop) {
        if (this.recipeList2 == null || this.recipeList2.size() <= 0) {
            return;
        }
        try {
            if (this.getResources().getBoolean(R.bool.recipeEnable30_70) && System.currentTimeMillis() > this.prefs.getLong("recipes_unlocked_till_time", 0L) && !GlobalApplication.isPremium(this.prefs) && !this.recipeList2.get(position).isFree()) {
                HomeActivity.logPremiumPromptShown(this);
                new AlertDialog.Builder(this).setMessage(R.string.lock_recipes_click_premium_msg).setTitle(R.string.sub_title_get_premium_version).setPositiveButton(R.string.go_premium_alert_txt, (dialog, which) -> this.onGoPremiumClick(dialog, which)).setNegativeButton(R.string.watch_video, (dialog, which) -> this.onWatchVideoUnlock(dialog, which)).show();
                return;
            }
            final ArrayList<Integer> list = new ArrayList<Integer>();
            for (final Recipe related : this.recipeList2) {
                list.add(related.getId());
            }
            if (!this.prefs.getBoolean("age_above_alcohol_usage_rights", false) && this.recipeList2.get(position).isAlcoholic()) {
                new AlertDialog.Builder(this).setCancelable(false).setMessage(R.string.app_leavel_alcohol_msg).setPositiveButton(R.string.continue_text, (dialog, which) -> this.onAlcoholAgeAccepted(list, position, scrollToTop, dialog, which)).setNegativeButton(R.string.cancel_button_alert_text, (dialog, which) -> ignoreDialogClick(dialog, which)).show();
            }
            else {
                this.openRecipeDetail(list, position, scrollToTop);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Stores the age confirmation so the prompt does not return, then opens the recipe.
     */
    private void onAlcoholAgeAccepted(final ArrayList<Integer> list, final int position, final boolean scrollToTop, final DialogInterface dialogInterface, final int which) {
        this.prefsEditor.putBoolean("age_above_alcohol_usage_rights", true).apply();
        this.openRecipeDetail(list, position, scrollToTop);
    }

    /**
     * Related recipes show only outside the menu feature and only when the list is non-empty;
     * otherwise the section is hidden. Taps go to itemClickListener.
     */
    private void showRelatedRecipes(final ArrayList<Recipe> list) {
        if (!this.forMenuFeature && list != null && list.size() > 0) {
            this.recipeList2 = list;
            this.binding.relatedRecipesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.binding.relatedRecipesRecycler.setHasFixedSize(false);
            this.binding.relatedRecipesRecycler.setAdapter(new RelatedRecipeAdapter(this.recipeList2, true, this.itemClickListener));
            this.binding.relatedRecipesLayout.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.relatedRecipesLayout.setVisibility(View.GONE);
        }
    }

    private void onFavouritePremiumClick(final DialogInterface dialogInterface, final int which) {
        this.openPremiumPage();
    }

    /**
     * Needs network, and closes the open view before leaving for the premium page.
     */
    private void openPremiumPage() {
        if (AppUtils2.checkNetwork(this, true)) {
            this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
            this.startActivity(AppUtils2.getPremiumIntent(this, "com.ma.chefchili.premium"));
        }
    }

    /**
     * After the rewarded video, onFavouriteAdded adds the recipe to favourites.
     */
    private void onEdubankWatchVideo(final View view, final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final AdHelper adHelper = HomeActivity.rewardedAdHelper;
            if (adHelper != null) {
                adHelper.showRewardedVideo(this.activeActivity, () -> this.onFavouriteAdded(view));
            }
        }
    }

    private void onGoPremiumClick(final DialogInterface dialogInterface, final int which) {
        this.openPremiumPage();
    }

    /**
     * After the rewarded video, recipes unlock for a day.
     */
    private void onWatchVideoUnlock(final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final AdHelper adHelper = HomeActivity.rewardedAdHelper;
            if (adHelper != null) {
                adHelper.showRewardedVideo(this, this::unlockRecipesForDay);
            }
        }
    }

    /**
     * Unlocks until now plus 86,400,000 ms (24 hours). openRecipeAtPosition and onRecipeLoaded
     * compare the current time against this value.
     */
    private void unlockRecipesForDay() {
        this.prefsEditor.putLong("recipes_unlocked_till_time", System.currentTimeMillis() + 86400000L).apply();
    }

    /**
     * The first favourite ever shows a login prompt once, and the add goes ahead at once whatever
     * the prompt's outcome. The icon and count switch to selected styling, the recipe is marked
     * favourite (and server favourite when signed in), then stored and counted. A snackbar links
     * to the favourites list.
     */
    private void addToFavourites(final View view) {
        if (this.prefs.getBoolean("first_item_favorited", true)) {
            this.showLoginDialog(true, this.getString(R.string.sign_in_msg_edubank), this.getString(R.string.skip_button_text), true, true, false, new LoginListener() {
                private void refreshAfterLogin() {
                    if (RecipeDetailActivity.this.activeActivity != null) {
                        RecipeDetailActivity.this.refreshUserReview(true);
                    }
                }

                @Override
                public void onSyncProgress(final int current, final int total) {
                }

                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess() {
                    AnalyticsTracker.getInstance(RecipeDetailActivity.this.activeActivity).trackEvent("login_behaviour", "Firebase login", "from edubank");
                    // Waits 3.5 s after login before refreshing the review, and only if the page
                    // is still alive.
                    new Handler().postDelayed(this::refreshAfterLogin, 3500L);
                }

                @Override
                public void start() {
                }
            });
            this.prefsEditor.putBoolean("first_item_favorited", false).apply();
        }
        this.binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_edubank3_selected));
        this.binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(this, R.drawable.edubank_count_white_bg));
        this.binding.favouriteCountText.setTextColor(ContextCompat.getColor(this, R.color.black));
        this.recipe.setFavourite(true);
        if (this.isFirebaseLoggedIn()) {
            this.recipe.setFirebaseFavourite(true);
        }
        AppUtils.addToEdubank(this.recipe, this.getString(R.string.app_name));
        this.updateEdubankCount(this.recipe.getId(), 1);
        Snackbar.make(view, R.string.successfully_added_to_favourites, Snackbar.LENGTH_LONG).setAnchorView(this.binding.bottomBar).setAction(R.string.open_favourites, view2 -> this.openFavourites(view2)).setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color)).show();
        this.updateFavouriteState(true);
        AnalyticsTracker.getInstance(this).logEvent("Edubank added");
    }

    /**
     * Result code 2 is set before the favourites list opens.
     */
    private void openFavourites(final View view) {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        final Intent intent = new Intent(this, RecipeListActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("EduBank").build());
        bundle.putString("title", this.getString(R.string.edubank));
        bundle.putBoolean("fromFavorites", true);
        intent.putExtras(bundle);
        this.startActivity(intent);
        this.setResult(2);
    }

    /**
     * Mirrors addToFavourites: unselected styling, flags cleared, the removal stored, and the
     * count lowered by one.
     */
    private void removeFromFavourites(final View view) {
        this.binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_edubank3_unselected));
        this.binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(this, R.drawable.edubank_count_black_bg));
        this.binding.favouriteCountText.setTextColor(ContextCompat.getColor(this, R.color.white));
        this.recipe.setFavourite(false);
        if (this.isFirebaseLoggedIn()) {
            this.recipe.setFirebaseFavourite(false);
        }
        AppUtils.removeFromEdubank(this.recipe.getId());
        this.updateEdubankCount(this.recipe.getId(), -1);
        Snackbar.make(view, R.string.successfully_removed_from_favourites, Snackbar.LENGTH_LONG).setAnchorView(this.binding.bottomBar).show();
        this.updateFavouriteState(false);
    }

    /**
     * Ignored until recipe has loaded. Removal is always allowed and premium users add freely.
     * Others may add while the daily counter is below 3, and each add raises it, so counters 0, 1
     * and 2 allow an add. At 3 the limit dialog offers premium or a rewarded video.
     */
    private void onFavouriteClick(final View view) {
        if (this.recipe != null) {
            if (this.recipe.isFavourite()) {
                this.removeFromFavourites(view);
            }
            else if (GlobalApplication.isPremium(this.prefs)) {
                this.addToFavourites(view);
            }
            else if (this.prefs.getInt("edubank_daily_value", 0) < 3) {
                this.prefsEditor.putInt("edubank_daily_value", this.prefs.getInt("edubank_daily_value", 0) + 1).apply();
                this.addToFavourites(view);
            }
            else {
                HomeActivity.logPremiumPromptShown(this);
                new AlertDialog.Builder(this).setTitle(R.string.daily_limit_over).setMessage(R.string.edubank_per_day_limit_over).setPositiveButton(R.string.go_premium_alert_txt, (dialog, which) -> this.onFavouritePremiumClick(dialog, which)).setNegativeButton(R.string.watch_video, (dialog, which) -> this.onEdubankWatchVideo(view, dialog, which)).show();
            }
        }
    }

    /**
     * Sets the daily counter to 1, which counts this add, so two more adds fit under the limit of
     * 3. The add itself is posted 100 ms later.
     */
    private void onFavouriteAdded(final View view) {
        this.prefsEditor.putInt("edubank_daily_value", 1).apply();
        new Handler().postDelayed(() -> this.addFavouriteAfterDelay(view), 100L);
    }

    private void addFavouriteAfterDelay(final View view) {
        this.addToFavourites(view);
    }

    /**
     * Same disable and re-enable pattern as the other click animations, ending in the video
     * player.
     */
    private void onVideoClickState(final View view, final int state) {
        if (state == 1) {
            view.setEnabled(false);
        }
        else if (state == 2) {
            view.setEnabled(true);
            this.openYoutubePlayer();
        }
    }

    /**
     * Passes the title and video URL with autoplay on, and the recipe image is the shared element
     * under the name "youtube_play". The launcher's result only reloads ads.
     */
    private void openYoutubePlayer() {
        final Bundle bundle = new Bundle();
        bundle.putString("title", this.recipe.getName());
        bundle.putString("url", this.recipe.getVideoUrl());
        bundle.putBoolean("bk_auto_play", true);
        final Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtras(bundle);
        final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, this.binding.recipeImage, "youtube_play");
        this.youtubeLauncher.launch(intent, options);
        AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction", "Preparation video", "Played");
    }

    /**
     * Needs network. Ads are hidden before playback, and the 20 ms click animation leads to the
     * player.
     */
    private void onVideoClick(final View v) {
        if (AppUtils2.checkNetwork(this, true)) {
            this.prepareAdsForVideo();
            AppUtils2.animateClick(v, 20, state -> this.onVideoClickState(v, state));
        }
    }

    /**
     * Ads hidden for playback are requested again when the player returns.
     */
    private void onVideoResult(final ActivityResult activityResult) {
        this.loadNativeAds();
    }

    /**
     * A blank URL counts as no video. hasVideo records the result for the app bar listener.
     */
    private void updateVideoVisibility() {
        if (this.recipe.getVideoUrl() != null && this.recipe.getVideoUrl().trim().length() > 0) {
            this.binding.videoThumbButton.setVisibility(View.GONE);
            this.binding.videoPlayButton.setVisibility(View.VISIBLE);
            this.hasVideo = true;
            this.binding.headerVideoButton.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.videoThumbButton.setVisibility(View.GONE);
            this.binding.videoPlayButton.setVisibility(View.GONE);
            this.hasVideo = false;
            this.binding.headerVideoButton.setVisibility(View.GONE);
        }
    }

    private void onFullScreenClick(final View view) {
        AppUtils2.animateClick(view, 300, state -> this.onFullScreenState(view, state));
    }

    /**
     * Passes the image's position on screen and its size so the full-screen page can start from
     * where the image sits.
     */
    private void onFullScreenState(final View view, final int state) {
        if (state == 1) {
            this.binding.recipeImage.setEnabled(false);
        }
        else if (state == 2) {
            this.binding.recipeImage.setEnabled(true);
            final Bundle bundle = new Bundle();
            bundle.putString("bk_image_name", this.recipe.getImageName());
            final int[] recipeLocation = new int[2];
            this.binding.recipeImage.getLocationOnScreen(recipeLocation);
            bundle.putIntArray("loc", recipeLocation);
            bundle.putInt("width", this.binding.recipeImage.getWidth());
            bundle.putInt("height", this.binding.recipeImage.getHeight());
            final Intent intent = new Intent(view.getContext(), FullScreenViewActivity.class);
            intent.putExtras(bundle);
            this.startActivity(intent);
        }
    }

    /**
     * Null emissions are ignored. The title is always set, and the rest is filled only when the
     * recipe is not locked. For signed-in users it starts the live-count listener and counts the
     * view once per recipe id.
     */
    private void onRecipeLoaded(final Recipe loaded) {
        if (loaded == null) {
            return;
        }
        this.recipe = loaded;
        this.lastRecipeId = loaded.getId();
        this.binding.recipeTitle.setText(this.recipe.getName());
        // Locked recipes only show the title until unlocked
        if (!this.getResources().getBoolean(R.bool.recipeEnable30_70) || System.currentTimeMillis() <= this.prefs.getLong("recipes_unlocked_till_time", 0L) || GlobalApplication.isPremium(this.prefs) || this.recipe.isFree() || this.fromFavorites) {
            AppUtils2.loadRecipeImage(this, this.recipe.getImageName().trim(), this.binding.recipeImage, false);
            this.startPhotoVideoTitleAnimation();
            this.updateVideoVisibility();
            try {
                // A missing rating shows 4, and an unparsable one also falls back to 4.
                this.binding.recipeRatingBar.setRating(Float.parseFloat((this.recipe.getRating() == null) ? "4" : this.recipe.getRating()));
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
                this.binding.recipeRatingBar.setRating(4.0f);
            }
            try {
                // Both counts start at the recipe's servings, so the spinner selection below
                // matches servingCount and onItemSelected rebuilds nothing.
                this.servingCount = this.baseServingCount = this.recipe.getServings();
                final ArrayList<Integer> servings = new ArrayList<Integer>();
                // Offers 1 to 40 servings, and the selected index is found with indexOf.
                for (int i = 1; i <= 40; ++i) {
                    servings.add(i);
                }
                this.servingAdapter = new ServingSpinnerAdapter(this, R.layout.spinner_serving_item, servings);
                this.binding.servingSpinner.setAdapter(this.servingAdapter);
                this.binding.servingSpinner.setSelection(servings.indexOf(this.servingCount));
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            this.calorieText = AppUtils2.formatCalories(this.recipe.getCalories());
            String calories;
            // Empty calorie text shows "-".
            if (this.calorieText == null || this.calorieText.trim().equalsIgnoreCase("")) {
                calories = "-";
            }
            else {
                calories = this.calorieText;
            }
            this.binding.caloriesText.setText(calories);
            this.binding.cookingTimeText.setText(AppUtils2.formatCookingTime(this, this.recipe.getCookingTime()));
            this.binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(this, this.recipe.isFavourite() ? R.drawable.icn_edubank3_selected : R.drawable.icn_edubank3_unselected));
            this.binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(this, this.recipe.isFavourite() ? R.drawable.edubank_count_white_bg : R.drawable.edubank_count_black_bg));
            this.binding.favouriteCountText.setTextColor(ContextCompat.getColor(this, this.recipe.isFavourite() ? R.color.black : R.color.white));
            // Both counts are cleared here and filled when the stats listener delivers its first
            // result.
            this.showFavouriteCount(0);
            this.showViewCount(0, false);
            if (this.isFirebaseLoggedIn()) {
                this.observeRecipeStats(this.recipe);
                new Handler().postDelayed(this::refreshCurrentRecipeCounts, 50L);
                // Shows 1, this viewer, until the live count arrives.
                this.binding.viewCountText.setText("1");
                // viewedRecipeId stops a second increment when the LiveData emits the same recipe
                // again.
                if (this.viewedRecipeId != this.recipe.getId()) {
                    this.viewedRecipeId = this.recipe.getId();
                    this.incrementCurrentRecipeViewCount(this.recipe.getId());
                }
            }
            if (this.recipe.getVideoUrl() != null) {
                AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction", "Preparation video", "Served");
            }
            // The remaining work is staggered with short delays after the main fields are shown.
            new Handler().postDelayed(this::loadAppliances, 20L);
            new Handler().postDelayed(this::showInAppReviewIfDue, 150L);
            new Handler().postDelayed(this::showPromoCounter, 200L);
        }
    }

    /**
     * A missing field, or one that cannot be cast to Integer, leaves that count at 0. A failed
     * result clears both counts.
     */
    private void onRecipeStatsChanged(final boolean success, final HashMap data) {
        if (success) {
            int viewCount = 0;
            int favouriteCount = 0;
            if (data != null) {
                try {
                    if (data.get("current_recipe_view_count") != null) {
                        viewCount = (Integer) data.get("current_recipe_view_count");
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    viewCount = 0;
                }
                try {
                    if (data.get("favourite_count") != null) {
                        favouriteCount = (Integer) data.get("favourite_count");
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            this.showViewCount(viewCount, true);
            this.currentViewCount = viewCount;
            this.showFavouriteCount(favouriteCount);
        }
        else {
            this.showViewCount(0, false);
            this.showFavouriteCount(0);
        }
    }

    /**
     * The counter runs 1, 2, 3 (show), 4 ... 9 (show, stored as 3), so the promotion appears on
     * the third open and then every sixth: 3, 9, 15 and so on.
     */
    private void showPromoCounter() {
        boolean show = false;
        int counter = this.prefs.getInt("sp_recipe_detail_promo_counter", 0) + 1;
        if (counter == 3) {
            show = true;
        }
        else if (counter == 9) {
            show = true;
            counter = 3;
        }
        if (show) {
            this.showChefChiliPromo(this, this.binding.promoContainer, this.binding.promoIcon, this.binding.promoText, 1);
        }
        this.prefsEditor.putInt("sp_recipe_detail_promo_counter", counter).apply();
    }

    /**
     * Same cycle as the promotion, using 4 and 14: the prompt comes on the fourth open and then
     * every tenth, at 4, 14, 24 and so on.
     */
    private void showInAppReviewIfDue() {
        boolean show = false;
        int counter = this.prefs.getInt("sp_inapp_review_recipe_detail_open_counter", 0) + 1;
        if (counter == 4) {
            show = true;
        }
        else if (counter == 14) {
            show = true;
            counter = 4;
        }
        if (show) {
            this.showInAppReview(this, "Recipe detail page");
        }
        this.prefsEditor.putInt("sp_inapp_review_recipe_detail_open_counter", counter).apply();
    }

    /**
     * Non-premium users see the limit dialog once nutrition_view_daily_value reaches 2, and the
     * rewarded video resets it to 0. This method does not raise the counter.
     */
    private void onNutritionClick(final View view) {
        AppUtils2.animateClick(view, 300, null);
        final int dailyCount = this.prefs.getInt("nutrition_view_daily_value", 0);
        if (!GlobalApplication.isPremium(this.prefs) && dailyCount >= 2) {
            HomeActivity.logPremiumPromptShown(this);
            new AlertDialog.Builder(this).setTitle(R.string.daily_limit_over).setMessage(R.string.nutrition_view_daily_limit_over).setPositiveButton(R.string.go_premium_alert_txt, (dialog, which) -> this.onPremiumDialogClick(dialog, which)).setNegativeButton(R.string.watch_video, (dialog, which) -> this.onWatchVideoClick(dialog, which)).show();
        }
        else {
            this.openNutritionValues();
        }
    }

    /**
     * Does nothing after onDestroy. Non-premium users with two hands-free uses today see the limit
     * dialog. The first use ever asks about voice commands; later uses count the use, show the
     * chances left and start reading, asking for microphone permission first when voice commands
     * are on. A counter of 0 becomes 1, leaving 2 - 1 = 1 chance; a counter of 1 becomes 2,
     * leaving none.
     */
    private void onHandsFreeClick(final View view) {
        AppUtils2.animateClick(view, 300, null);
        if (this.activeActivity == null) {
            return;
        }
        if (!GlobalApplication.isPremium(this.prefs) && this.prefs.getInt("handsfree_daily_value", 0) >= 2) {
            HomeActivity.logPremiumPromptShown(this);
            new AlertDialog.Builder(this).setTitle(R.string.daily_limit_over).setMessage(R.string.hands_free_view_daily_limit_over).setPositiveButton(R.string.go_premium_alert_txt, (dialog, which) -> this.onHandsFreePremiumClick(dialog, which)).setNegativeButton(R.string.watch_video, (dialog, which) -> this.onHandsFreeWatchVideo(dialog, which)).show();
            return;
        }
        // Makes this activity receive onPermissionResult, which starts speech once the permission
        // dialog closes.
        this.setSpeechCallback(this);
        this.binding.handsFreeButton.setVisibility(View.GONE);
        this.binding.handsFreeControls.setVisibility(View.VISIBLE);
        if (this.prefs.getBoolean("firstTimeStartCooking", true)) {
            this.showHandsFreeDialog();
            this.binding.handsFreeButton.setVisibility(View.GONE);
            this.binding.handsFreeControls.setVisibility(View.VISIBLE);
        }
        else {
            if (!GlobalApplication.isPremium(this.prefs)) {
                this.prefsEditor.putInt("handsfree_daily_value", this.prefs.getInt("handsfree_daily_value", 0) + 1).apply();
                final int chancesLeft = 2 - this.prefs.getInt("handsfree_daily_value", 0);
                AppUtils2.showToastMessage(this, (chancesLeft == 0) ? this.getString(R.string.no_more_chances_left) : (chancesLeft + this.getString(R.string.handsfree_free_chances_left_msg)));
            }
            if (this.prefs.getBoolean("enableVoiceCommand", false)) {
                if (AppUtils2.hasRecordAudioPermission(this)) {
                    this.speakNextStep();
                }
                else {
                    AppUtils2.requestRecordAudioPermission(this, 2022);
                }
            }
            else {
                this.speakNextStep();
            }
        }
        AnalyticsTracker.getInstance(this).logEvent("HandsFree clicked");
    }

    /**
     * Reuses the voice command dialog with its heading row hidden. The user must choose yes or no,
     * because the dialog cannot be dismissed any other way.
     */
    private void showHandsFreeDialog() {
        final Dialog handsFreeDialog = this.createVoiceCommandDialog();
        handsFreeDialog.findViewById(R.id.title_ll2).setVisibility(View.GONE);
        final View yesView = (TextView) handsFreeDialog.findViewById(R.id.voice_command_yes);
        final View noView = (TextView) handsFreeDialog.findViewById(R.id.voice_command_no);
        yesView.setOnClickListener(v -> this.onVoiceYesClick(handsFreeDialog, v));
        noView.setOnClickListener(v -> this.onVoiceNoClick(handsFreeDialog, v));
        handsFreeDialog.setCancelable(false);
        handsFreeDialog.show();
        // 90% of the screen width; WRAP_CONTENT for the height.
        handsFreeDialog.getWindow().setLayout((int) (AppUtils2.getScreenWidth(this) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onSpeakClick(final View view) {
        this.speakNextStep();
    }

    private void onPauseClick(final View view) {
        this.pauseSpeech();
    }

    private void onRepeatClick(final View view) {
        this.repeatSpeechStep();
    }

    /**
     * which is the option's index, in the same order as the list built in onPrintOptionsClick.
     */
    private static void setPrintItemChecked(final List list, final DialogInterface dialogInterface, final int which, final boolean isChecked) {
        ((PrintOption) list.get(which)).setSelected(isChecked);
    }

    /**
     * Offers ingredients, method and nutrients, with the first two checked. The dialog changes the
     * PrintOption objects directly, so onPrintClick reads the final choices from the same list.
     */
    private void onPrintOptionsClick(final View view) {
        final String[] titles = new String[3];
        final List<PrintOption> list = new ArrayList<PrintOption>();
        list.add(new PrintOption(0, this.getResources().getString(R.string.ingredients_tab_name), true));
        list.add(new PrintOption(1, this.getResources().getString(R.string.method_tab_name), true));
        list.add(new PrintOption(2, this.getResources().getString(R.string.nutrients_title_msg), false));
        titles[0] = list.get(0).getTitle();
        titles[1] = list.get(1).getTitle();
        titles[2] = list.get(2).getTitle();
        final boolean[] checked = { list.get(0).isSelected(), list.get(1).isSelected(), list.get(2).isSelected() };
        new AlertDialog.Builder(this).setTitle(R.string.title_select_print_item).setCancelable(false).setMultiChoiceItems(titles, checked, (dialog, which, isChecked) -> setPrintItemChecked(list, dialog, which, isChecked)).setPositiveButton(R.string.print_text, (dialog, which) -> this.onPrintClick(list, dialog, which)).setNegativeButton(R.string.cancel_button_alert_text, (dialog, which) -> this.onPrintCancel(dialog, which)).show();
    }

    /**
     * At least one part must be selected, and the print button is disabled for 2 s against
     * repeated taps. Non-premium users get one print from the counter, which is never lowered
     * here; after that the limit dialog offers premium or a rewarded video, and the video route
     * prints without raising the counter.
     */
    private void onPrintClick(final List<PrintOption> list, final DialogInterface dialogInterface, final int which) {
        boolean nothingSelected = true;
        for (final PrintOption option : list) {
            if (option.isSelected()) {
                nothingSelected = false;
            }
        }
        if (!nothingSelected) {
            this.binding.printButton.setEnabled(false);
            new Handler().postDelayed(this::enablePrintButton, 2000L);
            if (!GlobalApplication.isPremium(this.prefs) && this.prefs.getInt("recipe_print_use_value", 0) >= 1) {
                HomeActivity.logPremiumPromptShown(this);
                new AlertDialog.Builder(this).setTitle(R.string.daily_limit_over).setMessage(R.string.recipe_print_limit_over).setPositiveButton(R.string.go_premium_alert_txt, (dialog, button) -> this.onPrintPremiumClick(dialog, button)).setNegativeButton(R.string.watch_video, (dialog, button) -> this.onPrintWatchVideoClick(list, dialog, button)).show();
            }
            else {
                this.prefsEditor.putInt("recipe_print_use_value", this.prefs.getInt("recipe_print_use_value", 0) + 1).apply();
                this.printRecipe(list.get(0).isSelected(), list.get(1).isSelected(), list.get(2).isSelected());
            }
            dialogInterface.dismiss();
            AnalyticsTracker.getInstance(this).logEvent("Recipe print clicked");
            this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        }
        else {
            AppUtils2.showToast(this, R.string.select_item_for_printing);
        }
    }

    private void enablePrintButton() {
        this.binding.printButton.setEnabled(true);
    }

    private void onPrintWatchVideoClick(final List<PrintOption> list, final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final AdHelper adHelper = HomeActivity.rewardedAdHelper;
            if (adHelper != null) {
                adHelper.showRewardedVideo(this, () -> this.printWithSelection(list));
            }
        }
    }

    private void printWithSelection(final List<PrintOption> list) {
        this.printRecipe(list.get(0).isSelected(), list.get(1).isSelected(), list.get(2).isSelected());
    }

    private void onPrintCancel(final DialogInterface dialogInterface, final int which) {
        this.binding.printButton.setEnabled(true);
        dialogInterface.dismiss();
    }

    /**
     * SpeechRecognizer must be called on the main thread, and recognizer and TextToSpeech
     * callbacks may reach this from other threads.
     */
    private void startSpeechListening() {
        this.runOnUiThread(this::startVoiceListening);
    }

    /**
     * Ad-free users have no ads to hide. The native ad is hidden after a post so its container
     * height has been measured.
     */
    private void prepareAdsForVideo() {
        if (!GlobalApplication.isAdFree(this.prefs)) {
            this.hideBannerAd();
            this.scheduleHideNativeAd();
        }
    }

    /**
     * When recognition is available, listening starts only while listeningEnabled is true, so the
     * recognizer is not listening while TextToSpeech speaks. When recognition is unavailable, a
     * toast appears only if voice commands are enabled.
     */
    private void startVoiceListening() {
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            if (!this.listeningEnabled) {
                return;
            }
            try {
                final Intent intent = AppUtils2.getSpeechIntent(this);
                this.speechRecognizer.startListening(intent);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        else if (this.prefs.getBoolean("enableVoiceCommand", false)) {
            AppUtils2.showToast(this, R.string.speech_recognotion_not_available_msg);
        }
    }

    /**
     * Public entry point that stops listening on the main thread.
     */
    public void stopSpeechUi() {
        this.runOnUiThread(this::stopVoiceListening);
    }

    private void stopVoiceListening() {
        if (this.speechRecognizer != null) {
            this.speechRecognizer.stopListening();
        }
    }

    /**
     * Request code 2022 is the record-audio request made by hands-free mode.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Either outcome ends the first-time question. Voice commands are enabled only when
        // permission is granted. Speech then starts through the callback whether or not it was
        // granted.
        if (requestCode == 2022) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // first.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.prefsEditor.putBoolean("firstTimeStartCooking", false).putBoolean("enableVoiceCommand", true).apply();
            }
            else {
                this.prefsEditor.putBoolean("firstTimeStartCooking", false).putBoolean("enableVoiceCommand", false).apply();
                if (AppUtils2.canShowPermissionSettings()) {
                    AppUtils2.showPermissionDeniedDialog(this, "record_audio_permission_deny_count", R.string.permission_record_audio_msg, R.drawable.voice_recorder);
                }
            }
            if (this.speechCallback != null) {
                this.speechCallback.onPermissionResult();
            }
        }
    }

    /**
     * The dialog lists the spoken commands; it appears when the recognizer is ready and closes at
     * the end of speech or after 3.5 s. Any earlier recognizer is destroyed before a new one is
     * created, so only one holds the microphone.
     */
    private void initSpeechRecognizerDialog() {
        final Dialog voiceCommandDialog = this.createVoiceCommandDialog();
        voiceCommandDialog.findViewById(R.id.title).setVisibility(View.GONE);
        voiceCommandDialog.findViewById(R.id.title_ll2).setVisibility(View.VISIBLE);
        voiceCommandDialog.findViewById(R.id.message2).setVisibility(View.GONE);
        voiceCommandDialog.findViewById(R.id.ll_submit).setVisibility(View.GONE);
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
        }
        this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        this.speechRecognizer.setRecognitionListener(new RecognitionListener() {
            private void restartListening() {
                RecipeDetailActivity.this.startSpeechListening();
            }

            private void dismissIfShowing(final Dialog dialog, final Activity activity) {
                if (dialog != null && !activity.isFinishing()) {
                    dialog.dismiss();
                }
            }

            private void restartListeningAfterDelay() {
                RecipeDetailActivity.this.startSpeechListening();
            }

            @Override
            public void onEndOfSpeech() {
                if (voiceCommandDialog != null && !RecipeDetailActivity.this.isFinishing()) {
                    voiceCommandDialog.dismiss();
                }
            }

            // Network timeout, audio and server errors retry at once. A network error retries
            // after 3,000 ms, and speech timeout or no match after the default 4,000 ms. Client,
            // busy, permission and unknown errors stop listening. Each retried error raises
            // speechErrorCount and restarts happen only while it is below 3, so a third
            // consecutive error ends the loop.
            @Override
            public void onError(final int error) {
                String errorName;
                int retryDelay = 4000;
                boolean retry = true;
                switch (error) {
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT: {
                        errorName = "ERROR_NETWORK_TIMEOUT";
                        retryDelay = 0;
                        break;
                    }
                    case SpeechRecognizer.ERROR_NETWORK: {
                        AppUtils2.showNetworkError(RecipeDetailActivity.this, null);
                        errorName = "ERROR_NETWORK";
                        retryDelay = 3000;
                        break;
                    }
                    case SpeechRecognizer.ERROR_AUDIO: {
                        errorName = "ERROR_AUDIO";
                        retryDelay = 0;
                        break;
                    }
                    case SpeechRecognizer.ERROR_SERVER: {
                        errorName = "ERROR_SERVER";
                        retryDelay = 0;
                        break;
                    }
                    case SpeechRecognizer.ERROR_CLIENT: {
                        errorName = "ERROR_CLIENT";
                        retryDelay = 0;
                        retry = false;
                        break;
                    }
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT: {
                        errorName = "ERROR_SPEECH_TIMEOUT";
                        break;
                    }
                    case SpeechRecognizer.ERROR_NO_MATCH: {
                        errorName = "ERROR_NO_MATCH";
                        break;
                    }
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY: {
                        errorName = "ERROR_RECOGNIZER_BUSY";
                        retryDelay = 0;
                        retry = false;
                        break;
                    }
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS: {
                        errorName = "ERROR_INSUFFICIENT_PERMISSIONS";
                        retryDelay = 0;
                        retry = false;
                        break;
                    }
                    default: {
                        errorName = "ERROR_OTHER:" + error;
                        retryDelay = 0;
                        retry = false;
                        break;
                    }
                }
                System.out.println("speechR : onError " + errorName);
                if (retry) {
                    ++RecipeDetailActivity.this.speechErrorCount;
                    if (RecipeDetailActivity.this.speechErrorCount < 3) {
                        new Handler().postDelayed(this::restartListening, retryDelay);
                    }
                }
            }

            // Restarts listening on each partial result while listening is enabled.
            @Override
            public void onPartialResults(final Bundle bundle) {
                if (RecipeDetailActivity.this.listeningEnabled) {
                    RecipeDetailActivity.this.startSpeechListening();
                }
            }

            @Override
            public void onReadyForSpeech(final Bundle bundle) {
                if (voiceCommandDialog != null && !RecipeDetailActivity.this.isFinishing()) {
                    voiceCommandDialog.show();
                    new Handler().postDelayed(() -> this.dismissIfShowing(voiceCommandDialog, RecipeDetailActivity.this), 3500L);
                }
            }

            // Only the first candidate is used, trimmed and compared with the localized commands
            // ignoring case. Play or next speaks the next step, pause pauses, repeat repeats, and
            // end or finish stops hands-free mode; anything else listens again after 800 ms.
            // Results that arrive while TextToSpeech is speaking are ignored.
            @Override
            public void onResults(final Bundle bundle) {
                if (bundle != null) {
                    final ArrayList<String> results = bundle.getStringArrayList("results_recognition");
                    if (results != null && results.size() > 0) {
                        final String text = results.get(0);
                        System.out.println("speechR recognised text: [" + text.trim() + "]");
                        if (RecipeDetailActivity.this.listeningEnabled) {
                            if (!text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_play)) && !text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_next))) {
                                if (text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_pause))) {
                                    RecipeDetailActivity.this.pauseSpeech();
                                }
                                else if (text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_repeat))) {
                                    RecipeDetailActivity.this.repeatSpeechStep();
                                }
                                else if (!text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_end)) && !text.trim().equalsIgnoreCase(RecipeDetailActivity.this.getResources().getString(R.string.voice_finish))) {
                                    new Handler().postDelayed(this::restartListeningAfterDelay, 800L);
                                }
                                else {
                                    System.out.println("speechR recognised matched: finish/end");
                                    RecipeDetailActivity.this.stopSpeechAndClose();
                                }
                            }
                            else {
                                RecipeDetailActivity.this.speakNextStep();
                            }
                        }
                    }
                }
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onBufferReceived(final byte[] buffer) {
            }

            @Override
            public void onEvent(final int eventType, final Bundle bundle) {
            }

            @Override
            public void onRmsChanged(final float rmsdB) {
            }
        });
    }

    /**
     * Each command line is numbered using the app's number locale, so the digits follow the chosen
     * language, and boldVoiceText bolds the key words.
     */
    private Dialog createVoiceCommandDialog() {
        final Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        dialog.setContentView(R.layout.dialog_voice_command_dialog);
        final TextView playText = (TextView) dialog.findViewById(R.id.play);
        final TextView repeatText = (TextView) dialog.findViewById(R.id.repeat);
        final TextView finishText = (TextView) dialog.findViewById(R.id.finish);
        final NumberFormat numberFormat = NumberFormat.getInstance(AppUtils2.getNumberLocale(this.prefs));
        playText.setText(this.boldVoiceText(numberFormat.format(1L) + ":- " + this.getString(R.string.voice_play) + "/" + this.getString(R.string.voice_next) + " " + this.getString(R.string.voice_play_help)));
        repeatText.setText(this.boldVoiceText(numberFormat.format(2L) + ":- " + this.getString(R.string.voice_repeat) + " " + this.getString(R.string.voice_repeat_help)));
        finishText.setText(this.boldVoiceText(numberFormat.format(3L) + ":- " + this.getString(R.string.voice_end) + "/" + this.getString(R.string.voice_finish) + " " + this.getString(R.string.voice_finish_help)));
        return dialog;
    }

    /**
     * Words from the voice_bold_text_array resource that appear in the text are shown in bold.
     */
    private Spannable boldVoiceText(final String text) {
        final String[] boldWords = this.getResources().getStringArray(R.array.voice_bold_text_array);
        final Spannable spannableString = new SpannableString(text);
        try {
            for (final String word : boldWords) {
                if (text.contains(word)) {
                    // Only the first occurrence of each word is bolded.
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(word), text.indexOf(word) + word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return spannableString;
    }

    /**
     * Stores voice commands as off and the first-time question as answered, counts this use for
     * non-premium users with a chances-left toast, and starts reading.
     */
    private void onVoiceNoClick(final Dialog dialog, final View view) {
        this.prefsEditor.putBoolean("firstTimeStartCooking", false).putBoolean("enableVoiceCommand", false).apply();
        if (!GlobalApplication.isPremium(this.prefs)) {
            this.prefsEditor.putInt("handsfree_daily_value", this.prefs.getInt("handsfree_daily_value", 0) + 1).apply();
            final int chancesLeft = 2 - this.prefs.getInt("handsfree_daily_value", 0);
            AppUtils2.showToastMessage(this, (chancesLeft == 0) ? this.getString(R.string.no_more_chances_left) : (chancesLeft + this.getString(R.string.handsfree_free_chances_left_msg)));
        }
        this.speakNextStep();
        dialog.dismiss();
    }

    /**
     * With microphone permission, voice commands are enabled and reading starts. Without it,
     * permission is requested and reading starts from onRequestPermissionsResult through the
     * callback. The use is counted either way for non-premium users.
     */
    private void onVoiceYesClick(final Dialog dialog, final View view) {
        if (AppUtils2.hasRecordAudioPermission(this)) {
            this.prefsEditor.putBoolean("firstTimeStartCooking", false).putBoolean("enableVoiceCommand", true).apply();
            this.speakNextStep();
        }
        else {
            AppUtils2.requestRecordAudioPermission(this, 2022);
        }
        if (!GlobalApplication.isPremium(this.prefs)) {
            this.prefsEditor.putInt("handsfree_daily_value", this.prefs.getInt("handsfree_daily_value", 0) + 1).apply();
            final int chancesLeft = 2 - this.prefs.getInt("handsfree_daily_value", 0);
            AppUtils2.showToastMessage(this, (chancesLeft == 0) ? this.getString(R.string.no_more_chances_left) : (chancesLeft + this.getString(R.string.handsfree_free_chances_left_msg)));
        }
        dialog.dismiss();
    }

    /**
     * After the rewarded video, the nutrition counter is reset to 0.
     */
    private void onWatchVideoClick(final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final AdHelper adHelper = HomeActivity.rewardedAdHelper;
            if (adHelper != null) {
                adHelper.showRewardedVideo(this, this::resetNutritionDailyCount);
            }
        }
    }

    private void resetNutritionDailyCount() {
        this.prefsEditor.putInt("nutrition_view_daily_value", 0).apply();
    }

    /**
     * After the rewarded video, the hands-free counter is reset to 0.
     */
    private void onHandsFreeWatchVideo(final DialogInterface dialogInterface, final int which) {
        if (AppUtils2.checkNetwork(this, true)) {
            final AdHelper adHelper = HomeActivity.rewardedAdHelper;
            if (adHelper != null) {
                adHelper.showRewardedVideo(this, this::resetHandsFreeCount);
            }
        }
    }

    private void resetHandsFreeCount() {
        this.prefsEditor.putInt("handsfree_daily_value", 0).apply();
    }

    private void onHandsFreePremiumClick(final DialogInterface dialogInterface, final int which) {
        this.openPremiumPage();
    }

    private void onPremiumDialogClick(final DialogInterface dialogInterface, final int which) {
        this.openPremiumPage();
    }

    /**
     * Goes straight to the purchase flow, without the network check and view closing that
     * openPremiumPage performs.
     */
    private void onPrintPremiumClick(final DialogInterface dialogInterface, final int which) {
        AppUtils2.openPremiumPurchase(this, "com.ma.chefchili.premium");
    }

    private void showEdubankHint() {
        new Handler().postDelayed(this::showFavouriteShowcase, 200L);
    }

    /**
     * One-step showcase pointing at the favourites area. The target stays touchable, and any touch
     * dismisses the showcase.
     */
    private void showFavouriteShowcase() {
        final MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this);
        final ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(20L);
        sequence.setConfig(config);
        sequence.setOnItemShownListener((showcaseView, position) -> ignoreShowcaseShown(showcaseView, position));
        sequence.setOnItemDismissedListener((showcaseView, position) -> ignoreShowcaseDismiss(showcaseView, position));
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(this.binding.edubankLayout)
                .setTitleText(this.getResources().getString(R.string.edubank))
                .setTitleTextColor(ContextCompat.getColor(this, R.color.showcase_title_color))
                .setContentText(this.getResources().getString(R.string.favourite_hint_msg))
                .setContentTextColor(ContextCompat.getColor(this, R.color.showcase_message_color))
                .setDismissText(this.getResources().getString(R.string.favourite_hint_ok))
                .setDismissTextColor(ContextCompat.getColor(this, R.color.showcase_dismiss_button_color))
                .setDismissStyle(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC))
                .setTargetTouchable(true)
                .setDismissOnTouch(true)
                .withRectangleShape().build());
        sequence.start();
    }

    private static void ignoreShowcaseShown(final MaterialShowcaseView showcaseView, final int position) {
    }

    private static void ignoreShowcaseDismiss(final MaterialShowcaseView showcaseView, final int position) {
    }

    /**
     * Each video button calls onVideoClick with itself, so the button that was tapped is the one
     * animated and disabled.
     */
    private void onHeaderVideoClick(final View view) {
        this.onVideoClick(this.binding.headerVideoButton);
    }

    private void onVideoPlayClick(final View view) {
        this.onVideoClick(this.binding.videoPlayButton);
    }

    private void onVideoThumbClick(final View view) {
        this.onVideoClick(this.binding.videoThumbButton);
    }

    private static void dismissInfoDialog(final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
    }

    private void onRichValueInfoClick(final View view) {
        new AlertDialog.Builder(this).setMessage(R.string.richValueInfoMsg).setPositiveButton(R.string.close, (dialog, which) -> dismissInfoDialog(dialog, which)).show();
    }

    public void closeActivity() {
        this.finish();
    }

    /**
     * Run once from onCreate. The favourite layout and the count text forward their taps to the
     * favourite icon, so all three share onFavouriteClick.
     */
    private void bindClickListeners() {
        this.binding.favouriteLayout.setOnClickListener(v -> this.onFavouriteLayoutClick(v));
        this.binding.favouriteCountText.setOnClickListener(v -> this.onFavouriteCountClick(v));
        this.binding.favouriteIcon.setOnClickListener(v -> this.onFavouriteClick(v));
        this.binding.unitConversionButton.setOnClickListener(v -> this.onUnitConversionClick(v));
        this.binding.richValueInfoButton.setOnClickListener(v -> this.onRichValueInfoClick(v));
        this.binding.viewCountLayout.setOnClickListener(v -> this.onViewCountClick(v));
        // When expanded, the expanded add-media button shows, and so does the header video button
        // if the recipe has a video. Any other state swaps to the collapsed add-media button and
        // hides the header video button.
        this.binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(final AppBarLayout appBarLayout, final AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    RecipeDetailActivity.this.binding.addMediaExpandedButton.setVisibility(View.VISIBLE);
                    RecipeDetailActivity.this.binding.addMediaCollapsedButton.setVisibility(View.GONE);
                    if (RecipeDetailActivity.this.hasVideo) {
                        RecipeDetailActivity.this.binding.headerVideoButton.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    RecipeDetailActivity.this.binding.addMediaExpandedButton.setVisibility(View.GONE);
                    RecipeDetailActivity.this.binding.addMediaCollapsedButton.setVisibility(View.VISIBLE);
                    RecipeDetailActivity.this.binding.headerVideoButton.setVisibility(View.GONE);
                }
            }
        });
        this.binding.headerVideoButton.setOnClickListener(v -> this.onHeaderVideoClick(v));
        this.binding.videoPlayButton.setOnClickListener(v -> this.onVideoPlayClick(v));
        this.binding.videoThumbButton.setOnClickListener(v -> this.onVideoThumbClick(v));
        this.binding.recipeImage.setOnClickListener(v -> this.onFullScreenClick(v));
        // A serving change rebuilds the scaled ingredient list and the method text 100 ms later,
        // and a failure retries once after 800 ms.
        this.binding.servingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            private void refreshFirst() {
                try {
                    RecipeDetailActivity.this.ingredients = RecipeDetailActivity.this.rebuildIngredients();
                    RecipeDetailActivity.this.setIngredientAdapter();
                    RecipeDetailActivity.this.binding.methodText.setText(RecipeDetailActivity.this.formatServings(RecipeDetailActivity.this.recipeDetails.getMethod()));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            private void refreshSecond() {
                try {
                    RecipeDetailActivity.this.ingredients = RecipeDetailActivity.this.rebuildIngredients();
                    RecipeDetailActivity.this.setIngredientAdapter();
                    RecipeDetailActivity.this.binding.methodText.setText(RecipeDetailActivity.this.formatServings(RecipeDetailActivity.this.recipeDetails.getMethod()));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    new Handler().postDelayed(this::refreshFirst, 800L);
                }
            }

            @Override
            public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
                // The adapter is told the position on every selection, even when the count stays
                // the same.
                RecipeDetailActivity.this.servingAdapter.setSelectedPosition(position);
                // Only a real change of serving count triggers a rebuild, so the initial
                // setSelection in onRecipeLoaded causes no work.
                if (RecipeDetailActivity.this.servingCount != (Integer) adapterView.getItemAtPosition(position)) {
                    RecipeDetailActivity.this.servingCount = (Integer) adapterView.getItemAtPosition(position);
                    new Handler().postDelayed(this::refreshSecond, 100L);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> adapterView) {
            }
        });
        this.binding.nutritionButton.setOnClickListener(v -> this.onNutritionClick(v));
        this.binding.mealPlannerButton.setOnClickListener(v -> this.onMealPlannerClick(v));
        this.binding.addMediaCollapsedButton.setOnClickListener(v -> this.onAddMediaCollapsedClick(v));
        this.binding.addMediaExpandedButton.setOnClickListener(v -> this.onAddMediaExpandedClick(v));
        this.binding.addMediaButton.setOnClickListener(v -> this.onAddMediaClick(v));
        this.binding.shoppingIcon.setOnClickListener(v -> this.toggleShoppingList(v));
        this.binding.handsFreeButton.setOnClickListener(v -> this.onHandsFreeClick(v));
        this.binding.speakButton.setOnClickListener(v -> this.onSpeakClick(v));
        this.binding.pauseButton.setOnClickListener(v -> this.onPauseClick(v));
        this.binding.repeatButton.setOnClickListener(v -> this.onRepeatClick(v));
        this.binding.printButton.setOnClickListener(v -> this.onPrintOptionsClick(v));
        this.binding.shareButton.setOnClickListener(v -> this.onShareClick(v));
        this.binding.allReviewsButton.setOnClickListener(v -> this.onReviewsClick(v));
        this.binding.editReviewButton.setOnClickListener(v -> this.onEditReviewClick(v));
        this.binding.reviewCountText.setOnClickListener(v -> this.onReviewCountClick(v));
        this.binding.addReviewButton.setOnClickListener(v -> this.onAddReviewClick(v));
        this.binding.reviewOptionsButton.setOnClickListener(v -> this.onReviewOptionsClick(v));
    }

    /**
     * The listed items leave this page, so the open view is closed before the drawer handles them;
     * other items go straight to the superclass.
     */
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_activity_tracker:
            case R.id.nav_all_recipes:
            case R.id.nav_appliance:
            case R.id.nav_article:
            case R.id.nav_bmi_calc:
            case R.id.nav_calories:
            case R.id.nav_change_food_preferences:
            case R.id.nav_contribute:
            case R.id.nav_cook_with:
            case R.id.nav_cooking_type:
            case R.id.nav_course:
            case R.id.nav_edubank:
            case R.id.nav_faq:
            case R.id.nav_feature1:
            case R.id.nav_feature2:
            case R.id.nav_feature3:
            case R.id.nav_feature4:
            case R.id.nav_feature5:
            case R.id.nav_food_channel:
            case R.id.nav_food_community:
            case R.id.nav_food_type:
            case R.id.nav_home:
            case R.id.nav_menu_planner:
            case R.id.nav_settings:
            case R.id.nav_shopping_list:
            case R.id.nav_taste_bud:
            case R.id.nav_recent_recipes:
            case R.id.nav_search:
            case R.id.nav_tips:
            case R.id.nav_upgrade_to_premium:
            case R.id.nav_user_reviews:
            case R.id.nav_yoga:
                break;
            default:
                return super.onNavigationItemSelected(item);
        }
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        return super.onNavigationItemSelected(item);
    }

    /**
     * Hands back the favourite changes as the result before the activity finishes, then closes the
     * open view, clears the shared recipe id and removes the stats listener.
     */
    @Override
    public void finish() {
        if (this.favouriteUpdates != null && this.favouriteUpdates.size() > 0) {
            final Intent intent = new Intent();
            intent.putExtra("bk_recipe_fav_update_list", this.favouriteUpdates);
            this.setResult(RESULT_OK, intent);
            System.out.println("Recipe detail: Edubank update size:" + this.favouriteUpdates.size());
        }
        super.finish();
        this.finishRecipeView(NavDrawerActivity.currentRecipeId);
        NavDrawerActivity.currentRecipeId = 0;
        if (this.recipeStatsListener != null) {
            try {
                this.recipeStatsListener.remove();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Switches the reused activity to the recipe in the new intent and closes the previous
     * recipe's view. When is_recipe_refreshed is set, only the review reloads. Otherwise the
     * observers move from the old LiveData to the LiveData for the new id, and related recipes and
     * the review reload.
     */
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        if (intent != null) {
            this.activeActivity = this;
            this.extras = intent.getExtras();
            this.recipeIdList = this.extras.getIntegerArrayList("recipe_id_list");
            this.selectedRecipePos = this.extras.getInt("selectedRecipePos");
            if (this.recipeIdList != null && this.recipeIdList.size() > 0) {
                NavDrawerActivity.currentRecipeId = this.recipeId = this.recipeIdList.get(this.selectedRecipePos);
            }
            else {
                this.finish();
            }
            this.finishRecipeView(this.lastRecipeId);
            if (this.extras.getBoolean("is_recipe_refreshed")) {
                this.refreshUserReview(true);
            }
            else {
                if (this.recipeSource != null) {
                    this.recipeSource.removeObserver(this.recipeObserver);
                }
                if (this.recipeLiveData != null) {
                    this.recipeLiveData.removeObserver(this.ingredientsObserver);
                }
                (this.recipeSource = this.recipeViewModel.getRecipe(this.recipeId)).observe(this, this.recipeObserver);
                (this.recipeLiveData = this.recipeViewModel.getRecipeDetails(this.recipeId, this.getString(R.string.app_name))).observe(this, this.ingredientsObserver);
                final ArrayList<Integer> list = new ArrayList<Integer>();
                list.add(this.recipeId);
                this.recipeListViewModel.getRelatedRecipes(list).observe(this, this.recipeListObserver);
                this.refreshUserReview(true);
                this.hideRecipeCallout();
            }
            // Keto counters and ads are refreshed for the new recipe.
            new Handler().postDelayed(this::refreshViewCounters, 100L);
            if (!GlobalApplication.isAdFree(this.prefs)) {
                this.loadAdsWithId();
            }
            AnalyticsTracker.getInstance(this).logEvent("Recipe Detail Page");
        }
        else {
            System.out.println("intent null");
        }
    }

    /**
     * For signed-in users, closes the given recipe's view. lastRecipeId then takes the current
     * recipeId for the next switch. Errors are only logged.
     */
    private void finishRecipeView(final int recipeId) {
        try {
            if (this.isFirebaseLoggedIn()) {
                this.decrementCurrentRecipeViewCount(recipeId);
                this.viewCountPending = false;
            }
            this.lastRecipeId = this.recipeId;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void reloadOnResume() {
        this.loadRecipeData();
    }

    /**
     * Releases speech, the recognizer, the stats listener and the title timer. activeActivity is
     * cleared before the rest so delayed callbacks see the page as gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.activeActivity = null;
        this.stopSpeechAndClose();
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        if (this.speechRecognizer != null) {
            this.speechRecognizer.destroy();
        }
        if (this.recipeStatsListener != null) {
            this.recipeStatsListener.remove();
        }
        if (this.titleTimer != null) {
            this.titleTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Request code 1889 is the photo/video page and 1888 is the reviews page.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        System.out.println("Recipe detail onActivityResult called");
        if (requestCode == 1889) {
            if (resultCode == RESULT_OK && intent != null) {
                if (intent.getBooleanExtra("is_review_reported", false)) {
                    this.refreshUserReview(true);
                }
            }
        }
        else if (requestCode == 1888) {
            // A refresh is forced when the review was changed, deleted or reported there;
            // otherwise the cached latest review may be kept.
            if (resultCode == RESULT_OK && intent != null) {
                if (intent.getBooleanExtra("is_recipe_refreshed", false) || intent.getBooleanExtra("is_recipe_review_deleted", false) || intent.getBooleanExtra("is_review_reported", false)) {
                    this.refreshUserReview(true);
                }
                else {
                    this.refreshUserReview(false);
                }
            }
        }
    }

    /**
     * The toolbar and TextToSpeech are set up on every resume. A sign-in while away, or a guest
     * becoming a registered user, reloads the page after 1.2 s with viewedRecipeId cleared so the
     * view is counted again. A view that was closed when leaving the page is counted again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            this.setupToolbar("", true, this.binding.drawerLayout, this.binding.toolbar);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        this.setupTextToSpeech();
        // Reload when the login state changed while the page was in the background
        if (!this.loadedLoggedIn) {
            if (this.isFirebaseLoggedIn()) {
                this.viewedRecipeId = 0;
                new Handler().postDelayed(this::reloadOnResume, 1200L);
            }
        }
        else if (!this.wasRegisteredUser && !AppUtils.isGuestUser()) {
            this.viewedRecipeId = 0;
            new Handler().postDelayed(this::reloadAfterLogin, 1200L);
        }
        if (this.viewCountPending) {
            this.incrementCurrentRecipeViewCount(this.recipe.getId());
            this.viewCountPending = false;
        }
    }

    private void reloadAfterLogin() {
        this.loadRecipeData();
    }

    /**
     * For signed-in users and a non-zero id, sends -1, marks the view as pending so onResume
     * counts it again, and saves the time spent. The shared id and viewedRecipeId are cleared in
     * all cases, so a following call made through the shared id sends nothing more.
     */
    private void decrementCurrentRecipeViewCount(final int recipeId) {
        if (recipeId != 0) {
            if (this.isFirebaseLoggedIn()) {
                this.viewCountPending = true;
                System.out.println("RecipeDetail: decrementCurrentRecipeViewCount: recipeId: " + recipeId);
                this.updateRecipeViewCount(recipeId, -1);
                this.recordViewDuration(recipeId);
            }
        }
        else {
            System.out.println("RecipeDetail: decrementCurrentRecipeViewCount: recipeId is 0");
        }
        NavDrawerActivity.currentRecipeId = 0;
        this.viewedRecipeId = 0;
    }

    /**
     * Keeps the recipe's favourite ("EduBank") count in the local database in step with an add
     * (+1) or remove (-1), off the main thread; the count never drops below 0.
     */
    public void updateEdubankCount(final int recipeId, final int delta) {
        Executors.newSingleThreadExecutor().execute(() -> LocalDatabase.getInstance(this).getWritableDatabase().execSQL("UPDATE recipes SET favourite_count = MAX(0, favourite_count + ?) WHERE id = ?", new Object[] { delta, recipeId }));
    }

    /**
     * NavDrawerActivity calls this before the Firebase sign-out, so the open view is still closed
     * while signed in.
     */
    public void onUserLoggedOut() {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
    }

    /**
     * For signed-in users, sends +1, makes this recipe the shared open one, clears the pending
     * flag and starts timing the view.
     */
    private void incrementCurrentRecipeViewCount(final int recipeId) {
        if (recipeId != 0) {
            if (this.isFirebaseLoggedIn()) {
                this.updateRecipeViewCount(recipeId, 1);
                NavDrawerActivity.currentRecipeId = recipeId;
                this.viewCountPending = false;
                this.viewStartTime = System.currentTimeMillis();
            }
        }
        else {
            System.out.println("RecipeDetail: incrementCurrentRecipeViewCount: recipeId is 0");
        }
    }

    /**
     * The server's result is ignored.
     */
    private void updateRecipeViewCount(final int recipeId, final int delta) {
        if (this.isFirebaseLoggedIn()) {
            AppUtils.updateRecipeViewCount(recipeId, delta, result -> ignoreViewCountResult(result));
        }
    }

    private static void ignoreViewCountResult(final boolean result) {
    }

    /**
     * With a signed-in user and network, the stored counter goes from 0 up to 20 across calls. On
     * the call after it reaches 20, the account status is checked and the counter returns to 0, so
     * one check happens per 21 such calls.
     */
    private void checkUserLoginStatus() {
        if (AppUtils.getCurrentUser() != null && AppUtils2.isNetworkConnected(this)) {
            int counter = this.prefs.getInt("sp_firebase_user_status_check_counter", 0);
            if (counter < 20) {
                ++counter;
                this.prefsEditor.putInt("sp_firebase_user_status_check_counter", counter).apply();
            }
            else {
                try {
                    AppUtils.checkUserStatus(AppUtils.getCurrentUser(), NavDrawerActivity.firestore, this.prefsEditor, null);
                    this.prefsEditor.putInt("sp_firebase_user_status_check_counter", 0).apply();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Matches onBackPressed, which shows an interstitial only once the counter is at least 1.
     */
    private void showInterstitialIfNeeded() {
        if (this.prefs.getInt("recipeDetailsInterstitialCount", 0) >= 1) {
            this.loadInterstitialAd();
        }
    }

    /**
     * Any memory-trim signal, including the page moving to the background, closes the open view,
     * and onResume counts it again.
     */
    @Override
    public void onTrimMemory(final int level) {
        super.onTrimMemory(level);
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
    }

    public void setSpeechCallback(final SpeechCallback speechCallback) {
        this.speechCallback = speechCallback;
    }

    @Override
    public void onPermissionResult() {
        this.speakNextStep();
    }

    /**
     * The engine is created once and reused, and a rate of 0.8 is slower than normal speech. The
     * listener's callbacks are not guaranteed to run on the main thread, so view changes go
     * through runOnUiThread.
     */
    private void setupTextToSpeech() {
        if (this.textToSpeech == null) {
            this.textToSpeech = new TextToSpeech(this, status -> this.onTtsInit(status));
        }
        if (this.textToSpeech != null) {
            this.textToSpeech.setSpeechRate(0.8f);
        }
        this.textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            private void showStepDone() {
                RecipeDetailActivity.this.binding.handsFreeControls.setVisibility(View.GONE);
                RecipeDetailActivity.this.binding.handsFreeButton.setVisibility(View.VISIBLE);
                RecipeDetailActivity.this.refreshInstructionText();
            }

            private void showStepIdle() {
                RecipeDetailActivity.this.binding.speakButton.setVisibility(View.VISIBLE);
                RecipeDetailActivity.this.binding.pauseButton.setVisibility(View.GONE);
                RecipeDetailActivity.this.binding.repeatButton.setVisibility(View.VISIBLE);
            }

            // After the last step, hands-free mode ends: the step index is reset, the controls
            // hidden, listening stopped and the callback cleared. Otherwise listening is allowed
            // again, and with voice commands on the recognizer restarts with its error count
            // cleared.
            @Override
            public void onDone(final String utteranceId) {
                if (RecipeDetailActivity.this.lastStepSpoken) {
                    RecipeDetailActivity.this.stepIndex = 0;
                    RecipeDetailActivity.this.runOnUiThread(this::showStepDone);
                    RecipeDetailActivity.this.stopSpeechUi();
                    RecipeDetailActivity.this.setSpeechCallback(null);
                }
                else {
                    RecipeDetailActivity.this.listeningEnabled = true;
                    RecipeDetailActivity.this.runOnUiThread(this::showStepIdle);
                    if (RecipeDetailActivity.this.prefs.getBoolean("enableVoiceCommand", false)) {
                        RecipeDetailActivity.this.speechErrorCount = 0;
                        RecipeDetailActivity.this.startSpeechListening();
                    }
                }
            }

            @Override
            public void onError(final String utteranceId) {
                System.out.println("tts error " + utteranceId);
            }

            // Listening stops while speaking so the recognizer does not hear the spoken step.
            @Override
            public void onStart(final String utteranceId) {
                RecipeDetailActivity.this.listeningEnabled = false;
                RecipeDetailActivity.this.stopSpeechUi();
            }
        });
    }

    /**
     * The speaking language comes from the app setting, not the device locale.
     */
    private void onTtsInit(final int status) {
        if (status == TextToSpeech.ERROR || this.textToSpeech == null) {
            return;
        }
        final Locale locale = new Locale(AppUtils2.getTtsLanguage(this.prefs));
        this.textToSpeech.setLanguage(locale);
    }

    /**
     * Speech is reset on the main thread. The callback is cleared so a late permission result does
     * not start reading.
     */
    public void stopSpeechAndClose() {
        this.runOnUiThread(this::resetSpeech);
        this.setSpeechCallback(null);
    }

    /**
     * Skipped while finishing. Clears the step state so the next start splits the current method
     * text again, stops speech, restores the hands-free button and removes the step highlight.
     */
    private void resetSpeech() {
        if (this.isFinishing()) {
            return;
        }
        this.stepIndex = 0;
        this.instructionSteps = null;
        this.instructionText = null;
        if (this.textToSpeech != null && this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
            System.out.println("speechR: stop tts");
        }
        this.binding.handsFreeControls.setVisibility(View.GONE);
        this.binding.handsFreeButton.setVisibility(View.VISIBLE);
        this.refreshInstructionText();
    }

    /**
     * stepIndex already points past the step just read, so moving back one rereads it: after
     * reading index 1 it is 2, and repeat reads index 1 again. On the last step it is left as it
     * is, because it still points at that step.
     */
    public void repeatSpeechStep() {
        if (this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        }
        if (this.stepIndex > 0 && !this.lastStepSpoken) {
            --this.stepIndex;
        }
        this.speakNextStep();
    }

    /**
     * Moves back the same way, so play resumes the interrupted step instead of skipping it.
     */
    public void pauseSpeech() {
        this.binding.speakButton.setVisibility(View.VISIBLE);
        this.binding.pauseButton.setVisibility(View.GONE);
        this.binding.repeatButton.setVisibility(View.GONE);
        if (this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        }
        if (this.stepIndex > 0 && !this.lastStepSpoken) {
            --this.stepIndex;
        }
    }

    /**
     * Setting the text to its own plain string drops the bold span left by
     * highlightInstructionStep.
     */
    public void refreshInstructionText() {
        final TextView methodText = this.binding.methodText;
        if (methodText != null) {
            methodText.setText(methodText.getText().toString());
        }
    }

    /**
     * On first use, the shown method text is split at each line break followed by a number and a
     * dot. "1. Boil water.\n2. Add salt." gives "1. Boil water." and " Add salt.", and the first
     * piece then loses its "1." prefix. Any speech still running is cut off before the next step
     * is spoken.
     */
    public void speakNextStep() {
        this.binding.speakButton.setVisibility(View.VISIBLE);
        this.binding.pauseButton.setVisibility(View.VISIBLE);
        this.binding.repeatButton.setVisibility(View.VISIBLE);
        if (this.instructionText == null) {
            this.instructionText = this.binding.methodText.getText().toString();
            // Split the method text into its numbered steps
            this.instructionSteps = this.instructionText.split("\\n+\\d+\\.");
            if (this.instructionSteps.length > 0) {
                final String[] instructionSteps = this.instructionSteps;
                instructionSteps[0] = instructionSteps[0].trim().startsWith("1.") ? instructionSteps[0].substring(2) : instructionSteps[0];
            }
        }
        if (this.textToSpeech.isSpeaking()) {
            this.textToSpeech.stop();
        }
        // stepIndex points at the step to speak next. It advances after every step except the
        // last. The last step sets lastStepSpoken and leaves stepIndex on itself, and onDone then
        // resets it to 0. QUEUE_FLUSH drops anything still being spoken.
        if (this.stepIndex < this.instructionSteps.length) {
            this.highlightInstructionStep(this.stepIndex);
            System.out.println("KEY_PARAM_UTTERANCE_ID utteranceId");
            final Bundle bundle = new Bundle();
            // Puts the step index under the utteranceId key in the params bundle, while the
            // utterance id argument itself stays fixed.
            bundle.putString("utteranceId", "" + this.stepIndex);
            this.textToSpeech.speak(this.instructionSteps[this.stepIndex].trim(), TextToSpeech.QUEUE_FLUSH, bundle, "unique_id_tts");
            if (this.stepIndex == this.instructionSteps.length - 1) {
                this.lastStepSpoken = true;
                this.binding.speakButton.setVisibility(View.GONE);
                this.binding.pauseButton.setVisibility(View.VISIBLE);
                this.binding.repeatButton.setVisibility(View.VISIBLE);
            }
            else {
                this.lastStepSpoken = false;
                ++this.stepIndex;
            }
        }
    }

    /**
     * Posted so the container has been laid out and its height is known.
     */
    private void scheduleHideNativeAd() {
        this.binding.nativeAdContainer.post(this::hideNativeAdIfShown);
    }

    /**
     * Bolds the step in the snapshot text and shows the result. The step texts were cut from
     * instructionText, so they can be found in it.
     */
    public void highlightInstructionStep(final int step) {
        if (this.instructionText != null && this.instructionSteps != null) {
            final SpannableString spannableString = new SpannableString(this.instructionText);
            final int index = this.instructionText.indexOf(this.instructionSteps[step]);
            final int length = this.instructionSteps[step].length();
            // indexOf finds the first place the step text appears, so a step whose text also
            // occurs earlier bolds that earlier place.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.binding.methodText.setText(spannableString);
        }
    }

    /**
     * Closes the drawer first if it is open, and ad-free users leave directly. Others alternate:
     * with the counter at 0 it becomes 1 and the page closes; at 1 or more an interstitial is
     * requested, and the counter returns to 0 when showInterstitialAd reports that it was shown.
     */
    @Override
    public void onBackPressed() {
        if (this.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        else if (GlobalApplication.isAdFree(this.prefs)) {
            super.onBackPressed();
        }
        else {
            final int interstitialCount = this.prefs.getInt("recipeDetailsInterstitialCount", 0);
            if (interstitialCount >= 1) {
                this.showInterstitialAd(shown -> this.finishBackPressed(shown));
            }
            else {
                this.prefsEditor.putInt("recipeDetailsInterstitialCount", interstitialCount + 1).apply();
                super.onBackPressed();
            }
        }
    }

    /**
     * Calls the superclass back handling directly, bypassing this class's override.
     */
    private void finishBackPressed(final boolean shown) {
        if (shown) {
            this.prefsEditor.putInt("recipeDetailsInterstitialCount", 0).apply();
        }
        super.onBackPressed();
    }

    /**
     * Turns the recipe's tags into user interest data. doInBackground keeps six tag keys and maps
     * each value name to the id of the matching filter item. onPostExecute saves the result and,
     * when the page was opened from search, raises each id's search count.
     */
    private class TagSyncTask extends BackgroundTask {
        private ArrayList tagList;
        private final Context context;
        private final ArrayList tags;

        public TagSyncTask(final Context context, final ArrayList tags) {
            this.context = context;
            this.tags = tags;
        }

        private void saveTagCount(final TagsKeyVal tagsKeyVal, final String value) {
            try {
                GlobalApplication.getDatabase().updateTagCount("search", tagsKeyVal.getKey(), Integer.parseInt(value), 1);
            }
            catch (NumberFormatException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void doInBackground() {
            this.tagList = new ArrayList();
            if (this.tags == null || this.tags.isEmpty()) {
                return;
            }
            for (final TagsKeyVal tagsKeyVal : (ArrayList<TagsKeyVal>) this.tags) {
                if (tagsKeyVal != null) {
                    final String key = tagsKeyVal.getKey().trim().toLowerCase();
                    // Keys other than taste_bud, type_of_diet, course, eating_time, food_type and
                    // action are skipped.
                    if (!key.equalsIgnoreCase("taste_bud") && !key.equalsIgnoreCase("type_of_diet") && !key.equalsIgnoreCase("course") && !key.equalsIgnoreCase("eating_time") && !key.equalsIgnoreCase("food_type") && !key.equalsIgnoreCase("action")) {
                        continue;
                    }
                    final ArrayList values = (ArrayList) tagsKeyVal.getValues();
                    if (values == null || values.isEmpty()) {
                        continue;
                    }
                    final ArrayList tagItems = LocalDatabase.getInstance(this.context).getTagItems(key);
                    final ArrayList<String> ids = new ArrayList<String>();
                    // Each value takes the id of the first filter item with the same trimmed name,
                    // ignoring case; values without a match are dropped.
                    for (final String value : (ArrayList<String>) values) {
                        for (final FilterItem item : (ArrayList<FilterItem>) tagItems) {
                            if (value.trim().equalsIgnoreCase(item.getName().trim())) {
                                ids.add(String.valueOf(item.getId()));
                                break;
                            }
                        }
                    }
                    if (!ids.isEmpty()) {
                        this.tagList.add(new TagsKeyVal(ids, key));
                    }
                }
            }
        }

        @Override
        protected void onPostExecute() {
            // Nothing happens when no tag matched. Search counts rise only when the page was
            // opened from search, and each update runs on its own background executor.
            if (!this.tagList.isEmpty()) {
                try {
                    AppUtils.saveUserTags(this.tagList);
                    if (RecipeDetailActivity.this.extras != null && RecipeDetailActivity.this.extras.getBoolean("fromsearch")) {
                        for (final TagsKeyVal tagsKeyVal : (ArrayList<TagsKeyVal>) this.tagList) {
                            for (final String value : tagsKeyVal.getValues()) {
                                Executors.newSingleThreadExecutor().execute(() -> this.saveTagCount(tagsKeyVal, value));
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a plain-text copy of the recipe and passes it to the system share chooser. The
     * progress dialog is created with activeActivity when the task is constructed.
     */
    private class ShareTask extends BackgroundTask {
        private String shareText;
        ProgressDialog progress = new ProgressDialog(RecipeDetailActivity.this.activeActivity);

        /**
         * The text holds the share message, the title, numbered ingredients with quantities in the
         * chosen unit system, and the method at the current serving count. Unit translations are
         * loaded only for languages other than English.
         */
        @Override
        protected void doInBackground() {
            final StringBuilder sb = new StringBuilder("");
            final String recipeName = RecipeDetailActivity.this.recipe.getName();
            sb.append(RecipeDetailActivity.this.getString(R.string.app_share_msg));
            sb.append(" : ");
            sb.append("\n\n");
            sb.append(" ------ ");
            sb.append(RecipeDetailActivity.this.getString(R.string.recipe_title));
            sb.append(" ------ ");
            sb.append("\n");
            sb.append(recipeName);
            final ArrayList unitTranslations = !AppUtils2.isEnglishLanguage(RecipeDetailActivity.this.prefs) ? LocalDatabase.getInstance(RecipeDetailActivity.this.activeActivity).getUnitTranslations() : null;
            if (RecipeDetailActivity.this.ingredients != null && !RecipeDetailActivity.this.ingredients.isEmpty()) {
                final StringBuilder ingredientText = new StringBuilder("");
                ingredientText.append("\n\n");
                ingredientText.append(" ------ ");
                ingredientText.append(RecipeDetailActivity.this.getString(R.string.ingredients_tab_name));
                ingredientText.append(" ------ ");
                ingredientText.append("\n");
                final boolean mksSystem = RecipeDetailActivity.this.prefs.getBoolean("mks_system_enabled", false);
                final UnitConverter converter = new UnitConverter();
                final Locale locale = AppUtils2.getAppLocale(RecipeDetailActivity.this.prefs, true);
                int index = 1;
                for (final Ingredient ingredient : RecipeDetailActivity.this.ingredients) {
                    ingredientText.append(index);
                    ingredientText.append(". ");
                    ingredientText.append(AppUtils2.capitalize(ingredient.getName()));
                    ingredientText.append("\t\t  -  ");
                    ingredientText.append(converter.formatQuantity(mksSystem, ingredient.getQuantity(), ingredient.getUnit(), unitTranslations, locale));
                    ingredientText.append("\n");
                    ++index;
                }
                sb.append(ingredientText.toString());
            }
            final StringBuilder methodText = sb.append("\n").append(" ------ ").append(RecipeDetailActivity.this.getString(R.string.method_tab_name)).append(" ------ ").append("\n");
            // Double line breaks in the method are collapsed to single ones, and a store link is
            // built from the package name.
            this.shareText = methodText.append(RecipeDetailActivity.this.formatServings(RecipeDetailActivity.this.recipeDetails.getMethod()).replaceAll("\n\n", "\n")).append("\n\n").append("__________________________\n").append(RecipeDetailActivity.this.getString(R.string.recipe_share_app_link_title)).append("\n").append("https://play.google.com/store/apps/details?id=").append(RecipeDetailActivity.this.getPackageName()).append("\n").toString();
        }

        @Override
        protected void onPostExecute() {
            this.progress.dismiss();
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, RecipeDetailActivity.this.getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, this.shareText);
            intent.setType("text/plain");
            RecipeDetailActivity.this.startActivity(Intent.createChooser(intent, RecipeDetailActivity.this.getString(R.string.share_options_menu)));
            AnalyticsTracker.getInstance(RecipeDetailActivity.this.binding.shareButton.getContext()).logEvent("Recipe share clicked");
        }

        @Override
        protected void onPreExecute() {
            this.progress.setMessage(RecipeDetailActivity.this.getString(R.string.loading_data));
            this.progress.show();
        }
    }

    /**
     * Shows the minus icon and remove-all text when every ingredient is on the list, and the plus
     * icon and add-all text otherwise.
     */
    public void updateShoppingButton(final Ingredient ingredient) {
        this.binding.shoppingIcon.setImageDrawable(AppCompatResources.getDrawable(this, ingredient.isInShoppingList() ? R.drawable.icn_minus_icon : R.drawable.icn_add_icon));
        this.binding.shoppingText.setText(this.getString(ingredient.isInShoppingList() ? R.string.remove_all_from_shopping_list : R.string.add_all_to_shopping_list));
    }

    /**
     * Builds the print HTML in a background task and loads it into a WebView that is never shown.
     * Printing starts when the page finishes loading, and nutrients are computed only when
     * requested.
     */
    private void printRecipe(final boolean includeIngredients, final boolean includeMethod, final boolean includeNutrition) {
        final WebView webView = new WebView(this);
        final ProgressDialog progress = new ProgressDialog(this);
        this.prefs.getString("sp_selected_app_language_locale", "en");
        new BackgroundTask() {
            private String html;

            @Override
            protected void onPreExecute() {
                progress.setMessage(RecipeDetailActivity.this.getString(R.string.loading_data));
                progress.show();
            }

            @Override
            protected void doInBackground() {
                final boolean mksSystem = AppUtils2.isMksSystemEnabled(RecipeDetailActivity.this.prefs);
                List nutrients = new ArrayList<>();
                List printNutrients;
                if (includeNutrition) {
                    // Nutrients are computed from the unscaled ingredients and baseServingCount,
                    // so they do not follow the serving spinner.
                    final List<Ingredient> baseIngredients = RecipeDetailActivity.this.originalIngredients;
                    if (!baseIngredients.isEmpty()) {
                        final ArrayList allNutrients = LocalDatabase.getInstance(RecipeDetailActivity.this.activeActivity).getNutrients();
                        for (int i = 0; i < baseIngredients.size(); i++) {
                            final int ingredientId = baseIngredients.get(i).getIngredientId();
                            final float weight = baseIngredients.get(i).getWeight();
                            final List ingredientNutrients = LocalDatabase.getInstance(RecipeDetailActivity.this.activeActivity).getIngredientNutrients(allNutrients, ingredientId, weight, RecipeDetailActivity.this.baseServingCount, false);
                            // The first ingredient's list, or any list while the total is still
                            // empty, is taken as it is; later lists are merged into the total.
                            if (i != 0 && nutrients.size() != 0) {
                                nutrients = Nutrient.merge(nutrients, ingredientNutrients);
                            }
                            else {
                                nutrients = ingredientNutrients;
                            }
                        }
                    }
                    printNutrients = new ArrayList<>();
                    ArrayList translations = new ArrayList<>();
                    if (!AppUtils2.isEnglishLanguage(RecipeDetailActivity.this.prefs)) {
                        translations = LocalDatabase.getInstance(RecipeDetailActivity.this.activeActivity).getNutrientTranslations();
                    }
                    final Locale locale = AppUtils2.getAppLocale(RecipeDetailActivity.this.prefs, true);
                    for (final Nutrient nutrient : (List<Nutrient>) nutrients) {
                        // Values that are null, "0.0" or "0.00" are left out; the rest get a
                        // locale-formatted value and a translated unit.
                        if (nutrient.getValue() != null && !nutrient.getValue().equalsIgnoreCase("0.0") && !nutrient.getValue().equalsIgnoreCase("0.00")) {
                            nutrient.setDisplayValue(AppUtils2.formatNumber(nutrient.getValue(), locale) + " " + RecipeDetailActivity.this.translateName(translations, nutrient.getUnit()));
                            printNutrients.add(nutrient);
                        }
                    }
                }
                else {
                    printNutrients = nutrients;
                }
                final ArrayList unitTranslations = !AppUtils2.isEnglishLanguage(RecipeDetailActivity.this.prefs) ? LocalDatabase.getInstance(RecipeDetailActivity.this.activeActivity).getUnitTranslations() : null;
                try {
                    final RecipePrintHtmlBuilder htmlBuilder = new RecipePrintHtmlBuilder();
                    final Activity activity = RecipeDetailActivity.this.activeActivity;
                    final String name = RecipeDetailActivity.this.recipe.getName();
                    final String imageName = RecipeDetailActivity.this.recipe.getImageName();
                    final String cookingTime = AppUtils2.formatCookingTime(RecipeDetailActivity.this, RecipeDetailActivity.this.recipe.getCookingTime());
                    final int servings = RecipeDetailActivity.this.servingCount;
                    final ArrayList scaledIngredients = RecipeDetailActivity.this.ingredients;
                    final ArrayList tags = RecipeDetailActivity.this.recipeDetails.getTags();
                    this.html = htmlBuilder.buildHtml(activity, name, imageName, cookingTime, servings, scaledIngredients, tags, RecipeDetailActivity.this.formatServings(RecipeDetailActivity.this.recipeDetails.getMethod()), printNutrients, includeIngredients, includeMethod, includeNutrition, mksSystem, unitTranslations);
                }
                catch (Exception ex) {
                    this.html = null;
                    ex.printStackTrace();
                }
            }

            @Override
            protected void onPostExecute() {
                progress.dismiss();
                final String result = this.html;
                if (result != null) {
                    // The page is loaded before the client is set, and printing waits for
                    // onPageFinished so the print adapter gets rendered content. A failed build
                    // leaves html null, and nothing is printed.
                    webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(final WebView view, final String url) {
                            try {
                                RecipeDetailActivity.this.printWebView(view);
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                            return false;
                        }
                    });
                }
            }
        }.execute();
    }

    /**
     * The print job uses the WebView's print adapter with default attributes. Nothing is printed
     * if the print service or the adapter is missing.
     */
    private void printWebView(final WebView webView) {
        final PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        final PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter("doc");
        final String jobName = this.getString(R.string.app_name) + " Document";
        if (printAdapter != null && printManager != null) {
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Returns the translation of the first entry whose key matches the name, ignoring case, or the
     * name itself when there is no list or no match.
     */
    private String translateName(final ArrayList list, final String name) {
        if (list != null) {
            for (final NameTranslation translation : (ArrayList<NameTranslation>) list) {
                if (name.equalsIgnoreCase(translation.getKey())) {
                    return translation.getTranslation();
                }
            }
        }
        return name;
    }

    private void openShoppingList(final View view) {
        this.decrementCurrentRecipeViewCount(NavDrawerActivity.currentRecipeId);
        this.startActivity(new Intent(this, ShoppingListActivity.class));
    }

    /**
     * Opens the phase choice as a cancelable dialog; the chosen phase returns through
     * onKetoPhaseSelected.
     */
    private void onKetoStartClick(final DialogInterface dialogInterface, final int which) {
        this.showKetoFragment(true);
        dialogInterface.dismiss();
    }

    /**
     * Stores the time of the check as the new start, so the upgrade question waits a full period
     * again.
     */
    private void onKetoSkipClick(final long openDate, final DialogInterface dialogInterface, final int which) {
        dialogInterface.dismiss();
        this.prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", openDate).apply();
    }

    /**
     * Shown through the framework DialogFragment and getFragmentManager.
     */
    private void showKetoFragment(final boolean cancelable) {
        final DialogFragment dialogFragment = new KetoPhaseDialogFragment();
        dialogFragment.setCancelable(cancelable);
        dialogFragment.show(this.getFragmentManager(), "keto_fragment_tag");
    }

    /**
     * Opens the recipe list filtered by a single value under filterKey, titled with that value,
     * with request code 1126.
     */
    private void openRecipeList(final String value, final String filterKey) {
        final Bundle bundle = new Bundle();
        final HashMap map = new HashMap<>();
        final ArrayList list = new ArrayList<>();
        list.add(value);
        map.put(filterKey, list);
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setFilters(map).build());
        bundle.putString("title", value);
        final Intent intent = new Intent(this, RecipeListActivity.class);
        intent.putExtras(bundle);
        this.startActivityForResult(intent, 1126);
    }

    /**
     * Same state pattern as the other click animations; the tapped appliance's name filters the
     * recipe list.
     */
    private void onApplianceClickState(final RecyclerView recycler, final ArrayList list, final int position, final int state) {
        if (state == 1) {
            recycler.setEnabled(false);
        }
        else if (state == 2) {
            recycler.setEnabled(true);
            this.openRecipeList(((Appliance) list.get(position)).getName(), "appliance");
        }
    }

    private void onApplianceClick(final RecyclerView recycler, final ArrayList list, final View itemView, final int position) {
        AppUtils2.animateApplianceClick(itemView, state -> this.onApplianceClickState(recycler, list, position, state));
    }

    /**
     * Splits the recipe's comma-separated appliance names and keeps each appliance filter item
     * whose name matches one of them, ignoring case, in filter-item order. When nothing matches,
     * or there are no names, the title, divider and list are hidden.
     */
    private void setupAppliances(final RecyclerView recycler, final String appliances) {
        if (appliances != null && appliances.trim().length() > 0) {
            final ArrayList items = LocalDatabase.getInstance(this).getFilterItems("appliance", 0);
            final ArrayList applianceList = new ArrayList<>();
            for (final FilterItem item : (ArrayList<FilterItem>) items) {
                for (final String name : appliances.split(",")) {
                    if (name != null && name.trim().length() > 0 && item.getName().equalsIgnoreCase(name)) {
                        final Appliance appliance = new Appliance();
                        appliance.setName(item.getName());
                        appliance.setImage(item.getImage());
                        applianceList.add(appliance);
                        break;
                    }
                }
            }
            if (applianceList.size() > 0) {
                recycler.setVisibility(View.VISIBLE);
                this.binding.appliancesTitle.setVisibility(View.VISIBLE);
                this.binding.appliancesDivider.setVisibility(View.VISIBLE);
                recycler.setHasFixedSize(false);
                // One row, scrolling horizontally.
                recycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
                recycler.setMotionEventSplittingEnabled(false);
                recycler.setAdapter(new ApplianceAdapter(this, applianceList, (itemView, position) -> this.onApplianceClick(recycler, applianceList, itemView, position)));
            }
            else {
                this.binding.appliancesTitle.setVisibility(View.GONE);
                this.binding.appliancesDivider.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            }
        }
        else {
            this.binding.appliancesTitle.setVisibility(View.GONE);
            this.binding.appliancesDivider.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Reviews load only for signed-in users.
     */
    final void refreshUserReview(final boolean force) {
        if (this.isFirebaseLoggedIn()) {
            this.loadUserRecipeReview(force);
        }
    }

    /**
     * Shows the user's own review with an edit button. A missing photo or name is filled from the
     * current account, and a registered user without a name gets a placeholder name and an
     * edit-name button.
     */
    private void showUserReview(final Review review) {
        this.binding.signInReviewLayout.setVisibility(View.GONE);
        this.binding.reviewCard.setVisibility(View.VISIBLE);
        this.binding.reviewHeader.setVisibility(View.VISIBLE);
        this.binding.editReviewButton.setVisibility(View.VISIBLE);
        this.binding.writeReviewLayout.setVisibility(View.GONE);
        this.binding.reviewCommentLayout.setVisibility(View.GONE);
        this.binding.reviewOptionsLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(review.getUserPhoto())) {
            review.setUserPhoto(AppUtils.getUserPhotoUrl());
        }
        AppUtils2.loadUserImage(this, this.binding.reviewerImage, R.drawable.user_default, true);
        if (TextUtils.isEmpty(review.getUserName())) {
            review.setUserName(AppUtils.getUserName(this));
        }
        if (review.getUserName() != null && !review.getUserName().trim().isEmpty()) {
            this.binding.reviewerName.setText(review.getUserName());
        }
        else if (!AppUtils.isGuestUser()) {
            this.binding.reviewerName.setText(this.getString(R.string.chefchili_user_text));
            this.binding.editNameButton.setVisibility(View.VISIBLE);
            this.binding.editNameButton.setOnClickListener(v -> this.onEditNameClick(review, v));
        }
        final Timestamp timestamp = new Timestamp(review.getCreatedTime());
        this.binding.reviewDate.setText(AppUtils2.getDateFormat(this).format(timestamp));
        AppUtils2.tintRatingBar(this, this.binding.reviewRatingBar, review.getRating());
        this.binding.reviewRatingBar.setRating(review.getRating());
        if (review.getComment() != null && review.getComment().length() > 0) {
            this.binding.reviewCommentLayout.setVisibility(View.VISIBLE);
            this.binding.reviewComment.setText(review.getComment());
        }
        else {
            this.binding.reviewCommentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the latest review, records that a load has completed, then shows it.
     */
    private void onUserReviewLoaded(final Review review) {
        this.userReview = review;
        this.hasUserReview = true;
        this.updateUserReviewViews(review);
    }

    /**
     * Shows another user's latest review with an options menu in place of the edit button. User
     * type 1 is labelled as a guest; types 0, 1 and 2 show the comment, and any other type shows
     * it blank. With no review, only the sign-in or write-review prompt remains.
     */
    private void updateUserReviewViews(final Review review) {
        if (review != null) {
            this.binding.signInReviewLayout.setVisibility(View.GONE);
            this.binding.reviewCard.setVisibility(View.VISIBLE);
            this.binding.reviewHeader.setVisibility(View.VISIBLE);
            this.binding.writeReviewLayout.setVisibility(View.VISIBLE);
            this.binding.editReviewButton.setVisibility(View.GONE);
            this.binding.reviewCommentLayout.setVisibility(View.GONE);
            this.binding.reviewOptionsLayout.setVisibility(View.VISIBLE);
            final boolean guest = review.getUserType() == 1;
            AppUtils2.loadUserAvatar(this, guest, review.getUserName(), review.getUserPhoto(), this.binding.reviewerImage, R.drawable.user_default, true, true);
            this.binding.reviewerName.setText(guest ? this.getResources().getString(R.string.sign_in_guest_text) : review.getUserName());
            final Timestamp timestamp = new Timestamp(review.getCreatedTime());
            this.binding.reviewDate.setText(AppUtils2.getDateFormat(this).format(timestamp));
            AppUtils2.tintRatingBar(this, this.binding.reviewRatingBar, review.getRating());
            this.binding.reviewRatingBar.setRating(review.getRating());
            if (review.getComment() != null && review.getComment().length() > 0) {
                this.binding.reviewCommentLayout.setVisibility(View.VISIBLE);
                if (review.getUserType() != 0 && review.getUserType() != 2) {
                    if (review.getUserType() == 1) {
                        this.binding.reviewComment.setText(review.getComment());
                    }
                    else {
                        this.binding.reviewComment.setText("");
                    }
                }
                else {
                    this.binding.reviewComment.setText(review.getComment());
                }
            }
            else {
                this.binding.reviewCommentLayout.setVisibility(View.GONE);
            }
        }
        else {
            if (AppUtils.getCurrentUser() == null) {
                this.binding.signInReviewLayout.setVisibility(View.VISIBLE);
                this.binding.writeReviewLayout.setVisibility(View.GONE);
            }
            else {
                this.binding.writeReviewLayout.setVisibility(View.VISIBLE);
                this.binding.signInReviewLayout.setVisibility(View.GONE);
            }
            this.binding.reviewCard.setVisibility(View.GONE);
            this.binding.reviewHeader.setVisibility(View.GONE);
            this.binding.reviewCommentLayout.setVisibility(View.GONE);
            this.binding.editReviewButton.setVisibility(View.GONE);
        }
    }

    /**
     * The user's own review counts only if it has a rating above 0 or a non-empty comment.
     * Otherwise the latest review is shown instead: a forced refresh clears the cache and reloads
     * it, a cached one is reused, and if none has loaded yet it is loaded.
     */
    private void showReviewState(final Review review) {
        if (review != null && (review.getRating() > 0.0f || AppUtils2.isNotEmpty(review.getComment()))) {
            this.showUserReview(review);
        }
        else {
            this.binding.editReviewButton.setVisibility(View.GONE);
            if (this.forceReviewRefresh) {
                this.userReview = null;
                this.hasUserReview = false;
                this.loadUserReview();
            }
            else if (this.hasUserReview) {
                this.updateUserReviewViews(this.userReview);
            }
            else {
                this.userReview = null;
                this.loadUserReview();
            }
        }
    }

    /**
     * Handles the login prompt shown before adding a review; only onSuccess acts.
     */
    private class ReviewLoginListener implements LoginListener {
        @Override
        public void onSyncProgress(final int current, final int total) {
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
            if (RecipeDetailActivity.this.activeActivity != null) {
                AnalyticsTracker.getInstance(RecipeDetailActivity.this.activeActivity).trackEvent("login_behaviour", "Firebase login", "from recipe review");
                // Waits 3.5 s after login, then reloads the review and opens the reviews page.
                new Handler().postDelayed(() -> {
                    RecipeDetailActivity.this.refreshUserReview(true);
                    RecipeDetailActivity.this.openReviews(false);
                }, 3500L);
            }
        }

        @Override
        public void start() {
        }
    }

    /**
     * Handles the review overflow menu: the report item reports the review and the report-user
     * item asks for confirmation. Other items are left unhandled.
     */
    private class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
        @Override
        public boolean onMenuItemClick(final MenuItem menuItem) {
            final int itemId = menuItem.getItemId();
            if (itemId == R.id.option_report_item) {
                RecipeDetailActivity.this.reportReview();
                return true;
            }
            if (itemId == R.id.option_report_user) {
                RecipeDetailActivity.this.confirmReportUser();
                return true;
            }
            return false;
        }
    }
}
