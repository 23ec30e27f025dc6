/*
 * Shows one community's detail page and lets the current user act on it according to their role.
 * initViews reads the community from the launch intent extras, loads the joiner list from the
 * extras or the server, sets which buttons are visible, starts the Firebase Storage image loads
 * and wires the click handlers. Joining, leaving, adding a participant by email, clearing the chat
 * and deleting each go through a confirmation dialog and an asynchronous AppUtils call. Those
 * calls report to callback classes that read and write this activity's package-private fields. On
 * back press an interstitial ad may be shown, and the caller then gets the join status, a join
 * count and a chat-cleared flag.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import app.community.model.CommunityTimestamp;
import app.community.model.JoinRequestInfo;
import app.community.ui.CommunityJoinersSheet;
import app.databinding.ActivityCommunityDetailBinding;

import com.bumptech.glide.RequestBuilder;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import callbacks.CommunityCallback;
import callbacks.CommunityJoinCallback;

/**
 * The launching intent must carry extras, because initViews reads them without a null check. The
 * community id must be non-null, since updateButtonsForUser calls equalsIgnoreCase on it and every
 * server call uses it.
 */
public class ActivityCommunityDetail extends NavDrawerActivity {

    /**
     * Set in bindLayout, and every view access goes through it, so no view method can run before
     * onCreate has bound the layout.
     */
    private ActivityCommunityDetailBinding binding;

    /**
     * The package-private fields are read and written directly by the callback classes in this
     * package, for example communityName, communityId, loadingDialog and enteredUserId.
     */
    String communityId;
    String communityName;
    private String communityDescription;
    /**
     * Starts as the count from the extras and is replaced by the joiner list size once that list
     * is applied, after the current user has been added or removed.
     */
    private int participantsCount;
    private String profileImageUrl;
    private String coverImageUrl;
    /**
     * Join state when the page opened. finishWithResult compares it with hasJoined to choose the
     * result code, and updateButtonsForUser uses it for the first button layout.
     */
    private boolean hasJoinedAtStart;

    /**
     * Live join state. updateJoinersList uses it to decide whether the current user belongs in the
     * list, and the join button uses it to choose between leaving and joining.
     */
    boolean hasJoined;
    /**
     * Last text typed in the add-participant field, written by UserIdTextWatcher on every change.
     * It starts empty, so sending before any typing hits the blank-entry error.
     */
    String enteredUserId = "";
    /**
     * Reported to the caller as IsChatCleared; when true, the result is RESULT_OK even if the join
     * state did not change.
     */
    boolean chatCleared = false;

    private StorageReference storageRef;
    private FirebaseStorage firebaseStorageManager;

    /**
     * Untyped list of CommunityUserTaggingDto entries. updateJoinersList changes it in place, and
     * onParticipantsClick hands it to the joiners sheet.
     */
    ArrayList joinersList;
    ProgressDialog deletingDialog;
    ProgressDialog loadingDialog;
    boolean isGlobalCommunity;
    private AlertDialog participantDialog;

    private Bundle intentExtras;
    /**
     * Read from the request_sender_user_id extra, or empty when that extra is absent; the
     * join-accepted callbacks address their notification to this user's topic.
     */
    String requestSenderId;

    SharedPreferences prefs;
    /**
     * Becomes true once the joiners come from synced extras or a fetch has finished, whether that
     * fetch succeeded or failed.
     */
    private boolean joinersLoaded;
    private String createdTimestamp;
    /**
     * Sent back to the caller as CommunityJoinCount by finishWithResult.
     */
    int joinCount;

    /**
     * Drives binding.clearChat, the view whose click opens the clear-chat confirmation wired in
     * setupClearChatClick.
     */
    final void setInviteButtonVisible(boolean visible) {
        binding.clearChat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setDeleteButtonVisible(boolean visible) {
        binding.deleteCommunity.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * visible shows or hides the whole join area, and joined picks the label: the leave text when
     * true, the join text otherwise.
     */
    final void updateJoinButton(boolean visible, boolean joined) {
        binding.joinLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.joinText.setText(joined ? com.seltavik.cc.raw_food.R.string.leave_text : com.seltavik.cc.raw_food.R.string.join_text);
    }

    /**
     * Only ever hides the banner; passing true leaves whatever visibility the layout gave it.
     */
    private void setRequestBannerVisible(boolean visible) {
        if (!visible) {
            binding.requestBanner.setVisibility(View.GONE);
        }
    }

    private void loadImages() {
        loadProfileImage();
        loadCoverImage();
    }

    private void setupAddParticipantClick() {
        binding.addParticipant.setOnClickListener(view -> showAddParticipantDialog(view));
    }

    /**
     * Turns the stored file name under user_contribution/community_media/ into a download URL
     * asynchronously. Glide loads the image on success; a failure is only logged, and the view
     * stays as laid out.
     */
    private void loadProfileImage() {
        storageRef.child("user_contribution/community_media/" + profileImageUrl).getDownloadUrl()
                .addOnSuccessListener(uri -> showProfileImage(uri))
                .addOnFailureListener(e -> onProfileImageFailure(e));
    }

    private void updateButtonsForUser() {
        // A community id matching the current user id marks its admin.
        boolean isAdmin = communityId.equalsIgnoreCase(AppUtils.getUserId());
        // The admin gets add-participant, delete and clear-chat, and the join area is hidden.
        if (isAdmin) {
            setAddParticipantVisible(true);
            setDeleteButtonVisible(true);
            setInviteButtonVisible(true);
            updateJoinButton(false, false);
            setRequestBannerVisible(true);
        } else {
            setDeleteButtonVisible(false);
            setRequestBannerVisible(true);
            // Non-admins get add-participant only in a private community they had joined when the
            // page opened. Example: a member of a global community sees clear-chat and the leave
            // label, but no add button.
            setAddParticipantVisible(hasJoinedAtStart && !isGlobalCommunity);
            setInviteButtonVisible(hasJoinedAtStart);
            updateJoinButton(true, hasJoinedAtStart);
        }
    }

    /**
     * Adds the current user if hasJoined is true and they are missing, or removes their first
     * entry if not, then sorts and updates the participant label. The list is changed in place, so
     * passing joinersList updates that field. A null argument is swapped for a fresh empty list
     * that the caller never sees.
     */
    final void updateJoinersList(ArrayList list) {
        ArrayList modifiableCopy = list != null ? list : new ArrayList<>();
        String currentUserId = AppUtils.getUserId();
        // User ids are matched case-insensitively, so an entry that differs only in case counts as
        // already present.
        if (hasJoined) {
            boolean alreadyInList = false;
            Iterator iterator = modifiableCopy.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((CommunityUserTaggingDto) iterator.next()).getUserId().equalsIgnoreCase(currentUserId)) {
                    alreadyInList = true;
                    break;
                }
            }
            if (!alreadyInList) {
                modifiableCopy.add(new CommunityUserTaggingDto(currentUserId, AppUtils.getUserName(this), AppUtils.getDisplayName()));
            }
        } else {
            Iterator iterator2 = modifiableCopy.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    if (((CommunityUserTaggingDto) iterator2.next()).getUserId().equalsIgnoreCase(currentUserId)) {
                        iterator2.remove();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // The count is taken after the add or remove. Example: three other joiners with hasJoined
        // true gives 4, shown with the plural label.
        int size = modifiableCopy.size();
        if (size > 0) {
            Collections.sort(modifiableCopy, joinerComparator());
        }
        binding.participantsText.setText(formatParticipantsText(size));
    }

    /**
     * Preloads an interstitial when the back-press counter in prefs has already reached 1, so
     * onBackPressed can show it. prefs must be set first, which checkSessionAndInit does just
     * before calling this.
     */
    private void showInterstitialIfNeeded() {
        if (prefs.getInt("sp_community_detail_interstitial_count", 0) >= 1) {
            loadInterstitialAd();
        }
    }

    private void setupClearChatClick() {
        binding.clearChat.setOnClickListener(view -> onClearChatClick(view));
    }

    private void setupClickListeners() {
        setupAddParticipantClick();
        setupDeleteClick();
        setupClearChatClick();
        setupJoinButtonClick();
        setupParticipantsClick();
    }

    private void setupDeleteClick() {
        binding.deleteCommunity.setOnClickListener(view -> onDeleteCommunityClick(view));
    }

    /**
     * When the extras say the list is already synced, it is applied at once; otherwise it is
     * fetched by community id. Either way the list goes through AppUtils2.copyList before
     * updateJoinersList edits it.
     */
    private void loadJoinersList() {
        joinersLoaded = intentExtras.getBoolean("bk_joiners_list_synced", false);
        joinersList = intentExtras.getParcelableArrayList("bk_joiners_list");
        if (joinersList == null) {
            joinersList = new ArrayList<>();
        } else {
            joinersList = AppUtils2.copyList(joinersList);
        }
        // participantsCount is read only after updateJoinersList, so it includes the current-user
        // adjustment.
        if (joinersLoaded) {
            updateJoinersList(joinersList);
            participantsCount = joinersList.size();
        } else {
            AppUtils.fetchCommunityJoiners(isGlobalCommunity, communityId, new CommunityCallback() {
                @Override
                public void onLoaded(ArrayList list) {
                    joinersList = list != null ? AppUtils2.copyList(list) : new ArrayList<>();
                    updateJoinersList(joinersList);
                    participantsCount = joinersList.size();
                    joinersLoaded = true;
                }

                @Override
                public void onFailed() {
                    // A failed fetch is treated as an empty list; with hasJoined true the page
                    // still shows one participant, the current user.
                    joinersList = new ArrayList<>();
                    updateJoinersList(joinersList);
                    participantsCount = joinersList.size();
                    joinersLoaded = true;
                    System.out.println("Firebase Paging : Joiners List : Fail : ");
                }
            });
        }
    }

    /**
     * Both branches attach the same three extras. The result is RESULT_OK when the join state
     * changed or the chat was cleared, and RESULT_CANCELED only when neither happened.
     */
    private void finishWithResult() {
        if (hasJoinedAtStart == hasJoined) {
            System.out.println("updatedJoinedCommunityStatus : equals onBackPressed : " + hasJoined);
            Intent intent = new Intent();
            intent.putExtra("CommunityJoinStatus", hasJoined);
            intent.putExtra("CommunityJoinCount", joinCount);
            intent.putExtra("IsChatCleared", chatCleared);
            if (chatCleared) {
                setResult(RESULT_OK, intent);
            } else {
                setResult(RESULT_CANCELED, intent);
            }
            finish();
        } else {
            System.out.println("updatedJoinedCommunityStatus : not equals onBackPressed : " + hasJoined);
            Intent intent = new Intent();
            intent.putExtra("CommunityJoinStatus", hasJoined);
            intent.putExtra("CommunityJoinCount", joinCount);
            intent.putExtra("IsChatCleared", chatCleared);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The count sent leaves out the current user when they have joined. Example: participantsCount
     * 5 with hasJoined true sends 4, and not joined sends 5. The outcome comes back through
     * onJoinRequestSent.
     */
    private void sendJoinRequest(String userId, Button button) {
        int countForRequest = hasJoined ? participantsCount - 1 : participantsCount;
        AppUtils.sendCommunityJoinRequest(createdTimestamp, userId, communityId, profileImageUrl, coverImageUrl,
                communityName, countForRequest, communityDescription, AppUtils.getUserName(this),
                sent -> onJoinRequestSent(userId, button, sent));
    }

    /**
     * Wraps compareJoiners so updateJoinersList can sort by display name, compared
     * case-insensitively.
     */
    private static Comparator<CommunityUserTaggingDto> joinerComparator() {
        return (first, second) -> ActivityCommunityDetail.compareJoiners(first, second);
    }

    /**
     * Counts of 0 and 1 use the singular string and anything above 1 the plural;
     * AppUtils2.formatCount formats the number. Example: 1 gives the formatted 1 followed by the
     * singular label.
     */
    private String formatParticipantsText(int count) {
        int labelRes = count > 1 ? com.seltavik.cc.raw_food.R.string.text_participants : com.seltavik.cc.raw_food.R.string.text_participant;
        return AppUtils2.formatCount(count) + " " + getString(labelRes);
    }

    /**
     * Must run after checkSessionAndInit has set prefs, because initViews reads prefs to decide on
     * the banner ad.
     */
    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, com.seltavik.cc.raw_food.R.layout.activity_community_detail);
        initViews();
    }

    /**
     * Non-cancelable, so Back cannot dismiss it while the delete request is running.
     */
    private void initDeletingDialog() {
        deletingDialog = new ProgressDialog(this);
        deletingDialog.setCancelable(false);
        deletingDialog.setMessage(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_deleting_community_post));
    }

    private void initLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_please_wait));
    }

    /**
     * Called with the result of checkUserJoinedCommunity. An already joined user, or one whose id
     * equals the community id, gets the already-joined toast and the button is re-enabled. Only
     * anyone else reaches lookupAndSendJoinRequest.
     */
    private void handleUserJoinedCheck(Button button, String userId, boolean alreadyJoined) {
        if (alreadyJoined) {
            AppUtils2.showToast(this, com.seltavik.cc.raw_food.R.string.msg_user_already_joined_community);
            button.setEnabled(true);
        } else if (!userId.equalsIgnoreCase(communityId)) {
            lookupAndSendJoinRequest(userId, button);
        } else {
            AppUtils2.showToast(this, com.seltavik.cc.raw_food.R.string.msg_user_already_joined_community);
            button.setEnabled(true);
        }
    }

    /**
     * Receives the uid for the typed email. A null or blank uid means no account matched, so an
     * install-invite email is composed instead. The add-participant dialog is dismissed on every
     * branch, even while the membership check is still running.
     */
    private void onUserIdResolved(Button button, boolean isEmailFound, String uid) {
        System.out.println("fetchUserIdUsingEmailId:" + enteredUserId + " uid:" + uid);
        if (uid != null && !uid.trim().isEmpty()) {
            if (uid.equalsIgnoreCase(communityId)) {
                AppUtils2.showToast(this, com.seltavik.cc.raw_food.R.string.msg_cannot_add_admin_to_the_community);
            } else {
                AppUtils.checkUserJoinedCommunity(isGlobalCommunity, communityId, uid,
                        alreadyJoined -> handleUserJoinedCheck(button, uid, alreadyJoined));
            }
        } else {
            sendInstallInviteEmail();
            button.setEnabled(true);
        }
        participantDialog.dismiss();
    }

    private void validateAndSendRequest(EditText text, Button button, View view) {
        if (enteredUserId.contains(" ") || enteredUserId.contains(",")) {
            text.setError(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_error_single_user_request_community));
        } else if (enteredUserId != null && !enteredUserId.equalsIgnoreCase("null") && !enteredUserId.equalsIgnoreCase("") && enteredUserId.length() != 0) {
            if (!enteredUserId.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(enteredUserId).matches()) {
                text.setError(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_error_blank_user_id_request_community));
            } else {
                // Disabling the button blocks repeat sends while the email is resolved to a user
                // id.
                button.setEnabled(false);
                AppUtils.fetchUserIdUsingEmailId(enteredUserId,
                        (isEmailFound, uid) -> onUserIdResolved(button, isEmailFound, uid));
            }
        } else {
            text.setError(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_error_blank_user_id_request_community));
        }
    }

    private void showAddParticipantDialog(View view) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            ArrayList listN = GlobalApplication.getInstance().getDeletedCommunityIds();
            // A community in the app-wide deleted-id list ends the page here. The id is taken off
            // that list so the notice appears once, and the caller gets isCommunityLeaved with the
            // id.
            if (listN != null && !listN.isEmpty() && AppUtils2.containsId(communityId, listN)) {
                AppUtils2.showToastMessage(this, communityName + " "
                        + getResources().getString(com.seltavik.cc.raw_food.R.string.msg_abc_community_is_deleted));
                GlobalApplication.getInstance().removeDeletedCommunityId(communityId);
                Intent intent = new Intent();
                intent.putExtra("isCommunityLeaved", true);
                intent.putExtra("communityId", communityId);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            // The dialog view gets a minimum size equal to the window's visible display frame, so
            // it fills the area not covered by system bars.
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, com.seltavik.cc.raw_food.R.style.CustomAlertDialog);
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            View inflate = LayoutInflater.from(view.getContext())
                    .inflate(com.seltavik.cc.raw_food.R.layout.add_community_participant_custom_dialog, viewGroup, false);
            inflate.setMinimumWidth((int) (rect.width() * 1.0f));
            inflate.setMinimumHeight((int) (rect.height() * 1.0f));
            builder.setView(inflate);
            participantDialog = builder.create();
            Button button = (Button) inflate.findViewById(com.seltavik.cc.raw_food.R.id.btn_send_request);
            EditText text = (EditText) inflate.findViewById(com.seltavik.cc.raw_food.R.id.et_add_email);
            // The click handler validates enteredUserId, which the text watcher keeps current,
            // rather than reading the EditText.
            button.setOnClickListener(v -> validateAndSendRequest(text, button, v));
            text.addTextChangedListener(new UserIdTextWatcher(this, text));
            participantDialog.show();
        }
    }

    /**
     * A single millisecond timestamp string is made here and given to both the background
     * ChatClearTask and the clearCommunityChat call, so both use the same value. The loading
     * dialog is shown before either starts.
     */
    private void clearChatConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        loadingDialog.show();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        CommunityTimestamp communityTimestamp = new CommunityTimestamp(communityId, timeStamp);
        AppUtils2.runInBackground(new ChatClearTask(this, timeStamp, communityTimestamp));
        AppUtils.clearCommunityChat(communityId, AppUtils.getUserId(), timeStamp, new ChatClearCallback(this));
    }

    /**
     * Cancelling also closes the deleting progress dialog if it happens to be showing.
     */
    private void clearChatCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (deletingDialog.isShowing()) {
            deletingDialog.dismiss();
        }
    }

    /**
     * Runs the same deleted-community check as the add-participant dialog before asking for
     * confirmation.
     */
    private void onClearChatClick(View view) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            ArrayList listN = GlobalApplication.getInstance().getDeletedCommunityIds();
            if (listN != null && !listN.isEmpty() && AppUtils2.containsId(communityId, listN)) {
                AppUtils2.showToastMessage(this, communityName + " "
                        + getResources().getString(com.seltavik.cc.raw_food.R.string.msg_abc_community_is_deleted));
                GlobalApplication.getInstance().removeDeletedCommunityId(communityId);
                Intent intent = new Intent();
                intent.putExtra("isCommunityLeaved", true);
                intent.putExtra("communityId", communityId);
                setResult(RESULT_OK, intent);
                finish();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_clear_chat_community));
            builder.setTitle(getResources().getString(com.seltavik.cc.raw_food.R.string.alert_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(com.seltavik.cc.raw_food.R.string.text_clear_chat),
                    (dialog, which) -> clearChatConfirmed(dialog, which));
            builder.setNegativeButton(getResources().getString(com.seltavik.cc.raw_food.R.string.cancel_title_case),
                    (dialog, which) -> clearChatCancelled(dialog, which));
            builder.create().show();
        }
    }

    /**
     * The first argument to deleteCommunity is false here. CommunityDeleteCallback receives the
     * outcome, and the non-cancelable deleting dialog is shown before the call.
     */
    private void deleteCommunityConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        deletingDialog.show();
        AppUtils.deleteCommunity(false, isGlobalCommunity, communityId, createdTimestamp,
                new CommunityDeleteCallback(this));
    }

    private void deleteCommunityCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (deletingDialog.isShowing()) {
            deletingDialog.dismiss();
        }
    }

    private void onDeleteCommunityClick(View view) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_delete_community));
            builder.setTitle(getResources().getString(com.seltavik.cc.raw_food.R.string.alert_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(com.seltavik.cc.raw_food.R.string.delete_text),
                    (dialog, which) -> deleteCommunityConfirmed(dialog, which));
            builder.setNegativeButton(getResources().getString(com.seltavik.cc.raw_food.R.string.cancel_title_case),
                    (dialog, which) -> deleteCommunityCancelled(dialog, which));
            builder.create().show();
        }
    }

    /**
     * On failure only the button is re-enabled. On success the invited user is notified on their
     * user topic with type community_add_participant, the sender's name and the community name and
     * id. The fourth argument is "0" for global communities and "674" otherwise.
     */
    private void onJoinRequestSent(String userId, Button button, boolean sent) {
        if (!sent) {
            button.setEnabled(true);
            return;
        }
        String senderUserId = AppUtils.getUserName(this);
        String encodedRequestReceiverId = FcmIntentService.getTopic(userId, false);
        FcmIntentService.sendNotification(this, "community_add_participant", senderUserId,
                isGlobalCommunity ? "0" : String.valueOf(674), communityName,
                communityId, null, "", encodedRequestReceiverId);
        AppUtils2.showToast(this, com.seltavik.cc.raw_food.R.string.msg_request_sent_to_join_community);
        button.setEnabled(true);
    }

    // Entries without a display name are sorted last.
    private static int compareJoiners(CommunityUserTaggingDto a, CommunityUserTaggingDto b) {
        String nameA = a.getDisplayName();
        String nameB = b.getDisplayName();
        boolean isANameMissing = nameA == null || nameA.trim().isEmpty();
        boolean isBNameMissing = nameB == null || nameB.trim().isEmpty();
        if (isANameMissing && isBNameMissing) return 0;
        if (isANameMissing) return 1;
        if (isBNameMissing) return -1;
        return nameA.compareToIgnoreCase(nameB);
    }

    /**
     * The network check comes before dismiss, so when offline the confirmation stays open.
     * hasJoined, true whenever this dialog is offered, goes to updateCommunityMembership with a
     * LeaveCommunityCallback.
     */
    private void leaveCommunityConfirmed(DialogInterface dialog, int which) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            dialog.dismiss();
            loadingDialog.show();
            AppUtils.updateCommunityMembership(this, isGlobalCommunity, AppUtils.getUserName(this), AppUtils.getDisplayName(),
                    communityId, AppUtils.getUserId(), hasJoined, new LeaveCommunityCallback(this));
        }
    }

    private void leaveCommunityCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void colorLeaveButton(AlertDialog dialog, DialogInterface di) {
        // BUTTON_POSITIVE is the Leave button. It is colored from the show listener because dialog
        // buttons exist only after show.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, com.seltavik.cc.raw_food.R.color.holo_red_light));
    }

    /**
     * Order of checks: the deleted-community check, then the guest check, then leave or join
     * depending on hasJoined.
     */
    private void onJoinButtonClick(View view) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            ArrayList listN = GlobalApplication.getInstance().getDeletedCommunityIds();
            if (listN != null && !listN.isEmpty() && AppUtils2.containsId(communityId, listN)) {
                AppUtils2.showToastMessage(this, communityName + " "
                        + getResources().getString(com.seltavik.cc.raw_food.R.string.msg_abc_community_is_deleted));
                GlobalApplication.getInstance().removeDeletedCommunityId(communityId);
                Intent intent = new Intent();
                intent.putExtra("isCommunityLeaved", true);
                intent.putExtra("communityId", communityId);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                System.out.println("updatedJoinedCommunityStatus : click listener : " + hasJoined);
                if (AppUtils.isGuestUser()) {
                    AppUtils2.showToast(this, com.seltavik.cc.raw_food.R.string.cannot_join_community_guest_user);
                } else if (hasJoined) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getResources().getString(com.seltavik.cc.raw_food.R.string.msg_leave_community));
                    builder.setTitle(getResources().getString(com.seltavik.cc.raw_food.R.string.alert_title));
                    builder.setCancelable(false);
                    builder.setPositiveButton(com.seltavik.cc.raw_food.R.string.leave_text,
                            (di, which) -> leaveCommunityConfirmed(di, which));
                    builder.setNegativeButton(com.seltavik.cc.raw_food.R.string.cancel_title_case,
                            (di, which) -> leaveCommunityCancelled(di, which));
                    AlertDialog dialog = builder.create();
                    dialog.setOnShowListener(di -> colorLeaveButton(dialog, di));
                    dialog.show();
                } else {
                    // A global community gets its membership updated directly. A private one is
                    // first checked for existence, and MembershipCallback treats a failed check as
                    // the community having been deleted.
                    loadingDialog.show();
                    if (isGlobalCommunity) {
                        AppUtils.updateCommunityMembership(this, isGlobalCommunity, AppUtils.getUserName(this), AppUtils.getDisplayName(),
                                communityId, AppUtils.getUserId(), hasJoined, new JoinCallback(this));
                    } else {
                        AppUtils.checkCommunityExists(communityId, new MembershipCallback(this));
                    }
                }
            }
        }
    }

    /**
     * resetCounter comes from showInterstitialAd's callback; when true, the back-press counter
     * goes back to 0 so that the next back press only counts.
     */
    private void onInterstitialClosed(boolean resetCounter) {
        if (resetCounter) {
            prefs.edit().putInt("sp_community_detail_interstitial_count", 0).apply();
        }
        finishWithResult();
    }

    /**
     * Opens the joiners sheet only for a member when at least one joiner is listed, passing
     * joinersList and the community id.
     */
    private void onParticipantsClick(View view) {
        if (hasJoined && joinersList != null && !joinersList.isEmpty()) {
            CommunityJoinersSheet bottomSheet = new CommunityJoinersSheet();
            Bundle args = new Bundle();
            args.putParcelableArrayList("bk_joiners_list", joinersList);
            args.putString("community_id", communityId);
            bottomSheet.setArguments(args);
            bottomSheet.show(getSupportFragmentManager(), "BottomSheetCommunityJoiners");
        }
    }

    /**
     * Logs a resend event and then sends the request again, even though an earlier request exists.
     */
    private void resendJoinRequest(String userId, Button button, DialogInterface dialog, int which) {
        dialog.dismiss();
        AnalyticsTracker.getInstance(this).logEvent("user_action", "Community Join", "Join request resend");
        sendJoinRequest(userId, button);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Glide.with throws IllegalArgumentException for an activity that is already destroyed, which
     * can happen if the download URL arrives after the page closed; the load is then skipped.
     */
    private void showCoverImage(Uri uri) {
        try {
            RequestBuilder request = com.bumptech.glide.Glide.with(this).load(uri);
            ((RequestBuilder) request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).skipMemoryCache(false)).into(binding.coverImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private static void onCoverImageFailure(Exception e) {
        System.out.println("Communities : Cover Image file download fail : " + e.toString());
        e.printStackTrace();
    }

    /**
     * Same as the cover load, with circleCrop added for the round profile image.
     */
    private void showProfileImage(Uri uri) {
        try {
            RequestBuilder request = com.bumptech.glide.Glide.with(this).load(uri);
            ((RequestBuilder) ((RequestBuilder) request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).circleCrop()).skipMemoryCache(false)).into(binding.profileImage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private static void onProfileImageFailure(Exception e) {
        System.out.println("Communities : Profile Image file download fail : " + e.toString());
        e.printStackTrace();
    }

    private void setupJoinButtonClick() {
        binding.joinLayout.setOnClickListener(view -> onJoinButtonClick(view));
    }

    private void setupParticipantsClick() {
        binding.participantsText.setOnClickListener(view -> onParticipantsClick(view));
    }

    /**
     * Order matters: the extras are read before anything uses the community id, storageRef must
     * exist before loadImages, and both progress dialogs are created before the click handlers
     * that show them are wired.
     */
    private void initViews() {
        setupToolbarWithIcon("", true, null, binding.toolbar,
                com.seltavik.cc.raw_food.R.drawable.community_actionbar_gradient);
        binding.descriptionText.setMovementMethod(new ScrollingMovementMethod());
        intentExtras = getIntent().getExtras();
        communityId = intentExtras.getString("community_id");
        communityName = intentExtras.getString("community_name");
        communityDescription = intentExtras.getString("community_description");
        participantsCount = intentExtras.getInt("community_participants_count");
        profileImageUrl = intentExtras.getString("community_profile_image");
        coverImageUrl = intentExtras.getString("community_cover_image");
        hasJoined = intentExtras.getBoolean("has_joined_community");
        // Snapshot taken before any change, so finishWithResult can tell whether the user joined
        // or left on this page.
        hasJoinedAtStart = hasJoined;
        isGlobalCommunity = intentExtras.getBoolean("is_global_community");
        requestSenderId = intentExtras.getString("request_sender_user_id", "");
        createdTimestamp = intentExtras.getString("community_created_timestamp");
        System.out.println("updatedJoinedCommunityStatus : postInit : " + hasJoined);
        // Ad-free users get no banner, and an exception from loading it is only printed, so the
        // page still opens.
        if (!GlobalApplication.isAdFree(prefs)) {
            try {
                loadBannerAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.nameText.setText(communityName);
        binding.descriptionText.setText(communityDescription);
        firebaseStorageManager = GlobalApplication.getStorage();
        storageRef = firebaseStorageManager.getReference();
        loadJoinersList();
        initDeletingDialog();
        initLoadingDialog();
        updateButtonsForUser();
        loadImages();
        setupClickListeners();
    }

    /**
     * Returns true when the session state is 0: the app is restarted, this activity finishes, and
     * onCreate must stop before binding the layout. Otherwise it sets prefs, preloads the
     * interstitial if it is due and logs the screen view.
     */
    private boolean checkSessionAndInit() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restartApp(this);
            finish();
            return true;
        }
        prefs = getPrefs(this);
        showInterstitialIfNeeded();
        AnalyticsTracker.getInstance(this).logScreen("Community detail page");
        return false;
    }

    /**
     * The message names the current user when they made the earlier request, and otherwise the
     * earlier requester by name. Confirming resends the request, and cancelling only closes the
     * dialog.
     */
    private void showAlreadyRequestedDialog(boolean isCurrentUser, String requesterName, String userId, Button button) {
        if (AppUtils2.isNetworkAvailable(this, true)) {
            String message = isCurrentUser
                    ? getResources().getString(com.seltavik.cc.raw_food.R.string.msg_you_have_already_requested_user_to_join_community)
                    : requesterName + " " + getResources().getString(com.seltavik.cc.raw_food.R.string.msg_someone_already_requested_user_to_join_community);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            builder.setTitle(getResources().getString(com.seltavik.cc.raw_food.R.string.alert_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(com.seltavik.cc.raw_food.R.string.text_send_request),
                    (dialog, which) -> resendJoinRequest(userId, button, dialog, which));
            builder.setNegativeButton(getResources().getString(com.seltavik.cc.raw_food.R.string.cancel_title_case),
                    (dialog, which) -> dismissDialog(dialog, which));
            builder.create().show();
        }
    }

    /**
     * Used when the typed email has no account. It opens a chooser for an email addressed to
     * enteredUserId, with the community name and a store link built from this app's package name.
     * The message/rfc822 type steers the chooser toward email apps.
     */
    private void sendInstallInviteEmail() {
        String message = getResources().getString(com.seltavik.cc.raw_food.R.string.msg_community_join_invite_install_app)
                + " " + communityName + " "
                + getResources().getString(com.seltavik.cc.raw_food.R.string.text_on) + " "
                + getResources().getString(com.seltavik.cc.raw_food.R.string.app_name)
                + " : https://play.google.com/store/apps/details?id=" + getPackageName();
        String subject = getResources().getString(com.seltavik.cc.raw_food.R.string.email_subject_join_community)
                + " " + communityName + " "
                + getResources().getString(com.seltavik.cc.raw_food.R.string.home_community_text);
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{enteredUserId});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        emailIntent.setType("message/rfc822");
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        AnalyticsTracker.getInstance(this).logEvent("user_action", "Community Join", "Join request email");
    }

    /**
     * Looks up a pending request for this user and community. An existing one goes to
     * showAlreadyRequestedDialog, flagged when its requester id matches the current user
     * case-insensitively; when there is none, the request is sent straight away.
     */
    private void lookupAndSendJoinRequest(String userId, Button button) {
        AppUtils.fetchJoinRequest(userId, communityId, new CommunityJoinCallback() {
            @Override
            public void onRequestFound(JoinRequestInfo requestInfo) {
                String requesterId = requestInfo.getRequesterId();
                boolean equalsUser = requesterId.equalsIgnoreCase(AppUtils.getUserId());
                String requesterName = requestInfo.getRequesterName();
                showAlreadyRequestedDialog(equalsUser, requesterName, userId, button);
            }

            @Override
            public void onNoRequest() {
                AnalyticsTracker.getInstance(ActivityCommunityDetail.this).logEvent("user_action", "Community Join", "Join request");
                sendJoinRequest(userId, button);
            }
        });
    }

    private void loadCoverImage() {
        storageRef.child("user_contribution/community_media/" + coverImageUrl).getDownloadUrl()
                .addOnSuccessListener(uri -> showCoverImage(uri))
                .addOnFailureListener(e -> onCoverImageFailure(e));
    }

    final void setAddParticipantVisible(boolean visible) {
        binding.addParticipant.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * With ads on, the counter in prefs spans visits to this page. At 0 it is raised to 1 and the
     * page closes at once. At 1 or more the interstitial is shown and onInterstitialClosed
     * finishes. Example: one visit closes directly, and the next visit's back press shows the ad.
     */
    @Override
    public void onBackPressed() {
        if (!GlobalApplication.isAdFree(prefs)) {
            int timesShown = prefs.getInt("sp_community_detail_interstitial_count", 0);
            if (timesShown >= 1) {
                showInterstitialAd(resetCounter -> onInterstitialClosed(resetCounter));
            } else {
                prefs.edit().putInt("sp_community_detail_interstitial_count", timesShown + 1).apply();
                finishWithResult();
            }
        } else {
            finishWithResult();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When checkSessionAndInit has already finished the activity, layout binding is skipped.
        if (checkSessionAndInit()) return;
        bindLayout();
    }
}
