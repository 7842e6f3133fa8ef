/*
 * Serves the out-this-week movies list widget. On refresh, the factory blocks on
 * OutThisWeekAsyncRequest for a movie feed and keeps its movie list. Each row shows a sized
 * poster, the title, directors and actors labels, genres and runtime, and opens the movie deep
 * link when tapped.
 */
package com.galbelix.androidapp.widgets;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.WidgetsHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.casting.CastingShort;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.ExecutionException;

public class OutThisWeekWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new OutThisWeekRemoteViewsFactory(intent);
    }

    class OutThisWeekRemoteViewsFactory extends AbstractImageRemoteViewsFactory<Movie> {

        public OutThisWeekRemoteViewsFactory(Intent intent) {
            // These dimension resources set the pixel size appended to poster URLs by setImage.
            super(OutThisWeekWidgetService.this, intent, R.dimen.widget_out_this_week_item_image_w, R.dimen.widget_out_this_week_item_image_h);
        }

        @Override
        public void onDataSetChanged() {
            try {
                // Blocks until the future receives the feed.
                FeedGeneric feed = new OutThisWeekAsyncRequest().get().response();
                if (feed != null) {
                    // A null feed or a caught exception keeps the previous list.
                    mData = feed.getMovie();
                }
            } catch (InterruptedException | ExecutionException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Could not get Feed for widget.", e));
            }
        }

        @Override
        public RemoteViews getViewAt(int position) {
            // Positions past the list return a null loading view.
            if (position >= getCount()) {
                return getLoadingView();
            }

            Movie movie = mData.get(position);

            final RemoteViews remoteViews = new RemoteViews(
                    getPackageName(), R.layout.widget_out_this_week_item);

            // Movies without a poster get the default_image drawable.
            String url = movie.hasPoster() ? movie.getPoster().getHref() : null;
            setImage(remoteViews, R.id.img, url, R.drawable.default_image);

            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_title, movie.getTitle());

            CastingShort castingShort = movie.getCastingShort();


            // The formatted label is never empty because it includes the label text, so emptiness
            // is judged on the raw directors value. A null castingShort gives "", and
            // TextUtils.isEmpty also treats a null value as empty.
            String directors = castingShort != null ? castingShort.getDirectors() : "";
            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_director, getString(R.string.CELL_MOVIE_directors, directors), TextUtils.isEmpty(directors));

            // Actors use the same rule as directors.
            String actors = castingShort != null ? castingShort.getActors() : "";
            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_actors, getString(R.string.CELL_MOVIE_actors, actors), TextUtils.isEmpty(actors));

            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_genre, ModelHelper.getGenreList(movie));
            // The runtime is in seconds and is formatted as a time string.
            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_length, StringUtilsSdk.formatSecondsToTime(movie.getRuntime()));

            Uri uri = DeepLinkingManager.buildOpenMovieLink(getApplicationContext(), movie.getId());

            // The deep link from the movie id is attached to the whole row container.
            setupOnClickItemIntent(remoteViews, R.id.container, uri, "Open_from_widgetNowShowing");

            return remoteViews;
        }

    }

    class OutThisWeekAsyncRequest extends AsyncRequestFuture<FeedGeneric> {

        public OutThisWeekAsyncRequest() {
        }

        @Override
        public void launchQuery() {
            final int count = 1;
            String order = "outthisweek";
            // Passes count, order key and the remaining fixed arguments positionally; the future
            // receives the callback.
            MovieQueries.getMovies(count, order, null, null, 1, this);
        }
    }
}
