/*
 * Groups the three view models that one express showtime cell binds to: a header from the
 * showing's release date, a movie block from its movie, and a footer from the theater and the
 * whole showing.
 */
package com.galbelix.androidapp.ui.xshowtime;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.movie.MovieVM;
import com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel;
import com.galbelix.androidsdk.model.movie.MergedMovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;

public class ExpressShowCellViewModel extends BaseViewModel {

    /**
     * Header text built from the showing's release date.
     */
    public HeaderShowtimeTextViewViewModel headerShowtimeTextViewVM;
    public MovieVM movieShowtimeVM;
    /**
     * Footer view model; it keeps references to the theater and the showing rather than copying
     * values out of them.
     */
    public FooterExpressShowCellViewModel footerExpressShowCellViewModel;

    public ExpressShowCellViewModel(Context context) {
        super(context);
    }

    /**
     * Every part reads galbelixShowtime, so it must not be null; only the footer receives the
     * theater.
     */
    public static ExpressShowCellViewModel build(Context context, Theater theater, MergedMovieShowtimes galbelixShowtime) {
        ExpressShowCellViewModel viewModel = new ExpressShowCellViewModel(context);
        viewModel.headerShowtimeTextViewVM = HeaderShowtimeTextViewViewModel.build(context, galbelixShowtime.getReleaseDate());
        viewModel.movieShowtimeVM = new MovieVM(context, galbelixShowtime.getMovie());
        viewModel.footerExpressShowCellViewModel = new FooterExpressShowCellViewModel(context, theater, galbelixShowtime);
        return viewModel;
    }
}
