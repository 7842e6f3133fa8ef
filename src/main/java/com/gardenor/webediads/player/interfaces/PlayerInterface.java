package com.gardenor.webediads.player.interfaces;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.StepProcess;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensions;
import com.gardenor.webediads.player.models.tags.ga.CustomMetrics;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.models.tags.loca.LocalyticsEvent;

/** Implemented by the activity or parent fragment that hosts the player fragment. */
public interface PlayerInterface {
    Fragment getAdditionalLayout(StepProcess stepProcess);

    String getAdvertisingId();

    Boolean isAdvertisingOptOut();

    void onCloseButtonClicked();

    void onCancelLoading();

    void onPlayerEnd();

    void onPlayerEvent(StepProcess stepProcess, PlayerEvent playerEvent, Bundle bundle);

    void onExtraDataNeeded(String mediaId);

    void onMainContentVideoError(int what, int extra);

    void onDebug(String key, String value);

    void onTaggingKrux(KruxEvent kruxEvent, Bundle bundle);

    void onTaggingLocalytics(LocalyticsEvent event, Bundle bundle);

    void onTaggingGoogleAnalytics(CustomDimensions customDimensions, CustomMetrics customMetrics, String category, String action, String label);
}
