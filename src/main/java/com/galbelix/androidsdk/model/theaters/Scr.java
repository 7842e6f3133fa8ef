package com.galbelix.androidsdk.model.theaters;

import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.utils.ModelDateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The screenings of one day: d is the day (yyyy-MM-dd), t its screening times.
 */
public class Scr implements Serializable {

    public String d;
    public List<ScreeningsTime> t;

    public List<ScreeningsTime> getT() {
        return t;
    }

    public void setT(List<ScreeningsTime> t) {
        this.t = t;
    }

    public void setDate(Date date) {
        d = date == null ? null : ModelDateUtils.sdfYYMMdd.format(date);
    }

    /**
     * The day, or null when it is missing or can't be parsed.
     */
    public Date getDayDate() {
        try {
            return d == null ? null : ModelDateUtils.sdfYYMMdd.parse(d);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Start of the screening in epoch ms: the day at the screening's hour; 0 when unknown.
     */
    public long getFullDate(ScreeningsTime time) {
        Date day = getDayDate();
        Date hour = time == null ? null : time.getHourStart();
        if (day == null || hour == null) return 0;
        Calendar h = Calendar.getInstance();
        h.setTime(hour);
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.set(Calendar.HOUR_OF_DAY, h.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, h.get(Calendar.MINUTE));
        return c.getTimeInMillis();
    }

    /**
     * End in epoch ms: the movie's runtime (seconds), or 2 h without one, plus 15 min.
     */
    public long getFullDateEnd(MovieShowtimes showtimes, ScreeningsTime time) {
        Movie movie = showtimes != null && showtimes.getOnShow() != null ? showtimes.getOnShow().getMovie() : null;
        long duration = movie != null && movie.getRuntime() > 0 ? movie.getRuntime() * 1000L : 7200000L;
        return getFullDate(time) + duration + 900000L;
    }

    /**
     * The screening times that have not started yet.
     */
    public List<ScreeningsTime> getAvailableScreeningsTime() {
        List<ScreeningsTime> available = new ArrayList<>();
        if (t != null) {
            for (ScreeningsTime time : t) {
                if (!isStarted(time)) available.add(time);
            }
        }
        return available;
    }

    public static boolean isStarted(Scr scr, ScreeningsTime time) {
        return scr.isStarted(time);
    }

    public boolean isStarted(ScreeningsTime time) {
        return getFullDate(time) <= System.currentTimeMillis();
    }
}
