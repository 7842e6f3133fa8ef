/*
 * Adds a Theater to MergedShowtimes so the showtimes can be kept together with the theater they
 * belong to. Parcelling calls the parent first for the list and then handles the theater as a
 * Serializable.
 */
package com.galbelix.androidsdk.model.movie;

import android.os.Parcel;

import com.galbelix.androidsdk.model.theaters.Theater;

public class MergedTheaterShowtimes extends MergedShowtimes
{


    public Theater mTheater;

    /**
     * Leaves the showtime list null until entries are added or set.
     */
    public MergedTheaterShowtimes(Theater theater)
    {
        mTheater = theater;
    }

    public Theater getTheater()
    {
        return mTheater;
    }

    /**
     * Has to be used instead of the parent CREATOR, which would rebuild a plain MergedShowtimes
     * and drop the theater.
     */
    public static final Creator<MergedTheaterShowtimes> CREATOR = new Creator<MergedTheaterShowtimes>()
    {
        @Override
        public MergedTheaterShowtimes createFromParcel(Parcel in)
        {
            return new MergedTheaterShowtimes(in);
        }

        @Override
        public MergedTheaterShowtimes[] newArray(int size)
        {
            return new MergedTheaterShowtimes[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written after the list, so the Parcel constructor must read it after super(in) has
        // consumed the list.
        dest.writeSerializable(mTheater);

    }



    public MergedTheaterShowtimes(Parcel in) {
        super(in);

        mTheater = (Theater) in.readSerializable();
    }

}
