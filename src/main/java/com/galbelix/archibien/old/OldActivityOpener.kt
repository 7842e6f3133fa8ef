/*
 * Opens app screens from the newer app models by building a link with NewDeeplinkBuilder and
 * handing it, with the given Context, to startDeeplink; this covers five methods. The soundtrack
 * and series-alerting entries instead start the older SDK's activities directly through their
 * openMe helpers. The object keeps no state, so its methods can be called in any order.
 */
package com.galbelix.archibien.old

import android.content.Context
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.archibien.base.deeplink.NewDeeplinkBuilder
import com.galbelix.archibien.base.extensions.startDeeplink
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.androidapp.activities.alerting.AlertingActivity
import com.galbelix.androidapp.application.NavigationOrigin
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity

@Deprecated("")
object OldActivityOpener {
    fun openTicketingUrl(context: Context, url: String) {
        startDeeplink(context, NewDeeplinkBuilder.ticketing(url))
    }

    fun openHome(context: Context) {
        startDeeplink(context, NewDeeplinkBuilder.homePage())
    }

    fun openEclairColor(context: Context) {
        startDeeplink(context, NewDeeplinkBuilder.eclairColor())
    }

    fun openNewsActivity(context: Context, news: News) {
        // Only the news item's internalId goes into the link, so the rest of the News object is
        // not used here.
        startDeeplink(context, NewDeeplinkBuilder.newsPage(news.internalId))
    }

    fun openDiapo(context: Context, image: Image) {
        // The whole Image is given to the builder, unlike the news entry, which passes just an id.
        startDeeplink(context, NewDeeplinkBuilder.diapo(image))
    }

    /**
     * Opens the older app's soundtrack list for a movie or series graph id, as its spotifymovie and
     * spotifyseries links do.
     */
    fun openSpotify(context: Context, id: String) {
        val legacyId = EntityIdentifier(id).legacyId
        // A legacy type of tvserie gives an older-SDK Series bean; every other type, not only
        // movies, falls back to a Movie bean.
        val bean = if (legacyId.modelType == MetaModel.MODEL_TYPE.tvserie) com.galbelix.androidsdk.model.series.Series()
        else com.galbelix.androidsdk.model.movie.Movie()
        // The bean carries only the legacy internal id as its code; no other field is filled
        // before it is handed to the list screen.
        bean.code = legacyId.internalId
        SpotifyListActivity.openMe(context, SpotifyListActivity.SpotifyFilter.LIST_SOUNG, 0, bean, null)
    }

    fun openSeriesAlerting(context: Context, series: Series) {
        // The alert screen gets the series internalId, the tvserie type and the series-page
        // origin, so it always treats the id as a series.
        AlertingActivity.openMe(context, series.internalId, MetaModel.MODEL_TYPE.tvserie, NavigationOrigin.FICHE_SERIE)
    }
}
