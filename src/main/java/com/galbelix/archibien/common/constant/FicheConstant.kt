/*
 * Exposes MAX_TRAILER_COUNT, value 10, as a static field for Java callers.
 */
package com.galbelix.archibien.common.constant

class FicheConstant {

    companion object {
        @JvmField
        val MAX_TRAILER_COUNT = 10
    }
}
