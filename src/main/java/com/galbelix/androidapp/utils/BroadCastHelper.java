/*
 * Sends in-app events through LocalBroadcastManager, so only receivers in the same process get
 * them. Most senders end in broadcastEvent(), which builds an Intent from an action string with an
 * id, an optional MainBean and a success flag. The Send... variants take an optional MainBean as
 * their first vararg. handleCellMessage() asks UserTheaterQueries to set a favorite theater, and
 * CallBackTheaterBam refreshes the theater's user theaters when the query returns. It then
 * broadcasts the refresh and a logged-in user refresh.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.UserTheater;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.UserTheaterQueries;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class BroadCastHelper {
    //action event
    public static final String DRAWER_CLOSE = "drawer_close";
    public static final String RIGHT_DRAWER_CLOSE = "right_drawer_close";
    //when an item is clicked in a list we notify the list
    public static final String BROADCAST_REFRESH_THEATER_BAM_EVENT = "Theater_refresh_bam_event";
    public static final String BROADCAST_SCREENINGS_ACTION_OPEN = "Screening_action_opens";
    public static final String BROADCAST_MOVIE_SHOWTIME_SHOW_THEATERS = "movieshowtimes_show_theaters";
    public static final String BROADCAST_MOVIE_SHOWTIME_SHOW_TRAILER  = "movieshowtimes_show_trailer";
    public static final String BROADCAST_EPISODE_SHOW_TRAILER  = "episode_show_theaters";
    public static final String BROADCAST_PLAYLIST_SHOW_TRAILER  = "playlist_show_theaters";
    public static final String BROADCAST_CLICK_NEWS_LINKED  = "cliked_news_linked";
    public static final String BROADCAST_CALENDAR_SHARE_FINISH = "Calendar_share_finish";

    public static final String POPUP_START = "popup_start";
    public static final String POPUP_END = "popup_end";
    public static final String POPUP_TAG = "popup_tag";

    public static HashMap<String, Object> requests;

    public static final String NEWS_PAGE_CHANGED = "news_page_change";

    /**
     * This sender and the five after it carry only an id: no data extra is added and
     * BROADCAST_SUCCESS is false.
     */
    public static void sendNewsPageChanged(Context context, String id) {
        broadcastEvent(context, NEWS_PAGE_CHANGED, id, null, false);
    }

    public static void sendEndPopupEvent(Context context, String id) {
        broadcastEvent(context, POPUP_END, id, null, false);
    }

    public static void sendStartPopupEvent(Context context, String id) {
        broadcastEvent(context, POPUP_START, id, null, false);
    }

    public static void tagPopupForTablet(Context context, String id) {
        broadcastEvent(context, POPUP_TAG, id, null, false);
    }

    public static void drawerClose(Context context, String id) {
        broadcastEvent(context, DRAWER_CLOSE, id, null, false);
    }

    public static void rightDrawerClose(Context context, String id) {
        broadcastEvent(context, RIGHT_DRAWER_CLOSE, id, null, false);
    }

    /**
     * Only obj[0] is read, and it must be a MainBean, or a ClassCastException is thrown. With no
     * varargs the intent carries no data extra. For example, (ctx, "a", 0) sends action
     * "Screening_action_opens" with id "a" and no bean. The six senders below follow the same
     * pattern with their own action strings.
     */
    public static void SendScreeningActionOpen(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_SCREENINGS_ACTION_OPEN, id, mainbean, false);
    }

    public static void SendMovieShowtimesShowTheatersEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_MOVIE_SHOWTIME_SHOW_THEATERS, id, mainbean, false);
    }

    public static void SendMovieShowtimesShowTrailerEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_MOVIE_SHOWTIME_SHOW_TRAILER, id, mainbean, false);
    }
    public static void SendEpisodeShowTrailerEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_EPISODE_SHOW_TRAILER, id, mainbean, false);
    }

    public static void SendPlaylistShowTrailerEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_PLAYLIST_SHOW_TRAILER, id, mainbean, false);
    }

    public static void SendClickLinkedNewsEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_CLICK_NEWS_LINKED, id, mainbean, false);
    }

    public static void SendCalendarFinishEvent(Context context, String id, int action,Object... obj){
        MainBean mainbean=null;
        if (obj.length > 0)
            mainbean= (MainBean)obj[0];
        broadcastEvent(context, BROADCAST_CALENDAR_SHARE_FINISH, id, mainbean, false);
    }

    /**
     * Only action 154 does anything, and any other value returns silently. For 154, obj[0] must be
     * a Theater, or an index or cast exception is thrown.
     */
    public static void handleCellMessage(Context context, final String identifiant, int action, Object... obj) {
        // 154: add-theater action
        if (action == 154) {
            //get the theater and set the favorite
            Theater sb = (Theater) obj[0];
            ArrayList<String> the = new ArrayList<String>();
            the.add(sb.getId());
            // When setMyTheaterFavorite returns false, the theater's user theaters are cleared and
            // a refresh goes out at once with success false. When it returns true, the broadcast
            // comes later from the callback.
            if (!UserTheaterQueries.setMyTheaterFavorite(action, sb, new CallBackTheaterBam(sb, identifiant, context))) {
                sb.getUsertheaters().clear();
                broadcastEvent(context, BROADCAST_REFRESH_THEATER_BAM_EVENT, identifiant, sb, false);
            }
        }
    }

    /**
     * Keeps the bean, id and context from the request so the refresh goes out under the same
     * identifiant.
     */
    private static class CallBackTheaterBam implements QueryCallback<UserTheater> {

        public SocialBean bean;
        public String identifiant;
        public Context context;

        private CallBackTheaterBam(SocialBean sb, String identifiant, Context context) {
            this.bean = sb;
            this.identifiant = identifiant;
            this.context = context;
        }

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, UserTheater result) {
            try {
                // A failed result broadcasts nothing.
                if (resultInfo.isSuccess()) {
                    boolean refresh = false;
                    // The old list is cleared before the result is added, so the bean holds at
                    // most the returned entry. A success with a null result broadcasts with
                    // refresh false and an empty list.
                    if ( bean.getUsertheaters() !=  null) {
                        bean.getUsertheaters().clear();
                    }
                    if (result != null) {
                        refresh = true;
                        bean.addUserTheaters(result);
                    }
                    // The user refresh that follows is sent through DeviceData's default context,
                    // not the stored one.
                    broadcastEvent(context, BROADCAST_REFRESH_THEATER_BAM_EVENT,identifiant, bean, refresh);
                    //refresh the UserInfo (to have the new BAM Theater)
                    broadcastRefreshLoggedInUser(DeviceData.get().getDefaultContext());

                }
            } catch (Exception e) {
                // Any exception, including a null resultInfo, is printed and swallowed.
                e.printStackTrace();
            }
        }

    }

    /**
     * Example: drawerClose(ctx, "x") sends action "drawer_close" with BROADCAST_ID "x" and
     * BROADCAST_SUCCESS false, and BROADCAST_DATA is set only when bean is non-null.
     */
    public static void broadcastEvent(Context pkm, String action, String id,  MainBean bean, boolean checked) {
        Intent intent = new Intent(action);
        intent.putExtra(Constants.BROADCAST_ID, id);
        if(bean != null)
            intent.putExtra(Constants.BROADCAST_DATA, bean);
        intent.putExtra(Constants.BROADCAST_SUCCESS, checked);


        LocalBroadcastManager.getInstance(pkm).sendBroadcast(intent);

    }

    /**
     * Carries no extras. Receivers only see the action.
     */
    public static void broadcastRefreshLoggedInUser(Context pkm) {
        Intent intent = new Intent(Constants.BROADCAST_REFRESH_USER);
        LocalBroadcastManager.getInstance(pkm).sendBroadcast(intent);
    }


    /**
     * Ignores pkm and sends through DeviceData's default context, with the fixed id "mobile" and
     * success true.
     */
    public static void broadcastRefreshMobileTheaterBan(Context pkm, Theater bean) {
        broadcastEvent(DeviceData.get().getDefaultContext(), BROADCAST_REFRESH_THEATER_BAM_EVENT, "mobile", bean, true);
    }

    /**
     * Uses its own action string and the plain keys "episode" and "data" rather than the Constants
     * keys used by broadcastEvent.
     */
    public static void broadcastEpisodeEvent(Context pkm, Episode episode,ITarget data) {
        Intent intent = new Intent("INTENT_DEJAVU_EPISODE");
        intent.putExtra("episode", episode);
        intent.putExtra("data", data);
        LocalBroadcastManager.getInstance(pkm).sendBroadcast(intent);

    }

     /**
      * The bean's code becomes the broadcast id, so a null bean throws NullPointerException.
      */
     public static void broadcastTitleLoaded(Context pkm, MainBean bean) {
        broadcastEvent(pkm, "ENABLED_ITEM", bean.getCode(),  bean, true);
    }


}
