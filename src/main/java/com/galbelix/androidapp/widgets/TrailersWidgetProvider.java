/*
 * Builds the stack-style trailers widget. For each widget id, it binds the stack view to
 * TrailersWidgetService through a per-widget intent, attaches the click template that rows
 * complete with fill-in intents, and pushes the views. It mirrors NewsWidgetProvider except for
 * the service class and the install label.
 */
package com.galbelix.androidapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.galbelix.androidapp.R;

public class TrailersWidgetProvider extends AbstractWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        final int count = appWidgetIds.length;
        for (int i = 0; i < count; i++) {
            int widgetId = appWidgetIds[i];

            //Build Adapter for the stack
            Intent intent = buildWidgetIntent(context, widgetId, TrailersWidgetService.class);

            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_stack);
            // Per-widget intent data keeps each widget's adapter binding separate.
            remoteViews.setRemoteAdapter(R.id.stack, intent);

            setupItemClick(context, remoteViews, R.id.stack);

            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public String getInstallEventLabel() {
        // Label of the analytics event sent once, when the first trailers widget is added.
        return "Added_widget_trailers";
    }
}
