/*
 * Plays the soundtrack albums attached to a movie or series bean through a Spotify-backed player,
 * on top of the generic audio player manager. A caller sets the bean, then setTrackPosition picks
 * the album and track and requests album details. mAlbumCallback fills the album and cover and
 * starts any playback that playCurrentTrackIfPossible deferred through mPlayAfterAlbumLoad.
 * Notification controls send broadcast intents carrying an action code, which the receiver maps to
 * close, play/pause, next, previous or add-to-playlist. Adding a track goes through a playlist id
 * kept in user preferences; when that id is empty, a playlist is created first and the pending
 * track is added once creation succeeds. One shared instance exists: init registers the receiver
 * and the user-status listener, and close unregisters both and drops the instance.
 */
package com.galbelix.androidapp.spotify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.widget.Toast;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.audioplayer.AudioPlayerManager;
import com.galbelix.androidapp.audioplayer.RemoteViewsPlayerUI;
import com.galbelix.androidapp.spotify.ACSpotify.CallBack;
import com.galbelix.androidapp.spotify.ACSpotify.OnUserStatusChangeListener;
import com.galbelix.androidapp.spotify.ACSpotify.Snapshot;
import com.galbelix.androidapp.spotify.ACSpotify.UserStatus;
import com.galbelix.androidapp.spotify.activities.SpotifyPlayerActivity;
import com.galbelix.androidapp.spotify.model.Album;
import com.galbelix.androidapp.spotify.model.Image;
import com.galbelix.androidapp.spotify.model.Playlist;
import com.galbelix.androidapp.spotify.player.FreeSPTAudioPlayer;
import com.galbelix.androidapp.spotify.player.PremiumSPTAudioPlayer;
import com.galbelix.androidapp.spotify.player.SPTAudioPlayer;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.android.volley.VolleyError;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.event.GAEventTag;

public class SpotifyPlayerManager extends AudioPlayerManager<SPTAudioPlayer> {

    /**
     * Used both by the intents built in generatePlayerActionIntent and by the filter registered in
     * init; the extra carries one of the PLAYER_ACTION codes below.
     */
    public static final String ACTION = "com.galbelix.androidapp.AUDIO_PLAYER";
    public static final String EXTRA_KEY__PLAYER_ACTION = "player-action";
    public static final int PLAYER_ACTION__CLOSE = 1;
    public static final int PLAYER_ACTION__PLAY_PAUSE = 2;
    public static final int PLAYER_ACTION__PREV = 3;
    public static final int PLAYER_ACTION__NEXT = 4;
    public static final int PLAYER_ACTION__ADD = 5;

    /**
     * Controls fire this intent, and mControlsBroadcastReceiver reads the code back from
     * EXTRA_KEY__PLAYER_ACTION.
     */
    public static Intent generatePlayerActionIntent(int playerAction) {
        return new Intent(ACTION).putExtra(EXTRA_KEY__PLAYER_ACTION, playerAction);
    }

    /**
     * Created lazily by get and set back to null by close, so a get after close returns a new
     * manager whose init has not run.
     */
    public static SpotifyPlayerManager sInstance;
    public Track mLastSoundTrackPlayed;
    /**
     * Track waiting for an asynchronous playlist call; createPlaylistOrAddTrack sets it, and the
     * add-track wrapper marks it as in the playlist on success.
     */
    public Track mSoundTrackToSave;

    /**
     * Returns the shared instance, creating it on the first call or after close.
     */
    public static SpotifyPlayerManager get() {
        if (sInstance == null) {
            sInstance = new SpotifyPlayerManager();
        }
        return sInstance;
    }

    public SoundTrack mCurrentAlbum = null;
    /**
     * Spotify id of the album whose details last arrived successfully. It is null while a request
     * is pending or after a failure, and playCurrentTrackIfPossible uses it to decide whether a
     * non-premium user can play.
     */
    public String mAlbumLoaded = null;
    /**
     * Set when playback is asked for before album details arrive; mAlbumCallback then plays the
     * track, and play clears the flag.
     */
    public boolean mPlayAfterAlbumLoad = false;
    public Track mCurrentTrack;
    public MainBean mBean;
    /**
     * True when the cover came from the Spotify album image, false when the bean's poster is used
     * instead.
     */
    public boolean mIsAlbumCoverExtern;
    public String mAlbumCoverUrl;

    public BroadcastReceiver mControlsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, which matches no case, so the broadcast is ignored.
            int playerAction = intent.getIntExtra(EXTRA_KEY__PLAYER_ACTION, -1);
            switch (playerAction) {
                case PLAYER_ACTION__CLOSE:
                    close();
                    break;
                case PLAYER_ACTION__PLAY_PAUSE:
                    SpotifyPlayerManager.this.playPause();
                    break;
                case PLAYER_ACTION__NEXT:
                    next();
                    break;
                case PLAYER_ACTION__PREV:
                    previous();
                    break;
                case PLAYER_ACTION__ADD:
                    // Passes the member callbacks so the result appears as a toast and a controls
                    // refresh.
                    createPlaylistOrAddTrack(getCurrentTrack(), mCreatePlaylistCallback, mAddTrackToPlaylistCallback);
                    break;
            }
        }
    };

    public OnUserStatusChangeListener mOnUserStatusChange = new OnUserStatusChangeListener() {
        @Override
        public void onStatusChange(UserStatus newUserStatus) {
            // Controls exist only for premium users (see hasControls), so any other status tears
            // them down.
            if (newUserStatus != UserStatus.PREMIUM) {
                destroyControls();
            }
        }
    };

    public void setBean(MainBean bean) {
        mBean = bean;
    }

    public void setAlbum(SoundTrack album) {
        mCurrentAlbum = album;
    }

    /**
     * The positions index the bean's soundtrack list and the album's track list. Any bean that is
     * not a Series is cast to Movie.
     */
    public void setTrackPosition(int albumPosition, int trackPosition) {
        if (mBean != null) {
            //Set album depending on bean type
            SoundTrack album;

            if (mBean instanceof Series) {
                album = ((Series) mBean).getSoundTracks().get(albumPosition);
            } else {
                album = (SoundTrack)((Movie)mBean).getSoundTracks().get(albumPosition);
            }

            String albumId = album.getAltId().getSpotifyID();

            // A new request is made only when no album is set or the loaded id differs. Picking
            // another track in the already loaded album sends no request. While a request is
            // pending, mAlbumLoaded is null, so a repeat call sends another request.
            if (mCurrentAlbum == null || !TextUtils.equals(mAlbumLoaded, albumId)) {
                mCurrentAlbum = album;

                mAlbumLoaded = null;
                ACSpotify.album(albumId, mAlbumCallback);
            }

            // Reads from mCurrentAlbum, which stays the earlier object when the album ids match.
            mCurrentTrack = mCurrentAlbum.getTracks().get(trackPosition);
        }
    }

    private void addTrackToPlaylist(Track track, CallBack<Snapshot> callBack) {
        // The id is read at call time, so right after creation it picks up the id just stored by
        // the create-playlist wrapper.
        final String playlistID = UserPreferences.getPlaylistId();
        ACSpotify.addSongToPlaylist(mContext, track, playlistID
                , buildAddTrackToPlayListCallback(callBack));
    }

    public void createPlaylistOrAddTrack(Track track, CallBack<Playlist> createPlaylistCallback, CallBack<Snapshot> addTrackCallback) {
        mSoundTrackToSave = track;
        // An empty stored id means no playlist is known yet; it is also set to empty after the
        // playlist fetch returns 404.
        if (!UserPreferences.getPlaylistId().equals("")) {
            addTrackToPlaylist(track, addTrackCallback);
        } else {
            createPlaylist(createPlaylistCallback, addTrackCallback);
        }
    }

    public void createPlaylist(CallBack<Playlist> createPlaylistCallback, CallBack<Snapshot> addTrackCallback) {
        ACSpotify.createPlaylist(mContext, mContext.getString(R.string.GLOBAL_music_galbelix_playlist_title)
                , false, buildCreatePlaylistCallback(createPlaylistCallback, addTrackCallback));
    }

    /**
     * Default create callback used by the notification's add action. Success does nothing here
     * because the wrapper from buildCreatePlaylistCallback already chains the track add.
     */
    public CallBack<Playlist> mCreatePlaylistCallback = new CallBack<Playlist>() {
        @Override
        public void onSuccess(Playlist responseObject) {
            //Do nothing now, SoundTrack will be added in buildCreatePlaylistCallback
        }

        @Override
        public void onError(VolleyError volleyError) {
            showErrorAddingTrackToPlaylist();
        }

        @Override
        public void onCancel(VolleyError volleyError) {
            //Do nothing
        }
    };


    private void showErrorAddingTrackToPlaylist() {
        Toast.makeText(mContext, R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the caller's callback. On success it stores the new playlist id first, because
     * addTrackToPlaylist reads the id from preferences. It then adds the pending track and finally
     * notifies the caller. Errors and cancels are only forwarded when a callback was given.
     */
    public CallBack<Playlist> buildCreatePlaylistCallback(final CallBack<Playlist> createPlaylistCallback, final CallBack<Snapshot> addTrackCallback) {
        return new CallBack<Playlist>() {
            @Override
            public void onSuccess(Playlist responseObject) {
                UserPreferences.setPlayListId(responseObject.getId());

                // Now add the soundtrack to the playlist
                if (mSoundTrackToSave != null) {
                    addTrackToPlaylist(mSoundTrackToSave, addTrackCallback);
                }

                // Notify caller
                if (createPlaylistCallback != null) {
                    createPlaylistCallback.onSuccess(responseObject);
                }
            }

            @Override
            public void onError(VolleyError volleyError) {

                if (createPlaylistCallback != null) {
                    createPlaylistCallback.onError(volleyError);
                }
            }

            @Override
            public void onCancel(VolleyError volleyError) {
                if (createPlaylistCallback != null) {
                    createPlaylistCallback.onCancel(volleyError);
                }
            }
        };
    }


    /**
     * Default add callback: shows a confirmation toast and refreshes the current track in the UI
     * so the in-playlist state is shown.
     */
    public CallBack<Snapshot> mAddTrackToPlaylistCallback = new CallBack<Snapshot>() {
        @Override
        public void onSuccess(Snapshot responseObject) {
            Toast.makeText(mContext, R.string.GLOBAL_music_track_added_to_playlist, Toast.LENGTH_SHORT).show();
            mUIManager.currentTrackUpdated();
        }

        @Override
        public void onError(VolleyError volleyError) {
            showErrorAddingTrackToPlaylist();
        }

        @Override
        public void onCancel(VolleyError volleyError) {
            //Do nothing
        }
    };

    /**
     * On success the wrapper marks mSoundTrackToSave, not a track argument, then forwards to the
     * caller and tags "addtoplaylist". Errors and cancels are only forwarded.
     */
    public CallBack<Snapshot> buildAddTrackToPlayListCallback(final CallBack<Snapshot> callBack) {
        return new CallBack<Snapshot>() {


            @Override
            public void onSuccess(Snapshot responseObject) {
                mSoundTrackToSave.setInPlaylist(true);

                if (callBack != null) {
                    callBack.onSuccess(responseObject);
                }

                tagAction("addtoplaylist");
            }

            @Override
            public void onError(VolleyError volleyError) {
                if (callBack != null) {
                    callBack.onError(volleyError);
                }
            }

            @Override
            public void onCancel(VolleyError volleyError) {
                if (callBack != null) {
                    callBack.onCancel(volleyError);
                }
            }
        };
    }


    public Track getCurrentTrack() {
        return mCurrentTrack;
    }

    public SoundTrack getCurrentAlbum() {
        return mCurrentAlbum;
    }

    /**
     * Returns -1 when the current track is not in the album's list; next and previous build their
     * positions from this value.
     */
    public int getCurrentTrackNumber() {
        return getCurrentAlbum().getTracks().indexOf(mCurrentTrack);
    }


    public MainBean getBean() {
        return mBean;
    }


    @Override
    public SPTAudioPlayer buildAudioPlayer() {
        // The user status at build time picks the player: premium gets the full player bound to
        // this manager, and everyone else gets the free player.
        if (ACSpotify.getUserStatus() == UserStatus.PREMIUM)
            return new PremiumSPTAudioPlayer(this, mContext);
        else
            return new FreeSPTAudioPlayer();

    }

    @Override
    public RemoteViewsPlayerUI buildControls() {
        return new SPTRemoteViewsPlayerUI(mContext, this, SPTRemoteViewsPlayerUI.STYLE_NORMAL);
    }

    @Override
    public RemoteViewsPlayerUI buildExpandedControls() {
        return new SPTRemoteViewsPlayerUI(mContext, this, SPTRemoteViewsPlayerUI.STYLE_BIG);
    }

    @Override
    public Intent buildNotificationIntent() {
        Intent intent = new Intent(mContext, SpotifyPlayerActivity.class);
        // CLEAR_TOP makes a tap on the notification return to an existing player activity instead
        // of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Registered on the application context so it outlives any activity; close unregisters it
        // on the same context.
        context.getApplicationContext().registerReceiver(mControlsBroadcastReceiver, new IntentFilter(ACTION));
        ACSpotify.addOnUserStatusChangeListener(mOnUserStatusChange);

    }

    @Override
    public void close() {
        super.close();
        mContext.getApplicationContext().unregisterReceiver(mControlsBroadcastReceiver);
        ACSpotify.removeOnUserStatusChangeListener(mOnUserStatusChange);
        // Dropping the static reference makes the next get build a fresh manager.
        sInstance = null;
    }

    /**
     * Fetches the playlist whose id is stored in preferences; the result is matched against the
     * current album in mRetrievePlaylist.
     */
    public void retrievePlaylist() {
        String playlistId = UserPreferences.getPlaylistId();
        ACSpotify.playlist(mContext, playlistId, mRetrievePlaylist);
    }

    public CallBack<Playlist> mRetrievePlaylist = new CallBack<Playlist>() {


        @Override
        public void onSuccess(Playlist responseObject) {
            // Without a current album there is nothing to annotate, but the UI is told either way
            // that the playlist arrived.
            if (mCurrentAlbum != null) {
                ACSpotify.addPlayListStatus(mCurrentAlbum, responseObject);
            }
            mUIManager.playlistRetrieved();

        }

        @Override
        public void onError(VolleyError volleyError) {
            // Check if the playlist exists, if not force create a new one
            if (volleyError!=null && volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 404) {
                UserPreferences.setPlayListId("");
            }
        }

        @Override
        public void onCancel(VolleyError volleyError) {
            //Do nothing
        }

    };

    @Override
    public boolean hasControls() {
        // Uses the same premium test as mOnUserStatusChange, so controls exist only while the user
        // is premium.
        return ACSpotify.getUserStatus() == UserStatus.PREMIUM;
    }

    @Override
    public void destroyPlayer() {
        if (mAudioPlayer != null) {
            mAudioPlayer.onDestroy(this);
        }
    }

    @Override
    public void playCurrentTrack() {
        play(mCurrentTrack);
    }

    /**
     * Plays at once when a track is set and either album details have loaded or the user is
     * premium. Otherwise it only sets the deferred flag for mAlbumCallback. A null track also sets
     * the flag.
     */
    public void playCurrentTrackIfPossible() {

        if (mCurrentTrack != null
                && (mAlbumLoaded != null || ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.PREMIUM))) {
            playTrack(mCurrentTrack);
        } else {
            mPlayAfterAlbumLoad = true;
        }

    }

    public CallBack<Album> mAlbumCallback = new CallBack<Album>() {
        @Override
        public void onSuccess(Album responseObject) {

            // A response with no images is ignored entirely, so mAlbumLoaded stays null and
            // deferred playback does not start.
            if (responseObject != null && responseObject.getImages().length > 0) {

                // Checked before fillACAlbumWithSPTAlbum runs, so the Spotify image replaces the
                // cover only when the album had none beforehand.
                boolean hadCover = mCurrentAlbum.getCover() != null && mCurrentAlbum.getCover().getHref() != null;
                ACSpotify.fillACAlbumWithSPTAlbum(mCurrentAlbum, responseObject);

                if (!hadCover) {
                    Image albumCover = responseObject.getImages()[0];
                    mAlbumCoverUrl = albumCover.getUrl();
                    mIsAlbumCoverExtern = true;
                    mUIManager.updateCover(mAlbumCoverUrl, mIsAlbumCoverExtern);
                }
                // The id stored here is what setTrackPosition compares against to skip reloading.
                mAlbumLoaded = responseObject.getId();

                if (mPlayAfterAlbumLoad) {
                    playTrack(mCurrentTrack);
                }
            }
        }

        @Override
        public void onError(VolleyError volleyError) {
            // On failure the bean's poster becomes the cover when the album has no cover href; it
            // is flagged as not external.
            if (mBean != null) {

                Poster poster;
                if (mBean instanceof Series) {
                    poster = ((Series) mBean).getPoster();
                } else {
                    poster = ((Movie) mBean).getPoster();
                }

                if (mCurrentAlbum != null && mCurrentAlbum.getCover() == null || mCurrentAlbum.getCover().getHref() == null) {
                    mAlbumCoverUrl = poster.getHref();
                    mIsAlbumCoverExtern = false;
                    mUIManager.updateCover(mAlbumCoverUrl, mIsAlbumCoverExtern);
                }
                // Stays null after a failure, so playCurrentTrackIfPossible keeps deferring for
                // non-premium users.
                mAlbumLoaded = null;

                // Without album details, only premium users start the deferred track.
                if (mPlayAfterAlbumLoad && ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.PREMIUM)) {
                    playTrack(mCurrentTrack);
                }
            }
        }

        @Override
        public void onCancel(VolleyError volleyError) {
            //Do nothing
        }
    };


    /**
     * Stops when tryConnectToSpotify returns false and does nothing when the album has no tracks.
     * An unplayable track falls through to next, which advances from mCurrentTrack, not from the
     * track argument.
     */
    public void playTrack(Track track) {
        if (track != null) {
            if (!UserPreferences.tryConnectToSpotify()) {

                // If user has issues with external Spotify client connection, cancel Player
                return;
            }

            if (mCurrentAlbum != null && mCurrentAlbum.getTracks() != null && mCurrentAlbum.getTracks().size() > 0) {
                int position = mCurrentAlbum.getTracks().indexOf(track);
                if (ACSpotify.canPlayTrack(track)) {

                    // Resets the inherited hasSeek flag before a new track starts.
                    hasSeek = false;
                    play(track);
                    tagAction("play");
                    mUIManager.trackPlaying(position);

                } else {
                    next();
                }
            }
        }
    }


    /**
     * Does nothing without a player. Otherwise it records the track as current and last played and
     * clears the deferred flag before handing it to the player.
     */
    public void play(Track track) {
        if (mAudioPlayer != null) {
            mCurrentTrack = track;
            mLastSoundTrackPlayed = track;
            mPlayAfterAlbumLoad = false;
            mAudioPlayer.play(mCurrentTrack);
        }
    }

    public void playCurrentTrackIfNeeded() {
        // Plays only when playback was deferred and the player is not already playing.
        if (mPlayAfterAlbumLoad && getStatus() != AudioPlayer.Status.PLAYING) {
            playCurrentTrack();
        }
    }

    @Override
    public void setupControlsNotification() {
        // After the base class sets up the notification, the known cover and track position are
        // pushed again so the newly built controls show them.
        super.setupControlsNotification();

        if (!TextUtils.isEmpty(mAlbumCoverUrl)) {
            mUIManager.updateCover(mAlbumCoverUrl, mIsAlbumCoverExtern);
            mUIManager.currentTrackUpdated();
        }

        if (mCurrentTrack != null) {
            mUIManager.trackPlaying(getCurrentTrackNumber());
        }
    }

    /**
     * Example with 5 tracks and the current track at index 2: position becomes 3. If track 3
     * cannot be played, the method recurses with track 3 as current and tries index 4. If track 4
     * cannot be played either, it returns with mCurrentTrack left on index 4 and nothing playing.
     * When the current track is the last one, nothing happens.
     */
    @Override
    public void next() {
        int position = getCurrentTrackNumber() + 1;

        if (position <= getCurrentAlbum().getTracks().size() - 1) {
            mCurrentTrack = getCurrentAlbum().getTracks().get(position);

            if (!ACSpotify.canPlayTrack(mCurrentTrack) && position == getCurrentAlbum().getTracks().size() - 1) {
                return;
            } else if (!ACSpotify.canPlayTrack(mCurrentTrack)) {
                next();
            } else if (mCurrentTrack != null) {
                if (!ACSpotify.canPlayTrack(mCurrentTrack)) {
                    return;
                }

                tagAction("next");
                mUIManager.trackPlaying(position);

                play(mCurrentTrack);
            }
        }
    }


    /**
     * Example with the current track at index 3: position becomes 2. It recurses when track 2
     * cannot be played or equals mLastSoundTrackPlayed. Reaching an unplayable index 0 returns
     * with mCurrentTrack left there and nothing played.
     */
    @Override
    public void previous() {
        int position = getCurrentTrackNumber() - 1;

        if (position >= 0) {
            mCurrentTrack = getCurrentAlbum().getTracks().get(position);
            if (!ACSpotify.canPlayTrack(mCurrentTrack) && position == 0) {
                return;
            } else if (!ACSpotify.canPlayTrack(mCurrentTrack) || mCurrentTrack.equals(mLastSoundTrackPlayed)) {
                previous();
            } else if (mCurrentTrack != null) {
                tagAction("previous");
                mUIManager.trackPlaying(position);

                play(mCurrentTrack);
            }
        }
    }

    /**
     * Adds to the base tagging: a "play" action also sends a Localytics "Spotify Player" event,
     * but only when the bean is a GenericMultimedia.
     */
    @Override
    public void tagAction(String action) {
        super.tagAction(action);
        if (TextUtils.equals(action, "play")) {
            if (mBean instanceof GenericMultimedia) {
                TagManager.loca().event("Spotify Player")
                        .attributes(LocalyticsTag.getSpotifyPlayAttributes((GenericMultimedia) mBean, mCurrentAlbum, mCurrentTrack))
                        .tag();
            }
        }
    }

    /**
     * Google Analytics event in category "music-player", labelled with the bean's title code, with
     * custom dimensions built from the bean, album and track.
     */
    @Override
    public GAEventTag.GAEventTagBuilder generatePlayerTag(String action) {
        return (GAEventTag.GAEventTagBuilder) TagManager.ga().event("music-player", action)
                .label(ModelHelper.getTitleCodeFromBean(mBean))
                .customDimens(GoogleAnalyticsTag.getTrackCustomDim(mBean ,mCurrentAlbum, mCurrentTrack));
    }
}
