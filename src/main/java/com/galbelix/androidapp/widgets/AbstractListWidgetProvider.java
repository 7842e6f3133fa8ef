/*
 * Provides the shared onUpdate for list widgets. For each widget id it builds the subclass layout,
 * sets the header title and binds R.id.list to the subclass's RemoteViewsService through a
 * per-widget intent. It then attaches the row click template and a refresh button. Tapping refresh
 * broadcasts ACTION_REFRESH back to this provider. onReceive then asks AppWidgetManager to reload
 * that widget's list, which makes its factory run onDataSetChanged again.
 */
package com.galbelix.androidapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.galbelix.androidapp.R;

public abstract class AbstractListWidgetProvider extends AbstractWidgetProvider {

    /**
     * Action of the refresh button broadcast; onReceive matches on this exact string.
     */
    public static final String ACTION_REFRESH = "com.galbelix.android.outthisweekwidget.REFRESH_ACTION";

    @LayoutRes
    public abstract int getWidgetLayout();

    @StringRes
    public abstract int getWidgetTitleRes();

    public abstract Class<? extends RemoteViewsService> getListServiceClass();

    /**
     * The default 0 means no empty view is set in onUpdate; subclasses return a positive id to
     * enable one.
     */
    @IdRes
    public int getEmptyViewId() {
        return 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_REFRESH.equals(intent.getAction())) {
            AppWidgetManager mgr = AppWidgetManager.getInstance(context);
            // Falls back to widget id 0 when the extra is missing.
            int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            mgr.notifyAppWidgetViewDataChanged(widgetId, R.id.list);
        }
        // Still delegates, so the standard widget broadcasts reach onUpdate, onEnabled and the
        // other callbacks.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        final int count = appWidgetIds.length;
        for (int i = 0; i < count; i++) {
            int widgetId = appWidgetIds[i];

            // A fresh RemoteViews is built per widget, and updateAppWidget replaces that widget's
            // whole view with it.
            RemoteViews remoteViews = new RemoteViews(
                    context.getPackageName(), getWidgetLayout());

            // Set titles
            remoteViews.setTextViewText(R.id.txt_header, context.getString(getWidgetTitleRes()));

            // Set the ListView up with the associated remote adapter
            Intent serviceIntent = buildWidgetIntent(context, widgetId, getListServiceClass());
            remoteViews.setRemoteAdapter(R.id.list, serviceIntent);

            // Set empty view
            if (getEmptyViewId() > 0) {
                remoteViews.setEmptyView(R.id.list, R.id.container_empty);
            }
            // Item's Intent
            setupItemClick(context, remoteViews, R.id.list);

            // The PendingIntent targets this concrete provider class and carries the widget id, so
            // onReceive knows which widget's list to reload.
            remoteViews.setOnClickPendingIntent(R.id.img_refresh, buildWidgetActionIntent(context, widgetId, ACTION_REFRESH));

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }
}
