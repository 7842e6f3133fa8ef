/*
 * Drives a soundtrack player screen for a movie or series, playing through the manager returned by
 * SpotifyPlayerManager.get() and adapting its controls to the user's Spotify status (not
 * connected, free or premium). onCreateView binds the buttons, the track list, the loading view
 * and the footer. It then either restores the player at once from the manager's state, or first
 * queries the movie or series named in the intent extras, whose callback runs setBean and then
 * restorePlayer. Status changes reported through OnUserStatusChangeListener refresh the buttons,
 * reset the player, reload the stored playlist and replay the current track. Playlist actions go
 * through the manager with callbacks that drive mLoadingView and refresh mAdapter, and analytics
 * are tagged on creation, resume, track end and destruction.
 */
package com.galbelix.androidapp.spotify.fragments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ga.GACustomMetricsAC;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.audioplayer.AudioPlayer;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.spotify.SpotifyPlayerManager;
import com.galbelix.androidapp.spotify.adapters.SpotifyPlayerRecyclerAdapter;
import com.galbelix.androidapp.spotify.model.Playlist;
import com.galbelix.androidapp.spotify.model.User;
import com.galbelix.androidapp.spotify.player.AudioPlayerFragment;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.SpotifyPlayerLoadingView;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.android.volley.VolleyError;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Registers itself as a user status listener in onCreate and unregisters in onDestroy; the button,
 * seek bar, image and text fields it uses unqualified (mBtConnect, mSeekBar, mCover and others)
 * are inherited from AudioPlayerFragment.
 */
public class SpotifyPlayerFragment extends AudioPlayerFragment<SpotifyPlayerManager> implements ACSpotify.OnUserStatusChangeListener {

    public static final String LOG_TAG = "SpotifyPlayerFragment";

    public SpotifyPlayerRecyclerAdapter mAdapter;
    public SpotifyPlayerLoadingView mLoadingView;
    public View mFooter;

    /**
     * Receives the login outcome from ACSpotify.handleActivityResult in onActivityResult. Every
     * outcome sets the try-connect preference to true, which stops onCreate from launching the
     * login flow on later openings; a cancel also resumes the current track if needed, and a
     * success tags the connection.
     */
    public ACSpotify.CallBack<User> mConnectionCallback = new ACSpotify.CallBack<User>() {
        @Override
        public void onCancel(VolleyError pVolleyError) {
            UserPreferences.setTryConnectToSpotify(true);
            getPlayerManager().playCurrentTrackIfNeeded();
        }

        @Override
        public void onError(VolleyError pVolleyError) {
            UserPreferences.setTryConnectToSpotify(true);
        }

        @Override
        public void onSuccess(User pUser) {
            UserPreferences.setTryConnectToSpotify(true);
            ACSpotify.tagConnection();
        }
    };

    /**
     * Only failure is handled here: it dismisses the loading view that mPlayListClickListener made
     * visible.
     */
    public ACSpotify.CallBack<Playlist> mCreatePlaylistCallback = new ACSpotify.CallBack<Playlist>() {
        @Override
        public void onCancel(VolleyError pVolleyError) {

        }

        @Override
        public void onError(VolleyError pVolleyError) {
            mLoadingView.dismiss();
        }

        @Override
        public void onSuccess(Playlist pResult) {

        }
    };

    /**
     * On success the loading view shows its done state and the list is redrawn so rows reflect the
     * updated playlist; on failure the loading view is dismissed.
     */
    public ACSpotify.CallBack<ACSpotify.Snapshot> mAddTrackToPlaylistCallback = new ACSpotify.CallBack<ACSpotify.Snapshot>() {
        @Override
        public void onCancel(VolleyError pVolleyError) {

        }

        @Override
        public void onError(VolleyError pVolleyError) {
            mLoadingView.dismiss();
        }

        @Override
        public void onSuccess(ACSpotify.Snapshot pResult) {
            mLoadingView.done();
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Tags "subscribeSpotify" for free users and "discoverSpotify" for all other statuses before
     * opening the app or store; for premium users connectionStatusChanged replaces this listener
     * with mOpenClickListener.
     */
    public View.OnClickListener mDiscoverClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tagAction(ACSpotify.getUserStatus() == ACSpotify.UserStatus.FREE ? "subscribeSpotify" : "discoverSpotify");
            ACSpotify.openOrRedirectToStore(getActivity());
        }
    };
    /**
     * Sets the one-shot flag so the next connectionStatusChanged, which follows the login result,
     * emits a "Spotify Log" event; the login result comes back through onActivityResult.
     */
    public View.OnClickListener mConnectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mLocaTagLoginResult = true;
            tagAction("connectSpotify");
            ACSpotify.login(SpotifyPlayerFragment.this, getAuthentificationCustomDim());
        }
    };
    /**
     * Opens the manager's current album by its alt id, so a current album must be set when this is
     * clicked.
     */
    public View.OnClickListener mOpenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            tagAction("openSpotify");
            ACSpotify.openAlbum(getActivity(), getPlayerManager().getCurrentAlbum().getAltId());
        }
    };
    /**
     * Tapping a row plays that track through the shared manager.
     */
    public SpotifyPlayerRecyclerAdapter.OnItemClickListener mTrackClickListener = new SpotifyPlayerRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Track pTrack) {
            getPlayerManager().playTrack(pTrack);
        }
    };
    /**
     * The loading view is shown before the request starts, and only when the view has been bound;
     * the playlist callbacks later dismiss it or mark it done.
     */
    public SpotifyPlayerRecyclerAdapter.OnItemClickListener mPlayListClickListener = new SpotifyPlayerRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(Track pTrack) {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.VISIBLE);
                createPlaylistOrAddTrack(pTrack);
            }
        }
    };
    /**
     * Closes the manager before finishing the activity, so onDestroy later finds it closed and
     * skips both its own close and the "reduce" event.
     */
    public View.OnClickListener mCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getPlayerManager().close();
            getActivity().finish();
        }
    };

    /**
     * Drops the result when the fragment is no longer attached to an activity, and logs failed or
     * empty results; only a successful load reaches setBean, which restores the player.
     */
    public QueryCallback<MovieDetails> movieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, MovieDetails movieDetails) {
            if (getActivity() == null) {
                return;
            }
            if (!queryResultInfo.isSuccess() || movieDetails == null) {
                Log.e(LOG_TAG, "Could not load movie. " + queryResultInfo);
                return;
            }

            setBean(movieDetails.getMovie());
        }
    };
    /**
     * Same flow as movieCallback, passing the loaded series to setBean.
     */
    public QueryCallback<SeriesDetails> tvseriesCallback = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, SeriesDetails seriesDetails) {
            if (getActivity() == null) {
                return;
            }
            if (!queryResultInfo.isSuccess() || seriesDetails == null) {
                Log.e(LOG_TAG, "Could not load serie. " + queryResultInfo);
                return;
            }

            setBean(seriesDetails.getTvseries());
        }
    };
    /**
     * One-shot flag set by a connect click and cleared once connectionStatusChanged has tagged the
     * login result.
     */
    public boolean mLocaTagLoginResult = false;
    /**
     * Pads the bottom of the track list by the footer's height so the last rows can scroll clear
     * of the footer; a zero height, as before layout, is ignored.
     */
    public View.OnLayoutChangeListener mFooterLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            if (view.getHeight() > 0 && mTracksRecyclerView != null) {
                mTracksRecyclerView.setPadding(0, 0, 0, view.getHeight());
            }
        }
    };

    /**
     * Returns early while mBtConnect is unbound, since the status listener is registered in
     * onCreate and can fire before onCreateView has run.
     */
    private void connectionStatusChanged() {
        if (mBtConnect == null) {
            return;
        }
        mBtConnect.setText(getConnectedTextFromStatus());
        mBtDiscoverSpotify.setText(getTextDiscoverFromStatus());
        ACSpotify.UserStatus userStatus = ACSpotify.getUserStatus();
        // NOT_CONNECTED: connect button starts login. FREE: the same button, labelled to open the
        // app, opens the album. PREMIUM: connect hidden, discover opens the album, and the reduce
        // button is shown.
        switch (userStatus) {
            case NOT_CONNECTED:
                mBtConnect.setVisibility(View.VISIBLE);
                mBtConnect.setOnClickListener(mConnectClickListener);
                mBtDiscoverSpotify.setOnClickListener(mDiscoverClickListener);
                mBtReduce.setVisibility(View.GONE);
                break;
            case FREE:
                mBtConnect.setVisibility(View.VISIBLE);
                mBtConnect.setOnClickListener(mOpenClickListener);
                mBtDiscoverSpotify.setOnClickListener(mDiscoverClickListener);
                mBtReduce.setVisibility(View.GONE);
                break;
            case PREMIUM:
                mBtConnect.setVisibility(View.GONE);
                mBtDiscoverSpotify.setOnClickListener(mOpenClickListener);
                mBtReduce.setVisibility(View.VISIBLE);
                break;
        }
        updateBtPlay();
        updateSeekBarStatus();

        // The profile attribute is refreshed on every call, while the "Spotify Log" event is sent
        // only once after a connect click.
        String spotifyStatusValue = LocalyticsTag.getSpotifyStatusValue(userStatus);
        if (mLocaTagLoginResult) {
            TagManager.loca().event("Spotify Log").attribute("log", spotifyStatusValue).tag();
            mLocaTagLoginResult = false;
        }
        TagManager.loca().profileAttributes().attribute("SpotifyLog", spotifyStatusValue);
    }

    private void createPlaylist() {
        getPlayerManager().createPlaylist(mCreatePlaylistCallback, mAddTrackToPlaylistCallback);
    }

    private void createPlaylistOrAddTrack(Track pTrack) {
        getPlayerManager().createPlaylistOrAddTrack(pTrack, mCreatePlaylistCallback, mAddTrackToPlaylistCallback);
    }

    private void loadPlayListIfNeeded() {
        // Retrieve the stored playlist only when one exists and the user is connected
        if (!"".equals(UserPreferences.getPlaylistId()) && !ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.NOT_CONNECTED)) {
            getPlayerManager().retrievePlaylist();
        }
    }

    /**
     * Rebinds the UI to the manager's album, then starts playback only when the intent chose a
     * soundtrack or the player is stopped, so returning to the screen during playback does not
     * restart the track; finally the current track is highlighted.
     */
    private void restorePlayer(boolean createSoundtrack) {
        if (getPlayerManager().getCurrentAlbum() != null) {
            setAlbum(getPlayerManager().getCurrentAlbum());
        }
        loadPlayListIfNeeded();
        if (createSoundtrack || getPlayerManager().getStatus() == AudioPlayer.Status.STOPPED) {
            getPlayerManager().playCurrentTrackIfPossible();
        }
        trackPlaying(getPlayerManager().getCurrentTrackNumber());
    }

    /**
     * Reads the selected soundtrack and track from the intent, each defaulting to 0. Example:
     * extras SELECTED_SOUNDTRACK=2, SELECTED_TRACK=5 give setTrackPosition(2, 5) and
     * restorePlayer(true); only SELECTED_TRACK=5 gives setTrackPosition(0, 5) and
     * restorePlayer(false), which plays only if the player is stopped.
     */
    private void setBean(MainBean pBean) {
        Intent intent = getActivity().getIntent();
        Bundle extras = intent.getExtras();
        boolean createSoundtrack = false;
        int selectedSoundtrack = 0;
        int selectedTrack = 0;

        if (extras.containsKey("SELECTED_SOUNDTRACK")) {
            createSoundtrack = true;
            selectedSoundtrack = (int) extras.get("SELECTED_SOUNDTRACK");
        }
        if (extras.containsKey("SELECTED_TRACK")) {
            selectedTrack = (int) extras.get("SELECTED_TRACK");
        }

        // The bean must be set before the track position, and both before restorePlayer reads the
        // current album and track.
        getPlayerManager().setBean(pBean);
        getPlayerManager().setTrackPosition(selectedSoundtrack, selectedTrack);
        restorePlayer(createSoundtrack);
    }

    /**
     * Play/pause is shown only for premium users; any other status hides it.
     */
    private void updateBtPlay() {
        mBtPlayPause.setVisibility(ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.PREMIUM) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the elapsed time label, then sets the duration label and seek bar range from the
     * track; a null track leaves those unchanged, and the artist line is hidden when there is no
     * named first performer.
     */
    private void updateCurrentTrackUi(Track pTrack) {
        if (getView() == null) {
            return;
        }
        //Update position in seekbar
        mCurrentTime.setText("0:00");

        //Update total duration
        if (pTrack == null) {
            return;
        }

        // The same converted runtime feeds both the label and the seek bar maximum, so seek
        // progress and the displayed total use one unit.
        int trackRuntime = ACSpotify.getTrackRuntime(pTrack.getRuntime());
        mTotalTime.setText(ACSpotify.formatShortTrackRuntime(trackRuntime));
        mSeekBar.setMax(trackRuntime);

        //Update Artist
        if (pTrack.getFirstPerformer() != null && pTrack.getFirstPerformer().getName() != null) {
            mSoundTrackArtist.setText(pTrack.getFirstPerformer().getName());
            mSoundTrackArtist.setVisibility(View.VISIBLE);
        } else {
            mSoundTrackArtist.setVisibility(View.GONE);
        }
    }

    /**
     * Example with a 3-track album: index 0 disables previous, index 2 disables next, index 1
     * enables both; for a 1-track album index 0 disables both.
     */
    private void updateNextPrevious(int pIndex) {
        if (pIndex == 0) {
            mBtPrevious.setEnabled(false);
        } else {
            mBtPrevious.setEnabled(true);
        }

        if (pIndex == getPlayerManager().getCurrentAlbum().getTracks().size() - 1) {
            mBtNext.setEnabled(false);
        } else {
            mBtNext.setEnabled(true);
        }
    }

    /**
     * Seeking is enabled only for premium users.
     */
    private void updateSeekBarStatus() {
        if (ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.PREMIUM)) {
            mSeekBar.setEnabled(true);
        } else {
            mSeekBar.setEnabled(false);
        }
    }

    /**
     * Returns null when the manager has no bean; otherwise the bean's custom dimensions, with the
     * current track title added under key 56 when a titled track exists.
     */
    public SparseArray<String> getAuthentificationCustomDim() {
        MainBean b = getPlayerManager().getBean();
        SparseArray<String> customDims = null;

        if (b != null) {
            customDims = GoogleAnalyticsTag.getCustomDimsFromBean(b);
        }

        Track track = getPlayerManager().getCurrentTrack();
        if (track != null && track.getTitle() != null && customDims != null) {
            customDims.put(56, track.getTitle());
        }

        return customDims;
    }

    /**
     * Returns an empty string for premium users, whose connect button connectionStatusChanged
     * hides.
     */
    public String getConnectedTextFromStatus() {
        String result = "";
        switch (ACSpotify.getUserStatus()) {
            case NOT_CONNECTED:
                result = getString(R.string.GLOBAL_connection_button_title);
                break;
            case FREE:
                result = getString(R.string.GLOBAL_music_open_spotify);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Each status gets a label matching the listener connectionStatusChanged attaches to this
     * button.
     */
    public String getTextDiscoverFromStatus() {
        String result = "";
        switch (ACSpotify.getUserStatus()) {
            case NOT_CONNECTED:
                result = getString(R.string.GLOBAL_music_discover_spotify);
                break;
            case FREE:
                result = getString(R.string.GLOBAL_music_start_spotify_premium);
                break;
            case PREMIUM:
                result = getString(R.string.GLOBAL_music_open_spotify);
                break;
        }
        return result;
    }

    /**
     * Builds a vertical list whose adapter reports row clicks to play a track and playlist clicks
     * to add that track to the playlist.
     */
    public void initRecyclerView() {
        mTracksRecyclerView.setHasFixedSize(true);
        LinearLayoutManager lLayoutManager = new LinearLayoutManager(getActivity());
        lLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTracksRecyclerView.setLayoutManager(lLayoutManager);
        mAdapter = new SpotifyPlayerRecyclerAdapter();
        mAdapter.setOnItemClickListener(mTrackClickListener);
        mAdapter.setOnPlaylistClickListener(mPlayListClickListener);
        mTracksRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Hands the result to ACSpotify together with mConnectionCallback, which records the attempt
     * and tags a successful connection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ACSpotify.handleActivityResult(getContext(), requestCode, resultCode, data, mConnectionCallback);
    }

    /**
     * Registers for status changes before checking the token, so a status change caused by the
     * check can reach onStatusChange. The login flow starts by itself only when the user is not
     * connected and no earlier attempt has set the try-connect preference, and that first opening
     * is tagged just before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ACSpotify.addOnUserStatusChangeListener(this);
        ACSpotify.checkToken(getContext());
        if (ACSpotify.getUserStatus() == ACSpotify.UserStatus.NOT_CONNECTED && !UserPreferences.tryConnectToSpotify()) {
            tagFirstOpening();
            ACSpotify.login(SpotifyPlayerFragment.this, getAuthentificationCustomDim());
        }
    }

    /**
     * Binds the views and default listeners, builds the list, starts restoring the player, and
     * only then applies the status-specific labels and listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        mBtConnect = ViewHelper.findTextView(v, R.id.connect);
        // Adds the underline flag to the existing paint flags instead of replacing them.
        mBtConnect.setPaintFlags(mBtConnect.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBtConnect.setOnClickListener(mConnectClickListener);

        mBtDiscoverSpotify = ViewHelper.findTextView(v, R.id.discover);
        mBtDiscoverSpotify.setOnClickListener(mDiscoverClickListener);

        ViewHelper.findView(v, R.id.bt_close).setOnClickListener(mCloseClickListener);

        updateBtPlay();

        mLoadingView = (SpotifyPlayerLoadingView) ViewHelper.findView(v, R.id.loading_view);
        mLoadingView.setText(getString(R.string.GLOBAL_music_track_added_to_playlist));
        mFooter = ViewHelper.findView(v, R.id.discover_layout);
        mFooter.addOnLayoutChangeListener(mFooterLayoutChangeListener);

        initRecyclerView();

        // When a model is given in the intent, the player is restored once it has been loaded
        boolean sync = false;
        if (getActivity() != null && getActivity().getIntent() != null) {
            Bundle extras = getActivity().getIntent().getExtras();
            if (extras != null) {
                String id = extras.getString("INTENT_MODEL_ID");
                MetaModel.MODEL_TYPE type = null;
                if (extras.containsKey("INTENT_MODEL_TYPE")) {
                    type = (MetaModel.MODEL_TYPE) extras.getSerializable("INTENT_MODEL_TYPE");
                }
                if (!TextUtils.isEmpty(id) && type != null) {
                    sync = true;
                    switch (type) {
                        case tvserie:
                            // Query id 0; the result arrives in tvseriesCallback, which hands the
                            // series to setBean.
                            SeriesQueries.getSerie(0, id, tvseriesCallback);
                            break;
                        case movie:
                            // The result arrives in movieCallback, which hands the movie to
                            // setBean.
                            MovieQueries.getMovie(0, id, movieCallback);
                            break;
                    }
                }
            }
        }
        // With no model to load, the player is restored at once from the manager's state without
        // forcing playback.
        if (!sync) {
            restorePlayer(false);
        }

        // Replaces the default listeners and labels set above with the ones for the current
        // status.
        connectionStatusChanged();

        return v;
    }

    /**
     * When the manager is still open, non-premium users have it closed here, while premium users
     * leave it open and a "reduce" event is tagged with the title and track dimensions. The footer
     * layout listener is removed in both cases.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ACSpotify.removeOnUserStatusChangeListener(this);
        if (ACSpotify.getUserStatus() != ACSpotify.UserStatus.PREMIUM && !getPlayerManager().isClosed()) {
            getPlayerManager().close();
        } else if (!getPlayerManager().isClosed()) {
            String title = ModelHelper.getTitleCodeFromBean(getPlayerManager().getBean());
            ACTagManager.tagEvent(((GAEventTag.GAEventTagBuilder) TagManager.ga().event("music-player", "reduce").label(title).customDimens(GoogleAnalyticsTag.getTrackCustomDim(getPlayerManager().getBean(), getPlayerManager().getCurrentAlbum(), getPlayerManager().getCurrentTrack()))).build());
        }
        if (mFooter != null) {
            mFooter.removeOnLayoutChangeListener(mFooterLayoutChangeListener);
        }
    }

    /**
     * The screen and "starts" tags, with the track runtime as a metric, are sent only when a
     * current track exists; the loca screen tag is sent on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        Track currentTrack = getPlayerManager().getCurrentTrack();
        if (currentTrack != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Music_player").customDimens(GoogleAnalyticsTag.getTrackCustomDim(getPlayerManager().getBean(), getPlayerManager().getCurrentAlbum(), currentTrack))).build());
            getPlayerManager().tagAction("starts", GACustomMetricsAC.MUSIC_TRACK_LENGTH, (float) currentTrack.getRuntime());
        }
        TagManager.loca().tagScreen("Spotify_Player");
    }

    /**
     * Re-checks the token each time the screen starts, on top of the check in onCreate.
     */
    @Override
    public void onStart() {
        super.onStart();
        ACSpotify.checkToken(getContext());
    }

    /**
     * Order: update buttons for the new status, reset the player, redraw rows, reload the stored
     * playlist, replay the current track, then refresh its duration, seek range and artist.
     */
    @Override
    public void onStatusChange(ACSpotify.UserStatus pStatus) {
        connectionStatusChanged();
        resetPlayer();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        loadPlayListIfNeeded();
        getPlayerManager().playCurrentTrack();
        updateCurrentTrackUi(getPlayerManager().getCurrentTrack());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Not connected tags "playFree"; premium tags "complete" only when the user never seeked
     * during the track; free users tag nothing.
     */
    @Override
    public void onTrackEnded() {
        if (ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.NOT_CONNECTED)) {
            tagAction("playFree");
        } else if (!getPlayerManager().hasSeek() && ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.PREMIUM)) {
            tagAction("complete");
        }
    }

    /**
     * Redraws the track rows once the manager has retrieved the playlist.
     */
    @Override
    public void playlistRetrieved() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetPlayer() {
        super.resetPlayer();
    }

    /**
     * Falls back to an empty URL when the album, its cover or the cover href is missing; the
     * blurred background then turns INVISIBLE, keeping its space in the layout, while the cover is
     * still given the empty URL. Tracks are appended to the adapter only when the album has at
     * least one.
     */
    public void setAlbum(SoundTrack pAlbum) {
        getPlayerManager().setAlbum(pAlbum);

        String url = "";

        if (pAlbum != null && pAlbum.getCover() != null && pAlbum.getCover().getHref() != null) {
            url = (pAlbum.getCover().getHref());
        }

        mBackgroundBlur.loadImage(url, getActivity(), true);
        mBackgroundBlur.setVisibility(!url.isEmpty() ? View.VISIBLE : View.INVISIBLE);

        mCover.loadImage(url, getActivity(), true);
        if (pAlbum != null) {
            mAlbumTitle.setText(pAlbum.getTitle());
            if (pAlbum.getTracks() != null && pAlbum.getTracks().size() > 0) {
                mAdapter.append(pAlbum.getTracks());
            }
        }
    }

    /**
     * Uses "series_page" for Series beans and "movie_page" for any other bean, and sends the event
     * only when a bean produced a category, a title and custom dimensions.
     */
    public void tagFirstOpening() {
        MainBean b = getPlayerManager().getBean();
        String category = null;
        String title = null;
        SparseArray<String> customDims = null;

        if (b != null) {
            if (b instanceof Series) {
                category = "series_page";
            } else {
                category = "movie_page";
            }

            title = ModelHelper.getTitleCodeFromBean(b);
            customDims = GoogleAnalyticsTag.getCustomDimsFromBean(b);

            Track track = getPlayerManager().getCurrentTrack();
            if (track != null && track.getTitle() != null && customDims != null) {
                customDims.put(56, track.getTitle());

            }
        }

        if (category != null && title != null && customDims != null) {
            ((GAEventTag.GAEventTagBuilder) TagManager.ga().event("SpotifyConnect", category).label(title).customDimens(customDims)).tag();
        }
    }


    /**
     * Refreshes the labels and buttons for the track at pIndex, then selects and scrolls to its
     * row.
     */
    @Override
    public void trackPlaying(int pIndex) {
        updateTrackUi(pIndex);

        updateRecyclerPosition(pIndex);
    }

    @Override
    public void updateCurrentTrack() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Skipped until the list and adapter exist, since trackPlaying can be reached before
     * initRecyclerView.
     */
    public void updateRecyclerPosition(int pIndex) {
        if (mTracksRecyclerView != null && mAdapter != null) {
            mAdapter.setSelectedItem(pIndex);
            mTracksRecyclerView.scrollToPosition(pIndex);
        }
    }

    /**
     * The number shown is 1-based: index 0 with title "Intro" displays "1. Intro".
     */
    public void updateTrackUi(int pIndex) {
        Track track = getPlayerManager().getCurrentTrack();

        updateNextPrevious(pIndex);
        mSoundTrackTitle.setText((pIndex + 1) + ". " + track.getTitle());

        updateCurrentTrackUi(track);
    }

    /**
     * Every call goes to SpotifyPlayerManager.get(), so the fragment holds no manager reference of
     * its own and all player state is read from the manager.
     */
    @Override
    public
    @NonNull
    SpotifyPlayerManager getPlayerManager() {
        return SpotifyPlayerManager.get();
    }
}
