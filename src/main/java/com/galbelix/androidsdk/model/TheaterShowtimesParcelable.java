/*
 * Wraps a TheaterShowtimes so it can be passed in an Android Parcel. The whole object is written
 * as one Java-serialized value and read back with a cast in the Parcel constructor.
 */
package com.galbelix.androidsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbelix.androidsdk.model.movie.TheaterShowtimes;

public class TheaterShowtimesParcelable implements Parcelable {

    public TheaterShowtimes theaterShowtimes;

    public TheaterShowtimesParcelable(TheaterShowtimes theaterShowtimes) {
        this.theaterShowtimes = theaterShowtimes;
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Parcelable.Creator<TheaterShowtimesParcelable> CREATOR = new Parcelable.Creator<TheaterShowtimesParcelable>() {
        @Override
        public TheaterShowtimesParcelable createFromParcel(Parcel in) {
            return new TheaterShowtimesParcelable(in);
        }

        @Override
        public TheaterShowtimesParcelable[] newArray(int size) {
            return new TheaterShowtimesParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(theaterShowtimes);
    }

    public TheaterShowtimesParcelable(Parcel in) {
        // Must read exactly the single value that writeToParcel wrote.
        theaterShowtimes = (TheaterShowtimes) in.readSerializable();
    }

}
