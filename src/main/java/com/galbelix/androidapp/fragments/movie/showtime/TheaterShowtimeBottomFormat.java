/*
 * A view model that joins the distinct format labels of a theater's movie showtimes with " / ". It
 * returns an empty string when there are no showtimes.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;

import java.util.ArrayList;
import java.util.List;

public class TheaterShowtimeBottomFormat extends BaseViewModel {

    public TheaterShowtimes mTheaterShowtimes;

    public TheaterShowtimeBottomFormat(Context context, TheaterShowtimes theaterShowtimes) {
        super(context);
        mTheaterShowtimes = theaterShowtimes;
    }

    public String availableFormat() {
        String format;
        List<String> allFormat = new ArrayList<>();
        for (MovieShowtimes movieShowtime : mTheaterShowtimes.getMovieShowtimes()) {
            format = MovieShowtimes.getLabel(getContext(), movieShowtime.getVersion(), movieShowtime.getScreenFormat());
            // Duplicates are dropped and first-seen order is kept. For example, the labels A, B, A
            // produce "A / B".
            if (!allFormat.contains(format))
                allFormat.add(format);
        }

        return TextUtils.join(" / ", allFormat);
    }
}
