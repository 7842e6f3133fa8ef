/*
 * Supplies the text, logo and at most one action for the nearby-showtimes empty state, all driven
 * by the reason code set in build. The button is shown unless the reason is no showtimes. It runs
 * the location permission and activation flow through LocationManager. Once location is on and
 * permission is granted, it asks the IMovieShowtime to show nearby theater showtimes.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.nearby.empty;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;
import com.galbelix.androidapp.ui.movieshowtime.IMovieShowtime;
import com.galbelix.androidapp.utils.location.LocationManager;
import com.galbelix.androidapp.utils.location.LocationProcessCallback;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.gardenor.util.context.ContextUtil;

public class MovieShowtimeNearByEmptyViewModel extends AbstractEmptyViewModel {
    public PermissionBroadcastReceiver mPermissionReceiver;
    public int mReason;
    public IMovieShowtime mMovieShowtime;

    public MovieShowtimeNearByEmptyViewModel(Context context) {
        super(context);
    }

    /**
     * This is the factory the view uses. The reason and the callback target are set after
     * construction because the constructor takes only a context.
     */
    public static MovieShowtimeNearByEmptyViewModel build(Context context, int reason, IMovieShowtime movieShowtime) {
        MovieShowtimeNearByEmptyViewModel model = new MovieShowtimeNearByEmptyViewModel(context);
        model.mReason = reason;
        model.mMovieShowtime = movieShowtime;
        return model;
    }

    @Override
    public String desc() {
        // NO_GEOLOC and NO_POSITION get their own messages. NO_SHOWTIME, and any other value such
        // as an unset -1, fall through to the no-showtime text.
        switch (mReason) {
            case MovieShowtimeNearByEmptyView.Reason.NO_GEOLOC:
                return getContext().getString(R.string.movie_showtime_near_by_empty);
            case MovieShowtimeNearByEmptyView.Reason.NO_POSITION:
                return getContext().getString(R.string.movie_showtime_near_by_no_position_empty);
            default:
                return getContext().getString(R.string.movie_showtime_near_by_no_showtime_empty);
        }
    }

    @Override
    public int logo() {
        return R.drawable.ic_empty_view_theaters_near_by;
    }

    @Override
    public int nbButtons() {
        // No-showtimes gets no button; the other two reasons get one.
        return mReason == MovieShowtimeNearByEmptyView.Reason.NO_SHOWTIME ? 0 : 1;
    }

    @Override
    public String firstButtonText() {
        // For example, reason 1 shows the position-refresh label, while reason 0 shows the
        // activate-geolocation label.
        return getContext().getString(mReason == MovieShowtimeNearByEmptyView.Reason.NO_POSITION ? R.string.movie_showtime_near_by_position_refresh : R.string.activate_geolocation);
    }

    @Override
    public void onFirstButtonClick(final View view) {
        // The button is disabled first so repeated taps cannot start several location flows while
        // one is running.
        view.setEnabled(false);

        AppCompatActivity activity = ContextUtil.scanForActivity(getContext());
        if (null != activity) {
            // The activity found from the context is cast to BaseActivity, so this click needs a
            // BaseActivity host.
            LocationManager.get().managePermissionAndActivation((BaseActivity)activity, new LocationProcessCallback() {
                @Override
                public void onLocationProcessResult(boolean locationIsOn, boolean permissionHasBeenGranted) {
                    // Both flags must be true. Location switched on without a permission grant, or
                    // the reverse, counts as failure.
                    if (locationIsOn && permissionHasBeenGranted) {
                        mMovieShowtime.showNearTheaterShowtime();
                    } else {
                        // The button is re-enabled only on failure, so the user can try again. On
                        // success it stays disabled.
                        view.setEnabled(true);
                    }
                }
            });
        }
    }
}
