/*
 * Reads and writes app settings in the SharedPreferences returned by
 * DataManager.INSTANCE.getPreferences(). Each setting has a fixed string key and a default that is
 * returned when the key is absent. Alert id lists are stored as one semicolon-joined string and
 * split back into a mutable list on read, so callers such as setUniverseAlert can edit and rewrite
 * them. The search history is stored as a Gson JSON array of SearchedItem, kept to one entry per
 * id and model type and capped by getHistoricSize, which depends on the isTablet boolean resource.
 * The class holds no state of its own: every accessor fetches the preferences afresh, and every
 * writer uses apply except setMostVisitedTheaters, which uses commit.
 */
package com.galbelix.archibien.old.alerting;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.GalbelixApplication;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.utils.MetaModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galbelix.archibien.old.data.DataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class UserPreferences {

    public static final String SHOW_NEWS_PAGER_TUTORIAL = "has_show_news_pager_tutorial";
    private static final String USER_HAS_SWIPE_PAGER_NEWS = "user_has_swipe_pager_news";

    public static final String PUSH_ENABLED = "pushSystemEnabled";
    public static final String PUSH_ALERTING_ENABLED = "pushAlertingEnabled";
    public static final String PUSH_NEWS_ENABLED = "pushNewsEnabled";

    public static final String ALERT_MOVIES = "alert_movies";
    public static final String UNIVERSE_ALERT = "universe_alert";

    public static final String SHOW_CONNECTED_POPUP = "has_logged_once";

    public static final String MOST_VISITED_THEATERS = "most_visited_theaters";
    public static final String ONBOARDING_TAG_VALUE = "onboarding_tag_value";

    private static final String CANNES_2017_BILLBOARD_DISPLAYED_ONCE = "Cannes2017BillboardDisplayedOnce";
    private static final String DEAUVILLE_2017_BILLBOARD_DISPLAYED_ONCE = "Deauville2017BillboardDisplayedOnce";

    public static final String ANALYTICS_SERVER = "analytics_server";
    public static final String AC_HOME_MODAL_OPENED = "ac_home_modal_opened";
    public static final String PREMIUM_MODAL_STATUS = "premium_modal_status";
    public static final String SEARCH_HISTORY = "search_history";
    /**
     * Cap on stored search history entries on phones; getHistoricSize picks this or the tablet
     * cap.
     */
    public static final int MAX_SMARTPHONE_HISTORIC_SIZE = 4;
    public static final int MAX_TABLET_HISTORIC_SIZE = 15;

    //=====FOR SETTING ALERT=====
    public static final List<MetaModel.MODEL_TYPE> managedTypes = Arrays.asList(MetaModel.MODEL_TYPE.movie, MetaModel.MODEL_TYPE.tvserie, MetaModel.MODEL_TYPE.person, MetaModel.MODEL_TYPE.theater, MetaModel.MODEL_TYPE.city);

    public final static String NOTIFICATION_SOUND = "NOTIFICATION_SOUND";
    public final static String NOTIFICATION_VIBRATE = "NOTIFICATION_VIBRATE";
    public final static String SPOTIFY_ACCESS_TOKEN = "spotify_access_token";
    public final static String SPOTIFY_TOKEN_EXPIRATION = "spotify_token_expiration";
    public final static String SPOTIFY_PLAYLIST_ID = "spotify_playlist_id";
    public final static String SPOTIFY_TRY_CONNECT = "spotify_try_connect";

    /**
     * Alerts stored as a semicolon-separated string
     */
    public static List<String> getAlerts() {

        // An absent key and a stored empty string both give an empty list here, rather than the
        // one-element list [""] that splitting an empty string would produce.
        String alerts = getPreferences().getString(ALERT_MOVIES, "");

        List<String> list;

        if (TextUtils.isEmpty(alerts)) list = new ArrayList<>();
        else {
            String[] split = alerts.split(";");
            // Copied into an ArrayList because Arrays.asList is fixed-size and callers may add or
            // remove entries. Trailing empty parts are dropped by split but inner ones stay:
            // "12;;34;" gives ["12", "", "34"].
            list = new ArrayList<>(Arrays.asList(split));
        }

        return list;
    }

    /**
     * Universe alerts stored as a semicolon-separated string
     */
    public static List<String> getUniverseAlerts() {

        // Same parsing as getAlerts, under the universe key; setUniverseAlert relies on the
        // returned list being mutable.
        String uAlert = getPreferences().getString(UNIVERSE_ALERT, "");

        List<String> list;

        if (TextUtils.isEmpty(uAlert)) list = new ArrayList<>();
        else {
            String[] split = uAlert.split(";");
            list = new ArrayList<>(Arrays.asList(split));
        }

        return list;
    }

    public static String getAnalyticsServer() {
        return getPreferences().getString(ANALYTICS_SERVER, "");
    }
    public static void setAnalyticsServer(String analyticsServer) {
        getPreferences().edit().putString(ANALYTICS_SERVER, analyticsServer).apply();
    }


    public static int getHistoricSize() {
        // Reads the isTablet boolean resource: true gives a cap of 15 entries, false gives 4.
        return GalbelixApplication.APP.getResources().getBoolean(R.bool.isTablet) ? MAX_TABLET_HISTORIC_SIZE :
                MAX_SMARTPHONE_HISTORIC_SIZE;
    }

    public static boolean hasAcHomeModalBeenOpened() {
        return getPreferences().getBoolean(AC_HOME_MODAL_OPENED, false);
    }

    public static void setAcHomeModalBeenOpened(boolean opened) {
        getPreferences().edit().putBoolean(AC_HOME_MODAL_OPENED, opened).apply();
    }

    public static boolean hasShowPagerTutorial() {
        return getPreferences().getBoolean(SHOW_NEWS_PAGER_TUTORIAL, false);
    }

    public static void setShowPagerNewsTutorial(boolean show) {
        getPreferences().edit().putBoolean(SHOW_NEWS_PAGER_TUTORIAL, show).apply();
    }

    //---SWIPE---//
    public static void setSwipePagerNews() {
        getPreferences().edit().putBoolean(USER_HAS_SWIPE_PAGER_NEWS, true).apply();
    }

    public static boolean hasSwipePagerNews() {
        return getPreferences().getBoolean(USER_HAS_SWIPE_PAGER_NEWS, false);
    }

    public static boolean isNotificationSystemEnabled() {
        // Asks the system whether notifications are allowed for the app, independent of the
        // PUSH_ENABLED flag stored below.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(GalbelixApplication.APP);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    public static boolean isNotificationEnabled() {
        // Stored in-app switch, false until setNotificationEnabled(true) is called.
        return getPreferences().getBoolean(PUSH_ENABLED, false);
    }

    public static boolean showConnectedPopup() {
        // Defaults to true, so the popup counts as due until setShowConnectedPopup(false) is
        // stored.
        return getPreferences().getBoolean(SHOW_CONNECTED_POPUP, true);
    }

    public static void setShowConnectedPopup(boolean shown) {
        getPreferences().edit().putBoolean(SHOW_CONNECTED_POPUP, shown).apply();
    }

    public static void setUniverseAlert(String universe, boolean enable) {
        // Writes back only when the list actually changes, and enabling never adds a second copy
        // of a value. Example: with "a;b" stored, enabling "c" stores "a;b;c", while enabling "a"
        // or disabling "x" writes nothing.
        List<String> currentList = getUniverseAlerts();
        if (enable) {
            //add and commit if needed
            if (!currentList.contains(universe)) {
                currentList.add(universe);
                storeUniverseAlerts(currentList);
            }
        } else {
            if(currentList.contains(universe)){
                // remove(Object) drops only the first equal entry.
                currentList.remove(universe);
                storeUniverseAlerts(currentList);
            }
        }
    }

    /**
     * Store String from List
     */
    private static void storeUniverseAlerts(List<String> alerts) {
        // An empty list joins to "", which getUniverseAlerts reads back as an empty list. A value
        // that contains ';' would come back as separate entries.
        getPreferences().edit().putString(UNIVERSE_ALERT, TextUtils.join(";", alerts)).apply();
    }
    /**
     * @return SharedPreferences
     */
    public static SharedPreferences getPreferences() {
        return DataManager.INSTANCE.getPreferences();
    }


    public static void setMostVisitedTheaters(final String pData) {
        // commit writes synchronously on the calling thread, unlike the apply calls elsewhere; its
        // boolean result is ignored.
        getPreferences().edit().putString(MOST_VISITED_THEATERS, pData).commit();
    }

    @Nullable
    public static String getMostVisitedTheaters() {
        // null when nothing has been stored, hence @Nullable.
        return getPreferences().getString(MOST_VISITED_THEATERS, null);
    }

    public static void setOnboardingTagValue(final String pTagValue) {
        getPreferences().edit().putString(ONBOARDING_TAG_VALUE, pTagValue).apply();
    }

    @Nullable
    public static String getOnboardingTagValue() {
        return getPreferences().getString(ONBOARDING_TAG_VALUE, null);
    }


    // ====================== GET / SET BILLBOARDS INFORMATION ===========================
    public static boolean hasBillboardCannes2017BeenDisplayed() {
        return getPreferences().getBoolean(CANNES_2017_BILLBOARD_DISPLAYED_ONCE, false);
    }

    public static void setBillboardCannes2017DisplayedOnce(boolean displayed) {
        getPreferences().edit().putBoolean(CANNES_2017_BILLBOARD_DISPLAYED_ONCE, displayed).apply();
    }

    public static boolean hasBillboardDeauville2017BeenDisplayed() {
        return getPreferences().getBoolean(DEAUVILLE_2017_BILLBOARD_DISPLAYED_ONCE, false);
    }

    public static void setBillboardDeauville2017DisplayedOnce(boolean displayed) {
        getPreferences().edit().putBoolean(DEAUVILLE_2017_BILLBOARD_DISPLAYED_ONCE, displayed).apply();
    }


    // ---- older app: search history, notification sound/vibration, Spotify session ----
    public static List<SearchedItem> getHistoric() {
        // A missing key parses as the empty JSON array "[]"; the TypeToken subclass carries the
        // generic ArrayList<SearchedItem> type for Gson.
        List<SearchedItem> list = new Gson().fromJson(getPreferences().getString(SEARCH_HISTORY, "[]"),
                new TypeToken<ArrayList<SearchedItem>>() {}.getType());
        // A null parse result is replaced by an empty ArrayList, so callers can add to the
        // returned list.
        return list != null ? list : new ArrayList<>();
    }

    /** The newest first, once per id, at most getHistoricSize() entries. */
    public static void putInHistoric(MainBean bean) {
        SearchedItem item = new SearchedItem(bean);
        List<SearchedItem> list = getHistoric();
        // Removes any entry with the same id and model type first, so the item appears once and
        // moves to the front.
        deleteFrom(list, item);
        list.add(0, item);
        while (list.size() > getHistoricSize()) list.remove(list.size() - 1);
        getPreferences().edit().putString(SEARCH_HISTORY, new Gson().toJson(list)).apply();
    }

    public static void deleteHistoricItem(SearchedItem item) {
        List<SearchedItem> list = getHistoric();
        deleteFrom(list, item);
        getPreferences().edit().putString(SEARCH_HISTORY, new Gson().toJson(list)).apply();
    }

    private static void deleteFrom(List<SearchedItem> list, SearchedItem item) {
        // Walks backwards so that removing index i never shifts an entry that has not been checked
        // yet; every match is removed, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            // TextUtils.equals treats two null ids as equal; modelType is compared with ==.
            if (TextUtils.equals(list.get(i).id, item.id) && list.get(i).modelType == item.modelType) list.remove(i);
        }
    }

    public static boolean isNotificationSound() {
        // Sound and vibration both default to on when they have never been set.
        return getPreferences().getBoolean(NOTIFICATION_SOUND, true);
    }

    public static boolean isNotificationVibrate() {
        return getPreferences().getBoolean(NOTIFICATION_VIBRATE, true);
    }

    public static String getSpotifyAccessToken() {
        // null when no token has been stored.
        return getPreferences().getString(SPOTIFY_ACCESS_TOKEN, null);
    }

    public static void setSpotifyAccessToken(String token) {
        getPreferences().edit().putString(SPOTIFY_ACCESS_TOKEN, token).apply();
    }

    public static Date getSpotifyTokenExpirationDate() {
        long time = getPreferences().getLong(SPOTIFY_TOKEN_EXPIRATION, 0);
        // 0 stands for no stored date, so storing null through the setter below reads back as
        // null; a Date at exactly epoch 0 would also read back as null.
        return time == 0 ? null : new Date(time);
    }

    public static void setSpotifyTokenExpirationDate(Date date) {
        getPreferences().edit().putLong(SPOTIFY_TOKEN_EXPIRATION, date == null ? 0 : date.getTime()).apply();
    }


    public static String getPlaylistId() {
        // Defaults to an empty string when no playlist id has been stored.
        return getPreferences().getString(SPOTIFY_PLAYLIST_ID, "");
    }

    public static void setPlayListId(String id) {
        getPreferences().edit().putString(SPOTIFY_PLAYLIST_ID, id).apply();
    }

    public static boolean tryConnectToSpotify() {
        return getPreferences().getBoolean(SPOTIFY_TRY_CONNECT, false);
    }

    public static void setTryConnectToSpotify(boolean tryConnect) {
        getPreferences().edit().putBoolean(SPOTIFY_TRY_CONNECT, tryConnect).apply();
    }

    public static void setNotificationSound(boolean on) {
        getPreferences().edit().putBoolean(NOTIFICATION_SOUND, on).apply();
    }

    public static void setNotificationVibrate(boolean on) {
        getPreferences().edit().putBoolean(NOTIFICATION_VIBRATE, on).apply();
    }

    public static void setNotificationEnabled(boolean on) {
        getPreferences().edit().putBoolean(PUSH_ENABLED, on).apply();
    }
}
