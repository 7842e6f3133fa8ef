package com.galbelix.archibien.old

import android.content.Context
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.deeplink.NewDeeplinkBuilder
import com.galbelix.archibien.base.extensions.startDeeplink

/**
 * Every opener only hands a link built by NewDeeplinkBuilder to startDeeplink, so navigation is
 * resolved by that link's handling.
 */
@Deprecated("")
object OldActivityOpener {
    fun openTicketingUrl(context: Context, url: String) {
        startDeeplink(context, NewDeeplinkBuilder.ticketing(url))
    }

    fun openEclairColor(context: Context) {
        startDeeplink(context, NewDeeplinkBuilder.eclairColor())
    }

    /**
     * The news page link is keyed by the internal id of the news item.
     */
    fun openNewsActivity(context: Context, news: News) {
        startDeeplink(context, NewDeeplinkBuilder.newsPage(news.internalId))
    }

    fun openDiapo(context: Context, image: Image) {
        startDeeplink(context, NewDeeplinkBuilder.diapo(image))
    }
}
