/*
 * Pairs the parsed purchase data with its signature before it is serialized into the receipt.
 */
package com.galbelix.archibien.base.premium

data class IapValidateBody(
    val data: IapPurchase,
    val signature: String
)
