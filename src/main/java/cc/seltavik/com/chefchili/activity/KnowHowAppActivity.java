/*
 * Shows a swipeable pager of plain text pages, one for each entry of the know_how_pages string
 * array. A tab strip above it is numbered from 1 and follows the pager, and the Skip text closes
 * the screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.databinding.IntroTabsBinding;

import com.seltavik.cc.raw_food.R;

/**
 * The app introduction opened from settings: one page per text of know_how_pages, with a
 * numbered tab each; Skip closes it.
 */
public class KnowHowAppActivity extends NavDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntroTabsBinding binding = DataBindingUtil.setContentView(this, R.layout.intro_tabs_binding_impl);
        String[] pages = getResources().getStringArray(R.array.know_how_pages);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles count from one, so position 0 gives "1" and position 2 gives "3".
                return String.valueOf(position + 1);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object for each page is the TextView itself, so a view matches only the
                // object that instantiateItem returned for it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(pages[position]);
                page.setTextSize(18);
                page.setGravity(Gravity.CENTER);
                // Converts 32 dp to pixels; at a density of 2.0 this gives 64 px of padding on
                // each side.
                int padding = (int) (32 * getResources().getDisplayMetrics().density);
                page.setPadding(padding, padding, padding, padding);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages that leave the range the pager keeps are removed here, and instantiateItem
                // builds them again when they are needed.
                container.removeView((View) object);
            }
        });
        // The tabs take their count from getCount and their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.textviewSkip.setOnClickListener(view -> finish());
    }
}
