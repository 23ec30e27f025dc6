/*
 * Base activity for the app's drawer screens. It builds the toolbar and navigation drawer, sends
 * drawer picks to other screens, and runs banner and interstitial ads, in-app update and in-app
 * review. It also runs the Firebase sign-in, guest-linking, sign-out and account-deletion flows.
 * Static fields (prefs, prefsEditor, cached menu flags, featured lists, the loaded interstitial)
 * are shared by every instance in the process, so onCreate must run before anything reads prefs. A
 * typical login runs onFirebaseLoginResult or onAnonymousLogin, then postFirebaseLoginWork, then
 * checkInAppPurchases and syncUserData; postSyncCall counts sync responses against requests before
 * reporting success to the stored LoginListener.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cache.CacheManager;

import callbacks.DeleteCallback;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelDescriptionActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelDescriptionViewActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostAddActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostCommentsActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelPostEditActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelProfileEditActivity;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityList;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.services.MigrateAnonymousUserDataToPrimary;
import cc.seltavik.com.chefchili.services.SyncCrossAppFirebaseService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.HtmlBuilder;

import com.android.billingclient.api.Purchase;
import com.seltavik.cc.raw_food.R;
import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract;
import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import communitysync.CommunityDataSyncTask;

import dao.RecipeDao;

import fragments.GetInTouchDialog;
import fragments.PromoFragmentFive;
import fragments.PromoFragmentFour;
import fragments.PromoFragmentOne;
import fragments.PromoFragmentThree;
import fragments.PromoFragmentTwo;
import fragments.ThemeSheetDialog;

import handlers.LinkAccountClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.AdDismissCallback;
import listeners.CompletionCallback;
import listeners.EmailCheckCallback;
import listeners.LinkCallback;
import listeners.LoginListener;
import listeners.PurchaseCheckCallback;

import localdb.LocalDatabase;
import localdb.UserDataStore;

import models.FeaturedItem;
import models.NavFeature;
import models.Recipe;

import sync.RemoteFetchTask;

import tasks.BackgroundTask;
import tasks.FirebasePrefsTask;
import tasks.ReviewSyncTask;

import viewmodels.HomeViewModel;

/**
 * Shared methods check the concrete screen with instanceof (HomeActivity, RecipeListActivity,
 * SettingsActivity, RecipeDetailActivity and the channel screens) and cast this to call
 * screen-specific hooks. One method can therefore adapt to whichever screen extends this class.
 */
public class NavDrawerActivity
    extends AppCompatActivity
    implements
        NavigationView.OnNavigationItemSelectedListener,
        GetInTouchDialog.Listener,
        ThemeSheetDialog.Listener {

  /**
   * Computed once per process in onCreate. It is later passed to AppUtils.updateUserInfo and
   * AppUtils.registerUserDevice after a login.
   */
  public static String deviceInfo;
  /**
   * A list of single-entry maps kept by putMapEntry. It is not assigned in this class, so it must
   * already hold a list before putMapEntry is called.
   */
  public static ArrayList communityStateList;
  /**
   * Holds the data Intent returned by the community list screen, stored by onCommunityResult only
   * when the result code is RESULT_OK.
   */
  public static Intent communityResultIntent;
  /**
   * Id of the recipe whose view is currently counted for the user. onSignOutConfirmed decrements
   * that view count when the value is above 0, then resets it to 0 before signing out.
   */
  public static int currentRecipeId;
  /** The Firestore instance shared by the screens; set by the first onCreate in the process. */
  public static FirebaseFirestore firestore;
  /**
   * Static, so one instance serves every screen. It is filled by the first onCreate in the
   * process, or lazily by getPrefs, and almost every method here reads it without a null check.
   */
  private static SharedPreferences prefs;
  /**
   * Shared editor. Each write in this class ends with apply(), so changes are queued to disk
   * asynchronously rather than committed synchronously.
   */
  static SharedPreferences.Editor prefsEditor;
  /**
   * At most one loaded interstitial, shared by all screens. null means none is ready. It is
   * cleared after the ad is dismissed or fails to show, which lets loadInterstitialAd fetch the
   * next one.
   */
  private static InterstitialAd interstitialAd;
  /**
   * Filled by setMainRecipeList from the featured items that report isMoreApp. Being static, it
   * lets a newly created screen fill its drawer slots in setupNavigationDrawer before its own
   * ViewModel delivers data.
   */
  private static ArrayList moreAppItems;
  /**
   * Featured items that report isHighlighted. An item can also appear in moreAppItems, because
   * both checks in setMainRecipeList run on every item.
   */
  private static ArrayList highlightedItems;
  /**
   * Drawer feature entries from setNavFeatureList. openFeatureItem reads them by slot index (0 to
   * 4).
   */
  private static ArrayList navFeatures;
  /**
   * Set to true once a delivery contains a highlighted item, and never set back to false in this
   * class.
   */
  private static boolean hasHighlightedItems;
  /**
   * This Boolean and the ones below are lazy caches: null means the preference has not been read
   * yet. After the first read the cached value is kept for the whole process, even if the
   * preference changes later.
   */
  private static Boolean showCourse;
  private static Boolean showFoodType;
  private static Boolean showAppliance;
  private static Boolean showCookingType;
  private static Boolean showTasteBuds;
  /**
   * Cache of the "is_firebase_login" preference. setFirebaseLogin updates this field and the
   * preference together so they stay in step.
   */
  private static Boolean firebaseLoggedIn;
  private static Boolean showYoga;
  /**
   * Cached drawer label for the language item. An empty string means the item is hidden;
   * resetSessionCache sets it back to null so it is rebuilt.
   */
  private static String changeLanguageTitle;

  /**
   * Guards MobileAds.initialize so it runs at most once per process, even if initMobileAds is
   * reached twice.
   */
  private static final AtomicBoolean mobileAdsInitStarted = new AtomicBoolean(false);

  /**
   * Listener of the sign-in that is in progress. onFirebaseLoginResult, onAnonymousLogin and
   * postSyncCall report to whatever listener is stored here at the time they run.
   */
  private LoginListener loginListener;
  /**
   * Read by syncUserData to decide whether AppUtils.syncReviews runs after a login. launchAuthUi
   * copies isPrimary into it; guest sign-in and migration set it to true.
   */
  private boolean syncReviewsOnLogin;
  /**
   * Read by syncUserData to decide whether the edubank RemoteFetchTask runs. launchAuthUi copies
   * isSync into it.
   */
  private boolean syncEdubankOnLogin;
  TextView userNameView;
  private ImageView userImageView;
  private Observer featuredItemsObserver;
  private Observer navFeaturesObserver;
  private HomeViewModel homeViewModel;
  /**
   * Step marker of the link-account dialog. While false, the next submit only checks whether the
   * email is registered; once true, the next submit signs in or links. showLinkAccountDialog
   * resets it to false.
   */
  private boolean emailChecked;
  /**
   * Result of the email check. true makes onEmailSubmit sign in with email and password; false
   * makes it link the credential to the current user.
   */
  private boolean emailRegistered;
  private AppUpdateManager appUpdateManager;
  /**
   * When true, the listener's onSuccess is held back until postSyncCall finds the sync request and
   * response counts equal, instead of being called right after authentication.
   */
  private boolean waitForSync;
  /**
   * Number of syncs started after a login. syncUserData resets it, and status-0 callbacks add to
   * it.
   */
  private int syncRequestCount;
  /**
   * Number of syncs that have answered, whether they succeeded or failed. postSyncCall compares it
   * with syncRequestCount.
   */
  private int syncResponseCount;
  /**
   * The screen to open once AboutYouActivity returns RESULT_OK to request 1920. The 1919, 1920 and
   * 1921 results all clear it.
   */
  private Intent pendingActivityIntent;
  /**
   * Set when a logged-in user has no display name. Tapping the header name then opens the add-name
   * dialog instead of settings.
   */
  private boolean needsDisplayName;
  /**
   * The transaction that last added or replaced the promo fragment. The close and click handlers
   * call remove on it with promoFragment.
   */
  private FragmentTransaction promoTransaction;
  private Fragment promoFragment;
  /**
   * Paired with topicResponseCount: unsubscribeAllTopics adds one request before asking for
   * followed channels, and onTopicCountUpdated completes once the counts match.
   */
  private int topicRequestCount;
  private int topicResponseCount;
  private ArrayList featuredItems;
  private LinearLayout adContainer;
  private AdView bannerAdView;
  private ActionBar actionBar;
  private DrawerLayout drawerLayout;
  private ActionBarDrawerToggle drawerToggle;
  private NavigationView navigationView;
  private View navHeader;
  private Menu navMenu;
  /**
   * Number of interstitial loads that failed since the last successful load. A successful load
   * resets it to 0.
   */
  private int interstitialFailCount = 0;
  /**
   * Group id and sort order of the first featured item in the latest non-empty delivery. An empty
   * delivery leaves the old values in place.
   */
  private int featuredGroupId = 0;
  private int featuredSortOrder = 0;
  /**
   * Both fields are final and fixed by the constructor: 0 and true.
   */
  private final int defaultCount;
  private final boolean enabledByDefault;
  private final ActivityResultLauncher<Intent> communityLauncher;
  private final ActivityResultLauncher<Intent> signInLauncher;

  /**
   * registerForActivityResult must run before the activity reaches STARTED, so both launchers are
   * registered here in the constructor rather than in a click handler.
   */
  public NavDrawerActivity() {
    defaultCount = 0;
    enabledByDefault = true;
    communityLauncher =
        registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onCommunityResult(result));
    signInLauncher =
        registerForActivityResult(
            new FirebaseAuthUIActivityResultContract(), result -> onFirebaseLoginResult(result));
  }

  /**
   * Loads recent recipes and opens them in RecipeListActivity. onPreExecute creates the progress
   * dialog that onPostExecute dismisses, so onPostExecute depends on onPreExecute having run
   * first.
   */
  private class RecentRecipesTask extends BackgroundTask {

    private ArrayList recipes;
    ProgressDialog progressDialog = null;
    Context context;

    public RecentRecipesTask(Context context) {
      this.context = context;
    }

    @Override
    protected void doInBackground() {
      // The DAO result is cast to ArrayList; onPostExecute treats a null result the same as an
      // empty one.
      recipes = (ArrayList) GlobalApplication.getRecipeDao().getRecentRecipes(0);
    }

    @Override
    protected void onPostExecute() {
      progressDialog.dismiss();
      // null or empty results show a "no recipes" toast instead of opening an empty list.
      if (recipes != null && recipes.size() > 0) {
        Intent recipeListActivity = new Intent(context, RecipeListActivity.class);
        recipeListActivity.putExtra(
            "recipe_from_parcelable",
            new RecipeFrom.Builder("recentRecipes").setRecipeList(recipes).build());
        recipeListActivity.putExtra("title", getString(R.string.recent_recipes_options_menu_text));
        // Started for result with request code 2. Among the branches of onActivityResult, only the
        // resultCode 42 menu refresh can apply to this request.
        startActivityForResult(recipeListActivity, 2);
        AnalyticsTracker.getInstance(context).trackScreen("Recent Recipes Page");
      } else {
        AppUtils2.showToast(context, R.string.no_recipes_found);
      }
    }

    @Override
    protected void onPreExecute() {
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage(getString(R.string.loading_data));
      progressDialog.show();
    }
  }

  // Splits the featured list into "more apps" entries and highlighted entries
  private void setMainRecipeList(ArrayList items) {
    // All three lists are replaced on every call. A null or empty delivery therefore clears the
    // drawer slots the next time they are drawn, but featuredGroupId and featuredSortOrder keep
    // their old values.
    featuredItems = new ArrayList<>();
    highlightedItems = new ArrayList<>();
    moreAppItems = new ArrayList<>();
    if (items != null && !items.isEmpty()) {
      featuredItems = items;
      featuredGroupId = ((FeaturedItem) items.get(0)).getGroupId();
      featuredSortOrder = ((FeaturedItem) featuredItems.get(0)).getSortOrder();
      for (FeaturedItem item : (ArrayList<FeaturedItem>) featuredItems) {
        if (item.isMoreApp()) {
          moreAppItems.add(item);
        }
        if (item.isHighlighted()) {
          highlightedItems.add(item);
        }
      }
      // navMenu is null until setupNavigationDrawer has run. In that case the slots are filled
      // later from the static moreAppItems when the drawer is built.
      if (navMenu != null) {
        updateMoreAppsMenu(moreAppItems);
      }
      if (highlightedItems.size() > 0 && !hasHighlightedItems) {
        hasHighlightedItems = true;
      }
    }
  }

  /**
   * Replaces navFeatures with the delivered list, or with an empty list when the delivery is null
   * or empty. It refreshes the five feature slots only when the drawer menu already exists.
   */
  private void setNavFeatureList(ArrayList featureItems) {
    navFeatures = new ArrayList<>();
    if (featureItems != null && !featureItems.isEmpty()) {
      navFeatures = featureItems;
    }
    if (navMenu != null) updateFeatureMenu(navFeatures);
  }

  /**
   * Creates the ViewModel and both observers but does not register them. Registration happens in
   * observeViewModel, which is reached only from onCrossAppSyncResult. The cross-app sync starts
   * only when no featured list is loaded yet and no sync has finished or is already running.
   */
  protected void setupViewModel() {
    homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    featuredItemsObserver = items -> setMainRecipeList((ArrayList) items);
    navFeaturesObserver = items -> setNavFeatureList((ArrayList) items);
    if (featuredItems == null
        && !GlobalApplication.crossAppSyncDone
        && !GlobalApplication.crossAppSyncRunning) {
      // Marked as running before the sync starts, so another screen calling setupViewModel
      // meanwhile does not start a second sync.
      GlobalApplication.crossAppSyncRunning = true;
      String syncId = GlobalApplication.getCrossAppSyncId(prefs);
      SyncCrossAppFirebaseService.startSync(
          this,
          new Intent(this, SyncCrossAppFirebaseService.class),
          syncId,
          status -> onCrossAppSyncResult(status));
    }
  }

  /**
   * LiveData.observe must be called on the main thread, which is why onCrossAppSyncResult reaches
   * this method through runOnUiThread.
   */
  private void observeViewModel() {
    homeViewModel.getFeaturedItems().observe(this, featuredItemsObserver);
    homeViewModel.getNavFeatures().observe(this, navFeaturesObserver);
  }

  /**
   * Status 1 marks the sync as done and not running, then registers the observers on the UI
   * thread. Status 2 and status 0 set crossAppSyncDone to false but leave crossAppSyncRunning as
   * it was. For example, after a status-2 failure crossAppSyncRunning is still true, so
   * setupViewModel will not start another sync in this process.
   */
  private void onCrossAppSyncResult(int status) {
    if (status != 0) {
      if (status != 1) {
        if (status == 2) {
          GlobalApplication.crossAppSyncDone = false;
          System.out.println("Cross app sync failed call");
        }
      } else {
        GlobalApplication.crossAppSyncDone = true;
        GlobalApplication.crossAppSyncRunning = false;
        runOnUiThread(() -> observeViewModel());
      }
    } else {
      GlobalApplication.crossAppSyncDone = false;
    }
  }

  /**
   * Does nothing when layout is null. Otherwise it wires the toggle, fills the header, sets the
   * visibility of each optional menu item and fills the dynamic slots. It runs 10 ms after
   * setupToolbar or setupToolbarWithIcon, through a posted Runnable.
   */
  protected void setupNavigationDrawer(DrawerLayout layout) {
    drawerLayout = layout;
    if (layout != null) {
      ActionBarDrawerToggle toggle =
          drawerToggle = new ActionBarDrawerToggle(this, layout, R.string.open, R.string.close);
      drawerLayout.addDrawerListener(toggle);
      drawerToggle.syncState();
      // The NavigationView with id nv must be in the current layout; getMenu and getHeaderView(0)
      // are called on it without a null check.
      navMenu = (navigationView = (NavigationView) findViewById(R.id.nv)).getMenu();
      userNameView = (TextView) (navHeader = navigationView.getHeaderView(0)).findViewById(R.id.user_name);
      userImageView = (ImageView) navHeader.findViewById(R.id.user_image);
      View settingsView = (ImageView) navHeader.findViewById(R.id.user_setting);
      if (userNameView != null) {
        MenuItem item = navMenu.findItem(R.id.nav_sign_out);
        // A logged-in user with a blank or missing display name gets a generic label, and
        // needsDisplayName makes the next tap on the name open the add-name dialog.
        if (isFirebaseLoggedIn()) {
          String name = AppUtils.getDisplayName(this);
          if (name == null || name.trim().isEmpty()) {
            name = getString(R.string.chefchili_user_text);
            needsDisplayName = true;
          }
          userNameView.setText(name);
          item.setVisible(true);
        } else {
          userNameView.setText(getString(R.string.hello_signin_text));
          item.setVisible(false);
        }
        // Guests keep the sign-out item, but its title becomes the link-account text. logout and
        // onUserNameClick send guests to the link flow.
        if (AppUtils.isGuestUser()) {
          item.setTitle(R.string.sign_in_guest_link_title);
        }

        // The click is routed by onUserNameClick: add name, log in, link a guest, or open
        // settings, in that order of priority.
        userNameView.setOnClickListener(view -> onUserNameClick(layout, view));
      }

      if (settingsView != null) {
        settingsView.setOnClickListener(view -> openSettingsClick(view));
      }
      if (userImageView != null) {
        AppUtils2.loadUserImage(this, userImageView, R.drawable.user, true);
        userImageView.setOnClickListener(view -> onAvatarClick(view));
      }

      // Each menu item is set in its own try block, so an exception for one item does not skip the
      // items after it.
      try {
        if (navMenu.findItem(R.id.nav_upgrade_to_premium) != null)
          navMenu.findItem(R.id.nav_upgrade_to_premium).setVisible(!GlobalApplication.isPremium(prefs));
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_course) != null)
          navMenu.findItem(R.id.nav_course).setVisible(isCourseShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_food_type) != null)
          navMenu.findItem(R.id.nav_food_type).setVisible(isFoodTypeShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_appliance) != null)
          navMenu.findItem(R.id.nav_appliance).setVisible(isApplianceShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_cooking_type) != null)
          navMenu.findItem(R.id.nav_cooking_type).setVisible(isCookingTypeShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_taste_bud) != null)
          navMenu.findItem(R.id.nav_taste_bud).setVisible(isTasteBudsShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_food_community) != null)
          navMenu.findItem(R.id.nav_food_community).setVisible(true);
      } catch (Exception e) {
        e.printStackTrace();
      }

      // The home screen hides the group that holds the home shortcut, since it is already the home
      // screen.
      if (this instanceof HomeActivity) {
        try {
          navMenu.setGroupVisible(R.id.nav_home_icon_group, false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // The label may contain bold and italic tags, so it is parsed with Html.fromHtml. A blank
      // label hides the item.
      try {
        if (navMenu.findItem(R.id.nav_change_language) != null) {
          String languageLabel = getChangeLanguageLabel();
          if (languageLabel != null && !languageLabel.trim().isEmpty()) {
            navMenu.findItem(R.id.nav_change_language).setTitle(Html.fromHtml(languageLabel));
            navMenu.findItem(R.id.nav_change_language).setVisible(true);
          } else {
            navMenu.findItem(R.id.nav_change_language).setVisible(false);
          }
        }
      } catch (Resources.NotFoundException e) {
        e.printStackTrace();
      }

      try {
        if (navMenu.findItem(R.id.nav_yoga) != null)
          navMenu.findItem(R.id.nav_yoga).setVisible(isYogaShown());
      } catch (Exception e) {
        e.printStackTrace();
      }

      // Fills the slots from the static lists, so a new screen shows featured entries that an
      // earlier screen loaded.
      updateMoreAppsMenu(moreAppItems);
      updateFeatureMenu(navFeatures);
    }
  }

  /**
   * Stores Boolean.TRUE and returns it, so this method returns true on every call and the yoga
   * item is always visible.
   */
  private boolean isYogaShown() {
    return showYoga = Boolean.TRUE;
  }

  /**
   * Builds the label once and caches it. With more than one entry in language_list and a saved
   * locale such as "fr", the label is the change_language text followed by " -  <b><i>FR</i></b>".
   * With no saved locale it is the plain change_language text. With a single language it is "",
   * which hides the item.
   */
  private String getChangeLanguageLabel() {
    if (changeLanguageTitle == null) {
      if (getResources().getStringArray(R.array.language_list).length > 1) {
        String locale = prefs.getString("sp_selected_app_language_locale", "");
        prefs.getString("sp_selected_app_language", "");
        if (!locale.isEmpty()) {
          changeLanguageTitle =
              getString(R.string.change_language) + " -  <b><i>" + locale.toUpperCase() + "</i></b>";
        } else {
          changeLanguageTitle = getString(R.string.change_language);
        }
      } else {
        changeLanguageTitle = "";
      }
    }
    return changeLanguageTitle;
  }

  /**
   * Sets the toolbar as the action bar, makes the title TextView scroll as a marquee (marquees
   * need the view selected and focusable), and tints the title and navigation icon. Drawer setup
   * is posted 10 ms later rather than run inline, so it happens after this call has finished.
   */
  protected void setupToolbar(String title, boolean upEnabled, DrawerLayout layout, Toolbar toolbar) {
    if (toolbar != null) {
      try {
        setSupportActionBar(toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.title);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.requestFocus();
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setMarqueeRepeatLimit(2);
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    (actionBar = getSupportActionBar()).setDisplayHomeAsUpEnabled(upEnabled);
    if (toolbar != null) {
      toolbar
          .getNavigationIcon()
          .setColorFilter(
              ContextCompat.getColor(this, R.color.text_color_black_white), PorterDuff.Mode.SRC_ATOP);
    }
    // The title is set as formatted text first, and setActionBarTitleColor then wraps the same
    // title in a colour span; the colour depends on that order.
    actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.headerColorWhite)));
    actionBar.setTitle(AppUtils2.formatTitle(title));
    setActionBarTitleColor(actionBar, ContextCompat.getColor(this, R.color.text_color_black_white));
    // The four channel post and channel screens get the black-white navigation icon tint again.
    // The two channel description screens get a white tint. Every other screen keeps the tint
    // applied just above.
    if (!(this instanceof ChannelPostAddActivity)
        && !(this instanceof ChannelPostEditActivity)
        && !(this instanceof ChannelPostCommentsActivity)
        && !(this instanceof ChannelActivity)) {
      if ((this instanceof ChannelDescriptionActivity
              || this instanceof ChannelDescriptionViewActivity)
          && toolbar != null) {
        toolbar
            .getNavigationIcon()
            .setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
      }
    } else if (toolbar != null) {
      toolbar
          .getNavigationIcon()
          .setColorFilter(
              ContextCompat.getColor(this, R.color.text_color_black_white), PorterDuff.Mode.SRC_ATOP);
    }

    new Handler().postDelayed(() -> this.setupDrawer(layout), 10);
  }

  /**
   * Same as setupToolbarWithIcon, using the recipe-detail gradient drawable as the action bar
   * background.
   */
  protected void setupToolbarGradient(
      String title, boolean upEnabled, DrawerLayout layout, Toolbar toolbar) {
    setupToolbarWithIcon(
        title, upEnabled, layout, toolbar, R.drawable.recipe_detail_actionbar_gradient);
  }

  /**
   * Differs from setupToolbar in several ways: the marquee repeats forever (-1), the title colour
   * is not changed, the background is the given drawable, and only ChannelProfileEditActivity gets
   * a white navigation icon.
   */
  protected void setupToolbarWithIcon(
      String title, boolean upEnabled, DrawerLayout layout, Toolbar toolbar, int iconId) {
    if (toolbar != null) {
      try {
        setSupportActionBar(toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.title);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.requestFocus();
        textView.setSingleLine(true);
        textView.setSelected(true);
        textView.setMarqueeRepeatLimit(-1);
        textView.setText(title);
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
    (actionBar = getSupportActionBar()).setDisplayHomeAsUpEnabled(upEnabled);
    actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, iconId));

    if (this instanceof ChannelProfileEditActivity && toolbar != null) {
      toolbar
          .getNavigationIcon()
          .setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    }
    actionBar.setTitle(AppUtils2.formatTitle(title));

    new Handler().postDelayed(() -> this.refreshDrawer(layout), 10);
  }

  /**
   * Both setupDrawer and refreshDrawer only call setupNavigationDrawer; they are the targets of
   * the delayed posts from the two toolbar setups.
   */
  private void setupDrawer(DrawerLayout layout) {
    setupNavigationDrawer(layout);
  }

  private void refreshDrawer(DrawerLayout layout) {
    setupNavigationDrawer(layout);
  }

  /**
   * Replaces the override with the base context's configuration but keeps the requested uiMode.
   * For example, an override asking for night mode keeps that night mode, while locale and font
   * scale follow the base resources.
   */
  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    if (configuration != null) {
      int uiMode = configuration.uiMode;
      configuration.setTo(getBaseContext().getResources().getConfiguration());
      configuration.uiMode = uiMode;
    }
    super.applyOverrideConfiguration(configuration);
  }

  /**
   * There are five fixed slots. All are hidden first, then the first min(5, list size) slots get a
   * title, an optional remote icon and become visible. With 3 items, slots 1 to 3 show and slots 4
   * and 5 stay hidden. With 7 items, only the first five are used. A null slot is skipped but
   * still uses up its index.
   */
  private void updateMoreAppsMenu(ArrayList featureItems) {
    try {
      ArrayList moreApps = new ArrayList<>();
      moreApps.add(navMenu.findItem(R.id.nav_more_apps1));
      moreApps.add(navMenu.findItem(R.id.nav_more_apps2));
      moreApps.add(navMenu.findItem(R.id.nav_more_apps3));
      moreApps.add(navMenu.findItem(R.id.nav_more_apps4));
      moreApps.add(navMenu.findItem(R.id.nav_more_apps5));

      for (Object item : moreApps) {
        if (item != null) ((MenuItem) item).setVisible(false);
      }

      if (featureItems != null && !featureItems.isEmpty()) {
        for (int i = 0; i < moreApps.size() && i < featureItems.size(); i++) {
          if (moreApps.get(i) != null) {
            ((MenuItem) moreApps.get(i)).setTitle(((FeaturedItem) featureItems.get(i)).getTitle());

            String imageUrl = ((FeaturedItem) featureItems.get(i)).getIconUrl();
            if (imageUrl != null && !imageUrl.trim().isEmpty()) {
              // The anonymous Target needs a final copy of the loop index to know which slot's
              // icon to set when the bitmap arrives.
              final int position = i;
              Picasso.get()
                  .load(imageUrl)
                  .placeholder(R.drawable.more_apps)
                  .into(
                      new Target() {
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                          ((MenuItem) moreApps.get(position)).setIcon(R.drawable.more_apps);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {}

                        @Override
                        public void onBitmapLoaded(Bitmap loadedImage, Picasso.LoadedFrom from) {
                          ((MenuItem) moreApps.get(position))
                              .setIcon(new BitmapDrawable(getResources(), loadedImage));
                        }
                      });
            }
            ((MenuItem) moreApps.get(i)).setVisible(true);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Pauses the banner and collapses its container to zero height. The AdView is kept, so onResume
   * can resume it again.
   */
  public void hideBannerAd() {
    try {
      BaseAdView adView = bannerAdView;
      if (adView != null) {
        adView.pause();
      }
      View container = this.adContainer;
      if (container != null) {
        container.getLayoutParams().height = 0;
        this.adContainer.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Shortcut for screens without their own toolbar or drawer: the title is shown with the up arrow
   * and no drawer is set up.
   */
  protected void setActionBarTitle(String title) {
    setupToolbar(title, true, null, null);
  }

  /**
   * Runs only for logged-in users. onReviewSyncComplete only logs status 1.
   */
  protected void syncReviewRelations() {
    if (isFirebaseLoggedIn()) {
      new ReviewSyncTask(status -> onReviewSyncComplete(status)).execute();
    }
  }

  private static void onReviewSyncComplete(int status) {
    if (status == 1) System.out.println("Review relation sync complete");
  }

  /**
   * Each permission reported as PERMISSION_GRANTED is stored as true under its own name. Other
   * results never write false.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (grantResults.length > 0) {
      for (int i = 0; i < grantResults.length; i++)
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) prefsEditor.putBoolean(permissions[i], true).apply();
    }
  }

  /**
   * A resultCode of 42 refreshes the options menu whatever the request was. Request 101 with
   * result 1001 returns to home with FLAG_ACTIVITY_CLEAR_TOP. The request-code checks below still
   * run in both cases, because they are a separate if chain.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 42) {
      supportInvalidateOptionsMenu();
    } else if (requestCode == 101 && resultCode == 1001) {
      Intent home = new Intent(this, HomeActivity.class);
      home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      home.putExtra("bk_stop_scroll", true);
      startActivity(home);
    }

    // Request 1129 comes from the BMI calculator; returning from it asks HomeActivity to refresh
    // on resume.
    if (requestCode == 1129) {
      HomeActivity.refreshOnResume = true;
      pendingActivityIntent = null;
    } else if (requestCode == 10124) { // in-app update flow
      if (resultCode == RESULT_OK) {
        System.out.println("InAppUpdate : onActivityResult : RESULT_OK");
      } else {
        System.out.println("InAppUpdate : onActivityResult : RESULT_OK FAIL");
      }
    } else {
      switch (requestCode) {
        case 1919:
        case 1921:
          HomeActivity.refreshOnResume = true;
          pendingActivityIntent = null;
          break;
        // Request 1920 is AboutYouActivity, opened before the calories or daily-activity screen
        // when no height has been saved. On RESULT_OK the pending screen opens with the request
        // code stored in its own extra. For example, the calories intent carries 1919, so it is
        // started for result with 1919; an extra of 0 starts it without a result.
        case 1920:
          if (resultCode == RESULT_OK) {
            HomeActivity.refreshOnResume = true;
            if (pendingActivityIntent != null) {
              int resultCodeIntent =
                  pendingActivityIntent.getIntExtra("bk_activity_result_code", 0);
              if (resultCodeIntent > 0) {
                startActivityForResult(pendingActivityIntent, resultCodeIntent);
              } else {
                startActivity(pendingActivityIntent);
              }
            }
          } else {
            System.err.println("about you error home");
          }
          // Cleared in both outcomes, so a cancelled About You screen does not leave an old target
          // waiting for a later result.
          pendingActivityIntent = null;
          break;
      }
    }
  }

  @Override
  public void onBackPressed() {
    // Back first closes an open drawer; only with the drawer closed does it leave the screen.
    if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The order matters: prefs and prefsEditor are set before applyThemeSetting and every later
   * method reads them. Theme and locale are applied before ads are initialised.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // prefs is static, so only the first created screen in the process assigns prefs and the
    // editor here.
    if (prefs == null) {
      prefs = getPrefs(this);
      prefsEditor = getPrefsEditor(this);
    }
    firestore = FirebaseFirestore.getInstance();

    if (deviceInfo == null) {
      deviceInfo = AppUtils2.getDeviceInfo(this);
    }

    applyThemeSetting(prefs, this);

    AppUtils2.applyAppLocale(getBaseContext());

    initAdsIfNeeded(this);
  }

  /**
   * Same five-slot scheme as updateMoreAppsMenu, but for NavFeature entries with the all-recipes
   * icon as placeholder and fallback. A blank icon URL keeps the slot's current icon.
   */
  public void updateFeatureMenu(ArrayList eventNewItems) {
    try {
      ArrayList features = new ArrayList<>();
      features.add(navMenu.findItem(R.id.nav_feature1));
      features.add(navMenu.findItem(R.id.nav_feature2));
      features.add(navMenu.findItem(R.id.nav_feature3));
      features.add(navMenu.findItem(R.id.nav_feature4));
      features.add(navMenu.findItem(R.id.nav_feature5));

      for (int i = 0; i < features.size(); i++)
        if (features.get(i) != null) ((MenuItem) features.get(i)).setVisible(false);

      if (eventNewItems != null && eventNewItems.size() > 0) {
        for (int i = 0; i < features.size() && i < eventNewItems.size(); i++) {
          if (features.get(i) != null) {
            ((MenuItem) features.get(i)).setTitle(((NavFeature) eventNewItems.get(i)).getTitle());
            String imageUrl = ((NavFeature) eventNewItems.get(i)).getIconUrl();
            if (imageUrl != null && !imageUrl.trim().equalsIgnoreCase("")) {
              final int position = i;
              Picasso.get()
                  .load(imageUrl)
                  .placeholder(R.drawable.icn_nav_all_recipes)
                  .into(
                      new Target() {
                        @Override
                        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                          ((MenuItem) features.get(position))
                              .setIcon(R.drawable.icn_nav_all_recipes);
                        }

                        @Override
                        public void onPrepareLoad(Drawable placeHolderDrawable) {}

                        @Override
                        public void onBitmapLoaded(Bitmap loadedImage, Picasso.LoadedFrom from) {
                          ((MenuItem) features.get(position))
                              .setIcon(new BitmapDrawable(getResources(), loadedImage));
                        }
                      });
            }
            ((MenuItem) features.get(i)).setVisible(true);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true for every item, so each pick is treated as handled. The drawer is closed
   * afterwards, which requires drawerLayout to be set for any screen whose menu can send picks
   * here.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.nav_home:
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bk_stop_scroll", true);
        startActivity(intent);
        break;
      case R.id.nav_all_recipes:
        openRecipeList(getString(R.string.all_recipes), false, null);
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "All Recipe clicked", "from navigation");
        break;

      // The home screen opens the community list itself. Other screens start ActivityCommunityList
      // with empty lists through communityLauncher, whose result is handled by onCommunityResult.
      case R.id.nav_food_community:
        if (this instanceof HomeActivity) {
          ((HomeActivity) this).openCommunityList(false);
          break;
        }
        Bundle bundle = new Bundle();
        Intent intent1 = new Intent(this, ActivityCommunityList.class);
        bundle.putBoolean("is_community_intent_from_home", false);
        intent1.putStringArrayListExtra("community_joined_list", new ArrayList<>());
        intent1.putExtra("community_list", new ArrayList());
        intent1.putExtra("BUNDLE", bundle);
        communityLauncher.launch(intent1);
        break;

      case R.id.nav_course:
        openCourseList("course", getString(R.string.sub_title_courses_list));
        break;

      case R.id.nav_food_type:
        openCourseList("food_type", getString(R.string.food_type_name));
        break;

      case R.id.nav_appliance:
        openAppliances(getString(R.string.appliances_recipe_list_subtitle));
        break;

      case R.id.nav_cooking_type:
        openCourseList("action", getString(R.string.cooking_type_title));
        break;

      case R.id.nav_taste_bud:
        openCourseList("taste_bud", getString(R.string.taste_bud_title));
        break;

      case R.id.nav_menu_planner:
        startActivity(new Intent(this, MealPlannerListActivity.class));
        break;
      case R.id.nav_shopping_list:
        startActivity(new Intent(this, ShoppingListActivity.class));
        break;

      case R.id.nav_search:
        Intent searchIntent = new Intent(this, SearchActivity.class);
        searchIntent.putExtra("bk_for_turbo_search", true);
        startActivity(searchIntent);
        break;

      // Without a saved height the user first goes through AboutYouActivity; the calories screen
      // is kept in pendingActivityIntent and opened from the 1920 result.
      case R.id.nav_calories:
        pendingActivityIntent = null;
        if (prefs.getBoolean("is_user_height_submitted", false))
          openCalorieActivity(buildCaloriesIntent());
        else openAboutYouForResult(buildCaloriesIntent());
        break;
      case R.id.nav_activity_tracker:
        pendingActivityIntent = null;
        if (prefs.getBoolean("is_user_height_submitted", false))
          openDailyActivity(buildDailyActivitiesIntent());
        else openAboutYouForResult(buildDailyActivitiesIntent());
        break;
      case R.id.nav_bmi_calc:
        Intent iBmiCal = new Intent(this, BmiCalculator.class);
        iBmiCal.putExtra("title", getString(R.string.bmi_calc));
        startActivityForResult(iBmiCal, 1129);
        AnalyticsTracker.getInstance(this).trackEvent("health_fitness", "BMI clicked", "from navigation");
        break;

      case R.id.nav_get_in_touch:
        GetInTouchDialog.newInstance().show(getSupportFragmentManager(), "GET_IN_TOUCH_DIALOG");
        break;

      case R.id.nav_recent_recipes:
        new RecentRecipesTask(this).execute();
        break;

      case R.id.nav_send_feedback:
        if (AppUtils2.isNetworkAvailable(this, true)) {
          Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
          emailIntent.setData(Uri.parse("mailto:"));
          emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@app.example"});
          emailIntent.putExtra(
              Intent.EXTRA_SUBJECT,
              getString(R.string.app_name) + " " + getString(R.string.android));
          // resolveActivity returns null when no app can handle mailto, so the chooser is not
          // started and no ActivityNotFoundException is thrown.
          if (emailIntent.resolveActivity(getPackageManager()) != null)
            startActivity(Intent.createChooser(emailIntent, "Email via..."));
        }
        break;

      case R.id.nav_share:
        if (AppUtils2.isNetworkAvailable(this, true)) {
          Intent shareIntent = new Intent(Intent.ACTION_SEND);
          shareIntent.setType("text/plain");
          shareIntent.putExtra(
              Intent.EXTRA_SUBJECT,
              getString(R.string.app_share_msg) + " " + getResources().getString(R.string.app_name));
          shareIntent.putExtra(
              Intent.EXTRA_TEXT,
              "https://play.google.com/store/apps/details?id=" + getPackageName());
          startActivity(Intent.createChooser(shareIntent, getString(R.string.share_app_via)));
        }
        break;

      case R.id.nav_rate:
        if (AppUtils2.isNetworkAvailable(this, true)) {
          // Opening a market: URI throws ActivityNotFoundException when no store app is installed;
          // the catch stops that from closing the screen.
          try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            rateIntent.setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
      case R.id.nav_faq:
        openFaq();
        break;
      case R.id.nav_change_language:
        Intent language = new Intent(this, LanguageSelectionActivity.class);
        language.putExtra("is_from_splash", false);
        startActivity(language);
        break;

      case R.id.nav_change_food_preferences:
        Intent filterIntent = new Intent(this, HomeFilterAllergyCuisineActivity.class);
        filterIntent.putExtra("intentFromPage", "bk_from_Settings_page");
        startActivity(filterIntent);
        break;

      case R.id.nav_sign_out:
        logout();
        break;

      case R.id.nav_upgrade_to_premium:
        AppUtils2.openPurchase(this, "com.ma.chefchili.premium");
        break;

      case R.id.nav_yoga:
        startActivity(new Intent(this, YogaActivity.class));
        break;

      case R.id.nav_contribute:
        // The contribute screen opens when there is no user id, or when AppUtils2.canContribute
        // allows it.
        if (AppUtils.getUserId() == null || AppUtils2.canContribute(this, null)) {
          startActivity(new Intent(this, ContributeActivity.class));
        }
        break;

      case R.id.nav_food_channel:
        if (AppUtils2.isNetworkAvailable(getApplicationContext(), true)) {
          Bundle args = new Bundle();
          args.putString("title", getString(R.string.text_your_channel));
          AnalyticsTracker.getInstance(this).trackEvent("user_action", "Channel clicked", "from navigation");
          Intent channelIntent = new Intent(this, ChannelActivity.class);
          channelIntent.putExtras(args);
          startActivity(channelIntent);
        }
        break;

      case R.id.nav_settings:
        openSettings();
        break;

      case R.id.nav_edubank:
        Bundle bundle_ = new Bundle();
        bundle_.putParcelable(
            "recipe_from_parcelable", new RecipeFrom.Builder("EduBank").build());
        bundle_.putString("title", getString(R.string.edubank));
        bundle_.putBoolean("fromFavorites", true);
        Intent intent_ = new Intent(this, RecipeListActivity.class);
        intent_.putExtras(bundle_);
        startActivity(intent_);
        // Sets this screen's own result to 2, seen by whichever screen started it for a result.
        setResult(2);
        break;

      case R.id.nav_tips:
        startActivity(new Intent(this, TipsActivity.class));
        break;

      case R.id.nav_cook_with:
        Intent iCookWith = new Intent(this, CookWithActivity.class);
        Bundle bundleCookWith = new Bundle();
        bundleCookWith.putString("title", getString(R.string.sub_title_cook_with));
        iCookWith.putExtras(bundleCookWith);
        startActivity(iCookWith);
        break;

      case R.id.nav_article:
        startActivity(new Intent(this, ArticleListActivity.class));
        break;

      case R.id.nav_user_reviews:
        Intent iUserReview = new Intent(this, UserReviewsActivity.class);
        // A logged-in non-guest without a display name must add one first, and the screen opens
        // only if the name update reports success. Guests and named users go straight in.
        // Logged-out users get the login dialog with isPrimary false, isSync true and waitForSync
        // false, so onSuccess arrives right after authentication.
        if (isFirebaseLoggedIn()) {
          String name = AppUtils.getDisplayName(this);
          if (!AppUtils.isGuestUser() && (name == null || name.trim().isEmpty())) {
            showAddDetailDialog(success -> startIntentIfAllowed(iUserReview, success));
          } else {
            startActivity(iUserReview);
          }
        } else {
          if (AppUtils2.isNetworkAvailable(this, true)) {
            showLoginDialog(
                true,
                getString(R.string.sign_in_msg_review),
                null,
                false,
                true,
                false,
                new LoginListener() {

                  @Override
                  public void onSuccess() {
                    AnalyticsTracker.getInstance(NavDrawerActivity.this)
                        .trackEvent("login_behaviour", "Firebase login", "from reviews");
                    startActivity(iUserReview);
                  }

                  @Override
                  public void start() {}

                  @Override
                  public void onSyncProgress(int sourceFrom, int status) {}

                  @Override
                  public void onFailure() {}
                });
          }
        }
        break;

      case R.id.nav_theme_setting:
        // Closes the drawer before showing the theme sheet, so the sheet is not drawn over an open
        // drawer.
        drawerLayout.closeDrawers();
        ThemeSheetDialog themeSheetDialog = new ThemeSheetDialog();
        themeSheetDialog.show(getSupportFragmentManager(), "bottomSheetThemeDialog");
        break;

      case R.id.nav_more_apps:
        try {
          if (AppUtils2.isNetworkAvailable(this, true)) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(
                Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(myIntent);
            AnalyticsTracker.getInstance(this).trackEvent("custom_event_misc", "Featured clicked", "Other apps");
          }
        } catch (Exception e1) {
          e1.printStackTrace();
        }
        break;
      // The five more-app slots map to indexes 0 to 4 of moreAppItems, matching the order used by
      // updateMoreAppsMenu.
      case R.id.nav_more_apps1:
        openMoreAppItem(0);
        break;
      case R.id.nav_more_apps2:
        openMoreAppItem(1);
        break;
      case R.id.nav_more_apps3:
        openMoreAppItem(2);
        break;
      case R.id.nav_more_apps4:
        openMoreAppItem(3);
        break;
      case R.id.nav_more_apps5:
        openMoreAppItem(4);
        break;
      case R.id.nav_feature1:
        openFeatureItem(0);
        break;
      case R.id.nav_feature2:
        openFeatureItem(1);
        break;
      case R.id.nav_feature3:
        openFeatureItem(2);
        break;
      case R.id.nav_feature4:
        openFeatureItem(3);
        break;
      case R.id.nav_feature5:
        openFeatureItem(4);
        break;
      default:
        break;
    }
    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
      drawerLayout.closeDrawer(GravityCompat.START);
    }

    return true;
  }

  /**
   * An index past the end of navFeatures is ignored, so a visible slot with no entry behind it
   * opens nothing.
   */
  private void openFeatureItem(int index) {
    try {
      ArrayList features = navFeatures;
      if (features != null && features.size() > index) {
        openRecipeList(
            ((NavFeature) navFeatures.get(index)).getTitle(),
            true,
            ((NavFeature) navFeatures.get(index)).getFeatureId());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens the item's link in a viewer; a malformed or unhandled link only logs its exception.
   */
  private void openMoreAppItem(int index) {
    if (AppUtils2.isNetworkAvailable(this, true)) {
      ArrayList moreApps = moreAppItems;
      if (moreApps != null && moreApps.size() > index) {
        try {
          Intent moreAppIntent = new Intent(Intent.ACTION_VIEW);
          moreAppIntent.setData(Uri.parse(((FeaturedItem) moreAppItems.get(index)).getLink()));
          startActivity(moreAppIntent);
          AnalyticsTracker.getInstance(this)
              .trackEvent(
                  "custom_event_misc",
                  "Featured clicked",
                  ((FeaturedItem) moreAppItems.get(index)).getTitle());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Read from prefs once and cached in a static field, so later changes to "show_food_type" are
   * not seen until the process restarts.
   */
  private boolean isFoodTypeShown() {
    if (showFoodType == null) {
      showFoodType = prefs.getBoolean("show_food_type", false);
    }
    return showFoodType;
  }

  private boolean isCourseShown() {
    if (showCourse == null) {
      showCourse = prefs.getBoolean("show_course", false);
    }
    return showCourse;
  }

  /**
   * Reads the key "show_tase_buds" exactly as written; a preference stored under any other
   * spelling is not found and the default false is used.
   */
  private boolean isTasteBudsShown() {
    if (showTasteBuds == null) {
      showTasteBuds = prefs.getBoolean("show_tase_buds", false);
    }
    return showTasteBuds;
  }

  private boolean isCookingTypeShown() {
    if (showCookingType == null) {
      showCookingType = prefs.getBoolean("show_cooking_type", false);
    }
    return showCookingType;
  }

  private boolean isApplianceShown() {
    if (showAppliance == null) {
      showAppliance = prefs.getBoolean("show_appliance", false);
    }
    return showAppliance;
  }

  /**
   * menuId is null for all recipes and a feature id for drawer features. Only feature openings
   * (fromMenu true) are tracked under "Menu Feature".
   */
  private void openRecipeList(String title, boolean fromMenu, String menuId) {
    Intent intent = new Intent(this, RecipeListActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable(
        "recipe_from_parcelable", new RecipeFrom.Builder("AllRecipes").setMenuId(menuId).build());
    bundle.putBoolean("AllRecipes", true);
    bundle.putString("title", title);
    bundle.putBoolean("bk_for_menu_feature", fromMenu);
    bundle.putBoolean("bk_check_keto_phase", true);
    intent.putExtras(bundle);
    startActivity(intent);
    if (fromMenu) {
      AnalyticsTracker.getInstance(this).trackEvent("custom_event_misc", "Menu Feature", title);
    }
  }

  private void openAppliances(String title) {
    Intent intent = new Intent(this, AppliancesList.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("title", title);
    startActivity(intent);
    AnalyticsTracker.getInstance(this).trackEvent("user_action", "appliance clicked", "from navigation");
  }

  /**
   * The intent carries its own request code (1919) as an extra, so the 1920 branch of
   * onActivityResult can relaunch it with the same code after About You.
   */
  private Intent buildCaloriesIntent() {
    Intent intent = new Intent(this, CaloriesActivity.class);
    intent.putExtra("title", getString(R.string.home_calories_text));
    intent.putExtra("bk_activity_result_code", 1919);
    return intent;
  }

  /**
   * Same scheme as buildCaloriesIntent, with request code 1921 for the daily-activities screen.
   */
  private Intent buildDailyActivitiesIntent() {
    Intent intent = new Intent(this, DailyActivities.class);
    intent.putExtra("title", getString(R.string.home_daily_activity_text));
    intent.putExtra("bk_activity_result_code", 1921);
    return intent;
  }

  private void openCalorieActivity(Intent calorieIntent) {
    AnalyticsTracker.getInstance(this).trackEvent("health_fitness", "Calorie Activity clicked", "from navigation");
    startActivityForResult(calorieIntent, 1919);
  }

  private void openDailyActivity(Intent dailyActivityIntent) {
    AnalyticsTracker.getInstance(this).trackEvent("health_fitness", "Daily Activity clicked", "from navigation");
    startActivityForResult(dailyActivityIntent, 1921);
  }

  /**
   * Keeps the real target in pendingActivityIntent, then opens About You with that target's title
   * and fit-access flag for request 1920.
   */
  private void openAboutYouForResult(Intent iActivityReference) {
    pendingActivityIntent = iActivityReference;
    Intent iAboutYou = new Intent(this, AboutYouActivity.class);
    iAboutYou.putExtra(
        "bk_need_fit_access", iActivityReference.getBooleanExtra("bk_need_fit_access", false));
    iAboutYou.putExtra("title", iActivityReference.getStringExtra("title"));
    startActivityForResult(iAboutYou, 1920);
  }

  /**
   * toFilterCall is both the "tableName" extra for CourseListActivity and the prefix of the
   * tracked event name, for example "course clicked".
   */
  private void openCourseList(String toFilterCall, String titleText) {
    Intent intent = new Intent(this, CourseListActivity.class);
    intent.putExtra("tableName", toFilterCall);
    intent.putExtra("title", titleText);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    AnalyticsTracker.getInstance(this).trackEvent("user_action", toFilterCall + " clicked", "from navigation");
  }

  private void openSettings() {
    startActivity(new Intent(this, SettingsActivity.class));
  }

  private void openSettingsClick(View view) {
    openSettings();
  }

  private void onAvatarClick(View view) {
    View nameView = userNameView;
    if (nameView != null) {
      nameView.performClick();
    }
  }

  /**
   * With "is_theme_system_default" unset or true, the night mode follows the system. Otherwise
   * GlobalApplication.isDarkTheme picks forced night or forced day.
   */
  public void applyThemeSetting(SharedPreferences sp, Context context) {
    if (!sp.getBoolean("is_theme_system_default", true)) {
      if (GlobalApplication.getInstance().isDarkTheme()) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
      } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
      }
    } else {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
  }

  /**
   * The banner is destroyed, paused and resumed along with the activity lifecycle.
   */
  @Override
  protected void onDestroy() {
    if (bannerAdView != null) bannerAdView.destroy();
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    if (bannerAdView != null) bannerAdView.pause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (bannerAdView != null) bannerAdView.resume();

    // appUpdateManager is null until initAppUpdate runs, so screens that never call it skip the
    // update check here.
    try {
      if (appUpdateManager != null) {
        appUpdateManager
            .getAppUpdateInfo()
            .addOnSuccessListener(appUpdateInfo -> onUpdateResume(appUpdateInfo));
      }
    } catch (NullPointerException nullPointerException) {
      nullPointerException.printStackTrace();
    }
  }

  private static void onUpdateResume(AppUpdateInfo appUpdateInfo) {
    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
      System.out.println("InAppUpdate : onResume : InstallStatus.DOWNLOADED");
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    return true;
  }

  /**
   * The home button opens or closes the drawer when there is one; without a drawer it acts as
   * back. Every item returns true.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    super.onOptionsItemSelected(item);

    switch (item.getItemId()) {
      case android.R.id.home:
        if (drawerLayout != null) {
          if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
          } else {
            drawerLayout.openDrawer(GravityCompat.START);
          }
        } else {
          onBackPressed();
        }
        break;
    }
    return true;
  }

  /**
   * Capped at 15 shows. The counter is read here but raised only when requestReviewFlow succeeds.
   * For example, with the counter at 14 a successful request stores 15, and the next call only
   * logs that the maximum was reached.
   */
  public void showInAppReview(Context context, String feature) {
    int inAppReviewShowCount = prefs.getInt("sp_inapp_review_show_counter", 0);
    System.out.println("InAppReview called, with count:" + inAppReviewShowCount);
    if (inAppReviewShowCount < 15) {
      System.out.println("InAppReview: Rate App: called for:" + feature);

      ReviewManager manager = ReviewManagerFactory.create(context);
      manager
          .requestReviewFlow()
          .addOnCompleteListener(
              task -> onReviewInfoResult(inAppReviewShowCount, manager, context, feature, task));
    } else System.out.println("InAppReview: Rate App: shown max times : " + inAppReviewShowCount);
  }

  /**
   * On failure, with a network, the store page opens instead: first the market: URI, then the web
   * page if no store app can handle it. The count is not raised on this path.
   */
  private static void onReviewInfoResult(
      int count, ReviewManager manager, Context context, String feature, Task task) {
    if (task.isSuccessful()) {
      prefsEditor.putInt("sp_inapp_review_show_counter", count + 1).apply();
      ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
      // context is cast to Activity, so showInAppReview must be given an Activity.
      manager
          .launchReviewFlow((Activity) context, reviewInfo)
          .addOnCompleteListener(flowTask -> logReviewFlowResult(feature, flowTask));
    } else {
      System.out.println(
          "InAppReview: Rate App: task not successful for:"
              + feature
              + ", exception:"
              + task.getException());
      if (AppUtils2.isNetworkAvailable(context, true))
        try {
          context.startActivity(
              new Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException anfe) {
          context.startActivity(
              new Intent(
                  Intent.ACTION_VIEW,
                  Uri.parse(
                      "https://play.google.com/store/apps/details?id="
                          + context.getPackageName())));
        }
    }
  }

  private static void logReviewFlowResult(String feature, Task task) {
    if (task.isSuccessful()) {
      System.out.println("InAppReview: Rate App: launchReviewFlow successful for:" + feature);
    } else {
      System.out.println(
          "InAppReview: Rate App: launchReviewFlow not successful for:"
              + feature
              + ", exception:"
              + task.getException());
    }
  }

  /**
   * Clears the yoga flag and language label caches so they are rebuilt on next use, for example
   * after a language change.
   */
  public static void resetSessionCache() {
    showYoga = null;
    changeLanguageTitle = null;
  }

  /**
   * The card is hidden first and stays hidden when that app is installed or the user is ad-free.
   * Otherwise one of five promo fragments is picked from randomInRange(1, 5): values 2 to 5 pick
   * that fragment and anything else picks the first. The close button fades in after a delay.
   */
  public void showChefChiliPromo(
      Activity activity,
      CardView chefChiliPromoCardView,
      FragmentContainerView chefChiliPromoContainer,
      ImageView imgViewPromoClose,
      int calledFrom) {

    chefChiliPromoCardView.setVisibility(View.GONE);

    if (AppUtils2.isAppInstalled(activity, "com.seltavik.cc.chefchili", false)) {
      System.out.println("Showing chefchili promo: app already exists");
      return;
    } else if (GlobalApplication.isAdFree(prefs)) {
      System.out.println("Showing chefchili promo: Ad free InApp");
      return;
    }

    chefChiliPromoCardView.setVisibility(View.VISIBLE);

    int promoFragmentContainer = chefChiliPromoContainer.getId();
    if (!activity.isFinishing()) {
      FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();

      // transactions after the state is saved would crash
      if (!fm.isStateSaved()) {
        int promoOrder = AppUtils2.randomInRange(1, 5);
        System.out.println("Showing chefchili promoOrder:" + promoOrder + " fromPage:" + calledFrom);
        Fragment selectedFragment;
        if (promoOrder == 5) {
          selectedFragment = new PromoFragmentFive();
        } else if (promoOrder == 4) {
          selectedFragment = new PromoFragmentFour();
        } else if (promoOrder == 3) {
          selectedFragment = new PromoFragmentThree();
        } else if (promoOrder == 2) {
          selectedFragment = new PromoFragmentTwo();
        } else {
          selectedFragment = new PromoFragmentOne();
        }

        // The fragment is tagged "promo frag", so a later call replaces it instead of adding a
        // second one to the container.
        promoTransaction = fm.beginTransaction();

        try {
          promoFragment = fm.findFragmentByTag("promo frag");
          if (promoFragment == null) {
            promoTransaction.add(promoFragmentContainer, selectedFragment, "promo frag");
          } else {
            promoTransaction.replace(promoFragmentContainer, selectedFragment, "promo frag");
          }

          // commitAllowingStateLoss is used even though isStateSaved was checked above, so the
          // commit does not throw if the state is saved in between.
          promoTransaction.commitAllowingStateLoss();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    }

    // The close button stays hidden for 1200 ms and then fades in over 1800 ms through
    // showPromoImage.
    imgViewPromoClose.setVisibility(View.GONE);
    new Handler().postDelayed(() -> showPromoImage(imgViewPromoClose), 1200);

    imgViewPromoClose.setOnClickListener(
        view -> onPromoCloseClick(chefChiliPromoCardView, activity, view));

    chefChiliPromoCardView.setOnClickListener(
        view -> onPromoClick(activity, chefChiliPromoCardView, view));
  }

  private static void showPromoImage(ImageView imgViewPromoClose) {
    imgViewPromoClose.setVisibility(View.VISIBLE);
    AppUtils2.fadeIn(imgViewPromoClose, 1800, null);
  }

  /**
   * Hides the card, tracks the close, and calls remove on the stored transaction with the stored
   * fragment.
   */
  private void onPromoCloseClick(CardView promoCardView, Activity activity, View view) {
    promoCardView.setVisibility(View.GONE);
    AnalyticsTracker.getInstance(activity)
        .trackEvent("custom_event_misc", "Flyer clicked", "Flyer chefchili close");
    FragmentTransaction transaction = promoTransaction;
    if (transaction != null) {
      Fragment fragment = promoFragment;
      if (fragment != null) {
        transaction.remove(fragment);
      }
    }
  }

  private void onPromoClick(Activity activity, CardView promoCardView, View view) {
    Intent storeIntent = new Intent(Intent.ACTION_VIEW);
    storeIntent.setData(
        Uri.parse("https://play.google.com/store/apps/details?id=com.seltavik.cc.chefchili"));
    activity.startActivity(storeIntent);
    promoCardView.setVisibility(View.GONE);
    AnalyticsTracker.getInstance(activity)
        .trackEvent("custom_event_misc", "Flyer clicked", "chefchili main clicked");
    FragmentTransaction transaction = promoTransaction;
    if (transaction != null) {
      Fragment fragment = promoFragment;
      if (fragment != null) {
        transaction.remove(fragment);
      }
    }
  }

  /**
   * Lazily creates the shared editor from getPrefs, so a call before onCreate still gets a usable
   * editor.
   */
  public SharedPreferences.Editor getPrefsEditor(Context context) {
    if (prefsEditor == null) prefsEditor = getPrefs(context).edit();
    return prefsEditor;
  }

  public SharedPreferences getPrefs(Context context) {
    if (prefs == null) prefs = GlobalApplication.getPreferences(context);
    return prefs;
  }

  /**
   * For ad-free users the container is collapsed to zero height and hidden. Otherwise a minimum
   * height matching the adaptive banner is reserved when canReserveAdSpace allows, which keeps
   * content from jumping when the ad arrives. The AdView itself is created in a post, after the
   * container has been laid out.
   */
  public void loadBannerAd() {
    LinearLayout adViewLayout = (LinearLayout) findViewById(R.id.adView);
    adContainer = adViewLayout;
    if (adContainer != null) {
      try {
        if (!GlobalApplication.isAdFree(prefs)) {
          adViewLayout.setVisibility(View.VISIBLE);
          adViewLayout.setGravity(Gravity.CENTER);
          adViewLayout.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
          adViewLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

          AdSize adSize = getAdaptiveBannerSize();

          // The adaptive height is in dp and dpToPx converts it to pixels. A value of 0 or less
          // reserves no space.
          int adviewHeight = AppUtils2.dpToPx(this, adSize.getHeight());
          if (adviewHeight > 0 && AppUtils2.canReserveAdSpace(this)) {
            adViewLayout.setMinimumHeight(adviewHeight);
          }

          adViewLayout.post(() -> loadBannerAdSafely(adSize));

        } else {
          adViewLayout.getLayoutParams().height = 0;
          adViewLayout.setVisibility(View.GONE);
        }

      } catch (Exception e1) {
        // Any failure while preparing the container collapses it, the same way as the ad-free
        // case.
        adViewLayout.getLayoutParams().height = 0;
        adViewLayout.setVisibility(View.GONE);
        e1.printStackTrace();
      }
    }
  }

  /**
   * Must be called for the update check in onResume to run. The immediate flow uses request code
   * 10124, which onActivityResult only logs.
   */
  public void initAppUpdate() {
    appUpdateManager = AppUpdateManagerFactory.create(this);

    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    InstallStateUpdatedListener installStateListener = installState -> logInstallStatus(installState);

    appUpdateInfoTask
        .addOnSuccessListener(appUpdateInfo -> onAppUpdateInfo(installStateListener, appUpdateInfo))
        .addOnFailureListener(e -> logAppUpdateFailure(e));
  }

  /**
   * Only logs the install state; the downloaded and total byte counts are read but not used.
   */
  private static void logInstallStatus(InstallState installState) {
    if (installState.installStatus() == InstallStatus.DOWNLOADING) {
      installState.bytesDownloaded();
      installState.totalBytesToDownload();
    }

    int status = installState.installStatus();
    switch (status) {
      case InstallStatus.DOWNLOADED:
        System.out.println("InAppUpdate : InstallStatus.DOWNLOADED");
        break;
      case InstallStatus.CANCELED:
        System.out.println("InAppUpdate : InstallStatus.CANCELED");
        break;
      case InstallStatus.UNKNOWN:
        System.out.println("InAppUpdate : InstallStatus.UNKNOWN");
        break;
      case InstallStatus.FAILED:
        System.out.println("InAppUpdate : InstallStatus.FAILED");
        break;
      case InstallStatus.INSTALLED:
        System.out.println("InAppUpdate : InstallStatus.INSTALLED");
        break;
    }
  }

  /**
   * The install listener is registered first. When an update is available, an IMMEDIATE update
   * flow is started from this activity with request code 10124.
   */
  private void onAppUpdateInfo(
      InstallStateUpdatedListener installStateListener, AppUpdateInfo appUpdateInfo) {
    appUpdateManager.registerListener(installStateListener);
    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
      try {
        appUpdateManager.registerListener(installStateListener);
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 10124);
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();
        System.out.println(
            "InAppUpdate : appUpdateInfoTask.addOnSuccessListener : SendIntentException");
      }
    }
  }

  private static void logAppUpdateFailure(Exception e) {
    System.out.println("InAppUpdate : appUpdateInfoTask.addOnFailureListener : " + e);
  }

  /**
   * Reads "is_firebase_login" once and caches it; setFirebaseLogin keeps the cache and the
   * preference in step afterwards.
   */
  public boolean isFirebaseLoggedIn() {
    if (firebaseLoggedIn == null) {
      firebaseLoggedIn = prefs.getBoolean("is_firebase_login", false);
    }
    return firebaseLoggedIn;
  }

  /**
   * Loads only for users who are not ad-free and only when no ad is cached, so repeated calls
   * while one ad is held do nothing. The apply* helpers leave the request builder unchanged.
   */
  public void loadInterstitialAd() {
    if (!GlobalApplication.isAdFree(prefs) && interstitialAd == null) {
      String adUnitId = getResources().getString(R.string.admob_interstitial_id);
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

      applyAdTargeting(adRequestBuilder);
      applyAdKeywords(adRequestBuilder);
      applyAdNetworkExtras(adRequestBuilder);
      applyAdContentRating(adRequestBuilder);
      applyAdPersonalization(adRequestBuilder, false);

      InterstitialAd.load(
          this,
          adUnitId,
          adRequestBuilder.build(),
          new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
              super.onAdLoaded(loadedAd);
              // The loaded ad goes into the static field, so any screen can show it, and the
              // failure count is reset.
              interstitialAd = loadedAd;
              interstitialFailCount = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              super.onAdFailedToLoad(loadAdError);
              interstitialAd = null;
              System.out.println("admob onAdFailedToLoad " + loadAdError.getCode());
              interstitialFailCount++;
            }
          });
    }
  }

  /**
   * These five helpers have empty bodies, so each ad request is built with default settings.
   */
  private void applyAdTargeting(AdRequest.Builder builder) {}

  private void applyAdContentRating(AdRequest.Builder builder) {}

  private void applyAdKeywords(AdRequest.Builder builder) {}

  private void applyAdNetworkExtras(AdRequest.Builder builder) {}

  private void applyAdPersonalization(AdRequest.Builder builder, boolean enabled) {}

  /**
   * With no ad loaded the callback gets onAdClosed(false) right away. After the ad is dismissed
   * the cache is cleared and the callback gets onAdClosed(true). A failure to show only clears the
   * cache. For ad-free users nothing happens and the callback is not called.
   */
  public void showInterstitialAd(AdDismissCallback adDismissCallback) {
    if (!GlobalApplication.isAdFree(prefs)) {
      if (interstitialAd != null) {
        interstitialAd.setFullScreenContentCallback(
            new FullScreenContentCallback() {
              @Override
              public void onAdClicked() {
                super.onAdClicked();
              }

              @Override
              public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                interstitialAd = null;
                if (adDismissCallback != null) {
                  adDismissCallback.onAdClosed(true);
                }
              }

              @Override
              public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                interstitialAd = null;
              }

              @Override
              public void onAdImpression() {
                super.onAdImpression();
              }

              @Override
              public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
              }
            });

        interstitialAd.show(this);
      } else if (adDismissCallback != null) {
        adDismissCallback.onAdClosed(false);
      }
    }
  }

  /**
   * The width passed in is in dp: widthPixels divided by density. For example, 1080 pixels at
   * density 2.625 gives 411 dp for the anchored adaptive banner.
   */
  private AdSize getAdaptiveBannerSize() {
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        this, (int) (outMetrics.widthPixels / outMetrics.density));
  }

  /**
   * If creating the banner throws, the reserved height is released so no empty gap stays on
   * screen.
   */
  private void loadBannerAdSafely(AdSize adSize) {
    try {
      createBannerAd(adSize);
    } catch (Exception e) {
      e.printStackTrace();
      adContainer.setMinimumHeight(0);
      adContainer.getLayoutParams().height = 0;
    }
  }

  /**
   * The new AdView replaces whatever the container held. Its listener is set after loadAd is
   * called. onAdLoaded sets the container's minimum height to the ad's pixel height, which was
   * calculated before loading.
   */
  private void createBannerAd(AdSize adSize) {
    bannerAdView = new AdView(this);
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

    bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
    adContainer.removeAllViews();
    adContainer.addView(bannerAdView);
    int adviewHeight = AppUtils2.dpToPx(this, adSize.getHeight());

    bannerAdView.setAdSize(adSize);
    bannerAdView.setVisibility(View.VISIBLE);

    try {
      applyAdKeywords(adRequestBuilder);
      applyAdNetworkExtras(adRequestBuilder);
      bannerAdView.loadAd(adRequestBuilder.build());
    } catch (Exception e) {
      e.printStackTrace();
    }

    bannerAdView.setAdListener(
        new AdListener() {
          @Override
          public void onAdClicked() {
            super.onAdClicked();
          }

          @Override
          public void onAdClosed() {
            super.onAdClosed();
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
          }

          @Override
          public void onAdImpression() {
            super.onAdImpression();
          }

          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            adContainer.setMinimumHeight(adviewHeight);
          }

          @Override
          public void onAdOpened() {
            super.onAdOpened();
          }
        });
  }

  /**
   * Wraps the whole current title in a foreground colour span. It needs a non-null title, which
   * setupToolbar sets just before calling it.
   */
  private void setActionBarTitleColor(ActionBar bar, int color) {
    String title = bar.getTitle().toString();
    SpannableString spannableString = new SpannableString(title);
    spannableString.setSpan(
        new ForegroundColorSpan(color),
        0,
        spannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    bar.setTitle(spannableString);
  }

  /**
   * Runs in this order: clear the login flag, reset the saved preferences, reset the global keys,
   * then restore the drawer header to its logged-out look.
   */
  public void logoutCleanup() {
    System.out.println("Update firebase login preferences while log out");
    setFirebaseLogin(false);
    System.out.println("Removing all preferences data while log out");
    clearAllPreferences();
    System.out.println("Reset all Global keys while log out");
    GlobalApplication.resetGlobalKeys();
    System.out.println("Reset nav while log out");
    resetNavHeader();
  }

  /**
   * Puts the user-specific preferences back to their first-run values. That includes the daily
   * usage counters, the health fields, the channel and community flags, the home filters and
   * subscribed topics, and the premium and ad-free purchase flags.
   */
  private static void clearAllPreferences() {
    prefsEditor
        .putInt("sp_user_block_status", 0)
        .putInt("sp_firebase_user_status_check_counter", 0)
        .putLong("sp_popular_last_check_time", 0)
        .putBoolean("sp_is_type_of_diet_pref_sync", false)
        .putBoolean("sp_guest_login_show", false)
        .putFloat("sp_user_height", 0f)
        .putFloat("sp_user_weight", 0f)
        .putString("sp_user_health_activity_start_date", "")
        .putBoolean("is_user_height_submitted", false)
        .putBoolean("sp_home_filter_applied", false)
        .putBoolean("channel_status", false)
        .putBoolean("channel_verification_in_progress", false)
        .putBoolean("channel_status_check_first_time", true)
        .putBoolean("channel_repost_status", false)
        .putBoolean("get_purchased_inapp_billing_client", false)
        .putInt("sp_demographic_show_count", 0)
        .putBoolean("is_user_language_added_to_firebase", false)
        .putBoolean("is_channel_interaction_done", false)
        .putBoolean("mks_system_enabled", false)
        .putBoolean("is_mks_system_asked", false)
        .putBoolean("sp_user_account_deleted", false)
        .putInt("edubank_daily_value", 0)
        .putInt("recipe_filter_daily_value", 0)
        .putInt("turbo_search_use_value", 0)
        .putInt("ingredient_search_daily_use_value", 0)
        .putInt("recipe_print_use_value", 0)
        .putInt("meal_planner_daily_value", 0)
        .putInt("nutrition_view_daily_value", 0)
        .putInt("view_tips_daily_use_value", 0)
        .putInt("cook_with_daily_value", 0)
        .putString("sp_festival_sync_year", "")
        .putBoolean("is_alert_dialog_notification_show", false)
        .putString("channel_profile_picture_path", "")
        .putBoolean("sp_channel_guideline_watch", false)
        .putBoolean("sp_success_story_guideline_watch", false)
        .putBoolean("sp_community_guideline_watch", false)
        .putBoolean("sp_chefchili_promo_banner_clicked", false)
        .putBoolean("sp_has_community_subscribed", false)
        .apply();
    AppUtils2.saveStringList(prefs, "sp_home_filter_cuisine_list", null);
    AppUtils2.saveStringList(prefs, "sp_home_filter_allergy_list", null);
    AppUtils2.saveStringList(prefs, "sp_home_filter_course_list", null);
    AppUtils2.saveStringList(prefs, "sp_home_filter_diet_list", null);
    AppUtils2.clearSubscribedTopics(prefs);
    AppUtils2.clearStringList(prefs, "sp_community_joined_list");
    GlobalApplication.setFoodPreference(prefs, "foodPrefAll");
    GlobalApplication.setShowAllContent(prefs, true);
    GlobalApplication.setShowAllCourses(prefs, true);
    GlobalApplication.setSelectedDiet(prefs, -1);
    GlobalApplication.setPremiumPurchased(prefsEditor, false);
    GlobalApplication.setAdFreePurchased(prefsEditor, false);
  }

  /**
   * Only delegates to deleteUserAccount with the same callback.
   */
  private void deleteCommunityData(String userId, CompletionCallback deleteAll) {
    System.out.println("Delete account : deleteCommunity Called");
    deleteUserAccount(userId, deleteAll);
  }

  /**
   * A status of 4 from deleteCommunities completes at once with true. Any other status asks for
   * account content deletion and clears the eight caches on a new single-thread executor. A
   * failure also completes with true, so the deletion sequence always moves on to the next step.
   */
  private void deleteUserAccount(String userId, CompletionCallback completionCallback) {
    AppUtils.deleteCommunities(
        userId,
        new DeleteCallback() {
          private void clearCaches() {
            CacheManager cacheManager = GlobalApplication.getCacheManager();
            cacheManager.clearUserCache();
            cacheManager.clearCommunityCache();
            cacheManager.clearChannelCache();
            cacheManager.clearPostCache();
            cacheManager.clearCommentCache();
            cacheManager.clearFollowCache();
            cacheManager.clearLikeCache();
            cacheManager.clearReviewCache();
          }

          @Override
          public void onResult(int status, String message) {
            if (status != 4) {
              requestAccountDeletion(userId, message, completionCallback);
              Executors.newSingleThreadExecutor().execute(() -> clearCaches());
            } else {
              completionCallback.onComplete(true);
            }
          }

          @Override
          public void onFailure() {
            completionCallback.onComplete(true);
          }
        });
  }

  private void requestAccountDeletion(
      String userId, String message, CompletionCallback completionCallback) {
    AppUtils.deleteUserContent(
        true, false, userId, message, new CommunityDeleteAction(this, userId, completionCallback));
  }

  /**
   * The topics are unsubscribed on one single-thread executor, and the saved topic list is
   * cleared without waiting for them.
   */
  private void unsubscribeAllTopics(String userId, CompletionCallback completionCallback) {
    // The user's own topic is unsubscribed first, before the topics saved in prefs.
    FcmIntentService.setTopicSubscription(userId, false);
    ArrayList topicList = AppUtils2.getSubscribedTopics(prefs);
    System.out.println("Topics:" + topicList);
    if (topicList != null) {
      ExecutorService topicExecutor = Executors.newSingleThreadExecutor();
      for (String topicId : (ArrayList<String>) topicList) {
        topicExecutor.execute(() -> unsubscribeTopic(topicId));
      }
      topicExecutor.shutdown();
    }

    AppUtils2.clearSubscribedTopics(prefs);

    // One request is counted here and answered in onTopicCountUpdated, which calls
    // completionCallback once the response count matches.
    topicRequestCount++;
    updateFollowerTopics(
        userId, false, success -> onTopicCountUpdated(completionCallback, success));
  }

  private static void unsubscribeTopic(String topicId) {
    FcmIntentService.setTopicSubscription(topicId, false);
  }

  /**
   * Fetches the channels the user follows and passes them to updateTopicSubscriptions with the
   * subscribe flag.
   */
  private void updateFollowerTopics(
      String userId, boolean isSubscribe, CompletionCallback completionCallback) {
    AppUtils.getFollowedChannels(
        userId,
        (success, followers) ->
            updateTopicSubscriptions(isSubscribe, completionCallback, success, followers));
  }

  /**
   * Each "Follower_" topic is changed on one single-thread executor. shutdown() lets the queued
   * tasks finish but accepts no new ones. The callback gets true whether or not the fetch
   * succeeded, and without waiting for the tasks.
   */
  private static void updateTopicSubscriptions(
      boolean isSubscribe, CompletionCallback completionCallback, boolean success, ArrayList followers) {
    if (followers != null) {
      ExecutorService followerExecutor = Executors.newSingleThreadExecutor();
      for (String following : (ArrayList<String>) followers) {
        followerExecutor.execute(() -> subscribeFollowerTopic(following, isSubscribe));
      }
      followerExecutor.shutdown();
    }
    completionCallback.onComplete(true);
  }

  /**
   * Completes only when the number of responses equals the number of requests. For example, one
   * request and one response gives 1 == 1, so the callback runs once.
   */
  private void onTopicCountUpdated(CompletionCallback completionCallback, boolean success) {
    int responses = ++topicResponseCount;
    if (topicRequestCount == responses) {
      completionCallback.onComplete(true);
    }
  }

  private static void subscribeFollowerTopic(String following, boolean isSubscribe) {
    FcmIntentService.setTopicSubscription("Follower_" + following, isSubscribe);
  }

  /**
   * Restores the logged-out greeting and default avatar. The sign-out item is hidden on every
   * screen except SettingsActivity, which only logs.
   */
  private void resetNavHeader() {
    try {
      if (userNameView != null) {
        userNameView.setText(getString(R.string.hello_signin_text));
      }
      if (userImageView != null) {
        AppUtils2.loadDrawable(R.drawable.user, userImageView, true);
      }

      if (this instanceof SettingsActivity) {
        System.out.println("user log out call from setting");
      } else {
        navMenu.findItem(R.id.nav_sign_out).setVisible(false);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Checked in order: a missing display name opens the add-name dialog; a logged-out user gets the
   * login dialog with the drawer closed; a guest gets the link dialog; anyone else opens settings.
   */
  private void onUserNameClick(DrawerLayout layout, View view) {
    if (needsDisplayName) {
      showAddDetailDialog(null);
    } else if (!isFirebaseLoggedIn()) {
      if (layout.isDrawerOpen(GravityCompat.START)) {
        layout.closeDrawer(GravityCompat.START);
      }

      showLoginDialog(true, null, null, true, true, false, new LoginListenerImpl(this));

    } else if (AppUtils.isGuestUser()) {
      if (layout.isDrawerOpen(GravityCompat.START)) {
        layout.closeDrawer(GravityCompat.START);
      }

      showLinkAccountDialog(null);
    } else {
      openSettings();
    }
  }

  /**
   * Shows a name field with OK and later buttons. completionCallback, which may be null, is called
   * only after a successful name update.
   */
  public void showAddDetailDialog(CompletionCallback completionCallback) {
    Dialog firebaseAddDetailDialog =
        new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
    firebaseAddDetailDialog.setContentView(R.layout.dialog_firebase_add_detail);

    EditText editName = (EditText) firebaseAddDetailDialog.findViewById(R.id.edit_name);
    editName.setVisibility(View.VISIBLE);

    Button btnOkLink = (Button) firebaseAddDetailDialog.findViewById(R.id.btn_ok_link);
    btnOkLink.setVisibility(View.VISIBLE);
    View btnLater = (TextView) firebaseAddDetailDialog.findViewById(R.id.btn_later);
    ((ProgressBar) firebaseAddDetailDialog.findViewById(R.id.progress)).setVisibility(View.GONE);

    btnOkLink.setOnClickListener(
        view ->
            submitDisplayName(btnOkLink, editName, firebaseAddDetailDialog, completionCallback, view));

    btnLater.setOnClickListener(view -> dismissDialogFromButton(firebaseAddDetailDialog, view));

    firebaseAddDetailDialog.show();
  }

  private static void dismissDialogFromButton(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * A blank name only sets an error. Otherwise the name update starts and the dialog is dismissed
   * 300 ms later, whatever the result. The button is disabled and re-enabled after 2000 ms, and
   * again after 4000 ms once a name is sent.
   */
  private void submitDisplayName(
      Button btnOkLink,
      EditText editName,
      Dialog firebaseAddDetailDialog,
      CompletionCallback completionCallback,
      View view) {

    // guard against rapid clicks
    btnOkLink.setEnabled(false);
    new Handler().postDelayed(() -> enableButtonAfterDelay(btnOkLink), 2000);

    AppUtils2.animateClick(view, 600, null);
    if (AppUtils2.isNetworkAvailable(this, true)) {
      if (TextUtils.isEmpty(editName.getText().toString().trim())) {
        editName.setError(getString(R.string.sign_in_name_error_msg));
      } else {
        btnOkLink.setEnabled(false);
        new Handler().postDelayed(() -> enableButton(btnOkLink), 4000);
        AppUtils.updateDisplayName(
            editName.getText().toString(),
            done ->
                onDisplayNameUpdated(firebaseAddDetailDialog, editName, completionCallback, done));
        new Handler().postDelayed(() -> dismissDialogOnly(firebaseAddDetailDialog), 300);
      }
    }
  }

  private static void enableButtonAfterDelay(Button button) {
    button.setEnabled(true);
  }

  private static void enableButton(Button button) {
    button.setEnabled(true);
  }

  private static void dismissDialogOnly(Dialog dialog) {
    dialog.dismiss();
  }

  /**
   * On success the header shows the typed name, needsDisplayName is cleared and the callback gets
   * true. On failure nothing is updated and the callback is not called.
   */
  private void onDisplayNameUpdated(
      Dialog firebaseAddDetailDialog,
      EditText editName,
      CompletionCallback completionCallback,
      boolean done) {
    if (done) {
      System.out.println(
          "Display name updated:" + AppUtils.getDisplayName(firebaseAddDetailDialog.getContext()));
      TextView nameView = userNameView;
      if (nameView != null) {
        nameView.setText(editName.getText().toString());
      }
      needsDisplayName = false;

      if (completionCallback != null) {
        completionCallback.onComplete(true);
      }
    }
  }

  /**
   * Runs only when a current user id exists and differs, ignoring case, from the second argument;
   * a null second argument always counts as different. When the two ids match, nothing runs,
   * including the listener and onLoginSuccessSync. Before the migration starts, the home screen is
   * flagged to reload when it finishes.
   */
  private void migrateAnonymousData(Context context, String newEmail, LoginListener listener) {
    String userId = AppUtils.getUserId();
    if (userId != null && !userId.equalsIgnoreCase(newEmail)) {
      Intent intentService = new Intent(context, MigrateAnonymousUserDataToPrimary.class);
      prefsEditor.putBoolean("sp_load_home_after_migration", true).apply();
      MigrateAnonymousUserDataToPrimary.startMigration(
          context,
          intentService,
          newEmail,
          userId,
          emailRegistered,
          done -> onMigrationComplete(listener, done));
    }
  }

  /**
   * On success the user preferences are fetched and the listener gets onSuccess; otherwise it gets
   * onFailure. In both cases the full post-login sync runs on the UI thread through
   * onLoginSuccessSync.
   */
  private void onMigrationComplete(LoginListener listener, boolean done) {
    if (done) {
      AppUtils.fetchUserPreferences(AppUtils.getUserId(), prefs, null);
      if (listener != null) {
        listener.onSuccess();
      }
    } else {
      System.out.println("MigrateAnonymousUserDataToPrimary failed");
      if (listener != null) {
        listener.onFailure();
      }
    }

    runOnUiThread(() -> onLoginSuccessSync());
  }

  /**
   * Does nothing unless waitForSync is set. Each response reports progress, and onSuccess runs
   * whenever the counts are equal. Example trace in syncUserData: the profile request makes the
   * request count 1; the diet, edubank and review starts (status 0) each add 1, giving 4; every
   * completion or failure adds a response and comes here, and onSuccess fires when responses reach
   * 4.
   */
  private void postSyncCall(int syncedFrom, int status) {
    System.out.println("postSyncCall from:" + syncedFrom);
    if (waitForSync) {
      LoginListener listener = loginListener;
      if (listener != null) listener.onSyncProgress(syncedFrom, status);
      if (syncRequestCount == syncResponseCount) {
        System.out.println(
            "Called loginListener success() : firebaseSyncRequestCall == firebaseSyncResponseCall");
        LoginListener successListener = loginListener;
        if (successListener != null) successListener.onSuccess();
      }
    }
  }

  /**
   * Updates the cached flag and the stored preference together, so isFirebaseLoggedIn and the
   * preference agree.
   */
  public void setFirebaseLogin(boolean isFirebaseLogin) {
    firebaseLoggedIn = isFirebaseLogin;
    prefsEditor.putBoolean("is_firebase_login", isFirebaseLogin).apply();
  }

  private void onUserLoggedIn(FirebaseUser user) {
    syncUserData(user);
  }

  /**
   * Needs a network and a current user. A guest is asked to link the account, and confirming opens
   * the link dialog with the given listener. A user who is not a guest gets the sign-out dialog.
   * With no current user it returns without showing anything.
   */
  public void guestCommunityAccess(LoginListener firebaseLoginListener) {
    System.out.println("Channel : access : guest login");

    if (AppUtils2.checkNetwork(this, true, null)) {
      try {
        if (AppUtils.getCurrentUser() == null) {
          return;
        } else if (AppUtils.isGuestUser()) {
          new AlertDialog.Builder(this)
              .setTitle(R.string.sign_in_guest_text)
              .setMessage(R.string.sign_in_guest_link_community_msg)
              .setPositiveButton(
                  R.string.sign_in_guest_link_title,
                  (di, i) -> this.onCommunityGuestConfirm(firebaseLoginListener, di, i))
              .setNegativeButton(
                  R.string.cancel_button_alert_text, (di, i) -> dismissCommunityCancel(di, i))
              .show();

        } else {
          showSignOutDialog();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Same flow as guestCommunityAccess, with the channel wording in the guest dialog.
   */
  public void guestChannelAccess(LoginListener listener) {
    System.out.println("Channel : access : guest login");

    if (AppUtils2.checkNetwork(this, true, null)) {
      try {
        if (AppUtils.getCurrentUser() == null) {
          return;
        } else if (AppUtils.isGuestUser()) {
          new AlertDialog.Builder(this)
              .setTitle(R.string.sign_in_guest_text)
              .setMessage(R.string.sign_in_guest_link_channel_msg)
              .setPositiveButton(
                  R.string.sign_in_guest_link_title,
                  (di, i) -> this.onChannelGuestLinkConfirm(listener, di, i))
              .setNegativeButton(
                  R.string.cancel_button_alert_text, (di, i) -> dismissChannelCancel(di, i))
              .show();

        } else {
          showSignOutDialog();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Non-guest sign-in through the Firebase UI, so Smart Lock stays enabled.
   */
  public void startSignIn(
      boolean isPrimary, boolean isSync, boolean waitForSync, LoginListener listener) {
    launchAuthUi(isPrimary, isSync, waitForSync, false, listener);
  }

  /**
   * Stores the listener and the three flags before launching, because onFirebaseLoginResult and
   * syncUserData read them later. Only the email provider is offered, and Smart Lock is turned off
   * for guests. Without a network nothing is stored or launched.
   */
  public void launchAuthUi(
      boolean isPrimary,
      boolean isSync,
      boolean waitForSync,
      boolean isGuest,
      final LoginListener listener) {
    if (AppUtils2.isNetworkAvailable(this, true)) {
      loginListener = listener;
      this.waitForSync = waitForSync;
      syncReviewsOnLogin = isPrimary;
      syncEdubankOnLogin = isSync;

      List providers = Arrays.asList(new AuthUI.IdpConfig[] {new AuthUI.IdpConfig.EmailBuilder().build()});

      try {
        Intent signInIntent =
            AuthUI.getInstance()
                .createSignInIntentBuilder()
                .setAvailableProviders(providers)
                .setTosAndPrivacyPolicyUrls(
                    "https://www.app.example/terms-and-conditions",
                    "https://www.app.example/privacy-and-policy")
                .setIsSmartLockEnabled(!isGuest)
                .setLogo(R.mipmap.ic_launcher)
                .setTheme(R.style.signIn)
                .build();

        signInLauncher.launch(signInIntent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Only RESULT_OK counts as success. With waitForSync, start() is called now and onSuccess
   * later from postSyncCall.
   */
  private void onFirebaseLoginResult(FirebaseAuthUIAuthenticationResult result) {
    if (result.getResultCode().intValue() == RESULT_OK) {
      System.out.println("Firebase primary Login succeeded ");
      postFirebaseLoginWork(false);
      LoginListener listener = loginListener;
      if (listener != null) {
        if (!waitForSync) {
          listener.onSuccess();
          System.out.println("Firebase primary Login : success call without waitForSync");
        } else {
          listener.start();
        }
      }
    } else {
      System.out.println(
          "Sign in failed,  resultCode = ["
              + result.getResultCode()
              + "] idpResponse = ["
              + result.getIdpResponse()
              + "], resultData = ["
              + result
              + "]");
      // A failed or cancelled sign-in clears the login flag before the listener hears onFailure.
      setFirebaseLogin(false);
      LoginListener listener = loginListener;
      if (listener != null) {
        listener.onFailure();
      }
    }
  }

  /**
   * Does nothing for a logged-in user. With showDialog false, the Firebase UI sign-in starts
   * directly. The dialog cannot be cancelled, so its underlined later text is the only way to
   * close it without choosing email or guest sign-in.
   */
  public void showLoginDialog(
      boolean showDialog,
      String message,
      String laterText,
      boolean isPrimary,
      boolean isSync,
      boolean waitForSync,
      LoginListener listener) {
    if (!isFirebaseLoggedIn()) {
      if (showDialog) {
        Dialog loginDialog =
            new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        loginDialog.setContentView(R.layout.dialog_firebase_login);
        ((TextView) loginDialog.findViewById(R.id.login_title)).setText(R.string.hello_signin_text);
        ((TextView) loginDialog.findViewById(R.id.login_msg))
            .setText(message != null ? message : getString(R.string.sign_in_msg));
        View emailLogin = (LinearLayout) loginDialog.findViewById(R.id.login_email_ll);
        ((TextView) loginDialog.findViewById(R.id.login_email)).setText(R.string.sign_in);
        View guestLogin = (LinearLayout) loginDialog.findViewById(R.id.login_guest_ll);
        ((TextView) loginDialog.findViewById(R.id.login_guest))
            .setText(R.string.sign_in_guest_login_text);
        TextView later = (TextView) loginDialog.findViewById(R.id.login_later);
        String laterLabel =
            laterText != null ? laterText : getString(R.string.later_button_alert_text);
        SpannableString laterSpan = new SpannableString(laterLabel);
        laterSpan.setSpan(new UnderlineSpan(), 0, laterSpan.length(), 0);
        later.setText(laterSpan);
        // Email sign-in goes through the Firebase UI (startSignIn); guest sign-in is anonymous
        // (signInWithFirebase). Both dismiss the dialog right after starting.
        emailLogin.setOnClickListener(
            view -> onEmailLoginClick(isPrimary, isSync, waitForSync, listener, loginDialog, view));
        guestLogin.setOnClickListener(
            view -> onGuestLoginClick(isPrimary, isSync, waitForSync, listener, loginDialog, view));
        later.setOnClickListener(view -> dismissLoginDialog(loginDialog, view));
        loginDialog.setCancelable(false);
        loginDialog.show();
      } else {
        startSignIn(isPrimary, isSync, waitForSync, listener);
      }
    }
  }

  private void onEmailLoginClick(
      boolean isPrimary,
      boolean isSync,
      boolean waitForSync,
      LoginListener listener,
      Dialog dialog,
      View view) {
    startSignIn(isPrimary, isSync, waitForSync, listener);
    dialog.dismiss();
  }

  private void onGuestLoginClick(
      boolean isPrimary,
      boolean isSync,
      boolean waitForSync,
      LoginListener listener,
      Dialog dialog,
      View view) {
    signInWithFirebase(isPrimary, isSync, waitForSync, listener);
    dialog.dismiss();
  }

  private static void dismissLoginDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * Needs a network and a logged-in user. Guests are offered to link their account instead of
   * signing out; other users get the sign-out confirmation.
   */
  public void logout() {
    System.out.println("User logout called");
    if (AppUtils2.isNetworkAvailable(this, true)) {
      try {
        if (AppUtils.isUserLoggedIn()) {
          if (AppUtils.isGuestUser()) {
            new AlertDialog.Builder(this)
                .setTitle(R.string.sign_in_guest_text)
                .setMessage(R.string.sign_in_guest_link_msg)
                .setPositiveButton(
                    R.string.sign_in_guest_link_title,
                    (di, i) -> this.onSignInGuestLinkConfirm(di, i))
                .setNegativeButton(
                    R.string.cancel_button_alert_text, (di, i) -> dismissSignOutCancel(di, i))
                .show();

          } else {
            showSignOutDialog();
          }
        }
      } catch (Exception e1) {
        e1.printStackTrace();
      }
    }
  }

  /**
   * Two-step dialog. At first only the email field and Next are shown. After the email check, the
   * password field appears, plus the name field when the email is new. emailChecked is reset so
   * every new dialog starts at the email step.
   */
  public void showLinkAccountDialog(LoginListener listener) {
    Dialog firebaseLinkAccountDialog =
        new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
    firebaseLinkAccountDialog.setContentView(R.layout.dialog_firebase_link_account);

    EditText editName = (EditText) firebaseLinkAccountDialog.findViewById(R.id.edit_name);
    editName.setVisibility(View.GONE);
    TextInputLayout llName = (TextInputLayout) firebaseLinkAccountDialog.findViewById(R.id.ll_name);
    llName.setVisibility(View.GONE);

    EditText editEmail = (EditText) firebaseLinkAccountDialog.findViewById(R.id.edit_email);

    TextInputLayout llPassword =
        (TextInputLayout) firebaseLinkAccountDialog.findViewById(R.id.ll_password);
    llPassword.setVisibility(View.GONE);
    TextInputEditText editPassword =
        (TextInputEditText) firebaseLinkAccountDialog.findViewById(R.id.edit_password);
    editPassword.setVisibility(View.GONE);

    TextView txtIssue = (TextView) firebaseLinkAccountDialog.findViewById(R.id.login_issue);
    txtIssue.setVisibility(View.GONE);

    Button btnOkLink = (Button) firebaseLinkAccountDialog.findViewById(R.id.btn_ok_link);
    btnOkLink.setText(getString(R.string.next));
    btnOkLink.setVisibility(View.VISIBLE);
    TextView txtLater = (TextView) firebaseLinkAccountDialog.findViewById(R.id.btn_later);
    txtLater.setVisibility(View.GONE);

    ProgressBar progress = (ProgressBar) firebaseLinkAccountDialog.findViewById(R.id.progress);
    progress.setVisibility(View.GONE);

    emailChecked = false;

    btnOkLink.setOnClickListener(
        new LinkAccountClickListener(
            this,
            btnOkLink,
            editEmail,
            progress,
            editName,
            llName,
            editPassword,
            txtLater,
            llPassword,
            txtIssue,
            firebaseLinkAccountDialog,
            listener));

    txtLater.setOnClickListener(view -> dismissAlertDialog(firebaseLinkAccountDialog, view));

    // An invalid password turns off the visibility toggle in onEmailSubmit; this watcher turns it
    // back on when the field is empty as the user starts typing again.
    editPassword.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (editPassword.getText() != null
                && editPassword.getText().toString().trim().length() == 0) {
              llPassword.setPasswordVisibilityToggleEnabled(true);
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

    // Pressing the editor action on the password or email field submits through the OK button. On
    // the name field it moves focus to the password field 20 ms later, if that field is visible.
    editPassword.setOnEditorActionListener(
        (view, actionId, event) -> onPasswordEditorAction(btnOkLink, view, actionId, event));
    editEmail.setOnEditorActionListener(
        (view, actionId, event) -> onEmailEditorAction(btnOkLink, view, actionId, event));
    editName.setOnEditorActionListener(
        (view, actionId, event) -> onNameEditorAction(editPassword, view, actionId, event));
    // The issue text opens the password-reset dialog and closes the link dialog.
    txtIssue.setOnClickListener(view -> onSignInClick(firebaseLinkAccountDialog, view));

    firebaseLinkAccountDialog.show();
  }

  private static void dismissAlertDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  private static boolean onPasswordEditorAction(
      Button btnOkLink, TextView v, int actionId, KeyEvent event) {
    return btnOkLink.performClick();
  }

  private static boolean onEmailEditorAction(
      Button btnOkLink, TextView v, int actionId, KeyEvent event) {
    return btnOkLink.performClick();
  }

  private static boolean onNameEditorAction(
      TextInputEditText editPassword, TextView v, int actionId, KeyEvent event) {
    // The posted focus change returns postDelayed's result, which is true once it is queued, so
    // the editor action counts as handled.
    return new Handler().postDelayed(() -> focusIfVisible(editPassword), 20);
  }

  private static void focusIfVisible(TextInputEditText editPassword) {
    if (editPassword.getVisibility() == View.VISIBLE) {
      editPassword.requestFocus();
    }
  }

  private void onSignInClick(Dialog dialog, View view) {
    showLoginIssueDialog();
    dialog.dismiss();
  }

  /**
   * Shows an email field with Next. The later button is hidden, so leaving is through a successful
   * submit or by dismissing the dialog.
   */
  private void showLoginIssueDialog() {
    Dialog firebaseLoginIssueDialog =
        new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
    firebaseLoginIssueDialog.setContentView(R.layout.dialog_firebase_login_issue);

    EditText editEmail = (EditText) firebaseLoginIssueDialog.findViewById(R.id.edit_email);

    Button btnOkLink = (Button) firebaseLoginIssueDialog.findViewById(R.id.btn_ok_link);
    btnOkLink.setText(getString(R.string.next));
    btnOkLink.setVisibility(View.VISIBLE);
    View btnLater = (TextView) firebaseLoginIssueDialog.findViewById(R.id.btn_later);
    btnLater.setVisibility(View.GONE);
    ProgressBar progress = (ProgressBar) firebaseLoginIssueDialog.findViewById(R.id.progress);
    progress.setVisibility(View.GONE);

    btnLater.setOnClickListener(view -> dismissLoginIssueDialog(firebaseLoginIssueDialog, view));

    btnOkLink.setOnClickListener(
        view -> onLoginIssueSubmit(editEmail, btnOkLink, progress, firebaseLoginIssueDialog, view));

    firebaseLoginIssueDialog.show();
  }

  private static void dismissLoginIssueDialog(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * An invalid email only sets an error. Otherwise the button is swapped for the progress bar and
   * a Firebase password-reset email is requested.
   */
  private void onLoginIssueSubmit(
      EditText editEmail, Button btnOkLink, ProgressBar progress, Dialog dialog, View view) {
    if (!AppUtils2.isValidEmail(editEmail.getText())) {
      editEmail.setError(getString(R.string.sign_in_email_error_msg));
    } else {
      btnOkLink.setVisibility(View.GONE);
      progress.setVisibility(View.VISIBLE);
      FirebaseAuth.getInstance()
          .sendPasswordResetEmail(editEmail.getText().toString())
          .addOnCompleteListener(task -> onPasswordResetSent(editEmail, dialog, task));
    }
  }

  /**
   * Success shows a check-your-email alert naming the address; failure shows a toast. The reset
   * dialog is closed in both cases.
   */
  private void onPasswordResetSent(EditText editEmail, Dialog dialog, Task task) {
    if (task.isSuccessful()) {
      String message =
          getString(R.string.sign_in_issue_send_msg) + " " + editEmail.getText().toString();
      new AlertDialog.Builder(this)
          .setTitle(R.string.check_your_email)
          .setMessage(message)
          .setPositiveButton(R.string.ok_title_case, (di, i) -> dismissCheckEmailDialog(di, i))
          .show();
    } else {
      AppUtils2.showToast(this, R.string.download_unsuccessful_msg);
    }
    dialog.dismiss();
  }

  private static void dismissCheckEmailDialog(DialogInterface di, int which) {
    di.dismiss();
  }

  /**
   * Static entry point that passes every view through to the instance's onEmailSubmit for the
   * given activity.
   */
  public static void onEmailSubmitClick(
      NavDrawerActivity navDrawerActivity,
      Button btnOkLink,
      EditText editEmail,
      ProgressBar progress,
      EditText editName,
      TextInputLayout llName,
      TextInputEditText editPassword,
      TextView txtLater,
      TextInputLayout llPassword,
      TextView txtIssue,
      Dialog firebaseLinkAccountDialog,
      LoginListener listener,
      View view) {

    navDrawerActivity.onEmailSubmit(
        btnOkLink,
        editEmail,
        progress,
        editName,
        llName,
        editPassword,
        txtLater,
        llPassword,
        txtIssue,
        firebaseLinkAccountDialog,
        listener,
        view);
  }

  // First click checks whether the email is registered, the next one signs in or links
  private void onEmailSubmit(
      Button btnOkLink,
      EditText editEmail,
      ProgressBar progress,
      EditText editName,
      TextInputLayout llName,
      TextInputEditText editPassword,
      TextView txtLater,
      TextInputLayout llPassword,
      TextView txtIssue,
      Dialog firebaseLinkAccountDialog,
      LoginListener listener,
      View view) {

    // guard against rapid clicks
    btnOkLink.setEnabled(false);
    // Re-enables the button after 2000 ms whatever happens next in this submit.
    new Handler().postDelayed(() -> enableLinkButton(btnOkLink), 2000);

    AppUtils2.animateClick(view, 600, null);

    if (AppUtils2.isNetworkAvailable(this, true)) {
      // Step one: a valid email starts the registration check, with the progress bar showing until
      // onEmailChecked reveals the next fields.
      if (!emailChecked) {
        if (!AppUtils2.isValidEmail(editEmail.getText())) {
          editEmail.setError(getString(R.string.sign_in_email_error_msg));
        } else {
          progress.setVisibility(View.VISIBLE);
          btnOkLink.setVisibility(View.GONE);

          checkEmailRegistered(
              editEmail.getText().toString(),
              hasRecipes ->
                  onEmailChecked(
                      editName, llName, editPassword, progress, btnOkLink, txtLater, llPassword,
                      hasRecipes));
        }
      } else if (!AppUtils2.isValidEmail(editEmail.getText())) {
        editEmail.setError(getString(R.string.sign_in_email_error_msg));
      } else if (editName.getVisibility() == View.VISIBLE
          && TextUtils.isEmpty(editName.getText().toString().trim())) {
        editName.setError(getString(R.string.sign_in_name_error_msg));
      } else if (!AppUtils2.isValidPassword(editPassword.getText())) {
        llPassword.setPasswordVisibilityToggleEnabled(false);
        editPassword.setError(getString(R.string.sign_in_password_error_msg2));
        txtIssue.setVisibility(View.VISIBLE);
      } else {
        btnOkLink.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        txtLater.setVisibility(View.INVISIBLE);

        // After 6000 ms the controls are restored if the dialog is still showing, for example when
        // the auth call has not answered yet.
        new Handler()
            .postDelayed(
                () -> resetLoginButtons(firebaseLinkAccountDialog, btnOkLink, progress, txtLater),
                6000);

        // A registered email signs in to that account, replacing the current session. The id
        // captured just before is passed on so onUserDeletedCheck can migrate the old user's data.
        // A new email is linked to the current user, which keeps its uid.
        if (emailRegistered) {
          String userId = AppUtils.getUserId();
          signInWithEmail(
              editEmail.getText().toString(),
              editPassword.getText().toString(),
              (success, e) ->
                  onGuestMigrateLogin(
                      firebaseLinkAccountDialog,
                      userId,
                      listener,
                      editPassword,
                      txtIssue,
                      llPassword,
                      success,
                      e));
        } else {
          signInWithCredential(
              editEmail.getText().toString(),
              editPassword.getText().toString(),
              (success, e) ->
                  onGuestMigrateFailed(
                      firebaseLinkAccountDialog,
                      editName,
                      listener,
                      editPassword,
                      txtIssue,
                      success,
                      e));
        }
      }
    }
  }

  private static void enableLinkButton(Button btnOkLink) {
    btnOkLink.setEnabled(true);
  }

  private static void resetLoginButtons(
      Dialog firebaseLinkAccountDialog, Button btnOkLink, ProgressBar progress, TextView txtLater) {
    if (firebaseLinkAccountDialog != null && firebaseLinkAccountDialog.isShowing()) {
      btnOkLink.setEnabled(true);
      progress.setVisibility(View.GONE);
      txtLater.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reports true with no exception on success, or false with the task's exception on failure;
   * exceptions thrown while starting the call are only logged.
   */
  private void signInWithEmail(String email, String password, LinkCallback linkCallback) {
    try {
      FirebaseAuth.getInstance()
          .signInWithEmailAndPassword(email, password)
          .addOnCompleteListener(task -> onEmailLinked(email, linkCallback, task));
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }

  private static void onEmailLinked(String email, LinkCallback linkCallback, Task task) {
    if (task.isSuccessful()) {
      System.out.println("Firebase account linked with email: " + email);
      linkCallback.onResult(true, null);
    } else {
      linkCallback.onResult(false, task.getException());
    }
  }

  /**
   * getCurrentUser must be non-null here, because the credential is linked to the user currently
   * signed in.
   */
  private void signInWithCredential(final String email, String password, LinkCallback linkCallback) {
    AuthCredential credential = EmailAuthProvider.getCredential(email, password);

    AppUtils.getCurrentUser()
        .linkWithCredential(credential)
        .addOnCompleteListener(task -> onCredentialLinked(email, linkCallback, task));
  }

  private static void onCredentialLinked(String email, LinkCallback linkCallback, Task task) {
    if (task.isSuccessful()) {
      System.out.println("Firebase account linked with email: " + email);
      linkCallback.onResult(true, null);
    } else {
      linkCallback.onResult(false, task.getException());
    }
  }

  /**
   * The email counts as registered only when the lookup succeeds and returns at least one sign-in
   * method. A failed lookup is treated as a new email, which shows the name field.
   */
  private void checkEmailRegistered(String newEmail, EmailCheckCallback emailCheckCallback) {
    FirebaseAuth.getInstance()
        .fetchSignInMethodsForEmail(newEmail)
        .addOnCompleteListener(task -> onHasRecipesChecked(emailCheckCallback, task));
  }

  private static void onHasRecipesChecked(
      EmailCheckCallback emailCheckCallback, Task<SignInMethodQueryResult> task) {
    emailCheckCallback.onResult(
        task.isSuccessful() && task.getResult().getSignInMethods().size() > 0);
  }

  /**
   * Moves the dialog to step two: name fields appear only for a new email, the password fields
   * always appear, and the button changes to OK. Focus is set 20 ms later, once the fields are
   * visible.
   */
  private void onEmailChecked(
      EditText editName,
      TextInputLayout llName,
      TextInputEditText editPassword,
      ProgressBar progress,
      Button btnOkLink,
      TextView txtLater,
      TextInputLayout llPassword,
      boolean hasRecipes) {
    emailChecked = true;
    emailRegistered = hasRecipes;
    if (!hasRecipes) {
      editName.setVisibility(View.VISIBLE);
      llName.setVisibility(View.VISIBLE);
    }

    new Handler().postDelayed(() -> requestFocusField(hasRecipes, editPassword, editName), 20);

    progress.setVisibility(View.GONE);
    btnOkLink.setVisibility(View.VISIBLE);
    txtLater.setVisibility(View.VISIBLE);
    editPassword.setVisibility(View.VISIBLE);
    llPassword.setVisibility(View.VISIBLE);

    btnOkLink.setText(getString(R.string.ok_title_case));
  }

  private static void requestFocusField(
      boolean hasRecipes, TextInputEditText editPassword, EditText editName) {
    if (hasRecipes) {
      if (editPassword.getVisibility() == View.VISIBLE) {
        editPassword.requestFocus();
      }
    } else if (editName.getVisibility() == View.VISIBLE) {
      editName.requestFocus();
    }
  }

  /**
   * After a successful sign-in, the account's deleted flag is checked before any data is migrated,
   * and the dialog closes 300 ms later. On failure the exception is rethrown so its type picks the
   * message. Invalid credentials and unknown exceptions show the incorrect-password text; an
   * invalid user also turns off the password visibility toggle.
   */
  private void onGuestMigrateLogin(
      Dialog firebaseLinkAccountDialog,
      String userId,
      LoginListener listener,
      TextInputEditText editPassword,
      TextView txtIssue,
      TextInputLayout llPassword,
      boolean done,
      Exception e) {
    if (done) {
      AnalyticsTracker.getInstance(firebaseLinkAccountDialog.getContext())
          .trackEvent("login_behaviour", "Firebase login", "guest migrate");
      AppUtils.checkUserDeleted(
          isUserDeleted ->
              onUserDeletedCheck(firebaseLinkAccountDialog, userId, listener, isUserDeleted));
      new Handler().postDelayed(() -> firebaseLinkAccountDialog.dismiss(), 300);

    } else {
      try {
        throw e;
      } catch (FirebaseAuthInvalidCredentialsException invalidCredentials) {
        invalidCredentials.printStackTrace();
        editPassword.setError(getString(R.string.sign_in_password_incorrect));
        txtIssue.setVisibility(View.VISIBLE);
      } catch (FirebaseAuthInvalidUserException invalidUser) {
        invalidUser.printStackTrace();
        llPassword.setPasswordVisibilityToggleEnabled(false);
        editPassword.setError(getString(R.string.sign_in_password_error_msg2));
        txtIssue.setVisibility(View.VISIBLE);
      } catch (Exception e1) {
        e1.printStackTrace();
        editPassword.setError(getString(R.string.sign_in_password_incorrect));
        txtIssue.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * A deleted account shows the deleted dialog, which leads to sign-out. Otherwise the preferences
   * are fetched and the previous user's data is migrated to the signed-in account.
   */
  private void onUserDeletedCheck(
      Dialog firebaseLinkAccountDialog, String userId, LoginListener listener, boolean isUserDeleted) {
    if (isUserDeleted) {
      System.out.println(
          "User Delete account get status isUserDeleted is true at time of migrate in main user, show delete user dialog");
      prefsEditor.putBoolean("is_user_deleted_checked", true).apply();
      showAccountDeletedDialog();
    } else {
      prefsEditor.putBoolean("is_user_deleted_checked", false).apply();
      System.out.println(
          "User Delete account get status isUserDeleted is false at time of migrate in main user, call to postFirebaseLoginWork");
      AppUtils.fetchUserPreferences(AppUtils.getUserId(), prefs, null);
      migrateAnonymousData(firebaseLinkAccountDialog.getContext(), userId, listener);
    }
  }

  /**
   * Handles the result of linking a credential to the current user. On success the deleted flag is
   * checked and the dialog closes 300 ms later. Any failure shows the incorrect-password text and
   * the issue link.
   */
  private void onGuestMigrateFailed(
      Dialog firebaseLinkAccountDialog,
      EditText editName,
      LoginListener listener,
      TextInputEditText editPassword,
      TextView txtIssue,
      boolean done,
      Exception e) {
    if (done) {
      AnalyticsTracker.getInstance(firebaseLinkAccountDialog.getContext())
          .trackEvent("login_behaviour", "Firebase login", "guest migrate");
      AppUtils.checkUserDeleted(
          isUserDeleted ->
              onGuestMigrateEmail(editName, firebaseLinkAccountDialog, listener, isUserDeleted));
      new Handler().postDelayed(() -> firebaseLinkAccountDialog.dismiss(), 300);

    } else {
      try {
        throw e;
      } catch (Exception e1) {
        e1.printStackTrace();
        editPassword.setError(getString(R.string.sign_in_password_incorrect));
        txtIssue.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * After a successful link to an account that is not deleted, the typed name is saved as the
   * display name. Migration then runs whether or not that update succeeded.
   */
  private void onGuestMigrateEmail(
      EditText editName,
      Dialog firebaseLinkAccountDialog,
      LoginListener listener,
      boolean isUserDeleted) {
    if (isUserDeleted) {
      System.out.println(
          "User Delete account get status isUserDeleted is true at time of migrate in main user, show delete user dialog");
      prefsEditor.putBoolean("is_user_deleted_checked", true).apply();
      showAccountDeletedDialog();
    } else {
      prefsEditor.putBoolean("is_user_deleted_checked", false).apply();
      System.out.println(
          "User Delete account get status isUserDeleted is false at time of migrate in main user, call to postFirebaseLoginWork");
      AppUtils.updateDisplayName(
          editName.getText().toString(),
          done -> onDisplayNameChecked(firebaseLinkAccountDialog, listener, done));
    }
  }

  private void onDisplayNameChecked(
      Dialog firebaseLinkAccountDialog, LoginListener listener, boolean done) {
    if (done) {
      System.out.println(
          "Display name updated:" + AppUtils.getDisplayName(firebaseLinkAccountDialog.getContext()));
    }
    // Passing null as the second argument means migrateAnonymousData always starts the migration
    // when a user id exists.
    migrateAnonymousData(firebaseLinkAccountDialog.getContext(), null, listener);
  }

  private static void logProfileNameSet(boolean done) {
    System.out.println(
        "UserProfileInfo DisplayName set when doc has name, but no getDisplayName:"
            + (done ? "Success" : "FAIL"));
  }

  /**
   * Forces both the review sync and the edubank sync before running the post-login work.
   */
  private void onLoginSuccessSync() {
    syncReviewsOnLogin = true;
    syncEdubankOnLogin = true;
    postFirebaseLoginWork(false);
  }

  /**
   * For a signed-in user it shows the sign-out item, subscribes the user topic, sets the login
   * flag and refreshes the header. Guests then report through postSyncCall(0, 0). Other users go
   * on to the purchase check and the full sync. needResumeCall calls onResume directly to rerun
   * the resume work.
   */
  public void postFirebaseLoginWork(boolean needResumeCall) {
    System.out.println("postFirebaseLoginWork called");
    FirebaseUser user = AppUtils.getCurrentUser();
    if (user != null) {
      Menu menu = navMenu;
      if (menu != null) {
        MenuItem item = menu.findItem(R.id.nav_sign_out);
        item.setVisible(true);
        if (AppUtils.isGuestUser()) {
          item.setTitle(R.string.sign_in_guest_link_title);
        }
      }
      FcmIntentService.subscribeUserTopic(AppUtils.getUserId());
      setFirebaseLogin(true);
      prefsEditor
          .putInt("sp_firebase_user_status_check_counter", 0)
          .putString("channel_profile_picture_path", "")
          .apply();
      try {
        AppUtils.fetchChannelStatus(null);
      } catch (Exception e) {
        e.printStackTrace();
      }

      try {
        if (userNameView != null) {
          String name = AppUtils.getDisplayName(this);
          if (name != null) {
            userNameView.setText(name);
          }
        }
        ImageView imageView = userImageView;
        if (imageView != null) {
          AppUtils2.loadUserImage(this, imageView, R.drawable.user, true);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      AppUtils.updateUserInfo(user, this, deviceInfo);
      AppUtils.syncPendingUserData();
      new FirebasePrefsTask(prefsEditor, null).execute();
      if (AppUtils.isGuestUser()) {
        GlobalApplication.onGuestLogin();
        postSyncCall(0, 0);
      } else {
        checkInAppPurchases(this, (success, benefit) -> postLoginSetup(user, success, benefit));
      }
    }
    if (needResumeCall) {
      System.out.println(
          "CentralizedActivity: post postFirebaseLoginWork: needResumeCall onResume() called");
      onResume();
    }
  }

  /**
   * A premium result with a positive benefit id applies that benefit first, then syncs. Otherwise
   * syncing starts right away.
   */
  private void postLoginSetup(FirebaseUser user, boolean isPremium, int benefitId) {
    if (isPremium && benefitId > 0) {
      System.out.println("Post login, setting inapp benefit for:" + benefitId);
      AppUtils2.applyInAppBenefit(this, benefitId, () -> onUserLoggedIn(user));
    } else {
      syncUserData(user);
    }
  }

  /**
   * Starts the background fetches, resets both sync counters, then starts the counted syncs
   * (profile, healthy diet, and optionally edubank and reviews). Their answers feed postSyncCall.
   */
  private void syncUserData(FirebaseUser user) {
    System.out.println("syncPrimaryDataAndPostCall started");
    String userId = user.getUid();
    AppUtils.registerUserDevice(userId, deviceInfo, prefsEditor, null);
    AppUtils.syncUserLists(userId, null);

    try {
      AppUtils.fetchUserPreferences(userId, prefs, null);
      System.out.println("Uss fetchSuccessStoryDataByMeRelation started");
      AppUtils.fetchSuccessStoryDataByMe((done, isForSelfLogin) -> onSuccessStoryFetched(done, isForSelfLogin));
    } catch (Exception e) {
    }

    try {
      System.out.println("SyncCommunityJoinReportLikeData started");
      new CommunityDataSyncTask(this).execute();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The counters are reset before any counted sync starts. The profile request is counted before
    // its call, so even an immediate answer finds a matching request.
    syncRequestCount = 0;
    syncResponseCount = 0;
    System.out.println("Sync UserProfileInfo start after login");
    syncRequestCount++;
    AppUtils.syncUserProfileInfo((done, userProfile) -> onUserProfileSynced(done, userProfile));
    AppUtils.syncHealthyDietPref(status -> this.onHealthyDietSyncResult(status));
    if (syncEdubankOnLogin) {
      GlobalApplication.edubankSynced = false;
      String appName = getString(R.string.app_name);
      new RemoteFetchTask(appName, status -> onEdubankSyncResult(status)).execute();
    }
    syncReviewRelations();
    if (syncReviewsOnLogin) {
      AppUtils.syncReviews(status -> this.onReviewSyncResult(status));
    }
  }

  private static void onSuccessStoryFetched(boolean done, boolean isForSelfLogin) {
    System.out.println("Uss fetchSuccessStoryDataByMeRelation fetched");
  }

  /**
   * Either outcome counts as one response. On success, height, weight, start date and name from
   * the profile document are copied into prefs. The name is written to Firebase only when the user
   * has no display name and the document's name is not blank.
   */
  private void onUserProfileSynced(boolean done, HashMap userProfile) {
    if (done) {
      syncResponseCount++;
      GlobalApplication.userProfileSynced = true;
      System.out.println("Sync UserProfileInfo success, postSyncCall");
      if (userProfile != null) {
        try {
          for (Map.Entry entry : (Set<Map.Entry>) userProfile.entrySet()) {
            try {
              System.out.println(
                  "UserProfileInfo: " + (String) entry.getKey() + " : " + entry.getValue());
              if (((String) entry.getKey()).equalsIgnoreCase("user_height")) {
                prefsEditor.putFloat("sp_user_height", AppUtils2.toFloat(entry.getValue())).apply();
              } else if (((String) entry.getKey()).equalsIgnoreCase("user_weight")) {
                prefsEditor.putFloat("sp_user_weight", AppUtils2.toFloat(entry.getValue())).apply();
              } else if (((String) entry.getKey())
                  .equalsIgnoreCase("user_health_activity_start_date")) {
                prefsEditor
                    .putString("sp_user_health_activity_start_date", entry.getValue().toString())
                    .apply();
              } else if (((String) entry.getKey()).equalsIgnoreCase("user_name")) {
                String displayNameDoc = entry.getValue().toString();
                FirebaseUser currentUser = AppUtils.getCurrentUser();
                String displayName = currentUser != null ? currentUser.getDisplayName() : null;
                System.out.println(
                    "UserProfileInfo displayNameDoc: ["
                        + displayNameDoc
                        + "] displayName:["
                        + displayName
                        + "]");
                if (displayName == null
                    && displayNameDoc != null
                    && !displayNameDoc.trim().isEmpty()) {
                  AppUtils.updateDisplayName(displayNameDoc, updated -> logProfileNameSet(updated));
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }

      postSyncCall(104, 100);
    } else {
      System.out.println("Sync UserHeightWeight fail, but postSyncCall");
      syncResponseCount++;
      postSyncCall(104, -1);
    }
  }

  /**
   * Status 0 counts as a started request. Status 1 counts a response, marks the diet preference as
   * synced and tells the home screen. Status 2 counts a failed response. Any other value is
   * ignored.
   */
  private void onHealthyDietSyncResult(int status) {
    if (status != 0) {
      if (status != 1) {
        if (status == 2) {
          syncResponseCount++;
          System.out.println("Sync Healthy diet pref fail: postSyncCall");
          postSyncCall(103, -1);
        }
      } else {
        syncResponseCount++;
        System.out.println("Sync Healthy diet pref completed: postSyncCall");
        prefsEditor.putBoolean("sp_is_type_of_diet_pref_sync", true).apply();
        if (this instanceof HomeActivity) {
          ((HomeActivity) this).onDietPrefSynced();
        }
        postSyncCall(103, 100);
      }
    } else {
      syncRequestCount++;
      System.out.println("Sync Healthy diet started");
    }
  }

  /**
   * Status 0 counts a request, and statuses 1 and 2 count a response. A completion also reloads
   * the home screen's data or the recipe list's data, depending on which screen this is.
   */
  private void onEdubankSyncResult(int status) {
    if (status != 0) {
      if (status != 1) {
        if (status == 2) {
          syncResponseCount++;
          System.out.println("Sync Edubank fail: postSyncCall");
          postSyncCall(102, -1);
        }
      } else {
        syncResponseCount++;
        System.out.println("Sync Edubank complete: postSyncCall");
        postSyncCall(102, 100);

        if (this instanceof HomeActivity) {
          System.out.println("CentralizedActivity: call Home loadHomeUiData after edubankSync");
          ((HomeActivity) this).loadHomeUiData();
        } else if (this instanceof RecipeListActivity) {
          System.out.println(
              "CentralizedActivity: edubank onRefreshComplete RecipeListActivity : getListLiveDataAndObserve() called");
          ((RecipeListActivity) this).getListLiveDataAndObserve();
        }
      }
    } else {
      System.out.println("Sync Edubank start");
      syncRequestCount++;
    }
  }

  /**
   * Status 0 counts as a started request; statuses 1 and 2 each count a response and report
   * success (100) or failure (-1) to postSyncCall.
   */
  private void onReviewSyncResult(int status) {
    if (status != 0) {
      if (status != 1) {
        if (status == 2) {
          syncResponseCount++;
          System.out.println("Sync Review fail: postSyncCall");
          postSyncCall(101, -1);
        }
      } else {
        syncResponseCount++;
        System.out.println("Sync Review complete: postSyncCall");
        postSyncCall(101, 100);
      }
    } else {
      System.out.println("Sync Review start");
      syncRequestCount++;
    }
  }

  /**
   * Purchases are read from Firebase first, with the Play billing check as fallback. The callback
   * gets whether a benefit applies and which benefit id it is.
   */
  private void checkInAppPurchases(Context context, PurchaseCheckCallback callback) {
    String appName = getString(R.string.app_name_english_sort);
    AppUtils.getInAppDetailsFromFirebase(
        appName,
        (success, inAppIds) -> checkInAppBenefit(appName, callback, context, success, inAppIds));
  }

  /**
   * Ids are matched against a "food_" + app name + "_" prefix. For example, with app name "X",
   * "food_X_com.ma.chefchili.premium" maps to 101 and the remove-ads id maps to 102. The ids are
   * sorted and the first (lowest) is taken, so premium wins when both were bought. A thrown
   * exception reports no benefit.
   */
  private static void checkInAppBenefit(
      String appName,
      PurchaseCheckCallback callback,
      Context context,
      boolean success,
      ArrayList inAppIds) {
    if (success) {
      System.out.println(
          "Inapp: after login, getInAppDetailsFromFirebase success, checking benefit");
      try {
        prefsEditor.putBoolean("get_purchased_inapp_billing_client", true).apply();
        String prefix = "food_" + appName + "_";
        ArrayList benefitIds = new ArrayList<>();

        for (String inAppId : (ArrayList<String>) inAppIds) {
          if ((prefix + "com.ma.chefchili.premium").equalsIgnoreCase(inAppId)) {
            benefitIds.add(Integer.valueOf(101));
          } else if ((prefix + "com.ma.chefchili.removeads").equalsIgnoreCase(inAppId)) {
            benefitIds.add(Integer.valueOf(102));
          }
        }
        int benefitId = 0;
        if (benefitIds.size() > 0) {
          Collections.sort(benefitIds);
          for (Integer inAppBenefitId : (ArrayList<Integer>) benefitIds) {
            benefitId = inAppBenefitId;
            System.out.println(
                "Inapp: after login, setting Benefit of app (using firestore) for id:" + benefitId);
            break;
          }
        }
        if (benefitId > 0) {
          callback.onResult(true, benefitId);
        } else {
          callback.onResult(false, 0);
        }
      } catch (Exception e2) {
        e2.printStackTrace();
        callback.onResult(false, 0);
      }
    } else {
      System.out.println(
          "Inapp: after login, getInAppDetailsFromFirebase fail, checking checkInappPurchaseStatus");
      AppUtils2.checkInAppPurchaseStatus(
          context,
          (storeSuccess, purchases) ->
              onInAppPurchasesFromStore(appName, callback, storeSuccess, purchases));
    }
  }

  /**
   * Uses the first SKU of each purchase, without the Firebase prefix, and saves the purchases
   * before mapping them. The mapping and the lowest-id rule are the same as in checkInAppBenefit.
   */
  private static void onInAppPurchasesFromStore(
      String appName, PurchaseCheckCallback callback, boolean success, List details) {
    if (success) {
      System.out.println(
          "Inapp: after login, getInAppDetailsFromFirebase fail, checkInappPurchaseStatus success");
      try {
        ArrayList listOfPurchased = new ArrayList<>();

        for (int i = 0; i < details.size(); i++) {
          System.out.println(
              "Inapp listOfPurchased at home Activity "
                  + (String) ((Purchase) details.get(i)).getSkus().get(0)
                  + ","
                  + ((Purchase) details.get(i)).getOrderId());
          listOfPurchased.add((String) ((Purchase) details.get(i)).getSkus().get(0));
        }
        AppUtils.saveInAppPurchases(appName, details);
        prefsEditor.putBoolean("get_purchased_inapp_billing_client", true).apply();
        ArrayList benefitIds = new ArrayList<>();
        for (String inAppId : (ArrayList<String>) listOfPurchased) {
          if ("com.ma.chefchili.premium".equalsIgnoreCase(inAppId)) {
            benefitIds.add(Integer.valueOf(101));
          } else if ("com.ma.chefchili.removeads".equalsIgnoreCase(inAppId)) {
            benefitIds.add(Integer.valueOf(102));
          }
        }
        int benefitId = 0;
        if (benefitIds.size() > 0) {
          Collections.sort(benefitIds);
          for (Integer inAppBenefitId : (ArrayList<Integer>) benefitIds) {
            benefitId = inAppBenefitId;
            System.out.println(
                "Inapp: after login, setting Benefit of app (using play store) for id:" + benefitId);
            break;
          }
        }
        if (benefitId > 0) {
          callback.onResult(true, benefitId);
        } else {
          callback.onResult(false, 0);
        }
      } catch (Exception e1) {
        e1.printStackTrace();
        callback.onResult(false, 0);
      }
    } else {
      callback.onResult(false, 0);
    }
  }

  /**
   * On success the post-login work runs with a forced onResume. Without waitForSync the listener's
   * onSuccess is called directly; with it, the guest path's postSyncCall(0, 0) decides. A failure
   * calls onFailure only.
   */
  private void onAnonymousLogin(Task<AuthResult> task) {
    if (task.isSuccessful()) {
      System.out.println("AnonymousLogin succeeded-- Uid: " + task.getResult().getUser().getUid());

      postFirebaseLoginWork(true);

      LoginListener listener = loginListener;
      if (listener != null && !waitForSync) {
        listener.onSuccess();
        System.out.println("AnonymousLogin succeeded : success call without waitForSync");
      }
    } else {
      System.out.println("--AnonymousLogin failed--: " + task.getException());

      LoginListener listener = loginListener;
      if (listener != null) {
        listener.onFailure();
      }
    }
  }

  /**
   * The listener's start() is called before the anonymous sign-in begins. Both sync flags are
   * forced on, whatever isPrimary and isSync are; those two parameters are not read.
   */
  public void signInWithFirebase(
      boolean isPrimary, boolean isSync, boolean waitForSync, final LoginListener listener) {
    if (AppUtils2.isNetworkAvailable(this, true)) {
      loginListener = listener;
      this.waitForSync = waitForSync;

      syncReviewsOnLogin = true;
      syncEdubankOnLogin = true;

      if (listener != null) {
        listener.start();
      }
      FirebaseAuth.getInstance()
          .signInAnonymously()
          .addOnCompleteListener(this, task -> onAnonymousLogin(task));
    }
  }

  private void onChannelGuestLinkConfirm(LoginListener listener, DialogInterface di, int which) {
    di.dismiss();
    showLinkAccountDialog(listener);
  }

  private static void dismissChannelCancel(DialogInterface di, int which) {
    di.dismiss();
  }

  private void onCommunityGuestConfirm(LoginListener listener, DialogInterface di, int which) {
    di.dismiss();
    showLinkAccountDialog(listener);
  }

  private static void dismissCommunityCancel(DialogInterface di, int which) {
    di.dismiss();
  }

  private void onSignInGuestLinkConfirm(DialogInterface di, int which) {
    di.dismiss();
    showLinkAccountDialog(null);
  }

  private static void dismissSignOutCancel(DialogInterface di, int which) {
    di.dismiss();
  }

  /**
   * Confirming goes to onSignOutConfirmed; cancelling only dismisses the dialog.
   */
  private void showSignOutDialog() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.sign_out_title)
        .setMessage(R.string.sign_out_msg)
        .setPositiveButton(R.string.sign_out_button_text, (di, i) -> this.onSignOutConfirmed(di, i))
        .setNegativeButton(R.string.cancel_button_alert_text, (di, i) -> dismissCancelDialog(di, i))
        .show();
  }

  // A recipe view still counted for this user is decremented before signing out
  private void onSignOutConfirmed(DialogInterface di, int which) {
    if (isFirebaseLoggedIn()) {
      int recipeId = currentRecipeId;
      if (recipeId > 0) {
        AppUtils.updateRecipeViewCount(recipeId, -1, success -> onDecrementRecipeViewCount(success));
      } else {
        unsubscribeAndSignOut(false);
      }
    }
    di.dismiss();
  }

  /**
   * Sign-out continues whether or not the decrement succeeded, and currentRecipeId is reset to 0
   * first.
   */
  private void onDecrementRecipeViewCount(boolean success) {
    if (success) {
      System.out.println(
          "Centralized: decrementCurrentRecipeViewCount success: recipeId: " + currentRecipeId);
    } else {
      System.out.println(
          "Centralized: decrementCurrentRecipeViewCount fail: recipeId: " + currentRecipeId);
    }

    currentRecipeId = 0;
    unsubscribeAndSignOut(false);
  }

  private static void dismissCancelDialog(DialogInterface di, int which) {
    di.dismiss();
  }

  /**
   * Loads the FAQ entries off the UI path and opens them as generated HTML in HtmlOpener, passed
   * in the "url" extra with "bk_has_file" false. Theme mode 1 picks the light palette; any other
   * mode picks the dark one. A build failure still opens the page with empty content. A null list
   * opens nothing.
   */
  private void openFaq() {
    new BackgroundTask() {
      ArrayList recipes = null;

      @Override
      protected void doInBackground() {
        try {
          recipes = LocalDatabase.getInstance(NavDrawerActivity.this).getFaqs();
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }

      @Override
      protected void onPostExecute() {
        super.onPostExecute();
        if (recipes != null) {
          String content;
          try {
            String scrBackgroundColor;
            String scrTxtColor;
            String itemBackgroundColor;
            String itemBorderColor;
            if (AppUtils2.getThemeMode(NavDrawerActivity.this) == 1) {
              scrBackgroundColor = "#fdfdfd";
              scrTxtColor = "#000000";
              itemBackgroundColor = "#f9f9f9";
              itemBorderColor = "#f1f1f1";
            } else {
              scrBackgroundColor = "#161616";
              scrTxtColor = "#fafafa";
              itemBackgroundColor = "#323131";
              itemBorderColor = "#383838";
            }
            content =
                new HtmlBuilder()
                    .buildFaqHtml(
                        recipes, scrBackgroundColor, scrTxtColor, itemBackgroundColor, itemBorderColor);
          } catch (Exception e) {
            e.printStackTrace();
            content = "";
          }
          Intent htmlContentActivity = new Intent(NavDrawerActivity.this, HtmlOpener.class);
          Bundle extras = new Bundle();
          extras.putString("title", getString(R.string.faq_s));
          extras.putString("bk_event_key", "Faq Page");
          extras.putBoolean("bk_has_file", false);
          extras.putString("url", content);
          htmlContentActivity.putExtras(extras);
          startActivity(htmlContentActivity);
        }
      }
    }.execute();
  }

  /**
   * Runs only after a successful sign-out. It clears the saved channel name and then finishes the
   * logout.
   */
  private void onSignOutComplete(boolean isUserDeleted, Task task) {
    System.out.println("User logged out");
    prefsEditor.putString("my_channel_name", "").apply();
    onLogoutComplete(isUserDeleted);
  }

  /**
   * When isNavClickCall is true the logout is completed anyway; otherwise the user only sees a
   * failure toast and stays signed in locally.
   */
  private void onSignOutFailed(boolean isNavClickCall, boolean isUserDeleted, Exception e) {
    System.out.println("User log out FAIL");
    e.printStackTrace();

    if (isNavClickCall) {
      onLogoutComplete(isUserDeleted);
    } else {
      AppUtils2.showToast(this, R.string.download_unsuccessful_msg);
    }
  }

  /**
   * Clears the preferences synchronously and the local user data on a background executor. A
   * deleted account then sees a non-cancelable notice; otherwise the app restarts from the splash
   * screen after 20 ms.
   */
  private void onLogoutComplete(boolean isUserDeleted) {
    logoutCleanup();

    System.out.println("Removing all user data while log out");
    clearUserDataAsync();

    if (isUserDeleted) {
      System.out.println("Showing user account delete dialog after delete");
      new AlertDialog.Builder(this)
          .setCancelable(false)
          .setMessage(R.string.user_account_delete_success_message)
          .setPositiveButton(R.string.ok_title_case, (di, i) -> onAccountDeletedOk(di, i))
          .show();
    } else {
      logoutAndRestart();
    }
  }

  /**
   * Each store is cleared in its own try block, so one failure does not stop the others. User
   * recipes are not deleted: their favourite, rating, view count and shopping-list marks are
   * reset.
   */
  private void clearAllUserData() {
    RecipeDao recipeDao = GlobalApplication.getRecipeDao();
    try {
      UserDataStore.getInstance(this).clearAll();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearFavorites();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearShoppingList();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      for (Recipe recipe : (ArrayList<Recipe>) recipeDao.getUserRecipes()) {
        recipe.setFavorite(false);
        recipe.setRating(0);
        recipe.setViewCount(0);
        recipe.setInShoppingList(false);
        GlobalApplication.getRecipeDao().updateRecipe(recipe);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearMealPlans();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearRecentRecipes();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearUserNotes();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearCollections();
      recipeDao.clearCollectionItems();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      GlobalApplication.getSearchHistoryStore().clearAll();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      GlobalApplication.getNotificationStore().clearAll();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      recipeDao.clearUserReviews();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      GlobalApplication.getTimerStore().clearTimers();
      GlobalApplication.getTimerStore().clearAlarms();
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      CacheManager cacheManager = GlobalApplication.getCacheManager();
      cacheManager.clearReviewCache();
      cacheManager.clearUserCache();
      cacheManager.clearCommunityCache();
      cacheManager.clearPostCache();
      cacheManager.clearFollowCache();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onAccountDeletedOk(DialogInterface di, int i) {
    logoutAndRestart();
  }

  /**
   * Finishes this screen, then restarts the app from the splash screen.
   */
  private void finishAfterLogout() {
    finish();
    AppUtils2.restartFromSplash(this);
    System.out.println("Post User log out Splash called");
  }

  /**
   * Opens the target only when the add-name dialog reports success.
   */
  private void startIntentIfAllowed(Intent intent, boolean success) {
    if (success) {
      startActivity(intent);
    }
  }

  /**
   * Sequence: mark the account for deletion, clear preferences, send an admin report, delete
   * community data, unsubscribe topics, delete the auth user, then sign out. If the user has no
   * email, the display name is used in the report. With no current user it shows a failure toast
   * and stops.
   */
  public void deleteAccount() {
    final ProgressDialog progress = new ProgressDialog(this);
    progress.setMessage(getString(R.string.user_account_delete_progress));
    progress.setCancelable(false);
    progress.show();
    FirebaseUser firebaseUser = AppUtils.getCurrentUser();

    if (firebaseUser != null) {
      String userEmail = firebaseUser.getEmail();
      if (userEmail == null) {
        userEmail = AppUtils.getDisplayName(this);
      }
      final String finalUserEmail = userEmail;
      AppUtils.updateAccountDeleteStatus(
          false, success -> onAccountDeleteResult(finalUserEmail, progress, success));
    } else {
      AppUtils2.showToast(this, R.string.download_unsuccessful_msg);
      progress.dismiss();
    }
  }

  /**
   * On success it continues with the full chain after 40 ms. On failure the community data is
   * still deleted after 40 ms, but the user stays signed in and sees a failure toast.
   */
  private void onAccountDeleteResult(String primaryEmail, ProgressDialog progress, boolean done) {
    if (done) {
      prefsEditor.putBoolean("sp_user_account_deleted", true).apply();
      logoutCleanup();

      try {
        FcmIntentService.sendAdminReport(
            "UserAccountDelete",
            "User account delete request : " + primaryEmail,
            "UserId : " + AppUtils.getUserId());
      } catch (Exception e1) {
        e1.printStackTrace();
      }
      new Handler().postDelayed(() -> deleteCommunityThenLogout(progress), 40);
    } else {
      new Handler().postDelayed(() -> deleteCommunityOnly(), 40);
      AppUtils2.showToast(this, R.string.download_unsuccessful_msg);
      progress.dismiss();
    }
  }

  /**
   * The community deletion result is not checked; topic unsubscription and auth deletion follow in
   * every case.
   */
  private void deleteCommunityThenLogout(ProgressDialog progress) {
    deleteCommunityData(AppUtils.getUserId(), done -> onCommunityDeleted(progress, done));
  }

  private void onCommunityDeleted(ProgressDialog progress, boolean done) {
    unsubscribeTopicsOnLogout(unsubscribed -> deleteFromAuthAfterUnsubscribe(progress, unsubscribed));
  }

  private void deleteFromAuthAfterUnsubscribe(ProgressDialog progress, boolean done) {
    AppUtils.deleteUserFromAuth(deleted -> onUserDeletedFromAuth(progress, deleted));
  }

  private void deleteCommunityOnly() {
    deleteCommunityData(AppUtils.getUserId(), done -> ignoreResult(done));
  }

  private static void ignoreResult(boolean done) {}

  /**
   * With a user id, the callback runs after topic unsubscription finishes; without one, it runs at
   * once with true.
   */
  private void unsubscribeTopicsOnLogout(CompletionCallback callback) {
    String userId = AppUtils.getUserId();
    if (userId != null) {
      System.out.println("unsubscribe all topic on logout: started");
      unsubscribeAllTopics(userId, done -> completeCallback(callback, done));
    } else {
      System.out.println("unsubscribeAndLogoutCall userId got null");
      callback.onComplete(true);
    }
  }

  /**
   * Waits 100 ms before calling the callback with true, whatever the unsubscription result was.
   */
  private static void completeCallback(CompletionCallback callback, boolean isTopicUnSubscribed) {
    System.out.println("unsubscribe all topic on logout: completed");
    new Handler().postDelayed(() -> ignoreCallback(callback), 100);
  }

  private static void ignoreCallback(CompletionCallback callback) {
    callback.onComplete(true);
  }

  /**
   * If the auth user cannot be deleted, the account is marked deleted with a status of true
   * instead. Sign-out with the deleted notice happens only if that update succeeds.
   */
  private void onUserDeletedFromAuth(ProgressDialog progress, boolean isUserDeleted) {
    if (isUserDeleted) {
      progress.dismiss();
      signOutFirebase(true, true);
    } else {
      System.out.println("User Delete fail on deleteUserFromAuth");
      AppUtils.updateAccountDeleteStatus(true, deleted -> onAccountDeleteAuthResult(progress, deleted));
    }
  }

  private void onAccountDeleteAuthResult(ProgressDialog progress, boolean isUserDeleted) {
    if (isUserDeleted) {
      System.out.println("User Delete fail on updateUserAccountDeleteStatus on auth Success. ");
      progress.dismiss();
      signOutFirebase(true, true);
    } else {
      System.out.println("User Delete fail on updateUserAccountDeleteStatus on auth fail.");
      AppUtils2.showToast(this, R.string.download_unsuccessful_msg);
      progress.dismiss();
    }
  }

  /**
   * The 20 ms post lets a dismissing dialog finish before the activity is finished and the splash
   * screen starts.
   */
  private void logoutAndRestart() {
    new Handler().postDelayed(() -> finishAfterLogout(), 20);
  }

  /**
   * The dialog cannot be cancelled, so its OK button, which unsubscribes topics and signs out with
   * isNavClickCall true, is the only way to close it.
   */
  public void showAccountDeletedDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.user_account_deleted_msg)
        .setPositiveButton(R.string.ok_title_case, (di, i) -> this.onUserDeletedOk(di, i))
        .setCancelable(false)
        .show();
  }

  private void onUserDeletedOk(DialogInterface dialogInterface, int i) {
    unsubscribeAndSignOut(true);
    dialogInterface.dismiss();
  }

  /**
   * Topics are unsubscribed before the Firebase sign-out, while the user id needed to find them is
   * still available.
   */
  public void unsubscribeAndSignOut(boolean isNavClickCall) {
    unsubscribeTopicsOnLogout(done -> signOutAfterUnsubscribe(isNavClickCall, done));
  }

  private void signOutAfterUnsubscribe(boolean isNavClickCall, boolean done) {
    signOutFirebase(isNavClickCall, false);
  }

  /**
   * Each call runs clearAllUserData on a new single-thread executor, so logout does not wait for
   * the local database to be cleared.
   */
  private void clearUserDataAsync() {
    Executors.newSingleThreadExecutor().execute(() -> clearAllUserData());
  }

  /**
   * The recipe detail screen is told about the logout first. Both listeners are tied to this
   * activity, so they are dropped once it stops. A completed but unsuccessful sign-out calls
   * neither onSignOutComplete nor onSignOutFailed.
   */
  private void signOutFirebase(boolean isNavClickCall, boolean isUserDeleted) {
    if (this instanceof RecipeDetailActivity) {
      ((RecipeDetailActivity) this).onUserLoggedOut();
    }
    AuthUI.getInstance()
        .signOut(this)
        .addOnCompleteListener(
            this,
            task -> {
              if (task.isSuccessful()) onSignOutComplete(isUserDeleted, task);
            })
        .addOnFailureListener(this, e -> onSignOutFailed(isNavClickCall, isUserDeleted, e));
  }

  /**
   * Replaces the last entry whose value for key is a non-zero Integer; otherwise it appends. For
   * example, with [{5:1},{7:0}], putMapEntry(7, 3) appends {7:3} because the stored 0 does not
   * count, while putMapEntry(5, 2) replaces index 0 with {5:2}.
   */
  public void putMapEntry(int key, int value) {
    HashMap newEntry = new HashMap<>();
    newEntry.put(key, value);

    boolean isKey = false;
    int keyIndex = 0;
    for (int i = 0; i < communityStateList.size(); i++) {
      Object current = ((HashMap) communityStateList.get(i)).get(key);
      if (current != null && ((Integer) current).intValue() != 0) {
        isKey = true;
        keyIndex = i;
      }
    }
    if (isKey) {
      communityStateList.set(keyIndex, newEntry);
    } else {
      communityStateList.add(newEntry);
    }
  }

  /**
   * Only RESULT_OK stores the returned data; other results leave the previous
   * communityResultIntent in place.
   */
  private static void onCommunityResult(ActivityResult result) {
    System.out.println("Home Activity : Activity result : Communities : " + result.getResultCode());
    if (result.getResultCode() == Activity.RESULT_OK) {
      communityResultIntent = result.getData();
    }
  }

  /**
   * The requested flag is set before the ad-free check, so a user who is ad-free at the first call
   * gets no ads initialised for the rest of that process.
   */
  public static void initAdsIfNeeded(Context context) {
    if (!GlobalApplication.adsInitRequested) {
      GlobalApplication.adsInitRequested = true;
      if (!GlobalApplication.isAdFree(GlobalApplication.getPreferences(context))) {
        initMobileAds(context);
      }
    }
  }

  /**
   * On Android P and later, a process other than the main package process gets its own WebView
   * data directory suffix, because the platform does not allow processes to share one. The suffix
   * must be set before WebView is first used in that process.
   */
  private static void initMobileAds(Context context) {
    if (AppUtils2.isAtLeastPie()) {
      String processName = Application.getProcessName();
      String packageName = context.getPackageName();
      try {
        if (!packageName.equalsIgnoreCase(processName)) {
          // WebView data must be kept apart for each process
          WebView.setDataDirectorySuffix(processName);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // getAndSet returns the previous value, so only the first caller goes on to
    // MobileAds.initialize.
    if (mobileAdsInitStarted.getAndSet(true)) {
      return;
    }
    MobileAds.initialize(context, initStatus -> onAdsInitialized(initStatus));
  }

  private static void onAdsInitialized(InitializationStatus initStatus) {}
  /**
   * Handed to AppUtils.deleteUserContent while an account is deleted. Once the user's content is
   * gone, the joiners of the user's own community (its id is the user id) are fetched, and
   * CommunityDeleteCallback tells each of them; callback then hears the outcome. A failed content
   * deletion completes with true as well, like the other failures of the deletion sequence.
   */
  public static class CommunityDeleteAction implements CompletionCallback {
    final NavDrawerActivity activity;
    final String communityId;
    final CompletionCallback callback;

    CommunityDeleteAction(
        NavDrawerActivity activity, String communityId, CompletionCallback callback) {
      this.activity = activity;
      this.communityId = communityId;
      this.callback = callback;
    }

    @Override
    public void onComplete(boolean contentDeleted) {
      if (contentDeleted) {
        AppUtils.fetchCommunityJoiners(false, communityId, new CommunityDeleteCallback(this));
      } else {
        callback.onComplete(true);
      }
    }
  }

  /**
   * Listener of the login dialog opened from the drawer header. The header and the sign-out item
   * are refreshed by postFirebaseLoginWork, so a success is only tracked.
   */
  static class LoginListenerImpl implements LoginListener {
    final NavDrawerActivity activity;

    LoginListenerImpl(NavDrawerActivity activity) {
      this.activity = activity;
    }

    @Override
    public void start() {}

    @Override
    public void onSuccess() {
      AnalyticsTracker.getInstance(activity)
          .trackEvent("login_behaviour", "Firebase login", "from navigation");
    }

    @Override
    public void onSyncProgress(int sourceFrom, int status) {}

    @Override
    public void onFailure() {}
  }
}
