package cc.seltavik.com.chefchili.channel.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.PostItemBindingBase;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;

import com.seltavik.cc.raw_food.R;

/**
 * Screen of one channel post with its comments.
 */
public class ChannelPostCommentsActivity extends NavDrawerActivity {
    private PostItemBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.post_item_binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getString(R.string.title_post_comments), true, null, binding.toolbar);
    }
}
