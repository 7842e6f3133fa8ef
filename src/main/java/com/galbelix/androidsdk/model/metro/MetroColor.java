/*
 * Describes the display color of one transit line, identified by line label, type and region, as
 * loaded by Gson from the JSON keys LIGNE, TYPE, REGION and COULEUR. MetroNavigator matches
 * catalog entries to TheaterMetro records through isAssociateTo, and when none matches it falls
 * back to a colorless instance built from the TheaterMetro. getColor turns the hex string into a
 * color int, or gray when there is none, and getTextColor picks the label color. Instances move
 * between components as Parcels, with enums sent as ordinals.
 */
package com.galbelix.androidsdk.model.metro;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.gardenor.util.collection.IterUtil;

public class MetroColor implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor.
     */
    public static final Creator<MetroColor> CREATOR = new Creator<MetroColor>() {
        @Override
        public MetroColor createFromParcel(Parcel in) {
            return new MetroColor(in);
        }

        @Override
        public MetroColor[] newArray(int size) {
            return new MetroColor[size];
        }
    };

    // Île-de-France metro lines whose label is drawn in white
    public static final String[] whiteText = new String[]{"2", "3", "4", "11", "12", "14"};

    @SerializedName("LIGNE")
    public String mLigne;

    @SerializedName("TYPE")
    public METRO_TYPE mType;

    @SerializedName("REGION")
    public METRO_REGION mRegion;

    @SerializedName("COULEUR")
    public String mColorHexa;

    public MetroColor() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; -1 marks a null enum, and any
     * other int indexes values() of the same enum.
     */
    public MetroColor(Parcel in) {
        mLigne = in.readString();
        int tmpMType = in.readInt();
        mType = tmpMType == -1 ? null : METRO_TYPE.values()[tmpMType];
        int tmpMRegion = in.readInt();
        mRegion = tmpMRegion != -1 ? METRO_REGION.values()[tmpMRegion] : null;
        mColorHexa = in.readString();
    }

    /**
     * Copies line, type and region only, so mColorHexa stays null, hasColor is false and getColor
     * gives gray.
     */
    public MetroColor(TheaterMetro theaterMetro) {
        mLigne = theaterMetro.getLigne();
        mType = theaterMetro.getType();
        mRegion = theaterMetro.getRegion();
    }

    /**
     * Compares all four fields, color included, so an instance made from a TheaterMetro never
     * equals a catalog entry that has a color.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MetroColor.class != o.getClass()) {
            return false;
        }

        MetroColor that = (MetroColor) o;

        if (mLigne != null ? !mLigne.equals(that.mLigne) : that.mLigne != null) {
            return false;
        }
        if (mType != that.mType) {
            return false;
        }
        if (mRegion != that.mRegion) {
            return false;
        }
        if (mColorHexa != null ? !mColorHexa.equals(that.mColorHexa) : that.mColorHexa != null) {
            return false;
        }

        return true;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on other
     * text, so COULEUR values must be in a form it accepts.
     */
    public int getColor() {
        return hasColor() ? Color.parseColor(getColorHexa()) : Color.GRAY;
    }

    public String getColorHexa() {
        return mColorHexa;
    }

    public String getLigne() {
        return mLigne;
    }

    public METRO_REGION getRegion() {
        return mRegion;
    }

    @ColorInt public int getTextColor() {
        if (METRO_TYPE.METRO.equals(mType) && METRO_REGION.FR_IDF.equals(mRegion)) {
            return IterUtil.contains(whiteText, getLigne()) ? Color.WHITE : Color.BLACK;
        }

        return getColor();
    }

    public METRO_TYPE getType() {
        return mType;
    }

    public boolean hasColor() {
        return !TextUtils.isEmpty(getColorHexa());
    }

    /**
     * True for labels longer than two characters, e.g. "14" is short and "3bis" is long; the label
     * must not be null.
     */
    public boolean hasLongName() {
        return getLigne().length() > 2;
    }

    @Override public int hashCode() {
        int result = mLigne != null ? mLigne.hashCode() : 0;
        result = 31 * result + (mType != null ? mType.hashCode() : 0);
        result = 31 * result + (mRegion != null ? mRegion.hashCode() : 0);
        result = 31 * result + (mColorHexa != null ? mColorHexa.hashCode() : 0);
        return result;
    }

    /**
     * Calls equals on the argument's values, so its line, region and type must be non-null; null
     * fields on this side simply fail to match.
     */
    public boolean isAssociateTo(@NonNull TheaterMetro theaterMetro) {
        return theaterMetro.getLigne().equals(mLigne) &&
            theaterMetro.getRegion().equals(mRegion) &&
            theaterMetro.getType().equals(mType);
    }

    public boolean isMetro() {
        return METRO_TYPE.METRO.equals(mType);
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mLigne);
        dest.writeInt(mType == null ? -1 : mType.ordinal());
        dest.writeInt(mRegion != null ? mRegion.ordinal() : -1);
        dest.writeString(mColorHexa);
    }
}
