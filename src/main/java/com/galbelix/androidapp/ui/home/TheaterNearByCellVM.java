/*
 * View model for a nearby-theater cell. It holds two child view models built from the same
 * Theater: a showtime header that uses the last known location, and the theater info block. The
 * one-argument constructor leaves both children null.
 */
package com.galbelix.androidapp.ui.home;

import android.content.Context;

import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterNearByCellVM extends BaseViewModel {

    public TheaterInfosVM theaterHeaderVM;
    public HeaderShowtimeTextViewViewModel headerShowtimeTextViewVM;

    public TheaterNearByCellVM(Context context) {
        super(context);
    }

    public TheaterNearByCellVM(Context context, LoginManager loginManager, Theater t, CoordinatorLayoutHolder coordinatorLayoutHolder) {
        this(context);
        // The location is read synchronously on the calling thread each time a cell view model is
        // built.
        headerShowtimeTextViewVM = HeaderShowtimeTextViewViewModel.build(context, t, ACLocationManager.getInstance().getLastLocSynchronous());
        theaterHeaderVM = new TheaterInfosVM(context, loginManager, DataManager.get(), t, coordinatorLayoutHolder);
    }
}
