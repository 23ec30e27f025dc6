/*
 * Lists the yoga items of one category, named by the "title" extra, under a header whose text,
 * icon and background come from that category. Items arrive as LiveData from YogaListViewModel,
 * and each emission replaces the adapter. A tap animates the item and then opens
 * YogaDetailActivity with extras under the keys that activity reads. The list is disabled for two
 * seconds after each tap, so taps in that window are ignored.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TypeTileBindingBase;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import viewmodels.YogaListViewModel;

import java.util.ArrayList;

import models.YogaItem;

import adapters.YogaListAdapter;

public class YogaListActivity extends NavDrawerActivity {
    private TypeTileBindingBase binding;
    private String title;
    private YogaListViewModel viewModel;
    private String subtitle;
    private int backgroundRes;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the session must restart, the activity finishes before any layout or view model is
        // created.
        if (checkAccess()) return;
        bindLayout();
        initViewModel();
        initView();
    }

    private boolean checkAccess() {
        AppSession.checkState();
        if (AppSession.state == 0) {
            AppSession.restartApp(this);
            finish();
            return true;
        }
        // Title and subtitle are read here so that applyCategory, initView and observeItems have
        // them; the intent must carry extras.
        android.os.Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title", "");
        subtitle = bundle.getString("subtitle", "");
        AnalyticsTracker.getInstance(this).trackScreen("Yoga list page");
        return false;
    }

    private void bindLayout() {
        binding = (TypeTileBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.yoga_list_activity);
    }

    private void initViewModel() {
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(YogaListViewModel.class);
    }

    private void initView() {
        setupToolbar(subtitle, true, null, binding.toolbar);
        loadBannerAd();
        applyCategory();
        observeItems();
    }

    private void applyCategory() {
        int backgroundId = 0;
        int iconId = 0;
        String titleText = "";
        // Matching ignores case and outer spaces, so " Sunrise Yoga " selects the first case. An
        // unmatched title leaves empty text and resource ids of 0.
        switch (title.toLowerCase().trim()) {
            case "sunrise yoga":
                titleText = getString(R.string.yoga_sunrise);
                backgroundId = R.drawable.icn_yoga_sunrise_bg2;
                iconId = R.drawable.icn_yoga_sunrise_icon;
                break;
            case "bedtime yoga":
                titleText = getString(R.string.yoga_bedtime);
                backgroundId = R.drawable.icn_yoga_bedtime_bg2;
                iconId = R.drawable.icn_yoga_bedtime_icon;
                break;
            case "belly":
                titleText = getString(R.string.yoga_belly);
                backgroundId = R.drawable.icn_yoga_belly_bg;
                iconId = R.drawable.icn_yoga_belly_icon;
                break;
            case "butt":
                titleText = getString(R.string.yoga_butt);
                backgroundId = R.drawable.icn_yoga_butt_bg;
                iconId = R.drawable.icn_yoga_butt_icon;
                break;
            case "arms":
                titleText = getString(R.string.yoga_arms);
                backgroundId = R.drawable.icn_yoga_arms_bg;
                iconId = R.drawable.icn_yoga_arms_icon;
                break;
            case "leg":
                titleText = getString(R.string.yoga_leg);
                backgroundId = R.drawable.icn_yoga_leg_bg;
                iconId = R.drawable.icn_yoga_leg_icon;
                break;
        }
        // Stored for the adapter and also passed to the detail page as childId, where it is the
        // fallback image.
        backgroundRes = backgroundId;
        binding.titleText.setText(titleText);
        binding.iconImage.setImageResource(iconId);
        AppUtils2.loadImage(this, binding.backgroundImage, backgroundId);
        binding.titleText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
    }

    private void observeItems() {
        androidx.lifecycle.Observer<java.util.ArrayList> observer = items -> showItems(items);
        if (viewModel != null) {
            // The same title also selects which list the view model returns.
            viewModel.getYogaList(title).observe(this, observer);
        }
    }

    private void showItems(final ArrayList items) {
        setupList(binding.recyclerView, items);
    }

    private void setupList(RecyclerView recyclerView, final ArrayList items) {
        // A span of 1 gives a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);
        // The adapter gets the category background, and its click lambda captures this
        // recyclerView and items for onItemClick.
        recyclerView.setAdapter(new YogaListAdapter(this, items, backgroundRes, false, (itemView, position) -> onItemClick(recyclerView, items, itemView, position)));
    }

    private void onItemClick(RecyclerView recyclerView, final ArrayList items, View view, int position) {
        // Only an enabled list starts the click animation, but the lock below is applied on every
        // tap.
        if (recyclerView.isEnabled()) {
            AppUtils2.animateClick(view, 100, viewId ->
                    onItemAction(items, position, viewId));
        }
        recyclerView.setEnabled(false);
        // The list is re-enabled after 2000 ms, and each tap posts its own re-enable.
        new android.os.Handler().postDelayed(() -> enableView(recyclerView), 2000);
    }

    private void onItemAction(final ArrayList items, int position, int clickedViewId) {
        // Only the id 2 reported by the animation callback opens the detail page; any other id
        // does nothing.
        if (clickedViewId == 2) {
            openYogaDetail((YogaItem) items.get(position));
        }
    }

    private void openYogaDetail(final YogaItem item) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("entity", item.getEntity());
        bundle.putString("title", item.getTitle());
        bundle.putString("description", item.getDescription());
        bundle.putString("bk_media_url", item.getMediaUrl());
        // The category background doubles as the detail page's image when the item has no video
        // URL.
        bundle.putInt("childId", backgroundRes);
        bundle.putString("subtitle", subtitle);
        android.content.Intent intent = new android.content.Intent(this, YogaDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private static void enableView(RecyclerView recyclerView) {
        recyclerView.setEnabled(true);
    }
}
