/*
 * Describes a TV channel an alert can target, by code, name and country, with season numbers and
 * an originals flag. Identity rests on the code alone: equals and hashCode use only it, which lets
 * lists such as Alerting's channel list find and remove a channel by code. The object travels as
 * Serializable or through a Parcel, and writeToParcel and the Parcel constructor must agree on
 * field order.
 */
package com.galbelix.archibien.old.alerting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BroadcastChannel implements Parcelable, Serializable {
    protected String mCode;
    protected String mName;
    protected String mCountryName;
    /**
     * Season numbers in insertion order without repeats, kept so by updateSeasons; getSeasons
     * returns this same list.
     */
    protected List<Integer> mSeasons = new ArrayList<Integer>();
    protected boolean mIsOriginalBroadCast = false;

    public BroadcastChannel(String code, String name, String countryName) {
        super();
        mCode = code;
        mName = name;
        mCountryName = countryName;
    }

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals compares codes null-safely, so two channels with null codes are equal;
        // name, country, seasons and flag are ignored.
        return o != null && o instanceof BroadcastChannel && TextUtils.equals(((BroadcastChannel) o).getCode(), mCode);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal codes give equal hashes, and a null code hashes to 0.
        return mCode != null ? mCode.hashCode() : 0;
    }

    public String getCode() {
        return mCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getName() {
        return mName;
    }

    public List<Integer> getSeasons() {
        return mSeasons;
    }

    public boolean isOriginal() {
        return mIsOriginalBroadCast;
    }

    public void setCode(String pCode) {
        mCode = pCode;
    }

    public void setCountryName(String pCountryName) {
        mCountryName = pCountryName;
    }

    public void setIsOriginal(boolean isOriginal) {
        mIsOriginalBroadCast = isOriginal;
    }

    public void setName(String pName) {
        mName = pName;
    }

    /** The older app's TV channel: its code, name and country (null without one). */
    public BroadcastChannel(com.galbelix.androidsdk.model.tv.TvChannel pTvChannel) {
        this(pTvChannel.getCode(), pTvChannel.getValue(), pTvChannel.getCountry() != null ? pTvChannel.getCountry().getValue() : null);
    }

    /** The older app's season: its number. */
    public void updateSeasons(com.galbelix.androidsdk.model.series.Season pSeason) {
        if (pSeason != null) updateSeasons(pSeason.getSeasonNumber());
    }

    /**
     * Adds a season once: with [1, 2], updateSeasons(2) changes nothing and updateSeasons(3) gives
     * [1, 2, 3]. contains boxes the int, so the comparison is by value.
     */
    public void updateSeasons(int pSeason) {
        if (!mSeasons.contains(pSeason)) {
            mSeasons.add(pSeason);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the order the Parcel constructor reads: code, name, country, the original flag as
     * 1 or 0, then seasons.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCode);
        dest.writeString(mName);
        dest.writeString(mCountryName);
        dest.writeByte((byte) (mIsOriginalBroadCast ? 1 : 0));
        dest.writeList(mSeasons);
    }

    /**
     * Parcelable *************************************************************
     */
    public BroadcastChannel(Parcel in) {
        this.mCode = in.readString();
        this.mName = in.readString();
        this.mCountryName = in.readString();
        this.mIsOriginalBroadCast = in.readByte() != 0;
        // Appends into the list made by the field initializer, which runs before this constructor
        // body.
        in.readList(this.mSeasons, Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<BroadcastChannel> CREATOR = new Parcelable.Creator<BroadcastChannel>() {
        @Override
        public BroadcastChannel createFromParcel(Parcel source) {
            return new BroadcastChannel(source);
        }

        @Override
        public BroadcastChannel[] newArray(int size) {
            return new BroadcastChannel[size];
        }
    };
}
