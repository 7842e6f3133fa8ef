/*
 * Holds analytics event names that are read from Android string resources instead of being written
 * into the code. Every field is null until load runs, so load must be given a Context before any
 * event name is used. The fields are global, mutable static state shared by every caller.
 */
package com.galbelix.androidapp.analytics.krux;

import android.content.Context;

import com.galbelix.androidapp.R;

public class KruxEvents {

    public static final String EVENT_PREFIX = "app_ac_android_";

    /**
     * Each of these is assigned only inside load and stays null before it runs. None is final, so
     * any code can overwrite them after loading.
     */
    public static String OPEN_APP;
    public static String VIDEO_PREROLL_COMPLETE;
    public static String VIDEO_CONTENT_COMPLETE;
    public static String VIDEO_POSTROLL_COMPLETE;
    public static String WROTE_CRITIC;
    public static String WROTE_COMMENT;
    public static String GAVE_OPINION;
    public static String WANTED_TO_SEE;
    public static String BECAME_FAN;
    public static String TICKET_CLICKED;
    public static String TICKET_BOUGHT;
    public static String SEARCH;
    public static String PRODUCT_BOUGHT;
    public static String PRODUCT_RENT;
    public static String PRODUCT_SUBSCRIBE;
    public static String MOVIESHOW_CLICKED;
    public static String SHARE;
    public static String AD_SEEN;
    public static String AD_CLICKED;

    /**
     * Each name is resolved with Context.getString, which throws Resources.NotFoundException if a
     * resource id cannot be found. That means a failure partway through leaves the earlier fields
     * set and the later ones still null. Calling load again re-reads every value against the
     * context's current configuration.
     */
    public static void load(Context context){
        OPEN_APP = context.getString(R.string.kruxevent_open_app);
        VIDEO_PREROLL_COMPLETE = context.getString(R.string.kruxevent_video_preroll_complete);
        VIDEO_CONTENT_COMPLETE = context.getString(R.string.kruxevent_video_content_complete);
        VIDEO_POSTROLL_COMPLETE = context.getString(R.string.kruxevent_video_postroll_complete);
        WROTE_CRITIC = context.getString(R.string.kruxevent_wrote_critic);
        WROTE_COMMENT = context.getString(R.string.kruxevent_wrote_comment);
        GAVE_OPINION = context.getString(R.string.kruxevent_gave_opinion);
        WANTED_TO_SEE = context.getString(R.string.kruxevent_wanted_to_see);
        BECAME_FAN = context.getString(R.string.kruxevent_became_fan);
        TICKET_CLICKED = context.getString(R.string.kruxevent_ticket_clicked);
        TICKET_BOUGHT = context.getString(R.string.kruxevent_ticket_bought);
        SEARCH = context.getString(R.string.kruxevent_search);
        PRODUCT_BOUGHT = context.getString(R.string.kruxevent_product_bought);
        PRODUCT_RENT = context.getString(R.string.kruxevent_product_rent);
        PRODUCT_SUBSCRIBE = context.getString(R.string.kruxevent_product_subscribe);
        MOVIESHOW_CLICKED = context.getString(R.string.kruxevent_movieshow_clicked);
        SHARE = context.getString(R.string.kruxevent_share);
        AD_SEEN = context.getString(R.string.kruxevent_ad_seen);
        AD_CLICKED = context.getString(R.string.kruxevent_ad_clicked);}
}
