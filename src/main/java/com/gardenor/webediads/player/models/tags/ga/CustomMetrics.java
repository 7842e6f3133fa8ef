/*
 * Stores analytics custom metric values as floats, keyed by the metric slot ids configured in
 * PlayerParams. Gets return -1 when analytics or metric ids are missing or nothing was stored, and
 * puts do nothing in that case. Before reading a slot id, only the presence of the metric ids
 * object is checked, not whether that individual id is set.
 */
package com.gardenor.webediads.player.models.tags.ga;

import android.util.SparseArray;

import com.gardenor.webediads.player.models.PlayerParams;

public class CustomMetrics extends SparseArray<Float>
{
	public final static float UNKNOWN_VALUE = -1.f;

	public float getVideoPlayingLength()
	{
		return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPlayingLengthId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public float getVideoPostrollPosition()
	{
		return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds() ? get(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPostrollPositionId(), UNKNOWN_VALUE) : UNKNOWN_VALUE;
	}

	public boolean hasCustomMetricsIds()
	{
		return PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds();
	}

	public boolean hasVideoPlayingLength()
	{
		// A metric actually stored as -1 also reads as absent here.
		return getVideoPlayingLength() != UNKNOWN_VALUE;
	}

	public boolean hasVideoPostrollPosition()
	{
		return getVideoPostrollPosition() != UNKNOWN_VALUE;
	}

	public void putVideoPlayingLength(int videoPlayingLength)
	{
		if (PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds())
		{
			// The int is widened to float, which is exact only up to 16777216, so 16777217 would
			// be stored as 16777216.
			put(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPlayingLengthId(), (float) videoPlayingLength);
		}
	}

	public void putVideoPostrollPosition(int videoPostrollPosition)
	{
		if (PlayerParams.hasGoogleAnalyticsIds() && PlayerParams.getGoogleAnalyticsIds().hasCustomMetricsIds())
		{
			put(PlayerParams.getGoogleAnalyticsIds().getCustomMetricsIds().getVideoPostrollPositionId(), (float) videoPostrollPosition);
		}
	}
}
