/*
 * App-facing wrappers around the Connect calls: each method builds the request body from plain
 * arguments, calls the service, then passes the Single through inMainThread and errorHandler. Two
 * services are held lazily, one for the account host and one for the Google host, created on first
 * use and then reused. resendActivationEmail and logout instead build a fresh account client on
 * each call. Nothing here subscribes; with the RxJava2 adapter the HTTP request runs only when the
 * caller subscribes to the returned Single.
 */
package com.galbelix.archibien.base.network.login

import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.network.errorHandler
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

object ConnectRequester {
    /**
     * Created once on first access, with Kotlin's default synchronized lazy; because the base URL
     * is read inside createConnect, a later change to that resource does not reach this instance.
     */
    val connect by lazy {
        ConnectApiBuilder.createConnect()
    }

    /**
     * Also typed as Connect, but pointed at the Google host; only getAccessTokenFromGoogle is
     * called through it here.
     */
    val google by lazy {
        GoogleApiBuilder.createGoogleApi()
    }

    @Suppress("WEAKER_ACCESS")
    fun connectWithMail(email: String, password: String): Single<TokenModel> =
        connect.connectWithMail(LoginMailRequest(email, password))
            .inMainThread()
            .errorHandler()

    fun connectWithGoogle(accessToken: String): Single<TokenModel> =
        connect.connectWithGoogle(Token(accessToken))
            .inMainThread()
            .errorHandler()

    fun connectWithFacebook(accessToken: String): Single<TokenModel> =
        connect.connectWithFacebook(Token(accessToken))
            .inMainThread()
            .errorHandler()

    fun importFriendsFromFacebook(accessToken: String): Single<Response<Void>> =
        connect.importFriendsFromFacebook(Token(accessToken))
            .inMainThread()
            .errorHandler()

    fun register(
        email: String,
        password: String,
        pseudo: String,
        cguValidation: Boolean
    ): Single<TokenModel> =
        connect.register(RegisterRequest(email, password, pseudo, cguValidation))
            .inMainThread()
            .errorHandler()

    fun sendForgottenPasswordMail(email: String): Single<ForgottenMailResponse> =
        connect.sendForgottenPasswordMail(SimpleMailRequest(email))
            .inMainThread()
            .errorHandler()

    @Suppress("WEAKER_ACCESS")
    fun verifyMailAvailability(
        email: String
    ): Single<AvailabilityMailResponse> =
        connect.verifyMailAvailability(SimpleMailRequest(email))
            .inMainThread()
            .errorHandler()

    /**
     * The default is evaluated on each call: with no stored user or profile it is null, which the
     * account client's Gson sends as an explicit JSON null.
     */
    fun updateUserCGU(cguValidated: Boolean? = MACLoginManager.isCguValidated()) : Single<Response<Void>>  =
        connect.updateUserCGU(UpdateCGURequest(cguValidated))
            .inMainThread()
            .errorHandler()

    /**
     * Builds a new client instead of using the cached connect, so each call gets a fresh HTTP
     * client and re-reads the base URL.
     */
    fun resendActivationEmail(): Single<Response<Void>> =
        ConnectApiBuilder.createConnect().resendActivationEmail()
            .inMainThread()
            .errorHandler()

    fun updatePassword(password: String, newPassword: String): Single<Response<Void>> =
        connect.updatePassword(UpdatePasswordRequest(password, newPassword))
            .inMainThread()
            .errorHandler()

    /**
     * gender and birthdate may be null and are then written as JSON nulls rather than dropped.
     */
    fun updateUserProfile(
        nickname: String,
        email: String,
        gender: String?,
        birthdate: String?
    ): Single<Response<Void>> =
        connect.updateUserProfile(UpdateProfileRequest(nickname, email, gender, birthdate))
            .inMainThread()
            .errorHandler()

    fun deleteAccount(): Single<Response<Void>> =
        connect.deleteAccount()
            .inMainThread()
            .errorHandler()


    /**
     * Exchanges the server auth code on the Google host, so this request skips ConnectInterceptor.
     */
    @Suppress("WEAKER_ACCESS")
    fun getAccessTokenFromGoogle(serverAuthCode: String): Single<GoogleTokenResponse> =
        google.getAccessTokenFromGoogle(AccessTokenRequest(code = serverAuthCode))
            .inMainThread()
            .errorHandler()

    /**
     * Also builds a fresh client per call; it does not touch the stored tokens, which
     * MACLoginManager.logout clears separately.
     */
    fun logout(): Single<Response<Void>> =
        ConnectApiBuilder.createConnect().logout()
            .inMainThread()
            .errorHandler()

    fun getDisqusToken(): Single<TokenModel> =
        connect.getDisqusToken()
            .inMainThread()
            .errorHandler()
}
