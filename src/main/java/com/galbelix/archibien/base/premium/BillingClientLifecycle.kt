package com.galbelix.archibien.base.premium

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.galbelix.archibien.base.extensions.prefs
import com.gardenor.core.iab.IBillingSignatureResponse

/** Play Billing client shared by the app: offers (SKU details), purchases, and the premium flag they set. */
class BillingClientLifecycle private constructor(private val app: Application) : DefaultLifecycleObserver,
    PurchasesUpdatedListener, BillingClientStateListener {

    val purchaseUpdateEvent = MutableLiveData<List<Purchase>>()
    val skusWithSkuDetails = MutableLiveData<Map<String, SkuDetails>>()

    private val billingClient: BillingClient =
        BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()

    override fun onCreate(owner: LifecycleOwner) {
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
            .setSkusList(PremiumProducts.allProducts.toList()).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK)
                skusWithSkuDetails.postValue(details.orEmpty().associateBy { it.sku })
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) processPurchases(purchases)
        }
    }

    override fun onBillingServiceDisconnected() {}

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        processPurchases(purchases)
        purchaseUpdateEvent.postValue(purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
    }

    /** Premium is on only while a purchased subscription passes the signature check. */
    private fun processPurchases(purchases: List<Purchase>) {
        val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (paid.isEmpty()) setPremium(false)
        paid.forEach {
            PremiumManager.verifySignature(it, object : IBillingSignatureResponse {
                override fun onSuccess() = setPremium(true)
                override fun onFailure() {}
            })
        }
    }

    private fun setPremium(value: Boolean) =
        app.prefs().edit().putBoolean(PremiumManager.PREMIUM_KEY, value).apply()

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int =
        billingClient.launchBillingFlow(activity, params).responseCode

    companion object {
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        fun getInstance(app: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) { INSTANCE ?: BillingClientLifecycle(app).also { INSTANCE = it } }
    }
}
