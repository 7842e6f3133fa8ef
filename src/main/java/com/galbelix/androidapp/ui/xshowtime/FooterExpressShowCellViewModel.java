/*
 * Supplies the footer text and data for one express showtime cell from a theater and a merged
 * showing. Every accessor other than getTheater reads the showing. The Scr and time getters take
 * the first entry of the first lists, so they expect at least one Scr holding one time.
 */
package com.galbelix.androidapp.ui.xshowtime;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.MergedMovieShowtimes;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;

import java.util.Calendar;

public class FooterExpressShowCellViewModel extends BaseViewModel {

    public Theater mTheater;
    public MergedMovieShowtimes mShowtimes;

    public FooterExpressShowCellViewModel(Context context, Theater theater, MergedMovieShowtimes galbelixShowtime) {
        super(context);
        mTheater = theater;
        mShowtimes = galbelixShowtime;
    }

    public Theater getTheater() {
        return mTheater;
    }

    public Movie getMovie() {
        return mShowtimes.getMovie();
    }

    public boolean visible() {
        // name() reads the same date, so its output is only defined when this returns true.
        return mShowtimes.getReleaseDate() != null;
    }

    public Scr getScr() {
        return mShowtimes.getMergedShowtime().getScr().get(0);
    }

    public ScreeningsTime getScreeningsTime() {
        return mShowtimes.getMergedShowtime().getScr().get(0).getT().get(0);
    }

    public String name() {
        Calendar c = Calendar.getInstance();
        c.setTime(mShowtimes.getReleaseDate());
        int startHour = c.get(Calendar.HOUR_OF_DAY);
        int startMinute = c.get(Calendar.MINUTE);
        // Delay and runtime are added as seconds; for example, a 20:30 start with a delay of 900
        // and a runtime of 6300 gives 7200 seconds, so the estimated end is 22:30.
        c.add(Calendar.SECOND, mShowtimes.getDelay() + mShowtimes.getMovie().getRuntime());
        int endHour = c.get(Calendar.HOUR_OF_DAY);
        int endMinute = c.get(Calendar.MINUTE);
        // The times line and the showtime label are joined by a newline.
        return getContext().getString(R.string.Start_XhY_Estimated_end_ZhW, startHour, startMinute, endHour, endMinute) + "\n" + mShowtimes.getMergedShowtime().getLabel(getContext(), false);
    }

    public GenericGalbelixBean getFormat() {
        return mShowtimes.getMergedShowtime().getScreenFormat();
    }

    public Version getVersion() {
        return mShowtimes.getMergedShowtime().getVersion();
    }
}
