package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.IntroTabsBinding;

import com.seltavik.cc.raw_food.R;

/**
 * The app introduction opened from settings; Skip closes it.
 */
public class KnowHowAppActivity extends NavDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.intro_tabs_binding_impl);
        binding.textviewSkip.setOnClickListener(view -> finish());
    }
}
