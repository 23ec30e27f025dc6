/*
 * Plays a video from Firebase Storage at full screen. The VideoUrl argument is a storage path that
 * is resolved to a download Uri and played in a CustomVideoView with a MediaController, while a
 * progress bar follows buffering through info callbacks and the view's play listener. When
 * playback completes or the lookup fails, dismissHost asks the host activity to hide the video,
 * but only if that host is ActivityCommunityMessages. Failures also show a download error message,
 * 600 ms after they occur.
 */
package app.community.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityMessages;
import cc.seltavik.com.chefchili.utils.AppUtils2;
import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;

import com.seltavik.cc.raw_food.R;

public class FullScreenVideoFragment extends Fragment  {
    private CustomVideoView videoView;
    private ImageView thumbnailView;

    private MediaController mediaController;
    private ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.full_screen_video_view_fragment, container, false);
        videoView =v.findViewById(R.id.video_view);
        thumbnailView = v.findViewById(R.id.iv_video_thumbnail);
        progressBar =  (ProgressBar) v.findViewById(R.id.pb_video_view_others);

        // The VideoUrl argument is used as a child path under the storage root, not as a full URL.
        com.google.firebase.storage.StorageReference storage = GlobalApplication.getStorage().getReference();
        String videoUrl = null;
        Bundle bundle = getArguments();
        if(bundle != null) videoUrl = bundle.getString("VideoUrl");
        mediaController = new MediaController(getActivity());

        // A missing or blank path skips the storage lookup and returns the view; the dismiss and
        // error message follow 600 ms later.
        if(videoUrl == null || videoUrl.trim().isEmpty()){
            new Handler().postDelayed(this::onLoadFailed, 600);
            return v;

        }
        // getDownloadUrl completes asynchronously: on success onVideoReady plays the Uri, on
        // failure onRetryFailure schedules the delayed dismiss, and ignoreError does nothing.
        storage.child(videoUrl).getDownloadUrl()
            .addOnFailureListener(this::onRetryFailure)
            .addOnSuccessListener(this::onVideoReady)
            .addOnFailureListener(FullScreenVideoFragment::ignoreError);

        return v;
    }

    /**
     * The spinner is shown before playback starts; the play listener or a buffering-end info event
     * hides it again.
     */
    private void onVideoReady(Uri uri) {
        progressBar.setVisibility(View.VISIBLE);
        thumbnailView.setVisibility(View.GONE);
        playVideo(uri);
    }

    private void playVideo(Uri uri){
        if(videoView != null) {

            videoView.setVisibility(View.VISIBLE);
            try {
                // Stopping any current playback first means the view starts clean on the new Uri.
                videoView.stopPlayback();
                videoView.setVideoURI(uri);
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.requestFocus();
                videoView.setSoundEffectsEnabled(true);
                videoView.start();

            } catch (Exception e) {
                // Setup exceptions are printed and swallowed; the listeners below are still
                // attached, and the spinner stays visible unless playback later starts.
                e.printStackTrace();
            }
            videoView.setOnInfoListener(this::onPlayerInfo);
            videoView.setPlayPauseListener(new CustomVideoView.PlayPauseListener() {
                @Override
                public void onPlay() {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onPause() {

                }
            });
            videoView.setOnCompletionListener(this::onVideoCompleted);
        }
    }
    /**
     * Returns true only for buffering start and end, which show and hide the spinner; every other
     * info code returns false.
     */
    private boolean onPlayerInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            progressBar.setVisibility(View.GONE);
            System.out.println("setOnInfoListener video end");
            return true;

        }
        else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            progressBar.setVisibility(View.VISIBLE);
            System.out.println("setOnInfoListener video start");
            return true;

        }
        return false;
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer) {
      dismissHost();
    }


    private void onLoadFailed() {
        dismissHost();
        AppUtils2.showMessage(getContext(), R.string.download_error_msg);
    }

    private void onRetryFailure(Exception e) {
        new Handler().postDelayed(this::onLoadFailedDelayed, 600);
    }

    private void onLoadFailedDelayed() {
        dismissHost();
        AppUtils2.showMessage(getContext(), R.string.download_error_msg);
    }

    /**
     * When hosted by any other activity this does nothing, so completion and errors leave the
     * fragment on screen there.
     */
    private void dismissHost() {
        if(getActivity() instanceof ActivityCommunityMessages) {
            ((ActivityCommunityMessages) getActivity()).hideFullScreenVideo();
        }
    }

    // Failure listener that does nothing
    private static void ignoreError(Exception e) { }
}
