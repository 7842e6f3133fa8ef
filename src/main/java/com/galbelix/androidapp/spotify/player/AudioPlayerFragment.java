/*
 * Shows the player screen and connects its controls to a player manager supplied by subclasses. On
 * creation the fragment initializes the manager and registers itself as a UI. The manager then
 * reports playback through the AudioEventHandler returned here, whose callbacks refresh the play
 * button, seek bar and time label. Buttons and the seek bar call back into the manager, and the
 * fragment unregisters itself on destroy. The hosting activity is finished when the manager is
 * found closed, when the reduce button is pressed or when the manager reports the player closed.
 */
package com.galbelix.androidapp.spotify.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.audioplayer.AudioEventHandler;
import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.audioplayer.AudioPlayerManager;
import com.galbelix.androidapp.audioplayer.AudioPlayerUI;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.ImageViewAc;

public abstract class AudioPlayerFragment<APM extends AudioPlayerManager> extends Fragment implements AudioPlayerUI {

    public ImageViewAc mBackgroundBlur;
    public TextView mSoundTrackTitle;
    public TextView mSoundTrackArtist;
    public ImageViewAc mCover;
    public RecyclerView mTracksRecyclerView;
    public TextView mAlbumTitle;
    public TextView mCurrentTime;
    public SeekBar mSeekBar;
    public TextView mTotalTime;
    public ImageView mBtNext;
    public ImageView mBtPrevious;
    public ImageView mBtPlayPause;
    public TextView mBtConnect;
    public TextView mBtDiscoverSpotify;
    public ImageView mBtReduce;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is initialized before this UI is added to it, and both happen in onCreate,
        // before the views below are bound.
        getPlayerManager().init(getContext());
        getPlayerManager().addUI(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_spotify_player, container, false);

        this.mBackgroundBlur = ViewHelper.findImageViewAc(rootView, R.id.background_blur_cover);
        this.mSoundTrackTitle = ViewHelper.findTextView(rootView, R.id.soundTrackTitle);
        this.mSoundTrackArtist = ViewHelper.findTextView(rootView, R.id.artist);
        this.mCover = ViewHelper.findImageViewAc(rootView, R.id.cover);
        this.mAlbumTitle = ViewHelper.findTextView(rootView, R.id.albumTitle);
        this.mCurrentTime = ViewHelper.findTextView(rootView, R.id.currentTime);
        this.mSeekBar = (SeekBar) ViewHelper.findView(rootView, R.id.seekbar);
        this.mTotalTime = ViewHelper.findTextView(rootView, R.id.endTime);
        this.mBtNext = ViewHelper.findImageView(rootView, R.id.btNext);
        this.mBtPrevious = ViewHelper.findImageView(rootView, R.id.btPrevious);
        this.mBtPlayPause = ViewHelper.findImageView(rootView, R.id.btPlay);
        this.mTracksRecyclerView = rootView.findViewById(R.id.recycler_view_list);
        this.mBtReduce = rootView.findViewById(R.id.bt_reduce);
        this.mSeekBar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        this.mBtNext.setOnClickListener(nextSoundListener);
        this.mBtPrevious.setOnClickListener(previousSoundListener);
        this.mBtPlayPause.setOnClickListener(playListener);
        this.mBtReduce.setOnClickListener(mReduceClickListener);


        TextView soundTrackSponso = rootView.findViewById(R.id.text_sponso);
        String sponsoredText = soundTrackSponso.getText().toString();
        // Upper-cases the first character of the layout text, e.g. "sponsored" becomes
        // "Sponsored"; the text needs at least one character.
        soundTrackSponso.setText(sponsoredText.substring(0, 1).toUpperCase() + sponsoredText.substring(1));

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this UI so the manager stops calling into a destroyed fragment, then logs
        // the close action.
        getPlayerManager().removeUI(this);
        tagAction("close");
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the manager was closed while the screen was away, the activity is finished on return
        // instead of showing a dead player.
        if (getPlayerManager().isClosed()) {
            getActivity().finish();
        }
    }

    ////////////////////////////////////////// MANAGING PLAYER //////////////////////////////////////

    @NonNull
    public abstract APM getPlayerManager();

    /**
     * Empty hook called from the trackEnded event; subclasses can override it, along with onSeeked
     * and tagAction.
     */
    public void onTrackEnded() {

    }

    public void onSeeked(int pos) {
    }

    public View.OnClickListener mReduceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    };
    public View.OnClickListener playListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getPlayerManager().playPause();
        }
    };
    public SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek. updateProgressUi also calls setProgress, and without this
            // check each position update would seek the player again. Progress is in seconds, the
            // same unit that updateProgressUi writes.
            if (fromUser) {
                getPlayerManager().seek(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Tags one seek per drag, on release, rather than on every progress step.
            tagAction("seek");
        }
    };

    public View.OnClickListener nextSoundListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getPlayerManager().next();
        }
    };
    public View.OnClickListener previousSoundListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getPlayerManager().previous();
        }
    };
    /**
     * Paused, playing and stopped all just redraw the play button from the manager's status.
     */
    public AudioEventHandler mAudioEventHandler = new AudioEventHandler() {
        @Override
        public void paused() {
            playerStatusChanged();
        }

        @Override
        public void playing() {
            playerStatusChanged();
        }

        @Override
        public void stopped() {
            playerStatusChanged();
        }

        @Override
        public void seekedTo(int pos) {
            // A seek report moves the bar and time label first, then runs the subclass hook.
            updateProgressUi(pos);
            onSeeked(pos);
        }

        @Override
        public void trackEnded() {
            // On track end the finish is tagged and the hook runs before the button is redrawn, so
            // a hook that starts another track is reflected in the icon.
            tagAction("finish");
            onTrackEnded();
            playerStatusChanged();
        }

        @Override
        public void trackUnavailable() {
            Toast.makeText(getActivity(), R.string.GLOBAL_content_unavailable, Toast.LENGTH_SHORT).show();

        }
    };

    /**
     * Used to log the action on album, artist, etc
     */
    public void tagAction(String actionName) {
    }

    /**
     * launch when status of player changed
     */
    public void playerStatusChanged() {
        // PLAYING shows the pause drawable and every other status shows play; e.g. after a pause
        // the button offers play again.
        int resId = getPlayerManager().getStatus() == AudioPlayer.Status.PLAYING ? R.drawable.bt_pause_selector : R.drawable.bt_play_selector;
        mBtPlayPause.setImageResource(resId);
    }


    @Override
    public AudioEventHandler getAudioEventHandler() {
        return mAudioEventHandler;
    }

    @Override
    public void updateCover(String urlCover, boolean savePreviousTrack) {
        // A null URL leaves the current images and background visibility unchanged; otherwise the
        // background and the cover load the same URL with the same savePreviousTrack flag.
        if (urlCover != null) {
            this.mBackgroundBlur.setVisibility(View.VISIBLE);
            this.mBackgroundBlur.loadImage(urlCover, getActivity(), savePreviousTrack);
            this.mCover.loadImage(urlCover, getActivity(), savePreviousTrack);
        }
    }

    public void resetPlayer() {
        // After the reset, this fragment is added again so that the manager has it as a UI.
        getPlayerManager().reset();
        getPlayerManager().addUI(this);
    }

    public void updateProgressUi(int posInSecond) {
        mSeekBar.setProgress(posInSecond);
        // posInSecond is a whole-second position, used both as the seek bar progress and for the
        // time text.
        this.mCurrentTime.setText(ACSpotify.formatShortTrackRuntime(posInSecond));
    }

    @Override
    public void playerClosed() {
        // getActivity is null once the fragment is detached, so the finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
