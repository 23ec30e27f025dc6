package cc.seltavik.com.chefchili.channel.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.CommunityPostBindingBase;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;

import com.seltavik.cc.raw_food.R;

/**
 * Screen for writing a new channel post.
 */
public class ChannelPostAddActivity extends NavDrawerActivity {
    private CommunityPostBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.community_post_binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.title_add_post), true, null, binding.toolbar);
    }
}
