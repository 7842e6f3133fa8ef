/*
 * Static helpers that read fragment arguments from a Bundle and map screens to navigation origins,
 * drawer menu arrays and tracking tag ids. The model bean stored under INTENT_MODEL_INSTANCE takes
 * priority: getModelType and getModelId consult it first and fall back to the separate
 * INTENT_MODEL_TYPE or INTENT_MODEL_ID entries only when no bean is stored.
 * getNavigationFromModelTypeAndActivity turns the hosting activity into a NavigationOrigin, and
 * getTagIdForOrigin turns such an origin into the first string of a per-screen resource array.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.app.Activity;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.EpisodeActivity;
import com.galbelix.androidapp.activities.MovieActivity;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.SeasonActivity;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.activities.TheatersMapActivity;
import com.galbelix.androidapp.activities.TvSerieActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.activities.news.NewsActivity;
import com.galbelix.androidapp.activities.picture.SlideshowActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.activities.HomeActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.application.DeviceData;

/**
 * Class that is used to regroup multiple static methods needed in other classes for constant
 * result or usefull parts of code.
 */
public class ConstantsUtils {

    /**
     * Returns null for a null bundle or when neither a bean nor an INTENT_MODEL_TYPE entry is
     * present; a stored bean wins even if both keys are set.
     */
    public static MetaModel.MODEL_TYPE getModelType(Bundle bundle) {
        if (bundle != null) {
            final MainBean b = getLoadBean(bundle);
            if (b != null) {
                return b.getModelType();
            } else if (bundle.containsKey("INTENT_MODEL_TYPE")) {
                // The cast requires the value under this key to be a MODEL_TYPE; any other
                // Serializable throws ClassCastException.
                return (MetaModel.MODEL_TYPE) bundle.getSerializable("INTENT_MODEL_TYPE");
            }
        }
        return null;
    }

    /**
     * Returns null for a null bundle or a missing entry; a stored value that is not a MainBean
     * throws ClassCastException.
     */
    public static MainBean getLoadBean(Bundle bundle) {
        return bundle != null ? (MainBean) bundle.getSerializable("INTENT_MODEL_INSTANCE") : null;
    }

    /**
     * Returns the bean's code when a bean is stored, otherwise the plain INTENT_MODEL_ID string,
     * and null for a null bundle or when neither entry exists.
     */
    public static String getModelId(Bundle bundle) {
        String id = null;
        if (bundle != null) {
            // Reads the same key as getLoadBean, so both methods see the same bean.
            final MainBean b = (MainBean) bundle.getSerializable("INTENT_MODEL_INSTANCE");
            if (b != null) {
                id = b.getCode();
            } else {
                id = bundle.getString("INTENT_MODEL_ID");
            }
        }
        return id;
    }

    /**
     * Returns null when the bundle or the CONTENT_TYPE_RECYCLER entry is missing.
     */
    public static AutoReloadRecyclerAdapter.ContentType getContentType(Bundle bundle) {
        return bundle != null ? (AutoReloadRecyclerAdapter.ContentType) bundle.getSerializable("CONTENT_TYPE_RECYCLER") : null;
    }

    /**
     * Same as the three-argument form with isPoster false, so movie, series and star screens map
     * to their non-poster origins.
     */
    public static NavigationOrigin getNavigationFromModelTypeAndActivity(MetaModel.MODEL_TYPE modelType, Activity activity) {
        return getNavigationFromModelTypeAndActivity(modelType, activity, false);
    }

    /**
     * The instanceof checks run in order and the first match wins, so a subclass of one of these
     * activities must be tested before its parent class. modelType matters only for
     * SlideshowActivity and isPoster only for movie, series and star activities; a null activity
     * or any unlisted class returns null.
     */
    public static NavigationOrigin getNavigationFromModelTypeAndActivity(MetaModel.MODEL_TYPE modelType, Activity activity, boolean isPoster) {
        if (activity instanceof TheatersMapActivity) {
            return NavigationOrigin.FICHE_THEATER;
        } else if (activity instanceof VideoPlayerActivity) {
            return NavigationOrigin.PLAYER_VIDEO;
        } else if (activity instanceof NewsActivity) {
            return NavigationOrigin.FICHE_NEWS;
        } else if (activity instanceof MovieActivity) {
            return isPoster ? NavigationOrigin.FICHE_MOVIE_POSTER : NavigationOrigin.FICHE_MOVIE;
        } else if (activity instanceof TvSerieActivity) {
            return isPoster ? NavigationOrigin.FICHE_SERIE_POSTER : NavigationOrigin.FICHE_SERIE;
        } else if (activity instanceof StarActivity) {
            return isPoster ? NavigationOrigin.FICHE_STAR_POSTER : NavigationOrigin.FICHE_STAR;
        } else if (activity instanceof EpisodeActivity) {
            return NavigationOrigin.FICHE_EPISODE;
        } else if (activity instanceof SeasonActivity) {
            return NavigationOrigin.FICHE_SEASON;
        } else if (activity instanceof HomeActivity) {
            return NavigationOrigin.HOME;
        } else if (activity instanceof SearchActivity) {
            return NavigationOrigin.SEARCH;
        } else if (activity instanceof SlideshowActivity) {
            // Calling equals on the constant tolerates a null modelType, which falls through to
            // DIAPORAMA.
            if (MetaModel.MODEL_TYPE.news.equals(modelType)) {
                return NavigationOrigin.FICHE_NEWS_DIAPORAMA;
            } else {
                return NavigationOrigin.DIAPORAMA;
            }
        }
        return null;
    }

    /**
     * @param modelType the model type need to know the tagId list to get
     * @return the list representing the current selected menu item
     */
    public static int getSelectedMenuItemRessourcesID(MetaModel.MODEL_TYPE modelType) {
        // Stays -1 for a null type or any type without a case below.
        int returnId = -1;
        if (modelType != null) {
            switch (modelType) {
                case movie:
                    returnId = R.array.left_drawer_item_type_films;
                    break;
                case news:
                    // News selects a different drawer array depending on the isTablet boolean
                    // resource, read through DeviceData's default context.
                    if (DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
                        returnId = R.array.left_drawer_item_type_news;
                    } else {
                        returnId = R.array.left_drawer_item_type_une;
                    }
                    break;
                case theater:
                    returnId = R.array.left_drawer_item_type_seances;
                    break;
                case tvserie:
                    returnId = R.array.left_drawer_item_type_series;
                    break;
                case person:
                    returnId = R.array.left_drawer_item_type_stars;
                    break;
                case media:
                    returnId = R.array.left_drawer_item_type_videos;
                    break;
                case broadcast:
                    returnId = R.array.left_drawer_item_type_programme_tv;
                    break;
                case netflix:
                    returnId = R.array.left_drawer_item_type_netflix;
                    break;
            }
        }
        return returnId;
    }

    /**
     * Origins without a case return the empty string, not null; for example FICHE_THEATER, which
     * getNavigationFromModelTypeAndActivity can return, yields "". A null origin throws
     * NullPointerException, since switching on a null enum does.
     */
    public static String getTagIdForOrigin(NavigationOrigin origin) {
        String tagId = "";
        switch (origin) {
            case DEEPLINK:
                // Every case takes index 0, so each referenced array must hold at least one item
                // or ArrayIndexOutOfBoundsException is thrown.
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_deeplink)[0];
                break;
            case HOME:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_homepage_viewer)[0];
                break;
            case HOMEPAGE_TRAILER:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_homepage_trailer)[0];
                break;
            // HOMEPAGE_CARROUSEL reads the same view_homepage_viewer array as HOME, so both
            // origins produce the same tag id.
            case HOMEPAGE_CARROUSEL:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_homepage_viewer)[0];
                break;
            case FICHE_MOVIE:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_movie)[0];
                break;
            case DIAPORAMA:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_diaporama)[0];
                break;
            case FICHE_SERIE:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_serie_page)[0];
                break;
            case FICHE_SEASON:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_season_page)[0];
                break;
            case FICHE_NEWS:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_news_page)[0];
                break;
            case FICHE_PLAYLIST:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_playlist_page)[0];
                break;
            case FICHE_NEWS_DOSSIER:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_feature)[0];
                break;
            case SEARCH:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_search_page)[0];
                break;
            case FICHE_EPISODE:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_episode_page)[0];
                break;
            case FICHE_STAR:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_star_page)[0];
                break;
            case FICHE_MOVIE_POSTER:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_movie_poster)[0];
                break;
            case FICHE_SYNOPSIS:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_movie_synopsis)[0];
                break;
            case FICHE_SYNOPSIS_SERIE:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_serie_synopsis)[0];
                break;
            case FICHE_NEWS_DIAPORAMA:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_news_diaporama)[0];
                break;
            case FICHE_SERIE_POSTER:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_serie_poster)[0];
                break;
            case FICHE_STAR_POSTER:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_star_poster)[0];
                break;
            case PLAYER_VIDEO:
                tagId = DeviceData.get().getDefaultContext().getResources().getStringArray(R.array.view_videos)[0];
                break;
            default:
                //no generic screenId found for the current origin
                break;
        }
        return tagId;
    }

}
