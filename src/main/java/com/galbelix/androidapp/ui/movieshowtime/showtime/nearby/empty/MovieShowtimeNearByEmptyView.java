/*
 * Shows the empty state for the nearby-showtimes list, with its message and button chosen from a
 * reason code. The controller and the reason arrive through separate setters, and each setter
 * calls bind. The bind override holds back until both are present, so the two setters can be
 * called in either order and only the later call renders. Each bind asks getEmptyViewModel for a
 * fresh model built from the current fields.
 */
package com.galbelix.androidapp.ui.movieshowtime.showtime.nearby.empty;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.galbelix.androidapp.ui.empty.AbstractEmptyView;
import com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel;
import com.galbelix.androidapp.ui.movieshowtime.IMovieShowtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MovieShowtimeNearByEmptyView extends AbstractEmptyView {

    /**
     * These are plain int constants. SOURCE retention drops the annotation after compilation, so
     * setReason still compiles with any int.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Reason {
        int NO_GEOLOC = 0;
        int NO_POSITION = 1;
        int NO_SHOWTIME = 2;
    }

    public IMovieShowtime mController;
    /**
     * -1 matches no Reason constant and marks the reason as not yet set.
     */
    public int mReason = -1;


    public MovieShowtimeNearByEmptyView(Context context) {
        super(context);
    }

    public MovieShowtimeNearByEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeNearByEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieShowtimeNearByEmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void bind() {
        if (mController == null || mReason == -1) {
            return;
        }

        super.bind();
    }

    @Override
    public AbstractEmptyViewModel getEmptyViewModel() {
        // The model is rebuilt from the current reason and controller on every call.
        return MovieShowtimeNearByEmptyViewModel.build(getContext(), mReason, mController);
    }

    public void setController(IMovieShowtime controller) {
        mController = controller;
        bind();
    }

    public void setReason(@Reason int reason) {
        mReason = reason;
        bind();
    }
}
