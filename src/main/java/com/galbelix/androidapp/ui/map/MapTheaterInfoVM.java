/*
 * Shows a theater's bottom sheet on the map and, when a movie is given, adds a row listing that
 * movie's start hours at the theater. getExtraBottomContent inflates the row binding, stores a
 * fresh id in mCurrentQueryId and starts a showtimes query. mQueryCallback drops any result whose
 * id differs, flattens and sorts the screening times, then sets a ShowtimeHourVM on the binding.
 * Without a movie the parent's content is used and no query is made. The binding must be inflated
 * before a result arrives, which the call order inside getExtraBottomContent ensures.
 */
package com.galbelix.androidapp.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.CellMapShowtimeHourBinding;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MapTheaterInfoVM extends TheaterInfosVM {

    public Movie mMovie;
    public CellMapShowtimeHourBinding mCellMapShowtimeHourBinding;

    /**
     * Id of the showtimes request whose result may still update the row; set to 0 once a non-empty
     * result has been applied.
     */
    public int mCurrentQueryId;

    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Each call to getExtraBottomContent replaces the id, so only the newest request can
            // update the current binding.
            if (i != mCurrentQueryId) {
                return;
            }
            if (queryResultInfo.isSuccess()) {
                // A failed or empty response leaves the row inflated but with no view model, and
                // keeps the id unchanged.
                if (feedGeneric != null && !IterUtil.isEmpty(feedGeneric.getTheaterShowtimes())) {
                    mCurrentQueryId = 0;
                    List<ScreeningsTime> screeningsTimes = new ArrayList<>();
                    for (TheaterShowtimes theaterShowtimes : feedGeneric.getTheaterShowtimes()) {
                        if (theaterShowtimes != null) {
                            for (MovieShowtimes movieShowtimes : theaterShowtimes.getMovieShowtimes()) {
                                if (movieShowtimes != null) {
                                    // Collects the available times of every screen of every movie
                                    // at every returned theater into one list; the request asks
                                    // for one movie at one theater.
                                    for (Scr scr : movieShowtimes.getScr()) {
                                        screeningsTimes.addAll(scr.getAvailableScreeningsTime());
                                    }
                                }
                            }
                        }
                    }

                    // Orders by start hour. Entries with a null start hour are placed after all
                    // others.
                    Collections.sort(screeningsTimes, new Comparator<ScreeningsTime>() {
                        @Override
                        public int compare(ScreeningsTime o1, ScreeningsTime o2) {
                            if (o1.getHourStart() == null || o2.getHourStart() == null) {
                                // Both null: the references are equal, so they compare as 0 and
                                // the ordering stays consistent.
                                if (o1.getHourStart() == o2.getHourStart()) {
                                    return 0;
                                }
                                return o1.getHourStart() == null ? 1 : -1;
                            }
                            // Example: times 20:00, none, 18:00 end up as 18:00, 20:00, none.
                            return o1.getHourStart().compareTo(o2.getHourStart());
                        }
                    });
                    mCellMapShowtimeHourBinding.setViewModel(
                            new ShowtimeHourVM(getContext(), screeningsTimes)
                    );
                }
            }
        }
    };

    public MapTheaterInfoVM(Context context, LoginManager loginManager, @Nullable DataManager dataManager, Theater theater, @Nullable Movie movie, CoordinatorLayoutHolder coordinatorLayoutHolder) {
        super(context, loginManager, dataManager, theater, coordinatorLayoutHolder);
        mMovie = movie;
    }

    @Nullable
    @Override
    public View getExtraBottomContent() {
        if (mMovie == null) {
            return super.getExtraBottomContent();
        }
        // Inflated without a parent; the returned root is attached by the caller.
        mCellMapShowtimeHourBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cell_map_showtime_hour, null, false);

        mCurrentQueryId = VolleyHelper.getUniqueQueryId();
        // Asks for page 1 of the movie's showtimes at this single theater, starting from the
        // current time.
        ShowtimeQueries.getShowtimesOfMovieByTheaters(mCurrentQueryId, 1, mMovie.getCode(),
                Collections.singletonList(mTheater.getCode()), new Date(), null, mQueryCallback);
        return mCellMapShowtimeHourBinding.getRoot();
    }
}
