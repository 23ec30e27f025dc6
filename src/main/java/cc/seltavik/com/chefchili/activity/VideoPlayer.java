/*
 * Plays the video whose address comes in the "bk_media_url" extra. onCreate removes the title bar,
 * sets full screen brightness, checks the session, binds the layout, sets the video URI and wires
 * the listeners. When the player is prepared it hides the spinner, puts a MediaControllerView at
 * the bottom of a FrameLayout and starts playback. onPause and onResume save and restore the
 * playback position.
 */
package cc.seltavik.com.chefchili.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;

import com.seltavik.cc.raw_food.R;

import app.databinding.VideoViewBaseBinding;

/**
 * Video player. The video plays via
 * a built in media player of the device
 */
public class VideoPlayer extends NavDrawerActivity {

    private VideoViewBaseBinding binding;
    /**
     * Set in onPause and read in onResume, so playback resumes only if the video was playing when
     * the screen was left.
     */
    private boolean wasPlaying;
    private int savedPosition;

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_video_player);
    }

    private void onPrepared(final MediaPlayer player) {
        binding.progressBar.setVisibility(View.GONE);
        MediaControllerView mediaController = new MediaControllerView(this, binding.videoView.getContext());
        binding.videoView.setMediaController(mediaController);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        mediaController.setLayoutParams(layoutParams);
        ((ViewGroup) mediaController.getParent()).removeView(mediaController);
        FrameLayout mediaControllerHolder = findViewById(R.id.video_view_fm);
        mediaControllerHolder.addView(mediaController);
        binding.videoView.start();
    }

    private void onCloseClicked(final View view) {
        finish();
    }

    private void setupVideo() {
        ((ProgressBar) findViewById(R.id.progress_bar)).setVisibility(View.VISIBLE);
        String bkMediaUrl = getIntent().getStringExtra("bk_media_url");
        binding.videoView.requestFocus();
        binding.videoView.setVideoURI(Uri.parse(bkMediaUrl));
    }

    private boolean checkAccessAndFinish() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        } else {
            AnalyticsTracker.getInstance(this).logScreen("Video player page");
        }
        return false;
    }

    private void setupListeners() {
        binding.videoView.setOnPreparedListener(mediaPlayer -> onPrepared(mediaPlayer));
        binding.closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        Window window = getWindow();
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and bindLayout.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = 1f;
        getWindow().setAttributes(layoutParams);
        super.onCreate(savedInstanceState);
        if (checkAccessAndFinish()) {
            return;
        }
        bindLayout();
        setupVideo();
        setupListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause the playback and remember the position
        if (binding.videoView.isPlaying()) {
            wasPlaying = true;
            savedPosition = binding.videoView.getCurrentPosition();
            binding.videoView.pause();
        } else {
            wasPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume video playback
        if (wasPlaying) {
            // The flag is cleared first so a later resume does not restart a video the user has
            // since paused.
            wasPlaying = false;
            binding.videoView.seekTo(savedPosition);
            binding.videoView.start();
        }
    }

}
