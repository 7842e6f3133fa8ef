/*
 * Holds fixed label strings for the analytics code in this package, grouped under the inline
 * comments. All of them are compile-time constants, so the class needs no setup.
 */
package com.galbelix.androidapp.analytics.krux;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class KruxLabel {

    // Generics
    public static final String FNAC = "Fnac";
    public static final String UNKNOWN = "unknown";
    public static final String AD_DISPLAY = "display";
    public static final String AD_VIDEO = "video";

    // Edito --> Objets
    public static final String MOVIE = "movie";
    public static final String THEATER = "theater";
    public static final String NEWS = "news";
    public static final String STAR = "star";

    // Edito --> Category
    public static final String SOON = "coming_soon";
    public static final String IN_THEATER = "in_theaters";
    public static final String IN_PREVIEW = "in_preview";

    // Edito --> Entities
    public static final String TVSERIES = "tvseries";

    // Video
    public static final String PREROLL = "preroll";
    public static final String CONTENT = "content";
    public static final String POSTROLL = "postroll";

    // Screens
    public static final String IN_VIDEO = "video_available";
    /**
     * Unlike most labels this one is capitalised ("News"), and String.equals is case-sensitive, so
     * it does not match "news" from NEWS.
     */
    public static final String SCREEN_NEWS = "News";

    // Series
    public static final String SEASON = "season";

    /**
     * With SOURCE retention the compiler discards this annotation, so it is not visible through
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KruxVideoType {}
}
