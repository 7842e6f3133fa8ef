/*
 * View model for one showtime cell. It holds the theater, movie, screen, screening time, version
 * and format it was built with, and exposes the start time and an end-time label. ShowtimeRecycler
 * creates one for each bound ScreeningsTime.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.util.Date;

public class ShowtimeCellViewModel extends BaseViewModel {
    public Theater mTheater;
    public Movie mMovie;
    public Scr mScr;
    public ScreeningsTime mScreeningsTime;
    public Version mVersion;
    public GenericGalbelixBean mFormat;

    public ShowtimeCellViewModel(Context context, Theater theater, Movie movie, Scr scr, ScreeningsTime screeningsTime, Version version, GenericGalbelixBean format) {
        super(context);
        this.mScreeningsTime = screeningsTime;
        this.mMovie = movie;
        this.mTheater = theater;
        this.mScr = scr;
        this.mVersion = version;
        this.mFormat = format;
    }

    /**
     * The raw value string of the screening time, shown without reformatting.
     */
    public String startTime() {
        return mScreeningsTime.getValue();
    }

    /**
     * Returns an empty string when the movie runtime is 0 or getHourEnd returns null, so the label
     * binds without null checks. Otherwise the end time is formatted with sdfHHmmSpan and inserted
     * into the end_X string resource.
     */
    public String endTime() {
        String endTime = "";
        if (mMovie.getRuntime() != 0) {
            // The end time is computed by ScreeningsTime from the movie, which is why a runtime of
            // 0 is filtered out first.
            Date date = mScreeningsTime.getHourEnd(mMovie);
            if (date != null) {
                endTime = getContext().getString(R.string.end_X, ModelDateUtils.sdfHHmmSpan.format(date));
            }
        }
        return endTime;
    }

    public Theater getTheater() {
        return mTheater;
    }

    public Movie getMovie() {
        return mMovie;
    }

    public Scr getScr() {
        return mScr;
    }

    public ScreeningsTime getScreeningsTime() {
        return mScreeningsTime;
    }

    public Version getVersion() {
        return mVersion;
    }

    public GenericGalbelixBean getFormat() {
        return mFormat;
    }

}
