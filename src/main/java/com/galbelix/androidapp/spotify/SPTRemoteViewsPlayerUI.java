/*
 * Drives a RemoteViews audio player for Spotify playback, choosing a normal or big layout from the
 * style passed in. attachActions builds broadcast PendingIntents once and stores the previous,
 * next and add-to-playlist ones in fields. trackPlaying and updateCurrentTrack later attach or
 * clear those per track. Playback state is read from the SpotifyPlayerManager singleton each time.
 * Audio events only refresh the play/pause icon before asking the controller to push the changed
 * views.
 */
package com.galbelix.androidapp.spotify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.audioplayer.AudioEventHandler;
import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.audioplayer.RemoteViewsPlayerUI;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;

/**
 * Custom RemoteViews Player for Spotify
 */

public class SPTRemoteViewsPlayerUI extends RemoteViewsPlayerUI {

    /**
     * Style codes for the constructor; only STYLE_BIG is checked, so any other value yields the
     * normal layout.
     */
    public static int STYLE_NORMAL = 1;
    public static int STYLE_BIG = 2;

    public int mStyle;

    /**
     * Set by attachActions; until then these three are null, so any update run earlier leaves the
     * prev, next and add buttons without a click action.
     */
    public PendingIntent mPreviousTrackPendingIntent;

    public PendingIntent mNextTrackPendingIntent;

    public PendingIntent mAddToPlaylistPendingIntent;

    public SPTRemoteViewsPlayerUI(Context context, Controller controller, int style) {
        super(context, controller);
        mStyle = style;
    }

    @Override
    public int getLayoutId() {

        if (mStyle == STYLE_BIG) {
            return R.layout.remoteview_big_audio_player;
        } else {
            return R.layout.remoteview_audio_player;
        }

    }

    @Override
    public int getCoverViewId() {
        return R.id.img_cover;
    }

    /**
     * Shows the pause icon while the manager reports PLAYING and the play icon for any other
     * status. The flag lets callers skip the controller push when one follows anyway, as in
     * trackPlaying, where updateCurrentTrack ends with a push.
     */
    private void updatePlayerControls(boolean updateController) {

        // controls
        getView().setImageViewResource(
                R.id.img_play, SpotifyPlayerManager.get().getStatus() == AudioPlayer.Status.PLAYING ?
                                    R.drawable.bt_pause_selector : R.drawable.bt_play_selector);

        if (updateController) {
            mController.updateControls(); // update controller
        }

    }

    private void updatePreviousNext(int playlistIndex) {

        // Example with three tracks: index 0 disables previous, index 2 disables next, and index 1
        // enables both; a one-track album disables both. Disabling sets a null click intent and
        // the off icon.
        boolean first = playlistIndex == 0;
        boolean last = playlistIndex == SpotifyPlayerManager.get().getCurrentAlbum().getTracks().size() - 1;

        RemoteViews rv = getView();

        rv.setOnClickPendingIntent(R.id.btn_prev, first ? null : mPreviousTrackPendingIntent);
        rv.setImageViewResource(R.id.img_prev, first ? R.drawable.bt_back_off : R.drawable.bt_previous_selector);
        rv.setOnClickPendingIntent(R.id.btn_next, last ? null : mNextTrackPendingIntent);
        rv.setImageViewResource(R.id.img_next, last ? R.drawable.bt_fwd_off :  R.drawable.bt_next_selector);
    }

    @Override
    public void playlistRetrieved() {
        // nothing to do here
    }

    @Override
    public AudioEventHandler getAudioEventHandler() {
        // Returns a new handler on each call; each playback-state event redraws the play icon and
        // pushes to the controller, while unavailable tracks and seeks change nothing here.
        return new AudioEventHandler() {
            @Override
            public void trackEnded() {
                updatePlayerControls(true);
            }

            @Override
            public void trackUnavailable() {

            }

            @Override
            public void paused() {
                updatePlayerControls(true);
            }

            @Override
            public void playing() {
                updatePlayerControls(true);
            }

            @Override
            public void seekedTo(int time) {

            }

            @Override
            public void stopped() {
                updatePlayerControls(true);
            }
        };
    }


    private PendingIntent generatePlayerActionPendingIntent(int action) {
        Intent intent = SpotifyPlayerManager.generatePlayerActionIntent(action);
        // The action number is also the request code, so each action keeps its own PendingIntent
        // even if the intents otherwise compare equal; FLAG_UPDATE_CURRENT refreshes the extras of
        // an existing one with the same code.
        return PendingIntent.getBroadcast(mContext, action, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void attachActions() {
        // Close (1) and play (2) are bound here directly; 3, 4 and 5 are only stored, and
        // updatePreviousNext and updateCurrentTrack bind them depending on track position and
        // playlist membership.
        RemoteViews rv = getView();

        // static controls (not disableable/enabled through updatePlayerControls)
        rv.setOnClickPendingIntent(R.id.btn_close, generatePlayerActionPendingIntent(1));
        rv.setOnClickPendingIntent(R.id.btn_play, generatePlayerActionPendingIntent(2));

        // playlist controls
        mAddToPlaylistPendingIntent = generatePlayerActionPendingIntent(5);
        mNextTrackPendingIntent = generatePlayerActionPendingIntent(4);
        mPreviousTrackPendingIntent = generatePlayerActionPendingIntent(3);

    }

    @Override
    public void trackPlaying(int index) {
        // Icons and prev/next are set first, then updateCurrentTrack, whose final controller push
        // sends all of these changes at once.
        updatePlayerControls(false);
        updatePreviousNext(index);
        updateCurrentTrack();
    }

    @Override
    public void updateCurrentTrack() {

        Track track = SpotifyPlayerManager.get().getCurrentTrack();


        RemoteViews rv = getView();

        rv.setTextViewText(R.id.txt_title, track.getTitle());

        // album
        SoundTrack album = SpotifyPlayerManager.get().getCurrentAlbum();
        // A missing album shows as an empty label.
        String albumLabel = album != null ? album.getTitle() : "";
        rv.setTextViewText(R.id.txt_album, albumLabel);

        // author
        String authorAlbum = albumLabel; // fallback

        // Example: performer "A" and album "B" give "A - B"; with no album title the line is just
        // "A"; with no performer name it falls back to "B" and the separate author view is hidden.
        if (track.getFirstPerformer() != null
                && track.getFirstPerformer().getName() != null) {
            String author = track.getFirstPerformer().getName();
            authorAlbum = TextUtils.isEmpty(albumLabel) ?
                    author : author + " - " + albumLabel;
            rv.setTextViewText(R.id.txt_author, author);
            rv.setViewVisibility(R.id.txt_author, View.VISIBLE);
        } else {
            rv.setViewVisibility(R.id.txt_author, View.GONE);
        }

        rv.setTextViewText(R.id.txt_author_album, authorAlbum);

        // add to playlist
        boolean isInPlaylist = track.isInPlaylist();
        // A track already in the playlist loses the add action and shows the added icon, so it
        // cannot be added again from here.
        rv.setOnClickPendingIntent( R.id.btn_add, isInPlaylist ? null : mAddToPlaylistPendingIntent);
        rv.setImageViewResource(R.id.img_add, isInPlaylist ? R.drawable.picto_added : R.drawable.bt_add);

        mController.updateControls(); // update controller

    }
}
