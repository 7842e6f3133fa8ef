/*
 * Holds the premium product identifiers: three current ones, a list of older ones, and allProducts
 * joining them.
 */
package com.galbelix.archibien.app.premium

object PremiumProducts {

    // Current products.
    const val PRODUCT_1 = "com.galbelix.androidapp.premium.3a1"
    const val PRODUCT_2 = "com.galbelix.androidapp.premium.3a2"
    const val PRODUCT_3 = "com.galbelix.androidapp.premium.3a3"

    // Old products.
    val oldProducts = listOf(
        "com.galbelix.androidapp.premium.1a",
        "com.galbelix.androidapp.premium.1b",
        "com.galbelix.androidapp.premium.2a1bis",
        "com.galbelix.androidapp.premium.2a2bis",
        "com.galbelix.androidapp.premium.2b1",
        "com.galbelix.androidapp.premium.2b2",
        "com.galbelix.androidapp.premium.3b1",
        "com.galbelix.androidapp.premium.3b2",
        "com.galbelix.androidapp.premium.3b3bis"
    )

    /**
     * Current products come first, then the old ones in declared order, joined into a new list.
     */
    val allProducts = listOf(PRODUCT_1, PRODUCT_2, PRODUCT_3) + oldProducts
}
