/*
 * Models a TV channel chosen for a broadcast alert: code, name, country, an original-broadcast
 * flag and a duplicate-free list of season numbers. Identity depends only on the code, so list
 * lookups and hash-based collections treat channels with the same code as one, whatever their
 * other values. The Parcel constructor reads values back in writeToParcel's order.
 */
package com.galbelix.androidsdk.model.alerting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.tv.TvChannel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BroadcastChannel implements Parcelable, Serializable {

    public String mCode;
    public String mName;
    public String mCountryName;
    /**
     * Season numbers added through updateSeasons, which skips values already present.
     */
    public List<Integer> mSeasons = new ArrayList<>();
    public boolean mIsOriginalBroadCast = false;

    public BroadcastChannel(String pCode, String pName, String pCountry) {
        mCode = pCode;
        mName = pName;
        mCountryName = pCountry;
    }


    /**
     * The country name stays null when the channel has no country.
     */
    public BroadcastChannel(TvChannel pTvChannel) {
        mName = pTvChannel.getValue();
        mCode = pTvChannel.getCode();
        mCountryName = pTvChannel.getCountry() != null ? pTvChannel.getCountry().getValue() : null;
    }


    /**
     * Reads the values in writeToParcel's order, the season list last.
     */
    public BroadcastChannel(Parcel in) {
        mCode = in.readString();
        mName = in.readString();
        mCountryName = in.readString();
        mIsOriginalBroadCast = in.readByte() != 0;
        // Appends into the already created empty list instead of replacing it.
        in.readList(mSeasons, Integer.class.getClassLoader());
    }


    /**
     * Compares codes only: two channels with the same code but different names are equal, and two
     * null codes are equal because TextUtils.equals treats nulls as equal.
     */
    @Override
    public boolean equals(Object pOther) {
        return pOther != null &&
                pOther instanceof BroadcastChannel &&
                TextUtils.equals(((BroadcastChannel) pOther).getCode(), mCode);
    }


    /**
     * Hashes the same code that equals compares, so equal channels share a hash; a null code
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        return mCode != null ? mCode.hashCode() : 0;
    }


    public String getCode() {
        return mCode;
    }


    public void setCode(String pCode) {
        mCode = pCode;
    }


    public String getName() {
        return mName;
    }


    public void setName(String pName) {
        mName = pName;
    }


    public String getCountryName() {
        return mCountryName;
    }

    public void setCountryName(String pCountryName) {
        mCountryName = pCountryName;
    }

    public void updateSeasons(Season pSeason) {
        // A null season is ignored, and a number already present is not added twice.
        if(pSeason != null && !mSeasons.contains(pSeason.getSeasonNumber())){
            mSeasons.add(pSeason.getSeasonNumber());
        }
    }

    public void updateSeasons(int seasonNumber) {
        if(!mSeasons.contains(seasonNumber)){
            mSeasons.add(seasonNumber);
        }
    }

    /**
     * Returns the live list, so changes made through it alter this channel.
     */
    public List<Integer> getSeasons(){
        return mSeasons;
    }

    public void setIsOriginal(boolean original){
        mIsOriginalBroadCast = original;
    }

    public boolean isOriginal(){
        return mIsOriginalBroadCast;
    }

    public static final Creator<BroadcastChannel> CREATOR = new Creator<BroadcastChannel>() {
        @Override
        public BroadcastChannel createFromParcel(Parcel in) {
            return new BroadcastChannel(in);
        }

        @Override
        public BroadcastChannel[] newArray(int size) {
            return new BroadcastChannel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mCode);
        parcel.writeString(mName);
        parcel.writeString(mCountryName);
        parcel.writeByte((byte) (mIsOriginalBroadCast ? 1 : 0));
        // Written last, matching the Parcel constructor, which reads the seasons last.
        parcel.writeList(mSeasons);
    }
}
