package com.galbelix.androidapp.ads.ga;

/**
 * GA custom metric indexes, as GACustomDimensionsAC holds the dimensions. Written from its callers: the slots are
 * numbered in order here, the property's own numbering is not in the sources.
 */
public enum GACustomMetricsAC {

    VIDEO_PLAYING_LENGTH(1),
    VIDEO_POST_ROLL_POSITION(2),
    MUSIC_TRACK_LENGTH(3);

    public int mIndex;

    GACustomMetricsAC(int index) {
        mIndex = index;
    }

    public int getIndex() {
        return mIndex;
    }
}
