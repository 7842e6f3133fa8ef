/*
 * Pairs each custom analytics dimension with its slot number and a readable label.
 */
package com.galbelix.androidapp.ads.ga;

/**
 * GA Custom Dimension Indexes and their names.
 */
public enum GACustomDimensionsAC {

    VIDEO_TITLE(13, "videoTitle"),
    VIDEO_FORMAT(14, "videoFormat"),
    VIDEO_THEME(15, "videoTheme"),
    VIDEO_RELATED_ENTITY(16, "videoRelatedEntity"),
    VIDEO_PLAYING_TITLE(17, "videoPlayingTitle"),
    VIDEO_DISPLAY_CONTEXT(18, "videoDisplayContext"),
    VAST_URL(19, "vastURL"),

    CRASH_DETAILS(51, "crash_details"),

    SHOW(54, "show"),

    AB_TESTING(66, "AB_Testing"),
    
    VIDEO_QUALITY(71, "video_quality"),
    PREMIUM_USER_TYPE(72, "User_Type"),
    PREMIUM_OFFER_NAME(73, "PremiumOffer_Name"),
    MOVIE_PASS(75, "Movie_Pass"),
    VIDEO_ID(77, "videoId"),
    VIDEO_PLAYING_URL(78, "videoPlayingUrl"),
    ENTITY_ID(79, "entityId")

    ;

    /**
     * The slots are sparse, running from 13 to 19 and then jumping to 51 and beyond, so the index
     * must come from here and never from ordinal().
     */
    public int mIndex;
    public String mName;

    GACustomDimensionsAC(int index, String name) {
        mIndex = index;
        mName = name;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getName() {
        return mName;
    }
}
