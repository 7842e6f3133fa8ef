/*
 * Single entry point for oEmbed lookups, one method per provider, forwarding to OEmbedApi. Each
 * method takes the raw Retrofit Single and adds inMainThread() and then errorHandler() before
 * returning it. The Retrofit interface is shared by all methods and built once, on first use.
 */
package com.galbelix.archibien.base.network.oembed

import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.errorHandler
import com.galbelix.archibien.base.network.oembed.model.OEmbedData
import io.reactivex.Single

object OEmbedRequester {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build OEmbedApi
     * exactly once through OembedApiBuilder.
     */
    private val oEmbed: OEmbedApi by lazy { OembedApiBuilder.createOEmbed() }

    /**
     * The returned Single is cold: the HTTP request starts only on subscription and runs again for
     * every new subscriber.
     */
    fun getTwitter(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.twitter(url, maxWidth).inMainThread().errorHandler()
    }

    /**
     * Unlike OEmbedApi, this takes a non-null token, so callers cannot leave out access_token.
     */
    fun getInstagram(url: String, maxWidth: Int, accessToken: String): Single<OEmbedData> {
        return oEmbed.instagram(url, maxWidth, accessToken).inMainThread().errorHandler()
    }

    fun getVimeo(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.vimeo(url, maxWidth).inMainThread().errorHandler()
    }

    fun getPinterest(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.pinterest(url, maxWidth).inMainThread().errorHandler()
    }

    fun getTikTok(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.tiktok(url, maxWidth).inMainThread().errorHandler()
    }

    fun getYoutube(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.youtube(url, maxWidth).inMainThread().errorHandler()
    }

    fun getSpotify(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.spotify(url, maxWidth).inMainThread().errorHandler()
    }

    fun getReddit(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.reddit(url, maxWidth).inMainThread().errorHandler()
    }

    fun getSoundcloud(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.soundcloud(url, maxWidth).inMainThread().errorHandler()
    }

    fun getDailymotion(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.dailymotion(url, maxWidth).inMainThread().errorHandler()
    }

    fun getApester(url: String, maxWidth: Int): Single<OEmbedData> {
        return oEmbed.apester(url, maxWidth).inMainThread().errorHandler()
    }

    /**
     * The token is forwarded unchanged as the access_token query parameter, and so is the one for
     * getFacebookVideo.
     */
    fun getFacebookPost(url: String, maxWidth: Int, accessToken: String): Single<OEmbedData> {
        return oEmbed.facebookPost(url, maxWidth, accessToken).inMainThread().errorHandler()
    }

    fun getFacebookVideo(url: String, maxWidth: Int, accessToken: String): Single<OEmbedData> {
        return oEmbed.facebookVideo(url, maxWidth, accessToken).inMainThread().errorHandler()
    }

}
