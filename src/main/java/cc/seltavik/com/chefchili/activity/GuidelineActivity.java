/*
 * Reads the title from the intent once in onCreate, falling back to the guidelines string when the
 * extra is missing.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.seltavik.cc.raw_food.R;

/**
 * Shows the community guidelines under the title passed as extra "title".
 */
public class GuidelineActivity extends NavDrawerActivity {
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideline);
        title = getIntent().getStringExtra("title");
        if (title == null) {
            title = getString(R.string.title_guidelines);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, after onCreate has fixed the title, so the toolbar is set up
        // again each time the screen comes back to the front.
        setupToolbar(title, true, null, (Toolbar) findViewById(R.id.toolbar));
    }
}
