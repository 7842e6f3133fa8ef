/*
 * One variant of a content item, with an optional quality label, remote URL and local URL.
 * ContentMedia keeps a list of these, matches labels against mContentQuality and reads the URLs of
 * the chosen one. The Parcel constructor reads the remote URL, local URL and quality in the order
 * writeToParcel writes them.
 */
package com.gardenor.webediads.player.models;

import android.os.Parcel;
import android.os.Parcelable;

public class QualityMedia implements Parcelable
{
    public String mContentQuality;
    public String mContentURL;
    /**
     * Set only by setContentLocalURL or from a Parcel; no constructor takes it.
     */
    public String mContentLocalURL;

    public QualityMedia(String contentQuality, String contentUrl)
    {
        mContentQuality = contentQuality;
        mContentURL = contentUrl;
    }

    public QualityMedia(String contentUrl)
    {
        // The label stays null, so ContentMedia label lookups never pick this variant, which it
        // reaches only as the last-element default.
        mContentURL = contentUrl;
    }

    public QualityMedia(){}

    public QualityMedia(Parcel in)
    {
        mContentURL = in.readString();
        mContentLocalURL = in.readString();
        mContentQuality = in.readString();
    }

    public String getContentLocalURL()
    {
        return mContentLocalURL;
    }

    public String getContentQuality()
    {
        return mContentQuality;
    }

    public String getContentURL()
    {
        return mContentURL;
    }

    public void setContentLocalURL(String contentLocalURL)
    {
        mContentLocalURL = contentLocalURL;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(mContentURL);
        dest.writeString(mContentLocalURL);
        dest.writeString(mContentQuality);
    }

    public static final Creator<QualityMedia> CREATOR = new Creator<QualityMedia>()
    {
        @Override
        public QualityMedia createFromParcel(Parcel in)
        {
            return new QualityMedia(in);
        }

        @Override
        public QualityMedia[] newArray(int size)
        {
            return new QualityMedia[size];
        }
    };
}
