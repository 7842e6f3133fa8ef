package com.gardenor.core.iab.validation

import android.content.Context
import com.gardenor.core.ads.util.getAdvertisingIdInfo
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

/**
 * Has purchase receipts checked by the validation server: a check-in gives a token, then the
 * receipts are posted with it. The server is [baseUrl], a setting; unset, validation reports an error.
 */
object EasyInAppServerValidation {
    var baseUrl: String? = null

    internal val gson: Gson by lazy { createGson() }
    private val httpClient: OkHttpClient by lazy { createHttpClient() }
    private val json = "application/json; charset=utf-8".toMediaType()

    /** Default Gson settings: no custom adapters, and null fields are omitted. */
    private fun createGson(): Gson = Gson()

    /** Default OkHttpClient settings, including its default connect and read timeouts. */
    private fun createHttpClient(): OkHttpClient =
        OkHttpClient()

    /** Validates several receipts (purchase data to signature) of the app, off the main thread. */
    fun validateMultipleInApp(context: Context, appId: String, datasAndSignatures: Map<String, String>, listener: InAppServerValidationListener?) {
        CoroutineScope(Dispatchers.IO).launch { validateMultipleInAppTask(context.applicationContext, appId, datasAndSignatures, listener) }
    }

    internal suspend fun getAdvertisingId(context: Context): String? =
        runCatching { context.getAdvertisingIdInfo().id }.getOrNull()

    internal fun requireSuccessfulBody(response: Response): ResponseBody {
        val body = response.body
        if (!response.isSuccessful || body == null) throw IOException("Validation server answered ${response.code}")
        return body
    }

    private fun post(path: String, body: String, token: String? = null): Response {
        val base = baseUrl ?: throw IOException("No validation server set")
        val request = Request.Builder().url(base.trimEnd('/') + path).post(body.toRequestBody(json))
        token?.let { request.header("Authorization", "Bearer $it") }
        return httpClient.newCall(request.build()).execute()
    }

    internal fun checkIn(body: CheckInBody): CheckInResponse =
        post("/checkin", gson.toJson(body)).use { parseCheckInResponse(it) }

    internal fun callValidationMultiple(datasAndSignatures: Map<String, String>, checkIn: CheckInResponse): InAppValidateResponse =
        post("/inapp/validate", callValidationMultipleReceiptJson(datasAndSignatures), checkIn.token).use { parseInAppValidateResponse(it) }
}
