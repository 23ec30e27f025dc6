package cc.seltavik.com.chefchili.community.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.CommunityMessagesBinding;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;

import com.seltavik.cc.raw_food.R;

/**
 * Chat screen of one community (extra "community_name"). A video opened full screen sits in the
 * frame over the chat until hideFullScreenVideo closes it.
 */
public class ActivityCommunityMessages extends NavDrawerActivity {
    private CommunityMessagesBinding binding;
    private String communityName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_messages_binding_impl);
        communityName = getIntent().getStringExtra("community_name");
        if (communityName == null) {
            communityName = "";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(communityName, true, null, binding.toolbar);
    }

    /**
     * Removes the full-screen video and hides its frame.
     */
    public void hideFullScreenVideo() {
        Fragment videoFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(videoFragment).commitAllowingStateLoss();
        }
        binding.frameLayout.setVisibility(View.GONE);
    }
}
