/*
 * Bundles the three child view models that one theater cell needs: the distance header, the AVP
 * indicator and the theater info block. build derives all three from a single
 * MergedTheaterShowtimes and passes its theater to both the header and the info block.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime;

import android.content.Context;

import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.movie.MergedTheaterShowtimes;

public class MovieShowtimeShowCellViewModel extends BaseViewModel {

    public HeaderShowtimeTextViewViewModel headerShowtimeTextViewVM;
    public MovieShowtimeAvpViewModel avpViewModel;
    public TheaterInfosVM theaterHeaderVM;

    public MovieShowtimeShowCellViewModel(Context context) {
        super(context);
    }

    public static MovieShowtimeShowCellViewModel build(Context context, LoginManager loginManager,
                                                       MergedTheaterShowtimes mergedTheaterShowtimes,
                                                       CoordinatorLayoutHolder mHolder) {
        final MovieShowtimeShowCellViewModel vm = new MovieShowtimeShowCellViewModel(context);

        // The user's last location is read synchronously at build time, so the distance shown
        // reflects that moment and is not refreshed by this view model.
        vm.headerShowtimeTextViewVM = HeaderShowtimeTextViewViewModel.build(context, mergedTheaterShowtimes.getTheater(), ACLocationManager.getInstance().getLastLocSynchronous());
        vm.avpViewModel = MovieShowtimeAvpViewModel.build(context, mergedTheaterShowtimes.getMergedShowtimes());
        vm.theaterHeaderVM = new TheaterInfosVM(context, loginManager, DataManager.get(), mergedTheaterShowtimes.getTheater(), mHolder);
        return vm;
    }


}
