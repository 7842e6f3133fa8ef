/*
 * Serves the news stack widget. On refresh, NewsRemoteViewsFactory fetches a feed through
 * NewsRequestFuture and flattens it into one list: from each AnyMainBean it takes the playlist,
 * then the news entry. Each row shows the poster loaded with the size suffix, the title, and a
 * subtitle. The subtitle holds the publication date and, for news, its categories. Tapping a row
 * opens the news deep link. Format calls lock the shared SimpleDateFormat, because that class
 * keeps mutable state.
 */
package com.galbelix.androidapp.widgets;

import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.utils.AsyncRequestFuture;
import com.galbelix.androidapp.utils.WidgetsHelper;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.theaters.Publication;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutionException;

public class NewsWidgetService extends RemoteViewsService {

    /**
     * A single static formatter shared by all factories, using the default locale;
     * formatPublication locks it before each use.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("d MMMM yyyy");

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new NewsRemoteViewsFactory(intent);
    }

    class NewsRemoteViewsFactory extends AbstractImageRemoteViewsFactory<MainDetailsBean> {

        public NewsRemoteViewsFactory(Intent intent) {
            super(NewsWidgetService.this, intent, R.dimen.widget_stack_image_w, R.dimen.widget_trailers_image_h);
        }

        @Override
        public void onDataSetChanged() {
            try {
                // The list is reset before the fetch, so a failed fetch leaves an empty list
                // instead of old rows.
                mData = new ArrayList<>();
                FeedGeneric feed = new NewsRequestFuture().get().response();
                if (feed != null) {
                    // Beans that are not AnyMainBean are skipped. A bean with both a playlist and
                    // a news item adds two rows, the playlist first.
                    for (MainBean bean : feed.getBeans()) {
                        if (bean instanceof AnyMainBean) {
                            AnyMainBean any = (AnyMainBean) bean;
                            if (any.getPlaylist() != null) {
                                mData.add(any.getPlaylist());
                            }
                            if (any.getNews() != null) {
                                mData.add(any.getNews());
                            }
                        }
                    }
                }
            } catch (InterruptedException | ExecutionException e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("Could not get Feed for widget.", e));
            }
        }

        @Override
        public RemoteViews getViewAt(int position) {
            if (position >= getCount()) {
                return getLoadingView();
            }

            MainDetailsBean item = mData.get(position);

            final RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.widget_news_item);

            // With no poster the URL is null, so setImage shows the placeholder drawable.
            String url = item.hasPoster() ? item.getPoster().getHref() : null;
            setImage(remoteViews, R.id.img, url, R.drawable.img_widget_placeholder);

            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_title, item.getTitle());
            StringBuilder subtitle = new StringBuilder();
            if (item instanceof Playlist) {
                subtitle.append(formatPublication(((Playlist) item).getPublication()));
            } else if (item instanceof News) {
                News news = (News) item;
                subtitle.append(formatPublication(news.getPublication()));
                // With date text D and categories A and B, the subtitle becomes "D - A - B"; with
                // no date it becomes " - A - B".
                for (GenericGalbelixBean g : news.getCategory()) {
                    subtitle.append(" - ").append(g.get$());
                }
            }
            WidgetsHelper.setTextOrHide(remoteViews, R.id.txt_subtitle, subtitle);

            Uri uri = DeepLinkingManager.buildOpenNewsLink(getApplicationContext(), item.getId());

            setupOnClickItemIntent(remoteViews, R.id.container, uri, "Open_from_widgetNews");

            return remoteViews;
        }


        /**
         * Returns an empty string when the publication or its start date is null, so callers can
         * append the result unconditionally.
         */
        private String formatPublication(Publication pub) {
            Date date = pub != null ? pub.getDateStart() : null;

            if (date == null) {
                return "";
            }
            synchronized (DATE_FORMAT) {
                return DATE_FORMAT.format(date);
            }
        }

    }

    class NewsRequestFuture extends AsyncRequestFuture<FeedGeneric> {

        public NewsRequestFuture() {
        }

        @Override
        public void launchQuery() {
            // Requests from offset 0 with this count; the future itself receives the NewsQueries
            // callback.
            final int count = 1;
            NewsQueries.getNewsList(0, count, null, this);
        }
    }
}
