/*
 * Runs a two-stage recipe contribution screen. First the user builds an in-memory ingredient list,
 * then moves to a method stage where preparation steps are kept in the local database, either as
 * structured phrases or as free text, and a photo and a video can be attached. Database work runs
 * on single-thread executors, and results come back through main-looper Handlers so views are only
 * touched on the UI thread. Media comes from camera intents, the photo picker or an ACTION_PICK
 * chooser, and its paths and Uris are left in fields that submission reads later. On submit,
 * validateAndSave checks the form and may require login, then a RecipeDraft goes to the upload
 * service, whose listener drives the progress dialogs and clears the stored draft when it
 * finishes.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.services.UploadContributionToFirebaseService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.BitmapScaler;
import cc.seltavik.com.chefchili.utils.UriPathUtils;

import com.seltavik.cc.raw_food.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import adapter.IngredientAdapter;
import localdb.LocalDatabase;
import app.databinding.ContributeRecipeBinding;
import dragndrop.DragNDropAdapter;
import listeners.LoginListener;
import listeners.UploadListener;
import models.LocalizedName;
import models.MethodStepItem;
import models.RecipeDraft;
import tasks.BackgroundTask;

/**
 * Screen activity built on the drawer base class. onCreate must call bindLayout before initContent
 * and bindListeners, because both of those read the binding that bindLayout creates.
 */
public class ContributeActivity extends NavDrawerActivity {

    /**
     * Generated binding for the contribute_recipe layout. It is null until bindLayout runs, so
     * every view access in this class depends on onCreate having got past checkAppAccess.
     */
    private ContributeRecipeBinding binding;

    /**
     * Request codes for the ACTION_PICK chooser fallbacks. onActivityResult switches on them to
     * pick handlePickedMedia or onVideoFromGallery.
     */
    private final int ACTIVITY_SELECT_PHOTO = 532;
    private final int ACTIVITY_SELECT_VIDEO = 533;

    /**
     * Upper bounds handed to AppUtils2.scaleBitmap when loadThumbnail shows the recipe photo
     * preview.
     */
    private static final int PREVIEW_MAX_W = 100;
    private static final int PREVIEW_MAX_H = 100;

    /**
     * Request codes for the photo and video camera intents, matched in onActivityResult.
     */
    private static final int CAMERA_REQUEST = 224;
    private static final int CAMERA_VIDEO_REQUEST = 225;

    /**
     * Permission request codes for the photo actions. onRequestPermissionsResult maps each one
     * back to the action that asked for it, so a grant resumes that action without a second tap.
     */
    private static final int ACCESS_PHOTO_REQUEST = 3256;
    private static final int ACCESS_PHOTO_STORAGE_REQUEST = 3257;

    /**
     * Permission request codes for the video actions, resumed the same way as the photo codes
     * above.
     */
    private static final int ACCESS_VIDEO_REQUEST = 3258;
    private static final int ACCESS_VIDEO_STORAGE_REQUEST = 3259;

    /**
     * Path of the recipe photo file. It is set from the camera output, the photo picker or a
     * copied gallery file, and buildContributionDraft sends it as the image path when it is
     * non-empty.
     */
    private String selectedPhotoPath;
    /**
     * Path of an empty .mp4 temp file made whenever a video is chosen or captured. The draft
     * carries it as the video path, and onResetConfirmed sets it to "" so the draft then leaves
     * the video path unset.
     */
    private String photoPath;
    /**
     * File given to the photo camera as EXTRA_OUTPUT. It is null when the camera is used in
     * thumbnail mode, and handlePhotoResult then makes a fresh temp file instead.
     */
    private String cameraFilePath;
    /**
     * Absolute path of the file given to the video camera as EXTRA_OUTPUT. It is reset to null
     * before each capture, so a failed file setup does not leave an earlier path behind.
     */
    private String videoCapturePath;
    /**
     * JPEG bytes produced by readPhotoBytes for a photo-picker image, passed to the upload
     * service. processSelectedMedia sets it to null when the photo was rewritten to a file
     * instead.
     */
    private byte[] thumbnailBytes;
    private SharedPreferences preferences;
    private Activity hostActivity;
    private ProgressDialog progressDialog;
    private Bundle intentExtras;
    private NumberFormat numberFormat;
    /**
     * In-memory list of Ingredient objects. It is a raw List, so every reader casts its elements,
     * and ingredientAdapter shares this same list instance.
     */
    public List ingredients;
    public IngredientAdapter ingredientAdapter;
    /**
     * Preparation steps as MethodStepItem objects. validateAndSave reloads this list from the
     * database before any submission, so buildContributionDraft and checkIngredientsAndSubmit see
     * the stored order.
     */
    private List methodSteps;

    /**
     * File path of the chosen or captured video. uploadContribution sends it as the videoInputPath
     * extra.
     */
    private String mediaPath;
    /**
     * True when the video came from the camera. uploadContribution then sends pendingPhotoUri as
     * the Uri extra instead of a file Uri built from mediaPath.
     */
    private boolean mediaFromCamera;
    /**
     * Uri of the chosen video, whatever its name suggests. It is filled by onVideoFromGallery,
     * onPhotoFromCameraResult or the camera-video result.
     */
    private Uri pendingPhotoUri;
    /**
     * FileProvider Uri given to the video camera. The camera-video branch of onActivityResult
     * copies it into pendingPhotoUri once the capture returns OK.
     */
    private Uri pendingVideoUri;
    /**
     * Dialog offering to wait for the upload or to continue it in the background. It is only built
     * when the progress dialog is cancelled during compression.
     */
    private AlertDialog uploadDialog;
    /**
     * True from onCompressStarted until compression succeeds or fails. onUploadCancelled reads it
     * to decide whether to ask the user or simply close the progress dialog.
     */
    private boolean uploadInProgress;

    private final int initialStatus = 0;
    /**
     * Which method-stage layout updateMediaViews shows: 0 is the type chooser with submit
     * disabled, 1 is structured steps, 2 is free-text steps.
     */
    private int mediaMode;
    /**
     * Bitmap delivered by the photo camera. When it is non-null, saveCameraPhoto and
     * saveCompressedPhoto encode it instead of decoding the file, and handlePickedMedia resets it
     * to null before a gallery pick.
     */
    private Bitmap pendingBitmap = null;

    /**
     * Runs on a worker thread. It clears the stored steps and then posts the real back navigation
     * to the main thread, where the activity may be finished.
     */
    private void clearDraftAndExit(Handler mainHandler) {
        LocalDatabase.getInstance(this).clearContribution();
        mainHandler.post(
            () -> callSuperBackPressed()
        );
    }

    /**
     * Moves to the method stage only when at least one ingredient exists; otherwise it shows a
     * toast and stays. Inside the stage, mediaMode picks one of three sub-layouts. Submit is
     * enabled only for modes 1 and 2, and any other mode value leaves the sub-layouts as they
     * were.
     */
    private void updateMediaViews() {
        if (ingredients != null && ingredients.size() > 0) {
            binding.ingredientsIndicator.setVisibility(View.INVISIBLE);
            binding.methodIndicator.setVisibility(View.VISIBLE);
            binding.ingredientsLayout.setVisibility(View.GONE);
            binding.methodLayout.setVisibility(View.VISIBLE);

            binding.nextButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.VISIBLE);
            // The ingredient inputs have just been hidden, so the keyboard is dismissed along with
            // them.
            AppUtils2.hideKeyboard(this);

            switch (mediaMode) {
                case 0:
                    binding.methodTypeLayout.setVisibility(View.VISIBLE);
                    binding.structuredMethodLayout.setVisibility(View.GONE);
                    binding.freeTextMethodLayout.setVisibility(View.GONE);
                    binding.changeMethodTypeButton.setVisibility(View.GONE);
                    binding.addVideoButton.setVisibility(View.GONE);
                    binding.submitButton.setEnabled(false);
                    break;
                case 1:
                    binding.methodTypeLayout.setVisibility(View.GONE);
                    binding.structuredMethodLayout.setVisibility(View.VISIBLE);
                    binding.freeTextMethodLayout.setVisibility(View.GONE);
                    binding.changeMethodTypeButton.setVisibility(View.VISIBLE);
                    binding.submitButton.setEnabled(true);
                    binding.addVideoButton.setVisibility(View.VISIBLE);
                    // Rebuilt each time structured mode is shown, so ingredients added since the
                    // last visit appear in the step's ingredient suggestions.
                    setupTimeSuggestions();
                    break;
                case 2:
                    binding.methodTypeLayout.setVisibility(View.GONE);
                    binding.structuredMethodLayout.setVisibility(View.GONE);
                    binding.freeTextMethodLayout.setVisibility(View.VISIBLE);
                    binding.changeMethodTypeButton.setVisibility(View.VISIBLE);
                    binding.freeTextStepInput.requestFocus();
                    binding.addVideoButton.setVisibility(View.VISIBLE);
                    binding.submitButton.setEnabled(true);
                    break;
            }
        } else {
            AppUtils2.showToast(ContributeActivity.this, R.string.add_atleast_one_ingredient_msg);
        }
    }

    /**
     * Positive button of the unsaved-data dialog. The database clear runs off the UI thread, and
     * clearDraftAndExit then leaves the screen.
     */
    private void onQuitConfirmed(DialogInterface dialog, int which) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(
            () -> clearDraftAndExit(mainHandler)
        );
    }

    /**
     * Used after the upload finishes or is moved to the background. It clears the draft off the UI
     * thread, then shows success and finishes through clearDraftThenNotify.
     */
    private void clearDraftAndNotify() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(
            () -> clearDraftThenNotify(mainHandler)
        );
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Setup called from onCreate after bindLayout. It stores the host and preferences used by the
     * other methods, prefills the name, starts the background loads, fills the servings choices,
     * and shows the ingredient stage.
     */
    private void initContent() {
        hostActivity = this;
        intentExtras = getIntent().getExtras();
        // preferences must be set before formatNumber runs below, because formatNumber uses it to
        // pick the locale.
        preferences = getPrefs(this);
        setupToolbar(getString(R.string.sub_title_contribute), true, null, binding.toolbar);
        loadBannerAd();
        // Places the cursor at the end of any existing text in the name field.
        binding.recipeNameInput.setSelection(binding.recipeNameInput.length());

        // Prefills the recipe name from the recipe_name extra when the activity was started with
        // extras.
        if (intentExtras != null && intentExtras.getString("recipe_name", "") != null) {
            binding.recipeNameInput.setText(intentExtras.getString("recipe_name", ""));
        }

        // Clears steps left in the database from an earlier session, so both step lists start
        // empty.
        Executors.newSingleThreadExecutor().execute(
            this::clearLocalDatabase
        );

        Handler mainHandlerSuggestions = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(
            () -> loadIngredientSuggestions(mainHandlerSuggestions)
        );

        // Servings suggestions 2, 4, 6 and 8, formatted in the app locale. validateAndSave accepts
        // any typed whole number from 1 to 8.
        String[] servingOptions = new String[]{
            formatNumber(2), formatNumber(4), formatNumber(6), formatNumber(8)
        };
        ArrayAdapter<String> servingsAdapter = new ArrayAdapter<>(ContributeActivity.this, R.layout.one_item_unit, servingOptions);
        binding.servingsInput.setAdapter(servingsAdapter);

        // Fresh lists are created before resetToInitialView. onBackPressed and updateMediaViews
        // read ingredients and expect it to be non-null.
        ingredients = new ArrayList();
        methodSteps = new ArrayList();
        resetToInitialView();
    }

    /**
     * Success path after the draft is cleared. It shows a toast, sets the sp_guest_login_show
     * flag, may ask for a review, and finishes 300 ms later instead of at once.
     */
    private void onContributionSaved() {
        AppUtils2.showToast(hostActivity, R.string.your_contribution_has_been_made_successfully);
        preferences.edit().putBoolean("sp_guest_login_show", true).apply();
        maybeShowReviewPrompt();
        new Handler().postDelayed(
            this::finish,
            300L
        );
    }

    /**
     * Returns true when AppSession.state is 0 after init. In that case it relaunches through
     * AppSession and finishes, and onCreate returns before any layout is bound. Otherwise it logs
     * the screen view and returns false.
     */
    private boolean checkAppAccess() {
        AppSession.init();
        if (AppSession.state == 0) {
            AppSession.relaunch(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).logScreen("Contribute page");
        return false;
    }

    /**
     * Worker-thread half of clearDraftAndNotify. onContributionSaved is posted to the main thread
     * because it shows a toast and finishes the activity.
     */
    private void clearDraftThenNotify(Handler mainHandler) {
        LocalDatabase.getInstance(hostActivity).clearContribution();
        mainHandler.post(
            this::onContributionSaved
        );
    }

    /**
     * The option order (take photo, library, cancel) matches the 0, 1, 2 cases in
     * onPhotoSourceChosen.
     */
    private void showPhotoSourceDialog() {
        CharSequence[] options = {
            getString(R.string.take_photo),
            getString(R.string.choose_photo_from_library),
            getString(R.string.cancel_title_case)
        };
        new AlertDialog.Builder(this)
            .setTitle(R.string.add_photo_msg)
            .setItems(options, this::onPhotoSourceChosen)
            .show();
    }

    private void clearLocalDatabase() {
        LocalDatabase.getInstance(this).clearContribution();
    }

    /**
     * Starts photo capture in one of two ways. In thumbnail mode no output file is given, and the
     * path fields are nulled so handlePhotoResult makes a fresh temp file. Otherwise, when a
     * camera app resolves, a temp .jpg is shared through FileProvider and its path is stored so
     * the full image can be read afterwards. If the temp file cannot be created, nothing is
     * launched.
     */
    private void launchCamera() {
        Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (AppUtils2.usesCameraThumbnail()) {
            selectedPhotoPath = null;
            cameraFilePath = null;
            startActivityForResult(takePhoto, CAMERA_REQUEST);
        } else if (takePhoto.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createTempImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                cameraFilePath = photoFile.getAbsolutePath();
                // A content Uri from FileProvider is used because the camera runs in another app.
                // The authority is the package name plus ".provider", which must match the
                // provider declared for this app.
                Uri fileUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".provider",
                    photoFile
                );
                takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                startActivityForResult(takePhoto, CAMERA_REQUEST);
            }
        }
    }

    /**
     * Main-thread half of loadIngredientSuggestions. It attaches the names to the ingredient field
     * and focuses it so typing can start.
     */
    private void showIngredientSuggestions(List suggestions) {
        ArrayAdapter<Object> ingredientsAdapter = new ArrayAdapter<>(
            ContributeActivity.this,
            R.layout.one_item_ingredient_add,
            suggestions.toArray()
        );
        binding.ingredientNameInput.setAdapter(ingredientsAdapter);
        binding.ingredientNameInput.requestFocus();
    }

    /**
     * Uses the photo-picker contract when AppUtils2 reports it is available, with its result going
     * to onPhotoSelected. Otherwise it opens an ACTION_PICK chooser for images, whose result
     * reaches handlePickedMedia through ACTIVITY_SELECT_PHOTO.
     */
    private void pickPhotoFromGallery(boolean openChooser) {
        if (AppUtils2.isPhotoPickerAvailable()) {
            photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        } else {
            Intent pickPhotoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickPhotoIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(pickPhotoIntent, getString(R.string.select_file_msg)), ACTIVITY_SELECT_PHOTO);
        }
    }

    /**
     * Reads the ingredient names on the calling worker thread, then posts them to the main thread
     * for the adapter.
     */
    private void loadIngredientSuggestions(Handler mainHandler) {
        List suggestions = LocalDatabase.getInstance(this).getIngredientNames();
        mainHandler.post(
            () -> showIngredientSuggestions(suggestions)
        );
    }

    /**
     * The option order (capture, library, cancel) matches the 0, 1, 2 cases in
     * onVideoSourceChosen.
     */
    private void showVideoSourceDialog() {
        CharSequence[] options = {
            getString(R.string.capture_video),
            getString(R.string.choose_video_from_library),
            getString(R.string.cancel_title_case)
        };
        new AlertDialog.Builder(this)
            .setTitle(R.string.add_video_msg)
            .setItems(options, this::onVideoSourceChosen)
            .show();
    }

    /**
     * Handles the chosen photo source by index. Camera use needs the camera permission; without it
     * a request is made with ACCESS_PHOTO_REQUEST so the grant resumes launchCamera. For the
     * library, storage access levels 1 and 2 both count as usable, and only level 2 is passed on
     * as true.
     */
    private void onPhotoSourceChosen(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (AppUtils2.hasCameraPermission(this)) {
                    launchCamera();
                } else {
                    AppUtils2.requestCameraPermission(this, ACCESS_PHOTO_REQUEST);
                }
                break;
            case 1:
                int libraryAccess = AppUtils2.getStorageAccessLevel(this);
                if (libraryAccess == 1 || libraryAccess == 2) {
                    pickPhotoFromGallery(libraryAccess == 2);
                } else {
                    AppUtils2.requestStoragePermission(this, ACCESS_PHOTO_STORAGE_REQUEST);
                }
                break;
            case 2:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Same flow as onPhotoSourceChosen, but for video, using ACCESS_VIDEO_REQUEST and
     * ACCESS_VIDEO_STORAGE_REQUEST so each grant resumes the matching video action.
     */
    private void onVideoSourceChosen(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                if (AppUtils2.hasCameraPermission(this)) {
                    launchVideoCamera();
                } else {
                    AppUtils2.requestCameraPermission(this, ACCESS_VIDEO_REQUEST);
                }
                break;
            case 1:
                int libraryAccess = AppUtils2.getStorageAccessLevel(this);
                if (libraryAccess == 1 || libraryAccess == 2) {
                    pickVideoFromGallery(libraryAccess == 2);
                } else {
                    AppUtils2.requestStoragePermission(this, ACCESS_VIDEO_STORAGE_REQUEST);
                }
                break;
            case 2:
                dialog.dismiss();
                break;
        }
    }

    /**
     * Prepares an .mp4 temp file and FileProvider Uri before starting video capture. If that setup
     * throws, videoUri stays null and capture starts without EXTRA_OUTPUT; onActivityResult then
     * relies on the Uri the camera returns.
     */
    private void launchVideoCamera() {
        File videoFile = null;
        Uri videoUri = null;
        try {
            videoFile = createTempVideoFile();
            videoUri = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".provider",
                videoFile
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent captureVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Lets the camera app write to the content Uri it receives as output.
        captureVideoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Cleared before each capture so onActivityResult does not pick up paths from an earlier
        // recording.
        videoCapturePath = null;
        pendingVideoUri = null;

        // The output file is only requested when a Uri exists and AppUtils2 does not report video
        // output as unsupported. The path and Uri are then kept for onActivityResult.
        if (videoUri != null && !AppUtils2.isVideoOutputUnsupported()) {
            captureVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            pendingVideoUri = videoUri;
            videoCapturePath = videoFile.getAbsolutePath();
        }

        // The intent is only started when some app can handle it. If none can, the tap does
        // nothing.
        if (captureVideoIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(captureVideoIntent, CAMERA_VIDEO_REQUEST);
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as the
     * activity-result API requires. A null Uri means the user closed the picker without choosing.
     */
    ActivityResultLauncher photoPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.PickVisualMedia(),
        uri -> onPhotoPicked(uri)
    );
    ActivityResultLauncher videoPickerLauncher = registerForActivityResult(
        new ActivityResultContracts.PickVisualMedia(),
        uri -> onVideoPicked(uri)
    );

    /**
     * Video counterpart of pickPhotoFromGallery. Its fallback chooser returns through
     * ACTIVITY_SELECT_VIDEO to onVideoFromGallery.
     */
    private void pickVideoFromGallery(boolean openChooser) {
        if (AppUtils2.isPhotoPickerAvailable()) {
            videoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE)
                .build());
        } else {
            Intent pickVideoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickVideoIntent.setType("video/*");
            startActivityForResult(Intent.createChooser(pickVideoIntent, getString(R.string.select_file_msg)), ACTIVITY_SELECT_VIDEO);
        }
    }

    /**
     * Builds a structured step as "method ingredient" plus an optional time part. For example,
     * method "Boil", ingredient "rice" and time "10 min" give "Boil rice  <part> 10 min", and the
     * double space is collapsed to one. An empty time gives "Boil rice". A row id of 0 or less
     * from insertMethodStep is reported as already added.
     */
    private void addPreparationStep(View view) {
        if (!binding.stepIngredientInput.getText().toString().trim().equalsIgnoreCase("") && !binding.stepMethodInput.getText().toString().trim().equalsIgnoreCase("")) {
            String description = binding.stepMethodInput.getText().toString().trim() + " " + binding.stepIngredientInput.getText().toString().trim() + " " + (binding.stepTimeInput.getText().toString().trim().equalsIgnoreCase("") ? "" : " " + getString(R.string.contribute_method_step_part) + " " + binding.stepTimeInput.getText().toString().trim());
            // replaceAll makes one pass over non-overlapping pairs, so two spaces become one and
            // three become two.
            if (LocalDatabase.getInstance(this).insertMethodStep(description.replaceAll("  ", " ").trim()) > 0) {
                // true selects the structured list, which is rebuilt from a fresh database cursor.
                refreshStepList(true);
                binding.stepIngredientInput.setText("");
                binding.stepMethodInput.setText("");
                binding.stepTimeInput.setText("");
                binding.stepIngredientInput.requestFocus();
            } else {
                AppUtils2.showToast(this, R.string.already_added);
            }
        } else {
            AppUtils2.showToast(this, R.string.enter_all_preparation_step_values);
        }
    }

    /**
     * Lets the icon share the button's handler by simulating a click on the button.
     */
    private void triggerStepAdd(View view) {
        binding.addFreeTextStepButton.performClick();
    }

    /**
     * Wires every view to its handler. Several icons forward to their buttons through
     * performClick, so each action has a single implementation. This must run after bindLayout.
     */
    private void bindListeners() {
        binding.addIngredientIcon.setOnClickListener(this::forwardButtonClick);
        binding.addIngredientButton.setOnClickListener(this::onAddIngredientClicked);
        binding.addStructuredStepIcon.setOnClickListener(this::forwardBatchClick);
        binding.addStructuredStepButton.setOnClickListener(this::addPreparationStep);
        binding.addFreeTextStepIcon.setOnClickListener(this::triggerStepAdd);
        binding.addFreeTextStepButton.setOnClickListener(this::onStepTextEntered);
        // The ingredients tab returns to the first stage. The method tab and the next button both
        // call updateMediaViews, which refuses to move on without an ingredient.
        binding.ingredientsTab.setOnClickListener(this::onResetClicked);
        binding.methodTab.setOnClickListener(this::onMediaModeClicked);
        binding.nextButton.setOnClickListener(this::onMediaModeClickedAlt);
        binding.structuredMethodOption.setOnClickListener(this::onGalleryModeClicked);
        binding.freeTextMethodOption.setOnClickListener(this::onCameraModeClicked);
        binding.changeMethodTypeButton.setOnClickListener(this::onViewTypeChangeClicked);
        // The recipe image opens the options popup, whose item 2 leads to the photo source dialog.
        binding.recipeImage.setOnClickListener(this::onStepsPopupClicked);
        // The add-video button and icon both click the video thumbnail, so all three open the
        // video source dialog.
        binding.addVideoButton.setOnClickListener(this::openPhotoPicker);
        binding.addVideoIcon.setOnClickListener(this::openPhotoPickerAlt);
        binding.videoThumbnail.setOnClickListener(this::onVideoButtonClicked);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
        // Each autocomplete field opens its dropdown on focus and closes it when focus leaves,
        // after a short delay.
        binding.servingsInput.setOnFocusChangeListener(this::onStepFocusChanged);
        binding.ingredientNameInput.setOnFocusChangeListener(this::onIngredientFocusChanged);
        binding.ingredientUnitInput.setOnFocusChangeListener(this::onUnitFocusChanged);
        binding.ingredientUnitInput.setOnItemClickListener(this::onUnitItemSelected);
        binding.stepIngredientInput.setOnFocusChangeListener(this::onQuantityFocusChanged);
        binding.stepMethodInput.setOnFocusChangeListener(this::onDescriptionFocusChanged);
        binding.stepTimeInput.setOnFocusChangeListener(this::onMethodFocusChanged);
    }

    /**
     * Main-thread result of checkDuplicateStep. A positive row id means the step was stored, so
     * the free-text list is rebuilt and the input cleared; otherwise a duplicate toast is shown.
     */
    private void onStepAdded(long rowId) {
        if (rowId > 0) {
            refreshStepList(false);
            binding.freeTextStepInput.setText("");
            binding.freeTextStepInput.requestFocus();
        } else {
            AppUtils2.showToast(this, R.string.already_added);
        }
    }

    /**
     * Decodes in two passes. The first reads only the bounds, and the second subsamples by the
     * smaller of the width and height ratios to the view. For example, a 4000x3000 image in a
     * 400x300 view gives a sample size of 10. When the view has no size yet (both dimensions 0 or
     * less), the sample size is 1.
     */
    private void loadThumbnail(String mediaPath) {
        int destW = binding.recipeImage.getWidth();
        int destH = binding.recipeImage.getHeight();
        // determine limit
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mediaPath, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        int limit = destW <= 0 && destH <= 0 ? 1 : Math.min(imageWidth / destW, imageHeight / destH);

        // actual image
        options.inJustDecodeBounds = false;
        options.inSampleSize = limit;
        options.inPurgeable = true;

        Bitmap bitmap = BitmapFactory.decodeFile(mediaPath, options);
        // The preview is replaced only when the file exists. OutOfMemoryError is caught with the
        // exceptions, so an image too large to decode leaves the old preview in place.
        if ((new File(mediaPath)).exists()) {
            try {
                binding.recipeImage.destroyDrawingCache();
                // Clears the previous drawable before the new bitmap is set.
                binding.recipeImage.setImageResource(0);
                binding.recipeImage.setImageBitmap(AppUtils2.scaleBitmap(bitmap, PREVIEW_MAX_W, PREVIEW_MAX_H));
            } catch (OutOfMemoryError | Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on a worker thread. The insert's row id is the duplicate signal that onStepAdded reads
     * on the main thread.
     */
    private void checkDuplicateStep(String step, Handler mainHandler) {
        long checkRowId = LocalDatabase.getInstance(this).insertMethodStep(step);
        mainHandler.post(
            () -> onStepAdded(checkRowId)
        );
    }

    /**
     * Despite its name, this fills the video thumbnail view with a frame from
     * AppUtils2.getVideoThumbnail. With a null path nothing happens, and a failure leaves the
     * previous image.
     */
    private void showPhotoPreview(Uri fileCaptureUri, String fileCaptureUriPath) {
        if (fileCaptureUriPath != null) {
            try {
                Bitmap photoCaptureBitmap = AppUtils2.getVideoThumbnail(this, fileCaptureUri, fileCaptureUriPath);
                if (photoCaptureBitmap != null) {
                    binding.videoThumbnail.destroyDrawingCache();
                    binding.videoThumbnail.setImageResource(0);
                    binding.videoThumbnail.setImageBitmap(AppUtils2.scaleBitmap(photoCaptureBitmap, 100, 120));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collapses double spaces and trims the text. An empty result shows a toast; otherwise the
     * insert runs off the UI thread and onStepAdded handles the outcome.
     */
    private void onStepTextEntered(View view) {
        String content = binding.freeTextStepInput.getText().toString().replaceAll("  ", " ").trim();
        if (content.length() > 0) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Executors.newSingleThreadExecutor().execute(
                () -> checkDuplicateStep(content, mainHandler)
            );
        } else {
            AppUtils2.showToast(this, R.string.enter_the_method_recipe_contribution_msg);
        }
    }

    /**
     * The millisecond prefix plus the random part added by createTempFile gives each call its own
     * file in the app media directory.
     */
    private File createTempImageFile() throws IOException {
        String tempPrefix = "contribute_media_" + System.currentTimeMillis() + "_";
        return File.createTempFile(tempPrefix, ".jpg", AppUtils2.getMediaDirectory(this));
    }

    private void onResetClicked(View view) {
        resetToInitialView();
    }

    /**
     * Counter in preferences, where -1 means nothing has been stored yet. The first contribution
     * shows the review and stores 0. Later contributions store 1, 2 and 3, and the fourth one
     * reaches 4, shows the review and resets to 0. So the prompt appears on the first contribution
     * and on every fourth one after that.
     */
    private void maybeShowReviewPrompt() {
        int reviewCount = preferences.getInt("sp_inapp_review_new_contribute_counter", -1);
        boolean triggerReview = reviewCount == -1;
        if (triggerReview) {
            reviewCount = 0;
        }
        reviewCount++;
        if (triggerReview || reviewCount == 4) {
            showInAppReview(this, "New contribute");
            reviewCount = 0;
        }
        preferences.edit().putInt("sp_inapp_review_new_contribute_counter", reviewCount).apply();
    }

    private void onMediaModeClicked(View view) {
        updateMediaViews();
    }

    /**
     * Counts the ingredients whose trimmed, lowercased name appears inside any step description,
     * counting each ingredient at most once because of the break. For example, ingredients "Rice"
     * and "Salt" with the single step "Boil rice" give 1 match and 1 missing, so a confirmation
     * dialog is shown. Matching is by substring, so "salt" also matches "unsalted".
     */
    private void checkIngredientsAndSubmit() {
        int matchCount = 0;
        if (ingredients != null && ingredients.size() > 0) {
            for (Object ingredientObj : ingredients) {
                Ingredient ingredient = (Ingredient) ingredientObj;
                for (Object stepObj : methodSteps) {
                    MethodStepItem step = (MethodStepItem) stepObj;
                    if (step.getDescription().toLowerCase().contains(ingredient.getName().trim().toLowerCase())) {
                        matchCount++;
                        break;
                    }
                }
            }
        }

        // Callers reach this only after validateAndSave has confirmed a non-empty ingredient list.
        if (matchCount == ingredients.size()) {
            submitContribution();
        } else {
            int missing = ingredients.size() - matchCount;
            // The positive button submits anyway; the negative button only closes the dialog so
            // the user can keep editing.
            new AlertDialog.Builder(this)
                .setMessage(missing + " " + getString(R.string.ingredient_missing_in_contribution1))
                .setPositiveButton(R.string.contribute_button_text, this::onDiscardConfirmed)
                .setNegativeButton(R.string.add_text_button_personalize, ContributeActivity::cancelDialogAlt)
                .show();
        }
    }

    private void onMediaModeClickedAlt(View view) {
        updateMediaViews();
    }

    /**
     * Handles a captured video, whatever its name suggests. It makes an empty .mp4 placeholder for
     * the draft's video path. When no output Uri was prepared, the Uri the camera returned is used
     * and resolved to a file path before the preview is drawn.
     */
    private void onPhotoFromCameraResult(Uri intentData) {
        try {
            mediaFromCamera = true;
            File mediaFile = createTempVideoFile();
            photoPath = mediaFile.getAbsolutePath();

            if (pendingPhotoUri == null) {
                pendingPhotoUri = intentData;
                mediaPath = UriPathUtils.getPath(this, pendingPhotoUri);
            }
            showPhotoPreview(pendingPhotoUri, mediaPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 1 selects the structured step layout.
     */
    private void onGalleryModeClicked(View view) {
        mediaMode = 1;
        updateMediaViews();
    }

    /**
     * Resolves the picked video to a path and checks it with isMediaValid. On success it fills the
     * same fields as the camera path, but with mediaFromCamera false, so the upload sends a file
     * Uri built from mediaPath.
     */
    private void onVideoFromGallery(Uri intentData) {
        try {
            String videoPath = UriPathUtils.getPath(this, intentData);
            System.out.println("videoSelectedFromGallery: path:" + videoPath);
            if (AppUtils2.isMediaValid(this, videoPath)) {
                mediaFromCamera = false;
                File mediaFile = createTempVideoFile();
                photoPath = mediaFile.getAbsolutePath();
                pendingPhotoUri = intentData;
                mediaPath = videoPath;
                showPhotoPreview(intentData, mediaPath);
            } else {
                AppUtils2.showInvalidMediaMessage(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mode 2 selects the free-text step layout.
     */
    private void onCameraModeClicked(View view) {
        mediaMode = 2;
        updateMediaViews();
    }

    /**
     * Switching the method type discards every step. It clears the database, rebuilds both lists
     * from the now-empty cursor, empties the inputs, drops the video placeholder path and image,
     * and returns to the type chooser with mode 0.
     */
    private void onResetConfirmed(DialogInterface dialog, int which) {
        LocalDatabase.getInstance(this).clearContribution();

        methodSteps = new ArrayList();
        refreshStepList(true);
        refreshStepList(false);

        binding.freeTextStepInput.setText("");
        binding.stepIngredientInput.setText("");
        binding.stepMethodInput.setText("");
        binding.stepTimeInput.setText("");
        photoPath = "";

        binding.videoThumbnail.destroyDrawingCache();
        binding.videoThumbnail.setImageResource(0);
        binding.videoThumbnail.setImageResource(R.drawable.solid_plain_header_color);

        mediaMode = 0;
        updateMediaViews();
        dialog.dismiss();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Asks for confirmation first, because onResetConfirmed deletes all stored steps.
     */
    private void onViewTypeChangeClicked(View view) {
        new AlertDialog.Builder(this)
            .setTitle(R.string.preparation_view_type_change_title)
            .setMessage(R.string.preparation_view_type_change_msg)
            .setPositiveButton(R.string.ok_title_case, this::onResetConfirmed)
            .setNegativeButton(R.string.cancel_button_alert_text, ContributeActivity::cancelDialog)
            .show();
    }

    private void enableAddButton() {
        binding.recipeImage.setEnabled(true);
    }

    /**
     * Only item id 2 has an action here; any other id is ignored.
     */
    private void onPopupItemSelected(int itemId) {
        if (itemId == 2) {
            showPhotoSourceDialog();
        }
    }

    /**
     * Disables the image for 800 ms so repeated taps do not open the popup more than once, then
     * shows the popup with onPopupItemSelected as its callback.
     */
    private void onStepsPopupClicked(View view) {
        binding.recipeImage.setEnabled(false);
        new Handler().postDelayed(this::enableAddButton, 800);
        AppUtils2.showOptionsPopup(view, 0, this::onPopupItemSelected);
    }

    private void submitContribution() {
        RecipeDraft recipeDraft = buildContributionDraft();
        uploadContribution(recipeDraft);
    }

    private void openPhotoPicker(View view) {
        binding.videoThumbnail.performClick();
    }

    /**
     * Locks the submit button and the media views, and prepares a progress dialog that is only
     * shown once compression starts; cancelling it goes to onUploadCancelled. The camera case
     * passes pendingPhotoUri as the Uri extra. Otherwise a file Uri from mediaPath is passed, and
     * no Uri extra is added when mediaPath is empty.
     */
    private void uploadContribution(RecipeDraft recipeDraft) {
        binding.submitButton.setTextColor(ContextCompat.getColor(this, R.color.gray));
        binding.submitButton.setEnabled(false);
        binding.recipeImage.setEnabled(false);
        binding.videoThumbnail.setEnabled(false);
        ArrayList<RecipeDraft> pendingContributions = new ArrayList();
        pendingContributions.add(recipeDraft);
        // Stays false until onCompressStarted, so cancelling before compression simply closes the
        // dialog.
        uploadInProgress = false;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.video_compressing));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(this::onUploadCancelled);

        AnalyticsTracker.getInstance(this).logScreen("Contribute submitted");
        AnalyticsTracker.getInstance(this).logEvent("user_contribution", "Review Contribution", "Contribution Added");
        AnalyticsTracker.getInstance(this).logEvent("user_contribution", "Review Contribution", "Contribution Added" + (AppUtils.isGuestUser() ? " by guest" : " by primary"));

        Intent uploadIntent = new Intent(this, UploadContributionToFirebaseService.class);
        System.out.println("compressAndUploadContribution: videoPath:" + mediaPath);
        uploadIntent.putExtra("videoInputPath", mediaPath);
        if (mediaFromCamera && pendingPhotoUri != null) {
            uploadIntent.putExtra("videoInputPathUri", pendingPhotoUri.toString());
        } else if (mediaPath != null && !mediaPath.isEmpty()) {
            uploadIntent.putExtra("videoInputPathUri", Uri.fromFile(new File(mediaPath)));
        }

        // The service receives a one-element draft list and the optional photo bytes. The listener
        // below reports compression, upload progress, completion and failure.
        UploadContributionToFirebaseService.start(
            this,
            uploadIntent,
            pendingContributions,
            thumbnailBytes,
            new UploadListener() {
                private void showProgressDialog() {
                    progressDialog.show();
                }

                // Undoes the locks set in uploadContribution and closes both dialogs, so the user
                // can try submitting again.
                private void restoreAfterFailure() {
                    uploadInProgress = false;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (uploadDialog != null && uploadDialog.isShowing()) {
                        uploadDialog.dismiss();
                    }
                    binding.submitButton.setEnabled(true);
                    binding.recipeImage.setEnabled(true);
                    binding.videoThumbnail.setEnabled(true);
                    AppUtils2.showToast(hostActivity, R.string.upload_photo_video_failed_text);
                }

                /** Fired when video compression starts */
				@Override
                public void onCompressStarted() {
                    // The dialog show goes through runOnUiThread because dialogs must be touched
                    // on the main thread.
                    if (hostActivity != null) {
                        uploadInProgress = true;
                        if (progressDialog != null) {
                            runOnUiThread(this::showProgressDialog);
                        }
                    }
                    System.out.println("Video compress started");
                }

                /** Fired continuously during video compression */
				@Override
                public void onCompressProgress(float progressPercent) {
                    // Values below 1 are skipped. For example, 37.6 is shown as ": 38%" after the
                    // compressing message.
                    if (hostActivity != null && progressDialog != null && progressPercent >= 1) {
                        progressDialog.setMessage(getString(R.string.video_compressing) + ": " + Math.round(progressPercent) + "%");
                    }
                }

                /** Fired once compression has finished */
				@Override
                public void onCompressSuccess() {
                    // Compression is done, so the dialogs close. The stored draft is kept until
                    // onTaskFinished.
                    if (hostActivity != null) {
                        uploadInProgress = false;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        if (uploadDialog != null && uploadDialog.isShowing()) {
                            uploadDialog.dismiss();
                        }
                    }
                    System.out.println("Video compress success");
                }

                /** Fired continuously during video upload */
				@Override
                public void onUploadProgress(int progress) {
                    System.out.println("Contribute upload progress:" + Math.round(progress) + "%");
                }

                /** Fired when the contribution task has finished */
				@Override
                public void onTaskFinished() {
                    System.out.println("Contribution task finished");
                    if (hostActivity != null) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        clearDraftAndNotify();
                    }
                }

                /** Fired when the upload fails */
				@Override
                public void onFailure(Exception t) {
                    System.out.println("Video Upload fail");
                    // The UI work in restoreAfterFailure is posted with runOnUiThread so views are
                    // changed on the main thread.
                    if (hostActivity != null) {
                        runOnUiThread(this::restoreAfterFailure);
                    }
                }
            });
    }

    private void openPhotoPickerAlt(View view) {
        binding.videoThumbnail.performClick();
    }

    /**
     * Compares the trimmed stored names case-insensitively, so "Rice " in the list blocks adding
     * "rice". The caller passes an already-trimmed name.
     */
    private boolean containsIngredient(List ingredientsList, String ingredientName) {
        for (Object ingredientObj : ingredientsList) {
            Ingredient ingredient = (Ingredient) ingredientObj;
            if (ingredient.getName().trim().equalsIgnoreCase(ingredientName)) {
                return true;
            }
        }
        return false;
    }

    private void onVideoButtonClicked(View view) {
        showVideoSourceDialog();
    }

    private void enableSubmitButton() {
        binding.submitButton.setEnabled(true);
    }

    /**
     * Picks how the photo is stored when the path is non-blank. Camera in thumbnail mode rewrites
     * the file from the bitmap. No Uri means the file is recompressed in place at a width of at
     * most 720. A picker Uri means the bytes are read into thumbnailBytes and the file is left
     * untouched. Camera files are then given to the media scanner, and the preview is drawn from
     * the path.
     */
    private void processSelectedMedia(String mediaPath, Uri selectedUri, boolean isCamera) {
        if (mediaPath != null && !mediaPath.trim().isEmpty()) {
            if (isCamera && AppUtils2.usesCameraThumbnail()) {
                thumbnailBytes = null;
                saveCameraPhoto(mediaPath);
            } else if (selectedUri == null) {
                thumbnailBytes = null;
                saveCompressedPhoto(mediaPath);
            } else {
                thumbnailBytes = readPhotoBytes(selectedUri);
            }
        }

        if (isCamera) {
            scanMediaFile(mediaPath);
        }

        loadThumbnail(mediaPath);
    }

    /**
     * Disables submit for 4 s so repeated taps do not submit twice. isNumeric accepts digit
     * strings too long for an int, so parseInt can throw NumberFormatException; it is caught here
     * and the form stays as it was.
     */
    private void onSubmitClicked(View view) {
        binding.submitButton.setEnabled(false);
        new Handler().postDelayed(this::enableSubmitButton, 4000);
        try {
            validateAndSave();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Produces a bitmap at most 720 wide with its aspect ratio kept, then overwrites the same file
     * as JPEG at quality 95. For example, a 1440x1080 source gives a width of 720 and a height of
     * 1080*720/1440 = 540. When pendingBitmap is set, it is first fitted into 720x720.
     */
    private void saveCompressedPhoto(String file) {
        try {
            Bitmap processedBitmap;
            if (pendingBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ALPHA_8;
                Bitmap sourceBitmap = null;

                if (!file.equalsIgnoreCase("")) {
                    try {
                        binding.recipeImage.destroyDrawingCache();
                        sourceBitmap = BitmapFactory.decodeFile(file, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Used when the direct decode failed or the path was empty; BitmapScaler decodes
                // with a 720x720 fit.
                if (sourceBitmap == null) {
                    sourceBitmap = BitmapScaler.decodeFile(file, 720, 720, BitmapScaler.ScaleMode.FIT);
                }

                int targetWidth = 720;
                if (sourceBitmap.getWidth() < targetWidth) {
                    targetWidth = sourceBitmap.getWidth();
                }
                // Multiplying before dividing keeps integer precision; dividing first would often
                // give 0.
                int targetHeight = sourceBitmap.getHeight() * targetWidth / sourceBitmap.getWidth();

                processedBitmap = AppUtils2.scaleBitmap(sourceBitmap, targetHeight, targetWidth);
                sourceBitmap.recycle();
            } else {
                Bitmap compressedBitmap = BitmapScaler.createScaledBitmap(pendingBitmap, 720, 720, BitmapScaler.ScaleMode.FIT);

                int targetWidth = 720;
                if (compressedBitmap.getWidth() < targetWidth) {
                    targetWidth = compressedBitmap.getWidth();
                }
                int targetHeight = compressedBitmap.getHeight() * targetWidth / compressedBitmap.getWidth();

                processedBitmap = AppUtils2.scaleBitmap(compressedBitmap, targetHeight, targetWidth);
                compressedBitmap.recycle();
            }

            // Writes over the original file, so the file at this path becomes the resized copy.
            if (!processedBitmap.isRecycled()) {
                File outputFile = new File(file);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    processedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!processedBitmap.isRecycled()) {
                    processedBitmap.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, this opens or closes the dropdown of the servings field.
     */
    private void toggleStepDropdown(boolean hasFocus) {
        if (hasFocus) {
            binding.servingsInput.showDropDown();
        } else {
            binding.servingsInput.dismissDropDown();
        }
    }

    /**
     * Decodes the picked image through a content-resolver file descriptor and returns null if
     * decoding fails. The width is capped at 720 and the image encoded as JPEG at quality 85 in
     * memory. For example, 3000x4000 becomes 720x960.
     */
    private byte[] readPhotoBytes(Uri photoUri) {
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor fileDescriptor = getContentResolver().openFileDescriptor(photoUri, "r");
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor.getFileDescriptor());
            fileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }

        int targetWidth = 720;
        if (bitmap.getWidth() < targetWidth) {
            targetWidth = bitmap.getWidth();
        }
        int targetHeight = bitmap.getHeight() * targetWidth / bitmap.getWidth();
        Bitmap finalBitmap = AppUtils2.scaleBitmap(bitmap, targetHeight, targetWidth);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (!finalBitmap.isRecycled()) {
            try {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        byte[] imageData = outputStream.toByteArray();
        bitmap.recycle();
        return imageData;
    }

    /**
     * Waits 100 ms after the focus change before opening or closing the servings dropdown.
     */
    private void onStepFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleStepDropdown(hasFocus), 100);
    }

    /**
     * Camera-thumbnail variant. A decoded file is scaled to exactly 720 wide, enlarging smaller
     * images; for example, 160x120 becomes 720x540. A non-null pendingBitmap is written unscaled.
     * Both are saved as JPEG at quality 100 and then recycled.
     */
    private void saveCameraPhoto(String file) {
        try {
            Bitmap processedBitmap;
            if (pendingBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap sourceBitmap = null;

                if (!file.equalsIgnoreCase("")) {
                    try {
                        binding.recipeImage.destroyDrawingCache();
                        sourceBitmap = BitmapFactory.decodeFile(file, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (sourceBitmap == null) {
                    sourceBitmap = BitmapScaler.decodeFile(file, 720, 720, BitmapScaler.ScaleMode.FIT);
                }

                int targetWidth = 720;
                int targetHeight = sourceBitmap.getHeight() * targetWidth / sourceBitmap.getWidth();
                processedBitmap = AppUtils2.scaleBitmap(sourceBitmap, targetHeight, targetWidth);
                sourceBitmap.recycle();
            } else {
                // The camera bitmap is recycled after writing, so it cannot be drawn again
                // afterwards.
                processedBitmap = pendingBitmap;
            }

            if (processedBitmap != null && !processedBitmap.isRecycled()) {
                File outputFile = new File(file);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!processedBitmap.isRecycled()) {
                    processedBitmap.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleIngredientDropdown(boolean hasFocus) {
        if (hasFocus) {
            binding.ingredientNameInput.showDropDown();
        } else {
            binding.ingredientNameInput.dismissDropDown();
        }
    }

    /**
     * Broadcasts the file so the media scanner indexes the captured photo.
     */
    private void scanMediaFile(String mediaPath) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(mediaPath);
        Uri contentUri = Uri.fromFile(file);
        scanIntent.setData(contentUri);
        sendBroadcast(scanIntent);
    }

    private void onIngredientFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleIngredientDropdown(hasFocus), 100);
    }

    /**
     * Encodes each ingredient as "name|quantity|unit", adding "|note" when a note is present, for
     * example "Rice|2|cup". Steps are joined with "|", for example "Boil rice|Add salt". Blank
     * servings or cooking time become 0. The image and video paths are set only when non-empty,
     * and the language falls back to "en".
     */
    private RecipeDraft buildContributionDraft() {
        List ingredientNames = new ArrayList();
        if (ingredients != null && ingredients.size() > 0) {
            for (int i = 0; i < ingredients.size(); i++) {
                Ingredient ingredient = (Ingredient) ingredients.get(i);
                StringBuilder ingredientName = new StringBuilder();
                ingredientName.append(ingredient.getName());
                ingredientName.append("|");
                ingredientName.append(ingredient.getQuantity());
                ingredientName.append("|");
                ingredientName.append(ingredient.getUnit());

                if (ingredient.getNote() != null && !ingredient.getNote().equals("")) {
                    ingredientName.append("|");
                    ingredientName.append(ingredient.getNote());
                }

                ingredientNames.add(ingredientName.toString());
            }
        }

        StringBuilder recipeDescription = new StringBuilder();
        for (int i = 0; i < methodSteps.size(); i++) {
            if (i > 0) {
                recipeDescription.append("|");
            }
            recipeDescription.append(((MethodStepItem) methodSteps.get(i)).getDescription().trim());
        }

        RecipeDraft recipeDraft = new RecipeDraft();
        recipeDraft.setCategory("cc");
        recipeDraft.setAppCode("cc");
        recipeDraft.setCreatedAt(String.valueOf(System.currentTimeMillis()));
        recipeDraft.setAppName(getString(R.string.app_name_english_sort));
        recipeDraft.setAppId("674");
        recipeDraft.setUserId(AppUtils.getUserId(this));
        recipeDraft.setStatus(0);
        recipeDraft.setRecipeName(binding.recipeNameInput.getText().toString().trim());
        // parseInt relies on validateAndSave having already accepted these fields as digits.
        recipeDraft.setServings(binding.servingsInput.getText().toString().trim().equalsIgnoreCase("") ? 0 : Integer.parseInt(binding.servingsInput.getText().toString().trim()));
        recipeDraft.setCookingTime(!binding.cookingTimeInput.getText().toString().trim().equalsIgnoreCase("") ? Integer.parseInt(binding.cookingTimeInput.getText().toString().trim()) : 0);
        if (ingredientNames.size() > 0) {
            recipeDraft.setIngredients(ingredientNames);
        }
        recipeDraft.setMethodSteps(recipeDescription.toString());
        recipeDraft.setLanguage(preferences.getString("sp_selected_app_language_locale", "en"));
        if (selectedPhotoPath != null && !selectedPhotoPath.equalsIgnoreCase("")) {
            recipeDraft.setImagePath(selectedPhotoPath);
        }
        if (photoPath != null && !photoPath.equalsIgnoreCase("")) {
            recipeDraft.setVideoPath(photoPath);
        }
        return recipeDraft;
    }

    private void toggleUnitDropdown(boolean hasFocus) {
        if (hasFocus) {
            binding.ingredientUnitInput.showDropDown();
        } else {
            binding.ingredientUnitInput.dismissDropDown();
        }
    }

    /**
     * Same naming scheme as createTempImageFile but with .mp4. It serves as both the capture
     * output and the placeholder video path.
     */
    private File createTempVideoFile() throws IOException {
        String tempPrefix = "contribute_media_" + System.currentTimeMillis() + "_";
        return File.createTempFile(tempPrefix, ".mp4", AppUtils2.getMediaDirectory(this));
    }

    private void onUnitFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleUnitDropdown(hasFocus), 100);
    }

    /**
     * Handles the photo camera result. The destination is cameraFilePath, or a fresh temp .jpg
     * when none was set. The bitmap comes from the "data" extra in thumbnail mode; otherwise it is
     * loaded through MediaStore from the file, retrying with the parsed path on IOException.
     * Processing is deferred 100 ms to onPhotoLoaded.
     */
    private void handlePhotoResult(Intent data) {
        try {
            selectedPhotoPath = cameraFilePath;
            if (selectedPhotoPath == null || selectedPhotoPath.trim().isEmpty()) {
                File mediaFile = createTempImageFile();
                selectedPhotoPath = mediaFile.getAbsolutePath();
            }

            // The bitmap is read only when the result intent carries extras.
            if (data != null && data.getExtras() != null) {
                if (AppUtils2.usesCameraThumbnail()) {
                    pendingBitmap = (Bitmap) data.getExtras().get("data");
                } else {
                    try {
                        pendingBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(selectedPhotoPath)));
                    } catch (IOException e) {
                        e.printStackTrace();
                        pendingBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(selectedPhotoPath));
                    }
                }
            }

            new Handler().postDelayed(this::onPhotoLoaded, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Choosing the localized or English "as required" unit sets the quantity to 0, so the required
     * quantity field is not left blank.
     */
    private void onUnitItemSelected(AdapterView adapterView, View clickedView, int position, long id) {
        if (binding.ingredientUnitInput.getText().toString().trim().equalsIgnoreCase(getString(R.string.as_required_unit)) || binding.ingredientUnitInput.getText().toString().trim().equalsIgnoreCase("as required")) {
            binding.ingredientQuantityInput.setText("0");
        }
    }

    /**
     * Handles the ACTION_PICK photo result by Uri scheme. Content Uris are copied into the media
     * directory on a background task while a progress dialog blocks input. File Uris are used
     * directly after removing the scheme. Other schemes only record the resolved path and are not
     * processed further.
     */
    private void handlePickedMedia(Intent data) {
        try {
            pendingBitmap = null;
            Uri selectedUri = data.getData();
            if (AppUtils2.isMediaInvalid(this, selectedUri)) {
                AppUtils2.showInvalidMediaMessage(this);
                return;
            }
            if (selectedUri.getScheme().equalsIgnoreCase("content")) {
                final ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.loading_data));
                progressDialog.setCancelable(false);
                progressDialog.show();

                new BackgroundTask() {

                    @Override
					protected void doInBackground() {
                        // Content Uris with this prefix are written out through saveUriToFile
                        // under a generated name rather than resolved to a path.
                        if (data.getDataString().startsWith("content://com.google.android")) {
                            String createdPhotoPath = AppUtils2.saveUriToFile(selectedUri, AppUtils2.generateFileName(), ContributeActivity.this);
                            selectedPhotoPath = new AppUtils2.PathEntry(createdPhotoPath, "0").path;
                        } else {
                            selectedPhotoPath = AppUtils2.getPathFromUri(selectedUri, ContributeActivity.this);
                            String photoDirectory = AppUtils2.getMediaDirectory(ContributeActivity.this).getAbsolutePath() + "/" + AppUtils2.generateFileName();
                            // When the copy fails, the resolved source path is kept and used as it
                            // is.
                            if (AppUtils2.copyFile(new File(selectedPhotoPath), new File(photoDirectory))) {
                                selectedPhotoPath = photoDirectory;
                            }
                        }
                    }

                    @Override
					protected void onPostExecute() {
                        progressDialog.dismiss();
                        // Runs after the background step. A null Uri makes processSelectedMedia
                        // recompress the copied file in place.
                        processSelectedMedia(selectedPhotoPath, null, false);
                    }
                }.execute();
            } else if (selectedUri.getScheme().equalsIgnoreCase("file")) {
                selectedPhotoPath = data.getDataString().replace("file://", "");
                processSelectedMedia(selectedPhotoPath, null, false);
            } else {
                selectedPhotoPath = AppUtils2.getPathFromUri(selectedUri, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void toggleQuantityDropdown(boolean hasFocus) {
        try {
            if (hasFocus) {
                binding.stepIngredientInput.showDropDown();
            } else {
                binding.stepIngredientInput.dismissDropDown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.contribute_recipe);
    }

    /**
     * This field waits 200 ms instead of 100 before toggling its dropdown.
     */
    private void onQuantityFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleQuantityDropdown(hasFocus), 200);
    }

    private void toggleNameDropdown(boolean hasFocus) {
        if (hasFocus) {
            binding.stepMethodInput.showDropDown();
        } else {
            binding.stepMethodInput.dismissDropDown();
        }
    }

    /**
     * Chosen from the upload dialog. It brings the progress dialog back so the user keeps waiting.
     */
    private void onWaitUploadClicked(DialogInterface dialog, int which) {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void onDescriptionFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleNameDropdown(hasFocus), 100);
    }

    /**
     * Leaves the upload running in the service, tells the user, and goes straight to the success
     * path: the draft is cleared and the activity finishes.
     */
    private void onUploadInBackgroundClicked(DialogInterface dialog, int which) {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            AppUtils2.showToast(hostActivity, R.string.video_upload_in_progress_behavior_msg);
        }
        clearDraftAndNotify();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void toggleMethodDropdown(boolean hasFocus) {
        if (hasFocus) {
            binding.stepTimeInput.showDropDown();
        } else {
            binding.stepTimeInput.dismissDropDown();
        }
    }

    /**
     * Called when the progress dialog is cancelled. While compression runs, a non-cancelable
     * dialog offers to wait or continue in the background; otherwise the progress dialog is just
     * closed.
     */
    private void onUploadCancelled(DialogInterface dialog) {
        if (uploadInProgress) {
            AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
            builder.setMessage(R.string.video_upload_in_progress_msg)
                .setPositiveButton(R.string.upload_wait, this::onWaitUploadClicked)
                .setNegativeButton(R.string.upload_background, this::onUploadInBackgroundClicked)
                .setCancelable(false);
            uploadDialog = builder.create();
            uploadDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    private void onMethodFocusChanged(View view, boolean hasFocus) {
        new Handler().postDelayed(() -> toggleMethodDropdown(hasFocus), 100);
    }

    /**
     * Delayed continuation of handlePhotoResult. isCamera is true, so the file is media-scanned
     * and, in thumbnail mode, rewritten from the bitmap.
     */
    private void onPhotoLoaded() {
        processSelectedMedia(selectedPhotoPath, null, true);
    }

    private void forwardButtonClick(View view) {
        binding.addIngredientButton.performClick();
    }

    private void populateUnitAdapter(List units) {
        ArrayAdapter<Object> unitsAdapter = new ArrayAdapter<>(
            ContributeActivity.this,
            R.layout.one_item_unit,
            units.toArray()
        );
        binding.ingredientUnitInput.setAdapter(unitsAdapter);
    }

    /**
     * Requires a name, quantity and unit, and rejects names already in the list regardless of
     * case. A successful add clears the inputs and refocuses the name field. Whatever the outcome,
     * a non-empty list leaves the next button shown and submit hidden.
     */
    private void onAddIngredientClicked(View view) {
        if (!binding.ingredientNameInput.getText().toString().trim().equalsIgnoreCase("") && !binding.ingredientQuantityInput.getText().toString().trim().equalsIgnoreCase("") && !binding.ingredientUnitInput.getText().toString().trim().equalsIgnoreCase("")) {
            if (!containsIngredient(ingredients, binding.ingredientNameInput.getText().toString().trim())) {
                Ingredient newIngredient = new Ingredient(0, binding.ingredientNameInput.getText().toString().trim(), "", binding.ingredientQuantityInput.getText().toString().trim(), binding.ingredientUnitInput.getText().toString().trim(), null, 0, 0.0f);
                ingredients.add(newIngredient);
                // The adapter is created with the first ingredient. Because it keeps this same
                // list, later additions only need notifyDataSetChanged.
                if (ingredients.size() == 1) {
                    ingredientAdapter = new IngredientAdapter(this, ingredients);
                    binding.ingredientsList.setAdapter(ingredientAdapter);
                } else {
                    ingredientAdapter.notifyDataSetChanged();
                }
                binding.ingredientNameInput.setText("");
                binding.ingredientQuantityInput.setText("");
                binding.ingredientUnitInput.setText("");
                binding.ingredientNameInput.requestFocus();
            } else {
                AppUtils2.showToast(this, R.string.can_t_add_duplicate_ingredients);
            }
        } else {
            AppUtils2.showToast(this, R.string.enter_all_ingredient_values);
        }
        if (ingredients != null && ingredients.size() > 0) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on a worker thread and picks the localized or base name per the preference. Names are
     * lowercased, nulls skipped, duplicates dropped and the rest sorted. For example, "Cup", "cup"
     * and "Tbsp" give ["cup", "tbsp"].
     */
    private void loadUnitSuggestions(Handler mainHandler) {
        ArrayList localizedUnits = LocalDatabase.getInstance(this).getUnits();
        boolean enableHindi = AppUtils2.useLocalizedNames(this.preferences);
        List unitNames = new ArrayList();

        for (Object unitObj : localizedUnits) {
            LocalizedName localizedName = (LocalizedName) unitObj;
            String unitName = enableHindi ? localizedName.getLocalizedName() : localizedName.getName();

            if (unitName != null) {
                String unitNameLower = unitName.toLowerCase();
                if (!unitNames.contains(unitNameLower)) {
                    unitNames.add(unitNameLower);
                }
            }
        }

        Collections.sort(unitNames);
        mainHandler.post(
            () -> populateUnitAdapter(unitNames)
        );
    }

    private void forwardBatchClick(View view) {
        binding.addStructuredStepButton.performClick();
    }

    private void populateNameAdapter(ArrayList methods) {
        ArrayAdapter<Object> methodAdapter = new ArrayAdapter<>(
            ContributeActivity.this,
            R.layout.one_item_ingredient_add,
            methods.toArray()
        );
        binding.stepMethodInput.setAdapter(methodAdapter);
    }

    /**
     * Positive button of the missing-ingredient dialog; it submits despite the mismatch.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        submitContribution();
    }

    private void loadMethodSuggestions(Handler mainHandler) {
        ArrayList suggestions = LocalDatabase.getInstance(this).getCookingMethods();
        mainHandler.post(
            () -> populateNameAdapter(suggestions)
        );
    }

    private static void cancelDialogAlt(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Photo picker result. A null Uri means nothing was chosen. The Uri is passed on, so
     * processSelectedMedia reads the image into thumbnailBytes instead of rewriting a file.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null) {
            System.out.println("PhotoPicker: Selected URI: " + uri);
            if (AppUtils2.isMediaInvalid(this, uri)) {
                AppUtils2.showInvalidMediaMessage(this);
                return;
            }
            selectedPhotoPath = AppUtils2.getPathFromUri(uri, this);
            processSelectedMedia(selectedPhotoPath, uri, false);
        } else {
            System.out.println("PhotoPicker: No media selected");
        }
    }

    /**
     * Creates the NumberFormat once for the app locale from preferences, so numbers in the
     * suggestions follow the app language rather than the device.
     */
    private String formatNumber(int number) {
        if (numberFormat == null) {
            numberFormat = NumberFormat.getInstance(AppUtils2.getAppLocale(this.preferences));
        }
        return numberFormat.format(number);
    }

    private void onVideoPicked(Uri uri) {
        if (uri != null) {
            System.out.println("VideoPicker: Selected URI: " + uri);
            onVideoFromGallery(uri);
        } else {
            System.out.println("VideoPicker: No media selected");
        }
    }

    /**
     * Shows the ingredient stage and hides submit until the method stage. Unit suggestions are
     * reloaded in the background each time.
     */
    private void resetToInitialView() {
        binding.nextButton.setVisibility(View.VISIBLE);
        binding.submitButton.setVisibility(View.GONE);
        binding.ingredientsLayout.setVisibility(View.VISIBLE);
        binding.methodLayout.setVisibility(View.GONE);
        binding.ingredientsIndicator.setVisibility(View.VISIBLE);
        binding.methodIndicator.setVisibility(View.INVISIBLE);
        binding.changeMethodTypeButton.setVisibility(View.GONE);
        Handler mainHandlerReset = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(
            () -> loadUnitSuggestions(mainHandlerReset)
        );
    }

    /**
     * Calls the base back handling directly, skipping the unsaved-data check in onBackPressed.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fills the three structured-step inputs. The ingredient field gets the current ingredient
     * names, the method field gets database suggestions loaded off the UI thread, and the time
     * field gets presets from 15 seconds to 5 hours, each a localized number plus a short unit.
     */
    private void setupTimeSuggestions() {
        binding.stepIngredientInput.requestFocus();

        if (ingredients != null) {
            List byteOptions = new ArrayList();
            for (Object ingredientObj : ingredients) {
                Ingredient ingredient = (Ingredient) ingredientObj;
                byteOptions.add(ingredient.getName());
            }

            ArrayAdapter<Object> quantityAdapter = new ArrayAdapter<>(
                ContributeActivity.this,
                R.layout.one_item_ingredient_add,
                byteOptions.toArray()
            );
            binding.stepIngredientInput.setAdapter(quantityAdapter);
        }

        Handler mainHandlerMethods = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(
            () -> loadMethodSuggestions(mainHandlerMethods)
        );

        String secondSuffix = " " + getString(R.string.second_short);
        String minuteSuffix = " " + getString(R.string.minute_short);
        String hourSuffix = " " + getString(R.string.hour_short);

        String[] timeSuggestions = new String[]{
            formatNumber(15) + secondSuffix,
            formatNumber(20) + secondSuffix,
            formatNumber(30) + secondSuffix,
            formatNumber(45) + secondSuffix,
            formatNumber(1) + minuteSuffix,
            formatNumber(2) + minuteSuffix,
            formatNumber(5) + minuteSuffix,
            formatNumber(10) + minuteSuffix,
            formatNumber(15) + minuteSuffix,
            formatNumber(20) + minuteSuffix,
            formatNumber(30) + minuteSuffix,
            formatNumber(45) + minuteSuffix,
            formatNumber(1) + hourSuffix,
            formatNumber(2) + hourSuffix,
            formatNumber(3) + hourSuffix,
            formatNumber(5) + hourSuffix
        };

        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(
            ContributeActivity.this,
            R.layout.one_item_ingredient_add,
            timeSuggestions
        );
        binding.stepTimeInput.setAdapter(timeAdapter);
    }

    /**
     * Builds a new drag-and-drop adapter over a fresh steps cursor on each call, mapping the
     * description column to R.id.description with R.id.swap as the handle. The flag chooses the
     * structured or free-text list.
     */
    public void refreshStepList(boolean fromMethodView) {
        DragNDropAdapter dragAdapter = new DragNDropAdapter(
            this,
            R.layout.one_item_preparation_step_contribute,
            LocalDatabase.getInstance(this).getMethodStepsCursor(),
            new String[]{"description"},
            new int[]{R.id.description},
            R.id.swap,
            fromMethodView
        );

        if (fromMethodView) {
            binding.structuredStepsList.setDragNDropAdapter(dragAdapter);
        } else {
            binding.freeTextStepsList.setDragNDropAdapter(dragAdapter);
        }
    }

    /**
     * Checks run in order and the first failure shows its toast. The name must be non-blank.
     * Cooking time must be blank or a positive integer, and servings blank or 1 to 8. At least one
     * ingredient and one stored step are needed. A signed-in user gets result code 713 and goes to
     * the ingredient check; otherwise, when online, a login dialog comes first.
     */
    public void validateAndSave() {
        if (!binding.recipeNameInput.getText().toString().trim().equalsIgnoreCase("")) {
            // isNumeric accepts a leading minus, so "-5" passes it; the > 0 test is what rejects
            // it.
            if (binding.cookingTimeInput.getText().toString().trim().equalsIgnoreCase("") || (isNumeric(binding.cookingTimeInput.getText().toString().trim()) && Integer.parseInt(binding.cookingTimeInput.getText().toString().trim()) > 0)) {
                if (binding.servingsInput.getText().toString().trim().equalsIgnoreCase("") || (isNumeric(binding.servingsInput.getText().toString().trim()) && Integer.parseInt(binding.servingsInput.getText().toString().trim()) > 0 && Integer.parseInt(binding.servingsInput.getText().toString().trim()) <= 8)) {
                    if (ingredients != null && ingredients.size() > 0) {
                        // Steps are reread from the database so the submission uses the order
                        // saved by the drag-and-drop lists.
                        methodSteps = LocalDatabase.getInstance(this).getMethodSteps();
                        if (methodSteps != null && methodSteps.size() > 0) {
                            if (AppUtils.getCurrentUser() != null) {
                                setResult(713);
                                checkIngredientsAndSubmit();
                            } else if (AppUtils2.isInternetAvailable(this, true)) {
                                // Of the listener methods, only onSuccess does any work; it leads
                                // to the blocked-user check before submitting.
                                showLoginDialog(true, getString(R.string.contribute_login_msg), null, true, true, false, new LoginListener() {
                                    private void onBlockedDialogClick(int checkType) {
                                        System.out.println("Contribute login user blocked click");
                                        // A checkType of 1 from the blocked-user dialog closes
                                        // this screen.
                                        if (checkType == 1) {
                                            hostActivity.finish();
                                        }
                                    }

                                    // Runs 5 s after login. It closes the loading dialog and
                                    // continues to the ingredient check only when AppUtils2
                                    // reports the user is not blocked.
                                    private void checkBlockedAfterLogin(ProgressDialog progressDialog) {
                                        progressDialog.dismiss();
                                        System.out.println("Contribute login success call delay");
                                        if (AppUtils2.checkUserNotBlocked(hostActivity, this::onBlockedDialogClick)) {
                                            System.out.println("Contribute login: user not blocked");
                                            checkIngredientsAndSubmit();
                                        } else {
                                            System.out.println("Contribute login user blocked");
                                        }
                                    }

                                    @Override
									public void onSyncProgress(int loginMethod, int errorCode) {
                                    }

                                    @Override
									public void onFailure() {
                                    }

                                    /**
                                     * Called when login completes successfully. Shows a progress
                                     * dialog and checks after a delay whether the user is blocked.
                                     */
                                    @Override
									public void onSuccess() {
                                        if (hostActivity != null) {
                                            AnalyticsTracker.getInstance(hostActivity).logEvent("login_behaviour", "Firebase login", "from contribute");
                                            final ProgressDialog progressDialog = new ProgressDialog(hostActivity);
                                            progressDialog.setMessage(getString(R.string.loading_data));
                                            progressDialog.show();
                                            System.out.println("Contribute login success call");
                                            new android.os.Handler().postDelayed(
                                                () -> checkBlockedAfterLogin(progressDialog),
                                                5000L);
                                        }
                                    }

                                    @Override
									public void start() {
                                    }
                                });
                            }
                        } else {
                            AppUtils2.showToast(this, R.string.add_atleast_one_preparation_step_msg);
                        }
                    } else {
                        AppUtils2.showToast(this, R.string.add_atleast_one_ingredient_msg);
                    }
                } else {
                    AppUtils2.showToast(this, R.string.enter_valid_servings);
                }
            } else {
                AppUtils2.showToast(this, R.string.enter_valid_cooking_time);
            }
        } else {
            AppUtils2.showToast(this, R.string.please_enter_the_name_recipe_contribution_msg);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Accepts an optional leading minus followed by one or more ASCII digits, since '/' and ':'
     * are the characters just outside '0' to '9'. So "12" and "-3" pass, while "", "-", "1.5" and
     * " 4" fail. There is no length limit, so the value may not fit an int.
     */
    public boolean isNumeric(String str) {
        if (str == null) {
            return false;
        } else {
            int length = str.length();
            if (length == 0) {
                return false;
            } else {
                int startIndex = 0;
                if (str.charAt(0) == '-') {
                    if (length == 1) {
                        return false;
                    }

                    startIndex = 1;
                }

                while (startIndex < length) {
                    char currentChar = str.charAt(startIndex);
                    if (currentChar <= '/' || currentChar >= ':') {
                        return false;
                    }

                    ++startIndex;
                }

                return true;
            }
        }
    }

    /**
     * Routes each result by request code. A gallery video needs a data Uri. A camera video prefers
     * the prepared file and Uri, and otherwise uses the Uri the camera returned. A cancelled video
     * capture resets mediaFromCamera to false.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ACTIVITY_SELECT_VIDEO:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    onVideoFromGallery(data.getData());
                }
                break;
            case ACTIVITY_SELECT_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    handlePickedMedia(data);
                }
                break;
            case CAMERA_VIDEO_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    mediaFromCamera = true;
                    mediaPath = videoCapturePath != null ? videoCapturePath : null;
                    pendingPhotoUri = pendingVideoUri != null ? pendingVideoUri : null;
                    Uri mediaUri = data != null && data.getData() != null ? data.getData() : pendingPhotoUri;
                    if (mediaUri != null) {
                        onPhotoFromCameraResult(mediaUri);
                    }
                } else {
                    mediaFromCamera = false;
                }
                break;
            case CAMERA_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    handlePhotoResult(data);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Any typed servings, name or cooking time, or any ingredient, triggers the quit
        // confirmation. With none of them, back navigation proceeds at once.
        if (!binding.servingsInput.getText().toString().trim().equalsIgnoreCase("") || binding.recipeNameInput.getText().length() > 0 || !binding.cookingTimeInput.getText().toString().trim().equalsIgnoreCase("") || ingredients.size() > 0 || (isNumeric(binding.cookingTimeInput.getText().toString().trim()) && Integer.parseInt(binding.cookingTimeInput.getText().toString()) > 0 && isNumeric(binding.servingsInput.getText().toString().trim()) && Integer.parseInt(binding.servingsInput.getText().toString()) > 0 && Integer.parseInt(binding.servingsInput.getText().toString()) <= 8)) {
            new AlertDialog.Builder(this)
                .setMessage(R.string.you_will_loose_all_the_unsaved_data_do_you_want_to_quit_msg)
                .setCancelable(true)
                .setPositiveButton(R.string.yes, this::onQuitConfirmed)
                .setNegativeButton(R.string.not_now, ContributeActivity::dismissDialog)
                .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops before inflating the layout when checkAppAccess has already finished the activity.
        if (checkAppAccess()) {
            return;
        }
        bindLayout();
        initContent();
        bindListeners();
    }

    /**
     * For storage, a grant level of 1 or 2 counts as granted, as in the source dialogs. A denial
     * shows the settings dialog only when canShowPermissionDialog allows it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case ACCESS_VIDEO_STORAGE_REQUEST:
                int videoResult = AppUtils2.getStorageGrantLevel(grantResults);
                if (videoResult == 1 || videoResult == 2) {
                    pickVideoFromGallery(videoResult == 2);
                } else if (AppUtils2.canShowPermissionDialog()) {
                    AppUtils2.showPermissionDeniedDialog(this, "storage_permission_deny_count", R.string.permission_storage_msg, R.drawable.icn_storage_icon);
                }
                break;
            case ACCESS_PHOTO_STORAGE_REQUEST:
                int photoResult = AppUtils2.getStorageGrantLevel(grantResults);
                if (photoResult == 1 || photoResult == 2) {
                    pickPhotoFromGallery(photoResult == 2);
                } else if (AppUtils2.canShowPermissionDialog()) {
                    AppUtils2.showPermissionDeniedDialog(this, "storage_permission_deny_count", R.string.permission_storage_msg, R.drawable.icn_storage_icon);
                }
                break;
            case ACCESS_PHOTO_REQUEST:
                // Camera grants check only the first result; a denial shows the settings dialog
                // when canShowPermissionDialog allows it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else if (AppUtils2.canShowPermissionDialog()) {
                    AppUtils2.showPermissionDeniedDialog(this, "camera_permission_deny_count", R.string.permission_camera_msg, R.drawable.camera_fab);
                }
                break;
            case ACCESS_VIDEO_REQUEST:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchVideoCamera();
                } else if (AppUtils2.canShowPermissionDialog()) {
                    AppUtils2.showPermissionDeniedDialog(this, "camera_permission_deny_count", R.string.permission_camera_msg, R.drawable.camera_fab);
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
