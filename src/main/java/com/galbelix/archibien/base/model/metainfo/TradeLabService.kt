/*
 * Retrofit calls: track sends an event code, movie list and aaid to the base URL, and ping fetches
 * an absolute URL.
 */
package com.galbelix.archibien.base.model.metainfo

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface TradeLabService {

    @GET("?type=innapptracking")
    fun track(@Query("code") movieCode: String, @Query("movies") movies: String, @Query("aaid") aaid: String): Single<TradeLabResponse>

    @GET
    fun ping(@Url url: String): Single<Void>

}
