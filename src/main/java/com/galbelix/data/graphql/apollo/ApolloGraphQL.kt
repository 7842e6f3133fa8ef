/*
 * Declares the single GraphQL POST endpoint, which takes a caller-built Authorization header and
 * raw body and returns the raw response body.
 */
package com.galbelix.data.graphql.apollo

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApolloGraphQL {
    @POST("/v1/mobile/")
    fun query(@Header("Authorization") authorizationHeader: String, @Body json: RequestBody): Single<ResponseBody>
}
