/*
 * Holds the in-app product ids the app recognises and maps each one to a localised price label by
 * billing period. The order of getAllProducts matters, because PremiumManager stops at the first
 * owned product in that order.
 */
package com.galbelix.androidapp.premium;

import android.content.Context;

import com.galbelix.androidapp.R;

public class PremiumProducts {
    // 3a
    public static final String PRODUCT_1 = "com.galbelix.androidapp.premium.3a1";
    public static final String PRODUCT_2 = "com.galbelix.androidapp.premium.3a2";
    public static final String PRODUCT_3 = "com.galbelix.androidapp.premium.3a3";
    /**
     * In neither list below; getPricing returns the debug form for it.
     */
    public static final String TEST_PRODUCT = "android.test.purchased";

    // 1
    public static final String GID_1A_PRODUCT = "com.galbelix.androidapp.premium.1a";
    public static final String GID_1B_PRODUCT = "com.galbelix.androidapp.premium.1b";
    // 2
    public static final String GID_2A_PRODUCT_1 = "com.galbelix.androidapp.premium.2a1bis";
    public static final String GID_2A_PRODUCT_2 = "com.galbelix.androidapp.premium.2a2bis";
    public static final String GID_2B_PRODUCT_1 = "com.galbelix.androidapp.premium.2b1";
    public static final String GID_2B_PRODUCT_2 = "com.galbelix.androidapp.premium.2b2";
    // 3B
    public static final String GID_3B_PRODUCT_1 = "com.galbelix.androidapp.premium.3b1";
    public static final String GID_3B_PRODUCT_2 = "com.galbelix.androidapp.premium.3b2";
    public static final String GID_3B_PRODUCT_3 = "com.galbelix.androidapp.premium.3b3bis";

    /**
     * Only the three "3a" ids, in fixed order.
     */
    public static String[] getUserProducts() {
        String[] products = new String[]{
                PRODUCT_1,
                PRODUCT_2,
                PRODUCT_3
        };

        return addDebugProduct(products);
    }

    /**
     * All twelve ids; PremiumManager walks them in this order.
     */
    public static String[] getAllProducts() {
        String[] products = new String[]{
                PRODUCT_1,
                PRODUCT_2,
                PRODUCT_3,
                GID_1A_PRODUCT,
                GID_1B_PRODUCT,
                GID_2A_PRODUCT_1,
                GID_2A_PRODUCT_2,
                GID_2B_PRODUCT_1,
                GID_2B_PRODUCT_2,
                GID_3B_PRODUCT_1,
                GID_3B_PRODUCT_2,
                GID_3B_PRODUCT_3};

        return addDebugProduct(products);
    }

    /**
     * Returns the array unchanged, so each list holds exactly the ids written above.
     */
    public static String[] addDebugProduct(String[] products) {
        return products;
    }

    /**
     * Groups ids by billing period and formats the matching string with price. For example,
     * GID_2A_PRODUCT_2 with price "9.99" gives PREMIUM_price_years filled with "9.99", and an
     * unknown id gives "[DEBUG] 9.99". A null productId throws NullPointerException from the
     * string switch.
     */
    public static String getPricing(Context context, String productId, String price) {
        switch (productId) {
            case PRODUCT_1:
            case GID_1A_PRODUCT:
            case GID_1B_PRODUCT:
            case GID_2A_PRODUCT_1:
            case GID_2B_PRODUCT_1:
            case GID_3B_PRODUCT_1:
                return context.getString(R.string.PREMIUM_price_monthly, price);
            case PRODUCT_2:
            case GID_3B_PRODUCT_2:
                return context.getString(R.string.PREMIUM_price_quarterly, price);
            case PRODUCT_3:
            case GID_2A_PRODUCT_2:
            case GID_2B_PRODUCT_2:
            case GID_3B_PRODUCT_3:
                return context.getString(R.string.PREMIUM_price_years, price);
            default:
                return "[DEBUG] " + price;
        }
    }
}
