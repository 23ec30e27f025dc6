/*
 * The screen keeps its own copies of the community list and the joined ids, and the adapter shows
 * those same list objects. Each change is made in place and then pushed with notifyDataSetChanged.
 * openedCommunityId remembers which community the detail screen was opened for, so its result can
 * be applied to that entry. The preference is_community_created blocks a second create. The two
 * result launchers are the only way results come back here.
 */
package cc.seltavik.com.chefchili.community.activity;

import static app.community.adapter.CommunityListAdapter.idOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community.adapter.CommunityListAdapter;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Iterator;

import models.Community;

/**
 * The communities handed in as "community_list", with those whose ids are in
 * "community_joined_list" marked as joined. A tap opens the chat for a member, else the
 * community's detail screen, whose answer (joined, left or deleted) updates the list; the create button opens
 * ActivityCommunityCreate, one community per user. On back both lists go back to the caller.
 */
public class ActivityCommunityList extends NavDrawerActivity {
    private SharedPreferences prefs;
    /**
     * Holds Community objects in a raw list. The cast to Community happens where items are read.
     */
    private ArrayList communities;
    private ArrayList<String> joinedIds;
    private Bundle bundle;
    private CommunityListAdapter adapter;
    private TextView emptyText;
    /**
     * Set just before the detail screen is launched. onDetailResult reads it to know which entry a
     * join or leave applies to.
     */
    private String openedCommunityId;

    /**
     * Both launchers are registered as field initializers because registerForActivityResult has to
     * be called before the activity is started.
     */
    private final ActivityResultLauncher<Intent> createLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCommunityCreated);
    private final ActivityResultLauncher<Intent> detailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDetailResult);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getPrefs(this);
        setContentView(R.layout.activity_community_list);
        Object list = getIntent().getSerializableExtra("community_list");
        // Copies the extra so this screen edits a list of its own. Anything that is not an
        // ArrayList, including a missing extra, gives an empty list.
        communities = list instanceof ArrayList ? new ArrayList((ArrayList) list) : new ArrayList();
        ArrayList<String> joined = getIntent().getStringArrayListExtra("community_joined_list");
        joinedIds = joined != null ? new ArrayList<>(joined) : new ArrayList<>();
        // Not read here. It is only passed back unchanged in the back-press result.
        bundle = getIntent().getBundleExtra("BUNDLE");

        emptyText = findViewById(R.id.tv_no_community);
        RecyclerView recyclerView = findViewById(R.id.rv_community_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list references, so later add and remove calls show up after
        // notifyDataSetChanged.
        adapter = new CommunityListAdapter(this, communities, joinedIds, this::openCommunity);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_create_community).setOnClickListener(this::onCreateClicked);
        // Needed once at start because the list handed in may be empty.
        showEmptyText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.home_community_text), true, null, (Toolbar) findViewById(R.id.toolbar));
    }

    private void showEmptyText() {
        emptyText.setVisibility(communities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onCreateClicked(View view) {
        // The guest check comes first, so a guest sees the guest message even when the created
        // flag is set.
        if (AppUtils.isGuestUser()) {
            AppUtils2.showToast(this, R.string.cannot_create_community_guest_user);
        } else if (prefs.getBoolean("is_community_created", false)) {
            AppUtils2.showToast(this, R.string.msg_community_already_created);
        } else {
            createLauncher.launch(new Intent(this, ActivityCommunityCreate.class));
        }
    }

    /**
     * The new community comes back as a one-item "community_list"; its creator is its first
     * member.
     */
    private void onCommunityCreated(ActivityResult result) {
        // A cancelled create, or one with no data, leaves the list and the flag untouched.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            return;
        }
        Object list = result.getData().getSerializableExtra("community_list");
        if (list instanceof ArrayList) {
            // Each item is inserted at index 0. With [A, B] on screen and [N] returned, the list
            // becomes [N, A, B]. With several returned items, the last one would end up on top.
            for (Object item : (ArrayList) list) {
                communities.add(0, item);
                // The creator is recorded as joined, so a tap on the new community opens its chat.
                joinedIds.add(idOf((Community) item));
            }
            // Set only after a successful create. From then on the create button shows the
            // already-created message.
            prefs.edit().putBoolean("is_community_created", true).apply();
            adapter.notifyDataSetChanged();
            showEmptyText();
        }
    }

    private void openCommunity(Community community) {
        // Remembered before launching because the result callback gets no other reference to the
        // community.
        openedCommunityId = idOf(community);
        detailLauncher.launch(communityIntent(this, community, joinedIds));
    }

    /**
     * Opens a community: a member gets its chat, anyone else its detail screen (to join). Both
     * get the extras that the detail screen reads.
     */
    public static Intent communityIntent(Context context, Community community, ArrayList<String> joinedIds) {
        // The joined check picks the target screen. The same value also goes into
        // has_joined_community.
        String communityId = idOf(community);
        boolean joined = CommunityListAdapter.isJoined(communityId, joinedIds);
        Intent intent = new Intent(context, joined ? ActivityCommunityMessages.class : ActivityCommunityDetail.class);
        intent.putExtra("community_id", communityId);
        intent.putExtra("community_name", community.getName());
        intent.putExtra("community_description", community.getDescription());
        intent.putExtra("community_participants_count", community.getMemberCount());
        intent.putExtra("community_profile_image", community.getProfileImage());
        intent.putExtra("community_cover_image", community.getCoverImage());
        intent.putExtra("has_joined_community", joined);
        // Communities opened from this list are always sent as non-global.
        intent.putExtra("is_global_community", false);
        intent.putExtra("community_created_timestamp", community.getCreatedTime());
        return intent;
    }

    /**
     * A community left because it was deleted, or deleted by its admin, leaves the list; a join
     * or leave updates the joined ids and the member count.
     */
    private void onDetailResult(ActivityResult result) {
        Intent data = result.getData();
        // A result without data, or with no remembered community, changes nothing.
        if (data == null || openedCommunityId == null) {
            return;
        }
        // On a leave or delete, every entry whose id matches without regard to case is removed.
        // joinedIds.remove drops only the first entry that is exactly equal.
        if (data.getBooleanExtra("isCommunityLeaved", false)) {
            String removedId = data.getStringExtra("communityId");
            Iterator iterator = communities.iterator();
            while (iterator.hasNext()) {
                if (idOf((Community) iterator.next()).equalsIgnoreCase(removedId)) {
                    iterator.remove();
                }
            }
            joinedIds.remove(removedId);
        } else if (data.hasExtra("CommunityJoinStatus")) {
            boolean joined = data.getBooleanExtra("CommunityJoinStatus", false);
            // Removing first and re-adding only on a join keeps a single entry for a repeated
            // join. For example, [x, y] joined again on x becomes [y, x].
            joinedIds.remove(openedCommunityId);
            if (joined) {
                joinedIds.add(openedCommunityId);
            }
            // A count of 0, which is also the default when the extra is absent, leaves the stored
            // member count as it was.
            int joinCount = data.getIntExtra("CommunityJoinCount", 0);
            for (Object item : communities) {
                Community community = (Community) item;
                if (joinCount > 0 && idOf(community).equalsIgnoreCase(openedCommunityId)) {
                    community.setMemberCount(joinCount);
                }
            }
        }
        // Runs for both branches, and also for a result that carries neither extra.
        adapter.notifyDataSetChanged();
        showEmptyText();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Sends back the edited list and joined ids even if nothing changed, together with the
        // bundle that came in.
        intent.putExtra("community_list", communities);
        intent.putStringArrayListExtra("community_joined_list", joinedIds);
        intent.putExtra("BUNDLE", bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
