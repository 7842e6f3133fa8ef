/*
 * Retrofit declaration of the account backend's HTTP calls, one method per endpoint, each with its
 * body serialized from a request object and its reply delivered as an RxJava Single. Calls typed
 * Response<Void> carry no parsed body, so the caller judges them only by status code. The same
 * interface is also built against the Google API host by GoogleApiBuilder, and ConnectRequester
 * uses that instance only for getAccessTokenFromGoogle.
 */
package com.galbelix.archibien.base.network.login

import com.galbelix.archibien.base.network.login.model.AvailabilityMailResponse
import com.galbelix.archibien.base.network.login.model.ForgottenMailResponse
import com.galbelix.archibien.base.network.login.model.GoogleTokenResponse
import com.galbelix.archibien.base.network.login.model.TokenModel
import com.galbelix.archibien.base.network.login.request.AccessTokenRequest
import com.galbelix.archibien.base.network.login.request.LoginMailRequest
import com.galbelix.archibien.base.network.login.request.RegisterRequest
import com.galbelix.archibien.base.network.login.request.SimpleMailRequest
import com.galbelix.archibien.base.network.login.request.Token
import com.galbelix.archibien.base.network.login.request.UpdateCGURequest
import com.galbelix.archibien.base.network.login.request.UpdatePasswordRequest
import com.galbelix.archibien.base.network.login.request.UpdateProfileRequest

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST

interface Connect {

    @POST("account/connect")
    fun connectWithMail(@Body loginMailRequest: LoginMailRequest): Single<TokenModel>

    @POST("account/connect/google")
    fun connectWithGoogle(@Body accessToken: Token): Single<TokenModel>

    @POST("account/connect/facebook")
    fun connectWithFacebook(@Body accessToken: Token): Single<TokenModel>

    /**
     * No body is parsed from the reply; the caller sees only the status code and headers of the
     * Response.
     */
    @POST("account/friends/facebook")
    fun importFriendsFromFacebook(@Body accessToken: Token): Single<Response<Void>>

    @POST("account/create")
    fun register(@Body registerRequest: RegisterRequest): Single<TokenModel>

    @POST("account/forgot")
    fun sendForgottenPasswordMail(@Body forgottenMailRequest: SimpleMailRequest): Single<ForgottenMailResponse>

    @POST("account/availability")
    fun verifyMailAvailability(@Body availabilityMailRequest: SimpleMailRequest): Single<AvailabilityMailResponse>

    /**
     * The path is relative, so it resolves against whichever base URL the Retrofit instance has;
     * it reaches Google only through the instance built by GoogleApiBuilder.
     */
    @POST("oauth2/v4/token")
    fun getAccessTokenFromGoogle(@Body accessTokenRequest: AccessTokenRequest): Single<GoogleTokenResponse>

    /**
     * Sends no body, so nothing in the call itself names the account to delete.
     */
    @DELETE("account")
    fun deleteAccount(): Single<Response<Void>>

    @POST("account/change-password")
    fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Single<Response<Void>>

    @POST("account/update-profile")
    fun updateUserProfile(@Body updateUserProfileRequest: UpdateProfileRequest): Single<Response<Void>>

    /**
     * Same path as updateUserProfile with a different body; through ConnectApiBuilder's Gson, null
     * properties of UpdateCGURequest are sent as JSON null rather than left out.
     */
    @POST("account/update-profile")
    fun updateUserCGU(
        @Body updateCguRequest: UpdateCGURequest
    ): Single<Response<Void>>

    @POST("account/logout")
    fun logout(): Single<Response<Void>>

    @POST("account/resend-activation-email")
    fun resendActivationEmail(): Single<Response<Void>>

    /** The signed-in account's token for the comments service. */
    @GET("account/disqus-token")
    fun getDisqusToken(): Single<TokenModel>
}
