/*
 * Lets the user build a recipe filter from included and excluded ingredient names and a grid of
 * diet types, then runs the filter and opens the recipe list with the result. onCreate checks the
 * session, binds the layout and reads the intent extras, then starts LoadDietTypesTask, whose
 * onPostExecute calls setupAdapters to restore earlier selections and attach adapters that share
 * this activity's lists. Typed or spoken text feeds SearchIngredientsTask for suggestions, and the
 * include and exclude buttons copy the query into the lists. Apply runs SubmitFilterTask, which
 * queries LocalDatabase, adjusts stored diet scores through ApplyDietSelectionsTask and enforces a
 * per-user submit limit before starting RecipeListActivity.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FilterLayoutBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.HashMap;

import models.DietTypeItem;
import models.IngredientItem;

import listeners.ItemActionListener;

import adapters.DietTypeAdapter;
import adapters.IngredientSuggestionAdapter;
import adapters.SelectedIngredientAdapter;

import database.AppDatabase;
import localdb.LocalDatabase;

import tasks.BackgroundTask;

public class RecipeListFilterActivity extends NavDrawerActivity {
    private FilterLayoutBinding binding;
    private SharedPreferences prefs;
    /**
     * One editor taken from prefs in initFromIntent and reused for every flag and counter write;
     * each write calls apply().
     */
    private SharedPreferences.Editor prefsEditor7;
    /**
     * Intent extras read in initFromIntent; later read without a null check in onFilterSubmit and
     * openRecipeList, so this screen expects to be started with extras.
     */
    private Bundle extras;
    /**
     * Filled by LoadDietTypesTask and mutated in place by item clicks; DietTypeAdapter holds this
     * same list, so state changes show after a notify call.
     */
    private ArrayList<DietTypeItem> dietTypes;
    /**
     * The ingredient lists hold the lowercased, trimmed query text, not database ids; the diet
     * lists hold getTypeId() values. The adapters hold these same list objects, so after
     * setupAdapters they must be changed in place, never reassigned.
     */
    private ArrayList<String> includedIngredientIds = new ArrayList<>(),
            excludedIngredientIds = new ArrayList<>(), dietIds = new ArrayList<>(), excludedDietIds = new ArrayList<>();
    /**
     * Only diet items clicked on this screen land here and in excludedDietItems; selections
     * restored from extras set item state but are not added, so ApplyDietSelectionsTask scores
     * only this session's clicks.
     */
    private ArrayList<DietTypeItem> includedDietItems = new ArrayList<>();
    private ArrayList<DietTypeItem> excludedDietItems = new ArrayList<>();
    private SelectedIngredientAdapter includedAdapter;
    private SelectedIngredientAdapter excludedAdapter;
    private DietTypeAdapter dietAdapter;
    private SpeechRecognizer speechRecognizer;
    /**
     * Counts recoverable recognizer errors; at 3, onError stops retrying. Cancel and onDestroy set
     * it to 3 so a late error does not restart listening.
     */
    private int speechErrorCount;
    /**
     * Set around a programmatic setQuery so onQueryTextChange skips the ingredient search that
     * call would otherwise start.
     */
    private boolean ignoreQueryChange;

    /**
     * The IngredientItem list behind the visible suggestion adapter; onSuggestionClick indexes it
     * by list position.
     */
    private ArrayList searchResults;
    /**
     * Created lazily in onReadyForSpeech and shared by the 8 second timeout, the post-result
     * dismiss and the cancel button; clearing its callbacks lets one pending dismiss replace
     * another.
     */
    private Handler speechTimeoutHandler;
    /**
     * Source context from the caller; SubmitFilterTask copies its course, category and subcategory
     * ids into the new filter.
     */
    private RecipeFrom recipeFrom;
    private ItemActionListener dietClickListener, includedRemoveListener, excludedRemoveListener;

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_layout);
    }

    private void showSpeechDialog() {
        // Builds the dialog and recognizer but does not show the dialog; it appears only when
        // onReadyForSpeech fires, so the user sees it only once the recognizer is actually
        // listening.
        final Dialog dlg = new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        dlg.setContentView(R.layout.speak_now_layout);
        final TextView txt_message = (TextView) dlg.findViewById(R.id.message);
        txt_message.setText("");
        ((ImageView) dlg.findViewById(R.id.cross)).setOnClickListener(
                b -> onSpeechCancelClicked(dlg, b)
        );
        // The dialog cannot be dismissed by touch or back; it closes only through the cross
        // button, a result, the timeout or exhausted retries, each of which triggers the dismiss
        // listener that stops listening.
        dlg.setCanceledOnTouchOutside(false);
        dlg.setCancelable(false);
        dlg.setOnDismissListener(d -> onSpeechDialogDismissed(d)
        );
        AppUtils2.animateView((ImageView) dlg.findViewById(R.id.speak_bg), 0, 1200);

        // A new recognizer is created each time this method runs; onDestroy releases the one held
        // in the field.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onResults(Bundle results) {
                if (results != null) {
                    // Only the first candidate is used; the recognizer orders candidates by
                    // confidence.
                    ArrayList<String> resultList = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    if (resultList != null && resultList.size() > 0) {
                        String spokenText = resultList.get(0);
                        System.out.println("speechR : onResults recognised text: [" + spokenText.trim() + "]");
                        try {
                            txt_message.setText(spokenText);
                            // Setting the query without submitting fires onQueryTextChange with
                            // ignoreQueryChange false, so spoken text also starts an ingredient
                            // suggestion search.
                            binding.searchView.setQuery(spokenText, false);
                            AnalyticsTracker.getInstance(RecipeListFilterActivity.this).trackEvent("user_action", "voice search used",
                                    "from search");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Replaces the pending 8 second timeout with a 200 ms dismiss so the
                        // recognized text is visible briefly; if the handler was never created, no
                        // dismiss is posted here.
                        if (speechTimeoutHandler != null) {
                            speechTimeoutHandler.removeCallbacksAndMessages(null);
                            speechTimeoutHandler.postDelayed(() -> dismissDialogOnResults(dlg), 200);
                        }
                    }
                }
            }


            @Override
            public void onReadyForSpeech(Bundle params) {
                System.out.println("speechR : onReadyForSpeech");
                // The activity may be finishing by the time the recognizer calls back, and showing
                // a dialog then would fail.
                if (isFinishing() || dlg == null) {
                    return;
                }
                txt_message.setText("");
                dlg.show();
                // Each ready callback restarts the timeout, so a retry after an error gets a fresh
                // 8 seconds instead of inheriting the old deadline.
                if (speechTimeoutHandler != null) {
                    speechTimeoutHandler.removeCallbacksAndMessages(null);
                } else {
                    speechTimeoutHandler = new Handler();
                }
                speechTimeoutHandler.postDelayed(() -> {
                    dismissDialogOnTimeout(dlg);
                }, 8000);
            }

            private void dismissDialogOnTimeout(Dialog dlg) {
                if (!isFinishing() && dlg != null) {
                    dlg.dismiss();
                }
            }

            private void dismissDialogOnResults(Dialog dlg) {
                if (!isFinishing() && dlg != null) {
                    dlg.dismiss();
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                System.out.println("speechR : onPartialResults");
                // A partial result calls startListening again through the UI thread helper rather
                // than updating the text field.
                startVoiceOnUiThread();
            }

            @Override
            public void onError(int error) {
                String tag = "";
                boolean handle = true;
                int milSec = 0;
                // Each case sets a log tag, whether the error is retried (handle) and the delay
                // before the retry. Client, permission, busy and unknown errors are not retried,
                // and the dialog stays open until its timeout or the cross button.
                switch (error) {
                    case SpeechRecognizer.ERROR_AUDIO:
                        tag = "ERROR_AUDIO";
                        break;
                    case SpeechRecognizer.ERROR_CLIENT:
                        tag = "ERROR_CLIENT";
                        handle = false;
                        break;
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        tag = "ERROR_INSUFFICIENT_PERMISSIONS";
                        handle = false;
                        break;
                    case SpeechRecognizer.ERROR_NETWORK:
                        tag = "ERROR_NETWORK";
                        // A network error shows a message and waits 3 seconds before retrying,
                        // giving the connection time to recover.
                        AppUtils2.showNetworkError(RecipeListFilterActivity.this, null);
                        milSec = 3000;
                        break;
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        tag = "ERROR_NETWORK_TIMEOUT";
                        break;
                    case SpeechRecognizer.ERROR_NO_MATCH:
                        tag = "ERROR_NO_MATCH";
                        milSec = 1000;
                        break;
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        tag = "ERROR_RECOGNIZER_BUSY";
                        handle = false;
                        break;
                    case SpeechRecognizer.ERROR_SERVER:
                        tag = "ERROR_SERVER";
                        break;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        tag = "ERROR_SPEECH_TIMEOUT";
                        milSec = 4000;
                        break;
                    default:
                        handle = false;
                        tag = "ERROR_OTHER:" + error;
                        break;
                }
                System.out.println("speechR : onError " + tag);

                // Retry recoverable errors up to three times, then close the dialog
                if (handle) {
                    speechErrorCount++;
                    // Example: first no-match error raises the count from 0 to 1 and restarts
                    // after 1000 ms; a speech timeout waits 4000 ms; the third recoverable error
                    // makes the count 3 and dismisses the dialog instead.
                    if (speechErrorCount < 3) {
                        final int rmSec = milSec;
                        new Handler().postDelayed(() -> {
                            restartVoice();
                        }, rmSec);
                    } else if (!isFinishing()) {
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                    }
                }
            }

            private void restartVoice() {
                startVoiceOnUiThread();
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
                System.out.println("speechR : onEvent");
            }

            @Override
            public void onEndOfSpeech() {
                System.out.println("speechR : onEndOfSpeech");
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }
        });
    }

    /**
     * Guards against dismissing after the activity started finishing, which would throw on a dead
     * window.
     */
    private void dismissDialogIfActive(Dialog dlg) {
        if (!isFinishing() && dlg != null) {
            dlg.dismiss();
        }
    }

    private void onSpeechCancelClicked(Dialog dlg, View b) {
        // Forcing the count to the retry limit stops any error that arrives during shutdown from
        // restarting the recognizer.
        speechErrorCount = 3;
        if (speechTimeoutHandler != null) {
            speechTimeoutHandler.removeCallbacksAndMessages(null);
            // The dismiss is posted on the shared handler after clearing it, so a pending timeout
            // or result dismiss does not run as well; without a handler (recognizer never reported
            // ready) no dismiss is posted.
            speechTimeoutHandler.postDelayed(() -> dismissDialogIfActive(dlg), 10);
        }
    }

    private void onSpeechDialogDismissed(DialogInterface d) {
        // Every way the dialog closes ends here, so the recognizer always stops listening when the
        // dialog goes away.
        stopVoiceOnUiThread();
    }

    private static void dismissDialog(DialogInterface d, int id) {
        d.dismiss();
    }

    private void adjustCloseButtonMargin(ImageView closeButton) {
        // Runs from a post on the voice button, because before layout getWidth returns 0. Example:
        // a 48 px button gives the close icon 53 px margins on both sides so it clears the
        // overlaid voice button.
        int width = binding.voiceSearchButton.getWidth();
        if (closeButton != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();
            layoutParams.setMargins(width + 5, 0, width + 5, 0);
        }
    }

    private void addIncludedIngredient(View b) {

        // An empty or whitespace-only query shows a hint and hides suggestions instead of adding
        // an empty entry.
        if (binding.searchView.getQuery().toString().toLowerCase().trim().equalsIgnoreCase("")) {
            showEnterTextToast();
            binding.searchView.setQuery("", false);
            binding.suggestionListView.setVisibility(View.GONE);
            return;
        }
        // Text already in either list is rejected, so one ingredient can never be both included
        // and excluded. Example: "Tomato " is stored as "tomato" and a later "TOMATO" is refused.
        if (!excludedIngredientIds.contains(binding.searchView.getQuery().toString().toLowerCase().trim()) && !includedIngredientIds.contains(binding.searchView.getQuery().toString().toLowerCase().trim())) {
            includedIngredientIds.add(binding.searchView.getQuery().toString().toLowerCase().trim());
            if (includedAdapter != null) {
                // The adapter reads the same list object, so notifying is enough; it can be null
                // if the diet types have not finished loading and setupAdapters has not run.
                includedAdapter.notifyDataSetChanged();
            }
            updateListVisibility();
            binding.searchView.setQuery("", false);
            binding.suggestionListView.setVisibility(View.GONE);
        } else {
            AppUtils2.showToast(RecipeListFilterActivity.this, R.string.ingredient_already_added);
        }
    }

    private void addExcludedIngredient(View b) {

        if (binding.searchView.getQuery().toString().trim().equalsIgnoreCase("")) {
            showEnterTextToast();
            binding.searchView.setQuery("", false);
            // Same as addIncludedIngredient but for the exclude list, and the suggestion list is
            // hidden as INVISIBLE, keeping its layout space.
            binding.suggestionListView.setVisibility(View.INVISIBLE);
            return;
        }
        if (!excludedIngredientIds.contains(binding.searchView.getQuery().toString().toLowerCase().trim()) && !includedIngredientIds.contains(binding.searchView.getQuery().toString().toLowerCase().trim())) {
            excludedIngredientIds.add(binding.searchView.getQuery().toString().toLowerCase().trim());
            if (excludedAdapter != null) {
                excludedAdapter.notifyDataSetChanged();
            }
            updateListVisibility();
            binding.searchView.setQuery("", false);
            binding.suggestionListView.setVisibility(View.INVISIBLE);
        } else {
            AppUtils2.showToast(RecipeListFilterActivity.this, R.string.ingredient_already_added);
        }
    }

    private void onFilterSubmit(View b) {
        // Submit is allowed when any include or exclude list is non-empty, or when the caller
        // passed the filter subtitle under bk_title_filter, the same key openRecipeList puts on
        // the list screen's extras; that case lets an empty filter be applied to clear earlier
        // filtering.
        if (extras.getString("bk_title_filter", "").equalsIgnoreCase(getString(R.string.sub_title_filter))
                || includedIngredientIds != null && !includedIngredientIds.isEmpty()
                || excludedIngredientIds != null && !excludedIngredientIds.isEmpty()
                || dietIds != null && !dietIds.isEmpty()
                || excludedDietIds != null && !excludedDietIds.isEmpty()) {
            new SubmitFilterTask(this).execute();
        } else {
            AppUtils2.showToast(RecipeListFilterActivity.this, R.string.choose_dietary_needs_or_ingredients);
        }
    }

    private void onFirstDietHintOk(DialogInterface d, int i) {
        d.dismiss();
        // The hint flag is cleared only by this OK button, so the hint appears on each diet click
        // until the user confirms it once.
        prefsEditor7.putBoolean("first_item_tod_filter_select", false).apply();
    }

    private void onDietItemClick(View b, int index) {
        // The hint does not block the click; the state change below is applied on the same tap.
        if (prefs.getBoolean("first_item_tod_filter_select", true)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.type_of_diet_filter_select_msg)
                    .setPositiveButton(R.string.ok_title_case, (d, i) -> onFirstDietHintOk(d, i))
                    .setCancelable(false).show();
        }
        // Cycle the diet state: none -> included -> excluded -> none
        switch (dietTypes.get(index).getState()) {
            case 0:
                dietTypes.get(index).setState(1);
                dietIds.add(dietTypes.get(index).getTypeId());
                includedDietItems.add(dietTypes.get(index));
                break;
            case 1:
                dietTypes.get(index).setState(2);
                // remove takes the type id String, so this removes that value's first occurrence
                // rather than an index.
                dietIds.remove(dietTypes.get(index).getTypeId());
                excludedDietIds.add(dietTypes.get(index).getTypeId());
                includedDietItems.remove(dietTypes.get(index));
                excludedDietItems.add(dietTypes.get(index));
                break;
            case 2:
                dietTypes.get(index).setState(0);
                excludedDietIds.remove(dietTypes.get(index).getTypeId());
                excludedDietItems.remove(dietTypes.get(index));
                break;
        }
        // Only the clicked cell is redrawn, since only its state changed.
        dietAdapter.notifyItemChanged(index);
    }

    private void onClearDietClick(View b) {
        clearDietSelections();
    }

    private void removeIncludedIngredient(View b, int index) {
        try {
            // Removes by position; an index out of range throws and is caught, leaving the list
            // unchanged.
            includedIngredientIds.remove(index);
            includedAdapter.notifyDataSetChanged();
            updateListVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeExcludedIngredient(View b, int index) {
        try {
            excludedIngredientIds.remove(index);
            excludedAdapter.notifyDataSetChanged();
            updateListVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void clearAllIngredients(View b) {
        // Both lists are cleared in place so the adapters that hold them stay attached.
        excludedIngredientIds.clear();
        includedIngredientIds.clear();
        if (includedAdapter != null) {
            includedAdapter.notifyDataSetChanged();
        }
        if (excludedAdapter != null) {
            excludedAdapter.notifyDataSetChanged();
        }
        updateListVisibility();
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
        binding.searchView.setIconified(true);
        binding.suggestionListView.setVisibility(View.GONE);
    }

    private void onSuggestionClick(AdapterView<?> p, View v, int pos, long id) {
        AppUtils2.hideKeyboard(RecipeListFilterActivity.this);
        // The flag brackets setQuery because SearchView calls onQueryTextChange while setting the
        // text; without it, choosing a suggestion would search for that suggestion again.
        ignoreQueryChange = true;
        // Positions match because onPostExecute in SearchIngredientsTask gives the adapter the
        // same list assigned to searchResults.
        binding.searchView.setQuery(((IngredientItem) searchResults.get(pos)).getName(), false);
        ignoreQueryChange = false;
        binding.suggestionListView.setVisibility(View.GONE);
    }

    private void onVoiceSearchClick(View b) {
        // Voice recognition is not started without a network connection; the helper's second
        // argument is passed as true.
        if (!AppUtils2.isNetworkAvailable(RecipeListFilterActivity.this, true)) {
            return;
        }
        if (AppUtils2.hasRecordAudioPermission(this)) {
            beginVoiceSearch();
        } else {
            // Request code 2022 is matched in onRequestPermissionsResult, which starts the search
            // once the permission is granted.
            AppUtils2.requestRecordAudioPermission(this, 2022);
        }
        AnalyticsTracker.getInstance(RecipeListFilterActivity.this).trackEvent("user_action", "voice search clicked", "from recipe list filter");
    }

    private void startListeningVoice() {
        // When recognition is unavailable, the message is shown only if the user earlier granted
        // the microphone permission, as recorded by onRequestPermissionsResult.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            System.out.println("speechR : startListeningVoice");
            try {
                Intent intent = AppUtils2.getSpeechRecognizerIntent(this);
                try {
                    speechRecognizer.startListening(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (prefs.getBoolean("enableVoiceCommand", false)) {
            // Speech recognition service is not available on this device
            AppUtils2.showToast(this, R.string.speech_recognotion_not_available_msg);
        }
    }

    private void stopListeningVoice() {
        if (speechRecognizer != null) {
            System.out.println("speechR : stopListeningVoice");
            try {
                speechRecognizer.stopListening();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void beginVoiceSearch() {
        try {
            // Resets the retry budget so each voice search gets three recoverable errors, and
            // clears the query so the result replaces old text.
            speechErrorCount = 0;
            binding.searchView.setQuery("", false);
            AppUtils2.hideKeyboard(this);
            startVoiceOnUiThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initFromIntent() {

        extras = getIntent().getExtras();
        prefs = getPrefs(this);
        prefsEditor7 = prefs.edit();
        // Requires bindLayout to have run, since the toolbar and search view come from the
        // binding.
        setupToolbar(getString(R.string.sub_title_filter), true, null, binding.toolbar);

        // Must be present in the extras; SubmitFilterTask reads its ids without a null check.
        recipeFrom = extras.getParcelable("recipe_from_parcelable");

        binding.searchView.setIconifiedByDefault(false);
        binding.searchView.setQueryHint(getString(R.string.filter_ingredient_name_hint));

        // The intro message is shown once; the flag is written immediately, not when the dialog is
        // closed.
        if (prefs.getBoolean("filter_page_opened_first_time", true)) {
            new AlertDialog.Builder(RecipeListFilterActivity.this)
                    .setMessage(R.string.filter_msg)
                    .setPositiveButton(R.string.ok_title_case, (d, i) -> dismissDialog(d, i))
                    .show();
            prefsEditor7.putBoolean("filter_page_opened_first_time", false).apply();
        }

        ImageView closeButton = (ImageView) binding.searchView.findViewById(R.id.search_close_btn);
        // Posting to the voice button delays the margin change until after layout, when its width
        // is known.
        binding.voiceSearchButton.post(() -> adjustCloseButtonMargin(closeButton));

        // Prepares the recognizer and dialog shortly after creation; nothing is shown until the
        // user starts a voice search and the recognizer reports ready.
        new Handler().postDelayed(() -> {
            showSpeechDialog();
        }, 10);

        // Diet types load through BackgroundTask; setupAdapters then runs from its onPostExecute,
        // so adapters and restored selections appear only after that.
        new LoadDietTypesTask(this).execute();
    }

    private boolean checkSessionAndExit() {
        AppSession.refresh();
        // A status of 0 restarts the app and finishes this screen, and the true return makes
        // onCreate stop before touching the layout.
        if (AppSession.status == 0) {
            AppSession.restartApp(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(RecipeListFilterActivity.this).trackScreen("Recipe List Filter Page");
        return false;
    }

    private void setupListeners() {
        // The three item listeners are stored in fields because setupAdapters passes them to the
        // adapters it builds.
        dietClickListener = (v, index) -> onDietItemClick(v, index);

        binding.clearDietButton.setOnClickListener(b -> onClearDietClick(b));

        includedRemoveListener = (v, index) -> removeIncludedIngredient(v, index);

        excludedRemoveListener = (v, i) -> removeExcludedIngredient(v, i);

        binding.clearIngredientsButton.setOnClickListener(v -> clearAllIngredients(v));

        binding.suggestionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Dragging the suggestions clears search focus, which hides the keyboard so more
                // suggestions are visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    binding.searchView.clearFocus();
                }
            }

            @Override
            public void onScroll(AbsListView v, int firstVisibleItem, int vc, int ic) {
            }
        });

        binding.suggestionListView.setOnItemClickListener((p, v, pos, id) -> onSuggestionClick(p, v, pos, id));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the keyboard submit action to SearchView's default
                // handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each text change starts its own search task; an empty query gives an empty
                // result and hides the suggestions.
                if (!ignoreQueryChange) {
                    new SearchIngredientsTask(newText).execute();
                }
                // Reset here as well so a single skipped change cannot leave later typing ignored.
                ignoreQueryChange = false;
                return false;
            }
        });

        binding.voiceSearchButton.setOnClickListener(b -> onVoiceSearchClick(b));

        binding.includeIngredientButton.setOnClickListener(b -> addIncludedIngredient(b));

        binding.excludeIngredientButton.setOnClickListener(b -> addExcludedIngredient(b));

        binding.applyFilterButton.setOnClickListener(b -> onFilterSubmit(b));
    }

    private void setupAdapters(ArrayList<DietTypeItem> dietTypes) {
        if (extras != null) {
            // Keys match those openRecipeList writes, so returning from a filtered list restores
            // the earlier filter. Missing keys give null, which the checks below replace with
            // empty lists.
            this.includedIngredientIds = extras.getStringArrayList("baseIngredientIdIngredientList");
            this.excludedIngredientIds = extras.getStringArrayList("baseIngredientIdToExcludeList");
            this.dietIds = extras.getStringArrayList("typeOfDietIdList");
            this.excludedDietIds = extras.getStringArrayList("typeOfDietIdListExclude");

            // Restored ids only set item state; matching ignores case, and an id with no matching
            // diet type is kept in the list but shows no selection.
            if (this.dietIds != null) {
                for (String id : dietIds) {
                    for (DietTypeItem item : dietTypes) {
                        if (id.equalsIgnoreCase(item.getTypeId())) {
                            item.setState(1);
                            break;
                        }
                    }
                }
            } else {
                dietIds = new ArrayList<>();
            }

            if (excludedDietIds != null) {
                for (String id : excludedDietIds) {
                    for (DietTypeItem item : dietTypes) {
                        if (id.equalsIgnoreCase(item.getTypeId())) {
                            item.setState(2);
                            break;
                        }
                    }
                }
            } else {
                excludedDietIds = new ArrayList<>();
            }

            binding.dietTypesRecycler.setHasFixedSize(false);
            // Diet types are laid out in a two-column vertical grid.
            binding.dietTypesRecycler.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
            binding.dietTypesRecycler.setMotionEventSplittingEnabled(false);
            dietAdapter = new DietTypeAdapter(this, dietTypes, dietClickListener);
            binding.dietTypesRecycler.setAdapter(dietAdapter);

            // When restored entries exist, the query is cleared and suggestions hidden so the
            // restored lists are what the user sees.
            if (includedIngredientIds != null && includedIngredientIds.size() > 0) {
                binding.searchView.setQuery("", false);
                binding.suggestionListView.setVisibility(View.INVISIBLE);
            } else {
                includedIngredientIds = new ArrayList<>();
            }

            if (excludedIngredientIds != null && excludedIngredientIds.size() > 0) {
                binding.searchView.setQuery("", false);
                binding.suggestionListView.setVisibility(View.INVISIBLE);
            } else {
                excludedIngredientIds = new ArrayList<>();
            }

            binding.includedIngredientsRecycler.setHasFixedSize(false);
            // A one-row horizontal grid lays the selected ingredients out as a scrolling strip.
            binding.includedIngredientsRecycler.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
            binding.includedIngredientsRecycler.setMotionEventSplittingEnabled(false);
            // The adapter receives the field's list object; later adds and removes on that list
            // appear after notifyDataSetChanged.
            includedAdapter = new SelectedIngredientAdapter(this, includedIngredientIds, includedRemoveListener);
            binding.includedIngredientsRecycler.setAdapter(includedAdapter);

            binding.excludedIngredientsRecycler.setHasFixedSize(false);
            binding.excludedIngredientsRecycler.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
            binding.excludedIngredientsRecycler.setMotionEventSplittingEnabled(false);
            excludedAdapter = new SelectedIngredientAdapter(this, excludedIngredientIds, excludedRemoveListener);
            binding.excludedIngredientsRecycler.setAdapter(excludedAdapter);

        } else {
            includedIngredientIds = new ArrayList<>();
            excludedIngredientIds = new ArrayList<>();
            includedDietItems = new ArrayList<>();
            dietIds = new ArrayList<>();
        }

        // Called in both branches so the include and exclude panels match their lists, hidden when
        // empty.
        updateListVisibility();
    }

    private void showEnterTextToast() {
        AppUtils2.showToast(RecipeListFilterActivity.this, R.string.enter_text_msg);
    }

    /**
     * Called from the dialog's dismiss listener and onDestroy; posting to the UI thread keeps
     * recognizer calls on the main thread.
     */
    public void stopVoiceOnUiThread() {
        try {
            if (!isFinishing()) {
                runOnUiThread(() -> {
                    stopListeningVoice();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used for the first start, retries and partial results; it skips starting when the activity
     * is finishing.
     */
    private void startVoiceOnUiThread() {
        try {
            if (!isFinishing()) {
                runOnUiThread(() -> {
                    startListeningVoice();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateListVisibility() {
        // Each panel is shown only while its list has at least one entry.
        binding.excludedIngredientsLayout.setVisibility(excludedIngredientIds.size() > 0 ? View.VISIBLE : View.GONE);
        binding.includedIngredientsLayout.setVisibility(includedIngredientIds.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void clearDietSelections() {
        // Resetting every item to state 0 and clearing all four lists means
        // ApplyDietSelectionsTask finds nothing to score after a clear.
        for (DietTypeItem item : dietTypes) {
            item.setState(0);
        }
        if (dietAdapter != null) {
            dietAdapter.notifyDataSetChanged();
        }
        dietIds.clear();
        excludedDietIds.clear();
        includedDietItems.clear();
        excludedDietItems.clear();
    }

    public void applyDietChange(DietTypeItem item, int factor) {
        // The remote score sync runs only for a signed-in user; the local score below is updated
        // either way.
        if (isFirebaseLoggedIn()) {
            try {
                AppUtils.syncDietScore(this, item.getId(), factor, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppDatabase db = GlobalApplication.getAppDatabase();
        try {
            // A new item carries id, type id and state so saveDietScore stores the score for this
            // diet without changing the loaded list item.
            DietTypeItem update = new DietTypeItem();
            update.setId(item.getId());
            update.setTypeId(item.getTypeId());
            update.setState(item.getState());

            // A change against the current sign resets the score to the change itself
            int current = db.getDietScore(item.getId());
            // Example: stored -2 with +1 becomes 1; stored 3 with -1 becomes -1; stored 2 with +1
            // becomes 3; stored 0 with -1 becomes -1.
            if (current < 0 && factor > 0) {
                update.setScore(factor);
            } else if (current > 0 && factor < 0) {
                update.setScore(factor);
            } else {
                int incr = current + factor;
                update.setScore(incr);
            }

            db.saveDietScore(update);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onRecipeListCancelled() {
        System.out.println("callRecipeListForIngredient cancelled");
    }

    /**
     * Runs after each completed filter submit, whether or not recipes were found.
     */
    private class ApplyDietSelectionsTask extends BackgroundTask {
        @Override
        protected void doInBackground() {
            // With no diet clicks this session, nothing is scored and the home screen flag is left
            // as it is.
            if (includedDietItems.isEmpty() && excludedDietItems.isEmpty()) {
                return;
            }
            // Set before scoring so HomeActivity knows diet scores changed.
            HomeActivity.dietScoresChanged = true;
            // Included diets add 1 and excluded diets subtract 1 through applyDietChange.
            for (DietTypeItem item : includedDietItems) {
                applyDietChange(item, 1);
            }
            for (DietTypeItem item : excludedDietItems) {
                applyDietChange(item, -1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press clears a non-empty query; only a back press with an empty query
        // leaves the screen.
        String queryText = binding.searchView.getQuery().toString();
        if (!queryText.isEmpty()) {
            binding.searchView.setQuery("", false);
            binding.searchView.clearFocus();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        // When the session check fails, the activity has already been finished and no layout is
        // bound.
        if (checkSessionAndExit()) {
            return;
        }
        // bindLayout must come first because initFromIntent and setupListeners both use the
        // binding.
        bindLayout();
        initFromIntent();
        setupListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before stopping so an error callback arriving during teardown is not retried.
        speechErrorCount = 3;
        stopVoiceOnUiThread();
        if (speechRecognizer != null) {
            // Releases the recognizer created in showSpeechDialog; without this the service
            // connection would outlive the activity.
            speechRecognizer.destroy();
        }
        onRecipeListCancelled();
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] perms, int[] results) {
        super.onRequestPermissionsResult(code, perms, results);
        // Only the code sent by onVoiceSearchClick is handled here.
        if (code == 2022) {
            // The first result is the record-audio permission, the only one requested with this
            // code; an empty result array is treated as a denial.
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) {
                prefsEditor7.putBoolean("enableVoiceCommand", true).apply();
                beginVoiceSearch();
            } else {
                prefsEditor7.putBoolean("enableVoiceCommand", false).apply();
                // The denied dialog is shown only when the helper allows it; the key string is
                // passed to it.
                if (AppUtils2.shouldShowPermissionDialog()) {
                    AppUtils2.showPermissionDeniedDialog(this, "record_audio_permission_deny_count", R.string.permission_record_audio_msg, R.drawable.voice_recorder);
                }
            }
        }
    }

    private class LoadDietTypesTask extends BackgroundTask {
        private final Context context;

        public LoadDietTypesTask(Context ctx) {
            context = ctx;
        }

        @Override
        protected void doInBackground() {
            // The resource boolean sets the order in which getDietTypes returns the types,
            // together with the current language.
            boolean order = context.getResources().getBoolean(R.bool.filterTypeOfDietOrder);
            dietTypes = LocalDatabase.getInstance(context).getDietTypes(AppUtils2.getLanguage(context), order);
        }

        @Override
        protected void onPostExecute() {
            // Hands the loaded list to setupAdapters, which restores states and attaches all three
            // adapters.
            setupAdapters(dietTypes);
        }
    }

    private class SearchIngredientsTask extends BackgroundTask {
        /**
         * Each task holds its own query so a search started for earlier text still searches that
         * text.
         */
        private final String query;
        private ArrayList results;
        public SearchIngredientsTask(String q) {
            query = q;
        }

        @Override
        protected void doInBackground() {
            // Results stay in this task until onPostExecute publishes them together with the
            // adapter, so onSuggestionClick reads the list that is shown.
            results = new ArrayList();
            // Empty or null queries skip the database and produce an empty list, which hides the
            // suggestions.
            if (query != null && !query.equalsIgnoreCase("")) {
                results = LocalDatabase.getInstance(RecipeListFilterActivity.this).searchIngredients(query, null);
            }
        }

        @Override
        protected void onPostExecute() {
            // Publishes the list and its adapter together, keeping searchResults in step with what
            // onSuggestionClick sees.
            searchResults = results;
            if (searchResults.isEmpty()) {
                binding.suggestionListView.setAdapter(null);
                binding.suggestionListView.setVisibility(View.GONE);
            } else {
                binding.suggestionListView.setAdapter(new IngredientSuggestionAdapter(searchResults));
                binding.suggestionListView.setVisibility(View.VISIBLE);
            }
        }
    }

    private class SubmitFilterTask extends BackgroundTask {

        private ArrayList recipes;
        private final Context context;
        private RecipeFrom filterFrom = null;

        public SubmitFilterTask(Context ctx) {
            context = ctx;
        }

        @Override
        protected void doInBackground() {
            // Both maps use the keys base_ing and type_of_diet, and a key is added only when its
            // list has entries, so unused criteria are left out.
            HashMap includeFilters = new HashMap();
            HashMap excludeFilters = new HashMap();

            if (includedIngredientIds != null && !includedIngredientIds.isEmpty()) {
                includeFilters.put("base_ing", includedIngredientIds);
            }
            if (excludedIngredientIds != null && !excludedIngredientIds.isEmpty()) {
                excludeFilters.put("base_ing", excludedIngredientIds);
            }
            if (dietIds != null && !dietIds.isEmpty()) {
                includeFilters.put("type_of_diet", dietIds);
            }
            if (excludedDietIds != null && !excludedDietIds.isEmpty()) {
                excludeFilters.put("type_of_diet", excludedDietIds);
            }

            // The new filter keeps the incoming course, category and subcategory ids and adds the
            // two filter maps.
            filterFrom = new RecipeFrom.Builder("bkFromCourseList")
                    .setCourseId(recipeFrom.getCourseId())
                    .setCategoryId(recipeFrom.getCategoryId())
                    .setIncludeFilters(includeFilters)
                    .setExcludeFilters(excludeFilters)
                    .setSubCategoryId(recipeFrom.getSubCategoryId())
                    .build();

            // The database is queried with the built filter; the second argument is passed as 1.
            recipes = LocalDatabase.getInstance(context).getFilteredRecipes(filterFrom, 1);
        }

        @Override
        protected void onPostExecute() {
            // Hides the progress view shown in onPreExecute before any message or navigation.
            binding.progressLayout.setVisibility(View.GONE);
            new ApplyDietSelectionsTask().execute();

            if (recipes == null || recipes.isEmpty()) {
                AppUtils2.showToast(context, R.string.no_recipes_found);
            } else {
                // Non-premium users get one filtered search before the daily limit applies
                if (GlobalApplication.isPremium(prefs) || prefs.getInt("recipe_filter_daily_value", 0) < 1) {
                    prefsEditor7.putInt("recipe_filter_daily_value", prefs.getInt("recipe_filter_daily_value", 0) + 1).apply();
                    openRecipeList();
                } else {
                    // Notifies HomeActivity of the limit before offering the premium or rewarded
                    // video options.
                    HomeActivity.onLimitReached(context);
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.limit_over_title)
                            .setMessage(R.string.recipe_filter_per_day_limit_over)
                            .setPositiveButton(R.string.go_premium_alert_txt,
                                    (d, i) -> onGoPremium(d, i)
                            )
                            .setNegativeButton(R.string.watch_video,
                                    (d, i) -> onWatchVideo(d, i)
                            ).show();
                }
                AnalyticsTracker.getInstance(context).trackScreen("Recipe List Filter submit");
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress view while the filter query runs.
            binding.progressLayout.setVisibility(View.VISIBLE);
        }

        private void onGoPremium(DialogInterface d, int i) {
            AppUtils2.openPremiumPurchase(context, "com.ma.chefchili.premium");
        }

        private void onWatchVideo(DialogInterface d, int i) {
            // The video is offered only with network and a ready helper on HomeActivity; otherwise
            // the dialog closes without action.
            if (AppUtils2.isNetworkAvailable(context, true) && HomeActivity.rewardedVideoHelper != null) {
                HomeActivity.rewardedVideoHelper.showRewardedVideo(RecipeListFilterActivity.this, () -> resetDailyLimit());
            }
        }

        private void resetDailyLimit() {
            // Completing the video sets the count back to 0, then opens the list after 100 ms
            // without adding to the count.
            prefsEditor7.putInt("recipe_filter_daily_value", 0).apply();
            new Handler().postDelayed(() -> openRecipeList(), 100);
        }

        private void openRecipeList() {
            // Passes the built filter and the four lists under the keys setupAdapters reads, so
            // reopening the filter from the list restores these selections.
            Bundle b = new Bundle();
            b.putParcelable("recipe_from_parcelable", filterFrom);
            b.putStringArrayList("baseIngredientIdIngredientList", includedIngredientIds);
            b.putStringArrayList("baseIngredientIdToExcludeList", excludedIngredientIds);
            b.putStringArrayList("typeOfDietIdList", dietIds);
            b.putStringArrayList("typeOfDietIdListExclude", excludedDietIds);
            b.putString("title", extras.getString("title"));
            // Marks the list as filtered; onFilterSubmit uses this value to allow applying an
            // empty filter later.
            b.putString("bk_title_filter", getString(R.string.sub_title_filter));
            Intent intent = new Intent(context, RecipeListActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        }
    }
}
