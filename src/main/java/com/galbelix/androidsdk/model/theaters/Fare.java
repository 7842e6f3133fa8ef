/*
 * Holds one fare entry (code, label, comment and a float price) that can travel both by Java
 * serialization and through an Android Parcel. writeToParcel writes the four fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.galbelix.androidsdk.model.theaters;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Fare implements Serializable, Parcelable {

    /**
     * Serial
     */
    public static final long serialVersionUID = -9190636844954480366L;

    public String             code;
    public String             label;
    public String             comment;
    public float              price;

    public Fare() {
    }


    /**
     * getComment
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * getLabel
     *
     * @return label
     */
    public String getLabel() {
        return label;
    }

    /**
     * getPrice
     *
     * @return price
     */
    public float getPrice() {
        return price;
    }

    /**
     * Android calls this when unparceling; each instance is built through the Parcel constructor
     * below.
     */
    public static final Parcelable.Creator<Fare> CREATOR = new Parcelable.Creator<Fare>() {
        public Fare createFromParcel(Parcel in) {
            return new Fare(in);
        }

        @Override
        public Fare[] newArray(int size) {
            return new Fare[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);

        dest.writeString(label);

        dest.writeString(comment);

        // Price is written last as a float, so it must also be read last with readFloat, after the
        // three strings.
        dest.writeFloat(price);

    }

    /**
     * Equivalent de la réimplémentation de readFromParcel(Parcel in)
     *
     * @param in
     */
    public Fare(Parcel in) {
        this();

        code = in.readString();

        label = in.readString();

        comment = in.readString();

        price = in.readFloat();

    }
}
