package com.galbelix.androidsdk.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a Movie through a Parcel by Java serialization, so its whole object graph is
 * written.
 */
public class MovieParcelable implements Parcelable {

    public Movie movie;

    public MovieParcelable(Movie movie) {
        this.movie = movie;
    }

    public static final Parcelable.Creator<MovieParcelable> CREATOR = new Parcelable.Creator<MovieParcelable>() {
        @Override
        public MovieParcelable createFromParcel(Parcel in) {
            return new MovieParcelable(in);
        }

        @Override
        public MovieParcelable[] newArray(int size) {
            return new MovieParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(movie);
    }

    /**
     * Reads back the one serializable value written by writeToParcel.
     */
    public MovieParcelable(Parcel in) {
        movie = (Movie) in.readSerializable();
    }

}
