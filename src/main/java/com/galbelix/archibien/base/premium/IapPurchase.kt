/*
 * Gson fills this from a purchase's JSON by matching property names, and it is then paired with
 * the signature for validation.
 */
package com.galbelix.archibien.base.premium

data class IapPurchase(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseState: Int,
    val purchaseToken: String,
    val autoRenewing: Boolean,
    val acknowledged: Boolean,
    val developerPayload: String = ""
)
