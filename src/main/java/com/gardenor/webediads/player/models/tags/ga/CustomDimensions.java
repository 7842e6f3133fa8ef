/*
 * Stores analytics custom dimension values as strings, keyed by the dimension slot ids configured
 * in PlayerParams. Each typed put or get first looks up the current slot id for its field. A value
 * is therefore stored only while ids are configured, and it is found later only if the same slot
 * id is still configured. When that configuration is absent, puts do nothing and gets return null.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.util.SparseArray;

import com.gardenor.webediads.player.models.PlayerParams;

public class CustomDimensions extends SparseArray<String>
{
	/**
	 * Null marks a missing value, so a dimension that was explicitly put as null also reads as
	 * absent.
	 */
	public final static String UNKNOWN_VALUE = null;

	public String getCrashDetails()
	{
		// Returns null when no dimension ids are configured, when the crash details slot is unset
		// (-1), or when nothing was stored under that slot. Otherwise it returns the string stored
		// under the slot id, for example under key 5 when the crash details id is 5.
		return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasCrashDetailsId() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getCrashDetailsId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public String getVastUrl()
	{
		return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVastUrlId() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVastUrlId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public String getVideoPlayingQuality()
	{
		return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingQualityId() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingQualityId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public String getVideoPlayingTitle()
	{
		return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingTitleId() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingTitleId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public String getVideoTitle()
	{
		return hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoTitleId() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoTitleId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public boolean hasCrashDetails()
	{
		return getCrashDetails() != UNKNOWN_VALUE;
	}

	/**
	 * True only when PlayerParams holds analytics ids that include a dimension ids object. Every
	 * getter and putter checks this first, before dereferencing that object.
	 */
	public boolean hasCustomDimensionsIds()
	{
		return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomDimensionsIds();
	}

	public boolean hasVastUrl()
	{
		return getVastUrl() != UNKNOWN_VALUE;
	}

	public boolean hasVideoPlayingTitle()
	{
		return getVideoPlayingTitle() != UNKNOWN_VALUE;
	}

	public boolean hasVideoTitle()
	{
		return getVideoTitle() != UNKNOWN_VALUE;
	}

	public void putCrashDetails(String crashDetails)
	{
		// Without a configured slot id the value is dropped silently instead of being stored under
		// -1.
		if (hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasCrashDetailsId())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getCrashDetailsId(), crashDetails);
		}
	}

	public void putVastUrl(String vastUrl)
	{
		if (hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVastUrlId())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVastUrlId(), vastUrl);
		}
	}

	public void putVideoPlayingQuality(String videoPlayingQuality)
	{
		if (hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingQualityId())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingQualityId(), videoPlayingQuality);
		}
	}

	public void putVideoPlayingTitle(String videoPlayingTitle)
	{
		if (hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoPlayingTitleId())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoPlayingTitleId(), videoPlayingTitle);
		}
	}

	public void putVideoTitle(String videoTitle)
	{
		if (hasCustomDimensionsIds() && PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().hasVideoTitleId())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomDimensionsIds().getVideoTitleId(), videoTitle);
		}
	}
}
