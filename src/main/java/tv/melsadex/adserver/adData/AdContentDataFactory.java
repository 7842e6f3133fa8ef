package tv.melsadex.adserver.adData;

import androidx.annotation.Nullable;

import tv.melsadex.adserver.parser.json.JsonAdResponse;

/** Makes the ad data matching the kind of an ad; null for a kind the SDK can't show. */
public class AdContentDataFactory {
    @Nullable
    public static AdContentData create(String placementTag, JsonAdResponse.Ad ad, AdServerEvents events) {
        if (ad == null || ad.type == null || ad.content == null) {
            return null;
        }
        switch (ad.type) {
            case "display":
                return new DisplayAdContentData(placementTag, ad, events);
            case "vast":
                return new VastAdContentData(placementTag, ad, events);
            default:
                return null;
        }
    }
}
