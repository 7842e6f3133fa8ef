/*
 * Supplies a home-screen collection widget with a list of trailer videos. The service hands each
 * bound widget a TrailersRemoteViewsFactory. When the widget asks for a refresh, the factory
 * blocks on a TrailersRequestFuture to fetch the feed and stores its media list in mData.
 * getViewAt then builds one row per item from that list, with a thumbnail, a title and a click
 * link that opens the video.
 */
package com.galbelix.androidapp.widgets;

import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidapp.utils.WidgetsHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutionException;

/**
 * This is the service that provides the factory to be bound to the collection service.
 */
public class TrailersWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // A new factory is created for each bind request, so each one keeps its own mData.
        return new TrailersRemoteViewsFactory(intent);
    }

    /**
     * This is the factory that will provide data to the collection widget.
     */
    class TrailersRemoteViewsFactory extends AbstractImageRemoteViewsFactory<Media> {

        public TrailersRemoteViewsFactory(Intent intent) {
            super(TrailersWidgetService.this, intent, R.dimen.widget_stack_image_w,
                    R.dimen.widget_trailers_image_h);
        }

        /*************** RemoteViewsFactory interface methods ******************/
        @Override
        public RemoteViews getViewAt(int position) {
            // We construct a remote views item based on our widget item xml file, and set the
            // text based on the position.
            if (position >= getCount()) {
                // Positions past the current list size get the loading view, so a list that shrank
                // between getCount and getViewAt does not index out of bounds.
                return getLoadingView();
            }

            Media item = mData.get(position);
            RemoteViews rv = new RemoteViews(getPackageName(), R.layout.widget_trailers_item);

            // A missing thumbnail passes a null URL, which leaves the placeholder drawable in
            // place.
            setImage(rv, R.id.img, item.getThumbnail() != null ? item.getThumbnail().getHref() : null,
                    R.drawable.img_widget_placeholder);

            WidgetsHelper.setTextOrHide(rv, R.id.txt_title, item.getTitle());

            setupOnClickItemIntent(rv, R.id.container,
                    DeepLinkingManager.buildOpenVideoLink(getApplicationContext(), item.getId()), "Open_from_widgetTrailers");

            return rv;
        }

        @Override
        public void onDataSetChanged() {
            FeedGeneric movies;
            try {
                // get() blocks until the query has called back; Android lets onDataSetChanged do
                // slow work synchronously.
                movies = new TrailersRequestFuture().get().response();
                // On a null feed or an exception, mData keeps its previous list, so the widget
                // goes on showing old items.
                if (movies != null) {
                    mData = movies.getMedia();
                }
            } catch (InterruptedException | ExecutionException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Could not get Feed for widget.", e));
            }
        }
    }

    class TrailersRequestFuture extends AsyncRequestFuture<FeedGeneric> {
        @Override
        public void launchQuery() {
            // Passes this future as the query callback, which is how get() receives the response.
            VideosQueries.getVideoList(1, "trailer:comingsoon",
                    null, null, 1, this);
        }
    }
}
