package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.RecentActivitiesBindingBase;

import com.seltavik.cc.raw_food.R;

/**
 * Recent daily activities, titled by the "title" extra. No activity is recorded on this device,
 * so it shows its empty text. It returns RESULT_OK to its caller.
 */
public class DailyActivities extends NavDrawerActivity {

    private RecentActivitiesBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.recent_activities_binding);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);
        loadBannerAd();
        binding.recentProgress.setVisibility(View.GONE);
        binding.noActivityText.setText(R.string.no_items_to_display);
        binding.noActivityTextLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
