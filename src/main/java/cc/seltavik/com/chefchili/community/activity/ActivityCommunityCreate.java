/*
 * Screen where a user enters a community name and description, picks a profile photo and a cover
 * photo from the camera or the gallery, uploads both photos and then saves the community record.
 * onCreate loads preferences and then builds the layout, which sets up the toolbar, the progress
 * dialog, the creation time, the device id and every listener. The pickingProfilePhoto flag is set
 * by whichever photo button was tapped, and it decides which path and Uri fields the camera or
 * gallery result fills and which preview is refreshed. Submitting validates the inputs, shows a
 * progress dialog and starts both uploads. Each successful upload sets its own flag, and the
 * callback that finds both flags set saves the community, returns it to the caller in the result
 * intent and closes the screen.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.StaleDataException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import callbacks.BytesCallback;

import cc.seltavik.com.chefchili.activity.GuidelineActivity;
import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.BitmapScaler;
import cc.seltavik.com.chefchili.utils.ProfileImageTransformation;

import com.seltavik.cc.raw_food.R;
import com.squareup.picasso.Picasso;

import app.databinding.CreateCommunityBinding;

import callbacks.OperationCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import models.Community;

import upload.RecipeLiveData;

/**
 * Relies on inherited helpers (getPrefs, setupToolbarWithIcon, loadBannerAd, hideBannerAd) that
 * are called here but not defined in this class.
 */
public class ActivityCommunityCreate extends NavDrawerActivity {

    /**
     * Assigned in setupLayout during onCreate, so every listener and helper that touches views may
     * only run after that.
     */
    private CreateCommunityBinding binding;

    private SharedPreferences prefs;
    /**
     * Editor taken once from prefs in initPreferences and reused to store the permission deny
     * count.
     */
    private SharedPreferences.Editor prefsEditor10;

    /**
     * Built in setupToolbar, shown in validateAndSubmit, and dismissed by each failure path and by
     * the save success path.
     */
    private ProgressDialog progressDialog;

    /**
     * Captured once when the screen is set up; it is used both as the prefix of camera temp files
     * and as the created and updated time of the saved community.
     */
    private long createdTime;
    private String deviceId;

    /**
     * Thumbnail returned by the camera; while it is non-null, saveBitmapToFile writes it as it is
     * instead of decoding the target file.
     */
    private Bitmap selectedBitmap = null;
    /**
     * Local image paths for the two slots, filled by a camera capture or a gallery pick;
     * validateAndSubmit requires both to be non-empty, and the uploads read the files behind them.
     */
    private String profilePhotoPath = null;
    private String coverPhotoPath = null;
    /**
     * Set only by gallery picks; when a slot has a Uri its upload reads and recompresses the
     * content through loadUriBytes, otherwise the file at the path is uploaded as it is.
     */
    private Uri profileUri;
    private Uri coverUri;
    /**
     * True after the profile button and false after the cover button; camera results, picker
     * results, previews and media scans all route into one slot by this flag.
     */
    private boolean pickingProfilePhoto = false;

    /**
     * Reset at the start of every upload run and set by each upload's success callback; the
     * community is saved only when both are true.
     */
    private boolean profilePhotoUploaded = false;
    private boolean coverPhotoUploaded = false;

    /**
     * Trimmed text copied from the edit fields by the text watchers; null until the user first
     * types.
     */
    private String communityName;
    private String communityDescription;

    /**
     * Passed to the permission requests and matched again in onRequestPermissionsResult.
     */
    private final int REQUEST_CAMERA_PERMISSION = 101;
    private final int REQUEST_STORAGE_PERMISSION = 102;

    /**
     * Shows a non-cancelable dialog with a centered custom title; isStorage picks the camera and
     * storage message, otherwise the audio message is used, and both callers in this class pass
     * true. The positive button opens this app's settings page and the negative button only closes
     * the dialog.
     */
    private void showPermissionSettingsDialog(boolean isStorage) {
        String message;
        if (isStorage) {
            message = getResources().getString(R.string.msg_custom_permission_camera_storage);
        } else {
            message = getResources().getString(R.string.msg_permission_to_record_audio);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setText(getResources().getString(R.string.text_permission_required));
        title.setPadding(10, 10, 10, 10);
        title.setGravity(Gravity.CENTER);
        title.setBackgroundColor(getResources().getColor(R.color.action_bar_color));
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        builder.setCancelable(false)
                .setCustomTitle(title)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(getResources().getString(R.string.open_setting), this::openAppSettings)
                .setNegativeButton(getResources().getString(R.string.cancel_title_case), ActivityCommunityCreate::dismissDialog);
        AlertDialog dialog = builder.show();
        // The dialog's buttons and message view can only be found after show() has built them, so
        // the styling is applied here.
        Button btnOk = dialog.findViewById(android.R.id.button1);
        // A null transformation method keeps the button labels in the case written in the
        // resources instead of the theme's text transformation.
        btnOk.setTransformationMethod(null);
        Button btnCancel = dialog.findViewById(android.R.id.button2);
        btnCancel.setTransformationMethod(null);
        TextView messageTextView = dialog.findViewById(android.R.id.message);
        messageTextView.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Decodes the whole image behind a content Uri through a read-only file descriptor,
     * recompresses it as JPEG at quality 50 and hands the bytes to the callback on the same call.
     * When decoding fails, whether from an IOException or a null bitmap, the progress dialog is
     * dismissed, a toast is shown and the callback is never called, so that slot's upload flag
     * stays false and the community is not saved.
     */
    private void loadUriBytes(Uri uri, BytesCallback callback) {
        Bitmap bitmap = null;
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showToast(getResources().getString(R.string.upload_photo_video_failed_text));
            return;
        }
        ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
        // Quality 50 is the re-encoding used for every gallery pick, whatever format the source
        // had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos2);
        callback.onBytesReady(baos2.toByteArray());
    }

    /**
     * Writes an image to targetFilePath as a JPEG at quality 100. A camera thumbnail in
     * selectedBitmap is written as it is; otherwise the file itself is decoded in RGB_565 (falling
     * back to a BitmapScaler decode that fits 320 by 320), scaled to 320 pixels wide and written
     * back over the same path. The bitmap that was written is recycled afterwards, and any failure
     * is only logged.
     */
    private void saveBitmapToFile(String targetFilePath) {
        try {
            Bitmap bitmapToSave = selectedBitmap;
            if (bitmapToSave == null) {
                Bitmap inputBitmap = null;
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // An empty path skips the first decode, so only the BitmapScaler fallback is
                // tried.
                if (!targetFilePath.equalsIgnoreCase("")) {
                    try {
                        if (binding.imageProfile != null) {
                            binding.imageProfile.destroyDrawingCache();
                        }
                        inputBitmap = BitmapFactory.decodeFile(targetFilePath, options);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (inputBitmap == null) {
                    inputBitmap = BitmapScaler.decodeScaledBitmap(targetFilePath, 320, 320, BitmapScaler.ScaleMode.FIT);
                }
                // Keeps the aspect ratio at a width of 320: a 1600 by 1200 image gives 320 * 1200
                // / 1600 = 240, so it is scaled to 320 by 240.
                int scaledHeight = 320 * inputBitmap.getHeight() / inputBitmap.getWidth();
                bitmapToSave = scaleBitmap(inputBitmap, scaledHeight, 320);
                inputBitmap.recycle();
            }
            // A bitmap that is already recycled, such as a camera thumbnail written by an earlier
            // call, is skipped and the file is left as it is.
            if (!bitmapToSave.isRecycled()) {
                File file = new File(targetFilePath);
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!bitmapToSave.isRecycled()) {
                    bitmapToSave.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The counter shows the raw length out of 1000, while the stored description is trimmed, so
     * validation can measure fewer characters than the counter shows.
     */
    private void addDescriptionWatcher() {
        binding.editTextDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Counts untrimmed characters; "  soup  " shows 8/1000 but is stored as "soup"
                // with length 4.
                String counterText = text.length() + "/1000";
                binding.textDescriptionCount.setText(counterText);
                communityDescription = text.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Same pattern as the description watcher, with a counter out of 50 and the trimmed name kept
     * in communityName.
     */
    private void addNameWatcher() {
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                String counterText = text.length() + "/50";
                binding.textNameCount.setText(counterText);
                communityName = text.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Saves the community under the given code, which is the current user's id when called through
     * submitWhenUploaded, with the fixed photo names that were used for the uploads. On success it
     * returns a one-element community list in the result, subscribes to a topic named by the code,
     * dismisses the progress dialog and finishes. On failure it shows a retry toast and dismisses
     * the dialog, and a new submit uploads both photos again.
     */
    private void submitCommunity(String communityCode) {
        String profileFileName = buildProfileFileName(true);
        String coverFileName = buildCoverFileName(true);

        String userEmail = AppUtils.getCurrentUser().getEmail();
        // A blank or whitespace-only email is stored as null; a null email stays null.
        if (userEmail != null && userEmail.trim().length() == 0) {
            userEmail = null;
        }
        // An effectively final copy is needed so that the anonymous callback below can read it.
        String finalUserEmail = userEmail;

        AppUtils.saveCommunity(this, new Community(
                communityName,
                communityCode,
                communityDescription,
                profileFileName,
                coverFileName,
                deviceId,
                String.valueOf(createdTime),
                1,
                0,
                true,
                finalUserEmail,
                String.valueOf(createdTime)).toValues(), new OperationCallback() {
            @Override
            public void onFailure(Exception exception) {
                showToast(getResources().getString(R.string.retry));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onSuccess() {
                // The extra is added to this same Intent instance after setResult, and finish()
                // delivers it with the community list included.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                // Mirrors the values that were just saved, with one member and no posts, so the
                // caller can show the new community without reloading it.
                Community community = new Community();
                community.setId(communityCode);
                community.setCommunityId(communityCode);
                community.setCoverImage(coverFileName);
                community.setProfileImage(profileFileName);
                community.setName(communityName);
                community.setDescription(communityDescription);
                community.setPostCount(0);
                community.setMemberCount(1);
                community.setCreatedTime(String.valueOf(createdTime));
                community.setDeviceId(deviceId);
                community.setUserEmail(finalUserEmail);
                community.setUpdatedTime(String.valueOf(createdTime));

                ArrayList<Community> communities = new ArrayList<>();
                communities.add(community);
                intent.putExtra("community_list", communities);

                FcmIntentService.subscribeToTopic(communityCode, "community create");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                finish();
            }
        });
    }

    /**
     * Asks the media scanner to index the camera file that was just written for the current slot;
     * it is only called after a camera capture.
     */
    private void broadcastMediaScan() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file;
        if (pickingProfilePhoto) {
            file = new File(profilePhotoPath);
        } else {
            file = new File(coverPhotoPath);
        }
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    private Intent buildGuidelineIntent() {
        Intent intent = new Intent(ActivityCommunityCreate.this, GuidelineActivity.class);
        intent.putExtra("title", "Food Community");
        return intent;
    }

    /**
     * Resolves a content Uri to a file path by reading the DATA column of the first row of a
     * managedQuery cursor.
     */
    private String getRealPathFromUri(Uri uri, Activity activity) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        int columnIndex = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    /**
     * The name is built only from the current user's id plus a fixed suffix, so every community
     * this user creates uses the same cover name, both for the upload path and in the saved
     * record.
     */
    private String buildCoverFileName(boolean withExtension) {
        String temp = AppUtils.getCurrentUserId() + "_674_Cover_0";
        if (withExtension) {
            temp.concat(".jpg");
        }
        return temp;
    }

    /**
     * Folder prefix joined with the photo names to form the upload paths.
     */
    public static String getMediaUploadFolder() {
        return "user_contribution/community_media/";
    }

    /**
     * Built the same way as the cover name, but with the profile suffix.
     */
    private String buildProfileFileName(boolean withExtension) {
        String temp = AppUtils.getCurrentUserId() + "_674_Profile_0";
        if (withExtension) {
            temp.concat(".jpg");
        }
        return temp;
    }

    /**
     * The binding has to be set before setupToolbar and setupListeners, since both read views from
     * it.
     */
    private void setupLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_community);
        setupToolbar();
        setupListeners();
    }

    /**
     * Opens this app's details page in system settings so the user can grant permissions that were
     * denied.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", ActivityCommunityCreate.this.getPackageName(), null);
        intent.setData(uri);
        ActivityCommunityCreate.this.startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Registered in an instance initializer, during construction, because result launchers have to
     * be registered before the activity is started.
     */
    ActivityResultLauncher<PickVisualMediaRequest> galleryLauncher;

    {
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), this::onVideoSelected);
    }

    /**
     * Receives the photo picker result; the request asks for images only. A null Uri means the
     * user backed out, and nothing changes.
     */
    private void onVideoSelected(Uri uri) {
        if (uri != null) {
            System.out.println("VideoPicker: Selected URI: " + uri);
            handleSelectedUri(uri);
        } else {
            System.out.println("VideoPicker: No media selected");
        }
    }

    /**
     * Runs ACTION_IMAGE_CAPTURE without an output Uri, so the result's "data" extra carries a
     * thumbnail bitmap. The thumbnail is written to a new temp JPEG in the app's image folder, its
     * path goes into the current slot, the preview is refreshed and the file is handed to the
     * media scanner.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    System.out.println("ActivityAddCommunity : mediaFromLibraryLauncher : " + result.getResultCode());
                    if (result.getResultCode() == RESULT_OK) {
                        try {
                            if (result.getData() != null && result.getData().getExtras() != null) {
                                String fileName;
                                // Both Uris are cleared, not only the current slot's, so after any
                                // capture both uploads use their file paths through uploadFile.
                                profileUri = null;
                                coverUri = null;
                                fileName = "IMG_" + createdTime + "_";
                                File storageDir = AppUtils2.getImageStorageDir(ActivityCommunityCreate.this);

                                File image = null;
                                try {
                                    // createTempFile adds a unique part between the prefix and
                                    // ".jpg", so repeated captures on the same screen never reuse
                                    // a file even though the prefix stays the same.
                                    image = File.createTempFile(
                                            fileName,  /* prefix */
                                            ".jpg",         /* suffix */
                                            storageDir      /* directory */
                                    );

                                    if (pickingProfilePhoto) {
                                        profilePhotoPath = image.getAbsolutePath();
                                    } else {
                                        coverPhotoPath = image.getAbsolutePath();
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    showToast(getResources().getString(R.string.retry));
                                    // If the temp file cannot be created, the slot's path keeps
                                    // its earlier value and no preview or scan happens.
                                    return;
                                }
                                // The thumbnail is kept in the field so saveBitmapToFile writes it
                                // instead of decoding the still-empty temp file.
                                selectedBitmap = (Bitmap) result.getData().getExtras().get("data");
                                if (pickingProfilePhoto) {
                                    saveBitmapToFile(profilePhotoPath);
                                } else {
                                    saveBitmapToFile(coverPhotoPath);
                                }
                                showSelectedImages();
                                broadcastMediaScan();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Launched when the guideline button is tapped; whatever the result, the banner ad hidden
     * before launch is loaded again unless the app is ad-free.
     */
    ActivityResultLauncher<Intent> guidelineLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraLauncherResult
            );

    /**
     * Handles guidelineLauncher results; the result itself is ignored.
     */
    private void onCameraLauncherResult(ActivityResult result) {
        if (!GlobalApplication.isAdFree(prefs)) {
            loadBannerAd();
        }
    }

    /**
     * When the launched screen returns, validation and submission run after a 50 ms delay on this
     * thread's looper, whatever the result code.
     */
    ActivityResultLauncher<Intent> submitLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSubmitLauncherResult
            );

    private void onSubmitLauncherResult(ActivityResult result) {
        new Handler().postDelayed(() -> {
            validateAndSubmit();
        }, 50);
    }

    /**
     * Positive button of the discard dialog: closes the screen and drops everything entered.
     */
    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    private static void onDiscardCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Runs the same validation and upload path as the delayed submit after submitLauncher returns.
     */
    private void onSubmitClicked(View view) {
        validateAndSubmit();
    }

    /**
     * Turns the guideline button back on once the 1200 ms lockout set in onGuidelineClicked ends.
     */
    private void enableSubmitButton() {
        binding.buttonGuideline.setEnabled(true);
    }

    /**
     * The button is disabled for 1200 ms so that quick repeated taps cannot launch the guideline
     * screen twice; the banner is hidden while that screen is open.
     */
    private void onGuidelineClicked(View view) {
        binding.buttonGuideline.setEnabled(false);
        new Handler().postDelayed(() -> {
            enableSubmitButton();
        }, 1200);
        if (!GlobalApplication.isAdFree(prefs)) {
            hideBannerAd();
        }
        guidelineLauncher.launch(buildGuidelineIntent());
        AnalyticsTracker.getInstance(ActivityCommunityCreate.this).logEvent("Community guideline icon click");
    }

    /**
     * Targets the profile slot before showing the options, so that any later result is stored as
     * the profile photo.
     */
    private void onProfilePhotoClicked(View view) {
        pickingProfilePhoto = true;
        showPhotoOptions();
    }

    /**
     * Finds the chosen option by comparing its label with the string resources. When the camera
     * permission is missing, the request is made here and the camera is started later from
     * onRequestPermissionsResult on grant. For the library, storage status values 1 and 2 allow
     * picking and any other value requests storage permission.
     */
    private void onPhotoOptionSelected(CharSequence[] items, DialogInterface dialog, int which) {
        if (items[which].equals(getString(R.string.take_photo))) {
            if (AppUtils2.hasCameraPermission(this)) {
                System.out.println("Contribute update : image view clicked : Below M");
                launchCamera();
            } else {
                AppUtils2.requestCameraPermission(this, REQUEST_CAMERA_PERMISSION);
                System.out.println("Contribute update : image view clicked : permission check done");
            }
        } else if (items[which].equals(getString(R.string.choose_from_library))) {
            int permissionStatus = AppUtils2.getStoragePermissionStatus(this);
            if (permissionStatus == 1
                    || permissionStatus == 2) {
                // The system photo picker is used when it is available; otherwise a chooser over
                // ACTION_PICK is started with request code 532, which onActivityResult handles.
                if (AppUtils2.isPhotoPickerAvailable()) {
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Intent photoPickerIntent =
                            new Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(
                                    photoPickerIntent, getString(R.string.select_file_msg)),
                            532);
                }
            } else {
                AppUtils2.requestStoragePermission(
                        ActivityCommunityCreate.this,
                        REQUEST_STORAGE_PERMISSION);
                System.out.println("Contribute update : image view clicked : permission check done");
            }
        } else if (items[which].equals(getString(R.string.cancel_title_case))) {
            dialog.dismiss();
        }
    }

    /**
     * Targets the cover slot before showing the options.
     */
    private void onCoverPhotoClicked(View view) {
        pickingProfilePhoto = false;
        showPhotoOptions();
    }

    private void bindSubmitClick() {
        binding.buttonCreate.setOnClickListener(view -> onSubmitClicked(view));
    }

    /**
     * Besides the toolbar, this loads the banner, captures the creation time and device id, builds
     * the progress dialog and logs the page view; it runs once from onCreate.
     */
    private void setupToolbar() {
        setupToolbarWithIcon("", true, null, binding.toolbar, R.drawable.community_actionbar_gradient);
        if (!GlobalApplication.isAdFree(prefs)) {
            // A failure to load the banner is only logged and does not stop the setup.
            try {
                loadBannerAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fixed for the whole life of the screen, so retries save the same created and updated
        // time.
        createdTime = System.currentTimeMillis();
        deviceId = AppUtils.getDeviceId(this);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so only the upload and save callbacks close it.
        progressDialog.setCancelable(false);
        if (AppUtils2.isCustomProgressLayoutEnabled()) {
            progressDialog.setContentView(R.layout.post_upload_progress_bar);
        }
        progressDialog.setMessage(getResources().getString(R.string.msg_creating_community));
        AnalyticsTracker.getInstance(this).logEvent("Community add page");
    }

    /**
     * Must run before setupLayout, because setupToolbar reads prefs for the ad-free check.
     */
    private void initPreferences() {
        prefs = getPrefs(this);
        prefsEditor10 = prefs.edit();
    }

    private void bindGuidelineClick() {
        binding.buttonGuideline.setOnClickListener(view -> onGuidelineClicked(view));
    }

    private void bindProfilePhotoClick() {
        binding.profilePhotoButton.setOnClickListener(view -> onProfilePhotoClicked(view));
    }

    /**
     * The item array is captured by the click lambda so the handler can read the label at the
     * chosen index.
     */
    private void showPhotoOptions() {
        CharSequence[] items = new CharSequence[]{
                getString(R.string.take_photo),
                getString(R.string.choose_from_library),
                getString(R.string.cancel_title_case)
        };
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_image_msg)
                .setItems(items, (dialog, which) -> onPhotoOptionSelected(items, dialog, which)).show();
    }

    private void bindCoverPhotoClick() {
        binding.coverPhotoButton.setOnClickListener(view -> onCoverPhotoClicked(view));
    }

    /**
     * Refreshes the preview of the current slot only. It decodes the bounds first, picks a sample
     * size from the profile image view's size (used for both slots), decodes the downsampled
     * bitmap and then shows it. The profile preview is loaded again from the file by Picasso with
     * ProfileImageTransformation, while the cover uses the decoded bitmap resized to the original
     * dimensions.
     */
    private void showSelectedImages() {
        int mImageViewWidth = binding.imageProfile.getWidth();
        int mImageViewHeight = binding.imageProfile.getHeight();
        Bitmap bitmap = null;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true; // Just decode bounds
        if (pickingProfilePhoto) {
            BitmapFactory.decodeFile(profilePhotoPath, bmOptions);
        } else {
            BitmapFactory.decodeFile(coverPhotoPath, bmOptions);
        }
        int imageWidth = bmOptions.outWidth;
        int imageHeight = bmOptions.outHeight;

        int scaleFactor = 1;

        // Sample size is the smaller of the image-to-view ratios
        if (mImageViewWidth > 0 || mImageViewHeight > 0) {
            // Integer division: a 2000 by 1500 image in a 400 by 300 view gives ratios 5 and 5, so
            // the sample size is 5; BitmapFactory rounds this down to a power of two, 4, and
            // treats values below 1 as 1.
            int widthratio = imageWidth / mImageViewWidth;
            int heightratio = imageHeight / mImageViewHeight;
            scaleFactor = Math.min(widthratio, heightratio);
        }

        bmOptions.inJustDecodeBounds = false; // Down sample the image to save memory
        bmOptions.inSampleSize = scaleFactor;
        // inPurgeable is a deprecated option that the platform ignores on newer API levels.
        bmOptions.inPurgeable = true;
        if (pickingProfilePhoto) {
            bitmap = BitmapFactory.decodeFile(profilePhotoPath, bmOptions);
        } else {
            bitmap = BitmapFactory.decodeFile(coverPhotoPath, bmOptions);
        }
        if (pickingProfilePhoto) {
            // The preview only changes when the path points to an existing file; otherwise the old
            // image stays.
            File photoPath = new File(profilePhotoPath);
            if (photoPath.exists()) {
                try {
                    binding.imageProfile.destroyDrawingCache();
                    // Clears the previous image before Picasso loads the new one into the view.
                    binding.imageProfile.setImageResource(0);
                    Picasso.get().load(photoPath)
                            .transform(new ProfileImageTransformation(true))
                            .into(binding.imageProfile);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (StaleDataException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            File photoPath = new File(coverPhotoPath);
            if (photoPath.exists()) {
                try {
                    binding.imageCover.destroyDrawingCache();
                    binding.imageCover.setImageResource(0);
                    // The decoded bitmap is only used here; in the profile branch it is decoded
                    // but not shown.
                    binding.imageCover.setImageBitmap(AppUtils2.resizeBitmap(bitmap, imageHeight, imageWidth));
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showToast(String message) {
        AppUtils2.showToast(this, message);
    }

    /**
     * Shared by the photo picker and the legacy chooser result. Images that AppUtils2 reports as
     * unsupported show a message and leave both slots unchanged; otherwise the resolved path and
     * the Uri are stored into the current slot and its preview is refreshed.
     */
    private void handleSelectedUri(Uri uri) {
        if (uri != null) {
            String photoPath = getRealPathFromUri(uri, this);
            System.out.println("Photo Uri : " + uri);
            if (AppUtils2.isUnsupportedImage(this, uri)) {
                AppUtils2.showUnsupportedImageMessage(this);
            } else {
                if (pickingProfilePhoto) {
                    profilePhotoPath = photoPath;
                    profileUri = uri;
                } else {
                    coverPhotoPath = photoPath;
                    coverUri = uri;
                }
                showSelectedImages();
            }
        }
    }

    /**
     * The community code is the current user's id.
     */
    private void submitWhenUploaded() {
        submitCommunity(AppUtils.getCurrentUserId());
    }

    // The community is saved once both the profile and the cover photo are uploaded.
    private void uploadSelectedImages() {
        // Reset on every run, so after a failed attempt both photos have to upload again before
        // the save happens.
        profilePhotoUploaded = false;
        coverPhotoUploaded = false;
        try {
            // A slot whose path is null or whose file does not exist starts no upload, its flag
            // stays false, and submitCommunity is not reached.
            if (profilePhotoPath != null) {

                File profileFile = new File(profilePhotoPath);
                if (profileFile.exists()) {
                    String mediaName = buildProfileFileName(true);
                    String mediaPath = getMediaUploadFolder() + mediaName;
                    // Gallery picks are read through the content resolver and recompressed; camera
                    // captures, which have no Uri, upload the saved file as it is.
                    if (profileUri != null) {
                        loadUriBytes(profileUri, new BytesCallback() {
                            @Override
                            public void onBytesReady(byte[] data) {
                                AppUtils.uploadBytes(GlobalApplication.getAppContext(),
                                        mediaPath, data, new RecipeLiveData() {
                                            @Override
                                            public void onFailure(Exception exception) {
                                                if (progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                                            }

                                            @Override
                                            public void onSuccess() {
                                                profilePhotoUploaded = true;
                                                // Whichever success callback finds the other flag
                                                // already set performs the save.
                                                if (coverPhotoUploaded) {
                                                    submitWhenUploaded();
                                                }
                                            }

                                            @Override
                                            public void onProgress(int uploadPercentage) {
                                            }
                                        });
                            }
                        });
                    } else {
                        // Uploads the local file unchanged to the same remote path used by the Uri
                        // branch.
                        AppUtils.uploadFile(mediaPath, profileFile, new RecipeLiveData() {
                            @Override
                            public void onFailure(Exception exception) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                            }

                            @Override
                            public void onSuccess() {
                                profilePhotoUploaded = true;
                                if (coverPhotoUploaded) {
                                    submitWhenUploaded();
                                }
                            }

                            @Override
                            public void onProgress(int uploadPercentage) {
                            }
                        });
                    }
                }
            }

            // Mirrors the profile branch for the cover slot, with the flags swapped.
            if (coverPhotoPath != null) {

                File coverFile = new File(coverPhotoPath);
                if (coverFile.exists()) {
                    String mediaName = buildCoverFileName(true);
                    String mediaPath = getMediaUploadFolder() + mediaName;
                    if (coverUri != null) {
                        loadUriBytes(coverUri, new BytesCallback() {
                            @Override
                            public void onBytesReady(byte[] data) {
                                AppUtils.uploadBytes(GlobalApplication.getAppContext(),
                                        mediaPath, data, new RecipeLiveData() {
                                            @Override
                                            public void onFailure(Exception exception) {
                                                if (progressDialog.isShowing()) {
                                                    progressDialog.dismiss();
                                                }
                                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                                            }

                                            @Override
                                            public void onSuccess() {
                                                // Completes the pair only if the profile upload has
                                                // already reported success.
                                                coverPhotoUploaded = true;
                                                if (profilePhotoUploaded) {
                                                    submitWhenUploaded();
                                                }
                                            }

                                            @Override
                                            public void onProgress(int uploadPercentage) {
                                            }
                                        });
                            }
                        });
                    } else {
                        AppUtils.uploadFile(mediaPath, coverFile, new RecipeLiveData() {
                            @Override
                            public void onFailure(Exception exception) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                showToast(getResources().getString(R.string.upload_photo_video_failed_text));
                            }

                            @Override
                            public void onSuccess() {
                                coverPhotoUploaded = true;
                                if (profilePhotoUploaded) {
                                    submitWhenUploaded();
                                }
                            }

                            @Override
                            public void onProgress(int uploadPercentage) {
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires both photo buttons, both text watchers, the create button and the guideline button.
     */
    private void setupListeners() {
        bindCoverPhotoClick();
        bindProfilePhotoClick();
        addNameWatcher();
        addDescriptionWatcher();
        bindSubmitClick();
        bindGuidelineClick();
    }

    /**
     * The captured thumbnail is handled by cameraLauncher's callback.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraLauncher.launch(cameraIntent);
    }

    /**
     * Does nothing when no view has focus.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Checks the inputs in a fixed order and reports only the first problem: missing photos (one
     * combined message when both are missing), then a name of 6 to 50 trimmed characters, then a
     * description of 16 to 1000 trimmed characters. For example, "  Chef  " trims to "Chef", which
     * has 4 characters and gets the name length error.
     */
    private void validateAndSubmit() {
        if ((profilePhotoPath == null || profilePhotoPath.equalsIgnoreCase(""))
                && (coverPhotoPath == null || coverPhotoPath.equalsIgnoreCase(""))) {
            AppUtils2.showToast(this, getResources().getString(R.string.community_profile_cover_photo_not_selected));
        } else if (profilePhotoPath == null || profilePhotoPath.equalsIgnoreCase("")) {
            AppUtils2.showToast(this, getResources().getString(R.string.community_profile_photo_not_selected));
        } else if (coverPhotoPath == null || coverPhotoPath.equalsIgnoreCase("")) {
            AppUtils2.showToast(this, getResources().getString(R.string.community_cover_photo_not_selected));
        } else if (communityName == null || communityName.equalsIgnoreCase("")) {
            binding.editTextName.setError(getResources().getString(R.string.enter_valid_community_name));
        } else if (communityName.length() < 6) {
            binding.editTextName.setError(getResources().getString(R.string.enter_community_name_length_error_msg));
        } else if (communityName.length() > 50) {
            binding.editTextName.setError(getResources().getString(R.string.enter_community_name_length_exceed_error_msg));
        } else if (communityDescription == null || communityDescription.equalsIgnoreCase("")) {
            binding.editTextDescription.setError(getResources().getString(R.string.enter_valid_community_description));
        } else if (communityDescription.length() < 16) {
            binding.editTextDescription.setError(getResources().getString(R.string.enter_community_description_length_error_msg));
        } else if (communityDescription.length() > 1000) {
            binding.editTextDescription.setError(getResources().getString(R.string.enter_community_description_length_exceed_error_msg));
        } else {
            // The keyboard is hidden and the progress dialog shown before the network check, and
            // the dialog is dismissed again when there is no network.
            hideKeyboard();
            progressDialog.show();
            if (AppUtils2.isNetworkAvailable(this, true)) {
                uploadSelectedImages();
                AnalyticsTracker.getInstance(this).trackEvent("user_action", "Community Create", "created");
                // Marks the guideline as seen once uploads start, before it is known whether they
                // succeed.
                prefs.edit().putBoolean("sp_community_guideline_watch", true).apply();
            } else if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Takes the new height before the new width. Scaling 1600 by 1200 to height 240 and width 320
     * gives factors 320/1600 = 0.2 and 240/1200 = 0.2 on the matrix, and the source bitmap is left
     * untouched.
     */
    public Bitmap scaleBitmap(Bitmap bitmapToScale, int newHeight, int newWidth) {
        int width = bitmapToScale.getWidth();
        int height = bitmapToScale.getHeight();

        Matrix m = new Matrix();
        m.postScale((float) newWidth / width, (float) newHeight / height);

        return Bitmap.createBitmap(bitmapToScale, 0, 0, width, height, m, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the legacy chooser request 532 is handled here; results without a Uri are ignored
        // and any exception is logged.
        if (requestCode == 532 && resultCode == Activity.RESULT_OK) {
            try {
                if (data.getData() != null) {
                    Uri uri = data.getData();
                    handleSelectedUri(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen closes at once only when both photo paths are null and the name and
        // description are empty; any entered data asks for confirmation first.
        if (this.profilePhotoPath == null && this.coverPhotoPath == null) {
            if (this.communityDescription == null || this.communityDescription.equalsIgnoreCase("")) {
                if (this.communityName == null || this.communityName.equalsIgnoreCase("")) {
                    super.onBackPressed();
                    return;
                }
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.first_post_back_press_msg));
        builder.setTitle(getResources().getString(R.string.alert_title));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.yes), ActivityCommunityCreate.this::onDiscardConfirmed);
        builder.setNegativeButton(getResources().getString(R.string.cancel_title_case), ActivityCommunityCreate::onDiscardCancelled);
        // Not cancelable, so the user has to choose between discarding and staying.
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are loaded before the layout because toolbar setup reads them.
        initPreferences();
        setupLayout();
    }


    /**
     * On Q and above, camera and storage denials both add to "storage_permission_deny_count".
     * From the second denial on, every further denial opens the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);

        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // On grant the camera starts at once, finishing the action the user chose before
                // the prompt.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    // Below Q a denial only leaves the screen as it is, and no count is kept.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        int count = prefs.getInt("storage_permission_deny_count", 0);
                        count++;
                        // The camera and storage cases share one counter, and nothing on this
                        // screen resets it.
                        prefsEditor10.putInt("storage_permission_deny_count", count).apply();

                        System.out.println("Contribute update : fragment : place : denied");

                        if (count >= 2) {
                            showPermissionSettingsDialog(true);
                        }
                    }
                }
                break;
            case REQUEST_STORAGE_PERMISSION:
                // Storage needs the first two results granted; the photo picker is then launched
                // directly, without the availability check used in onPhotoOptionSelected.
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED
                        && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                    galleryLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        int count = prefs.getInt("storage_permission_deny_count", 0);
                        count++;
                        prefsEditor10.putInt("storage_permission_deny_count", count).apply();

                        System.out.println("Contribute update : fragment : place : denied");

                        if (count >= 2) {
                            showPermissionSettingsDialog(true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Only defers to the superclass; no state is refreshed on resume.
        super.onResume();

    }
}
