/*
 * Adds a Movie, its release date and an int delay to the showtime data of MergedShowtimes.
 * Parceling writes the superclass data first, then the movie as a Serializable and the date as
 * epoch milliseconds.
 */
package com.galbelix.androidsdk.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Date;

public class MergedMovieShowtimes extends MergedShowtimes implements Parcelable {

    public static final Creator<MergedMovieShowtimes> CREATOR = new Creator<MergedMovieShowtimes>() {
        @Override
        public MergedMovieShowtimes createFromParcel(Parcel in) {
            return new MergedMovieShowtimes(in);
        }

        @Override
        public MergedMovieShowtimes[] newArray(int size) {
            return new MergedMovieShowtimes[size];
        }
    };
    public Movie mMovie;
    public Date mReleaseDate;

    public int delay;

    /**
     * super(in) must run first so the superclass reads its part of the Parcel before the movie and
     * date that follow it.
     */
    public MergedMovieShowtimes(Parcel in) {
        super(in);
        // The cast holds only for what writeToParcel stored, a Movie or null.
        mMovie = (Movie) in.readSerializable();
        // Long.MIN_VALUE stands for a null date, so a null date stays null.
        long releaseDate = in.readLong();
        mReleaseDate = releaseDate != Long.MIN_VALUE ? new Date(releaseDate) : null;
    }

    /**
     * Relies on the superclass no-argument constructor; delay starts at 0 until setDelay is
     * called.
     */
    public MergedMovieShowtimes(Movie movie, Date releaseDate) {
        mMovie = movie;
        mReleaseDate = releaseDate;
    }

    public int getDelay() {
        return this.delay;
    }

    public Movie getMovie() {
        return mMovie;
    }

    @Nullable public Date getReleaseDate() {
        return mReleaseDate;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setMovie(Movie movie) {
        this.mMovie = movie;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * mReleaseDate may be null; it is written as Long.MIN_VALUE. mMovie must be
     * Serializable.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeSerializable(mMovie);
        dest.writeLong(mReleaseDate != null ? mReleaseDate.getTime() : Long.MIN_VALUE);
    }
}
