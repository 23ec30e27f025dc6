/*
 * Shows yoga items in two grids, "daily" for section id 1 and "body focus" for section id 2, from
 * the view model's LiveData; tapping a row opens YogaListActivity with the item title and its
 * localized section name. onCreate runs the session check, which also loads preferences, then
 * binds the layout and creates the view model; setupToolbar then starts observing and may start a
 * weekly video sync. The order matters because each step uses fields the earlier ones set.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.YogaAdapter;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import app.databinding.CategoryListBindingBase;

import java.util.ArrayList;
import java.util.Collections;

import models.CategoryInfo;
import models.YogaItem;

import viewmodels.YogaListViewModel;

/**
 * Yoga page
 */
public class YogaActivity extends NavDrawerActivity {

    private CategoryListBindingBase binding;
    private YogaListViewModel viewModel;
    private SharedPreferences preferences;

    /**
     * Matches on the trimmed, lower-cased name: " Daily " gives the yoga_daily string, while an
     * unknown name such as "Stretch" is returned unchanged.
     */
    private String localizeSection(final String section) {
        switch (section.trim().toLowerCase()) {
            case "daily":
                return getString(R.string.yoga_daily);
            case "body focus":
                return getString(R.string.yoga_body_focus);
            default:
                return section;
        }
    }

    private void openYogaList(YogaItem yogaItem) {
        Bundle bundle = new Bundle();
        bundle.putString("title", yogaItem.getTitle());
        bundle.putString("subtitle", localizeSection(yogaItem.getSection()));
        Intent intent = new Intent(this, YogaListActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.yoga_activity);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(YogaListViewModel.class);
    }

    private void onItemAction(final ArrayList yogaList, int position, final int action) {
        // Only action 2 from the tap animation opens the list; other values do nothing.
        if (action == 2) {
            openYogaList((YogaItem) yogaList.get(position));
        }
    }

    private static void enableRecycler(RecyclerView recyclerView) {
        recyclerView.setEnabled(true);
    }

    /**
     * Debounces taps: each tap disables the grid for 2000 ms, and a tap while disabled only
     * schedules another enable. For example, a tap at 0 ms animates, a tap at 500 ms is ignored,
     * and the grid is enabled again at 2000 ms and again at 2500 ms.
     */
    private void onRowTapped(final RecyclerView recyclerView, final ArrayList yogaList, final View view, final int pos) {
        if (recyclerView.isEnabled()) {
            AppUtils2.animateTap(view, key -> onItemAction(yogaList, pos, key));
        }
        recyclerView.setEnabled(false);
        new Handler().postDelayed(() -> enableRecycler(recyclerView), 2000L);
    }

    private static int compareByTitle(YogaItem o1, YogaItem o2) {
        // The arguments are swapped, so titles sort in descending order: "B" before "A".
        return o2.getTitle().compareTo(o1.getTitle());
    }

    private void showSections(final ArrayList yogaList) {
        ArrayList dailyList = new ArrayList();
        ArrayList bodyFocusList = new ArrayList();
        for (YogaItem yogaModel : (ArrayList<YogaItem>) yogaList) {
            // Items with any other section id are dropped; only the daily list is sorted, and it
            // is sorted again after each addition.
            if (1 == yogaModel.getSectionId()) {
                dailyList.add(yogaModel);
                Collections.sort(dailyList, (o1, o2) -> compareByTitle((YogaItem) o1, (YogaItem) o2));
            } else if (2 == yogaModel.getSectionId()) {
                bodyFocusList.add(yogaModel);
            }
        }

        if (dailyList.size() > 0) {
            // A section header shows only when its list has items, and takes its text from the
            // first item's section.
            binding.dailyTitle.setText(localizeSection(((YogaItem) dailyList.get(0)).getSection()));
            setupRecycler(binding.dailyRecycler, 1, dailyList);
        }

        if (bodyFocusList.size() > 0) {
            binding.bodyFocusTitle.setText(localizeSection(((YogaItem) bodyFocusList.get(0)).getSection()));
            setupRecycler(binding.bodyFocusRecycler, 2, bodyFocusList);
        }
    }

    /**
     * The sync callback ignores its result.
     */
    private static void onFirebaseSynced(final boolean updated) {
    }

    private void setupRecycler(RecyclerView recyclerView, int yogaType, ArrayList yogaList) {
        if (yogaType == 1 || yogaType == 2) {
            // Both known types get a grid whose column count comes from an integer resource; other
            // types get no layout manager here.
            recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_health_wellness_grid_items_row)));
            recyclerView.setHasFixedSize(true);
        }
        YogaAdapter adapter = new YogaAdapter(this, yogaType, yogaList, (view, pos) -> onRowTapped(recyclerView, yogaList, view, pos));
        recyclerView.setAdapter(adapter);
    }

    private void observeItems() {
        Observer observer = yogaList -> showSections((ArrayList) yogaList);
        if (viewModel != null) {
            viewModel.getYogaItems().observe(this, observer);
        }
    }

    /**
     * Besides the toolbar it loads the banner, starts observing items and checks for video
     * updates, so it must run after bindLayout and initViewModel.
     */
    private void setupToolbar() {
        setupToolbar(getString(R.string.yoga_title), true, null, binding.toolbar);
        binding.toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.text_color_black_white), PorterDuff.Mode.SRC_ATOP);
        loadBannerAd();
        AppUtils2.setBannerImage(this, binding.topBanner, R.drawable.icn_yoga_top_banner_bg);
        observeItems();
        checkVideoUpdates();
    }

    private boolean checkAccessAndFinish() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        } else {
            // preferences is assigned only on this path, and checkVideoUpdates later relies on it.
            preferences = getPrefs(this);
            AnalyticsTracker.getInstance(this).logScreen("Yoga page");
        }
        return false;
    }

    // refreshes the yoga videos at most once a week
    private void checkVideoUpdates() {
        // A stored time of 0 means no check has run yet, and 604800000 ms is seven days. For
        // example, a check eight days ago passes, while one three days ago prints the up-to-date
        // message.
        if (preferences.getLong("sp_yoga_last_check_time_log", 0L) == 0L
                || System.currentTimeMillis() - preferences.
                getLong("sp_yoga_last_check_time_log", 0L) > 604800000L) {
            // The time is stored before the sync starts, so the next attempt waits a week even if
            // there is no category or the sync fails.
            preferences.edit().putLong("sp_yoga_last_check_time_log",
                    System.currentTimeMillis()).apply();

            CategoryInfo categoryInfo = AppUtils2.getYogaCategory(preferences);
            if (categoryInfo != null) {
                AppUtils.syncYogaVideos(this, categoryInfo.getCategoryId(),
                        YogaActivity::onFirebaseSynced);
            }
        } else {
            System.out.println("Yoga Video is up to date with firebase");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (checkAccessAndFinish()) {
            return;
        }
        bindLayout();
        initViewModel();
        setupToolbar();
    }
}
