/*
 * Shows a movie's poster, title and credits above the showtime list. init inflates the data-bound
 * layout once, and setMovie builds a fresh view model for each movie and binds it, so setMovie
 * must come after init.
 */
package com.galbelix.androidapp.ui.movieshowtime.header;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.customview.CustomView;
import com.galbelix.androidapp.databinding.MovieShowtimeHeaderBinding;
import com.galbelix.androidsdk.model.movie.Movie;

/**
 * The four constructors only delegate to CustomView, which is expected to call init.
 */
public class MovieShowtimeHeader extends CustomView {
    public MovieShowtimeHeaderBinding mBinding;

    public MovieShowtimeHeader(Context context) {
        super(context);
    }

    public MovieShowtimeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieShowtimeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MovieShowtimeHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(@Nullable AttributeSet attrs) {
        // The binding kept here is reused by every later setMovie call.
        mBinding = (MovieShowtimeHeaderBinding) inflate(R.layout.movie_showtime_header);
    }

    /**
     * Replaces the view model on each call rather than mutating it, so the bound layout refreshes
     * to the new movie.
     */
    public void setMovie(Movie movie) {
        mBinding.setViewModel(MovieShowtimeHeaderViewModel.build(getContext(), movie));
    }

    /**
     * Makes the header span the full width of its parent.
     */
    @Override
    public int getLayoutParamsWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
