/*
 * Maps a reason code to the my-theaters empty state: logo and desc choose a picture and a message
 * for each reason. Only the not-logged-in case shows two buttons, which open the login and sign-up
 * screens.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty;

import android.content.Context;
import android.view.View;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;
import com.gardenor.util.context.ContextUtil;

public class MovieShowtimeMyTheatersEmptyViewModel extends AbstractEmptyViewModel {

    public int mReason;

    public MovieShowtimeMyTheatersEmptyViewModel(Context context, int reason) {
        super(context);
        mReason = reason;
    }

    @Override
    public int nbButtons() {
        // For example, reason 0 (NOT_LOGGED_IN) gives 2 buttons, while reasons 1 to 3 and the
        // unset -1 give none. The button texts and handlers therefore matter only for the
        // logged-out state.
        return mReason == MovieShowtimeMyTheatersEmptyReason.NOT_LOGGED_IN ? 2 : 0;
    }

    @Override
    public int logo() {
        switch (mReason) {
            case MovieShowtimeMyTheatersEmptyReason.NOT_LOGGED_IN:
                return R.drawable.ic_empty_view_my_theaters;
            case MovieShowtimeMyTheatersEmptyReason.NO_THEATER:
                return R.drawable.ic_empty_view_my_theaters;
            case MovieShowtimeMyTheatersEmptyReason.NO_SHOWTIME:
                return R.drawable.empty_view_picto_seances;
            case MovieShowtimeMyTheatersEmptyReason.NO_GEOLOC:
                return R.drawable.empty_view_picto_map_vide;
        }

        // Codes outside the four reasons, such as the -1 default, fall back to the my-theaters
        // picture, which NOT_LOGGED_IN and NO_THEATER also use.
        return R.drawable.ic_empty_view_my_theaters;
    }

    @Override
    public String desc() {
        switch (mReason) {
            case MovieShowtimeMyTheatersEmptyReason.NOT_LOGGED_IN:
                return getContext().getString(R.string.movie_showtime_my_theaters_not_connected_empty);
            case MovieShowtimeMyTheatersEmptyReason.NO_THEATER:
                return getContext().getString(R.string.movie_showtime_my_theaters_empty);
            case MovieShowtimeMyTheatersEmptyReason.NO_SHOWTIME:
                return getContext().getString(R.string.movie_showtime_my_theaters_no_showtime_empty);
            case MovieShowtimeMyTheatersEmptyReason.NO_GEOLOC:
                return getContext().getString(R.string.GLOBAL_list_error_geoloc);
        }

        // An unknown reason gets an empty message rather than an exception.
        return "";
    }

    @Override
    public String firstButtonText() {
        return getContext().getString(R.string.MY_emaillogin_title);
    }

    @Override
    public String secondButtonText() {
        return getContext().getString(R.string.MY_create_title);
    }

    @Override
    public void onFirstButtonClick(View v) {
        // The context is passed through ContextUtil.scanForActivity before the login screen is
        // opened, and the sign-up handler does the same.
        ActivityOpener.openLogin(ContextUtil.scanForActivity(getContext()));
    }

    @Override
    public void onSecondButtonClick(View v) {
        ActivityOpener.openSignUp(ContextUtil.scanForActivity(getContext()));
    }
}
