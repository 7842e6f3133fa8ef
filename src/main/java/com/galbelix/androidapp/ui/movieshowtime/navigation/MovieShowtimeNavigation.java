/*
 * Hosts a two-button toggle that switches the movie showtime screen between its my-theaters and
 * nearby lists, stretched to the parent's width. init inflates the layout into mBinding.
 * setController attaches a view model that forwards the button clicks to the controller.
 * setPosition moves the checked button to match the current page.
 */
package com.galbelix.androidapp.ui.movieshowtime.navigation;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.customview.CustomView;
import com.galbelix.androidapp.databinding.MovieShowtimeNavigationBinding;
import com.galbelix.androidapp.ui.movieshowtime.IMovieShowtime;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeIndex;

public class MovieShowtimeNavigation extends CustomView {

    /**
     * Assigned only in init, so setController and setPosition depend on init having run first.
     */
    public MovieShowtimeNavigationBinding mBinding;

    public MovieShowtimeNavigation(Context context) {
        super(context);
    }

    public MovieShowtimeNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MovieShowtimeNavigation(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayoutParamsWidth() {
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void init(@Nullable AttributeSet attrs) {
        mBinding = inflate(R.layout.movie_showtime_navigation);
    }

    public void setController(IMovieShowtime controller) {
        mBinding.setViewModel(MovieShowtimeNavigationViewModel.build(getContext(), controller));
    }

    public void setPosition(int pos) {
        // Any position other than MovieShowtimeIndex.MY_THEATER checks the nearby button, so an
        // unexpected index falls back to nearby.
        mBinding.navigation.check(pos == MovieShowtimeIndex.MY_THEATER ? R.id.btn_my_theaters : R.id.btn_nearby);
    }
}
