/*
 * Holds the custom dimension slot ids for five tracked fields and carries them across Android
 * Parcels. Each id starts at -1, meaning not configured, and the has methods report whether a real
 * id was set. CustomDimensions reads these ids to choose the key under which each value is stored.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomDimensionsIds implements Parcelable
{
	/**
	 * Sentinel for an unconfigured slot; setting an id back to -1 makes it count as unset again.
	 */
	public final static int UNKNOWN_VALUE = -1;

	public final static Parcelable.Creator<CustomDimensionsIds> CREATOR = new Parcelable.Creator<CustomDimensionsIds>()
	{
		@Override
		public CustomDimensionsIds createFromParcel(Parcel source)
		{
			return new CustomDimensionsIds(source);
		}

		@Override
		public CustomDimensionsIds[] newArray(int size)
		{
			return new CustomDimensionsIds[size];
		}
	};

	public int videoTitleId = UNKNOWN_VALUE;
	public int videoPlayingTitleId = UNKNOWN_VALUE;
	public int videoPlayingQualityId = UNKNOWN_VALUE;
	public int vastUrlId = UNKNOWN_VALUE;
    public int crashDetailsId = UNKNOWN_VALUE;

    public int getCrashDetailsId()
    {
        return crashDetailsId;
    }

    public int getVastUrlId()
    {
        return vastUrlId;
    }

    public int getVideoPlayingQualityId()
    {
        return videoPlayingQualityId;
    }

    public int getVideoPlayingTitleId()
	{
		return videoPlayingTitleId;
	}

	public int getVideoTitleId()
	{
		return videoTitleId;
	}

    @Override
    public int describeContents()
    {
        // Zero because only plain ints are written, with no file descriptors.
        return 0;
    }

    public boolean hasCrashDetailsId()
    {
        return getCrashDetailsId() != UNKNOWN_VALUE;
    }

    public boolean hasVastUrlId()
    {
        return getVastUrlId() != UNKNOWN_VALUE;
    }

    public boolean hasVideoPlayingQualityId()
    {
        return getVideoPlayingQualityId() != UNKNOWN_VALUE;
    }

    public boolean hasVideoPlayingTitleId()
	{
		return getVideoPlayingTitleId() != UNKNOWN_VALUE;
	}

	public boolean hasVideoTitleId()
	{
		return getVideoTitleId() != UNKNOWN_VALUE;
	}

    public void setCrashDetailsId(int crashDetailsId)
    {
        this.crashDetailsId = crashDetailsId;
    }

    public void setVastUrlId(int vastUrlId)
    {
        this.vastUrlId = vastUrlId;
    }

    public void setVideoPlayingQualityId(int videoPlayingQualityId)
    {
        this.videoPlayingQualityId = videoPlayingQualityId;
    }

    public void setVideoPlayingTitleId(int videoPlayingTitleId)
	{
		this.videoPlayingTitleId = videoPlayingTitleId;
	}

	public void setVideoTitleId(int videoTitleId)
	{
		this.videoTitleId = videoTitleId;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in a fixed order that differs from declaration order. The Parcel
        // constructor must read them in exactly this order, or values land in the wrong fields;
        // for instance, the crash details id would become the video playing title id.
        dest.writeInt(videoTitleId);
        dest.writeInt(crashDetailsId);
        dest.writeInt(videoPlayingTitleId);
        dest.writeInt(videoPlayingQualityId);
        dest.writeInt(vastUrlId);
    }

    public CustomDimensionsIds()
    {
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel; CREATOR calls it.
     */
    public CustomDimensionsIds(Parcel in)
    {
        videoTitleId = in.readInt();
        crashDetailsId = in.readInt();
        videoPlayingTitleId = in.readInt();
        videoPlayingQualityId = in.readInt();
        vastUrlId = in.readInt();
    }
}
