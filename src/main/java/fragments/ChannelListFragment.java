/*
 * Shows the channel list handed in through the arguments, sorted by the stored choice, and narrows
 * it as the search text changes. channels holds the full sorted copy and shownChannels the subset
 * the adapter draws; filterChannels rebuilds that subset from channels and notifies the adapter.
 * Voice input only fills the search box, whose query listener then runs the same filter. While its
 * view exists the fragment sits in the static backListener so the host can route back presses to
 * it, and onBack lets that reference go.
 */
package fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ChannelListAdapter;

import app.databinding.AllChannelsBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelDto;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners.BackListener;

/**
 * The channels tab of ChannelActivity: every channel, most popular or newest first as the stored
 * choice says, with a search by name that can also be spoken.
 */
public class ChannelListFragment extends Fragment implements BackListener {
    /**
     * The shown list's listener, told once its screen has been left.
     */
    public static BackListener backListener;

    private AllChannelsBinding binding;
    /**
     * Full sorted list taken from the arguments; filtering reads it and never changes it.
     */
    private ArrayList channels = new ArrayList();
    /**
     * This same list object is handed to the adapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter drawing the old one.
     */
    private final ArrayList shownChannels = new ArrayList();
    private ChannelListAdapter adapter;

    /**
     * Registered as a field initializer because an activity-result launcher must be registered
     * before the fragment is created; onVoiceResult receives the recognizer's answer.
     */
    private final ActivityResultLauncher<Intent> voiceLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onVoiceResult);

    /**
     * The list goes in as a Serializable argument so it comes back with the fragment after
     * recreation; onCreateView copies it out.
     */
    public static ChannelListFragment newInstance(ArrayList channels) {
        ChannelListFragment fragment = new ChannelListFragment();
        Bundle args = new Bundle();
        args.putSerializable("channel_list", channels);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.all_channels_binding_impl, container, false);
        if (getArguments() != null && getArguments().getSerializable("channel_list") != null) {
            // Copied so that sorting cannot reorder the caller's list, which the Bundle may still
            // hold by reference.
            channels = new ArrayList((List) getArguments().getSerializable("channel_list"));
        }
        SharedPreferences prefs = ((NavDrawerActivity) requireActivity()).getPrefs(requireContext());
        // With no stored choice the default true gives popularity order.
        sortChannels(channels, prefs.getBoolean("is_popularity_selected_for_channel", true));
        // shownChannels is a field that outlives the view, so it is cleared before refilling when
        // onCreateView runs again.
        shownChannels.clear();
        shownChannels.addAll(channels);

        adapter = new ChannelListAdapter(requireContext(), shownChannels);
        binding.rvAllChannels.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvAllChannels.setAdapter(adapter);

        // Every keystroke filters; a submit filters too and also drops focus from the search
        // field.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterChannels(query);
                binding.searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterChannels(newText);
                return true;
            }
        });
        binding.voiceInput.setOnClickListener(view -> startVoiceSearch());
        binding.swipeRefreshAllChannels.setOnRefreshListener(this::onRefresh);
        backListener = this;
        return binding.getRoot();
    }

    /**
     * Popular: most posts first, then most likes; newest: latest created first. Equal channels keep
     * newest first.
     */
    public static void sortChannels(ArrayList channels, boolean byPopularity) {
        // Arguments are compared second-to-first, so larger values come first: A with 5 posts and
        // 2 likes against B with 5 posts and 9 likes ties on posts, then compare(9, 2) is
        // positive, so B goes first.
        Collections.sort(channels, (a, b) -> {
            ChannelDto first = (ChannelDto) a;
            ChannelDto second = (ChannelDto) b;
            if (byPopularity) {
                int posts = Integer.compare(second.getPostCount(), first.getPostCount());
                if (posts != 0) {
                    return posts;
                }
                int likes = Integer.compare(second.getLikes(), first.getLikes());
                if (likes != 0) {
                    return likes;
                }
            }
            // Newest order comes straight here; popular order reaches this only when posts and
            // likes both tie.
            return Long.compare(second.getCreatedTime(), first.getCreatedTime());
        });
    }

    /**
     * Keeps the channels whose channel name or owner name contains the text, ignoring case.
     */
    private void filterChannels(String text) {
        // Null text counts as empty, and the query is trimmed and lowercased, so "  Chili "
        // matches a channel named "Red Chili Club"; an empty query keeps every channel.
        String query = text == null ? "" : text.trim().toLowerCase();
        shownChannels.clear();
        for (Object item : channels) {
            ChannelDto channel = (ChannelDto) item;
            // Null names become empty strings, which a non-empty query never matches.
            String name = channel.getChannelName() == null ? "" : channel.getChannelName().toLowerCase();
            String userName = channel.getUserName() == null ? "" : channel.getUserName().toLowerCase();
            if (query.isEmpty() || name.contains(query) || userName.contains(query)) {
                shownChannels.add(channel);
            }
        }
        // The whole list is reported changed because any subset of rows may have come or gone.
        adapter.notifyDataSetChanged();
    }

    private void onRefresh() {
        // The swipe spinner is stopped at once; the reload is left to the host, and outside
        // ChannelActivity a pull does nothing more.
        binding.swipeRefreshAllChannels.setRefreshing(false);
        if (getActivity() instanceof ChannelActivity) {
            ((ChannelActivity) getActivity()).reloadPosts();
        }
    }

    /**
     * Speech needs the microphone. Without the permission it is asked for first; the answer comes
     * back through ChannelActivity, which forwards request 2022 here.
     */
    private void startVoiceSearch() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            if (getActivity() instanceof ChannelActivity) {
                ((ChannelActivity) getActivity()).setRequestCode(125);
            }
            // Asked through the activity with code 2022, the code onRequestPermissionsResult
            // checks before retrying.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 2022);
            return;
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // If no app can handle speech recognition, launch throws ActivityNotFoundException, which
        // is only logged, so the tap has no visible effect.
        try {
            voiceLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void onVoiceResult(ActivityResult result) {
        // A cancelled or empty answer leaves the current query as it is.
        if (result.getResultCode() == android.app.Activity.RESULT_OK && result.getData() != null) {
            ArrayList<String> matches = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (matches != null && !matches.isEmpty()) {
                // The first match is taken; submit true fires onQueryTextSubmit, which filters and
                // clears focus.
                binding.searchView.setQuery(matches.get(0), true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request 2022 retries the search; a denial ends here.
        if (requestCode == 2022 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startVoiceSearch();
        }
    }

    /**
     * A search in progress takes the back press.
     */
    public boolean canHandleBack() {
        // Before the view exists binding is null and the fragment declines the back press.
        return binding != null && binding.searchView.getQuery().length() > 0;
    }

    public void handleBack() {
        // Setting an empty query still fires onQueryTextChange, which filters with empty text and
        // so shows every channel again.
        binding.searchView.setQuery("", false);
        binding.searchView.clearFocus();
    }

    /**
     * The screen has been left, so the static reference to this list is let go.
     */
    @Override
    public void onBack() {
        // The identity check keeps a newer instance that registered since from being cleared.
        if (backListener == this) {
            backListener = null;
        }
    }
}
