/*
 * Retrofit declarations of the oEmbed lookups for several media sites, one method per provider.
 * Each method fetches the embed description for a public content URL, capped at a requested width.
 * Each returns a single OEmbedData. The Facebook-family calls also send an access token. Calls are
 * made through OEmbedRequester, which gets its instance from OembedApiBuilder.
 */
package com.galbelix.archibien.base.network.oembed

import com.galbelix.archibien.base.network.oembed.model.OEmbedData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OEmbedApi {

    /**
     * Each endpoint is an absolute URL, so the Retrofit base URL is never used. Retrofit leaves
     * out a query parameter whose value is null, so a null url sends no url at all.
     */
    @GET("https://publish.twitter.com/oembed")
    fun twitter(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    /**
     * The Instagram lookup goes through the Graph endpoint and needs the access_token query
     * parameter, unlike the plain provider endpoints.
     */
    @GET("https://graph.facebook.com/v10.0/instagram_oembed")
    fun instagram(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int, @Query("access_token") access_token: String?): Single<OEmbedData>


    @GET("https://vimeo.com/api/oembed.json")
    fun vimeo(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    /**
     * The width parameter here is spelled maxWidth, not maxwidth, so renaming it to match the
     * others changes the request.
     */
    @GET("https://www.pinterest.com/oembed.json")
    fun pinterest(@Query("url") url: String?, @Query("maxWidth") maxWidth: Int): Single<OEmbedData>

    /**
     * The width parameter here is spelled max-width.
     */
    @GET("https://www.tiktok.com/oembed")
    fun tiktok(@Query("url") url: String?, @Query("max-width") maxWidth: Int): Single<OEmbedData>

    @GET("https://www.youtube.com/oembed")
    fun youtube(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    @GET("https://open.spotify.com/oembed/")
    fun spotify(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    @GET("https://www.reddit.com/oembed")
    fun reddit(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    @GET("https://soundcloud.com/oembed")
    fun soundcloud(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    @GET("https://www.dailymotion.com/services/oembed")
    fun dailymotion(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    @GET("https://display.apester.com/oembed")
    fun apester(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int): Single<OEmbedData>

    /**
     * Facebook posts and videos use separate endpoints, so the caller must pick the one that
     * matches the URL.
     */
    @GET("https://graph.facebook.com/v10.0/oembed_post")
    fun facebookPost(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int, @Query("access_token") access_token: String?): Single<OEmbedData>

    @GET("https://graph.facebook.com/v10.0/oembed_video")
    fun facebookVideo(@Query("url") url: String?, @Query("maxwidth") maxWidth: Int, @Query("access_token") access_token: String?): Single<OEmbedData>
}
