/*
 * Feeds the nearby theaters widget list. On each refresh, the factory reads the last known
 * location synchronously. With a location, it runs a theaters query around that point through
 * NearTheatersRequestFuture and blocks for the result. Without one, it asks the location manager
 * for a fix on the main thread. The listener registered there reloads the widget list when a
 * location arrives, so onDataSetChanged runs again with a location. Each row shows name, distance,
 * address, city and subway, and opens the theater deep link when tapped.
 */
package com.galbelix.androidapp.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.WidgetsHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutionException;

public class NearTheatersWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NearTheatersRemoteViewsFactory(intent);
    }

    class NearTheatersRemoteViewsFactory extends AbstractRemoteViewsFactory<Theater> {

        /**
         * Registered only when no last location exists; onDestroy removes it.
         */
        public ACLocationManager.ACLocationListener mLocationListener = new ACLocationManager.ACLocationListener() {

            @Override
            public void locationChanged(Location location) {
                AppWidgetManager mgr = AppWidgetManager.getInstance(NearTheatersWidgetService.this);
                // Reloading the list makes the platform call onDataSetChanged on this factory
                // again.
                mgr.notifyAppWidgetViewDataChanged(mAppWidgetId, R.id.list);
            }

            @Override
            public void locationTimeout() {
                // Intentionally empty
            }
        };

        public NearTheatersRemoteViewsFactory(Intent intent) {
            super(NearTheatersWidgetService.this, intent);
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onDataSetChanged() {
            // Blocking calls are allowed here, since the platform does not run onDataSetChanged on
            // the main thread.
            Location location = ACLocationManager.getInstance().getLastLocSynchronous();
            if (location != null) {
                try {
                    NearTheatersRequestFuture future = new NearTheatersRequestFuture(location);
                    // launchQuery starts the request, and get blocks until the future receives its
                    // response.
                    future.launchQuery();
                    FeedGeneric feed = future.get().response();
                    // A null feed keeps the previous list.
                    if (feed != null) {
                        mData = feed.getTheater();
                    }
                } catch (InterruptedException | ExecutionException e) {
                    // Failures are recorded and leave mData unchanged.
                    FirebaseCrashlytics.getInstance().recordException(new Exception("Could not get Feed for widget.", e));
                }

            } else {
                // The location request is posted to the main looper. mData is not touched in this
                // branch, so the widget keeps its earlier rows or stays empty until
                // locationChanged triggers a reload.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ACLocationManager.getInstance().requestLocation(getService(), mLocationListener, true);
                    }
                });
            }
        }

        @Override
        public void onDestroy() {
            // Unregisters the listener so location callbacks stop reaching a destroyed factory.
            ACLocationManager.getInstance().removeListener(mLocationListener);
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Positions past the list get a null loading view, and the host then shows its
            // default.
            if (position >= getCount()) {
                return getLoadingView();
            }

            Theater theater = mData.get(position);

            final RemoteViews remoteViews = new RemoteViews(
                    getPackageName(), R.layout.widget_theaters_item);

            WidgetsHelper.setTextOrHide(remoteViews, R.id.text_title, theater.getTitle());
            // The distance string is parsed as kilometres and formatted; a null distance stays
            // null.
            String distance = theater.getDistance() == null ? null : StringUtilsAc.distanceStringFromKmDouble(Double.parseDouble(theater.getDistance()));

            WidgetsHelper.setTextOrHide(remoteViews, R.id.text_distance, distance);

            WidgetsHelper.setTextOrHide(remoteViews, R.id.text_address, theater.getAddress());
            WidgetsHelper.setTextOrHide(remoteViews, R.id.text_address2, theater.getFullCity());

            // Visibility is set in both branches, so each row states explicitly whether the subway
            // block shows.
            if (TextUtils.isEmpty(theater.getSubway())) {
                remoteViews.setViewVisibility(R.id.layout_subway, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.layout_subway, View.VISIBLE);
                remoteViews.setTextViewText(R.id.text_subway, theater.getSubway());
            }

            // The deep link comes from the theater id, and setupOnClickItemIntent attaches it to
            // the whole row container.
            Uri uri = DeepLinkingManager.buildOpenTheaterLink(getApplicationContext(), theater.getId());

            setupOnClickItemIntent(remoteViews, R.id.container, uri, "Open_from_widgetTheatersnearby");

            return remoteViews;
        }

        /**
         * Gives the anonymous Runnable the outer service to use as a Context.
         */
        final NearTheatersWidgetService getService() {
            return NearTheatersWidgetService.this;
        }
    }

    class NearTheatersRequestFuture extends AsyncRequestFuture<FeedGeneric> {

        public Location mLocation;

        public NearTheatersRequestFuture(Location location) {
            mLocation = location;
        }

        @Override
        public void launchQuery() {

            // Without a location, no query starts.
            if (mLocation == null) {
                return;
            }

            // These fixed values and the location's coordinates go positionally to
            // TheaterQueries.getTheaters, with this future as the callback.
            final int offsetPicture = 0;
            final double latitude = mLocation.getLatitude();
            final double longitude = mLocation.getLongitude();
            final int range = 5;
            final String distanceUnit = null;
            final int count = 1;
            TheaterQueries.getTheaters(offsetPicture, latitude, longitude, range, null, count, this); // no unit: the API takes args
        }
    }
}
