/*
 * Groups one stop name with the colors of every line serving it, as built by
 * MetroNavigator.getStopTo, and passes between components as a Parcel.
 */
package com.galbelix.androidsdk.model.metro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MetroStop implements Parcelable {

    public static final Parcelable.Creator<MetroStop> CREATOR = new Parcelable.Creator<MetroStop>() {
        @Override
        public MetroStop createFromParcel(Parcel in) {
            return new MetroStop(in);
        }

        @Override
        public MetroStop[] newArray(int size) {
            return new MetroStop[size];
        }
    };

    public String stop;
    public List<MetroColor> metroColors;

    /**
     * Reads the stop and then the color list, matching writeToParcel; MetroColor.CREATOR rebuilds
     * each entry.
     */
    public MetroStop(Parcel in) {
        stop = in.readString();
        metroColors = in.createTypedArrayList(MetroColor.CREATOR);
    }

    /**
     * Starts the list with one color in a mutable ArrayList so getStopTo can append further lines
     * for the same stop.
     */
    public MetroStop(@NonNull String stop, @NonNull MetroColor metroColor) {
        this.stop = stop;
        this.metroColors = new ArrayList<>();
        this.metroColors.add(metroColor);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stop);
        dest.writeTypedList(metroColors);
    }
}
