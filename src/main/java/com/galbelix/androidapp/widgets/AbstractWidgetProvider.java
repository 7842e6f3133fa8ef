/*
 * Base AppWidgetProvider for all widgets. It builds intents that are unique per widget id, either
 * for binding a list service or for broadcasts back to the concrete provider. It sets the activity
 * template that list rows complete on click, and sends an analytics event labelled by the subclass
 * when the first instance is enabled.
 */
package com.galbelix.androidapp.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.galbelix.androidapp.activities.SplashActivity;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public abstract class AbstractWidgetProvider extends AppWidgetProvider {

    public PendingIntent buildWidgetActionIntent(Context context, int widgetId, String intentAction) {
        Intent refreshIntent = buildWidgetIntent(context, widgetId, getClass()).setAction(intentAction);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent; request code 0 is
        // shared, but the per-widget data from buildWidgetIntent keeps different widgets apart.
        return PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public Intent buildWidgetIntent(Context context, int widgetId, Class widgetClass) {
        Intent intent = new Intent(context, widgetClass)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Using the intent's own URI form as its data makes intents for different widget ids
        // unequal under Intent.filterEquals, which ignores extras. Without it, widgets would share
        // one PendingIntent and one service binding.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));//Unique Intent
        return intent;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // The platform calls onEnabled when the first instance of this provider is added, so the
        // event fires once per provider, not once per widget.
        TagManager.ga().event(Category.CRM, "Widgets")
                .label(getInstallEventLabel())
                .tag();
    }

    public abstract String getInstallEventLabel();


    public void setupItemClick(Context context, RemoteViews remoteViews, int viewId) {
        // Template completed by each item's fill-in intent
        Intent clickIntent = new Intent(context, SplashActivity.class);
        clickIntent.putExtra("is-widget-opened", true);
        // One template serves the whole collection; each row's fill-in intent adds the action,
        // data and extras.
        remoteViews.setPendingIntentTemplate(viewId,
                PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
