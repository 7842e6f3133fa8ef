/*
 * Reads the settings for the Smart ad placements from the app's resources: an on/off flag, the
 * native and banner format numbers, and page ids for the pre-ticket, showtime banner and MacDo
 * placements. Each accessor looks up its value through the given Context when it is called, so the
 * result follows the resource qualifiers of that context, and nothing is cached.
 */
package com.galbelix.androidapp.ads.rework;

import android.content.Context;

import com.galbelix.androidapp.R;

public class SmartIds {

    public static boolean getPreTicketMaster(Context ctxt) {
        return ctxt.getResources().getBoolean(R.bool.smart_movie_page_preticket_master);
    }

    public static int getPreTicketNativeFormat(Context ctxt) {
        return ctxt.getResources().getInteger(R.integer.smart_preticket_native_format);
    }

    public static String getPreTicketPageId(Context ctxt) {
        return ctxt.getResources().getString(R.string.smart_movie_page_preticket_prod);
    }

    public static String getMovieShowtimeBannerPageId(Context ctxt) {
        return ctxt.getResources().getString(R.string.movie_showtime_banner_page_prod);
    }

    public static int getBannerFormat(Context ctxt) {
        return ctxt.getResources().getInteger(R.integer.banner_format);
    }

    public static int getMacDoNativeFormat(Context ctxt) {
        return ctxt.getResources().getInteger(R.integer.smart_mac_do_native_format);
    }

    public static String getMovieMacDoPageId(Context ctxt) {
        return ctxt.getResources().getString(R.string.smart_movie_page_macdo_prod);
    }

}
