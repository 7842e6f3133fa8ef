/*
 * Describes a member card by code and label, which Gson fills from JSON keys of the same names,
 * and which can also pass through a Parcel. writeToParcel writes code then label, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so any new field must
 * go at the same position on both sides.
 */
package com.galbelix.androidsdk.model.theaters;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MemberCard implements Serializable, Parcelable {

    /**
     * Serial
     */
    public static final long serialVersionUID = -4498328215345105L;

    @SerializedName("code")
    public String code;

    @SerializedName("label")
    public String label;

    /**
     * Gson uses a no-argument constructor when one exists, and the Parcel constructor chains to it
     * through this().
     */
    public MemberCard() {}

    /**
     * getCode
     * @return code
     */
    public String getCode() {
        return code;
    }

    /**
     * getLabel
     * @return label
     */
    public String getLabel() {
        return label;
    }

    public static final Parcelable.Creator<MemberCard> CREATOR = new Parcelable.Creator<MemberCard>() {
        public MemberCard createFromParcel(Parcel in) {
            return new MemberCard(in);
        }

        @Override
        public MemberCard[] newArray(int size) {
            return new MemberCard[size];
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
    }

    /**
     * Equivalent de la réimplementation de readFromParcel(Parcel in)
     *
     * @param in
     */
    public MemberCard(Parcel in) {
        this();

        code = in.readString();

        label = in.readString();

    }
}
