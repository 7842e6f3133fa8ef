/*
 * Builds the list of ad targeting strings for a content bean. The bean's own code comes first
 * unless it is "0". Next come codes tied to its concrete type: genres and distributor for a movie,
 * genres for a series, the parent series for a season or episode, the cinema chain for a theater,
 * categories and type for news, and type for a playlist. Last come the app's version name and the
 * immersive manager's smart targets. Nested codes that are null are skipped, and duplicates are
 * kept.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;

import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.util.application.AppsUtil;

import java.util.ArrayList;

public class AcTargets {

    public static ArrayList<String> getTargets(Context context, MainBean bean) {
        ArrayList<String> list = new ArrayList<>();

        // A null bean yields an empty list, without even the version name or smart targets.
        if (bean == null) {
            return list;
        }

        // Only the literal "0" is excluded; a null bean code fails the equals test and is
        // therefore added as null.
        if(! "0".equals(bean.getCode())) {
            list.add(bean.getCode());
        }
        // The type checks are separate ifs rather than else-ifs, so a bean that is an instance of
        // several of these types contributes the codes of each, in this order.
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            if (movie.getGenre() != null) {
                for (int i = 0; i < movie.getGenre().size(); i++) {
                    // Genre entries are cast to GenericGalbelixBean, so any other element type
                    // throws ClassCastException.
                    if (((GenericGalbelixBean) movie.getGenre().get(i)).getCode() != null) {
                        list.add(((GenericGalbelixBean) movie.getGenre().get(i)).getCode());
                    }
                }
            }
            // Each link of the release-to-distributor chain is checked, so a movie without a
            // release or a distributor adds nothing here.
            if (movie.getRelease() != null && movie.getRelease().getDistributor() != null && movie.getRelease().getDistributor().getCode() != null) {
                list.add(movie.getRelease().getDistributor().getCode());
            }
        }
        if (bean instanceof Series) {
            Series series = (Series) bean;
            if (series.getGenre() != null) {
                for (int i = 0; i < series.getGenre().size(); i++) {
                    if (((GenericGalbelixBean) series.getGenre().get(i)).getCode() != null) {
                        list.add(((GenericGalbelixBean) series.getGenre().get(i)).getCode());
                    }
                }
            }
        }
        if (bean instanceof Season) {
            Season season = (Season) bean;
            if (season.getSerie() != null && season.getSerie().getCode() != null) {
                list.add(season.getSerie().getCode());
            }
        }
        if (bean instanceof Episode) {
            Episode episode = (Episode) bean;
            if (episode.getParentSeries() != null && episode.getParentSeries().getCode() != null) {
                list.add(episode.getParentSeries().getCode());
            }
        }
        if (bean instanceof Theater) {
            Theater theater = (Theater) bean;
            if (theater.getCinemaChain() != null && theater.getCinemaChain().getCode() != null) {
                list.add(theater.getCinemaChain().getCode());
            }
        }
        if (bean instanceof News) {
            News news = (News) bean;
            if (news.getCategory() != null) {
                for (int i = 0; i < news.getCategory().size(); i++) {
                    if (((GenericGalbelixBean) news.getCategory().get(i)).getCode() != null) {
                        list.add(((GenericGalbelixBean) news.getCategory().get(i)).getCode());
                    }
                }
            }
            if (news.getType() != null && news.getType().getCode() != null) {
                list.add(news.getType().getCode());
            }
        }
        if (bean instanceof Playlist) {
            Playlist playlist = (Playlist) bean;
            if (playlist.getType() != null && playlist.getType().getCode() != null) {
                list.add(playlist.getType().getCode());
            }
        }

        // Added after all content codes for every non-null bean; the package info is looked up
        // again on each call.
        list.add(AppsUtil.getPackageInfo(context).versionName);
        // Smart targets always go at the end of the list, after the version name.
        list.addAll(EasyImmersiveManager.get(context).getSmartTargets());

        return list;
    }
}
