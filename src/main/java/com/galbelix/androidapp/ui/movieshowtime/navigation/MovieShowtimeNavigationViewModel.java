/*
 * Routes the navigation bar's button clicks to the showtime controller: build stores the
 * controller in mView, and each click handler calls the matching show method on it.
 */
package com.galbelix.androidapp.ui.movieshowtime.navigation;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.movieshowtime.IMovieShowtime;

public class MovieShowtimeNavigationViewModel extends BaseViewModel {

    public IMovieShowtime mView;

    public MovieShowtimeNavigationViewModel(Context context) {
        super(context);
    }

    /**
     * The click handlers dereference mView, so instances should come from this factory rather than
     * from the bare constructor.
     */
    public static MovieShowtimeNavigationViewModel build(Context context, IMovieShowtime view) {
        MovieShowtimeNavigationViewModel viewModel = new MovieShowtimeNavigationViewModel(context);
        viewModel.mView = view;

        return viewModel;
    }

    public void onNearTheaterButtonClicked() {
        mView.showNearTheaterShowtime();
    }

    public void onMyTheaterButtonClicked() {
        mView.showMyTheaterShowtime();
    }
}
