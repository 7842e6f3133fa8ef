/*
 * Retrofit endpoint that POSTs a list of Hit objects as the body to a caller-supplied URL.
 */
package com.gardenor.analytics.logging

import okhttp3.HttpUrl
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface Service {
    @POST
    fun sendHits(@Url url: HttpUrl, @Body hits: List<Hit>): Call<Unit>
}
