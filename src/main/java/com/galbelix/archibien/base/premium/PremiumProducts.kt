/*
 * Holds the Play product id strings and groups them into two arrays: allProducts with thirteen
 * ids, passed through addDebugProduct, and userProducts with just PRODUCT_1 and PRODUCT_3.
 */
package com.galbelix.archibien.base.premium

/**
 * All premium Products Id
 */
object PremiumProducts {

    const val PRODUCT_1 = "com.galbelix.androidapp.premium.4a1"
    const val PRODUCT_3 = "com.galbelix.androidapp.premium.3a3"

    const val GID_1A_PRODUCT = "com.galbelix.androidapp.premium.1a"
    const val GID_1B_PRODUCT = "com.galbelix.androidapp.premium.1b"
    const val GID_2A_PRODUCT_1 = "com.galbelix.androidapp.premium.2a1bis"
    const val GID_2A_PRODUCT_2 = "com.galbelix.androidapp.premium.2a2bis"
    const val GID_2B_PRODUCT_1 = "com.galbelix.androidapp.premium.2b1"
    const val GID_2B_PRODUCT_2 = "com.galbelix.androidapp.premium.2b2"
    const val GID_3A_PRODUCT_1 = "com.galbelix.androidapp.premium.3a1"
    const val GID_3A_PRODUCT_2 = "com.galbelix.androidapp.premium.3a2"
    const val GID_3B_PRODUCT_1 = "com.galbelix.androidapp.premium.3b1"
    const val GID_3B_PRODUCT_2 = "com.galbelix.androidapp.premium.3b2"
    const val GID_3B_PRODUCT_3 = "com.galbelix.androidapp.premium.3b3bis"

    const val TEST_PRODUCT = "android.test.purchased"

    /**
     * The getter builds a fresh array on every read, so a caller that changes its copy does not
     * affect later reads; TEST_PRODUCT is not among the entries.
     */
    val allProducts: Array<String>
        get() {
            return addDebugProduct(arrayOf(
                    PRODUCT_1, PRODUCT_3,
                    GID_3A_PRODUCT_1, GID_3A_PRODUCT_2, GID_1A_PRODUCT, GID_1B_PRODUCT,
                    GID_2A_PRODUCT_1, GID_2A_PRODUCT_2, GID_2B_PRODUCT_1, GID_2B_PRODUCT_2,
                    GID_3B_PRODUCT_1, GID_3B_PRODUCT_2, GID_3B_PRODUCT_3
            ))
        }

    /**
     * This array is also rebuilt on each read, and both of its ids also appear in allProducts.
     */
    val userProducts: Array<String>
        get() = arrayOf(PRODUCT_1, PRODUCT_3)

    private fun addDebugProduct(products: Array<String>): Array<String> {
        return products
    }
}
