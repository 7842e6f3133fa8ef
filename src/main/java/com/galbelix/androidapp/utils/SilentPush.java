/*
 * Turns a silent push action string into a request to pin one of four home-screen widgets, but
 * only while the app is in the foreground. silentPushAction wraps the work so that no exception
 * escapes to the caller.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;

import com.galbelix.androidapp.widgets.NearTheatersWidgetProvider;
import com.galbelix.androidapp.widgets.NewsWidgetProvider;
import com.galbelix.androidapp.widgets.OutThisWeekWidgetProvider;
import com.galbelix.androidapp.widgets.TrailersWidgetProvider;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gardenor.core.application.managers.EasyApplicationStateManager;
import com.gardenor.util.application.ShortcutsUtil;

public class SilentPush {

    /**
     * Any exception from the implementation is printed and recorded to Crashlytics instead of
     * propagating.
     */
    public static void silentPushAction(Context activity, String action) {
        try {
            implSilentPushAction(activity, action);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void implSilentPushAction(Context context, String action) {
        // The app-state check comes first, so a push received in the background does nothing.
        if (EasyApplicationStateManager.get(context).isAppInBackground()) {
            // App is in background, we do nothing
            return;
        }

        Class<?> clc = null;
        // Matching uses endsWith, so a prefixed action such as "x.popup_widget_news" still selects
        // NewsWidgetProvider. An unmatched action leaves clc null, and nothing happens.
        if (action.endsWith(Action.POPUP_WIDGET_TRAILER)) {
            clc = TrailersWidgetProvider.class;
        } else if (action.endsWith(Action.POPUP_WIDGET_NEWS)) {
            clc = NewsWidgetProvider.class;
        } else if (action.endsWith(Action.POPUP_WIDGET_THEATER)) {
            clc = NearTheatersWidgetProvider.class;
        } else if (action.endsWith(Action.POPUP_WIDGET_RELEASE)) {
            clc = OutThisWeekWidgetProvider.class;
        }

        if (clc != null) {
            ShortcutsUtil.requestPinAddWidget(context, clc);
        }
    }

    /**
     * This annotation type serves only to hold the action suffix constants.
     */
    public @interface Action {
        String POPUP_WIDGET_TRAILER = "popup_widget_trailer";
        String POPUP_WIDGET_NEWS = "popup_widget_news";
        String POPUP_WIDGET_THEATER = "popup_widget_theater";
        String POPUP_WIDGET_RELEASE = "popup_widget_release";
    }

}
