package com.galbelix.androidsdk.vodfilter;

/**
 * Video-on-demand lists; the value is the API's list filter.
 */
public enum VodFilter {
    ALL("vod:all"),
    BEST("vod:best"),
    LATEST("vod:last"),
    KIDS("vod:kids"),
    RECOMMENDED("vod:recommended"),
    ENDING("vod:ending");

    public final String value;

    VodFilter(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
