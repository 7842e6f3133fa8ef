/*
 * Holds the custom metric slot ids for playing length and postroll position and carries them
 * across Android Parcels. Both ids start at -1, meaning not configured, and CustomMetrics reads
 * them to choose the key for each stored metric.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomMetricsIds implements Parcelable
{
	public final static int UNKNOWN_VALUE = -1;

	public final static Parcelable.Creator<CustomMetricsIds> CREATOR = new Parcelable.Creator<CustomMetricsIds>()
	{
		@Override
		public CustomMetricsIds createFromParcel(Parcel source)
		{
			return new CustomMetricsIds(source);
		}

		@Override
		public CustomMetricsIds[] newArray(int size)
		{
			return new CustomMetricsIds[size];
		}
	};

	public int videoPlayingLengthId = UNKNOWN_VALUE;
	public int videoPostrollPositionId = UNKNOWN_VALUE;

    @Override
    public int describeContents()
    {
        // Zero because only ints are written, with no file descriptors.
        return 0;
    }

	public int getVideoPlayingLengthId()
	{
		return videoPlayingLengthId;
	}

	public int getVideoPostrollPositionId()
	{
		return videoPostrollPositionId;
	}

	/**
	 * An id explicitly set to -1 is treated as unset.
	 */
	public boolean hasVideoPlayingLengthId()
	{
		return getVideoPlayingLengthId() != UNKNOWN_VALUE;
	}

	public boolean hasVideoPostrollPositionId()
	{
		return getVideoPostrollPositionId() != UNKNOWN_VALUE;
	}

	public void setVideoPlayingLengthId(int videoPlayingLengthId)
	{
		this.videoPlayingLengthId = videoPlayingLengthId;
	}

	public void setVideoPostrollPositionId(int videoPostrollPositionId)
	{
		this.videoPostrollPositionId = videoPostrollPositionId;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Written as playing length, then postroll position. The Parcel constructor reads them
        // back in this same order, so the two must change together.
        dest.writeInt(videoPlayingLengthId);
        dest.writeInt(videoPostrollPositionId);
    }

    public CustomMetricsIds()
    {
    }

    public CustomMetricsIds(Parcel in)
    {
        videoPlayingLengthId = in.readInt();
        videoPostrollPositionId = in.readInt();
    }
}
