/*
 * Holds the settings that drive a generic media list: which service and query parameters to load,
 * the media type, the title, ad and analytics settings, and an empty-view flag. It travels between
 * Android components as a Parcelable. Instances come from the main constructor, from a native list
 * smart ad, or from a Parcel through CREATOR.
 */
package com.galbelix.androidapp.tablet.fragments;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;

public class GenericListConfig implements Parcelable {

    public enum MediaType {
        MOVIE,
        SERIES,
        MOVIE_SERIES,
        NEWS,
        VIDEO
    }

    public String mService;
    public String mQueryFilter;
    public String mOrder;
    public MediaType mMediaType;
    public String mTitle;
    public AdManager.SmartAdModel mSmartAdModel;
    public String mGAScreen;
    public boolean mDisplayNetflixEmptyViews;
    /**
     * Not written to the Parcel, so a config rebuilt from a Parcel has a null banner target until
     * setBannerTarget is called.
     */
    public String mBannerTarget;

    public GenericListConfig(String service, String queryFilter, String order, MediaType mediaType,
                             String title, AdManager.SmartAdModel model,
                             String gaScreen, boolean displayNetflixEmptyViews) {
        mService = service;
        mQueryFilter = queryFilter;
        mOrder = order;
        mMediaType = mediaType;
        mTitle = title;
        mSmartAdModel = model;
        mGAScreen = gaScreen;
        mDisplayNetflixEmptyViews = displayNetflixEmptyViews;
    }

    public GenericListConfig(Parcel in) {
        // Reads the values in exactly the order writeToParcel writes them; any change to one side
        // must be mirrored on the other. The media type must be non-null on both sides, because
        // name() and valueOf reject null. The boolean travels as a byte, where 1 means true.
        this(in.readString(), in.readString(), in.readString(),
                MediaType.valueOf(in.readString()), in.readString(),
                (AdManager.SmartAdModel) in.readSerializable(), in.readString(),
                in.readByte() == 1);
    }

    /**
     * Builds a config from the data of a native list smart ad.
     *
     * @param data : data coming from the ad.
     * @return a GenericListConfig
     */
    public static GenericListConfig fromNativeListSmartAd(SmartAdAnswer.SmartAdData data) {
        // The ad's media type string must match a MediaType constant name exactly, e.g. "SERIES",
        // or valueOf throws. The ad model and analytics screen start null, and the empty-view flag
        // starts false.
        return new GenericListConfig(data.getContentType(), data.getFilterValue(), data.getOrderValue(), MediaType.valueOf(data.getMediaType()), data.getArticleTitle(), null, null, false);
    }

    public String getService() {
        return mService;
    }

    public String getQueryFilter() {
        return mQueryFilter;
    }

    public String getOrder() {
        return mOrder;
    }

    public MediaType getMediaType() {
        return mMediaType;
    }

    public String getTitle() {
        return mTitle;
    }

    public AdManager.SmartAdModel getSmartAdModel() {
        return mSmartAdModel;
    }

    public void setSmartAdModel(AdManager.SmartAdModel smartAdModel) {
        mSmartAdModel = smartAdModel;
    }

    public String getGAScreen() {
        return mGAScreen;
    }

    public void setBannerTarget(String bannerTarget) {
        mBannerTarget = bannerTarget;
    }

    public String getBannerTarget() {
        return mBannerTarget;
    }

    public void setDisplayNetflixEmptyViews(boolean displayNetflixEmptyViews) {
        mDisplayNetflixEmptyViews = displayNetflixEmptyViews;
    }

    public boolean displaysNetflixEmptyView() { return mDisplayNetflixEmptyViews; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mService);
        dest.writeString(mQueryFilter);
        dest.writeString(mOrder);
        dest.writeString(mMediaType.name());
        dest.writeString(mTitle);
        // Written through Java serialization, matching the readSerializable cast in the Parcel
        // constructor.
        dest.writeSerializable(mSmartAdModel);
        dest.writeString(mGAScreen);
        dest.writeByte((byte) (mDisplayNetflixEmptyViews ? 1 : 0));
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static Creator<GenericListConfig> CREATOR = new Creator<GenericListConfig>() {
        @Override
        public GenericListConfig createFromParcel(Parcel in) {
            return new GenericListConfig(in);
        }

        @Override
        public GenericListConfig[] newArray(int size) {
            return new GenericListConfig[size];
        }
    };
}
