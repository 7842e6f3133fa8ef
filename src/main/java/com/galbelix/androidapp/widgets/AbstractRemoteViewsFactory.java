/*
 * Base RemoteViewsFactory for the widget lists. It holds the application context, the widget id
 * read from the service intent and the item list mData. Subclasses fill mData in onDataSetChanged
 * and read it in getViewAt. setupOnClickItemIntent gives each row a fill-in intent that completes
 * the template set by AbstractWidgetProvider.setupItemClick.
 */
package com.galbelix.androidapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.galbelix.androidapp.activities.SplashActivity;

import java.util.List;

public abstract class AbstractRemoteViewsFactory<T> implements RemoteViewsService.RemoteViewsFactory {

    public Context mAppContext;
    public int mAppWidgetId;
    /**
     * Null until a subclass loads data; getCount then reports 0, so getViewAt guards never index
     * it.
     */
    public List<T> mData;

    public AbstractRemoteViewsFactory(@NonNull Context context, Intent intent) {
        mAppContext = context.getApplicationContext();
        // Widget id 0 when the intent has no id extra.
        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public boolean hasStableIds() {
        // Ids are not stable, and getItemId returns 0 for every position.
        return false;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // All rows share a single layout type.
        return 1;
    }

    public void setupOnClickItemIntent(RemoteViews rv, @IdRes int viewId, @NonNull Uri uri, String analyticsEventAction) {
        final Intent fillInIntent = new Intent(mAppContext, SplashActivity.class);
        fillInIntent.setAction(Intent.ACTION_VIEW);
        fillInIntent.putExtra("INTENT_MODEL_URI", uri.toString());
        fillInIntent.putExtra("widget-open-action-name", analyticsEventAction);
        // The URI travels both as data and as a string extra; the platform merges this fill-in
        // into the collection's PendingIntent template when the row is tapped.
        fillInIntent.setData(uri);
        rv.setOnClickFillInIntent(viewId, fillInIntent);
    }
}
