/*
 * Maps the three known SVOD provider ids to uppercase provider names and lists those same ids; any
 * other id maps to an empty name.
 */
package com.galbelix.archibien.app.svod.utils

import com.galbelix.archibien.app.productlist.model.SvodProvider

object SvodProviderUtils {

    fun getProviderNameById(providerId: Int): String {
        return when (providerId) {
            SvodProvider.NETFLIX.id -> "NETFLIX"
            SvodProvider.AMAZON_PRIME.id -> "AMAZON_PRIME"
            SvodProvider.GLOBOPLAY.id -> "GLOBOPLAY"
            else -> ""
        }
    }

    /**
     * A getter, so each read builds a new list.
     */
    val providersId: List<Int>
        get() = listOf(
            SvodProvider.NETFLIX.id,
            SvodProvider.AMAZON_PRIME.id,
            SvodProvider.GLOBOPLAY.id
        )
}
