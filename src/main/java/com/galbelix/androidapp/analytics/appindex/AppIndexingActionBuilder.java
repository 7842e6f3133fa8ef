package com.galbelix.androidapp.analytics.appindex;

import android.content.Context;
import android.net.Uri;

import com.galbelix.androidsdk.model.MainBean;
import com.gardenor.core.appindexing.EasyAppIndexingManager;
import com.google.android.gms.appindex.Action;

/** View actions of the older app's pages, named by the page's title and keyed by its web link; written from its callers. */
public class AppIndexingActionBuilder {

    private static Action build(Context context, MainBean bean, Uri url) {
        if (bean == null || url == null) return null;
        return EasyAppIndexingManager.get(context).buildActionView(bean.getTitleForTag(), url, null);
    }

    public static Action buildActionMovie(Context context, MainBean movie) {
        return build(context, movie, movie == null ? null : movie.getWebLinkFiche());
    }

    public static Action buildActionMovieShowtime(Context context, MainBean movie) {
        return build(context, movie, movie == null ? null : movie.getWebLinkSeances());
    }

    public static Action buildActionSerie(Context context, MainBean serie) {
        return buildActionMovie(context, serie);
    }

    public static Action buildActionStar(Context context, MainBean star) {
        return buildActionMovie(context, star);
    }

    public static Action buildActionTheater(Context context, MainBean theater) {
        return buildActionMovieShowtime(context, theater);
    }

    public static Action buildActionNews(Context context, MainBean news) {
        return buildActionMovie(context, news);
    }

    public static Action buildActionPlaylist(Context context, MainBean playlist) {
        return buildActionMovie(context, playlist);
    }

    public static Action buildActionVideo(Context context, MainBean media) {
        return buildActionMovie(context, media);
    }
}
