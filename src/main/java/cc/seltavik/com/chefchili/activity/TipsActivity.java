/*
 * Loads the tips from the local database on a background task and, once that is done, shows them
 * in a vertical list. Tapping a tip starts the YouTube player activity with that tip's video URL,
 * set to play at once.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.TipsAdapter;

import app.databinding.TipsFragmentBindingBase;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import localdb.LocalDatabase;

import models.Tip;

import tasks.BackgroundTask;

/**
 * The cooking tips page: the shipped tips, those with a video on top; a tap on a video plays it.
 */
public class TipsActivity extends NavDrawerActivity {

    private TipsFragmentBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tips_fragment_binding);
        setupToolbar(getString(R.string.tips_title), true, null, binding.toolbar);
        loadBannerAd();
        // The layout manager is set now, but the adapter is only set in onPostExecute, once the
        // tips have loaded.
        binding.videoFeaturedList.setLayoutManager(new LinearLayoutManager(this));
        new BackgroundTask() {
            ArrayList<Tip> tips;

            @Override
            protected void doInBackground() {
                tips = LocalDatabase.getInstance(TipsActivity.this).getTips();
            }

            @Override
            protected void onPostExecute() {
                super.onPostExecute();
                binding.progressBar.setVisibility(View.GONE);
                // The position the listener gets indexes the same tips list the adapter was built
                // from.
                binding.videoFeaturedList.setAdapter(new TipsAdapter(tips, (view, position) -> playVideo(tips.get(position))));
                binding.noItemsTextView.setText(R.string.no_items_to_display);
                // The message shows only when the database returned no tips.
                binding.noItemsTextView.setVisibility(tips.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /** Plays a tip's video in the YouTube player, as the recipe page plays a recipe's. */
    private void playVideo(Tip tip) {
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tips_title));
        bundle.putString("url", tip.getVideoUrl());
        // The player reads title, url and bk_auto_play; the title passed is the page's title, not
        // the tip's.
        bundle.putBoolean("bk_auto_play", true);
        startActivity(new Intent(this, YoutubePlayerActivity.class).putExtras(bundle));
    }
}
