package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.NavDrawerBindingBase;

import com.seltavik.cc.raw_food.R;

/**
 * The kitchen appliances page, titled by the "title" extra, with the navigation drawer. The app
 * ships no appliance list, so it shows its empty text.
 */
public class AppliancesList extends NavDrawerActivity {

    private NavDrawerBindingBase binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.nav_drawer_binding);
        binding.nv.setNavigationItemSelectedListener(this);
        loadBannerAd();
        binding.progressBar.setVisibility(View.GONE);
        binding.noApplianceText.setText(R.string.no_items_to_display);
        binding.noApplianceText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(getIntent().getStringExtra("title"), true, binding.drawerLayout, binding.toolbar);
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
