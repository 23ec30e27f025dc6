/*
 * Plays one YouTube video sized to its container, taking the video id from the "url" extra and the
 * toolbar title from "title". The player is attached only after the container's first layout pass,
 * once its measured size is known, and every finish reports RESULT_OK to the caller.
 */
package cc.seltavik.com.chefchili.activity;

import app.databinding.YouTubePlayerBindingBase;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;

import com.seltavik.cc.raw_food.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerActivity extends NavDrawerActivity {
    private YouTubePlayerBindingBase binding;
    private String videoUrl;
    private com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        // The window feature and transitions are set before super.onCreate, since requestFeature
        // has to come before content is set in bindLayout.
        getWindow().requestFeature(13);
        getWindow().setExitTransition(new android.transition.Explode());
        super.onCreate(savedInstanceState);
        if (checkAccess()) return;
        bindLayout();
        loadIntentData();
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
            // Leaves through onBackPressed rather than finish; no player exists yet, so the pause
            // branch there does nothing.
            onBackPressed();
            return true;
        }
        AnalyticsTracker.getInstance(this).trackScreen("Youtube player page");
        return false;
    }

    private void bindLayout() {
        binding = (YouTubePlayerBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.youtube_player);
    }

    private void loadIntentData() {
        android.os.Bundle bundle = getIntent().getExtras();
        String screenTitle = bundle.getString("title", "");
        videoUrl = bundle.getString("url", "");
        setupToolbar(screenTitle, true, null, binding.toolbar);
        initPlayerView();
    }

    private void initPlayerView() {
        setupVideoSize();
    }

    private void setupVideoSize() {
        // Waiting for a global layout pass means the container has been measured before its size
        // is copied.
        binding.videoContainer.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                binding.playerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the container's measured height and width onto the player layout, and
                // requestLayout then applies them.
                binding.playerLayout.getLayoutParams().height = binding.videoContainer.getMeasuredHeight();
                binding.playerLayout.getLayoutParams().width = binding.videoContainer.getMeasuredWidth();
                binding.playerLayout.requestLayout();
                YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
                // Player setup happens inside the layout callback, so no video loads until the
                // first layout completes.
                getLifecycle().addObserver(playerView);
                playerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer initializedYouTubePlayer) {
                        youTubePlayer = initializedYouTubePlayer;
                        // The url extra is passed as the video id, starting at 0 seconds.
                        youTubePlayer.loadVideo(videoUrl, 0f);
                    }
                });
            }

        });
    }

    @Override
    public void finish() {
        // Every finish returns RESULT_OK with an empty intent, whatever path led here.
        setResult(android.app.Activity.RESULT_OK, new android.content.Intent());
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Parent back handling runs first and the player is paused afterwards, with any exception
        // only printed.
        super.onBackPressed();
        try {
            if (youTubePlayer != null) {
                youTubePlayer.pause();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
