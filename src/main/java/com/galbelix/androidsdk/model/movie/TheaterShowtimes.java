/*
 * Holds one theater's showtimes and reshapes them for display. The `place` field identifies the
 * theater, and `movieShowtimes` holds one entry per screening variant.
 * `getMovieShowtimes(Boolean)` filters that list by preview flag. `getMergedMovieShowtimes` builds
 * on that filtered list and groups entries per movie.
 */
package com.galbelix.androidsdk.model.movie;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.theaters.Place;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TheaterShowtimes extends MainBean implements Serializable {

    public static final long serialVersionUID = 6845789965963677047L;
    public List<MovieShowtimes> movieShowtimes;
    public Place place;

    public TheaterShowtimes(){

    }

    /**
     * The code comes from the theater inside `place` when both exist, so two beans for the same
     * theater share a code; otherwise the inherited code is used.
     */
    @Override
    public String getCode() {
        if (place != null && place.getTheater() != null) {
            return place.getTheater().getCode();
        }

        return super.getCode();
    }

    /**
     * Groups showtimes by movie, keeping the order in which each movie first appears. For example,
     * entries for movies A, B, A give two groups: A with two `MergedShowtime` entries and B with
     * one.
     */
    public List<MergedMovieShowtimes> getMergedMovieShowtimes(Boolean bIsPreview) {
        MergedMovieShowtimes mergedShowTime;
        List<MergedMovieShowtimes> listMergedMovieShowtimes = new ArrayList<MergedMovieShowtimes>();
        List<MovieShowtimes> listMovieShowtimes = getMovieShowtimes(bIsPreview);

        for (MovieShowtimes showtime : listMovieShowtimes) {
            // Entries without an on-show movie are dropped, since there is no movie to group them
            // under.
            if (showtime.getOnShow() == null || showtime.getOnShow().getMovie() == null)
                continue;

            boolean bFound = false;
            // Linear search over the groups built so far, matched with the movie's `equals`. Each
            // showtime costs one pass over the current groups.
            for (MergedMovieShowtimes ms : listMergedMovieShowtimes) {
                if (showtime.getOnShow().getMovie().equals(ms.getMovie())) {
                    ms.addMergedShowtime(new MergedShowtime(showtime.getScreenFormat(), showtime.getVersion(), showtime.getScr(), showtime.getScreen(), showtime.isPreview(),showtime.hasAtmos()));
                    bFound = true;
                    break;
                }
            }

            if (!bFound) {
                // The first showtime of a movie opens its group. The release date is taken from
                // the movie's release, or is null when the movie has none.
                mergedShowTime = new MergedMovieShowtimes(showtime.getOnShow().getMovie(),
                        showtime.getOnShow().getMovie().getRelease() == null ? null : showtime.getOnShow().getMovie().getRelease().getReleaseDate());
                mergedShowTime.addMergedShowtime(new MergedShowtime(showtime.getScreenFormat(), showtime.getVersion(), showtime.getScr(), showtime.getScreen(), showtime.isPreview(),showtime.hasAtmos()));
                listMergedMovieShowtimes.add(mergedShowTime);
            }
        }

        return listMergedMovieShowtimes;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.theatershowtime;
    }


    public List<MovieShowtimes> getMovieShowtimes() {
        return movieShowtimes;
    }

    public Place getPlace() {
        return place;
    }

    /**
     * True as soon as any movie entry reports a screening after `time`. A null list gives false.
     */
    public boolean hasScreeningAfter(long time) {
        if(movieShowtimes != null) {
            for(MovieShowtimes movie : movieShowtimes) {
                if (movie.hasScreeningAfter(time))
                    return true;
            }
        }
        return false;
    }

    public void setMovieShowtimes(List<MovieShowtimes> movieShowtimes) {
        this.movieShowtimes = movieShowtimes;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    /**
     * A null `bIsPreview` keeps every entry, while `true` or `false` keeps only entries whose
     * preview flag matches. The result is always a new list, empty when the field is null or
     * empty.
     */
    public List<MovieShowtimes> getMovieShowtimes(Boolean bIsPreview) {
        List<MovieShowtimes> mShowTimes = new ArrayList<MovieShowtimes>();
        if (IterUtil.isEmpty(movieShowtimes)) {
            return mShowTimes;
        }

        for (MovieShowtimes mShowTime : movieShowtimes) {
            if (bIsPreview != null && mShowTime.isPreview() != bIsPreview) {
                continue;
            }
            mShowTimes.add(mShowTime);
        }

        return mShowTimes;
    }
}
