/*
 * Decides premium status and checks a Play Billing purchase against a remote service. isPremium
 * needs both the Features.hasPremium switch and a stored preference flag, and getSkuDetails hands
 * out the application's billing LiveData. verifySignature chains two asynchronous requests:
 * checkIn obtains a token, and only its successful response triggers validade, which carries that
 * token plus the purchase JSON and signature. The outcome reaches the caller through the listener
 * from Retrofit callbacks, not through a return value.
 */
package com.galbelix.archibien.base.premium

import android.util.Log
import androidx.lifecycle.LiveData
import com.android.billingclient.api.SkuDetails
import com.galbelix.archibien.app.GalbelixApplication

import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.prefs
import com.galbelix.archibien.common.premium.Features
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.gardenor.core.iab.IBillingSignatureResponse

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PremiumManager {

    const val PREMIUM_KEY = "is_premium"
    const val PREMIUM_SCREEN = "premium_screen"

    private val TAG = PremiumManager::class.java.simpleName

    fun isPremium(): Boolean {
        // With hasPremium false the stored flag is ignored, and a key that was never written reads
        // as false.
        val isPremium = Features.hasPremium && applicationContext.prefs().getBoolean(PREMIUM_KEY, false)
        Log.d(TAG, "isPremium = $isPremium")
        return isPremium
    }

    fun getSkuDetails(): LiveData<Map<String, SkuDetails>> = GalbelixApplication.APP.billingClientLifecycle.skusWithSkuDetails


    fun verifySignature(purchase: Purchase, listener: IBillingSignatureResponse) {
        val logging = HttpLoggingInterceptor()
        // Request lines only: headers and bodies carry the bearer token and the receipt
        logging.level = HttpLoggingInterceptor.Level.BASIC
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(logging)

        // The HTTP client and the service are rebuilt on every call, so nothing is shared between
        // verifications.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.example/api/1/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
        val service = retrofit.create(GardenorApiService::class.java)

        service.checkIn(
            AccountCheckIn("APP_ID_PLACEHOLDER")
        )?.enqueue(object : Callback<AccountCheckInResponse> {
            override fun onResponse(call: Call<AccountCheckInResponse>, response: Response<AccountCheckInResponse>) {
                if (response.isSuccessful) {
                    val accountcheckin = response.body()
                    // A null body or token is interpolated as the text null, and the request is
                    // still sent.
                    val bearer = "Bearer ${accountcheckin?.token}"
                    val gson = Gson()
                    val data: IapPurchase = Gson().fromJson(purchase.originalJson, IapPurchase::class.java)
                    // The receipt is itself a JSON string, so the outgoing body nests escaped
                    // JSON, for example {"receipt":"{\"data\":{...},\"signature\":\"...\"}"}.
                    val body = gson.toJson(IapValidateBody(data, purchase.signature))

                    service.validade(
                        bearer,
                        IapValidate(body)
                    )?.enqueue(object : Callback<IapValidateResponse> {

                        override fun onResponse(call: Call<IapValidateResponse>, response: Response<IapValidateResponse>) {
                            Log.d(TAG, "verifySignature::validade code ${response.code()}, error : ${response.body()?.error}")
                            // A 2xx status passes only when the error field is absent or empty:
                            // status 200 with error "" succeeds, status 200 with error "invalid"
                            // fails, and status 400 fails whatever the body holds.
                            if (response.isSuccessful && response.body()?.error.isNullOrEmpty()) {
                                listener.onSuccess()
                            } else {
                                listener.onFailure()
                            }
                        }

                        override fun onFailure(call: Call<IapValidateResponse>, t: Throwable) {
                            Log.w(TAG, "verifySignature::validade error : ${t.message}")
                            listener.onFailure()
                        }
                    })
                } else {
                    // A non-2xx check-in ends the flow here, and validade is never sent.
                    Log.w(TAG, "verifySignature::checkIn error : response is not successful")
                    listener.onFailure()
                }
            }

            override fun onFailure(call: Call<AccountCheckInResponse>, t: Throwable) {
                Log.w(TAG, "verifySignature::checkIn error : ${t.message}")
                listener.onFailure()
            }
        })

    }
}
