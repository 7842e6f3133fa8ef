/*
 * Lets a Theater travel in a Parcel by writing it with writeSerializable and reading it back with
 * readSerializable and a cast. Because this is Java serialization, every non-transient object
 * reachable from the theater must be Serializable, including its fares, events and points of
 * interest.
 */
package com.galbelix.androidsdk.model.theaters;

import android.os.Parcel;
import android.os.Parcelable;

public class TheaterParcelable implements Parcelable {
    public Theater theater;
    public TheaterParcelable(Theater theater){
        this.theater = theater;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(theater);
    }

    public static final Parcelable.Creator<TheaterParcelable> CREATOR = new Parcelable.Creator<TheaterParcelable>() {

        public TheaterParcelable createFromParcel(Parcel in) {
            return new TheaterParcelable(in);
        }

        @Override
        public TheaterParcelable[] newArray(int size) {
            return new TheaterParcelable[size];
        }
    };

    public TheaterParcelable(Parcel in){
        this.theater = (Theater) in.readSerializable();
    }
}
