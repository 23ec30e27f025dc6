package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.TipsFragmentBindingBase;

import com.seltavik.cc.raw_food.R;

/**
 * The cooking tips page. The app ships no tips, so it shows its empty state.
 */
public class TipsActivity extends NavDrawerActivity {

    private TipsFragmentBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tips_fragment_binding);
        setupToolbar(getString(R.string.tips_title), true, null, binding.toolbar);
        loadBannerAd();
        binding.progressBar.setVisibility(View.GONE);
        binding.noItemsTextView.setText(R.string.no_items_to_display);
        binding.noItemsTextView.setVisibility(View.VISIBLE);
    }
}
