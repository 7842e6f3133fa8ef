/*
 * Holds one PlayerParams built up by mergeParams. The first call adopts the given object itself,
 * and later calls copy its Bundle entries over the held ones, so later values win. Google
 * Analytics ids come from PlayerParams' static field, not from playerParams.
 */
package com.gardenor.webediads.player.models;

import com.gardenor.webediads.player.models.tags.ga.GoogleAnalyticsIds;

public class PlayerConfig
{
    public PlayerParams playerParams;

    public GoogleAnalyticsIds getGoogleAnalyticsIds()
    {
        return PlayerParams.getGoogleAnalyticsIds();
    }

    public PlayerParams getPlayerParams()
    {
        return playerParams;
    }

    public UiConfiguration getUiConfiguration()
    {
        // Needs a prior mergeParams call, because playerParams is null until then.
        return playerParams.getUiConfiguration();
    }

    public boolean hasGoogleAnalyticsIds()
    {
        return getGoogleAnalyticsIds() != null;
    }

    public void mergeParams(PlayerParams _playerParams)
    {
        if (playerParams == null)
        {
            playerParams = _playerParams;
        }
        else
        {
            playerParams.merge(_playerParams);
        }
    }
}
