/*
 * Movie cell model for the user's theaters: it shows casting, hides statistics and adds a button
 * under the cell. The button shows a theater count taken from the movie's broadcast data. A click
 * opens the showtimes in MY_THEATER mode and sends an analytics event.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.databinding.MyMovieExtraShowtimeButtonBinding;
import com.galbelix.androidapp.ui.common.ButtonVM;
import com.galbelix.androidapp.ui.movie.MovieVM;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

public class MyTheaterMovieShowtime extends MovieVM {

    public MyTheaterMovieShowtime(Context context, Movie movie) {
        super(context, movie);
    }

    @Override
    public boolean isShowingStatistics() {
        return false;
    }

    @Override
    public boolean isShowingCasting() {
        return true;
    }

    @Nullable
    @Override
    public View getExtraCellContent() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        MyMovieExtraShowtimeButtonBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.my_movie_extra_showtime_button, null, false);

        // This anonymous ButtonVM reads mMovie from the enclosing model at bind time and at click
        // time.
        binding.setViewModel(new ButtonVM(getContext()) {
            @Override
            public String text() {
                int count = 0;

                // Counts the target keys of the first broadcast entry only. A missing or empty
                // list, or empty keys, leaves the count at 0, which still selects a plural form.
                if (!IterUtil.isEmpty(mMovie.getBroadcastmovies()) && !IterUtil.isEmpty(mMovie.getBroadcastmovies().get(0).getTargetKeys())) {
                    count = mMovie.getBroadcastmovies().get(0).getTargetKeys().size();
                }

                return getContext().getResources().getQuantityString(R.plurals.X_theaters, count, count);
            }

            @Override
            public void onClick(View v) {
                // Opens the showtimes by movie code with no theater, in MY_THEATER mode. The
                // analytics event is tagged after navigation starts.
                ActivityOpener.openShowtime(getContext(), mMovie.getCode(), MovieShowtimeIndex.MY_THEATER, null);

                TagManager
                        .ga()
                        .event(Category.CRM, "Ratings")
                        .label("Cinema_MyTheaters_Movie_MyShowtimes")
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mMovie))
                        .tag();
            }
        });

        return binding.getRoot();
    }
}
