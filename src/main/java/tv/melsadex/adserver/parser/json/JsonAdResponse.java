package tv.melsadex.adserver.parser.json;

import java.util.List;

import tv.melsadex.adserver.adData.AdContentData;

/** The ad server's answer (JSON, responseSerialization v2): the ads for the placement. */
public class JsonAdResponse {
    private List<Ad> ads;

    public boolean hasAd() {
        return ads != null && !ads.isEmpty();
    }

    public List<Ad> getAds() {
        return ads;
    }

    @Override
    public String toString() {
        return "JsonAdResponse{ads=" + ads + '}';
    }

    /** One ad: its kind ("display" or "vast"), its XML markup and its settings. */
    public static class Ad {
        public String type;
        public String content;
        public Settings settings;

        @Override
        public String toString() {
            return "Ad{type=" + type + '}';
        }
    }

    public static class Settings {
        public AdContentData.ContentComponents components;
        public AdContentData.ContentValues values;
        public AdContentData.ContentBehavior behaviors;
    }
}
