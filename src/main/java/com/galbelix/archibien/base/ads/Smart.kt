/*
 * Prefixes for ad targeting keys, for tags and countries.
 */
package com.galbelix.archibien.base.ads

object Smart {

    object Target {

        const val TAG_PREFIX = "tag_"
        const val COUNTRY_PREFIX = "country_"

    }

}
