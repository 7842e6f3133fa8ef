/*
 * Read-only view model that turns one screening's movie, theater, day, version and format into
 * display strings for a data-bound layout. Each accessor reads the constructor-set fields on every
 * call, so nothing is cached and a changed field shows up in the next result. startHourFormat
 * joins the startHour text with the label built by format.
 */
package com.galbelix.androidapp.ui.theater.booking;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.util.string.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MovieShowtimeVM extends BaseViewModel {
    public Movie      mMovie;
    public Theater    mTheater;
    public Date       mDate;
    public ScreeningsTime mScreeningsTime;
    public Version    mVersion;
    public GenericGalbelixBean mFormat;

    public MovieShowtimeVM(Context context, Movie movie, Theater theater, Date date, ScreeningsTime screeningsTime, Version version, GenericGalbelixBean format) {
        super(context);
        mMovie = movie;
        mTheater = theater;
        mDate = date;
        mScreeningsTime = screeningsTime;
        mVersion = version;
        mFormat = format;
    }

    public String movieTitle() {
        return mMovie.getTitle();
    }

    public String poster() {
        return mMovie.getPosterUrl();
    }

    public String date() {
        // The pattern gives the full weekday name, a two-digit day and the full month name in the
        // device locale (for example "Tuesday 05 March" under an English locale), and the result
        // then goes through StringUtil.capitalize.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE dd MMMM", Locale.getDefault());
        return StringUtil.capitalize(sdf.format(mDate));
    }

    public String theaterName() {
        return mTheater.getName();
    }

    public String startHour() {
        Date date = mScreeningsTime.getHourStart();
        // A screening without a start time yields an empty string rather than a formatted value,
        // so a bound text view shows nothing.
        if (date == null) {
            return "";
        }

        return StringUtil.capitalize(ModelDateUtils.sdfHHmmSpan.format(date));
    }

    public String startHourFormat() {
        // With an empty start hour the result still begins with " | " followed by the
        // version/format label.
        return startHour() +  " | " + format();
    }

    public String endHour() {
        // The end time is derived with the movie passed in. A null result again gives an empty
        // string, and unlike startHour this text is not passed through capitalize.
        Date date = mScreeningsTime.getHourEnd(mMovie);
        if (date == null) {
            return "";
        }

        return ModelDateUtils.sdfHHmmSpan.format(date);
    }

    public String format() {
        return MovieShowtimes.getLabel(getContext(), mVersion, mFormat);
    }

}
