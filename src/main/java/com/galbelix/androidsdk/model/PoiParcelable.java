/*
 * Wraps a Poi so it can travel in an Android Parcel by Java serialization. writeToParcel writes
 * the Poi as one Serializable, and the Parcel constructor, reached through CREATOR, reads it back
 * and casts it.
 */
package com.galbelix.androidsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiParcelable implements Parcelable {

    public Poi poi;

    public PoiParcelable(Poi poi) {
        this.poi = poi;
    }

    public PoiParcelable() {
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PoiParcelable> CREATOR = new Parcelable.Creator<PoiParcelable>() {
        @Override
        public PoiParcelable createFromParcel(Parcel in) {
            return new PoiParcelable(in);
        }

        @Override
        public PoiParcelable[] newArray(int size) {
            return new PoiParcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(poi);
    }

    public PoiParcelable(Parcel in) {
        poi = (Poi) in.readSerializable();
    }

}
