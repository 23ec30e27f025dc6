/*
 * Shows one yoga entry from intent extras: its title, its description, and either a YouTube video
 * or a fallback image, with banner and interstitial ads and a periodic promo. Shared preferences
 * carry state across visits. A flag is set once a player is ready, onBackPressed raises an
 * interstitial counter that finishAfterInterstitial resets, and a promo counter counts visits.
 * checkAccess must run first in onCreate, because it assigns the preferences that populateContent,
 * the player listener and back handling all read.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import app.databinding.AbstractVideoPlayerBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YogaDetailActivity extends NavDrawerActivity {
    private AbstractVideoPlayerBinding binding;
    private int entityId;
    private String videoTitle;
    private SharedPreferences preferences;
    private String mediaUrl;
    private com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the session must restart, the activity is finished before any layout or extras are
        // touched.
        if (checkAccess()) return;
        bindLayout();
        populateContent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private boolean checkAccess() {
        AppSession.checkState();
        if (AppSession.state == 0) {
            AppSession.restartApp(this);
            finish();
            return true;
        }
        preferences = getPrefs(this);
        showInterstitialIfNeeded();
        AnalyticsTracker.getInstance(this).trackScreen("Yoga detail page");
        return false;
    }

    private void bindLayout() {
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.yoga_detail);
    }

    private void populateContent() {
        loadBannerAd();
        android.os.Bundle bundle = getIntent().getExtras();
        // The intent must carry extras; a missing key yields the empty default instead.
        mediaUrl = bundle.getString("bk_media_url", "");
        videoTitle = bundle.getString("title", "");
        entityId = bundle.getInt("entity", 0);
        String description = bundle.getString("description", "");
        int childId = bundle.getInt("childId", 0);
        binding.titleText.setText(videoTitle);
        setupToolbar(bundle.getString("subtitle", ""), true, null, binding.toolbar);
        AnalyticsTracker.getInstance(this).trackEvent("health_fitness", "Yoga type", videoTitle);
        // The patterns match literal backslash sequences, not real control characters. A
        // two-character \r becomes "[a]" and a four-character \n\n becomes "[b]", so text stored
        // as A\n\nB displays as A[b]B.
        String formattedDescription = description != null
                ? description.replaceAll("\\\\r", "[a]").replaceAll("\\\\r", "[a]").replaceAll("\\\\n\\\\n", "[b]").replaceAll("\\\\n\\\\n", "[b]").replaceAll("\\\\n\\\\n", "[b]").replaceAll("\\\\n\\\\n", "[b]")
                : description;
        binding.descriptionText.setText(formattedDescription);
        // A null or blank URL, such as "  ", shows the image layout loaded from childId instead of
        // the player.
        if (mediaUrl == null || mediaUrl.trim().isEmpty()) {
            binding.videoLayout.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.VISIBLE);
            AppUtils2.loadImage(this, binding.image, childId);
        } else {
            binding.videoLayout.setVisibility(View.VISIBLE);
            binding.imageLayout.setVisibility(View.GONE);
            loadVideo();
        }
        // This runs after 800 ms and counts the visit toward the promo shown every fifth time.
        new android.os.Handler().postDelayed(this::updatePromoCounter, 800);

    }

    private void loadVideo() {
        setupYoutubePlayer();
    }

    private void setupYoutubePlayer() {
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer initializedYouTubePlayer) {
                // The player is kept so onPause and onBackPressed can pause playback; it stays
                // null until this callback fires.
                youTubePlayer = initializedYouTubePlayer;
                hideBannerAd();
                Handler handler = new Handler();
                // Loading is deferred by 20 ms to a posted task instead of running inside onReady
                // itself.
                handler.postDelayed(() -> cueVideo(), 20);
                AppUtils.logVideoPlayed(entityId, videoTitle);
                // Arms the back-press interstitial logic for this visit and later ones once any
                // video player has been ready.
                preferences.edit().putBoolean("sp_show_yoga_interstitial", true).apply();
            }

            private void cueVideo() {
                // mediaUrl is passed as the video id, starting at 0 seconds.
                youTubePlayer.loadVideo(mediaUrl, 0f);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Ads apply only when the user is not ad-free and a player has become ready at least once.
        if (!GlobalApplication.isAdFree(preferences) && preferences.getBoolean("sp_show_yoga_interstitial", false)) {
            try {
                if (youTubePlayer != null) {
                    youTubePlayer.pause();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            int interstitialCount = preferences.getInt("sp_yoga_detail_interstitial_counter", 0);
            // Trace: with the flag set, the first back press stores counter 1 and leaves normally.
            // The next back press reads 1 and shows the interstitial, leaving through
            // finishAfterInterstitial.
            if (interstitialCount >= 1) {
                showInterstitialAd(this::finishAfterInterstitial);
            } else {
                preferences.edit().putInt("sp_yoga_detail_interstitial_counter", interstitialCount + 1).apply();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void showInterstitialIfNeeded() {
        // Preloads the interstitial on open only when the next back press would show it, repeating
        // the flag and counter checks of onBackPressed.
        if (!preferences.getBoolean("sp_show_yoga_interstitial", false)) return;
        int counter = preferences.getInt("sp_yoga_detail_interstitial_counter", 0);
        if (counter >= 1) {
            loadInterstitialAd();
        }
    }

    private void finishAfterInterstitial(final boolean shouldReset) {
        // Only a true result resets the counter to 0; otherwise the next back press tries an
        // interstitial again.
        if (shouldReset) {
            preferences.edit().putInt("sp_yoga_detail_interstitial_counter", 0).apply();
        }
        // Calls the parent's back handling directly, skipping this class's onBackPressed and its
        // ad checks.
        super.onBackPressed();
    }

    private void updatePromoCounter() {
        int promoCounter = preferences.getInt("sp_yoga_detail_page_promo_counter", 0) + 1;
        // Trace: a stored 4 becomes 5, so the promo shows and 0 is stored; stored values 0 to 3
        // are just incremented.
        if (promoCounter >= 5) {
            showChefChiliPromo(this, binding.promoContainer, binding.promoImage, binding.promoText, 4);
            preferences.edit().putInt("sp_yoga_detail_page_promo_counter", 0).apply();
        } else {
            preferences.edit().putInt("sp_yoga_detail_page_promo_counter", promoCounter).apply();
        }
    }
}
