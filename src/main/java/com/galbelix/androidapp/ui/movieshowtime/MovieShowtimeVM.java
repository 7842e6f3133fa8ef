/*
 * Adds a bottom badge to the movie cell that tells how long a movie has been showing, or how long
 * until it opens, from a release date and a preview flag. The badge layout is inflated here and
 * bound back to this model for its text and colors. Preview overrides everything and a null date
 * gives a generic label. Otherwise a day count from now sets the week and the colors.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellMovieShowtimeBottomBinding;
import com.galbelix.androidapp.ui.movie.MovieVM;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.util.InterExceptionUtils;

import java.util.Date;

public class MovieShowtimeVM extends MovieVM {

    public Date mReleaseDate;
    public Movie mMovie;
    public boolean mIsPreview;

    public MovieShowtimeVM(Context context, Movie movie, Date date, boolean isPreview) {
        super(context, movie);
        mReleaseDate = date;
        mIsPreview = isPreview;
    }

    @Nullable
    @Override
    public View getExtraBottomContent() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        CellMovieShowtimeBottomBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.cell_movie_showtime_bottom, null, false);
        binding.setViewModel(this);
        return binding.getRoot();
    }

    @ColorInt
    public int exploitationWeekTextColor() {
        if (mIsPreview) {
            return ContextCompat.getColor(getContext(), R.color.white);
        }

        return ContextCompat.getColor(getContext(), needFlashyColors() ? R.color.color_nav_filter : R.color.white);
    }

    @ColorInt
    public int exploitationWeekBg() {
        if (mIsPreview) {
            return ContextCompat.getColor(getContext(), R.color.title_trivias);
        }

        return ContextCompat.getColor(getContext(), needFlashyColors() ? R.color.color_navbar : R.color.grey_75);
    }

    public String exploitationWeekCount() {
        if (mIsPreview) {
            return getContext().getString(R.string.THEATER_preview);
        }

        if (mReleaseDate == null) {
            return getContext().getString(R.string.currently);
        }

        // Day count relative to now. A negative value means the release date is still ahead, as
        // isNotReleasedYet treats it.
        int countDay = getCountDay();
        String count;

        if (isNotReleasedYet()) {
            // Negated so the countdown receives the positive number of days left, for example -3
            // becomes 3.
            count = InterExceptionUtils.INSTANCE.getCountDown(getContext(), countDay * -1);
        } else {
            int countWeek = getCountWeek();

            // Week buckets come from getCountWeek. Days 0 to 6 are week 1 (first-week label) and
            // day 10 is week 2. Day 175 is week 26 (still showing) and day 182 is week 27
            // (released again).
            if (countWeek == 1) {
                count = getContext().getString(R.string.X_ere, countWeek);
            } else if (countWeek <= 20) {
                count = getContext().getString(R.string.X_e, countWeek);
            } else if (countWeek <= 26) {
                count = getContext().getString(R.string.still_on_display);
            } else {
                count = getContext().getString(R.string.released_again);
            }
        }

        return count;
    }

    public boolean needFlashyColors() {
        // Highlights only upcoming releases and the first week. It returns false with no date,
        // which also keeps getCountDay from running on a null date.
        return mReleaseDate != null && (isNotReleasedYet() || getCountWeek() == 1);
    }

    public int getCountWeek() {
        // Integer division truncates toward zero, so days -6 to 6 all land in week 1. Callers test
        // isNotReleasedYet first.
        return getCountDay() / 7 + 1;
    }

    public int getCountDay() {
        return ModelDateUtils.getNbDayFromNow(mReleaseDate);
    }

    public boolean isNotReleasedYet() {
        return getCountDay() < 0;
    }

    public boolean isPreview() {
        return mIsPreview;
    }
}
