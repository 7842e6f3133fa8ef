/*
 * Shows either the soundtracks of one movie or series, or the tracks of one of its soundtracks,
 * depending on the content type passed in the arguments. getInstance packs the content type, bean,
 * position and optional soundtrack into the arguments, and onCreateView reads them back to build
 * the recycler view and adapter. For the track list it first re-queries the bean's details, and
 * the query callback then calls bindData; for the album list it binds the passed bean directly.
 * bindData links each item to its parent, appends the items to the adapter and hides the progress
 * bar. Between onCreate and onDestroy the fragment listens for user status changes, which redraw
 * the track rows.
 */
package com.galbelix.androidapp.spotify.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.spotify.adapters.SpotifyCellBuilder;
import com.galbelix.androidapp.tablet.adapters.FinishedAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.FinishedListFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Iterator;
import java.util.List;

/**
 * List of soundtracks (albums) or of the tracks of one soundtrack.
 */
public class SpotifyFinishedListFragment extends FinishedListFragment implements ACSpotify.OnUserStatusChangeListener {


    /**
     * Hidden once bindData finishes or a details query fails, so it stays visible while a query is
     * pending.
     */
    public ProgressBar mProgress;

    /**
     * The argument keys written here are the ones onCreateView and bindData read back; when
     * soundTrack is given, bindData finds it by code and ignores position.
     */
    public static SpotifyFinishedListFragment getInstance(FinishedAdapter.ContentType contentType, MainBean mainBean, int position, @Nullable SoundTrack soundTrack) {
        SpotifyFinishedListFragment finishedListFragment = new SpotifyFinishedListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CONTENT_TYPE_RECYCLER", contentType);
        bundle.putSerializable("INTENT_MODEL_INSTANCE", mainBean);
        bundle.putInt("SELECTED_ITEM", position);

        if (soundTrack != null) {
            bundle.putSerializable("SELECTED_SOUNDTRACK", soundTrack);
        }
        finishedListFragment.setArguments(bundle);
        // With retention off, the fragment is recreated from these arguments after a configuration
        // change.
        finishedListFragment.setRetainInstance(false);

        return finishedListFragment;
    }

    @Override
    public void bindData(MainBean mainBean) {
        // A null bean returns before the progress bar is hidden, so the spinner stays up.
        if (mainBean == null) {
            return;
        }
        // contentType has to be set before this runs; onCreateView sets it from the arguments
        // before calling bindData or loadData.
        if (contentType.equals(FinishedAdapter.ContentType.SPOTIFY_LIST_ALBUM)) {
            List<SoundTrack> soundTrackList = null;
            if (mainBean instanceof Series) {
                Series series = (Series) mainBean;
                soundTrackList = series.getSoundTracks();
            } else if (mainBean instanceof Movie) {
                Movie movie = (Movie) mainBean;
                soundTrackList = movie.getSoundTracks();
            }

            if (soundTrackList != null && soundTrackList.size() > 0) {
                for (SoundTrack soundTrack : soundTrackList) {
                    // Each soundtrack gets a link back to the movie or series it belongs to.
                    soundTrack.setParentBean(mainBean);
                }
                // Builds the view holder for row 0 and measures it with unspecified size before
                // the items are appended.
                FinishedAdapter.getViewHolder(recyclerView, 0, contentType).mainView.measure(0, 0);
                finishedAdapter.append(soundTrackList);
            }
        } else if (contentType.equals(FinishedAdapter.ContentType.SPOTIFY_LIST_SOUNG)) {
            // In track mode bindData is reached only through the query callbacks, after
            // onCreateView has returned, so getView is set; the header cell for the bean goes
            // above the list.
            ViewGroup container = (ViewGroup) getView().findViewById(R.id.container);
            container.addView(SpotifyCellBuilder.buildHeaderCell(getActivity(), mainBean));
            container.setVisibility(View.VISIBLE);
            // The position from the arguments is the default index of the soundtrack whose tracks
            // are shown.
            int selectedItem = (int) getArguments().get("SELECTED_ITEM");

            SoundTrack selectedSoundTrack = null;

            if (getArguments().containsKey("SELECTED_SOUNDTRACK")) {
                selectedSoundTrack = (SoundTrack) getArguments().get("SELECTED_SOUNDTRACK");
            }

            List<SoundTrack> soundTrackList = null;
            if (mainBean instanceof Series) {
                Series series = (Series) mainBean;
                soundTrackList = series.getSoundTracks();
            } else if (mainBean instanceof Movie) {
                Movie movie = (Movie) mainBean;
                soundTrackList = movie.getSoundTracks();
            }

            // A selected soundtrack overrides the position by looking up its code
            if (selectedSoundTrack != null) {
                // Counts the entries before the matching code, e.g. codes A, B, C with B selected
                // give index 1.
                selectedItem = 0;
                for (SoundTrack soundTrack : soundTrackList) {
                    if (soundTrack.getCode().equals(selectedSoundTrack.getCode())) {
                        break;
                    }
                    selectedItem++;
                }
            }

            SoundTrack soundTrack = null;
            if (soundTrackList != null) {
                // The soundtrack at the resolved index supplies the tracks.
                soundTrack = soundTrackList.get(selectedItem);

            }

            if (soundTrack != null && soundTrack.getTracks() != null && soundTrack.getTracks().size() > 0) {
                for (Track track : soundTrack.getTracks()) {
                    // Each track is linked to both the bean and its soundtrack.
                    track.setParentBean(mainBean);
                    track.setParentSoundTrack(soundTrack);
                }
                FinishedAdapter.getViewHolder(recyclerView, 0, contentType).mainView.measure(0, 0);
                finishedAdapter.append(soundTrack.getTracks());
            }
        }

        // Reached in both modes, even when nothing was appended.
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Both queries use request code 0; a bean that is neither a Series nor a Movie starts no query
     * and leaves the progress bar showing.
     */
    public void loadData(MainBean mainBean) {
        if (mainBean instanceof Series) {
            SeriesQueries.getSerie(0, mainBean.getCode(), querySerieCallback);
        } else if (mainBean instanceof Movie) {
            MovieQueries.getMovie(0, mainBean.getCode(), queryMovieCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the listener covers the fragment's whole
        // life, not just its view.
        ACSpotify.addOnUserStatusChangeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.spotify_list_layout, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_list);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Without this argument, contentType keeps whatever value the field already holds.
        if (getArguments() != null && getArguments().containsKey("CONTENT_TYPE_RECYCLER")) {
            contentType = (FinishedAdapter.ContentType) getArguments().get("CONTENT_TYPE_RECYCLER");
        }

        finishedAdapter = new FinishedAdapter<>(contentType);

        recyclerView.setAdapter(finishedAdapter);
        mProgress = (ProgressBar) view.findViewById(R.id.progress_indicator);
        ViewHelper.paintProgressBar(mProgress);

        // The track list refetches full details before binding. Every other case binds the
        // argument bean at once, and a missing bean makes bindData return early.
        if (getArguments() != null && getArguments().containsKey("INTENT_MODEL_INSTANCE") && contentType == FinishedAdapter.ContentType.SPOTIFY_LIST_SOUNG) {
            loadData((MainBean) getArguments().get("INTENT_MODEL_INSTANCE"));
        } else {
            bindData((MainBean) getArguments().get("INTENT_MODEL_INSTANCE"));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ACSpotify.removeOnUserStatusChangeListener(this);
    }

    @Override
    public void onStatusChange(ACSpotify.UserStatus userStatus) {
        // The adapter is null until onCreateView runs, and only the track list is redrawn on a
        // status change.
        if (finishedAdapter != null) {
            if (contentType.equals(FinishedAdapter.ContentType.SPOTIFY_LIST_SOUNG)) {
                finishedAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * QueryCallback to Series
     */
    public QueryCallback<SeriesDetails> querySerieCallback = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo info, SeriesDetails seriesDetails) {
            // The response can arrive after the fragment is detached, and bindData would then
            // reach getView and getActivity. Failed queries bind nothing and hide the progress
            // bar.
            if (!SpotifyFinishedListFragment.this.isAdded()) {
                return;
            }
            if (info.isSuccess()) {
                bindData(seriesDetails.getTvseries());
            } else {
                mProgress.setVisibility(View.GONE);
            }
        }
    };

    /**
     * QueryCallback to Movies
     */
    public QueryCallback<MovieDetails> queryMovieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo info, MovieDetails movieDetails) {
            // Same guard and failure handling as the series callback, with the movie taken from
            // the details.
            if (!SpotifyFinishedListFragment.this.isAdded()) {
                return;
            }
            if (info.isSuccess()) {
                bindData(movieDetails.getMovie());
            } else {
                mProgress.setVisibility(View.GONE);
            }
        }
    };
}
