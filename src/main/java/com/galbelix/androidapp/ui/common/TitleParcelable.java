/*
 * Parcelable wrapper for a single title string, so it can travel in Intents and Bundles.
 * writeToParcel writes only the title, and the parcel constructor, reached through CREATOR, reads
 * it back.
 */
package com.galbelix.androidapp.ui.common;

import android.os.Parcel;
import android.os.Parcelable;

public class TitleParcelable implements Parcelable {

    public static final Parcelable.Creator<TitleParcelable> CREATOR = new Creator<TitleParcelable>() {
        @Override
        public TitleParcelable createFromParcel(final Parcel parcel) {
            return new TitleParcelable(parcel);
        }

        @Override
        public TitleParcelable[] newArray(final int i) {
            return new TitleParcelable[i];
        }
    };

    public String title;

    public TitleParcelable(final String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        parcel.writeString(title);
    }

    public TitleParcelable(final Parcel parcel) {
        // Reads the one string that writeToParcel wrote, so the order of fields must stay matched
        // if more are added.
        this.title = parcel.readString();
    }
}
