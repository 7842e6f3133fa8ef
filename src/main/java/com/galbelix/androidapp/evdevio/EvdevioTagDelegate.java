/*
 * Builds an eStat streaming tag for one media item from two sources: the media's own custom
 * dimension map and the player's CustomDimensions. A StreamingConfig carries the content levels,
 * and TagManager.estat().streaming creates the builder. Numbered variables are then chained onto
 * it, so the caller receives a builder with every value already set.
 */
package com.galbelix.androidapp.evdevio;

import android.content.Context;
import android.util.SparseArray;

import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidsdk.model.Media;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.evdevio.streaming.EstatStreamingBuilder;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensions;

import fr.evdevio.mesure.library.android.EstatStreamingTagger;

public class EvdevioTagDelegate {

    public static EstatStreamingBuilder streaming(Context context,
                                                 Media media,
                                                 CustomDimensions customDimensions,
                                                 int duration) {
        // Levels 1 to 4 come from the media's custom dimensions
        SparseArray<String> customDimMap = media.customDimens();
        EstatStreamingTagger.StreamingConfig evdeVioConfig = new EstatStreamingTagger.StreamingConfig();
        evdeVioConfig.setLevel1(customDimMap.get(GACustomDimensionsAC.VIDEO_TITLE.getIndex()));
        evdeVioConfig.setLevel2(customDimMap.get(GACustomDimensionsAC.VIDEO_FORMAT.getIndex()));
        evdeVioConfig.setLevel3(customDimMap.get(GACustomDimensionsAC.VIDEO_THEME.getIndex()));
        // Level 4 is a fixed string rather than a dimension lookup. A key missing from the
        // SparseArray yields null for levels 1 to 3.
        evdeVioConfig.setLevel4("android-app");

        // A null title becomes an empty string, and a non-null VAST URL wins over the media's
        // video URL. Variable 4 is read from the media map, while variables 1, 2, 3 and 7 come
        // from the player's dimensions.
        return TagManager.estat().streaming(
                "",
                (media.getTitle() != null) ? media.getTitle() : "",
                0,
                (customDimensions.getVastUrl() != null) ? customDimensions.getVastUrl() : media.getUrlVideo(context),
                duration,
                EstatStreamingTagger.StreamingType.REPLAY,
                () -> -1,
                evdeVioConfig, null)
                .setVariable(1, customDimensions.get(GACustomDimensionsAC.VIDEO_DISPLAY_CONTEXT.getIndex()))
                .setVariable(2, customDimensions.get(GACustomDimensionsAC.VIDEO_ID.getIndex()))
                .setVariable(3, customDimensions.get(GACustomDimensionsAC.ENTITY_ID.getIndex()))
                .setVariable(4, customDimMap.get(GACustomDimensionsAC.VIDEO_RELATED_ENTITY.getIndex()))
                .setVariable(7, customDimensions.get(GACustomDimensionsAC.VIDEO_PLAYING_URL.getIndex()));
    }
}
