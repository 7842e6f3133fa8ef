/*
 * Plays a video from the URL in the arguments with ExoPlayer and reports to analytics each quarter
 * reached. The player is created with the view and released with it. It is prepared and started
 * each time the page becomes visible and stopped when the page is hidden. While the fragment is
 * started, a Timer task posts setProgress to the main thread every second. setProgress asks a
 * PercentProgressionChecker, made when playback first becomes ready, which of 25, 50, 75 and 100
 * percent have been passed, and sends one event for each, at most once per fragment instance. A
 * seek triggers the same check at once.
 */
package com.gardenor.core.ads.immersive.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.gardenor.core.R;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.util.thread.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class EasyImmersiveVideoFragment extends EasyImmersiveChildFragment {

    /**
     * Argument key for the video URL, which is both played and used as the event label.
     */
    public static final String URL = "url";

    public SimpleExoPlayer mPlayer;
    public ExtractorMediaSource.Factory mMediaSourceFactory;
    /**
     * One timer for the whole fragment life: onStart schedules a new task on it and onDestroy
     * cancels it.
     */
    public Timer mTimer = new Timer();
    public TimerTask mProgressTask;
    /**
     * Null until the player first reports STATE_READY, so progress checks before that send
     * nothing.
     */
    public PercentProgressionChecker mProgressionChecker;

    /**
     * Passes a null skin; styleToolbar is overridden below, so the toolbar never reads it.
     */
    public static EasyImmersiveVideoFragment newInstance(int adId, int position, String url) {
        Bundle args = getBundle(adId, null, position);
        args.putString(URL, url);

        EasyImmersiveVideoFragment fragment = new EasyImmersiveVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reports only while the player is ready and the fragment is attached, because the timer keeps
     * posting calls while the video is stopped or not yet prepared.
     */
    private void setProgress() {
        if (mPlayer != null && mPlayer.getPlaybackState() == Player.STATE_READY && isAdded() && getActivity() != null) {
            long currentPos = mPlayer.getCurrentPosition();
            if (mProgressionChecker != null) {
                // Example for a 10 000 ms video at 5 100 ms: about 51% is reached, so 25 and 50
                // come back and each gets one "play-" event. Later calls will not return them
                // again.
                List<Integer> percentageWhen = mProgressionChecker.getPercentageWhen(currentPos);


                EasyImmersiveManager manager = EasyImmersiveManager.get(getContext());
                for (int percent : percentageWhen) {
                    manager.ga().event("video", "play-" + percent)
                            .label(getArguments().getString(URL))
                            .customDimens(manager.getChildCustomDims(mAdId, mPosition)).tag();
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.easy_fragment_immersive_video, container, false);

        PlayerView playerView = view.findViewById(R.id.easy_video);
        // Create player and set it to view
        mPlayer = ExoPlayerFactory.newSimpleInstance(requireContext());
        // The player is created per view, and onDestroyView releases it.
        playerView.setPlayer(mPlayer);
        // Create util to read video
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "Immersive"));
        mMediaSourceFactory = new ExtractorMediaSource.Factory(defaultDataSourceFactory);
        // Add listener to know playing state
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The duration is known once the player is ready, so the checker is built at that
                // point and only once; later ready states keep its progress.
                if (playbackState == Player.STATE_READY && mProgressionChecker == null) {
                    mProgressionChecker = new PercentProgressionChecker(mPlayer.getDuration(), 25, 50, 75, 100);
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // A seek jumps the position, so thresholds passed by it are reported right away
                // instead of at the next timer tick.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) {
                    setProgress();
                }
            }
        });
        // Show and hide the toolbar along with the player controller
        playerView.setControllerVisibilityListener(visibility -> {
            // The toolbar is shown and hidden together with the player's controls.
            mToolbar.setVisibility(visibility);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mPlayer) {
            mPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A cancelled Timer accepts no new tasks, so this waits until onDestroy, when onStart
        // cannot run again.
        mTimer.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new task is made on each start because a cancelled TimerTask cannot be scheduled
        // again. It runs at once and then every second on the timer thread, and it posts the check
        // to the main thread where the player is used.
        mProgressTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtil.postInMainThread(() -> setProgress());
            }
        };
        mTimer.schedule(mProgressTask, 0, 1000);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the ticks while the fragment is stopped; the timer itself stays for the next
        // onStart.
        mProgressTask.cancel();
    }

    @Override
    public void onVisible(boolean visible) {
        // super sends the screen hit before playback changes.
        super.onVisible(visible);

        if (null != mPlayer) {
            if (visible) {
                // The media is prepared anew from the URL each time the page becomes visible, so
                // playback restarts from the beginning; stop() ends playback when the page is
                // hidden.
                ExtractorMediaSource mediaSource = mMediaSourceFactory.createMediaSource(Uri.parse(getArguments().getString(URL)));
                mPlayer.prepare(mediaSource);
                mPlayer.setPlayWhenReady(true);
            } else {
                mPlayer.stop();
            }
        }
    }

    @Override
    public void styleToolbar() {
        // Always uses the white close icon, without the skin background set by the base version.
        mToolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
    }

    /**
     * Tracks which percentage thresholds of a video have been passed, returning each one only
     * once.
     */
    private static class PercentProgressionChecker {
        public float videoDuration;
        public List<Integer> trackedPercentages;

        public PercentProgressionChecker(long duration, int... percentages) {
            videoDuration = duration;
            trackedPercentages = new ArrayList<>();
            for (int percentage : percentages) {
                trackedPercentages.add(percentage);
            }
        }

        private int getPercentage(long time) {
            float progress = time * 1f / videoDuration;
            // Rounds up: 2 550 ms of a 10 000 ms video is 25.5%, returned as 26.
            return (int) Math.ceil(progress * 100);
        }

        /**
         * Returns the tracked percentages reached at the given time, in ascending order,
         * and stops tracking them.
         */
        @NonNull
        public List<Integer> getPercentageWhen(long time) {
            List<Integer> percentages = new ArrayList<>();
            int currentPercentage = getPercentage(time);
            // Walks from the end so removing an entry does not shift entries still to visit.
            // Example with 50, 75 and 100 left at 80%: 100 is skipped, then 75 and 50 are taken
            // and removed, giving [75, 50], which is reversed below to [50, 75].
            int index = trackedPercentages.size();
            while (--index >= 0) {
                if (currentPercentage >= trackedPercentages.get(index)) {
                    percentages.add(trackedPercentages.get(index));
                    trackedPercentages.remove(index);
                }
            }
            Collections.reverse(percentages);
            return percentages;
        }
    }
}
