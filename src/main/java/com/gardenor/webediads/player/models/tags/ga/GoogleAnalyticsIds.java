/*
 * Groups the custom dimension and custom metric id sets into one object that can pass through
 * Parcels. Either set may be null, which the has methods report. CustomDimensions and
 * CustomMetrics check those has methods on the ids they get from PlayerParams before storing or
 * reading values.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleAnalyticsIds implements Parcelable
{
	public final static Parcelable.Creator<GoogleAnalyticsIds> CREATOR = new Parcelable.Creator<GoogleAnalyticsIds>()
	{
		@Override
		public GoogleAnalyticsIds createFromParcel(Parcel source)
		{
			return new GoogleAnalyticsIds(source);
		}

		@Override
		public GoogleAnalyticsIds[] newArray(int size)
		{
			return new GoogleAnalyticsIds[size];
		}
	};

	public CustomDimensionsIds customDimensionsIds;
	public CustomMetricsIds customMetricsIds;

	public GoogleAnalyticsIds(CustomDimensionsIds customDimensionsIds, CustomMetricsIds customMetricsIds)
	{
		this.customDimensionsIds = customDimensionsIds;
		this.customMetricsIds = customMetricsIds;
	}

    @Override
    public int describeContents()
    {
        return 0;
    }

	public CustomDimensionsIds getCustomDimensionsIds()
	{
		return customDimensionsIds;
	}

	public CustomMetricsIds getCustomMetricsIds()
	{
		return customMetricsIds;
	}

	public boolean hasCustomDimensionsIds()
	{
		return getCustomDimensionsIds() != null;
	}

	public boolean hasCustomMetricsIds()
	{
		return getCustomMetricsIds() != null;
	}

	public void setCustomDimensionsIds(CustomDimensionsIds customDimensionsIds)
	{
		this.customDimensionsIds = customDimensionsIds;
	}

	public void setCustomMetricsIds(CustomMetricsIds customMetricsIds)
	{
		this.customMetricsIds = customMetricsIds;
	}

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeParcelable records each nested object's class name before its fields, and a null
        // field is written as null so that it reads back as null.
        dest.writeParcelable(customDimensionsIds, flags);
        dest.writeParcelable(customMetricsIds, 0);
    }

    public GoogleAnalyticsIds(Parcel in)
    {
        // Reads in the same order as writeToParcel; the class loaders let the nested CREATOR
        // fields be found.
        customDimensionsIds = in.readParcelable(CustomDimensionsIds.class.getClassLoader());
        customMetricsIds = in.readParcelable(CustomMetricsIds.class.getClassLoader());
    }
}
