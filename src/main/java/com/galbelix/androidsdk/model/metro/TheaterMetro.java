/*
 * Links a theater, through the code held in mName, to one stop and one line with its type and
 * region, as read by Gson from the NAME, STOP, LIGNE, TYPE and REGION keys. MetroNavigator selects
 * records by mName and groups them by mStop, while MetroColor.isAssociateTo matches on line,
 * region and type. The class also moves between components as a Parcel, with enums written as
 * ordinals and -1 for null.
 */
package com.galbelix.androidsdk.model.metro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TheaterMetro implements Parcelable {

    public static final Creator<TheaterMetro> CREATOR = new Creator<TheaterMetro>() {
        @Override
        public TheaterMetro createFromParcel(Parcel in) {
            return new TheaterMetro(in);
        }

        @Override
        public TheaterMetro[] newArray(int size) {
            return new TheaterMetro[size];
        }
    };

    /**
     * MetroNavigator compares this with Theater.getCode(), so it must hold the theater's code for
     * a record to be found.
     */
    @SerializedName("NAME")
    public String mName;

    @SerializedName("STOP")
    public String mStop;

    @SerializedName("LIGNE")
    public String mLigne;

    @SerializedName("TYPE")
    public METRO_TYPE mType;

    @SerializedName("REGION")
    public METRO_REGION mRegion;

    public TheaterMetro() {
    }

    /**
     * Reads name, stop and line, then the type and region ordinals, in the same order
     * writeToParcel uses; changing one side alone shifts every later field.
     */
    public TheaterMetro(Parcel in) {
        mName = in.readString();
        mStop = in.readString();
        mLigne = in.readString();
        int tmpMType = in.readInt();
        mType = tmpMType == -1 ? null : METRO_TYPE.values()[tmpMType];
        int tmpMRegion = in.readInt();
        mRegion = tmpMRegion == -1 ? null : METRO_REGION.values()[tmpMRegion];
    }

    /**
     * Equal only when all five fields match, with null equal to null; hashCode combines the same
     * fields, so equal records share a hash.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TheaterMetro.class != o.getClass()) {
            return false;
        }

        TheaterMetro that = (TheaterMetro) o;

        if (mName != null ? !mName.equals(that.mName) : that.mName != null) {
            return false;
        }
        if (mStop != null ? !mStop.equals(that.mStop) : that.mStop != null) {
            return false;
        }
        if (mLigne != null ? !mLigne.equals(that.mLigne) : that.mLigne != null) {
            return false;
        }
        if (mType != that.mType) {
            return false;
        }
        if (mRegion != that.mRegion) {
            return false;
        }
        return true;
    }

    public String getLigne() {
        return mLigne;
    }

    public String getName() {
        return mName;
    }

    public METRO_REGION getRegion() {
        return mRegion;
    }

    public String getStop() {
        return mStop;
    }

    public METRO_TYPE getType() {
        return mType;
    }

    @Override public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mStop != null ? mStop.hashCode() : 0);
        result = 31 * result + (mLigne != null ? mLigne.hashCode() : 0);
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mRegion != null ? mRegion.hashCode() : 0);
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mStop);
        dest.writeString(mLigne);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeInt(mRegion == null ? -1 : mRegion.ordinal());
    }
}
